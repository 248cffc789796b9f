/*
 * Models a saved card (identifier, holder name, type, last four digits and expiry year and month,
 * all kept as strings) and moves it two ways: through an Android Parcel for passing between
 * components, and through the nested Gson adapter for JSON with capitalised keys. The Parcel path
 * writes and reads the six strings in a fixed order that the Parcel constructor and writeToParcel
 * must share. The JSON path omits null fields on write and skips null or unknown ones on read, so
 * a round trip keeps unset fields null.
 */
package com.bratevex.models.room.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StripeCard implements Parcelable {
    /**
     * Expiry parts are plain strings; no numeric check or parsing is done on them anywhere here.
     */
    @SerializedName("ExpirationMonth")
    private String mExpirationMonth;
    @SerializedName("ExpirationYear")
    private String mExpirationYear;
    @SerializedName("Id")
    private String mId;
    @SerializedName("Last4")
    private String mLast4;
    @SerializedName("Name")
    private String mName;
    @SerializedName("Type")
    private String mType;
    
    /**
     * Used by the JSON adapter, which fills fields afterwards through the setters.
     */
    public StripeCard() {
    
    }
    
    /** Parcel serialization methods **/
    
    public StripeCard(final Parcel pParcel) {
        // Reads in exactly the order writeToParcel writes; swapping two lines would silently put,
        // say, the name into the id. A null written with writeString comes back as null, so unset
        // fields survive the trip.
        setId(pParcel.readString());
        setName(pParcel.readString());
        setType(pParcel.readString());
        setLast4(pParcel.readString());
        setExpirationYear(pParcel.readString());
        setExpirationMonth(pParcel.readString());
    }
    
    @Override
    public int describeContents() {
        // 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        // This order is the layout read back by the Parcel constructor: id, name, type, last4,
        // expiry year, expiry month; the flags argument is unused.
        pDest.writeString(getId());
        pDest.writeString(getName());
        pDest.writeString(getType());
        pDest.writeString(getLast4());
        pDest.writeString(getExpirationYear());
        pDest.writeString(getExpirationMonth());
    }
    
    /**
     * Android finds this field by name to rebuild instances from a Parcel, so it must stay public
     * static final and be called CREATOR.
     */
    public static final Parcelable.Creator<StripeCard> CREATOR = new Parcelable.Creator<StripeCard>() {
        @Override
        public StripeCard createFromParcel(Parcel pParcel) {
            return new StripeCard(pParcel);
        }
        
        @Override
        public StripeCard[] newArray(int pSize) {
            // Returns an array of the given length filled with nulls, used when unparcelling
            // arrays of cards.
            return new StripeCard[pSize];
        }
    };
    
    public final void setId(final String pId) {
        mId = pId;
    }
    
    public final void setName(final String pName) {
        mName = pName;
    }
    
    public final void setType(final String pType) {
        mType = pType;
    }
    
    public final void setLast4(final String pLast4) {
        mLast4 = pLast4;
    }
    
    public final void setExpirationYear(final String pExpirationYear) {
        mExpirationYear = pExpirationYear;
    }
    
    public final void setExpirationMonth(final String pExpirationMonth) {
        mExpirationMonth = pExpirationMonth;
    }
    
    public String getId() {
        return mId;
    }
    
    public String getName() {
        return mName;
    }
    
    public String getType() {
        return mType;
    }
    
    public String getLast4() {
        return mLast4;
    }
    
    public String getExpirationYear() {
        return mExpirationYear;
    }
    
    public String getExpirationMonth() {
        return mExpirationMonth;
    }
    
    /** Json serialization methods **/
    
    public static final class GsonTypeAdapter extends TypeAdapter<StripeCard> {
        private final TypeAdapter<String> mStringAdapter;
        
        public GsonTypeAdapter(final Gson pGson) {
            mStringAdapter = pGson.getAdapter(String.class);
        }
        
        @Override
        public StripeCard read(final JsonReader pReader) throws IOException {
            StripeCard jsonStripeCard = null;
            if (pReader.peek() != JsonToken.NULL) {
                if (pReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonStripeCard = new StripeCard();
                    pReader.beginObject();
                    while (pReader.hasNext()) {
                        final String name = pReader.nextName();
                        if (pReader.peek() == JsonToken.NULL) {
                            pReader.skipValue();
                            continue;
                        }
                        // Keys are case-sensitive and capitalised, matching the @SerializedName
                        // values; a lowercase "id" would be skipped as unknown.
                        switch (name) {
                            case "Id":
                                jsonStripeCard.setId(mStringAdapter.read(pReader));
                                continue;
                            case "Name":
                                jsonStripeCard.setName(mStringAdapter.read(pReader));
                                continue;
                            case "Type":
                                jsonStripeCard.setType(mStringAdapter.read(pReader));
                                continue;
                            case "Last4":
                                jsonStripeCard.setLast4(mStringAdapter.read(pReader));
                                continue;
                            case "ExpirationYear":
                                jsonStripeCard.setExpirationYear(mStringAdapter.read(pReader));
                                continue;
                            case "ExpirationMonth":
                                jsonStripeCard.setExpirationMonth(mStringAdapter.read(pReader));
                                continue;
                            default:
                                pReader.skipValue();
                                break;
                        }
                    }
                    pReader.endObject();
                } else {
                    pReader.skipValue();
                }
            } else {
                pReader.nextNull();
            }
            
            return jsonStripeCard;
        }
        
        @Override
        public void write(final JsonWriter pWriter, final StripeCard pStripeCard) throws IOException {
            pWriter.beginObject();
            if (pStripeCard.getId() != null) {
                pWriter.name("Id");
                mStringAdapter.write(pWriter, pStripeCard.getId());
            }
            if (pStripeCard.getName() != null) {
                pWriter.name("Name");
                mStringAdapter.write(pWriter, pStripeCard.getName());
            }
            if (pStripeCard.getType() != null) {
                pWriter.name("Type");
                mStringAdapter.write(pWriter, pStripeCard.getType());
            }
            if (pStripeCard.getLast4() != null) {
                pWriter.name("Last4");
                mStringAdapter.write(pWriter, pStripeCard.getLast4());
            }
            if (pStripeCard.getExpirationYear() != null) {
                pWriter.name("ExpirationYear");
                mStringAdapter.write(pWriter, pStripeCard.getExpirationYear());
            }
            if (pStripeCard.getExpirationMonth() != null) {
                pWriter.name("ExpirationMonth");
                mStringAdapter.write(pWriter, pStripeCard.getExpirationMonth());
            }
            pWriter.endObject();
        }
    }
}
