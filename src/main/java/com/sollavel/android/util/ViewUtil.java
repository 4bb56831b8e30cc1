/*
 * Static helpers for dialogs, view-tree searches and deal rows. Each resource-ID dialog overload
 * resolves its strings through the context's resources and delegates to the String overload of the
 * same shape. productButtonForDeal inflates a row, fills it from a Deal, adds it to the given
 * container and wires a click. The click either applies the deal's promotion code, or loads the
 * deal's details in the background, stores them on the application blackboard and then opens the
 * deal product selection screen.
 */
package com.sollavel.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.DealProductSelectionActivity;
import com.sollavel.android.R;
import com.sollavel.android.business.DealConfiguration;
import com.sollavel.android.tasks.FetchAndApplyPromoTask;
import com.sollavel.android.tasks.SimplePJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Deal;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.Product;
import com.sollavel.android.view.PromoCodeView;

import java.util.ArrayList;
import java.util.List;

public class ViewUtil
{
	/**
	 * A missing resource ID fails in the string lookup, before any dialog is built.
	 */
	public static void okCancelDialog(final Context context, final int titleID, final int descID, final DialogInterface.OnClickListener onOkListener)
	{
		final String title = context.getResources().getString(titleID);
		final String message = context.getResources().getString(descID);
		okCancelDialog(context, title, message, onOkListener);
	}

	/**
	 * OK runs the caller's listener and Cancel only dismisses; unlike the ok_dialog variants this
	 * dialog stays cancelable, so the back button closes it without calling the listener.
	 */
	public static void okCancelDialog(final Context context, final String title, final String desc, final DialogInterface.OnClickListener onOkListener)
	{
		new AlertDialog.Builder(context)
			.setTitle(title)
			.setMessage(desc)
			.setIcon(0)
			.setPositiveButton(R.string.ok, onOkListener)
			.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
			{
				@Override public void onClick(DialogInterface dialog,
											  int which)
				{
					dialog.dismiss();
				}
			})
			.show();
	}

	/**
	 * setCancelable(false) leaves OK as the only way to close this dialog, and its button just
	 * dismisses.
	 */
	public static void ok_dialog(final Context context, final String title, final String text)
	{
		new AlertDialog.Builder(context)
			.setTitle(title).setMessage(text).setIcon(0)
			.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
			{
				@Override public void onClick(DialogInterface dialogInterface,
											  int i)
				{
					dialogInterface.dismiss();
				}
			})
			.setCancelable(false)
			.show();
	}

	/**
	 * an ok dialog and an onclick listener to handle events
	 *
	 * @param clickListener handles the click on the ok button
	 */
	public static void ok_dialog(final Context context, final String title, final String text, final DialogInterface.OnClickListener clickListener)
	{
		new AlertDialog.Builder(context)
			.setTitle(title)
			.setMessage(text)
			.setIcon(0)
			.setPositiveButton(R.string.ok, clickListener)
			.setCancelable(false)
			.show();
	}

	/**
	 * displays an ok dialog for a message that has a title and a description
	 *
	 * @param clickListener handles the click on the ok button
	 */
	public static void ok_dialog(final Context context, final Message message, final DialogInterface.OnClickListener clickListener)
	{
		new AlertDialog.Builder(context)
			.setTitle(message.getTitle())
			.setMessage(message.getDescription())
			.setIcon(0)
			.setPositiveButton(R.string.ok, clickListener)
			.setCancelable(false)
			.show();
	}

	public static void ok_dialog(final Context context, final int titleID, final int messageID)
	{
		final String title = context.getResources().getString(titleID);
		final String message = context.getResources().getString(messageID);
		ok_dialog(context, title, message);
	}

	public static void ok_dialog(final Context context, final int titleID, final int messageID, final DialogInterface.OnClickListener onClickListener)
	{
		final String title = context.getResources().getString(titleID);
		final String message = context.getResources().getString(messageID);
		ok_dialog(context, title, message, onClickListener);
	}

	/**
	 * Walks the whole tree, parent included, visiting each view before its children and children
	 * in index order; matching is by exact class, so subclasses of cls are skipped, unlike in
	 * childrenOfType.
	 */
	public static List findViewsOfType(Class cls, View parent)
	{
		List views = new ArrayList();
		addViewChildrenOfType(cls, parent, views);
		return views;
	}

	private static void addViewChildrenOfType(Class<?> cls, View view, List viewSet) 
	{
		// Exact equality: searching for TextView will not collect an EditText.
		if (view.getClass() == cls)
			viewSet.add(view);

		if (view instanceof ViewGroup) 
		{
			ViewGroup groupView = (ViewGroup) view;
			for (int i = 0; i < groupView.getChildCount(); i++)
				addViewChildrenOfType(cls, groupView.getChildAt(i), viewSet);
		}
	}

	/**
	 * Only direct children are checked, never parent itself or deeper descendants, and subclasses
	 * of type do match.
	 */
	public static List<View> childrenOfType(ViewGroup parent, Class<?> type)
	{
		List<View> result = new ArrayList<View>();
		for (int i=0; i< parent.getChildCount(); i++)
		{
			View child = parent.getChildAt(i);
			if (type.isAssignableFrom(child.getClass()))
				result.add(child);
		}
		return result;
	}

	/**
	 * Appends a full-width strip one pixel high, drawn with the platform dark_header drawable, to
	 * itemsView.
	 */
	public static void addDivider(Resources resources, final BaseActivity context, final ViewGroup itemsView)
	{
		TextView divider = new TextView(context);
		divider.setBackgroundDrawable(resources.getDrawable(android.R.drawable.dark_header));
		itemsView.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1));
	}

	/**
	 * Returns the row already added to productsView. The row layout must hold the
	 * product_group_name, image, description and price views. For promotion deals, context must
	 * also implement PromoCodeView.PromoAddedListener, because the click handler casts it.
	 */
	public static View productButtonForDeal(final BaseActivity context, final Deal deal, final ViewGroup productsView, final int rowLayoutRes) {
		// Not attached on inflate; the row is added once, at the end, after it has been filled and
		// wired.
		View result = context.getLayoutInflater().inflate(rowLayoutRes, productsView, false);
        // Promotion deals show the code and the app icon and leave the description text as
        // inflated; other deals show title, small image and short description.
        if (deal.getPromotionCode() != null) {
            ((TextView)result.findViewById(R.id.product_group_name)).setText(deal.getPromotionCode());
            ((ImageView) result.findViewById(R.id.product_group_image)).setImageDrawable(context.getResources().getDrawable(R.drawable.icon));
        } else {
            ((TextView) result.findViewById(R.id.product_group_name)).setText(deal.getShortTitle());
            ((ImageView) result.findViewById(R.id.product_group_image)).setImageDrawable(context.getOnlineOrderApplication().getSimpleDownloadManager().getDrawableImage(deal.getSmallImages()));
            ((TextView) result.findViewById(R.id.product_group_description)).setText(deal.getShortDescription());
        }

		// The description view is made visible in both branches.
		result.findViewById(R.id.product_group_description).setVisibility(View.VISIBLE);
		// The price is optional and shown with two decimals: 4.5 becomes $4.50.
		if (deal.getPrice() != null)
			((TextView)result.findViewById(R.id.product_group_price)).setText(String.format("$%.2f", Float.valueOf(deal.getPrice().floatValue())));

		result.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(@SuppressWarnings("unused") View v)
			{
				// Checked at click time: when a cart exists and disallows deals, the
				// promo.excludes.deals message is shown and the click stops; with no cart the
				// click proceeds.
				if (context.getOnlineOrderApplication().getShoppingCart() != null && !context.getOnlineOrderApplication().getShoppingCart().isDealsAllowed()) {
                    new AlertDialog.Builder(context).setMessage((CharSequence) context.getOnlineOrderApplication().getApplicationMessages().get("promo.excludes.deals")).setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setCancelable(false).show();
                    return;
                }
                if (deal.getPromotionCode() != null) {
                    // Promotion deals skip the detail fetch; the activity receives the result as
                    // the listener.
                    new FetchAndApplyPromoTask(context, deal.getPromotionCode(), (PromoCodeView.PromoAddedListener) context).execute();
                } else {
                    new SimplePJServiceAsyncTask(context, R.string.special_offer_loading)
                    {
                        @Override
                        public void handleDoInBackground(PJService PJService)
                        {
                            // Fetches the deal's order builders and stores them with the short
                            // description as the dealConfiguration blackboard object. It then
                            // primes images for every product of every builder.
                            List<OrderBuilder> orderBuilders = PJService.getDealDetails(deal.getDealId());
                            DealConfiguration dealConfiguration = new DealConfiguration(deal.getShortDescription(), orderBuilders);
                            context.getOnlineOrderApplication().setBlackboardObject("dealConfiguration", dealConfiguration);
                            // prime the image manager with images for this deal
                            for (OrderBuilder orderBuilder: orderBuilders)
                                for (Product product: orderBuilder.getProductConfiguration().getProducts())
                                    context.getOnlineOrderApplication().getSimpleDownloadManager().primeImage(product);

                        }

                        @Override
                        protected void handlePostExecute(@SuppressWarnings("UnusedDeclaration") Void result)
                        {
                            // The screen is opened only from the post-execute hook, after the
                            // background step has stored dealConfiguration.
                            context.startActivity(new Intent(context, DealProductSelectionActivity.class));
                        }
                    }.execute();
                }
			}
		});
		
		productsView.addView(result);
		
		return result;
	}
}
