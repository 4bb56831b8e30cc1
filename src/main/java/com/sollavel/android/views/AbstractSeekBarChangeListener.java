/*
 * Gives empty bodies for every seek bar callback, so subclasses override only the events they
 * need.
 */
package com.sollavel.android.views;

import android.widget.SeekBar;

public abstract class AbstractSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
