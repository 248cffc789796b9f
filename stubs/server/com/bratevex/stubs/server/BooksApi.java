// Stands in for the app's own server: a book's pages ("moments") and photos ("media"), its volumes
// ("books") and covers, for the calls of BooksClient, MomentsClient, MediaClient (get, cover
// selections) and the cover calls of GroupsClient. A book's pages are the photos uploaded to it
// (UploadsApi's createbatch), the photos and text pages added to it, and the caption pages a caption
// is moved to; each answer is computed from them (a reorder changes the order the next load returns,
// a deleted page is gone).
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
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

public final class BooksApi {

    /** A photo: its file's address and pixel size (the cover and crop code read the size). */
    static final class Photo {
        final long id;
        String url;
        int width;
        int height;
        String fileName;
        String caption;
        Date taken;
        int filter;
        /** MediaSourceType's code: 1 a file uploaded from the device, 0 a photo added by its address. */
        String source = "0";

        Photo(long id) {
            this.id = id;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("MediaID", id);
            JsonObject image = new JsonObject();
            for (String k : new String[]{"FullUrl", "OriginalBytesUrl", "iPhoneFeed", "CollectionLarge", "FeedUrl",
                    "iPhoneHiResSlideshow", "CroppedSoftcoverUrl", "CroppedHardcoverUrl"}) {
                image.addProperty(k, filter == 0 ? url : url + "?filter=" + filter);
            }
            image.addProperty("Key", "media/" + id);
            image.addProperty("Width", width);
            image.addProperty("Height", height);
            o.add("Photo", image);
            o.add("DatePhotoTaken", Store.date(taken));
            o.addProperty("DownloadUrl", url);
            o.addProperty("FileName", fileName);
            o.addProperty("Caption", caption);
            o.addProperty("Source", source);
            o.addProperty("IsLandscape", width > height);
            return o;
        }
    }

    /** A page of a book: a photo (with its caption) or a text page. */
    static final class Page {
        final long id;
        final long groupId;
        final long personId;
        Photo photo;
        String text;
        UploadsApi.LocalFile file;
        Date date;
        String locationName;
        int layout;
        /** The crop applied with the Full layout (setpagelayout's cropRect), or null. */
        JsonObject cropRect;
        boolean captionHidden;
        boolean excluded;
        boolean print;
        boolean note;
        int quantity = 1;
        String colorId;
        /** A collage page's cells (MomentsApi): the pages merged into it, null where a cell is empty. */
        Page[] cells;
        /** The caption page that carries this photo page's caption (movecaptiontocontinuation), or null. */
        Page continuation;
        /** For a caption page: the photo page whose caption it carries, or null. */
        Page previous;

        Page(long id, long groupId, long personId) {
            this.id = id;
            this.groupId = groupId;
            this.personId = personId;
        }
    }

    /** A designer cover template: its name, the designer's collection it is in and the occasions it suits. */
    static final class Template {
        final String name;
        final String designer;
        final List<String> occasions;

        Template(String name, String designer, List<String> occasions) {
            this.name = name;
            this.designer = designer;
            this.occasions = occasions;
        }

        /** Whether the picker's filter (a collection's or an occasion's name; none for all) takes it. */
        boolean matches(String filter) {
            return filter == null || filter.isEmpty() || filter.equals(designer) || occasions.contains(filter);
        }
    }

    /** The pages, photos, covers and cover templates the server holds. */
    public static final class State {
        final Map<Long, List<Page>> pages = new LinkedHashMap<>();
        final Map<Long, Photo> photos = new LinkedHashMap<>();
        /** Book (volume) id -> the photo chosen for its cover. */
        final Map<String, Long> covers = new LinkedHashMap<>();
        final Map<Long, Template> templates = new LinkedHashMap<>();
        final Map<Long, Long> groupTemplates = new LinkedHashMap<>();
        final List<Long> coverSelections = new ArrayList<>();
        long nextPageId = 60001;
        long nextPhotoId = 80001;

        Page page(long id) {
            for (List<Page> list : pages.values()) for (Page p : list) if (p.id == id) return p;
            return null;
        }

        /**
         * The page, or the page merged into a collage's cell (a moment still: its photo's contributor
         * action names it, GroupsApi.contributorActions), or null.
         */
        Page pageOrCell(long id) {
            Page page = page(id);
            if (page != null) return page;
            for (List<Page> list : pages.values()) {
                for (Page p : list) if (p.cells != null) for (Page c : p.cells) if (c != null && c.id == id) return c;
            }
            return null;
        }

        Photo newPhoto(String url, int width, int height) {
            Photo photo = new Photo(nextPhotoId++);
            photo.url = url;
            photo.width = width;
            photo.height = height;
            photo.taken = new Date();
            photos.put(photo.id, photo);
            return photo;
        }

        Page add(long groupId, long personId) {
            Page p = new Page(nextPageId++, groupId, personId);
            p.date = new Date();
            pages.computeIfAbsent(groupId, k -> new ArrayList<>()).add(p);
            return p;
        }

        /** A page for an uploaded file (createbatch): the file's bytes become its photo. */
        Page addUpload(UploadsApi.LocalFile file, JsonObject input) {
            Page p = new Page(file.momentId, file.groupId, file.personId);
            p.file = file;
            p.date = parseDate(string(input, "datePhotoTaken"));
            String base = StandInServer.baseUrl();
            p.photo = newPhoto((base == null ? "/" : base) + file.s3Key, integer(input, "width"), integer(input, "height"));
            p.photo.fileName = string(input, "filename");
            p.photo.source = "1";
            p.photo.caption = file.caption;
            p.photo.taken = p.date;
            pages.computeIfAbsent(file.groupId, k -> new ArrayList<>()).add(p);
            return p;
        }

        /** A cover template the server offers (GET /covertemplates/{id}, the cover previews, the picker's filters). */
        public synchronized void addCoverTemplate(long id, String name, String designer, String... occasions) {
            templates.put(id, new Template(name, designer, List.of(occasions)));
        }

        /** A picture of the server's own that a cover can take (GET /coverselections). */
        public synchronized void addCoverSelection(String url, int width, int height) {
            coverSelections.add(newPhoto(url, width, height).id);
        }

        /** The ids of the book's pages in their order (excluded ones too). */
        public synchronized List<Long> pageIds(long groupId) {
            List<Long> ids = new ArrayList<>();
            for (Page p : pages.getOrDefault(groupId, List.of())) ids.add(p.id);
            return ids;
        }

        /** The page's caption (its photo's) or text, or null for an unknown page. */
        public synchronized String caption(long pageId) {
            Page p = page(pageId);
            return p == null ? null : p.photo != null ? p.photo.caption : p.text;
        }

        /** The book's cover photo id (of its first volume), or 0. */
        public synchronized long coverOf(long groupId) {
            return covers.getOrDefault(groupId + "-1", 0L);
        }

        /** The cover template set on the book, or null. */
        public synchronized Long templateOf(long groupId) {
            return groupTemplates.get(groupId);
        }
    }

    private final Store store;
    private final State state;

    private BooksApi(Store store) {
        this.store = store;
        this.state = store.books;
    }

    static void register(Router r, Store store) {
        BooksApi api = new BooksApi(store);
        r.auth("GET", "/books/skinny", q -> api.books(q, false));
        r.auth("GET", "/books/readytoprint", q -> api.books(q, true));
        r.auth("GET", "/books/delivered", api::delivered);
        r.auth("GET", "/books/momentsforvolume", api::momentsForVolume);
        r.auth("GET", "/books/excludedmoments", api::excluded);
        r.auth("POST", "/books/excludephotosbeforedate", api::excludeBefore);
        r.auth("POST", "/books/deleteallexcluded", api::deleteExcluded);
        r.auth("POST", "/books/bulkdeletepages", api::deletePages);
        r.auth("POST", "/books/bulktoggleautobookpages", api::togglePages);
        r.auth("POST", "/books/reorderpages", api::reorder);
        r.auth("POST", "/books/reorderseriespages", api::reorder);
        r.auth("POST", "/books/toggleprint", q -> api.print(q, true));
        r.auth("POST", "/books/canaddprint", q -> api.print(q, false));
        r.auth("POST", "/books/setcovermedia", api::setCover);
        r.auth("GET", "/moments/{id}", q -> api.moment(q, q.params.get("id")));
        r.auth("GET", "/moments/GetSingle", q -> api.moment(q, q.query("id")));
        r.auth("POST", "/moments/updatecaption", api::updateCaption);
        r.auth("POST", "/moments/addtextpage", api::addTextPage);
        r.auth("POST", "/moments/addMedia", api::addMedia);
        r.auth("POST", "/moments/delete", api::delete);
        r.auth("POST", "/moments/setdate", api::setDate);
        r.auth("POST", "/moments/setlocationname", api::setLocation);
        r.auth("GET", "/moments/locationname/{momentId}", api::location);
        r.auth("POST", "/moments/setpagelayout", api::setLayout);
        r.auth("POST", "/moments/setquantity", api::setQuantity);
        r.auth("POST", "/moments/hidecaption", q -> api.showCaption(q, false));
        r.auth("POST", "/moments/showcaption", q -> api.showCaption(q, true));
        r.auth("POST", "/moments/togglenote", api::toggleNote);
        r.auth("POST", "/moments/movecaptiontocontinuation", api::toContinuation);
        r.auth("POST", "/moments/movecontinuationtocaption", api::toCaption);
        r.auth("PUT", "/moments/{momentId}", api::setText);
        r.auth("POST", "/moments/{momentId}/filter", api::filter);
        r.auth("GET", "/groups/{groupId}/moments/{momentId}/filterpreviews", api::filterPreviews);
        r.auth("POST", "/groups/batchphotofilter", api::batchFilter);
        r.auth("GET", "/moments/past", api::past);
        r.auth("GET", "/moments/groups", api::momentGroups);
        r.auth("POST", "/moments/markallread", api::markAllRead);
        r.auth("POST", "/moments/copytogroup", api::copyToGroups);
        r.auth("POST", "/groups/duplicate", api::duplicate);
        r.auth("POST", "/groups/createcustomwithmoments", api::createWithMoments);
        r.auth("POST", "/moments/bulksharetogroup", api::bulkShare);
        r.auth("POST", "/moments/{momentId}/backgroundColor", api::backgroundColor);
        r.auth("GET", "/moments/GetSimilarMoments", api::similar);
        r.auth("GET", "/moments/GetPhysicalCropInfo", api::pagePhysicalCrop);
        r.auth("GET", "/media/get", api::media);
        r.auth("GET", "/coverselections", api::coverSelections);
        r.auth("GET", "/groups/{groupId}/coverphysicalcrop", api::physicalCrop);
        r.auth("GET", "/groups/{groupId}/coverpickeroptions", api::pickerOptions);
        r.auth("GET", "/groups/{groupId}/coverpreviews", api::coverPreviews);
        r.auth("GET", "/covertemplates/{id}", api::template);
        r.auth("GET", "/groups/forcustomcover", api::forCustomCover);
        r.auth("POST", "/groups/setcustomcovertemplate", api::setTemplate);
        // The book's SkewyUrl and GroupSkewyUrl (GroupsApi), which the app loads with Glide: no session is sent.
        r.open("GET", "/groups/{groupId}/skewy.png", api::skewy);
    }

    // ---- books (volumes) ---------------------------------------------------------------------

    static final int SERIES_PAGES = 60;

    private static int type(GroupsApi.Group g) {
        try {
            return g.type == null || g.type.isJsonNull() ? 0 : Integer.parseInt(g.type.getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Series fill volumes of 60 pages; every other book is one volume. */
    private static int perVolume(GroupsApi.Group g) {
        int t = type(g);
        return t == 1 || t == 2 || t == 5 ? SERIES_PAGES : Integer.MAX_VALUE;
    }

    private List<Page> included(long groupId) {
        List<Page> list = new ArrayList<>();
        for (Page p : state.pages.getOrDefault(groupId, List.of())) if (!p.excluded) list.add(p);
        return list;
    }

    /** The pages of each volume (at least one volume, maybe empty). */
    private List<List<Page>> volumes(GroupsApi.Group g) {
        List<List<Page>> volumes = new ArrayList<>();
        int per = perVolume(g);
        List<Page> current = new ArrayList<>();
        for (Page p : included(g.id)) {
            if (current.size() == per) {
                volumes.add(current);
                current = new ArrayList<>();
            }
            current.add(p);
        }
        volumes.add(current);
        return volumes;
    }

    private Photo cover(GroupsApi.Group g, int volume, List<Page> pages) {
        Long chosen = state.covers.get(g.id + "-" + volume);
        if (chosen != null && state.photos.containsKey(chosen)) return state.photos.get(chosen);
        for (Page p : pages) if (p.photo != null) return p.photo;
        return null;
    }

    /** The stored cover of the book's first volume (Media JSON: the photo chosen, else its first), or null. */
    static JsonObject coverMedia(Store store, GroupsApi.Group g) {
        BooksApi api = new BooksApi(store);
        Photo cover = api.cover(g, 1, api.volumes(g).get(0));
        return cover == null ? null : cover.json();
    }

    /** The pictures of the book's first four volumes (a series card's VolumeCoverUrls): its skewy.png?volume=N. */
    static JsonArray volumeCoverUrls(Store store, GroupsApi.Group g) {
        JsonArray urls = new JsonArray();
        String base = StandInServer.baseUrl();
        for (int v = 1; v <= Math.min(4, new BooksApi(store).volumes(g).size()); v++) urls.add((base == null ? "/" : base) + "groups/" + g.id + "/skewy.png?volume=" + v);
        return urls;
    }

    /**
     * The book's picture (its SkewyUrl; ?volume=N a series volume's): its cover photo when the server holds that photo's file (an
     * uploaded page's), else a plain picture of the book size's shape (5:7 for a 5x7, square else).
     */
    private Reply skewy(Request q) {
        GroupsApi.Group g = store.groups.get(parse(q.params.get("groupId"), -1));
        if (g == null) return Reply.error(404, "No such book.");
        List<List<Page>> volumes = volumes(g);
        int volume = (int) Math.max(1, Math.min(volumes.size(), parse(q.query("volume"), 1)));
        Photo cover = cover(g, volume, volumes.get(volume - 1));
        for (Page p : state.pages.getOrDefault(g.id, List.of())) {
            if (cover != null && p.photo == cover && p.file != null && p.file.bytes != null) {
                String type = java.net.URLConnection.guessContentTypeFromName(cover.fileName);
                return Reply.bytes(p.file.bytes, type != null ? type : "image/jpeg");
            }
        }
        String size = g.bookSize == null || g.bookSize.isJsonNull() ? "0" : g.bookSize.getAsString();
        return MomentsApi.plainPng(500, "4".equals(size) ? 700 : 500);
    }

    private JsonObject bookJson(GroupsApi.Group g, int volume, List<Page> pages) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", g.id + "-" + volume);
        o.addProperty("group_id", g.id);
        o.addProperty("Title", g.title);
        Photo cover = cover(g, volume, pages);
        if (cover != null) {
            o.addProperty("Cover", cover.url);
            o.addProperty("SkewyUrl", cover.url);
            o.addProperty("SkewyCover", cover.url);
            o.addProperty("CoverMediaId", cover.id);
            o.add("CoverMedia", cover.json());
        }
        if (!pages.isEmpty()) {
            o.add("StartDate", Store.date(pages.get(0).date));
            o.add("EndDate", Store.date(pages.get(pages.size() - 1).date));
        }
        o.addProperty("VolumeNumber", volume);
        o.addProperty("BookLabel", "Volume " + volume);
        o.addProperty("PageCount", pages.size());
        o.addProperty("MomentCount", pages.size());
        if (g.type != null) o.add("BookCreationModelType", g.type);
        o.addProperty("IsLocked", false);
        o.addProperty("StatusText", pages.size() + (pages.size() == 1 ? " page" : " pages"));
        return o;
    }

    /** The series' volumes as its timeline lists them (SeriesTimelineBook {ID, GroupID, VolumeNumber, ...}). */
    static JsonArray timelineBooks(Store store, GroupsApi.Group g) {
        BooksApi api = new BooksApi(store);
        JsonArray list = new JsonArray();
        List<List<Page>> volumes = api.volumes(g);
        for (int i = 0; i < volumes.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", g.id + "-" + (i + 1));
            o.addProperty("GroupID", g.id);
            o.addProperty("VolumeNumber", i + 1);
            o.addProperty("BookLabel", "Volume " + (i + 1));
            o.addProperty("PageCount", volumes.get(i).size());
            o.addProperty("IsLocked", false);
            Photo cover = api.cover(g, i + 1, volumes.get(i));
            o.addProperty("CoverUrl", cover == null ? "" : cover.url);
            o.addProperty("IsEmpty", volumes.get(i).isEmpty());
            if (!volumes.get(i).isEmpty()) {
                // SeriesTimelineBook reads its dates as the strings of the book's own dates' "Date".
                o.add("StartDate", Store.date(volumes.get(i).get(0).date).getAsJsonObject().get("Date"));
                o.add("EndDate", Store.date(volumes.get(i).get(volumes.get(i).size() - 1).date).getAsJsonObject().get("Date"));
            }
            list.add(o);
        }
        return list;
    }

    /**
     * ?groupId=&index=&count=&sort= -> Books {success, books}: the book's volumes (index 0 the first,
     * sort "desc" the newest first). readytoprint (?groupId= or ?orderId=) lists the full volumes.
     */
    private Reply books(Request q, boolean readyOnly) {
        List<GroupsApi.Group> groups = new ArrayList<>();
        if (readyOnly && q.query("orderId") != null) {
            groups.addAll(orderGroups(q));
        } else {
            GroupsApi.Group g = visible(q, q.query("groupId"));
            if (g == null) return Reply.error(404, "No such book.");
            groups.add(g);
        }
        List<JsonObject> all = new ArrayList<>();
        for (GroupsApi.Group g : groups) {
            List<List<Page>> volumes = volumes(g);
            for (int i = 0; i < volumes.size(); i++) {
                if (readyOnly && volumes.get(i).size() < Math.min(perVolume(g), SERIES_PAGES)) continue;
                all.add(bookJson(g, i + 1, volumes.get(i)));
            }
        }
        if ("desc".equalsIgnoreCase(q.query("sort"))) java.util.Collections.reverse(all);
        int index = (int) parse(q.query("index"), 0);
        int count = (int) parse(q.query("count"), all.size());
        JsonArray list = new JsonArray();
        for (int i = Math.max(index, 0); i < all.size() && list.size() < count; i++) list.add(all.get(i));
        JsonObject o = Reply.simple(true, null);
        o.add("books", list);
        return Reply.ok(o);
    }

    /** The books of the caller's order (CartApi's orders). */
    private List<GroupsApi.Group> orderGroups(Request q) {
        List<GroupsApi.Group> groups = new ArrayList<>();
        CartApi.Order order = store.orders.get(parse(q.query("orderId"), -1));
        if (order == null) return groups;
        for (CartApi.Item i : order.cart.items.values()) {
            GroupsApi.Group g = i.groupId == null ? null : store.groups.get(i.groupId);
            if (g != null && g.people.contains(q.person.longId) && !groups.contains(g)) groups.add(g);
        }
        return groups;
    }

    /** ?orderId= -> Books: the volumes of the order's books. */
    private Reply delivered(Request q) {
        if (store.orders.get(parse(q.query("orderId"), -1)) == null) return Reply.error(404, "No such order.");
        JsonArray list = new JsonArray();
        for (GroupsApi.Group g : orderGroups(q)) {
            List<List<Page>> volumes = volumes(g);
            for (int i = 0; i < volumes.size(); i++) list.add(bookJson(g, i + 1, volumes.get(i)));
        }
        JsonObject o = Reply.simple(true, null);
        o.add("books", list);
        return Reply.ok(o);
    }

    /** ?groupId=&volume= -> MomentsForVolume {success, groupId, bookId, volumeNumber, coverMediaId, coverUrl, moments}. */
    private Reply momentsForVolume(Request q) {
        GroupsApi.Group g = visible(q, q.query("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        int volume = (int) parse(q.query("volume"), 1);
        List<List<Page>> volumes = volumes(g);
        if (volume < 1 || volume > volumes.size()) return Reply.error(404, "No such volume.");
        List<Page> pages = volumes.get(volume - 1);
        Photo cover = cover(g, volume, pages);
        JsonObject o = Reply.simple(true, null);
        o.addProperty("groupId", g.id);
        o.addProperty("bookId", g.id + "-" + volume);
        o.addProperty("volumeNumber", volume);
        o.addProperty("coverMediaId", cover == null ? 0 : cover.id);
        if (cover != null) o.addProperty("coverUrl", cover.url);
        JsonArray list = new JsonArray();
        for (Page p : pages) list.add(pageJson(p, cover));
        o.add("moments", list);
        return Reply.ok(o);
    }

    /** ?groupId=&index=&count=&all= -> ExcludedPages {success, moments, dateInfo}: the pages left out. */
    private Reply excluded(Request q) {
        GroupsApi.Group g = visible(q, q.query("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        List<Page> out = new ArrayList<>();
        for (Page p : state.pages.getOrDefault(g.id, List.of())) if (p.excluded) out.add(p);
        boolean all = Boolean.parseBoolean(q.query("all"));
        int count = (int) parse(q.query("count"), 0);
        int index = (int) parse(q.query("index"), 0);
        JsonArray list = new JsonArray();
        for (int i = all || count <= 0 ? 0 : index * count; i < out.size() && (all || count <= 0 || list.size() < count); i++) {
            list.add(pageJson(out.get(i), null));
        }
        // dateInfo: how many pages are left out, by year and month (1-12).
        JsonObject months = new JsonObject();
        java.util.Calendar c = java.util.Calendar.getInstance();
        for (Page p : out) {
            c.setTime(p.date);
            String year = String.valueOf(c.get(java.util.Calendar.YEAR)), month = String.valueOf(c.get(java.util.Calendar.MONTH) + 1);
            if (!months.has(year)) months.add(year, new JsonObject());
            JsonObject y = months.getAsJsonObject(year);
            y.addProperty(month, y.has(month) ? y.get(month).getAsInt() + 1 : 1);
        }
        JsonObject dateInfo = new JsonObject();
        dateInfo.addProperty("ExcludedCount", out.size());
        dateInfo.add("MonthlyCounts", months);
        JsonObject o = Reply.simple(true, null);
        o.add("moments", list);
        o.add("dateInfo", dateInfo);
        return Reply.ok(o);
    }

    /** {groupId, date} -> SimpleResponse: pages taken before the date are left out. */
    private Reply excludeBefore(Request q) {
        GroupsApi.Group g = visible(q, q.str("groupId"));
        if (g == null) return Reply.fail("Could not locate book.");
        Date before = parseDate(q.str("date"));
        if (q.str("date") == null) return Reply.fail("No date given.");
        for (Page p : state.pages.getOrDefault(g.id, List.of())) if (p.date.before(before)) p.excluded = true;
        return Reply.ok(Reply.simple(true, null));
    }

    /** {groupId} -> SimpleResponse: the pages left out are deleted. */
    private Reply deleteExcluded(Request q) {
        GroupsApi.Group g = visible(q, q.str("groupId"));
        if (g == null) return Reply.fail("Could not locate book.");
        state.pages.getOrDefault(g.id, new ArrayList<>()).removeIf(p -> p.excluded);
        return Reply.ok(Reply.simple(true, null));
    }

    /** The caller's pages of the ids (a page id or its AutoPageID, the same number); null if one is unknown. */
    private List<Page> pages(Request q, String key) {
        JsonElement ids = null;
        for (Map.Entry<String, JsonElement> e : q.obj().entrySet()) if (e.getKey().equalsIgnoreCase(key)) ids = e.getValue();
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) return null;
        List<Page> list = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            Page p = mine(q, id.getAsString());
            if (p == null) return null;
            list.add(p);
        }
        return list;
    }

    /** {pageIds} -> SimpleResponse: the pages are gone. */
    private Reply deletePages(Request q) {
        List<Page> list = pages(q, "pageIds");
        if (list == null) return Reply.fail("No such page.");
        for (Page p : list) state.pages.get(p.groupId).remove(p);
        return Reply.ok(Reply.simple(true, null));
    }

    /** {pageIDs, isIncluded, addToEnd} -> SimpleResponse: the pages are put in or left out. */
    private Reply togglePages(Request q) {
        List<Page> list = pages(q, "pageIDs");
        if (list == null) return Reply.fail("No such page.");
        boolean include = Boolean.parseBoolean(q.str("isIncluded"));
        for (Page p : list) {
            p.excluded = !include;
            if (include && Boolean.parseBoolean(q.str("addToEnd"))) {
                List<Page> all = state.pages.get(p.groupId);
                all.remove(p);
                all.add(p);
            }
        }
        return Reply.ok(Reply.simple(true, null));
    }

    /** {pageIDs} (reorderpages) or {pageIds, bookId} -> SimpleResponse: the pages take that order. */
    private Reply reorder(Request q) {
        List<Page> list = pages(q, "pageIds");
        if (list == null) return Reply.fail("No such page.");
        List<Page> all = state.pages.get(list.get(0).groupId);
        for (Page p : list) if (p.groupId != list.get(0).groupId) return Reply.fail("The pages are not of one book.");
        // The listed pages take the places they held, in the order given.
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) if (list.contains(all.get(i))) slots.add(i);
        for (int i = 0; i < slots.size(); i++) all.set(slots.get(i), list.get(i));
        return Reply.ok(Reply.simple(true, null));
    }

    /** VolumePage {volume, pageId, isPrint}: toggleprint sets the print flag, canaddprint checks the page. */
    private Reply print(Request q, boolean set) {
        Page p = mine(q, q.str("pageId"));
        if (p == null) return Reply.fail("No such page.");
        if (p.photo == null) return Reply.fail("A text page can't be printed.");
        if (set) p.print = Boolean.parseBoolean(q.str("isPrint"));
        return Reply.ok(Reply.simple(true, null));
    }

    /** ChangeCover {id: book id, mediaId} -> SimpleResponse; the photo must be one of the book's. */
    private Reply setCover(Request q) {
        String bookId = q.str("id");
        String groupPart = bookId == null ? null : bookId.split("-")[0];
        GroupsApi.Group g = visible(q, groupPart);
        if (g == null) return Reply.fail("Could not locate book.");
        long mediaId = parse(q.str("mediaId"), -1);
        boolean found = state.coverSelections.contains(mediaId);
        for (Page p : state.pages.getOrDefault(g.id, List.of())) if (p.photo != null && p.photo.id == mediaId) found = true;
        if (!found) return Reply.fail("That photo is not in this book.");
        state.covers.put(bookId.contains("-") ? bookId : g.id + "-1", mediaId);
        return Reply.ok(Reply.simple(true, null));
    }

    // ---- pages -------------------------------------------------------------------------------

    private JsonObject pageJson(Page p, Photo cover) {
        return pageJson(store, p, cover);
    }

    static JsonObject pageJson(Store store, Page p, Photo cover) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", p.id);
        o.addProperty("ItemType", "1");
        Store.Person person = store.persons.get(p.personId);
        if (person != null) o.add("Person", person.json());
        o.add("Date", Store.date(p.date));
        if (p.text != null) o.addProperty("Text", p.text);
        o.addProperty("mediaId", p.photo == null ? 0 : p.photo.id);
        if (p.photo != null) o.add("Media", p.photo.json());
        o.addProperty("IsInAutoBook", !p.excluded);
        o.addProperty("AutoPageID", Long.toString(p.id));
        o.addProperty("IsLocked", false);
        o.addProperty("IsNote", p.note);
        o.addProperty("IsContinuation", p.previous != null);
        if (p.continuation != null) o.addProperty("ContinuationMomentId", p.continuation.id);
        if (p.previous != null) o.addProperty("PreviousMomentId", p.previous.id);
        o.addProperty("IsCover", cover != null && p.photo == cover);
        o.addProperty("FullBleed", p.layout == 2);
        if (p.file != null) {
            o.addProperty("LocalFileMediaID", p.file.id);
            o.addProperty("LocalFileMediaState", p.file.uploaded ? "2" : p.file.errorReason != null ? "3" : "1");
        }
        o.addProperty("IsPrint", p.print);
        o.addProperty("Quantity", p.quantity);
        o.addProperty("excluded", p.excluded);
        o.addProperty("PageLayoutType", Integer.toString(p.photo == null && p.cells == null ? 5 : p.layout));
        // The page shows its photo as filtered (the filter of /moments/{id}/filter).
        if (p.photo != null) o.addProperty("SkewyPageUrl", p.photo.filter == 0 ? p.photo.url : p.photo.url + "?filter=" + p.photo.filter);
        if (p.cells != null) {
            String base = StandInServer.baseUrl();
            o.addProperty("SkewyPageUrl", (base == null ? "/" : base) + "moments/" + p.id + "/skewy.png");
            o.add("CollageMediaItems", MomentsApi.cells(p));
        }
        o.addProperty("IsSpread", false);
        o.addProperty("IsCopiedToCdn", p.file == null || p.file.uploaded);
        o.addProperty("CaptionType", p.captionHidden ? "0" : p.continuation != null || p.previous != null ? "2" : "1");
        o.addProperty("CaptionHidden", p.captionHidden);
        o.addProperty("LowResWarning", p.photo != null && Math.min(p.photo.width, p.photo.height) < 300);
        return o;
    }

    private JsonObject momentResponse(Page p) {
        return momentResponse(store, p);
    }

    static JsonObject momentResponse(Store store, Page p) {
        JsonObject o = Reply.simple(true, null);
        o.add("moment", pageJson(store, p, null));
        return o;
    }

    private Page mine(Request q, String id) {
        return mine(store, q, id);
    }

    /** The page when it is in one of the caller's books. */
    static Page mine(Store store, Request q, String id) {
        Page p = store.books.page(parse(id, -1));
        if (p == null) return null;
        GroupsApi.Group g = store.groups.get(p.groupId);
        return g != null && g.people.contains(q.person.longId) ? p : null;
    }

    /**
     * /moments/{id}?groupId= or /moments/GetSingle?id=&groupId= -> MomentResponse {success, moment}:
     * a page in a collage's cell too (the Updates tab asks for each photo a contributor added).
     */
    private Reply moment(Request q, String id) {
        Page p = state.pageOrCell(parse(id, -1));
        GroupsApi.Group g = p == null ? null : store.groups.get(p.groupId);
        if (g == null || !g.people.contains(q.person.longId)) return Reply.error(404, "No such page.");
        return Reply.ok(momentResponse(p));
    }

    /** TextPage {groupId, text, localDate} -> MomentResponse: a text page at the book's end. */
    private Reply addTextPage(Request q) {
        GroupsApi.Group g = visible(q, q.str("groupId"));
        if (g == null) return Reply.fail("Could not locate book.");
        Page p = state.add(g.id, q.person.longId);
        String text = q.str("text");
        p.text = text == null ? "" : text;
        p.layout = 5;
        return Reply.ok(momentResponse(p));
    }

    /**
     * AddMediaRequest {groupId, medias: [{id, created_time, images: {images: [{url, width, height}]},
     * caption: {text}}]} -> FirstMomentResponse {success, firstMoment}: each photo becomes a page.
     */
    private Reply addMedia(Request q) {
        GroupsApi.Group g = visible(q, q.str("groupId"));
        if (g == null) return Reply.fail("Could not locate book.");
        JsonElement medias = q.obj().get("medias");
        if (medias == null || !medias.isJsonArray() || medias.getAsJsonArray().isEmpty()) return Reply.fail("No photos to add.");
        Page first = null;
        for (JsonElement m : medias.getAsJsonArray()) {
            JsonObject media = m.getAsJsonObject();
            JsonObject best = null;
            JsonElement images = media.get("images");
            if (images != null && images.isJsonObject()) images = images.getAsJsonObject().get("images");
            if (images != null && images.isJsonArray()) {
                for (JsonElement e : images.getAsJsonArray()) {
                    if (!e.isJsonObject() || string(e.getAsJsonObject(), "url") == null) continue;
                    if (best == null || integer(e.getAsJsonObject(), "width") > integer(best, "width")) best = e.getAsJsonObject();
                }
            }
            if (best == null) return Reply.fail("A photo has no address.");
            Page p = state.add(g.id, q.person.longId);
            p.photo = state.newPhoto(string(best, "url"), integer(best, "width"), integer(best, "height"));
            JsonElement caption = media.get("caption");
            if (caption != null && caption.isJsonObject()) p.photo.caption = string(caption.getAsJsonObject(), "text");
            JsonElement created = media.get("created_time");
            if (created != null && created.isJsonPrimitive()) p.date = p.photo.taken = new Date(created.getAsLong() * 1000);
            if (first == null) first = p;
        }
        JsonObject o = Reply.simple(true, null);
        o.add("firstMoment", pageJson(first, null));
        return Reply.ok(o);
    }

    /**
     * CaptionEdit {id, caption, allowOverflow, forceOverflow} -> CaptionEditResponse {success,
     * moment}: a photo page's caption, a text page's text.
     */
    private Reply updateCaption(Request q) {
        Page p = mine(q, q.str("id"));
        if (p == null) return Reply.fail("No such page.");
        String caption = q.str("caption");
        if (p.photo != null) p.photo.caption = caption == null ? "" : caption;
        else p.text = caption == null ? "" : caption;
        return Reply.ok(momentResponse(p));
    }

    /** ID {id} -> SimpleResponse: the page is gone (with its caption page). */
    private Reply delete(Request q) {
        Page p = mine(q, q.str("id"));
        if (p == null) return Reply.fail("No such page.");
        state.pages.get(p.groupId).remove(p);
        if (p.previous != null) p.previous.continuation = null;
        if (p.continuation != null) state.pages.get(p.groupId).remove(p.continuation);
        return Reply.ok(Reply.simple(true, null));
    }

    /** DateEdit {id, date} -> SimpleResponse. */
    private Reply setDate(Request q) {
        Page p = mine(q, q.str("id"));
        if (p == null) return Reply.fail("No such page.");
        if (q.str("date") == null) return Reply.fail("No date given.");
        p.date = parseDate(q.str("date"));
        return Reply.ok(Reply.simple(true, null));
    }

    /** LocationEdit {id, name} -> SimpleResponse. */
    private Reply setLocation(Request q) {
        Page p = mine(q, q.str("id"));
        if (p == null) return Reply.fail("No such page.");
        String name = q.str("name");
        p.locationName = name == null || name.isBlank() ? null : name.trim();
        return Reply.ok(Reply.simple(true, null));
    }

    /** -> Location {locationName}. */
    private Reply location(Request q) {
        Page p = mine(q, q.params.get("momentId"));
        if (p == null) return Reply.error(404, "No such page.");
        JsonObject o = new JsonObject();
        o.addProperty("locationName", p.locationName);
        return Reply.ok(o);
    }

    /** MomentPageLayout {id, groupId, pageLayoutType, cropRect} -> MomentPageLayoutResponse {success, moment}. */
    private Reply setLayout(Request q) {
        Page p = mine(q, q.str("id"));
        if (p == null) return Reply.fail("No such page.");
        int layout = (int) parse(q.str("pageLayoutType"), -1);
        if (layout < 0 || layout > 9) return Reply.fail("No such layout.");
        if (p.photo == null && layout != 5) return Reply.fail("A text page keeps its layout.");
        JsonElement rect = q.obj().get("cropRect");
        if (rect != null && rect.isJsonObject()) p.cropRect = rect.getAsJsonObject();
        else if (layout != p.layout) p.cropRect = null;
        p.layout = layout;
        return Reply.ok(momentResponse(p));
    }

    /** PrintQuantity {groupId, id, quantity} -> UpdatedQuantity {success, newQuantity}. */
    private Reply setQuantity(Request q) {
        Page p = mine(q, q.str("id"));
        if (p == null) return Reply.fail("No such page.");
        int quantity = (int) parse(q.str("quantity"), -1);
        if (quantity < 1) return Reply.fail("The quantity must be at least 1.");
        p.quantity = quantity;
        JsonObject o = Reply.simple(true, null);
        o.addProperty("newQuantity", quantity);
        return Reply.ok(o);
    }

    /** GroupMoment {groupId, momentId} -> MomentResponse. */
    private Reply showCaption(Request q, boolean show) {
        Page p = mine(q, q.str("momentId"));
        if (p == null) return Reply.fail("No such page.");
        p.captionHidden = !show;
        return Reply.ok(momentResponse(p));
    }

    /** ToggleNote {id, IsNote} -> SimpleResponse. */
    private Reply toggleNote(Request q) {
        Page p = mine(q, q.str("id"));
        if (p == null) return Reply.fail("No such page.");
        p.note = Boolean.parseBoolean(q.str("IsNote"));
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * ID {id} of a photo page -> MomentResponse {success, moment}: its caption moves to a caption
     * page right after it (made once), which is the answer.
     */
    private Reply toContinuation(Request q) {
        Page p = mine(q, q.str("id"));
        if (p == null || p.photo == null) return Reply.fail("No such photo page.");
        if (p.continuation == null) {
            Page c = new Page(state.nextPageId++, p.groupId, p.personId);
            c.date = p.date;
            c.layout = 5;
            c.previous = p;
            p.continuation = c;
            List<Page> list = state.pages.get(p.groupId);
            list.add(list.indexOf(p) + 1, c);
        }
        p.continuation.text = p.photo.caption == null ? "" : p.photo.caption;
        p.photo.caption = null;
        return Reply.ok(momentResponse(p.continuation));
    }

    /** ID {id} of a caption page -> MomentResponse: its text is its photo page's caption again, and the page is gone. */
    private Reply toCaption(Request q) {
        Page c = mine(q, q.str("id"));
        if (c == null || c.previous == null) return Reply.fail("No such caption page.");
        Page p = c.previous;
        p.photo.caption = c.text;
        p.continuation = null;
        state.pages.get(c.groupId).remove(c);
        return Reply.ok(momentResponse(p));
    }

    /** PUT /moments/{id} MomentText {Text} -> SimpleResponse: a text page's text. */
    private Reply setText(Request q) {
        Page p = mine(q, q.params.get("momentId"));
        if (p == null) return Reply.error(404, "No such page.");
        if (p.photo != null) return Reply.fail("Only a text page has text.");
        String text = q.str("Text");
        p.text = text == null ? "" : text;
        return Reply.ok(Reply.simple(true, null));
    }

    private static final String[] FILTERS = {"Original", "Vivid", "Warm", "Mono"};

    /** MomentPhotoFilter {filterId} -> MomentPhotoFilterResponse {success, moment, newPreview}. */
    private Reply filter(Request q) {
        Page p = mine(q, q.params.get("momentId"));
        if (p == null || p.photo == null) return Reply.error(404, "No such photo page.");
        int id = (int) parse(q.str("filterId"), -1);
        if (id < 0 || id >= FILTERS.length) return Reply.fail("No such filter.");
        p.photo.filter = id;
        JsonObject o = momentResponse(p);
        o.addProperty("newPreview", p.photo.json().getAsJsonObject("Photo").get("FullUrl").getAsString());
        return Reply.ok(o);
    }

    /** GroupBatchPhotoFilter {groupId, filterId} -> SimpleResponse: every photo of the book takes the filter. */
    private Reply batchFilter(Request q) {
        GroupsApi.Group g = visible(q, q.str("groupId"));
        if (g == null) return Reply.fail("Could not locate book.");
        int id = (int) parse(q.str("filterId"), -1);
        if (id < 0 || id >= FILTERS.length) return Reply.fail("No such filter.");
        for (Page p : state.pages.getOrDefault(g.id, List.of())) if (p.photo != null) p.photo.filter = id;
        return Reply.ok(Reply.simple(true, null));
    }

    /** -> MomentFilterPreviewsResponse {success, momentFilterPreviews: {filters: {name: id}, previews: {name: url}}}. */
    private Reply filterPreviews(Request q) {
        Page p = mine(q, q.params.get("momentId"));
        if (p == null || p.photo == null || p.groupId != parse(q.params.get("groupId"), -1)) {
            return Reply.error(404, "No such photo page.");
        }
        JsonObject filters = new JsonObject();
        JsonObject previews = new JsonObject();
        for (int i = 0; i < FILTERS.length; i++) {
            filters.addProperty(FILTERS[i], i);
            previews.addProperty(FILTERS[i], i == 0 ? p.photo.url : p.photo.url + "?filter=" + i);
        }
        JsonObject previewsObject = new JsonObject();
        previewsObject.add("filters", filters);
        previewsObject.add("previews", previews);
        JsonObject o = Reply.simple(true, null);
        o.add("momentFilterPreviews", previewsObject);
        return Reply.ok(o);
    }

    /** ?groupId=&lastDate=&count= -> PastMoments {success, Items}: the book's photo pages, newest first, before lastDate. */
    private Reply past(Request q) {
        GroupsApi.Group g = visible(q, q.query("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        List<Page> photos = new ArrayList<>();
        for (Page p : state.pages.getOrDefault(g.id, List.of())) if (p.photo != null) photos.add(p);
        photos.sort((a, b) -> b.date.compareTo(a.date));
        Date last = q.query("lastDate") == null ? null : parseDate(q.query("lastDate"));
        int count = (int) parse(q.query("count"), photos.size());
        JsonArray items = new JsonArray();
        for (Page p : photos) {
            if (items.size() >= count) break;
            if (last == null || p.date.before(last)) items.add(pageJson(p, null));
        }
        JsonObject o = Reply.simple(true, null);
        o.add("Items", items);
        return Reply.ok(o);
    }

    /** ?id= -> MomentGroups {success, momentID, groupIDs}: the caller's books that hold the page's photo. */
    private Reply momentGroups(Request q) {
        Page page = mine(q, q.query("id"));
        if (page == null) return Reply.error(404, "No such page.");
        JsonArray ids = new JsonArray();
        for (Map.Entry<Long, List<Page>> e : state.pages.entrySet()) {
            GroupsApi.Group g = store.groups.get(e.getKey());
            if (g == null || !g.people.contains(q.person.longId)) continue;
            for (Page p : e.getValue()) {
                if (p.photo != null && page.photo != null && p.photo.url.equals(page.photo.url)) {
                    ids.add(g.id);
                    break;
                }
            }
        }
        JsonObject o = Reply.simple(true, null);
        o.addProperty("momentID", page.id);
        o.add("groupIDs", ids);
        return Reply.ok(o);
    }

    /** GroupId {groupId} -> SimpleResponse: the book's pages are read (the stand-in keeps no unread marks). */
    private Reply markAllRead(Request q) {
        return visible(q, q.str("groupId")) == null ? Reply.fail("Could not locate book.") : Reply.ok(Reply.simple(true, null));
    }

    /** A copy of the page (its photo or text) at the end of the book. */
    private Page copy(Page page, GroupsApi.Group to, long personId) {
        Page p = state.add(to.id, personId);
        p.photo = page.photo;
        p.text = page.text;
        p.layout = page.layout;
        p.date = page.date;
        p.locationName = page.locationName;
        return p;
    }

    /** MomentGroups {momentID, groupIDs} -> SimpleResponse: the page is copied to each of the caller's books. */
    private Reply copyToGroups(Request q) {
        Page page = mine(q, q.str("momentID"));
        if (page == null) return Reply.fail("No such page.");
        JsonElement ids = q.obj().get("groupIDs");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) return Reply.fail("No book chosen.");
        List<GroupsApi.Group> to = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            GroupsApi.Group g = visible(q, id.getAsString());
            if (g == null) return Reply.fail("Could not locate book.");
            to.add(g);
        }
        for (GroupsApi.Group g : to) copy(page, g, q.person.longId);
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * ID {id} -> NewGroup {newGroup}: a copy of the caller's book (its kind, size, settings, spine,
     * cover colour and title option) with copies of its pages; the caller is its only person.
     */
    private Reply duplicate(Request q) {
        GroupsApi.Group from = visible(q, q.str("id"));
        if (from == null) return Reply.error(404, "No such book.");
        GroupsApi.Group g = GroupsApi.newGroup(store, q.person.longId, from.title);
        g.type = from.type;
        g.bookSize = from.bookSize;
        g.switches.putAll(from.switches);
        g.spine.putAll(from.spine);
        g.spineDates = from.spineDates;
        g.coverColorId = from.coverColorId;
        g.titleOptionId = from.titleOptionId;
        for (Page p : new ArrayList<>(state.pages.getOrDefault(from.id, List.of()))) copy(p, g, q.person.longId).excluded = p.excluded;
        JsonObject o = new JsonObject();
        o.add("newGroup", g.json(store));
        return Reply.ok(o);
    }

    /**
     * CustomBookMoments {title, momentIds, bookSize} -> GroupResponse {success, group}: a new custom
     * book (BookCreationModelType 3) of that size holding copies of the caller's pages.
     */
    private Reply createWithMoments(Request q) {
        String title = q.str("title");
        if (title == null || title.isBlank()) return Reply.fail("Enter a title.");
        List<Page> list = pages(q, "momentIds");
        if (list == null) return Reply.fail("No such page.");
        GroupsApi.Group g = GroupsApi.newGroup(store, q.person.longId, title.trim());
        g.type = new com.google.gson.JsonPrimitive(3);
        JsonElement size = q.obj().get("bookSize");
        if (size != null && !size.isJsonNull()) g.bookSize = size;
        for (Page p : list) copy(p, g, q.person.longId);
        JsonObject o = Reply.simple(true, null);
        o.add("group", g.json(store));
        return Reply.ok(o);
    }

    /**
     * GroupMoments {groupId, momentIds, allowCopyInSameGroup} -> BulkShareToGroupResponse {success,
     * newMomentIds}: the pages are copied to the book (to their own only when allowed).
     */
    private Reply bulkShare(Request q) {
        GroupsApi.Group g = visible(q, q.str("groupId"));
        if (g == null) return Reply.fail("Could not locate book.");
        List<Page> list = pages(q, "momentIds");
        if (list == null) return Reply.fail("No such page.");
        boolean same = Boolean.parseBoolean(q.str("allowCopyInSameGroup"));
        JsonArray ids = new JsonArray();
        for (Page p : list) if (same || p.groupId != g.id) ids.add(copy(p, g, q.person.longId).id);
        JsonObject o = Reply.simple(true, null);
        o.add("newMomentIds", ids);
        return Reply.ok(o);
    }

    /** MinisTextPageColorId {colorId} -> SimpleResponse: a text page's background colour. */
    private Reply backgroundColor(Request q) {
        Page p = mine(q, q.params.get("momentId"));
        if (p == null) return Reply.error(404, "No such page.");
        if (p.photo != null) return Reply.fail("Only a text page has a background colour.");
        p.colorId = q.str("colorId");
        return Reply.ok(Reply.simple(true, null));
    }

    /** ?id=&groupId= -> SimilarMoments {success, moments}: the book's other pages taken the same day. */
    private Reply similar(Request q) {
        Page page = mine(q, q.query("id"));
        if (page == null) return Reply.error(404, "No such page.");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        JsonArray list = new JsonArray();
        for (Page p : state.pages.getOrDefault(page.groupId, List.of())) {
            if (p != page && p.photo != null && day.format(p.date).equals(day.format(page.date))) list.add(pageJson(p, null));
        }
        JsonObject o = Reply.simple(true, null);
        o.add("moments", list);
        return Reply.ok(o);
    }

    // ---- photos and covers -------------------------------------------------------------------

    /** The photo when it is on a page (or in a collage) of one of the caller's books, or one of the server's cover pictures. */
    private Photo photo(Request q, long id) {
        if (state.coverSelections.contains(id)) return state.photos.get(id);
        for (Map.Entry<Long, List<Page>> e : state.pages.entrySet()) {
            GroupsApi.Group g = store.groups.get(e.getKey());
            if (g == null || !g.people.contains(q.person.longId)) continue;
            for (Page p : e.getValue()) {
                if (p.photo != null && p.photo.id == id) return p.photo;
                // A collage's photos are those of the pages in its cells.
                if (p.cells != null) for (Page c : p.cells) if (c != null && c.photo.id == id) return c.photo;
            }
        }
        return null;
    }

    /** ?id= -> MediaResponse {success, media}. */
    private Reply media(Request q) {
        Photo photo = photo(q, parse(q.query("id"), -1));
        if (photo == null) return Reply.error(404, "No such photo.");
        JsonObject o = Reply.simple(true, null);
        o.add("media", photo.json());
        return Reply.ok(o);
    }

    /** -> CoverSelections {success, coverSelections: [Media]}: the server's own cover pictures. */
    private Reply coverSelections(Request q) {
        JsonArray list = new JsonArray();
        for (Long id : state.coverSelections) list.add(state.photos.get(id).json());
        JsonObject o = Reply.simple(true, null);
        o.add("coverSelections", list);
        return Reply.ok(o);
    }

    /**
     * ?mediaId= -> PhysicalCropResponse {success, physicalCropInfo}: the cover (the book size's sides)
     * and the photo's window on it, the whole cover. The app sizes its cover card with the container's
     * Width:Height and places its cropper on that card by the bounding rect's x, width and height, each
     * a fraction of the card's own side (EditCoverActivity.sizeViewsForPhysicalCrop: the guideline's
     * percent and the cropper's percent sizes, 1 the whole), so, although the names say inches, as
     * GetPhysicalCropInfo does, the sizes are given as fractions of the cover's longer side and the
     * rect as fractions of the cover. The photo's size is the one at which it fills the cover.
     */
    private Reply physicalCrop(Request q) {
        GroupsApi.Group g = visible(q, q.params.get("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        Photo photo = photo(q, parse(q.query("mediaId"), -1));
        if (photo == null || photo.width <= 0 || photo.height <= 0) return Reply.error(404, "No such photo.");
        String size = g.bookSize == null || g.bookSize.isJsonNull() ? "0" : g.bookSize.getAsString();
        double coverW = "1".equals(size) ? 8 : "2".equals(size) ? 10 : "3".equals(size) || "4".equals(size) ? 5 : 6;
        double coverH = "4".equals(size) ? 7 : coverW;
        double scale = Math.max(coverW / photo.width, coverH / photo.height), longer = Math.max(coverW, coverH);
        JsonObject info = new JsonObject();
        info.add("PhotoPhysicalDimensionsInInches", dimens(photo.width * scale / longer, photo.height * scale / longer));
        info.add("ContainerPhysicalDimensionsInInches", dimens(coverW / longer, coverH / longer));
        JsonObject rect = new JsonObject();
        rect.addProperty("x", 0);
        rect.addProperty("y", 0);
        rect.addProperty("width", 1);
        rect.addProperty("height", 1);
        info.add("BoundingRectOnPage", rect);
        JsonObject o = Reply.simple(true, null);
        o.add("physicalCropInfo", info);
        return Reply.ok(o);
    }

    /**
     * ?id=&groupId= -> PhysicalCropResponse {success, physicalCropInfo}: where the page's photo lies on
     * its page (the book size's sides and a quarter inch of bleed). The app sizes its cropper with the
     * container's Width and Height as fractions (PageDetailsActivity.sizeViewsForPhysicalCrop: their
     * ratio, and each a percent size, 1 the whole), so, although the names say inches, each size is
     * given as a fraction of the page's longer side. A Full page's container is the whole page; another
     * layout's is the crop (or photo) fitted in it. The photo is whole at the scale its crop fills the
     * container; the bounding rect is the container's place on the page.
     */
    private Reply pagePhysicalCrop(Request q) {
        Page p = mine(q, q.query("id"));
        if (p == null || p.photo == null || p.groupId != parse(q.query("groupId"), -1)) return Reply.error(404, "No such page.");
        GroupsApi.Group g = store.groups.get(p.groupId);
        String size = g.bookSize == null || g.bookSize.isJsonNull() ? "0" : g.bookSize.getAsString();
        double pageW = 0.25 + ("1".equals(size) ? 8 : "2".equals(size) ? 10 : "3".equals(size) || "4".equals(size) ? 5 : 6);
        double pageH = "4".equals(size) ? 7.25 : pageW;
        double cropW = p.cropRect != null ? p.cropRect.get("width").getAsDouble() : p.photo.width;
        double cropH = p.cropRect != null ? p.cropRect.get("height").getAsDouble() : p.photo.height;
        double fit = Math.min(pageW / cropW, pageH / cropH);
        double boxW = p.layout == 2 ? pageW : cropW * fit, boxH = p.layout == 2 ? pageH : cropH * fit;
        double scale = Math.max(boxW / cropW, boxH / cropH), longer = Math.max(pageW, pageH);
        JsonObject info = new JsonObject();
        info.add("PhotoPhysicalDimensionsInInches", dimens(p.photo.width * scale / longer, p.photo.height * scale / longer));
        info.add("ContainerPhysicalDimensionsInInches", dimens(boxW / longer, boxH / longer));
        JsonObject rect = new JsonObject();
        rect.addProperty("x", (pageW - boxW) / 2 / longer);
        rect.addProperty("y", (pageH - boxH) / 2 / longer);
        rect.addProperty("width", boxW / longer);
        rect.addProperty("height", boxH / longer);
        info.add("BoundingRectOnPage", rect);
        JsonObject o = Reply.simple(true, null);
        o.add("physicalCropInfo", info);
        return Reply.ok(o);
    }

    private static JsonObject dimens(double w, double h) {
        JsonObject d = new JsonObject();
        d.addProperty("Width", w);
        d.addProperty("Height", h);
        return d;
    }

    /**
     * ?includeCategories= -> CoverPickerOptions {success, availableCoverOptions}: a photo of the book
     * when it has photos, one of the camera roll, the server's pictures, templates and cover bundles
     * when it has them; with templates, unless categories are left out, the templates' collections and
     * occasions (categories whose children are designer covers filtered by the collection's or
     * occasion's name).
     */
    private Reply pickerOptions(Request q) {
        GroupsApi.Group g = visible(q, q.params.get("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        JsonArray list = new JsonArray();
        boolean photos = false;
        for (Page p : state.pages.getOrDefault(g.id, List.of())) photos |= p.photo != null;
        if (photos) list.add(option("4", "A photo from my book"));
        list.add(option("5", "A photo from my camera roll"));
        if (!state.coverSelections.isEmpty()) list.add(option("6", "A Bratevex picture"));
        if (!state.templates.isEmpty()) {
            list.add(option("3", "A designer cover"));
            if (!"false".equals(q.query("includeCategories"))) {
                Set<String> collections = new LinkedHashSet<>();
                Set<String> occasions = new LinkedHashSet<>();
                for (Template t : state.templates.values()) {
                    if (t.designer != null) collections.add(t.designer);
                    occasions.addAll(t.occasions);
                }
                list.add(category("customCovers.previews.collections", "Collections", collections));
                list.add(category("customCovers.previews.occasions", "Occasions", occasions));
            }
        }
        list.addAll(SeriesApi.bundleOptions(store, g.id));
        JsonObject o = Reply.simple(true, null);
        o.add("availableCoverOptions", list);
        return Reply.ok(o);
    }

    private static JsonObject option(String kind, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("CoverPickerOption", kind);
        o.addProperty("DisplayText", text);
        return o;
    }

    /** A category of designer covers: a cover option for each name, filtering the templates by it. */
    private static JsonObject category(String key, String text, Set<String> names) {
        JsonObject o = option("0", text);
        o.addProperty("PreviewAppStringKey", key);
        JsonArray children = new JsonArray();
        for (String name : names) {
            JsonObject child = option("3", name);
            child.addProperty("CustomCoverFilterText", name);
            children.add(child);
        }
        o.add("Children", children);
        return o;
    }

    /**
     * ?filter= -> CoverPreviewUrls {success, coverPreviewUrls}: a preview of the book's cover with
     * each template the filter takes (each, without one).
     */
    private Reply coverPreviews(Request q) {
        GroupsApi.Group g = visible(q, q.params.get("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        String base = StandInServer.baseUrl();
        Long current = state.groupTemplates.get(g.id);
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Template> t : state.templates.entrySet()) {
            if (!t.getValue().matches(q.query("filter"))) continue;
            JsonObject o = new JsonObject();
            String url = (base == null ? "/" : base) + "covertemplates/" + t.getKey() + "/preview.png?groupId=" + g.id;
            o.addProperty("TemplateId", t.getKey());
            o.addProperty("TemplateName", t.getValue().name);
            o.addProperty("CoverGroup", t.getValue().designer);
            JsonArray occasions = new JsonArray();
            t.getValue().occasions.forEach(occasions::add);
            o.add("Occasions", occasions);
            o.addProperty("PreviewUrl", url);
            o.addProperty("SkewyUrl", url);
            o.addProperty("SkewyMyBooksUrl", url);
            o.addProperty("IsDefault", t.getKey().equals(current));
            list.add(o);
        }
        JsonObject o = Reply.simple(true, null);
        o.add("coverPreviewUrls", list);
        return Reply.ok(o);
    }

    /** -> CoverTemplateResponse {success, templateMetadata}. */
    private Reply template(Request q) {
        long id = parse(q.params.get("id"), -1);
        Template template = state.templates.get(id);
        if (template == null) return Reply.error(404, "No such cover template.");
        JsonObject t = new JsonObject();
        t.addProperty("Id", id);
        t.addProperty("Name", template.name);
        t.addProperty("Description", template.name);
        t.addProperty("IsDefault", false);
        JsonObject o = Reply.simple(true, null);
        o.add("templateMetadata", t);
        return Reply.ok(o);
    }

    /** ?templateId= -> GroupsResponse {success, skinnyGroups, total}: the caller's custom and layflat books. */
    private Reply forCustomCover(Request q) {
        if (!state.templates.containsKey(parse(q.query("templateId"), -1))) return Reply.error(404, "No such cover template.");
        JsonArray list = new JsonArray();
        List<GroupsApi.Group> all = new ArrayList<>(store.groups.values());
        java.util.Collections.reverse(all);
        for (GroupsApi.Group g : all) {
            if (g.people.contains(q.person.longId) && (type(g) == 3 || type(g) == 11)) list.add(g.json(store));
        }
        JsonObject o = Reply.simple(true, null);
        o.add("skinnyGroups", list);
        o.addProperty("total", list.size());
        return Reply.ok(o);
    }

    /** CustomCoverTemplate {groupId, templateId} -> SimpleResponse. */
    private Reply setTemplate(Request q) {
        GroupsApi.Group g = visible(q, q.str("groupId"));
        if (g == null) return Reply.fail("Could not locate book.");
        long id = parse(q.str("templateId"), -1);
        if (!state.templates.containsKey(id)) return Reply.fail("No such cover template.");
        state.groupTemplates.put(g.id, id);
        return Reply.ok(Reply.simple(true, null));
    }

    // ---- helpers -----------------------------------------------------------------------------

    private GroupsApi.Group visible(Request q, String id) {
        GroupsApi.Group g = store.groups.get(parse(id, -1));
        return g != null && g.people.contains(q.person.longId) ? g : null;
    }

    static long parse(String s, long fallback) {
        try {
            return s == null ? fallback : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static int integer(JsonObject o, String key) {
        try {
            String s = string(o, key);
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A date as the app sends one (ISO, with or without a time, or M/d/yyyy); now when it reads as none. */
    static Date parseDate(String s) {
        if (s == null) return new Date();
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "M/d/yyyy"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return f.parse(s.trim());
            } catch (ParseException e) {
                // the next pattern
            }
        }
        return new Date();
    }
}
