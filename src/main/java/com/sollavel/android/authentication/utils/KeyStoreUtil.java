/*
 * Encrypts and decrypts strings with an AES key kept in the Android keystore under ALIAS. The
 * constructor opens the keystore and calls createKey, which generates the key only when the alias
 * is missing, so later instances reuse the same key. encryptData puts a fresh random IV in front
 * of the GCM output and Base64-encodes the result. decryptData Base64-decodes and hands the bytes
 * to decryptBytes. decryptBytes first reads the IV from the front and, when that fails the tag
 * check or the buffer is too short, retries with FIXED_IV over the whole buffer. Both public
 * methods return "0" and the empty string unchanged, and return null after a caught crypto error.
 */
package com.sollavel.android.authentication.utils;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.inject.Inject;

import timber.log.Timber;

public class KeyStoreUtil {
    public static final String ALIAS = "SOLLAVELAndroid";
    /**
     * IV for data in the earlier layout, which stores no IV in front of the ciphertext; getBytes
     * turns its 12 characters into the 12 IV bytes.
     */
    private static final String FIXED_IV = "467096543987";
    private static final int GCM_IV_LENGTH = 12;
    /**
     * Tag length in bits: 128 / 8 = 16 tag bytes, which GCM appends after the ciphertext.
     */
    private static final int GCM_TAG_LENGTH = 128;
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();
    /**
     * Stays null when setup in the constructor throws.
     */
    private KeyStore keyStore;

    @Inject
    @RequiresApi(api = Build.VERSION_CODES.M)
    public KeyStoreUtil() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // Loading with a null parameter is required before the AndroidKeyStore can be queried
            // or given new keys.
            keyStore.load(null);

            createKey();
        } catch (Exception e) {
            // Any failure while opening the keystore or creating the key is only logged; the
            // object is still built, with keyStore null.
            Timber.e("KeyStoreUtil", "KeyStore initialization " + e);
            keyStore = null;
        }
    }

    private Key getSecretKey() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        // AndroidKeyStore entries take no password, so null is passed.
        return keyStore.getKey(ALIAS, null);
    }

    private byte[] decryptBytes(byte[] data) throws KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException {
        SecretKey key = (SecretKey) getSecretKey();
        // The minimum is 12 + 16 = 28 bytes, an IV plus the tag of an empty message; a shorter
        // buffer goes straight to the FIXED_IV path.
        if (data.length >= GCM_IV_LENGTH + GCM_TAG_LENGTH / 8) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // The IV is read from bytes 0 to 11 of the buffer. For example, a 31-byte buffer
                // leaves 19 bytes of ciphertext and tag, which decrypt to 3 bytes of plaintext.
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(GCM_TAG_LENGTH, data, 0, GCM_IV_LENGTH));
                return cipher.doFinal(data, GCM_IV_LENGTH, data.length - GCM_IV_LENGTH);
            } catch (BadPaddingException e) {
                // Data stored in the earlier layout without a leading IV
            }
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Exceptions from this fallback are not caught here, so a buffer that fails both ways ends
        // in decryptData's catch.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(GCM_TAG_LENGTH, FIXED_IV.getBytes()));
        return cipher.doFinal(data);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void createKey() {
        try {
            if (!keyStore.containsAlias(ALIAS) &&
                    !keyStore.containsAlias(ALIAS)) {

                // Generating through the AndroidKeyStore provider stores the key inside the
                // keystore under ALIAS; the returned key is not kept.
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

                KeyGenParameterSpec parameterSpec = new KeyGenParameterSpec.Builder(ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build();

                keyGenerator.init(parameterSpec);
                keyGenerator.generateKey();

            }
        } catch (KeyStoreException | NoSuchAlgorithmException |
                NoSuchProviderException | InvalidAlgorithmParameterException e) {
            Timber.e("KeyStoreUtil", "Create Key: " + e);
        }
    }

    public String decryptData(String encryptedData) {
        String decryptedData = null;
        try {
            // Callers must not pass null: null passes the equals test and then reaches isEmpty
            // outside the catch.
            if ("0".equals(encryptedData) || encryptedData.isEmpty()) {
                return encryptedData;
            }
            byte[] encodeByte = Base64.decode(encryptedData, Base64.DEFAULT);

            byte[] plaintText = decryptBytes(encodeByte);
            // The result stays null if any listed exception is caught on the way.
            decryptedData = new String(plaintText, "UTF-8");

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | KeyStoreException
                | InvalidKeyException | InvalidAlgorithmParameterException |
                UnrecoverableKeyException | BadPaddingException | IllegalBlockSizeException |
                UnsupportedEncodingException e) {
            Timber.e("KeyStoreUtil", "Decrypt data: " + e);
        }

        return decryptedData;
    }

    public String encryptData(String encryptedData) {
        String encString = null;
        try {
            if ("0".equals(encryptedData) || encryptedData.isEmpty()) {
                return encryptedData;
            }

            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = new byte[GCM_IV_LENGTH];
            // A new random IV on each call means that encrypting the same string twice gives
            // different output.
            SECURE_RANDOM.nextBytes(iv);
            c.init(Cipher.ENCRYPT_MODE, getSecretKey(), new GCMParameterSpec(GCM_TAG_LENGTH, iv));

            byte[] cipherText = c.doFinal(encryptedData.getBytes());
            // Layout is the IV followed by ciphertext and tag. For example, "abc" gives 12 + 3 +
            // 16 = 31 bytes, which Base64-encode to 44 characters.
            byte[] encodeByte = new byte[iv.length + cipherText.length];
            System.arraycopy(iv, 0, encodeByte, 0, iv.length);
            System.arraycopy(cipherText, 0, encodeByte, iv.length, cipherText.length);
            // Uses the same DEFAULT flags that decryptData decodes with.
            encString = Base64.encodeToString(encodeByte, Base64.DEFAULT);

        } catch (InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException |
                NoSuchAlgorithmException | UnrecoverableKeyException | BadPaddingException |
                IllegalBlockSizeException | NoSuchPaddingException e) {
            Timber.e("KeyStoreUtil", "Encrypt data: " + e);
        }

        return encString;
    }
}
