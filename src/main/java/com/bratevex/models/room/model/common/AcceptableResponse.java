/*
 * Models a two-flag JSON reply, success and acceptable, converted by the nested Gson adapter with
 * explicit keys. Both flags are primitives, so a missing or null JSON value leaves them false, and
 * writing always emits both.
 */
package com.bratevex.models.room.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class AcceptableResponse {

	@SerializedName("success")
	private boolean mSuccess;
	@SerializedName("acceptable")
	private boolean mAcceptable;

	public boolean getSuccess() {
		return mSuccess;
	}

	public final void setSuccess(boolean value) {
		mSuccess = value;
	}

	public boolean getAcceptable() {
		return mAcceptable;
	}

	public final void setAcceptable(boolean value) {
		mAcceptable = value;
	}

	public static final class GsonTypeAdapter extends TypeAdapter<AcceptableResponse> {


		private final TypeAdapter<Boolean> mBooleanAdapter;

		public GsonTypeAdapter(Gson gson) {
			mBooleanAdapter = gson.getAdapter(Boolean.class);
		}

		@Override
		public AcceptableResponse read(JsonReader in) throws IOException {
			// Stays null for a JSON null or any non-object value.
			AcceptableResponse jsonAcceptableResponse = null;

			if (in.peek() != JsonToken.NULL) {
				if (in.peek() == JsonToken.BEGIN_OBJECT) {
					jsonAcceptableResponse = new AcceptableResponse();
					in.beginObject();
					while (in.hasNext()) {
						String name = in.nextName();
						switch (name) {
						case "success":
							// The null check matters: passing a null Boolean to the primitive
							// setter would throw on unboxing.
							if (in.peek() == JsonToken.NULL) {
								in.skipValue(); continue;
							}
							jsonAcceptableResponse.setSuccess(mBooleanAdapter.read(in)); continue;
						case "acceptable":
							if (in.peek() == JsonToken.NULL) {
								in.skipValue(); continue;
							}
							jsonAcceptableResponse.setAcceptable(mBooleanAdapter.read(in)); continue;
						default:
							in.skipValue();
						}
					}
					in.endObject();
				}
			}
			return jsonAcceptableResponse;
		}

		@Override
		public void write(JsonWriter out, AcceptableResponse value) throws IOException {
			// Both keys are always written because the primitive fields have no unset state.
			out.beginObject();
			out.name("success");
			mBooleanAdapter.write(out, value.getSuccess());
			out.name("acceptable");
			mBooleanAdapter.write(out, value.getAcceptable());
			out.endObject();
		}
	}
}
