/*
 * Holds one code record (a coupon code, group, gift code, offer, type and several display strings)
 * and moves it across two boundaries: Android Parcels, and JSON through the nested Gson adapter.
 * Both paths go through the same public setters and getters, so the fields are the only shared
 * state. The Parcel constructor must read values in exactly the order writeToParcel writes them.
 * The JSON adapter maps each wire key to one field, ignores null values and unknown keys on read,
 * and leaves out null fields on write.
 */
package com.bratevex.model.codes;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.CodeType;
import com.bratevex.model.groups.Group;
import com.bratevex.model.groups.Offer;
import com.bratevex.model.orders.GiftCode;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Code implements Parcelable {

    @SerializedName("CouponCode")
    private CouponCode mCouponCode;

    @SerializedName("Group")
    private Group mGroup;

    @SerializedName("GiftCard")
    private GiftCode mGiftCode;

    @SerializedName("ExplainerText")
    private String mExplainerText;

    @SerializedName("ImageUrl")
    private String mImageUrl;

    @SerializedName("Type")
    private CodeType mType;

    @SerializedName("Code")
    private String mCode;

    @SerializedName("Offer")
    private Offer mOffer;

    @SerializedName("OrderFlowSuccessMessage")
    private String mOrderFlowSuccessMessage;

    /**
     * Rebuilds a Code from a Parcel by reading in the fixed order writeToParcel used: three
     * Parcelables, two strings, the type name, the code string, the offer, then the success
     * message. Adding, removing or reordering a field on one side without the other shifts every
     * later read onto the wrong value.
     */
    public Code(Parcel parcel) {
        // Each nested Parcelable is read with its own class's loader so the Parcel can instantiate
        // it; a null written by writeParcelable comes back as null.
        CouponCode couponCode = parcel.readParcelable(CouponCode.class.getClassLoader());
        setCouponCode(couponCode);
        Group group = parcel.readParcelable(Group.class.getClassLoader());
        setGroup(group);
        GiftCode giftCode = parcel.readParcelable(GiftCode.class.getClassLoader());
        setGiftCode(giftCode);
        setExplainerText(parcel.readString());
        setImageUrl(parcel.readString());
        // The type travels as its enum constant name. A null string means no type was written, so
        // mType stays null and valueOf, which throws on null, is not called. A name that is not
        // one of CodeType's constants makes valueOf throw IllegalArgumentException.
        String typeString = parcel.readString();
        if (typeString != null) {
            setType(CodeType.valueOf(typeString));
        }
        setCode(parcel.readString());
        Offer offer = parcel.readParcelable(Offer.class.getClassLoader());
        setOffer(offer);
        setOrderFlowSuccessMessage(parcel.readString());
    }

    /**
     * Used by the JSON adapter, which fills the object through the setters; every field starts
     * null.
     */
    public Code() {

    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the read order in Code(Parcel); flags are passed on to each
        // nested Parcelable.
        parcel.writeParcelable(getCouponCode(), flags);
        parcel.writeParcelable(getGroup(), flags);
        parcel.writeParcelable(getGiftCode(), flags);
        parcel.writeString(getExplainerText());
        parcel.writeString(getImageUrl());
        // The enum is stored by name() so the constructor can restore it with valueOf. For
        // example, a null type writes a null string and reads back as a null type.
        parcel.writeString(getType() != null ? getType().name() : null);
        parcel.writeString(getCode());
        parcel.writeParcelable(getOffer(), flags);
        parcel.writeString(getOrderFlowSuccessMessage());
    }

    /**
     * The Android framework looks up this field by the name CREATOR to unparcel single Code
     * instances and arrays of them.
     */
    public static final Creator<Code> CREATOR = new Creator<Code>() {
        @Override
        public Code createFromParcel(Parcel parcel) {
            return new Code(parcel);
        }

        @Override
        public Code[] newArray(int size) {
            return new Code[size];
        }
    };

    /**
     * The setters are final because the Parcel constructor calls them, so a subclass override
     * cannot run on a half-built object.
     */
    public final void setCouponCode(CouponCode couponCode) {
        this.mCouponCode = couponCode;
    }

    public final void setGroup(Group group) {
        this.mGroup = group;
    }

    public final void setGiftCode(GiftCode giftCode) {
        this.mGiftCode = giftCode;
    }

    public final void setExplainerText(String explainerText) {
        this.mExplainerText = explainerText;
    }

    public final void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public final void setType(CodeType type) {
        this.mType = type;
    }

    public final void setCode(String code) {
        this.mCode = code;
    }

    public final void setOffer(Offer offer) {
        this.mOffer = offer;
    }

    public final void setOrderFlowSuccessMessage(String orderFlowSuccessMessage) {
        this.mOrderFlowSuccessMessage = orderFlowSuccessMessage;
    }

    public CouponCode getCouponCode() {
        return mCouponCode;
    }

    public Group getGroup() {
        return mGroup;
    }

    public GiftCode getGiftCode() {
        return mGiftCode;
    }

    public String getExplainerText() {
        return mExplainerText;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public CodeType getType() {
        return mType;
    }

    public String getCode() {
        return mCode;
    }

    public Offer getOffer() {
        return mOffer;
    }

    public String getOrderFlowSuccessMessage() {
        return mOrderFlowSuccessMessage;
    }

    /**
     * Streams Code to and from JSON by hand. The constructor fetches one adapter per field type
     * from the given Gson instance once, and every read and write reuses it; the String adapter
     * serves all five string fields.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Code> {
        private final TypeAdapter<CouponCode> mCouponCodeAdapter;
        private final TypeAdapter<Group> mGroupAdapter;
        private final TypeAdapter<GiftCode> mGiftCodeAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<CodeType> mCodeTypeAdapter;
        private final TypeAdapter<Offer> mOfferAdapter;

        public GsonTypeAdapter(Gson gson) {
            mCouponCodeAdapter = gson.getAdapter(CouponCode.class);
            mGroupAdapter = gson.getAdapter(Group.class);
            mGiftCodeAdapter = gson.getAdapter(GiftCode.class);
            mStringAdapter = gson.getAdapter(String.class);
            mCodeTypeAdapter = gson.getAdapter(CodeType.class);
            mOfferAdapter = gson.getAdapter(Offer.class);
        }

        /**
         * Returns null for a JSON null. Any value that is not an object is skipped whole before
         * returning null, so the stream stays aligned for the caller. Otherwise a new Code is
         * filled key by key in whatever order the keys arrive.
         */
        public Code read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                return null;
            }
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
                return null;
            }

            Code jsonCode = new Code();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value is skipped and its field stays null, so an explicit null and an
                // absent key give the same result.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }

                switch (name) {
                    case "CouponCode":
                        jsonCode.setCouponCode(mCouponCodeAdapter.read(reader));
                        break;
                    case "Group":
                        jsonCode.setGroup(mGroupAdapter.read(reader));
                        break;
                    // The wire key GiftCard fills the gift code field; write emits the same key
                    // name.
                    case "GiftCard":
                        jsonCode.setGiftCode(mGiftCodeAdapter.read(reader));
                        break;
                    case "ExplainerText":
                        jsonCode.setExplainerText(mStringAdapter.read(reader));
                        break;
                    case "ImageUrl":
                        jsonCode.setImageUrl(mStringAdapter.read(reader));
                        break;
                    case "Type":
                        jsonCode.setType(mCodeTypeAdapter.read(reader));
                        break;
                    case "Code":
                        jsonCode.setCode(mStringAdapter.read(reader));
                        break;
                    case "Offer":
                        jsonCode.setOffer(mOfferAdapter.read(reader));
                        break;
                    case "OrderFlowSuccessMessage":
                        jsonCode.setOrderFlowSuccessMessage(mStringAdapter.read(reader));
                        break;
                    // Unknown keys are skipped along with any nested object or array they hold, so
                    // extra fields in the input do not stop the parse.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return jsonCode;
        }

        /**
         * Writes only non-null fields, in a fixed order whatever the input order was. For example,
         * a Code read from {"Code":"X","Type":null} writes back as {"Code":"X"}.
         */
        public void write(JsonWriter writer, Code object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            if (object.getCouponCode() != null) {
                writer.name("CouponCode");
                mCouponCodeAdapter.write(writer, object.getCouponCode());
            }
            if (object.getGroup() != null) {
                writer.name("Group");
                mGroupAdapter.write(writer, object.getGroup());
            }
            if (object.getGiftCode() != null) {
                writer.name("GiftCard");
                mGiftCodeAdapter.write(writer, object.getGiftCode());
            }
            if (object.getExplainerText() != null) {
                writer.name("ExplainerText");
                mStringAdapter.write(writer, object.getExplainerText());
            }
            if (object.getImageUrl() != null) {
                writer.name("ImageUrl");
                mStringAdapter.write(writer, object.getImageUrl());
            }
            if (object.getType() != null) {
                writer.name("Type");
                mCodeTypeAdapter.write(writer, object.getType());
            }
            if (object.getCode() != null) {
                writer.name("Code");
                mStringAdapter.write(writer, object.getCode());
            }
            if (object.getOffer() != null) {
                writer.name("Offer");
                mOfferAdapter.write(writer, object.getOffer());
            }
            if (object.getOrderFlowSuccessMessage() != null) {
                writer.name("OrderFlowSuccessMessage");
                mStringAdapter.write(writer, object.getOrderFlowSuccessMessage());
            }
            writer.endObject();
        }
    }
}
