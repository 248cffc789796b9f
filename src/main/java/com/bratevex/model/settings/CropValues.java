/*
 * Holds three crop parameters, an integer safe area and two float aspect ratios, and turns them
 * into a JSON object and back through a hand-written Gson adapter. The nested adapter reads the
 * keys SafeArea, AspectRatio and HardcoverAspectRatio into the setters and writes all three back
 * under the same names, which match the @SerializedName values on the fields. Every field starts
 * at zero, so a key that is missing or null in the JSON stays 0 after reading.
 */
package com.bratevex.model.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CropValues {

    public CropValues() {
    }

    /**
     * Sets only the two ratios, so the safe area stays at its default of 0. The setters it calls
     * are final, so a subclass cannot change what this constructor does.
     */
    public CropValues(float aspectRatio, float hardcoverAspectRatio) {
        setAspectRatio(aspectRatio);
        setHardcoverAspectRatio(hardcoverAspectRatio);
    }

    @SerializedName("SafeArea")
    private int mSafeArea;

    public final void setSafeArea(int safeArea) {
        mSafeArea = safeArea;
    }

    public int getSafeArea() {
        return mSafeArea;
    }

    @SerializedName("AspectRatio")
    private float mAspectRatio;

    public final void setAspectRatio(float aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    public float getAspectRatio() {
        return mAspectRatio;
    }

    @SerializedName("HardcoverAspectRatio")
    private float mHardcoverAspectRatio;

    public final void setHardcoverAspectRatio(float hardcoverAspectRatio) {
        mHardcoverAspectRatio = hardcoverAspectRatio;
    }

    public float getHardcoverAspectRatio() {
        return mHardcoverAspectRatio;
    }


    /**
     * Gets the integer and float adapters once from the given Gson instance and reuses them for
     * every read and write.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CropValues> {
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<Float> mFloatAdapter;

        public GsonTypeAdapter(Gson gson) {
            mIntegerAdapter = gson.getAdapter(Integer.class);
            mFloatAdapter = gson.getAdapter(Float.class);
        }

        @Override
        public CropValues read(JsonReader reader) throws IOException {
            // A JSON null, or any value that is not an object, yields null instead of a
            // CropValues.
            if (reader.peek() == JsonToken.NULL) {
                return null;
            }

            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }

            CropValues jsonCropValues = new CropValues();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null member is read and dropped, so the field keeps its earlier value, which
                // is 0 unless the same key came before. This also keeps a null away from the int
                // and float setters, where unboxing it would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                // Unknown keys are skipped. A repeated key overwrites, so
                // {"AspectRatio":1.5,"AspectRatio":0.75} ends with 0.75.
                switch (name) {
                    case "SafeArea":
                        jsonCropValues.setSafeArea(mIntegerAdapter.read(reader));
                        break;
                    case "AspectRatio":
                        jsonCropValues.setAspectRatio(mFloatAdapter.read(reader));
                        break;
                    case "HardcoverAspectRatio":
                        jsonCropValues.setHardcoverAspectRatio(mFloatAdapter.read(reader));
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();

            return jsonCropValues;
        }

        @Override
        public void write(JsonWriter writer, CropValues object) throws IOException {
            // All three members are always written, even when they are 0, because primitive fields
            // have no unset state.
            writer.beginObject();
            writer.name("SafeArea");
            mIntegerAdapter.write(writer, object.getSafeArea());
            writer.name("AspectRatio");
            mFloatAdapter.write(writer, object.getAspectRatio());
            writer.name("HardcoverAspectRatio");
            mFloatAdapter.write(writer, object.getHardcoverAspectRatio());
            writer.endObject();
        }
    }
}
