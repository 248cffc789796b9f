/*
 * Holds the result of redeeming a gift code: a success flag, an error text and a GiftCodeCredit,
 * converted to and from a JSON object by the nested Gson adapter. Reading builds an instance with
 * the no-argument constructor and fills it through the setters. Writing emits the fields under the
 * same keys, "success", "error" and "credit". The credit object is handed whole to the adapter
 * that Gson supplies for GiftCodeCredit.
 */
package com.bratevex.model.orders;

import com.bratevex.models.room.model.orders.GiftCodeCredit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

//redeem gift code result

public class GiftCodeRedeem {

	@SerializedName("success")
	private boolean mSuccess;

	@SerializedName("error")
	private String mError;

	@SerializedName("credit")
	private GiftCodeCredit mCredit;

	public GiftCodeRedeem() {
	}

	public final void setSuccess ( boolean pSuccess )
	{ mSuccess = pSuccess; }

	public final void setError (String pError)
	{ mError = pError ; }

	public final void setCredit ( GiftCodeCredit pCredit )
	{ mCredit = pCredit; }

	public boolean getSuccess() { return mSuccess; }

	public String getError ()
	{ return mError; }

	public GiftCodeCredit getCredit()
	{ return mCredit; }

	public static final class GsonTypeAdapter extends TypeAdapter<GiftCodeRedeem> {
		private final TypeAdapter<Boolean> mBooleanAdapter;
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<GiftCodeCredit> mGiftCodeCreditAdapter;

		public GsonTypeAdapter(Gson gson) {
			mBooleanAdapter = gson.getAdapter( Boolean.class );
			mStringAdapter = gson.getAdapter( String.class );
			// Gson's adapter for GiftCodeCredit is looked up once here and used for both reading
			// and writing the nested credit object.
			mGiftCodeCreditAdapter = gson.getAdapter(GiftCodeCredit.class);
		}

		@Override
		public GiftCodeRedeem read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL)
				return null;
			else if (jsonReader.peek() != JsonToken.BEGIN_OBJECT)
				return null;

			GiftCodeRedeem jsonGiftCodeRedeem = new GiftCodeRedeem();
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String propName = jsonReader.nextName();
				// A null value is skipped so the Boolean result is never unboxed from null;
				// success then stays false, just as when the key is absent.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
				} else {
					switch ( propName ) {
						case "success":
							jsonGiftCodeRedeem.setSuccess(mBooleanAdapter.read(jsonReader));
							break;
						case "error":
							jsonGiftCodeRedeem.setError(mStringAdapter.read(jsonReader));
							break;
						case "credit":
							jsonGiftCodeRedeem.setCredit(mGiftCodeCreditAdapter.read(jsonReader));
							break;
						default:
							// Unknown keys are consumed so that extra fields in the response do
							// not stop parsing.
							jsonReader.skipValue();
							break;
					}
				}
			}
			jsonReader.endObject();
			return jsonGiftCodeRedeem;
		}

		@Override
		public void write(JsonWriter jsonWriter, GiftCodeRedeem object) throws IOException {
			jsonWriter.beginObject();
			jsonWriter.name("success");
			// success is always written because it is a primitive, while error and credit appear
			// only when set, so a default instance serializes as {"success":false}.
			mBooleanAdapter.write(jsonWriter, object.getSuccess());
			if ( object.getError() != null ) {
				jsonWriter.name("error");
				mStringAdapter.write(jsonWriter, object.getError());
			}
			if ( object.getCredit() != null ) {
				jsonWriter.name("credit");
				mGiftCodeCreditAdapter.write(jsonWriter, object.getCredit());
			}
			jsonWriter.endObject();
		}
	}
}
