/*
 * Wraps a CartStateForm as an order-level favorite candidate that can be passed through a Parcel.
 * The form is stored with Java serialization rather than Parceler, so CartStateForm must be
 * Serializable for writeToParcel to work.
 */
package com.sollavel.android.favorites.action.candidate;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollavel.android.favorites.FavoriteType;
import com.sollavel.android.service.model.v3.CartStateForm;

import java.util.Objects;

public class FavoriteOrderCandidate
        implements FavoriteCandidate, Parcelable{
    /**
     * Rebuilds instances through the Parcel constructor, which must mirror the single
     * writeSerializable call in writeToParcel.
     */
    public static final Creator<FavoriteOrderCandidate> CREATOR
            = new Creator<FavoriteOrderCandidate>() {
        @Override
        public FavoriteOrderCandidate createFromParcel(Parcel parcel) {
            return new FavoriteOrderCandidate(parcel);
        }

        @Override
        public FavoriteOrderCandidate[] newArray(int size) {
            return new FavoriteOrderCandidate[size];
        }
    };
    private final CartStateForm cartStateForm;

    public FavoriteOrderCandidate(CartStateForm cartStateForm) {
        this.cartStateForm = cartStateForm;
    }

    public FavoriteOrderCandidate(Parcel in) {
        // The cast fails with ClassCastException if the serialized object in the Parcel is not a
        // CartStateForm.
        cartStateForm = (CartStateForm) in.readSerializable();
    }

    public CartStateForm getCartStateForm() {
        return cartStateForm;
    }

    @Override public FavoriteType getType() {
        return FavoriteType.ORDER_LEVEL;
    }

    /**
     * Returns the candidate itself; the cart form reaches the receiver wrapped in this Parcelable.
     */
    @Override public Parcelable getData() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(cartStateForm);
    }

    @Override
    public String toString() {
        return "FavoriteOrder{cartStateForm=" + cartStateForm + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteOrderCandidate)) return false;
        FavoriteOrderCandidate that = (FavoriteOrderCandidate) o;
        return Objects.equals(cartStateForm, that.cartStateForm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cartStateForm);
    }
}
