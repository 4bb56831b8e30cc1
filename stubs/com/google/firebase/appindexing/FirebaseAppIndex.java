// Stand-in for FirebaseAppIndex of firebase-appindexing (not served by any registry): just the
// members the app calls. There is no on-device index to write to; update keeps what it is given.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FirebaseAppIndex {

    private static FirebaseAppIndex instance;

    private final List<Indexable> indexables = new ArrayList<>();

    public static synchronized FirebaseAppIndex getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAppIndex();
        }
        return instance;
    }

    /**
     * Adds the given entries, replacing earlier ones with the same URL.
     */
    public synchronized Task<Void> update(Indexable... updates) {
        for (Indexable indexable : updates) {
            for (int i = indexables.size() - 1; i >= 0; i--) {
                if (indexable.getUrl() != null && indexable.getUrl().equals(indexables.get(i).getUrl())) {
                    indexables.remove(i);
                }
            }
        }
        indexables.addAll(Arrays.asList(updates));
        return Tasks.forResult(null);
    }
}
