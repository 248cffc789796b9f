/*
 * Models the server reply for a single group: a success flag, an optional error message, the group
 * itself and its download record. The nested Gson adapter streams the JSON by hand. It creates a
 * response only when the input is a JSON object, and fills fields through the setters as each key
 * arrives. When writing, it uses the same key names, always including success but leaving out any
 * reference field that is null.
 */
package com.bratevex.model.groups;

import com.bratevex.models.room.model.groups.Downloads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GroupResponse {

    /**
     * Defaults to false when the key is absent or null, because the adapter never calls the setter
     * in either case.
     */
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("error")
    private String mError;
    @SerializedName("group")
    private Group mGroup;
    @SerializedName("download")
    private Downloads mDownload;

    public GroupResponse() {
        // Nothing
    }

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setGroup(Group group) {
        mGroup = group;
    }

    public final void setDownload(Downloads download) {
        mDownload = download;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public Group getGroup() {
        return mGroup;
    }

    public Downloads getDownload() {
        return mDownload;
    }

    /**
     * The four delegate adapters are resolved once from the given Gson in the constructor and
     * reused for every read and write, so nested Group and Downloads values go through whatever
     * adapters that Gson holds for them.
     */
    public final static class GsonTypeAdapter extends TypeAdapter<GroupResponse> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Group> mGroupAdapter;
        private final TypeAdapter<Downloads> mDownloadsAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mGroupAdapter = gson.getAdapter(Group.class);
            mDownloadsAdapter = gson.getAdapter(Downloads.class);
        }

        @Override
        public GroupResponse read(final JsonReader jsonReader) throws IOException {
            GroupResponse jsonGroupResponse = null;

            // A JSON null is consumed and gives a null response; any other value that is not an
            // object is skipped whole and also gives null.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonGroupResponse = new GroupResponse();
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        final String name = jsonReader.nextName();

                        // Null values are stepped over before dispatch, so the field keeps its
                        // default; this also keeps the Boolean read for success from being unboxed
                        // from null into the primitive setter.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "success":
                                jsonGroupResponse.setSuccess(mBooleanAdapter.read(jsonReader));
                                break;
                            case "error":
                                jsonGroupResponse.setError(mStringAdapter.read(jsonReader));
                                break;
                            case "group":
                                jsonGroupResponse.setGroup(mGroupAdapter.read(jsonReader));
                                break;
                            case "download":
                                jsonGroupResponse.setDownload(mDownloadsAdapter.read(jsonReader));
                                break;
                            // Unknown keys are skipped together with their whole value, nested
                            // objects or arrays included, so extra fields do not stop parsing.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }

                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.nextNull();
            }

            return jsonGroupResponse;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupResponse jsonGroupResponse) throws IOException {
            // A null response is written as JSON null rather than as an empty object.
            if (jsonGroupResponse == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();

            // success is written unconditionally, so a response whose flag was never set goes out
            // as false.
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, jsonGroupResponse.getSuccess());

            if (jsonGroupResponse.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, jsonGroupResponse.getError());
            }

            if (jsonGroupResponse.getGroup() != null) {
                jsonWriter.name("group");
                mGroupAdapter.write(jsonWriter, jsonGroupResponse.getGroup());
            }

            if (jsonGroupResponse.getDownload() != null) {
                jsonWriter.name("download");
                mDownloadsAdapter.write(jsonWriter, jsonGroupResponse.getDownload());
            }

            jsonWriter.endObject();
        }
    }
}
