// Stands in for the app's own server: settings (SettingsClient), A/B test values, app strings
// (AppStringsClient) and duplo strings (DuploClient: product tiles, categories, banners).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ContentApi {

    private final Store store;

    private ContentApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        ContentApi api = new ContentApi(store);
        r.open("GET", "/settings/api", api::settings);
        r.open("GET", "/abtests/values", api::abValues);
        r.open("GET", "/appstrings", api::appStrings);
        r.open("GET", "/appstrings/{key}", api::appString);
        r.open("GET", "/duplos/{key}/{version}", api::getDuplo);
        r.auth("POST", "/duplos", api::createDuplo);
        r.auth("PUT", "/duplos/{key}/{version}", api::updateDuplo);
    }

    /** Settings as the app's Settings adapter reads them. */
    private Reply settings(Request q) {
        return Reply.ok(store.settings.deepCopy());
    }

    /** ?namespace= -> AbValues {success, values}: each test's variant for the caller. */
    private Reply abValues(Request q) {
        String namespace = q.query("namespace");
        if (namespace == null || namespace.isEmpty()) return Reply.error(400, "A namespace is required.");
        JsonObject values = new JsonObject();
        Map<String, List<JsonElement>> tests = store.abTests.get(namespace.toLowerCase(Locale.US));
        if (tests != null) {
            long bucket = q.person == null ? 0 : q.person.longId;
            for (Map.Entry<String, List<JsonElement>> e : tests.entrySet()) {
                List<JsonElement> variants = e.getValue();
                if (!variants.isEmpty()) values.add(e.getKey(), variants.get((int) (bucket % variants.size())));
            }
        }
        JsonObject o = Reply.simple(true, null);
        o.add("values", values);
        return Reply.ok(o);
    }

    /** ?namespace= -> AppStrings {success, strings: [StringValue]}. */
    private Reply appStrings(Request q) {
        String namespace = q.query("namespace");
        if (namespace == null || namespace.isEmpty()) return Reply.error(400, "A namespace is required.");
        JsonArray strings = new JsonArray();
        Map<String, Store.AppString> ns = store.appStrings.get(namespace.toLowerCase(Locale.US));
        if (ns != null) {
            for (Store.AppString s : ns.values()) strings.add(s.json());
        }
        JsonObject o = Reply.simple(true, null);
        o.add("strings", strings);
        return Reply.ok(o);
    }

    /** /appstrings/{key} -> AppString {success, string: StringValue}. */
    private Reply appString(Request q) {
        Store.AppString s = store.appString(q.params.get("key"));
        if (s == null) return Reply.error(404, "No string has the key " + q.params.get("key") + ".");
        JsonObject o = Reply.simple(true, null);
        o.add("string", s.json());
        return Reply.ok(o);
    }

    /** DuploString {Id, Key, Version, Value}. */
    private Reply getDuplo(Request q) {
        Store.Duplo d = store.duplo(q.params.get("key"), q.params.get("version"));
        if (d == null) return Reply.error(404, "No duplo " + q.params.get("key") + "/" + q.params.get("version") + ".");
        return Reply.ok(d.json());
    }

    /** CreateDuploString {Key, Version, Value}; a key and version that exist are refused. */
    private Reply createDuplo(Request q) {
        String key = q.str("Key");
        String version = q.str("Version");
        if (key == null || key.isEmpty() || version == null || version.isEmpty()) {
            return Reply.error(400, "Key and Version are required.");
        }
        if (store.duplo(key, version) != null) return Reply.error(409, "The duplo " + key + "/" + version + " exists.");
        store.putDuplo(key, version, q.str("Value"));
        return Reply.ok(store.duplo(key, version).json());
    }

    /** UpdateDuploString {Value} replaces the value (a new key/version is created). */
    private Reply updateDuplo(Request q) {
        String value = q.str("Value");
        if (value == null) return Reply.error(400, "Value is required.");
        store.putDuplo(q.params.get("key"), q.params.get("version"), value);
        return Reply.ok(store.duplo(q.params.get("key"), q.params.get("version")).json());
    }
}
