/*
 * Maps a numeric status code to user-facing text from string resources, with getErrorMessage
 * giving the body and getErrorButtonText the button label. Most messages are formatted with the
 * app name, while codes 5, 7, 17 and unknown codes use fixed text. For code 1 the text differs
 * between tablet and phone, and the tablet result is stored in DeviceProperties for reuse.
 */
package app.play.services;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.android.m4b.maps.R;

import device.DeviceProperties;
import platform.PlatformVersion;

public final class ErrorMessages {

	public static String getErrorMessage(Context context, int errorCode,
			String appName) {
		Resources resources = context.getResources();
		switch (errorCode) {
		case 1:
			if (resources != null) {
				// Tablet detection is computed once and cached
				if (DeviceProperties.isTablet == null) {
					// Masks screenLayout with the size mask; a value above 3 is the extra-large
					// size class, which counts as a tablet when the version check also passes.
					boolean xlarge = (resources.getConfiguration().screenLayout & 0xf) > 3;
					boolean tablet;
					if (!PlatformVersion.atLeast(11) || !xlarge) {
						// Otherwise falls back to a smallest-width test, cached separately: for
						// example, size class 3 with smallestScreenWidthDp 600 gives true, while
						// 599 gives false.
						if (DeviceProperties.isSw600dp == null) {
							Configuration configuration = resources.getConfiguration();
							DeviceProperties.isSw600dp = PlatformVersion.atLeast(13)
									&& (configuration.screenLayout & 0xf) <= 3
									&& configuration.smallestScreenWidthDp >= 600;
						}
						tablet = DeviceProperties.isSw600dp;
					} else {
						tablet = true;
					}
					DeviceProperties.isTablet = tablet;
				}
				if (DeviceProperties.isTablet) {
					return resources.getString(
							R.string.common_google_play_services_install_text_tablet,
							appName);
				}
			}
			return resources.getString(
					R.string.common_google_play_services_install_text_phone,
					appName);
		case 2:
			return resources.getString(
							R.string.common_google_play_services_update_text,
							appName);
		case 3:
			return resources.getString(
					R.string.common_google_play_services_enable_text,
					appName);
		case 18:
			return resources.getString(
							R.string.common_google_play_services_updating_text,
							appName);
		case 42:
			return resources.getString(
							R.string.common_android_wear_update_text,
							appName);
		default:
			// Codes not matched above fall through to this second switch, which ends in the
			// generic unknown-issue text for anything else, such as code 4.
			switch (errorCode) {
			case 5:
				return resources
						.getString(R.string.common_google_play_services_invalid_account_text);
			case 7:
				return resources
						.getString(R.string.common_google_play_services_network_error_text);
			case 9:
				return resources.getString(
								R.string.common_google_play_services_unsupported_text,
								appName);
			case 16:
				return resources.getString(
						R.string.common_google_play_services_api_unavailable_text,
						appName);
			case 17:
				return resources
						.getString(R.string.common_google_play_services_sign_in_failed_text);
			default:
				return resources
						.getString(R.string.common_google_play_services_unknown_issue);
			}
		}
	}

	public static String getErrorButtonText(int errorCode, Context context) {
		Resources resources = context.getResources();
		switch (errorCode) {
		case 1:
			return resources
					.getString(R.string.common_google_play_services_install_button);
		case 42:
		// Code 42 shares the update label with code 2; codes without a case, including 18, get the
		// platform OK label.
		case 2:
			return resources
					.getString(R.string.common_google_play_services_update_button);
		case 3:
			return resources
					.getString(R.string.common_google_play_services_enable_button);
		default:
			return resources.getString(android.R.string.ok);
		}
	}
}
