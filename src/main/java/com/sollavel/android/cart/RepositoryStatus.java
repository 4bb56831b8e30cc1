package com.sollavel.android.cart;

import androidx.annotation.NonNull;

import com.sollavel.android.service.model.Wrapper;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.utils.StringsUtil;

import java.util.Objects;

/**
 * Outcome of a repository call: a success flag plus an optional warning code and message.
 */
public class RepositoryStatus {

    /**
     * A new status is a success with no warning. Only overlayWarningInformation sets the warning
     * fields, and only setSuccess changes success.
     */
    private boolean success = true;
    private boolean hasWarnings = false;
    private String warning = null;
    private String warningCode;

    // "OK_INFO" is informational and is not treated as a warning
    private boolean isWarningMessage(String key) {
        // A null or blank key also counts as no warning.
        return StringsUtil.isNotNullNorBlank(key) && !"OK_INFO".equals(key);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof RepositoryStatus)) { return false; }
        RepositoryStatus that = (RepositoryStatus) o;
        return hasWarnings == that.hasWarnings && //
                success == that.success && //
                Objects.equals(warning, that.warning) && //
                Objects.equals(warningCode, that.warningCode);
    }

    /**
     * Does not check against empty data. Either {@link #hasWarning()} or null and empty validation
     * should be done by caller.
     */
    public String getWarning() { return warning; }

    public String getWarningCode() { return warningCode; }

    public boolean hasWarning() { return hasWarnings; }

    /**
     * Codes match ignoring case. If no warning code is stored, getWarningCode() is null,
     * equalsIgnoreCase returns false and nothing matches. An empty argument list also returns
     * false.
     */
    public boolean hasWarningCode(@NonNull String... warningCode) {
        for (String code : warningCode) {
            if (code.equalsIgnoreCase(getWarningCode())) { return true; }
        }
        return false;
    }

    @Override public int hashCode() { return Objects.hash(hasWarnings, warning, warningCode, success); }

    public boolean isSuccess() { return success; }

    /**
     * Records the code and description only when the description is a warning message.
     */
    public void overlayWarningInformation(String code, String desc) {
        // A description that is not a warning leaves the earlier code and text as they were, so a
        // later call never clears a recorded warning.
        if (isWarningMessage(desc)) {
            hasWarnings = true;
            warningCode = code;
            warning = desc;
        }
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public RepositoryStatus() {}

    public RepositoryStatus(String code, String desc) {
        overlayWarningInformation(code, desc);
    }

    public RepositoryStatus(Wrapper<?> wrapper) {
        this();
        if ((wrapper != null) && !wrapper.getMessages().isEmpty()) {
            // Only the first message is read, and it must be a ResponseMessage or the cast throws.
            ResponseMessage message = wrapper.getMessages().get(0);
            if (message != null) {
                overlayWarningInformation(message.code, message.description);
            }
        }
    }
}
