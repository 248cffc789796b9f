/*
 * Carries a group id, an optional Instagram token and a list of media strings, serialized by the
 * nested Gson adapter. The three-argument constructor and the adapter's read both fill the fields
 * through the same setters. The Java property is named photos, but both the annotation and the
 * adapter use the JSON key "medias".
 */
package com.bratevex.model.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class GroupMedia {

    /**
     * Reads as 0 when the key is absent or null.
     */
    @SerializedName("groupId") private long mGroupId;
    @SerializedName("instagramToken") private String mInstagramToken;
    /**
     * Holds the list the caller passes in without copying it, so later changes to that list show
     * up when the object is written.
     */
    @SerializedName("medias") private List<String> mPhotos;

    public GroupMedia() {

    }

    /**
     * Any reference argument may be null, and a null token or list is simply left out when
     * written.
     */
    public GroupMedia(long groupId, String instagramToken, List<String> photos) {
        setGroupId(groupId);
        setInstagramToken(instagramToken);
        setPhotos(photos);
    }

    public final void setGroupId(long groupId) {
        this.mGroupId = groupId;
    }

    public final void setInstagramToken(String instagramToken) {
        this.mInstagramToken = instagramToken;
    }

    public final void setPhotos(List<String> photos) {
        this.mPhotos = photos;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public String getInstagramToken() {
        return mInstagramToken;
    }

    public List<String> getPhotos() {
        return mPhotos;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GroupMedia> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<String>> mStringListAdapter;

        /**
         * The adapters are resolved once here and serve every later call. The List<String> adapter
         * is obtained through a TypeToken so the element type survives erasure.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
        }

        @Override
        public GroupMedia read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            GroupMedia jsonGroupMedia = null;
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonGroupMedia = new GroupMedia();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (_name) {
                        case "groupId": {
                            // The boxed Long from the adapter is unboxed into the long field.
                            // Nulls never reach this point because they were skipped above.
                            jsonGroupMedia.setGroupId(mLongAdapter.read(jsonReader));
                            break;
                        }
                        case "instagramToken": {
                            jsonGroupMedia.setInstagramToken(mStringAdapter.read(jsonReader));
                            break;
                        }
                        // The "medias" array becomes the photos list. For example,
                        // {"groupId":7,"medias":["a","b"]} gives id 7, a two-element list and a
                        // null token.
                        case "medias": {
                            jsonGroupMedia.setPhotos(mStringListAdapter.read(jsonReader));
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
            }
            return jsonGroupMedia;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupMedia object) throws IOException {
            jsonWriter.beginObject();
            // groupId is always written, so an instance built with the no-argument constructor
            // writes {"groupId":0}.
            jsonWriter.name("groupId");
            mLongAdapter.write(jsonWriter, object.getGroupId());
            if (object.getInstagramToken() != null) {
                jsonWriter.name("instagramToken");
                mStringAdapter.write(jsonWriter, object.getInstagramToken());
            }
            if (object.getPhotos() != null) {
                jsonWriter.name("medias");
                mStringListAdapter.write(jsonWriter, object.getPhotos());
            }
            jsonWriter.endObject();
        }
    }
}
