/*
 * Describes one linked album source: a numeric record id, a string account id, a name, a token, an
 * album id and name, and a flag for adding all media. It travels both as an Android Parcel and as
 * JSON. The Parcel constructor must mirror writeToParcel exactly: one long, five strings, then an
 * int for the flag. The nested Gson adapter fills a new instance through the setters from the
 * capitalised keys of the @SerializedName annotations and writes the same keys back, leaving out
 * null strings.
 */
package com.bratevex.model.sources;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GoogleDataSource implements Parcelable {
	/**
	 * Android uses this creator to rebuild single instances and arrays; it passes the work to the
	 * Parcel constructor.
	 */
	public static final Parcelable.Creator<GoogleDataSource> CREATOR = new Parcelable.Creator<GoogleDataSource>() {
		public GoogleDataSource createFromParcel(Parcel parcel) {
			return new GoogleDataSource(parcel);
		}

		@Override
		public GoogleDataSource[] newArray(int size) {
			return new GoogleDataSource[size];
		}
	};
	@SerializedName("ID")
	private long mId;
	@SerializedName("GoogleId")
	private String mGoogleId;
	@SerializedName("Name")
	private String mName;
	@SerializedName("Token")
	private String mToken;
	@SerializedName("AlbumId")
	private String mAlbumId;
	@SerializedName("AlbumName")
	private String mAlbumName;
	@SerializedName("AddAllMedia")
	private boolean mAddAllMedia;

	public GoogleDataSource() {
	}

	/**
	 * Reads the fields in the order writeToParcel wrote them; the Parcel holds no names, so a
	 * mismatch shifts values into the wrong fields without an error.
	 */
	public GoogleDataSource(Parcel parcel) {
		setId(parcel.readLong());
		setGoogleId(parcel.readString());
		setName(parcel.readString());
		setToken(parcel.readString());
		setAlbumId(parcel.readString());
		setAlbumName(parcel.readString());
		// Only an int of 1 gives true; 0 or any other value gives false.
		setAddAllMedia(parcel.readInt() == 1);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(getId());
		parcel.writeString(getGoogleId());
		parcel.writeString(getName());
		parcel.writeString(getToken());
		parcel.writeString(getAlbumId());
		parcel.writeString(getAlbumName());
		// Written as 1 or 0 so that the readInt check in the Parcel constructor recovers the same
		// flag.
		parcel.writeInt(getAddAllMedia() ? 1 : 0);
	}

	public final void setId(long id) {
		mId = id;
	}

	public final void setGoogleId(String googleId) {
		mGoogleId = googleId;
	}

	public final void setName(String name) {
		mName = name;
	}

	public final void setToken(String token) {
		mToken = token;
	}

	public final void setAlbumId(String albumId) {
		mAlbumId = albumId;
	}

	public final void setAlbumName(String albumName) {
		mAlbumName = albumName;
	}

	public final void setAddAllMedia(boolean addAllMedia) {
		mAddAllMedia = addAllMedia;
	}

	public long getId() {
		return mId;
	}

	public String getGoogleId() {
		return mGoogleId;
	}

	public String getName() {
		return mName;
	}

	public String getToken() {
		return mToken;
	}

	public String getAlbumId() {
		return mAlbumId;
	}

	public String getAlbumName() {
		return mAlbumName;
	}

	public boolean getAddAllMedia() {
		return mAddAllMedia;
	}

	/**
	 * The Long, String and Boolean adapters are fetched once from the given Gson and reused for
	 * every field of each type.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<GoogleDataSource> {
		private final TypeAdapter<Long> mLongAdapter;
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<Boolean> mBooleanAdapter;

		public GsonTypeAdapter(Gson gson) {
			mLongAdapter = gson.getAdapter(Long.class);
			mStringAdapter = gson.getAdapter(String.class);
			mBooleanAdapter = gson.getAdapter(Boolean.class);
		}

		@Override
		public GoogleDataSource read(JsonReader jsonReader) throws IOException {
			GoogleDataSource jsonGoogleDataSource = null;
			if (jsonReader.peek() != JsonToken.NULL) {
				if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
					// A new instance is created only once the start of an object is seen; any key
					// that is absent or null leaves its field at the Java default of 0, null or
					// false.
					jsonGoogleDataSource = new GoogleDataSource();
					jsonReader.beginObject();
					while (jsonReader.hasNext()) {
						String name = jsonReader.nextName();
						// Skipping null members keeps the primitive setters from receiving a null;
						// for example {"ID":4,"GoogleId":null} gives id 4 and a null account id.
						if (jsonReader.peek() == JsonToken.NULL) {
							jsonReader.skipValue();
							continue;
						}
						switch (name) {
							case "ID":
								// The Long returned by the adapter is unboxed into the primitive
								// setter.
								jsonGoogleDataSource.setId(mLongAdapter.read(jsonReader));
								break;
							case "GoogleId":
								jsonGoogleDataSource.setGoogleId(mStringAdapter.read(jsonReader));
								break;
							case "Name":
								jsonGoogleDataSource.setName(mStringAdapter.read(jsonReader));
								break;
							case "Token":
								jsonGoogleDataSource.setToken(mStringAdapter.read(jsonReader));
								break;
							case "AlbumId":
								jsonGoogleDataSource.setAlbumId(mStringAdapter.read(jsonReader));
								break;
							case "AlbumName":
								jsonGoogleDataSource.setAlbumName(mStringAdapter.read(jsonReader));
								break;
							case "AddAllMedia":
								jsonGoogleDataSource.setAddAllMedia(mBooleanAdapter.read(jsonReader));
								break;
							// Unknown keys have their values skipped whole, nested structures
							// included.
							default:
								jsonReader.skipValue();
								break;
						}
					}
					jsonReader.endObject();
				}
			}
			return jsonGoogleDataSource;
		}

		@Override
		public void write(JsonWriter jsonWriter, GoogleDataSource object) throws IOException {
			jsonWriter.beginObject();
			jsonWriter.name("ID");
			// "ID" is always written, as 0 if it was never set; each string key below is written
			// only when its value is not null.
			mLongAdapter.write(jsonWriter, object.getId());
			if (object.getGoogleId() != null) {
				jsonWriter.name("GoogleId");
				mStringAdapter.write(jsonWriter, object.getGoogleId());
			}
			if (object.getName() != null) {
				jsonWriter.name("Name");
				mStringAdapter.write(jsonWriter, object.getName());
			}
			if (object.getToken() != null) {
				jsonWriter.name("Token");
				mStringAdapter.write(jsonWriter, object.getToken());
			}
			if (object.getAlbumId() != null) {
				jsonWriter.name("AlbumId");
				mStringAdapter.write(jsonWriter, object.getAlbumId());
			}
			if (object.getAlbumName() != null) {
				jsonWriter.name("AlbumName");
				mStringAdapter.write(jsonWriter, object.getAlbumName());
			}
			// AddAllMedia is always written, as false when it was never set, because the primitive
			// field has no absent state.
			jsonWriter.name("AddAllMedia");
			mBooleanAdapter.write(jsonWriter, object.getAddAllMedia());
			jsonWriter.endObject();
		}
	}
}
