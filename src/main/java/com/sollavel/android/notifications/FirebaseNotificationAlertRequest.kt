/*
 * An immutable value holding the identifiers of a push-alert request for one store, plus a
 * notificationType that is fixed for every instance. equals, hashCode and toString are written by
 * hand and cover the same eight values, including notificationType. So two requests built from
 * identical constructor arguments are equal, hash alike, and print alike.
 */
package com.sollavel.android.notifications

import androidx.annotation.VisibleForTesting
import java.util.Objects

class FirebaseNotificationAlertRequest(
    val orderType: String,
    val subscriptionId: String,
    val deviceId: String,
    val notificationAddress: String,
    val firebaseRegistrationId: String,
    val platformRegistrationId: String,
    val storeNumber: Long
) {

    /**
     * A constant rather than a constructor argument, so it can never differ between instances. It
     * still takes part in equality and hashing.
     */
    @get:VisibleForTesting
    val notificationType = "ANDROID_PUSH"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so only another FirebaseNotificationAlertRequest can ever be
        // equal.
        if (other == null || javaClass != other.javaClass) return false
        val that: FirebaseNotificationAlertRequest = other as FirebaseNotificationAlertRequest
        return storeNumber == that.storeNumber &&
                orderType == that.orderType &&
                subscriptionId == that.subscriptionId &&
                notificationType == that.notificationType &&
                deviceId == that.deviceId &&
                notificationAddress == that.notificationAddress &&
                firebaseRegistrationId == that.firebaseRegistrationId &&
                platformRegistrationId == that.platformRegistrationId
    }

    /**
     * Hashes the same fields that equals compares, which keeps equal requests hashing alike in
     * sets and maps. If a field is added to one method, add it to the other too.
     */
    override fun hashCode(): Int =
        Objects.hash(
            orderType,
            subscriptionId,
            notificationType,
            deviceId,
            notificationAddress,
            firebaseRegistrationId,
            platformRegistrationId,
            storeNumber)


    /**
     * String fields are printed in single quotes; storeNumber is printed bare.
     */
    override fun toString(): String =
        ("FirebaseNotificationAlertRequest{" +
                "orderType='" + orderType + '\''.toChar() +
                ", subscriptionId='" + subscriptionId + '\''.toChar() +
                ", notificationType='" + notificationType + '\''.toChar() +
                ", deviceId='" + deviceId + '\''.toChar() +
                ", notificationAddress='" + notificationAddress + '\''.toChar() +
                ", firebaseRegistrationId='" + firebaseRegistrationId + '\''.toChar() +
                ", platformRegistrationId='" + platformRegistrationId + '\''.toChar() +
                ", storeNumber=" + storeNumber +
                '}'.toChar())

}
