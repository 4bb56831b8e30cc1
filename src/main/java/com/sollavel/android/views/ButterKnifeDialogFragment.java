/*
 * Base for dialogs whose layout is named by the subclass through getLayout and inflated without
 * attaching it to the container. The views are bound in onViewCreated and unbound in
 * onDestroyView, so bound fields are usable only between those two calls, and that window repeats
 * each time the fragment's view is recreated.
 */
package com.sollavel.android.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * An injectable dialog whose view is {@link #getLayout()}, with its ButterKnife fields bound while
 * the view exists.
 */
public abstract class ButterKnifeDialogFragment extends BaseInjectionDialogFragment {
    private Unbinder unbinder;

    @LayoutRes
    public abstract int getLayout();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if no view was ever created. Clearing it afterwards stops a later
        // call from unbinding the same binder a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
