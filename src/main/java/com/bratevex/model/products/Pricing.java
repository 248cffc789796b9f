/*
 * Holds one price breakdown (subtotal, tax, shipping, total, coupon discount, credit applied,
 * subscription price, a Summaries value and a ShippingOptionDetails value) and moves it through
 * two formats. The Parcel constructor and writeToParcel carry it between Android components, and
 * they depend on both walking the fields in one fixed order. The nested GsonTypeAdapter reads and
 * writes the JSON form by hand. Every field is a nullable reference: a Parcel carries the null
 * through, and the JSON writer leaves the key out.
 */
package com.bratevex.model.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.model.orders.ShippingOptionDetails;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Implements Parcelable so an instance can travel in an Intent or Bundle; the static CREATOR below
 * is what Android looks up to rebuild it.
 */
public class Pricing implements Parcelable {

    /**
     * The sub total.
     */
    @SerializedName("SubTotal")
    private Float mSubTotal;

    /**
     * The tax.
     */
    @SerializedName("Tax")
    private Float mTax;

    /**
     * The shipping.
     */
    @SerializedName("Shipping")
    private Float mShipping;

    /**
     * The total.
     */
    @SerializedName("Total")
    private Float mTotal;

    /**
     * The coupon discount.
     */
    @SerializedName("CouponDiscount")
    private Float mCouponDiscount;

    /**
     * The credit applied.
     */
    @SerializedName("CreditApplied")
    private Float mCreditApplied;

    /**
     * The subscription price.
     */
    @SerializedName("SubscriptionPrice")
    private Float mSubscriptionPrice;

    /**
     * The summary.
     */
    @SerializedName("Summary")
    private Summaries mSummary;

    /**
     * The Calculated Shipping Option.
     */
    @SerializedName("CalculatedShippingOption")
    private ShippingOptionDetails mCalculatedShippingOption;

    /**
     * Leaves every field null; the JSON adapter starts from this and sets only the keys it finds.
     */
    public Pricing() {}

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. A Parcel has no field names, so
     * each read must match the write at the same position. Adding, removing or reordering a field
     * in one method but not the other shifts later values into the wrong fields or fails a cast.
     */
    public Pricing(Parcel parcel) {
        // Read the values in the order they were written
        final Float subTotal = (Float) parcel.readSerializable();
        setSubTotal(subTotal);

        final Float tax = (Float) parcel.readSerializable();
        setTax(tax);

        final Float shipping = (Float) parcel.readSerializable();
        setShipping(shipping);

        final Float total = (Float) parcel.readSerializable();
        setTotal(total);

        final Float couponDiscount = (Float) parcel.readSerializable();
        setCouponDiscount(couponDiscount);

        final Float creditApplied = (Float) parcel.readSerializable();
        setCreditApplied(creditApplied);

        final Float subscriptionPrice = (Float) parcel.readSerializable();
        setSubscriptionPrice(subscriptionPrice);

        // Each nested Parcelable is read with its own class's loader so the Parcel can find that
        // class when unmarshalling it.
        final Summaries summary = parcel.readParcelable(Summaries.class.getClassLoader());
        setSummary(summary);

        final ShippingOptionDetails calculatedShippingOption =
                parcel.readParcelable(ShippingOptionDetails.class.getClassLoader());
        setCalculatedShippingOption(calculatedShippingOption);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The boxed Float fields go through writeSerializable because they may be null, which
        // writeFloat cannot carry; readSerializable in the constructor gives the null back.
        parcel.writeSerializable(getSubTotal());
        parcel.writeSerializable(getTax());
        parcel.writeSerializable(getShipping());
        parcel.writeSerializable(getTotal());
        parcel.writeSerializable(getCouponDiscount());
        parcel.writeSerializable(getCreditApplied());
        parcel.writeSerializable(getSubscriptionPrice());
        // The flags received here are passed on unchanged to the nested Parcelables.
        parcel.writeParcelable(getSummary(), i);
        parcel.writeParcelable(getCalculatedShippingOption(), i);
    }

    /**
     * Android finds this static field by name when unparcelling a Pricing; createFromParcel
     * delegates to the Parcel constructor, and newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<Pricing> CREATOR =  new Parcelable.Creator<Pricing>() {

        @Override
        public Pricing createFromParcel(Parcel in) {
            return new Pricing(in);
        }

        @Override
        public Pricing[] newArray(int size) {
            return new Pricing[size];
        }
    };

    /**
     * The setters are final because the Parcel constructor calls them, and a subclass override
     * would run before that subclass's own fields were initialised.
     */
    public final void setSubTotal(Float subTotal) {
        mSubTotal = subTotal;
    }

    public final void setTax(Float tax) {
        mTax = tax;
    }

    public final void setShipping(Float shipping) {
        mShipping = shipping;
    }

    public final void setTotal(Float total) {
        mTotal = total;
    }

    public final void setCouponDiscount(Float couponDiscount) {
        mCouponDiscount = couponDiscount;
    }

    public final void setCreditApplied(Float creditApplied) {
        mCreditApplied = creditApplied;
    }

    public final void setSubscriptionPrice(Float subscriptionPrice) {
        mSubscriptionPrice = subscriptionPrice;
    }

    public final void setSummary(Summaries summary) {
        mSummary = summary;
    }

    public final void setCalculatedShippingOption(
            ShippingOptionDetails calculatedShippingOption
    ) {
        mCalculatedShippingOption = calculatedShippingOption;
    }

    public Float getSubTotal() {
        return mSubTotal;
    }

    public Float getTax() {
        return mTax;
    }

    public Float getShipping() {
        return mShipping;
    }

    public Float getTotal() {
        return mTotal;
    }

    public Float getCouponDiscount() {
        return mCouponDiscount;
    }

    public Float getCreditApplied() {
        return mCreditApplied;
    }

    public Float getSubscriptionPrice() {
        return mSubscriptionPrice;
    }

    public Summaries getSummary() {
        return mSummary;
    }

    public ShippingOptionDetails getCalculatedShippingOption() {
        return mCalculatedShippingOption;
    }

    /**
     * Converts Pricing to and from JSON field by field. Its key strings are written out separately
     * from the SerializedName values above, so renaming a key means editing both places.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Pricing> {

        private final TypeAdapter<Float>                  mFloatAdapter;
        private final TypeAdapter<Summaries>              mSummariesAdapter;
        private final TypeAdapter<ShippingOptionDetails>  mShippingOptionDetailsAdapter;

        /**
         * The element adapters are looked up once here and reused on every read and write.
         * Whatever the given Gson resolves for Float, Summaries and ShippingOptionDetails decides
         * how those values are parsed.
         */
        public GsonTypeAdapter(Gson gson) {
            mFloatAdapter = gson.getAdapter(Float.class);
            mSummariesAdapter = gson.getAdapter(Summaries.class);
            mShippingOptionDetailsAdapter = gson.getAdapter(ShippingOptionDetails.class);
        }

        @Override
        public Pricing read(JsonReader jsonReader) throws IOException {
            // This stays null unless the next token opens an object, so a JSON null and any value
            // of another kind both yield a null Pricing.
            Pricing jsonPricing = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonPricing = new Pricing();
                    jsonReader.beginObject();
                    String jsonFieldName;
                    while (jsonReader.hasNext()) {
                        jsonFieldName = jsonReader.nextName();

                        // A key whose value is JSON null is consumed and skipped, leaving that
                        // field null; for example, {"Total": 12.5, "Tax": null} gives a Total of
                        // 12.5 and a null Tax.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch(jsonFieldName) {
                            case "SubTotal": {
                                jsonPricing.setSubTotal(mFloatAdapter.read(jsonReader));
                                break;
                            }
                            case "Tax": {
                                jsonPricing.setTax(mFloatAdapter.read(jsonReader));
                                break;
                            }
                            case "Shipping": {
                                jsonPricing.setShipping(mFloatAdapter.read(jsonReader));
                                break;
                            }
                            case "Total": {
                                jsonPricing.setTotal(mFloatAdapter.read(jsonReader));
                                break;
                            }
                            case "CouponDiscount": {
                                jsonPricing.setCouponDiscount(mFloatAdapter.read(jsonReader));
                                break;
                            }
                            case "CreditApplied": {
                                jsonPricing.setCreditApplied(mFloatAdapter.read(jsonReader));
                                break;
                            }
                            case "SubscriptionPrice": {
                                jsonPricing.setSubscriptionPrice(mFloatAdapter.read(jsonReader));
                                break;
                            }
                            case "Summary": {
                                jsonPricing.setSummary(mSummariesAdapter.read(jsonReader));
                                break;
                            }
                            case "CalculatedShippingOption": {
                                jsonPricing.setCalculatedShippingOption(
                                        mShippingOptionDetailsAdapter.read(jsonReader));
                                break;
                            }
                            // An unknown key has its whole value skipped, including any nested
                            // objects and arrays, so extra keys do not break parsing.
                            default: {
                                jsonReader.skipValue();
                                break;
                            }
                        }
                    }
                    // Consuming the closing brace leaves the reader positioned for whatever
                    // encloses this object.
                    jsonReader.endObject();
                } else {
                    // A number, string, boolean or array in place of the object is consumed so the
                    // reader stays in step, and null is returned.
                    jsonReader.skipValue();
                }
            } else {
                // The null token must be consumed here; otherwise the enclosing reader would see
                // it again.
                jsonReader.nextNull();
            }
            return jsonPricing;
        }

        @Override
        public void write(JsonWriter jsonWriter, Pricing object) throws IOException {
            // Writes only the non-null fields, in a fixed order. A Pricing with only Total set to
            // 12.5 becomes {"Total":12.5}, and the reader above restores the other fields as null.
            jsonWriter.beginObject();

            // Add the SubTotal Value
            if (object.getSubTotal() != null) {
                jsonWriter.name("SubTotal");
                mFloatAdapter.write(jsonWriter, object.getSubTotal());
            }

            // Add the Tax Value
            if (object.getTax() != null) {
                jsonWriter.name("Tax");
                mFloatAdapter.write(jsonWriter, object.getTax());
            }

            // Add the Shipping Value
            if (object.getShipping() != null) {
                jsonWriter.name("Shipping");
                mFloatAdapter.write(jsonWriter, object.getShipping());
            }

            // Add the Total Value
            if (object.getTotal() != null) {
                jsonWriter.name("Total");
                mFloatAdapter.write(jsonWriter, object.getTotal());
            }

            // Add the CouponDiscount Value
            if (object.getCouponDiscount() != null) {
                jsonWriter.name("CouponDiscount");
                mFloatAdapter.write(jsonWriter, object.getCouponDiscount());
            }

            // Add the Credit Applied Value
            if (object.getCreditApplied() != null) {
                jsonWriter.name("CreditApplied");
                mFloatAdapter.write(jsonWriter, object.getCreditApplied());
            }

            // Add the Subscription Price Value
            if (object.getSubscriptionPrice() != null) {
                jsonWriter.name("SubscriptionPrice");
                mFloatAdapter.write(jsonWriter, object.getSubscriptionPrice());
            }

            // Add the Summary Value
            if (object.getSummary() != null) {
                jsonWriter.name("Summary");
                mSummariesAdapter.write(jsonWriter, object.getSummary());
            }

            // Add the CalculatedShippingOption Value
            if (object.getCalculatedShippingOption() != null) {
                jsonWriter.name("CalculatedShippingOption");
                mShippingOptionDetailsAdapter.write(jsonWriter, object.getCalculatedShippingOption());
            }

            jsonWriter.endObject();
        }
    }
}
