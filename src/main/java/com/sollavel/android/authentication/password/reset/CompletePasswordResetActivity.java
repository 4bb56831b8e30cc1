/*
 * A screen for setting a new password with a reset token. It is reached either from a link Uri or
 * with a token extra, and readToken handles both in onMyCreate before anything else is wired.
 * PasswordView reports each change through onPasswordChange, which passes validity and text to the
 * presenter. Save hides the keyboard, hides the error banner and asks the presenter to save. The
 * presenter then drives this screen through the progress, validation, warning, error and terms
 * callbacks.
 */
package com.sollavel.android.authentication.password.reset;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.databinding.ActivityCompleteResetPasswordBinding;
import com.sollavel.android.terms.TermsActivity;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.PasswordChangeListener;
import com.sollavel.android.views.PasswordView;

import javax.inject.Inject;

/**
 * Sets a new password with the token of a reset link, or of a reset a CSR started at sign in.
 */
public class CompletePasswordResetActivity extends BaseInjectionActivity<CompletePasswordResetContract.Presenter>
        implements CompletePasswordResetContract.View, PasswordChangeListener {

    /**
     * Lets onActivityResult tell the terms screen's result apart from any other.
     */
    private static final int TERMS_REQUEST_CODE = 393;

    @Inject
    CompletePasswordResetContract.Presenter presenter;
    @Inject
    KeyboardController keyboardController;
    @Inject
    BounceCop bounceCop;
    @Inject
    FirstErrorHighlighter firstErrorHighlighter;

    TextView savePasswordButton;
    PasswordView passwordView;
    BetterViewSwitcher savePasswordViewSwitcher;
    LinearLayout errorLayout;
    TextView errorText;
    NestedScrollView scrollView;
    private TextView resetHeader;

    /**
     * For a reset link: the token is the link's key parameter.
     */
    public static void launch(BaseInjectionActivity activity, Uri uri) {
        // The Uri becomes the intent data. readToken later pulls the token query parameter out of
        // it.
        activity.startActivityWhenWeAreInTheForeground(new Intent(activity, CompletePasswordResetActivity.class).setData(uri));
    }

    /**
     * For a token already taken from a link or handed out at sign in.
     */
    public static void launch(BaseInjectionActivity activity, String passwordResetToken) {
        // In readToken this extra wins over any data Uri on the same intent.
        activity.startActivityWhenWeAreInTheForeground(new Intent(activity, CompletePasswordResetActivity.class)
                .putExtra(CompletePasswordResetContract.CSR_PASSWORD_RESET_TOKEN_KEY, passwordResetToken));
    }

    private void bindViews() {
        // All view fields are assigned here, so bindViews must run before any other step in
        // onMyCreate uses them.
        ActivityCompleteResetPasswordBinding binding = ActivityCompleteResetPasswordBinding.inflate(getLayoutInflater());
        savePasswordButton = binding.savePasswordButton;
        passwordView = binding.passwordView;
        savePasswordViewSwitcher = binding.savePasswordViewSwitcher;
        errorLayout = binding.linLayErrorText;
        errorText = binding.errorText;
        scrollView = binding.scrollView;
        resetHeader = binding.resetHeader;
        setContentView(binding.getRoot());
    }

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        bindViews();
        // The token can be null when there is neither an extra nor a query parameter. The
        // presenter receives it as it is.
        presenter.setTokenKey(readToken(getIntent()));
        passwordView.setListener(this);
        savePasswordButton.setOnClickListener(bounceCop.watchThisClickListener(view -> {
            keyboardController.hide(this);
            // The banner is hidden before each attempt, so only an error from the latest save
            // stays on screen.
            errorLayout.setVisibility(View.GONE);
            presenter.savePassword();
        }));
    }

    @Nullable
    private static String readToken(Intent intent) {
        // Example traces. Launched with a token string: the extra is found and the Uri is ignored.
        // Launched from a link: the extra is null, so the query parameter is read. Neither is
        // present: the method returns null.
        String token = intent.getStringExtra(CompletePasswordResetContract.CSR_PASSWORD_RESET_TOKEN_KEY);
        if (token == null && intent.getData() != null) {
            token = intent.getData().getQueryParameter(CompletePasswordResetContract.PASSWORD_RESET_URL_TOKEN_QUERY_PARAM);
        }
        return token;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the terms screen counts as success. A cancelled terms screen
        // leaves the user here with nothing reported.
        if (resultCode == RESULT_OK && requestCode == TERMS_REQUEST_CODE) {
            reportSuccess();
        }
    }

    @Override
    public void onPasswordChange(boolean isValid, CharSequence password, Integer score, boolean isFocused) {
        // The score and focus state are dropped; the presenter gets only the validity and the
        // text.
        presenter.setPassword(isValid, password);
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public CompletePasswordResetContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public String findBridgeFragmentTagName() {
        // The class name gives a tag that is unique to this screen.
        return CompletePasswordResetActivity.class.getName();
    }

    @Override
    public void showProgress() {
        savePasswordViewSwitcher.showSecondary();
    }

    @Override
    public void hideProgress() {
        savePasswordViewSwitcher.showPrimary();
    }

    @Override
    public void reportPasswordIncomplete() {
        passwordView.displayValidationErrors();
    }

    @Override
    public void reportExpiredToken() {
        userNotifier.showDialogWhenInForeground(getSupportFragmentManager(), ResetTokenExpiredDialog.Companion.newInstance());
    }

    @Override
    public void reportSuccess() {
        // The application context is used so the notice is not tied to this activity, which
        // finishes on the next line.
        userNotifier.notifyUserTransient(getApplicationContext(), getString(R.string.password_updated_success));
        finish();
    }

    @Override
    public void reportFatalErrorAndFinish() {
        userNotifier.notifyUserErrorFinishOnAccept(this, getSupportFragmentManager(), getString(R.string.password_reset_error));
    }

    @Override
    public void reportFatalError() {
        // Unlike reportFatalErrorAndFinish, this keeps the screen open with an inline error so the
        // user can try again.
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(getString(R.string.password_update_failure));
    }

    @Override
    public void reportWarning(String warning) {
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(warning);
        // Brings the header and the banner into view, which matters when the user scrolled down to
        // reach Save.
        scrollToTop();
    }

    @Override
    public void showTermsActivity() {
        startActivityForResult(TermsActivity.Companion.newIntent(this), TERMS_REQUEST_CODE);
    }

    @Override
    public void scrollToTop() {
        firstErrorHighlighter.scrollTo(scrollView, resetHeader);
    }
}
