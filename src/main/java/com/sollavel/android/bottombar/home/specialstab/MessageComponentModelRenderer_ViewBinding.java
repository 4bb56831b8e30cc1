/*
 * Binds the title, description, image and button of a message component item to a
 * MessageComponentModelRenderer, and nulls them in unbind.
 */
package com.sollavel.android.bottombar.home.specialstab;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class MessageComponentModelRenderer_ViewBinding implements Unbinder {
	private MessageComponentModelRenderer target;

	@UiThread
	public MessageComponentModelRenderer_ViewBinding(MessageComponentModelRenderer target, View source) {
		this.target = target;

		target.title = Utils.findRequiredViewAsType(source, R.id.messageComponentTitle, "field 'title'", TextView.class);
		target.description = Utils.findRequiredViewAsType(source, R.id.messageComponentDescription, "field 'description'", TextView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.messageComponentImageView, "field 'imageView'", ImageView.class);
		// The button is only stored as a field; no click listener is attached here, so click
		// handling has to be set on the renderer's button after binding.
		target.button = Utils.findRequiredViewAsType(source, R.id.messageComponentButton, "field 'button'", Button.class);
	}

	@Override
	public void unbind() {
		MessageComponentModelRenderer target = this.target;
		// A null target means unbind already ran; the reference is cleared before the fields so
		// the binder stops holding the renderer.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.description = null;
		target.imageView = null;
		target.button = null;
	}
}
