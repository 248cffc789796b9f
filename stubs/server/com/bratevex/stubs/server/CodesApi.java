// Stands in for the app's own server: codes (CodesClient: look up a code, coupon codes saved for the
// user), gift codes (GiftCodesClient: a gift card's code, bought in a cart, redeemed once for credit) and invite codes (InviteCodesClient: a book's invite code, joining a book with it).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

final class CodesApi {

    /** CodeType numbers as the app's enum reads them. */
    static final int COUPON_CODE = 1;
    static final int GROUP_JOIN_CODE = 2;
    static final int GIFT_CARD = 3;

    static final class Coupon {
        final long id;
        final String code;
        final String description;
        final double amount;
        final Integer percentDiscount;

        Coupon(long id, String code, String description, double amount, Integer percentDiscount) {
            this.id = id;
            this.code = code;
            this.description = description;
            this.amount = amount;
            this.percentDiscount = percentDiscount;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("ID", id);
            o.addProperty("Code", code);
            o.addProperty("Description", description);
            o.addProperty("Amount", amount);
            if (percentDiscount != null) o.addProperty("PercentDiscount", percentDiscount);
            return o;
        }
    }

    private final Store store;

    private CodesApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        CodesApi api = new CodesApi(store);
        r.auth("GET", "/codes/{code}", api::getCode);
        r.auth("POST", "/giftcodes/redeem", api::redeem);
        r.auth("GET", "/couponcodes/savedforuser", api::savedForUser);
        r.auth("POST", "/couponcodes/addtouser", api::addToUser);
        r.auth("POST", "/couponcodes/removefromuser", api::removeFromUser);
        r.auth("GET", "/invitecodes/bygroup", api::inviteCode);
        r.auth("POST", "/invitecodes/joingroup", api::joinGroup);
    }

    /** /codes/{code} -> CodeResponse {success, code {Code, Type, CouponCode | GiftCard | Group}}. */
    private Reply getCode(Request q) {
        String text = q.params.get("code");
        JsonObject code = new JsonObject();
        Coupon coupon = coupon(text);
        Object[] gift = coupon == null ? giftCode(text) : null;
        GroupsApi.Group group = coupon == null && gift == null ? groupByInviteCode(text) : null;
        if (gift != null) {
            code.addProperty("Code", ((CartApi.Order) gift[0]).giftCodes.get(((CartApi.Item) gift[1]).id));
            code.addProperty("Type", GIFT_CARD);
            code.add("GiftCard", CartApi.giftCodeJson((CartApi.Order) gift[0], (CartApi.Item) gift[1]));
        } else if (coupon != null) {
            code.addProperty("Code", coupon.code);
            code.addProperty("Type", COUPON_CODE);
            code.add("CouponCode", coupon.json());
        } else if (group != null) {
            code.addProperty("Code", group.inviteCode);
            code.addProperty("Type", GROUP_JOIN_CODE);
            code.add("Group", group.json(store));
        } else {
            return Reply.fail("The code " + text + " is not valid.");
        }
        JsonObject o = Reply.simple(true, null);
        o.add("code", code);
        return Reply.ok(o);
    }

    /** GiftCode {Code} -> GiftCodeRedeem {success, credit {Amount, GiftCode}}: the card's amount becomes the caller's credit, once. */
    private Reply redeem(Request q) {
        Object[] gift = giftCode(q.str("Code"));
        if (gift == null) return Reply.fail("The gift card code is not valid.");
        CartApi.Order order = (CartApi.Order) gift[0];
        CartApi.Item item = (CartApi.Item) gift[1];
        String code = order.giftCodes.get(item.id);
        if (!order.redeemed.add(code)) return Reply.fail("The gift card has already been redeemed.");
        store.addCredit(q.person.longId, 6, "Gift card " + code, CartApi.giftAmount(item));
        JsonObject credit = new JsonObject();
        credit.addProperty("Amount", CartApi.giftAmount(item));
        credit.add("GiftCode", CartApi.giftCodeJson(order, item));
        JsonObject o = Reply.simple(true, null);
        o.add("credit", credit);
        return Reply.ok(o);
    }

    /** {order, item} of the gift card whose code the order issued, or null. */
    private Object[] giftCode(String text) {
        if (text == null) return null;
        for (CartApi.Order o : store.orders.values()) {
            for (java.util.Map.Entry<Long, String> e : o.giftCodes.entrySet()) {
                if (e.getValue().equalsIgnoreCase(text.trim())) return new Object[]{o, o.cart.items.get(e.getKey())};
            }
        }
        return null;
    }

    /** -> CouponCodes {success, couponCodes}. */
    private Reply savedForUser(Request q) {
        JsonArray list = new JsonArray();
        for (Long id : q.person.savedCoupons) {
            Coupon c = store.coupons.get(id);
            if (c != null) list.add(c.json());
        }
        JsonObject o = Reply.simple(true, null);
        o.add("couponCodes", list);
        return Reply.ok(o);
    }

    /** CouponCodeId {couponCodeId} -> SimpleResponse. */
    private Reply addToUser(Request q) {
        Coupon c = store.coupons.get(parseLong(q.str("couponCodeId", "id")));
        if (c == null) return Reply.fail("The coupon code is not valid.");
        q.person.savedCoupons.add(c.id);
        return Reply.ok(Reply.simple(true, null));
    }

    private Reply removeFromUser(Request q) {
        long id = parseLong(q.str("couponCodeId", "id"));
        if (!q.person.savedCoupons.remove(id)) return Reply.fail("The coupon code is not saved.");
        return Reply.ok(Reply.simple(true, null));
    }

    /** ?groupId= of one of the caller's books -> InviteCode {success, link, code}. */
    private Reply inviteCode(Request q) {
        GroupsApi.Group g = store.groups.get(parseLong(q.query("groupId")));
        if (g == null || !g.people.contains(q.person.longId)) return Reply.error(404, "No such book.");
        JsonObject o = Reply.simple(true, null);
        o.addProperty("link", StandInServer.baseUrl() + "invite/" + g.inviteCode);
        o.addProperty("code", g.inviteCode);
        return Reply.ok(o);
    }

    /** JoinGroup {code} -> GroupResponse of the book joined; an unknown code gets 404. */
    private Reply joinGroup(Request q) {
        GroupsApi.Group g = groupByInviteCode(q.str("code"));
        if (g == null) return Reply.error(404, "The invite code is not valid.");
        g.people.add(q.person.longId);
        JsonObject o = Reply.simple(true, null);
        o.add("group", g.json(store));
        return Reply.ok(o);
    }

    private Coupon coupon(String text) {
        if (text == null) return null;
        for (Coupon c : store.coupons.values()) if (c.code.equalsIgnoreCase(text.trim())) return c;
        return null;
    }

    private GroupsApi.Group groupByInviteCode(String text) {
        if (text == null) return null;
        String t = text.trim().toUpperCase(Locale.US);
        for (GroupsApi.Group g : store.groups.values()) if (g.inviteCode.equals(t)) return g;
        return null;
    }

    private static long parseLong(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
