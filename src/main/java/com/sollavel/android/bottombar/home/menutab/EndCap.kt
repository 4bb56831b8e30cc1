/*
 * Holds one end-cap item's message, icon resource and section id.
 */
package com.sollavel.android.bottombar.home.menutab

import androidx.annotation.DrawableRes
import com.sollavel.android.views.renderer.Renderable

class EndCap(var message: String, @DrawableRes var resId: Int, var menuSectionId: String) : Renderable
