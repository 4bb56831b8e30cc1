// Stand-in for the Google Wallet (Instant Buy) API of play-services-wallet (not served by any
// registry): just the members the app calls. No wallet exists here: a wallet is never offered.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Wallet {

    /**
     * There is no wallet service to connect to, so there is no API to add to a client either.
     */
    public static final Api<WalletOptions> API = null;

    public static final class WalletOptions implements Api.ApiOptions.HasOptions {
        public static final class Builder {
            public Builder setEnvironment(int environment) {
                return this;
            }

            public Builder setTheme(int theme) {
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }

    public static PaymentsClient getPaymentsClient(android.content.Context context, WalletOptions options) {
        return new PaymentsClient();
    }

    public static final class Payments {
        public static void loadFullWallet(GoogleApiClient client, FullWalletRequest request, int requestCode) {
            throw new IllegalStateException("No wallet service");
        }

        public static void notifyTransactionStatus(GoogleApiClient client, NotifyTransactionStatusRequest request) {
            throw new IllegalStateException("No wallet service");
        }
    }
}
