/*
 * Holds app-wide settings, which are a Stripe publishable key, several feature flags, a
 * Capabilities object, crop and upload settings, and Instagram values, and serializes them through
 * a hand-written Gson adapter. For the nested objects, the adapter defers to whatever adapter the
 * Gson instance supplies for Capabilities, CropSettings and UploadSettings, so their own JSON
 * rules apply inside this object. Reading starts from a fresh Settings, so members that are
 * missing or null in the JSON keep Java defaults: false for the flags, and null for the objects,
 * the strings and the Integer client value. Writing leaves out null references and always writes
 * the three booleans.
 */
package com.bratevex.model.settings;

import com.bratevex.models.room.model.settings.CropSettings;
import com.bratevex.models.room.model.settings.UploadSettings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Settings {

    @SerializedName("StripePublishableKey")
    private String mStripePublishableKey;

    public final void setStripePublishableKey(String StripePublishableKey) {
        mStripePublishableKey = StripePublishableKey;
    }

    public String getStripePublishableKey() {
        return mStripePublishableKey;
    }

    @SerializedName("IsDev")
    private boolean mIsDev;

    public final void setIsDev(boolean IsDev) {
        mIsDev = IsDev;
    }

    public boolean getIsDev() {
        return mIsDev;
    }

    @SerializedName("Capabilities")
    private Capabilities mCapabilities;

    public final void setCapabilities(Capabilities capabilities) {
        mCapabilities = capabilities;
    }

    public Capabilities getCapabilities() {
        return mCapabilities;
    }

    @SerializedName("Crop")
    private CropSettings mCropSettings;

    public final void setCropSettings(CropSettings cropSettings) {
        mCropSettings = cropSettings;
    }

    public CropSettings getCropSettings() {
        return mCropSettings;
    }

    @SerializedName("Upload")
    private UploadSettings mUploadSettings;

    public final void setUploadSettings(UploadSettings uploadSettings) {
        mUploadSettings = uploadSettings;
    }

    public UploadSettings getUploadSettings() {
        return mUploadSettings;
    }

    @SerializedName("ShowCoverSelections")
    private boolean mShowCoverSelections;

    public final void setShowCoverSelections(boolean showCoverSelections) {
        mShowCoverSelections = showCoverSelections;
    }

    public boolean getShowCoverSelections() {
        return mShowCoverSelections;
    }

    /**
     * This member is a boxed Integer, unlike the flags, so it can be null to mean absent. The
     * adapter writes it only when it is set.
     */
    @SerializedName("InstagramClient")
    private Integer mInstagramClient;

    public final void setInstagramClient(Integer instagramClient) {
        mInstagramClient = instagramClient;
    }

    public Integer getInstagramClient() {
        return mInstagramClient;
    }

    @SerializedName("InstagramMessage")
    private String mInstagramMessage;

    public final void setInstagramMessage(String instagramMessage) {
        mInstagramMessage = instagramMessage;
    }

    public String getInstagramMessage() {
        return mInstagramMessage;
    }

    @SerializedName("AllStarsEnabled")
    private boolean mAllStarsEnabled;

    public final void setAllStarsEnabled(boolean allStarsEnabled) {
        mAllStarsEnabled = allStarsEnabled;
    }

    public boolean getAllStarsEnabled() {
        return mAllStarsEnabled;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Settings> {
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<Capabilities> mCapabilitiesAdapter;
        private final TypeAdapter<CropSettings> mCropSettingsAdapter;
        private final TypeAdapter<UploadSettings> mUploadSettingsAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;

        /**
         * Each adapter is looked up once per Gson instance. The Capabilities, CropSettings and
         * UploadSettings adapters are whatever that Gson has registered for those classes.
         */
        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mCapabilitiesAdapter = gson.getAdapter(Capabilities.class);
            mCropSettingsAdapter = gson.getAdapter(CropSettings.class);
            mUploadSettingsAdapter = gson.getAdapter(UploadSettings.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public Settings read(JsonReader reader) throws IOException {
            // The null token is consumed with nextNull, so the caller's reader is positioned after
            // it.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            // Any other value that is not an object gives null, and no Settings is built.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }

            Settings jsonSettings = new Settings();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Null members are skipped. They keep the default, which is false for IsDev,
                // ShowCoverSelections and AllStarsEnabled and null for the rest. Skipping them
                // also keeps a null Boolean from being unboxed in the primitive setters.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                // Names must match exactly, including case: "isDev" falls to the default branch
                // and is skipped. A repeated key overwrites the earlier value.
                switch (name) {
                    case "StripePublishableKey":
                        jsonSettings.setStripePublishableKey(mStringAdapter.read(reader));
                        break;
                    case "IsDev":
                        jsonSettings.setIsDev(mBooleanAdapter.read(reader));
                        break;
                    case "Capabilities":
                        // Each delegate reads the whole nested value, so the loop resumes at the
                        // next key of this object.
                        jsonSettings.setCapabilities(mCapabilitiesAdapter.read(reader));
                        break;
                    case "Crop":
                        jsonSettings.setCropSettings(mCropSettingsAdapter.read(reader));
                        break;
                    case "Upload":
                        jsonSettings.setUploadSettings(mUploadSettingsAdapter.read(reader));
                        break;
                    case "ShowCoverSelections":
                        jsonSettings.setShowCoverSelections(mBooleanAdapter.read(reader));
                        break;
                    case "InstagramClient":
                        jsonSettings.setInstagramClient(mIntegerAdapter.read(reader));
                        break;
                    case "InstagramMessage":
                        jsonSettings.setInstagramMessage(mStringAdapter.read(reader));
                        break;
                    case "AllStarsEnabled":
                        jsonSettings.setAllStarsEnabled(mBooleanAdapter.read(reader));
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();

            return jsonSettings;
        }

        @Override
        public void write(JsonWriter writer, Settings object) throws IOException {
            // A null Settings becomes a JSON null, which read turns back into null.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Null references are left out instead of written as null. On reading back, an absent
            // key and a null one both leave the field null, so the round trip gives the same
            // result.
            if (object.getStripePublishableKey() != null) {
                writer.name("StripePublishableKey");
                mStringAdapter.write(writer, object.getStripePublishableKey());
            }
            // Primitive booleans have no null state, so they are always written, including when
            // false.
            writer.name("IsDev");
            mBooleanAdapter.write(writer, object.getIsDev());
            if (object.getCapabilities() != null) {
                writer.name("Capabilities");
                mCapabilitiesAdapter.write(writer, object.getCapabilities());
            }
            if (object.getCropSettings() != null) {
                writer.name("Crop");
                mCropSettingsAdapter.write(writer, object.getCropSettings());
            }
            if (object.getUploadSettings() != null) {
                writer.name("Upload");
                mUploadSettingsAdapter.write(writer, object.getUploadSettings());
            }
            writer.name("ShowCoverSelections");
            mBooleanAdapter.write(writer, object.getShowCoverSelections());
            if (object.getInstagramClient() != null) {
                writer.name("InstagramClient");
                mIntegerAdapter.write(writer, object.getInstagramClient());
            }
            if (object.getInstagramMessage() != null) {
                writer.name("InstagramMessage");
                mStringAdapter.write(writer, object.getInstagramMessage());
            }
            writer.name("AllStarsEnabled");
            mBooleanAdapter.write(writer, object.getAllStarsEnabled());
            writer.endObject();
        }
    }
}
