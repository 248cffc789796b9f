// Stands in for the app's own server: the "All Stars" referral program (ReferralsClient: program info
// and opt-in, checking and accepting a referral link, the referrer's profile).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonObject;

import java.util.Locale;

final class ReferralsApi {

    /** Person.extra keys: the referrer a person accepted, the program opt-in, the accepted count. */
    static final String REFERRED_BY = "referredBy";
    static final String ALL_STAR = "allStar";
    static final String REFERRALS = "referralsCompleted";

    private final Store store;

    private ReferralsApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        ReferralsApi api = new ReferralsApi(store);
        r.auth("GET", "/referrals/info", api::info);
        r.auth("POST", "/referrals/info", api::info);
        r.auth("POST", "/referrals/optin", api::optIn);
        r.auth("POST", "/referrals/canacceptinvite", api::canAccept);
        r.auth("POST", "/referrals/acceptinvite", api::accept);
        r.auth("POST", "/referrals/referrer", api::referrer);
    }

    /** A person's referral key: the ReferralCode of their profile. */
    static String key(Store.Person p) {
        return Long.toString(p.longId, 36).toUpperCase(Locale.US);
    }

    /** -> ReferralProgramInfoResponse {success, info {ReferralProgramStatus, ReferralsCompletedCount, Link}}. */
    private Reply info(Request q) {
        JsonObject info = new JsonObject();
        info.addProperty("ReferralProgramStatus", q.person.extra.containsKey(ALL_STAR) ? 2 : 1); // STARTED once opted in, else NOT_STARTED
        info.addProperty("ReferralsCompletedCount", count(q.person));
        info.addProperty("Link", "bratevex://allstaronboarding?personid=" + q.person.id + "&key=" + key(q.person));
        JsonObject o = Reply.simple(true, null);
        o.add("info", info);
        return Reply.ok(o);
    }

    private Reply optIn(Request q) {
        if (!q.person.fullUser) return Reply.fail("Create an account to join All Stars.");
        q.person.extra.put(ALL_STAR, "true");
        return info(q);
    }

    /** Referrer {referrerPersonId, Key} -> AcceptableResponse {success, acceptable}. */
    private Reply canAccept(Request q) {
        String problem = problem(q);
        if (problem != null) return Reply.fail(problem);
        JsonObject o = Reply.simple(true, null);
        o.addProperty("acceptable", true);
        return Reply.ok(o);
    }

    /** The referral is recorded once per person; the referrer's count goes up. */
    private Reply accept(Request q) {
        String problem = problem(q);
        if (problem != null) return Reply.fail(problem);
        Store.Person referrer = store.personById(q.str("referrerPersonId"));
        q.person.extra.put(REFERRED_BY, referrer.id);
        referrer.extra.put(REFERRALS, Integer.toString(count(referrer) + 1));
        return Reply.ok(Reply.simple(true, null));
    }

    /** -> ReferrerResponse {success, Person}. */
    private Reply referrer(Request q) {
        Store.Person referrer = store.personById(q.str("referrerPersonId"));
        if (referrer == null || !key(referrer).equalsIgnoreCase(String.valueOf(q.str("Key")))) {
            return Reply.fail("The referral link is not valid.");
        }
        JsonObject o = Reply.simple(true, null);
        o.add("Person", referrer.json());
        return Reply.ok(o);
    }

    /** Why the caller can't accept this referral, or null when they can. */
    private String problem(Request q) {
        Store.Person referrer = store.personById(q.str("referrerPersonId"));
        if (referrer == null || !key(referrer).equalsIgnoreCase(String.valueOf(q.str("Key")))) {
            return "The referral link is not valid.";
        }
        if (referrer.longId == q.person.longId) return "You can't accept your own referral.";
        if (q.person.extra.containsKey(REFERRED_BY)) return "You have already accepted a referral.";
        return null;
    }

    private static int count(Store.Person p) {
        String n = p.extra.get(REFERRALS);
        return n == null ? 0 : Integer.parseInt(n);
    }
}
