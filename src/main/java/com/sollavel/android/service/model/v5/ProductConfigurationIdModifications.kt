/*
 * Names a HashMap from string keys to string lists, adding no behaviour.
 */
package com.sollavel.android.service.model.v5

class ProductConfigurationIdModifications : HashMap<String, List<String>>()
