// Stands in for the app's own server: gifts (GiftsClient: a gift coupon's redeeming action, asked
// for with the recipient's email).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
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
        JsonObject g = new JsonObject();
        g.addProperty("ID", gift.id);
        g.addProperty("Quantity", 1);
        JsonObject o = new JsonObject();
        o.add("Gift", g);
        o.addProperty("RedeemActionUri", gift.redeemActionUri);
        return Reply.ok(o);
    }
}
