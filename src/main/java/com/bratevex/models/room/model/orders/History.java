/*
 * Holds an order history response: a success flag, an error text and a list of Order objects,
 * converted to and from a JSON object by the nested Gson adapter. Read creates an instance with
 * the no-argument constructor and fills it key by key through the setters; write emits the same
 * keys. The list is handled by a Gson adapter for List<Order>, which relies on however that Gson
 * instance converts Order.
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

//history response object
//list of orders plus success or error error messages

public class History {

	@SerializedName("success")
	private boolean mSuccess;

	@SerializedName("error")
	private String mError;

	@SerializedName("orders")
	private List<Order> mOrders;

	public History() {
	}

	public final void setSuccess ( boolean pSuccess )
	{ mSuccess = pSuccess; }

	public final void setError (String pError)
	{ mError = pError ; }

	public final void setOrders ( List<Order> pOrders )
	{ mOrders = pOrders; }

	public boolean getSuccess() { return mSuccess; }

	public String getError ()
	{ return mError; }

	public List<Order> getOrders()
	{ return mOrders; }

	public static final class GsonTypeAdapter extends TypeAdapter<History> {
		private final TypeAdapter<Boolean> mBooleanAdapter;
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<List<Order>> mOrderListAdapter;


		public GsonTypeAdapter(Gson gson) {
			mBooleanAdapter = gson.getAdapter( Boolean.class );
			mStringAdapter = gson.getAdapter( String.class );
			// The anonymous TypeToken subclass keeps the generic argument Order at runtime, which
			// a plain List.class lookup would lose, so the list elements are read as Order rather
			// than as generic maps.
			mOrderListAdapter = gson.getAdapter( new TypeToken<List<Order>>(){} );
		}

		@Override
		public History read(JsonReader jsonReader) throws IOException {
			// A JSON null is consumed and returns null; any other non-object value is skipped
			// whole and also returns null.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			} else if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
				jsonReader.skipValue();
				return null;
			}

			History jsonHistory = new History();
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String propName = jsonReader.nextName();
				// Null values are skipped, leaving success false and error and orders null, the
				// same as when the key is absent.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
				} else {
					switch ( propName ) {
						case "success":
							jsonHistory.setSuccess(mBooleanAdapter.read(jsonReader));
							break;
						case "error":
							jsonHistory.setError(mStringAdapter.read(jsonReader));
							break;
						case "orders":
							jsonHistory.setOrders(mOrderListAdapter.read(jsonReader));
							break;
						default:
							// Unknown keys are skipped so that new response fields do not break
							// parsing.
							jsonReader.skipValue();
							break;
					}
				}
			}
			jsonReader.endObject();
			return jsonHistory;
		}

		@Override
		public void write(JsonWriter jsonWriter, History object) throws IOException {
			jsonWriter.beginObject();
			// success is always written since it is a primitive; a History with nothing set writes
			// as {"success":false}, and an empty but non-null order list writes as "orders":[].
			jsonWriter.name("success");
			mBooleanAdapter.write(jsonWriter, object.getSuccess());
			if ( object.getError() != null ) {
				jsonWriter.name("error");
				mStringAdapter.write(jsonWriter, object.getError());
			}
			if ( object.getOrders() != null ) {
				jsonWriter.name("orders");
				mOrderListAdapter.write(jsonWriter, object.getOrders());
			}
			jsonWriter.endObject();
		}
	}
}
