/*
 * Text watcher that removes the error from a TextInputLayout after any edit, passing null to
 * setError whatever the new text is.
 */
package com.sollavel.android.views;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

public class ClearErrorAfterTextChangeWatcher extends AbstractTextWatcher {
    private final TextInputLayout textInputLayout;

    public ClearErrorAfterTextChangeWatcher(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void afterTextChanged(Editable s) {
        textInputLayout.setError(null);
    }
}
