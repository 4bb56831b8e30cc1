/*
 * Keeps a map of keys to StoredEntry objects, loaded from a private app file when the store is
 * built and rewritten in full on a background AsyncTask after every store or removal. Entries
 * flagged ENCRYPTED or FINGERPRINT are Java-serialized, encrypted by CipherHelper and kept as
 * Base64 ciphertext plus IV, and retrieve reverses this. For FINGERPRINT entries, retrieve hands
 * the value over only after a fingerprint dialog reports success. One special key instead yields a
 * JSON description of the device and build. Results arrive through ResultListener callbacks, and
 * fingerprint reads need setActivity to have been called first, or they are cancelled with null.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Secure repository framework using fingerprint and encryption
 *
 */
final class SecureStore {
    private Context context;
    /**
     * In-memory copy of everything on disk; writes serialize a snapshot copy of this map, never
     * the live map, so later changes don't race the background write.
     */
    private HashMap<String, StoredEntry> entries;
    /**
     * Produces and consumes the (ciphertext, IV) byte-array pairs used for ENCRYPTED and
     * FINGERPRINT entries.
     */
    private CipherHelper cipher;
    /**
     * Name of the file in the app's private file area; the constructor reads it and every
     * WriteTask replaces it.
     */
    private String fileName;
    /**
     * Static, so one activity serves every SecureStore instance; weak, so the store doesn't keep a
     * finished activity alive. It stays null until setActivity runs.
     */
    private static WeakReference<Activity> activityRef;
    /**
     * Fetched lazily by isFingerprintAvailable; retrieve passes it to the dialog only after
     * calling isFingerprintAvailable on the same path, which guarantees it has been set.
     */
    private FingerprintManager fingerprintManager = null;
    // Counters mixed into the control flow to pick between code paths
    private static int flowCounter = 0;
    private static int flowState = 1;
    // Encoded string table and key used by decrypt(int, char, int)
    private static long charKey = -4673828173808149884L;
    private static char[] encodedChars = {};

    /**
     * Constructor
     * @param context Application context
     * @param name Store name
     * @throws Exception when creating the cipher helper fails
     */
    public SecureStore(Context context, final String name) throws Exception {
        this.context = context;
        // Only this call can make the constructor throw, because the file loading below catches
        // every Exception.
        this.cipher = new CipherHelper(context);
        this.fileName = name;
        // A missing file on first run, a corrupt file or a class mismatch all fall back to an
        // empty map, so unreadable data is dropped instead of failing construction. The cast is
        // unchecked, so individual values are type-checked only when retrieve casts them.
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(context.openFileInput(name));
            this.entries = (HashMap) objectInputStream.readObject();
            objectInputStream.close();
        } catch (Exception e) {
            this.entries = new HashMap<>();
        }
    }

    /**
     * Static accessor the inner WriteTask uses to reach this store's context when it opens the
     * output file.
     */
    public static Context getContext(SecureStore secureStore) {
        flowState = (flowCounter + 73) % 128;
        Context context = secureStore.context;
        if (flowState % 2 == 0) {
            throw null;
        }
        flowCounter = (flowState + 5) % 128;
        return context;
    }

    /**
     * Replaces the activity for all instances; fingerprint dialogs are shown from its
     * FragmentManager.
     */
    public static void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        flowCounter = (flowState + 65) % 128;
        if (flowCounter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Store data safely
     *
     * @param str          Identifier
     * @param serializable Data to be stored, or null to remove the entry
     * @param enumSet      Protection flags for the entry
     * @param str2         Hint shown in the fingerprint dialog
     * @throws Exception on serialization or encryption errors
     */
    public final void store(String str, Serializable serializable, EnumSet<CryptoFlag> enumSet, String str2) throws Exception {
        // A null value means removal; removing a key that isn't present still rewrites the whole
        // file.
        if (serializable == null) {
            this.entries.remove(str);
            new WriteTask().execute(new Object[]{new HashMap<>(this.entries), this.fileName});
            return;
        }
        // Hint and flags are always stored as given, even when the value itself is encrypted.
        StoredEntry storedEntry = new StoredEntry();
        storedEntry.setHint(str2);
        storedEntry.setFlags(enumSet);
        storedEntry.setValue(serializable);
        // Either flag triggers encryption. For example, flags {FINGERPRINT} give encrypted false
        // and contains true, so the value is still serialized and encrypted.
        boolean encrypted = enumSet.contains(CryptoFlag.ENCRYPTED);
        boolean contains = enumSet.contains(CryptoFlag.FINGERPRINT);
        if (!encrypted) {
            flowState = (flowCounter + 21) % 128;
            if (flowState % 2 == 0) {
                int i = 6 / 0;
            }
        }
        if (encrypted || contains) {
            // The object is serialized to bytes and then encrypted; flag 2 is Base64.NO_WRAP, so
            // the strings contain no line breaks. The ciphertext string replaces the object set
            // above, and the IV is kept beside it.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(serializable);
            objectOutputStream.flush();
            byte[] toByteArray = byteArrayOutputStream.toByteArray();
            objectOutputStream.close();
            Pair encrypt = this.cipher.encrypt(toByteArray);
            Pair create = Pair.create(Base64.encodeToString((byte[]) encrypt.first, 2), Base64.encodeToString((byte[]) encrypt.second, 2));
            storedEntry.setValue((Serializable) create.first);
            storedEntry.setIv((String) create.second);
            flowCounter = (flowState + 89) % 128;
        }
        // Replaces any earlier entry under the same key. The file write runs asynchronously, so
        // store returns before the data reaches disk, and write errors never reach the caller.
        this.entries.put(str, storedEntry);
        new WriteTask().execute(new Object[]{new HashMap<>(this.entries), this.fileName});
    }

    /**
     * Returns true only when the permission check returns 0 (PERMISSION_GRANTED), hardware is
     * detected and at least one fingerprint is enrolled. The manager is looked up once and cached
     * in the field.
     */
    private boolean isFingerprintAvailable() {
        if (this.fingerprintManager == null) {
            flowCounter = (flowState + 111) % 128;
            this.fingerprintManager = (FingerprintManager) this.context.getApplicationContext().getSystemService(decrypt(0, '\uecbe', 11).intern());
        }
        if (this.context.checkSelfPermission(decrypt(11, '\0', 34).intern()) == 0) {
            flowCounter = (flowState + 21) % 128;
            if (this.fingerprintManager.isHardwareDetected() && this.fingerprintManager.hasEnrolledFingerprints()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get data from store by its key
     *
     * @param str            Identifier
     * @param resultListener ResultListener implementation to deliver the result
     */
    public final void retrieve(String str, ResultListener resultListener) {
        // Any exception inside, including failed decryption or deserialization, ends in
        // onResult(null), so a missing key and a failed read look the same to the listener.
        try {
            // This key is compared case-insensitively and answered with device data, so a value
            // stored under it can never be read back.
            if (str.equalsIgnoreCase(decrypt(47, '\0', 10).intern())) {
                JSONObject jSONObject = new JSONObject();
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put(decrypt(85, '\0', 3).intern(), decrypt(88, '\0', 6).intern());
                jSONObject2.put(decrypt(94, '\0', 5).intern(), Build.SERIAL);
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put(decrypt(85, '\0', 3).intern(), decrypt(99, '\0', 9).intern());
                jSONObject3.put(decrypt(94, '\0', 5).intern(), Settings.Secure.getString(this.context.getContentResolver(), decrypt(108, '\0', 10).intern()));
                JSONObject jSONObject4 = new JSONObject();
                jSONObject4.put(decrypt(85, '\0', 3).intern(), decrypt(118, '\u9fd6', 4).intern());
                // The device id is added only when the permission check returns 0; otherwise this
                // object carries only its first field.
                if (ContextCompat.checkSelfPermission(this.context, decrypt(122, '\0', 35).intern()) == 0) {
                    String deviceId = ((TelephonyManager) this.context.getSystemService(decrypt(157, '\0', 5).intern())).getDeviceId();
                    jSONObject4.put(decrypt(94, '\0', 5).intern(), deviceId);
                }
                // Three identifier objects, each built with the same key for its first field,
                // collected into one array.
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(jSONObject2);
                jSONArray.put(jSONObject3);
                jSONArray.put(jSONObject4);
                jSONObject.put(decrypt(162, '\0', 7).intern(), decrypt(169, '\u7439', 7).intern());
                jSONObject.put(decrypt(176, '\0', 19).intern(), Build.MANUFACTURER);
                jSONObject.put(decrypt(195, '\0', 11).intern(), Build.VERSION.CODENAME);
                jSONObject.put(decrypt(206, '\u9704', 14).intern(), Build.VERSION.SDK_INT);
                jSONObject.put(decrypt(220, '\0', 7).intern(), this.context.getApplicationContext().getPackageName());
                jSONObject.put(decrypt(227, '\ucaa2', 10).intern(), 21);
                jSONObject.put(decrypt(237, '\u9e5a', 14).intern(), decrypt(251, '\ucd1a', 5).intern());
                jSONObject.put(decrypt(256, '\0', 10).intern(), jSONArray);
                jSONObject.put(decrypt(266, '\u19cf', 15).intern(), Build.MODEL);
                // Besides reporting availability, this call caches fingerprintManager.
                jSONObject.put(decrypt(281, '\u6442', 16).intern(), isFingerprintAvailable());
                resultListener.onResult(jSONObject);
                flowCounter = (flowState + 79) % 128;
                return;
            }
            // An unknown key is answered at once with null.
            StoredEntry entry = this.entries.get(str);
            if (entry == null) {
                resultListener.onResult(null);
                return;
            }
            // Decryption follows the same rule as store: either flag means the value is
            // ciphertext. With {FINGERPRINT} alone, needsDecryption starts false and takes the
            // value of contains, which is true.
            EnumSet<CryptoFlag> flags = entry.getFlags();
            boolean contains = flags.contains(CryptoFlag.FINGERPRINT);
            boolean needsDecryption = flags.contains(CryptoFlag.ENCRYPTED);
            if (!needsDecryption) {
                flowCounter = (flowState + 67) % 128;
                if (flowCounter % 2 != 0) {
                    int i = 2 / 0;
                }
                needsDecryption = contains;
            }
            Object value;
            // Both strings are decoded with NO_WRAP to match store, and the decrypted bytes are
            // deserialized back into the original object.
            if (needsDecryption) {
                String str7 = (String) entry.getValue();
                String iv = entry.getIv();
                byte[] decrypted = this.cipher.decrypt(Base64.decode(str7, 2), Base64.decode(iv, 2));
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decrypted);
                value = new ObjectInputStream(byteArrayInputStream).readObject();
            } else {
                value = entry.getValue();
            }

            // The value is already decrypted here and is held in the callback until the dialog
            // finishes.
            if (contains && isFingerprintAvailable()) {
                String hint;
                // A null or empty hint is replaced by a built-in default message.
                if (TextUtils.isEmpty(entry.getHint())) {
                    hint = decrypt(57, '\u725a', 28).intern();
                } else {
                    hint = entry.getHint();
                }

                // The callback holds this store weakly, so if the store is collected before the
                // user authenticates, a later success delivers nothing.
                FingerprintDialog.DialogListener resultCallback = new ResultCallback(new WeakReference<>(this), resultListener, value);
                // With no registered activity, no dialog can be shown, and the request is
                // cancelled with a null result.
                if (activityRef == null) {
                    flowState = (flowCounter + 121) % 128;
                    if (flowState % 2 == 0) {
                        resultCallback.onCancel();
                        int i = 43 / 0;
                    } else {
                        resultCallback.onCancel();
                    }
                    return;
                }
                // If the weakly held activity has already been collected, get() returns null and
                // the resulting exception is caught above, giving onResult(null).
                FingerprintDialog fingerprintDialog = new FingerprintDialog();
                fingerprintDialog.setFingerprintManager(this.fingerprintManager);
                fingerprintDialog.setMessage(hint);
                fingerprintDialog.show(activityRef.get().getFragmentManager(), decrypt(45, '\0', 2).intern());
                fingerprintDialog.setListener(resultCallback);
                return;
            }
            // A FINGERPRINT entry on a device without usable fingerprint support is withheld and
            // answered with null.
            if (contains) {
                flowCounter = (flowState + 37) % 128;
                if (!isFingerprintAvailable()) {
                    flowCounter = (flowState + 17) % 128;
                    try {
                        if (flowCounter % 2 != 0) {
                            resultListener.onResult(null);
                            throw null;
                        }
                        resultListener.onResult(null);
                    } catch (Exception e) {
                        resultListener.onResult(null);
                    }
                    return;
                }
            }

            // Entries without FINGERPRINT, whether encrypted or plain, are delivered synchronously
            // on the calling thread.
            resultListener.onResult(value);
        } catch (Exception e) {
            resultListener.onResult(null);
            return;
        }
        flowState = (flowCounter + 61) % 128;
        if (flowState % 2 == 0) {
            int i = 14 / 0;
        }
    }

    /**
     * Clears the shared activity for every instance, plus this instance's context and fingerprint
     * manager. Later store, retrieve and write calls depend on the context, so call this only once
     * the store is finished with.
     */
    public final void release() {
        flowCounter = (flowState + 91) % 128;
        if (flowCounter % 2 != 0) {
            activityRef = null;
            this.context = null;
            this.fingerprintManager = null;
            int i = 2 / 0;
            return;
        }
        activityRef = null;
        this.context = null;
        this.fingerprintManager = null;
    }

    /**
     * Decodes an embedded string constant.
     */
    private static String decrypt(int i, char i2, int i3) {
        // Builds a string of i3 characters from encodedChars starting at index i, combining each
        // character with charKey, its position and the mask i2.
        char[] cArr = new char[i3];
        flowCounter = (flowState + 63) % 128;
        int i5 = 0;
        while (i5 < i3) {
            int i6 = flowState + 15;
            flowCounter = i6 % 128;
            if (i6 % 2 != 0) {
                cArr[i5] = (char) (int) (encodedChars[i - i5] - i5 / charKey ^ i2);
                i5 += 81;
            } else {
                cArr[i5] = (char) (int) (encodedChars[i + i5] ^ i5 * charKey ^ i2);
                i5++;
            }
        }
        return new String(cArr);
    }

    /**
     * WriteTask task to store data asynchronously
     */
    public final class WriteTask extends AsyncTask {

        /**
         * Write storage file
         *
         * @param objArr objArr[0] is the serializable map, objArr[1] the file name for storage
         * @return always null
         */
        private Void write(Object[] objArr) {
            // Mode 0 is Context.MODE_PRIVATE, which replaces the file rather than appending. Only
            // IOException is caught, and it is dropped without notice.
            try {
                Serializable serializable = (Serializable) objArr[0];
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(SecureStore.getContext(SecureStore.this).openFileOutput((String) objArr[1], 0));
                objectOutputStream.writeObject(serializable);
                objectOutputStream.flush();
                objectOutputStream.close();
            } catch (IOException e) {
            }
            return null;
        }

        /**
         * Runs on AsyncTask's worker thread. execute() on the default serial executor runs tasks
         * one at a time in submission order, so the latest snapshot is the one left on disk.
         */
        @Override
        public final Object doInBackground(Object[] objArr) {
            return write(objArr);
        }
    }

    /**
     * SerializableJsonArray Serializable JSONArray wrapper class
     * Prepares JSONArray for Java serialization
     *
     */
    public static final class SerializableJsonArray implements Serializable {
        /**
         * Transient because JSONArray isn't Serializable; the content travels as JSON text written
         * after the default fields.
         */
        private transient JSONArray array;

        /**
         * Constructor
         *
         * @param jSONArray JSONArray to wrap
         */
        public SerializableJsonArray(JSONArray jSONArray) {
            this.array = jSONArray;
        }

        /**
         * A JSON parse failure is swallowed and leaves array null, so callers of getArray must
         * handle null.
         */
        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            objectInputStream.defaultReadObject();
            try {
                this.array = new JSONArray(objectInputStream.readUTF());
            } catch (Exception e) {
            }
        }

        /**
         * writeUTF throws UTFDataFormatException when the JSON text encodes to more than 65535
         * bytes; a null array throws NullPointerException here.
         */
        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            objectOutputStream.defaultWriteObject();
            objectOutputStream.writeUTF(this.array.toString());
        }

        /**
         * getter method
         *
         * @return JSONArray
         */
        public final JSONArray getArray() {
            return this.array;
        }
    }

    /**
     * SerializableJsonObject Serializable JSONObject wrapper class
     * Prepares JSONObject for Java serialization
     *
     */
    public static final class SerializableJsonObject implements Serializable {
        /**
         * Same scheme as SerializableJsonArray: the object goes through the stream as JSON text.
         */
        private transient JSONObject object;

        /**
         * Constructor
         *
         * @param jSONObject JSONObject to wrap
         */
        public SerializableJsonObject(JSONObject jSONObject) {
            this.object = jSONObject;
        }

        /**
         * A parse failure leaves object null instead of failing deserialization.
         */
        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            objectInputStream.defaultReadObject();
            try {
                this.object = new JSONObject(objectInputStream.readUTF());
            } catch (Exception e) {
            }
        }

        /**
         * Subject to the same writeUTF 65535-byte limit as the array wrapper.
         */
        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            objectOutputStream.defaultWriteObject();
            objectOutputStream.writeUTF(this.object.toString());
        }

        /**
         * getter method
         *
         * @return JSONObject
         */
        public final JSONObject getObject() {
            return this.object;
        }
    }

    /**
     * ResultCallback class to handle DialogListener callbacks
     *
     */
    public static final class ResultCallback implements FingerprintDialog.DialogListener {
        /**
         * Receives exactly one result when the dialog reports success while the store is
         * reachable, or when it reports a cancel.
         */
        private ResultListener callback;
        /**
         * The already-decrypted value released on success.
         */
        private Object object;
        private WeakReference<SecureStore> secureStore;

        public ResultCallback(WeakReference<SecureStore> weakReference, ResultListener resultListener, Object obj) {
            this.secureStore = weakReference;
            this.callback = resultListener;
            this.object = obj;
        }

        /**
         * If the store has been collected, the listener gets no call at all. If the listener
         * throws, it is called a second time with null.
         */
        @Override
        public final void onSuccess() {
            try {
                if (this.secureStore.get() != null) {
                    this.callback.onResult(this.object);
                }
            } catch (Exception e) {
                this.secureStore.get();
                this.callback.onResult(null);
            }
        }

        /**
         * Cancellation always delivers null, whether or not the store still exists.
         */
        @Override
        public final void onCancel() {
            this.callback.onResult(null);
        }
    }

    /**
     * ResultListener interface
     *
     */
    public interface ResultListener {
        /**
         * Called with data requested asynchronously
         *
         * @param obj Requested value, or null if not found or not available
         */
        void onResult(Object obj);
    }

}
