// Stands in for the app's own server: the CMS block pages (UIBlocksClient: a page's block tree by
// name). Pages are kept per Store; a test puts them with putPage.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class BlocksApi {

    private static final Map<Store, Map<String, JsonObject>> PAGES = new WeakHashMap<>();

    private final Store store;

    private BlocksApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        BlocksApi api = new BlocksApi(store);
        r.open("GET", "/uiblocks/page", api::page);
    }

    /** The page's container block (a Block: ID, Type, Title, Children, ActionUri, ...) as JSON. */
    public static void putPage(Store store, String pageName, String containerJson) {
        synchronized (store) {
            PAGES.computeIfAbsent(store, s -> new LinkedHashMap<>())
                    .put(pageName.toLowerCase(Locale.US), JsonParser.parseString(containerJson).getAsJsonObject());
        }
    }

    /** ?pageName= -> BlockResponse {success, container}; an unknown page gets 404. */
    private Reply page(Request q) {
        String name = q.query("pageName");
        Map<String, JsonObject> pages = PAGES.get(store);
        JsonObject container = name == null || pages == null ? null : pages.get(name.toLowerCase(Locale.US));
        if (container == null) return Reply.error(404, "No page " + name + ".");
        JsonObject o = Reply.simple(true, null);
        o.add("container", container.deepCopy());
        return Reply.ok(o);
    }
}
