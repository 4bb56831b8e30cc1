/*
 * One step of a deal: its quantity, its text, and the product groups and configurations it draws
 * from by id.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;
import java.util.List;

public class Step implements Serializable {

	public Integer quantity;
	public String tagLine;
	public String title;
	public List<String> productGroupIds;
	public List<Integer> productConfigurationIds;
}
