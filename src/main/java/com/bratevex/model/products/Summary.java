/*
 * Describes one item with an exact decimal price, a cover, a title and a subtitle, and converts it
 * to and from JSON and Android Parcels. The Parcel constructor must read fields in the order
 * writeToParcel writes them: price, cover, title, subtitle. The Gson adapter maps JSON names to
 * setters, skips nulls and unknown names, and writes only the fields that are non-null. Summaries
 * holds lists of these and uses CREATOR to rebuild them from a Parcel.
 */
package com.bratevex.model.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class Summary implements Parcelable {

    /**
     * BigDecimal keeps the price exact, so a value such as 19.99 is not rounded through binary
     * floating point the way the float price in Summaries is.
     */
    @SerializedName("Price")
    private BigDecimal mPrice;

    @SerializedName("Cover")
    private String mCover;

    @SerializedName("Title")
    private String mTitle;

    @SerializedName("SubTitle")
    private String mSubTitle;

    public static final Creator<Summary> CREATOR = new Creator<Summary>() {
        @Override
        public Summary createFromParcel(Parcel in) {
            return new Summary(in);
        }

        @Override
        public Summary[] newArray(int size) {
            return new Summary[size];
        }
    };

    public Summary() { }

    public Summary(Parcel in) {
        // Price travels as a Serializable because Parcel has no method made for BigDecimal; this
        // cast relies on writeToParcel having written a BigDecimal first.
        setPrice((BigDecimal) in.readSerializable());
        setCover(in.readString());
        setTitle(in.readString());
        setSubTitle(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getPrice());
        dest.writeString(getCover());
        dest.writeString(getTitle());
        dest.writeString(getSubTitle());
    }

    public final void setPrice(BigDecimal price){
        mPrice = price;
    }

    public final void setCover(String cover){
        mCover = cover;
    }

    public final void setTitle(String title){
        mTitle = title;
    }

    public final void setSubTitle(String subtitle){
        mSubTitle = subtitle;
    }

    public BigDecimal getPrice() {
        return mPrice;
    }

    public String getCover() {
        return mCover;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Summary> {

        private final TypeAdapter<BigDecimal> mBigDecimalAdapter;
        private final TypeAdapter<String> mStringAdapter;

        /**
         * Adapters are fetched once per adapter instance and reused for every read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            mBigDecimalAdapter = gson.getAdapter(BigDecimal.class);
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public Summary read(JsonReader in) throws IOException {
            Summary jsonSummary = null;

            // A JSON null, or any value that is not an object, is consumed with skipValue so the
            // reader moves past it, and the method returns null. For example, a bare number 5
            // where a Summary is expected yields null.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonSummary = new Summary();

                    in.beginObject();

                    while (in.hasNext()) {
                        String jsonTag = in.nextName();

                        // Null member values are consumed without calling a setter, so that field
                        // stays null.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                        } else {
                            switch (jsonTag) {
                                case "Price": {
                                    jsonSummary.setPrice(mBigDecimalAdapter.read(in));

                                    break;
                                }
                                case "Cover": {
                                    jsonSummary.setCover(mStringAdapter.read(in));

                                    break;
                                }
                                case "Title": {
                                    jsonSummary.setTitle(mStringAdapter.read(in));

                                    break;
                                }
                                case "SubTitle": {
                                    jsonSummary.setSubTitle(mStringAdapter.read(in));

                                    break;
                                }
                                // Unrecognised member names are skipped together with their whole
                                // value.
                                default: {
                                    in.skipValue();

                                    break;
                                }
                            }
                        }
                    }

                    in.endObject();
                } else {
                    in.skipValue();
                }
            } else {
                in.skipValue();
            }

            return jsonSummary;
        }

        @Override
        public void write(JsonWriter out, Summary value) throws IOException {
            out.beginObject();

            if (value.getPrice() != null) {
                out.name("Price");
                mBigDecimalAdapter.write(out, value.getPrice());
            }

            if (value.getCover() != null) {
                out.name("Cover");
                mStringAdapter.write(out, value.getCover());
            }

            if (value.getTitle() != null) {
                out.name("Title");
                mStringAdapter.write(out, value.getTitle());
            }

            if (value.getSubTitle() != null) {
                out.name("SubTitle");
                mStringAdapter.write(out, value.getSubTitle());
            }

            out.endObject();
        }
    }
}
