/*
 * Wraps one card token string for JSON, read and written under the key "cardToken" by the nested
 * Gson adapter. A missing or null token stays null, and an instance whose token is null is written
 * as an empty object.
 */
package com.bratevex.models.room.model.payment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StripeToken {
    @SerializedName("cardToken")
    private String mCardToken;
    
    public StripeToken() {
    
    }
    
    /**
     * Goes through the final setter, the same path the adapter uses.
     */
    public StripeToken(final String pCardToken) {
        setCardToken(pCardToken);
    }
    
    public final void setCardToken(final String pCardToken) {
        mCardToken = pCardToken;
    }
    
    public String getCardToken() {
        return mCardToken;
    }
    
    /** Json serialization methods **/
    
    public static final class GsonTypeAdapter extends TypeAdapter<StripeToken> {
        private final TypeAdapter<String> mStringAdapter;
        
        public GsonTypeAdapter(final Gson pGson) {
            mStringAdapter = pGson.getAdapter(String.class);
        }
        
        @Override
        public StripeToken read(final JsonReader pReader) throws IOException {
            StripeToken jsonStripeToken = null;
            if (pReader.peek() != JsonToken.NULL) {
                if (pReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonStripeToken = new StripeToken();
                    pReader.beginObject();
                    while (pReader.hasNext()) {
                        final String name = pReader.nextName();
                        // Null field values are skipped so the token stays null, so
                        // {"cardToken":null} gives getCardToken() null.
                        if (pReader.peek() == JsonToken.NULL) {
                            pReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "cardToken":
                                jsonStripeToken.setCardToken(mStringAdapter.read(pReader));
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
                pReader.skipValue();
            }
            
            return jsonStripeToken;
        }
        
        @Override
        public void write(final JsonWriter pWriter, final StripeToken pStripeToken) throws IOException {
            pWriter.beginObject();
            if (pStripeToken.getCardToken() != null) {
                pWriter.name("cardToken");
                mStringAdapter.write(pWriter, pStripeToken.getCardToken());
            }
            pWriter.endObject();
        }
    }
}
