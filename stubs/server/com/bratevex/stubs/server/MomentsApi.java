// Stands in for the app's own server: a page's caption (MomentsClient updatecaption), which
// BooksApi keeps on the page (its photo's caption, a text page's text) and answers; the collage
// calls of MomentsClient (a collage page holds the pages merged into it, one a cell of its layout,
// until they are taken out or it is broken up) and a collage page's picture (its SkewyPageUrl, a plain
// image of the page's size). BooksApi answers the caption continuation calls.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.BooksApi.Page;
import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MomentsApi {

    private static volatile MomentsApi current;

    private final Store store;

    private MomentsApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        MomentsApi api = current = new MomentsApi(store);
        r.auth("GET", "/moments/GetCollageLayouts", api::layouts);
        r.auth("GET", "/moments/GetPageTemplateLayout", api::pageLayout);
        r.auth("GET", "/moments/CollageMedia", api::collageMedia);
        r.auth("POST", "/moments/AddCollagePage", api::addCollage);
        r.auth("POST", "/books/MergePagesIntoCollage", api::mergePages);
        r.auth("POST", "/books/MergePageIntoCollage", api::mergePage);
        r.auth("POST", "/books/ConvertCollageMediaToMoment", api::takeOut);
        r.auth("POST", "/books/BreakUpCollagePage", api::breakUp);
        r.auth("POST", "/moments/MoveCollageMedia", api::move);
        // The collage page's SkewyPageUrl (BooksApi.pageJson), which the app loads with Glide: no session is sent.
        r.open("GET", "/moments/{id}/skewy.png", api::skewy);
    }

    /** The caption the server keeps for the page, or null. */
    public static String caption(long momentId) {
        MomentsApi api = current;
        if (api == null) return null;
        return api.store.books.caption(momentId);
    }

    // ---- collages ----------------------------------------------------------------------------

    /** PageLayoutType's collage codes (6 two landscape, 7 three portrait, 8 four square, 9 six square). */
    private static boolean isCollage(int type) {
        return type >= 6 && type <= 9;
    }

    private static int columns(int type) {
        return type == 6 ? 1 : type == 8 ? 2 : 3;
    }

    private static int rows(int type) {
        return type == 7 ? 1 : 2;
    }

    /**
     * MomentLayout {Width, Height, PageBleed, ImageItems: [{Index, Rectangle, MediaType, Layer}],
     * TextItems, StaticTextItems}: the layout's cells in rows on a page of 600 units, 30 from the
     * edge and 20 apart (square cells for the square layouts).
     */
    private static JsonObject layout(int type) {
        int cols = columns(type), rows = rows(type);
        double w = (540.0 - 20 * (cols - 1)) / cols, h = (540.0 - 20 * (rows - 1)) / rows;
        if (type >= 8) w = h = Math.min(w, h);
        double left = (600 - cols * w - 20 * (cols - 1)) / 2, top = (600 - rows * h - 20 * (rows - 1)) / 2;
        JsonArray items = new JsonArray();
        for (int i = 0; i < cols * rows; i++) {
            JsonObject rect = new JsonObject();
            rect.addProperty("x", left + i % cols * (w + 20));
            rect.addProperty("y", top + i / cols * (h + 20));
            rect.addProperty("width", w);
            rect.addProperty("height", h);
            JsonObject item = new JsonObject();
            item.addProperty("Index", i);
            item.add("Rectangle", rect);
            item.addProperty("MediaType", "IMAGE");
            item.addProperty("Layer", 1);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("Width", 600);
        o.addProperty("Height", 600);
        o.addProperty("PageBleed", 0);
        o.add("ImageItems", items);
        o.add("TextItems", new JsonArray());
        o.add("StaticTextItems", new JsonArray());
        return o;
    }

    /** A collage page's cells as CollageMedia [{id: the merged page, mediaId, url, index}]. */
    static JsonArray cells(Page p) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < p.cells.length; i++) {
            Page cell = p.cells[i];
            if (cell == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", cell.id);
            o.addProperty("mediaId", cell.photo.id);
            o.addProperty("url", cell.photo.url);
            o.addProperty("index", i);
            list.add(o);
        }
        return list;
    }

    /** ?bookSize=&bookCreationModelType= -> CollageLayoutsResponse {success, collageLayouts: [{id, layoutModel, previewUrl}]}. */
    private Reply layouts(Request q) {
        String base = StandInServer.baseUrl();
        JsonArray list = new JsonArray();
        for (int type = 6; type <= 9; type++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", type);
            o.add("layoutModel", layout(type));
            o.addProperty("previewUrl", (base == null ? "/" : base) + "collagelayouts/" + type + ".png");
            list.add(o);
        }
        JsonObject o = Reply.simple(true, null);
        o.add("collageLayouts", list);
        return Reply.ok(o);
    }

    /**
     * The collage page's picture (its SkewyPageUrl): a plain white PNG of the page's size, the Width
     * and Height of its layout (the cells' photos are drawn by the app over it). 404 for no collage page.
     */
    private Reply skewy(Request q) {
        Page p = store.books.page(BooksApi.parse(q.params.get("id"), -1));
        if (p == null || p.cells == null) return Reply.error(404, "No such collage page.");
        JsonObject size = layout(p.layout);
        return plainPng(size.get("Width").getAsInt(), size.get("Height").getAsInt());
    }

    /** A plain white PNG of the size (an image the app loads by its address). */
    static Reply plainPng(int width, int height) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return Reply.bytes(png.toByteArray(), "image/png");
    }

    /** The caller's collage page of the id, or null. */
    private Page collage(Request q, String id) {
        Page p = BooksApi.mine(store, q, id);
        return p != null && p.cells != null ? p : null;
    }

    /**
     * ?id=&groupId= -> PageTemplateLayoutResponse {success, pageTemplateLayoutModel}. A page that is
     * no collage (one broken up) answers success false, which the app reads (an error status throws).
     */
    private Reply pageLayout(Request q) {
        Page p = collage(q, q.query("id"));
        if (p == null) return Reply.fail("No such collage page.");
        JsonObject o = Reply.simple(true, null);
        o.add("pageTemplateLayoutModel", layout(p.layout));
        return Reply.ok(o);
    }

    /** ?id= -> CollageMediaResponse {success, collageMedia}. */
    private Reply collageMedia(Request q) {
        Page p = collage(q, q.query("id"));
        if (p == null) return Reply.fail("No such collage page.");
        JsonObject o = Reply.simple(true, null);
        o.add("collageMedia", cells(p));
        return Reply.ok(o);
    }

    private List<Page> book(Page p) {
        return store.books.pages.get(p.groupId);
    }

    /** AddCollagePageRequest {groupId, position, pageLayoutType} -> MomentResponse: an empty collage page at the book's position. */
    private Reply addCollage(Request q) {
        GroupsApi.Group g = store.groups.get(BooksApi.parse(q.str("groupId"), -1));
        if (g == null || !g.people.contains(q.person.longId)) return Reply.fail("Could not locate book.");
        int type = (int) BooksApi.parse(q.str("pageLayoutType"), -1);
        if (!isCollage(type)) return Reply.fail("No such collage layout.");
        Page p = new Page(store.books.nextPageId++, g.id, q.person.longId);
        p.date = new Date();
        p.layout = type;
        p.cells = new Page[columns(type) * rows(type)];
        List<Page> all = store.books.pages.computeIfAbsent(g.id, k -> new ArrayList<>());
        // The position counts the pages the editor shows (those in the book).
        int position = (int) BooksApi.parse(q.str("position"), Integer.MAX_VALUE), at = all.size();
        for (int i = 0, shown = 0; i < all.size(); i++) {
            if (all.get(i).excluded) continue;
            if (shown++ == position) {
                at = i;
                break;
            }
        }
        all.add(at, p);
        return Reply.ok(BooksApi.momentResponse(store, p));
    }

    /** A photo page of the collage's book that can go into a cell, or null. */
    private Page mergeable(Request q, String id, Page collage) {
        Page p = BooksApi.mine(store, q, id);
        return p != null && p.groupId == collage.groupId && p.photo != null && p.cells == null ? p : null;
    }

    /** MergePagesIntoCollageBody {groupId, momentIds, collageMomentId} -> SimpleResponse: the pages fill the free cells. */
    private Reply mergePages(Request q) {
        Page collage = collage(q, q.str("collageMomentId"));
        if (collage == null) return Reply.fail("No such collage page.");
        JsonElement ids = q.obj().get("momentIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) return Reply.fail("No pages chosen.");
        List<Page> pages = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            Page p = mergeable(q, id.getAsString(), collage);
            if (p == null) return Reply.fail("Only photo pages of this book can go into a collage.");
            if (!pages.contains(p)) pages.add(p);
        }
        int free = 0;
        for (Page cell : collage.cells) if (cell == null) free++;
        if (pages.size() > free) return Reply.fail("This collage has room for " + free + " more photos.");
        for (int i = 0, next = 0; i < collage.cells.length && next < pages.size(); i++) {
            if (collage.cells[i] == null) collage.cells[i] = pages.get(next++);
        }
        book(collage).removeAll(pages);
        return Reply.ok(Reply.simple(true, null));
    }

    /** MergePageIntoCollageBody {groupId, momentId, collageMomentId, pageIndex} -> SimpleResponse: the page fills the cell. */
    private Reply mergePage(Request q) {
        Page collage = collage(q, q.str("collageMomentId"));
        if (collage == null) return Reply.fail("No such collage page.");
        Page p = mergeable(q, q.str("momentId"), collage);
        if (p == null) return Reply.fail("Only photo pages of this book can go into a collage.");
        int index = (int) BooksApi.parse(q.str("pageIndex"), -1);
        if (index < 0 || index >= collage.cells.length) return Reply.fail("No such cell.");
        if (collage.cells[index] != null) return Reply.fail("That cell holds a photo.");
        collage.cells[index] = p;
        book(collage).remove(p);
        return Reply.ok(Reply.simple(true, null));
    }

    /** ConvertCollageMediaToMomentBody {groupId, collageMomentId, index} -> SimpleResponse: the cell's page follows the collage again. */
    private Reply takeOut(Request q) {
        Page collage = collage(q, q.str("collageMomentId"));
        if (collage == null) return Reply.fail("No such collage page.");
        int index = (int) BooksApi.parse(q.str("index"), -1);
        if (index < 0 || index >= collage.cells.length || collage.cells[index] == null) return Reply.fail("That cell is empty.");
        List<Page> all = book(collage);
        all.add(all.indexOf(collage) + 1, collage.cells[index]);
        collage.cells[index] = null;
        return Reply.ok(Reply.simple(true, null));
    }

    /** MergePageIntoCollageBody {groupId, collageMomentId} -> SimpleResponse: the cells' pages take the collage's place. */
    private Reply breakUp(Request q) {
        Page collage = collage(q, q.str("collageMomentId"));
        if (collage == null) return Reply.fail("No such collage page.");
        List<Page> all = book(collage);
        int at = all.indexOf(collage);
        all.remove(at);
        for (Page cell : collage.cells) if (cell != null) all.add(at++, cell);
        return Reply.ok(Reply.simple(true, null));
    }

    /** MoveCollageMediaRequest {id, fromIndex, toIndex} -> CollageMediaResponse: the two cells swap their photos. */
    private Reply move(Request q) {
        Page collage = collage(q, q.str("id"));
        if (collage == null) return Reply.fail("No such collage page.");
        int from = (int) BooksApi.parse(q.str("fromIndex"), -1), to = (int) BooksApi.parse(q.str("toIndex"), -1);
        if (from < 0 || to < 0 || from >= collage.cells.length || to >= collage.cells.length || collage.cells[from] == null) {
            return Reply.fail("No photo to move there.");
        }
        Page moved = collage.cells[from];
        collage.cells[from] = collage.cells[to];
        collage.cells[to] = moved;
        JsonObject o = Reply.simple(true, null);
        o.add("collageMedia", cells(collage));
        return Reply.ok(o);
    }
}
