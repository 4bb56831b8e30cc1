package com.sollavel.android.service;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * The default adds nothing; subclasses may change the builder they are given.
 */
public class NetworkPipelineContributor {

	@Inject public NetworkPipelineContributor() { }

	public void contribute(OkHttpClient.Builder clientBuilder) {
		// Override this to contribute to the OkHttpClient networking pipeline
	}

}
