// Stands in for the app's own server: what the series screens load about a series (its timeline,
// its subscription orders, sources, prices, cover colors, cover bundles, print credits, the person's promo tiles) and the changes its settings
// send. A subscription earns a print credit when ordered and one every 30 days; redeeming uses them
// (and buys the missing ones) and sends the volumes to print, as buying all remaining volumes sends
// every volume left; the timeline shows each volume in progress, ready to print, printing or delivered.
// A series' subscription is the order of the series checked out through a cart (CartApi): each
// ordered item of the series is one subscription order (its id is the item's id, as in OrdersApi).
// POST /orders/pauseSubscription cancels one, POST /orders/activate/{id} makes it active again.
// A series with an active subscription order on the old plan (tests mark it with
// series().setOldPlan) needs the upgrade to the universal credit model; past the upgrade deadline
// it is frozen.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SeriesApi {

    /** What the server keeps about series beyond the book and its orders. */
    public static final class State {
        /** Subscription orders (ids) that were paused (cancelled). */
        final Set<Long> paused = new HashSet<>();
        /** groupId -> default page layout (PageLayoutType number); a series starts at 0 (caption). */
        final Map<Long, Integer> pageLayouts = new LinkedHashMap<>();

        /** The default page layout the series has on the server. */
        public synchronized int pageLayout(long groupId) {
            return pageLayouts.getOrDefault(groupId, 0);
        }

        /** Whether the subscription order was paused. */
        public synchronized boolean isPaused(long orderId) {
            return paused.contains(orderId);
        }

        /** personId -> the person's photo sources, as GET /datasources answers them (DataSource JSON). */
        final Map<Long, List<JsonObject>> dataSources = new LinkedHashMap<>();
        /** The tokens POST /datasources/reconnect gave, by source id. */
        final Map<Long, String> reconnected = new LinkedHashMap<>();

        /** Connects a photo source (its DataSource JSON, {ID, Type, IsAuthenticated, ...}) for the person. */
        public synchronized void addDataSource(long personId, JsonObject source) {
            dataSources.computeIfAbsent(personId, k -> new ArrayList<>()).add(source);
        }

        /** source id -> the photos posted on its account since its last sync ({url, width, height}). */
        final Map<Long, List<String[]>> postedPhotos = new LinkedHashMap<>();

        /** A photo posted on the account of the source; its next sync (POST /datasources/updatephotos) adds it to its book. */
        public synchronized void postPhoto(long sourceId, String url, int width, int height) {
            postedPhotos.computeIfAbsent(sourceId, k -> new ArrayList<>()).add(new String[]{url, "" + width, "" + height});
        }

        /** book -> the properties it was given (POST /groups/{groupId}/properties). */
        final Map<Long, Map<String, String>> properties = new LinkedHashMap<>();

        /** Series still on the old plan (not upgraded to the universal credit model), and the deadline to upgrade (or null). */
        final Set<Long> oldPlan = new HashSet<>();
        java.util.Date upgradeDeadline;

        public synchronized void setOldPlan(long groupId) {
            oldPlan.add(groupId);
        }

        /** Books that are series feeds: their chat feed's book answers Properties.type "bratevex-series-feed". */
        final Set<Long> seriesFeeds = new HashSet<>();

        public synchronized void setSeriesFeed(long groupId) {
            seriesFeeds.add(groupId);
        }

        public synchronized void setUpgradeDeadline(java.util.Date deadline) {
            upgradeDeadline = deadline;
        }

        /** The cover bundles the server offers (designer covers at a surcharge for a range of volumes), by id. */
        final Map<Long, JsonObject> coverBundles = new LinkedHashMap<>();
        /** groupId -> the cover bundle the series was given (POST /groups/setcoverbundle). */
        final Map<Long, Long> groupBundles = new LinkedHashMap<>();

        /** Offers a cover bundle: its name, surcharge and the volumes it covers. */
        public synchronized void addCoverBundle(long id, String name, double surcharge, int startVolume, int endVolume) {
            JsonObject b = new JsonObject();
            b.addProperty("CoverBundleName", name);
            b.addProperty("Surcharge", surcharge);
            b.addProperty("StartVolume", startVolume);
            b.addProperty("EndVolume", endVolume);
            coverBundles.put(id, b);
        }

        /** The id of the cover bundle the series has, or null. */
        public synchronized Long coverBundle(long groupId) {
            return groupBundles.get(groupId);
        }

        /** personId -> the person's promo tiles (PromoTile JSON), as GET /promoTiles answers them. */
        final Map<Long, List<JsonObject>> promoTiles = new LinkedHashMap<>();

        /** Gives the person a promo tile shown in the contexts (PromoTileContextFlag bits: SERIES 1), redeemed now or not. */
        public synchronized void addPromoTile(long personId, long id, String title, String banner, int contexts, boolean redeemed) {
            JsonObject t = new JsonObject();
            t.addProperty("Id", id);
            t.addProperty("Tag", "promo-" + id);
            t.addProperty("Title", title);
            t.addProperty("Banner", banner);
            if (redeemed) t.add("Redeemed", Store.date(new java.util.Date()));
            JsonObject c = new JsonObject();
            c.addProperty("Value", contexts);
            t.add("Contexts", c);
            promoTiles.computeIfAbsent(personId, k -> new ArrayList<>()).add(t);
        }

        /** The token the source was reconnected with, or null. */
        public synchronized String reconnectedToken(long dataSourceId) {
            return reconnected.get(dataSourceId);
        }
    }

    private final Store store;

    private SeriesApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        SeriesApi api = new SeriesApi(store);
        r.auth("GET", "/orders/subscriptions", api::subscriptions);
        r.auth("GET", "/orders/ByPaymentMethod", api::byPaymentMethod);
        r.auth("POST", "/orders/{orderId}/market", api::setMarket);
        r.auth("POST", "/orders/pauseSubscription", api::pause);
        r.auth("POST", "/orders/buyAllRemaining", api::buyAllRemaining);
        r.auth("POST", "/orders/activate/{subscriptionId}", api::activate);
        r.auth("GET", "/groups/{groupId}/seriestimeline", api::timeline);
        r.auth("POST", "/groups/setdefaultpagelayout", api::setPageLayout);
        r.auth("GET", "/datasources", api::dataSources);
        r.auth("GET", "/promoTiles", api::promoTiles);
        r.auth("POST", "/datasources/reconnect", api::reconnect);
        r.auth("GET", "/products/upgradeprices", api::prices);
        r.auth("GET", "/books/colors", api::bookColors);
        r.auth("GET", "/products/subscriptions", api::seriesProducts);
        r.auth("GET", "/subs/series/{orderId}/credit/summary", q -> api.credits(q, false));
        r.auth("GET", "/subs/series/{orderId}/credit/details", q -> api.credits(q, true));
        r.auth("POST", "/subs/universalCreditModel/subscriptionOrders/{subscriptionOrderId}/redeemCredits", api::redeemCredits);
        r.auth("GET", "/subs/series/upgrade/groupState", api::upgradeState);
        r.auth("GET", "/groups/{groupId}/coverbundle", api::coverBundle);
        r.auth("POST", "/groups/setcoverbundle", q -> api.setCoverBundle(q, false));
        r.auth("POST", "/groups/removecoverbundle", q -> api.setCoverBundle(q, true));
        r.auth("GET", "/groups/{groupId}/properties/{propertyName}", api::property);
        r.auth("POST", "/groups/{groupId}/properties", api::setProperty);
    }

    static final long DAY = 24L * 60 * 60 * 1000;
    /** A series subscription earns a print credit when ordered and one every 30 days after; each lasts a year. */
    static final int CREDIT_EVERY_DAYS = 30;
    static final int CREDIT_LASTS_DAYS = 365;
    /** A volume sent to print arrives this many days later. */
    static final int PRINT_DAYS = 10;

    /** The credits the subscription order has earned so far (the ones expired included). */
    private static int earned(CartApi.Order master) {
        return 1 + (int) ((System.currentTimeMillis() - master.created.getTime()) / (CREDIT_EVERY_DAYS * DAY));
    }

    /** The issue times of the order's credits not yet redeemed or expired, oldest first. */
    private List<Long> available(CartApi.Order master, CartApi.Item item) {
        List<Long> issued = new ArrayList<>();
        for (int k = 0; k < earned(master); k++) {
            long at = master.created.getTime() + k * CREDIT_EVERY_DAYS * DAY;
            if (at + CREDIT_LASTS_DAYS * DAY > System.currentTimeMillis()) issued.add(at);
        }
        int redeemed = store.redeemedSeriesCredits.getOrDefault(item.id, 0);
        return issued.subList(Math.min(redeemed, issued.size()), issued.size());
    }

    /** The caller's subscription order with its master order, or null. */
    private Object[] subscriptionOrder(Request q, String id) {
        CartApi.Item i = subscription(q, id);
        if (i == null) return null;
        for (CartApi.Order o : store.orders.values()) if (o.cart.items.containsKey(i.id)) return new Object[]{o, i};
        return null;
    }

    /**
     * -> SubsSeriesCreditSummaryResponse {isUpgraded, totalCreditsAvailable, ..., nextCreditAvailable},
     * and with details its availableCredits [{issued, expires, title}].
     */
    private Reply credits(Request q, boolean details) {
        Object[] found = subscriptionOrder(q, q.params.get("orderId"));
        if (found == null) return Reply.error(404, "No such subscription.");
        CartApi.Order master = (CartApi.Order) found[0];
        List<Long> available = available(master, (CartApi.Item) found[1]);
        java.util.Date next = new java.util.Date(master.created.getTime() + earned(master) * CREDIT_EVERY_DAYS * DAY);
        JsonObject o = Reply.simple(true, null);
        o.addProperty("isUpgraded", true);
        o.addProperty("totalCreditsAvailable", available.size());
        o.addProperty("totalCreditsAvailableMessage", available.size() == 1 ? "1 credit available" : available.size() + " credits available");
        boolean expiringSoon = false;
        for (long at : available) if (at + (CREDIT_LASTS_DAYS - 30) * DAY < System.currentTimeMillis()) expiringSoon = true;
        o.addProperty("hasCreditsExpiringSoon", expiringSoon);
        o.add("nextCreditAvailable", Store.date(next));
        o.addProperty("nextCreditAvailableMessage", "Your next credit arrives " + Store.date(next).getAsJsonObject().get("MonthDay").getAsString());
        if (details) {
            JsonArray list = new JsonArray();
            for (long at : available) {
                JsonObject c = new JsonObject();
                c.add("issued", Store.date(new java.util.Date(at)));
                c.add("expires", Store.date(new java.util.Date(at + CREDIT_LASTS_DAYS * DAY)));
                c.addProperty("title", "Print credit of " + Store.date(new java.util.Date(at)).getAsJsonObject().get("MonthDay").getAsString());
                list.add(c);
            }
            o.add("availableCredits", list);
        }
        return Reply.ok(o);
    }

    /**
     * SubsUCMRedeemCreditsRequest {bookIds, couponCode, commit} -> SubsUCMRedeemCreditsResponse: a
     * credit a book. Without commit it is a check: with credits enough nothing needs confirming;
     * else the user confirms buying the missing credits at the series' price (the provisional
     * order and its summary). With commit the credits are used up (bought ones paid for, declined
     * unless a test accepts payments).
     */
    private Reply redeemCredits(Request q) {
        Object[] found = subscriptionOrder(q, q.params.get("subscriptionOrderId"));
        if (found == null) return Reply.error(404, "No such subscription.");
        CartApi.Order master = (CartApi.Order) found[0];
        CartApi.Item item = (CartApi.Item) found[1];
        int books = q.obj().has("bookIds") && q.obj().get("bookIds").isJsonArray() ? q.obj().getAsJsonArray("bookIds").size() : 0;
        if (books == 0) return Reply.error(400, "Choose a book to print.");
        // Each book is a volume of the subscription's series, not yet sent to print.
        Set<String> volumes = new HashSet<>();
        for (JsonElement b : BooksApi.timelineBooks(store, store.groups.get(item.groupId))) volumes.add(b.getAsJsonObject().get("ID").getAsString());
        for (JsonElement b : q.obj().getAsJsonArray("bookIds")) {
            if (!volumes.contains(b.getAsString())) return Reply.error(404, "No such book.");
            if (store.printedSeriesVolumes.containsKey(b.getAsString())) return Reply.error(400, "This book was already sent to print.");
        }
        int missing = Math.max(0, books - available(master, item).size());
        double price = Math.round(missing * item.product.price * 100) / 100.0;
        boolean commit = "true".equalsIgnoreCase(q.str("commit"));
        if (commit && missing > 0 && !store.paymentsAccepted) return Reply.error(402, "The payment was declined.");
        if (commit) store.redeemedSeriesCredits.merge(item.id, books - missing, Integer::sum);
        if (commit) for (JsonElement b : q.obj().getAsJsonArray("bookIds")) store.printedSeriesVolumes.put(b.getAsString(), new java.util.Date());
        JsonObject o = new JsonObject();
        o.addProperty("subscriptionOrderId", item.id);
        o.addProperty("isUserConfirmationRequired", !commit && missing > 0);
        o.addProperty("isMasterOrderCommitted", commit);
        o.add("nextCreditAvailable", Store.date(new java.util.Date(master.created.getTime() + earned(master) * CREDIT_EVERY_DAYS * DAY)));
        if (!commit && missing > 0) {
            String priceText = String.format(java.util.Locale.US, "$%.2f", price);
            String credits = missing == 1 ? "1 additional credit" : missing + " additional credits";
            JsonObject summary = new JsonObject();
            summary.addProperty("displayMessage", "Printing needs " + credits + " (" + priceText + ").");
            summary.addProperty("additionalCreditsPriceFormatted", priceText);
            summary.addProperty("additionalCreditCount", missing);
            summary.addProperty("additionalCreditsLabel", credits);
            summary.addProperty("additionalCreditsPrice", price);
            o.add("provisionalCreditPurchaseSummary", summary);
            // SendToPrintCheckoutOrder: the purchase as it would be placed, to the series' address and payment.
            JsonObject order = new JsonObject();
            order.addProperty("Id", item.id);
            order.add("Created", Store.date(new java.util.Date()));
            JsonObject status = new JsonObject();
            status.addProperty("Value", 0);
            status.addProperty("Name", "Pending");
            status.addProperty("LocalizedName", "Pending");
            status.addProperty("LocalizedShortName", "Pending");
            status.addProperty("LocalizedDescription", "Waiting for your confirmation");
            order.add("Status", status);
            CheckoutApi.Address a = master.cart.shippingAddressId == null ? null : store.addresses.get(master.cart.shippingAddressId);
            if (a != null) order.add("ShippingAddress", a.json());
            CartApi.PaymentMethod m = master.cart.paymentMethodId == null ? null : store.paymentMethods.get(master.cart.paymentMethodId);
            if (m != null) order.add("PaymentMethod", m.json());
            order.addProperty("CouponCode", q.str("couponCode"));
            JsonObject orderPrice = new JsonObject();
            orderPrice.addProperty("SubTotal", price);
            orderPrice.addProperty("AdjustedSubTotal", price);
            orderPrice.addProperty("Tax", 0);
            orderPrice.addProperty("Shipping", 0);
            orderPrice.addProperty("Total", price);
            order.add("Price", orderPrice);
            order.add("Items", new JsonArray());
            o.add("masterOrder", order);
        }
        return Reply.ok(o);
    }

    /** -> GroupPropertiesResponse {success, value}: a property the caller's book was given (the series upgrade banner's, ...). */
    private Reply property(Request q) {
        GroupsApi.Group g = series(q, q.params.get("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        String value = store.series.properties.getOrDefault(g.id, Map.of()).get(q.params.get("propertyName"));
        if (value == null) return Reply.error(404, "No such property.");
        JsonObject r = Reply.simple(true, null);
        r.addProperty("value", value);
        return Reply.ok(r);
    }

    /** GroupProperty {key, value} -> SimpleResponse. */
    private Reply setProperty(Request q) {
        GroupsApi.Group g = series(q, q.params.get("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        String key = q.str("key");
        if (key == null || key.isBlank()) return Reply.error(400, "key is required.");
        store.series.properties.computeIfAbsent(g.id, k -> new LinkedHashMap<>()).put(key, q.str("value") == null ? "" : q.str("value"));
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * ?seriesGroupId= -> SubsSeriesGroupResponse {seriesGroupId, isUpgradedToUniversalCreditModel,
     * isFrozenRequiresUpgradeToUniversalCreditModel, mandatoryUpgradeDeadline}: a series earns
     * credits (the universal credit model) unless it has an active subscription order on the old
     * plan, which needs the upgrade; past the deadline it is frozen.
     */
    private Reply upgradeState(Request q) {
        GroupsApi.Group g = series(q, q.query("seriesGroupId"));
        if (g == null) return Reply.error(404, "No such series.");
        boolean active = false;
        for (Object[] f : orders(g.id)) active |= !store.series.paused.contains(((CartApi.Item) f[1]).id);
        boolean upgraded = !active || !store.series.oldPlan.contains(g.id);
        java.util.Date deadline = store.series.upgradeDeadline;
        JsonObject o = new JsonObject();
        o.addProperty("seriesGroupId", g.id);
        o.addProperty("isUpgradedToUniversalCreditModel", upgraded);
        o.addProperty("isFrozenRequiresUpgradeToUniversalCreditModel",
                !upgraded && deadline != null && deadline.before(new java.util.Date()));
        if (deadline != null) o.add("mandatoryUpgradeDeadline", Store.date(deadline));
        return Reply.ok(o);
    }

    /** The caller's series (a book of theirs), or null. */
    private GroupsApi.Group series(Request q, String id) {
        GroupsApi.Group g = store.groups.get(CartApi.parseLong(id));
        return g != null && g.people.contains(q.person.longId) ? g : null;
    }

    /** The series' subscription orders: its ordered cart items, oldest first. */
    private List<Object[]> orders(long groupId) {
        List<Object[]> found = new ArrayList<>();
        for (CartApi.Order o : store.orders.values()) {
            for (CartApi.Item i : o.cart.items.values()) {
                if (Long.valueOf(groupId).equals(i.groupId)) found.add(new Object[]{o, i});
            }
        }
        return found;
    }

    /** The US market, the one this server sells in (CheckoutApi's, with its flag). */
    static JsonObject market() {
        return CheckoutApi.market(1);
    }

    /** An order as the app's Order reads it; Status 2 (cancelled) once paused, else 1. */
    private JsonObject orderJson(CartApi.Order master, CartApi.Item item) {
        GroupsApi.Group g = store.groups.get(item.groupId);
        JsonObject o = new JsonObject();
        o.addProperty("ID", item.id);
        o.addProperty("GroupID", item.groupId);
        o.addProperty("GroupTitle", g == null ? null : g.title);
        o.addProperty("Status", store.series.paused.contains(item.id) ? 2 : 1);
        o.add("Date", Store.date(master.created));
        o.addProperty("Quantity", item.quantity);
        o.add("Product", item.product.json());
        CheckoutApi.Address a = master.cart.shippingAddressId == null ? null : store.addresses.get(master.cart.shippingAddressId);
        if (a != null) o.add("ShippingAddress", a.json());
        CartApi.PaymentMethod m = master.cart.paymentMethodId == null ? null : store.paymentMethods.get(master.cart.paymentMethodId);
        if (m != null) o.add("PaymentMethod", m.json());
        o.add("Market", CheckoutApi.market(store.orderMarkets.getOrDefault(item.id, 1)));
        return o;
    }

    /**
     * ?id=&onlyActiveSubs= -> PaymentMethodOrders {orders}: the caller's ordered books paid with the
     * payment method (with onlyActiveSubs, only the subscriptions not paused: a series' or a
     * monthly's), each product with its short name (the payment list's footer joins them).
     */
    private Reply byPaymentMethod(Request q) {
        CartApi.PaymentMethod m = store.paymentMethods.get(CartApi.parseLong(q.query("id")));
        if (m == null || m.owner != q.person.longId) return Reply.error(404, "No such payment method.");
        boolean onlySubs = "true".equalsIgnoreCase(q.query("onlyActiveSubs"));
        JsonArray list = new JsonArray();
        for (CartApi.Order o : store.orders.values()) {
            if (o.cart.owner != q.person.longId || !Long.valueOf(m.id).equals(o.cart.paymentMethodId)) continue;
            for (CartApi.Item i : o.cart.items.values()) {
                if (i.groupId == null) continue;
                GroupsApi.Group g = store.groups.get(i.groupId);
                boolean sub = SubscriptionsApi.MONTHLY_SKUS.contains(i.product.sku) || g != null && g.type != null
                        && g.type.isJsonPrimitive() && Set.of("1", "2", "5").contains(g.type.getAsString());
                if (onlySubs && (!sub || store.series.paused.contains(i.id))) continue;
                JsonObject order = orderJson(o, i);
                order.getAsJsonObject("Product").addProperty("ShortName", i.product.name);
                list.add(order);
            }
        }
        JsonObject r = Reply.simple(true, null);
        r.add("orders", list);
        return Reply.ok(r);
    }

    /** Multipart marketId -> OrderResponse {success, order}: the caller's order is charged in that market. */
    private Reply setMarket(Request q) {
        Object[] found = subscriptionOrder(q, q.params.get("orderId"));
        if (found == null) return Reply.error(404, "No such order.");
        byte[] part = MediaApi.part(q, "marketId");
        int id = part == null ? -1 : (int) CartApi.parseLong(new String(part, java.nio.charset.StandardCharsets.UTF_8).trim());
        if (CheckoutApi.market(id) == null) return Reply.fail("No such market.");
        store.orderMarkets.put(((CartApi.Item) found[1]).id, id);
        JsonObject r = Reply.simple(true, null);
        r.add("order", orderJson((CartApi.Order) found[0], (CartApi.Item) found[1]));
        return Reply.ok(r);
    }

    /** ?groupId= -> SubscriptionOrders {success, orders}. */
    private Reply subscriptions(Request q) {
        GroupsApi.Group g = series(q, q.query("groupId"));
        if (g == null) return Reply.error(404, "No such series.");
        JsonArray list = new JsonArray();
        for (Object[] f : orders(g.id)) list.add(orderJson((CartApi.Order) f[0], (CartApi.Item) f[1]));
        JsonObject r = Reply.simple(true, null);
        r.add("orders", list);
        return Reply.ok(r);
    }

    /** The caller's subscription order with the id, or null. */
    private CartApi.Item subscription(Request q, String id) {
        long orderId = CartApi.parseLong(id);
        for (CartApi.Order o : store.orders.values()) {
            CartApi.Item i = o.cart.items.get(orderId);
            if (i != null && i.groupId != null && o.cart.owner == q.person.longId) return i;
        }
        return null;
    }

    /** PauseSubscription {subscriptionId, sendEmail, message} -> SimpleResponse. */
    private Reply pause(Request q) {
        CartApi.Item i = subscription(q, q.str("subscriptionId"));
        if (i == null) return Reply.fail("No such subscription.");
        store.series.paused.add(i.id);
        return Reply.ok(Reply.simple(true, null));
    }

    /** The series' volumes (book ids) that hold pages and were not sent to print. */
    static List<String> remaining(Store store, GroupsApi.Group g) {
        List<String> left = new ArrayList<>();
        for (JsonElement b : BooksApi.timelineBooks(store, g)) {
            JsonObject o = b.getAsJsonObject();
            if (!o.get("IsEmpty").getAsBoolean() && !store.printedSeriesVolumes.containsKey(o.get("ID").getAsString())) left.add(o.get("ID").getAsString());
        }
        return left;
    }

    /**
     * ID {id} (a subscription order) -> SimpleResponse: every volume of the series left is bought at
     * the subscription's price and sent to print (declined unless a test accepts payments).
     */
    private Reply buyAllRemaining(Request q) {
        CartApi.Item i = subscription(q, q.str("id"));
        if (i == null) return Reply.fail("No such subscription.");
        List<String> left = remaining(store, store.groups.get(i.groupId));
        if (left.isEmpty()) return Reply.fail("Every volume was already sent to print.");
        if (!store.paymentsAccepted) return Reply.fail("The payment was declined.");
        for (String id : left) store.printedSeriesVolumes.put(id, new java.util.Date());
        return Reply.ok(Reply.simple(true, null));
    }

    /** -> SimpleResponse: the paused subscription is active again. */
    private Reply activate(Request q) {
        CartApi.Item i = subscription(q, q.params.get("subscriptionId"));
        if (i == null) return Reply.fail("No such subscription.");
        store.series.paused.remove(i.id);
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * ?timelineId= -> SeriesTimeline: the series' subscription order (the one asked for, else the
     * latest), its status, the other orders and the book's volumes, the newest first (BooksApi's
     * pages, 60 a volume).
     * Asked for a page (?subscriptionId=&startVolume=&count=&order=, the checkout's form) ->
     * SeriesTimelineResponse {success, seriesTimeline}: its volumes from index startVolume, count of
     * them, "desc" the newest first.
     */
    private Reply timeline(Request q) {
        GroupsApi.Group g = series(q, q.params.get("groupId"));
        if (g == null) return Reply.error(404, "No such series.");
        List<Object[]> orders = orders(g.id);
        boolean paged = q.query("subscriptionId") != null || q.query("startVolume") != null || q.query("count") != null || q.query("order") != null;
        String wanted = paged ? q.query("subscriptionId") : q.query("timelineId");
        CartApi.Item current = null;
        JsonArray others = new JsonArray();
        for (Object[] f : orders) {
            CartApi.Item i = (CartApi.Item) f[1];
            if (current == null || !String.valueOf(current.id).equals(wanted)) current = i;
            JsonObject other = new JsonObject();
            other.addProperty("OrderID", i.id);
            other.addProperty("Nickname", store.orderNicknames.get(i.id));
            others.add(other);
        }
        JsonObject t = new JsonObject();
        if (current != null) {
            t.addProperty("OrderId", current.id);
            t.addProperty("OrderStatus", store.series.paused.contains(current.id) ? 2 : 1);
        }
        t.addProperty("group_id", g.id);
        JsonArray books = BooksApi.timelineBooks(store, g);
        for (JsonElement b : books) b.getAsJsonObject().add("ShipmentInfo", shipmentInfo(b.getAsJsonObject()));
        t.addProperty("TotalVolumeCount", books.size());
        t.add("OtherOrders", others);
        if (!paged) {
            // The series screen reads the timeline newest first.
            JsonArray newest = new JsonArray();
            for (int k = books.size() - 1; k >= 0; k--) newest.add(books.get(k));
            t.add("TimelineBookModels", newest);
            return Reply.ok(t);
        }
        List<JsonElement> all = new ArrayList<>();
        books.forEach(all::add);
        if ("desc".equalsIgnoreCase(q.query("order"))) java.util.Collections.reverse(all);
        long count = CartApi.parseLong(q.query("count"));
        JsonArray page = new JsonArray();
        for (int k = (int) Math.max(0, CartApi.parseLong(q.query("startVolume"))); k < all.size() && (count <= 0 || page.size() < count); k++) page.add(all.get(k));
        t.add("TimelineBookModels", page);
        JsonObject r = Reply.simple(true, null);
        r.add("seriesTimeline", t);
        return Reply.ok(r);
    }

    /**
     * A volume's SeriesTimelineShipmentInfo {Status, TransactionDate, ExpectedDeliveryDate}: sent to
     * print (redeemCredits) it is printing (Status 3), delivered (5) once PRINT_DAYS have passed, a
     * full volume is ready to print (1), any other in progress (0).
     */
    private JsonObject shipmentInfo(JsonObject book) {
        JsonObject info = new JsonObject();
        java.util.Date printed = store.printedSeriesVolumes.get(book.get("ID").getAsString());
        if (printed != null) {
            info.addProperty("Status", printed.getTime() + PRINT_DAYS * DAY < System.currentTimeMillis() ? "5" : "3");
            info.add("TransactionDate", Store.date(printed));
            info.add("ExpectedDeliveryDate", Store.date(new java.util.Date(printed.getTime() + PRINT_DAYS * DAY)));
        } else {
            info.addProperty("Status", book.get("PageCount").getAsInt() >= BooksApi.SERIES_PAGES ? "1" : "0");
        }
        return info;
    }

    /** PageLayoutTypeRequest {groupId, pageLayoutType} -> SimpleResponse. */
    private Reply setPageLayout(Request q) {
        GroupsApi.Group g = series(q, q.str("groupId"));
        if (g == null) return Reply.error(404, "No such series.");
        String type = q.str("pageLayoutType");
        if (type == null) return Reply.error(400, "pageLayoutType is required.");
        store.series.pageLayouts.put(g.id, Integer.parseInt(type.trim()));
        return Reply.ok(Reply.simple(true, null));
    }

    /** -> CoverBundleResponse {success, currentCoverBundle}: the bundle the series was given, if any. */
    private Reply coverBundle(Request q) {
        GroupsApi.Group g = series(q, q.params.get("groupId"));
        if (g == null) return Reply.error(404, "No such series.");
        JsonObject o = Reply.simple(true, null);
        synchronized (store.series) {
            Long id = store.series.groupBundles.get(g.id);
            if (id != null) o.add("currentCoverBundle", store.series.coverBundles.get(id).deepCopy());
        }
        return Reply.ok(o);
    }

    /** {groupId, coverBundleId} gives the series the bundle; /groups/removecoverbundle {groupId} takes it away. */
    private Reply setCoverBundle(Request q, boolean remove) {
        GroupsApi.Group g = series(q, q.str("groupId"));
        if (g == null) return Reply.error(404, "No such series.");
        String bundle = q.str("coverBundleId");
        synchronized (store.series) {
            if (remove) store.series.groupBundles.remove(g.id);
            else if (!store.series.coverBundles.containsKey(CartApi.parseLong(bundle))) return Reply.error(404, "No such cover bundle.");
            else store.series.groupBundles.put(g.id, CartApi.parseLong(bundle));
        }
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * The cover picker's bundle options (CoverPickerOptionModel): each bundle offered at its
     * surcharge, and the one the book has offered back as a downgrade.
     */
    static JsonArray bundleOptions(Store store, long groupId) {
        JsonArray list = new JsonArray();
        synchronized (store.series) {
            Long current = store.series.groupBundles.get(groupId);
            for (Map.Entry<Long, JsonObject> e : store.series.coverBundles.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("CoverPickerOption", e.getKey().equals(current) ? "2" : "1");
                o.addProperty("DisplayText", e.getValue().get("CoverBundleName").getAsString());
                o.addProperty("PreviewAppStringKey", "bundle" + e.getKey());
                o.addProperty("CoverBundleId", e.getKey());
                o.add("Surcharge", e.getValue().get("Surcharge"));
                list.add(o);
            }
        }
        return list;
    }

    /**
     * ?groupId= -> DataSources {success, dataSources}: the person's own sources, or, given one of
     * their groups, the sources any of its people connected to it; each with the person who owns it.
     */
    private Reply dataSources(Request q) {
        String groupId = q.query("groupId");
        GroupsApi.Group g = groupId == null ? null : store.groups.get(CartApi.parseLong(groupId));
        boolean member = g != null && g.people.contains(q.person.longId);
        JsonArray list = new JsonArray();
        synchronized (store.series) {
            for (Map.Entry<Long, List<JsonObject>> e : store.series.dataSources.entrySet()) {
                if (groupId == null ? e.getKey() != q.person.longId : !member) continue;
                for (JsonObject d : e.getValue()) {
                    if (groupId != null && !(d.has("ChatgroupId") && groupId.equals(d.get("ChatgroupId").getAsString()))) continue;
                    JsonObject o = d.deepCopy();
                    Store.Person owner = store.persons.get(e.getKey());
                    o.add("Person", (owner != null ? owner : q.person).json());
                    list.add(o);
                }
            }
        }
        JsonObject r = Reply.simple(true, null);
        r.add("dataSources", list);
        return Reply.ok(r);
    }

    /** ?includeRedeemed=&context= -> [PromoTile]: the person's tiles of the context (all bits of it), the redeemed ones if asked. */
    private Reply promoTiles(Request q) {
        int context = (int) Math.max(0, CartApi.parseLong(q.query("context")));
        boolean redeemed = Boolean.parseBoolean(q.query("includeRedeemed"));
        JsonArray list = new JsonArray();
        synchronized (store.series) {
            for (JsonObject t : store.series.promoTiles.getOrDefault(q.person.longId, List.of())) {
                if ((t.getAsJsonObject("Contexts").get("Value").getAsInt() & context) == context && (redeemed || !t.has("Redeemed"))) list.add(t.deepCopy());
            }
        }
        return Reply.ok(list);
    }

    /** DataSourceReconnect {id, token, instagramLongLivedToken} -> SimpleResponse: the person's source is authorized again. */
    private Reply reconnect(Request q) {
        long id = CartApi.parseLong(q.str("id"));
        String token = q.str("token", "instagramLongLivedToken");
        if (token == null) return Reply.fail("A token is required.");
        synchronized (store.series) {
            for (JsonObject d : store.series.dataSources.getOrDefault(q.person.longId, new ArrayList<>())) {
                if (d.get("ID").getAsLong() != id) continue;
                d.addProperty("IsAuthenticated", true);
                store.series.reconnected.put(id, token);
                return Reply.ok(Reply.simple(true, null));
            }
        }
        return Reply.fail("No such data source.");
    }

    /**
     * -> PricesResponse {success, upgradePriceModel}: the price structures of the book kinds
     * (Store.setPriceStructure) and the market the prices are in (?marketId=, else the first).
     */
    private Reply prices(Request q) {
        JsonObject model;
        synchronized (store) {
            model = store.priceStructures.deepCopy();
        }
        String asked = q.query("marketId");
        model.add("userMarket", asked == null ? market() : CheckoutApi.market((int) CartApi.parseLong(asked)));
        JsonObject r = Reply.simple(true, null);
        r.add("upgradePriceModel", model);
        return Reply.ok(r);
    }

    /** -> BookColorsResponse {success, colorPairs}: the cover colours. */
    private Reply bookColors(Request q) {
        JsonArray pairs = new JsonArray();
        synchronized (store) {
            for (JsonObject c : store.bookColors) pairs.add(c.deepCopy());
        }
        JsonObject r = Reply.simple(true, null);
        r.add("colorPairs", pairs);
        return Reply.ok(r);
    }

    /** ?groupID= -> Subscription {success, products}: the products the server sells. */
    private Reply seriesProducts(Request q) {
        JsonArray products = new JsonArray();
        for (CartApi.Product p : store.products.values()) products.add(p.json());
        JsonObject r = Reply.simple(true, null);
        r.add("products", products);
        return Reply.ok(r);
    }

    /** A series' page layout as the Group reads it (DefaultPageLayoutType; a new series' is 0). */
    static void addTo(JsonObject group, Store store, long groupId, JsonElement type) {
        boolean series = type != null && type.isJsonPrimitive() && Set.of("1", "2", "5").contains(type.getAsString());
        if (series || store.series.pageLayouts.containsKey(groupId)) {
            group.addProperty("DefaultPageLayoutType", store.series.pageLayout(groupId));
        }
    }
}
