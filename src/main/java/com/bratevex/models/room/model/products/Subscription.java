/*
 * Models a subscription reply from the server: a success flag, an error text, a list of Product
 * entries and two display texts. It can be passed between Android components as a Parcelable,
 * where writeToParcel and the Parcel constructor must handle the five values in the same order. It
 * also converts to and from JSON through its own Gson adapter. In both directions the product list
 * goes through Gson's adapter for List<Product>, so each entry's JSON form is decided there.
 */
package com.bratevex.models.room.model.products;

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
import java.util.ArrayList;
import java.util.List;

/**
 * Model object that represents the subscription.
 */
public class Subscription implements Parcelable {
    //<editor-fold desc="Parcelable">
    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The boolean goes in as an int, 1 for true and 0 for false, because the constructor reads
        // it back with readInt() == 1.
        parcel.writeInt(this.getSuccess() ? 1 : 0);
        parcel.writeString(this.getError());
        // writeTypedList has each Product write itself, and a null list is recorded so that
        // createTypedArrayList gives null back.
        parcel.writeTypedList(this.getProducts());
        parcel.writeString(this.getSubscriptionOptionsText());
        parcel.writeString(this.getBottomText());
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the class, and it
     * rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<Subscription> CREATOR = new Parcelable.Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(final Parcel parcel) {
            return new Subscription(parcel);
        }

        @Override
        public Subscription[] newArray(final int size) {
            return new Subscription[size];
        }
    };
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public Subscription() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: flag, error, product list, options text,
     * bottom text. Moving one read without the matching write shifts every later value.
     */
    public Subscription(final Parcel parcel) {
        this.setSuccess(parcel.readInt() == 1);
        this.setError(parcel.readString());
        final ArrayList<Product> products = parcel.createTypedArrayList(Product.CREATOR);
        this.setProducts(products);
        this.setSubscriptionOptionsText(parcel.readString());
        this.setBottomText(parcel.readString());
    }
    //</editor-fold>

    //<editor-fold desc="Model">
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    @SerializedName("products")
    private List<Product> mProducts;

    @SerializedName("subscriptionOptionsText")
    private String mSubscriptionOptionsText;

    @SerializedName("bottomText")
    private String mBottomText;
    //</editor-fold>

    //<editor-fold desc="Setters">
    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setProducts(List<Product> products) {
        mProducts = products;
    }

    public final void setSubscriptionOptionsText(String subscriptionOptionsText) {
        mSubscriptionOptionsText = subscriptionOptionsText;
    }

    public final void setBottomText(String text) {
        mBottomText = text;
    }
    //</editor-fold>

    //<editor-fold desc="Getters">
    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public List<Product> getProducts() {
        return mProducts;
    }

    public String getSubscriptionOptionsText() {
        return mSubscriptionOptionsText;
    }

    public String getBottomText() {
        return mBottomText;
    }
    //</editor-fold>

    //<editor-fold desc="GsonTypeAdapter">
    public static final class GsonTypeAdapter extends TypeAdapter<Subscription> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        /**
         * A TypeToken subclass is needed because a class literal can't express the element type of
         * List<Product>; with it, Gson picks an adapter that knows the entries are Product.
         */
        private final TypeAdapter<List<Product>> mProductListAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mProductListAdapter = gson.getAdapter(new TypeToken<List<Product>>() {
            });
        }

        /**
         * Returns null for a JSON null, consuming it. Any other non-object value, such as a string
         * or an array, is skipped whole and also gives null, so the reader still ends past it. For
         * an object, null values and unknown keys are skipped, and absent keys keep their
         * defaults: false for success and null for the rest.
         */
        @Override
        public Subscription read(final JsonReader reader) throws IOException {
            Subscription result = null;
            if (reader.peek() != JsonToken.NULL) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    result = new Subscription();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        final String jsonName = reader.nextName();
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                        } else {
                            switch (jsonName) {
                                case "success":
                                    result.setSuccess(mBooleanAdapter.read(reader));
                                    break;
                                case "error":
                                    result.setError(mStringAdapter.read(reader));
                                    break;
                                case "products":
                                    // The list delegate parses the whole array before the loop
                                    // moves on. An empty array gives an empty list, while an
                                    // absent or null key leaves mProducts null.
                                    result.setProducts(mProductListAdapter.read(reader));
                                    break;
                                case "subscriptionOptionsText":
                                    result.setSubscriptionOptionsText(mStringAdapter.read(reader));
                                    break;
                                case "bottomText":
                                    result.setBottomText(mStringAdapter.read(reader));
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        }
                    }
                    reader.endObject();
                } else {
                    reader.skipValue();
                }
            } else {
                reader.nextNull();
            }
            return result;
        }

        /**
         * success is written every time. Each of the other four keys is written only when its
         * value is non-null, so a null product list has no "products" key at all, while an empty
         * list is written as [].
         */
        @Override
        public void write(final JsonWriter writer, final Subscription instance) throws IOException {
            writer.beginObject();
            writer.name("success");
            mBooleanAdapter.write(writer, instance.getSuccess());
            if (instance.getError() != null) {
                writer.name("error");
                mStringAdapter.write(writer, instance.getError());
            }
            if (instance.getProducts() != null) {
                writer.name("products");
                mProductListAdapter.write(writer, instance.getProducts());
            }
            if (instance.getSubscriptionOptionsText() != null) {
                writer.name("subscriptionOptionsText");
                mStringAdapter.write(writer, instance.getSubscriptionOptionsText());
            }
            if (instance.getBottomText() != null) {
                writer.name("bottomText");
                mStringAdapter.write(writer, instance.getBottomText());
            }
            writer.endObject();
        }
    }
    //</editor-fold>

}
