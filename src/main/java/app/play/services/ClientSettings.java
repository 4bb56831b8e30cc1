/*
 * Holds the settings a client is built with: package and class names, session options, scope sets
 * and per-API options. The constructor replaces null scope and option inputs with empty
 * collections and exposes both scope sets read-only. Gravity and view are not set by the
 * constructor and stay public and mutable.
 */
package app.play.services;

import android.accounts.Account;
import android.view.View;

import androidx.collection.ArrayMap;

import api.ClientApi;

import com.google.android.m4b.maps.j.h_2;

import session.SessionOptions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {

	public final Account account;

	public final String realClientPackageName;

	public final String realClientClassName;

	public final SessionOptions sessionKeys;

	public final Set<com.google.android.m4b.maps.j.h_2> scopes;

	public final Set<com.google.android.m4b.maps.j.h_2> expandedScopes;

	public final Map<ClientApi<?>, ApiSettings> apiOptions;

	public Integer gravity;

	public View view;

	public static final class ApiSettings {
	}

	public ClientSettings(HashSet<h_2> scopes, ArrayMap<ClientApi<?>, ApiSettings> apiOptions,
			String realPkgName, String realClsName, SessionOptions sessionKeys) {
		Map<ClientApi<?>, ApiSettings> options = apiOptions;
		// No constructor path takes an account, so this is null for every instance built here.
		this.account = null;
		this.scopes = scopes == null ? Collections.<h_2>emptySet()
				: Collections.unmodifiableSet(scopes);
		if (apiOptions == null) {
			options = Collections.emptyMap();
		}
		this.apiOptions = options;
		this.realClientPackageName = realPkgName;
		this.realClientClassName = realClsName;
		this.sessionKeys = sessionKeys;
		// Starts from a copy of the scopes, so even with an empty options map expandedScopes holds
		// the same elements as scopes.
		Set<h_2> expandedScopes = new HashSet<h_2>(this.scopes);
		for (ApiSettings settings : options.values()) {
			// ApiSettings carries no scope set, so an empty collection is added per entry
			expandedScopes.addAll(Collections.<h_2>emptySet());
		}
		this.expandedScopes = Collections.unmodifiableSet(expandedScopes);

	}

}
