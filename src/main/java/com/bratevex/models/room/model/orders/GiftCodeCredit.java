/*
 * Pairs an optional amount with an optional gift code and converts the pair to and from a JSON
 * object through the nested Gson adapter. Both fields are boxed, so either can be absent. Read
 * leaves a missing or null key as null, and write omits any null field. The gift code object is
 * handed whole to Gson's adapter for GiftCode.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

//credit item return - either gift code text or amount on the gift card

public class GiftCodeCredit {

	@SerializedName("Amount")
	private Double mAmount;

	@SerializedName("GiftCode")
	private GiftCode mGiftCode;

	public GiftCodeCredit() {
	}

	public final void setAmount(Double pAmount)
	{ mAmount = pAmount; }

	public final void setGiftCode( GiftCode pGiftCode)
	{ mGiftCode = pGiftCode; }

	public Double getAmount() { return mAmount; }

	public GiftCode getGiftCode()
	{ return mGiftCode; }

	public static final class GsonTypeAdapter extends TypeAdapter<GiftCodeCredit> {
		private final TypeAdapter<Double> mDoubleAdapter;
		private final TypeAdapter<GiftCode> mGiftCodeAdapter;

		public GsonTypeAdapter(Gson gson) {
			mDoubleAdapter = gson.getAdapter( Double.class );
			mGiftCodeAdapter = gson.getAdapter(GiftCode.class);
		}

		@Override
		public GiftCodeCredit read(JsonReader jsonReader) throws IOException {
			// A JSON null is consumed and gives null; another non-object value is skipped and also
			// gives null, so the enclosing object can still be read past it.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			} else if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
				jsonReader.skipValue();
				return null;
			}

			GiftCodeCredit jsonGiftCodeCredit = new GiftCodeCredit();
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String propName = jsonReader.nextName();
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
				} else {
					switch ( propName ) {
						case "Amount":
							// Amount goes through Gson's Double adapter, so a JSON number such as
							// 25 or 25.5 is stored as a Double.
							jsonGiftCodeCredit.setAmount(mDoubleAdapter.read(jsonReader));
							break;
						case "GiftCode":
							jsonGiftCodeCredit.setGiftCode(mGiftCodeAdapter.read(jsonReader));
							break;
						default:
							// Keys other than Amount and GiftCode are consumed and ignored.
							jsonReader.skipValue();
							break;
					}
				}
			}
			jsonReader.endObject();
			return jsonGiftCodeCredit;
		}

		@Override
		public void write(JsonWriter jsonWriter, GiftCodeCredit object) throws IOException {
			jsonWriter.beginObject();
			// Because both fields are nullable, an instance with neither field set writes as the
			// empty object {}.
			if ( object.getAmount() != null ) {
				jsonWriter.name("Amount");
				mDoubleAdapter.write(jsonWriter, object.getAmount());
			}
			if ( object.getGiftCode() != null ) {
				jsonWriter.name("GiftCode");
				mGiftCodeAdapter.write(jsonWriter, object.getGiftCode());
			}
			jsonWriter.endObject();
		}
	}
}
