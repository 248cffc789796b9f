/*
 * Holds a payment-provider customer record and converts it to and from two formats: an Android
 * Parcel, through writeToParcel and the Parcel constructor reached via CREATOR, and JSON, through
 * the nested Gson adapter. The Parcel path writes and reads fields in one fixed order and stores
 * the type as its enum constant name; the person is not part of it. The JSON path uses the same
 * member names as the SerializedName annotations. On write it leaves out null fields. On read it
 * skips null or unknown members, so those fields keep their defaults.
 */
package com.bratevex.models.room.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.PaymentProviderType;
import com.bratevex.models.room.model.users.Person;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Customer implements Parcelable
{
    @SerializedName("Id")
    private String mId;
    @SerializedName("Type")
    private PaymentProviderType mType;
    @SerializedName("Person")
    private Person mPerson;
    @SerializedName("Environment")
    private String mEnvironment;
    @SerializedName("Active")
    private boolean mActive;
    @SerializedName("StripeCustomerToken")
    private String mStripeToken;

    public Customer()
    {

    }

    /**
     * Reads fields in the same order writeToParcel writes them: id, type name, environment, active
     * flag, token. Any change to one side must be made on the other too, or every later field is
     * read from the wrong slot. The person is not in the parcel, so it stays null here.
     */
    public Customer(Parcel in)
    {
        setId(in.readString());

        String type = in.readString();
        // A null name stands for a null type; otherwise valueOf must match a constant name
        // exactly, and an unknown name throws IllegalArgumentException.
        if (type != null)
        {
            setType(PaymentProviderType.valueOf(type));
        }

        setEnvironment(in.readString());
        // The flag travels as an int: 1 reads as true, and any other value, such as 0, reads as
        // false.
        setActive(in.readInt() == 1);
        setStripeToken(in.readString());
    }

    public String getId()
    {
        return mId;
    }

    public PaymentProviderType getType()
    {
        return mType;
    }

    public Person getPerson()
    {
        return mPerson;
    }

    public String getEnvironment()
    {
        return mEnvironment;
    }

    public boolean getActive()
    {
        return mActive;
    }

    public String getStripeToken()
    {
        return mStripeToken;
    }

    public final void setId(String id)
    {
        mId = id;
    }

    public final void setType(PaymentProviderType type)
    {
        mType = type;
    }

    public final void setPerson(Person person)
    {
        mPerson = person;
    }

    public final void setEnvironment(String environment)
    {
        mEnvironment = environment;
    }

    public final void setActive(boolean active)
    {
        mActive = active;
    }

    public final void setStripeToken(String stripeToken)
    {
        mStripeToken = stripeToken;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(getId());
        // Stores the enum by name so the constructor can rebuild it with valueOf; a null type is
        // written as a null string.
        dest.writeString(getType() != null ? getType().name() : null);
        dest.writeString(getEnvironment());
        dest.writeInt(getActive() ? 1 : 0);
        dest.writeString(getStripeToken());
    }

    /**
     * Used by the Android framework to rebuild Customer objects and arrays from a parcel;
     * Parcelable requires the field to be named CREATOR.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>()
    {
        @Override
        public Customer createFromParcel(Parcel in)
        {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size)
        {
            return new Customer[size];
        }
    };

    /**
     * Reads and writes Customer JSON member by member, using field adapters looked up once from
     * the given Gson instance in the constructor.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Customer>
    {
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<PaymentProviderType> mPaymentProviderTypeAdapter;
        private final TypeAdapter<Person> mPersonAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;

        public GsonTypeAdapter(Gson gson)
        {
            mStringAdapter = gson.getAdapter(String.class);
            mPaymentProviderTypeAdapter = gson.getAdapter(PaymentProviderType.class);
            mPersonAdapter = gson.getAdapter(Person.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public Customer read(JsonReader reader) throws IOException
        {
            // A JSON null is consumed and maps to a null Customer.
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            }

            Customer jsonCustomer = null;
            // Any token other than null or an object yields a null result.
            if (reader.peek() == JsonToken.BEGIN_OBJECT)
            {
                jsonCustomer = new Customer();
                reader.beginObject();
                while (reader.hasNext())
                {
                    String name = reader.nextName();
                    // A null member is skipped, so its field keeps its default: null for object
                    // fields, false for Active.
                    if (reader.peek() == JsonToken.NULL)
                    {
                        reader.skipValue();
                    }
                    else
                    {
                        switch (name)
                        {
                            case "Id":
                                jsonCustomer.setId(mStringAdapter.read(reader));
                                break;
                            case "Type":
                                jsonCustomer.setType(mPaymentProviderTypeAdapter.read(reader));
                                break;
                            case "Person":
                                jsonCustomer.setPerson(mPersonAdapter.read(reader));
                                break;
                            case "Environment":
                                jsonCustomer.setEnvironment(mStringAdapter.read(reader));
                                break;
                            case "Active":
                                // The Boolean returned by the adapter is unboxed into the
                                // primitive flag.
                                jsonCustomer.setActive(mBooleanAdapter.read(reader));
                                break;
                            case "StripeCustomerToken":
                                jsonCustomer.setStripeToken(mStringAdapter.read(reader));
                                break;
                            // Unknown members are skipped so that extra members do not stop
                            // parsing.
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                }
                reader.endObject();
            }

            return jsonCustomer;
        }

        @Override
        public void write(JsonWriter writer, Customer customer) throws IOException
        {
            if (customer == null)
            {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Null fields are left out rather than written as JSON null, which matches read
            // treating a missing member and a null member alike.
            if (customer.getId() != null)
            {
                writer.name("Id");
                mStringAdapter.write(writer, customer.getId());
            }
            if (customer.getType() != null)
            {
                writer.name("Type");
                mPaymentProviderTypeAdapter.write(writer, customer.getType());
            }
            if (customer.getPerson() != null)
            {
                writer.name("Person");
                mPersonAdapter.write(writer, customer.getPerson());
            }
            if (customer.getEnvironment() != null)
            {
                writer.name("Environment");
                mStringAdapter.write(writer, customer.getEnvironment());
            }
            // Active is always written because the primitive flag has no null state; it is boxed
            // to Boolean for the adapter.
            writer.name("Active");
            mBooleanAdapter.write(writer, customer.getActive());
            if (customer.getStripeToken() != null)
            {
                writer.name("StripeCustomerToken");
                mStringAdapter.write(writer, customer.getStripeToken());
            }
            writer.endObject();
        }
    }

}
