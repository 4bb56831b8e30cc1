/*
 * Models one customer favorite, built from a server CustomerFavoriteForm by fromForm and passed
 * between Android components as a Parcelable. The favorite's priority doubles as its sort key for
 * compareTo and as the source of the go-to flag. Every field except canBeReorder and
 * responseMessages is fixed at construction. canBeReorder is set afterwards through its setter and
 * takes part in equals and hashCode. The parcel form is written and read field by field in one
 * fixed order, so writeToParcel and the Parcel constructor must change together.
 */
package com.sollavel.android.favorites.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.sollavel.android.favorites.FavoriteType;
import com.sollavel.android.service.model.v2.CustomerFavoriteForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.views.renderer.Renderable;

import java.util.List;
import java.util.Objects;

public class Favorite implements Renderable, Parcelable, Comparable<Favorite> {

    /**
     * Priority value that marks the customer's go-to favorite; fromForm compares the form's
     * priority against it.
     */
    private static final int GO_TO_FAVORITE_PRIORITY = 0;

    public final static Parcelable.Creator<Favorite> CREATOR = new Parcelable.Creator<Favorite>() {

        @Override
        public Favorite createFromParcel(Parcel source) {
            return new Favorite(source);
        }

        @Override
        public Favorite[] newArray(int size) {
            return new Favorite[size];
        }
    };

    private final Long id;
    private final String name;
    private final FavoriteType favoriteType;
    /**
     * Holds the form's favoritePriority, which may be null; compareTo orders by it.
     */
    private final Integer sortValue;
    private final boolean goToFavorite;
    private final CartStateForm cartStateForm;
    /**
     * Mutable and false until setCanBeReorder is called; it is part of equals and hashCode, so
     * changing it changes a favorite's identity in hash-based collections.
     */
    private boolean canBeReorder;
    /**
     * Passed in through the constructor only; it is not written to the parcel, so a favorite
     * rebuilt from a Parcel has null here.
     */
    private List<ResponseMessage> responseMessages;

    public Favorite(Long id, String name, FavoriteType favoriteType, CartStateForm cartStateForm, Integer sortValue, boolean goToFavorite) {
        this(id, name, favoriteType, cartStateForm, sortValue, goToFavorite, null);
    }

    public Favorite(Long id, String name, FavoriteType favoriteType, CartStateForm cartStateForm, Integer sortValue, boolean goToFavorite, List<ResponseMessage> responseMessages) {
        this.id = id;
        this.name = name;
        this.favoriteType = favoriteType;
        this.sortValue = sortValue;
        this.goToFavorite = goToFavorite;
        this.cartStateForm = cartStateForm;
        this.responseMessages = responseMessages;
    }

    /**
     * Objects.equals compares the boxed Integer without unboxing, so a null priority gives
     * goToFavorite false instead of throwing.
     */
    public static Favorite fromForm(@NonNull CustomerFavoriteForm form) {
        // A favorite with priority 0 is the customer's go-to favorite
        boolean goToFavorite = Objects.equals(GO_TO_FAVORITE_PRIORITY, form.favoritePriority);
        return new Favorite(form.id, form.name, FavoriteType.fromString(form.favoriteType), form.cartStateForm, form.favoritePriority, goToFavorite, form.statusMessages);
    }

    /**
     * Orders by ascending sortValue with null values last, e.g. 2 against 5 returns -3 so 2 comes
     * first, and null against 5 returns 1.
     */
    @Override
    public int compareTo(@NonNull Favorite o) {
        if (sortValue == null || o.sortValue == null) {
            return sortValue == null ? (o.sortValue == null ? 0 : 1) : -1;
        }
        return sortValue - o.sortValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the same fields that hashCode hashes; cartStateForm and responseMessages are left
     * out of both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Favorite)) return false;
        Favorite favorite = (Favorite) o;
        return goToFavorite == favorite.goToFavorite &&
                Objects.equals(id, favorite.id) &&
                Objects.equals(name, favorite.name) &&
                favoriteType == favorite.favoriteType && canBeReorder == favorite.canBeReorder &&
                Objects.equals(sortValue, favorite.sortValue);
    }

    public CartStateForm getCartStateForm() {
        return cartStateForm;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ResponseMessage> getResponseMessages() {
        return responseMessages;
    }

    public FavoriteType getType() {
        return favoriteType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, favoriteType, sortValue, goToFavorite, canBeReorder);
    }

    public boolean isCanBeReorder() {
        return canBeReorder;
    }

    public boolean isGoToFavorite() {
        return goToFavorite;
    }

    public boolean isType(FavoriteType favoriteType) {
        return getType() == favoriteType;
    }

    public void setCanBeReorder(boolean canBeReOrder) {
        this.canBeReorder = canBeReOrder;
    }

    @Override
    public String toString() {
        return "Favorite{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", favoriteType=" + favoriteType +
                ", sortValue=" + sortValue +
                ", goToFavorite=" + goToFavorite +
                ", cartStateForm=" + cartStateForm +
                ", canBeReOrder=" + canBeReorder +
                ", statusMessages=" + responseMessages +
                '}';
    }

    /**
     * Writes in the exact order the Parcel constructor reads, and a change here must be mirrored
     * there. The type goes as its enum ordinal with -1 for null, so both sides need the same
     * FavoriteType constant order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.favoriteType == null ? -1 : this.favoriteType.ordinal());
        dest.writeValue(this.sortValue);
        dest.writeByte(this.goToFavorite ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.cartStateForm);
        dest.writeInt(this.canBeReorder ? 1 : 0);
    }

    /**
     * Reads fields back in the order writeToParcel wrote them.
     */
    public Favorite(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        int tmpFavoriteType = in.readInt();
        // Maps the stored ordinal back through FavoriteType.values(), with -1 restoring null.
        this.favoriteType = tmpFavoriteType == -1 ? null : FavoriteType.values()[tmpFavoriteType];
        this.sortValue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goToFavorite = in.readByte() != 0;
        this.cartStateForm = (CartStateForm) in.readSerializable();
        this.canBeReorder = in.readInt() == 1;
    }
}
