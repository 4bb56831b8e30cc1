package com.sollavel.android.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A dialog whose content is a view binding: subclasses inflate their binding in
 * {@link #inflateView(LayoutInflater, ViewGroup)} and take it up again in onViewCreated.
 */
public abstract class ViewBindingDialogBaseFragment extends BaseInjectionDialogFragment {

    protected abstract View inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateView(inflater, container);
    }
}
