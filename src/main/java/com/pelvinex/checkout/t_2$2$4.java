package com.pelvinex.checkout;

final class t_2$2$4 implements Runnable {
    private t_2$2 ˊ;
    private VisaPaymentSummary val$ˏ;

    public t_2$2$4(t_2$2 receiver, VisaPaymentSummary visaPaymentSummary) {
        ˊ = receiver;
        val$ˏ = visaPaymentSummary;
    }

    @Override
    public final void run() {
        t_2.ॱ(ˊ.this$0).ˊ().onResult(val$ˏ);
    }
}
