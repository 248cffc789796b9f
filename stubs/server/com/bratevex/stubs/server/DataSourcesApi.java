// Stands in for the app's own server: the photo sources of DataSourcesClient that attach to a book
// (add a camera-roll, Facebook, Google, Google Photos, Instagram or Dropbox source; can-add, delete,
// hashtags, camera-roll metadata, sync), the Instagram code exchange and Instagram's own GET /me for the
// tokens it gave. An added source is listed by GET /datasources (SeriesApi).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

final class DataSourcesApi {

    /** BookCreationModelType codes of the series, which fill from their sources. */
    private static final Set<String> SERIES_TYPES = Set.of("1", "2", "5");

    private final Store store;

    private DataSourcesApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        DataSourcesApi api = new DataSourcesApi(store);
        r.auth("POST", "/datasources/addlocal", q -> api.add(q, "1", "Local", null));
        r.auth("POST", "/datasources/addfacebook", q -> api.add(q, "3", "Facebook", "token"));
        r.auth("POST", "/datasources/addgoogle", q -> api.add(q, "4", "Google", "token"));
        r.auth("POST", "/datasources/addGooglePhotos", q -> api.add(q, "4", "Google", "accessToken"));
        r.auth("POST", "/datasources/addinstagram", q -> api.add(q, "2", "Instagram", "instagramToken"));
        r.auth("POST", "/datasources/addInstagramGraphApi", q -> api.add(q, "7", "InstagramGraphApi", "longLivedToken"));
        r.auth("POST", "/datasources/adddropbox", q -> api.add(q, "5", "Dropbox", "token"));
        r.auth("POST", "/datasources/canadd", api::canAdd);
        r.auth("POST", "/datasources/delete", api::delete);
        r.auth("POST", "/datasources/sethashtags", api::setHashtags);
        r.auth("POST", "/datasources/updatelocalmetadata", api::updateLocalMetadata);
        r.auth("GET", "/instagram/longLivedAccessToken", api::instagramToken);
        r.open("GET", "/me", api::instagramUser);
        r.auth("POST", "/datasources/updatephotos", api::updatePhotos);
    }

    /**
     * ID {id} -> UpdatePhotos {success, addedCount, backgroundUpdate}: the photos posted on the
     * source's account since its last sync (SeriesApi.State.postPhoto) become pages of its book,
     * and the source is synced now.
     */
    private Reply updatePhotos(Request q) {
        JsonObject d = source(q, CartApi.parseLong(q.str("id")), false);
        if (d == null) return Reply.fail("No such data source.");
        List<String[]> posted;
        synchronized (store.series) {
            posted = store.series.postedPhotos.remove(d.get("ID").getAsLong());
        }
        if (posted == null) posted = List.of();
        synchronized (store.books) {
            for (String[] p : posted) {
                BooksApi.Page page = store.books.add(d.get("ChatgroupId").getAsLong(), q.person.longId);
                page.photo = store.books.newPhoto(p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
                page.photo.source = d.get("Type").getAsString();
            }
        }
        d.add("LastSync", Store.date(new Date()));
        JsonObject o = Reply.simple(true, null);
        o.addProperty("addedCount", posted.size());
        o.addProperty("backgroundUpdate", false);
        return Reply.ok(o);
    }

    /** The Instagram authorization codes already exchanged (a code is good once). */
    private final java.util.Set<String> usedCodes = new java.util.HashSet<>();
    /** The Instagram tokens given, with the person whose Instagram account each is for. */
    private final java.util.Map<String, Long> instagramTokens = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * ?authCode=&redirectUri= -> InstagramUserToken {LongLivedAccessToken {Token, ExpiresAt}, User}:
     * a token of this server for the caller's Instagram account, once for each code.
     */
    private Reply instagramToken(Request q) {
        String code = q.query("authCode");
        if (code == null || code.isBlank() || !usedCodes.add(code)) return Reply.fail("The authorization code is not valid.");
        JsonObject token = new JsonObject();
        token.addProperty("Token", "ig-" + store.newToken());
        instagramTokens.put(token.get("Token").getAsString(), q.person.longId);
        token.add("ExpiresAt", Store.date(new Date(System.currentTimeMillis() + 60L * 24 * 60 * 60 * 1000))
                .getAsJsonObject().get("Iso8601"));
        JsonObject user = new JsonObject();
        user.addProperty("Id", Long.toString(q.person.longId));
        user.addProperty("Username", q.person.name);
        user.addProperty("MediaCount", 0);
        JsonObject o = Reply.simple(true, null);
        o.add("LongLivedAccessToken", token);
        o.add("User", user);
        return Reply.ok(o);
    }

    /**
     * Instagram's ?access_token=&fields= -> InstagramUser {id, username}: the account the token was
     * given for (as the code exchange named it); an unknown token gets Instagram's error, 400.
     */
    private Reply instagramUser(Request q) {
        Long personId = q.query("access_token") == null ? null : instagramTokens.get(q.query("access_token"));
        Store.Person person = personId == null ? null : store.persons.get(personId);
        if (person == null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Invalid OAuth access token.");
            error.addProperty("type", "OAuthException");
            error.addProperty("code", 190);
            JsonObject o = new JsonObject();
            o.add("error", error);
            return new Reply(400, o);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", Long.toString(person.longId));
        user.addProperty("username", person.name);
        return Reply.ok(user);
    }

    private List<JsonObject> sources(Request q) {
        return store.series.dataSources.computeIfAbsent(q.person.longId, k -> new ArrayList<>());
    }

    private GroupsApi.Group book(Request q) {
        GroupsApi.Group g = store.groups.get(CartApi.parseLong(q.str("groupId")));
        return g != null && g.people.contains(q.person.longId) ? g : null;
    }

    /**
     * {groupId, ...} -> AddDataSource {success, dataSource}: the caller's source of the type for the
     * book (a camera roll with its clientType and metadata; an account source with its token, album
     * and tags), named after the caller. An account source needs its token.
     */
    private Reply add(Request q, String type, String key, String tokenKey) {
        GroupsApi.Group g = book(q);
        if (g == null) return Reply.fail("Could not locate book.");
        String token = tokenKey == null ? null : q.str(tokenKey);
        if (tokenKey != null && (token == null || token.isBlank())) return Reply.fail("The sign-in did not give a token.");
        long id = store.nextDataSourceId++;
        JsonObject detail = new JsonObject();
        detail.addProperty("ID", id);
        if (tokenKey == null) {
            detail.addProperty("ClientType", q.str("clientType"));
            detail.addProperty("Metadata", q.str("metadata"));
            detail.addProperty("IsFavorites", Boolean.parseBoolean(q.str("isFavorites")));
        } else {
            detail.addProperty("Name", q.person.name);
            detail.addProperty("AlbumId", q.str("albumId"));
            detail.addProperty("Folder", q.str("folder"));
            detail.addProperty("AddAllMedia", q.str("albumId") == null);
        }
        JsonObject source = new JsonObject();
        source.addProperty("ID", id);
        source.addProperty("Type", type);
        source.add(key, detail);
        source.addProperty("IsAuthenticated", true);
        source.addProperty("IsActive", true);
        source.addProperty("ChatgroupId", g.id);
        JsonElement tags = q.obj().get("tags");
        source.add("Tags", tags != null && tags.isJsonArray() ? tags : new JsonArray());
        source.add("LastSync", Store.date(new Date()));
        synchronized (store.series) {
            sources(q).add(source);
        }
        JsonObject out = source.deepCopy();
        out.add("Person", q.person.json());
        JsonObject o = Reply.simple(true, null);
        o.add("dataSource", out);
        return Reply.ok(o);
    }

    /** GroupId {groupId} -> {success, canAdd}: the owner of a series adds its sources. */
    private Reply canAdd(Request q) {
        GroupsApi.Group g = book(q);
        if (g == null) return Reply.fail("Could not locate book.");
        boolean series = g.type != null && g.type.isJsonPrimitive() && SERIES_TYPES.contains(g.type.getAsString());
        JsonObject o = Reply.simple(true, null);
        o.addProperty("canAdd", series && g.owner == q.person.longId);
        return Reply.ok(o);
    }

    /** DisconnectDataSource {groupId, connected} -> SimpleResponse: the caller's sources of the book go. */
    private Reply delete(Request q) {
        GroupsApi.Group g = book(q);
        if (g == null) return Reply.fail("Could not locate book.");
        boolean removed;
        synchronized (store.series) {
            removed = sources(q).removeIf(d -> d.get("ChatgroupId").getAsLong() == g.id);
        }
        return removed ? Reply.ok(Reply.simple(true, null)) : Reply.fail("The book has no photo source of yours.");
    }

    /** The caller's source with the id, else (the id being a book's) the caller's camera roll of that book. */
    private JsonObject source(Request q, long id, boolean localOfBook) {
        synchronized (store.series) {
            for (JsonObject d : sources(q)) if (d.get("ID").getAsLong() == id) return d;
            if (localOfBook) {
                for (JsonObject d : sources(q)) {
                    if (d.has("Local") && d.get("ChatgroupId").getAsLong() == id) return d;
                }
            }
        }
        return null;
    }

    /** DataSourceHashtags {id, hashtags} -> DownloadsResponse {success}: the source's tags. */
    private Reply setHashtags(Request q) {
        JsonObject d = source(q, CartApi.parseLong(q.str("id")), false);
        if (d == null) return Reply.fail("No such data source.");
        JsonElement tags = q.obj().get("hashtags");
        d.add("Tags", tags != null && tags.isJsonArray() ? tags : new JsonArray());
        return Reply.ok(Reply.simple(true, null));
    }

    /** UpdateLocalDataSourceMetadata {id, metadata} -> SimpleResponse: the camera roll's metadata. */
    private Reply updateLocalMetadata(Request q) {
        JsonObject d = source(q, CartApi.parseLong(q.str("id")), true);
        if (d == null || !d.has("Local")) return Reply.fail("No such camera-roll source.");
        d.getAsJsonObject("Local").addProperty("Metadata", q.str("metadata"));
        return Reply.ok(Reply.simple(true, null));
    }
}
