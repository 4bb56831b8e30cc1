package com.pelvinex.checkout;

final class t_2$1$3 implements n_2 {
    private t_2$1 ˏ;
    private ManualCheckoutSession.ManualCheckoutLaunchHandler val$ॱ;

    public t_2$1$3(t_2$1 listener, ManualCheckoutSession.ManualCheckoutLaunchHandler launchHandler) {
        ˏ = listener;
        val$ॱ = launchHandler;
    }

    @Override
    public final void ˎ() {
        ˏ.val$ॱ.onReady(val$ॱ);
    }
}
