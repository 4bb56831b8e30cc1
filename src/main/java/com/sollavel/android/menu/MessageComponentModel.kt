/*
 * Holds the text, media and call-to-action fields of a message component and converts it to and
 * from an Android Parcel. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order, so both lists must change
 * together.
 */
package com.sollavel.android.menu

import android.os.Parcel
import android.os.Parcelable

import com.sollavel.android.views.renderer.Renderable

data class MessageComponentModel(
        val title: String?,
        val titleShadowLevel: Double?,
        val description: String?,
        val imageURL: String?,
        val videoURL: String?,
        val callToActionText: String?,
        val callToActionURL: String?,
        val callToActionDealURL: String?,
        val callToActionEventName: String?,
        val tag: String?,
        val loopVideo: Boolean = true,
        val displayPrice: String? = null
) : Parcelable, Renderable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // A nullable Double has no direct Parcel form, so a 0/1 flag comes first: null writes 0
        // alone, while 0.5 writes 1 then 0.5, and the reader checks the flag before calling
        // readDouble.
        if (titleShadowLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(titleShadowLevel)
        }
        out.writeString(description)
        out.writeString(imageURL)
        out.writeString(videoURL)
        out.writeString(callToActionText)
        out.writeString(callToActionURL)
        out.writeString(callToActionDealURL)
        out.writeString(callToActionEventName)
        out.writeString(tag)
        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        out.writeInt(if (loopVideo) 1 else 0)
        out.writeString(displayPrice)
    }

    class Creator : Parcelable.Creator<MessageComponentModel> {
        override fun createFromParcel(parcel: Parcel): MessageComponentModel {
            return MessageComponentModel(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageComponentModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageComponentModel> = Creator()
    }
}
