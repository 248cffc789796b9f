// Stands in for the app's own server: the crops of MediaClient (crop, removecrop, cropRect). A crop
// is kept per media and crop type; cropRect answers the kept rect. The photos rotated (rotate) are
// kept per page (moment) id; a rotation turns the page's photo (BooksApi). A photo edited on its page
// and sent back (replacemultipart) becomes the page's photo. A photo uploaded on its own (upload) is
// kept as its sender's, by its key (a profile photo, AccountsApi.setAvatar).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MediaApi {

    private static volatile MediaApi current;

    /** The kept crop rects by "mediaId/type". */
    private final Map<String, JsonObject> crops = new LinkedHashMap<>();
    private final Map<Long, List<Long>> rotations = new LinkedHashMap<>();
    /** The photos uploaded on their own, by "personId/key". */
    private final Map<String, BooksApi.Photo> uploads = new LinkedHashMap<>();
    private final Store store;

    private MediaApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        MediaApi api = new MediaApi(store);
        current = api;
        r.auth("POST", "/media/crop", api::crop);
        r.auth("POST", "/media/removecrop", api::removeCrop);
        r.auth("GET", "/media/cropRect", api::cropRect);
        r.auth("POST", "/media/rotate", api::rotate);
        r.auth("POST", "/media/replacemultipart", api::replace);
        r.auth("POST", "/media/upload", api::upload);
    }

    /** The photo the person uploaded with that key, or null. */
    static BooksApi.Photo upload(long personId, String key) {
        MediaApi api = current;
        return api == null ? null : api.uploads.get(personId + "/" + key);
    }

    /**
     * The file (part "media") -> ImageUpload {success, Medium {MediaID, S3Key, Photo}}: a new photo
     * of the file's size, kept as the sender's.
     */
    private Reply upload(Request q) {
        byte[] file = part(q, "media");
        java.awt.image.BufferedImage image;
        try {
            image = file == null ? null : javax.imageio.ImageIO.read(new ByteArrayInputStream(file));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) return Reply.fail("The file sent is not a photo.");
        String base = StandInServer.baseUrl();
        BooksApi.Photo photo = store.books.newPhoto((base == null ? "/" : base) + "media/" + store.books.nextPhotoId + "/image.png",
                image.getWidth(), image.getHeight());
        photo.fileName = "image.png";
        photo.source = "1";
        String key = "media/" + photo.id;
        uploads.put(q.person.longId + "/" + key, photo);
        JsonObject medium = photo.json();
        medium.addProperty("S3Key", key);
        JsonObject o = Reply.simple(true, null);
        o.add("Medium", medium);
        return Reply.ok(o);
    }

    /** The photo ids rotated on the page, one per rotation. */
    public static List<Long> rotations(long momentId) {
        MediaApi api = current;
        if (api == null) return List.of();
        synchronized (api.store) {
            return new ArrayList<>(api.rotations.getOrDefault(momentId, List.of()));
        }
    }

    /**
     * MediaMomentGroup {mediaId, momentId, groupId} -> MomentResponse {success, moment}: the page's
     * photo turns a quarter (its width and height swap); the answer is the page with its photo.
     */
    private Reply rotate(Request q) {
        BooksApi.Page page = BooksApi.mine(store, q, q.str("momentId"));
        long mediaId = BooksApi.parse(q.str("mediaId"), -1);
        if (page == null || page.photo == null || page.photo.id != mediaId) return Reply.fail("No page or photo given.");
        int width = page.photo.width;
        page.photo.width = page.photo.height;
        page.photo.height = width;
        rotations.computeIfAbsent(page.id, k -> new ArrayList<>()).add(mediaId);
        return Reply.ok(BooksApi.momentResponse(store, page));
    }

    /**
     * ?mediaid=&momentid=&chatgroupid= with the file (part "fileName") -> ImageReUpload {success,
     * moment}: the file sent replaces the page's photo (its size read from the file); the caption and
     * date stay with the page. The page is found by its id (the app keeps sending the first photo's
     * mediaid after a replace).
     */
    private Reply replace(Request q) {
        BooksApi.Page page = BooksApi.mine(store, q, q.query("momentid"));
        if (page == null || page.photo == null || page.groupId != BooksApi.parse(q.query("chatgroupid"), -1)) {
            return Reply.fail("No such photo page.");
        }
        byte[] file = part(q, "fileName");
        java.awt.image.BufferedImage image;
        try {
            image = file == null ? null : javax.imageio.ImageIO.read(new ByteArrayInputStream(file));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) return Reply.fail("The file sent is not a photo.");
        BooksApi.Photo old = page.photo;
        String base = StandInServer.baseUrl();
        BooksApi.Photo photo = store.books.newPhoto((base == null ? "/" : base) + "media/" + store.books.nextPhotoId + "/image.png",
                image.getWidth(), image.getHeight());
        photo.caption = old.caption;
        photo.taken = old.taken;
        photo.fileName = "image.png";
        photo.source = "1";
        page.photo = photo;
        return Reply.ok(BooksApi.momentResponse(store, page));
    }

    /** The bytes of the multipart body's part of that name (the body's first line is its delimiter), or null. */
    static byte[] part(Request q, String name) {
        if (q.raw == null) return null;
        String text = new String(q.raw, StandardCharsets.ISO_8859_1);
        int eol = text.indexOf("\r\n");
        if (!text.startsWith("--") || eol < 0) return null;
        String delimiter = "\r\n" + text.substring(0, eol);
        int at = 0;
        while (true) {
            int headers = text.indexOf("\r\n\r\n", at);
            int end = headers < 0 ? -1 : text.indexOf(delimiter, headers + 4);
            if (end < 0) return null;
            if (text.substring(at, headers).contains("name=\"" + name + "\"")) return Arrays.copyOfRange(q.raw, headers + 4, end);
            at = end + delimiter.length();
        }
    }

    /**
     * MediaCrop {chatGroupId, momentId, id, type, rect} -> {success, croppedUrl}. The book must be
     * the caller's, and the rect must have a positive size.
     */
    private Reply crop(Request q) {
        String failure = check(q);
        if (failure != null) return Reply.fail(failure);
        JsonElement rect = q.obj().get("rect");
        if (rect == null || !rect.isJsonObject()) return Reply.fail("No crop given.");
        JsonObject r = rect.getAsJsonObject();
        double width = number(r, "width");
        double height = number(r, "height");
        if (width <= 0 || height <= 0) return Reply.fail("The crop is empty.");
        crops.put(key(q), r);
        JsonObject o = Reply.simple(true, null);
        String base = StandInServer.baseUrl();
        o.addProperty("croppedUrl", (base == null ? "/" : base) + "media/" + q.str("id") + "?x=" + (long) number(r, "x")
                + "&y=" + (long) number(r, "y") + "&w=" + (long) width + "&h=" + (long) height);
        return Reply.ok(o);
    }

    /** MediaCrop -> {success}; the media shows uncropped again. */
    private Reply removeCrop(Request q) {
        String failure = check(q);
        if (failure != null) return Reply.fail(failure);
        crops.remove(key(q));
        BooksApi.Page page = BooksApi.mine(store, q, q.str("momentId"));
        if (page != null) page.cropRect = null;
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * ?id=&type=&bookCreationModelType=&momentId= -> {success, cropRect} (no cropRect when uncropped):
     * with a momentId, the crop kept with that page (its Full layout's) comes first.
     */
    private Reply cropRect(Request q) {
        JsonObject o = Reply.simple(true, null);
        BooksApi.Page page = BooksApi.mine(store, q, q.query("momentId"));
        JsonObject rect = page != null && page.cropRect != null ? page.cropRect : crops.get(q.query("id") + "/" + q.query("type"));
        if (rect != null) o.add("cropRect", rect);
        return Reply.ok(o);
    }

    private String check(Request q) {
        if (q.str("id") == null) return "No photo given.";
        String groupId = q.str("chatGroupId");
        if (groupId != null) {
            GroupsApi.Group g;
            try {
                g = store.groups.get(Long.parseLong(groupId));
            } catch (NumberFormatException e) {
                g = null;
            }
            if (g == null || !g.people.contains(q.person.longId)) return "Could not locate book.";
        }
        return null;
    }

    /**
     * The body's CropType is its code (1 for HARDCOVER ...), while cropRect's query sends the
     * enum's ordinal, one less; the key holds the ordinal.
     */
    private static String key(Request q) {
        String type = q.str("type");
        try {
            type = Integer.toString(Integer.parseInt(type) - 1);
        } catch (NumberFormatException e) {
            // a name stays as it is
        }
        return q.str("id") + "/" + type;
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }
}
