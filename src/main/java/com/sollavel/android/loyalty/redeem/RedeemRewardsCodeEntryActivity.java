/*
 * Lets the user type a 12-character rewards code and hands it to the presenter as a number. The
 * presenter reports back through the view methods. showProgress and hideProgress swap the
 * switcher. onSuccess returns the pending points to the calling activity. onFailure shows an error
 * dialog, and when that dialog is dismissed the keyboard comes back for another try. The injected
 * collaborators and the binding are read through getters that throw if the field has not been set
 * yet. That means inject and onMyCreate must run before any listener or presenter callback uses
 * them.
 */
package com.sollavel.android.loyalty.redeem;


import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.databinding.ActivityAssociateRewardsCodeEntryBinding;
import com.sollavel.android.views.AfterTextChangedTextWatcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.DialogAssistant;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;


public final class RedeemRewardsCodeEntryActivity extends BaseInjectionActivity<RedeemRewardsCodeEntryContract.Presenter> implements RedeemRewardsCodeEntryContract.View {
    public static final int REQUEST_CODE = 1111;
    /**
     * Intent extra key under which onSuccess stores the pending points for the calling activity.
     */
    public static final String REDEEM_REWARD_PENDING_POINTS = "redeem reward pending points";

    public static final Companion Companion = new Companion();

    @NotNull
    @Inject
    public KeyboardController keyboardController;

    @NotNull
    @Inject
    public BounceCop bounceCop;

    @NotNull
    @Inject
    public DialogAssistant dialogAssistant;

    @NotNull
    @Inject
    public RedeemRewardsCodeEntryContract.Presenter presenter;

    /**
     * Only the dialog from the latest onFailure call is kept, so that onStop can dismiss it. An
     * earlier dialog's reference is overwritten.
     */
    @Nullable
    private Dialog mostRecentDialog;

    /**
     * Set in onMyCreate; getBinding throws if it is read before then.
     */
    @NotNull
    public ActivityAssociateRewardsCodeEntryBinding binding;


    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        ActivityAssociateRewardsCodeEntryBinding inflatedBinding = ActivityAssociateRewardsCodeEntryBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        // The binding must be stored before setContentView and the listeners below, because each
        // of them goes through getBinding.
        setBinding(inflatedBinding);
        setContentView(this.getBinding().getRoot());

        // the code can only be submitted once it has exactly 12 characters
        this.getBinding().codeEntryEditText.addTextChangedListener(new AfterTextChangedTextWatcher(editable -> {
            this.getBinding().submitButton.setEnabled(editable.toString().length() == 12);
        }));
        this.getBinding().codeEntryEditText
                .setOnEditorActionListener((textView, actionId, keyEvent) -> {
                    // Only editor action IME_ACTION_DONE with an enabled button submits, so the keyboard
                    // follows the same 12-character rule. Returning false leaves every other
                    // action to default handling.
                    if (actionId != EditorInfo.IME_ACTION_DONE || !this.getBinding().submitButton.isEnabled()) {
                        return false;
                    }
                    this.submitCode();
                    return true;
                });

        this.getBinding().submitButton.setOnClickListener(view -> this.submitCode());
    }

    /**
     * Shared by the button and the keyboard's done action. Both paths are enabled only at exactly
     * 12 characters, so the same input reaches the presenter.
     */
    private final void submitCode() {
        // The text must parse as a long. Leading zeros are lost, so "000000001234" reaches the
        // presenter as 1234.
        this.getPresenter().submitTapped(Long.parseLong(String.valueOf(this.getBinding().codeEntryEditText.getText())));
        // The keyboard is hidden after the code is handed over. onFailure shows it again once the
        // error dialog is dismissed.
        this.getKeyboardController().hide(this.getBinding().codeEntryEditText);
    }

    @NotNull
    public String findBridgeFragmentTagName() {
        // Returns the fully qualified name of the contract class as the tag string.
        return RedeemRewardsCodeEntryContract.class.getName();
    }

    @Override
    public void onStop() {
        // Dismissing here keeps an open error dialog from staying attached after the activity
        // stops.
        Dialog dialog = mostRecentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void showProgress() {
        // The switcher's secondary child is shown while work is in progress; hideProgress switches
        // back to the primary child.
        this.getBinding().redeemRewardSwitcher.showSecondary();
    }

    @Override
    public void hideProgress() {
        this.getBinding().redeemRewardSwitcher.showPrimary();
    }

    @Override
    public void onSuccess(int pendingPoints) {
        Intent intent = new Intent();
        intent.putExtra(REDEEM_REWARD_PENDING_POINTS, pendingPoints);
        // The result must be set before finish so the calling activity receives RESULT_OK with the
        // pending-points extra.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFailure(@Nullable String message) {
        // The default text is replaced by message only when message is non-null and not blank.
        String errorText = getString(R.string.redeem_reward_error_message);
        Intrinsics.checkNotNullExpressionValue(errorText, "getString(R.string.redeem_reward_error_message)");
        if (message != null && !StringsKt.isBlank(message))
            errorText = message;

        // The dialog is stored for onStop. Its dismiss callback tells bounceCop the action has
        // completed and reopens the keyboard on the code field, so the user can correct the code
        // and retry.
        mostRecentDialog = getDialogAssistant().showInformationDialog(this, getString(R.string.error), errorText, dialogInterface -> {
            getBounceCop().actionCompleted();
            getKeyboardController().show(getBinding().codeEntryEditText);
        });
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    @NotNull
    public RedeemRewardsCodeEntryContract.Presenter retrieveAssociatedPresenterInstance() {
        return getPresenter();
    }

    @NotNull
    public final KeyboardController getKeyboardController() {
        // This getter and the getters below throw UninitializedPropertyAccessException, naming the
        // field, when it has not been set by injection or onMyCreate.
        KeyboardController keyboardController = this.keyboardController;
        if (keyboardController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
        }
        return keyboardController;
    }

    public final void setKeyboardController(@NotNull KeyboardController keyboardController) {
        // This setter and the setters below reject a null argument before assigning the field.
        Intrinsics.checkNotNullParameter(keyboardController, "<set-?>");
        this.keyboardController = keyboardController;
    }

    @NotNull
    public final BounceCop getBounceCop() {
        BounceCop bounceCop = this.bounceCop;
        if (bounceCop == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bounceCop");
        }
        return bounceCop;
    }

    public final void setBounceCop(@NotNull BounceCop bounceCop) {
        Intrinsics.checkNotNullParameter(bounceCop, "<set-?>");
        this.bounceCop = bounceCop;
    }

    @NotNull
    public final DialogAssistant getDialogAssistant() {
        DialogAssistant dialogAssistant = this.dialogAssistant;
        if (dialogAssistant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogAssistant");
        }
        return dialogAssistant;
    }

    public final void setDialogAssistant(@NotNull DialogAssistant dialogAssistant) {
        Intrinsics.checkNotNullParameter(dialogAssistant, "<set-?>");
        this.dialogAssistant = dialogAssistant;
    }

    @NotNull
    public final RedeemRewardsCodeEntryContract.Presenter getPresenter() {
        RedeemRewardsCodeEntryContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    public final void setPresenter(@NotNull RedeemRewardsCodeEntryContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @NotNull
    public final ActivityAssociateRewardsCodeEntryBinding getBinding() {
        ActivityAssociateRewardsCodeEntryBinding activityAssociateRewardsCodeEntryBinding = this.binding;
        if (activityAssociateRewardsCodeEntryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return activityAssociateRewardsCodeEntryBinding;
    }

    public final void setBinding(@NotNull ActivityAssociateRewardsCodeEntryBinding activityAssociateRewardsCodeEntryBinding) {
        Intrinsics.checkNotNullParameter(activityAssociateRewardsCodeEntryBinding, "<set-?>");
        this.binding = activityAssociateRewardsCodeEntryBinding;
    }

    /**
     * Has no members; its only instance is the static Companion field.
     */
    public static final class Companion {
    }
}
