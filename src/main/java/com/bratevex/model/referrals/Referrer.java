package com.bratevex.model.referrals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * This class represents the Referrer that referred the current user
 */
public class Referrer implements Parcelable {
	@SerializedName("referrerPersonId")
	private String mReferrerPersonId;
	@SerializedName("Key")
	private String mKey;

	/**
	 * Creates a new instance of a Referrer
	 */
	public Referrer() {
		;
	}

	/**
	 * Creates a new instance of a Referrer
	 * @param referrerPersonId The ID of the user that the user has been referred by
	 * @param key The referral key
	 */
	public Referrer(String referrerPersonId, String key) {
		setReferrerPersonId(referrerPersonId);
		setKey(key);
	}

	/**
	 * Creates a new instance of a Referrer from a Parcel
	 * @param parcel Parcelable object to rebuild the Referrer from
	 */
	public Referrer(Parcel parcel) {
		setReferrerPersonId(parcel.readString());
		setKey(parcel.readString());
	}

	// Parcelables must implement Parcelable.Creator interface
	public static final Creator<Referrer> CREATOR = new Creator<Referrer>() {
		public Referrer createFromParcel(Parcel in) {
			return new Referrer(in);
		}
		public Referrer[] newArray(int size) {
			return new Referrer[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Must stay in the same order the Parcel constructor reads: person id first, then key.
		parcel.writeString(getReferrerPersonId());
		parcel.writeString(getKey());
	}

	//------------
	// Setters
	//------------
	/**
	 * Sets the mReferrerPersonId property
	 * @param referrerPersonId The new value to set
	 */
	public final void setReferrerPersonId(String referrerPersonId) {
		mReferrerPersonId = referrerPersonId;
	}

	/**
	 * Sets the mKey property
	 * @param key The new value to set
	 */
	public final void setKey(String key) {
		mKey = key;
	}

	//------------
	// Getters
	//------------

	/**
	 * Returns the mReferrerPersonId property
	 * @return Returns the referrerPersonId value of this Referrer
	 */
	public String getReferrerPersonId() {
		return mReferrerPersonId;
	}

	/**
	 * Returns the mKey property
	 * @return Returns the key value of this Referrer
	 */
	public String getKey() {
		return mKey;
	}

	public final static class GsonTypeAdapter extends TypeAdapter<Referrer> {

		private final TypeAdapter<String> mStringAdapter;
		public GsonTypeAdapter(Gson gson) {
			mStringAdapter = gson.getAdapter(String.class);
		}

		@Override
		public Referrer read(JsonReader in) throws IOException {
			// A JSON null, or any value that is not an object, yields null instead of a Referrer.
			if(in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			} else if (in.peek() != JsonToken.BEGIN_OBJECT) {
				in.skipValue();
				return null;
			}

			Referrer jsonReferrer = new Referrer();

			in.beginObject();
			while (in.hasNext()) {
				String name = in.nextName();
				// A null value is skipped, so the property keeps its default of null and the
				// string adapter is never asked to read it.
				if (in.peek() == JsonToken.NULL) {
					in.skipValue();
					continue;
				}
				switch (name) {
					case "referrerPersonId":
						jsonReferrer.setReferrerPersonId(mStringAdapter.read(in));
						break;
					case "Key":
						jsonReferrer.setKey(mStringAdapter.read(in));
						break;
					default:
						// Unknown keys are skipped, so extra fields in the payload do not break
						// parsing.
						in.skipValue();
						break;
				}
			}
			in.endObject();
			return jsonReferrer;
		}

		@Override
		public void write(JsonWriter out, Referrer obj) throws IOException {
			out.beginObject();
			// Null properties are left out rather than written as JSON null. The reader treats a
			// missing key the same way, so null survives a round trip.
			if (obj.getReferrerPersonId() != null) {
				out.name("referrerPersonId");
				mStringAdapter.write(out, obj.getReferrerPersonId());
			}
			if (obj.getKey() != null) {
				out.name("Key");
				mStringAdapter.write(out, obj.getKey());
			}
			out.endObject();
		}
	}
}
