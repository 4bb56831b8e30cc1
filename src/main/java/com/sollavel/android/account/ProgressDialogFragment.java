/*
 * Shows a full-screen progress overlay as a dialog fragment that cannot be cancelled. The layout
 * is inflated in onCreateView, and onStart then stretches the dialog window to the whole screen
 * over a translucent white background.
 */
package com.sollavel.android.account;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sollavel.android.R;
import com.sollavel.android.views.BaseInjectionDialogFragment;

public class ProgressDialogFragment extends BaseInjectionDialogFragment {
    /**
     * Includes the trailing exclamation mark; use the constant when adding or finding this
     * fragment.
     */
    public static final String PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_TAG!";
    
    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable false, neither the back button nor a tap outside dismisses the dialog,
        // so whoever shows it must dismiss it.
        setCancelable(false);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_progress_dialog, container, false);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            ColorDrawable backgroundColor = new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white_translucent_50));
            window.setBackgroundDrawable(backgroundColor);
            // Done in onStart, after super.onStart has shown the dialog, so the full-screen size
            // replaces the window's default dialog size.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
