// Stands in for the app's own server: the orders and shipments of OrdersClient (order history,
// descriptors, status history, transactions, outstanding shipments, nicknames), and the account's
// credits and balance (the sum of its credits).
// A checked-out cart (CartApi) is a master order; each of its items (a book, a card pack, an
// accessory, a gift card) is an order of its own (the order's id is the cart item's id) with one
// shipment of the same id (a gift card's has none). Unknown or foreign ids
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
        r.auth("GET", "/orders/descriptors", api::descriptors);
        r.auth("POST", "/orders/{subscriptionId}/nickname", api::nickname);
        r.auth("GET", "/shipments/outstanding", api::outstanding);
        r.auth("GET", "/shipments/byOrder/{orderId}", api::shipments);
        r.auth("GET", "/shipments/byOrder/{orderId}/descriptors", api::shipmentDescriptors);
        r.auth("GET", "/shipments/statusHistory/{shipmentId}", api::statusHistory);
        r.auth("GET", "/transactions/byorder/{orderId}", api::transactions);
        r.auth("GET", "/credits/balance", api::balance);
        r.auth("GET", "/credits", api::credits);
        r.auth("GET", "/credits/localized/balance", api::localizedBalance);
    }

    /** -> CreditBalance {success, balance}: the sum of the account's credits. */
    private Reply balance(Request q) {
        JsonObject r = Reply.simple(true, null);
        r.addProperty("balance", store.creditBalance(q.person.longId));
        return Reply.ok(r);
    }

    /** -> Credits {success, credits [Credit {ID, Description, Amount, Date, Type}]}: newest first. */
    private Reply credits(Request q) {
        JsonArray list = new JsonArray();
        java.util.List<JsonObject> own = store.credits.getOrDefault(q.person.longId, java.util.List.of());
        for (int i = own.size() - 1; i >= 0; i--) list.add(own.get(i).deepCopy());
        JsonObject r = Reply.simple(true, null);
        r.add("credits", list);
        return Reply.ok(r);
    }

    /** -> CreditBalanceResponse {success, balance {balance, userMarket}}: the balance, in the US market. */
    private Reply localizedBalance(Request q) {
        JsonObject b = new JsonObject();
        b.addProperty("balance", store.creditBalance(q.person.longId));
        b.add("userMarket", SeriesApi.market());
        JsonObject r = Reply.simple(true, null);
        r.add("balance", b);
        return Reply.ok(r);
    }

    /** The caller's ordered item with the id, with its master order, or null. */
    private Object[] find(Request q, String id) {
        long itemId = CartApi.parseLong(id);
        for (CartApi.Order o : store.orders.values()) {
            if (o.cart.owner != q.person.longId) continue;
            CartApi.Item i = o.cart.items.get(itemId);
            if (i != null) return new Object[]{o, i};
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
        // The book's picture, as its group's SkewyUrl (the order history row shows it).
        String base = StandInServer.baseUrl();
        if (g != null) o.addProperty("GroupSkewyUrl", (base == null ? "/" : base) + "groups/" + g.id + "/skewy.png");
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
        // A gift card's order carries the code it issued (the app's gift card row reads it).
        if (master.giftCodes.containsKey(item.id)) o.add("GiftCode", CartApi.giftCodeJson(master, item));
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
        JsonObject r = Reply.simple(true, null);
        r.add("shipment", shipmentJson((CartApi.Order) found[0], (CartApi.Item) found[1]));
        return Reply.ok(r);
    }

    private JsonObject shipmentJson(CartApi.Order master, CartApi.Item item) {
        GroupsApi.Group g = store.groups.get(item.groupId);
        JsonObject s = new JsonObject();
        s.addProperty("ID", item.id);
        s.add("Date", Store.date(master.created));
        s.add("Books", new JsonArray());
        s.addProperty("BookLabel", g == null ? null : g.title);
        // A series' shipment holds its volumes sent to print (SeriesApi), lowest to highest; before any, the
        // first volume, which the subscription prints first. Its picture is its first volume's (skewy.png?volume=).
        if (g != null && "1".equals(subscriptionType(item))) {
            int start = 0, end = 1;
            for (com.google.gson.JsonElement b : BooksApi.timelineBooks(store, g)) {
                if (!store.printedSeriesVolumes.containsKey(b.getAsJsonObject().get("ID").getAsString())) continue;
                end = b.getAsJsonObject().get("VolumeNumber").getAsInt();
                if (start == 0) start = end;
            }
            if (start == 0) start = 1;
            String base = StandInServer.baseUrl();
            s.addProperty("BookUrl", (base == null ? "/" : base) + "groups/" + g.id + "/skewy.png?volume=" + start);
            s.addProperty("VolumeStart", start);
            s.addProperty("VolumeEnd", end);
        }
        return s;
    }

    /** SubscriptionNickname {orderId, name} -> SimpleResponse: the nickname of the caller's ordered book. */
    private Reply nickname(Request q) {
        Object[] found = find(q, q.params.get("subscriptionId"));
        if (found == null) return Reply.fail("No such subscription.");
        String name = q.str("name");
        if (name == null || name.isBlank()) return Reply.fail("Enter a nickname.");
        store.orderNicknames.put(((CartApi.Item) found[1]).id, name.trim());
        return Reply.ok(Reply.simple(true, null));
    }

    /** The caller's master orders, oldest first. */
    private java.util.List<CartApi.Order> own(Request q) {
        java.util.List<CartApi.Order> list = new java.util.ArrayList<>();
        for (CartApi.Order o : store.orders.values()) if (o.cart.owner == q.person.longId) list.add(o);
        return list;
    }

    /** -> [OrderDescriptor {orderId, description, subscriptionType, masterOrderId, created}]: each ordered item. */
    private Reply descriptors(Request q) {
        JsonArray list = new JsonArray();
        for (CartApi.Order master : own(q)) {
            for (CartApi.Item i : master.cart.items.values()) {
                JsonObject d = new JsonObject();
                d.addProperty("orderId", i.id);
                d.addProperty("description", i.product.name);
                d.addProperty("subscriptionType", subscriptionType(i));
                d.addProperty("masterOrderId", master.id);
                d.add("created", Store.date(master.created));
                list.add(d);
            }
        }
        return Reply.ok(list);
    }

    /** SubscriptionType of an ordered book: "2" a monthly subscription (by its SKU), "1" a series (its book's kind 1, 2 or 5), else "0". */
    private String subscriptionType(CartApi.Item i) {
        if (SubscriptionsApi.MONTHLY_SKUS.contains(i.product.sku)) return "2";
        GroupsApi.Group g = store.groups.get(i.groupId);
        String type = g == null || g.type == null || !g.type.isJsonPrimitive() ? "" : g.type.getAsString();
        return java.util.Set.of("1", "2", "5").contains(type) ? "1" : "0";
    }

    /**
     * -> OutstandingShippingSummaries {outstandingShipments}: the shipments of the caller's books not
     * yet delivered (every one, as this server sends nothing to print).
     */
    private Reply outstanding(Request q) {
        JsonArray list = new JsonArray();
        for (CartApi.Order master : own(q)) {
            for (CartApi.Item i : master.cart.items.values()) {
                if (i.groupId == null) continue;
                GroupsApi.Group g = store.groups.get(i.groupId);
                JsonObject o = new JsonObject();
                o.addProperty("OrderId", i.id);
                o.addProperty("ShipmentId", i.id);
                o.addProperty("GroupId", i.groupId);
                o.addProperty("GroupTitle", g == null ? null : g.title);
                o.addProperty("ProductId", i.product.id);
                o.addProperty("ProductName", i.product.name);
                o.addProperty("ShippingOptionId", master.cart.shippingGrade);
                o.addProperty("ShipmentQuantity", i.quantity);
                o.addProperty("PrintDaysEstimate", 3);
                o.addProperty("ShipDaysEstimate", master.cart.shippingGrade != null && master.cart.shippingGrade == 2 ? 3 : 10);
                o.add("OrderedDate", Store.date(master.created));
                o.add("LineItems", new JsonArray());
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("outstandingShipments", list);
        return Reply.ok(o);
    }

    /** -> ShipmentsResponse {success, shipments}: the order's one shipment (a gift card's none). */
    private Reply shipments(Request q) {
        Object[] found = find(q, q.params.get("orderId"));
        if (found == null) return Reply.fail("No such order.");
        JsonArray list = new JsonArray();
        if (!((CartApi.Order) found[0]).giftCodes.containsKey(((CartApi.Item) found[1]).id)) list.add(shipmentJson((CartApi.Order) found[0], (CartApi.Item) found[1]));
        JsonObject r = Reply.simple(true, null);
        r.add("shipments", list);
        return Reply.ok(r);
    }

    /** -> [ShipmentDescriptor {id, shipmentId, orderId, description, date}]; an unknown order has none. */
    private Reply shipmentDescriptors(Request q) {
        JsonArray list = new JsonArray();
        Object[] found = find(q, q.params.get("orderId"));
        if (found != null) {
            CartApi.Item i = (CartApi.Item) found[1];
            JsonObject d = new JsonObject();
            d.addProperty("id", i.id);
            d.addProperty("shipmentId", i.id);
            d.addProperty("orderId", i.id);
            d.addProperty("description", i.product.name);
            d.add("date", Store.date(((CartApi.Order) found[0]).created));
            list.add(d);
        }
        return Reply.ok(list);
    }

    /** -> ShipmentHistoryResponse {success, history [{status, date, description}]}: processing since the order. */
    private Reply statusHistory(Request q) {
        Object[] found = find(q, q.params.get("shipmentId"));
        if (found == null) return Reply.fail("No such shipment.");
        JsonObject h = new JsonObject();
        h.addProperty("status", "1");
        h.addProperty("date", "/Date(" + ((CartApi.Order) found[0]).created.getTime() + ")/");
        h.addProperty("description", "Processing");
        JsonArray history = new JsonArray();
        history.add(h);
        JsonObject r = Reply.simple(true, null);
        r.add("history", history);
        return Reply.ok(r);
    }

    /** -> Transactions {success, transactions}: the charge of the order's master order. */
    private Reply transactions(Request q) {
        Object[] found = find(q, q.params.get("orderId"));
        if (found == null) return Reply.fail("No such order.");
        CartApi.Order master = (CartApi.Order) found[0];
        CartApi.PaymentMethod m = master.cart.paymentMethodId == null ? null : store.paymentMethods.get(master.cart.paymentMethodId);
        JsonObject t = new JsonObject();
        t.addProperty("ID", master.id);
        t.addProperty("order_id", ((CartApi.Item) found[1]).id);
        t.add("Date", Store.date(master.created));
        t.addProperty("AmountCharged", master.price.get("Total").getAsDouble());
        t.addProperty("CreditCardLast4", m == null ? null : m.last4);
        JsonArray list = new JsonArray();
        list.add(t);
        JsonObject r = Reply.simple(true, null);
        r.add("transactions", list);
        return Reply.ok(r);
    }
}
