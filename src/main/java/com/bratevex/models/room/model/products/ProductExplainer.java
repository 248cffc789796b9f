/*
 * Holds the seven text values of a product explainer and converts them to and from JSON with a
 * hand-written Gson adapter. When reading, the adapter maps each JSON key to one setter. When
 * writing, it maps each getter back to the same key, so the key strings in the switch and in write
 * must stay equal to the @SerializedName values. Keys with a JSON null value or an unknown name
 * are skipped on read, and null fields are left out on write, so a written explainer reads back
 * with the same values.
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
 * Domain object for product explainers.
 */
public class ProductExplainer {
    //<editor-fold desc="Model">
    @SerializedName("NavTitle")
    private String mTitle;

    @SerializedName("ImageUrl")
    private String mImageUrl;

    @SerializedName("TitleLeft")
    private String mTitleLeft;

    @SerializedName("TitleRight")
    private String mTitleRight;

    @SerializedName("SubTitle")
    private String mSubtitle;

    @SerializedName("Description")
    private String mDescription;

    @SerializedName("CallToActionText")
    private String mCallToActionText;
    //</editor-fold>

    //<editor-fold desc="Setters">
    public final void setTitle(String title) {
        mTitle = title;
    }

    public final void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public final void setTitleLeft(String titleLeft) {
        mTitleLeft = titleLeft;
    }

    public final void setTitleRight(String titleRight) {
        mTitleRight = titleRight;
    }

    public final void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    public final void setDescription(String description) {
        mDescription = description;
    }

    public final void setCallToActionText(String callToActionText) {
        mCallToActionText = callToActionText;
    }
    //</editor-fold>

    //<editor-fold desc="Getters">
    public String getTitle() {
        return mTitle;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getTitleLeft() {
        return mTitleLeft;
    }

    public String getTitleRight() {
        return mTitleRight;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getCallToActionText() {
        return mCallToActionText;
    }
    //</editor-fold>

    //<editor-fold desc="GsonTypeAdapter">
    public static final class GsonTypeAdapter extends TypeAdapter<ProductExplainer> {
        /**
         * Obtained once from the given Gson in the constructor and reused for every field, since
         * all seven values are strings.
         */
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }

        /**
         * A JSON null is consumed with nextNull and gives null. For an object, a fresh
         * ProductExplainer is filled by walking every name/value pair until hasNext is false, and
         * then the object is closed. A key that appears twice keeps its later value, because each
         * setter simply overwrites.
         */
        @Override
        public ProductExplainer read(final JsonReader reader) throws IOException {
            ProductExplainer result = null;
            if (reader.peek() != JsonToken.NULL) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    result = new ProductExplainer();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        final String jsonName = reader.nextName();
                        // A JSON null value is skipped before the switch, so the setter is not
                        // called and the field stays null, which makes an explicit null and a
                        // missing key give the same result.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                        } else {
                            switch (jsonName) {
                                // NavTitle fills mTitle through setTitle, and each other key
                                // matches the setter of the same name.
                                case "NavTitle":
                                    result.setTitle(mStringAdapter.read(reader));
                                    break;
                                case "ImageUrl":
                                    result.setImageUrl(mStringAdapter.read(reader));
                                    break;
                                case "TitleLeft":
                                    result.setTitleLeft(mStringAdapter.read(reader));
                                    break;
                                case "TitleRight":
                                    result.setTitleRight(mStringAdapter.read(reader));
                                    break;
                                case "SubTitle":
                                    result.setSubtitle(mStringAdapter.read(reader));
                                    break;
                                case "Description":
                                    result.setDescription(mStringAdapter.read(reader));
                                    break;
                                case "CallToActionText":
                                    result.setCallToActionText(mStringAdapter.read(reader));
                                    break;
                                // Unknown keys are skipped together with their whole value,
                                // including nested objects or arrays, so extra server fields don't
                                // break parsing.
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
         * Writes one JSON object and adds a key only when its getter returns non-null, so an
         * explainer with no fields set becomes {}. The key names mirror the read switch: for
         * example, getTitle is written under NavTitle, not Title.
         */
        @Override
        public void write(final JsonWriter writer, final ProductExplainer instance) throws IOException {
            writer.beginObject();
            if (instance.getTitle() != null) {
                writer.name("NavTitle");
                mStringAdapter.write(writer, instance.getTitle());
            }
            if (instance.getImageUrl() != null) {
                writer.name("ImageUrl");
                mStringAdapter.write(writer, instance.getImageUrl());
            }
            if (instance.getTitleLeft() != null) {
                writer.name("TitleLeft");
                mStringAdapter.write(writer, instance.getTitleLeft());
            }
            if (instance.getTitleRight() != null) {
                writer.name("TitleRight");
                mStringAdapter.write(writer, instance.getTitleRight());
            }
            if (instance.getSubtitle() != null) {
                writer.name("SubTitle");
                mStringAdapter.write(writer, instance.getSubtitle());
            }
            if (instance.getDescription() != null) {
                writer.name("Description");
                mStringAdapter.write(writer, instance.getDescription());
            }
            if (instance.getCallToActionText() != null) {
                writer.name("CallToActionText");
                mStringAdapter.write(writer, instance.getCallToActionText());
            }
            writer.endObject();
        }
    }
    //</editor-fold>
}
