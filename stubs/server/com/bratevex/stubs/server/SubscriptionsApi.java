// Stands in for the app's own server: monthly subscriptions (GroupsClient: a subscription's info,
// its month books, cover colour sequences, text page colours, auto-ship and sending a month to
// print) and the changes to a placed subscription order (OrdersClient: its address, card, product,
// series product, print date delay, printing what is outstanding now).
// A subscription is a book (BookCreationModelType 10) checked out through a cart (CartApi) with one
// of the monthly products the app names (SkuUtil: monthly-mini-sub, monthly-soft5x7-sub,
// monthly-hard5x7-sub and their annual-… SKUs); the ordered item is the subscription order (its id
// is the item's id, as in OrdersApi). Each month from the order's month to this one is a month
// book of the subscription; POST /subscriptions/addchild makes a month's own book (a child book),
// and sending it to print moves it to the completed books.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;

public final class SubscriptionsApi {

    /** The SKUs of the monthly subscriptions (SkuUtil), monthly and annual. */
    static final List<String> MONTHLY_SKUS = List.of("monthly-mini-sub", "monthly-soft5x7-sub", "monthly-hard5x7-sub",
            "annual-monthly-mini-sub", "annual-monthly-soft5x7-sub", "annual-monthly-hard5x7-sub");

    /** BookSize's numbers by the size's name ("5x5"), as the app asks for categories. */
    static final List<String> SIZES = List.of("6x6", "8x8", "10x10", "5x5", "5x7");

    static final class Sequence {
        final long id;
        final long categoryId;
        final String categoryName;
        final String bookSize;
        final boolean hardcover;
        final String name;
        final List<String> colors;

        Sequence(long id, long categoryId, String categoryName, String bookSize, boolean hardcover, String name, List<String> colors) {
            this.id = id;
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            this.bookSize = bookSize;
            this.hardcover = hardcover;
            this.name = name;
            this.colors = colors;
        }
    }

    /** What the server keeps about subscriptions; tests add the colour catalogue through state(store). */
    public static final class State {
        private final Object lock;
        /** parent book -> (year * 12 + month - 1) -> the month's own book. */
        final Map<Long, Map<Integer, Long>> children = new LinkedHashMap<>();
        /** Month books sent to print. */
        final Set<Long> printed = new HashSet<>();
        /** parent book -> its cover colour sequence. */
        final Map<Long, Long> coverSequences = new LinkedHashMap<>();
        /** parent book -> {auto-ship, auto-fill}. */
        final Map<Long, boolean[]> autoShip = new LinkedHashMap<>();
        /** month book -> its print date and how often it was delayed. */
        final Map<Long, Date> printDates = new LinkedHashMap<>();
        final Map<Long, Integer> delays = new LinkedHashMap<>();
        final Map<Long, Sequence> sequences = new LinkedHashMap<>();
        /** text page colour id -> {hex, black}. */
        final Map<Long, Object[]> textColors = new LinkedHashMap<>();
        /** page (moment) -> its text page colour. */
        final Map<Long, Long> pageColors = new LinkedHashMap<>();
        /** series -> days its next print date was delayed; subscription orders printed at once. */
        final Map<Long, Integer> seriesDelays = new LinkedHashMap<>();
        final Set<Long> printNow = new HashSet<>();
        /** subscription order -> its latest auto-redeem opt-in {ID, OrderId, PersonId, OptIn}; each change is a new one. */
        final Map<Long, JsonObject> autoRedeem = new LinkedHashMap<>();
        long nextOptInId = 1;

        State(Object lock) {
            this.lock = lock;
        }

        /** A cover colour sequence (colours as hex digits) of the category, for books of the size ("5x7") and cover. */
        public void addCoverColorSequence(long categoryId, String categoryName, String bookSize, boolean hardcover,
                                          long id, String name, String... hexColors) {
            synchronized (lock) {
                sequences.put(id, new Sequence(id, categoryId, categoryName, bookSize, hardcover, name, List.of(hexColors)));
            }
        }

        /** A colour text pages can have (hex digits; black: its text is black). */
        public void addTextPageColor(long id, String hex, boolean black) {
            synchronized (lock) {
                textColors.put(id, new Object[]{hex, black});
            }
        }

        public boolean isPrinted(long monthBookId) {
            synchronized (lock) {
                return printed.contains(monthBookId);
            }
        }

        public Long coverSequence(long groupId) {
            synchronized (lock) {
                return coverSequences.get(groupId);
            }
        }

        public int seriesDelay(long groupId) {
            synchronized (lock) {
                return seriesDelays.getOrDefault(groupId, 0);
            }
        }

        public boolean printsNow(long subscriptionOrderId) {
            synchronized (lock) {
                return printNow.contains(subscriptionOrderId);
            }
        }
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    public static synchronized State state(Store store) {
        return STATES.computeIfAbsent(store, State::new);
    }

    private final Store store;

    private SubscriptionsApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        SubscriptionsApi api = new SubscriptionsApi(store);
        r.auth("GET", "/subscriptions/{groupId}/info", api::info);
        r.auth("POST", "/subscriptions/addchild", api::addChild);
        r.auth("POST", "/subscriptions/printmonthlyminibook", api::print);
        r.auth("POST", "/subscriptions/checkoutmonthlyminibook", api::checkoutMonth);
        r.auth("GET", "/subscriptions/{groupId}/autoship", api::getAutoShip);
        r.auth("POST", "/subscriptions/autoship", api::setAutoShip);
        r.auth("POST", "/subscriptions/autoshipprintdate", api::delayPrint);
        r.auth("GET", "/subscriptions/covercolorsequencecategories", api::categories);
        r.auth("GET", "/subscriptions/covercolorsequence", api::sequences);
        r.auth("POST", "/subscriptions/covercolorsequence", api::setSequence);
        r.auth("GET", "/minis/textpagecolors", api::textColors);
        r.auth("GET", "/minis/textpagecolor/{momentId}", api::pageColor);
        r.auth("POST", "/minis/textpagecolor/{momentId}", api::setPageColor);
        r.auth("POST", "/orders/updateshippingaddress", api::updateAddress);
        r.auth("POST", "/orders/updatecreditcard", api::updateCard);
        r.auth("POST", "/orders/updateproduct", api::updateProduct);
        r.auth("POST", "/orders/ChangeSeriesProduct", api::changeSeriesProduct);
        r.auth("POST", "/orders/delaySeriesOrderPrintDate", api::delaySeries);
        r.auth("POST", "/orders/printOutstandingImmediately/{subscriptionId}", api::printOutstanding);
        r.auth("GET", "/groups/{groupId}/autoprintjob", api::autoPrintJob);
        r.auth("GET", "/orders/GetMonthlyCreditAutoRedeemOptIn", api::getAutoRedeem);
        r.auth("POST", "/orders/SetMonthlyCreditAutoRedeemOptIn", api::autoRedeem);
        r.auth("POST", "/groups/pagelimitcontrol", api::pageLimitControl);
        r.auth("POST", "/orders/updateshippingoption", api::updateShippingOption);
    }

    /** -> {success, response AutoPrintJob}: the month book's print job while auto-ship is on (else none). */
    private Reply autoPrintJob(Request q) {
        GroupsApi.Group g = book(q, q.params.get("groupId"));
        long parent = g == null ? -1 : parentOf(g.id);
        if (g == null || parent == g.id) return Reply.error(404, "No such month book.");
        JsonObject r = Reply.simple(true, null);
        for (Map.Entry<Integer, Long> e : state().children.get(parent).entrySet()) {
            Object[] sub = subscription(parent);
            if (e.getValue() == g.id && sub != null) {
                JsonElement job = monthBook(store.groups.get(parent), e.getKey(), ((CartApi.Item) sub[1]).product.sku).get("AutoPrintJob");
                if (job != null) r.add("response", job);
            }
        }
        return Reply.ok(r);
    }

    /**
     * AutoPrintOptIn {OrderId, OptIn, PersonId} -> {success, monthlyCreditAutoRedeemOptIn}: whether the
     * subscription order's month credits are redeemed by themselves; each change is a new opt-in with its own ID.
     */
    private Reply autoRedeem(Request q) {
        Object[] f = order(q, q.str("OrderId"));
        if (f == null) return Reply.error(404, "No such subscription.");
        long id = ((CartApi.Item) f[1]).id;
        JsonObject o = new JsonObject();
        o.addProperty("ID", state().nextOptInId++);
        o.addProperty("OrderId", id);
        o.addProperty("PersonId", q.person.longId);
        o.addProperty("OptIn", Boolean.parseBoolean(q.str("OptIn")));
        state().autoRedeem.put(id, o);
        JsonObject r = Reply.simple(true, null);
        r.add("monthlyCreditAutoRedeemOptIn", o.deepCopy());
        return Reply.ok(r);
    }

    /** ?orderId= -> {success, monthlyCreditAutoRedeemOptIn}: the subscription order's latest opt-in (none until one is made). */
    private Reply getAutoRedeem(Request q) {
        Object[] f = order(q, q.query("orderId"));
        if (f == null) return Reply.error(404, "No such subscription.");
        JsonObject o = state().autoRedeem.get(((CartApi.Item) f[1]).id);
        JsonObject r = Reply.simple(true, null);
        if (o != null) r.add("monthlyCreditAutoRedeemOptIn", o.deepCopy());
        return Reply.ok(r);
    }

    /**
     * PageLimitRequest {groupId, pageLimitControl} -> PageLimitResponse {success, pageLimits {minPages,
     * maxPages}}: a subscription book's pages are its month's photo limit (30 for minis, else 60);
     * with pageLimitControl 1 (the book's size) they may go up to a volume's pages.
     */
    private Reply pageLimitControl(Request q) {
        GroupsApi.Group g = book(q, q.str("groupId"));
        Object[] sub = g == null ? null : subscription(parentOf(g.id));
        if (sub == null) return Reply.error(404, "No such subscription book.");
        int limit = ((CartApi.Item) sub[1]).product.sku.contains("mini") ? 30 : 60;
        int max = "1".equals(q.str("pageLimitControl")) ? Math.max(limit, GroupsApi.PAGES_PER_VOLUME) : limit;
        JsonObject limits = new JsonObject();
        limits.addProperty("minPages", limit);
        limits.addProperty("maxPages", max);
        JsonObject r = Reply.simple(true, null);
        r.add("pageLimits", limits);
        return Reply.ok(r);
    }

    /** OrderShippingOption {id, shippingOptionId} -> SimpleResponse: the order ships with that grade. */
    private Reply updateShippingOption(Request q) {
        Object[] f = order(q, q.str("id"));
        if (f == null) return Reply.fail("No such order.");
        CartApi.Cart c = ((CartApi.Order) f[0]).cart;
        int grade = (int) CartApi.parseLong(q.str("shippingOptionId"));
        if (CheckoutApi.optionSummary(store, c, grade) == null) return Reply.fail("No such shipping option.");
        c.shippingGrade = grade;
        return Reply.ok(Reply.simple(true, null));
    }

    private State state() {
        return state(store);
    }

    /** The caller's book, or null. */
    private GroupsApi.Group book(Request q, String id) {
        GroupsApi.Group g = store.groups.get(CartApi.parseLong(id));
        return g != null && g.people.contains(q.person.longId) ? g : null;
    }

    /** The parent of a month book, or the book itself. */
    private long parentOf(long groupId) {
        for (Map.Entry<Long, Map<Integer, Long>> e : state().children.entrySet()) {
            if (e.getValue().containsValue(groupId)) return e.getKey();
        }
        return groupId;
    }

    /** Whether the book is a month's own book of a subscription (addChild). */
    static boolean isMonthBook(Store store, long groupId) {
        return new SubscriptionsApi(store).parentOf(groupId) != groupId;
    }

    /** The book's subscription orders ({master, item}), oldest first. */
    private List<Object[]> subscriptionOrders(long groupId) {
        List<Object[]> found = new ArrayList<>();
        for (CartApi.Order o : store.orders.values()) {
            for (CartApi.Item i : o.cart.items.values()) {
                if (Long.valueOf(groupId).equals(i.groupId) && MONTHLY_SKUS.contains(i.product.sku)) found.add(new Object[]{o, i});
            }
        }
        return found;
    }

    /** The active (not paused) subscription order of the book, else its latest, or null. */
    private Object[] subscription(long groupId) {
        Object[] latest = null;
        for (Object[] f : subscriptionOrders(groupId)) {
            if (!store.series.paused.contains(((CartApi.Item) f[1]).id)) return f;
            latest = f;
        }
        return latest;
    }

    /** The caller's subscription order (an ordered item) with the id, with its master order, or null. */
    private Object[] order(Request q, String id) {
        long itemId = CartApi.parseLong(id);
        for (CartApi.Order o : store.orders.values()) {
            CartApi.Item i = o.cart.items.get(itemId);
            if (i != null && i.groupId != null && o.cart.owner == q.person.longId) return new Object[]{o, i};
        }
        return null;
    }

    private static Calendar utc() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
    }

    private static int monthIndex(Date d) {
        Calendar c = utc();
        c.setTime(d);
        return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
    }

    /** The first day of the month after the month index (when a month book prints by itself). */
    private static Date monthEnd(int index) {
        Calendar c = utc();
        c.clear();
        c.set((index + 1) / 12, (index + 1) % 12, 1);
        return c.getTime();
    }

    /** SubBook of the month (index = year * 12 + month - 1) of the subscription. */
    private JsonObject monthBook(GroupsApi.Group parent, int index, String sku) {
        Long child = state().children.getOrDefault(parent.id, Map.of()).get(index);
        boolean printed = child != null && state().printed.contains(child);
        int month = index % 12 + 1;
        JsonObject b = new JsonObject();
        if (child != null) b.addProperty("BookId", String.valueOf(child));
        b.addProperty("ChatgroupId", child == null ? 0 : child);
        b.addProperty("ParentChatgroupId", parent.id);
        b.addProperty("Month", month);
        b.addProperty("Year", index / 12);
        b.addProperty("Title", new DateFormatSymbols(Locale.US).getMonths()[month - 1] + " " + index / 12);
        List<BooksApi.Page> pages = child == null ? List.of() : store.books.pages.getOrDefault(child, List.of());
        b.addProperty("PhotoCount", pages.size());
        if (!pages.isEmpty() && pages.get(0).photo != null) b.addProperty("PreviewUrl", pages.get(0).photo.url);
        b.addProperty("PhotoLimit", sku.contains("mini") ? 30 : 60);
        b.addProperty("IsPurchased", true);
        b.addProperty("IsLocked", printed);
        b.addProperty("HasGoneToPrint", printed);
        b.addProperty("IsActiveAddOn", false);
        b.addProperty("SubscriptionBookCreditStatus", printed ? 0 : 1);
        if (child != null && !printed && autoShip(parent.id)[0]) {
            JsonObject job = new JsonObject();
            job.addProperty("Id", child);
            job.addProperty("GroupId", child);
            job.add("PrintDate", Store.date(state().printDates.getOrDefault(child, monthEnd(index))));
            job.addProperty("DelayedCount", state().delays.getOrDefault(child, 0));
            job.addProperty("Cancelled", false);
            b.add("AutoPrintJob", job);
        }
        return b;
    }

    /**
     * The home lists' SubscriptionDetails of a subscribed book: its months so far, the latest (this
     * month's book) with its title, pages and page limit; null for a book not subscribed.
     */
    static JsonObject homeDetails(Store store, GroupsApi.Group g) {
        SubscriptionsApi api = new SubscriptionsApi(store);
        Object[] sub = api.subscription(g.id);
        if (sub == null) return null;
        int now = monthIndex(new Date());
        JsonObject latest = api.monthBook(g, now, ((CartApi.Item) sub[1]).product.sku);
        JsonObject d = new JsonObject();
        d.addProperty("VolumeCount", now - monthIndex(((CartApi.Order) sub[0]).created) + 1);
        d.add("LatestVolumeBookLabel", latest.get("Title"));
        d.add("LatestVolumePageCount", latest.get("PhotoCount"));
        d.add("PagesPerVolume", latest.get("PhotoLimit"));
        d.add("LatestBook", latest);
        return d;
    }

    private boolean[] autoShip(long groupId) {
        return state().autoShip.computeIfAbsent(groupId, k -> new boolean[]{false, false});
    }

    private JsonObject autoShipJson(long groupId) {
        JsonObject a = new JsonObject();
        a.addProperty("ParentGroupId", groupId);
        a.addProperty("AutoShipEnabled", autoShip(groupId)[0]);
        a.addProperty("AutoFillEnabled", autoShip(groupId)[1]);
        return a;
    }

    private JsonObject sequenceJson(Sequence s) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", s.id);
        o.addProperty("Name", s.name);
        o.addProperty("BookCreationModelType", 10);
        o.addProperty("BookSize", SIZES.indexOf(s.bookSize));
        o.addProperty("CoverType", s.hardcover ? 1 : 0);
        JsonArray colors = new JsonArray();
        int n = 0;
        for (String hex : s.colors) {
            JsonObject c = new JsonObject();
            c.addProperty("ID", s.id * 100 + n++);
            c.addProperty("Name", s.name + " " + n);
            c.addProperty("Hex", hex);
            c.addProperty("HasRgbValue", true);
            c.addProperty("HasCmykValue", false);
            colors.add(c);
        }
        o.add("OrderedColors", colors);
        return o;
    }

    /**
     * ?parentGroupId= -> SubscriptionInfoResponse {success, subscriptionInfo}: the subscription of the
     * book (of its parent, for a month book); a book not (yet) subscribed has no books.
     */
    private Reply info(Request q) {
        GroupsApi.Group asked = book(q, q.params.get("groupId"));
        if (asked == null) return Reply.error(404, "No such book.");
        GroupsApi.Group g = store.groups.get(parentOf(asked.id));
        Object[] sub = subscription(g.id);
        JsonObject i = new JsonObject();
        i.addProperty("GroupId", g.id);
        i.addProperty("OwnerId", g.owner);
        i.addProperty("BookCreationModelType", 10);
        JsonArray active = new JsonArray();
        JsonArray completed = new JsonArray();
        JsonArray others = new JsonArray();
        if (sub != null) {
            CartApi.Order master = (CartApi.Order) sub[0];
            CartApi.Item item = (CartApi.Item) sub[1];
            boolean subscribed = !store.series.paused.contains(item.id);
            String sku = item.product.sku;
            i.addProperty("Subscribed", subscribed);
            i.addProperty("OrderStatus", subscribed ? 0 : 2);
            i.addProperty("BookSize", sku.contains("mini") ? 3 : 4);
            i.addProperty("CoverType", sku.contains("hard") ? 1 : 0);
            // Months newest first, as the hub lists them.
            for (int m = monthIndex(new Date()); m >= monthIndex(master.created); m--) {
                JsonObject b = monthBook(g, m, sku);
                (b.get("HasGoneToPrint").getAsBoolean() ? completed : active).add(b);
            }
            Calendar next = utc();
            next.setTime(master.created);
            while (!next.getTime().after(new Date())) next.add(Calendar.MONTH, sku.startsWith("annual-") ? 12 : 1);
            i.add("SubNextPayment", Store.date(next.getTime()));
            for (Object[] f : subscriptionOrders(g.id)) {
                JsonObject o = new JsonObject();
                o.addProperty("orderId", ((CartApi.Item) f[1]).id);
                o.addProperty("nickname", store.orderNicknames.getOrDefault(((CartApi.Item) f[1]).id, g.title));
                others.add(o);
            }
        } else {
            i.addProperty("Subscribed", false);
        }
        Sequence s = state().sequences.get(state().coverSequences.get(g.id));
        if (s != null) i.add("CoverColorSequence", sequenceJson(s));
        i.add("ActiveBooks", active);
        i.add("PrePurchasedBooks", new JsonArray());
        i.add("CompletedBooks", completed);
        i.addProperty("OrderProcessPending", false);
        i.addProperty("WillReactChargeImmediately", false);
        i.add("OtherOrders", others);
        i.add("AutoSettings", autoShipJson(g.id));
        JsonObject r = Reply.simple(true, null);
        r.add("subscriptionInfo", i);
        return Reply.ok(r);
    }

    /** AddSubChildRequest {parentGroupId, month, year} -> NewSubBook {success, newBook}: the month's own book. */
    private Reply addChild(Request q) {
        GroupsApi.Group parent = book(q, q.str("parentGroupId"));
        if (parent == null) return Reply.error(404, "No such book.");
        Object[] sub = subscription(parent.id);
        if (sub == null) return Reply.error(400, "The book has no subscription.");
        int month = (int) CartApi.parseLong(q.str("month"));
        int year = (int) CartApi.parseLong(q.str("year"));
        if (month < 1 || month > 12 || year < 1) return Reply.error(400, "month and year are required.");
        int index = year * 12 + month - 1;
        Map<Integer, Long> months = state().children.computeIfAbsent(parent.id, k -> new LinkedHashMap<>());
        if (!months.containsKey(index)) {
            GroupsApi.Group child = new GroupsApi.Group(store.nextGroupId++);
            child.title = new DateFormatSymbols(Locale.US).getMonths()[month - 1] + " " + year;
            child.type = new JsonPrimitive(9);
            child.owner = parent.owner;
            child.people.addAll(parent.people);
            store.groups.put(child.id, child);
            months.put(index, child.id);
        }
        JsonObject r = Reply.simple(true, null);
        r.add("newBook", monthBook(parent, index, ((CartApi.Item) sub[1]).product.sku));
        return Reply.ok(r);
    }

    /** The caller's month book of the parent, or null. */
    private Long monthOf(Request q, String parentId, String childId) {
        GroupsApi.Group parent = book(q, parentId);
        long child = CartApi.parseLong(childId);
        if (parent == null || !state().children.getOrDefault(parent.id, Map.of()).containsValue(child)) return null;
        return child;
    }

    /** PrintMonthlyMiniBookRequest {groupId, parentGroupId} -> SimpleResponse: the month book goes to print. */
    private Reply print(Request q) {
        Long child = monthOf(q, q.str("parentGroupId"), q.str("groupId"));
        if (child == null) return Reply.fail("No such month book.");
        if (!state().printed.add(child)) return Reply.fail("The book was already sent to print.");
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * SubscriptionCreditCheckoutRequest {parentGroupId, childGroupId, ...} ?isCalendarPrints= ->
     * {success, order, masterOrder}: the month's credit of the subscription order pays the month
     * book's print (its price, less the credit: nothing), shipped and paid as the subscription is.
     * With isCalendarPrints=true the book goes to print; else this is the order it would place.
     */
    private Reply checkoutMonth(Request q) {
        Long child = monthOf(q, q.str("parentGroupId"), q.str("childGroupId"));
        if (child == null) return Reply.error(404, "No such month book.");
        Object[] sub = subscription(parentOf(child));
        if (sub == null || store.series.paused.contains(((CartApi.Item) sub[1]).id)) {
            return Reply.error(400, "The subscription is not active.");
        }
        boolean place = "true".equalsIgnoreCase(q.query("isCalendarPrints"));
        if (state().printed.contains(child)) return Reply.fail("The book was already sent to print.");
        if (place) state().printed.add(child);
        CartApi.Order master = (CartApi.Order) sub[0];
        CartApi.Item item = (CartApi.Item) sub[1];
        GroupsApi.Group g = store.groups.get(child);
        JsonObject o = new JsonObject();
        o.addProperty("ID", item.id);
        o.addProperty("GroupID", child);
        o.addProperty("GroupTitle", g.title);
        o.addProperty("Status", 0);
        o.add("Date", Store.date(new Date()));
        o.addProperty("Quantity", 1);
        o.add("Product", item.product.json());
        JsonObject price = new JsonObject();
        price.addProperty("SubTotal", item.product.price);
        price.addProperty("CreditApplied", -item.product.price);
        price.addProperty("AdjustedSubTotal", 0);
        price.addProperty("Tax", 0);
        price.addProperty("Shipping", 0);
        price.addProperty("Total", 0);
        JsonObject m = new JsonObject();
        m.addProperty("Id", master.id);
        m.add("Created", Store.date(place ? new Date() : master.created));
        m.addProperty("Status", 0);
        m.add("Price", price);
        CheckoutApi.Address a = master.cart.shippingAddressId == null ? null : store.addresses.get(master.cart.shippingAddressId);
        if (a != null) m.add("ShippingAddress", a.json());
        CartApi.PaymentMethod pm = master.cart.paymentMethodId == null ? null : store.paymentMethods.get(master.cart.paymentMethodId);
        if (pm != null) m.add("PaymentMethod", pm.json());
        JsonObject r = Reply.simple(true, null);
        r.add("order", o);
        r.add("masterOrder", m);
        return Reply.ok(r);
    }

    private Reply getAutoShip(Request q) {
        GroupsApi.Group g = book(q, q.params.get("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        JsonObject r = Reply.simple(true, null);
        r.add("response", autoShipJson(parentOf(g.id)));
        return Reply.ok(r);
    }

    /** AutoShipSetting {ParentGroupId, AutoShipEnabled, AutoFillEnabled} -> SimpleResponse. */
    private Reply setAutoShip(Request q) {
        GroupsApi.Group g = book(q, q.str("ParentGroupId"));
        if (g == null) return Reply.error(404, "No such book.");
        boolean[] a = autoShip(g.id);
        if (q.str("AutoShipEnabled") != null) a[0] = Boolean.parseBoolean(q.str("AutoShipEnabled"));
        if (q.str("AutoFillEnabled") != null) a[1] = Boolean.parseBoolean(q.str("AutoFillEnabled"));
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * AutoShipPrintDelay {childGroupId, printDate, delayed} -> {success, response AutoPrintJob}: the
     * month book prints on the date given (yyyy-MM-dd), else a week after its print date.
     */
    private Reply delayPrint(Request q) {
        GroupsApi.Group g = book(q, q.str("childGroupId"));
        if (g == null || parentOf(g.id) == g.id) return Reply.error(404, "No such month book.");
        Date current = state().printDates.get(g.id);
        if (current == null) {
            for (Map.Entry<Integer, Long> e : state().children.get(parentOf(g.id)).entrySet()) {
                if (e.getValue() == g.id) current = monthEnd(e.getKey());
            }
        }
        Date date;
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = f.parse(String.valueOf(q.str("printDate")));
        } catch (java.text.ParseException e) {
            date = new Date(current.getTime() + 7L * 24 * 60 * 60 * 1000);
        }
        state().printDates.put(g.id, date);
        state().delays.merge(g.id, 1, Integer::sum);
        JsonObject job = new JsonObject();
        job.addProperty("Id", g.id);
        job.addProperty("GroupId", g.id);
        job.add("PrintDate", Store.date(date));
        job.addProperty("DelayedCount", state().delays.get(g.id));
        job.addProperty("Cancelled", false);
        JsonObject r = Reply.simple(true, null);
        r.add("response", job);
        return Reply.ok(r);
    }

    /**
     * ?bookSize=&coverType= (e.g. 5x7, HARD) -> {success, categories}: the categories of the
     * server's sequences for books of that size and cover.
     */
    private Reply categories(Request q) {
        String size = q.query("bookSize");
        String cover = q.query("coverType");
        Map<Long, JsonObject> found = new LinkedHashMap<>();
        for (Sequence s : state().sequences.values()) {
            if (found.containsKey(s.categoryId)) continue;
            if (size != null && !size.equalsIgnoreCase(s.bookSize)) continue;
            if (cover != null && !cover.equalsIgnoreCase(s.hardcover ? "HARD" : "SOFT")) continue;
            JsonObject c = new JsonObject();
            c.addProperty("ID", s.categoryId);
            c.addProperty("Name", s.categoryName);
            c.addProperty("DisplayName", s.categoryName);
            c.addProperty("SortOrder", found.size());
            c.addProperty("ShowColorPreviews", false);
            c.addProperty("BookCreationModelType", 10);
            c.addProperty("BookSize", SIZES.indexOf(s.bookSize));
            c.addProperty("CoverType", s.hardcover ? 1 : 0);
            found.put(s.categoryId, c);
        }
        JsonObject r = Reply.simple(true, null);
        r.add("categories", StandInServer.GSON.toJsonTree(found.values()));
        return Reply.ok(r);
    }

    /** ?categoryId= -> {success, coverColorSequences} of the category. */
    private Reply sequences(Request q) {
        long category = CartApi.parseLong(q.query("categoryId"));
        JsonArray list = new JsonArray();
        for (Sequence s : state().sequences.values()) if (s.categoryId == category) list.add(sequenceJson(s));
        JsonObject r = Reply.simple(true, null);
        r.add("coverColorSequences", list);
        return Reply.ok(r);
    }

    /** CoverColorSequenceRequest {parentGroupId, coverColorSequenceId} -> SimpleResponse. */
    private Reply setSequence(Request q) {
        GroupsApi.Group g = book(q, q.str("parentGroupId"));
        if (g == null) return Reply.error(404, "No such book.");
        long id = CartApi.parseLong(q.str("coverColorSequenceId"));
        if (!state().sequences.containsKey(id)) return Reply.error(400, "No such cover color sequence.");
        state().coverSequences.put(g.id, id);
        return Reply.ok(Reply.simple(true, null));
    }

    private static JsonObject colorJson(long id, Object[] c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("hex", (String) c[0]);
        o.addProperty("black", (Boolean) c[1]);
        return o;
    }

    private Reply textColors(Request q) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Object[]> e : state().textColors.entrySet()) list.add(colorJson(e.getKey(), e.getValue()));
        JsonObject r = Reply.simple(true, null);
        r.add("colors", list);
        return Reply.ok(r);
    }

    /** -> {success, color}: the page's colour, the first of the server's until one is set. */
    private Reply pageColor(Request q) {
        Long id = state().pageColors.get(CartApi.parseLong(q.params.get("momentId")));
        if (id == null && !state().textColors.isEmpty()) id = state().textColors.keySet().iterator().next();
        JsonObject r = Reply.simple(true, null);
        if (id != null) r.add("color", colorJson(id, state().textColors.get(id)));
        return Reply.ok(r);
    }

    /** MinisTextPageColorId {colorId} -> SimpleResponse. */
    private Reply setPageColor(Request q) {
        long id = CartApi.parseLong(q.str("colorId"));
        if (!state().textColors.containsKey(id)) return Reply.fail("No such color.");
        state().pageColors.put(CartApi.parseLong(q.params.get("momentId")), id);
        return Reply.ok(Reply.simple(true, null));
    }

    /** OrderShippingAddress {id, addressId} -> SimpleResponse: the order ships to the caller's address. */
    private Reply updateAddress(Request q) {
        Object[] f = order(q, q.str("id"));
        if (f == null) return Reply.fail("No such order.");
        CheckoutApi.Address a = store.addresses.get(CartApi.parseLong(q.str("addressId")));
        if (a == null || a.owner != q.person.longId) return Reply.fail("No such address.");
        ((CartApi.Order) f[0]).cart.shippingAddressId = a.id;
        return Reply.ok(Reply.simple(true, null));
    }

    /** OrderCard {id, paymentMethodId} -> SimpleResponse: the order is paid with the caller's card. */
    private Reply updateCard(Request q) {
        Object[] f = order(q, q.str("id"));
        if (f == null) return Reply.fail("No such order.");
        CartApi.PaymentMethod m = store.paymentMethods.get(CartApi.parseLong(q.str("paymentMethodId")));
        if (m == null || m.owner != q.person.longId) return Reply.fail("No such payment method.");
        ((CartApi.Order) f[0]).cart.paymentMethodId = m.id;
        return Reply.ok(Reply.simple(true, null));
    }

    /** OrderProduct {id, productId} -> SimpleResponse: the order continues with the product. */
    private Reply updateProduct(Request q) {
        Object[] f = order(q, q.str("id"));
        if (f == null) return Reply.fail("No such order.");
        CartApi.Product p = store.products.get(CartApi.parseLong(q.str("productId")));
        if (p == null) return Reply.fail("No such product.");
        ((CartApi.Item) f[1]).product = p;
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * SeriesProductUpdate {orderId, bookSize, isHardcover} -> NewProduct {productId}: the series order
     * continues with the product of its line (the SKU's first part) in that size ("6X6", BookSize
     * 0..4) and cover ("HARD"/"SOFT"); the one not given stays as it is.
     */
    private Reply changeSeriesProduct(Request q) {
        Object[] f = order(q, q.str("orderId"));
        if (f == null) return Reply.error(404, "No such order.");
        String[] sizes = {"6X6", "8X8", "10X10", "5X5", "5X7"};
        CartApi.Item item = (CartApi.Item) f[1];
        String current = item.product.sku.toUpperCase(Locale.US);
        // A change of the cover alone keeps the size, a change of the size alone keeps the cover.
        int size = (int) CartApi.parseLong(q.str("bookSize"));
        if (q.str("bookSize") == null) size = java.util.Arrays.asList(sizes).indexOf(java.util.Arrays.stream(sizes)
                .filter(current::contains).findFirst().orElse(""));
        if (size < 0 || size >= sizes.length) return Reply.error(400, "bookSize is required.");
        String cover = q.str("isHardcover") == null ? (current.contains("HARD") ? "HARD" : "SOFT")
                : "true".equals(q.str("isHardcover")) ? "HARD" : "SOFT";
        String line = item.product.sku.split("-")[0].toUpperCase(Locale.US);
        for (CartApi.Product p : store.products.values()) {
            String sku = p.sku.toUpperCase(Locale.US);
            if (sku.startsWith(line + "-") && sku.contains(sizes[size]) && sku.contains(cover)) {
                item.product = p;
                JsonObject r = new JsonObject();
                r.addProperty("productId", p.id);
                return Reply.ok(r);
            }
        }
        return Reply.error(400, "No product of the series in that size and cover.");
    }

    /** DelaySeriesOrderPrintDate {groupId, days} -> SimpleResponse: the series' next print is that much later. */
    private Reply delaySeries(Request q) {
        GroupsApi.Group g = book(q, q.str("groupId"));
        if (g == null) return Reply.fail("No such series.");
        int days = (int) CartApi.parseLong(q.str("days"));
        if (days <= 0) return Reply.fail("days must be positive.");
        state().seriesDelays.merge(g.id, days, Integer::sum);
        return Reply.ok(Reply.simple(true, null));
    }

    /** -> SimpleResponse: what the subscription order holds prints now. */
    private Reply printOutstanding(Request q) {
        Object[] f = order(q, q.params.get("subscriptionId"));
        if (f == null) return Reply.fail("No such subscription.");
        state().printNow.add(((CartApi.Item) f[1]).id);
        return Reply.ok(Reply.simple(true, null));
    }
}
