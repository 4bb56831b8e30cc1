/*
 * Gathers several small callbacks in one class. Most interface methods forward their argument to a
 * single static call. Two do more: a parses a JSON object holding a filename and base64 contents
 * into k8.f_2, and apply turns a throwable into a timeout exception. Two static helpers build
 * strings from text and numbers, and a third accepts only the ints 1 to 4.
 */
package com.braze.location;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.tasks.OnFailureListener;
import com.leanplum.Leanplum;
import com.leanplum.internal.ApiConfigLoader;
import com.sollavel.android.account.contact.profile.UpdateProfilePresenter;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.utils.Predicate;

import java.io.IOException;

import k2.p_2;

import rx.functions.Func1;

public final class d_2 implements OnFailureListener, Predicate, Func1, p_2.a_2, l8.b.a_2, ApiConfigLoader.KeyListener {
    /**
     * Returns 1 to 4 unchanged; any other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static int b(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * The capacity only presizes the builder; for example, c(16, "id=", 7) gives "id=7".
     */
    public static String c(int capacity, String prefix, int id) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(id);
        return sb.toString();
    }

    /**
     * Example: d(32, "a", 1, "b", 2) gives "a1b2".
     */
    public static String d(int capacity, String first, int firstId, String second, int secondId) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(first);
        sb.append(firstId);
        sb.append(second);
        sb.append(secondId);
        return sb.toString();
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        a9.d_2 dataEncoder = l8.b.a;
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Only filename and contents are read, and any other name is skipped. If a name
            // repeats, its last value wins.
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    reader.skipValue();
                    continue;
                }
                // Flag 2 is Base64.NO_WRAP; malformed base64 throws IllegalArgumentException.
                contents = Base64.decode(reader.nextString(), 2);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
                continue;
            }
            filename = reader.nextString();
            if (filename == null) {
                throw new NullPointerException("Null filename");
            }
        }
        reader.endObject();
        String missing;
        // Every missing field is collected so that one error names them all; with both absent, the
        // message is "Missing required properties: filename contents".
        if (filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new k8.f_2(filename, contents);
    }

    @Override
    public Object apply(Object obj) {
        Throwable cause = (Throwable) obj;
        // This always throws and never returns, and the original failure is kept as the cause.
        throw new l2.a_2("Timed out while trying to open db.", cause);
    }

    @Override
    public Object call(Object obj) {
        return CustomerModel.mapDestination((DestinationModel) obj);
    }

    @Override
    public void onFailure(Exception exc) {
        GooglePlayLocationUtils.e(exc);
    }

    @Override
    public void onKeysLoaded(String appId, String productionKey) {
        Leanplum.setAppIdForProductionMode(appId, productionKey);
    }

    @Override
    public boolean test(Object obj) {
        // The argument must be a String.
        return UpdateProfilePresenter.isValid((String) obj);
    }
}
