/*
 * Carries the result of a PayPal pre-approval request: a success flag, an optional error text, the
 * approval URL and its key, mapped to and from JSON by the nested Gson adapter. Read fills the
 * fields by matching keys exactly and write emits them under the same keys, so a written object
 * reads back the same. The key field is spelled "preapprovalKey" here in both the annotation and
 * the adapter, and key matching is case sensitive, so an incoming "preApprovalKey" would be
 * skipped as unknown.
 */
package com.bratevex.model.payment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PaypalPreApproval {
    @SerializedName("error")
    private String mError;
    @SerializedName("preapprovalKey")
    private String mPreApprovalKey;
    @SerializedName("preApprovalUrl")
    private String mPreApprovalUrl;
    /**
     * Defaults to false when "success" is absent or null in the JSON.
     */
    @SerializedName("success")
    private boolean mSuccess;
    
    public final void setSuccess(final boolean pSuccess) {
        mSuccess = pSuccess;
    }
    
    public final void setError(final String pError) {
        mError = pError;
    }
    
    public final void setPreApprovalUrl(final String pPreApprovalUrl) {
        mPreApprovalUrl = pPreApprovalUrl;
    }
    
    public final void setPreApprovalKey(final String pPreApprovalKey) {
        mPreApprovalKey = pPreApprovalKey;
    }
    
    public boolean getSuccess() {
        return mSuccess;
    }
    
    public String getError() {
        return mError;
    }
    
    public String getPreApprovalUrl() {
        return mPreApprovalUrl;
    }
    
    public String getPreApprovalKey() {
        return mPreApprovalKey;
    }
    
    /** Json serialization methods **/
    
    public static final class GsonTypeAdapter extends TypeAdapter<PaypalPreApproval> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        /**
         * One String adapter serves error, URL and key alike.
         */
        private final TypeAdapter<String> mStringAdapter;
        
        public GsonTypeAdapter(final Gson pGson) {
            mBooleanAdapter = pGson.getAdapter(Boolean.class);
            mStringAdapter = pGson.getAdapter(String.class);
        }
        
        @Override
        public PaypalPreApproval read(final JsonReader pReader) throws IOException {
            PaypalPreApproval jsonPaypalPreApproval = null;
            if (pReader.peek() != JsonToken.NULL) {
                if (pReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonPaypalPreApproval = new PaypalPreApproval();
                    pReader.beginObject();
                    while (pReader.hasNext()) {
                        final String name = pReader.nextName();
                        // Null values are consumed and ignored, leaving each field at its default:
                        // {"success":null,"preApprovalUrl":null} reads as success false with no
                        // URL.
                        if (pReader.peek() == JsonToken.NULL) {
                            pReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "success":
                                jsonPaypalPreApproval.setSuccess(mBooleanAdapter.read(pReader));
                                continue;
                            case "error":
                                jsonPaypalPreApproval.setError(mStringAdapter.read(pReader));
                                continue;
                            case "preApprovalUrl":
                                jsonPaypalPreApproval.setPreApprovalUrl(mStringAdapter.read(pReader));
                                continue;
                            // Matches only this lowercase-a spelling, since the switch compares
                            // the String exactly.
                            case "preapprovalKey":
                                jsonPaypalPreApproval.setPreApprovalKey(mStringAdapter.read(pReader));
                                continue;
                            default:
                                // Skips the entire value of an unrecognised key; break then leaves
                                // the switch and the loop reads the next name.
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
            
            return jsonPaypalPreApproval;
        }
        
        @Override
        public void write(final JsonWriter pWriter, final PaypalPreApproval pPaypalPreApproval) throws IOException {
            pWriter.beginObject();
            
            pWriter.name("success");
            mBooleanAdapter.write(pWriter, pPaypalPreApproval.getSuccess());
            
            if (pPaypalPreApproval.getError() != null) {
                pWriter.name("error");
                mStringAdapter.write(pWriter, pPaypalPreApproval.getError());
            }
            if (pPaypalPreApproval.getPreApprovalUrl() != null) {
                pWriter.name("preApprovalUrl");
                mStringAdapter.write(pWriter, pPaypalPreApproval.getPreApprovalUrl());
            }
            if (pPaypalPreApproval.getPreApprovalKey() != null) {
                pWriter.name("preapprovalKey");
                mStringAdapter.write(pWriter, pPaypalPreApproval.getPreApprovalKey());
            }
            pWriter.endObject();
        }
    }
}
