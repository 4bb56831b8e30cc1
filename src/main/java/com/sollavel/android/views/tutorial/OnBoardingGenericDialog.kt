/*
 * Shows a full-screen onboarding page whose texts and image come from an OnBoardPageInfo kept in
 * the fragment arguments, and turns the accept button into a permission request for the page's
 * type. Push pages ask for POST_NOTIFICATIONS through the launcher on API 33 and later, or open
 * the notification settings screen on older versions, while location pages ask for fine and coarse
 * location. Each result path records an opt-in user property on customerAnalytics and then
 * dismisses. The listener hears accept or reject first, and each dismiss or cancel then reports
 * onDismissDialog(null).
 */
package com.sollavel.android.views.tutorial

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.sollavel.android.R
import com.sollavel.android.customer.CustomerAnalytics
import com.sollavel.android.databinding.GenericOnboardViewBinding
import com.sollavel.android.location.gps.LocationPermissionManager
import com.sollavel.android.notifications.NotificationSettingsIntentFactory
import com.sollavel.android.notifications.PushNotifications
import com.sollavel.android.utils.PermissionsChecker
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.ViewBindingDialogBaseFragment
import javax.inject.Inject

class OnBoardingGenericDialog : ViewBindingDialogBaseFragment() {
    companion object {
        const val PUSH_NOTIFICATION = "push_notification"
        const val TURN_ON_LOCATION = "turn_on_location"

        /**
         * Codes 11 and 12 keep the location permission result and the settings-screen result apart
         * in onRequestPermissionsResult and onActivityResult.
         */
        const val ONBOARD_LOCATION_REQUEST_CODE = 11
        const val ONBOARD_PUSH_NOTIFY_REQUEST_CODE = 12

        const val ONBOARDING_PREF_TURN_ON_LOCATION_VERSION = "ONBOARDING_TURN_ON_LOCATION_VERSION"
        const val ONBOARDING_PREF_PUSH_NOTIFY_VERSION = "ONBOARDING_PUSH_NOTIFY_VERSION"

        const val PUSH_TAG = "ON_BOARD_PUSH_DIALOG"
        const val LOCATION_TAG = "ON_BOARD_LOCATION_DIALOG"
        const val TAG = "ON_BOARD_DIALOG"
        private const val PAGE_INFO_KEY = "PAGE_INFO_KEY"

        /**
         * Only the page info goes into the arguments; the listener is held in a plain field, so
         * after recreation onAttach has to supply it again.
         */
        @JvmStatic
        fun newInstance(
            onBoardInfo: OnBoardPageInfo,
            onboardListener: OnBoardingListener?
        ): OnBoardingGenericDialog = OnBoardingGenericDialog().apply {
            initOnBoardInfo(onBoardInfo)
            onboardListener?.let { initListener(it) }
        }
    }

    @Inject
    lateinit var permissionsChecker: PermissionsChecker

    @Inject
    lateinit var pushNotifications: PushNotifications

    @Inject
    lateinit var customerAnalytics: CustomerAnalytics

    @Inject
    internal lateinit var locationPermissionManager: LocationPermissionManager

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires. The rationale
     * values read before and after the request choose the branch: a first denial gives false then
     * true, and a repeat denial gives true then false, so both count as opting out; only false
     * both times reaches the settings branch.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            val showRationale = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            when {
                isGranted -> {
                    customerAnalytics.setOnBoardUserProperty("Push Opted in during Onboard", "True")
                    dismiss() // Permission granted, dismiss dialog.
                }
                preRequestShowRationale || showRationale -> {
                    customerAnalytics.setOnBoardUserProperty("Push Opted in during Onboard", "False")
                    dismiss() // Optedout.
                }
                else -> {
                    // Permission permanently denied, open the system notification settings.
                    startActivityForResult(
                        NotificationSettingsIntentFactory.create(activity),
                        ONBOARD_PUSH_NOTIFY_REQUEST_CODE
                    )
                }
            }
        }

    /**
     * Set just before launch, because after a denial the post-request rationale value alone is
     * false both for a repeat refusal and for an earlier permanent one.
     */
    private var preRequestShowRationale = false

    // Listener for accept, reject and dismiss events.
    private var onBoardListener: OnBoardingListener? = null
    // onboard page info, kept in the arguments so it survives recreation.
    private val onBoardPageInfo: OnBoardPageInfo?
        get() = arguments?.getParcelable(PAGE_INFO_KEY)
    /**
     * Overwrites any listener; onAttach falls back to the context only while this field is still
     * null.
     */
    fun initListener(listener: OnBoardingListener?) {
        onBoardListener = listener
    }
    // hold init data
    fun initOnBoardInfo(info: OnBoardPageInfo?) {
        // Replaces the whole arguments bundle; newInstance calls it before the dialog is shown,
        // and a null info leaves onBoardPageInfo null.
        arguments = Bundle().apply { putParcelable(PAGE_INFO_KEY, info) }
    }

    var binding by autoCleaned<GenericOnboardViewBinding>()
        private set

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = GenericOnboardViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        GenericOnboardViewBinding.bind(view).apply {
            // With no page info the layout keeps its default texts, accept does nothing and reject
            // only dismisses.
            val infoType = onBoardPageInfo?.infoType

            onBoardPageInfo?.let { info ->
                reject.text = info.bottomButtonRejectText
                accept.text = info.bottomButtonAcceptText
                infoMessage.text = info.captionMessageText
                splashImage.setImageResource(info.splashResId)
            }
            // OnClickListener for the reject button
            reject.setOnClickListener {
                infoType?.let {
                    onBoardListener?.onBoardReject(infoType)
                }
                dismiss()
            }
            // On accept click we request the permission for this page's type
            accept.setOnClickListener {
                infoType?.let {
                    onBoardListener?.onBoardAccept(infoType)
                    // Types other than the two constants only reach onBoardAccept, and the dialog
                    // stays open.
                    if (it == PUSH_NOTIFICATION) {
                        // handle accept event
                        requestNotificationPermission()
                    } else if (it == TURN_ON_LOCATION) {
                        // A location page whose permission is already held closes at once, with no
                        // request and no analytics property.
                        if (permissionsChecker.hasFineLocationPermission()) {
                            dismiss()
                        } else {
                            requestLocationPermission()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each permission result path ends here, so the listener gets onDismissDialog after
     * onBoardAccept or onBoardReject.
     */
    override fun dismiss() {
        super.dismiss()
        onBoardListener?.onDismissDialog(null)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or outside tap closes without calling dismiss(), so report it here.
        onBoardListener?.onDismissDialog(null)
    }

    /**
     * The tag follows the page type; for example a TURN_ON_LOCATION page is shown as
     * ON_BOARD_LOCATION_DIALOG, while unknown types and missing info fall back to TAG.
     */
    override fun show(fragmentManager: FragmentManager) {
        val type = onBoardPageInfo?.let { data ->
            when (data.infoType) {
                PUSH_NOTIFICATION -> {
                    PUSH_TAG
                }

                TURN_ON_LOCATION -> {
                    LOCATION_TAG
                }

                else -> {
                    TAG
                }
            }
        } ?: TAG
        super.show(fragmentManager, type)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen each time the dialog starts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL; setStyle runs in onCreate, before the dialog is
        // built, so the theme takes effect.
        setStyle(0, R.style.BaseThemeGreen)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.inject(this)
        // A dialog recreated by the system has no listener set; the activity that showed it is one.
        onBoardListener = onBoardListener ?: context as? OnBoardingListener
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so older versions go
        // straight to the settings screen and read the outcome in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                preRequestShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                dismiss() // Permission granted, dismiss dialog.
            }
        } else {
            startActivityForResult(
                NotificationSettingsIntentFactory.create(activity),
                ONBOARD_PUSH_NOTIFY_REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not read; whether push is enabled at the OS level after returning
        // decides the property, and the dialog closes either way.
        if (requestCode == ONBOARD_PUSH_NOTIFY_REQUEST_CODE) {
            if (pushNotifications.isEnabledAtOsLevel) {
                customerAnalytics.setOnBoardUserProperty("Push Opted in during Onboard", "True")
            } else {
                customerAnalytics.setOnBoardUserProperty("Push Opted in during Onboard", "False")
            }
            dismiss()
        }
    }

    private fun requestLocationPermission() {
        // The manager is told before the request is sent; the answer comes back to
        // onRequestPermissionsResult under code 11.
        locationPermissionManager.locationPermissionRequested()
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            ONBOARD_LOCATION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == ONBOARD_LOCATION_REQUEST_CODE) {
            when {
                // Any granted entry counts as opted in, so granting only coarse location records
                // True. An empty result array, as when the request is interrupted, sets no
                // property but still dismisses.
                grantResults.contains(PackageManager.PERMISSION_GRANTED) -> {
                    customerAnalytics.setOnBoardUserProperty("Location Opted in during Onboard", "True")
                }

                grantResults.contains(PackageManager.PERMISSION_DENIED) -> {
                    customerAnalytics.setOnBoardUserProperty("Location Opted in during Onboard", "False")
                }
            }
            dismiss()
        } else {
            // Results with any other request code go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
