// Stands in for the app's own server: the photo uploads of LocalFileMediaClient (createbatch,
// doneuploading, unuploaded, erroruploading, retryupload) and the presigned-URL upload store that
// MomentUploadJobService PUTs the file bytes to.
package com.bratevex.stubs.server;

import com.bratevex.stubs.server.StandInServer.Reply;
import com.bratevex.stubs.server.StandInServer.Request;
import com.bratevex.stubs.server.StandInServer.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A createbatch input becomes a local file (with its moment id and an upload URL on this server)
 * unless the book already holds a file with that path, which is answered as a duplicate that needs
 * no upload. A PUT of bytes to the upload URL stores them; doneuploading marks the file uploaded.
 */
public final class UploadsApi {

    static final class LocalFile {
        final long id;
        final long groupId;
        final long personId;
        final long momentId;
        final String path;
        final String s3Key;
        String caption;
        boolean uploaded;
        String errorReason;
        byte[] bytes;

        LocalFile(long id, long groupId, long personId, long momentId, String path) {
            this.id = id;
            this.groupId = groupId;
            this.personId = personId;
            this.momentId = momentId;
            this.path = path;
            this.s3Key = "uploads/" + groupId + "/" + id;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("ID", id);
            o.addProperty("LocalPath", path);
            o.addProperty("PersonId", personId);
            o.addProperty("MomentId", momentId);
            o.addProperty("IsUploaded", uploaded);
            o.addProperty("S3Key", s3Key);
            String base = StandInServer.baseUrl();
            if (base != null) o.addProperty("UploadUrl", base + s3Key);
            return o;
        }
    }

    private static volatile UploadsApi current;

    private final Store store;
    private final Map<Long, LocalFile> files = new LinkedHashMap<>();
    private long nextFileId = 3001;
    private long nextMomentId = 40001;

    private UploadsApi(Store store) {
        this.store = store;
    }

    static void register(Router r, Store store) {
        UploadsApi api = new UploadsApi(store);
        current = api;
        r.auth("POST", "/localfilemedia/createbatch", api::createBatch);
        r.auth("POST", "/localfilemedia/doneuploading/{id}", api::doneUploading);
        r.auth("GET", "/localfilemedia/unuploaded", api::unuploaded);
        r.auth("POST", "/localfilemedia/erroruploading", api::errorUploading);
        r.auth("POST", "/localfilemedia/retryupload", api::retryUpload);
    }

    /** The local paths of the book's files whose bytes reached the server and were marked done. */
    public static List<String> uploadedPaths(long groupId) {
        List<String> paths = new ArrayList<>();
        UploadsApi api = current;
        if (api == null) return paths;
        synchronized (api.store) {
            for (LocalFile f : api.files.values()) {
                if (f.groupId == groupId && f.uploaded && f.bytes != null) paths.add(f.path);
            }
        }
        return paths;
    }

    /** The local paths the book has queued with the server, uploaded or not. */
    public static List<String> queuedPaths(long groupId) {
        List<String> paths = new ArrayList<>();
        UploadsApi api = current;
        if (api == null) return paths;
        synchronized (api.store) {
            for (LocalFile f : api.files.values()) if (f.groupId == groupId) paths.add(f.path);
        }
        return paths;
    }

    /**
     * {groupId, dataSourceId, inputs: [MomentUpload], checkForDuplicates} -> {success, results:
     * [{success, IsDuplicate, NeedsUpload, LocalFileMedia}]}.
     */
    private Reply createBatch(Request q) {
        long groupId = parse(q.str("groupId"), -1);
        GroupsApi.Group group = store.groups.get(groupId);
        if (group == null || !group.people.contains(q.person.longId)) return Reply.fail("Could not locate book.");
        JsonElement inputs = q.obj().get("inputs");
        if (inputs == null || !inputs.isJsonArray() || inputs.getAsJsonArray().isEmpty()) {
            return Reply.fail("No photos to add.");
        }
        JsonArray results = new JsonArray();
        for (JsonElement input : inputs.getAsJsonArray()) {
            JsonObject in = input.isJsonObject() ? input.getAsJsonObject() : new JsonObject();
            String path = in.has("path") && !in.get("path").isJsonNull() ? in.get("path").getAsString() : null;
            JsonObject result = new JsonObject();
            if (path == null || path.isEmpty()) {
                result.addProperty("success", false);
                result.addProperty("error", "A photo has no path.");
                results.add(result);
                continue;
            }
            LocalFile existing = null;
            for (LocalFile f : files.values()) if (f.groupId == groupId && path.equals(f.path)) existing = f;
            LocalFile file = existing;
            if (file == null) {
                file = new LocalFile(nextFileId++, groupId, q.person.longId, nextMomentId++, path);
                if (in.has("caption") && !in.get("caption").isJsonNull()) file.caption = in.get("caption").getAsString();
                files.put(file.id, file);
                store.books.addUpload(file, in);
            }
            result.addProperty("success", true);
            result.addProperty("IsDuplicate", existing != null);
            result.addProperty("NeedsUpload", !file.uploaded);
            result.add("LocalFileMedia", file.json());
            results.add(result);
        }
        JsonObject o = Reply.simple(true, null);
        o.add("results", results);
        return Reply.ok(o);
    }

    /** -> {success, localFileMediaModel}; only a file whose bytes arrived can be done. */
    private Reply doneUploading(Request q) {
        LocalFile file = files.get(parse(q.params.get("id"), -1));
        if (file == null || file.personId != q.person.longId) return Reply.fail("Unknown upload.");
        if (file.bytes == null) return Reply.fail("The photo has not been uploaded.");
        file.uploaded = true;
        file.errorReason = null;
        JsonObject o = Reply.simple(true, null);
        JsonObject model = file.json();
        // The page the file became, which the app stores as uploaded (its photo and state).
        BooksApi.Page page = store.books.page(file.momentId);
        if (page != null && page.photo != null) {
            model.addProperty("MediaId", page.photo.id);
            model.add("Moment", BooksApi.pageJson(store, page, null));
        }
        o.add("localFileMediaModel", model);
        return Reply.ok(o);
    }

    /** ?loadMoments=&filterIncludedMoments= -> {success, localFileMedias}: the caller's files not uploaded. */
    private Reply unuploaded(Request q) {
        JsonArray list = new JsonArray();
        for (LocalFile f : files.values()) if (f.personId == q.person.longId && !f.uploaded) list.add(f.json());
        JsonObject o = Reply.simple(true, null);
        o.add("localFileMedias", list);
        return Reply.ok(o);
    }

    /** {id, reasonCode} -> SimpleResponse; the file stays not uploaded. */
    private Reply errorUploading(Request q) {
        LocalFile file = files.get(parse(q.str("id"), -1));
        if (file == null || file.personId != q.person.longId) return Reply.fail("Unknown upload.");
        file.errorReason = q.str("reasonCode");
        return Reply.ok(Reply.simple(true, null));
    }

    /** {momentId} -> SimpleResponse; the moment's file is wanted again. */
    private Reply retryUpload(Request q) {
        long momentId = parse(q.str("momentId", "id"), -1);
        for (LocalFile f : files.values()) {
            if (f.momentId == momentId && f.personId == q.person.longId) {
                f.uploaded = false;
                f.bytes = null;
                return Reply.ok(Reply.simple(true, null));
            }
        }
        return Reply.fail("Unknown moment.");
    }

    /**
     * PUT {base}uploads/{groupId}/{fileId} with the file bytes (the presigned URL): stores them.
     * GET answers the stored bytes (the page's photo address).
     */
    static void receive(HttpExchange exchange) throws IOException {
        int status;
        byte[] answer = null;
        UploadsApi api = current;
        String[] segments = Router.split(exchange.getRequestURI().getRawPath());
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        boolean get = "GET".equalsIgnoreCase(exchange.getRequestMethod());
        if (api == null || !(get || "PUT".equalsIgnoreCase(exchange.getRequestMethod())) || segments.length != 3) {
            status = 405;
        } else {
            synchronized (api.store) {
                LocalFile file = api.files.get(parse(segments[2], -1));
                if (file == null || !Long.toString(file.groupId).equals(segments[1])) {
                    status = 404;
                } else if (get) {
                    answer = file.bytes;
                    status = answer == null ? 404 : 200;
                } else if (bytes.length == 0) {
                    status = 400;
                } else {
                    file.bytes = bytes;
                    status = 200;
                }
            }
        }
        exchange.sendResponseHeaders(status, answer == null ? -1 : answer.length);
        if (answer != null) {
            try (java.io.OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    /**
     * PUT {bucket}/uploads/{groupId}/{fileId}, as the AWS S3 client sends an object path-style
     * (its body plain or aws-chunked): stores the bytes of the file with that S3 key, refuses them
     * when they don't match their Content-MD5, and answers the ETag (hex MD5) the client checks.
     */
    static void receiveS3(HttpExchange exchange) throws IOException {
        UploadsApi api = current;
        String[] segments = Router.split(exchange.getRequestURI().getRawPath());
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
        if (sha != null && sha.startsWith("STREAMING-")) bytes = unchunk(bytes);
        int status;
        String etag = null;
        if (api == null || !"PUT".equalsIgnoreCase(exchange.getRequestMethod()) || segments.length != 4) {
            status = 405;
        } else {
            byte[] md5;
            try {
                md5 = java.security.MessageDigest.getInstance("MD5").digest(bytes);
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            String sent = exchange.getRequestHeaders().getFirst("Content-MD5");
            synchronized (api.store) {
                LocalFile file = api.files.get(parse(segments[3], -1));
                if (file == null || !Long.toString(file.groupId).equals(segments[2])) {
                    status = 404;
                } else if (bytes.length == 0 || (sent != null
                        && !java.util.Arrays.equals(md5, java.util.Base64.getDecoder().decode(sent.trim())))) {
                    status = 400;
                } else {
                    file.bytes = bytes;
                    status = 200;
                    StringBuilder hex = new StringBuilder();
                    for (byte b : md5) hex.append(String.format("%02x", b));
                    etag = "\"" + hex + "\"";
                }
            }
        }
        if (etag != null) exchange.getResponseHeaders().set("ETag", etag);
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    /** The data of an aws-chunked body: chunks "<hex size>;chunk-signature=...\r\n<data>\r\n". */
    private static byte[] unchunk(byte[] body) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int i = 0;
        while (i < body.length) {
            int eol = i;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) eol++;
            String header = new String(body, i, eol - i, java.nio.charset.StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(body, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static long parse(String s, long fallback) {
        try {
            return s == null ? fallback : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
