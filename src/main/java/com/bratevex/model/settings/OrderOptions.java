/*
 * Carries ordering options, which are a country list, two boolean flags and a list of payment
 * provider types, and moves them both across Android Parcels and to and from JSON. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them: countries, then the
 * hardcover flag as an int, then the reverse flag as an int, then a provider count followed by
 * each provider as a Serializable. The nested Gson adapter maps the same four fields by their JSON
 * names and leaves out either list when it is null.
 */
package com.bratevex.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.PaymentProviderType;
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

public class OrderOptions implements Parcelable {

    @SerializedName("Countries")
    private List<Country> mCountries;

    public final void setCountries(List<Country> countries) {
        mCountries = countries;
    }

    public List<Country> getCountries() {
        return mCountries;
    }

    @SerializedName("DefaultHardcover")
    private boolean mDefaultHardcover;

    public final void setDefaultHardcover(boolean defaultHardcover) {
        mDefaultHardcover = defaultHardcover;
    }

    public boolean getDefaultHardcover() {
        return mDefaultHardcover;
    }

    @SerializedName("ReverseSpeedAndOptions")
    private boolean mReverseSpeedAndOptions;

    public final void setReverseSpeedAndOptions(boolean reverseSpeedAndOptions) {mReverseSpeedAndOptions = reverseSpeedAndOptions;}

    public boolean getReverseSpeedAndOptions() { return mReverseSpeedAndOptions; }

    @SerializedName("PaymentMethodProviders")
    private List<PaymentProviderType> mPaymentMethodProviders;

    public final void setPaymentMethodProviders(List<PaymentProviderType> paymentMethodProviders) {
        mPaymentMethodProviders = paymentMethodProviders;
    }

    public List<PaymentProviderType> getPaymentMethodProviders() {
        return mPaymentMethodProviders;
    }

    public OrderOptions() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Reading in any other order
     * would shift every later value into the wrong field.
     */
    public OrderOptions(Parcel in) {
        ArrayList<Country> countries = in.createTypedArrayList(Country.CREATOR);
        setCountries(countries);

        int recommendedInt = in.readInt();

        // Booleans travel as ints: 1 becomes true, and any other value becomes false.
        setDefaultHardcover(recommendedInt == 1 ? true : false);
        setReverseSpeedAndOptions(in.readInt() == 1 ? true : false);

        // A count of -1 marks a null provider list, so the list stays null, while 0 gives an empty
        // list. For example, the sequence 2, A, B rebuilds the two-element list [A, B].
        int count = in.readInt();

        if (count >= 0) {
            List<PaymentProviderType> list = new ArrayList<PaymentProviderType>();

            for (int i = 0; i < count; i++) {
                // Each provider comes back as a Serializable and is cast to PaymentProviderType,
                // the type writeToParcel stored.
                PaymentProviderType memberAtI = (PaymentProviderType) in.readSerializable();
                list.add(memberAtI);
            }

            setPaymentMethodProviders(list);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getCountries());
        dest.writeInt(getDefaultHardcover() ? 1 : 0);
        dest.writeInt(getReverseSpeedAndOptions() ? 1 : 0);

        // A null list is written as -1 instead of a size, so the reading constructor can tell a
        // null list from an empty one.
        if (getPaymentMethodProviders() == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(getPaymentMethodProviders().size());

            for (PaymentProviderType paymentProviderType : getPaymentMethodProviders()) {
                dest.writeSerializable(paymentProviderType);
            }
        }
    }

    /**
     * Android uses this CREATOR to rebuild OrderOptions from a Parcel and to allocate typed arrays
     * of them.
     */
    public static final Creator<OrderOptions> CREATOR = new Creator<OrderOptions>() {
        @Override
        public OrderOptions createFromParcel(Parcel in) {
            return new OrderOptions(in);
        }

        @Override
        public OrderOptions[] newArray(int size) {
            return new OrderOptions[size];
        }
    };

    public static final class GsonTypeAdapter extends TypeAdapter<OrderOptions> {
        private final TypeAdapter<List<Country>> mCountryListAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<List<PaymentProviderType>> mPaymentProviderTypeListAdapter;

        /**
         * The list adapters are requested through TypeToken so that Gson sees the element types,
         * which plain List.class would erase.
         */
        public GsonTypeAdapter(Gson gson) {
            mCountryListAdapter = gson.getAdapter(new TypeToken<List<Country>>() {
            });
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mPaymentProviderTypeListAdapter = gson.getAdapter(new TypeToken<List<PaymentProviderType>>() {
            });
        }

        @Override
        public OrderOptions read(JsonReader reader) throws IOException {
            // A JSON null, or any value that is not an object, yields null instead of an
            // OrderOptions.
            if (reader.peek() == JsonToken.NULL) {
                return null;
            }

            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }

            OrderOptions jsonOrderOptions = new OrderOptions();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Null members are skipped, so a null flag stays false and a null list stays null.
                // Skipping them also stops a null Boolean from being unboxed in the primitive
                // setters.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                // Keys must match exactly. Unknown keys are skipped, and a repeated key overwrites
                // the earlier value.
                switch (name) {
                    case "Countries":
                        jsonOrderOptions.setCountries(mCountryListAdapter.read(reader));
                        break;
                    case "DefaultHardcover":
                        jsonOrderOptions.setDefaultHardcover(mBooleanAdapter.read(reader));
                        break;
                    case "ReverseSpeedAndOptions":
                        jsonOrderOptions.setReverseSpeedAndOptions(mBooleanAdapter.read(reader));
                        break;
                    case "PaymentMethodProviders":
                        jsonOrderOptions.setPaymentMethodProviders(mPaymentProviderTypeListAdapter.read(reader));
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();

            return jsonOrderOptions;
        }

        @Override
        public void write(JsonWriter writer, OrderOptions object) throws IOException {
            writer.beginObject();
            // Null lists are left out entirely, while both flags are always written. Reading this
            // output back therefore restores the lists as null and the flags as they were.
            if (object.getCountries() != null) {
                writer.name("Countries");
                mCountryListAdapter.write(writer, object.getCountries());
            }
            writer.name("DefaultHardcover");
            mBooleanAdapter.write(writer, object.getDefaultHardcover());

            writer.name("ReverseSpeedAndOptions");
            mBooleanAdapter.write(writer, object.getReverseSpeedAndOptions());

            if (object.getPaymentMethodProviders() != null) {
                writer.name("PaymentMethodProviders");
                mPaymentProviderTypeListAdapter.write(writer, object.getPaymentMethodProviders());
            }
            writer.endObject();
        }
    }
}
