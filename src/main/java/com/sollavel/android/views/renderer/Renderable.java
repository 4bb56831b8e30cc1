package com.sollavel.android.views.renderer;

/**
 * Common marker type for any model that can be rendered.
 */

public interface Renderable {
}
