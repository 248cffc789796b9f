/*
 * Holds a single long that travels in JSON as an object of the form {"$t": 42}. The nested adapter
 * converts between that object and the class, and it hands the number itself to the Gson
 * instance's Long adapter. The key "$t" appears both in the field annotation and hard-coded in the
 * adapter, so renaming it means changing both places.
 */
package com.bratevex.model.google;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GooglePhotosNumber {

    /**
     * Numeric value.
     */
    @SerializedName("$t")
    private long mNumber;

    public final void setNumber(long number) {
        mNumber = number;
    }

    public long getNumber() {
        return mNumber;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GooglePhotosNumber> {

        private final TypeAdapter<Long> mLongAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mLongAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public GooglePhotosNumber read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any other non-object value, such as a bare 42 or an array, is skipped whole so the
            // reader is left at the next value, and null is returned.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }
            GooglePhotosNumber jsonGooglePhotosNumber = new GooglePhotosNumber();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // Null members are skipped before the switch, so a null Long is never unboxed into
                // the primitive setter; the number keeps its default 0, as it also does when "$t"
                // is absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (jsonName) {
                    case "$t": {
                        jsonGooglePhotosNumber.setNumber(mLongAdapter.read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return jsonGooglePhotosNumber;
        }

        @Override
        public void write(JsonWriter jsonWriter, GooglePhotosNumber object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("$t");
            // The primitive is always emitted, so an unset instance writes {"$t": 0}.
            mLongAdapter.write(jsonWriter, object.getNumber());
            jsonWriter.endObject();
        }
    }
}
