/*
 * Wraps a list of PapaRewardPromo entries as one serializable object.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.util.List;

public class PapaRewardPromosForm implements Serializable{
    public List<PapaRewardPromo> papaRewardPromos;
}
