/*
 * Holds a server reply listing payment methods, with a success flag and an optional error text,
 * and converts it to and from JSON through its nested Gson adapter. The adapter's read walks the
 * JSON object key by key and fills the fields through the setters, while write takes them back
 * through the getters, so both sides use the same three keys. Reading and writing agree that a
 * missing key and a null value both leave a field at its default.
 */
package com.bratevex.model.payment;

import com.bratevex.models.room.model.payment.PaymentMethod;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class PaymentMethodsResponse {
    @SerializedName("error")
    private String mError;
    @SerializedName("paymentMethods")
    private List<PaymentMethod> mPaymentMethods;
    @SerializedName("success")
    private boolean mSuccess;
    
    public final void setSuccess(final boolean pSuccess) {
        mSuccess = pSuccess;
    }
    
    public final void setError(final String pError) {
        mError = pError;
    }
    
    public final void setPaymentMethods(final List<PaymentMethod> pPaymentMethods) {
        mPaymentMethods = pPaymentMethods;
    }
    
    public boolean getSuccess() {
        return mSuccess;
    }
    
    public String getError() {
        return mError;
    }
    
    public List<PaymentMethod> getPaymentMethods() {
        return mPaymentMethods;
    }
    
    /** Json serialization methods **/
    
    public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodsResponse> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<PaymentMethod>> mPaymentMethodListAdapter;
        
        /**
         * Looks up the three delegate adapters once from the given Gson instance; the TypeToken
         * subclass keeps the generic element type, so each list item is handled by the adapter
         * Gson has for PaymentMethod.
         */
        public GsonTypeAdapter(final Gson pGson) {
            mBooleanAdapter = pGson.getAdapter(Boolean.class);
            mStringAdapter = pGson.getAdapter(String.class);
            mPaymentMethodListAdapter = pGson.getAdapter(new TypeToken<List<PaymentMethod>>() {});
        }
        
        @Override
        public PaymentMethodsResponse read(final JsonReader pReader) throws IOException {
            PaymentMethodsResponse jsonPaymentMethodsResponse = null;
            if (pReader.peek() != JsonToken.NULL) {
                if (pReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonPaymentMethodsResponse = new PaymentMethodsResponse();
                    pReader.beginObject();
                    while (pReader.hasNext()) {
                        final String name = pReader.nextName();
                        // An explicit null is consumed here and the field keeps its default, so
                        // {"error":null} leaves getError() null; it also means the Boolean read
                        // below never has a null to unbox.
                        if (pReader.peek() == JsonToken.NULL) {
                            pReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "success":
                                jsonPaymentMethodsResponse.setSuccess(mBooleanAdapter.read(pReader));
                                // continue moves straight to the next key; when a key repeats, the
                                // later value overwrites the earlier one.
                                continue;
                            case "error":
                                jsonPaymentMethodsResponse.setError(mStringAdapter.read(pReader));
                                continue;
                            case "paymentMethods":
                                jsonPaymentMethodsResponse.setPaymentMethods(mPaymentMethodListAdapter.read(pReader));
                                continue;
                            default:
                                // The whole value of an unknown key is skipped, nested objects
                                // included, so extra fields are ignored; break then leaves the
                                // switch and the loop reads the next name.
                                pReader.skipValue();
                                break;
                        }
                    }
                    // Must follow the loop so the reader is left positioned after this object for
                    // the caller.
                    pReader.endObject();
                } else {
                    pReader.skipValue();
                }
            } else {
                pReader.nextNull();
            }
            
            return jsonPaymentMethodsResponse;
        }
        
        @Override
        public void write(final JsonWriter pWriter, final PaymentMethodsResponse pPaymentMethodsResponse) throws IOException {
            pWriter.beginObject();
            
            pWriter.name("success");
            mBooleanAdapter.write(pWriter, pPaymentMethodsResponse.getSuccess());
            
            if (pPaymentMethodsResponse.getError() != null) {
                pWriter.name("error");
                mStringAdapter.write(pWriter, pPaymentMethodsResponse.getError());
            }
            if (pPaymentMethodsResponse.getPaymentMethods() != null) {
                pWriter.name("paymentMethods");
                mPaymentMethodListAdapter.write(pWriter, pPaymentMethodsResponse.getPaymentMethods());
            }
            pWriter.endObject();
        }
    }
}
