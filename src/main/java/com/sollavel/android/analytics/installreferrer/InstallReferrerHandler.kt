/*
 * Forwards the Play Store install referrer to Google Tag Manager once per install. init returns
 * early when a preference flag is already set; otherwise it connects an InstallReferrerClient from
 * a one-off background thread. On an OK response the referrer string is handed to Tag Manager's
 * InstallReferrerReceiver on the main thread and the flag is stored, so later launches skip the
 * work. Any other response, or a failed read, leaves the flag unset and the lookup runs again on
 * the next init.
 */
package com.sollavel.android.analytics.installreferrer

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.tagmanager.InstallReferrerReceiver
import com.sollavel.android.app.ApplicationInitializer
import java.util.concurrent.Executors
import timber.log.Timber

class InstallReferrerHandler(private val generalPreferences: SharedPreferences) : ApplicationInitializer {

    private fun getInstallReferrerFromClient(application: Application, referrerClient: InstallReferrerClient) {

        referrerClient.startConnection(object : InstallReferrerStateListener {

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Only OK reads and forwards the referrer; each other known code is just logged
                // and unknown codes are ignored.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val response: ReferrerDetails
                        try {
                            response = referrerClient.installReferrer
                        } catch (e: RemoteException) {
                            Timber.e(e)
                            referrerClient.endConnection()
                            return
                        }

                        val referrerUrl = response.installReferrer

                        trackInstallReferrerForGTM(application, referrerUrl)

                        // The flag is stored right after the broadcast is posted, before the
                        // receiver has actually run on the main thread.
                        generalPreferences.edit().putBoolean(HAS_LOGGED_INSTALLER_REFERRER, true).apply()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                        Timber.d("Install Referrer not supported for device")

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                        Timber.d("Install Referrer service unavailable for device")

                    InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> Timber.d("Install Referrer Developer Error")

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED ->
                        Timber.d("Install Referrer Service Disconnected")
                    else -> {
                    }
                }
                // Reached for every response code; only the RemoteException path above closes the
                // connection on its own.
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    internal fun trackInstallReferrerForGTM(application: Application, referrerUrl: String) {
        // Hand the referrer to Google Tag Manager's receiver as if it came from the Play Store broadcast
        Handler(Looper.getMainLooper()).post {
            val receiver = InstallReferrerReceiver()
            val intent = Intent("com.android.vending.INSTALL_REFERRER")
            intent.putExtra("referrer", referrerUrl)
            receiver.onReceive(application, intent)
        }
    }

    override fun init(application: Application) {

        if (generalPreferences.getBoolean(HAS_LOGGED_INSTALLER_REFERRER, false)) {
            return
        }

        // A single-thread executor keeps client setup off the caller's thread; the shutdown right
        // after it still lets this one queued task run to completion before the thread ends.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val referrerClient = InstallReferrerClient.newBuilder(application).build()
            this.getInstallReferrerFromClient(application, referrerClient)
        }
        executor.shutdown()

    }

    companion object {

        private const val HAS_LOGGED_INSTALLER_REFERRER = "HAS_LOGGED_INSTALLER_REFERRER"
    }
}
