/*
 * Configures the Leanplum SDK at application start, with subclasses supplying the two abstract
 * setup hooks that init calls. init sets up lifecycle tracking, push icons, two templates and a
 * display controller before Leanplum.start, then passes on any stored FCM token. The nested
 * display controller keeps in-memory sets, rebuilt whenever the inAppGroups variable changes. With
 * them, once an HTML message claims a group, later messages in that group are dropped, and
 * messages that arrive on store search screens are delayed once and then shown.
 */
package com.sollavel.android.leanplum

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

import com.leanplum.ActionContext
import com.leanplum.Leanplum
import com.leanplum.LeanplumActivityHelper
import com.leanplum.LeanplumDeviceIdMode
import com.leanplum.LeanplumFirebaseServiceHandler
import com.leanplum.LeanplumPushNotificationCustomizer
import com.leanplum.LeanplumPushService
import com.leanplum.Var
import com.leanplum.actions.LeanplumActions
import com.leanplum.actions.MessageDisplayChoice
import com.leanplum.actions.MessageDisplayController
import com.leanplum.actions.internal.ActionsTrigger
import com.leanplum.annotations.Parser
import com.leanplum.callbacks.VariableCallback
import com.sollavel.android.R
import com.sollavel.android.app.ApplicationInitializer
import com.sollavel.android.leanplum.templates.LeanplumTemplate
import com.sollavel.android.location.storesearch.StoreSearchActivity
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity
import com.sollavel.android.notifications.NotificationPreferences
import com.sollavel.android.notifications.PushNotificationTriageActivity

abstract class BaseLeanplumInitializer constructor(
    private val promoDealTemplate: LeanplumTemplate,
    private val planAheadOrderTemplate: LeanplumTemplate,
    private val notificationPreferences: NotificationPreferences) : ApplicationInitializer {

    /**
     * Besides the icons, taps on Leanplum pushes open PushNotificationTriageActivity by default.
     */
    private fun enablePushNotifications(application: Application) {
        LeanplumPushService.setCustomizer(NotificationCustomizer(application))
        LeanplumPushService.setDefaultCallbackClass(PushNotificationTriageActivity::class.java)
    }

    @SuppressLint("HardwareIds")
    private fun getDeviceAttributes(application: Application): Map<String, Any> {
        Leanplum.setDeviceIdMode(LeanplumDeviceIdMode.ADVERTISING_ID)
        val deviceInfo = HashMap<String, Any>()
        val wifiManager = application.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val macAddress = wifiManager.connectionInfo.macAddress
        if (!TextUtils.isEmpty(macAddress)) {
            deviceInfo["MAC_ADDR"] = macAddress
        }
        val androidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        deviceInfo["ANDROID_ID"] = androidId
        deviceInfo["App Version"] = "4.76.0"
        return deviceInfo
    }

    /**
     * The context and lifecycle callbacks, templates, display controller, subclass hooks and
     * parsed variables are all set up before Leanplum.start. Variables must be parsed first so
     * start can sync values into them.
     */
    override fun init(application: Application) {
        Leanplum.setApplicationContext(application)
        Leanplum.trackAllAppScreens()
        LeanplumActivityHelper.enableLifecycleCallbacks(application)

        enablePushNotifications(application)
        promoDealTemplate.register("Confirm")
        planAheadOrderTemplate.register("Plan Ahead Order")
        LeanplumActions.setMessageDisplayController(SollaVelMessageDisplayController())

        setAppId()
        setTestingBehavior()

        Parser.parseVariablesForClasses(LeanplumVariables::class.java)
        Leanplum.start(application, getDeviceAttributes(application))
        // A null stored token skips this step; otherwise the token reaches Leanplum only after
        // start.
        notificationPreferences.fcmPushToken?.let {
            (LeanplumFirebaseServiceHandler()).onNewToken(it, application)
        }
    }

    /**
     * Each hook runs once per init, after the display controller is set and before variables are
     * parsed.
     */
    abstract fun setAppId()
    abstract fun setTestingBehavior()

    class SollaVelMessageDisplayController : MessageDisplayController {
        // Group names already claimed by a let-through HTML message; cleared on every inAppGroups
        // change.
        private val internalMessageTracker = HashSet<String>()
        // Maps a message id to the groups listing it, inverted from inAppGroups: {groupA: "m1,m2"}
        // gives m1 -> [groupA] and m2 -> [groupA].
        private val internalMessageReferenceHolder = HashMap<String, MutableList<String>>()
        // Ids delayed once; the next check for such an id shows it and removes it.
        private val delayedMessageQueue = HashSet<String>()

        init {
            // Each change rebuilds the lookup and forgets claimed groups. Entries with a null key
            // or value are skipped. Ids are split on commas without trimming, so "m1, m2" stores "
            // m2".
            LeanplumVariables.inAppGroups.addValueChangedHandler(object : VariableCallback<Map<String, String>>() {
                override fun handle(variable: Var<Map<String, String>>?) {
                    internalMessageTracker.clear()
                    internalMessageReferenceHolder.clear()
                    variable?.value()?.forEach {
                        val key = it.key ?: return@forEach
                        it.value?.split(",")?.forEach { ref ->
                            val referenceHolder = internalMessageReferenceHolder.getOrPut(ref) { arrayListOf() }
                            referenceHolder.add(key)
                        }
                    }
                }
            })
        }

        private fun isDeferrableActivity(activity: Activity): Boolean {
            return activity is StoreSearchActivity
                    || activity is ChooseStoreSearchActivity
                    || activity is SearchDeliveryAddressActivity
        }

        // Leaves the SDK's order and set of actions unchanged.
        override fun prioritizeMessages(actions: List<ActionContext>, trigger: ActionsTrigger?): List<ActionContext> {
            return actions
        }

        // Only HTML actions are filtered. Using the groupA example: m1 claims groupA, and if the
        // current screen is a store search screen it is queued and delayed, then shown on its next
        // check. A later m2 finds groupA claimed and is discarded. A message in no group is never
        // discarded but can still be delayed once.
        override fun shouldDisplayMessage(action: ActionContext): MessageDisplayChoice {
            if (action.actionName() == "HTML") {
                val messageId = action.messageId
                val messageGroups = internalMessageReferenceHolder[messageId] ?: emptyList()
                val isAllSharedReferenceAlreadyShown = messageGroups.isNotEmpty() && messageGroups.all { internalMessageTracker.contains(it) }

                if (delayedMessageQueue.contains(messageId)) {
                    delayedMessageQueue.remove(messageId)
                    return MessageDisplayChoice.show()
                } else if (isAllSharedReferenceAlreadyShown) {
                    return MessageDisplayChoice.discard()
                } else {
                    // Groups are claimed before the deferral check, so a delayed message already
                    // blocks its group peers.
                    messageGroups.forEach { internalMessageTracker.add(it) }
                    val currentActivity = LeanplumActivityHelper.getCurrentActivity()
                    if (isDeferrableActivity(currentActivity)) {
                        delayedMessageQueue.add(messageId)
                        return MessageDisplayChoice.delay(1)
                    }
                }
            }

            return MessageDisplayChoice.show()
        }
    }

    /**
     * Bundle and style are ignored; both builder types get the same two icons.
     */
    class NotificationCustomizer(private val application: Application) : LeanplumPushNotificationCustomizer {
        private fun getLargeIconBitmap(): Bitmap {
            // The bitmap is decoded again on each customize call.
            return BitmapFactory.decodeResource(application.resources, R.drawable.ic_notification_large)
        }

        @DrawableRes
        private fun getSmallIcon(): Int {
            return R.drawable.leanplum_default_push_icon
        }

        override fun customize(builder: NotificationCompat.Builder, bundle: Bundle) {
            builder.setSmallIcon(getSmallIcon())
            builder.setLargeIcon(getLargeIconBitmap())
        }

        override fun customize(builder: Notification.Builder, bundle: Bundle, style: Notification.Style?) {
            builder.setSmallIcon(getSmallIcon())
            builder.setLargeIcon(getLargeIconBitmap())
        }
    }
}
