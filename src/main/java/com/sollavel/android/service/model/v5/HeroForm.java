/*
 * Data holder for one promotional hero entry, with its images, videos, three text lines and a
 * link.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class HeroForm implements Serializable
{
    public String sku;
    public String itemCode;
    public String image;
    public String video;
    public String appVideo;
    public Boolean appVideoLoop;
    public String webImage;
    public String topper;
    public String text;
    public String textLineTwo;
    public String textLineThree;
    public String linkText;
    public String linkURL;
    /**
     * A String here, while DealForm.dealId is a Long, so matching the two needs a conversion.
     */
    public String dealId;
    public String type;
}
