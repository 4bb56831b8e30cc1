/*
 * A dialog fragment that shows a message from the caller with sign-in and sign-up buttons.
 * newInstance puts the message in the arguments bundle, so it survives recreation of the fragment.
 * onCreateView binds the views, fills in the message and sends both clicks to the injected
 * presenter. The presenter then calls launchSignInScreen or launchSignUpScreen. Each of these
 * starts the matching activity from the host and dismisses the dialog.
 */
package com.sollavel.android.authentication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.authentication.signup.SignupActivity;
import com.sollavel.android.mvp.MvpDialogFragment;

import javax.inject.Inject;

import butterknife.Unbinder;

/**
 * Asks a guest to sign in or sign up before a step that needs an account, with the given message.
 */
public class SignInPromptDialog extends MvpDialogFragment<SignInPromptContract.Presenter>
        implements SignInPromptContract.View {

    /**
     * The key newInstance writes the message under and onCreateView reads it back from.
     */
    private static final String MESSAGE_KEY = "MESSAGE_KEY";

    /**
     * These three fields are null until SignInPromptDialog_ViewBinding assigns them in
     * onCreateView.
     */
    TextView message;
    Button signInButton;
    Button signUpButton;

    @Inject SignInPromptContract.Presenter presenter;

    private Unbinder unbinder;

    public static SignInPromptDialog newInstance(String message) {
        SignInPromptDialog dialog = new SignInPromptDialog();
        Bundle arguments = new Bundle();
        arguments.putString(MESSAGE_KEY, message);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * The click lambdas pass the dialog in, and this method reaches its presenter through it. The
     * view argument is not used.
     */
    public static void onSignInButtonClick(SignInPromptDialog dialog, View view) {
        dialog.presenter.signInClicked();
    }

    public static void onSignUpButtonClick(SignInPromptDialog dialog, View view) {
        dialog.presenter.signUpClicked();
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public SignInPromptContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sign_in_prompt, container, false);
        // This must come before the next lines, which use the bound fields. The unbinder is kept
        // so onDestroyView can release them.
        unbinder = new SignInPromptDialog_ViewBinding(this, view);
        // requireArguments throws if the dialog was created without newInstance and so has no
        // arguments.
        message.setText(requireArguments().getString(MESSAGE_KEY));
        signInButton.setOnClickListener(clicked -> onSignInButtonClick(this, clicked));
        signUpButton.setOnClickListener(clicked -> onSignUpButtonClick(this, clicked));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bindings are released along with the destroyed view hierarchy. A later onCreateView
        // makes a new binding.
        unbinder.unbind();
    }

    @Override
    public void launchSignInScreen() {
        // Throws ClassCastException if the host activity is not a BaseInjectionActivity. The same
        // applies to sign-up below.
        SignInActivity.launch((BaseInjectionActivity) requireActivity());
        dismiss();
    }

    @Override
    public void launchSignUpScreen() {
        SignupActivity.Companion.launch((BaseInjectionActivity<?>) requireActivity());
        dismiss();
    }
}
