// Stands in for the app's own server: the address book (AddressesClient) and the cart's checkout
// joiners of ShoppingCartClient (shipping address, shipping options and grade, coupon, promo
// suggestions, checkout info and checkout errors), the shipping options of a product to an address
// (OrdersClient's /shippingoptions/calculate), the countries shipped to (SettingsClient), the city and state of a ZIP code (the USPS lookup of GoogleGeoCodeClient), promos
// (PromosClient: those a test stores, each on its products) and the user's market (UsersClient). State in memory; every answer is
// computed from the requests (an address is checked for its required fields and its country's
// postal-code pattern, the shipping options and their costs follow the cart's address and subtotal,
// the coupon is one the server knows).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class CheckoutApi {

    static final class Address {
        final long id;
        final long owner;
        String name;
        String street1;
        String street2;
        String city;
        String state;
        String postalCode;
        String country;
        boolean isDefault;

        Address(long id, long owner) {
            this.id = id;
            this.owner = owner;
        }

        String formatted() {
            StringBuilder sb = new StringBuilder();
            sb.append(name).append('\n').append(street1);
            if (street2 != null && !street2.isBlank()) sb.append('\n').append(street2);
            sb.append('\n').append(city);
            if (state != null && !state.isBlank()) sb.append(", ").append(state);
            sb.append(' ').append(postalCode).append('\n').append(country);
            return sb.toString();
        }

        /** As the app's Address adapter reads it. */
        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", name);
            o.addProperty("street1", street1);
            o.addProperty("street2", street2);
            o.addProperty("city", city);
            o.addProperty("state", state);
            o.addProperty("postalCode", postalCode);
            o.addProperty("country", country);
            o.addProperty("formatted", formatted());
            o.addProperty("isDefault", isDefault);
            return o;
        }
    }

    /** A promotion (Store.addPromo): its banner goes with the products it covers (none: the whole cart). */
    static final class Promo {
        final long id;
        final String name;
        final String bannerUrl;
        final List<Long> productIds = new ArrayList<>();

        Promo(long id, String name, String bannerUrl) {
            this.id = id;
            this.name = name;
            this.bannerUrl = bannerUrl;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("Id", id);
            o.addProperty("IsDisabled", false);
            o.addProperty("PublicName", name);
            o.addProperty("BannerUrl", bannerUrl);
            return o;
        }
    }

    /**
     * The shipping grades the server offers: standard (1) everywhere, express (2) in the US only.
     * An option's id is its grade (the app sends the chosen option's id as the grade).
     */
    private static final String[] GRADE_NAMES = {"Standard", "Express"};
    private static final double[] GRADE_COSTS = {7.99, 19.99};
    private static final String[] GRADE_ARRIVALS = {"7-10 business days", "2-3 business days"};
    /** The days from now of the first and the last arrival day of each grade. */
    private static final int[][] GRADE_ARRIVAL_DAYS = {{7, 10}, {2, 3}};
    /** Standard shipping is free from this subtotal on. */
    static final double FREE_STANDARD_FROM = 49.0;

    private final Store store;
    private final CartApi carts;

    private CheckoutApi(Store store) {
        this.store = store;
        this.carts = new CartApi(store);
    }

    static void register(Router r, Store store) {
        CheckoutApi api = new CheckoutApi(store);
        r.auth("GET", "/addresses", api::addresses);
        r.auth("POST", "/addresses", api::createAddress);
        r.auth("POST", "/addresses/validate", api::validateAddress);
        r.auth("POST", "/addresses/makedefault", api::makeDefault);
        r.auth("PUT", "/addresses/{addressId}", api::updateAddress);
        r.auth("DELETE", "/addresses/{addressId}", api::removeAddress);
        r.auth("PUT", "/shoppingCarts/{cartId}/shippingAddress", api::setShippingAddress);
        r.auth("GET", "/shoppingCarts/{cartId}/shippingAddress", api::getShippingAddress);
        r.auth("DELETE", "/shoppingCarts/{cartId}/shippingAddress", api::clearShippingAddress);
        r.auth("GET", "/shoppingCarts/{cartId}/shippingOptions", api::shippingOptions);
        r.auth("GET", "/shoppingCarts/{cartId}/shippingOptions/view", api::shippingOptionsView);
        r.auth("PUT", "/shoppingCarts/{cartId}/shippingGrade", api::setShippingGrade);
        r.auth("POST", "/shippingoptions/calculate", api::calculateShipping);
        r.auth("GET", "/shoppingCarts/{cartId}/shippingOption", api::getShippingOption);
        r.auth("DELETE", "/shoppingCarts/{cartId}/shippingOption", api::clearShippingOption);
        r.auth("PUT", "/shoppingCarts/{cartId}/coupon", api::setCoupon);
        r.auth("GET", "/shoppingCarts/{cartId}/coupon", api::getCoupon);
        r.auth("DELETE", "/shoppingCarts/{cartId}/coupon", api::clearCoupon);
        r.auth("GET", "/shoppingCarts/{cartId}/promoSuggestions", api::promoSuggestions);
        r.auth("PUT", "/shoppingCarts/{cartId}/promoSuggestions", api::armPromoSuggestion);
        r.auth("GET", "/shoppingCarts/{cartId}/checkout", api::checkoutInfo);
        r.auth("GET", "/shoppingCarts/{cartId}/checkout/error", api::checkoutError);
        r.auth("GET", "/user/marketing", api::userTarget);
        r.open("GET", "/settings/countries", api::countries);
        r.open("GET", "/shippingapi.dll", api::cityStateLookup);
        r.auth("GET", "/user/market/options", api::marketOptions);
        r.auth("PUT", "/user/market", api::setMarket);
        r.auth("GET", "/promos", api::promos);
        r.auth("GET", "/promos/all", api::promos);
        r.auth("GET", "/promos/{promoId}/effective", q -> api.promo(q, false));
        r.auth("GET", "/promos/{promoId}/products", q -> api.promo(q, true));
    }

    /**
     * The countries the server ships to: code, name, region and postal-code labels, whether each is
     * required, and the postal-code pattern the server checks (the app checks it too).
     */
    static final String[][] COUNTRIES = {
            {"US", "United States", "State", "ZIP code", "true", "true", "^\\d{5}(-\\d{4})?$", "5 digits, e.g. 62701"},
            {"CA", "Canada", "Province", "Postal code", "true", "true", "^[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d$", "e.g. K1A 0B1"},
            {"GB", "United Kingdom", "County", "Postcode", "false", "true", "^[A-Za-z]{1,2}\\d[A-Za-z\\d]? ?\\d[A-Za-z]{2}$", "e.g. SW1A 1AA"},
    };

    static String[] country(String code) {
        for (String[] c : COUNTRIES) if (c[0].equalsIgnoreCase(code == null ? "" : code.trim())) return c;
        return null;
    }

    /**
     * USPS's ?API=CityStateLookup&XML=<CityStateLookupRequest><ZipCode ID="0"><Zip5>62701</Zip5>...
     * -> CityStateResponse {success, cityStateHolder {cityState {city, state}}}: the city and state
     * stored for the ZIP code (Store.addZipCode). An unknown one gets 404 with the error.
     */
    private Reply cityStateLookup(Request q) {
        java.util.regex.Matcher zip = java.util.regex.Pattern.compile("<Zip5>([^<]*)</Zip5>").matcher(String.valueOf(q.query("XML")));
        if (!"CityStateLookup".equals(q.query("API")) || !zip.find()) return Reply.error(400, "The request is not a city/state lookup.");
        String[] found = store.zipCodes.get(zip.group(1).trim());
        if (found == null) return Reply.error(404, "Invalid Zip Code.");
        JsonObject cityState = new JsonObject();
        cityState.addProperty("city", found[0]);
        cityState.addProperty("state", found[1]);
        JsonObject holder = new JsonObject();
        holder.add("cityState", cityState);
        JsonObject o = Reply.simple(true, null);
        o.add("cityStateHolder", holder);
        return Reply.ok(o);
    }

    /** -> Countries {Countries: [Country]}. */
    private Reply countries(Request q) {
        JsonArray list = new JsonArray();
        for (String[] c : COUNTRIES) {
            JsonObject o = new JsonObject();
            o.addProperty("Code", c[0]);
            o.addProperty("Name", c[1]);
            o.addProperty("RegionFieldName", c[2]);
            o.addProperty("PostalCodeFieldName", c[3]);
            o.addProperty("RegionFieldRequired", Boolean.parseBoolean(c[4]));
            o.addProperty("PostalCodeFieldRequired", Boolean.parseBoolean(c[5]));
            o.addProperty("PostalCodeRegex", c[6]);
            o.addProperty("PostalCodeFormatExplainer", c[7]);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("Countries", list);
        return Reply.ok(o);
    }

    /** -> [Promo]: the promotions the server runs. */
    private Reply promos(Request q) {
        JsonArray list = new JsonArray();
        for (Promo p : store.promos.values()) list.add(p.json());
        return Reply.ok(list);
    }

    /** -> the promotion (Promo), or the ids of the products it covers; 404 for one the server does not run. */
    private Reply promo(Request q, boolean products) {
        Promo p = store.promos.get(CartApi.parseLong(q.params.get("promoId")));
        if (p == null) return Reply.error(404, "No such promotion.");
        JsonArray ids = new JsonArray();
        for (Long id : p.productIds) ids.add(id);
        return Reply.ok(products ? ids : p.json());
    }

    // ---- address book -------------------------------------------------------------------------

    private List<Address> own(Store.Person person) {
        List<Address> list = new ArrayList<>();
        for (Address a : store.addresses.values()) if (a.owner == person.longId) list.add(a);
        return list;
    }

    /** -> Addresses {success, addresses}. */
    private Reply addresses(Request q) {
        JsonArray list = new JsonArray();
        for (Address a : own(q.person)) list.add(a.json());
        JsonObject o = Reply.simple(true, null);
        o.add("addresses", list);
        return Reply.ok(o);
    }

    /** The first required field the body lacks, as the message the app shows; null when complete. */
    private static String invalid(Request q) {
        String[][] required = {{"name", "A name"}, {"street1", "A street"}, {"city", "A city"},
                {"postalCode", "A postal code"}, {"country", "A country"}};
        for (String[] field : required) {
            String v = q.str(field[0]);
            if (v == null || v.isBlank()) return field[1] + " is required.";
        }
        String[] country = country(q.str("country"));
        if (country == null) return "We don't ship to " + q.str("country").trim() + ".";
        if (!q.str("postalCode").trim().matches(country[6])) return "The " + country[3] + " is not valid.";
        if (Boolean.parseBoolean(country[4]) && (q.str("state") == null || q.str("state").isBlank())) {
            return "A " + country[2].toLowerCase(Locale.US) + " is required.";
        }
        return null;
    }

    private static void fill(Address a, Request q) {
        a.name = q.str("name").trim();
        a.street1 = q.str("street1").trim();
        a.street2 = q.str("street2");
        a.city = q.str("city").trim();
        a.state = q.str("state");
        a.postalCode = q.str("postalCode").trim();
        a.country = q.str("country").trim();
    }

    private static Reply addressReply(Address a) {
        JsonObject o = Reply.simple(true, null);
        o.add("address", a.json());
        return Reply.ok(o);
    }

    /** Address -> AddressResponse {success, address}; the first address becomes the default. */
    private Reply createAddress(Request q) {
        String error = invalid(q);
        if (error != null) return Reply.fail(error);
        Address a = new Address(store.nextAddressId++, q.person.longId);
        fill(a, q);
        a.isDefault = own(q.person).isEmpty() || Boolean.TRUE.toString().equalsIgnoreCase(q.str("isDefault"));
        if (a.isDefault) for (Address other : own(q.person)) other.isDefault = false;
        store.addresses.put(a.id, a);
        return addressReply(a);
    }

    /** Checks the address without storing it. */
    private Reply validateAddress(Request q) {
        String error = invalid(q);
        if (error != null) return Reply.fail(error);
        Address a = new Address(0, q.person.longId);
        fill(a, q);
        return addressReply(a);
    }

    private Address address(Request q, String id) {
        Address a = store.addresses.get(CartApi.parseLong(id));
        return a != null && a.owner == q.person.longId ? a : null;
    }

    private Reply updateAddress(Request q) {
        Address a = address(q, q.params.get("addressId"));
        if (a == null) return Reply.error(404, "No such address.");
        String error = invalid(q);
        if (error != null) return Reply.fail(error);
        fill(a, q);
        return addressReply(a);
    }

    /** ID {id} -> SimpleResponse. */
    private Reply makeDefault(Request q) {
        Address a = address(q, q.str("id"));
        if (a == null) return Reply.fail("No such address.");
        for (Address other : own(q.person)) other.isDefault = other == a;
        return Reply.ok(Reply.simple(true, null));
    }

    private Reply removeAddress(Request q) {
        Address a = address(q, q.params.get("addressId"));
        if (a == null) return Reply.error(404, "No such address.");
        store.addresses.remove(a.id);
        for (CartApi.Cart c : store.carts.values()) {
            if (Long.valueOf(a.id).equals(c.shippingAddressId)) {
                c.shippingAddressId = null;
                c.shippingGrade = null;
            }
        }
        return Reply.ok(Reply.simple(true, null));
    }

    // ---- the cart's shipping --------------------------------------------------------------------

    /** ShippingAddressId {addressId}: one of the caller's addresses. */
    private Reply setShippingAddress(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        Address a = address(q, q.str("addressId", "id"));
        if (a == null) return Reply.error(400, "No such address.");
        c.shippingAddressId = a.id;
        // A grade the new address doesn't offer falls back to standard.
        if (c.shippingGrade != null && c.shippingGrade > grades(a)) c.shippingGrade = 1;
        return Reply.ok(null);
    }

    private Reply getShippingAddress(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        Address a = c.shippingAddressId == null ? null : store.addresses.get(c.shippingAddressId);
        return a == null ? Reply.error(404, "No shipping address.") : Reply.ok(a.json());
    }

    private Reply clearShippingAddress(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        c.shippingAddressId = null;
        c.shippingGrade = null;
        return Reply.ok(null);
    }

    private static boolean isUs(Address a) {
        String country = a.country == null ? "" : a.country.trim().toUpperCase(Locale.US);
        return country.equals("US") || country.equals("USA");
    }

    /** How many grades the address gets: both in the US, standard elsewhere. */
    private static int grades(Address a) {
        return isUs(a) ? 2 : 1;
    }

    static double gradeCost(Store store, CartApi.Cart c, int grade) {
        double subTotal = 0;
        for (CartApi.Item i : c.items.values()) subTotal += i.total();
        return grade == 1 && subTotal >= FREE_STANDARD_FROM ? 0 : GRADE_COSTS[grade - 1];
    }

    /** The shipping cost of the cart's chosen grade (0 before one is chosen). */
    static double shippingCost(Store store, CartApi.Cart c) {
        Address a = c.shippingAddressId == null ? null : store.addresses.get(c.shippingAddressId);
        if (a == null || c.shippingGrade == null) return 0;
        return gradeCost(store, c, c.shippingGrade);
    }

    /** ShippingOptionSummary of a grade for the cart's address, or null without an address. */
    static JsonObject optionSummary(Store store, CartApi.Cart c, int grade) {
        Address a = c.shippingAddressId == null ? null : store.addresses.get(c.shippingAddressId);
        if (a == null || grade < 1 || grade > grades(a)) return null;
        double cost = gradeCost(store, c, grade);
        JsonObject o = new JsonObject();
        o.addProperty("id", grade);
        o.addProperty("displayName", GRADE_NAMES[grade - 1]);
        o.addProperty("costText", cost == 0 ? "Free" : String.format(Locale.US, "$%.2f", cost));
        // A DateRange {Start, End}.
        JsonObject arrival = new JsonObject();
        long day = 24L * 60 * 60 * 1000;
        arrival.add("Start", Store.date(new java.util.Date(System.currentTimeMillis() + GRADE_ARRIVAL_DAYS[grade - 1][0] * day)));
        arrival.add("End", Store.date(new java.util.Date(System.currentTimeMillis() + GRADE_ARRIVAL_DAYS[grade - 1][1] * day)));
        o.add("estimatedArrival", arrival);
        o.addProperty("trackingText", "Tracking included");
        o.addProperty("includesTracking", true);
        o.addProperty("selected", Integer.valueOf(grade).equals(c.shippingGrade));
        o.addProperty("isDefault", grade == 1);
        // A ShippingGrade {Id, Name, LocalizedName}.
        JsonObject gradeJson = new JsonObject();
        gradeJson.addProperty("Id", grade);
        gradeJson.addProperty("Name", GRADE_NAMES[grade - 1]);
        gradeJson.addProperty("LocalizedName", GRADE_NAMES[grade - 1]);
        o.add("shippingGrade", gradeJson);
        return o;
    }

    /** ShippingOptionDetails of the chosen grade (the order confirmation shows it), or null. */
    static JsonObject shippingDetails(Store store, CartApi.Cart c) {
        if (c.shippingGrade == null || optionSummary(store, c, c.shippingGrade) == null) return null;
        int grade = c.shippingGrade;
        double cost = gradeCost(store, c, grade);
        JsonObject option = new JsonObject();
        option.addProperty("ID", grade);
        option.addProperty("Title", GRADE_NAMES[grade - 1]);
        option.addProperty("DeliverySpeedDescription", GRADE_ARRIVALS[grade - 1]);
        JsonObject o = new JsonObject();
        o.addProperty("ID", grade);
        o.add("ShippingOption", option);
        o.addProperty("Price", cost);
        o.addProperty("PriceText", cost == 0 ? "Free" : String.format(Locale.US, "$%.2f", cost));
        o.addProperty("EstimatedRange", GRADE_ARRIVALS[grade - 1]);
        o.addProperty("IsDefault", grade == 1);
        o.addProperty("IsAvailable", true);
        return o;
    }

    private JsonArray summaries(CartApi.Cart c) {
        JsonArray list = new JsonArray();
        for (int grade = 1; grade <= GRADE_NAMES.length; grade++) {
            JsonObject o = optionSummary(store, c, grade);
            if (o != null) list.add(o);
        }
        return list;
    }

    /** -> [ShippingOptionSummary]; none before the cart has an address. */
    private Reply shippingOptions(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        return Reply.ok(summaries(c));
    }

    /** -> ShippingOptionView {options [{id, displayName, isSelected, summary}], messages}. */
    private Reply shippingOptionsView(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        JsonArray options = new JsonArray();
        for (com.google.gson.JsonElement e : summaries(c)) {
            JsonObject summary = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", summary.get("id").getAsLong());
            o.addProperty("displayName", summary.get("displayName").getAsString());
            o.addProperty("isSelected", summary.get("selected").getAsBoolean());
            o.add("summary", summary);
            options.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("options", options);
        JsonArray messages = new JsonArray();
        if (c.shippingAddressId == null) {
            JsonObject m = new JsonObject();
            m.addProperty("id", 1);
            m.addProperty("message", "Add a shipping address to see the shipping options.");
            m.addProperty("severity", "info");
            messages.add(m);
        }
        o.add("messages", messages);
        return Reply.ok(o);
    }

    /**
     * Shipping {shippingAddressId, groupId, productId, quantity, orderId} -> ShippingOptions {success,
     * shippingOptions [ShippingOptionDetails], initialShippingOption}: the grades the caller's address
     * gets for the product (or for the caller's placed order's line), priced as a cart of it is.
     */
    private Reply calculateShipping(Request q) {
        Address a = address(q, q.str("shippingAddressId"));
        if (a == null) return Reply.fail("No such address.");
        CartApi.Product p = store.products.get(CartApi.parseLong(q.str("productId")));
        int quantity = (int) Math.max(1, CartApi.parseLong(q.str("quantity")));
        if (q.str("orderId") != null) {
            CartApi.Item line = null;
            for (CartApi.Order o : store.orders.values()) {
                if (o.cart.owner == q.person.longId) line = o.cart.items.getOrDefault(CartApi.parseLong(q.str("orderId")), line);
            }
            if (line == null) return Reply.fail("No such order.");
            p = line.product;
            quantity = line.quantity;
        }
        if (p == null) return Reply.fail("No such product.");
        String groupId = q.str("groupId");
        GroupsApi.Group g = groupId == null ? null : store.groups.get(CartApi.parseLong(groupId));
        if (groupId != null && (g == null || !g.people.contains(q.person.longId))) return Reply.fail("No such book.");
        CartApi.Cart c = new CartApi.Cart(0, q.person.longId);
        CartApi.Item i = new CartApi.Item(0, p);
        i.quantity = quantity;
        c.items.put(i.id, i);
        c.shippingAddressId = a.id;
        JsonArray options = new JsonArray();
        for (int grade = 1; grade <= grades(a); grade++) {
            c.shippingGrade = grade;
            options.add(shippingDetails(store, c));
        }
        JsonObject o = Reply.simple(true, null);
        o.add("shippingOptions", options);
        o.add("initialShippingOption", options.get(0));
        return Reply.ok(o);
    }

    /** The body is a bare grade number that the cart's address offers. */
    private Reply setShippingGrade(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        if (q.body == null || !q.body.isJsonPrimitive()) return Reply.error(400, "The grade must be a number.");
        int grade;
        try {
            grade = q.body.getAsInt();
        } catch (NumberFormatException e) {
            return Reply.error(400, "The grade must be a number.");
        }
        if (optionSummary(store, c, grade) == null) return Reply.error(400, "That shipping option isn't offered for this address.");
        c.shippingGrade = grade;
        return Reply.ok(null);
    }

    private Reply getShippingOption(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        JsonObject o = shippingDetails(store, c);
        return o == null ? Reply.error(404, "No shipping option.") : Reply.ok(o.get("ShippingOption"));
    }

    private Reply clearShippingOption(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        c.shippingGrade = null;
        return Reply.ok(null);
    }

    // ---- coupon and promos --------------------------------------------------------------------

    /** CouponCodeId {couponCodeId}: a coupon the server knows. */
    private Reply setCoupon(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        CodesApi.Coupon coupon = store.coupons.get(CartApi.parseLong(q.str("couponCodeId", "id")));
        if (coupon == null) return Reply.error(400, "The coupon code is not valid.");
        c.couponId = coupon.id;
        return Reply.ok(null);
    }

    private Reply getCoupon(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        CodesApi.Coupon coupon = c.couponId == null ? null : store.coupons.get(c.couponId);
        return coupon == null ? Reply.error(404, "No coupon.") : Reply.ok(coupon.json());
    }

    private Reply clearCoupon(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        c.couponId = null;
        return Reply.ok(null);
    }

    /** ?limit= -> [SuggestedPromo {promoId}]: the promotions on a product of the cart, or on no product in particular. */
    private Reply promoSuggestions(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        long limit = CartApi.parseLong(q.query("limit"));
        JsonArray list = new JsonArray();
        for (Promo p : store.promos.values()) {
            boolean fits = p.productIds.isEmpty();
            for (CartApi.Item i : c.items.values()) fits |= p.productIds.contains(i.product.id);
            if (!fits || (limit >= 0 && list.size() >= limit)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("promoId", p.id);
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** PromoId {promoId}: a promotion the server runs. */
    private Reply armPromoSuggestion(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        if (!store.promos.containsKey(CartApi.parseLong(q.str("promoId")))) return Reply.error(404, "No such promotion.");
        return Reply.ok(null);
    }

    // ---- checkout info and errors -------------------------------------------------------------

    /** -> ShoppingCartCheckoutInfo {price}. */
    private Reply checkoutInfo(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        JsonObject o = new JsonObject();
        o.add("price", CartApi.price(store, c));
        return Reply.ok(o);
    }

    /**
     * What keeps the cart from checking out, or null: items of a book (a group item) need a
     * shipping address and a shipping grade; a total above zero needs a payment method.
     */
    static String missingForCheckout(Store store, CartApi.Cart c) {
        boolean ships = false;
        for (CartApi.Item i : c.items.values()) if (i.groupId != null) ships = true;
        if (ships && c.shippingAddressId == null) return "Add a shipping address.";
        if (ships && c.shippingGrade == null) return "Choose a shipping option.";
        double total = CartApi.price(store, c).get("Total").getAsDouble();
        if (total > 0 && c.paymentMethodId == null) return "Add a payment method.";
        return null;
    }

    /** 204 when the cart can check out; else CheckoutError {flags, presentation {CartId, Errors}}. */
    private Reply checkoutError(Request q) {
        CartApi.Cart c = carts.cart(q);
        if (c == null) return Reply.error(404, "No such cart.");
        if (c.orderId != null) return Reply.ok(null);
        String missing = c.items.isEmpty() ? "The cart is empty." : missingForCheckout(store, c);
        if (missing == null) return Reply.ok(null);
        JsonObject error = new JsonObject();
        error.addProperty("message", missing);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject presentation = new JsonObject();
        presentation.addProperty("CartId", c.id);
        presentation.add("Errors", errors);
        presentation.add("Itemized", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("flags", new JsonArray());
        o.add("presentation", presentation);
        return Reply.ok(o);
    }

    /** -> UserTarget {id, localization}: the caller's marketing target with the market they shop in. */
    private Reply userTarget(Request q) {
        JsonObject o = new JsonObject();
        o.addProperty("id", q.person.longId);
        JsonObject localization = new JsonObject();
        localization.add("currentMarket", market(store.personMarkets.getOrDefault(q.person.longId, 1)));
        localization.add("localMarket", market(1));
        localization.addProperty("country", "US");
        JsonArray available = new JsonArray();
        for (Object[] m : MARKETS) available.add((String) m[4]);
        localization.add("availableCountries", available);
        localization.addProperty("hasUserSetPreference", store.personMarkets.containsKey(q.person.longId));
        o.add("localization", localization);
        return Reply.ok(o);
    }

    /** The markets the server sells in: id, name, culture, flag, country, currency code and name. */
    static final Object[][] MARKETS = {
            {1, "United States", "en-US", "\uD83C\uDDFA\uD83C\uDDF8", "US", "USD", "US Dollar"},
            {2, "Canada", "en-CA", "\uD83C\uDDE8\uD83C\uDDE6", "CA", "CAD", "Canadian Dollar"},
            {3, "United Kingdom", "en-GB", "\uD83C\uDDEC\uD83C\uDDE7", "GB", "GBP", "British Pound"}};

    /** UserMarket {Id, Name, FlagEmoji, Culture, Currency {Id, Name, Code}}, or null for an unknown id. */
    static JsonObject market(int id) {
        for (Object[] m : MARKETS) {
            if ((Integer) m[0] != id) continue;
            JsonObject currency = new JsonObject();
            currency.addProperty("Id", id);
            currency.addProperty("Name", (String) m[6]);
            currency.addProperty("Code", (String) m[5]);
            JsonObject o = new JsonObject();
            o.addProperty("Id", id);
            o.addProperty("Name", (String) m[1]);
            o.addProperty("FlagEmoji", (String) m[3]);
            o.addProperty("Culture", (String) m[2]);
            o.add("Currency", currency);
            return o;
        }
        return null;
    }

    /** -> MarketOptions {AvailableMarkets, PreferredMarketId, SystemMarketId, LocalMarketId}. */
    private Reply marketOptions(Request q) {
        JsonArray list = new JsonArray();
        for (Object[] m : MARKETS) list.add(market((Integer) m[0]));
        JsonObject o = new JsonObject();
        o.add("AvailableMarkets", list);
        o.addProperty("PreferredMarketId", store.personMarkets.get(q.person.longId));
        o.addProperty("SystemMarketId", 1);
        o.addProperty("LocalMarketId", 1);
        return Reply.ok(o);
    }

    /** {marketId} -> UserMarket: the market the caller shops in from now on. */
    private Reply setMarket(Request q) {
        int id = (int) CartApi.parseLong(q.str("marketId"));
        JsonObject m = market(id);
        if (m == null) return Reply.error(400, "No such market.");
        store.personMarkets.put(q.person.longId, id);
        return Reply.ok(m);
    }
}
