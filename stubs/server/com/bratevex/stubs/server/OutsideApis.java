// Stands in for the other HTTP APIs that the app's jobs call and that can't be had here: the phone
// number lookup of network.api.TwilioClient (GET v1/PhoneNumbers/{phoneNumber}) and the Builder.io
// content query of core.builder.BuilderClient (GET content/page).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonObject;

final class OutsideApis {

    private OutsideApis() {
    }

    static void register(Router r) {
        r.open("GET", "/v1/PhoneNumbers/{phoneNumber}", OutsideApis::lookUpPhoneNumber);
        r.open("GET", "/content/page", OutsideApis::builderPage);
    }

    /**
     * A number of 10 to 15 digits (spaces, dashes, dots, brackets and a leading + allowed) gets
     * {phone_number: "+<digits>", country_code}; 10 digits count as a US number. Others get 404.
     */
    private static Reply lookUpPhoneNumber(Request q) {
        String digits = q.params.get("phoneNumber").replaceAll("[\\s().-]", "");
        if (digits.startsWith("+")) digits = digits.substring(1);
        if (!digits.matches("[0-9]{10,15}")) return Reply.error(404, "The requested resource was not found.");
        if (digits.length() == 10) digits = "1" + digits;
        JsonObject o = new JsonObject();
        o.addProperty("phone_number", "+" + digits);
        o.addProperty("country_code", digits.startsWith("1") ? "US" : null);
        return Reply.ok(o);
    }

    /**
     * ?apiKey=&userAttributes.urlPath=... -> {results: [entry]}: the Builder.io entries of the page
     * model whose targeting matches. The stand-in holds no Builder.io content, so the list is
     * empty (the shop then keeps its default navigation colours). Without an apiKey: 401.
     */
    private static Reply builderPage(Request q) {
        if (q.query("apiKey") == null || q.query("apiKey").isEmpty()) return Reply.error(401, "apiKey is required.");
        JsonObject o = new JsonObject();
        o.add("results", new com.google.gson.JsonArray());
        return Reply.ok(o);
    }
}
