/*
 * Wraps a single pre-approval key string for JSON exchange, with a nested Gson adapter that reads
 * and writes it under the key "preApprovalKey". An empty object or a null value leaves the key
 * null, and writing an instance whose key is null produces {}.
 */
package com.bratevex.models.room.model.payment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PaypalKey {
    @SerializedName("preApprovalKey")
    private String mPreApprovalKey;
    
    /**
     * No-argument form used by the adapter's read, which then fills the key through the setter.
     */
    public PaypalKey() {
    
    }
    
    /**
     * Routes through the setter, which is final, so the constructor calls no overridable method.
     */
    public PaypalKey(final String pPreApprovalKey) {
        setPreApprovalKey(pPreApprovalKey);
    }
    
    public final void setPreApprovalKey(final String pPreApprovalKey) {
        mPreApprovalKey = pPreApprovalKey;
    }
    
    public String getPreApprovalKey() {
        return mPreApprovalKey;
    }
    
    /** Json serialization methods **/
    
    public static final class GsonTypeAdapter extends TypeAdapter<PaypalKey> {
        private final TypeAdapter<String> mStringAdapter;
        
        public GsonTypeAdapter(final Gson pGson) {
            mStringAdapter = pGson.getAdapter(String.class);
        }
        
        @Override
        public PaypalKey read(final JsonReader pReader) throws IOException {
            PaypalKey jsonPaypalKey = null;
            if (pReader.peek() != JsonToken.NULL) {
                if (pReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonPaypalKey = new PaypalKey();
                    pReader.beginObject();
                    while (pReader.hasNext()) {
                        final String name = pReader.nextName();
                        if (pReader.peek() == JsonToken.NULL) {
                            pReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            // Exact match only; the "preapprovalKey" spelling used by
                            // PaypalPreApproval would fall through to default here.
                            case "preApprovalKey":
                                jsonPaypalKey.setPreApprovalKey(mStringAdapter.read(pReader));
                                continue;
                            default:
                                pReader.skipValue();
                                break;
                        }
                    }
                    pReader.endObject();
                } else {
                    pReader.skipValue();
                }
            } else {
                pReader.nextNull();
            }
            
            return jsonPaypalKey;
        }
        
        @Override
        public void write(final JsonWriter pWriter, final PaypalKey pPaypalKey) throws IOException {
            pWriter.beginObject();
            if (pPaypalKey.getPreApprovalKey() != null) {
                pWriter.name("preApprovalKey");
                mStringAdapter.write(pWriter, pPaypalKey.getPreApprovalKey());
            }
            pWriter.endObject();
        }
    }
}
