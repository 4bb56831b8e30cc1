/*
 * Base for list item renderers that records the model class each renderer is bound to. It also
 * carries three display flags: read-only, items addable and flat elevation. All three start false
 * and are switched on by callers such as CompositeRenderer. Subclasses read the flags, and
 * setFlatElevationIfNeeded applies the elevation flag to a card view.
 */
package com.sollavel.android.views.renderer;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.pedrogomez.renderers.Renderer;

public abstract class BaseRenderer<T> extends Renderer<T> {

    private final Class<T> boundClass;

    private boolean readOnly = false;
    private boolean itemsAddable = false;
    private boolean flatElevation;

    public BaseRenderer(Class<T> boundClass) {
        this.boundClass = boundClass;
    }

    public Class<T> getBoundClass() {
        return boundClass;
    }

    /**
     * Empty defaults, so subclasses override only the Renderer hooks they need.
     */
    @Override
    public void setUpView(View view) {

    }

    @Override
    public void hookListeners(View view) {

    }

    public boolean isFlatElevation() {
        return flatElevation;
    }

    public boolean isItemsAddable() {
        return itemsAddable;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setFlatElevation(boolean flatElevation) {
        this.flatElevation = flatElevation;
    }

    public void setFlatElevationIfNeeded(View view) {
        // Only a CardView has a card elevation to clear. Other views are left untouched, and so is
        // any view when the flag is off.
        if (isFlatElevation() && view instanceof CardView) {
            ((CardView)view).setCardElevation(0f);
        }
    }

    public void setItemsAddable(boolean itemsAddable) {
        this.itemsAddable = itemsAddable;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
