/*
 * Confirms removal of one saved location and passes the user's answer to the carryout-choice
 * presenter. newInstance stores the key in the arguments, onActivityCreated injects the presenter,
 * and onViewCreated sets the texts and wires both buttons; each button calls the presenter and
 * then dismisses the dialog.
 */
package com.sollavel.android.account.locations;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.R;
import com.sollavel.android.location.carryout.CarryoutChoiceContract;
import com.sollavel.android.views.GenericInformationDialogFragment;

import javax.inject.Inject;

public class RemoveLocationCarryoutDialog extends GenericInformationDialogFragment {

	private static final String LOCATION_KEY = "location_key";

	/**
	 * putLong unboxes the key, so a null locationKey throws NullPointerException here.
	 */
	public static RemoveLocationCarryoutDialog newInstance(Long locationKey) {
		RemoveLocationCarryoutDialog dialog = new RemoveLocationCarryoutDialog();
		Bundle args = new Bundle();
		args.putLong(LOCATION_KEY, locationKey);
		dialog.setArguments(args);

		return dialog;
	}

	/**
	 * Package-private so the members injector in this package can assign it directly.
	 */
	@Inject CarryoutChoiceContract.Presenter presenter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getInjector().inject(this);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		title.setText(R.string.confirm_location_removal_title);
		message.setText(R.string.confirm_location_removal_text);
		acceptButton.setText(R.string.yes);
		rejectButton.setText(R.string.cancel);

		// The presenter is read only when a button is clicked. onViewCreated runs before
		// onActivityCreated, so the field is still null at this point.
		acceptButton.setOnClickListener((clickedView) -> {
			RemoveLocationCarryoutDialog.this.presenter.removeLocation(getArguments().getLong(LOCATION_KEY));
			RemoveLocationCarryoutDialog.this.dismiss();
		});

		rejectButton.setOnClickListener((clickedView) -> {
			RemoveLocationCarryoutDialog.this.presenter.cancelLocationRemoval();
			RemoveLocationCarryoutDialog.this.dismiss();
		});
	}
}
