/*
 * Decides which server environment and test server the app talks to. The constructor starts from a
 * built-in production environment with empty lists. On a development build it tries to replace
 * these with the entries in the servers.json asset, chosen by the index and server name saved in
 * the server_config preferences. The getters expose what the constructor settled on.
 * selectEnvironment and selectServer write new choices back to the same preferences. The
 * environment, index and lists are final, so a saved environment index is only picked up when a
 * new ServerConfiguration is constructed.
 */
package com.sollavel.android.service;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Encapsulates server configuration
 */
public class ServerConfiguration {

    /**
     * Gson fills these fields by name, so the JSON keys must be environments and servers.
     */
    public static class Configurations {
        List<Environment> environments;
        List<String> servers;
    }

    public static class Environment {
        public final String name;
        public final String urlPrefix;
        public final String productSuggestionUrl;
        public final String userAndPassword;
        public final String locationMappingUrl;
        public final String locationUserAndPassword;
        /** The link services: ?qs= short links and bit.ly. A development environment may name hosts of its own. */
        public final String shortenedLinkUrl;
        public final String bitlyUrl;

        /**
         * Gson needs a no-argument constructor to run a constructor at all, and this class has
         * none. Environments parsed from servers.json are therefore built without this
         * constructor, and all their fields, the link URLs included, come from the JSON.
         */
        public Environment(final String name,
                    final String urlPrefix,
                    final String productSuggestionUrl,
                    final String userAndPassword,
                    final String locationMappingUrl,
                    final String locationUserAndPassword) {
            this.name = name;
            this.urlPrefix = urlPrefix;
            this.productSuggestionUrl = productSuggestionUrl;
            this.userAndPassword = userAndPassword;
            this.locationMappingUrl = locationMappingUrl;
            this.locationUserAndPassword = locationUserAndPassword;
            // When this constructor is used, as for the built-in default, both link services get
            // these fixed hosts.
            this.shortenedLinkUrl = "http://links.example";
            this.bitlyUrl = "https://api-ssl.bitly.com/";
        }
    }

    public static final String SERVER_CONFIG = "server_config";
    public static final String ENVIRONMENT_INDEX = "environment_index";
    public static final String SERVER_VALUE = "server_value";

    private final Context context;
    @Nullable
    private String currentServer;
    /**
     * The environment index read from preferences; it stays at the saved value even when loading
     * servers.json fails.
     */
    private final int index;
    private final List<Environment> environmentList;
    private final Environment environmentConfig;
    private final List<String> servers;

    public ServerConfiguration(final boolean developmentBuild, final Context context, final Gson gson) {
        this.context = context;
        // Default config
        int environmentIndex = 0;
        @Nullable String testConfig = null;
        List<Environment> configurations = Collections.emptyList();
        List<String> testServers = Collections.emptyList();
        Environment environment = new Environment("www",
                "https://www.shop.example",
                "https://personalization.shop.example",
                "",
                "https://mapping.shop.example",
                "android:LOCATION_KEY_PLACEHOLDER");

        // If we're a development build
        if (developmentBuild) {
            // Try to override with saved server config
            final SharedPreferences settings = getSharedPreferences(context);
            // Defaults to 0, the first entry in servers.json, when nothing has been saved yet.
            environmentIndex = settings.getInt(ENVIRONMENT_INDEX, 0);
            try (final InputStreamReader reader = new InputStreamReader(context.getAssets().open("servers.json"),
                    StandardCharsets.UTF_8)) {
                // Gson reads the whole asset here; a missing file or malformed JSON throws, which
                // the catch turns into a logged fallback.
                final Configurations config = gson.fromJson(reader, Configurations.class);
                configurations = config.environments;
                // An out-of-range saved index throws IndexOutOfBoundsException after
                // configurations has already been assigned. For example, index 5 with three
                // entries keeps the three-entry list but the built-in environment and an empty
                // server list.
                environment = configurations.get(environmentIndex);
                testServers = config.servers;
                testConfig = getSharedPreferences(context).getString(SERVER_VALUE, null);

            } catch (Exception e) {
                Timber.e(e, "Failed loading test server configuration, using build config default.");
            }
        }

        this.index = environmentIndex;
        this.environmentList = configurations;
        this.environmentConfig = environment;
        this.servers = testServers;
        // A saved name counts only if it is still listed. For example, a saved "qa2" with servers
        // ["qa1"] gives null, and a release build, with an empty list and no saved name, always
        // gives null.
        this.currentServer = testServers.contains(testConfig) ? testConfig : null;
    }

    /**
     * All three preference keys live in this one private preferences file.
     */
    private SharedPreferences getSharedPreferences(final Context context) {
        return context.getSharedPreferences(SERVER_CONFIG, Context.MODE_PRIVATE);
    }

    @Nullable
    public String getCurrentServer() {
        return currentServer;
    }

    public List<Environment> getPossibleEnvironments() {
        return environmentList;
    }

    public int getSelectedEnvironmentIndex() {
        return index;
    }

    public Environment getServerConfiguration() {
        return environmentConfig;
    }

    public List<String> getServers() {
        return servers;
    }

    public void selectEnvironment(int index) {
        // commit() writes synchronously and reports failure through its return value, which is
        // only logged. This instance's index and environment do not change until a new
        // ServerConfiguration is built.
        if (!getSharedPreferences(context).edit().putInt(ENVIRONMENT_INDEX, index).commit()) {
            Timber.w("Failed to write environment preference!");
        }
    }

    /**
     * Unlike the constructor, this does not check the name against servers; it updates the
     * in-memory value at once and persists it. The next construction then drops the saved name if
     * servers.json does not list it.
     */
    public void selectServer(final String newServer) {
        currentServer = newServer;
        if (!getSharedPreferences(context).edit().putString(SERVER_VALUE, currentServer).commit()) {
            Timber.w("Failed to write server preference!");
        }
    }
}
