/*
 * Shows the checkout tip section: a row of quick tips, plus a custom amount field that a toggle
 * opens and closes. The fragment is the passive view of TipContract. The injected presenter
 * supplies the quick tip adapter, receives each edit of the custom field through an
 * AfterTextChangedTextWatcher, and is told through its custom tip subject when the toggle opens
 * the field. The fragment itself is the field's InputFilter, so it checks typed text before it
 * lands. Views are looked up on every call rather than held, so each method needs the view to
 * still exist, and presenter and bounceCop must be injected before onViewCreated runs.
 */
package com.sollavel.android.checkout.tips;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.sollavel.android.R;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.mvp.MvpViewFragment;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.AfterTextChangedTextWatcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.KeyboardController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public final class TipFragment extends MvpViewFragment<TipContract.Presenter> implements InputFilter, TipContract.View {
    /**
     * Accepts up to nine digits with an optional dot and at most two decimals. For example
     * "123456789.99", "12." and ".5" match, as does the empty string, so the field can be emptied.
     * "1234567890" and "1.234" fail.
     */
    private static final Pattern TIPENTRY_VALIDATOR = Pattern.compile("[0-9]{0,9}+((\\.[0-9]{0,2})?)||(\\.)?");
    private static final String TAG = TipFragment.class.getSimpleName();

    /**
     * Shows the field and marks the container selected, the flag that showOnlyCustomTipEntryField
     * checks. Clearing the text reaches the presenter as an empty edit through the text watcher.
     */
    private void activate(LinearLayout customTipContainer) {
        customTipContainer.setVisibility(View.VISIBLE);
        customTipContainer.setSelected(true);
        clearTips();
    }

    /**
     * Hides the field and drops its selected flag together, so visibility and selection stay in
     * step for the toggle and showOnlyCustomTipEntryField.
     */
    private void deactivate(LinearLayout customTipContainer) {
        customTipContainer.setVisibility(View.GONE);
        customTipContainer.setSelected(false);
        clearTips();
    }

    // Blocks any insertion that would leave the field without a valid amount.
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The pattern is tested on the text as it would read after this edit, so "12.34" followed
        // by one more digit is refused.
        String destString = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        // Deletions are checked too. Removing the dot from "123456789.5" would leave ten digits,
        // so that deletion is refused.
        Matcher matcher = TIPENTRY_VALIDATOR.matcher(destString);
        // Returning an empty string discards the inserted text; returning null keeps the edit as
        // typed.
        if (!matcher.matches())
            return "";
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.checkout_tip, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CustomFontTextView tipTitle = getView().findViewById(R.id.tipTitle);
        tipTitle.setText(LeanplumVariables.cartTipSectionTitle);
        CustomFontEditText customTipEntryField = getView().findViewById(R.id.customTipEntryInputField);
        // Text set by code, as in clearTips and reapplyTips, also passes through this watcher to
        // the presenter.
        customTipEntryField.addTextChangedListener(new AfterTextChangedTextWatcher(presenter));
        // setFilters replaces whatever filters the layout gave the field, so this fragment becomes
        // its only filter.
        getCustomTipEntryField$android_release().setFilters(new InputFilter[]{this});
        CustomFontTextView customTipToggle = getView().findViewById(R.id.customTipToggle);
        // The listener is wrapped by bounceCop here and calls bounceCop.actionCompleted itself
        // when its work is done.
        customTipToggle.setOnClickListener(bounceCop.watchThisClickListener(tipToggleTapListener));
    }

    @Override
    public void showOnlyCustomTipEntryField() {
        LinearLayout customTipContainer = getView().findViewById(R.id.customTipContainer);
        // performClick runs tipToggleTapListener, so the field opens and the presenter is notified
        // just as for a user tap. When the container is already selected the click is skipped,
        // since it would close the field.
        if (!customTipContainer.isSelected()) {
            CustomFontTextView optionSelected = getView().findViewById(R.id.customTipToggle);
            optionSelected.performClick();
        }

        CustomFontTextView optionSelected = getView().findViewById(R.id.customTipToggle);
        // Hiding the toggle and removing the quick tip adapter leaves the custom field as the only
        // way to enter a tip.
        optionSelected.setVisibility(View.GONE);

        RecyclerView quickTipRecyclerView = getView().findViewById(R.id.quicktipRecyclerView);
        quickTipRecyclerView.setAdapter(null);
    }

    @Override
    public void clearTips() {
        // Setting even an empty text notifies the watcher added in onViewCreated, so the presenter
        // sees the cleared value.
        getCustomTipEntryField$android_release().setText("");
    }

    @Override
    public void hideCustomTipEntryField() {
        deactivate(getView().findViewById(R.id.customTipContainer));
    }

    @Override
    public void showInvalidEntry() {
        CustomFontTextInputLayout customTipEntryInputLayout = getView().findViewById(R.id.customTipEntryInputLayout);
        customTipEntryInputLayout.setError(getString(R.string.invalid_tip));
        LinearLayout customTipContainer = getView().findViewById(R.id.customTipContainer);
        // The error message stays until invalidateTipError removes it.
        customTipContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
    }

    @Override
    public void hideKeyboard() {
        keyboardController.hide((CustomFontEditText) getView().findViewById(R.id.customTipEntryInputField));
    }

    @Override
    public boolean isCustomTip() {
        LinearLayout customTipContainer = getView().findViewById(R.id.customTipContainer);
        // True only when the container is shown and the field holds non-blank text; an open but
        // empty field counts as no custom tip.
        return customTipContainer.getVisibility() == View.VISIBLE && !StringsKt.isBlank(String.valueOf(getCustomTipEntryField$android_release().getText()));
    }

    @Override
    public void reapplyTips() {
        if (isCustomTip() && StringsUtil.isNotNullNorBlank(String.valueOf(getCustomTipEntryField$android_release().getText()))) {
            // Setting the field to its own text fires the watcher again, so the presenter handles
            // the current custom amount once more. Otherwise the presenter does the reapplying
            // itself.
            getCustomTipEntryField$android_release().setText(getCustomTipEntryField$android_release().getText());
        } else {
            presenter.reapplyTips();
        }
    }

    @Override
    public void renderQuickTips() {
        RecyclerView quickTipRecyclerView = getView().findViewById(R.id.quicktipRecyclerView);
        // The span count equals the number of quick tips, so all of them sit in one row.
        // GridLayoutManager rejects a span count below one, so the adapter needs at least one item
        // here.
        quickTipRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), presenter.getQuickTipAdapter().getItemCount(), GridLayoutManager.VERTICAL, false));
        quickTipRecyclerView.setAdapter(presenter.getQuickTipAdapter());
    }

    public final KeyboardController getKeyboardController$android_release() {
        return keyboardController;
    }

    /**
     * Chooses by visibility. Opening clears the text and sends the container's selected flag, true
     * right after activate, to the presenter's custom tip subject. Closing clears the text and
     * hides the keyboard.
     */
    private final View.OnClickListener tipToggleTapListener = new android.view.View.OnClickListener() {
        @Override
        public final void onClick(android.view.View view) {
            // getView() is read when the click happens, not when this field is created along with
            // the fragment.
            LinearLayout customTipContainer = getView().findViewById(R.id.customTipContainer);
            if (customTipContainer.getVisibility() == android.view.View.GONE) {
                activate(customTipContainer);
                presenter.getCustomTipObservable().onNext(customTipContainer.isSelected());
            } else {
                deactivate(customTipContainer);
                hideKeyboard();
            }
            // Runs after either branch, pairing with the watchThisClickListener wrap made in
            // onViewCreated.
            bounceCop.actionCompleted();
        }
    };

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public final CustomFontTextInputLayout getCustomTipEntryInputLayout$android_release() {
        return getView().findViewById(R.id.customTipEntryInputLayout);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public final CustomFontEditText getCustomTipEntryField$android_release() {
        return getView().findViewById(R.id.customTipEntryInputField);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public final LinearLayout getCustomTipContainer$android_release() {
        return getView().findViewById(R.id.customTipContainer);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public final void setCustomTipEntryField$android_release(String tipAmount) {
        // Text set here passes the InputFilter and the watcher like typed text. An amount the
        // pattern rejects, such as "1.234", leaves the field empty.
        CustomFontEditText customTipEntryInputField = getView().findViewById(R.id.customTipEntryInputField);
        customTipEntryInputField.setText(tipAmount);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public final CustomFontTextView getCustomTipToggleButton$android_release() {
        return getView().findViewById(R.id.customTipToggle);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public final RecyclerView getTipRecyclerView$android_release() {
        return getView().findViewById(R.id.quicktipRecyclerView);
    }

    public final BounceCop getBounceCop$android_release() {
        return bounceCop;
    }

    @Override
    public void invalidateTipError() {
        CustomFontTextInputLayout customFontTextInputLayout =
                getView().findViewById(R.id.customTipEntryInputLayout);
        // A null error removes the message that showInvalidEntry set.
        customFontTextInputLayout.setError(null);
    }

    public final void setBounceCop$android_release(BounceCop bounceCop) {
        this.bounceCop = bounceCop;
    }

    public final void setKeyboardController$android_release(KeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    /**
     * Swapping the presenter after onViewCreated does not move the text watcher, which keeps the
     * presenter it was built with.
     */
    public final void setPresenter$android_release(TipContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public TipContract.Presenter retrieveAssociatedPresenterInstance() {
        // Returns the injected field, so this is null until injection has run.
        return presenter;
    }

    /**
     * Holds the shared tag, the entry pattern and an argument-free factory; its only instance is
     * the static Companion field below.
     */
    public static final class Companion {
        public final String getTAG() {
            return TAG;
        }

        public final Pattern getTIPENTRY_VALIDATOR() {
            return TIPENTRY_VALIDATOR;
        }

        public final TipFragment newInstance() {
            return new TipFragment();
        }

        private Companion() {
        }
    }

    /**
     * These fields are public so TipFragment_MembersInjector can assign them directly.
     */
    @Inject
    public BounceCop bounceCop;
    @Inject
    public KeyboardController keyboardController;
    @Inject
    public TipContract.Presenter presenter;

    public static final Companion Companion = new Companion();
}
