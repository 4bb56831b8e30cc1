// Stand-in: the renderers library the registry serves (3.3.3, the newest) builds its RecyclerView
// adapter on the old support library, which the app (AndroidX) does not have. This is the same
// class built on androidx.recyclerview; it replaces the library's copy of this one class.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.exception.NullRendererBuiltException;

import java.util.Collection;
import java.util.List;

public class RVRendererAdapter<T> extends RecyclerView.Adapter<RendererViewHolder> {

    private final RendererBuilder<T> rendererBuilder;
    private AdapteeCollection<T> collection;

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder) {
        this(rendererBuilder, new ListAdapteeCollection<T>());
    }

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
        this.rendererBuilder = rendererBuilder;
        this.collection = collection;
    }

    @Override
    public int getItemCount() {
        return collection.size();
    }

    public T getItem(int position) {
        return collection.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCollection(AdapteeCollection<T> collection) {
        if (collection == null) {
            throw new IllegalArgumentException("The AdapteeCollection configured can't be null");
        }
        this.collection = collection;
    }

    @Override
    public int getItemViewType(int position) {
        return rendererBuilder.getItemViewType(getItem(position));
    }

    @Override
    public RendererViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        rendererBuilder.withParent(viewGroup);
        rendererBuilder.withLayoutInflater(LayoutInflater.from(viewGroup.getContext()));
        rendererBuilder.withViewType(viewType);
        RendererViewHolder viewHolder = rendererBuilder.buildRendererViewHolder();
        if (viewHolder == null) {
            throw new NullRendererBuiltException("RendererBuilder have to return a not null viewHolder");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RendererViewHolder viewHolder, int position) {
        T content = getItem(position);
        Renderer<T> renderer = viewHolder.getRenderer();
        if (renderer == null) {
            throw new NullRendererBuiltException("RendererBuilder have to return a not null renderer");
        }
        renderer.setContent(content);
        updateRendererExtraValues(content, renderer, position);
        renderer.render();
    }

    public boolean add(T element) {
        return collection.add(element);
    }

    public boolean remove(Object element) {
        return collection.remove(element);
    }

    public boolean addAll(Collection<? extends T> elements) {
        return collection.addAll(elements);
    }

    public boolean removeAll(Collection<?> elements) {
        return collection.removeAll(elements);
    }

    public void clear() {
        collection.clear();
    }

    protected AdapteeCollection<T> getCollection() {
        return collection;
    }

    protected void updateRendererExtraValues(T content, Renderer<T> renderer, int position) {
    }

    public void diffUpdate(List<T> newList) {
        if (getCollection().size() == 0) {
            addAll(newList);
            notifyDataSetChanged();
        } else {
            DiffCallback<T> diffCallback = new DiffCallback<>(collection, newList);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
            clear();
            addAll(newList);
            diffResult.dispatchUpdatesTo(this);
        }
    }
}
