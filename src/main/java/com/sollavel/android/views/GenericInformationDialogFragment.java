/*
 * Base for information dialogs built on one shared generated binding, which both inflates the
 * layout and exposes its views. onCreateView inflates the layout, and onViewCreated binds its root
 * again to copy six of the views into protected fields. Subclasses fill those views after calling
 * super.onViewCreated, or they bind again through getBinding.
 */
package com.sollavel.android.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.databinding.GenericInformationDialogBinding;

/**
 * The app's information dialog: a title, a message, up to two descriptions and an accept and a
 * reject button. Subclasses fill the texts and buttons in onViewCreated, through the fields or
 * {@link #getBinding(View)}.
 */
public abstract class GenericInformationDialogFragment extends BaseInjectionDialogFragment {

    protected TextView title;
    protected TextView message;
    protected TextView description;
    protected TextView secondDescription;
    protected Button acceptButton;
    protected Button rejectButton;
    protected LinearLayout warningContainer;
    protected TextView titleWarning;
    protected TextView messageWarning;
    protected ImageView iconImageView;
    protected ViewGroup layWithErrorIcon;
    protected ViewGroup layWithoutErrorIcon;
    protected TextView errorTxt;
    protected Button errorAcceptButton;

    /**
     * Binds to a view that already exists instead of inflating a new one, so it finds the same
     * views that onCreateView created.
     */
    protected GenericInformationDialogBinding getBinding(@NonNull View view) {
        return GenericInformationDialogBinding.bind(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the root is kept here. The binding object is rebuilt from that root in
        // onViewCreated.
        return GenericInformationDialogBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fields are set only after this method runs, so a subclass override must call super
        // before it touches them.
        super.onViewCreated(view, savedInstanceState);
        GenericInformationDialogBinding binding = getBinding(view);
        title = binding.title;
        message = binding.message;
        description = binding.description;
        secondDescription = binding.description2;
        acceptButton = binding.acceptButton;
        rejectButton = binding.rejectButton;
    }
}
