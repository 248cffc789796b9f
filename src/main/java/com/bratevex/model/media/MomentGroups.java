/*
 * Holds a moment ID, a list of group IDs, a success flag, error text and a token string, and
 * converts them to and from JSON with a hand-written Gson TypeAdapter. The adapter looks up Gson's
 * own adapters for each field type once, in its constructor, and reuses them on every call.
 * Writing always emits success and momentID and adds error, instagramToken and groupIDs only when
 * they are non-null. Reading builds a fresh instance through the setters and skips null values and
 * unknown keys.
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

/**
 * Model for moment groups data.
 *
 */
public class MomentGroups {
    //region Fields
    @SerializedName("groupIDs")
    private List<Long> mGroupIds;
    @SerializedName("momentID")
    private long mMomentId;
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("error")
    private String mError;
    @SerializedName("instagramToken")
    private String mInstagramToken;
    //endregion

    //region Constructors
    public MomentGroups() {

    }

    /**
     * The setters are final, so calling them here cannot reach a subclass override; the list
     * reference is stored as given, not copied.
     */
    public MomentGroups(final long pMomentId, final List<Long> pGroupIds) {
        setMomentId(pMomentId);
        setGroupIds(pGroupIds);
    }
    //endregion

    //region Getters and Setters
    public final void setSuccess(final boolean pSuccess) {
        mSuccess = pSuccess;
    }

    public final void setError(final String pError) {
        mError = pError;
    }

    public final void setMomentId(final long pMomentId) {
        mMomentId = pMomentId;
    }

    public final void setInstagramToken(final String pInstagramToken) {
        mInstagramToken = pInstagramToken;
    }

    public final void setGroupIds(final List<Long> pGroupIds) {
        mGroupIds = pGroupIds;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public long getMomentId() {
        return mMomentId;
    }

    public String getInstagramToken() {
        return mInstagramToken;
    }

    public List<Long> getGroupIds() {
        return mGroupIds;
    }
    //endregion

    /**
     * Gson type adapter for MomentGroups objects.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<MomentGroups> {
        //region Fields
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<List<Long>> mLongListAdapter;
        //endregion

        //region Constructors
        public GsonTypeAdapter(final Gson pGson) {
            // Each delegate is fetched once per adapter instance and then shared by write and
            // read.
            mBooleanAdapter = pGson.getAdapter(Boolean.class);
            mStringAdapter = pGson.getAdapter(String.class);
            mLongAdapter = pGson.getAdapter(Long.class);
            // The anonymous TypeToken subclass keeps the List<Long> element type that erasure
            // would otherwise drop, so each array element is read as a Long.
            mLongListAdapter = pGson.getAdapter(new TypeToken<List<Long>>() {
            });
        }
        //endregion

        //region TypeAdapter<MomentGroups> methods
        @Override
        public void write(final JsonWriter pWriter, final MomentGroups pMomentGroups) throws IOException {
            pWriter.beginObject();
            // success and momentID are primitives and are always written; e.g. new MomentGroups(7,
            // null) with nothing else set writes {"success":false,"momentID":7}.
            pWriter.name("success");
            mBooleanAdapter.write(pWriter, pMomentGroups.getSuccess());
            // Null strings and a null list are left out entirely rather than written as JSON null.
            if (pMomentGroups.getError() != null) {
                pWriter.name("error");
                mStringAdapter.write(pWriter, pMomentGroups.getError());
            }
            pWriter.name("momentID");
            mLongAdapter.write(pWriter, pMomentGroups.getMomentId());
            if (pMomentGroups.getInstagramToken() != null) {
                pWriter.name("instagramToken");
                mStringAdapter.write(pWriter, pMomentGroups.getInstagramToken());
            }
            if (pMomentGroups.getGroupIds() != null) {
                pWriter.name("groupIDs");
                mLongListAdapter.write(pWriter, pMomentGroups.getGroupIds());
            }
            pWriter.endObject();
        }

        @Override
        public MomentGroups read(final JsonReader pReader) throws IOException {
            MomentGroups momentGroups = null;
            // Only a JSON object yields an instance; any other token leaves the result null.
            if (pReader.peek() != JsonToken.NULL) {
                if (pReader.peek() == JsonToken.BEGIN_OBJECT) {
                    momentGroups = new MomentGroups();
                    pReader.beginObject();
                    while (pReader.hasNext()) {
                        final String name = pReader.nextName();
                        // A key with a null value is skipped before the switch, so the field keeps
                        // its default of false, 0 or null and the setters never unbox a null
                        // Boolean or Long.
                        if (pReader.peek() == JsonToken.NULL) {
                            pReader.skipValue();
                            continue;
                        }

                        // Keys match exactly; unknown keys are skipped, and a repeated key
                        // overwrites the earlier value because each case just calls the setter.
                        switch (name) {
                            case "success":
                                momentGroups.setSuccess(mBooleanAdapter.read(pReader));
                                break;
                            case "error":
                                momentGroups.setError(mStringAdapter.read(pReader));
                                break;
                            case "momentID":
                                momentGroups.setMomentId(mLongAdapter.read(pReader));
                                break;
                            case "instagramToken":
                                momentGroups.setInstagramToken(mStringAdapter.read(pReader));
                                break;
                            case "groupIDs":
                                momentGroups.setGroupIds(mLongListAdapter.read(pReader));
                                break;
                            default:
                                pReader.skipValue();
                                break;
                        }

                    }
                    pReader.endObject();
                }
            }
            return momentGroups;
        }
        //endregion
    }
}
