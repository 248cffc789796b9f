/*
 * Holds a transactions response, made of a success flag, optional error text and a list of
 * Transaction, and converts it to and from JSON with a nested Gson TypeAdapter. The adapter
 * resolves its Boolean, String and List<Transaction> delegates once from the given Gson. Reading
 * creates an instance and fills it through the setters, and writing emits the getters under the
 * same keys used by @SerializedName. Each list element is handled by whatever adapter that Gson
 * returns for Transaction.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class Transactions {
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    @SerializedName("transactions")
    private List<Transaction> mTransactions;

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setTransactions(List<Transaction> transactions) {
        mTransactions = transactions;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public List<Transaction> getTransactions() {
        return mTransactions;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Transactions> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<Transaction>> mTransactionListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The TypeToken keeps Transaction as the element type, so each array entry is parsed
            // as a Transaction.
            mTransactionListAdapter = gson.getAdapter(new TypeToken<List<Transaction>>(){});
        }

        @Override
        public Transactions read(JsonReader jsonReader) throws IOException {
            Transactions jsonTransactions = null;
            // A null token is consumed with nextNull and returned as null. A token that is neither
            // null nor an object is skipped and also gives null.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonTransactions = new Transactions();
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // Explicit null members are skipped, so success stays false, the rest stay
                        // null, and the Boolean is never unboxed from null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "success":
                                jsonTransactions.setSuccess(mBooleanAdapter.read(jsonReader));
                                break;

                            case "error":
                                jsonTransactions.setError(mStringAdapter.read(jsonReader));
                                break;

                            case "transactions":
                                jsonTransactions.setTransactions(mTransactionListAdapter.read(jsonReader));
                                break;

                            // Keys other than success, error and transactions are consumed and
                            // ignored.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }

                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.nextNull();
            }

            return jsonTransactions;
        }

        @Override
        public void write(JsonWriter jsonWriter, Transactions object) throws IOException {
            // A null instance is written as JSON null, matching read, which returns null for a
            // null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();

            // success is always written and the other two keys only when non-null. An instance
            // with only setSuccess(true) called therefore writes {"success":true}.
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());

            if (object.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, object.getError());
            }

            if (object.getTransactions() != null) {
                jsonWriter.name("transactions");
                mTransactionListAdapter.write(jsonWriter, object.getTransactions());
            }

            jsonWriter.endObject();
        }
    }
}
