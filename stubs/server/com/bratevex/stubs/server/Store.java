// Stands in for the app's own server: the in-memory state of the stand-in server (accounts,
// sessions, settings, A/B tests, app strings, duplo strings, books). Tests set content and payment
// answers here through StandInServer.store().
package com.bratevex.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public final class Store {

    /** How long a session token stays valid. */
    static final long SESSION_MILLIS = 30L * 24 * 60 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private long nextPersonId = 1001;
    private int nextStringId = 1;

    final Map<Long, Person> persons = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Tokens handed out by POST /tempusers and not yet used to log on. */
    final Set<String> tempUserTokens = new HashSet<>();
    /** Server settings (GET /settings/api), keyed as the app's Settings reads them. */
    final JsonObject settings = new JsonObject();
    /** namespace -> test name -> the variants; a person gets variants[longId % size]. */
    final Map<String, Map<String, List<JsonElement>>> abTests = new LinkedHashMap<>();
    /** namespace -> key -> app string. */
    final Map<String, Map<String, AppString>> appStrings = new LinkedHashMap<>();
    /** "key/version" -> duplo string. */
    final Map<String, Duplo> duplos = new LinkedHashMap<>();
    private int nextDuploId = 1;
    /** Books by id. */
    final Map<Long, GroupsApi.Group> groups = new LinkedHashMap<>();
    long nextGroupId = 5001;
    /** Products by id, carts, master orders and payment methods (CartApi). */
    final Map<Long, CartApi.Product> products = new LinkedHashMap<>();
    final Map<Long, CartApi.Cart> carts = new LinkedHashMap<>();
    final Map<Long, CartApi.Order> orders = new LinkedHashMap<>();
    final Map<Long, CartApi.PaymentMethod> paymentMethods = new LinkedHashMap<>();
    long nextCartId = 7001;
    long nextCartItemId = 1;
    long nextOrderId = 9001;
    long nextPaymentMethodId = 1;
    /** The address book (CheckoutApi). */
    final Map<Long, CheckoutApi.Address> addresses = new LinkedHashMap<>();
    long nextAddressId = 3001;
    /** ZIP code -> {city, state}, for the address form's USPS city/state lookup (CheckoutApi). */
    final Map<String, String[]> zipCodes = new LinkedHashMap<>();

    public synchronized void addZipCode(String zip, String city, String state) {
        zipCodes.put(zip, new String[]{city, state});
    }
    /** Coupon codes by id (CodesApi). */
    final Map<Long, CodesApi.Coupon> coupons = new LinkedHashMap<>();
    final Map<Long, CheckoutApi.Promo> promos = new LinkedHashMap<>();
    /** Callback actions (POST /callbacks/{action}) -> the action URIs they answer with. */
    final Map<String, List<String>> callbacks = new LinkedHashMap<>();
    /** Order options, notifications and silent-push answers (SyncApi). */
    final SyncApi.State sync = new SyncApi.State(this);
    /** Chat feeds and their posts (ChatFeedServerApi). */
    final ChatFeedServerApi.State chatFeeds = new ChatFeedServerApi.State(this);
    /** Gift coupons (GiftsApi). */
    final GiftsApi.State gifts = new GiftsApi.State(this);
    /** Greeting cards (CardsApi). */
    final CardsApi.State cards = new CardsApi.State();
    /** Series subscriptions paused and series page layouts (SeriesApi). */
    final SeriesApi.State series = new SeriesApi.State();
    /** The accessories shop (AccessoriesApi). */
    final AccessoriesApi.State accessories = new AccessoriesApi.State(this);
    /** Book pages, photos, covers and cover templates (BooksApi). */
    final BooksApi.State books = new BooksApi.State();
    /** Payment answers: declined unless a test sets this. */
    boolean paymentsAccepted = false;

    Store() {
        JsonObject upload = new JsonObject();
        upload.addProperty("JpegQuality", 0.9);
        upload.addProperty("UploadMaxDimensions", 2475);
        settings.add("Upload", upload);
        settings.addProperty("IsDev", false);
        settings.addProperty("ShowCoverSelections", true);
        settings.addProperty("AllStarsEnabled", true);
        settings.addProperty("InstagramHackOn", false);
        settings.addProperty("CybersourceIsProduction", false);
        settings.addProperty("SecondOrderFreeShipping", false);
        // The caption limits of the book sizes (text-box widths in the caption font's pixels).
        JsonObject captionSizes = new JsonObject();
        for (String[] size : new String[][]{{"SixBySix", "12", "420"}, {"EightByEight", "14", "560"}}) {
            JsonObject limits = new JsonObject();
            for (String box : new String[]{"Square", "Landscape", "Portrait", "Continuation", "TextPage"}) {
                JsonObject l = new JsonObject();
                boolean page = box.equals("Continuation") || box.equals("TextPage");
                l.addProperty("AllowedLines", page ? 12 : 2);
                l.addProperty("CaptionWidth", Integer.parseInt(size[2]));
                l.addProperty("ImageHeight", Integer.parseInt(size[2]));
                limits.add(box, l);
            }
            JsonObject details = new JsonObject();
            details.add("TextBoxLimits", limits);
            details.addProperty("FontSize", Integer.parseInt(size[1]));
            captionSizes.add(size[0], details);
        }
        settings.add("CaptionSizes", captionSizes);
        // A client authorization of this server's own (no outside payment service is reached).
        settings.addProperty("BraintreeAuthorization", "sandbox_" + newToken().substring(0, 8) + "_standin");
        // The app strings that screens read with no resource to fall back on: Chinder's coach marks
        // (the label ones go through Html.fromHtml) and start options (year formats for
        // String.format), and the "ok" a dialog asks AppStringer for by key alone.
        String[][] strings = {
            {"chinder", "chinder.coach.toptext", "Swipe through your photos"},
            {"chinder", "chinder.coach.bottomtext", "Every photo you keep goes into your book"},
            {"chinder", "chinder.coach.swipeleft.label", "Swipe left to <b>skip</b>"},
            {"chinder", "chinder.coach.swiperight.label", "Swipe right to <b>add</b>"},
            {"chinder", "chinder.coach.addtext", "Add"},
            {"chinder", "chinder.coach.skiptext", "Skip"},
            {"chinder", "chinder.coach.undotext", "Undo"},
            {"chinder", "chinder.coach.addcaptiontext", "Add a caption"},
            {"chinder.start", "chinder.start.actionbar.title", "Swipe to add"},
            {"chinder.start", "chinder.start.info", "Start adding photos from"},
            {"chinder.start", "chinder.start.thisyear.label.format", "This year (%d)"},
            {"chinder.start", "chinder.start.lastyear.label.format", "Last year (%d)"},
            {"chinder.start", "chinder.start.all.label", "All photos"},
            {"chinder.start1", "chinder.start1.actionbar.title", "Swipe to add"},
            {"chinder.start1", "chinder.start1.headline.android", "Build your book by swiping"},
            {"chinder.start1", "chinder.start1.body", "Swipe right on the photos you want in your book."},
            {"chinder.start1", "chinder.start1.cta.text", "Continue"},
            {"android", "android.ok", "Ok"},
        };
        for (String[] s : strings) putAppString(s[0], s[1], s[2]);
    }

    // ---- accounts and sessions ---------------------------------------------------------------

    public static final class Person {
        final long longId;
        final String id;
        String name;
        String email;
        String password;
        String phone;
        String profileImage;
        boolean fullUser;
        boolean guest;
        final Set<String> ssoTypes = new HashSet<>();
        Date gdprAccepted;
        Date tosAgreed;
        int activations;
        final Set<Long> savedCoupons = new java.util.LinkedHashSet<>();
        final Map<String, String> extra = new LinkedHashMap<>();

        Person(long longId) {
            this.longId = longId;
            this.id = UUID.randomUUID().toString();
        }

        String firstName() {
            if (name == null) return null;
            int sp = name.trim().indexOf(' ');
            return sp < 0 ? name.trim() : name.trim().substring(0, sp);
        }

        String lastName() {
            if (name == null) return null;
            int sp = name.trim().indexOf(' ');
            return sp < 0 ? null : name.trim().substring(sp + 1).trim();
        }

        /** The person as the app's Person model reads it. */
        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("ID", id);
            o.addProperty("LongId", longId);
            o.addProperty("Name", name);
            o.addProperty("FirstName", firstName());
            o.addProperty("LastName", lastName());
            o.addProperty("Email", email);
            // The app reads the profile image as an image object (Image); it is at this server.
            JsonObject image = new JsonObject();
            String base = StandInServer.baseUrl();
            String url = profileImage != null ? profileImage : (base == null ? "/" : base) + "persons/" + longId + "/profile.png";
            for (String size : new String[]{"FullUrl", "iPhoneFeed", "FeedUrl", "CollectionLarge"}) image.addProperty(size, url);
            o.add("ProfileImage", image);
            o.addProperty("Phone", phone);
            o.addProperty("ReferralCode", Long.toString(longId, 36).toUpperCase(Locale.US));
            o.addProperty("IsAllStar", false);
            o.addProperty("IsFullUser", fullUser);
            o.addProperty("IsGuest", guest);
            return o;
        }
    }

    static final class Session {
        final long personId;
        long expiresAt;

        Session(long personId, long expiresAt) {
            this.personId = personId;
            this.expiresAt = expiresAt;
        }
    }

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    Person newPerson() {
        Person p = new Person(nextPersonId++);
        persons.put(p.longId, p);
        return p;
    }

    String openSession(Person person) {
        String token = newToken();
        sessions.put(token, new Session(person.longId, System.currentTimeMillis() + SESSION_MILLIS));
        return token;
    }

    Person personForToken(String token) {
        if (token == null) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        if (s.expiresAt <= System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return persons.get(s.personId);
    }

    /** By the string ID or the long id. */
    Person personById(String id) {
        if (id == null) return null;
        for (Person p : persons.values()) {
            if (p.id.equalsIgnoreCase(id) || Long.toString(p.longId).equals(id)) return p;
        }
        return null;
    }

    /** The account (full user or guest) that holds the email; temp users hold none. */
    Person personByEmail(String email) {
        if (email == null) return null;
        for (Person p : persons.values()) {
            if (p.email != null && p.email.equalsIgnoreCase(email.trim())) return p;
        }
        return null;
    }

    void endSessions(Person person) {
        sessions.values().removeIf(s -> s.personId == person.longId);
    }

    /** Ends a session as if it had expired; the next call with it gets 401. */
    public synchronized void expireToken(String token) {
        Session s = sessions.get(token);
        if (s != null) s.expiresAt = 0;
    }

    /** Creates a full account that can log in with the password; returns its person ID. */
    public synchronized String addAccount(String name, String email, String password) {
        Person p = newPerson();
        p.name = name;
        p.email = email;
        p.password = password;
        p.fullUser = true;
        return p.id;
    }

    // ---- content set by tests ----------------------------------------------------------------

    /** Sets a setting as GET /settings/api answers it (for example "IsDev", "AllStarsEnabled"). */
    public synchronized void setSetting(String name, Object value) {
        settings.add(name, StandInServer.GSON.toJsonTree(value));
    }

    /** An A/B test of the namespace; a person gets variants[longId % variants.length]. */
    public synchronized void setAbTest(String namespace, String name, Object... variants) {
        List<JsonElement> list = new ArrayList<>();
        for (Object v : variants) list.add(StandInServer.GSON.toJsonTree(v));
        abTests.computeIfAbsent(namespace.toLowerCase(Locale.US), k -> new LinkedHashMap<>()).put(name, list);
    }

    static final class AppString {
        final int id;
        final String key;
        String value;

        AppString(int id, String key, String value) {
            this.id = id;
            this.key = key;
            this.value = value;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("Id", id);
            o.addProperty("Language", "en");
            o.addProperty("Key", key);
            o.addProperty("Value", value);
            return o;
        }
    }

    public synchronized void putAppString(String namespace, String key, String value) {
        Map<String, AppString> ns = appStrings.computeIfAbsent(namespace.toLowerCase(Locale.US), k -> new LinkedHashMap<>());
        AppString s = ns.get(key);
        if (s == null) ns.put(key, new AppString(nextStringId++, key, value));
        else s.value = value;
    }

    AppString appString(String key) {
        for (Map<String, AppString> ns : appStrings.values()) {
            AppString s = ns.get(key);
            if (s != null) return s;
        }
        return null;
    }

    static final class Duplo {
        final int id;
        final String key;
        final String version;
        String value;

        Duplo(int id, String key, String version, String value) {
            this.id = id;
            this.key = key;
            this.version = version;
            this.value = value;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("Id", id);
            o.addProperty("Key", key);
            o.addProperty("Version", version);
            o.addProperty("Value", value);
            return o;
        }
    }

    /** Stores a duplo string (product tiles, categories, banners: the JSON text the app decodes). */
    public synchronized void putDuplo(String key, String version, String value) {
        Duplo d = duplos.get(key + "/" + version);
        if (d == null) duplos.put(key + "/" + version, new Duplo(nextDuploId++, key, version, value));
        else d.value = value;
    }

    Duplo duplo(String key, String version) {
        return duplos.get(key + "/" + version);
    }

    /** A product the server sells (POST /products/query/models/localized lists it; carts take it). */
    public synchronized void addProduct(long id, String sku, String name, double price, String currencyCode) {
        products.put(id, new CartApi.Product(id, sku, name, price, currencyCode));
    }

    /** A coupon code that GET /codes/{code} finds (percentDiscount may be null for an amount off). */
    public synchronized void addCoupon(long id, String code, String description, double amount, Integer percentDiscount) {
        coupons.put(id, new CodesApi.Coupon(id, code, description, amount, percentDiscount));
    }

    /** A promotion with its banner, on the products (none: on any cart) (PromosClient, the cart's promo suggestions). */
    public synchronized void addPromo(long id, String name, String bannerUrl, long... productIds) {
        CheckoutApi.Promo p = new CheckoutApi.Promo(id, name, bannerUrl);
        for (long productId : productIds) p.productIds.add(productId);
        promos.put(id, p);
    }

    /** A server-side action of bratevex://callback links and the action URIs it answers with. */
    public synchronized void setCallback(String action, String... actionUris) {
        callbacks.put(action, new ArrayList<>(java.util.Arrays.asList(actionUris)));
    }

    public SyncApi.State sync() {
        return sync;
    }

    public ChatFeedServerApi.State chatFeeds() {
        return chatFeeds;
    }

    public GiftsApi.State gifts() {
        return gifts;
    }

    public SeriesApi.State series() {
        return series;
    }

    public CardsApi.State cards() {
        return cards;
    }

    public AccessoriesApi.State accessories() {
        return accessories;
    }

    public BooksApi.State books() {
        return books;
    }

    /** Payment endpoints answer declined unless a test's own call accepts them. */
    public synchronized void setPaymentsAccepted(boolean accepted) {
        paymentsAccepted = accepted;
    }

    // ---- product kinds, upgrade prices and book colours (AccessoriesApi, SeriesApi) ----------

    /** A product sold for books of the kind (its BookCreationModelType number: GET /products/singles). */
    public synchronized void addProduct(long id, String sku, String name, double price, String currencyCode, int bookCreationModelType) {
        addProduct(id, sku, name, price, currencyCode);
        products.get(id).type = bookCreationModelType;
    }

    /** Prices.priceStructure name ("series", "custom", "layflat", "prints", "monthbook") -> PriceStructure JSON. */
    final JsonObject priceStructures = new JsonObject();
    /** The cover colours (BookColor JSON), in order. */
    final List<JsonObject> bookColors = new ArrayList<>();

    /** How a kind of book is priced (GET /products/upgradeprices); whole amounts of the market's currency. */
    public synchronized void setPriceStructure(String kind, double basePrice, int pagesIncluded, double hardcover,
                                               double eightByEight, double tenByTen) {
        JsonObject o = new JsonObject();
        o.addProperty("basePrice", basePrice);
        o.addProperty("pagesIncludedInBasePrice", pagesIncluded);
        o.addProperty("hardcover", hardcover);
        o.addProperty("eightByEightUpgradePrice", eightByEight);
        o.addProperty("tenByTenUpgradePrice", tenByTen);
        priceStructures.add(kind, o);
    }

    /** A cover colour (GET /books/colors): its id, name and RGB hex digits ("1F2A44"). */
    public synchronized void addBookColor(int id, String name, String hex, boolean softcoverDefault, boolean hardcoverDefault) {
        JsonObject background = new JsonObject();
        background.addProperty("ID", id);
        background.addProperty("Name", name);
        background.addProperty("Hex", hex);
        background.addProperty("Red", Integer.parseInt(hex.substring(0, 2), 16));
        background.addProperty("Green", Integer.parseInt(hex.substring(2, 4), 16));
        background.addProperty("Blue", Integer.parseInt(hex.substring(4, 6), 16));
        background.addProperty("HasRgbValue", true);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("BackgroundColor", background);
        o.addProperty("IsSoftcoverDefault", softcoverDefault);
        o.addProperty("IsHardcoverDefault", hardcoverDefault);
        bookColors.add(o);
    }

    // ---- photo sources (DataSourcesApi) and ordered books (GroupsApi) -------------------------

    long nextDataSourceId = 801;

    /** Whether an order holds the book (a checked-out series is subscribed). */
    boolean groupsOrdered(long groupId) {
        for (CartApi.Order o : orders.values()) {
            for (CartApi.Item i : o.cart.items.values()) if (Long.valueOf(groupId).equals(i.groupId)) return true;
        }
        return false;
    }

    // ---- money pages: Braintree card nonces, order nicknames, account credits, markets, series credits ----

    /** Braintree client tokens and card nonces (BraintreeApi). */
    final BraintreeApi.State braintree = new BraintreeApi.State();
    /** Ordered book (order) id -> its nickname (OrdersApi). */
    final Map<Long, String> orderNicknames = new LinkedHashMap<>();
    /** person longId -> the account's credits, each {ID, Description, Amount, Date, Type}; -> the market chosen. */
    final Map<Long, List<JsonObject>> credits = new LinkedHashMap<>();
    final Map<Long, Integer> personMarkets = new LinkedHashMap<>();
    /** ordered item (an order) -> the market it is charged in (POST /orders/{orderId}/market); else the US one. */
    final Map<Long, Integer> orderMarkets = new LinkedHashMap<>();
    /** Series subscription order id -> the credits redeemed from it (SeriesApi). */
    final Map<Long, Integer> redeemedSeriesCredits = new LinkedHashMap<>();
    /** Series volume (book) id -> when it was sent to print (SeriesApi). */
    final Map<String, Date> printedSeriesVolumes = new LinkedHashMap<>();
    private long nextCreditId = 1;

    /** Every series volume sent to print was sent that many days earlier (SeriesApi). */
    public synchronized void datePrintingsBack(int days) {
        printedSeriesVolumes.replaceAll((id, at) -> new Date(at.getTime() - days * SeriesApi.DAY));
    }

    /** The cards in a pack of the card product (Product.Attributes cardsPerPack). */
    public synchronized void setCardsPerPack(long productId, int cards) {
        products.get(productId).cardsPerPack = cards;
    }

    /** The product ships a series at a faster, variable speed (Product.IsVariableShippingSpeed). */
    public synchronized void setVariableShippingSpeed(long productId) {
        products.get(productId).variableShippingSpeed = true;
    }

    /** A credit (or, negative, a debit) of the type (CreditType: 1 purchase, 2 referral, ...) on the person's account. */
    public synchronized void addCredit(long personLongId, int type, String description, double amount) {
        JsonObject c = new JsonObject();
        c.addProperty("ID", nextCreditId++);
        c.addProperty("Description", description);
        c.addProperty("Amount", amount);
        c.add("Date", date(new Date()));
        c.addProperty("Type", type);
        credits.computeIfAbsent(personLongId, k -> new ArrayList<>()).add(c);
    }

    /** The market the person chose (PUT /user/market), or null. */
    public synchronized Integer marketOf(long personLongId) {
        return personMarkets.get(personLongId);
    }

    /** The person's credit balance: the sum of their credits. */
    double creditBalance(long personLongId) {
        double sum = 0;
        for (JsonObject c : credits.getOrDefault(personLongId, List.of())) sum += c.get("Amount").getAsDouble();
        return Math.round(sum * 100) / 100.0;
    }

    // ---- helpers ------------------------------------------------------------------------------

    /**
     * A date as the app's models read the server's dates (models.room.model.common.Date):
     * {Date, RelativeTime, ShortRelativeTime, MonthDay, MonthDayYear, ShortDate, Iso8601}, in UTC.
     */
    static JsonElement date(Date date) {
        if (date == null) return com.google.gson.JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        // The app reads "Date" as yyyy-MM-dd'T'HH:mm:ss (core Date.toDate).
        o.addProperty("Date", format("yyyy-MM-dd'T'HH:mm:ss", date));
        long minutes = Math.max(0, (System.currentTimeMillis() - date.getTime()) / 60000);
        String relative;
        String shortRelative;
        if (minutes < 1) {
            relative = "just now";
            shortRelative = "now";
        } else if (minutes < 60) {
            relative = minutes + (minutes == 1 ? " minute ago" : " minutes ago");
            shortRelative = minutes + "m";
        } else if (minutes < 24 * 60) {
            long h = minutes / 60;
            relative = h + (h == 1 ? " hour ago" : " hours ago");
            shortRelative = h + "h";
        } else {
            long d = minutes / (24 * 60);
            relative = d + (d == 1 ? " day ago" : " days ago");
            shortRelative = d + "d";
        }
        o.addProperty("RelativeTime", relative);
        o.addProperty("ShortRelativeTime", shortRelative);
        o.addProperty("MonthDay", format("MMM d", date));
        o.addProperty("MonthDayYear", format("MMM d, yyyy", date));
        o.addProperty("ShortDate", format("M/d/yyyy", date));
        o.addProperty("Iso8601", format("yyyy-MM-dd'T'HH:mm:ss'Z'", date));
        return o;
    }

    private static String format(String pattern, Date date) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }
}
