package com.bratevex.models.room.model.referrals;

import com.bratevex.models.room.model.users.Person;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * This class represents a response holding the referring Person and a success flag
 */
public class ReferrerResponse {
	@SerializedName("success")
	private boolean mSuccess;
	@SerializedName("Person")
	private Person mReferrer;

	/**
	 * Creates a new instance of a ReferrerResponse
	 */
	public ReferrerResponse() {
		;
	}

	//------------
	// Setters
	//------------
	/**
	 * Sets the mSuccess property
	 * @param success The new value to set
	 */
	public final void setSuccess(boolean success) {
		mSuccess = success;
	}

	/**
	 * Sets the mReferrer property
	 * @param referrer The new value to set
	 */
	public final void setReferrer(Person referrer) {
		mReferrer = referrer;
	}

	//------------
	// Getters
	//------------

	/**
	 * Returns the mSuccess property
	 * @return Returns the success value of this ReferrerResponse
	 */
	public boolean getSuccess() {
		return mSuccess;
	}

	/**
	 * Returns the mReferrer property
	 * @return Returns the referrer value of this ReferrerResponse
	 */
	public Person getReferrer() {
		return mReferrer;
	}

	public final static class GsonTypeAdapter extends TypeAdapter<ReferrerResponse> {

		private final TypeAdapter<Boolean> mBooleanAdapter;
		private final TypeAdapter<Person> mPersonAdapter;
		public GsonTypeAdapter(Gson gson) {
			mBooleanAdapter = gson.getAdapter(Boolean.class);
			mPersonAdapter = gson.getAdapter(Person.class);
		}

		@Override
		public ReferrerResponse read(JsonReader in) throws IOException {
			// A JSON null, or any value that is not an object, yields null rather than a response.
			if(in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			} else if (in.peek() != JsonToken.BEGIN_OBJECT) {
				in.skipValue();
				return null;
			}

			ReferrerResponse jsonReferrerResponse = new ReferrerResponse();

			in.beginObject();
			while (in.hasNext()) {
				String name = in.nextName();
				if (in.peek() == JsonToken.NULL) {
					in.skipValue();
					continue;
				}
				switch (name) {
					case "success":
						// Null values are skipped above, so unboxing here never meets null. A
						// missing or null "success" leaves the flag false.
						jsonReferrerResponse.setSuccess(mBooleanAdapter.read(in).booleanValue());
						break;
					case "Person":
						jsonReferrerResponse.setReferrer(mPersonAdapter.read(in));
						break;
					default:
						in.skipValue();
						break;
				}
			}
			in.endObject();
			return jsonReferrerResponse;
		}

		@Override
		public void write(JsonWriter out, ReferrerResponse obj) throws IOException {
			out.beginObject();
			// The flag is always written, false included, because a primitive has no null to omit.
			out.name("success");
			mBooleanAdapter.write(out, obj.getSuccess());
			// The referrer is omitted when null. Reading treats a missing "Person" key as null.
			if (obj.getReferrer() != null) {
				out.name("Person");
				mPersonAdapter.write(out, obj.getReferrer());
			}
			out.endObject();
		}
	}
}
