/*
 * Callback that supplies the Fragment shown for a single tab.
 */
package com.sollavel.android.views.pager;

import androidx.fragment.app.Fragment;

public interface TabProvider {
    Fragment create();
}
