// Stands in for the app's own server: the accessories shop (ProductsClient product properties and
// inventory availability), the products sold for a book (singles) and their tiered prices. An
// accessory is a product of a family (its master product) in a colour; it is also a product the cart
// takes. State in memory; answers computed from the requests.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AccessoriesApi {

    /** BookCreationModelType.ACCESSORIES, the type of GET /products/properties/{type}. */
    static final int ACCESSORIES = 13;

    static final class Accessory {
        final long id;
        final String sku;
        final String name;
        final double price;
        final long masterProductId;
        final String colorName;
        final String colorHex;

        Accessory(long id, String sku, String name, double price, long masterProductId, String colorName, String colorHex) {
            this.id = id;
            this.sku = sku;
            this.name = name;
            this.price = price;
            this.masterProductId = masterProductId;
            this.colorName = colorName;
            this.colorHex = colorHex;
        }

        /** ProductProperties {Id, Sku, Price, Currency, ImageUrls, Family, Color}. */
        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("Id", id);
            o.addProperty("Sku", sku);
            o.addProperty("Price", price);
            JsonObject currency = new JsonObject();
            currency.addProperty("Code", "USD");
            currency.addProperty("Name", "USD");
            o.add("Currency", currency);
            JsonArray images = new JsonArray();
            String base = StandInServer.baseUrl();
            images.add((base == null ? "/" : base) + "accessories/" + id + ".png");
            o.add("ImageUrls", images);
            JsonObject family = new JsonObject();
            family.addProperty("Name", name);
            family.addProperty("BookCreationModelType", ACCESSORIES);
            family.addProperty("MasterProductId", masterProductId);
            o.add("Family", family);
            if (colorName != null) {
                JsonObject color = new JsonObject();
                color.addProperty("Name", colorName);
                color.addProperty("Hex", colorHex);
                o.add("Color", color);
            }
            return o;
        }
    }

    /** The server's accessories, held by the Store. */
    public static final class State {
        private final Store store;
        final Map<Long, Accessory> accessories = new LinkedHashMap<>();
        final Set<Long> outOfStock = new HashSet<>();

        State(Store store) {
            this.store = store;
        }

        /**
         * An accessory product of the family whose master product is masterProductId (colorName
         * and colorHex, hex digits without '#', may be null); the cart sells it at the price.
         */
        public void addAccessory(long id, String sku, String name, double price, long masterProductId,
                                 String colorName, String colorHex) {
            synchronized (store) {
                accessories.put(id, new Accessory(id, sku, name, price, masterProductId, colorName, colorHex));
                store.addProduct(id, sku, name, price, "USD", ACCESSORIES);
            }
        }

        /** Whether the product can be had (all can, until set otherwise). */
        public void setInStock(long id, boolean inStock) {
            synchronized (store) {
                if (inStock) outOfStock.remove(id);
                else outOfStock.add(id);
            }
        }
    }

    private final Store store;

    private AccessoriesApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        AccessoriesApi api = new AccessoriesApi(store);
        r.open("GET", "/products/properties/{type}", api::listProperties);
        r.open("GET", "/products/{productId}/properties", api::properties);
        r.open("GET", "/products/{productId}/inventory/availability", api::availability);
        r.auth("GET", "/products/singles", api::singles);
        r.open("GET", "/products/{productId}/tieredprices", api::tieredPrices);
    }

    private State state() {
        return store.accessories;
    }

    /** -> [ProductProperties] of the type's products (only accessories are kept here). */
    private Reply listProperties(Request q) {
        JsonArray list = new JsonArray();
        if (String.valueOf(ACCESSORIES).equals(q.params.get("type"))) {
            for (Accessory a : state().accessories.values()) list.add(a.json());
        }
        return Reply.ok(list);
    }

    private Reply properties(Request q) {
        Accessory a = state().accessories.get(CartApi.parseLong(q.params.get("productId")));
        return a == null ? Reply.error(404, "No such product.") : Reply.ok(a.json());
    }

    /**
     * ?bookId=&filter= (or &order=) -> Subscription {success, products}: the products sold for the
     * kind of the caller's book (GroupsApi.bookId), none for a kind the server sells nothing of.
     * An unknown book gets 404.
     */
    private Reply singles(Request q) {
        GroupsApi.Group g = null;
        for (GroupsApi.Group x : store.groups.values()) {
            // The book's id, a volume's (BooksApi: "group-volume"), or the one the app's BookUtils builds ("book:volume(v):group(g):person(p)").
            String asked = String.valueOf(q.query("bookId"));
            boolean named = GroupsApi.bookId(x.id).equals(asked) || asked.startsWith(x.id + "-") || asked.contains(":group(" + x.id + ")");
            if (named && x.people.contains(q.person.longId)) g = x;
        }
        if (g == null) return Reply.error(404, "No such book.");
        JsonArray products = new JsonArray();
        for (CartApi.Product p : store.products.values()) {
            if (p.type != null && g.type != null && g.type.isJsonPrimitive() && String.valueOf(p.type).equals(g.type.getAsString())) {
                products.add(p.json());
            }
        }
        JsonObject o = Reply.simple(true, null);
        o.add("products", products);
        return Reply.ok(o);
    }

    /** -> PricingTiersResponse {success, tieredPrices}: the product's price from one piece on. */
    private Reply tieredPrices(Request q) {
        CartApi.Product p = store.products.get(CartApi.parseLong(q.params.get("productId")));
        if (p == null) return Reply.error(404, "No such product.");
        JsonObject tier = new JsonObject();
        tier.addProperty("minQuantity", 1);
        tier.addProperty("price", p.price);
        JsonArray tiers = new JsonArray();
        tiers.add(tier);
        JsonObject o = Reply.simple(true, null);
        o.add("tieredPrices", tiers);
        return Reply.ok(o);
    }

    /** 204 when the product can be had; else ProductAvailabilityError {productId, message}. */
    private Reply availability(Request q) {
        long id = CartApi.parseLong(q.params.get("productId"));
        if (!store.products.containsKey(id)) return Reply.error(404, "No such product.");
        if (!state().outOfStock.contains(id)) return Reply.ok(null);
        JsonObject o = new JsonObject();
        o.addProperty("productId", id);
        o.addProperty("message", "Out of stock.");
        return Reply.ok(o);
    }
}
