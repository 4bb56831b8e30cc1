/*
 * Decides whether the running app is older than the minimum version named in the current
 * configuration and, if so, supplies the configured message to show.
 */
package com.sollavel.android.upgrade;

import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.utils.Integers;

import javax.inject.Inject;

public class UpgradeCheck {
    static final String MINIMUM_VERSION_KEY = "android.app.minimum.version";
    static final String UNSUPPORTED_MESSAGE_KEY = "android.app.unsupported.message";

    private final ConfigurationRepository configurationRepository;
    private final ApplicationVersion applicationVersion;

    @Inject
    public UpgradeCheck(ConfigurationRepository configurationRepository, ApplicationVersion applicationVersion) {
        this.configurationRepository = configurationRepository;
        this.applicationVersion = applicationVersion;
    }

    public UpgradeResult checkVersion() {
        boolean required;
        String message;
        ConfigurationModel configuration = configurationRepository.getCurrentConfiguration();

        // Parses the configured minimum-version text into an Integer, passing 0 as the second
        // argument to tryParse.
        Integer configurationVersion = Integers.tryParse(configuration.getMessage(MINIMUM_VERSION_KEY), 0);

        // Upgrade is required only when the configured minimum is strictly greater. Example: a
        // current version of 2375 against a minimum of 2400 gives true, while a minimum of 2375
        // gives false.
        required = (applicationVersion.getCurrentVersion() < configurationVersion);
        // When no upgrade is needed, the message is the empty string rather than null, so the
        // result never carries null from this branch.
        message = required ? configuration.getMessage(UNSUPPORTED_MESSAGE_KEY) : "";

        return new UpgradeResult(required, message);
    }
}
