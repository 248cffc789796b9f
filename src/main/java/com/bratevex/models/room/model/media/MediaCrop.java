/*
 * Describes a crop for one media item: the group it belongs to, an optional moment id, the media
 * id, a crop type and a rectangle. The nested Gson adapter stores these under keys that differ
 * from the field names ("chatGroupId", "id", "rect"). The five-argument constructor fills every
 * field through the final setters. The no-argument constructor serves the adapter, which sets only
 * the keys it finds.
 */
package com.bratevex.models.room.model.media;

import com.bratevex.models.enums.CropType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MediaCrop {
    @SerializedName("chatGroupId")
    private long mGroupId;
    /**
     * This field is a boxed Long, so "no moment" (null) stays distinct from 0. The adapter writes
     * it only when it is non-null.
     */
    @SerializedName("momentId")
    private Long mMomentId;
    @SerializedName("id")
    private long mMediaId;
    @SerializedName("type")
    private CropType mType;
    @SerializedName("rect")
    private Rect mRect;

    @SuppressWarnings("unused")
    public MediaCrop() {
    }

    /**
     * Each argument goes through its final setter, so a subclass override cannot change what the
     * constructor stores.
     */
    public MediaCrop(long groupId, Long momentId, long mediaId, CropType type, Rect rect) {
        setGroupId(groupId);
        setMomentId(momentId);
        setMediaId(mediaId);
        setType(type);
        setRect(rect);
    }

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
    }

    public final void setMomentId(Long momentId) {
        mMomentId = momentId;
    }

    public final void setMediaId(long mediaId) {
        mMediaId = mediaId;
    }

    public final void setType(CropType type) {
        mType = type;
    }

    public final void setRect(Rect rect) {
        mRect = rect;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public Long getMomentId() {
        return mMomentId;
    }

    public long getMediaId() {
        return mMediaId;
    }

    public CropType getType() {
        return mType;
    }

    public Rect getRect() {
        return mRect;
    }

    /**
     * Converts MediaCrop to and from a JSON object, delegating longs, the crop type and the
     * rectangle to adapters taken from the Gson instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<MediaCrop> {
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<CropType> mCropTypeAdapter;
        private final TypeAdapter<Rect> mRectAdapter;

        @SuppressWarnings("unused")
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mCropTypeAdapter = gson.getAdapter(CropType.class);
            mRectAdapter = gson.getAdapter(Rect.class);
        }

        @SuppressWarnings("unused")
        @Override
        public MediaCrop read(JsonReader jsonReader) throws IOException {
            // nextNull consumes the null token before returning, so the enclosing reader moves on
            // to the next value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            if(jsonReader.peek()!=JsonToken.BEGIN_OBJECT) return null;
            MediaCrop jsonMediaCrop = new MediaCrop();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null values are skipped, so groupId and mediaId stay 0 and momentId stays null.
                // This also stops a null Long from being unboxed into the primitive setters.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (name) {
                    case "chatGroupId":
                        // The Long is unboxed into setGroupId, which is safe only after the null
                        // check above.
                        jsonMediaCrop.setGroupId(mLongAdapter.read(jsonReader));
                        break;
                    case "momentId":
                        jsonMediaCrop.setMomentId(mLongAdapter.read(jsonReader));
                        break;
                    case "id":
                        jsonMediaCrop.setMediaId(mLongAdapter.read(jsonReader));
                        break;
                    case "type":
                        jsonMediaCrop.setType(mCropTypeAdapter.read(jsonReader));
                        break;
                    case "rect":
                        jsonMediaCrop.setRect(mRectAdapter.read(jsonReader));
                        break;
                    // Unknown keys are consumed and ignored.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return jsonMediaCrop;
        }

        @SuppressWarnings("unused")
        @Override
        public void write(JsonWriter jsonWriter, MediaCrop object) throws IOException {
            jsonWriter.beginObject();
            // "chatGroupId" and "id" are always written, as 0 if never set. For example,
            // MediaCrop(5, null, 9, t, r) writes chatGroupId 5, no momentId, id 9, then type and
            // rect.
            jsonWriter.name("chatGroupId");
            mLongAdapter.write(jsonWriter, object.getGroupId());
            if (object.getMomentId() != null) {
                jsonWriter.name("momentId");
                mLongAdapter.write(jsonWriter, object.getMomentId());
            }
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getMediaId());
            // The type and the rectangle are omitted when null, and read then leaves them null.
            if (object.getType() != null) {
                jsonWriter.name("type");
                mCropTypeAdapter.write(jsonWriter, object.getType());
            }
            if (object.getRect() != null) {
                jsonWriter.name("rect");
                mRectAdapter.write(jsonWriter, object.getRect());
            }
            jsonWriter.endObject();
        }
    }
}
