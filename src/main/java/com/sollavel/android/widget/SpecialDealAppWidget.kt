/*
 * Renders a home-screen widget showing either a stored special deal or a default prompt, and opens
 * the welcome screen when tapped. Every broadcast first injects the image loader and deal
 * preferences in onReceive. The platform's update callback or a scheduled-update broadcast then
 * rebuilds the views from whatever deal the preferences hold. Placing the first instance enqueues
 * a worker that fetches the deal, saves it and sends that broadcast back here.
 */
package com.sollavel.android.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.sollavel.android.R
import com.sollavel.android.app.SollaVelApp
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.welcome.WelcomeActivity

import java.security.SecureRandom

import com.bumptech.glide.request.target.AppWidgetTarget
import javax.inject.Inject

class SpecialDealAppWidget : AppWidgetProvider() {

    /**
     * Both fields are set by the injection in onReceive, so any method reading them must run after
     * it.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader
    @Inject
    internal lateinit var specialDealPreferences: SpecialDealPreferences

    /**
     * Both variants use request code 0 but differ by action, so the platform keeps them as
     * separate PendingIntents. NEW_TASK is needed to start an activity from outside one.
     */
    private fun setClickListener(views: RemoteViews, context: Context, launchSpecialDeal: Boolean) {
        val intent = Intent(context, WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        if (launchSpecialDeal) {
            intent.action = LAUNCH_SPECIAL_DEAL
        }
        val intentClick =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.widgetContainer, intentClick)
    }

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val marqueeData = specialDealPreferences.getSpecialDeal()
        val views = RemoteViews(context.packageName, R.layout.widget_deal_special)
        // A missing deal, a null id or an id of 0 all fall through to the default state.
        if (marqueeData?.dealId != null && marqueeData.dealId.toInt() != 0) {
            views.setTextViewText(R.id.price_txt, "")
            views.setTextViewText(R.id.default_txt, "")
            views.setViewVisibility(R.id.default_txt, View.GONE)
            views.setTextViewText(R.id.title_txt, marqueeData.topper)
            // With a label L configured, the text becomes "L " followed by the dollar string built
            // from the price. Without a price, the view is hidden.
            if (StringsUtil.isNotNullNorBlank(marqueeData.price)) {
                var price = context.getString(R.string.dollar, marqueeData.price)
                if (StringsUtil.isNotNullNorBlank(LeanplumVariables.homeScreenHeroBannerPriceLabel)) {
                    price = String.format("%s %s", LeanplumVariables.homeScreenHeroBannerPriceLabel, price)
                }
                views.setTextViewText(R.id.price_txt, price)
            } else {
                views.setViewVisibility(R.id.price_txt, View.GONE)
            }

            // The image arrives asynchronously, and the loader pushes it into these views once it
            // has loaded.
            val imageTarget = AppWidgetTarget(context, R.id.deal_image, views, appWidgetId)
            imageLoader.loadImageIntoAppWidgetTarget(marqueeData.imageUrl, imageTarget)
            setClickListener(views, context, true)
        } else {
            views.setTextViewText(R.id.title_txt, "")
            views.setTextViewText(R.id.price_txt, "")
            views.setTextViewText(R.id.default_txt, context.getString(R.string.widget_default_text))
            views.setImageViewResource(R.id.deal_image, R.drawable.widget_default_background)
            setClickListener(views, context, false)
        }

        // The views are sent to the provider's component, so every placed instance gets this
        // content, not only appWidgetId.
        appWidgetManager.updateAppWidget(ComponentName(context, SpecialDealAppWidget::class.java), views)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?,
                          appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                if (context != null && appWidgetManager != null) {
                    updateAppWidget(context, appWidgetManager, appWidgetId)
                }
            }
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        if (context != null) {
            // Each enqueue gets its own random tag.
            SpecialDealAppWorker.enqueue(context, SecureRandom().nextDouble().toString())
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection precedes super.onReceive, because the base class dispatches to onUpdate and
        // onEnabled from there and those use the injected fields.
        val component = SollaVelApp.get(context.applicationContext).applicationComponent
        component.inject(this)


        val action = intent.action
        // Only the custom action is handled here. Other broadcasts go to the base class below.
        if (action == ACTION_SCHEDULED_UPDATE) {
            val widgetMgr = AppWidgetManager.getInstance(context)
            /*ComponentName that "points" to the AppWidget which you'd like to update */
            val widgetComp = ComponentName(context, SpecialDealAppWidget::class.java)
            val widgetIds = widgetMgr.getAppWidgetIds(widgetComp)
            for (i in widgetIds.indices) {
                updateAppWidget(context, widgetMgr, widgetIds[i])
            }
        }

        super.onReceive(context, intent)
    }

    companion object {
        const val LAUNCH_SPECIAL_DEAL = "com.sollavel.android.widget.LAUNCH_SPECIAL_DEAL"
        const val ACTION_SCHEDULED_UPDATE = "com.sollavel.android.widget.SCHEDULED_UPDATE"

        /**
         * The worker calls this after saving or clearing the deal, so the widgets redraw from the
         * preferences.
         */
        fun sendWidgetUpdateBroadCast(context: Context) {
            val intent = Intent(context, SpecialDealAppWidget::class.java)
            intent.action = ACTION_SCHEDULED_UPDATE
            context.sendBroadcast(intent)
        }
    }
}
