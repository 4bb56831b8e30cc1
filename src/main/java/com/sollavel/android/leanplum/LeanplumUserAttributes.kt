/*
 * Sends user attributes to Leanplum and forces a content update when any attribute key is in a
 * fixed watch list.
 */
package com.sollavel.android.leanplum

import com.leanplum.Leanplum
import com.sollavel.android.views.TestingDebugDrawer

import java.util.ArrayList

import timber.log.Timber

class LeanplumUserAttributes {
    /**
     * Keys whose presence forces a content update; matching uses exact string equality, so
     * spelling and case must match the names callers send.
     */
    private val attributesFilter: ArrayList<String>
    init {
        attributesFilter = arrayListOf(
                "Latest T&C Accepted",
                "Is User Signed In",
                "Last Ordered",
                "Last Visted Store Id",

                "Zip Code",

                "Carryout Enter Zip",
                "Delivery Enter Zip Code",
                "Toggle On Push Notifications",

                "Update Profile Selected",
                "Create Account Terms Of Use Link",
                "Dashboard View Rewards Terms",
                "Dashboard View Terms Of Use",

                //onboarding
                "Push Opted in during Onboard",
                "Location Opted in during Onboard",
                "Push Deferred during Onboard",
                "Location Deferred during Onboard",

                "UI Status",

                //toggle between delivery or carryout
                "Current Order Mode"
        )
    }

    /**
     * Merges the maps into one and sends it, then forces an update only if a watched key is
     * present. For duplicate keys the last map wins: [{"Zip Code": "A"}, {"Zip Code": "B"}] sends
     * "B". An empty list sends an empty map and forces nothing.
     */
    fun set(userAttributes: List<Map<String, Any>>) {
        // This flag only picks the log level: wtf when set, d otherwise.
        val verbose = TestingDebugDrawer.shouldShowLeanplumContentUpdates()
        if (verbose) {
            Timber.wtf("Setting leanplum user attributes: %s", userAttributes)
        } else {
            Timber.d("Setting leanplum user attributes: %s", userAttributes)
        }
        // Merge all attribute maps into one, later maps overriding earlier ones
        val completeUserAttributes = userAttributes.flatMap { it.entries }.associate { it.toPair() }
        Leanplum.setUserAttributes(completeUserAttributes)
        // Filter the user attributes for only what we're looking for
        val requiredUserAttributes = completeUserAttributes.filterKeys { it in attributesFilter }
        if (!requiredUserAttributes.isEmpty()) {
            if (TestingDebugDrawer.shouldShowLeanplumContentUpdates()) Timber.wtf("FORCE CONTENT UPDATE FOR ATTRIBUTES: $userAttributes")
            Leanplum.forceContentUpdate()
        }
    }
}
