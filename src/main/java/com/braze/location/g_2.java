/*
 * Adapts one stored object to three callbacks, casting it per method. Map loaded notifies a
 * ChooseStoreSearchActivity, a content update passes its flag with a VariablesChangedCallback to
 * Leanplum.h, and a task success forwards its result with a Function1.
 */
package com.braze.location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnSuccessListener;
import com.leanplum.Leanplum;
import com.leanplum.callbacks.ForceContentUpdateCallback;
import com.leanplum.callbacks.VariablesChangedCallback;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;

import kotlin.jvm.functions.Function1;

public final class g_2 implements OnSuccessListener, ForceContentUpdateCallback, GoogleMap.OnMapLoadedCallback {
    /**
     * Only the method that matches this object's runtime type can run without a
     * ClassCastException.
     */
    public final Object b;

    public g_2(Object obj) {
        this.b = obj;
    }

    @Override
    public final void onMapLoaded() {
        ChooseStoreSearchActivity.onMapReadyReceived((ChooseStoreSearchActivity) this.b);
    }

    @Override
    public final void onContentUpdated(boolean z) {
        Leanplum.h((VariablesChangedCallback) this.b, z);
    }

    @Override
    public final void onSuccess(Object obj) {
        GooglePlayLocationUtils.f((Function1) this.b, obj);
    }
}
