// Stands in for the app's own server: greeting cards (CardsClient): template categories, templates,
// creating a card (a book of type CARDS holding the card), reading it, and setting its accent
// colour, envelope address, captions, photos, edge, foil, back template and back fill, and laying out a
// caption's text; a card's front, back and envelope previews and a template's preview with moments
// (plain images of their size). State in memory; answers computed from the requests.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class CardsApi {

    static final class Category {
        final int id;
        final String name;

        Category(int id, String name) {
            this.id = id;
            this.name = name;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("ID", id);
            o.addProperty("Name", name);
            o.addProperty("Active", true);
            o.addProperty("SortOrder", id);
            JsonObject data = new JsonObject();
            String base = StandInServer.baseUrl();
            if (base != null) data.addProperty("PreviewImageUrl", base + "cards/categories/" + id + ".png");
            o.add("Data", data);
            return o;
        }
    }

    /** The caption a template's text slot holds until one is set. */
    static final String PLACEHOLDER = "Your message";

    static final class Template {
        final int id;
        final String name;
        final int categoryId;
        final boolean front;
        /** A landscape card (7 x 5) rather than a portrait one (5 x 7). */
        final boolean landscape;
        /** Its accent colours: {id, red, green, blue}, and their names by id. */
        final java.util.List<int[]> colors = new java.util.ArrayList<>();
        final Map<Integer, String> colorNames = new LinkedHashMap<>();

        Template(int id, String name, int categoryId, boolean front, boolean landscape) {
            this.id = id;
            this.name = name;
            this.categoryId = categoryId;
            this.front = front;
            this.landscape = landscape;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("ID", id);
            o.addProperty("Name", name);
            o.addProperty("IsLandscape", landscape);
            o.addProperty("IsFront", front);
            o.addProperty("Active", true);
            o.addProperty("NumImages", 1);
            o.addProperty("Height", landscape ? 5 : 7);
            o.addProperty("Width", landscape ? 7 : 5);
            o.addProperty("SortOrder", id);
            String base = StandInServer.baseUrl();
            if (base != null) o.addProperty("PreviewImageUrl", base + "cards/templates/" + id + ".png");
            // The template's accent colours (the explainer shows the first one's preview): Black
            // unless others were added.
            JsonArray colors = new JsonArray();
            for (int[] c : this.colors.isEmpty() ? java.util.List.of(new int[]{1, 0, 0, 0}) : this.colors) {
                JsonObject color = new JsonObject();
                color.addProperty("ID", c[0]);
                color.addProperty("Name", colorNames.getOrDefault(c[0], "Black"));
                color.addProperty("Red", c[1]);
                color.addProperty("Green", c[2]);
                color.addProperty("Blue", c[3]);
                if (base != null) color.addProperty("PreviewImageUrl", base + "cards/templates/" + id + "-" + c[0] + ".png");
                colors.add(color);
            }
            o.add("Colors", colors);
            // Its category (the app finds a category's templates by it).
            JsonArray themes = new JsonArray();
            JsonObject theme = new JsonObject();
            theme.addProperty("ID", categoryId);
            themes.add(theme);
            o.add("Themes", themes);
            // Its layout in the template's units (5 x 7): a photo slot above a text slot; landscape
            // (7 x 5), a photo slot beside a text slot.
            JsonObject layout = new JsonObject();
            JsonArray images = new JsonArray();
            images.add(landscape ? slot(0, 0.5, 0.5, 3, 4) : slot(0, 0.5, 0.5, 4, 3));
            layout.add("ImageItems", images);
            JsonArray texts = new JsonArray();
            JsonObject text = landscape ? slot(0, 4, 2, 2.5, 1) : slot(0, 0.5, 4.5, 4, 1);
            text.addProperty("Placeholder", PLACEHOLDER);
            texts.add(text);
            layout.add("TextItems", texts);
            o.add("Layout", layout);
            return o;
        }

        static JsonObject slot(int index, double x, double y, double width, double height) {
            JsonObject rect = new JsonObject();
            rect.addProperty("x", x);
            rect.addProperty("y", y);
            rect.addProperty("width", width);
            rect.addProperty("height", height);
            JsonObject o = new JsonObject();
            o.addProperty("Index", index);
            o.add("Rectangle", rect);
            return o;
        }
    }

    static final class Card {
        final long groupId;
        final int frontTemplateId;
        int backTemplateId;
        Integer accentColorId;
        int edgeType;
        int foilOption;
        Integer backFillOption;
        /** Photo slot -> the moment set in it. */
        final Map<Integer, Long> photos = new TreeMap<>();
        String address;
        boolean printReturnAddress;
        final Map<Integer, String> captions = new TreeMap<>();

        Card(long groupId, int frontTemplateId, int backTemplateId) {
            this.groupId = groupId;
            this.frontTemplateId = frontTemplateId;
            this.backTemplateId = backTemplateId;
        }

        JsonObject json() {
            String base = StandInServer.baseUrl();
            String images = (base == null ? "/" : base) + "cards/" + groupId + "/";
            JsonObject o = new JsonObject();
            o.addProperty("Id", (int) groupId);
            o.addProperty("ChatgroupId", groupId);
            // The card's book (the one a card book has): what the cart takes.
            o.addProperty("BookId", GroupsApi.bookId(groupId));
            o.addProperty("IsLocked", false);
            o.addProperty("FrontPreviewImage", images + "front.png");
            o.addProperty("BackPreviewImage", images + "back.png");
            o.addProperty("EnvelopePreviewImage", images + "envelope.png");
            o.addProperty("CardFrontTemplateId", frontTemplateId);
            o.addProperty("CardBackTemplateId", backTemplateId);
            o.addProperty("ReturnAddress", address);
            o.addProperty("PrintReturnAddress", printReturnAddress);
            o.addProperty("CardEdgeType", edgeType);
            o.addProperty("FoilOption", foilOption);
            JsonArray frontCaptions = new JsonArray();
            frontCaptions.add(captions.getOrDefault(0, PLACEHOLDER));
            o.add("FrontCaptions", frontCaptions);
            if (!photos.isEmpty()) {
                JsonArray moments = new JsonArray();
                for (Long momentId : photos.values()) {
                    JsonObject m = new JsonObject();
                    m.addProperty("ID", momentId);
                    moments.add(m);
                }
                o.add("FrontMoments", moments);
            }
            return o;
        }
    }

    /** The server's state of cards, held by the Store. */
    public static final class State {
        final Map<Integer, Category> categories = new LinkedHashMap<>();
        final Map<Integer, Template> templates = new LinkedHashMap<>();
        final Map<Long, Card> cards = new LinkedHashMap<>();

        /** A category of the card shop. */
        public synchronized void addCategory(int id, String name) {
            categories.put(id, new Category(id, name));
        }

        /** A template of the category: a front, or a back (the back cards get); a portrait card. */
        public synchronized void addTemplate(int id, String name, int categoryId, boolean front) {
            addTemplate(id, name, categoryId, front, false);
        }

        /** A template of the category, of a landscape card (7 x 5) or a portrait one (5 x 7). */
        public synchronized void addTemplate(int id, String name, int categoryId, boolean front, boolean landscape) {
            templates.put(id, new Template(id, name, categoryId, front, landscape));
        }

        /** An accent colour the template comes in (RGB 0-255). */
        public synchronized void addTemplateColor(int templateId, int colorId, String name, int red, int green, int blue) {
            Template t = templates.get(templateId);
            t.colors.add(new int[]{colorId, red, green, blue});
            t.colorNames.put(colorId, name);
        }

        /** The card's accent colour id as last set, or null. */
        public synchronized Integer accentColorId(long groupId) {
            Card c = cards.get(groupId);
            return c == null ? null : c.accentColorId;
        }

        /** The card's envelope address as last set, or null. */
        public synchronized String address(long groupId) {
            Card c = cards.get(groupId);
            return c == null ? null : c.address;
        }

        /** Whether the card's envelope prints its return address. */
        public synchronized boolean printsReturnAddress(long groupId) {
            Card c = cards.get(groupId);
            return c != null && c.printReturnAddress;
        }

        /** The card's edge type (EdgeType number: 0 square, 1 rounded) and foil option (0 none) as last set. */
        public synchronized int[] edgeAndFoil(long groupId) {
            Card c = cards.get(groupId);
            return c == null ? null : new int[]{c.edgeType, c.foilOption};
        }

        /** The ids of the card books made so far. */
        public synchronized java.util.List<Long> cardIds() {
            return new java.util.ArrayList<>(cards.keySet());
        }
    }

    private final Store store;

    private CardsApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        CardsApi api = new CardsApi(store);
        r.open("GET", "/cards/templateCategories", api::categories);
        r.open("GET", "/cards/templates", api::templates);
        r.open("GET", "/cards/templates/{id}", api::template);
        r.auth("POST", "/cards", api::create);
        r.auth("GET", "/cards/{groupId}", api::card);
        r.auth("GET", "/cards/{groupId}/orientationSwap", api::orientationSwap);
        // The card's FrontPreviewImage, BackPreviewImage and EnvelopePreviewImage, which the app loads
        // with Glide: no session is sent.
        r.open("GET", "/cards/{groupId}/front.png", q -> api.preview(q, "front"));
        r.open("GET", "/cards/{groupId}/back.png", q -> api.preview(q, "back"));
        r.open("GET", "/cards/{groupId}/envelope.png", q -> api.preview(q, "envelope"));
        // A template's preview with the person's moments (?accentColorId=&captions=&momentIds=),
        // which the app loads with Glide under its session's Access-Token header.
        r.auth("GET", "/cardTemplates/{id}/preview", api::templatePreview);
        r.auth("POST", "/cards/accentColor", api::accentColor);
        r.auth("POST", "/cards/address", api::address);
        r.auth("POST", "/cards/caption", api::caption);
        r.auth("POST", "/cards/printReturnAddress", api::printReturnAddress);
        r.auth("POST", "/cards/photo", api::photo);
        r.auth("POST", "/cards/edgeType", api::edgeType);
        r.auth("POST", "/cards/foilOption", api::foilOption);
        r.auth("POST", "/cards/backTemplate", api::backTemplate);
        r.auth("POST", "/cards/backFillOption", api::backFillOption);
        r.auth("POST", "/cards/formatText", api::formatText);
    }

    private State state() {
        return store.cards;
    }

    /** -> TemplateCategoryResponse {success, attributes}. */
    private Reply categories(Request q) {
        JsonArray list = new JsonArray();
        for (Category c : state().categories.values()) list.add(c.json());
        JsonObject o = Reply.simple(true, null);
        o.add("attributes", list);
        return Reply.ok(o);
    }

    /** ?categoryId=&limit=&skip= -> CardTemplatesResponse {success, cardTemplates, categories}. */
    private Reply templates(Request q) {
        String category = q.query("categoryId");
        int skip = parse(q.query("skip"), 0);
        int limit = parse(q.query("limit"), Integer.MAX_VALUE);
        JsonArray list = new JsonArray();
        int index = 0;
        for (Template t : state().templates.values()) {
            if (category != null && !category.isEmpty() && t.categoryId != parse(category, -1)) continue;
            if (index++ < skip) continue;
            if (list.size() >= limit) break;
            list.add(t.json());
        }
        JsonObject o = Reply.simple(true, null);
        o.add("cardTemplates", list);
        JsonArray categories = new JsonArray();
        for (Category c : state().categories.values()) categories.add(c.json());
        o.add("categories", categories);
        return Reply.ok(o);
    }

    /** -> CardTemplateResponse {success, cardTemplate}. */
    private Reply template(Request q) {
        Template t = state().templates.get(parse(q.params.get("id"), -1));
        if (t == null) return Reply.error(404, "No such card template.");
        JsonObject o = Reply.simple(true, null);
        o.add("cardTemplate", t.json());
        return Reply.ok(o);
    }

    /**
     * CreateCardGroupRequest {templateTitle, templateId} -> CreateCardResponse {success, group}: a
     * book of type CARDS titled after the template, whose card has the template as its front and
     * the server's first back template (or the front again) as its back.
     */
    private Reply create(Request q) {
        Template front = state().templates.get(parse(q.str("templateId"), -1));
        if (front == null) return Reply.fail("No such card template.");
        Template back = null;
        for (Template t : state().templates.values()) {
            if (!t.front) {
                back = t;
                break;
            }
        }
        GroupsApi.Group g = new GroupsApi.Group(store.nextGroupId++);
        String title = q.str("templateTitle");
        g.title = title == null || title.isBlank() ? front.name : title;
        g.type = new com.google.gson.JsonPrimitive(12);
        g.owner = q.person.longId;
        g.people.add(q.person.longId);
        g.inviteCode = store.newToken().substring(0, 8).toUpperCase(java.util.Locale.US);
        store.groups.put(g.id, g);
        state().cards.put(g.id, new Card(g.id, front.id, back == null ? front.id : back.id));
        JsonObject o = Reply.simple(true, null);
        o.add("group", g.json(store));
        return Reply.ok(o);
    }

    private Card card(Request q, String groupId) {
        Card c = state().cards.get((long) parse(groupId, -1));
        if (c == null) return null;
        GroupsApi.Group g = store.groups.get(c.groupId);
        return g != null && g.people.contains(q.person.longId) ? c : null;
    }

    /** -> CardResponse {success, card, cardTemplate}. */
    private Reply card(Request q) {
        Card c = card(q, q.params.get("groupId"));
        if (c == null) return Reply.error(404, "No such card.");
        JsonObject o = Reply.simple(true, null);
        o.add("card", c.json());
        Template front = state().templates.get(c.frontTemplateId);
        if (front != null) o.add("cardTemplate", front.json());
        return Reply.ok(o);
    }

    /**
     * A preview of the card's front, back or envelope: a plain white PNG, a face of its template's
     * size (100 px a unit: 500 x 700 portrait, 700 x 500 landscape), the envelope 700 x 500. 404 for
     * no card.
     */
    private Reply preview(Request q, String face) {
        Card c = state().cards.get((long) parse(q.params.get("groupId"), -1));
        if (c == null) return Reply.error(404, "No such card.");
        if (face.equals("envelope")) return MomentsApi.plainPng(700, 500);
        Template t = state().templates.get(face.equals("front") ? c.frontTemplateId : c.backTemplateId);
        boolean landscape = t != null && t.landscape;
        return MomentsApi.plainPng(landscape ? 700 : 500, landscape ? 500 : 700);
    }

    /** A template's preview: a plain white PNG of its size, as a card's front. 404 for no template. */
    private Reply templatePreview(Request q) {
        Template t = state().templates.get(parse(q.params.get("id"), -1));
        if (t == null) return Reply.error(404, "No such template.");
        return MomentsApi.plainPng(t.landscape ? 700 : 500, t.landscape ? 500 : 700);
    }

    private Reply orientationSwap(Request q) {
        Card c = card(q, q.params.get("groupId"));
        if (c == null) return Reply.error(404, "No such card.");
        return Reply.ok(Reply.simple(true, null));
    }

    /** CardAccentColor {groupId, colorId}. */
    private Reply accentColor(Request q) {
        Card c = card(q, q.str("groupId"));
        if (c == null) return Reply.fail("No such card.");
        c.accentColorId = parse(q.str("colorId"), 0);
        return Reply.ok(Reply.simple(true, null));
    }

    /** CardAddress {groupId, address}. */
    private Reply address(Request q) {
        Card c = card(q, q.str("groupId"));
        if (c == null) return Reply.fail("No such card.");
        c.address = q.str("address");
        return Reply.ok(Reply.simple(true, null));
    }

    /** CardSetPrintAddressRequest {groupId, printAddress: 1 or 0}. */
    private Reply printReturnAddress(Request q) {
        Card c = card(q, q.str("groupId"));
        if (c == null) return Reply.fail("No such card.");
        c.printReturnAddress = parse(q.str("printAddress"), 0) == 1;
        return Reply.ok(Reply.simple(true, null));
    }

    /** CardCaptionItem {chatgroupId, index, caption}. */
    private Reply caption(Request q) {
        Card c = card(q, q.str("chatgroupId", "groupId"));
        if (c == null) return Reply.fail("No such card.");
        c.captions.put(parse(q.str("index"), 0), q.str("caption"));
        return Reply.ok(Reply.simple(true, null));
    }

    /** CardSetPhotoRequest {groupId, momentId, slot, cropBeforeSet}: the moment goes into the slot. */
    private Reply photo(Request q) {
        Card c = card(q, q.str("groupId"));
        if (c == null) return Reply.fail("No such card.");
        String momentId = q.str("momentId");
        if (momentId == null) return Reply.fail("A photo is required.");
        c.photos.put(parse(q.str("slot"), 0), CartApi.parseLong(momentId));
        return Reply.ok(Reply.simple(true, null));
    }

    /** CardEdgeType {chatgroupId, cardEdgeType}: 0 square, 1 rounded. */
    private Reply edgeType(Request q) {
        Card c = card(q, q.str("chatgroupId", "groupId"));
        if (c == null) return Reply.fail("No such card.");
        int type = parse(q.str("cardEdgeType"), -1);
        if (type < 0 || type > 1) return Reply.fail("No such edge type.");
        c.edgeType = type;
        return Reply.ok(Reply.simple(true, null));
    }

    /** FoilOptionRequest {groupId, foilOptionId}: 0 none, 1 and 2 the foils. */
    private Reply foilOption(Request q) {
        Card c = card(q, q.str("groupId"));
        if (c == null) return Reply.fail("No such card.");
        int foil = parse(q.str("foilOptionId"), -1);
        if (foil < 0 || foil > 2) return Reply.fail("No such foil option.");
        c.foilOption = foil;
        return Reply.ok(Reply.simple(true, null));
    }

    /** CardBackTemplateRequest {groupId, backTemplateId}: one of the server's back templates. */
    private Reply backTemplate(Request q) {
        Card c = card(q, q.str("groupId"));
        if (c == null) return Reply.fail("No such card.");
        Template t = state().templates.get(parse(q.str("backTemplateId"), -1));
        if (t == null || t.front) return Reply.fail("No such back template.");
        c.backTemplateId = t.id;
        return Reply.ok(Reply.simple(true, null));
    }

    /** CardBackFillOptionRequest {groupId, backFillOption}. */
    private Reply backFillOption(Request q) {
        Card c = card(q, q.str("groupId"));
        if (c == null) return Reply.fail("No such card.");
        c.backFillOption = parse(q.str("backFillOption"), 0);
        return Reply.ok(Reply.simple(true, null));
    }

    /**
     * FormatTextRequest {fontSize, text, fontFamily, width} -> FormattedText {text, lines,
     * formattedText}: the text broken into lines of the width, at half the font size a character
     * (words that don't fit move to the next line; the text's own line breaks stay).
     */
    private Reply formatText(Request q) {
        String text = q.str("text");
        if (text == null) return Reply.error(400, "A text is required.");
        double fontSize = Double.parseDouble(q.str("fontSize") == null ? "11" : q.str("fontSize"));
        double width = Double.parseDouble(q.str("width") == null ? "326" : q.str("width"));
        int perLine = Math.max(1, (int) (width / Math.max(1, fontSize / 2)));
        JsonArray lines = new JsonArray();
        for (String paragraph : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                if (line.length() > 0 && line.length() + 1 + word.length() > perLine) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                if (line.length() > 0) line.append(' ');
                line.append(word);
            }
            lines.add(line.toString());
        }
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) formatted.append(i == 0 ? "" : "\n").append(lines.get(i).getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.add("lines", lines);
        o.addProperty("formattedText", formatted.toString());
        return Reply.ok(o);
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
