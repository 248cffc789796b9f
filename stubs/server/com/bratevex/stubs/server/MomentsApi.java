// Stands in for the app's own server: a page's caption (MomentsClient updatecaption). The caption
// is kept per page (moment) id.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MomentsApi {

    private static volatile MomentsApi current;

    private final Store store;
    private final Map<Long, String> captions = new LinkedHashMap<>();

    private MomentsApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        MomentsApi api = new MomentsApi(store);
        current = api;
        r.auth("POST", "/moments/updatecaption", api::updateCaption);
    }

    /** The caption the server keeps for the page, or null. */
    public static String caption(long momentId) {
        MomentsApi api = current;
        if (api == null) return null;
        synchronized (api.store) {
            return api.captions.get(momentId);
        }
    }

    /** CaptionEdit {id, caption, allowOverflow, forceOverflow} -> CaptionEditResponse {success, moment}. */
    private Reply updateCaption(Request q) {
        long id;
        try {
            id = Long.parseLong(q.str("id"));
        } catch (RuntimeException e) {
            return Reply.fail("No page given.");
        }
        String caption = q.str("caption");
        synchronized (store) {
            captions.put(id, caption == null ? "" : caption);
        }
        JsonObject o = Reply.simple(true, null);
        JsonObject moment = new JsonObject();
        moment.addProperty("ID", id);
        o.add("moment", moment);
        return Reply.ok(o);
    }
}
