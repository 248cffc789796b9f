/*
 * Carries two boolean product options, hardcover and prints add-on, and turns them into a two-key
 * JSON object through its own Gson adapter. A non-null filter is written with both keys every
 * time. A key that is missing or null on read leaves its flag false, which is the default of a new
 * ProductFilter.
 */
package com.bratevex.models.room.model.products;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Product filter flags for hardcover and prints add-on.
 */
public class ProductFilter {
    //<editor-fold desc="Model">
    @SerializedName("hardcover")
    private boolean mHardcover;

    @SerializedName("printsAddOn")
    private boolean mPrintsAddOn;
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public ProductFilter() {
    }

    /**
     * Sets both flags through the final setters, so the constructors and the adapter fill the
     * fields the same way.
     */
    public ProductFilter(final boolean hardcover, final boolean printsAddOn) {
        setHardcover(hardcover);
        setPrintsAddOn(printsAddOn);
    }

    /**
     * The series product filters give only the cover type; prints add-on stays off.
     */
    public ProductFilter(final boolean hardcover) {
        this(hardcover, false);
    }
    //</editor-fold>

    //<editor-fold desc="Setters">
    public final void setHardcover(boolean hardcover) {
        mHardcover = hardcover;
    }

    public final void setPrintsAddOn(boolean printsAddOn) {
        mPrintsAddOn = printsAddOn;
    }
    //</editor-fold>

    //<editor-fold desc="Getters">
    public boolean getHardcover() {
        return mHardcover;
    }

    public boolean getPrintsAddOn() {
        return mPrintsAddOn;
    }
    //</editor-fold>

    //<editor-fold desc="GsonTypeAdapter">
    public static final class GsonTypeAdapter extends TypeAdapter<ProductFilter> {
        /**
         * Only booleans are stored, so one delegate adapter covers both keys.
         */
        private final TypeAdapter<Boolean> mBooleanAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Returns null for a JSON null. Otherwise it fills a new filter from the object's pairs,
         * skipping null values and unknown keys. For example, {"hardcover":true} gives hardcover
         * true and printsAddOn false.
         */
        @Override
        public ProductFilter read(final JsonReader reader) throws IOException {
            ProductFilter result = null;
            if (reader.peek() != JsonToken.NULL) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    result = new ProductFilter();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        final String jsonName = reader.nextName();
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                        } else {
                            switch (jsonName) {
                                case "hardcover":
                                    result.setHardcover(mBooleanAdapter.read(reader));
                                    break;
                                case "printsAddOn":
                                    result.setPrintsAddOn(mBooleanAdapter.read(reader));
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        }
                    }
                    reader.endObject();
                }
            } else {
                reader.nextNull();
            }
            return result;
        }

        /**
         * A null filter is accepted here and written as a JSON null, matching what read returns
         * for null. A non-null filter produces both keys: for example, new ProductFilter(true)
         * becomes {"hardcover":true,"printsAddOn":false}.
         */
        @Override
        public void write(final JsonWriter writer, final ProductFilter instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("hardcover");
            mBooleanAdapter.write(writer, instance.getHardcover());
            writer.name("printsAddOn");
            mBooleanAdapter.write(writer, instance.getPrintsAddOn());
            writer.endObject();
        }
    }
    //</editor-fold>
}
