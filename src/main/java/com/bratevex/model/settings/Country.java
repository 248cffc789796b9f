package com.bratevex.model.settings;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This object represents a single country
 */
public class Country implements Parcelable {
	@SerializedName("Name")
	private String mName;
	@SerializedName("Code")
	private String mCode;

	/**
	 * Not part of the JSON. mValues mirrors the database columns set through the setters, and
	 * mRowId holds the row id.
	 */
	private transient ContentValues mValues;
	private transient long mRowId;

	public Country() {
		mValues = new ContentValues();
	}

	/**
	 * Creates a new instance of a Country from a cursor
	 * @param cursor The cursor to create the object from
	 * @param fields A list of columns that should be set
	 */
	public Country(Cursor cursor, Set<String> fields) {
		this(cursor, false, fields);
	}

	/**
	 * Creates a new instance of a Country from a cursor
	 * @param cursor The cursor to create the object from
	 * @param usingAlias  Whether the column names are prefixed with the table name
	 * @param fields A list of columns that should be set
	 */
	public Country(Cursor cursor, boolean usingAlias, Set<String> fields) {
		String alias = "";
		if (usingAlias) {
			// Gives the prefix "country_", so columns are looked up as, for example,
			// "country_name".
			alias = "`country`".replace("`", "") + "_";
		}

		mValues = new ContentValues();
		// Each column is set only when it is present, non-null and requested. The rest keep their
		// defaults, and only the columns that are set end up in the content values.
		if(shouldSet(cursor, fields, alias + "_id")) { setRowId(cursor.getLong(cursor.getColumnIndex(alias + "_id"))); }
		if(shouldSet(cursor, fields, alias + "name")) { setName(cursor.getString(cursor.getColumnIndex(alias + "name"))); }
		if(shouldSet(cursor, fields, alias + "code")) { setCode(cursor.getString(cursor.getColumnIndex(alias + "code"))); }
	}

	private boolean shouldSet(Cursor cursor, Set<String> fields, String col) {
		// With an alias, fields must list the prefixed names, because the check uses the same
		// string as the lookup.
		return cursor.getColumnIndex(col) != -1 && !cursor.isNull(cursor.getColumnIndex(col))
				&& (fields == null || fields.contains(col));
	}

	public Country(Parcel parcel) {
		mValues = new ContentValues();
		// The row id is assigned directly rather than through setRowId, so a parcelled Country has
		// no "_id" entry in its content values. The read order matches writeToParcel.
		mRowId = parcel.readLong();
		setName(parcel.readString());
		setCode(parcel.readString());
	}

	// Parcelables must implement Parcelable.Creator interface
	public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
		public Country createFromParcel(Parcel in) {
			return new Country(in);
		}
		public Country[] newArray(int size) {
			return new Country[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeLong(mRowId);
		parcel.writeString(getName());
		parcel.writeString(getCode());
	}

	//------------
	// Setters
	//------------
	/**
	 * Sets the _id property
	 * @param _id The new value to set
	 */
	public final void setRowId(long _id) {
		mRowId = _id;
		// Each setter also records its column, so getContentValues holds only the columns set so
		// far.
		mValues.put("_id", _id);
	}

	/**
	 * Sets the name property
	 * @param name The new value to set
	 */
	public final void setName(String name) {
		mName = name;
		mValues.put("name", name);
	}

	/**
	 * Sets the code property
	 * @param code The new value to set
	 */
	public final void setCode(String code) {
		mCode = code;
		mValues.put("code", code);
	}

	//------------
	// Getters
	//------------

	/**
	 * Returns the name property
	 * @return Returns the name value of this Country
	 */
	public String getName() {
		return mName;
	}

	/**
	 * Returns the code property
	 * @return Returns the code value of this Country
	 */
	public String getCode() {
		return mCode;
	}

	/**
	 * Returns the content values for this object
	 * @return The `ContentValues` for this object
	 */
	public ContentValues getContentValues() {
		// Returns the live map, not a copy, so later setter calls show up in it.
		return mValues;
	}

	/**
	 * Creates a list of entities from a cursor
	 * @param cursor The cursor to process
	 * @param fields A list of columns that should be set
	 * @return Returns the list of entities
	 */
	public static List<Country> listFromCursor(Cursor cursor, Set<String> fields) {
		List<Country> entities = new ArrayList<>();

		// A null or empty cursor gives an empty list. Iteration starts at the first row whatever
		// the cursor's current position.
		if (cursor != null && cursor.moveToFirst()) {
			do {
				entities.add(new Country(cursor, fields));
			} while (cursor.moveToNext());
		}

		return entities;
	}

	/**
	 * Creates a list of entities from a cursor, all fields are set
	 * @param cursor The cursor to process
	 * @return Returns the list of entities
	 */
	public static List<Country> listFromCursor(Cursor cursor) {
		return listFromCursor(cursor, null);
	}

	public final static class GsonTypeAdapter extends TypeAdapter<Country> {

		private final TypeAdapter<String> mStringAdapter;
		public GsonTypeAdapter(Gson gson) {
			mStringAdapter = gson.getAdapter(String.class);
		}

		@Override
		public Country read(JsonReader in) throws IOException {
			if(in.peek() == JsonToken.NULL) {
				return null;
			} else if (in.peek() != JsonToken.BEGIN_OBJECT) {
				return null;
			}

			// Only Name and Code come from JSON, so the content values of a parsed Country carry
			// no "_id".
			Country jsonCountry = new Country();

			in.beginObject();
			while (in.hasNext()) {
				String name = in.nextName();
				if (in.peek() == JsonToken.NULL) {
					in.skipValue();
					continue;
				}
				switch (name) {
					case "Name":
						jsonCountry.setName(mStringAdapter.read(in));
						break;
					case "Code":
						jsonCountry.setCode(mStringAdapter.read(in));
						break;
					default:
						in.skipValue();
						break;
				}
			}
			in.endObject();
			return jsonCountry;
		}

		@Override
		public void write(JsonWriter out, Country obj) throws IOException {
			out.beginObject();
			if (obj.getName() != null) {
				out.name("Name");
				mStringAdapter.write(out, obj.getName());
			}
			if (obj.getCode() != null) {
				out.name("Code");
				mStringAdapter.write(out, obj.getCode());
			}
			out.endObject();
		}
	}
}
