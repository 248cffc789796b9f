// Stands in for the app's own server: gifts (GiftsClient: a gift coupon's redeeming action, asked
// for with the recipient's email, the gifts redeemable by the signed-in person, and a gifted
// monthly subscription) and the gift subscription products (ProductsClient.getGiftSubProperties:
// the products whose SKU is one of the gift-monthly-*-sub SKUs the app names).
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

        /**
         * A monthly subscription of the product (one the server sells), months long, given by the
         * purchaser to the recipient with the note under the coupon code; redeeming it answers the
         * app's link that sets the gift up. Returns the gift's id.
         */
        public long addSubscriptionGift(String couponCode, String purchaserEmail, String recipientEmail,
                                        long productId, int months, String note) {
            synchronized (lock) {
                long id = nextGiftId++;
                Gift g = new Gift(id, recipientEmail, "bratevex://setupgiftedmonthlysubscription?giftId=" + id);
                g.purchaserEmail = purchaserEmail;
                g.productId = productId;
                g.quantity = months;
                g.note = note;
                gifts.put(couponCode.toUpperCase(Locale.ROOT), g);
                return id;
            }
        }
    }

    static final class Gift {
        final long id;
        final String recipientEmail;
        final String redeemActionUri;
        /** Set for a gifted subscription. */
        String purchaserEmail;
        Long productId;
        int quantity = 1;
        String note;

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
        r.auth("GET", "/gifts/{id}", api::subscriptionGift);
        r.open("GET", "/products/properties/GiftMonthlySubscription", api::giftSubProducts);
    }

    /** The SKUs of the gift subscriptions (hardcover and softcover monthbooks, minis). */
    static final java.util.List<String> GIFT_SUB_SKUS =
            java.util.List.of("gift-monthly-hard5x7-sub", "gift-monthly-soft5x7-sub", "gift-monthly-mini-sub");

    /** -> [ProductProperties {Id, Sku, Price, Currency, Family}] of the gift subscriptions sold. */
    private Reply giftSubProducts(Request q) {
        JsonArray list = new JsonArray();
        for (CartApi.Product p : store.products.values()) {
            if (!GIFT_SUB_SKUS.contains(p.sku)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Id", p.id);
            o.addProperty("Sku", p.sku);
            o.addProperty("Price", p.price);
            JsonObject currency = new JsonObject();
            currency.addProperty("Code", p.currency);
            currency.addProperty("Name", p.currency);
            o.add("Currency", currency);
            JsonObject family = new JsonObject();
            family.addProperty("Name", p.name);
            family.addProperty("BookCreationModelType", p.type());
            family.addProperty("MasterProductId", p.id);
            o.add("Family", family);
            list.add(o);
        }
        return Reply.ok(list);
    }

    /**
     * -> SubscriptionGift {ID, Product, Quantity, Purchaser, Recipient, Note}: a gifted subscription
     * that the caller gave or was given; any other id is 404.
     */
    private Reply subscriptionGift(Request q) {
        long id = CartApi.parseLong(q.params.get("id"));
        for (Gift g : store.gifts.gifts.values()) {
            if (g.id != id || g.productId == null) continue;
            String email = String.valueOf(q.person.email);
            if (!email.equalsIgnoreCase(g.recipientEmail) && !email.equalsIgnoreCase(g.purchaserEmail)) break;
            JsonObject o = new JsonObject();
            o.addProperty("ID", g.id);
            CartApi.Product p = store.products.get(g.productId);
            if (p != null) o.add("Product", p.json());
            o.addProperty("Quantity", g.quantity);
            o.add("Purchaser", person(g.purchaserEmail));
            o.add("Recipient", person(g.recipientEmail));
            o.addProperty("Note", g.note);
            return Reply.ok(o);
        }
        return Reply.error(404, "No such gift.");
    }

    /** The Person JSON of the account with the email, or one with only the email. */
    private JsonObject person(String email) {
        for (Store.Person p : store.persons.values()) {
            if (email != null && email.equalsIgnoreCase(p.email)) return p.json();
        }
        JsonObject o = new JsonObject();
        o.addProperty("Email", email);
        return o;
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
