/*
 * Parses and writes the balance response through the nested Gson adapter under the keys "success",
 * "error" and "balance". The first two are filled through the setters inherited from
 * SimpleResponse, and the balance through this class's own setter. A top-level JSON null is
 * consumed and gives null. Any other non-object token also gives null but is left unread.
 */
package com.bratevex.models.room.model.orders;

import com.bratevex.models.room.model.common.SimpleResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Balance response made of a success flag, an optional error message and the balance as a double.
 * The success flag and error message are the SimpleResponse ones.
 */
public class CreditBalance extends SimpleResponse {

    /**
     * Stays 0.0 when "balance" is absent or null in the JSON.
     */
    @SerializedName("balance")
    private double mBalance;

    public final void setBalance(double balance) {
        mBalance = balance;
    }

    public double getBalance() {
        return mBalance;
    }

    /**
     * The Boolean, String and Double adapters are fetched from the given Gson once at construction
     * and reused on every call.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CreditBalance> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Double> mDoubleAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mDoubleAdapter = gson.getAdapter(Double.class);
        }

        @Override
        public CreditBalance read(JsonReader reader) throws IOException {
            CreditBalance jsonCreditBalance = null;

            // Consuming the null here keeps the reader aligned when this object is nested inside a
            // larger document.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            if (reader.peek() != JsonToken.NULL &&
                    reader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonCreditBalance = new CreditBalance();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();

                    // An explicit null is skipped so the field keeps its default, and the
                    // primitive balance setter is never handed a null.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }

                    switch (name) {
                        case "success":
                            jsonCreditBalance.setSuccess(mBooleanAdapter.read(reader));
                            break;
                        case "error":
                            jsonCreditBalance.setError(mStringAdapter.read(reader));
                            break;
                        case "balance":
                            jsonCreditBalance.setBalance(mDoubleAdapter.read(reader));
                            break;
                        default:
                            // Keys other than the three listed have their values skipped,
                            // including any other SimpleResponse fields.
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            }

            return jsonCreditBalance;
        }

        @Override
        public void write(JsonWriter writer, CreditBalance object) throws IOException {
            writer.beginObject();
            writer.name("success");
            // success and balance are always written and error only when non-null. For example a
            // balance of 12.5 with no error gives {"success":…,"balance":12.5} with no "error"
            // key.
            mBooleanAdapter.write(writer, object.getSuccess());
            if (object.getError() != null) {
                writer.name("error");
                mStringAdapter.write(writer, object.getError());
            }
            writer.name("balance");
            mDoubleAdapter.write(writer, object.getBalance());
            writer.endObject();
        }

    }

}
