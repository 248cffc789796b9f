// Stands in for the app's own server: order options (SettingsClient.getOrderOptions), notifications
// (NotificationsClient: list, mark read) and the silent-push acknowledgement (FcmClient).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SyncApi {

    /** What these calls serve; tests fill it through StandInServer.store().sync(). */
    public static final class State {
        /** The store: handlers and these setters change the state under its lock. */
        private final Object lock;
        final List<JsonObject> countries = new ArrayList<>();
        final List<String> paymentMethodProviders = new ArrayList<>();
        /** person longId -> notifications (Notification JSON, keyed as the app reads it). */
        final Map<Long, List<JsonObject>> notifications = new LinkedHashMap<>();
        final List<Long> readNotifications = new ArrayList<>();
        private long nextNotificationId = 1;
        /** Persons whose app acknowledged a silent push, one entry per acknowledgement. */
        final List<Long> silentPushResponses = new ArrayList<>();

        State(Object lock) {
            this.lock = lock;
        }

        /** A country of GET /settings/orderoptions. */
        public void addCountry(String code, String name) {
            synchronized (lock) {
                JsonObject c = new JsonObject();
                c.addProperty("Code", code);
                c.addProperty("Name", name);
                countries.add(c);
            }
        }

        /** A payment provider of GET /settings/orderoptions, by its PaymentProviderType name. */
        public void addPaymentMethodProvider(String provider) {
            synchronized (lock) {
                paymentMethodProviders.add(provider);
            }
        }

        /** A text notification for the person with the long id; returns its id. */
        public long addNotification(long personId, String type, String text) {
            synchronized (lock) {
                JsonObject n = new JsonObject();
                long id = nextNotificationId++;
                n.addProperty("ID", id);
                n.addProperty("Type", type);
                n.addProperty("Text", text);
                n.addProperty("DisplayType", 6); // TEXT_AND_IMAGE, the kind the list shows
                n.add("Date", Store.date(new java.util.Date()));
                n.addProperty("date_milliseconds", System.currentTimeMillis());
                notifications.computeIfAbsent(personId, k -> new ArrayList<>()).add(n);
                return id;
            }
        }

        public boolean isRead(long notificationId) {
            synchronized (lock) {
                return readNotifications.contains(notificationId);
            }
        }

        public int silentPushResponses() {
            synchronized (lock) {
                return silentPushResponses.size();
            }
        }
    }

    private final Store store;

    private SyncApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        SyncApi api = new SyncApi(store);
        r.open("GET", "/settings/orderoptions", api::orderOptions);
        r.auth("GET", "/notifications", api::notifications);
        r.auth("POST", "/notifications/markread/{notificationId}", api::markRead);
        r.auth("POST", "/fcm/silentPush/respond", api::respondToSilentPush);
    }

    /** OrderOptions {Countries, DefaultHardcover, ReverseSpeedAndOptions, PaymentMethodProviders}. */
    private Reply orderOptions(Request q) {
        State s = store.sync;
        JsonObject o = new JsonObject();
        JsonArray countries = new JsonArray();
        for (JsonObject c : s.countries) countries.add(c.deepCopy());
        o.add("Countries", countries);
        o.addProperty("DefaultHardcover", false);
        o.addProperty("ReverseSpeedAndOptions", false);
        JsonArray providers = new JsonArray();
        for (String p : s.paymentMethodProviders) providers.add(p);
        o.add("PaymentMethodProviders", providers);
        return Reply.ok(o);
    }

    /** Notifications {success, notifications}: the caller's, or with ?shipmentid= those of that shipment. */
    private Reply notifications(Request q) {
        String shipmentId = q.query("shipmentid");
        JsonArray list = new JsonArray();
        for (JsonObject n : store.sync.notifications.getOrDefault(q.person.longId, List.of())) {
            if (shipmentId != null && (!n.has("shipment_id") || !n.get("shipment_id").getAsString().equals(shipmentId))) {
                continue;
            }
            list.add(n.deepCopy());
        }
        JsonObject o = Reply.simple(true, null);
        o.add("notifications", list);
        return Reply.ok(o);
    }

    /** Marks one of the caller's notifications read; the body's NotificationId must name the same one. */
    private Reply markRead(Request q) {
        long id;
        try {
            id = Long.parseLong(q.params.get("notificationId"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "The notification id is not a number.");
        }
        String bodyId = q.str("ID", "id", "NotificationId");
        if (bodyId != null && !bodyId.equals(String.valueOf(id))) {
            return Reply.error(400, "The body names another notification.");
        }
        for (JsonObject n : store.sync.notifications.getOrDefault(q.person.longId, List.of())) {
            if (n.get("ID").getAsLong() == id) {
                if (!store.sync.readNotifications.contains(id)) store.sync.readNotifications.add(id);
                return Reply.ok(Reply.simple(true, null));
            }
        }
        return Reply.error(404, "No notification " + id + ".");
    }

    private Reply respondToSilentPush(Request q) {
        store.sync.silentPushResponses.add(q.person.longId);
        return Reply.ok(Reply.simple(true, null));
    }
}
