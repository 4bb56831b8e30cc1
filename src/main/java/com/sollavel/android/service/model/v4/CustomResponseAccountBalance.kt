/*
 * Carries an account balance snapshot and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, putting a 0 or 1 presence flag before each
 * nullable Int and before the deal list. The private Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two must be edited
 * together. offers builds Offer objects from the deals on first use.
 */
package com.sollavel.android.service.model.v4

import android.os.Parcel
import android.os.Parcelable

data class CustomResponseAccountBalance(
    val bankedRewards: String? = null,
    val netBalance: Int? = 0,
    val currentRewardProgress: Int? = 0,
    val pointsEarned: Int? = 0,
    val loyaltyShopcartDeals: List<LoyaltyShopcartDeal>? = null,
    val expiringDough: String? = null,
    val expiryDate: String? = null
) : Parcelable {

    /**
     * Each takeIf reads the presence flag: a flag of 0 yields null and reads nothing more, while
     * any other flag reads the next Int. So a netBalance of 5 travels as 1 then 5, and null
     * travels as a lone 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let {
            (0 until parcel.readInt()).map {
                // Reads the count first, then that many deals, so each deal must read exactly what
                // its own writeToParcel wrote.
                LoyaltyShopcartDeal.CREATOR.createFromParcel(parcel) }
        }?.toList(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Built once, on first access. A null deal list gives an empty list, and a null
     * earlyAccessMenuFlag counts as false.
     */
    val offers: List<Offer> by lazy {
        loyaltyShopcartDeals?.let {
            val list = mutableListOf<Offer>()
            for (deal in it) {
                list.add(
                    createOffer(
                        deal.dealId,
                        deal.vendorRewardId,
                        deal.expirationDate,
                        deal.earlyAccessMenuFlag ?: false
                    )
                )
            }
            list
        } ?: listOf()
    }

    private fun createOffer(
        dealId: Long,
        vendorRewardId: String?,
        expirationDate: String?,
        earlyAccess: Boolean
    ): Offer {
        return Offer(
            dealId = dealId,
            vendorRewardId = vendorRewardId.orEmpty(),
            expirationDate = expirationDate,
            isEAMDeal = earlyAccess
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankedRewards)
        if (netBalance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(netBalance)
        }

        if (currentRewardProgress == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(currentRewardProgress)
        }

        if (pointsEarned == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pointsEarned)
        }

        // An empty list writes flag 1 and count 0, so it comes back as an empty list, not null.
        if (loyaltyShopcartDeals == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(loyaltyShopcartDeals.size)
            loyaltyShopcartDeals.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(expiringDough)
        parcel.writeString(expiryDate)
    }

    companion object CREATOR : Parcelable.Creator<CustomResponseAccountBalance> {
        override fun createFromParcel(parcel: Parcel): CustomResponseAccountBalance {
            return CustomResponseAccountBalance(parcel)
        }

        override fun newArray(size: Int): Array<CustomResponseAccountBalance?> {
            return arrayOfNulls(size)
        }
    }
}
