/*
 * Shows the sections of the menu category passed in the intent as inflated buttons, each with an
 * icon from the download manager. Tapping a section runs ProductGroupTask for that category and
 * section.
 */
package com.sollavel.android;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sollavel.android.tasks.ProductGroupTask;
import com.sollavel.android.transport.model.MenuCategory;
import com.sollavel.android.transport.model.MenuSection;

public class MenuActivity extends BaseActivity
{
	private MenuCategory menuCategory;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getOnlineOrderApplication().isCleanStartup())
		{
			setContentView(R.layout.menu);

			// The category arrives as the serializable extra "menuCategory", and buildView reads
			// its sections straight away.
			menuCategory = (MenuCategory) getIntent().getSerializableExtra("menuCategory");

			buildView();
		}
	}

	private void buildView()
	{
		ViewGroup parent = findViewById(R.id.button_parent);
		for (final MenuSection menuSection : menuCategory.getSections())
		{
			Button button = (Button) getLayoutInflater().inflate(R.layout.menu_button, parent, false);

			Drawable drawable = getOnlineOrderApplication().getSimpleDownloadManager().getDrawableIcon(menuSection);
			// The intrinsic size is treated as dp and scaled to pixels. Bounds must be set because
			// setCompoundDrawables draws with the bounds as given.
			drawable.setBounds(0, 0, dpToPx(drawable.getIntrinsicWidth()), dpToPx(drawable.getIntrinsicHeight()));
			button.setCompoundDrawables(drawable, null, null, null);

			button.setText(menuSection.getName());

			button.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					new ProductGroupTask(MenuActivity.this, menuCategory, menuSection, false).execute();
				}
			});

			parent.addView(button);
		}

		for (int i = 0; i < parent.getChildCount(); i++)
		{
			final Button current = (Button) parent.getChildAt(i);
		}
	}
}
