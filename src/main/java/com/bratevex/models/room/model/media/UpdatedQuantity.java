/*
 * Holds the outcome of a quantity update, a success flag, an error string, an integer new quantity
 * and a message, and converts it to and from JSON with a hand-written Gson TypeAdapter. With no
 * explicit constructor, instances start at false, 0 and nulls and are filled through the setters,
 * which read also uses. Writing always emits success and newQuantity and includes error and
 * message only when they are set.
 */
package com.bratevex.models.room.model.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Model for updated quantity data.
 *
 */
public class UpdatedQuantity {
    //region Fields
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("error")
    private String mError;
    /**
     * A primitive int, so after reading a missing or null newQuantity cannot be told apart from an
     * actual 0.
     */
    @SerializedName("newQuantity")
    private int mNewQuantity;
    @SerializedName("message")
    private String mMessage;
    //endregion

    //region Getters and Setters
    public final void setSuccess(final boolean pSuccess) {
        mSuccess = pSuccess;
    }

    public final void setError(final String pError) {
        mError = pError;
    }

    public final void setNewQuantity(final int pNewQuantity) {
        mNewQuantity = pNewQuantity;
    }

    public final void setMessage(final String pMessage) {
        mMessage = pMessage;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public int getNewQuantity() {
        return mNewQuantity;
    }

    public String getMessage() {
        return mMessage;
    }
    //endregion

    /**
     * Gson type adapter for UpdatedQuantity objects.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<UpdatedQuantity> {
        //region Fields
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        //endregion

        //region Constructors
        public GsonTypeAdapter(final Gson pGson) {
            mBooleanAdapter = pGson.getAdapter(Boolean.class);
            mStringAdapter = pGson.getAdapter(String.class);
            // Delegates are fetched once per adapter instance and shared by write and read.
            mIntegerAdapter = pGson.getAdapter(Integer.class);
        }
        //endregion

        //region TypeAdapter<UpdatedQuantity> methods
        @Override
        public void write(final JsonWriter pWriter, final UpdatedQuantity pUpdatedQuantity) throws IOException {
            pWriter.beginObject();
            // Primitives are always written; a fresh instance writes
            // {"success":false,"newQuantity":0}.
            pWriter.name("success");
            mBooleanAdapter.write(pWriter, pUpdatedQuantity.getSuccess());
            if (pUpdatedQuantity.getError() != null) {
                pWriter.name("error");
                mStringAdapter.write(pWriter, pUpdatedQuantity.getError());
            }
            pWriter.name("newQuantity");
            mIntegerAdapter.write(pWriter, pUpdatedQuantity.getNewQuantity());
            // Null strings are left out rather than written as JSON null.
            if (pUpdatedQuantity.getMessage() != null) {
                pWriter.name("message");
                mStringAdapter.write(pWriter, pUpdatedQuantity.getMessage());
            }
            pWriter.endObject();
        }

        @Override
        public UpdatedQuantity read(final JsonReader pReader) throws IOException {
            UpdatedQuantity updatedQuantity = null;
            // Only a JSON object yields an instance; any other token leaves the result null.
            if (pReader.peek() != JsonToken.NULL) {
                if (pReader.peek() == JsonToken.BEGIN_OBJECT) {
                    updatedQuantity = new UpdatedQuantity();
                    pReader.beginObject();
                    while (pReader.hasNext()) {
                        final String name = pReader.nextName();
                        // A null-valued key is skipped so the field keeps its default and the
                        // setters never unbox null.
                        if (pReader.peek() == JsonToken.NULL) {
                            pReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "success":
                                updatedQuantity.setSuccess(mBooleanAdapter.read(pReader));
                                break;
                            case "error":
                                updatedQuantity.setError(mStringAdapter.read(pReader));
                                break;
                            case "newQuantity":
                                // Gson's Integer adapter throws on a fractional value such as 1.5
                                // or one outside the int range instead of truncating it.
                                updatedQuantity.setNewQuantity(mIntegerAdapter.read(pReader));
                                break;
                            case "message":
                                updatedQuantity.setMessage(mStringAdapter.read(pReader));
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
            return updatedQuantity;
        }
        //endregion
    }
}
