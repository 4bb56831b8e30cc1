package com.sollavel.standin;

import com.google.gson.JsonObject;

import static com.sollavel.standin.StandInServer.Call;
import static com.sollavel.standin.StandInServer.Failure;
import static com.sollavel.standin.StandInServer.Reply;
import static com.sollavel.standin.StandInServer.obj;
import static com.sollavel.standin.StandInServer.str;

/**
 * Stand-in for the two link services that can't be reached here, answered by the backend stand-in
 * under paths of their own (the development build's servers.json names them): the marketing
 * mailer's short links, {@code /links/?qs=ID}, which redirect to the link they stand for, and
 * bit.ly's API, {@code POST /bitly/v4/expand}, which answers a bitlink's long URL. Both expand
 * the links the seed's "links" know; any other link is not found, as the services answer it.
 */
final class LinkRoutes {

    private final JsonObject shortened;
    private final JsonObject bitlinks;

    LinkRoutes(StandInServer server) {
        shortened = obj(obj(server.state.seed, "links"), "shortened");
        bitlinks = obj(obj(server.state.seed, "links"), "bitly");
        server.on("GET", "/links/", this::redirect);
        server.on("POST", "/bitly/v4/expand", this::expand);
    }

    private Reply redirect(Call call) {
        String target = call.query("qs") == null ? null : str(shortened, call.query("qs"));
        if (target == null) {
            throw new Failure(404, "NOT_FOUND", "This link has expired.");
        }
        return Reply.redirect(target);
    }

    /** bit.ly asks for the account's token; it answers the bitlink's long URL, or NOT_FOUND. */
    private Reply expand(Call call) {
        if (call.authorization == null || call.authorization.isBlank()) {
            return new Reply(403, message("FORBIDDEN"));
        }
        String bitlink = str(call.body(), "bitlink_id");
        String longUrl = bitlink == null ? null : str(bitlinks, bitlink);
        if (longUrl == null) {
            return new Reply(404, message("NOT_FOUND"));
        }
        JsonObject expanded = new JsonObject();
        expanded.addProperty("id", bitlink);
        expanded.addProperty("link", "https://" + bitlink);
        expanded.addProperty("long_url", longUrl);
        return Reply.plain(expanded);
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }
}
