/*
 * Carries an order ID and a GiftCode between Android components as a Parcelable, and to and from
 * JSON through the nested Gson adapter. The two forms differ in content. The parcel holds only the
 * ID, one long written by writeToParcel and read back by the Parcel constructor, so an unparcelled
 * instance has a null GiftCode. The JSON form carries both "ID" and "GiftCode".
 */
package com.bratevex.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GiftCardOrder implements Parcelable {

    @SerializedName("ID")
    private long mId;

    @SerializedName("GiftCode")
    private GiftCode mGiftCode;

    public GiftCardOrder() {

    }

    /**
     * Reads exactly what writeToParcel writes, a single long. Any field added to the parcel must
     * be read here in the same order it is written.
     */
    public GiftCardOrder(Parcel parcel) {
        setId(parcel.readLong());
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, so the name
     * must not change.
     */
    public static final Parcelable.Creator<GiftCardOrder> CREATOR =
            new Parcelable.Creator<GiftCardOrder>() {

                @Override
                public GiftCardOrder createFromParcel(Parcel parcel) {
                    return new GiftCardOrder(parcel);
                }

                @Override
                public GiftCardOrder[] newArray(int size) {
                    return new GiftCardOrder[size];
                }

            };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getId());
    }

    public final void setId(long id) {
        mId = id;
    }

    public final void setGiftCode(GiftCode giftCode) {
        mGiftCode = giftCode;
    }

    public long getId() {
        return mId;
    }

    public GiftCode getGiftCode() {
        return mGiftCode;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GiftCardOrder> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<GiftCode> mGiftCodeAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mGiftCodeAdapter = gson.getAdapter(GiftCode.class);
        }

        @Override
        public GiftCardOrder read(JsonReader reader) throws IOException {
            GiftCardOrder jsonGiftCardOrder = null;

            // A non-object token, JSON null included, is skipped and the method returns null.
            if (reader.peek() != JsonToken.NULL &&
                    reader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonGiftCardOrder = new GiftCardOrder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();

                    // A null value is skipped so the ID stays 0 and the GiftCode stays null.
                    // Otherwise "ID": null would reach the primitive setId.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }

                    switch (name) {
                        case "ID":
                            jsonGiftCardOrder.setId(mLongAdapter.read(reader));
                            break;
                        case "GiftCode":
                            jsonGiftCardOrder.setGiftCode(mGiftCodeAdapter.read(reader));
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            } else {
                reader.skipValue();
            }

            return jsonGiftCardOrder;
        }

        @Override
        public void write(JsonWriter writer, GiftCardOrder object) throws IOException {
            writer.beginObject();
            // ID is always written, as 0 when never set. GiftCode is left out when null.
            writer.name("ID");
            mLongAdapter.write(writer, object.getId());
            if (object.getGiftCode() != null) {
                writer.name("GiftCode");
                mGiftCodeAdapter.write(writer, object.getGiftCode());
            }
            writer.endObject();
        }

    }

}
