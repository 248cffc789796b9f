// Stands in for the app's own server: gifts (GiftsClient: a gift coupon's redeeming action, asked
// for with the recipient's email, and the gifts redeemable by the signed-in person).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class GiftsApi {

    /** What these calls serve; tests fill it through StandInServer.store().gifts(). */
    public static final class State {
        private final Object lock;
        /** coupon code (upper case) -> gift */
        final Map<String, Gift> gifts = new LinkedHashMap<>();
        private long nextGiftId = 1;

        State(Object lock) {
            this.lock = lock;
        }

        /** A gift coupon bought for recipientEmail; redeeming it answers redeemActionUri. */
        public void addGift(String couponCode, String recipientEmail, String redeemActionUri) {
            synchronized (lock) {
                gifts.put(couponCode.toUpperCase(Locale.ROOT),
                        new Gift(nextGiftId++, recipientEmail, redeemActionUri));
            }
        }
    }

    static final class Gift {
        final long id;
        final String recipientEmail;
        final String redeemActionUri;

        Gift(long id, String recipientEmail, String redeemActionUri) {
            this.id = id;
            this.recipientEmail = recipientEmail;
            this.redeemActionUri = redeemActionUri;
        }
    }

    private final Store store;

    private GiftsApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        GiftsApi api = new GiftsApi(store);
        r.auth("POST", "/gifts/coupons/{couponCode}/redeemingAction", api::redeemingAction);
        r.auth("GET", "/gifts/redeemable", api::redeemable);
    }

    /** ?limit= -> [RedeemableGift], the gifts bought for the signed-in person's email. */
    private Reply redeemable(Request q) {
        int limit = Integer.parseInt(q.query.getOrDefault("limit", "100"));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Gift> e : store.gifts.gifts.entrySet()) {
            if (list.size() < limit && e.getValue().recipientEmail.equalsIgnoreCase(String.valueOf(q.person.email))) {
                list.add(redeemable(e.getValue()));
            }
        }
        return Reply.ok(list);
    }

    /**
     * {RecipientEmail} -> RedeemableGift {Gift {ID, Quantity}, RedeemActionUri}; an unknown
     * code is 404, an email other than the recipient's 403.
     */
    private Reply redeemingAction(Request q) {
        Gift gift = store.gifts.gifts.get(q.params.get("couponCode").toUpperCase(Locale.ROOT));
        if (gift == null) return Reply.error(404, "No such gift code.");
        JsonElement email = q.obj().get("RecipientEmail");
        if (email == null || email.isJsonNull() || !gift.recipientEmail.equalsIgnoreCase(email.getAsString())) {
            return Reply.error(403, "The email does not match the gift.");
        }
        return Reply.ok(redeemable(gift));
    }

    private static JsonObject redeemable(Gift gift) {
        JsonObject g = new JsonObject();
        g.addProperty("ID", gift.id);
        g.addProperty("Quantity", 1);
        JsonObject o = new JsonObject();
        o.add("Gift", g);
        o.addProperty("RedeemActionUri", gift.redeemActionUri);
        return o;
    }
}
