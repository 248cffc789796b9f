/*
 * Links an order to a payment method by their numeric ids and converts that pair to and from JSON
 * through its nested Gson adapter, using the member names orderId and paymentMethodId. Reading
 * fills a new instance member by member and ignores nulls and unknown names. Writing always emits
 * both ids.
 */
package com.bratevex.models.room.model.payment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OrderPaymentMethod
{
    /**
     * The ids are primitives, so an instance made with the no-argument constructor, or read from
     * JSON that lacks a member, holds 0 for that id.
     */
    @SerializedName("orderId")
    private long mOrderId;
    @SerializedName("paymentMethodId")
    private long mPaymentMethodId;

    public OrderPaymentMethod()
    {

    }

    public OrderPaymentMethod(long orderId, long paymentMethodId)
    {
        setOrderId(orderId);
        setPaymentMethodId(paymentMethodId);
    }

    public long getOrderId()
    {
        return mOrderId;
    }

    public long getPaymentMethodId()
    {
        return mPaymentMethodId;
    }

    public final void setOrderId(long orderId)
    {
        mOrderId = orderId;
    }

    public final void setPaymentMethodId(long paymentMethodId)
    {
        mPaymentMethodId = paymentMethodId;
    }

    /**
     * Converts an OrderPaymentMethod using a single Long adapter, taken from the Gson instance and
     * shared by both id fields.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<OrderPaymentMethod>
    {
        private final TypeAdapter<Long> mLongAdapter;

        public GsonTypeAdapter(Gson gson)
        {
            mLongAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public OrderPaymentMethod read(JsonReader reader) throws IOException
        {
            // A JSON null is consumed and yields a null result; any token other than an object
            // also yields null.
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            }

            OrderPaymentMethod jsonOrderPaymentMethod = null;
            if (reader.peek() == JsonToken.BEGIN_OBJECT)
            {
                jsonOrderPaymentMethod = new OrderPaymentMethod();
                reader.beginObject();
                while (reader.hasNext())
                {
                    String name = reader.nextName();
                    // A null id is skipped and its field keeps 0; otherwise the Long read is
                    // unboxed. For example, {"orderId": 5, "paymentMethodId": null} gives orderId
                    // 5 and paymentMethodId 0.
                    if (reader.peek() == JsonToken.NULL)
                    {
                        reader.skipValue();
                    }
                    else
                    {
                        switch (name)
                        {
                            case "orderId":
                                jsonOrderPaymentMethod.setOrderId(mLongAdapter.read(reader));
                                break;
                            case "paymentMethodId":
                                jsonOrderPaymentMethod.setPaymentMethodId(mLongAdapter.read(reader));
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                }
                reader.endObject();
            }

            return jsonOrderPaymentMethod;
        }

        @Override
        public void write(JsonWriter writer, OrderPaymentMethod paymentMethod) throws IOException
        {
            // Both ids are written every time, boxed into Long for the adapter, so a zero id
            // appears as 0 in the output rather than being left out.
            writer.beginObject();
            writer.name("orderId");
            mLongAdapter.write(writer, paymentMethod.getOrderId());
            writer.name("paymentMethodId");
            mLongAdapter.write(writer, paymentMethod.getPaymentMethodId());
            writer.endObject();
        }
    }
}
