// Stands in for the app's own server: the books ("groups") of the GroupsClient paths (create, load,
// list, title, settings, remove person, layout options, cover colour, the book's spine settings). A
// created book is listed for its people.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.bratevex.stubs.server.Store.Person;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GroupsApi {

    /** The display switches a book has; POST /groups/{setting} turns one on or off. */
    private static final String[] SWITCHES = {
            "IsPushOn", "IsDisplayNameAndProfileImageOn", "IsDisplayCaptionOn", "IsDisplayDateOn",
            "IsDisplayTimeOn", "IsInstagramTagOn", "IsDisplayFrontTitleOn", "IsDisplayLocationOn",
            "ShowOrderHistory", "IsHardcoverPreviewOn"};

    static final class Group {
        final long id;
        String title;
        long owner;
        final Set<Long> people = new LinkedHashSet<>();
        final Date created = new Date();
        JsonElement type;
        final Map<String, Boolean> switches = new LinkedHashMap<>();
        /** The code others join the book with (InviteCodesClient, CodesClient). */
        String inviteCode;
        /** The BookSize code the book was made with or set to (/groups/create, /groups/setbooksize). */
        JsonElement bookSize;
        /** When each person was first seen in the book (the owner at creation, others at joining). */
        final Map<Long, Date> joined = new LinkedHashMap<>();
        /** The book's spine settings (POST /books/{bookId}/settings): ShowTitleOnSpine, ShowDateOnSpine. */
        final Map<String, Boolean> spine = new LinkedHashMap<>(Map.of("ShowTitleOnSpine", false, "ShowDateOnSpine", false));
        /** The dates the spine shows (POST /groups/setcustomspinedatestring), or null. */
        String spineDates;
        /** The cover colour chosen (POST /groups/setcovercolor; a BookColor's BackgroundColor.ID), or null. */
        Integer coverColorId;
        /** The cover's title option chosen (POST /groups/setcovertitleoption; an id of TITLE_OPTIONS), or null. */
        Integer titleOptionId;

        Group(long id) {
            this.id = id;
            for (String s : SWITCHES) switches.put(s, !"IsHardcoverPreviewOn".equals(s));
        }

        JsonObject json(Store store) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", id);
            o.addProperty("Title", title);
            Person ownerPerson = store.persons.get(owner);
            if (ownerPerson != null) o.add("Owner", ownerPerson.json());
            JsonArray ppl = new JsonArray();
            for (Long p : people) {
                Person person = store.persons.get(p);
                if (person != null) ppl.add(person.json());
            }
            o.add("People", ppl);
            // As the app counts a book's people (HomeGroupBase.buildGroup): the owner alone is 0.
            o.addProperty("ContributorCount", ppl.size() > 1 ? ppl.size() : 0);
            o.add("DateCreated", Store.date(created));
            if (type != null) o.add("BookCreationModelType", type);
            // The book a group holds (what its cart line and GET /products/singles name), with its stored cover.
            JsonObject book = new JsonObject();
            book.addProperty("ID", bookId(id));
            if (type != null) book.add("BookCreationModelType", type);
            JsonObject spineOptions = new JsonObject();
            for (Map.Entry<String, Boolean> e : spine.entrySet()) spineOptions.addProperty(e.getKey(), e.getValue());
            if (spineDates != null) spineOptions.addProperty("CustomSpineDateString", spineDates);
            book.add("SpineOptions", spineOptions);
            book.add("CoverMedia", BooksApi.coverMedia(store, this));
            o.add("Book", book);
            // The book's pages (its photos and text pages), the excluded ones left out.
            int pages = 0;
            synchronized (store.books) {
                for (BooksApi.Page p : store.books.pages.getOrDefault(id, List.of())) if (!p.excluded) pages++;
            }
            o.addProperty("TotalPageCount", pages);
            // Its book's PageCount too (prints and a wall tile count their photos by it).
            book.addProperty("PageCount", pages);
            // The cover preview, size and volume fields the invite, series and order screens read.
            String base = StandInServer.baseUrl();
            o.addProperty("SkewyUrl", (base == null ? "/" : base) + "groups/" + id + "/skewy.png");
            o.add("BookSize", bookSize != null ? bookSize : new com.google.gson.JsonPrimitive("0"));
            o.addProperty("PagesPerVolume", PAGES_PER_VOLUME);
            o.addProperty("VolumeCount", BooksApi.timelineBooks(store, this).size());
            o.add("VolumeCoverUrls", BooksApi.volumeCoverUrls(store, this));
            o.addProperty("IsSubscribed", store.groupsOrdered(id));
            o.addProperty("ExcludedPageCount", 0);
            for (Long p : people) joined.computeIfAbsent(p, k -> new Date());
            for (Map.Entry<String, Boolean> e : switches.entrySet()) o.addProperty(e.getKey(), e.getValue());
            SeriesApi.addTo(o, store, id, type);
            // A book whose chat feed exists carries the feed's id in its properties, and a series feed its type.
            for (ChatFeedServerApi.Feed f : store.chatFeeds.feeds.values()) {
                JsonElement g = f.properties.get("groupId");
                if (g != null && g.isJsonPrimitive() && g.getAsLong() == id) {
                    JsonObject properties = new JsonObject();
                    properties.addProperty("feedId", f.id);
                    if (store.series.seriesFeeds.contains(id)) properties.addProperty("type", "bratevex-series-feed");
                    o.add("Properties", properties);
                    break;
                }
            }
            return o;
        }
    }

    /** The id of the group's book. */
    static String bookId(long groupId) {
        return "B" + groupId;
    }

    static Map<Long, Group> groups(Store store) {
        return store.groups;
    }

    private final Store store;

    private GroupsApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        GroupsApi api = new GroupsApi(store);
        r.auth("POST", "/groups/create", api::create);
        r.auth("GET", "/groups/load", api::load);
        r.auth("GET", "/groups/skinny", api::list);
        r.auth("POST", "/groups/settitle", api::setTitle);
        r.auth("POST", "/groups/removeperson", api::removePerson);
        r.auth("POST", "/groups/setbooksize", api::setBookSize);
        r.auth("POST", "/groups/togglehardcoverpreview", q -> {
            q.params.put("setting", "togglehardcoverpreview");
            return api.setSwitch(q);
        });
        r.auth("GET", "/groups/titleoptions", api::titleOptions);
        r.auth("POST", "/groups/setcovertitleoption", api::setTitleOption);
        r.auth("POST", "/groups/{setting}", api::setSwitch);
        r.auth("GET", "/groups/bycategory", api::byCategory);
        r.auth("GET", "/groups/{groupId}/booklayoutoptions", api::layoutOptions);
        r.auth("GET", "/groups/{groupId}/settingsanddefaults", api::settingsAndDefaults);
        r.auth("POST", "/books/{bookId}/settings", api::bookSetting);
        r.auth("POST", "/groups/setcustomspinedatestring", api::setSpineDates);
        r.auth("POST", "/groups/setcovercolor", api::setCoverColor);
        r.auth("GET", "/groups/{groupId}/contributors", api::contributors);
        r.auth("GET", "/groups/{groupId}/contributoractions", api::contributorActions);
        r.auth("GET", "/home/drafts", q -> api.home(q, "drafts", DRAFT));
        r.auth("GET", "/home/series", q -> api.home(q, "activeSeries", SERIES));
        r.auth("GET", "/home/subscriptions", q -> api.home(q, "activeSubscriptions", SUBSCRIPTION));
        r.auth("GET", "/home/previousorders", q -> api.home(q, "previousOrderGroups", ORDERED));
    }

    /** Home lists: BookCreationModelType numbers of series and of subscriptions. */
    private static final Set<Integer> SERIES_TYPES = Set.of(1, 2, 5);
    private static final Set<Integer> SUBSCRIPTION_TYPES = Set.of(9, 10, 16);
    private static final int DRAFT = 0;
    private static final int SERIES = 1;
    private static final int SUBSCRIPTION = 2;
    private static final int ORDERED = 3;

    /** A series volume's pages, as the home tiles give them. */
    static final int PAGES_PER_VOLUME = 60;

    private boolean ordered(Group g) {
        return store.groupsOrdered(g.id);
    }

    /** GroupCategory codes of the kinds: drafts 2, series and subscriptions subscribed 1, ordered 3. */
    private int category(Group g) {
        int kind = kind(g);
        return kind == DRAFT ? 2 : kind == ORDERED ? 3 : 1;
    }

    /**
     * ?index=&count=&categories=&skinny= -> GroupsResponse {success, skinnyGroups, total}: the
     * caller's books of the categories (MY_SERIES 4 and MY_MINIS 5 are its series and subscriptions),
     * newest first, each with its category (ChatgroupStatus).
     */
    private Reply byCategory(Request q) {
        Set<Integer> wanted = new LinkedHashSet<>();
        String categories = q.query("categories");
        if (categories != null) for (String c : categories.split(",")) wanted.add(parse(c, -1));
        List<Group> mine = new ArrayList<>();
        for (Group g : groups(store).values()) {
            if (!g.people.contains(q.person.longId)) continue;
            int kind = kind(g);
            if (wanted.contains(category(g)) || (kind == SERIES && wanted.contains(4))
                    || (kind == SUBSCRIPTION && wanted.contains(5))) mine.add(0, g);
        }
        int index = Math.max(parse(q.query("index"), 0), 0);
        int count = parse(q.query("count"), mine.size());
        JsonArray page = new JsonArray();
        for (int i = index; i < mine.size() && page.size() < count; i++) {
            JsonObject o = mine.get(i).json(store);
            o.addProperty("ChatgroupStatus", Integer.toString(category(mine.get(i))));
            page.add(o);
        }
        JsonObject o = Reply.simple(true, null);
        o.add("skinnyGroups", page);
        o.addProperty("total", mine.size());
        o.addProperty("unreadNotificationCount", 0);
        return Reply.ok(o);
    }

    /** -> GroupContributorsResponse {success, contributors, contributorList {contributors, owner}}. */
    private Reply contributors(Request q) {
        Group g = visible(q, q.params.get("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        g.json(store);
        JsonArray list = new JsonArray();
        JsonObject owner = null;
        int n = 1;
        for (Long p : g.people) {
            Person person = store.persons.get(p);
            if (person == null) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", n++);
            c.addProperty("groupId", g.id);
            c.addProperty("personId", person.id);
            c.addProperty("name", person.name == null ? "" : person.name);
            c.addProperty("email", person.email);
            c.add("thumbnailImageUrl", person.json().getAsJsonObject("ProfileImage").get("iPhoneFeed"));
            c.addProperty("isOwner", p == g.owner);
            c.addProperty("lastUpdated", Store.date(g.joined.get(p)).getAsJsonObject().get("Iso8601").getAsString());
            list.add(c);
            if (p == g.owner) owner = c;
        }
        JsonObject contributorList = new JsonObject();
        contributorList.add("contributors", list);
        if (owner != null) contributorList.add("owner", owner);
        JsonObject o = Reply.simple(true, null);
        o.add("contributors", list);
        o.add("contributorList", contributorList);
        return Reply.ok(o);
    }

    /**
     * -> ContributorActionsResponse {success, history}: each person's joining (USER_JOINED 1, the
     * owner's creation not counted) and each photo page the person added in any way, collage cells
     * too (PHOTO_ADDED 0 with its momentId; a camera-roll upload once uploaded), newest first. An
     * action keeps its id, unique across books.
     */
    private Reply contributorActions(Request q) {
        Group g = visible(q, q.params.get("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        g.json(store);
        List<BooksApi.Page> pages = new ArrayList<>();
        synchronized (store.books) {
            for (BooksApi.Page page : store.books.pages.getOrDefault(g.id, List.of())) {
                pages.add(page);
                if (page.cells != null) for (BooksApi.Page cell : page.cells) if (cell != null) pages.add(cell);
            }
        }
        List<JsonObject> history = new ArrayList<>();
        for (Long p : g.people) {
            Person person = store.persons.get(p);
            if (person == null) continue;
            for (BooksApi.Page page : pages) {
                if (page.personId != p || page.photo == null || (page.file != null && !page.file.uploaded)) continue;
                JsonObject a = action(actionId("0/" + page.id), "0", g.joined.get(p), person, 1);
                a.addProperty("momentId", Long.toString(page.id));
                history.add(a);
            }
            if (p != g.owner) history.add(action(actionId("1/" + g.id + "/" + p), "1", g.joined.get(p), person, 0));
        }
        JsonArray list = new JsonArray();
        for (int i = history.size() - 1; i >= 0; i--) list.add(history.get(i));
        JsonObject o = Reply.simple(true, null);
        o.add("history", list);
        return Reply.ok(o);
    }

    /** The contributor actions' ids, by action ("0/<page>", "1/<book>/<person>"). */
    private final Map<String, Long> actionIds = new LinkedHashMap<>();

    private synchronized long actionId(String key) {
        return actionIds.computeIfAbsent(key, k -> actionIds.size() + 1L);
    }

    private static JsonObject action(long id, String type, Date date, Person person, int photos) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("contributorActionType", type);
        a.add("date", Store.date(date));
        a.addProperty("personStringId", person.id);
        a.add("person", person.json());
        a.addProperty("photoAddedCount", photos);
        return a;
    }

    private int kind(Group g) {
        int type = g.type != null && g.type.isJsonPrimitive() ? parse(g.type.getAsString(), 0) : 0;
        if (SERIES_TYPES.contains(type)) return SERIES;
        if (SUBSCRIPTION_TYPES.contains(type)) return SUBSCRIPTION;
        return ordered(g) ? ORDERED : DRAFT;
    }

    /**
     * ?offset=&limit= -> {success, <listKey>: [home group], total}: the caller's books of the kind
     * (drafts: books not ordered that are neither series nor subscriptions), newest first.
     */
    private Reply home(Request q, String listKey, int kind) {
        List<Group> mine = new ArrayList<>();
        for (Group g : groups(store).values()) {
            if (g.people.contains(q.person.longId) && kind(g) == kind && !SubscriptionsApi.isMonthBook(store, g.id)) mine.add(0, g);
        }
        int offset = Math.max(parse(q.query("offset"), 0), 0);
        int limit = parse(q.query("limit"), mine.size());
        JsonArray page = new JsonArray();
        for (int i = offset; i < mine.size() && page.size() < limit; i++) page.add(homeJson(mine.get(i), i));
        JsonObject o = Reply.simple(true, null);
        o.add(listKey, page);
        o.addProperty("total", mine.size());
        return Reply.ok(o);
    }

    private JsonObject homeJson(Group g, int sortOrder) {
        JsonObject o = new JsonObject();
        o.addProperty("GroupId", g.id);
        o.addProperty("PersonId", g.owner);
        o.addProperty("GroupTitle", g.title);
        if (g.type != null) o.add("BookCreationModelType", g.type);
        o.addProperty("HardcoverPreview", g.switches.get("IsHardcoverPreviewOn"));
        o.addProperty("HasActiveOrder", ordered(g));
        JsonArray contributors = new JsonArray();
        for (Long p : g.people) {
            Person person = store.persons.get(p);
            if (person == null) continue;
            JsonObject c = new JsonObject();
            c.addProperty("ID", person.longId);
            c.addProperty("PersonId", person.longId);
            c.addProperty("Name", person.name);
            c.addProperty("Email", person.email);
            contributors.add(c);
        }
        o.add("ContributorList", contributors);
        // The book's cover preview and its product's name, which every home tile shows.
        String base = StandInServer.baseUrl();
        o.addProperty("GroupSkewyUrl", (base == null ? "/" : base) + "groups/" + g.id + "/skewy.png");
        o.addProperty("ProductDisplayName", productName(kind(g)));
        if (kind(g) == SERIES) {
            // A series fills volumes of 60 pages: its stored volumes, the latest with its pages.
            JsonArray volumes = BooksApi.timelineBooks(store, g);
            JsonObject latest = volumes.get(volumes.size() - 1).getAsJsonObject();
            JsonObject details = new JsonObject();
            details.addProperty("VolumeCount", volumes.size());
            details.add("LatestVolumeBookLabel", latest.get("BookLabel"));
            details.add("LatestVolumePageCount", latest.get("PageCount"));
            details.addProperty("PagesPerVolume", 60);
            // A series feed says its type in its properties, as the group itself does.
            if (store.series.seriesFeeds.contains(g.id)) {
                JsonObject properties = new JsonObject();
                properties.addProperty("type", "bratevex-series-feed");
                details.add("Properties", properties);
            }
            o.add("SeriesDetails", details);
        }
        if (kind(g) == SUBSCRIPTION) o.add("SubscriptionDetails", SubscriptionsApi.homeDetails(store, g));
        o.addProperty("sortOrder", sortOrder);
        return o;
    }

    private static String productName(int kind) {
        switch (kind) {
            case SERIES: return "Series Book";
            case SUBSCRIPTION: return "Monthly Book";
            default: return "Photo Book";
        }
    }

    /** Group {Title, BookCreationModelType, ...} -> GroupResponse {success, group}. */
    private Reply create(Request q) {
        Group g = newGroup(store, q.person.longId, q.str("Title", "title"));
        JsonElement type = q.obj().get("BookCreationModelType");
        if (type != null && !type.isJsonNull()) g.type = type;
        JsonElement size = q.obj().get("BookSize");
        if (size != null && !size.isJsonNull()) g.bookSize = size;
        return Reply.ok(groupResponse(g));
    }

    /** A new book of the person's with its own invite code (a created book, and BooksApi's copies). */
    static Group newGroup(Store store, long owner, String title) {
        Group g = new Group(store.nextGroupId++);
        g.inviteCode = store.newToken().substring(0, 8).toUpperCase(java.util.Locale.US);
        g.title = title;
        g.owner = owner;
        g.people.add(owner);
        groups(store).put(g.id, g);
        return g;
    }

    /** ?ID= -> GroupResponse; only the book's people see it. */
    private Reply load(Request q) {
        Group g = visible(q, q.query("ID"));
        if (g == null) return Reply.error(404, "No such book.");
        return Reply.ok(groupResponse(g));
    }

    /** ?index=&count= -> GroupsResponse {success, skinnyGroups, total}, newest first. */
    private Reply list(Request q) {
        List<Group> mine = new ArrayList<>();
        for (Group g : groups(store).values()) if (g.people.contains(q.person.longId)) mine.add(0, g);
        int index = parse(q.query("index"), 0);
        int count = parse(q.query("count"), mine.size());
        JsonArray page = new JsonArray();
        for (int i = Math.max(index, 0); i < mine.size() && page.size() < count; i++) page.add(mine.get(i).json(store));
        JsonObject o = Reply.simple(true, null);
        o.add("skinnyGroups", page);
        o.addProperty("total", mine.size());
        o.addProperty("unreadNotificationCount", 0);
        return Reply.ok(o);
    }

    /** ChangeTitle {id, title} -> SimpleResponse. */
    private Reply setTitle(Request q) {
        Group g = visible(q, q.str("id"));
        if (g == null) return Reply.error(404, "No such book.");
        String title = q.str("title");
        if (title == null || title.isBlank()) return Reply.fail("Enter a title.");
        g.title = title.trim();
        return Reply.ok(Reply.simple(true, null));
    }

    /** GroupBookSize {groupId, bookSize} -> SimpleResponse. */
    private Reply setBookSize(Request q) {
        Group g = visible(q, q.str("groupId"));
        if (g == null) return Reply.fail("Could not locate book.");
        JsonElement size = q.obj().get("bookSize");
        if (size == null || size.isJsonNull() || parse(size.getAsString(), -1) < 0 || parse(size.getAsString(), -1) > 4) {
            return Reply.fail("No such book size.");
        }
        g.bookSize = size;
        return Reply.ok(Reply.simple(true, null));
    }

    /** GroupPerson {ID, personID}: the owner removes a person, or a person leaves. */
    private Reply removePerson(Request q) {
        Group g = visible(q, q.str("ID"));
        if (g == null) return Reply.error(404, "No such book.");
        Person p = store.personById(q.str("personID"));
        if (p == null || !g.people.contains(p.longId)) return Reply.fail("That person is not in this book.");
        if (p.longId == g.owner) return Reply.fail("The owner can't be removed from the book.");
        if (q.person.longId != g.owner && q.person != p) return Reply.error(403, "Only the owner can remove people.");
        g.people.remove(p.longId);
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * Setting {id, isOn} on /groups/{setting}, the setting named like the Group's switch
     * (togglehardcoverpreview sets IsHardcoverPreviewOn).
     */
    private Reply setSwitch(Request q) {
        String name = q.params.get("setting");
        if ("togglehardcoverpreview".equalsIgnoreCase(name)) name = "IsHardcoverPreviewOn";
        // The series layout's ToggleCaptions, ToggleLocation and ToggleDate set IsDisplay<x>On.
        else if (name.regionMatches(true, 0, "toggle", 0, 6)) name = "IsDisplay" + name.substring(6).replaceAll("s$", "") + "On";
        String key = null;
        for (String s : SWITCHES) {
            if (s.equalsIgnoreCase(name) || s.equalsIgnoreCase("Is" + name) || s.equalsIgnoreCase("Is" + name + "On")) key = s;
        }
        if (key == null) return Reply.error(404, "No setting " + name + ".");
        Group g = visible(q, q.str("id"));
        if (g == null) return Reply.error(404, "No such book.");
        String isOn = q.str("isOn");
        if (isOn == null) return Reply.error(400, "isOn is required.");
        g.switches.put(key, Boolean.parseBoolean(isOn));
        return Reply.ok(Reply.simple(true, null));
    }

    /** The ways a cover can show the book's title: id, name. */
    static final Object[][] TITLE_OPTIONS = {{1, "Title on the front"}, {2, "Title on the spine only"}, {3, "No title"}};

    /** -> TitleOptionsResponse {success, titleOptions [TitleOption {ID, Name}]}. */
    private Reply titleOptions(Request q) {
        JsonArray list = new JsonArray();
        for (Object[] t : TITLE_OPTIONS) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", (Integer) t[0]);
            o.addProperty("Name", (String) t[1]);
            list.add(o);
        }
        JsonObject r = Reply.simple(true, null);
        r.add("titleOptions", list);
        return Reply.ok(r);
    }

    /** CoverTitleOptionRequest {groupId, titleOptionId} -> SimpleResponse: the book's cover shows its title so. */
    private Reply setTitleOption(Request q) {
        Group g = visible(q, q.str("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        int id = parse(q.str("titleOptionId"), -1);
        for (Object[] t : TITLE_OPTIONS) {
            if ((Integer) t[0] == id) {
                g.titleOptionId = id;
                return Reply.ok(Reply.simple(true, null));
            }
        }
        return Reply.error(400, "No such title option.");
    }

    /** The page and cover design versions the stand-in's books are made with. */
    private static final int LAYOUT_VERSION = 1;
    /** The longest title a subscription book's cover takes. */
    private static final int COVER_TITLE_MAX = 30;

    /**
     * -> BookLayoutOptionsResponse {success, bookLayoutOptions {ChatgroupId, PageLayoutVersion,
     * CoverLayoutVersion, CoverColorId, BookCoverColorPair}}: the cover colour is the one chosen, or
     * the server's default one for the book's cover (hard or soft), when it has colours.
     */
    private Reply layoutOptions(Request q) {
        Group g = visible(q, q.params.get("groupId"));
        if (g == null) return Reply.error(404, "No such book.");
        JsonObject options = new JsonObject();
        options.addProperty("ChatgroupId", g.id);
        options.addProperty("PageLayoutVersion", LAYOUT_VERSION);
        options.addProperty("CoverLayoutVersion", LAYOUT_VERSION);
        if (g.titleOptionId != null) options.addProperty("BookCoverTitleOption", g.titleOptionId);
        String defaultKey = Boolean.TRUE.equals(g.switches.get("IsHardcoverPreviewOn")) ? "IsHardcoverDefault" : "IsSoftcoverDefault";
        for (JsonObject color : store.bookColors) {
            if (g.coverColorId == null ? color.get(defaultKey).getAsBoolean() : g.coverColorId == color.get("id").getAsInt()) {
                options.addProperty("CoverColorId", color.get("id").getAsInt());
                options.add("BookCoverColorPair", color.deepCopy());
                break;
            }
        }
        JsonObject o = Reply.simple(true, null);
        o.add("bookLayoutOptions", options);
        return Reply.ok(o);
    }

    /** -> GroupSettingsAndDefaults {SubscriptionCoverMaxTitleLength}. */
    private Reply settingsAndDefaults(Request q) {
        if (visible(q, q.params.get("groupId")) == null) return Reply.error(404, "No such book.");
        JsonObject o = new JsonObject();
        o.addProperty("SubscriptionCoverMaxTitleLength", COVER_TITLE_MAX);
        return Reply.ok(o);
    }

    /**
     * BookSetting {setting, enabled} -> SimpleResponse: toggleShowTitleOnSpine and
     * toggleShowDateOnSpine set the book's spine options (its Book.SpineOptions).
     */
    private Reply bookSetting(Request q) {
        Group g = ofBook(q, q.params.get("bookId"));
        if (g == null) return Reply.error(404, "No such book.");
        String setting = q.str("setting");
        String key = setting != null && setting.regionMatches(true, 0, "toggle", 0, 6) ? setting.substring(6) : "";
        for (String s : g.spine.keySet()) {
            if (s.equalsIgnoreCase(key)) {
                g.spine.put(s, Boolean.parseBoolean(q.str("enabled")));
                return Reply.ok(Reply.simple(true, null));
            }
        }
        return Reply.error(404, "No setting " + setting + ".");
    }

    /** The caller's book of the book id ("B" and the group's id), or null. */
    private Group ofBook(Request q, String bookId) {
        for (Group g : groups(store).values()) {
            if (bookId(g.id).equals(bookId) && g.people.contains(q.person.longId)) return g;
        }
        return null;
    }

    /** {bookId, customSpineDateString} -> SimpleResponse: the dates the book's spine shows. */
    private Reply setSpineDates(Request q) {
        Group g = ofBook(q, q.str("bookId"));
        if (g == null) return Reply.error(404, "No such book.");
        String dates = q.str("customSpineDateString");
        if (dates == null || dates.isBlank()) return Reply.fail("Enter the dates.");
        g.spineDates = dates.trim();
        return Reply.ok(Reply.simple(true, null));
    }

    /** CoverColor {id: group id, coverColorId} -> SimpleResponse; the colour must be one the server has (GET /books/colors). */
    private Reply setCoverColor(Request q) {
        Group g = visible(q, q.str("id"));
        if (g == null) return Reply.error(404, "No such book.");
        int id = parse(q.str("coverColorId"), -1);
        for (JsonObject color : store.bookColors) {
            if (color.get("id").getAsInt() == id) {
                g.coverColorId = id;
                return Reply.ok(Reply.simple(true, null));
            }
        }
        return Reply.fail("No such cover colour.");
    }

    private Group visible(Request q, String id) {
        long groupId = parse(id, -1);
        Group g = groups(store).get(groupId);
        return g != null && g.people.contains(q.person.longId) ? g : null;
    }

    private JsonObject groupResponse(Group g) {
        JsonObject o = Reply.simple(true, null);
        o.add("group", g.json(store));
        return o;
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A temp person's books pass to the account it logs in to. */
    static void moveGroups(Store store, Person from, Person to) {
        for (Group g : groups(store).values()) {
            if (g.people.remove(from.longId)) g.people.add(to.longId);
            if (g.owner == from.longId) g.owner = to.longId;
        }
    }

    /** A deleted account leaves its books; books it owned alone go. */
    static void removeMember(Store store, Person person) {
        groups(store).values().removeIf(g -> {
            g.people.remove(person.longId);
            return g.people.isEmpty();
        });
    }
}
