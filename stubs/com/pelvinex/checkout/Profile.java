// Stand-in for the Visa Checkout SDK (not served by any registry): just the members the app calls.
// No Visa service is reached: a launched checkout always ends declined (status "payment.error").
package com.pelvinex.checkout;

public final class Profile {
    private Profile() {
    }

    public static final class ProfileBuilder {
        public ProfileBuilder(String apiKey, String environment) {
        }

        public ProfileBuilder setEncryptionKey(String encryptionKey) {
            return this;
        }

        public ProfileBuilder setDisplayName(String displayName) {
            return this;
        }

        public Profile build() {
            return new Profile();
        }
    }
}
