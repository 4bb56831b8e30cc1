/*
 * Renderable item with no fields or behavior; only its type tells it apart.
 */
package com.sollavel.android.cart.items;

import com.sollavel.android.views.renderer.Renderable;

public class Spacer implements Renderable {}
