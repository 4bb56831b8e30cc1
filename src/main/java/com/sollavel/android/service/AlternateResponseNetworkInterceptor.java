/*
 * Intercepts OkHttp requests and, when an enabled canned response has a URL part found in the
 * request path, returns that response's status code and body without touching the network. The
 * on/off switches live in one static concurrent map shared by every interceptor instance;
 * registerAllAlternateResponses seeds it from private SharedPreferences, and
 * configureAlternateResponse updates both the map and the stored preference. intercept walks the
 * map, returns the first enabled match it finds, and otherwise passes the request on through the
 * chain. Until a response has been registered or configured it is absent from the map, so it is
 * never served.
 */
package com.sollavel.android.service;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Serves canned responses for testing error handling. All state is static, so installing several
 * instances of this interceptor changes nothing; they all read the same switches.
 */
public class AlternateResponseNetworkInterceptor implements Interceptor {
    /**
     * Keys are AlternateResponse instances compared by identity, because the class does not
     * override equals or hashCode. Values are the enabled flags. The concurrent map lets a
     * settings screen flip switches while network threads iterate in intercept.
     */
    private static final Map<AlternateResponse, Boolean> ALTERNATE_RESPONSES = new ConcurrentHashMap<>();
    /**
     * A JSON error envelope with a messages array of code and description entries, returned with
     * status 503 by JSON503.
     */
    private static final String CONTENT_503 = "{\"messages\":[{\"code\":\"UNAUTHORIZED\",\"description\":\"Debug Drawer 503 override message.\"}" +
            ",\"imageUrl\":\"http://outage.com\"}]}";
    /**
     * The same messages envelope, returned with status 401 by JSON401 for the customer and session
     * paths only.
     */
    private static final String CONTENT_401 = "{\"messages\":[{\"code\":\"UNAUTHORIZED\",\"description\":\"Debug Drawer 401 override message.\"}]}";

    /**
     * Valid JSON that matches none of the expected response shapes, paired with status 200 to test
     * parsing of a successful response with an unknown body.
     */
    private static final String CONTENT_UNEXPECTED_JSON = "{\"unexpected json\":true}";
    /**
     * HTML served with status 200 by HTML200, so a client that trusts the status code must still
     * cope with a non-JSON body.
     */
    private static final String CONTENT_200_WITH_SERVER_DOWN_MESSAGE = "<html>" +
        "<head>" +
        "\n" +
        "  <meta charset=\"utf-8\">\n" +
        "  <meta name=\"robots\" content=\"noindex\" />" +
        "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\" />\n" +
        "  <title>Technical Difficulties - WD-NS | Acme Pizza</title>\n" +
        "  <meta name=\"description\" content=\"Acme website is under maintenance and not available at the " +
                "moment.\"" +
        " />" +
        "</html>";
    /**
     * A full HTML error page served with status 404 by HTML404. The content is sent as-is, and
     * nothing in this class reads or parses it.
     */
    private static final String CONTENT_404_WITH_VIDEO =
        "\n" +
        "<!DOCTYPE html>\n" +
        "<!--[if lt IE 7]>      <html class=\"no-js lt-ie10 lt-ie9 lt-ie8 lt-ie7\"> <![endif]-->\n" +
        "<!--[if IE 7]>         <html class=\"no-js lt-ie10 lt-ie9 lt-ie8\"> <![endif]-->\n" +
        "<!--[if IE 8]>         <html class=\"no-js lt-ie10 lt-ie9\"> <![endif]-->\n" +
        "<!--[if IE 9]>         <html class=\"no-js lt-ie10\"> <![endif]-->\n" +
        "<!--[if gt IE 9]><!-->\n" +
        "<html class=\"no-js\">\n" +
        "<!--<![endif]-->\n" +
        "\n" +
        "<head>\n" +
        "  <meta charset=\"utf-8\">\n" +
        "  <meta name=\"robots\" content=\"noindex\" /><meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\" />\n" +
        "  <title>404 Page or Resource Not Found | Acme’s Pizza</title>\n" +
        "  <meta name=\"description\" content=\"Acme’s website is under maintenance and not available at the " +
                "moment.\" />\n" +
        "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n" +
        "\n" +
        "  <script src=\"/ak-failover/a/js/modernizr.js\"></script>\n" +
        "\n" +
        "  <!-- Serve stylesheets with media queries non-IE browsers -->\n" +
        "  <!--[if !IE]><!-->\n" +
        "  <link href=\"/ak-failover/a/css/screen.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
        "  <!--<![endif]-->\n" +
        "\n" +
        "  <!-- Serve stylesheets with media queries for IE9 & up -->\n" +
        "  <!--[if gte IE 8]>\n" +
        "      <link href=\"/ak-failover/a/css/screen.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
        "      <![endif]-->\n" +
        "\n" +
        "  <!-- Serve stylesheets without media queries for IE8 and below -->\n" +
        "  <!--[if lt IE 9]>\n" +
        "    <link href=\"/ak-failover/a/css/no-media-queries.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
        "    <![endif]-->\n" +
        "</head>\n" +
        "\n" +
        "<body>\n" +
        "<!-- Google Tag Manager --> \n" +
        "<noscript><iframe src=\"//www.googletagmanager.com/ns.html?id=GTM-XXXXXX\" \n" +
        "height=\"0\" width=\"0\" style=\"display:none;visibility:hidden\"></iframe></noscript> \n" +
        "<script>(function(w,d,s,l,i){w[l]=w[l]||[];w[l].push({'gtm.start': \n" +
        "new Date().getTime(),event:'gtm.js'});var f=d.getElementsByTagName(s)[0], \n" +
        "j=d.createElement(s),dl=l!='dataLayer'?'&l='+l:'';j.async=true;j.src= \n" +
        "'//www.googletagmanager.com/gtm.js?id='+i+dl;f.parentNode.insertBefore(j,f); \n" +
        "})(window,document,'script','dataLayer','GTM-XXXXXX');</script> \n" +
        "<!-- End Google Tag Manager -->\n" +
        "  <header>\n" +
        "    <a href=\"#\" class=\"logo\" title=\"Better Ingredients. Better Pizza. Acme's\"></a>\n" +
        "  </header> <!-- /.header -->\n" +
        "\n" +
        "  <a name=\"maincontent\" id=\"maincontent\" tabindex=\"0\"></a>\n" +
        "\n" +
        "  <main data-vide-bg=\"/ak-failover/a/media/ingredients-video\" data-vide-options=\"loop: true, muted: true, " +
                "position: 0% 0%\">\n" +
        "    <section class=\"wrap in\">\n" +
        "      <div class=\"content\">\n" +
        "        <div class=\"top\">\n" +
        "          <h1>Page or resource not found</h1>\n" +
        "          <p>The page might have changed, been removed or is temporarily unavailable. If you typed the " +
                "page address in the address bar, make sure your spelling and/or capitalization is correct. If " +
                "you're having trouble locating a destination on the Acme's Web site, please use the navigation " +
                "in this page.</p>\n" +
        "          <p><a class=\"button\" href=\"https://www.acme.example/order/menu\">Return to Menu</a></p>\n" +
        "        </div>\n" +
        "      </div>\n" +
        "    </section>\n" +
        "  </main>\n" +
        "\n" +
        "  <footer>\n" +
        "    <div class=\"wrap\">\n" +
        "      <section class=\"legal\">\n" +
        "        <p>&copy;2015 Acme&#39;s International, Inc. All Rights Reserved.</p>\n" +
        "      </s ection>\n" +
        "      <!-- .legal -->\n" +
        "\n" +
        "    </div>\n" +
        "    <!-- .wrap -->\n" +
        "  </footer>\n" +
        "  <script src=\"https://ajax.googleapis.com/ajax/libs/jquery/2.1.3/jquery.min.js\"></script>\n" +
        "  <script src=\"/ak-failover/a/js/jquery.vide.min.js\"></script>\n" +
        "</body>\n" +
        "\n" +
        "</html>\n" +
        "\n";
    /**
     * A cart envelope whose data fields are all null plus an error message.
     * INVALIDCART_ONCARTINTERATIONS returns it with status 409 on cart paths.
     */
    private static final String INVALID_CART_JSON = "{\n" +
        "  \"data\": {\n" +
        "    \"state\": null,\n" +
        "    \"price\": null,\n" +
        "    \"points\": null,\n" +
        "    \"minOrderAmount\": null,\n" +
        "    \"defaultOrderReadyTime\": null,\n" +
        "    \"upsells\": null\n" +
        "  },\n" +
        "  \"messages\": [\n" +
        "    {\n" +
        "      \"code\": \"INVALID_STORE_ERROR\",\n" +
        "      \"description\": \"Invalid store response from network interceptor.\"\n" +
        "    }\n" +
        "  ]\n" +
        "}";
    /**
     * A fully populated cart plus a SHOPCART_ERROR message, returned with status 409 on cart
     * paths. It tests handling of a conflict status whose body still carries usable data.
     */
    private static final String SHOPCART_ERROR_JSON = "{\n" +
        "  \"data\": {\n" +
        "    \"state\": {\n" +
        "      \"storeId\": 322,\n" +
        "      \"orderType\": \"CARRYOUT\",\n" +
        "      \"orderReadyTime\": null,\n" +
        "      \"deliveryTerritoryId\": null,\n" +
        "      \"products\": [\n" +
        "        {\n" +
        "          \"sku\": \"25-181-33-112\",\n" +
        "          \"quantity\": 2,\n" +
        "          \"shopcartItemId\": \"3a45341e-00af-4224-bdf3-333436dfe739\",\n" +
        "          \"status\": \"OK_INFO\",\n" +
        "          \"statusMessage\": {\n" +
        "            \"code\": \"OK_INFO\"\n" +
        "          },\n" +
        "          \"title\": \"Special Garlic\",\n" +
        "          \"image\": \"/static-assets/e/images/compressed/product/extras/std_GarDipSauce-compressed.png\",\n" +
        "          \"papaSize\": null,\n" +
        "          \"sectionWhole\": null,\n" +
        "          \"sectionOne\": null,\n" +
        "          \"sectionTwo\": null,\n" +
        "          \"sauceId\": null,\n" +
        "          \"instructions\": [],\n" +
        "          \"sides\": [],\n" +
        "          \"displayPrice\": \"1.20\",\n" +
        "          \"papaSized\": false,\n" +
        "          \"productConfigurationId\": null,\n" +
        "          \"favoriteId\": null\n" +
        "        }\n" +
        "      ],\n" +
        "      \"optOutPromoIds\": [],\n" +
        "      \"statuses\": null,\n" +
        "      \"statusMessages\": null,\n" +
        "      \"discountPromos\": [],\n" +
        "      \"trackingPromos\": [],\n" +
        "      \"deals\": [],\n" +
        "      \"grandTotal\": 1.20,\n" +
        "      \"loyaltyResponseDetail\": {\n" +
        "        \"hashOfCart\": null,\n" +
        "        \"allPassed\": null,\n" +
        "        \"rewardsPassed\": null,\n" +
        "        \"couponsPassed\": false,\n" +
        "        \"bankedRewardsPassed\": null,\n" +
        "        \"redemptionCodes\": null,\n" +
        "        \"accumulatedOfferDiscount\": null,\n" +
        "        \"bankedRewardsUsed\": null,\n" +
        "        \"redeemptionReponses\": null\n" +
        "      },\n" +
        "      \"maxBankedRewardsToUse\": null\n" +
        "    },\n" +
        "    \"price\": {\n" +
        "      \"accumulatedOfferDiscount\": 0.00,\n" +
        "      \"bankedRewardsUsed\": 0.00,\n" +
        "      \"beverageSurcharge\": 0.00,\n" +
        "      \"beverageTotal\": 0.00,\n" +
        "      \"discountTotal\": 0.00,\n" +
        "      \"feeTaxTotal\": 0.00,\n" +
        "      \"feeTotal\": 0.00,\n" +
        "      \"foodSurcharge\": 0.00,\n" +
        "      \"foodTotal\": 1.20,\n" +
        "      \"grandTotal\": 1.20,\n" +
        "      \"productTotal\": 1.20,\n" +
        "      \"taxTotal\": 0.00,\n" +
        "      \"tip\": 0.00,\n" +
        "      \"loyaltyEligibleSubtotal\": 1.20,\n" +
        "      \"feeList\": [],\n" +
        "      \"taxList\": [\n" +
        "        {\n" +
        "          \"amount\": 0.00,\n" +
        "          \"taxableAmount\": 1.20,\n" +
        "          \"taxType\": \"Food\"\n" +
        "        }\n" +
        "      ]\n" +
        "    },\n" +
        "    \"points\": null,\n" +
        "    \"minOrderAmount\": null,\n" +
        "    \"defaultOrderReadyTime\": \"2020-10-04T13:30:00\",\n" +
        "    \"upsells\": []\n" +
        "  },\n" +
        "  \"messages\": [\n" +
        "    {\n" +
        "      \"code\": \"SHOPCART_ERROR\",\n" +
        "      \"description\": \"Sample SHOPCART_ERROR\"\n" +
        "    }\n" +
        "  ]\n" +
        "}";
    /**
     * A warning message with an empty data object, returned with status 400 by JSON400WARNING.
     */
    private static final String CONTENT_WARNING_JSON = "{\n" +
        "    \"data\": {},\n" +
        "    \"messages\": [\n" +
        "        {\n" +
        "            \"code\": \"TEST_WARNING_CODE\",\n" +
        "            \"description\": \"THIS IS A LONG TEST WARNING MESSAGE WITH NULL DATA\"\n" +
        "        }\n" +
        "    ]\n" +
        "}";
    /**
     * An exception-shaped body with no messages array. Three responses reuse it with statuses 200,
     * 400 and 500, so the same body can be tested against each status.
     */
    private static final String CONTENT_ERROR_POBS_JSON = "{" +
        "\"exception\":" +
        "{\"message\":\"Internal POBS error. Event ID: Fri Jul 08 " +
            "11:42:51 EDT 2016-17-tomcat-http--144\"," +
        "\"name\":\"SOAPFaultException\"," +
        "\"timestamp\":\"Friday, July 08, 2016 at 11:42:51 AM (EDT)\"," +
        "\"url\":\"http://qa.acme.example/api/v2/cart/items\"}}";
    /**
     * A body carrying its own status fields. BITLY_UNKNOWN_ERROR returns it with HTTP 200 on the
     * expand path, so the error is visible only inside the JSON.
     */
    private static final String BITLY_ERROR_JSON = "{ " +
            "\"status_code\": 500, " +
            "\"status_txt\": \"UNKNOWN ERROR--DEBUG DRAWER\", " +
            "\"data\" : null }";

    /**
     * With no URL parts given, this and the other part-less responses below match every request
     * path while enabled.
     */
    public static final AlternateResponse HTML404 = new AlternateResponse("HTML404", MediaType.parse("text/html"),
            CONTENT_404_WITH_VIDEO, 404);
    public static final AlternateResponse HTML200 = new AlternateResponse("HTML200", MediaType.parse("text/html"),
            CONTENT_200_WITH_SERVER_DOWN_MESSAGE, 200);
    public static final AlternateResponse JSON503 = new AlternateResponse("JSON503",
            MediaType.parse("application/json"), CONTENT_503, 503);
    /**
     * The two varargs parts restrict the response to paths containing either string. For example,
     * "/api/v2/customers/42" contains "/api/v2/customers", so it matches.
     */
    public static final AlternateResponse JSON401 = new AlternateResponse("JSON401",
            MediaType.parse("application/json"), CONTENT_401, 401,
            "/api/v2/customers", "/api/v2/sessions");
    /**
     * Substring matching means "/api/v2/cart" also matches "/api/v2/cart/items". Enabling both
     * cart responses together leaves the winner to the map's iteration order.
     */
    public static final AlternateResponse INVALIDCART_ONCARTINTERATIONS = new AlternateResponse(
            "INVALIDCART_ONCARTINTERATIONS", MediaType.parse("application/json"), INVALID_CART_JSON,
            409, "/api/v2/cart");
    public static final AlternateResponse SHOPCART_ERROR = new AlternateResponse("SHOPCART_ERROR",
            MediaType.parse("application/json"), SHOPCART_ERROR_JSON, 409, "/api/v2/cart");
    public static final AlternateResponse JSON200UNEXPECTED = new AlternateResponse("JSON200UNEXPECTED",
            MediaType.parse("application/json"), CONTENT_UNEXPECTED_JSON, 200);
    public static final AlternateResponse JSON400WARNING = new AlternateResponse("JSON400WARNING",
            MediaType.parse("application/json"), CONTENT_WARNING_JSON, 400);
    /**
     * The key string differs from the field name. The key, not the field name, is the
     * SharedPreferences name, so changing it loses any stored switch.
     */
    public static final AlternateResponse JSON200POBS = new AlternateResponse("JSON200WARNINGPOBS",
            MediaType.parse("application/json"), CONTENT_ERROR_POBS_JSON, 200);
    public static final AlternateResponse JSON400POBS = new AlternateResponse("JSON400WARNINGPOBS",
            MediaType.parse("application/json"), CONTENT_ERROR_POBS_JSON, 400);
    public static final AlternateResponse JSON500POBS = new AlternateResponse("JSON500WARNINGPOBS",
            MediaType.parse("application/json"), CONTENT_ERROR_POBS_JSON, 500);
    public static final AlternateResponse BITLY_UNKNOWN_ERROR = new AlternateResponse("BITLY_UNKNOWN_ERROR",
            MediaType.parse("application/json"), BITLY_ERROR_JSON, 200, "/v3/expand");
    /**
     * The part has no leading slash and is matched as a plain substring, so any path containing
     * "favorites" anywhere matches.
     */
    public static final AlternateResponse FAVORITE_UNKNOWN_ERROR = new AlternateResponse("FAVORITE_ERROR",
            MediaType.parse("application/json"), "", 500, "favorites");
    /**
     * "/api/v4/loyalty" is also a substring of "/api/v4/loyalty/balance", so when enabled this
     * response covers balance requests too.
     */
    public static final AlternateResponse LOYALTY_ERROR = new AlternateResponse("LOYALTY_ERROR",
            MediaType.parse("application/json"), "", 500, "/api/v4/loyalty");
    public static final AlternateResponse LOYALTY_BALANCE_ERROR = new AlternateResponse("LOYALTY_BALANCE_ERROR",
            MediaType.parse("application/json"), "", 500, "/api/v4/loyalty/balance");
    /**
     * Returns a success body with large reward values. It shares the balance path with
     * LOYALTY_BALANCE_ERROR, so enabling both gives an unfixed winner.
     */
    public static final AlternateResponse LARGE_LOYALTY_BALANCE = new AlternateResponse("LARGE_LOYALTY_BALANCE",
            MediaType.parse("application/json"),
            "{\"data\":{\"bankedRewards\":\"5000.00\",\"netBalance\":5000,\"pendingPoints\":0,\"currentRewardProgress\":99,\"rewards\":[],\"redeemables\":[]}}",
            200, "/api/v4/loyalty/balance");

    /**
     * Turns one response on or off, both for the running process and across restarts. It also
     * works for a response never passed to register, because put adds it to the map.
     */
    public static void configureAlternateResponse(AlternateResponse alternateResponse, boolean enabled,
                                                  Context context) {
        // Preferences are stored under the class name, so register reads the same file. apply()
        // writes asynchronously, and a crash right after the call may lose the stored value.
        context.getSharedPreferences(AlternateResponseNetworkInterceptor.class.getName(), Context.MODE_PRIVATE)
                .edit()
                .putBoolean(alternateResponse.key, enabled)
                .apply();

        // The in-memory update is what intercept reads, so the change takes effect on the next
        // request, without waiting for the preference write.
        ALTERNATE_RESPONSES.put(alternateResponse, enabled);
    }

    /**
     * Returns true as soon as any part is a substring of the path. An empty collection yields
     * false; intercept handles that case separately.
     */
    private boolean encodedPathContainsUrlPart(String encodedPath, Collection<String> urlParts) {
        for (String urlPart : urlParts) {
            // This is a plain substring test, so matching is case-sensitive and ignores path
            // segment boundaries.
            if (encodedPath.contains(urlPart)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reports false for a response that was never registered or configured, rather than failing.
     */
    public static boolean isAlternateResponseEnabled(AlternateResponse alternateResponse) {
        // Checking containsKey first avoids unboxing a null Boolean from get for an unknown key.
        return ALTERNATE_RESPONSES.containsKey(alternateResponse)
                && ALTERNATE_RESPONSES.get(alternateResponse);
    }

    /**
     * Loads each response's saved switch into the shared map. Calling it again re-reads
     * preferences and overwrites any in-memory values set since.
     */
    private static void register(Context context, AlternateResponse... responses) {
        SharedPreferences preferences = context.getSharedPreferences(AlternateResponseNetworkInterceptor.class.getName()
                , Context.MODE_PRIVATE);

        for (AlternateResponse response : responses) {
            // A response with no saved preference defaults to false, so on first launch everything
            // is off.
            boolean preferenceValue = preferences.getBoolean(response.key, false);
            // Every listed response is put into the map even when disabled, so intercept visits it
            // and isAlternateResponseEnabled can report it.
            ALTERNATE_RESPONSES.put(response, preferenceValue);
        }
    }

    /**
     * Meant to run once at startup with any Context. It must run before requests flow if saved
     * switches are to apply; until then intercept finds nothing in the map and every request
     * proceeds.
     */
    public static void registerAllAlternateResponses(Context context) {
        // Only the responses listed here are restored from preferences. Any other
        // AlternateResponse reaches the map only through configureAlternateResponse.
        register(context, HTML404, HTML200, JSON401, JSON503, JSON200UNEXPECTED, JSON400WARNING, JSON200POBS,
                JSON400POBS, JSON500POBS, BITLY_UNKNOWN_ERROR, INVALIDCART_ONCARTINTERATIONS, SHOPCART_ERROR,
                LOYALTY_ERROR, LOYALTY_BALANCE_ERROR, LARGE_LOYALTY_BALANCE);
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The original request is kept so a canned Response can reference it, and so it can be
        // forwarded unchanged when nothing matches.
        Request request = chain.request();

        // The map's iteration order is unspecified. When several enabled responses match one path
        // (for example an empty-parts one and a "/api/v2/cart" one), which one wins is not fixed.
        // The first match ends the loop.
        for (Map.Entry<AlternateResponse, Boolean> entry : ALTERNATE_RESPONSES.entrySet()) {
            // Disabled entries stay in the map and are skipped below rather than removed.
            AlternateResponse alternateResponse = entry.getKey();

            // A response without URL parts applies to every request
            boolean encodedPathMatchesRequired =
                    encodedPathContainsUrlPart(request.url().encodedPath(), alternateResponse.urlParts)
                    || alternateResponse.urlParts.isEmpty();
            // Reads the current flag from the map. A switch flipped on another thread during
            // iteration may or may not be seen for this request.
            boolean enabled = ALTERNATE_RESPONSES.get(alternateResponse);

            // Both conditions must hold: a path match alone does nothing while the response is
            // switched off.
            if (enabled && encodedPathMatchesRequired) {
                // Logs a warning so that logs make clear a response was canned rather than real.
                Timber.w("Alternate testing response being used - %s", alternateResponse.key);
                // With a MediaType that has no charset, as with every constant here, OkHttp
                // encodes the string body as UTF-8.
                ResponseBody body = ResponseBody.create(alternateResponse.mediaType, alternateResponse.payload);

                // The response is built locally and chain.proceed is never called, so no request
                // reaches the server. OkHttp's builder requires request, protocol, code and
                // message to be set before build() succeeds.
                return new Response.Builder()
                        .body(body)
                        .message("Returning alternate response")
                        .code(alternateResponse.responseCode)
                        .request(request)
                        .protocol(Protocol.HTTP_2)
                        .build();
            }
        }
        // Reached when the map is empty or no enabled response matches the path, and sends the
        // request on to the network as usual.
        return chain.proceed(request);
    }

    /**
     * Describes one canned response: the key that names its stored switch, the body and media
     * type, the status code, and the path substrings that limit where it applies.
     */
    public static class AlternateResponse {
        /**
         * Used as the SharedPreferences name and in log output. Two instances with the same key
         * share one stored switch but stay separate map entries.
         */
        final String key;
        final MediaType mediaType;
        final String payload;
        final int responseCode;
        /**
         * An empty list means the response applies to every request path.
         */
        final Collection<String> urlParts;

        public AlternateResponse(String key, MediaType mediaType, String payload, int responseCode,
                                 String... urlParts) {
            this.key = key;
            this.mediaType = mediaType;
            this.payload = payload;
            this.responseCode = responseCode;
            // Arrays.asList gives a fixed-size list view over the varargs array. Calling with no
            // parts yields an empty list, which matches every path.
            this.urlParts = Arrays.asList(urlParts);
        }
    }
}
