/*
 * Pairs a long id with a reason code string and converts the pair to and from JSON through a
 * hand-written Gson TypeAdapter. The adapter always writes id and adds reasonCode only when it is
 * non-null. Reading returns a new instance only for a JSON object, filling it through the same
 * setters the two-argument constructor uses and skipping null values and unknown keys.
 */
package com.bratevex.models.room.model.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class UploadError{
    //region Fields
    @SerializedName("id")
    private long mId;
    @SerializedName("reasonCode")
    private String mReasonCode;
    //endregion

    //region Constructors
    public UploadError() {

    }

    /**
     * Goes through the final setters, so a subclass override cannot run here; e.g. new
     * UploadError(42, null) writes as {"id":42}.
     */
    public UploadError(final long pId, final String pReasonCode) {
        setId(pId);
        setReasonCode(pReasonCode);
    }
    //endregion

    //region Getters and Setters
    public final void setId(final long pId) {
        mId = pId;
    }

    public final void setReasonCode(final String pReasonCode) {
        mReasonCode = pReasonCode;
    }

    public long getId() {
        return mId;
    }

    public String getReasonCode() {
        return mReasonCode;
    }
    //endregion

    /**
     * Gson type adapter for UploadError objects.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<UploadError> {
        //region Fields
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        //endregion

        //region Constructors
        public GsonTypeAdapter(final Gson pGson) {
            // Delegates are fetched once per adapter instance and shared by write and read.
            mLongAdapter = pGson.getAdapter(Long.class);
            mStringAdapter = pGson.getAdapter(String.class);
        }
        //endregion

        //region TypeAdapter<UploadError> methods
        @Override
        public void write(final JsonWriter pWriter, final UploadError pUploadError) throws IOException {
            pWriter.beginObject();
            pWriter.name("id");
            // id is a primitive and is always written, 0 when never set.
            mLongAdapter.write(pWriter, pUploadError.getId());
            // A null reason code is left out rather than written as JSON null.
            if (pUploadError.getReasonCode() != null) {
                pWriter.name("reasonCode");
                mStringAdapter.write(pWriter, pUploadError.getReasonCode());
            }
            pWriter.endObject();
        }

        @Override
        public UploadError read(final JsonReader pReader) throws IOException {
            UploadError uploadError = null;
            // Only a JSON object yields an instance; any other token leaves the result null.
            if (pReader.peek() != JsonToken.NULL) {
                if (pReader.peek() == JsonToken.BEGIN_OBJECT) {
                    uploadError = new UploadError();
                    pReader.beginObject();
                    while (pReader.hasNext()) {
                        final String name = pReader.nextName();
                        // A null-valued key is skipped so id stays 0 and the Long is never unboxed
                        // from null.
                        if (pReader.peek() == JsonToken.NULL) {
                            pReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "id":
                                // Gson's Long adapter throws on a fractional value such as 1.5
                                // rather than truncating it.
                                uploadError.setId(mLongAdapter.read(pReader));
                                break;
                            case "reasonCode":
                                uploadError.setReasonCode(mStringAdapter.read(pReader));
                                break;
                            // Unknown keys are skipped, and a repeated key overwrites the earlier
                            // value.
                            default:
                                pReader.skipValue();
                                break;
                        }

                    }
                    pReader.endObject();
                }
            }
            return uploadError;
        }
        //endregion
    }
}
