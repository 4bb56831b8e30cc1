/*
 * Shows a TextCard's resolved string in the text_card layout's single TextView. setUpView binds it
 * and render sets the text.
 */
package com.sollavel.android.views.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;

import javax.inject.Inject;

public class TextCardRenderer extends BaseTextRenderer<TextCard> {
    @BindView(R.id.text_card_content) TextView content;

    @Inject
    public TextCardRenderer() {
        // As with the header renderers, the injected constructor passes 1 to BaseTextRenderer.
        super(TextCard.class, 1);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.text_card, parent, false);
    }

    @Override
    public void render() {
        // Unlike the header renderers, this sets only the text and does not apply gravity() or
        // isAllCaps().
        content.setText(getContent().getText(getContext()));
    }

    @Override
    public void setUpView(View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
