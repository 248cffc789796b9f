// Stands in for the chat-feed server behind the app's ChatFeedClient (network.api.ChatFeedApi, base
// address Preferences.chatFeedServerAddress): log-on with the app's session token, feeds (books' group
// chats) with their subscribers, and posts. The chat account token is the app session token it was
// made from, so the same sessions guard both APIs.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class ChatFeedServerApi {

    static final class Feed {
        final int id;
        final String name;
        final long ownerId;
        final String inviteCode;
        final JsonObject properties;
        final Set<Long> subscribers = new LinkedHashSet<>();
        final long created = System.currentTimeMillis();

        Feed(int id, String name, long ownerId, JsonObject properties) {
            this.id = id;
            this.name = name;
            this.ownerId = ownerId;
            this.inviteCode = "feed" + id;
            this.properties = properties == null ? new JsonObject() : properties;
            subscribers.add(ownerId);
        }
    }

    static final class Post {
        final int id;
        final int feedId;
        final long userId;
        final JsonElement type;
        String caption;
        final JsonArray medias;
        final long date = System.currentTimeMillis();
        /** userId -> the reaction code (ChatFeedPostReactionType), one a person. */
        final Map<Long, JsonElement> reactions = new LinkedHashMap<>();
        final List<JsonObject> comments = new ArrayList<>();

        Post(int id, int feedId, long userId, JsonElement type, String caption, JsonArray medias) {
            this.id = id;
            this.feedId = feedId;
            this.userId = userId;
            this.type = type;
            this.caption = caption;
            this.medias = medias == null ? new JsonArray() : medias;
        }
    }

    /** What the chat-feed calls serve; tests fill it through StandInServer.store().chatFeeds(). */
    public static final class State {
        private final Store store;
        final Map<Integer, Feed> feeds = new LinkedHashMap<>();
        final Map<Integer, Post> posts = new LinkedHashMap<>();
        private int nextFeedId = 1;
        private int nextPostId = 101;

        State(Store store) {
            this.store = store;
        }

        /** A feed owned (and subscribed) by the person, for the book with the group id; returns its id. */
        public int addFeed(String name, long ownerId, Long groupId) {
            synchronized (store) {
                JsonObject properties = new JsonObject();
                if (groupId != null) properties.addProperty("groupId", groupId);
                Feed f = new Feed(nextFeedId++, name, ownerId, properties);
                feeds.put(f.id, f);
                return f.id;
            }
        }

        public void subscribe(int feedId, long personId) {
            synchronized (store) {
                feeds.get(feedId).subscribers.add(personId);
            }
        }

        /** A note (text) post by the person in the feed; returns its id. */
        public int addNotePost(int feedId, long personId, String caption) {
            synchronized (store) {
                Post p = new Post(nextPostId++, feedId, personId, new com.google.gson.JsonPrimitive(1), caption, null);
                posts.put(p.id, p);
                return p.id;
            }
        }

        /** A post of one photo (its medium-size path and size) by the person in the feed; returns its id. */
        public int addPhotoPost(int feedId, long personId, String mediumPath, int width, int height) {
            synchronized (store) {
                JsonArray medias = new JsonArray();
                JsonObject m = new JsonObject();
                m.addProperty("id", nextPostId * 100);
                m.addProperty("userId", personId);
                m.addProperty("width", width);
                m.addProperty("height", height);
                m.addProperty("path", mediumPath);
                m.addProperty("mediumPath", mediumPath);
                medias.add(m);
                Post p = new Post(nextPostId++, feedId, personId, new com.google.gson.JsonPrimitive(0), null, medias);
                posts.put(p.id, p);
                return p.id;
            }
        }
    }

    private final Store store;

    private ChatFeedServerApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        ChatFeedServerApi api = new ChatFeedServerApi(store);
        r.open("POST", "/account/bratevex/login", api::login);
        r.auth("GET", "/account/refresh", q -> Reply.ok(null));
        r.auth("GET", "/feeds", api::feeds);
        r.auth("POST", "/feeds", api::createFeed);
        r.auth("POST", "/feeds/subscribe", api::joinFeed);
        r.auth("GET", "/feeds/{id}", api::feed);
        r.auth("GET", "/posts/byfeed/{id}", api::postsOfFeed);
        r.auth("GET", "/posts/{id}", api::post);
        r.auth("POST", "/posts", api::createPost);
        r.auth("PUT", "/posts/{id}/caption", api::setCaption);
        r.auth("POST", "/reaction/{id}", api::react);
        r.auth("DELETE", "/reaction/{id}", api::unreact);
        r.auth("POST", "/postcomments/{id}", api::comment);
    }

    /** The chat server writes and reads its dates as UTC without a zone suffix. */
    private static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static int chatId(Store.Person p) {
        return (int) p.longId;
    }

    private JsonObject user(long personId) {
        Store.Person p = store.persons.get(personId);
        JsonObject u = new JsonObject();
        u.addProperty("id", (int) personId);
        u.addProperty("name", p == null || p.name == null ? "" : p.name);
        u.addProperty("avatarUrl", "");
        return u;
    }

    /** BrateVexAccessToken {accessToken} -> ChatFeedAccount {token, user, expiration}. */
    private Reply login(Request q) {
        String token = q.str("accessToken");
        Store.Person p = store.personForToken(token);
        if (p == null) return Reply.error(401, "The access token is not valid.");
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", user(p.longId));
        o.addProperty("expiration", date(store.sessions.get(token).expiresAt));
        return Reply.ok(o);
    }

    private JsonObject json(Feed f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("ownerId", (int) f.ownerId);
        o.addProperty("name", f.name);
        int media = 0;
        for (Post p : store.chatFeeds.posts.values()) if (p.feedId == f.id) media += p.medias.size();
        o.addProperty("mediaCount", media);
        o.addProperty("created", date(f.created));
        o.addProperty("updated", date(f.created));
        o.addProperty("inviteCode", f.inviteCode);
        o.addProperty("inviteUrl", StandInServer.baseUrl() + "invite/" + f.inviteCode);
        JsonArray subscribers = new JsonArray();
        for (long id : f.subscribers) subscribers.add(user(id));
        o.add("subscribers", subscribers);
        // A book's feed carries the book's invite code: the app joins the book with it after
        // joining the feed (ChatFeed.groupInviteCode).
        JsonObject properties = f.properties.deepCopy();
        if (properties.has("groupId") && !properties.has("inviteCode")) {
            GroupsApi.Group g = store.groups.get(properties.get("groupId").getAsLong());
            if (g != null) properties.addProperty("inviteCode", g.inviteCode);
        }
        o.add("propertyValues", properties);
        return o;
    }

    private JsonObject json(Post p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("date", date(p.date));
        o.addProperty("dateLong", p.date);
        o.addProperty("feedId", p.feedId);
        o.addProperty("userId", (int) p.userId);
        JsonArray users = new JsonArray();
        users.add(user(p.userId));
        o.add("users", users);
        o.add("type", p.type);
        JsonArray medias = new JsonArray();
        for (JsonElement m : p.medias) {
            JsonObject mo = m.getAsJsonObject().deepCopy();
            mo.addProperty("date", date(p.date));
            mo.addProperty("mediaDate", date(p.date));
            medias.add(mo);
        }
        o.add("medias", medias);
        if (p.caption != null) o.addProperty("caption", p.caption);
        JsonArray reactions = new JsonArray();
        for (Map.Entry<Long, JsonElement> e : p.reactions.entrySet()) reactions.add(reaction(p, e.getKey()));
        o.add("reactions", reactions);
        JsonArray comments = new JsonArray();
        for (JsonObject c : p.comments) comments.add(c);
        o.add("comments", comments);
        return o;
    }

    private static JsonObject reaction(Post p, long userId) {
        JsonObject r = new JsonObject();
        r.addProperty("id", p.id * 1000 + (int) (userId % 1000));
        r.addProperty("postId", p.id);
        r.addProperty("userId", (int) userId);
        r.add("reaction", p.reactions.get(userId));
        return r;
    }

    /** The post when the caller subscribes to its feed, else null. */
    private Post visiblePost(Request q) {
        Post p;
        try {
            p = store.chatFeeds.posts.get(Integer.parseInt(q.params.get("id")));
        } catch (NumberFormatException e) {
            p = null;
        }
        return p == null || visibleFeed(q, String.valueOf(p.feedId)) == null ? null : p;
    }

    /** ChatFeedPostCaption {caption}: the author's new caption; a post of no photos keeps some text. */
    private Reply setCaption(Request q) {
        Post p = visiblePost(q);
        if (p == null) return Reply.error(404, "No post " + q.params.get("id") + ".");
        if (p.userId != q.person.longId) return Reply.error(403, "Only the author edits a post.");
        String caption = q.str("caption");
        if (p.medias.isEmpty() && (caption == null || caption.isBlank())) return Reply.error(400, "A post needs a caption or photos.");
        p.caption = caption;
        return Reply.ok(null);
    }

    /** ChatFeedReactionRequest {reaction, SourceType} -> ChatFeedPostReaction: the caller's reaction. */
    private Reply react(Request q) {
        Post p = visiblePost(q);
        if (p == null) return Reply.error(404, "No post " + q.params.get("id") + ".");
        JsonElement code = q.obj().get("reaction");
        p.reactions.put(q.person.longId, code == null || code.isJsonNull() ? new com.google.gson.JsonPrimitive(0) : code);
        return Reply.ok(reaction(p, q.person.longId));
    }

    /** -> SimpleResponse: the caller's reaction of this id (as the post lists it) goes. */
    private Reply unreact(Request q) {
        for (Post p : store.chatFeeds.posts.values()) {
            if (p.reactions.containsKey(q.person.longId)
                    && reaction(p, q.person.longId).get("id").getAsString().equals(q.params.get("id"))) {
                p.reactions.remove(q.person.longId);
                return Reply.ok(Reply.simple(true, null));
            }
        }
        return Reply.error(404, "No reaction " + q.params.get("id") + " of yours.");
    }

    /** ChatFeedCommentRequest {comment, SourceType} -> ChatFeedPostComment. */
    private Reply comment(Request q) {
        Post p = visiblePost(q);
        if (p == null) return Reply.error(404, "No post " + q.params.get("id") + ".");
        String text = q.str("comment");
        if (text == null || text.isBlank()) return Reply.error(400, "A comment needs text.");
        JsonObject c = new JsonObject();
        c.addProperty("id", p.id * 1000 + p.comments.size() + 1);
        c.addProperty("postId", p.id);
        c.addProperty("userId", (int) q.person.longId);
        c.addProperty("created", date(System.currentTimeMillis()));
        c.addProperty("comment", text.trim());
        p.comments.add(c);
        return Reply.ok(c);
    }

    /** The feed when the caller subscribes to it, else null. */
    private Feed visibleFeed(Request q, String idText) {
        try {
            Feed f = store.chatFeeds.feeds.get(Integer.parseInt(idText));
            return f != null && f.subscribers.contains(q.person.longId) ? f : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Reply feeds(Request q) {
        JsonArray list = new JsonArray();
        for (Feed f : store.chatFeeds.feeds.values()) {
            if (f.subscribers.contains(q.person.longId)) list.add(json(f));
        }
        return Reply.ok(list);
    }

    private Reply feed(Request q) {
        Feed f = visibleFeed(q, q.params.get("id"));
        return f == null ? Reply.error(404, "No feed " + q.params.get("id") + ".") : Reply.ok(json(f));
    }

    /** CreateChatFeed {name, ownerId, memberIds, properties}: the caller owns it, the members subscribe. */
    private Reply createFeed(Request q) {
        String name = q.str("name");
        if (name == null || name.isBlank()) return Reply.error(400, "A feed needs a name.");
        JsonObject body = q.obj();
        JsonObject properties = body.has("properties") && body.get("properties").isJsonObject()
                ? body.getAsJsonObject("properties") : null;
        State s = store.chatFeeds;
        Feed f = new Feed(s.nextFeedId++, name, q.person.longId, properties);
        if (body.has("memberIds") && body.get("memberIds").isJsonArray()) {
            for (JsonElement m : body.getAsJsonArray("memberIds")) f.subscribers.add(m.getAsLong());
        }
        s.feeds.put(f.id, f);
        return Reply.ok(json(f));
    }

    /** JoinChatFeed {inviteCode}: subscribes the caller to the feed with that code. */
    private Reply joinFeed(Request q) {
        String code = q.str("inviteCode");
        for (Feed f : store.chatFeeds.feeds.values()) {
            if (f.inviteCode.equals(code)) {
                f.subscribers.add(q.person.longId);
                return Reply.ok(json(f));
            }
        }
        return Reply.error(404, "No feed has the invite code " + code + ".");
    }

    /** ?index=&count=&sort=: the feed's posts, newest first unless sort=asc. */
    private Reply postsOfFeed(Request q) {
        Feed f = visibleFeed(q, q.params.get("id"));
        if (f == null) return Reply.error(404, "No feed " + q.params.get("id") + ".");
        List<Post> list = new ArrayList<>();
        for (Post p : store.chatFeeds.posts.values()) if (p.feedId == f.id) list.add(p);
        if (!"asc".equalsIgnoreCase(q.query("sort"))) java.util.Collections.reverse(list);
        int index = parse(q.query("index"), 0);
        int count = parse(q.query("count"), 50);
        JsonArray out = new JsonArray();
        for (int i = Math.max(index, 0); i < list.size() && out.size() < count; i++) out.add(json(list.get(i)));
        return Reply.ok(out);
    }

    private static int parse(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private Reply post(Request q) {
        Post p;
        try {
            p = store.chatFeeds.posts.get(Integer.parseInt(q.params.get("id")));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null || visibleFeed(q, String.valueOf(p.feedId)) == null) {
            return Reply.error(404, "No post " + q.params.get("id") + ".");
        }
        return Reply.ok(json(p));
    }

    /** ChatFeedPostRequest {feedId, type, caption, IsPublic, medias}: a post by the caller. */
    private Reply createPost(Request q) {
        Feed f = visibleFeed(q, q.str("feedId"));
        if (f == null) return Reply.error(404, "No feed " + q.str("feedId") + ".");
        JsonObject body = q.obj();
        JsonArray medias = body.has("medias") && body.get("medias").isJsonArray() ? body.getAsJsonArray("medias") : null;
        String caption = q.str("caption");
        if ((medias == null || medias.isEmpty()) && (caption == null || caption.isBlank())) {
            return Reply.error(400, "A post needs a caption or photos.");
        }
        JsonElement type = body.has("type") ? body.get("type") : new com.google.gson.JsonPrimitive(0);
        State s = store.chatFeeds;
        Post p = new Post(s.nextPostId++, f.id, q.person.longId, type, caption, medias);
        s.posts.put(p.id, p);
        return Reply.ok(json(p));
    }
}
