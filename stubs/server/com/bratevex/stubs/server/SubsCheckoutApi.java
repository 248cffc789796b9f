// Stands in for the app's own server: the calls of the subscription and series checkout that the
// other parts leave out — the buy-all coupon of a series (CodesClient.getBuyAllCouponCode), changing
// the payment method of a placed order (OrdersClient.updatePaymentMethod) and a subscription's
// monthly mini-book credits (GroupsClient.getMonthlyMinisCreditsAsync).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SubsCheckoutApi {

    /** What tests set up for these calls; one per server start (kept by its Store). */
    public static final class State {
        private final Object lock;
        /** The coupon (of Store.addCoupon) that GET /couponcodes/buyall answers with; none: 404. */
        Long buyAllCouponId;
        /** book id -> its monthly credits {id, expirationDate}. */
        final Map<Long, List<JsonObject>> monthlyCredits = new LinkedHashMap<>();

        State(Object lock) {
            this.lock = lock;
        }

        public void setBuyAllCoupon(Long couponId) {
            synchronized (lock) {
                buyAllCouponId = couponId;
            }
        }

        public void addMonthlyCredit(long groupId, long creditId, String expirationDate) {
            synchronized (lock) {
                JsonObject c = new JsonObject();
                c.addProperty("id", creditId);
                if (expirationDate != null) c.addProperty("expirationDate", expirationDate);
                monthlyCredits.computeIfAbsent(groupId, k -> new ArrayList<>()).add(c);
            }
        }
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** The state of the running server (StandInServer.store()). */
    public static synchronized State state(Store store) {
        return STATES.computeIfAbsent(store, State::new);
    }

    private final Store store;

    private SubsCheckoutApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        SubsCheckoutApi api = new SubsCheckoutApi(store);
        r.auth("GET", "/couponcodes/buyall", api::buyAllCoupon);
        r.auth("POST", "/orders/updatepaymentmethod", api::updatePaymentMethod);
        r.auth("GET", "/subscriptions/{groupId}/monthlycredits", api::monthlyCredits);
    }

    /** -> CouponCode {ID, Code, Description, Amount, PercentDiscount}. */
    private Reply buyAllCoupon(Request q) {
        State s = state(store);
        CodesApi.Coupon c = s.buyAllCouponId == null ? null : store.coupons.get(s.buyAllCouponId);
        if (c == null) return Reply.error(404, "No buy-all coupon.");
        return Reply.ok(c.json());
    }

    /**
     * OrderPaymentMethod {orderId, paymentMethodId}: one of the caller's orders and payment methods
     * -> SimpleResponse. The order then reads its payment method from the new one.
     */
    private Reply updatePaymentMethod(Request q) {
        CartApi.Order order = store.orders.get(parseLong(q.str("orderId")));
        if (order == null || order.cart.owner != q.person.longId) return Reply.error(404, "No such order.");
        CartApi.PaymentMethod m = store.paymentMethods.get(parseLong(q.str("paymentMethodId")));
        if (m == null || m.owner != q.person.longId) return Reply.error(400, "No such payment method.");
        order.cart.paymentMethodId = m.id;
        return Reply.ok(Reply.simple(true, null));
    }

    /** One of the caller's books -> MonthlyMiniCreditsResponse {success, monthlyPurchaseCredits}. */
    private Reply monthlyCredits(Request q) {
        long groupId = parseLong(q.params.get("groupId"));
        GroupsApi.Group g = store.groups.get(groupId);
        if (g == null || !g.people.contains(q.person.longId)) return Reply.error(404, "No such book.");
        JsonArray list = new JsonArray();
        for (JsonObject c : state(store).monthlyCredits.getOrDefault(groupId, List.of())) list.add(c.deepCopy());
        JsonObject o = Reply.simple(true, null);
        o.add("monthlyPurchaseCredits", list);
        return Reply.ok(o);
    }

    private static long parseLong(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
