// Stands in for the app's own server: products (ProductsClient localized models), the shopping cart
// (ShoppingCartClient), master orders and payment methods (PaymentMethodsClient). A cart totals its
// items (a line's product can be changed); checkout and adding a payment method answer declined
// unless a test accepts payments; PayPal outside the US market gets an estimate of its USD charge.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CartApi {

    static final class Product {
        final long id;
        final String sku;
        final String name;
        final double price;
        final String currency;
        /** The BookCreationModelType number of what it sells (a book kind, cards, accessories), or null. */
        Integer type;
        /** A faster shipping speed of a series (Store.setVariableShippingSpeed). */
        boolean variableShippingSpeed;
        /** The cards in a pack of a card product (Store.setCardsPerPack), or null. */
        Integer cardsPerPack;

        Product(long id, String sku, String name, double price, String currency) {
            this.id = id;
            this.sku = sku;
            this.name = name;
            this.price = price;
            this.currency = currency;
        }

        /** The type set, else 16 (GIFT_MONTHLY_SUBSCRIPTION) for a gift subscription's SKU (GiftsApi), else null. */
        Integer type() {
            return type != null ? type : GiftsApi.GIFT_SUB_SKUS.contains(sku) ? Integer.valueOf(16) : null;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("ID", id);
            o.addProperty("SKU", sku);
            o.addProperty("Name", name);
            o.addProperty("LocalizedName", name);
            o.addProperty("Price", price);
            JsonObject c = new JsonObject();
            c.addProperty("Code", currency);
            c.addProperty("Name", currency);
            o.add("Currency", c);
            o.addProperty("locale", "en-US");
            if (type() != null) o.addProperty("BookCreationModelType", type());
            o.addProperty("IsVariableShippingSpeed", variableShippingSpeed);
            // What ships takes a gift note in its box; a gift card or a gift subscription does not.
            o.addProperty("SupportsGiftNotes", !sku.toUpperCase(java.util.Locale.ROOT).startsWith("GIFT")
                    && !Integer.valueOf(7).equals(type()) && !Integer.valueOf(16).equals(type()));
            // Attributes is JSON text (the cart reads it with JSONObject).
            if (cardsPerPack != null) o.addProperty("Attributes", "{\"cardsPerPack\":" + cardsPerPack + "}");
            return o;
        }
    }

    static final class Item {
        final long id;
        Product product;
        int quantity = 1;
        Long groupId;
        String bookId;
        JsonElement gift;
        final Date created = new Date();
        Date updated = created;

        Item(long id, Product product) {
            this.id = id;
            this.product = product;
        }

        /** The pieces a line holds: one, or a wall tile's tiles (addItem). */
        java.util.function.IntSupplier pieces = () -> 1;

        double total() {
            return product.price * quantity * pieces.getAsInt();
        }
    }

    static final class Cart {
        final long id;
        final long owner;
        final Map<Long, Item> items = new LinkedHashMap<>();
        Long paymentMethodId;
        String giftNote;
        /** Set through CheckoutApi: the shipping address, grade (0 standard, 1 express) and coupon. */
        Long shippingAddressId;
        Integer shippingGrade;
        Long couponId;
        /** The master order once checked out; the cart is then closed. */
        Long orderId;

        Cart(long id, long owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    static final class Order {
        final long id;
        final Cart cart;
        final JsonObject price;
        final Date created = new Date();
        final boolean firstOrder;
        /** item id -> the gift code issued for the gift card it bought. */
        final Map<Long, String> giftCodes = new LinkedHashMap<>();
        /** The gift codes redeemed (CodesApi). */
        final Set<String> redeemed = new HashSet<>();

        Order(long id, Cart cart, JsonObject price, boolean firstOrder) {
            this.id = id;
            this.cart = cart;
            this.price = price;
            this.firstOrder = firstOrder;
        }
    }

    static final class PaymentMethod {
        final long id;
        final long owner;
        final String type;
        final String last4;
        /** The card's brand (a card's only). */
        String cardType;
        /** The PayPal account's e-mail (a PayPal method's only), which the app shows for the method. */
        String email;

        PaymentMethod(long id, long owner, String type, String last4) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.last4 = last4;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("ID", id);
            o.addProperty("Type", type);
            o.addProperty("Active", true);
            o.addProperty("Last4", last4);
            o.addProperty("CardType", cardType);
            if (email != null) o.addProperty("Email", email);
            return o;
        }
    }

    private final Store store;

    CartApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        CartApi api = new CartApi(store);
        r.open("POST", "/products/query/models/localized", api::localizedProducts);
        r.open("GET", "/products/giftcodes", api::giftCodeProduct);
        r.auth("POST", "/shoppingCarts", api::resumeCart);
        r.auth("GET", "/shoppingCarts/active", api::activeCart);
        r.auth("GET", "/shoppingCarts/{cartId}", api::getCart);
        r.auth("GET", "/shoppingCarts/{cartId}/items", api::getItems);
        r.auth("POST", "/shoppingCarts/{cartId}/items", api::addItem);
        r.auth("DELETE", "/shoppingCarts/{cartId}/items", api::clearItems);
        r.auth("GET", "/shoppingCarts/{cartId}/items/{itemId}", api::getItem);
        r.auth("DELETE", "/shoppingCarts/{cartId}/items/{itemId}", api::removeItem);
        r.auth("GET", "/shoppingCarts/{cartId}/items/{itemId}/quantity", api::getQuantity);
        r.auth("PUT", "/shoppingCarts/{cartId}/items/{itemId}/quantity", api::setQuantity);
        r.auth("PUT", "/shoppingCarts/{cartId}/items/{itemId}/product", api::setProduct);
        r.auth("GET", "/shoppingCarts/{cartId}/estimatedPayment/partiallyIntegratedCurrency", api::cartEstimate);
        r.auth("GET", "/shoppingCarts/{cartId}/giftNote", api::getGiftNote);
        r.auth("PUT", "/shoppingCarts/{cartId}/giftNote", api::setGiftNote);
        r.auth("DELETE", "/shoppingCarts/{cartId}/giftNote", api::clearGiftNote);
        r.auth("GET", "/physicalgiftnotes/textlayoutvalues", q -> Reply.ok(giftNoteLayout()));
        r.auth("GET", "/shoppingCarts/{cartId}/paymentMethod", api::getCartPaymentMethod);
        r.auth("PUT", "/shoppingCarts/{cartId}/paymentMethod", api::setCartPaymentMethod);
        r.auth("DELETE", "/shoppingCarts/{cartId}/paymentMethod", api::clearCartPaymentMethod);
        r.auth("PUT", "/shoppingCarts/{cartId}/checkout", api::checkout);
        r.auth("GET", "/masterOrders/{orderId}", api::getOrder);
        r.auth("GET", "/masterOrders/{orderId}/items/{itemId}", api::getOrderItem);
        r.auth("GET", "/paymentmethods", api::paymentMethods);
        r.auth("GET", "/paymentMethods/braintreeClientToken", q -> BraintreeApi.clientToken(store, q));
        r.auth("POST", "/paymentmethods/addBraintree", api::addPaymentMethod);
        r.auth("POST", "/paymentmethods/addstripe", api::addPaymentMethod);
        r.auth("POST", "/paymentmethods/addpaypal", api::addPaymentMethod);
        r.auth("DELETE", "/paymentmethods/{paymentMethodId}", api::removePaymentMethod);
        r.auth("POST", "/paymentmethods/{paymentMethodId}/estimatePartiallyIntegrated", api::methodEstimate);
    }

    // ---- products -----------------------------------------------------------------------------

    /** ProductQuery (optional; any array of SKUs in it filters) -> [Product]. */
    private Reply localizedProducts(Request q) {
        Set<String> skus = null;
        for (Map.Entry<String, JsonElement> e : q.obj().entrySet()) {
            if (e.getKey().toLowerCase(Locale.US).contains("sku") && e.getValue().isJsonArray()) {
                skus = new HashSet<>();
                for (JsonElement s : e.getValue().getAsJsonArray()) skus.add(s.getAsString());
            }
        }
        JsonArray list = new JsonArray();
        for (Product p : store.products.values()) {
            if (skus == null || skus.contains(p.sku)) list.add(p.json());
        }
        return Reply.ok(list);
    }

    /** Gift cards are sold from 10 to 200 (whole amounts); each amount is a product of its own. */
    static final long GIFT_CODE_PRODUCT_BASE = 700000;

    /** ?giftCodeAmount=N -> Subscription {products: [the gift card product of that amount]}. */
    private Reply giftCodeProduct(Request q) {
        long amount = parseLong(q.query("giftCodeAmount"));
        if (amount < 10 || amount > 200) return Reply.error(400, "Gift cards are from 10 to 200.");
        long id = GIFT_CODE_PRODUCT_BASE + amount;
        Product p = store.products.get(id);
        if (p == null) {
            p = new Product(id, "GIFTCODE-" + amount, "Gift card", amount, "USD");
            p.type = 7;
            store.products.put(id, p);
        }
        JsonArray products = new JsonArray();
        products.add(p.json());
        JsonObject o = new JsonObject();
        o.add("products", products);
        return Reply.ok(o);
    }

    // ---- carts --------------------------------------------------------------------------------

    private Cart openCart(Store.Person person) {
        for (Cart c : store.carts.values()) if (c.owner == person.longId && c.orderId == null) return c;
        return null;
    }

    Cart cart(Request q) {
        Cart c = store.carts.get(parseLong(q.params.get("cartId")));
        return c != null && c.owner == q.person.longId ? c : null;
    }

    /** The open cart of the caller, made when there is none -> ShoppingCart. */
    private Reply resumeCart(Request q) {
        Cart c = openCart(q.person);
        if (c == null) {
            c = new Cart(store.nextCartId++, q.person.longId);
            store.carts.put(c.id, c);
        }
        return Reply.ok(cartJson(c));
    }

    private Reply activeCart(Request q) {
        Cart c = openCart(q.person);
        return c == null ? Reply.error(404, "There is no active cart.") : Reply.ok(cartJson(c));
    }

    private Reply getCart(Request q) {
        Cart c = cart(q);
        return c == null ? Reply.error(404, "No such cart.") : Reply.ok(cartJson(c));
    }

    private Reply getItems(Request q) {
        Cart c = cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        JsonArray items = new JsonArray();
        for (Item i : c.items.values()) items.add(itemJson(i));
        return Reply.ok(items);
    }

    /** NewShoppingCartItem {ProductId, GroupId, BookId, Gift} -> ShoppingCartItem. */
    private Reply addItem(Request q) {
        Cart c = cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        if (c.orderId != null) return Reply.error(409, "The cart has been checked out.");
        Product p = store.products.get(parseLong(q.str("ProductId", "productId")));
        if (p == null) return Reply.error(400, "No such product.");
        String groupId = q.str("GroupId");
        if (groupId != null) {
            GroupsApi.Group g = store.groups.get(parseLong(groupId));
            if (g == null || !g.people.contains(q.person.longId)) return Reply.error(400, "No such book.");
        }
        Item i = new Item(store.nextCartItemId++, p);
        i.groupId = groupId == null ? null : parseLong(groupId);
        i.bookId = q.str("BookId");
        // A wall tile (BookCreationModelType 15) is priced per tile: its book's pages, as they are now.
        if (i.groupId != null && Integer.valueOf(15).equals(p.type)) {
            long book = i.groupId;
            i.pieces = () -> store.books.pageIds(book).size();
        }
        JsonElement gift = q.obj().has("Gift") ? q.obj().get("Gift") : q.obj().get("gift");
        if (gift != null && !gift.isJsonNull()) i.gift = gift;
        // A gift subscription's NotifyRecipient comes as {Date: "/Date(<epoch millis>)/"} ("/Date(null)/": no
        // date picked, so now); it is stored as the server's Date, whose ShortDate the cart line reads.
        JsonElement notify = i.gift != null && i.gift.isJsonObject() ? i.gift.getAsJsonObject().get("NotifyRecipient") : null;
        if (notify != null && notify.isJsonObject() && notify.getAsJsonObject().get("Date") instanceof JsonPrimitive) {
            java.util.regex.Matcher sent = java.util.regex.Pattern.compile("/Date\\((-?\\d+)\\)/").matcher(notify.getAsJsonObject().get("Date").getAsString());
            i.gift.getAsJsonObject().add("NotifyRecipient", Store.date(sent.matches() ? new Date(Long.parseLong(sent.group(1))) : new Date()));
        }
        // A printed gift card comes with RecipientEmail "" (AddGiftCardCallback): it has no recipient.
        JsonElement email = i.gift != null && i.gift.isJsonObject() ? i.gift.getAsJsonObject().get("RecipientEmail") : null;
        if (email != null && email.isJsonPrimitive() && email.getAsString().isBlank()) i.gift.getAsJsonObject().remove("RecipientEmail");
        c.items.put(i.id, i);
        return Reply.ok(itemJson(i));
    }

    private Reply clearItems(Request q) {
        Cart c = cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        c.items.clear();
        return Reply.ok(null);
    }

    private Item item(Cart c, Request q) {
        return c == null ? null : c.items.get(parseLong(q.params.get("itemId")));
    }

    private Reply getItem(Request q) {
        Item i = item(cart(q), q);
        return i == null ? Reply.error(404, "No such item.") : Reply.ok(itemJson(i));
    }

    private Reply removeItem(Request q) {
        Cart c = cart(q);
        Item i = item(c, q);
        if (i == null) return Reply.error(404, "No such item.");
        c.items.remove(i.id);
        return Reply.ok(null);
    }

    private Reply getQuantity(Request q) {
        Item i = item(cart(q), q);
        return i == null ? Reply.error(404, "No such item.") : Reply.ok(new JsonPrimitive(i.quantity));
    }

    /** The body is a bare number. */
    private Reply setQuantity(Request q) {
        Item i = item(cart(q), q);
        if (i == null) return Reply.error(404, "No such item.");
        if (q.body == null || !q.body.isJsonPrimitive()) return Reply.error(400, "The quantity must be a number.");
        int quantity;
        try {
            quantity = q.body.getAsInt();
        } catch (NumberFormatException e) {
            return Reply.error(400, "The quantity must be a number.");
        }
        if (quantity < 1) return Reply.error(400, "The quantity must be at least 1.");
        i.quantity = quantity;
        i.updated = new Date();
        return Reply.ok(null);
    }

    /** The body is a bare product id: the line is sold as that product from now on (its price follows). */
    private Reply setProduct(Request q) {
        Cart c = cart(q);
        Item i = item(c, q);
        if (i == null) return Reply.error(404, "No such item.");
        if (c.orderId != null) return Reply.error(409, "The cart has been checked out.");
        Product p = q.body != null && q.body.isJsonPrimitive() ? store.products.get(parseLong(q.body.getAsString())) : null;
        if (p == null) return Reply.error(400, "No such product.");
        i.product = p;
        i.updated = new Date();
        return Reply.ok(null);
    }

    private Reply getGiftNote(Request q) {
        Cart c = cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        return c.giftNote == null ? Reply.error(404, "No gift note.") : Reply.ok(new JsonPrimitive(c.giftNote));
    }

    /** The body is a JSON string. */
    private Reply setGiftNote(Request q) {
        Cart c = cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        c.giftNote = q.body != null && q.body.isJsonPrimitive() ? q.body.getAsString() : null;
        return Reply.ok(null);
    }

    private Reply clearGiftNote(Request q) {
        Cart c = cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        c.giftNote = null;
        return Reply.ok(null);
    }

    /**
     * GiftNoteTextLayoutValues {Font, FontSize, Width, MaxLines}: how the printed gift note sets its
     * text (the values POST /cards/formatText breaks it into lines with, 59 characters a line) and
     * how many lines it holds.
     */
    static JsonObject giftNoteLayout() {
        JsonObject o = new JsonObject();
        o.addProperty("Font", "Helvetica");
        o.addProperty("FontSize", 11);
        o.addProperty("Width", 326);
        o.addProperty("MaxLines", 14);
        return o;
    }

    private Reply getCartPaymentMethod(Request q) {
        Cart c = cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        PaymentMethod m = c.paymentMethodId == null ? null : store.paymentMethods.get(c.paymentMethodId);
        return m == null ? Reply.error(404, "No payment method.") : Reply.ok(m.json());
    }

    /** PaymentMethodId {id}: one of the caller's payment methods. */
    private Reply setCartPaymentMethod(Request q) {
        Cart c = cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        PaymentMethod m = store.paymentMethods.get(parseLong(q.str("id", "paymentMethodId", "ID")));
        if (m == null || m.owner != q.person.longId) return Reply.error(400, "No such payment method.");
        c.paymentMethodId = m.id;
        return Reply.ok(null);
    }

    private Reply clearCartPaymentMethod(Request q) {
        Cart c = cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        c.paymentMethodId = null;
        return Reply.ok(null);
    }

    /**
     * -> CheckoutResponse {CartId, MasterOrderId}. A checkout that fails answers non-2xx with a
     * SimpleResponse error (the app shows it as "Unable to Checkout"): 400 for an empty cart, 402 for
     * the payment, which is declined unless a test accepted payments.
     */
    private Reply checkout(Request q) {
        Cart c = cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        JsonObject o = new JsonObject();
        o.addProperty("CartId", c.id);
        if (c.orderId != null) {
            o.addProperty("MasterOrderId", c.orderId);
            return Reply.ok(o);
        }
        if (c.items.isEmpty()) return Reply.error(400, "The cart is empty.");
        String missing = CheckoutApi.missingForCheckout(store, c);
        if (missing != null) return Reply.error(400, missing);
        if (!store.paymentsAccepted) return Reply.error(402, "The payment was declined.");
        boolean first = true;
        for (Order existing : store.orders.values()) if (existing.cart.owner == c.owner) first = false;
        Order order = new Order(store.nextOrderId++, c, price(store, c), first);
        store.orders.put(order.id, order);
        for (Item i : c.items.values()) if (giftAmount(i) > 0) order.giftCodes.put(i.id, "GIFT-" + order.id + "-" + i.id);
        c.orderId = order.id;
        o.addProperty("MasterOrderId", order.id);
        return Reply.ok(o);
    }

    /** -> MasterOrder {Id, Created, IsFirstOrder, Items, PaymentMethod, Price, GiftNote}. */
    private Reply getOrder(Request q) {
        Order order = store.orders.get(parseLong(q.params.get("orderId")));
        if (order == null || order.cart.owner != q.person.longId) return Reply.error(404, "No such order.");
        JsonObject o = new JsonObject();
        o.addProperty("Id", order.id);
        o.add("Created", Store.date(order.created));
        o.addProperty("IsFirstOrder", order.firstOrder);
        JsonArray items = new JsonArray();
        for (Item i : order.cart.items.values()) items.add(orderItemJson(order, i));
        o.add("Items", items);
        PaymentMethod m = order.cart.paymentMethodId == null ? null : store.paymentMethods.get(order.cart.paymentMethodId);
        if (m != null) o.add("PaymentMethod", m.json());
        o.add("Price", order.price);
        o.addProperty("GiftNote", order.cart.giftNote);
        CheckoutApi.Address a = order.cart.shippingAddressId == null ? null : store.addresses.get(order.cart.shippingAddressId);
        if (a != null) o.add("ShippingAddress", a.json());
        return Reply.ok(o);
    }

    /** The gift card amount a line buys (its gift's Amount), or 0. */
    static int giftAmount(Item i) {
        JsonElement amount = i.gift != null && i.gift.isJsonObject() ? i.gift.getAsJsonObject().get("Amount") : null;
        return amount == null || amount.isJsonNull() ? 0 : amount.getAsInt();
    }

    /** MasterOrderItem: the line with its order and, for a gift card, its amount and recipient (none: printed). */
    private JsonObject orderItemJson(Order order, Item i) {
        JsonObject j = itemJson(i);
        j.addProperty("OrderId", order.id);
        if (giftAmount(i) > 0) {
            j.addProperty("GiftAmount", giftAmount(i));
            JsonElement email = i.gift.getAsJsonObject().get("RecipientEmail");
            boolean emailed = email != null && !email.isJsonNull() && !email.getAsString().isBlank();
            j.addProperty("GiftRecipientEmail", emailed ? email.getAsString() : null);
        }
        return j;
    }

    /** -> MasterOrderItem of the caller's order, with the GiftCode {ID, Code, Amount, SendToEmail, IsRedeemed, Url} it issued. */
    private Reply getOrderItem(Request q) {
        Order order = store.orders.get(parseLong(q.params.get("orderId")));
        Item i = order == null || order.cart.owner != q.person.longId ? null : order.cart.items.get(parseLong(q.params.get("itemId")));
        if (i == null) return Reply.error(404, "No such order item.");
        JsonObject j = orderItemJson(order, i);
        if (order.giftCodes.containsKey(i.id)) j.add("GiftCode", giftCodeJson(order, i));
        return Reply.ok(j);
    }

    /** GiftCode {ID, Code, Amount, SendToEmail, IsRedeemed, Url} that the order issued for the gift card line. */
    static JsonObject giftCodeJson(Order order, Item i) {
        String code = order.giftCodes.get(i.id);
        JsonElement email = i.gift.getAsJsonObject().get("RecipientEmail");
        JsonObject g = new JsonObject();
        g.addProperty("ID", i.id);
        g.addProperty("Code", code);
        g.addProperty("Amount", giftAmount(i));
        g.add("SendToEmail", email == null ? null : email);
        g.addProperty("IsRedeemed", order.redeemed.contains(code));
        g.addProperty("Url", StandInServer.baseUrl() + "giftcodes/" + code);
        return g;
    }

    // ---- payment methods ----------------------------------------------------------------------

    /** -> PaymentMethodsResponse {success, paymentMethods}. */
    private Reply paymentMethods(Request q) {
        JsonArray list = new JsonArray();
        for (PaymentMethod m : store.paymentMethods.values()) if (m.owner == q.person.longId) list.add(m.json());
        JsonObject o = Reply.simple(true, null);
        o.add("paymentMethods", list);
        return Reply.ok(o);
    }

    /** Adding a card or account is declined unless a test accepted payments. */
    private Reply addPaymentMethod(Request q) {
        if (!store.paymentsAccepted) return Reply.error(402, "The payment method was declined.");
        String path = q.path.toLowerCase(Locale.US);
        // PaymentMethodType's names: a Braintree nonce with a card's last4 is a card, else PayPal.
        String last4 = q.str("last4", "Last4");
        // A Braintree nonce of a card this server tokenized (BraintreeApi) is that card; its nonce is used up.
        BraintreeApi.Card card = path.endsWith("addbraintree") ? store.braintree.nonces.remove(String.valueOf(q.str("nonce"))) : null;
        if (card != null) last4 = card.last4;
        String type = path.endsWith("addpaypal") ? "PaypalPaymentMethod" : path.endsWith("addstripe") ? "StripePaymentMethod"
                : last4 != null ? "BraintreeCreditCardPaymentMethod" : "PaypalBraintreePaymentMethod";
        PaymentMethod m = new PaymentMethod(store.nextPaymentMethodId++, q.person.longId, type, last4);
        if (card != null) m.cardType = card.type;
        // A PayPal account is the payer's own: the app hands over only its pre-approval key or its
        // Braintree nonce (no payer's e-mail, and this server's Braintree tokenizes no PayPal), so
        // the account is the signed-in person's, under their e-mail as it is when they add it.
        if (type.startsWith("Paypal")) m.email = q.person.email;
        store.paymentMethods.put(m.id, m);
        JsonObject o = Reply.simple(true, null);
        o.add("paymentMethod", m.json());
        return Reply.ok(o);
    }

    private Reply removePaymentMethod(Request q) {
        PaymentMethod m = store.paymentMethods.get(parseLong(q.params.get("paymentMethodId")));
        if (m == null || m.owner != q.person.longId) return Reply.error(404, "No such payment method.");
        store.paymentMethods.remove(m.id);
        for (Cart c : store.carts.values()) if (Long.valueOf(m.id).equals(c.paymentMethodId)) c.paymentMethodId = null;
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * ShoppingCartChargeEstimate {Created, Amount, Currency, ConvertedFrom {currency, fx}} of a total
     * paid with the method, or null. PayPal is integrated with US dollars only: a PayPal payer who
     * shops in another market is charged the total in USD, which this server prices everything in
     * (fx 1). Other methods, and shoppers in the US market, are charged as the cart shows.
     */
    private JsonObject estimate(Store.Person person, PaymentMethod m, double total) {
        JsonObject market = CheckoutApi.market(store.personMarkets.getOrDefault(person.longId, 1));
        JsonObject usd = CheckoutApi.market(1).getAsJsonObject("Currency");
        if (m == null || !m.type.startsWith("Paypal") || market == null
                || market.getAsJsonObject("Currency").get("Code").equals(usd.get("Code"))) return null;
        JsonObject o = new JsonObject();
        o.add("Created", Store.date(new Date()));
        o.addProperty("Amount", total);
        o.add("Currency", usd);
        JsonObject from = new JsonObject();
        from.addProperty("currency", usd.get("Code").getAsString());
        from.addProperty("fx", 1.0);
        o.add("ConvertedFrom", from);
        return o;
    }

    /** -> the estimate of the cart's total with its payment method; 404 when it is charged as shown. */
    private Reply cartEstimate(Request q) {
        Cart c = cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        PaymentMethod m = c.paymentMethodId == null ? null : store.paymentMethods.get(c.paymentMethodId);
        JsonObject o = estimate(q.person, m, price(store, c).get("Total").getAsDouble());
        return o == null ? Reply.error(404, "The cart is charged in the currency it shows.") : Reply.ok(o);
    }

    /** ChargeEstimateRequest {totalPrice, itemCount} -> the estimate of the total with one of the caller's methods. */
    private Reply methodEstimate(Request q) {
        PaymentMethod m = store.paymentMethods.get(parseLong(q.params.get("paymentMethodId")));
        if (m == null || m.owner != q.person.longId) return Reply.error(404, "No such payment method.");
        double total;
        try {
            total = Double.parseDouble(String.valueOf(q.str("totalPrice")));
        } catch (NumberFormatException e) {
            return Reply.error(400, "The total must be a number.");
        }
        JsonObject o = estimate(q.person, m, total);
        return o == null ? Reply.error(404, "The total is charged in the currency it shows.") : Reply.ok(o);
    }

    // ---- shapes -------------------------------------------------------------------------------

    /**
     * Pricing: the items' prices times their quantities (and a wall tile's tiles), less the cart's
     * coupon (an amount, or a percent of the subtotal), plus the chosen shipping option's cost; no tax.
     */
    static JsonObject price(Store store, Cart c) {
        double subTotal = 0;
        for (Item i : c.items.values()) subTotal += i.total();
        double coupon = 0;
        CodesApi.Coupon cc = c.couponId == null ? null : store.coupons.get(c.couponId);
        if (cc != null) {
            coupon = cc.percentDiscount != null ? Math.round(subTotal * cc.percentDiscount) / 100.0 : Math.min(cc.amount, subTotal);
        }
        double shipping = CheckoutApi.shippingCost(store, c);
        JsonObject o = new JsonObject();
        o.addProperty("SubTotal", subTotal);
        o.addProperty("AdjustedSubTotal", subTotal - coupon);
        o.addProperty("Tax", 0);
        o.addProperty("Shipping", shipping);
        o.addProperty("CouponDiscount", -coupon);
        o.addProperty("Total", subTotal - coupon + shipping);
        if (cc != null) {
            o.addProperty("CouponCode", cc.code);
            JsonObject discount = new JsonObject();
            discount.addProperty("SubTotal", -coupon);
            o.add("TotalDiscount", discount);
        }
        JsonObject option = CheckoutApi.shippingDetails(store, c);
        if (option != null) o.add("CalculatedShippingOption", option);
        return o;
    }

    /** The cart as ShoppingCart's adapter reads it (its keys are lower camel case). */
    JsonObject cartJson(Cart c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        JsonArray items = new JsonArray();
        for (Item i : c.items.values()) items.add(itemJson(i));
        o.add("items", items);
        o.add("price", price(store, c));
        PaymentMethod m = c.paymentMethodId == null ? null : store.paymentMethods.get(c.paymentMethodId);
        if (m != null) o.add("paymentMethod", m.json());
        o.addProperty("giftNote", c.giftNote);
        CheckoutApi.Address a = c.shippingAddressId == null ? null : store.addresses.get(c.shippingAddressId);
        if (a != null) o.add("shippingAddress", a.json());
        if (c.shippingGrade != null) {
            o.addProperty("shippingGrade", c.shippingGrade);
            JsonObject option = CheckoutApi.optionSummary(store, c, c.shippingGrade);
            if (option != null) o.add("shippingOption", option);
        }
        CodesApi.Coupon cc = c.couponId == null ? null : store.coupons.get(c.couponId);
        if (cc != null) o.add("couponCode", cc.json());
        Long flowId = LoyaltyApi.state(store).cartFlows.get(c.id);
        if (flowId != null) o.addProperty("loyaltyFlowId", flowId);
        return o;
    }

    JsonObject itemJson(Item i) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", i.id);
        o.add("Created", Store.date(i.created));
        o.add("LastUpdated", Store.date(i.updated));
        o.add("Product", i.product.json());
        o.addProperty("Quantity", i.quantity);
        if (i.gift != null) o.add("Gift", i.gift);
        o.addProperty("GroupId", i.groupId);
        o.addProperty("BookId", i.bookId);
        JsonObject price = new JsonObject();
        price.addProperty("SubTotal", i.total());
        price.addProperty("Total", i.total());
        // Summaries {Title, Price, Details [Summary {Title, SubTitle, Price}]}: the item's one line.
        JsonObject line = new JsonObject();
        line.addProperty("Title", i.product.name);
        line.addProperty("SubTitle", i.quantity + " x " + i.product.name);
        line.addProperty("Price", i.total());
        JsonArray details = new JsonArray();
        details.add(line);
        JsonObject summary = new JsonObject();
        summary.addProperty("Title", i.product.name);
        summary.addProperty("Price", i.total());
        summary.add("Details", details);
        price.add("Summary", summary);
        o.add("Price", price);
        GroupsApi.Group g = i.groupId == null ? null : store.groups.get(i.groupId);
        if (g != null) o.add("Group", g.json(store));
        return o;
    }

    static long parseLong(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
