/*
 * Dialog that runs the navigation tutorial. It receives its pages as a parcelable list in the
 * arguments, shows them in a pager with tab dots, and acts as the pager adapter's listener. The
 * bottom button advances page by page and finishes on the last page, while the close icon abandons
 * the tutorial; each path reports to the injected analytics before dismissing. The binding exists
 * only between onCreateView and onDestroyView, and any dismissal is forwarded to an optional
 * listener.
 */
package com.sollavel.android.views.tutorial;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.databinding.TutorialOnboardDialogBinding;
import com.sollavel.android.views.BaseInjectionDialogFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The navigation onboarding tutorial: its pages in a pager. The bottom button moves to the next page
 * and closes the dialog on the last one; the close icon abandons the tutorial.
 */
public class NavOnboardInformationDialog extends BaseInjectionDialogFragment implements OnItemSelectedListener {
    private static final String PAGES_KEY = "PAGES_KEY";

    /**
     * Injected in onAttach, which runs before onCreateView, where it is first used.
     */
    @Inject TutorialAnalytics tutAnalytics;

    private TutorialOnboardDialogBinding binding;
    /**
     * Held only in this instance, not in the arguments, so it must be set on each instance that
     * should be notified.
     */
    private NavDialogDismissListener dismissListener;

    public static NavOnboardInformationDialog newInstance(ArrayList<NavOnboardTutorialPage> pages) {
        NavOnboardInformationDialog dialog = new NavOnboardInformationDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(PAGES_KEY, pages);
        dialog.setArguments(arguments);
        return dialog;
    }

    public void dismissListener(NavDialogDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getInjector().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TutorialOnboardDialogBinding.inflate(inflater, container, false);
        // Only an instance built through newInstance has this list; requireArguments throws for
        // any other.
        ArrayList<NavOnboardTutorialPage> pages = requireArguments().getParcelableArrayList(PAGES_KEY);
        binding.tutViewPager.setAdapter(new NavOnboardInformationAdapter(pages, this));
        // Creates one tab per page and keeps the tab selection in step with the pager.
        binding.tabLayout.setupWithViewPager(binding.tutViewPager);
        // Runs each time the view is created, not once for the fragment's lifetime.
        tutAnalytics.onStartTutorial();
        return binding.getRoot();
    }

    @Override
    public void onBottomButtonClicked() {
        // With three pages: on page 0, next is 1, which is below 3, so the pager scrolls smoothly
        // to page 1. On page 2, next is 3, which is not below 3, so the tutorial finishes and the
        // dialog closes.
        int next = binding.tutViewPager.getCurrentItem() + 1;
        if (next < binding.tutViewPager.getAdapter().getCount()) {
            tutAnalytics.onNextClicked();
            binding.tutViewPager.setCurrentItem(next, true);
        } else {
            tutAnalytics.onFinishTutorial();
            dismiss();
        }
    }

    @Override
    public void onViewpagerChildDismiss() {
        // Abandoning the tutorial is recorded separately from finishing it, which happens in the
        // method above.
        tutAnalytics.onCloseIconClicked();
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the same DialogInterface that the framework passed in.
        if (dismissListener != null) {
            dismissListener.onDismissDialog(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view be collected. The button callbacks read the binding,
        // so they are valid only while the view exists.
        binding = null;
    }
}
