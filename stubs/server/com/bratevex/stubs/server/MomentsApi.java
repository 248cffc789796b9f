// Stands in for the app's own server: a page's caption (MomentsClient updatecaption), which
// BooksApi keeps on the page (its photo's caption, a text page's text) and answers.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Router;

public final class MomentsApi {

    private static volatile MomentsApi current;

    private final Store store;

    private MomentsApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        current = new MomentsApi(store);
    }

    /** The caption the server keeps for the page, or null. */
    public static String caption(long momentId) {
        MomentsApi api = current;
        if (api == null) return null;
        return api.store.books.caption(momentId);
    }
}
