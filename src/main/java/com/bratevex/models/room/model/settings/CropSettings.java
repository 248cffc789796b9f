/*
 * Groups two CropValues entries, Custom and Series, and maps them to a JSON object through a
 * hand-written Gson adapter. Both members are read and written by the one CropValues adapter taken
 * from Gson, so each nested object follows that adapter's rules. Either member may be null: null
 * JSON members are skipped on reading, and null fields are left out on writing.
 */
package com.bratevex.models.room.model.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CropSettings {

    @SerializedName("Custom")
    private CropValues mCustom;

    public final void setCustom(CropValues custom) {
        mCustom = custom;
    }

    public CropValues getCustom() {
        return mCustom;
    }

    @SerializedName("Series")
    private CropValues mSeries;

    public final void setSeries(CropValues series) {
        mSeries = series;
    }

    public CropValues getSeries() {
        return mSeries;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CropSettings> {
        private final TypeAdapter<CropValues> mCropValuesAdapter;

        /**
         * A single adapter serves both members because they share the same type.
         */
        public GsonTypeAdapter(Gson gson) {
            mCropValuesAdapter = gson.getAdapter(CropValues.class);
        }

        @Override
        public CropSettings read(JsonReader reader) throws IOException {
            // A JSON null, or any value that is not an object, yields null instead of a
            // CropSettings.
            if (reader.peek() == JsonToken.NULL) {
                return null;
            }

            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }

            CropSettings jsonCropSettings = new CropSettings();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null member is skipped and its field stays null. Keys other than Custom and
                // Series are skipped by the default branch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (name) {
                    case "Custom":
                        jsonCropSettings.setCustom(mCropValuesAdapter.read(reader));
                        break;
                    case "Series":
                        jsonCropSettings.setSeries(mCropValuesAdapter.read(reader));
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();

            return jsonCropSettings;
        }

        @Override
        public void write(JsonWriter writer, CropSettings object) throws IOException {
            writer.beginObject();
            // Null entries are left out, so an object with neither member set is written as {}.
            if (object.getCustom() != null) {
                writer.name("Custom");
                mCropValuesAdapter.write(writer, object.getCustom());
            }
            if (object.getSeries() != null) {
                writer.name("Series");
                mCropValuesAdapter.write(writer, object.getSeries());
            }
            writer.endObject();
        }
    }
}
