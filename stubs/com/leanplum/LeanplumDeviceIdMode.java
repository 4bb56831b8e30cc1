package com.leanplum;

/** Stand-in for Leanplum's device id modes (see {@link Leanplum}). */
public enum LeanplumDeviceIdMode {
    MD5_MAC_ADDRESS, ANDROID_ID, ADVERTISING_ID
}
