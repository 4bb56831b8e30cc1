/*
 * A compound password input built from one or two password fields, the second used for
 * confirmation. Styled attributes read at construction choose the layout, labels, help icons and
 * view-password behaviour. Each field has its own text watcher that validates the text with
 * PasswordValidator, shows rule errors on its TextInputLayout and reports back to this view as a
 * PasswordChangeListener. The view then checks whether the two fields match and forwards one
 * result to the listener set through setListener. Help icons open a rules dialog, and
 * displayValidationErrors recomputes the errors on both fields on demand.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.authentication.password.PasswordValidator;
import com.sollavel.android.databinding.PasswordContainerBinding;
import com.sollavel.android.databinding.PasswordContainerFloatingLabelBinding;
import com.sollavel.android.utils.StringsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public class PasswordView extends RelativeLayout implements View.OnFocusChangeListener, View.OnClickListener, PasswordChangeListener {

    /**
     * Fallbacks for isViewHidden when an attribute is absent: lock, info and view-password
     * controls show by default, while the confirmation field is hidden.
     */
    private static final boolean FIRST_SHOULD_HIDE_VIEWPASSWORD_DEFAULT = false;
    private static final boolean SECOND_SHOULD_HIDE_VIEWPASSWORD_DEFAULT = false;
    private static final boolean FIRST_SHOULD_HIDE_INFO_DEFAULT = false;
    private static final boolean SECOND_SHOULD_HIDE_INFO_DEFAULT = false;
    private static final boolean FIRST_SHOULD_HIDE_LOCK_DEFAULT = false;
    private static final boolean HIDE_SECOND_PASSWORDFIELD = true;
    public EditText passwordEditText;

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    public TextInputLayout passwordInputLayout;
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    public TextInputLayout passwordConfirmInputLayout;

    EditText passwordConfirmEditText;
    /**
     * Receives the combined result from onPasswordChange; it may stay null, in which case
     * notifyListener drops every update.
     */
    @VisibleForTesting
    public PasswordChangeListener listener;
    /**
     * Created in init, one per field, each bound to its own EditText and TextInputLayout.
     */
    @VisibleForTesting
    public InnerAbstractTextWatcher firstTextWatcher = null;
    @VisibleForTesting
    public InnerAbstractTextWatcher secondTextWatcher = null;
    /**
     * The nullable views below exist only in the non-floating layout; bindViews leaves them null
     * when theme is 2.
     */
    @Nullable
    View passwordHelp;
    @Nullable
    TextView passwordInputLabel;
    @Nullable
    LinearLayout passwordConfirmContainer;
    @Nullable
    View passwordConfirmHelp;
    @Nullable
    TextView passwordConfirmInputLabel;
    /**
     * lock_image and the lay_ rows are also bound only by the non-floating layout, but they are
     * used only when theme is not 2, so they carry no null checks.
     */
    ImageView lock_image;
    LinearLayout lay_password;
    LinearLayout lay_cnfrm_password;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each flag and label is read from its own index of the PasswordView styleable, and each read
     * obtains and recycles its own TypedArray; index 0 holds the theme.
     */
    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean firstShouldHideLock = isViewHidden(context, attrs, 5, FIRST_SHOULD_HIDE_LOCK_DEFAULT);
        boolean firstShouldHideInfo = isViewHidden(context, attrs, 1, FIRST_SHOULD_HIDE_INFO_DEFAULT);
        boolean firstShouldHideViewPassword = isViewHidden(context, attrs, 2, FIRST_SHOULD_HIDE_VIEWPASSWORD_DEFAULT);
        String firstInputLabelText = getInputLabelText(context, attrs, 3, R.string.sign_in_password_label);
        boolean secondShouldHideInfo = isViewHidden(context, attrs, 6, SECOND_SHOULD_HIDE_INFO_DEFAULT);
        boolean secondShouldHideViewPassword = isViewHidden(context, attrs, 7, SECOND_SHOULD_HIDE_VIEWPASSWORD_DEFAULT);
        String secondInputLabelText = getInputLabelText(context, attrs, 8, R.string.confirm_password_label);
        // Index 4 decides whether the confirmation field is hidden; when the attribute is absent
        // it is hidden.
        boolean secondPassWordFieldhiding = isViewHidden(context, attrs, 4, HIDE_SECOND_PASSWORDFIELD);
        int theme = getTheme(context, attrs, 0);

        // Themes 1 and 2 both count as floating-label mode for background tinting, so only theme 0
        // skips tints; for example, theme 1 keeps the non-floating layout but still passes true.
        init(context, theme, firstShouldHideLock, firstShouldHideInfo, firstShouldHideViewPassword, firstInputLabelText, secondShouldHideInfo, secondShouldHideViewPassword, secondInputLabelText, secondPassWordFieldhiding, theme != 0);
    }

    /**
     * Inflates one of two layouts into this view and copies its children into fields; the
     * floating-label binding supplies only the two EditTexts and their TextInputLayouts.
     */
    private void bindViews(Context context, boolean isFloatingLabelEnabled) {
        if (isFloatingLabelEnabled) {
            final PasswordContainerFloatingLabelBinding floatingLabelBinding = PasswordContainerFloatingLabelBinding.inflate(LayoutInflater.from(context), this);
            passwordEditText = floatingLabelBinding.password;
            passwordInputLayout = floatingLabelBinding.passwordInputLayout;
            passwordConfirmEditText = floatingLabelBinding.passwordConfirm;
            passwordConfirmInputLayout = floatingLabelBinding.passwordconfirmInputLayout;
        } else {
            PasswordContainerBinding passwordContainerBinding = PasswordContainerBinding.inflate(LayoutInflater.from(context),this);
            passwordHelp = passwordContainerBinding.passwordHelp;
            passwordInputLabel = passwordContainerBinding.passwordInputLabel;
            passwordConfirmContainer = passwordContainerBinding.passwordconfirmFieldLayout;
            passwordConfirmHelp = passwordContainerBinding.passwordconfirmHelp;
            passwordConfirmInputLabel = passwordContainerBinding.passwordconfirmInputLabel;
            lock_image = passwordContainerBinding.lockImage;
            lay_password = passwordContainerBinding.layPassword;
            lay_cnfrm_password = passwordContainerBinding.layCnfrmPassword;
            passwordConfirmInputLayout = passwordContainerBinding.passwordconfirmInputLayout;
            passwordEditText = passwordContainerBinding.password;
            passwordInputLayout = passwordContainerBinding.passwordInputLayout;
            passwordConfirmEditText = passwordContainerBinding.passwordConfirm;
        }
    }

    /**
     * Returns the integer at the index, or 0 when the attribute is not set, so a missing theme
     * selects the labelled non-floating style.
     */
    private int getTheme(Context context, AttributeSet attrs, int attribute) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordView);

        int theme = 0;

        if (typedArray.hasValue(attribute)) {
            theme = typedArray.getInt(attribute, 0);
        }

        typedArray.recycle();

        return theme;
    }

    /**
     * Views must be bound first, because every later step here reads the fields that bindViews
     * fills.
     */
    private void init(Context context, int theme, boolean firstShouldHideLock, boolean firstShouldHideInfo, boolean firstShouldHideViewPassword, String firstInputText, boolean secondShouldHideInfo, boolean secondShouldHideViewPassword, String secondInputText, boolean hideSecondPasswordField, boolean isFloatingLabelEnabled) {

        // Only theme 2 picks the floating-label layout; 0, 1 and any other value use the
        // non-floating one.
        if (theme == 2) {
            bindViews(context, true);
        } else {
            bindViews(context, false);
        }

        // Null-checked because these labels are not bound in the floating layout.
        if (passwordInputLabel != null) {
            passwordInputLabel.setText(firstInputText);
        }
        if (passwordConfirmInputLabel != null) {
            passwordConfirmInputLabel.setText(secondInputText);
        }

        if (passwordConfirmContainer != null) {
            passwordConfirmContainer.setVisibility(hideSecondPasswordField ? GONE : VISIBLE);
        }
        // Touches views that only the non-floating layout binds. Theme 0 shows the separate label
        // rows and disables TextInputLayout hints, while theme 1 hides the rows and shows the
        // labels as animated hints instead.
        if (theme != 2) {
            passwordInputLayout.setHint(theme == 1 ? firstInputText : "");
            passwordConfirmInputLayout.setHint(theme == 1 ? secondInputText : "");

            lay_password.setVisibility(theme == 0 ? VISIBLE : GONE);
            lay_cnfrm_password.setVisibility(theme == 0 ? VISIBLE : GONE);
            passwordInputLayout.setHintAnimationEnabled(theme != 0);
            passwordConfirmInputLayout.setHintAnimationEnabled(theme != 0);
            passwordInputLayout.setHintEnabled(theme != 0);
            passwordConfirmInputLayout.setHintEnabled(theme != 0);

            lock_image.setVisibility(firstShouldHideLock ? GONE : VISIBLE);
            // Both help icons share onClick, so both open the same rules dialog.
            passwordHelp.setOnClickListener(this);
            passwordConfirmHelp.setOnClickListener(this);
            passwordHelp.setVisibility(firstShouldHideInfo ? GONE : VISIBLE);
            passwordConfirmHelp.setVisibility(secondShouldHideInfo ? GONE : VISIBLE);
        }
        // Selection state serves as a flag meaning the view-password toggle may appear; the toggle
        // starts disabled, and the watcher enables it once text is typed.
        passwordInputLayout.setSelected(!firstShouldHideViewPassword);
        passwordInputLayout.setPasswordVisibilityToggleEnabled(false);

        // Hiding the confirm input layout itself is what onPasswordChange and
        // displayValidationErrors test when they check whether it is VISIBLE.
        passwordConfirmInputLayout.setVisibility(!hideSecondPasswordField ? VISIBLE : GONE);
        passwordConfirmInputLayout.setSelected(!secondShouldHideViewPassword);
        passwordConfirmInputLayout.setPasswordVisibilityToggleEnabled(false);

        // Each watcher reports to this view rather than to the external listener, so match
        // checking in onPasswordChange runs on every keystroke.
        firstTextWatcher = new InnerAbstractTextWatcher().on(context, passwordEditText, this, passwordInputLayout, isFloatingLabelEnabled);
        passwordEditText.addTextChangedListener(firstTextWatcher);

        secondTextWatcher = new InnerAbstractTextWatcher().on(context, passwordConfirmEditText, this, passwordConfirmInputLayout, isFloatingLabelEnabled);
        passwordConfirmEditText.addTextChangedListener(secondTextWatcher);
    }

    /**
     * Returns the boolean at the index, or defaultValue when it is unset; the finally block
     * recycles the array even if the read throws.
     */
    private boolean isViewHidden(Context context, AttributeSet attrs, int attribute, boolean defaultValue) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordView);
        try {
            return typedArray.getBoolean(attribute, defaultValue);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Falls back to the given string resource when the attribute is absent, so the label is never
     * null.
     */
    @NonNull
    private String getInputLabelText(Context context, AttributeSet attrs, int attribute, int defaultValue) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordView);
        try {
            String labelText = typedArray.getString(attribute);
            if (labelText == null) {
                labelText = context.getResources().getString(defaultValue);
            }
            return labelText;
        } finally {
            typedArray.recycle();
        }
    }

    private void notifyListener(boolean isValid, CharSequence password, Integer passwordType, boolean isFloatingLabelEnabled) {
        if (this.listener != null) {
            this.listener.onPasswordChange(isValid, password, passwordType, isFloatingLabelEnabled);
        }
    }

    /**
     * Applies a SRC_ATOP color filter to the field's background, but only in floating-label mode;
     * in theme 0 it does nothing. Callers pass tertiary to mark an error and txt_on_primary to
     * restore the normal look.
     */
    public void setErrorColorEditText(Context context, EditText editText, int errorColorResId, boolean isFloatingLabelEnabled) {

        if (isFloatingLabelEnabled) {
            int errorColor = ContextCompat.getColor(context, errorColorResId);
            Drawable drawable = editText.getBackground();
            drawable.setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Recomputes the errors of both fields from their current text, independent of typing or
     * focus; each layout is matched to its rules by view id.
     */
    public void displayValidationErrors() {
        List<TextInputLayout> inputFields = Arrays.asList(passwordInputLayout, passwordConfirmInputLayout);
        for (TextInputLayout inputLayout : inputFields) {

            switch (inputLayout.getId()) {
                case R.id.password_input_layout:
                    PasswordValidator.PasswordValidations validateFirst = new PasswordValidator().validatePassword(passwordEditText.getText());
                    // The rules message is shown when the password is invalid or the confirm
                    // field is not visible. A null message clears the error. A mismatch is
                    // flagged only when the confirm text is non-blank.
                    if (!validateFirst.isValid()
                            || passwordConfirmInputLayout.getVisibility() != VISIBLE) {
                        inputLayout.setError(constructPasswordFieldError(validateFirst));
                    } else if (StringsUtil.isNotNullNorBlank(passwordConfirmEditText.getText()) && !TextUtils.equals(passwordEditText.getText(), passwordConfirmEditText.getText())) {
                        passwordInputLayout.setError(getContext().getString(R.string.mismatch_password));
                    } else {
                        inputLayout.setError(null);
                    }

                    break;
                // The confirm field shows a mismatch only when its own text passes the rules and
                // the first field is non-blank and different. Otherwise it gets its rules message,
                // which is null when the text is valid and so clears the error; for example, a
                // valid confirm with an empty first field is left with no error.
                case R.id.passwordconfirm_input_layout:
                    PasswordValidator.PasswordValidations validateConfirm = new PasswordValidator().validatePassword(passwordConfirmEditText.getText());

                    if (validateConfirm.isValid() && StringsUtil.isNotNullNorBlank(passwordEditText.getText()) && !TextUtils.equals(passwordEditText.getText(), passwordConfirmEditText.getText())) {
                        passwordConfirmInputLayout.setError(getContext().getString(R.string.mismatch_password));
                    } else {
                        inputLayout.setError(constructPasswordFieldError(validateConfirm));
                    }
                    break;
            }
        }
    }

    /**
     * Revalidates a field when it loses focus, but only if it holds text, so an empty field keeps
     * whatever error it had. onPasswordChange also calls this directly with hasFocus false to
     * refresh the other field.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (((EditText) view).getText().length() > 0) {
            switch (view.getId()) {
                case R.id.password:
                    if (!hasFocus) {
                        PasswordValidator.PasswordValidations validation = new PasswordValidator().validatePassword(passwordEditText.getText());
                        passwordInputLayout.setError(constructPasswordFieldError(validation));
                    }
                    break;
                case R.id.passwordConfirm:
                    if (!hasFocus) {
                        PasswordValidator.PasswordValidations validation = new PasswordValidator().validatePassword(passwordConfirmEditText.getText());
                        passwordConfirmInputLayout.setError(constructPasswordFieldError(validation));
                    }
                    break;
            }
        }
    }

    /**
     * Runs after the watcher has already set the field's rules error and tertiary tint. A mismatch
     * message here overwrites that error, and the valid branches reset the tint to txt_on_primary.
     */
    @Override
    public void onPasswordChange(boolean isValid, CharSequence newPassword, Integer passwordTypeHint, boolean isFloatingLabelEnabled) {
        if (isValid) {
            switch (passwordTypeHint) {
                case R.id.password:
                    if (passwordConfirmInputLayout.getVisibility() == VISIBLE) {
                        // There are three cases for a valid first password while the confirm field
                        // is shown: a different non-blank confirm is a mismatch, a blank confirm
                        // is not yet valid, and a matching confirm is valid.
                        if (StringsUtil.isNotNullNorBlank(passwordConfirmEditText.getText())
                                && !TextUtils.equals(passwordConfirmEditText.getText(), newPassword)) {
                            // The mismatch is reported with a null type hint, whereas the blank
                            // case below passes the field id.
                            notifyListener(false, newPassword, null, isFloatingLabelEnabled);
                            passwordInputLayout.setError(getContext().getString(R.string.mismatch_password));
                            setErrorColorEditText(getContext(), passwordEditText, R.color.tertiary, isFloatingLabelEnabled);
                        } else if (!StringsUtil.isNotNullNorBlank(passwordConfirmEditText.getText())) {
                            // A blank confirmation is reported as not valid, with neutral tint and
                            // no error set.
                            notifyListener(false, newPassword, passwordTypeHint, isFloatingLabelEnabled);
                            setErrorColorEditText(getContext(), passwordEditText, R.color.txt_on_primary, isFloatingLabelEnabled);
                        } else {
                            setErrorColorEditText(getContext(), passwordEditText, R.color.txt_on_primary, isFloatingLabelEnabled);
                            notifyListener(true, newPassword, passwordTypeHint, isFloatingLabelEnabled);
                            // Revalidates the confirm field, which now equals a valid password, so
                            // its error becomes null; for example, editing the first field to
                            // match an existing confirm clears the mismatch shown on the confirm.
                            this.onFocusChange(passwordConfirmEditText, false);
                        }
                    } else {
                        // With the confirm field hidden, a valid first password is reported as
                        // valid on its own.
                        setErrorColorEditText(getContext(), passwordEditText, R.color.txt_on_primary, isFloatingLabelEnabled);
                        notifyListener(true, newPassword, passwordTypeHint, isFloatingLabelEnabled);
                    }
                    break;
                // Mirrors the first-field case, except that the confirm field's visibility is not
                // checked and a blank first field reports not valid with a null type.
                case R.id.passwordConfirm:
                    if (StringsUtil.isNotNullNorBlank(passwordEditText.getText())
                            && !TextUtils.equals(passwordEditText.getText(), newPassword)) {
                        notifyListener(false, newPassword, null, isFloatingLabelEnabled);
                        passwordConfirmInputLayout.setError(getContext().getString(R.string.mismatch_password));
                        setErrorColorEditText(getContext(), passwordConfirmEditText, R.color.tertiary, isFloatingLabelEnabled);
                    } else if (!StringsUtil.isNotNullNorBlank(passwordEditText.getText())) {
                        setErrorColorEditText(getContext(), passwordConfirmEditText, R.color.txt_on_primary, isFloatingLabelEnabled);
                        notifyListener(false, newPassword, null, isFloatingLabelEnabled);
                    } else {
                        notifyListener(true, newPassword, passwordTypeHint, isFloatingLabelEnabled);
                        setErrorColorEditText(getContext(), passwordConfirmEditText, R.color.txt_on_primary, isFloatingLabelEnabled);
                        // Clears a stale mismatch on the first field in the same way.
                        this.onFocusChange(passwordEditText, false);
                    }
                    break;
            }
        } else {
            // Text that fails the rules, or is shorter than four characters, is forwarded as not
            // valid with a null type.
            notifyListener(false, newPassword, null, isFloatingLabelEnabled);
        }
    }

    /**
     * Builds one sentence from the your_password_needs prefix plus a fragment for each failed
     * rule, in the order length, uppercase, lowercase, number. It returns null for a valid
     * password, so setError clears.
     */
    private String constructPasswordFieldError(PasswordValidator.PasswordValidations validation) {
        if (!validation.isValid()) {
            List<Integer> errors = new ArrayList<>();
            if (!validation.length) {
                errors.add(R.string.password_error_fragment_length);
            }
            if (!validation.upperCase) {
                errors.add(R.string.password_error_fragment_uppercase);
            }
            if (!validation.lowerCase) {
                errors.add(R.string.password_error_fragment_lowercase);
            }
            if (!validation.number) {
                errors.add(R.string.password_error_fragment_number);
            }

            StringBuilder error = new StringBuilder(getContext().getString(R.string.your_password_needs));
            // Puts a space before the first fragment, the and string before the last and commas
            // between; no spaces are added around the and string. For example, missing length,
            // uppercase and number gives prefix, space, length, comma, uppercase, and, number,
            // while a single failure gets only the space.
            for (int i = 0; i < errors.size(); i++) {
                if (i == 0) {
                    error.append(' ');
                } else if (i == errors.size() - 1) {
                    error.append(getContext().getString(R.string.and));
                } else {
                    error.append(", ");
                }
                error.append(getContext().getString(errors.get(i)));
            }
            return error.toString();
        }

        return null;
    }

    public void setListener(PasswordChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a watcher that is configured but not attached to any field.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public InnerAbstractTextWatcher getTextWatcher(Context context, EditText editText, PasswordChangeListener listener, TextInputLayout inputLayout, boolean isFloatingLabelEnabled) {
        return new InnerAbstractTextWatcher().on(context, editText, listener, inputLayout, isFloatingLabelEnabled);
    }

    /**
     * Each click opens a new dialog with the rules layout.
     */
    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(view.getContext(), R.style.PasswordValidationDialogStyle)
                .setView(R.layout.password_help)
                .show();
    }

    /**
     * A non-static inner class, so it can reuse the outer view's error-text and tint helpers.
     */
    public class InnerAbstractTextWatcher extends AbstractTextWatcher {

        private EditText passwordEditTextField;
        private PasswordChangeListener passwordChangedListener;
        private Context context;
        private boolean isFloatingLabelEnabled;
        private TextInputLayout passwordEditTextInputLayout;

        /**
         * Stores the targets and returns this; until it runs, onTextChanged ignores changes
         * because the listener is null.
         */
        public InnerAbstractTextWatcher on(Context context, EditText passwordField, PasswordChangeListener passwordChangedListener, TextInputLayout passwordEditTextInputLayout, boolean isFloatingLabelEnabled) {
            this.passwordEditTextField = passwordField;
            this.passwordChangedListener = passwordChangedListener;
            this.passwordEditTextInputLayout = passwordEditTextInputLayout;
            this.isFloatingLabelEnabled = isFloatingLabelEnabled;
            this.context = context;
            return this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (passwordChangedListener != null) {
                // Stays false for short or empty text, so the listener hears not valid until
                // validation runs.
                boolean isValid = false;

                // The visibility toggle turns on when the text becomes non-empty and turns off
                // when it is emptied, but only for a selected layout.
                if (s.length() > 0 && passwordEditTextInputLayout.isSelected()) {
                    passwordEditTextInputLayout.setPasswordVisibilityToggleEnabled(true);
                }

                // Rules are checked only from four characters on; for example, "abcd" is validated
                // and may show the rules error, while "abc" clears any error without validating.
                if (s.length() > 3) {
                    PasswordValidator.PasswordValidations validation = new PasswordValidator().validatePassword(s);
                    passwordEditTextInputLayout.setError(constructPasswordFieldError(validation));
                    // Tints tertiary even when the text is valid; onPasswordChange then resets the
                    // valid cases to txt_on_primary.
                    setErrorColorEditText(context, passwordEditTextField, R.color.tertiary, isFloatingLabelEnabled);
                    isValid = validation.isValid();
                } else if (s.length() > 0 && s.length() <= 3) {
                    passwordEditTextInputLayout.setError(null);
                } else if (passwordEditTextInputLayout.isSelected()) {
                    passwordEditTextInputLayout.setPasswordVisibilityToggleEnabled(false);
                }

                // Reports every change, including empty text, with the field's view id so that
                // onPasswordChange can tell which field changed.
                passwordChangedListener.onPasswordChange(isValid, s, passwordEditTextField.getId(), isFloatingLabelEnabled);
            }
        }
    }
}
