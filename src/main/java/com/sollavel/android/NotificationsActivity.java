/*
 * Edits the notifications setting with one checkbox. The box starts from getNotificationsEnabled;
 * save writes the box state back and closes the screen, while cancel closes it without writing.
 * Both take a View, the signature used by layout onClick handlers.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

public class NotificationsActivity extends BaseActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getOnlineOrderApplication().isCleanStartup())
		{
			setContentView(R.layout.notifications);
			boolean checked = getNotificationsEnabled();
			((CheckBox) findViewById(R.id.enable_notifications)).setChecked(checked);
		}
	}

	public void cancel(View v)
	{
		finish();
	}

	public void save(View v)
	{
		boolean checked = ((CheckBox) findViewById(R.id.enable_notifications)).isChecked();
		setNotificationsEnabled(checked);
		finish();
	}

}
