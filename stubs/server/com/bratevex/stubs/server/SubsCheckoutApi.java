// Stands in for the app's own server: the calls of the subscription and series checkout that the
// other parts leave out — the buy-all coupon of a series (CodesClient.getBuyAllCouponCode), changing
// the payment method of a placed order (OrdersClient.updatePaymentMethod, and
// PaymentMethodsClient.updateOrderPaymentMethod with the same body) and a subscription's
// monthly mini-book credits (GroupsClient.getMonthlyMinisCreditsAsync); the price of a product for
// a book (ProductsClient.getPrice) and ordering it directly, as the subscription checkout does
// (OrdersClient.orderBook: the order is a one-item cart checked out at once, as in CartApi).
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
        /** The coupon (of Store.addCoupon) that GET /couponcodes/buyall answers with; none: a coupon without a code. */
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
        r.auth("POST", "/paymentmethods/updateorderpaymentmethod", api::updatePaymentMethod);
        r.auth("GET", "/subscriptions/{groupId}/monthlycredits", api::monthlyCredits);
        r.auth("POST", "/products/price", api::price);
        r.auth("POST", "/orders", api::orderBook);
    }

    /**
     * A cart (not stored) of the request's product for its book, quantity, address, shipping
     * option (standard when none), coupon and payment method; null with an unknown product or a
     * book, address or payment method not the caller's.
     */
    private CartApi.Cart cartOf(Request q, long id) {
        CartApi.Product p = store.products.get(parseLong(q.str("productId", "id")));
        if (p == null) return null;
        CartApi.Cart c = new CartApi.Cart(id, q.person.longId);
        CartApi.Item i = new CartApi.Item(store.nextCartItemId, p);
        String groupId = q.str("groupId");
        if (groupId != null) {
            GroupsApi.Group g = store.groups.get(parseLong(groupId));
            if (g == null || !g.people.contains(q.person.longId)) return null;
            i.groupId = g.id;
        }
        i.bookId = q.str("bookId");
        long quantity = parseLong(q.str("quantity"));
        if (quantity > 0) i.quantity = (int) quantity;
        // With the series' subscription order (buy all remaining): each volume not yet printed.
        else if (i.groupId != null && q.str("orderId") != null) i.quantity = Math.max(1, SeriesApi.remaining(store, store.groups.get(i.groupId)).size());
        c.items.put(i.id, i);
        String addressId = q.str("shippingAddressId", "addressId");
        if (addressId != null) {
            CheckoutApi.Address a = store.addresses.get(parseLong(addressId));
            if (a == null || a.owner != q.person.longId) return null;
            c.shippingAddressId = a.id;
            long option = parseLong(q.str("shippingOptionId"));
            c.shippingGrade = option > 0 ? (int) option : 1;
        }
        String code = q.str("couponCode");
        if (code != null) {
            for (CodesApi.Coupon cc : store.coupons.values()) if (cc.code.equalsIgnoreCase(code)) c.couponId = cc.id;
        }
        String methodId = q.str("paymentMethodId");
        if (methodId != null) {
            CartApi.PaymentMethod m = store.paymentMethods.get(parseLong(methodId));
            if (m == null || m.owner != q.person.longId) return null;
            c.paymentMethodId = m.id;
        }
        return c;
    }

    /** Products {id, groupId, quantity, addressId, shippingOptionId, couponCode, ...} -> Price {success, price}. */
    private Reply price(Request q) {
        CartApi.Cart c = cartOf(q, 0);
        if (c == null) return Reply.error(400, "No such product or book.");
        JsonObject o = Reply.simple(true, null);
        o.add("price", CartApi.price(store, c));
        return Reply.ok(o);
    }

    /**
     * OrderBook {productId, groupId, bookId, quantity, shippingAddressId, shippingOptionId,
     * couponCode, paymentMethodId} -> OrderBookResponse {success, order, firstOrder}: the order of
     * the book, paid (declined unless payments are accepted).
     */
    private Reply orderBook(Request q) {
        CartApi.Cart probe = cartOf(q, 0);
        if (probe == null) return Reply.fail("No such product, book, address or payment method.");
        String missing = CheckoutApi.missingForCheckout(store, probe);
        if (missing != null) return Reply.fail(missing);
        if (!store.paymentsAccepted) return Reply.fail("The payment was declined.");
        CartApi.Cart c = cartOf(q, store.nextCartId++);
        CartApi.Item item = c.items.values().iterator().next();
        store.nextCartItemId++;
        store.carts.put(c.id, c);
        boolean first = true;
        for (CartApi.Order existing : store.orders.values()) if (existing.cart.owner == c.owner) first = false;
        CartApi.Order order = new CartApi.Order(store.nextOrderId++, c, CartApi.price(store, c), first);
        store.orders.put(order.id, order);
        c.orderId = order.id;
        GroupsApi.Group g = item.groupId == null ? null : store.groups.get(item.groupId);
        JsonObject o = new JsonObject();
        o.addProperty("ID", item.id);
        o.addProperty("GroupID", item.groupId);
        o.addProperty("GroupTitle", g == null ? null : g.title);
        o.addProperty("Status", 0);
        o.add("Date", Store.date(order.created));
        o.addProperty("Quantity", item.quantity);
        o.add("Product", item.product.json());
        JsonObject r = Reply.simple(true, null);
        r.add("order", o);
        r.addProperty("firstOrder", first);
        return Reply.ok(r);
    }

    /** -> CouponCode {ID, Code, Description, Amount, PercentDiscount}; with none set, {} (no code, nothing off). */
    private Reply buyAllCoupon(Request q) {
        State s = state(store);
        CodesApi.Coupon c = s.buyAllCouponId == null ? null : store.coupons.get(s.buyAllCouponId);
        return Reply.ok(c == null ? new JsonObject() : c.json());
    }

    /**
     * OrderPaymentMethod {orderId, paymentMethodId}: one of the caller's orders (an ordered book's
     * id, as GET /orders/{orderId} answers it) and payment methods -> SimpleResponse. The order then
     * reads its payment method from the new one.
     */
    private Reply updatePaymentMethod(Request q) {
        long itemId = parseLong(q.str("orderId"));
        CartApi.Order order = null;
        for (CartApi.Order o : store.orders.values()) if (o.cart.items.containsKey(itemId)) order = o;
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
