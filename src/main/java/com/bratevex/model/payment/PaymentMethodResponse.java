/*
 * Holds the server's reply to a payment-method request: a success flag, an optional error message
 * and the returned PaymentMethod. The nested GsonTypeAdapter reads and writes this shape by hand.
 * It hands the nested method to the adapter that the supplied Gson gives for PaymentMethod, so it
 * must be built with a Gson that can produce that adapter. Reading creates a model only for a JSON
 * object, while JSON null or any other token yields null.
 */
package com.bratevex.model.payment;

import com.bratevex.models.room.model.payment.PaymentMethod;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PaymentMethodResponse {
    /**
     * Stays false when the reply omits the key or sends null, because the reader then never calls
     * setSuccess.
     */
    @SerializedName("success")       private boolean mSuccess;
    @SerializedName("error")         private String mError;
    @SerializedName("paymentMethod") private PaymentMethod mPaymentMethod;

    public final void setSuccess(boolean value) {
        mSuccess = value;
    }

    public final void setError(String value) {
        mError = value;
    }

    public final void setPaymentMethod(PaymentMethod value) {
        mPaymentMethod = value;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }

    public final static class GsonTypeAdapter extends TypeAdapter<PaymentMethodResponse> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<PaymentMethod> mPaymentMethodAdapter;

        /**
         * Each delegate adapter is looked up once, when this adapter is built, and reused by every
         * read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mPaymentMethodAdapter = gson.getAdapter(PaymentMethod.class);
        }

        @Override
        public PaymentMethodResponse read(JsonReader jsonReader) throws IOException {
            PaymentMethodResponse model = null;

            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    model = new PaymentMethodResponse();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        switch (jsonReader.nextName()) {
                            case "success":
                                // continue resumes the while loop and passes over break. skipValue
                                // has already consumed the null, so the field keeps its default
                                // and setSuccess never unboxes a null Boolean.
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setSuccess(mBooleanAdapter.read(jsonReader));
                                break;
                            case "error":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setError(mStringAdapter.read(jsonReader));
                                break;
                            case "paymentMethod":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setPaymentMethod(mPaymentMethodAdapter.read(jsonReader));
                                break;
                            default:
                                // Unknown keys are consumed and dropped, so extra fields in the
                                // reply don't break parsing.
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                } else {
                    // A value that is neither null nor an object, such as an array, is consumed
                    // whole and null is returned.
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.nextNull();
            }

            return model;
        }

        @Override
        public void write(JsonWriter jsonWriter, PaymentMethodResponse object) throws IOException {
            jsonWriter.beginObject();

            // success is always written, as true or false, while error and paymentMethod appear
            // only when non-null, so null fields stay absent after a round trip.
            jsonWriter.name("success"); mBooleanAdapter.write(jsonWriter, object.getSuccess());
            if (object.getError() != null) {jsonWriter.name("error"); mStringAdapter.write(jsonWriter, object.getError());}
            if (object.getPaymentMethod() != null) {jsonWriter.name("paymentMethod"); mPaymentMethodAdapter.write(jsonWriter, object.getPaymentMethod());}

            jsonWriter.endObject();
        }
    }
}
