/*
 * Holds a priced, titled group of Summary items and converts it to and from JSON and Android
 * Parcels. The Gson adapter streams the four fields by their JSON names and passes the nested list
 * to a List<Summary> adapter taken from the same Gson instance. The Parcel constructor and
 * writeToParcel copy the same fields in one fixed order, with the list delegated to
 * Summary.CREATOR. Fields that are absent from the JSON or sent as null keep their defaults: 0 for
 * price and null for the rest.
 */
package com.bratevex.model.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class Summaries implements Parcelable {

    @SerializedName("Price")
    private float mPrice;

    @SerializedName("Cover")
    private String mCover;

    @SerializedName("Title")
    private String mTitle;

    /**
     * Items go into a Parcel as a typed list and are rebuilt with Summary.CREATOR, so each element
     * must be a Summary.
     */
    @SerializedName("Details")
    private List<Summary> mDetails;

    public static final Creator<Summaries> CREATOR = new Creator<Summaries>() {

        @Override
        public Summaries createFromParcel(Parcel in) {
            return new Summaries(in);
        }

        @Override
        public Summaries[] newArray(int size) {
            return new Summaries[size];
        }
    };

    public Summaries() { }

    /**
     * Fields must be read in the same order writeToParcel writes them: price, cover, title, details.
     */
    public Summaries(Parcel in) {
        setPrice(in.readFloat());
        setCover(in.readString());
        setTitle(in.readString());
        // createTypedArrayList reads back the element count and each element that writeTypedList
        // wrote in writeToParcel, so the two calls must stay paired.
        setDetails(in.createTypedArrayList(Summary.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Price is a primitive float, so it is always written, even when it was never set and is
        // still 0.
        dest.writeFloat(getPrice());
        dest.writeString(getCover());
        dest.writeString(getTitle());
        dest.writeTypedList(getDetails());
    }

    public final void setPrice(float price){
        mPrice = price;
    }

    public final void setCover(String cover){
        mCover = cover;
    }

    public final void setTitle(String title){
        mTitle = title;
    }

    public final void setDetails(List<Summary> details){
        mDetails = details;
    }

    public float getPrice() {
        return mPrice;
    }

    public String getCover() {
        return mCover;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<Summary> getDetails() {
        return mDetails;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Summaries> {

        private final TypeAdapter<Float> mFloatAdapter;
        private final TypeAdapter<String> mStringAdapter;
        /**
         * A TypeToken is needed here because a plain class literal cannot carry the Summary
         * element type through erasure; Gson then converts each element with its adapter for
         * Summary.
         */
        private final TypeAdapter<List<Summary>> mSummaryListAdapter;

        /**
         * Each adapter is looked up once, and every later read and write reuses it.
         */
        public GsonTypeAdapter(Gson gson) {
            mFloatAdapter = gson.getAdapter(Float.class);
            mStringAdapter = gson.getAdapter(String.class);
            mSummaryListAdapter = gson.getAdapter(new TypeToken<List<Summary>>() {});
        }

        @Override
        public Summaries read(JsonReader in) throws IOException {
            Summaries jsonSummarys = null;

            // A JSON null, or any token that is not an object, makes the method return null.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonSummarys = new Summaries();

                    in.beginObject();

                    while (in.hasNext()) {
                        String jsonTag = in.nextName();

                        // A member whose value is null is consumed and ignored, so that field
                        // keeps its default: 0 for price, null otherwise.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                        } else {
                            switch (jsonTag) {
                                case "Price": {
                                    // setPrice unboxes the Float, and it cannot be null here
                                    // because null values were already skipped above.
                                    jsonSummarys.setPrice(mFloatAdapter.read(in));

                                    break;
                                }
                                case "Cover": {
                                    jsonSummarys.setCover(mStringAdapter.read(in));

                                    break;
                                }
                                case "Title": {
                                    jsonSummarys.setTitle(mStringAdapter.read(in));

                                    break;
                                }
                                case "Details": {
                                    jsonSummarys.setDetails(mSummaryListAdapter.read(in));

                                    break;
                                }
                                // Unknown member names are skipped together with their whole
                                // value, including nested objects or arrays, so extra fields do
                                // not stop parsing.
                                default: {
                                    in.skipValue();

                                    break;
                                }
                            }
                        }
                    }

                    in.endObject();
                }
            }

            return jsonSummarys;
        }

        @Override
        public void write(JsonWriter out, Summaries value) throws IOException {
            out.beginObject();

            out.name("Price");
            mFloatAdapter.write(out, value.getPrice());

            if (value.getCover() != null) {
                out.name("Cover");
                mStringAdapter.write(out, value.getCover());
            }

            if (value.getTitle() != null) {
                out.name("Title");
                mStringAdapter.write(out, value.getTitle());
            }

            if (value.getDetails() != null) {
                out.name("Details");
                mSummaryListAdapter.write(out, value.getDetails());
            }

            out.endObject();
        }
    }
}
