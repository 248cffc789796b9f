/*
 * Holds a success flag, an optional error text and a list of Credit records, and converts them to
 * and from JSON through the nested Gson adapter rather than by reflection. The adapter's
 * constructor fetches boolean, string and credit-list adapters from the given Gson once, and read
 * and write reuse them. Read walks the object's members by key into the setters, and write emits
 * them back under the same keys. A top-level token that is not an object, JSON null included, is
 * skipped and gives null.
 */
package com.bratevex.model.orders;

import com.bratevex.models.room.model.orders.Credit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class Credits {

    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    @SerializedName("credits")
    private List<Credit> mCredits;

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setCredits(List<Credit> credits) {
        mCredits = credits;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public List<Credit> getCredits() {
        return mCredits;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Credits> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<Credit>> mCreditListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mCreditListAdapter = gson.getAdapter(new TypeToken<List<Credit>>(){});
        }

        @Override
        public Credits read(JsonReader reader) throws IOException {
            Credits jsonCredits = null;

            // Any token other than an object start is consumed by skipValue, which leaves the
            // reader after it, and read then returns null.
            if (reader.peek() != JsonToken.NULL &&
                    reader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonCredits = new Credits();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();

                    // An explicit null is skipped so the field keeps its default. For example
                    // "error": null leaves mError null, and "success": null leaves mSuccess false
                    // instead of passing null to a boolean setter.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }

                    switch (name) {
                        case "success":
                            jsonCredits.setSuccess(mBooleanAdapter.read(reader));
                            break;
                        case "error":
                            jsonCredits.setError(mStringAdapter.read(reader));
                            break;
                        case "credits":
                            jsonCredits.setCredits(mCreditListAdapter.read(reader));
                            break;
                        // Unknown keys have their whole value skipped, nested objects included, so
                        // extra server fields do not break parsing.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            } else {
                reader.skipValue();
            }

            return jsonCredits;
        }

        @Override
        public void write(JsonWriter writer, Credits object) throws IOException {
            writer.beginObject();
            // success is always written. error and credits are omitted when null, so an object
            // with no list serializes with no "credits" key rather than "credits": null.
            writer.name("success");
            mBooleanAdapter.write(writer, object.getSuccess());
            if (object.getError() != null) {
                writer.name("error");
                mStringAdapter.write(writer, object.getError());
            }
            if (object.getCredits() != null) {
                writer.name("credits");
                mCreditListAdapter.write(writer, object.getCredits());
            }
            writer.endObject();
        }

    }

}
