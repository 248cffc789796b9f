// Stands in for Braintree's client API (the card tokenization that the Braintree SDK's CardClient
// calls), which can't be reached here, and for the app server's Braintree client token that points
// the SDK at it. The client token names this server's configuration; a card is checked (number by
// its Luhn digit, expiry not past, CVV of 3 or 4 digits) and handed back as a one-time nonce that
// the app's server then takes as a payment method (CartApi, declined unless a test accepts payments).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Two handlers registered on the router share the store's braintree state with clientToken, which
 * records a fingerprint for the calling person; configuration and tokenizeCard answer 401 to any
 * fingerprint not recorded there, and tokenizeCard files each accepted card under a random UUID
 * nonce.
 */
final class BraintreeApi {

    static final String BASE = "braintree/client_api";

    /** A tokenized card. */
    static final class Card {
        final String last4;
        final String type;

        Card(String last4, String type) {
            this.last4 = last4;
            this.type = type;
        }
    }

    /** Authorization fingerprints handed out (-> the person) and card nonces not yet used. */
    static final class State {
        final Map<String, Long> fingerprints = new HashMap<>();
        final Map<String, Card> nonces = new HashMap<>();
    }

    private final Store store;

    private BraintreeApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        BraintreeApi api = new BraintreeApi(store);
        r.open("GET", "/" + BASE + "/v1/configuration", api::configuration);
        r.open("POST", "/" + BASE + "/v1/payment_methods/credit_cards", api::tokenizeCard);
    }

    /** GET /paymentMethods/braintreeClientToken -> BraintreeClienTokenResponse {clientToken}. */
    static Reply clientToken(Store store, Request q) {
        String fingerprint = store.newToken();
        store.braintree.fingerprints.put(fingerprint, q.person.longId);
        JsonObject token = new JsonObject();
        token.addProperty("version", 2);
        token.addProperty("authorizationFingerprint", fingerprint);
        token.addProperty("configUrl", StandInServer.baseUrl() + BASE + "/v1/configuration");
        JsonObject o = new JsonObject();
        o.addProperty("clientToken", Base64.getEncoder().encodeToString(token.toString().getBytes(StandardCharsets.UTF_8)));
        return Reply.ok(o);
    }

    private boolean known(String fingerprint) {
        return fingerprint != null && store.braintree.fingerprints.containsKey(fingerprint);
    }

    /** ?authorizationFingerprint= -> the SDK's Configuration: cards tokenized through this server's REST path. */
    private Reply configuration(Request q) {
        if (!known(q.query("authorizationFingerprint"))) return Reply.error(401, "Unknown authorization.");
        JsonObject o = new JsonObject();
        o.addProperty("clientApiUrl", StandInServer.baseUrl() + BASE);
        // Environment and merchant id are fixed values here, whereas Braintree's configuration
        // reports the merchant account's own id and environment.
        o.addProperty("environment", "sandbox");
        o.addProperty("merchantId", "standin");
        JsonArray challenges = new JsonArray();
        challenges.add("cvv");
        o.add("challenges", challenges);
        JsonObject cards = new JsonObject();
        // Supported card types come back as an empty list in this stub, unlike Braintree, which
        // lists the card brands the merchant accepts.
        cards.add("supportedCardTypes", new JsonArray());
        o.add("creditCards", cards);
        o.addProperty("paypalEnabled", false);
        o.addProperty("threeDSecureEnabled", false);
        return Reply.ok(o);
    }

    private static Reply invalid(String message) {
        // ErrorWithResponse {error {message}, fieldErrors}.
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", error);
        o.add("fieldErrors", new JsonArray());
        return new Reply(422, o);
    }

    /** {authorizationFingerprint, creditCard {number, expirationMonth, expirationYear, cvv}} -> {creditCards [..]}. */
    private Reply tokenizeCard(Request q) {
        if (!known(q.str("authorizationFingerprint"))) return Reply.error(401, "Unknown authorization.");
        JsonObject card = q.obj().has("creditCard") && q.obj().get("creditCard").isJsonObject()
                ? q.obj().getAsJsonObject("creditCard") : new JsonObject();
        String number = card.has("number") ? card.get("number").getAsString().replaceAll("\\s", "") : "";
        if (!number.matches("\\d{12,19}") || !luhn(number)) return invalid("Credit card number is invalid.");
        int month = parse(card, "expirationMonth");
        int year = parse(card, "expirationYear");
        if (year >= 0 && year < 100) year += 2000;
        Calendar now = Calendar.getInstance();
        if (month < 1 || month > 12 || year < now.get(Calendar.YEAR)
                || (year == now.get(Calendar.YEAR) && month < now.get(Calendar.MONTH) + 1)) {
            return invalid("Expiration date is invalid.");
        }
        String cvv = card.has("cvv") ? card.get("cvv").getAsString() : "";
        if (!cvv.matches("\\d{3,4}")) return invalid("CVV is invalid.");
        String type = number.startsWith("4") ? "Visa" : number.matches("5[1-5].*") ? "MasterCard"
                : number.matches("3[47].*") ? "American Express" : number.startsWith("6") ? "Discover" : "Unknown";
        Card c = new Card(number.substring(number.length() - 4), type);
        String nonce = UUID.randomUUID().toString();
        store.braintree.nonces.put(nonce, c);
        JsonObject details = new JsonObject();
        details.addProperty("cardType", type);
        details.addProperty("lastTwo", c.last4.substring(2));
        details.addProperty("lastFour", c.last4);
        details.addProperty("bin", number.substring(0, 6));
        JsonObject tokenized = new JsonObject();
        tokenized.addProperty("nonce", nonce);
        tokenized.addProperty("type", "CreditCard");
        tokenized.addProperty("description", "ending in " + c.last4.substring(2));
        tokenized.addProperty("default", false);
        tokenized.add("details", details);
        JsonArray list = new JsonArray();
        list.add(tokenized);
        JsonObject o = new JsonObject();
        o.add("creditCards", list);
        return new Reply(201, o);
    }

    private static int parse(JsonObject o, String key) {
        try {
            return o.has(key) ? Integer.parseInt(o.get(key).getAsString().trim()) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
