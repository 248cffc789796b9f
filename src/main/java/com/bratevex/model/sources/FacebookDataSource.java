/*
 * Describes one linked album source: a numeric record id and account id, a name, a token, an album
 * id and name, and a flag for adding all media. It travels both as an Android Parcel and as JSON.
 * The Parcel constructor must read exactly what writeToParcel writes and in the same order: two
 * longs, four strings, then an int for the flag. The nested Gson adapter fills a new instance
 * through the setters from the capitalised keys of the @SerializedName annotations and writes the
 * same keys back, dropping null strings.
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

public class FacebookDataSource implements Parcelable {
	/**
	 * Android uses this creator to rebuild single instances and arrays; it passes the work to the
	 * Parcel constructor.
	 */
	public static final Parcelable.Creator<FacebookDataSource> CREATOR = new Parcelable.Creator<FacebookDataSource>() {
		public FacebookDataSource createFromParcel(Parcel parcel) {
			return new FacebookDataSource(parcel);
		}

		@Override
		public FacebookDataSource[] newArray(int size) {
			return new FacebookDataSource[size];
		}
	};
	@SerializedName("ID")
	private long mId;
	@SerializedName("FacebookId")
	private long mFacebookId;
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

	public FacebookDataSource() {
	}

	/**
	 * The field order matches writeToParcel; the Parcel stores no names, so reordering only one
	 * side shifts every later value into the wrong field.
	 */
	public FacebookDataSource(Parcel parcel) {
		setId(parcel.readLong());
		setFacebookId(parcel.readLong());
		setName(parcel.readString());
		setToken(parcel.readString());
		setAlbumId(parcel.readString());
		setAlbumName(parcel.readString());
		// The flag travels as an int, and only 1 gives true, so 0 or any other value reads as
		// false.
		setAddAllMedia(parcel.readInt() == 1);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(getId());
		parcel.writeLong(getFacebookId());
		parcel.writeString(getName());
		parcel.writeString(getToken());
		parcel.writeString(getAlbumId());
		parcel.writeString(getAlbumName());
		// Written as 1 for true and 0 for false, to match the readInt check in the Parcel
		// constructor.
		parcel.writeInt(getAddAllMedia() ? 1 : 0);
	}

	public final void setId(long id) {
		mId = id;
	}

	public final void setFacebookId(long facebookId) {
		mFacebookId = facebookId;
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

	public long getFacebookId() {
		return mFacebookId;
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
	 * The Long, String and Boolean adapters are taken from the given Gson once and reused for
	 * every field of each type.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<FacebookDataSource> {
		private final TypeAdapter<Long> mLongAdapter;
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<Boolean> mBooleanAdapter;

		public GsonTypeAdapter(Gson gson) {
			mLongAdapter = gson.getAdapter(Long.class);
			mStringAdapter = gson.getAdapter(String.class);
			mBooleanAdapter = gson.getAdapter(Boolean.class);
		}

		@Override
		public FacebookDataSource read(JsonReader jsonReader) throws IOException {
			FacebookDataSource jsonFacebookDataSource = null;
			// A JSON null and any value that is not an object are both consumed with skipValue, so
			// the reader moves past them and null is returned.
			if (jsonReader.peek() != JsonToken.NULL) {
				if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
					jsonFacebookDataSource = new FacebookDataSource();
					jsonReader.beginObject();
					while (jsonReader.hasNext()) {
						String name = jsonReader.nextName();
						// Null members are skipped before the switch, so the primitive setters
						// never receive a null and the field keeps its default; for example
						// {"ID":2,"AddAllMedia":null} leaves the flag false.
						if (jsonReader.peek() == JsonToken.NULL) {
							jsonReader.skipValue();
							continue;
						}
						switch (name) {
							case "ID":
								jsonFacebookDataSource.setId(mLongAdapter.read(jsonReader));
								break;
							case "FacebookId":
								jsonFacebookDataSource.setFacebookId(mLongAdapter.read(jsonReader));
								break;
							case "Name":
								jsonFacebookDataSource.setName(mStringAdapter.read(jsonReader));
								break;
							case "Token":
								jsonFacebookDataSource.setToken(mStringAdapter.read(jsonReader));
								break;
							case "AlbumId":
								jsonFacebookDataSource.setAlbumId(mStringAdapter.read(jsonReader));
								break;
							case "AlbumName":
								jsonFacebookDataSource.setAlbumName(mStringAdapter.read(jsonReader));
								break;
							case "AddAllMedia":
								jsonFacebookDataSource.setAddAllMedia(mBooleanAdapter.read(jsonReader));
								break;
							// Unknown keys end up here and their values are skipped whole, so
							// nested objects or arrays under them do not upset the loop.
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
				jsonReader.skipValue();
			}
			return jsonFacebookDataSource;
		}

		@Override
		public void write(JsonWriter jsonWriter, FacebookDataSource object) throws IOException {
			jsonWriter.beginObject();
			jsonWriter.name("ID");
			// Both ids and, at the end, AddAllMedia are always written because their primitive
			// fields cannot be absent; only the four strings are written conditionally.
			mLongAdapter.write(jsonWriter, object.getId());
			jsonWriter.name("FacebookId");
			mLongAdapter.write(jsonWriter, object.getFacebookId());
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
			jsonWriter.name("AddAllMedia");
			mBooleanAdapter.write(jsonWriter, object.getAddAllMedia());
			jsonWriter.endObject();
		}
	}
}
