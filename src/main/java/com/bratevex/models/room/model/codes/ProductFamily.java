/*
 * Describes a product family by name, book creation model type and master product id. It moves
 * between Android components through Parcel and to and from JSON through the nested Gson adapter.
 * Both routes treat every field as optional: unset values become Parcel nulls or are left out of
 * the JSON, and missing or null JSON values leave the field null.
 */
package com.bratevex.models.room.model.codes;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.BookCreationModelType;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ProductFamily implements Parcelable {

	@SerializedName("Name")
	private String mName;
	@SerializedName("BookCreationModelType")
	private BookCreationModelType mType;
	@SerializedName("MasterProductId")
	private Long mMasterProductId;

	public String getName() {
		return mName;
	}

	public final void setName(String value) {
		mName = value;
	}

	public BookCreationModelType getType() {
		return mType;
	}

	public final void setType(BookCreationModelType value) {
		mType = value;
	}

	public Long getMasterProductId() {
		return mMasterProductId;
	}

	public final void setMasterProductId(Long value) {
		mMasterProductId = value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ProductFamily> CREATOR = new Creator<ProductFamily>() {
		@Override
		public ProductFamily createFromParcel(Parcel source) {
			return new ProductFamily(source);
		}

		@Override
		public ProductFamily[] newArray(int size) {
			return new ProductFamily[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(getName());
		// The enum is stored by constant name, or as null when unset. The Parcel constructor must
		// read the values back in this same order.
		dest.writeString(getType() != null ? getType().name() : null);
		// writeValue tags the value with its type, so a null id survives the round trip, which a
		// plain writeLong could not carry.
		dest.writeValue(getMasterProductId());
	}

	public ProductFamily() {
	}

	/**
	 * Reads the name, the enum name and the id in the exact order writeToParcel writes them. A
	 * stored name that matches no enum constant makes valueOf throw IllegalArgumentException.
	 */
	public ProductFamily(Parcel in) {
		setName(in.readString());

		String type = in.readString();
		if (type != null) {
			setType(BookCreationModelType.valueOf(type));
		}
		// readValue returns the boxed Long, or null when writeValue was given a null id.
		setMasterProductId((Long) in.readValue(Long.class.getClassLoader()));
	}

	/**
	 * Converts a flat JSON object with the three properties, keyed by the same names as the
	 * SerializedName annotations.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<ProductFamily> {
		private final TypeAdapter<String>  mStringAdapter;
		private final TypeAdapter<BookCreationModelType> mBookCreationModelTypeAdapter;
		private final TypeAdapter<Long> mLongAdapter;

		public GsonTypeAdapter(Gson gson) {
			mStringAdapter = gson.getAdapter(String.class);
			// Enum conversion goes to whatever adapter this Gson instance supplies for
			// BookCreationModelType.
			mBookCreationModelTypeAdapter = gson.getAdapter(BookCreationModelType.class);
			mLongAdapter = gson.getAdapter(Long.class);
		}

		@Override
		public ProductFamily read(JsonReader in) throws IOException {
			ProductFamily jsonProductFamily = null;
			// A JSON null or a non-object value is consumed with skipValue and yields null,
			// leaving the reader positioned just after it.
			if (in.peek() != JsonToken.NULL) {
				if (in.peek() == JsonToken.BEGIN_OBJECT) {
					jsonProductFamily = new ProductFamily();
					in.beginObject();
					while (in.hasNext()) {
						String name = in.nextName();
						switch (name) {
						case "Name":
							if (in.peek() == JsonToken.NULL) {
								in.skipValue(); continue;
							}
							jsonProductFamily.setName(mStringAdapter.read(in)); continue;
						case "BookCreationModelType":
							if (in.peek() == JsonToken.NULL) {
								in.skipValue(); continue;
							}
							jsonProductFamily.setType(mBookCreationModelTypeAdapter.read(in)); continue;
						case "MasterProductId":
							if (in.peek() == JsonToken.NULL) {
								in.skipValue(); continue;
							}
							jsonProductFamily.setMasterProductId(mLongAdapter.read(in)); continue;
						default:
							// Unknown properties are skipped so extra fields in the payload do not
							// stop parsing.
							in.skipValue();
						}
					}
					in.endObject();
				} else {
					in.skipValue();
				}
			} else {
				in.skipValue();
			}
			return jsonProductFamily;
		}

		@Override
		public void write(JsonWriter out, ProductFamily value) throws IOException {
			// Only non-null fields are written, so an empty object results when all three are
			// unset.
			out.beginObject();
			if (value.getName() != null) {
				out.name("Name");
				mStringAdapter.write(out, value.getName());
			}
			if (value.getType() != null) {
				out.name("BookCreationModelType");
				mBookCreationModelTypeAdapter.write(out, value.getType());
			}
			if (value.getMasterProductId() != null) {
				out.name("MasterProductId");
				mLongAdapter.write(out, value.getMasterProductId());
			}
			out.endObject();
		}
	}
}
