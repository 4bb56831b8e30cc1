/*
 * Dialog that shows a title and a message passed in through its arguments and offers a single
 * close button. newInstance stores both strings in the arguments, onCreateView takes the three
 * views from the generated binding, and onViewCreated fills in the texts and wires the button to
 * dismiss. Dependencies are injected in onAttach, before any view is created.
 */
package com.sollavel.android.views.tutorial;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.databinding.CurbsideInformationDialogBinding;
import com.sollavel.android.views.BaseInjectionDialogFragment;

/**
 * Shows the curbside pickup information (a title and a message passed through the arguments); the
 * close button only dismisses it.
 */
public class CurbsideInformationDialog extends BaseInjectionDialogFragment {

    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String MESSAGE_KEY = "MESSAGE_KEY";

    TextView title;
    TextView message;
    ImageButton closeButton;

    /**
     * The strings go into the arguments rather than fields because the framework restores
     * arguments when it recreates the fragment.
     */
    public static CurbsideInformationDialog newInstance(String title, String message) {
        CurbsideInformationDialog dialog = new CurbsideInformationDialog();
        Bundle arguments = new Bundle();
        arguments.putString(TITLE_KEY, title);
        arguments.putString(MESSAGE_KEY, message);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Static, taking the dialog as a parameter; the clicked view is passed in but not read.
     */
    public static void onCloseButtonClick(CurbsideInformationDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getInjector().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are kept in fields because onViewCreated fills them after this method returns.
        CurbsideInformationDialogBinding binding = CurbsideInformationDialogBinding.inflate(inflater, container, false);
        title = binding.title;
        message = binding.message;
        closeButton = binding.closeButton;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog is null when the fragment is shown embedded rather than as a dialog, and the
        // window can also be null, so both are checked. The transparent background lets the
        // layout's own shape show through.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // requireArguments throws IllegalStateException for an instance that was created without
        // newInstance.
        Bundle arguments = requireArguments();
        title.setText(arguments.getString(TITLE_KEY));
        message.setText(arguments.getString(MESSAGE_KEY));
        // The lambda captures this dialog, so the click always dismisses the fragment that wired
        // it.
        closeButton.setOnClickListener(clicked -> onCloseButtonClick(this, clicked));
    }
}
