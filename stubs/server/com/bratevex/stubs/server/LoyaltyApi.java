// Stands in for the app's own server: the loyalty program (LoyaltyClient: the person's account,
// joining it, the points history, the rewards, and the reward flows of a cart or an order) and the
// flow a cart is tied to (ShoppingCartClient.setLoyaltyRewardsUserFlow).
// A person earns points as tests credit them (the history lists each credit); a reward is
// qualified once the balance reaches its points, and a flow offers the qualified rewards, one of
// which may be armed (in flight).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class LoyaltyApi {

    static final class Account {
        final long id;
        boolean active;
        int termsVersion;
        Date joined;
        int balance;
        /** {LedgerId, Date, Title, Subtitle, Points, Notes, IsCredit}, newest first. */
        final List<JsonObject> history = new ArrayList<>();

        Account(long id) {
            this.id = id;
        }
    }

    static final class Reward {
        final long id;
        final String name;
        final String description;
        final int points;

        Reward(long id, String name, String description, int points) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.points = points;
        }

        /** LoyaltyReward and LoyaltyActivityTemplate {Id, Type, Points, InternalName, PublicName, ...}. */
        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("Id", id);
            o.addProperty("Type", 1);
            o.addProperty("Points", points);
            o.addProperty("InternalName", "reward-" + id);
            o.addProperty("PublicName", name);
            o.addProperty("Description", description);
            String base = StandInServer.baseUrl();
            o.addProperty("ImageUrl", (base == null ? "/" : base) + "loyalty/rewards/" + id + ".png");
            o.addProperty("ActionText", "Redeem");
            o.addProperty("ActionUri", "bratevex://reloadcart");
            return o;
        }
    }

    static final class Flow {
        final long id;
        final long owner;
        final int type;
        Long associatedId;
        /** The reward armed on this flow, or null. */
        Long inFlight;

        Flow(long id, long owner, int type) {
            this.id = id;
            this.owner = owner;
            this.type = type;
        }
    }

    /** The loyalty program of one server start; tests fill it through state(store). */
    public static final class State {
        private final Object lock;
        final Map<Long, Account> accounts = new LinkedHashMap<>();
        final Map<Long, Reward> rewards = new LinkedHashMap<>();
        final Map<Long, Flow> flows = new LinkedHashMap<>();
        /** cart id -> the flow the cart is tied to. */
        final Map<Long, Long> cartFlows = new LinkedHashMap<>();
        private long nextId = 1;

        State(Object lock) {
            this.lock = lock;
        }

        Account account(long personId) {
            return accounts.computeIfAbsent(personId, k -> new Account(nextId++));
        }

        /** A reward the program offers for the points. */
        public void addReward(long id, String name, String description, int points) {
            synchronized (lock) {
                rewards.put(id, new Reward(id, name, description, points));
            }
        }

        /** Credits the person's account with points earned for the reason (a history line). */
        public void credit(long personId, int points, String title) {
            synchronized (lock) {
                Account a = account(personId);
                a.balance += points;
                JsonObject h = new JsonObject();
                h.addProperty("LedgerId", nextId++);
                h.add("Date", Store.date(new Date()));
                h.addProperty("Title", title);
                h.addProperty("Points", points);
                h.addProperty("IsCredit", true);
                a.history.add(0, h);
            }
        }

        /** Whether the person joined, and the flow the cart is tied to (or null). */
        public boolean joined(long personId) {
            synchronized (lock) {
                Account a = accounts.get(personId);
                return a != null && a.active;
            }
        }

        public Long cartFlow(long cartId) {
            synchronized (lock) {
                return cartFlows.get(cartId);
            }
        }
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** The state of the running server (StandInServer.store()). */
    public static synchronized State state(Store store) {
        return STATES.computeIfAbsent(store, State::new);
    }

    private final Store store;

    private LoyaltyApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        LoyaltyApi api = new LoyaltyApi(store);
        r.auth("GET", "/loyaltyprograms/rewards/account", api::account);
        r.auth("POST", "/loyaltyprograms/rewards/account", api::join);
        r.auth("GET", "/loyaltyprograms/rewards/activities/history", api::history);
        r.auth("GET", "/loyaltyprograms/rewards/activities/rewards", api::rewards);
        r.auth("POST", "/loyaltyprograms/rewards/flows", api::createFlow);
        r.auth("GET", "/loyaltyprograms/rewards/flows/{flowId}", api::flow);
        r.auth("POST", "/loyaltyprograms/rewards/flows/{flowId}", api::flow);
        r.auth("PATCH", "/loyaltyprograms/rewards/flows/{flowId}", api::updateFlow);
        r.auth("PUT", "/shoppingCarts/{cartId}/loyaltyRewardsUserFlow", api::setCartFlow);
    }

    private State state() {
        return state(store);
    }

    /** The rewards the balance reaches. */
    private List<Reward> qualified(Account a) {
        List<Reward> list = new ArrayList<>();
        for (Reward w : state().rewards.values()) if (w.points <= a.balance) list.add(w);
        return list;
    }

    /** {success, accountStatus {Account {Id, IsActive, TermsId, PersonId, Balance, Active}, QualifiedActivities}}. */
    private JsonObject accountJson(Request q) {
        Account a = state().account(q.person.longId);
        JsonObject account = new JsonObject();
        account.addProperty("Id", a.id);
        account.addProperty("IsActive", a.active);
        account.addProperty("TermsId", a.termsVersion);
        account.addProperty("PersonId", q.person.longId);
        account.addProperty("Balance", a.balance);
        if (a.joined != null) account.add("Active", Store.date(a.joined));
        JsonArray qualified = new JsonArray();
        for (Reward w : qualified(a)) qualified.add(w.json());
        JsonObject status = new JsonObject();
        status.add("Account", account);
        status.add("QualifiedActivities", qualified);
        JsonObject o = Reply.simple(true, null);
        o.add("accountStatus", status);
        return o;
    }

    private Reply account(Request q) {
        return Reply.ok(accountJson(q));
    }

    /** {termsVersion} -> the account, now active under those terms. */
    private Reply join(Request q) {
        String terms = q.str("termsVersion");
        if (terms == null) return Reply.error(400, "termsVersion is required.");
        Account a = state().account(q.person.longId);
        a.active = true;
        a.termsVersion = Integer.parseInt(terms.trim());
        if (a.joined == null) a.joined = new Date();
        return Reply.ok(accountJson(q));
    }

    /** ?index=&count= -> {history {HistoryItems}}: that page of the person's history, newest first. */
    private Reply history(Request q) {
        List<JsonObject> all = state().account(q.person.longId).history;
        int index = (int) Math.max(0, CartApi.parseLong(q.query("index")));
        long count = CartApi.parseLong(q.query("count"));
        JsonArray items = new JsonArray();
        for (int i = index; i < all.size() && (count < 0 || items.size() < count); i++) items.add(all.get(i).deepCopy());
        JsonObject history = new JsonObject();
        history.add("HistoryItems", items);
        JsonObject o = new JsonObject();
        o.add("history", history);
        return Reply.ok(o);
    }

    /** -> {rewardsList}: every reward of the program, the fewest points first. */
    private Reply rewards(Request q) {
        List<Reward> all = new ArrayList<>(state().rewards.values());
        all.sort((x, y) -> Integer.compare(x.points, y.points));
        JsonArray list = new JsonArray();
        for (Reward w : all) list.add(w.json());
        JsonObject o = new JsonObject();
        o.add("rewardsList", list);
        return Reply.ok(o);
    }

    /** LoyaltyFlow {Id, UserId, FlowType, Points, AvailableActivities, TeaserActivities, AssociatedId}. */
    private JsonObject flowJson(Flow f) {
        Account a = state().account(f.owner);
        JsonArray available = new JsonArray();
        JsonArray teasers = new JsonArray();
        for (Reward w : state().rewards.values()) {
            JsonObject act = new JsonObject();
            act.addProperty("Id", w.id);
            boolean reached = w.points <= a.balance;
            act.addProperty("isAvailable", reached);
            act.addProperty("InFlight", Long.valueOf(w.id).equals(f.inFlight));
            act.add("ActivityTemplate", w.json());
            (reached ? available : teasers).add(act);
        }
        JsonObject o = new JsonObject();
        o.addProperty("Id", f.id);
        o.addProperty("UserId", f.owner);
        o.addProperty("FlowType", String.valueOf(f.type));
        o.addProperty("Points", a.balance);
        o.add("AvailableActivities", available);
        o.add("TeaserActivities", teasers);
        if (f.associatedId != null) o.addProperty("AssociatedId", f.associatedId);
        return o;
    }

    /** The cart id of a flow request's context {cartId, productPriceArgs}, or null. */
    private static Long cartOf(Request q) {
        JsonElement context = q.obj().get("context");
        if (context == null || !context.isJsonObject() || !context.getAsJsonObject().has("cartId")) return null;
        JsonElement id = context.getAsJsonObject().get("cartId");
        return id.isJsonNull() ? null : id.getAsLong();
    }

    /** {flowType, context} -> a new flow of the person (a cart flow names one of their carts). */
    private Reply createFlow(Request q) {
        String type = q.str("flowType");
        int flowType = type == null ? 0 : "1".equals(type) || "ORDER".equalsIgnoreCase(type) ? 1 : 0;
        Long cartId = cartOf(q);
        if (flowType == 0) {
            CartApi.Cart cart = cartId == null ? null : store.carts.get(cartId);
            if (cart == null || cart.owner != q.person.longId) return Reply.error(404, "No such cart.");
        }
        Flow f = new Flow(state().nextId++, q.person.longId, flowType);
        f.associatedId = cartId;
        state().flows.put(f.id, f);
        return Reply.ok(flowJson(f));
    }

    private Flow flowOf(Request q) {
        Flow f = state().flows.get(CartApi.parseLong(q.params.get("flowId")));
        return f != null && f.owner == q.person.longId ? f : null;
    }

    private Reply flow(Request q) {
        Flow f = flowOf(q);
        return f == null ? Reply.error(404, "No such flow.") : Reply.ok(flowJson(f));
    }

    /**
     * {activityId, inFlight, context} -> the flow with that reward armed (one the balance reaches)
     * or disarmed; no body (a reset) disarms it.
     */
    private Reply updateFlow(Request q) {
        Flow f = flowOf(q);
        if (f == null) return Reply.error(404, "No such flow.");
        String activity = q.str("activityId");
        if (activity == null) {
            f.inFlight = null;
            return Reply.ok(flowJson(f));
        }
        Reward w = state().rewards.get(CartApi.parseLong(activity));
        if (w == null) return Reply.error(404, "No such reward.");
        if ("true".equals(q.str("inFlight"))) {
            if (w.points > state().account(f.owner).balance) return Reply.error(400, "Not enough points for this reward.");
            f.inFlight = w.id;
        } else if (Long.valueOf(w.id).equals(f.inFlight)) {
            f.inFlight = null;
        }
        return Reply.ok(flowJson(f));
    }

    /** {loyaltyRewardsUserFlowId} -> SimpleResponse: the person's cart is tied to their flow. */
    private Reply setCartFlow(Request q) {
        CartApi.Cart cart = store.carts.get(CartApi.parseLong(q.params.get("cartId")));
        if (cart == null || cart.owner != q.person.longId) return Reply.error(404, "No such cart.");
        Flow f = state().flows.get(CartApi.parseLong(q.str("loyaltyRewardsUserFlowId")));
        if (f == null || f.owner != q.person.longId) return Reply.error(404, "No such flow.");
        f.associatedId = cart.id;
        state().cartFlows.put(cart.id, f.id);
        return Reply.ok(Reply.simple(true, null));
    }
}
