/*
 * Carries the display content for a shared-payment feature: several labels and images, a detail
 * title with a list of detail lines, and disclaimer and powered-by text.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.util.List;

public class PayShareForm implements Serializable {

    public String usePayshareLabel;
    public String splitPaymentLabel;
    public String pitchInLabel;
    public String orderConfirmationImage;
    public String billSplitImage;
    public String detailTitle;
    public List<String> detailList;
    public String paymentInfoImage;
    public String disclaimerText;
    public String poweredByLabel;
}
