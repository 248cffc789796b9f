/*
 * Describes one linked folder source with a numeric id, a provider id, a name, a token and a
 * folder path, and lets it travel both as an Android Parcel and as JSON. The Parcel constructor
 * and writeToParcel must handle the same fields in the same order: the id as a long, then four
 * strings. The nested Gson adapter reads an object into a new instance through the setters. It
 * writes back the capitalised keys named in the @SerializedName annotations and leaves out null
 * strings.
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

public class DropboxDataSource implements Parcelable {
	/**
	 * Android calls this creator to rebuild instances and arrays from a Parcel; it passes the work
	 * to the Parcel constructor.
	 */
	public static final Parcelable.Creator<DropboxDataSource> CREATOR = new Parcelable.Creator<DropboxDataSource>() {
		public DropboxDataSource createFromParcel(Parcel parcel) {
			return new DropboxDataSource(parcel);
		}

		@Override
		public DropboxDataSource[] newArray(int size) {
			return new DropboxDataSource[size];
		}
	};
	@SerializedName("ID")
	private long mId;
	@SerializedName("DropboxId")
	private String mDropboxId;
	@SerializedName("Name")
	private String mName;
	@SerializedName("Token")
	private String mToken;
	@SerializedName("Folder")
	private String mFolder;

	public DropboxDataSource() {
	}

	/**
	 * Reads the values in exactly the order writeToParcel wrote them; a Parcel holds no names, so
	 * swapping two readString calls would swap two fields without any error.
	 */
	public DropboxDataSource(Parcel parcel) {
		setId(parcel.readLong());
		setDropboxId(parcel.readString());
		setName(parcel.readString());
		setToken(parcel.readString());
		setFolder(parcel.readString());
	}

	@Override
	public int describeContents() {
		// 0 means the Parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(getId());
		parcel.writeString(getDropboxId());
		parcel.writeString(getName());
		parcel.writeString(getToken());
		parcel.writeString(getFolder());
	}

	public final void setId(long id) {
		mId = id;
	}

	public final void setDropboxId(String dropboxId) {
		mDropboxId = dropboxId;
	}

	public final void setName(String name) {
		mName = name;
	}

	public final void setToken(String token) {
		mToken = token;
	}

	public final void setFolder(String folder) {
		mFolder = folder;
	}

	public long getId() {
		return mId;
	}

	public String getDropboxId() {
		return mDropboxId;
	}

	public String getName() {
		return mName;
	}

	public String getToken() {
		return mToken;
	}

	public String getFolder() {
		return mFolder;
	}

	/**
	 * The Long and String adapters are looked up once from the given Gson and shared by all fields
	 * of each type.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<DropboxDataSource> {
		private final TypeAdapter<Long> mLongAdapter;
		private final TypeAdapter<String> mStringAdapter;

		public GsonTypeAdapter(Gson gson) {
			mLongAdapter = gson.getAdapter(Long.class);
			mStringAdapter = gson.getAdapter(String.class);
		}

		@Override
		public DropboxDataSource read(JsonReader jsonReader) throws IOException {
			DropboxDataSource jsonDropboxDataSource = null;
			// Any token other than the start of an object, a JSON null included, is skipped as one
			// value and the result is null.
			if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
				jsonReader.skipValue();
			} else {
				if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
					jsonDropboxDataSource = new DropboxDataSource();
					jsonReader.beginObject();
					while (jsonReader.hasNext()) {
						String name = jsonReader.nextName();
						// A null member is skipped so its field keeps the default; for example
						// {"ID":3,"Token":null,"Extra":[1]} gives id 3 and token null, and the
						// unknown array is skipped whole.
						if (jsonReader.peek() == JsonToken.NULL) {
							jsonReader.skipValue();
							continue;
						}
						switch (name) {
							case "ID":
								// The Long returned by the adapter is unboxed into the primitive
								// setter.
								jsonDropboxDataSource.setId(mLongAdapter.read(jsonReader));
								break;
							case "DropboxId":
								jsonDropboxDataSource.setDropboxId(mStringAdapter.read(jsonReader));
								break;
							case "Name":
								jsonDropboxDataSource.setName(mStringAdapter.read(jsonReader));
								break;
							case "Token":
								jsonDropboxDataSource.setToken(mStringAdapter.read(jsonReader));
								break;
							case "Folder":
								jsonDropboxDataSource.setFolder(mStringAdapter.read(jsonReader));
								break;
							default:
								jsonReader.skipValue();
								break;
						}
					}
					jsonReader.endObject();
				}
			}
			return jsonDropboxDataSource;
		}

		@Override
		public void write(JsonWriter jsonWriter, DropboxDataSource object) throws IOException {
			jsonWriter.beginObject();
			jsonWriter.name("ID");
			// "ID" is always written, as 0 if it was never set; each string key below is written
			// only when its value is not null.
			mLongAdapter.write(jsonWriter, object.getId());
			if (object.getDropboxId() != null) {
				jsonWriter.name("DropboxId");
				mStringAdapter.write(jsonWriter, object.getDropboxId());
			}
			if (object.getName() != null) {
				jsonWriter.name("Name");
				mStringAdapter.write(jsonWriter, object.getName());
			}
			if (object.getToken() != null) {
				jsonWriter.name("Token");
				mStringAdapter.write(jsonWriter, object.getToken());
			}
			if (object.getFolder() != null) {
				jsonWriter.name("Folder");
				mStringAdapter.write(jsonWriter, object.getFolder());
			}
			jsonWriter.endObject();
		}
	}
}
