package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;


/**
 * A {@link SollaVelButton} that requires a button text and click action for the underlying button.
 */
public abstract class AbstractActionButton extends SollaVelButton {
    /**
     * The click action that will take place when this button is clicked.
     *
     * @return non-null click action handler.
     */
    @NonNull public abstract View.OnClickListener clickAction();

    /**
     * The Android string resource for the text of the button.
     *
     * @return a non-null string resource.
     */
    @StringRes public abstract int textResource();

    public AbstractActionButton(Context context) { super(context); init(); }

    public AbstractActionButton(Context context, AttributeSet attrs) { super(context, attrs); init(); }

    public AbstractActionButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); init(); }

    /**
     * Runs from every constructor, before any subclass field initializers, so clickAction and
     * textResource must not depend on subclass instance fields.
     */
    private void init() {
        this.setOnClickListener(clickAction());
        setText(textResource());
    }
}
