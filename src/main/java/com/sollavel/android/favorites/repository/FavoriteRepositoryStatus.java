/*
 * Base status for favorite repository results, built either from a warning code with a message or
 * from a server Wrapper. A wrapper-built status counts as successful only when the wrapper carries
 * no messages. The warning code is matched case-insensitively to detect duplicate names and
 * exceeding the maximum favorite count.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.service.model.Wrapper;

public abstract class FavoriteRepositoryStatus extends RepositoryStatus {

    private static final String DUPLICATE_WARNING_CODE = "DUPLICATE_FAVORITE_NAME";
    private static final String EXCEEDS_MAX_ERROR_CODE = "EXCEEDS_MAX";

    public FavoriteRepositoryStatus(String warningCode, String localizedMessage) {
        super(warningCode, localizedMessage);
    }

    public FavoriteRepositoryStatus(Wrapper<?> wrapper) {
        super(wrapper);
        // Overrides whatever success state the parent derived: any message in the wrapper marks
        // the status as failed.
        setSuccess(wrapper.getMessages().isEmpty());
    }

    public boolean isDuplicate() {
        return DUPLICATE_WARNING_CODE.equalsIgnoreCase(getWarningCode());
    }

    public boolean isMaxFavoritesExceeded() {
        return EXCEEDS_MAX_ERROR_CODE.equalsIgnoreCase(getWarningCode());
    }
}
