/*
 * Carries the values of a deep link and builds them from a Uri query string, from a Parcel or from
 * JSON. Every field is a boxed or reference type and stays null when its source lacks it. The
 * Parcel constructor must read in the order that writeToParcel writes. GsonTypeAdapter writes only
 * non-null members, so an absent member and a null one mean the same thing. The Uri constructor
 * fills only the scalar fields, so the embedded Notification comes only from a Parcel, from JSON
 * or from setNotification.
 */
package com.bratevex.models.room.model.deep;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.OfferType;
import com.bratevex.models.room.model.groups.Notification;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DeepLinkPayload implements Parcelable {

    @SerializedName("type")
    private Integer mType;

    @SerializedName("offerType")
    private OfferType mOfferType;

    @SerializedName("couponCode")
    private String mCouponCode;

    @SerializedName("groupId")
    private Long mGroupId;

    @SerializedName("notificationId")
    private Long mNotificationId;

    @SerializedName("notification")
    private Notification mNotification;


    public DeepLinkPayload() {
        super();
    }

    /**
     * Mirror of writeToParcel: serializable slots for the Integer and Long fields keep null
     * distinct from zero, and the offer type is rebuilt from its enum name.
     */
    public DeepLinkPayload(Parcel parcel) {

        java.lang.Integer parcelType = (java.lang.Integer)parcel.readSerializable();
        setType(parcelType);

        // A null name means no offer type was written. OfferType.valueOf throws
        // IllegalArgumentException for a name that is not one of its constants.
        java.lang.String parcelOfferType = parcel.readString();
        if (parcelOfferType != null) {
            setOfferType(OfferType.valueOf(parcelOfferType));
        }

        java.lang.String parcelCouponCode = parcel.readString();
        setCouponCode(parcelCouponCode);
        java.lang.Long parcelGroupId = (java.lang.Long)parcel.readSerializable();
        setGroupId(parcelGroupId);
        java.lang.Long parcelNotificationId = (java.lang.Long)parcel.readSerializable();
        setNotificationId(parcelNotificationId);

        // Passing the Notification class loader lets the nested object be resolved to its class
        // when unmarshalled.
        com.bratevex.models.room.model.groups.Notification parcelNotification = (com.bratevex.models.room.model.groups.Notification)parcel.readParcelable(com.bratevex.models.room.model.groups.Notification.class.getClassLoader());
        setNotification(parcelNotification);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeSerializable is used for the boxed numbers because writeInt and writeLong cannot
        // carry null.
        parcel.writeSerializable(getType());
        // The enum goes out as its name() string, or as null when unset.
        parcel.writeString(getOfferType() != null ? getOfferType().name() : null);
        parcel.writeString(getCouponCode());
        parcel.writeSerializable(getGroupId());
        parcel.writeSerializable(getNotificationId());
        // The flags are passed through to the nested Notification.
        parcel.writeParcelable(getNotification(), flags);

    }

    public static final Parcelable.Creator<DeepLinkPayload> CREATOR = new Parcelable.Creator<DeepLinkPayload>() {
        public DeepLinkPayload createFromParcel(Parcel parcel) {
            return new DeepLinkPayload(parcel);
        }

        public DeepLinkPayload[] newArray(int size) {
            return new DeepLinkPayload[size];
        }
    };

    public final void setType(Integer type) {
        mType = type;
    }

    public final void setOfferType(OfferType offerType) {
        mOfferType = offerType;
    }

    public final void setCouponCode(String couponCode) {
        mCouponCode = couponCode;
    }

    public final void setGroupId(Long groupId) {
        mGroupId = groupId;
    }

    public final void setNotificationId(Long notificationId) {
        mNotificationId = notificationId;
    }

    public final void setNotification(Notification notification) {
        mNotification = notification;
    }



    public Integer getType() {
        return mType;
    }

    public OfferType getOfferType() {
        return mOfferType;
    }

    public String getCouponCode() {
        return mCouponCode;
    }

    public Long getGroupId() {
        return mGroupId;
    }

    public Long getNotificationId() {
        return mNotificationId;
    }

    public Notification getNotification() {
        return mNotification;
    }


    /**
     * Reads query parameters by name, and each missing parameter leaves its field null. For
     * example ?type=2&groupId=15 gives type 2 and groupId 15, with the rest null. Numeric
     * parameters use Integer.parseInt and Long.parseLong, which throw NumberFormatException on
     * text such as type=abc.
     */
    public DeepLinkPayload(Uri uri) {

        String uriType = uri.getQueryParameter("type");
        if (uriType != null) {
            this.setType(Integer.parseInt(uriType));
        }

        String uriOfferType = uri.getQueryParameter("offerType");
        if (uriOfferType != null) {
            // The offer type is decoded with a fresh Gson instance through Gson's enum mapping,
            // not with valueOf as in the Parcel path. The accepted text therefore follows any
            // serialized names declared on the enum.
            this.setOfferType(new Gson().fromJson(uriOfferType, OfferType.class));
        }

        String uriCouponCode = uri.getQueryParameter("couponCode");
        if (uriCouponCode != null) {
            this.setCouponCode(uriCouponCode);
        }

        String uriGroupId = uri.getQueryParameter("groupId");
        if (uriGroupId != null) {
            this.setGroupId(Long.parseLong(uriGroupId));
        }

        String uriNotificationId = uri.getQueryParameter("notificationId");
        if (uriNotificationId != null) {
            this.setNotificationId(Long.parseLong(uriNotificationId));
        }

    }

    /**
     * Gson adapter for the camelCase member names; the sub-adapters, including the one for
     * Notification, are looked up once from the Gson passed in.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<DeepLinkPayload> {
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<OfferType> mOfferTypeAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Notification> mNotificationAdapter;


        public GsonTypeAdapter(Gson gson) {
            mIntegerAdapter = gson.getAdapter(Integer.class);
            mOfferTypeAdapter = gson.getAdapter(OfferType.class);
            mStringAdapter = gson.getAdapter(String.class);
            mLongAdapter = gson.getAdapter(Long.class);
            mNotificationAdapter = gson.getAdapter(Notification.class);

        }

        @Override
        public DeepLinkPayload read(JsonReader in) throws IOException {
            DeepLinkPayload jsonDeepLinkPayload = null;
            // A JSON null or a non-object value is consumed with skipValue and yields null, so the
            // reader stays positioned after it.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonDeepLinkPayload = new DeepLinkPayload();
                    in.beginObject();
                    while (in.hasNext()) {
                        String fieldName = in.nextName();
                        // Members with a null value are skipped, leaving the field null just as if
                        // the member were absent.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }

                        switch (fieldName) {
                            case "type": {
                                java.lang.Integer jsonType = mIntegerAdapter.read(in);
                                jsonDeepLinkPayload.setType(jsonType);
                                break;
                            }
                            case "offerType": {
                                com.bratevex.models.enums.OfferType jsonOfferType = mOfferTypeAdapter.read(in);
                                jsonDeepLinkPayload.setOfferType(jsonOfferType);
                                break;
                            }
                            case "couponCode": {
                                java.lang.String jsonCouponCode = mStringAdapter.read(in);
                                jsonDeepLinkPayload.setCouponCode(jsonCouponCode);
                                break;
                            }
                            case "groupId": {
                                java.lang.Long jsonGroupId = mLongAdapter.read(in);
                                jsonDeepLinkPayload.setGroupId(jsonGroupId);
                                break;
                            }
                            case "notificationId": {
                                java.lang.Long jsonNotificationId = mLongAdapter.read(in);
                                jsonDeepLinkPayload.setNotificationId(jsonNotificationId);
                                break;
                            }
                            case "notification": {
                                com.bratevex.models.room.model.groups.Notification jsonNotification = mNotificationAdapter.read(in);
                                jsonDeepLinkPayload.setNotification(jsonNotification);
                                break;
                            }
                            // Unknown member names are skipped so extra data does not stop
                            // parsing.
                            default:
                                in.skipValue();
                        }
                    }
                    in.endObject();
                } else {
                    in.skipValue();
                }
            } else {
                in.skipValue();
            }

            return jsonDeepLinkPayload;
        }

        /**
         * Expects a non-null value. Each member is written only when non-null, so an empty payload
         * serializes as {} and reads back as an object with every field null.
         */
        @Override
        public void write(JsonWriter out, DeepLinkPayload value) throws IOException {
            out.beginObject();

            if (value.getType() != null) {
                out.name("type");
                mIntegerAdapter.write(out, value.getType());
            }

            if (value.getOfferType() != null) {
                out.name("offerType");
                mOfferTypeAdapter.write(out, value.getOfferType());
            }

            if (value.getCouponCode() != null) {
                out.name("couponCode");
                mStringAdapter.write(out, value.getCouponCode());
            }

            if (value.getGroupId() != null) {
                out.name("groupId");
                mLongAdapter.write(out, value.getGroupId());
            }

            if (value.getNotificationId() != null) {
                out.name("notificationId");
                mLongAdapter.write(out, value.getNotificationId());
            }

            if (value.getNotification() != null) {
                out.name("notification");
                mNotificationAdapter.write(out, value.getNotification());
            }

            out.endObject();
        }
    }

}
