// Stand-in for Twitter's OAuth 1.0a sign-in and status update service (api.twitter.com), which cannot be
// had here; reached by twitter4j (TwitterActivity of the legacy screens) once the development setting "twitter_host" names host().
package com.sollavel.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small HTTP server on this machine: it hands out request tokens, signs the visitor in on its
 * authentication page (redirecting to the app's callback with a verifier), trades a verified request
 * token for an access token, and keeps the statuses posted with a valid access token.
 */
public final class TwitterStandIn {

    public static final int DEFAULT_PORT = 8091;
    private static final Pattern OAUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private final HttpServer http;
    private final Map<String, String> callbacks = new ConcurrentHashMap<>();
    private final Map<String, String> verifiers = new ConcurrentHashMap<>();
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    private final List<String> statuses = Collections.synchronizedList(new ArrayList<>());

    public TwitterStandIn(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/oauth/request_token", exchange -> {
            String token = UUID.randomUUID().toString();
            callbacks.put(token, params(exchange).getOrDefault("oauth_callback", "oob"));
            // The request token is issued without checking the consumer key or the OAuth
            // signature, both of which Twitter verifies; the token secret is random and never
            // checked again.
            reply(exchange, 200, "oauth_token=" + token + "&oauth_token_secret=" + UUID.randomUUID() + "&oauth_callback_confirmed=true");
        });
        http.createContext("/oauth/authenticate", exchange -> {
            String token = form(exchange.getRequestURI().getRawQuery()).get("oauth_token");
            String callback = token == null ? null : callbacks.remove(token);
            if (callback == null) {
                reply(exchange, 401, "Invalid request token.");
                return;
            }
            String verifier = UUID.randomUUID().toString();
            verifiers.put(token, verifier);
            // Twitter's authenticate page makes the visitor sign in and approve first, but here
            // the redirect comes at once.
            exchange.getResponseHeaders().add("Location", callback + "?oauth_token=" + token + "&oauth_verifier=" + verifier);
            reply(exchange, 302, "");
        });
        http.createContext("/oauth/access_token", exchange -> {
            Map<String, String> oauth = params(exchange);
            String verifier = verifiers.remove(String.valueOf(oauth.get("oauth_token")));
            if (verifier == null || !verifier.equals(oauth.get("oauth_verifier"))) {
                reply(exchange, 401, "Invalid or expired verifier.");
                return;
            }
            String token = UUID.randomUUID().toString();
            accessTokens.add(token);
            reply(exchange, 200, "oauth_token=" + token + "&oauth_token_secret=" + UUID.randomUUID() + "&user_id=1&screen_name=guest");
        });
        http.createContext("/1.1/statuses/update.json", exchange -> {
            Map<String, String> request = params(exchange);
            // Only the access token is checked here; the request's signature, which Twitter
            // verifies, is ignored.
            if (!accessTokens.contains(String.valueOf(request.get("oauth_token")))) {
                reply(exchange, 401, "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}");
                return;
            }
            String status = request.get("status");
            // Repeated statuses are all kept, unlike Twitter, which rejects a duplicate status
            // with error 187.
            statuses.add(status);
            // The id is the count of statuses posted so far, and the reply carries only id and
            // text, where Twitter returns a 64-bit id and a full status object.
            reply(exchange, 200, "{\"id\":" + statuses.size() + ",\"text\":\"" + status.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
        });
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("twitter.port", DEFAULT_PORT);
        TwitterStandIn server = new TwitterStandIn(port).start();
        System.out.println("Twitter stand-in listening on http://" + server.host() + "/ (twitter_host " + server.host() + ")");
    }

    public TwitterStandIn start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The statuses posted, oldest first. */
    public List<String> statuses() {
        return new ArrayList<>(statuses);
    }

    /** Where it listens, as the development setting "twitter_host" (DebugPreferences) takes it. */
    public String host() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    /** The request's OAuth parameters (from its Authorization header) and form parameters. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Matcher matcher = OAUTH_PARAM.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        while (matcher.find()) {
            params.put(matcher.group(1), URLDecoder.decode(matcher.group(2), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
