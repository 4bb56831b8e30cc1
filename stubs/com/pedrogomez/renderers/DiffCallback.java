// Stand-in: the renderers library the registry serves (3.3.3, the newest) builds its RecyclerView
// adapter on the old support library, which the app (AndroidX) does not have. This is the same
// class built on androidx.recyclerview; it replaces the library's copy of this one class.
package com.pedrogomez.renderers;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

class DiffCallback<T> extends DiffUtil.Callback {

    private final AdapteeCollection<T> oldList;
    private final List<T> newList;

    DiffCallback(AdapteeCollection<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldList.get(oldItemPosition);
        T newItem = newList.get(newItemPosition);
        boolean sameReference = oldItem == newItem;
        boolean sameClass = oldItem.getClass().equals(newItem.getClass());
        boolean sameHash = oldItem.hashCode() == newItem.hashCode();
        return sameReference || (sameClass && sameHash);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
