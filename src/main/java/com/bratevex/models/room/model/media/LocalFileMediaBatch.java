/*
 * Describes a batch of MomentUpload inputs sent together, with a group id, an optional data source
 * id, a duplicate-check flag, a device token and an optional upload type. Instances are filled
 * through either constructor or the setters. The nested GsonTypeAdapter converts them to and from
 * JSON by hand. Primitive fields are always written, while boxed and reference fields are left out
 * when null, so a null value and a missing key read back the same.
 */
package com.bratevex.models.room.model.media;

import com.bratevex.models.room.model.moments.MomentUpload;
import com.bratevex.models.enums.MediaUploadType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class LocalFileMediaBatch {

    @SerializedName("groupId")
    private long mGroupId;

    /**
     * This field is boxed, so a null id leaves its key out of the JSON entirely, whereas groupId
     * always appears and reads back as 0 when the key is missing.
     */
    @SerializedName("dataSourceId")
    private Long mDataSourceId;

    /**
     * setInputs stores the given list itself, so later changes to the caller's list show up in the
     * batch and in what write produces.
     */
    @SerializedName("inputs")
    private List<MomentUpload> mInputs;

    @SerializedName("checkForDuplicates")
    private boolean mCheckForDuplicates;

    @SerializedName("deviceToken")
    private String mDeviceToken;

    // How the batch was started (MomentUploadRepository.createBatchAsync tags its batches MANUAL).
    @SerializedName("mediaUploadType")
    private MediaUploadType mMediaUploadType;

    public LocalFileMediaBatch() {}

    /**
     * Leaves mediaUploadType null, so write omits that key.
     */
    public LocalFileMediaBatch(long groupId, Long dataSourceId, List<MomentUpload> inputs, boolean checkForDuplicates, String deviceToken) {
        this.setGroupId(groupId);
        this.setDataSourceId(dataSourceId);
        this.setInputs(inputs);
        this.setCheckForDuplicates(checkForDuplicates);
        this.setDeviceToken(deviceToken);
    }

    /**
     * Chains to the five-argument constructor before setting the type, so both constructors fill
     * the shared five fields the same way.
     */
    public LocalFileMediaBatch(long groupId, Long dataSourceId, List<MomentUpload> inputs, boolean checkForDuplicates, String deviceToken, MediaUploadType mediaUploadType) {
        this(groupId, dataSourceId, inputs, checkForDuplicates, deviceToken);
        this.setMediaUploadType(mediaUploadType);
    }

    public final void setMediaUploadType(MediaUploadType mediaUploadType) {
        this.mMediaUploadType = mediaUploadType;
    }

    public MediaUploadType getMediaUploadType() {
        return mMediaUploadType;
    }

    public final void setGroupId(long groupId) {
        this.mGroupId = groupId;
    }

    public final void setDataSourceId(Long dataSourceId) {
        this.mDataSourceId = dataSourceId;
    }

    public final void setInputs(List<MomentUpload> inputs) {
        this.mInputs = inputs;
    }

    public final void setCheckForDuplicates(boolean checkForDuplicates) {
        this.mCheckForDuplicates = checkForDuplicates;
    }

    public final void setDeviceToken(String deviceToken) {
        this.mDeviceToken = deviceToken;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public Long getDataSourceId() {
        return mDataSourceId;
    }

    public List<MomentUpload> getInputs() {
        return mInputs;
    }

    public boolean getCheckForDuplicates() {
        return mCheckForDuplicates;
    }

    public String getDeviceToken() {
        return mDeviceToken;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocalFileMediaBatch> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<List<MomentUpload>> mMomentUploadListAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<MediaUploadType> mMediaUploadTypeAdapter;

        /**
         * The anonymous TypeToken subclass keeps the element type, so each inputs element is read
         * as a MomentUpload rather than a generic map.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mMomentUploadListAdapter = gson.getAdapter(new TypeToken<List<MomentUpload>>() {});
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mMediaUploadTypeAdapter = gson.getAdapter(MediaUploadType.class);
        }

        @Override
        public void write(JsonWriter out, LocalFileMediaBatch object) throws IOException {
            out.beginObject();
            out.name("groupId");
            // The primitive groupId is boxed for the Long adapter and is always written, as 0 when
            // unset.
            mLongAdapter.write(out, object.getGroupId());
            if (object.getDataSourceId() != null) {
                out.name("dataSourceId");
                mLongAdapter.write(out, object.getDataSourceId());
            }
            if (object.getInputs() != null) {
                out.name("inputs");
                mMomentUploadListAdapter.write(out, object.getInputs());
            }
            out.name("checkForDuplicates");
            mBooleanAdapter.write(out, object.getCheckForDuplicates());
            if (object.getDeviceToken() != null) {
                out.name("deviceToken");
                mStringAdapter.write(out, object.getDeviceToken());
            }
            if (object.getMediaUploadType() != null) {
                out.name("mediaUploadType");
                mMediaUploadTypeAdapter.write(out, object.getMediaUploadType());
            }
            out.endObject();
        }

        @Override
        public LocalFileMediaBatch read(JsonReader in) throws IOException {
            // Stays null for a JSON null or for any token other than the start of an object.
            LocalFileMediaBatch jsonObject = null;
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonObject = new LocalFileMediaBatch();
                    in.beginObject();
                    while (in.hasNext()) {
                        final String _name = in.nextName();
                        // Skipping null values keeps each field at its default. It also keeps the
                        // Long and Boolean adapter results non-null before they are unboxed into
                        // groupId and checkForDuplicates.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        // For example, {"groupId":7,"dataSourceId":null,"foo":1} gives groupId 7,
                        // leaves dataSourceId null through the skip above, and skips foo in the
                        // default branch. It also leaves checkForDuplicates false and inputs null.
                        // When a key appears twice, its last value wins.
                        switch (_name) {
                            case "groupId":
                                jsonObject.setGroupId(mLongAdapter.read(in));
                                break;
                            case "dataSourceId":
                                jsonObject.setDataSourceId(mLongAdapter.read(in));
                                break;
                            case "inputs":
                                jsonObject.setInputs(mMomentUploadListAdapter.read(in));
                                break;
                            case "checkForDuplicates":
                                jsonObject.setCheckForDuplicates(mBooleanAdapter.read(in));
                                break;
                            case "deviceToken":
                                jsonObject.setDeviceToken(mStringAdapter.read(in));
                                break;
                            case "mediaUploadType":
                                jsonObject.setMediaUploadType(mMediaUploadTypeAdapter.read(in));
                                break;
                            default:
                                in.skipValue();
                                break;
                        }
                    }
                    in.endObject();
                }
            }
            return jsonObject;
        }
    }
}
