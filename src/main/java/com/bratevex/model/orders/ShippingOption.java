/*
 * Carries one shipping choice (ID, titles, descriptions and a speed enum) between Android
 * components through a Parcel and to and from JSON through Gson. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, and the speed travels as its enum
 * constant name. The nested GsonTypeAdapter reads and writes the same JSON keys that the
 * @SerializedName annotations name. It leaves out null fields when writing and skips null or
 * unknown keys when reading. Setters and getters are plain field access with no checks.
 */
package com.bratevex.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.ShippingSpeedType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ShippingOption implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel, which goes through the Parcel
     * constructor; newArray only allocates an array whose slots are all null.
     */
    public static final Creator<ShippingOption> CREATOR = new Creator<ShippingOption>() {
        @Override
        public ShippingOption createFromParcel(Parcel in) {
            return new ShippingOption(in);
        }

        @Override
        public ShippingOption[] newArray(int size) {
            return new ShippingOption[size];
        }
    };
    // These are the object's fields
    @SerializedName("ID")
    private long mId;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("SubTitle")
    private String mSubTitle;
    @SerializedName("TrackingDescription")
    private String mTrackingDescription;
    @SerializedName("PackagingDescription")
    private String mPackagingDescription;
    @SerializedName("ShippingSpeed")
    private ShippingSpeedType mShippingSpeed;
    @SerializedName("ShippingSpeedDescription")
    private String mShippingSpeedDescription;
    @SerializedName("PrintingSpeedDescription")
    private String mPrintingSpeedDescription;
    @SerializedName("DeliverySpeedDescription")
    private String mDeliverySpeedDescription;

    public ShippingOption() {

    }

    /**
     * Layout read here is one long, four strings, the speed name or null, then three more strings,
     * matching writeToParcel slot for slot.
     */
    public ShippingOption(Parcel parcel) {
        // Reminder: must read in same order something was written (in writeToParcel method)
        setId(parcel.readLong());
        setTitle(parcel.readString());
        setSubTitle(parcel.readString());
        setTrackingDescription(parcel.readString());
        setPackagingDescription(parcel.readString());

        // A null string means no speed was set when writing, so the field is left null; valueOf
        // throws IllegalArgumentException if the name is not a constant of ShippingSpeedType.
        final String shippingSpeedString = parcel.readString();
        if (shippingSpeedString != null) {
            setShippingSpeed(ShippingSpeedType.valueOf(shippingSpeedString));
        }

        setShippingSpeedDescription(parcel.readString());
        setPrintingSpeedDescription(parcel.readString());
        setDeliverySpeedDescription(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Reminder: must write in the same order something is read (in the constructor)
        parcel.writeLong(getId());
        parcel.writeString(getTitle());
        parcel.writeString(getSubTitle());
        parcel.writeString(getTrackingDescription());
        parcel.writeString(getPackagingDescription());
        // The enum is written by name() so the constructor can rebuild it with valueOf; an absent
        // speed is written as a null string, which keeps the slot count fixed.
        parcel.writeString((getShippingSpeed() != null) ? getShippingSpeed().name() : null);
        parcel.writeString(getShippingSpeedDescription());
        parcel.writeString(getPrintingSpeedDescription());
        parcel.writeString(getDeliverySpeedDescription());
    }

    /**
     * Field adapters are fetched once in the constructor and reused for every read and write, so
     * the configuration of the Gson passed in (for example how ShippingSpeedType is encoded)
     * applies to nested values.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ShippingOption> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<ShippingSpeedType> mShippingSpeedTypeAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mShippingSpeedTypeAdapter = gson.getAdapter(ShippingSpeedType.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, ShippingOption object) throws IOException {
            // A null ShippingOption becomes the JSON literal null instead of an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            // Begin writing the object
            jsonWriter.beginObject();

            // Explicitly write the ID field
            jsonWriter.name("ID");
            // ID has no null state as a primitive long, so it is always written; an id that was
            // never set is written as 0.
            mLongAdapter.write(jsonWriter, object.getId());

            // Each nullable field is written only when set, so unset fields are absent keys rather
            // than nulls; an object with only an ID of 5 and a title produces just those two keys.
            if (object.getTitle() != null) {
                jsonWriter.name("Title");
                mStringAdapter.write(jsonWriter, object.getTitle());
            }

            if (object.getSubTitle() != null) {
                jsonWriter.name("SubTitle");
                mStringAdapter.write(jsonWriter, object.getSubTitle());
            }

            if (object.getTrackingDescription() != null) {
                jsonWriter.name("TrackingDescription");
                mStringAdapter.write(jsonWriter, object.getTrackingDescription());
            }

            if (object.getPackagingDescription() != null) {
                jsonWriter.name("PackagingDescription");
                mStringAdapter.write(jsonWriter, object.getPackagingDescription());
            }

            if (object.getShippingSpeed() != null) {
                jsonWriter.name("ShippingSpeed");
                mShippingSpeedTypeAdapter.write(jsonWriter, object.getShippingSpeed());
            }

            if (object.getShippingSpeedDescription() != null) {
                jsonWriter.name("ShippingSpeedDescription");
                mStringAdapter.write(jsonWriter, object.getShippingSpeedDescription());
            }

            if (object.getPrintingSpeedDescription() != null) {
                jsonWriter.name("PrintingSpeedDescription");
                mStringAdapter.write(jsonWriter, object.getPrintingSpeedDescription());
            }

            if (object.getDeliverySpeedDescription() != null) {
                jsonWriter.name("DeliverySpeedDescription");
                mStringAdapter.write(jsonWriter, object.getDeliverySpeedDescription());
            }

            // End writing the object
            jsonWriter.endObject();
        }

        @Override
        public ShippingOption read(JsonReader jsonReader) throws IOException {
            // Instantiate the object
            ShippingOption jsonObject = null;

            // A JSON null is consumed in the else branch and null is returned.
            if (jsonReader.peek() != JsonToken.NULL) {
                // Check that the first value is an object
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    // Keys missing from the JSON leave the defaults in place: 0 for the ID and
                    // null for every other field.
                    jsonObject = new ShippingOption();
                    // Begin iterating over each named value
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        // Store the name of this value
                        final String name = jsonReader.nextName();

                        // If this value is NULL then ignore it
                        if (jsonReader.peek() == JsonToken.NULL) {
                            // Skipping nulls also keeps the Long value read for "ID" from being
                            // null when setId unboxes it to a primitive long.
                            jsonReader.skipValue();
                            // Otherwise check the name and set it in the object
                        } else {
                            switch (name) {
                                case "ID":
                                    // The Long from mLongAdapter is unboxed here; it cannot be
                                    // null because null values were skipped above.
                                    jsonObject.setId(mLongAdapter.read(jsonReader));
                                    break;
                                case "Title":
                                    jsonObject.setTitle(mStringAdapter.read(jsonReader));
                                    break;
                                case "SubTitle":
                                    jsonObject.setSubTitle(mStringAdapter.read(jsonReader));
                                    break;
                                case "TrackingDescription":
                                    jsonObject.setTrackingDescription(mStringAdapter.read(jsonReader));
                                    break;
                                case "PackagingDescription":
                                    jsonObject.setPackagingDescription(mStringAdapter.read(jsonReader));
                                    break;
                                case "ShippingSpeed":
                                    jsonObject.setShippingSpeed(mShippingSpeedTypeAdapter.read(jsonReader));
                                    break;
                                case "ShippingSpeedDescription":
                                    jsonObject.setShippingSpeedDescription(mStringAdapter.read(jsonReader));
                                    break;
                                case "PrintingSpeedDescription":
                                    jsonObject.setPrintingSpeedDescription(mStringAdapter.read(jsonReader));
                                    break;
                                case "DeliverySpeedDescription":
                                    jsonObject.setDeliverySpeedDescription(mStringAdapter.read(jsonReader));
                                    break;
                                // An unknown name was found, so ignore it
                                default:
                                    jsonReader.skipValue();
                                    break;
                            }
                        }
                    }
                    // End iterating over each named value
                    jsonReader.endObject();

                }
            } else {
                // Consuming the null token advances the reader past it, so the caller can continue
                // with the next value.
                jsonReader.nextNull();
            }
            return jsonObject;
        }
    }

    /**
     * Setters are final, so a subclass cannot change what the Parcel constructor does when it
     * calls them.
     */
    public final void setId(long id) {
        mId = id;
    }

    public final void setTitle(String title) {
        mTitle = title;
    }

    public final void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public final void setTrackingDescription(String trackingDescription) {
        mTrackingDescription = trackingDescription;
    }

    public final void setPackagingDescription(String packagingDescription) {
        mPackagingDescription = packagingDescription;
    }

    public final void setShippingSpeed(ShippingSpeedType shippingSpeed) {
        mShippingSpeed = shippingSpeed;
    }

    public final void setShippingSpeedDescription(String shippingSpeedDescription) {
        mShippingSpeedDescription = shippingSpeedDescription;
    }

    public final void setPrintingSpeedDescription(String printingSpeedDescription) {
        mPrintingSpeedDescription = printingSpeedDescription;
    }

    public final void setDeliverySpeedDescription(String deliverySpeedDescription) {
        mDeliverySpeedDescription = deliverySpeedDescription;
    }

    public long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public String getTrackingDescription() {
        return mTrackingDescription;
    }

    public String getPackagingDescription() {
        return mPackagingDescription;
    }

    public ShippingSpeedType getShippingSpeed() {
        return mShippingSpeed;
    }

    public String getShippingSpeedDescription() {
        return mShippingSpeedDescription;
    }

    public String getPrintingSpeedDescription() {
        return mPrintingSpeedDescription;
    }

    public String getDeliverySpeedDescription() {
        return mDeliverySpeedDescription;
    }
}
