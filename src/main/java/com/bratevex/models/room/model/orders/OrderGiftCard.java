/*
 * Carries six values: an int amount, recipient email and note strings, product and payment method
 * ids, and an int quantity. It converts them to and from JSON with the nested Gson adapter. An
 * instance is built either empty and filled by setters, which is what read does, or all at once
 * through the six-argument constructor. On write the four numbers are always present and the two
 * strings only when non-null; on read any null or missing key leaves its field at 0 or null.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OrderGiftCard {

    /**
     * Serialised under "giftCodeAmount", a key that does not match the field name, so read and
     * write must keep using that same key.
     */
    @SerializedName("giftCodeAmount")
    private int mGiftCardAmount;
    @SerializedName("giftRecipientEmail")
    private String mGiftCardEmailRecipient;
    @SerializedName("giftNote")
    private String mGiftCardMessage;
    @SerializedName("productId")
    private long mProductId;
    @SerializedName("paymentMethodId")
    private long mPaymentMethodId;
    @SerializedName("quantity")
    private int mQuantity;

    /**
     * Used by read, which then sets only the keys actually present in the JSON.
     */
    public OrderGiftCard() {}

    /**
     * Delegates to the setters in order, so the result equals the no-argument constructor followed
     * by each setter; null is accepted for either string and makes write omit that key.
     */
    public OrderGiftCard(int giftCardAmount, String giftCardEmailRecipient, String giftCardMessage, long productId, long paymentMethodId, int quantity) {
        setGiftCardAmount(giftCardAmount);
        setGiftCardEmailRecipient(giftCardEmailRecipient);
        setGiftCardMessage(giftCardMessage);
        setProductId(productId);
        setPaymentMethodId(paymentMethodId);
        setQuantity(quantity);
    }

    public final void setGiftCardAmount(int giftCardAmount) {
        mGiftCardAmount = giftCardAmount;
    }

    public final void setGiftCardEmailRecipient(String giftCardEmailRecipient) {
        mGiftCardEmailRecipient = giftCardEmailRecipient;
    }

    public final void setGiftCardMessage(String giftCardMessage) {
        mGiftCardMessage = giftCardMessage;
    }

    public final void setProductId(long productId) {
        mProductId = productId;
    }

    public final void setPaymentMethodId(long paymentMethodId) {
        mPaymentMethodId = paymentMethodId;
    }

    public final void setQuantity(int quantity) {
        mQuantity = quantity;
    }

    public int getGiftCardAmount() {
        return mGiftCardAmount;
    }

    public String getGiftCardEmailRecipient() {
        return mGiftCardEmailRecipient;
    }

    public String getGiftCardMessage() {
        return mGiftCardMessage;
    }

    public long getProductId() {
        return mProductId;
    }

    public long getPaymentMethodId() {
        return mPaymentMethodId;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderGiftCard> {

        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Long> mLongAdapter;

        public GsonTypeAdapter(Gson gson) {
            // Three adapters are fetched once and reused; the Integer one serves both amount and
            // quantity, and the Long one serves both ids.
            mIntegerAdapter = gson.getAdapter(Integer.class);
            mStringAdapter = gson.getAdapter(String.class);
            mLongAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public OrderGiftCard read(JsonReader jsonReader) throws IOException {
            OrderGiftCard jsonOrderGiftCard = null;
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonOrderGiftCard = new OrderGiftCard();
                jsonReader.beginObject(); /* starting with the object */
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    // Skipping nulls here keeps intValue and longValue below from being called on
                    // a null box, so a null amount simply reads as 0.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (key) {
                        case "giftCodeAmount":
                            // JsonReader yields an int only when the value fits exactly, so 2.5,
                            // or a number beyond int range, makes this read throw instead of
                            // rounding.
                            jsonOrderGiftCard.setGiftCardAmount(mIntegerAdapter.read(jsonReader).intValue());
                            break;
                        case "giftRecipientEmail":
                            // The String adapter also accepts a number or boolean token and
                            // returns its text.
                            jsonOrderGiftCard.setGiftCardEmailRecipient(mStringAdapter.read(jsonReader));
                            break;
                        case "giftNote":
                            jsonOrderGiftCard.setGiftCardMessage(mStringAdapter.read(jsonReader));
                            break;
                        case "productId":
                            jsonOrderGiftCard.setProductId(mLongAdapter.read(jsonReader).longValue());
                            break;
                        case "paymentMethodId":
                            jsonOrderGiftCard.setPaymentMethodId(mLongAdapter.read(jsonReader).longValue());
                            break;
                        case "quantity":
                            jsonOrderGiftCard.setQuantity(mIntegerAdapter.read(jsonReader).intValue());
                            break;
                        default:
                            /* skip unknown fields */
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonOrderGiftCard;
        }

        @Override
        public void write(JsonWriter jsonWriter, OrderGiftCard object) throws IOException {
            // Amount, product, payment method and quantity are always written; new
            // OrderGiftCard(50, null, null, 7, 3, 2) writes
            // {"giftCodeAmount":50,"productId":7,"paymentMethodId":3,"quantity":2}.
            jsonWriter.beginObject(); /* starting with the object */
            jsonWriter.name("giftCodeAmount");
            mIntegerAdapter.write(jsonWriter, object.getGiftCardAmount());
            // Each string is written only when set, so reading the output back restores null for
            // any string that was unset.
            if (object.getGiftCardEmailRecipient() != null) {
                jsonWriter.name("giftRecipientEmail");
                mStringAdapter.write(jsonWriter, object.getGiftCardEmailRecipient());
            }
            if (object.getGiftCardMessage() != null) {
                jsonWriter.name("giftNote");
                mStringAdapter.write(jsonWriter, object.getGiftCardMessage());
            }
            jsonWriter.name("productId");
            mLongAdapter.write(jsonWriter, object.getProductId());
            jsonWriter.name("paymentMethodId");
            mLongAdapter.write(jsonWriter, object.getPaymentMethodId());
            jsonWriter.name("quantity");
            mIntegerAdapter.write(jsonWriter, object.getQuantity());
            jsonWriter.endObject();
            return;
        }
    }
}
