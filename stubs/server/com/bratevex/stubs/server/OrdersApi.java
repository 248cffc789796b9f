// Stands in for the app's own server: the orders and shipments of OrdersClient (order history),
// and the account's credit balance.
// A checked-out cart (CartApi) is a master order; each of its book items is an order of its own
// (the order's id is the cart item's id) with one shipment of the same id. Unknown or foreign ids
// answer success false, as the app's history screens expect.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class OrdersApi {

    private final Store store;

    private OrdersApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        OrdersApi api = new OrdersApi(store);
        r.auth("GET", "/orders/{orderId}", api::order);
        r.auth("GET", "/shipments/{shipmentId}", api::shipment);
        r.auth("GET", "/credits/balance", api::balance);
        r.auth("GET", "/credits/localized/balance", api::localizedBalance);
    }

    /** -> CreditBalance {success, balance}: this server grants no credits, so every balance is 0. */
    private Reply balance(Request q) {
        JsonObject r = Reply.simple(true, null);
        r.addProperty("balance", 0.0);
        return Reply.ok(r);
    }

    /** -> CreditBalanceResponse {success, balance {balance, userMarket}}: 0 in the US market. */
    private Reply localizedBalance(Request q) {
        JsonObject currency = new JsonObject();
        currency.addProperty("Id", 1);
        currency.addProperty("Name", "US Dollar");
        currency.addProperty("Code", "USD");
        JsonObject market = new JsonObject();
        market.addProperty("Id", 1);
        market.addProperty("Name", "United States");
        market.addProperty("Culture", "en-US");
        market.add("Currency", currency);
        JsonObject b = new JsonObject();
        b.addProperty("balance", 0.0);
        b.add("userMarket", market);
        JsonObject r = Reply.simple(true, null);
        r.add("balance", b);
        return Reply.ok(r);
    }

    /** The caller's ordered book item with the id, with its master order, or null. */
    private Object[] find(Request q, String id) {
        long itemId = CartApi.parseLong(id);
        for (CartApi.Order o : store.orders.values()) {
            if (o.cart.owner != q.person.longId) continue;
            CartApi.Item i = o.cart.items.get(itemId);
            if (i != null && i.groupId != null) return new Object[]{o, i};
        }
        return null;
    }

    /** ?loadPricing= -> OrderResponse {success, order}. */
    private Reply order(Request q) {
        Object[] found = find(q, q.params.get("orderId"));
        if (found == null) return Reply.fail("No such order.");
        CartApi.Order master = (CartApi.Order) found[0];
        CartApi.Item item = (CartApi.Item) found[1];
        GroupsApi.Group g = store.groups.get(item.groupId);
        JsonObject o = new JsonObject();
        o.addProperty("ID", item.id);
        o.addProperty("GroupID", item.groupId);
        o.addProperty("book_id", item.bookId);
        o.addProperty("GroupTitle", g == null ? null : g.title);
        o.addProperty("Status", 1);
        o.addProperty("StatusText", "Processing");
        o.addProperty("ShortStatusText", "Processing");
        o.add("Date", Store.date(master.created));
        o.addProperty("Quantity", item.quantity);
        JsonObject product = item.product.json();
        if ("true".equalsIgnoreCase(q.query("loadPricing"))) {
            // The order's own price: the item's price times its quantity (no tax; shipping is the master order's).
            JsonObject pricing = new JsonObject();
            pricing.addProperty("SubTotal", item.total());
            pricing.addProperty("AdjustedSubTotal", item.total());
            pricing.addProperty("Tax", 0);
            pricing.addProperty("Shipping", 0);
            pricing.addProperty("Total", item.total());
            product.add("Pricing", pricing);
        }
        o.add("Product", product);
        CheckoutApi.Address a = master.cart.shippingAddressId == null ? null : store.addresses.get(master.cart.shippingAddressId);
        if (a != null) o.add("ShippingAddress", a.json());
        CartApi.PaymentMethod m = master.cart.paymentMethodId == null ? null : store.paymentMethods.get(master.cart.paymentMethodId);
        if (m != null) o.add("PaymentMethod", m.json());
        JsonObject r = Reply.simple(true, null);
        r.add("order", o);
        return Reply.ok(r);
    }

    /** -> ShipmentResponse {success, shipment}: the order's one shipment, not yet sent. */
    private Reply shipment(Request q) {
        Object[] found = find(q, q.params.get("shipmentId"));
        if (found == null) return Reply.fail("No such shipment.");
        CartApi.Order master = (CartApi.Order) found[0];
        CartApi.Item item = (CartApi.Item) found[1];
        GroupsApi.Group g = store.groups.get(item.groupId);
        JsonObject s = new JsonObject();
        s.addProperty("ID", item.id);
        s.add("Date", Store.date(master.created));
        s.add("Books", new JsonArray());
        s.addProperty("BookLabel", g == null ? null : g.title);
        JsonObject r = Reply.simple(true, null);
        r.add("shipment", s);
        return Reply.ok(r);
    }
}
