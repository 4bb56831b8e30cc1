package com.pelvinex.checkout;

final class t_2$1 implements b.d_2 {
    private t_2 val$ˋ;
    final ManualCheckoutSession val$ॱ;

    public t_2$1(t_2 controller, ManualCheckoutSession session) {
        val$ˋ = controller;
        val$ॱ = session;
    }

    @Override
    public final void ˏ(ag data, final b.e_2 callback) throws Exception {
        final ManualCheckoutSession.ManualCheckoutLaunchHandler launchHandler = new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
            @Override
            public final void launch() {
                callback.ˋ(null);
            }
        };
        val$ˋ.ˊ(new t_2$1$3(this, launchHandler));
        if (val$ˋ.ॱ() instanceof f_2) {
            ((f_2) val$ˋ.ॱ()).ˊ(true);
        }
    }
}
