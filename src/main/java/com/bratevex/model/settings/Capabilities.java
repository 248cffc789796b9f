/*
 * Holds an optional list of integer source capabilities and carries it through two formats: an
 * Android Parcel and JSON through a nested Gson adapter. The parcel form is a count followed by
 * each element written as a serializable value, with -1 standing for a null list. The Parcel
 * constructor reads back in exactly that order, so writeToParcel and the constructor must change
 * together. The JSON adapter maps only the "SourceCapabilities" key, skips any other key, and
 * leaves the key out when the list is null.
 */
package com.bratevex.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Capabilities implements Parcelable {
	@SerializedName("SourceCapabilities")
	private List<Integer> mSourceCapabilities;

	/**
	 * Creates a new instance of a Capabilities
	 */
	public Capabilities() {
		;
	}

	/**
	 * Creates a new instance of a Capabilities from a Parcel
	 * @param parcel Parcelable object to rebuild the Capabilities from
	 */
	public Capabilities(Parcel parcel) {
		// A negative count leaves the list null, matching the -1 that writeToParcel writes; a
		// count of 0 gives an empty list instead, so null and empty survive the round trip as
		// different values.
		int count = parcel.readInt();
		if(count >= 0) {
			List<Integer> sourceCapabilities = new ArrayList<>();
			for(int x = 0; x < count; x++) {
				// Each element was written with writeSerializable, so it is read back the same way
				// and cast; a non-Integer element would fail this cast.
				sourceCapabilities.add((Integer) parcel.readSerializable());
			}
			setSourceCapabilities(sourceCapabilities);
		}
	}

	// Parcelables must implement Parcelable.Creator interface
	public static final Creator<Capabilities> CREATOR = new Creator<Capabilities>() {
		public Capabilities createFromParcel(Parcel in) {
			return new Capabilities(in);
		}
		public Capabilities[] newArray(int size) {
			return new Capabilities[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// A count of -1 marks a null list
		if(getSourceCapabilities() == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(getSourceCapabilities().size());
			for(Object ele : getSourceCapabilities()) {
				parcel.writeSerializable((Serializable)ele);
			}
		}
	}

	//------------
	// Setters
	//------------
	/**
	 * Sets the mSourceCapabilities property
	 * @param sourceCapabilities The new value to set
	 */
	public final void setSourceCapabilities(List<Integer> sourceCapabilities) {
		mSourceCapabilities = sourceCapabilities;
	}

	//------------
	// Getters
	//------------

	/**
	 * Returns the mSourceCapabilities property
	 * @return Returns the sourceCapabilities value of this Capabilities
	 */
	public List<Integer> getSourceCapabilities() {
		return mSourceCapabilities;
	}

	public final static class GsonTypeAdapter extends TypeAdapter<Capabilities> {

		private final TypeAdapter<List<Integer>> mIntegerListAdapter;
		public GsonTypeAdapter(Gson gson) {
			mIntegerListAdapter = gson.getAdapter(new TypeToken<List<Integer>>(){});
		}

		@Override
		public Capabilities read(JsonReader in) throws IOException {
			// A JSON null is consumed and yields null, and any other non-object token is skipped
			// whole, so the reader is left just after the value in both cases.
			if(in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			} else if (in.peek() != JsonToken.BEGIN_OBJECT) {
				in.skipValue();
				return null;
			}

			Capabilities jsonCapabilities = new Capabilities();

			in.beginObject();
			while (in.hasNext()) {
				String name = in.nextName();
				// A null "SourceCapabilities" value is skipped, leaving the list at its default of
				// null.
				if (in.peek() == JsonToken.NULL) {
					in.skipValue();
					continue;
				}
				switch (name) {
					case "SourceCapabilities":
						jsonCapabilities.setSourceCapabilities(mIntegerListAdapter.read(in));
						break;
					default:
						in.skipValue();
						break;
				}
			}
			in.endObject();
			return jsonCapabilities;
		}

		@Override
		public void write(JsonWriter out, Capabilities obj) throws IOException {
			out.beginObject();
			// Leaving the key out for a null list means read hands back a null list on a round
			// trip, not an empty one.
			if (obj.getSourceCapabilities() != null) {
				out.name("SourceCapabilities");
				mIntegerListAdapter.write(out, obj.getSourceCapabilities());
			}
			out.endObject();
		}
	}
}
