// Stand-in: the renderers library the registry serves (3.3.3, the newest) builds its RecyclerView
// adapter on the old support library, which the app (AndroidX) does not have. This is the same
// class built on androidx.recyclerview; it replaces the library's copy of this one class.
package com.pedrogomez.renderers;

import androidx.recyclerview.widget.RecyclerView;

public class RendererViewHolder extends RecyclerView.ViewHolder {

    private final Renderer renderer;

    public RendererViewHolder(Renderer renderer) {
        super(renderer.getRootView());
        this.renderer = renderer;
    }

    public Renderer getRenderer() {
        return renderer;
    }
}
