/*
 * Shows the cart's combined legal warning text in a single text view.
 */
package com.sollavel.android.cart.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

public class CombinedLegalWarningsRenderer extends BaseRenderer<CombinedLegalWarnings> {

    @BindView(R.id.message)
    TextView messageView;

    @Inject
    public CombinedLegalWarningsRenderer() {
        super(CombinedLegalWarnings.class);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return  inflater.inflate(R.layout.combined_legal_warnings, parent, false);
    }

    @Override
    public void setUpView(View view) {
        // The views are bound here, not in inflate, so messageView stays null until setUpView has
        // run.
        ButterKnife.bind(this, view);
    }

    @Override
    public void render() {
        // Reads the text from the current content each time render runs.
        messageView.setText(getContent().getCombinedWarningForCart());
    }
}
