/*
 * Holds one product record and moves it between four forms: a database row read through a Cursor,
 * ContentValues for writing back, an Android Parcel, and JSON through the nested Gson adapter.
 * Every setter updates both the typed field and the shared mValues map under the row's column
 * name, so the constructors and the JSON reader all go through setters and keep the two in step.
 * Pricing is the one nested object: it is stored in the row as a JSON string made by this
 * instance's Gson. getSku and getTrackingName turn the numeric id into fixed labels.
 */
package com.bratevex.model.products;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.model.ModelAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

public class Product implements Parcelable {
	/**
	 * Creates an empty product with no columns set; the Gson instance must exist before any setter
	 * runs because setPricing uses it.
	 */
	public Product() {
		mValues = new ContentValues();

		mGson = getGson();
	}

	/**
	 * Fills only the columns that the cursor has, that are non-null, and that the optional columns
	 * filter allows; anything else keeps its Java default and stays out of mValues.
	 */
	public Product(Cursor cursor, boolean prependTableName, Set<String> columns) {
		mValues = new ContentValues();

		// Assigned before the column reads because the pricing branch below parses JSON with it
		// and setPricing serialises with it again.
		mGson = getGson();

		// With prependTableName the backticks are stripped, giving the prefix "product_", so the
		// row id is read from "product__id" and the name from "product_name"; without it the
		// prefix is empty and plain column names are used.
		String cursorWithTableNamePrefix = prependTableName ? "`product`"
				.replace("`", "") + "_" : "";
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix + "_id")) {
			setRowId(cursor.getLong(cursor.getColumnIndex(cursorWithTableNamePrefix
					+ "_id")));
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix + "id")) {
			setId(cursor.getLong(cursor.getColumnIndex(cursorWithTableNamePrefix
					+ "id")));
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix
				+ "is_subscription")) {
			// Booleans are stored as integers in the row: any non-zero value reads as true.
			setIsSubscription(cursor.getInt(cursor
					.getColumnIndex(cursorWithTableNamePrefix + "is_subscription")) != 0);
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix + "name")) {
			setName(cursor.getString(cursor.getColumnIndex(cursorWithTableNamePrefix
					+ "name")));
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix + "short_name")) {
			setShortName(cursor.getString(cursor
					.getColumnIndex(cursorWithTableNamePrefix + "short_name")));
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix
				+ "variable_shipping_description")) {
			setVariableShippingDescription(cursor.getString(cursor
					.getColumnIndex(cursorWithTableNamePrefix
							+ "variable_shipping_description")));
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix
				+ "is_variable_shipping_speed")) {
			setIsVariableShippingSpeed(cursor
					.getInt(cursor
							.getColumnIndex(cursorWithTableNamePrefix
									+ "is_variable_shipping_speed")) != 0);
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix + "is_default")) {
			setIsDefault(cursor.getInt(cursor
					.getColumnIndex(cursorWithTableNamePrefix + "is_default")) != 0);
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix + "frequency")) {
			setFrequency(cursor.getString(cursor
					.getColumnIndex(cursorWithTableNamePrefix + "frequency")));
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix + "bookbatchcount")) {
			setBookbatchCount(cursor.getInt(cursor
					.getColumnIndex(cursorWithTableNamePrefix + "bookbatchcount")));
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix + "pricing")) {
			// The pricing column holds a JSON string, which this Gson turns back into a Pricing
			// object before setPricing re-serialises it into mValues.
			setPricing(mGson.fromJson(
					cursor.getString(cursor.getColumnIndex(cursorWithTableNamePrefix
							+ "pricing")), Pricing.class));
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix + "attributes")) {
			setAttributes(cursor.getString(cursor
					.getColumnIndex(cursorWithTableNamePrefix + "attributes")));
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix
				+ "includes_prints")) {
			setIncludesPrints(cursor.getInt(cursor
					.getColumnIndex(cursorWithTableNamePrefix + "includes_prints")) != 0);
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix + "selected")) {
			setSelected(cursor.getInt(cursor
					.getColumnIndex(cursorWithTableNamePrefix + "selected")) != 0);
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix
				+ "selected_extra_text")) {
			setSelectedExtraText(cursor.getString(cursor
					.getColumnIndex(cursorWithTableNamePrefix
							+ "selected_extra_text")));
		}
		if (shouldSet(cursor, columns, cursorWithTableNamePrefix
				+ "unselected_extra_text")) {
			setUnselectedExtraText(cursor.getString(cursor
					.getColumnIndex(cursorWithTableNamePrefix
							+ "unselected_extra_text")));
		}
	}

	/**
	 * Reads values in exactly the order writeToParcel writes them; adding, removing or reordering
	 * a field in one place without the other shifts every later value.
	 */
	public Product(final Parcel in) {
		mValues = new ContentValues();

		mGson = getGson();

		// Assigned directly rather than through setRowId, so an unparcelled product has no "_id"
		// entry in its ContentValues.
		mRowId = in.readLong();
		setId(in.readLong());
		// Booleans travel as ints where 1 means true; writeToParcel only writes 1 or 0.
		setIsSubscription(in.readInt() == 1);
		setName(in.readString());
		setShortName(in.readString());
		setVariableShippingDescription(in.readString());
		setIsVariableShippingSpeed(in.readInt() == 1);
		setIsDefault(in.readInt() == 1);
		setFrequency(in.readString());
		setBookbatchCount(in.readInt());
		// Uses Pricing's class loader so the nested Parcelable can be recreated.
		setPricing((Pricing) in.readParcelable(Pricing.class.getClassLoader()));
		setAttributes(in.readString());
		setIncludesPrints(in.readInt() == 1);
		setSelected(in.readInt() == 1);
		setSelectedExtraText(in.readString());
		setUnselectedExtraText(in.readString());

	}

	/**
	 * Reads every available column with no prefix and no filter.
	 */
	public Product(Cursor cursor) {
		this(cursor, false, null);
	}

	/**
	 * Returns true only when the column exists (getColumnIndex is not -1), is not SQL NULL, and
	 * either there is no filter or the filter contains the full, prefixed column name. For
	 * example, with the filter {"product_name"} and the prefix "product_", only the name is read.
	 */
	private boolean shouldSet(Cursor cursor, Set<String> columns, String column) {
		return cursor.getColumnIndex(column) != -1
				&& !cursor.isNull(cursor.getColumnIndex(column))
				&& (columns == null || columns.contains(column));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(mRowId);
		parcel.writeLong(getId());
		parcel.writeInt(getIsSubscription() ? 1 : 0);
		parcel.writeString(getName());
		parcel.writeString(getShortName());
		parcel.writeString(getVariableShippingDescription());
		parcel.writeInt(getIsVariableShippingSpeed() ? 1 : 0);
		parcel.writeInt(getIsDefault() ? 1 : 0);
		parcel.writeString(getFrequency());
		parcel.writeInt(getBookbatchCount());
		parcel.writeParcelable(getPricing(), flags);
		parcel.writeString(getAttributes());
		parcel.writeInt(getIncludesPrints() ? 1 : 0);
		parcel.writeInt(getSelected() ? 1 : 0);
		parcel.writeString(getSelectedExtraText());
		parcel.writeString(getUnselectedExtraText());
	}

	/**
	 * Each setter writes the field and the matching column key in mValues, so getContentValues
	 * reflects every value set since construction.
	 */
	public final void setRowId(long _id) {
		mRowId = _id;
		mValues.put("_id", _id);
	}

	public final void setId(long id) {
		mId = id;
		mValues.put("id", id);
	}

	public final void setIsSubscription(boolean isSubscription) {
		mIsSubscription = isSubscription;
		mValues.put("is_subscription", isSubscription);
	}

	public final void setName(String name) {
		mName = name;
		mValues.put("name", name);
	}

	public final void setShortName(String shortName) {
		mShortName = shortName;
		mValues.put("short_name", shortName);
	}

	public final void setVariableShippingDescription(
			String variableShippingDescription) {
		mVariableShippingDescription = variableShippingDescription;
		mValues.put("variable_shipping_description", variableShippingDescription);
	}

	public final void setIsVariableShippingSpeed(boolean isVariableShippingSpeed) {
		mIsVariableShippingSpeed = isVariableShippingSpeed;
		mValues.put("is_variable_shipping_speed", isVariableShippingSpeed);
	}

	public final void setIsDefault(boolean isDefault) {
		mIsDefault = isDefault;
		mValues.put("is_default", isDefault);
	}

	public final void setFrequency(String frequency) {
		mFrequency = frequency;
		mValues.put("frequency", frequency);
	}

	public final void setBookbatchCount(int bookbatchCount) {
		mBookbatchCount = bookbatchCount;
		mValues.put("bookbatchcount", bookbatchCount);
	}

	/**
	 * mValues stores pricing as JSON text, not as an object, because ContentValues only takes
	 * primitive and string values.
	 */
	public final void setPricing(Pricing pricing) {
		mPricing = pricing;
		mValues.put("pricing", mGson.toJson(pricing));
	}

	public final void setAttributes(String attributes) {
		mAttributes = attributes;
		mValues.put("attributes", attributes);
	}

	public final void setIncludesPrints(boolean includesPrints) {
		mIncludesPrints = includesPrints;
		mValues.put("includes_prints", includesPrints);
	}

	public final void setSelected(boolean selected) {
		mSelected = selected;
		mValues.put("selected", selected);
	}

	public final void setSelectedExtraText(String selectedExtraText) {
		mSelectedExtraText = selectedExtraText;
		mValues.put("selected_extra_text", selectedExtraText);
	}

	public final void setUnselectedExtraText(String unselectedExtraText) {
		mUnselectedExtraText = unselectedExtraText;
		mValues.put("unselected_extra_text", unselectedExtraText);
	}

	public long getRowId() {
		return mRowId;
	}

	public long getId() {
		return mId;
	}

	public boolean getIsSubscription() {
		return mIsSubscription;
	}

	public String getName() {
		return mName;
	}

	public String getShortName() {
		return mShortName;
	}

	public String getVariableShippingDescription() {
		return mVariableShippingDescription;
	}

	public boolean getIsVariableShippingSpeed() {
		return mIsVariableShippingSpeed;
	}

	public boolean getIsDefault() {
		return mIsDefault;
	}

	public String getFrequency() {
		return mFrequency;
	}

	public int getBookbatchCount() {
		return mBookbatchCount;
	}

	public Pricing getPricing() {
		return mPricing;
	}

	public String getAttributes() {
		return mAttributes;
	}

	public boolean getIncludesPrints() {
		return mIncludesPrints;
	}

	public boolean getSelected() {
		return mSelected;
	}

	public String getSelectedExtraText() {
		return mSelectedExtraText;
	}

	public String getUnselectedExtraText() {
		return mUnselectedExtraText;
	}

	/**
	 * Returns the live map rather than a copy, so later setter calls and changes made by the
	 * caller affect each other.
	 */
	public ContentValues getContentValues() {
		return mValues;
	}

	/**
	 * Transient so that reflective Gson serialisation skips it; each Product builds its own
	 * instance in its constructor.
	 */
	private transient Gson mGson;

	/**
	 * Registers the model adapter factory so nested types such as Pricing can be parsed with the
	 * model's adapters.
	 */
	private Gson getGson() {
		return new GsonBuilder()
				.registerTypeAdapterFactory(ModelAdapterFactory.create())
				.create();
	}

	/**
	 * These JSON names match the keys that GsonTypeAdapter writes and reads; the column names used
	 * for mValues and the cursor are a separate set.
	 */
	@SerializedName("ID")
	private long mId;

	@SerializedName("IsSubscription")
	private boolean mIsSubscription;

	@SerializedName("Name")
	private String mName;

	@SerializedName("ShortName")
	private String mShortName;

	@SerializedName("VariableShippingDescription")
	private String mVariableShippingDescription;

	@SerializedName("IsVariableShippingSpeed")
	private boolean mIsVariableShippingSpeed;

	@SerializedName("IsDefault")
	private boolean mIsDefault;

	@SerializedName("Frequency")
	private String mFrequency;

	@SerializedName("BookBatchCount")
	private int mBookbatchCount;

	@SerializedName("Pricing")
	private Pricing mPricing;

	@SerializedName("Attributes")
	private String mAttributes;

	@SerializedName("IncludesPrints")
	private boolean mIncludesPrints;

	@SerializedName("selected")
	private boolean mSelected;

	@SerializedName("selected_extra_text")
	private String mSelectedExtraText;

	@SerializedName("unselected_extra_text")
	private String mUnselectedExtraText;

	/**
	 * Transient, like mRowId, because both exist only for local storage and are left out of
	 * reflective JSON.
	 */
	private transient ContentValues mValues;

	/**
	 * The local database row id, separate from mId; the JSON adapter never sets it.
	 */
	private transient long mRowId;

	/**
	 * Required by Parcelable; unparcelling goes through the Parcel constructor.
	 */
	public static final Creator<Product> CREATOR = new Creator<Product>() {
		@Override
		public Product createFromParcel(final Parcel in) {
			return new Product(in);
		}

		@Override
		public Product[] newArray(final int size) {
			return new Product[size];
		}
	};

	/**
	 * Maps ids 1 to 50 to fixed SKU strings; any other id falls back to the default. For example,
	 * id 7 gives "custombook" and id 51 gives "other: 51".
	 */
	public String getSku() {
		String sku = "other: " + Long.toString(mId);

		// The switch needs an int, so the long id is narrowed here; the default string still
		// prints the full long value.
		switch ((int) mId) {
		case 1:
			sku = "monthbook";
			break;
		case 2:
			sku = "month-sub";
			break;
		case 3:
			sku = "monthbook-subscriber";
			break;
		case 4:
			sku = "bratevex-series-sub";
			break;
		case 5:
			sku = "instagram-series-sub";
			break;
		case 6:
			sku = "instagram-trial";
			break;
		case 7:
			sku = "custombook";
			break;
		case 8:
			sku = "instagram-single-volume";
			break;
		case 9:
			sku = "bratevex-trial";
			break;
		case 10:
			sku = "bratevex-single-volume";
			break;
		case 11:
			sku = "instagram-series-1m-sub";
			break;
		case 12:
			sku = "instagram-series-5m-sub";
			break;
		case 13:
			sku = "instagram-series-10m-sub";
			break;
		case 14:
			sku = "gift-card-1";
			break;
		case 15:
			sku = "instagram-custom";
			break;
		case 16:
			sku = "series-1m-sub";
			break;
		case 17:
			sku = "series-5m-sub";
			break;
		case 18:
			sku = "series-10m-sub";
			break;
		case 19:
			sku = "series-sub";
			break;
		case 20:
			sku = "single-volume";
			break;
		case 21:
			sku = "single-book";
			break;
		case 22:
			sku = "legacy-series-1m-sub";
			break;
		case 23:
			sku = "legacy-series-5m-sub";
			break;
		case 24:
			sku = "legacy-series-10m-sub";
			break;
		case 25:
			sku = "legacy-series-sub";
			break;
		case 26:
			sku = "legacy-single-volume";
			break;
		case 27:
			sku = "grandfathered-series-1m-sub";
			break;
		case 28:
			sku = "grandfathered-series-5m-sub";
			break;
		case 29:
			sku = "grandfathered-series-10m-sub";
			break;
		case 30:
			sku = "hardcover-series-1m-sub";
			break;
		case 31:
			sku = "hardcover-series-5m-sub";
			break;
		case 32:
			sku = "hardcover-series-10m-sub";
			break;
		case 33:
			sku = "hardcover-series-sub";
			break;
		case 34:
			sku = "hardcover-single-volume";
			break;
		case 35:
			sku = "hardcover-single-book";
			break;
		case 36:
			sku = "legacy-hardcover-series-1m-sub";
			break;
		case 37:
			sku = "legacy-hardcover-series-5m-sub";
			break;
		case 38:
			sku = "legacy-hardcover-series-10m-sub";
			break;
		case 39:
			sku = "legacy-hardcover-series-sub";
			break;
		case 40:
			sku = "legacy-hardcover-single-volume";
			break;
		case 41:
			sku = "grandfathered-hardcover-series-1m-sub";
			break;
		case 42:
			sku = "grandfathered-hardcover-series-5m-sub";
			break;
		case 43:
			sku = "grandfathered-hardcover-series-10m-sub";
			break;
		case 44:
			sku = "grandfathered-hardcover-series-sub";
			break;
		case 45:
			sku = "grandfathered2-hardcover-series-1m-sub";
			break;
		case 46:
			sku = "grandfathered2-hardcover-series-5m-sub";
			break;
		case 47:
			sku = "grandfathered2-hardcover-series-10m-sub";
			break;
		case 48:
			sku = "grandfathered2-hardcover-series-sub";
			break;
		case 49:
			sku = "gift-card-yocb-1";
			break;
		case 50:
			sku = "highlights-book-1";
			break;
		}

		return sku;
	}

	/**
	 * Groups ids into coarser labels, and several ids share one label. For example, 20, 26, 34 and
	 * 40 all give "Single Volume", while an unlisted id such as 1 keeps "Other: 1". Unlike getSku,
	 * this default starts with a capital letter.
	 */
	public String getTrackingName() {
		String trackingName = "Other: " + Long.toString(mId);

		switch ((int) mId){
		case 14:
			trackingName = "Gift Card";
			break;
		case 50:
			trackingName = "Highlight Book";
			break;
		case 21:
		case 35:
			trackingName = "Custom Book";
			break;
		case 20:
		case 26:
		case 34:
		case 40:
			trackingName = "Single Volume";
			break;
		case 16:
		case 17:
		case 18:
		case 19:
		case 22:
		case 23:
		case 24:
		case 25:
		case 30:
		case 31:
		case 32:
		case 33:
		case 36:
		case 37:
		case 38:
		case 39:
			trackingName = "Series";
			break;
		}

		return trackingName;
	}

	public static final class GsonTypeAdapter extends TypeAdapter<Product> {

		/**
		 * Gets the adapters once from the supplied Gson so that nested Pricing uses whatever
		 * adapter that Gson has registered.
		 */
		public GsonTypeAdapter(Gson gson) {
			this.mLongAdapter = gson.getAdapter(Long.class);
			this.mBooleanAdapter = gson.getAdapter(Boolean.class);
			this.mStringAdapter = gson.getAdapter(String.class);
			this.mIntegerAdapter = gson.getAdapter(Integer.class);
			this.mPricingAdapter = gson.getAdapter(Pricing.class);
		}

		private final TypeAdapter<Long> mLongAdapter;
		private final TypeAdapter<Boolean> mBooleanAdapter;
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<Integer> mIntegerAdapter;
		private final TypeAdapter<Pricing> mPricingAdapter;

		/**
		 * Primitive fields are always written, while String and Pricing fields are left out when
		 * null. For example, a product with no name produces no "Name" key rather than "Name":
		 * null.
		 */
		@Override
		public void write(JsonWriter jsonWriter, Product object)
				throws IOException {
			// A null product is written as a JSON null instead of an object.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("ID");
			mLongAdapter.write(jsonWriter, object.getId());
			jsonWriter.name("IsSubscription");
			mBooleanAdapter.write(jsonWriter, object.getIsSubscription());
			if (object.getName() != null) {
				jsonWriter.name("Name");
				mStringAdapter.write(jsonWriter, object.getName());
			}
			if (object.getShortName() != null) {
				jsonWriter.name("ShortName");
				mStringAdapter.write(jsonWriter, object.getShortName());
			}
			if (object.getVariableShippingDescription() != null) {
				jsonWriter.name("VariableShippingDescription");
				mStringAdapter.write(jsonWriter,
						object.getVariableShippingDescription());
			}
			jsonWriter.name("IsVariableShippingSpeed");
			mBooleanAdapter.write(jsonWriter, object.getIsVariableShippingSpeed());
			jsonWriter.name("IsDefault");
			mBooleanAdapter.write(jsonWriter, object.getIsDefault());
			if (object.getFrequency() != null) {
				jsonWriter.name("Frequency");
				mStringAdapter.write(jsonWriter, object.getFrequency());
			}
			jsonWriter.name("BookBatchCount");
			mIntegerAdapter.write(jsonWriter, object.getBookbatchCount());
			if (object.getPricing() != null) {
				jsonWriter.name("Pricing");
				mPricingAdapter.write(jsonWriter, object.getPricing());
			}
			if (object.getAttributes() != null) {
				jsonWriter.name("Attributes");
				mStringAdapter.write(jsonWriter, object.getAttributes());
			}
			jsonWriter.name("IncludesPrints");
			mBooleanAdapter.write(jsonWriter, object.getIncludesPrints());
			jsonWriter.name("selected");
			mBooleanAdapter.write(jsonWriter, object.getSelected());
			if (object.getSelectedExtraText() != null) {
				jsonWriter.name("selected_extra_text");
				mStringAdapter.write(jsonWriter, object.getSelectedExtraText());
			}
			if (object.getUnselectedExtraText() != null) {
				jsonWriter.name("unselected_extra_text");
				mStringAdapter
						.write(jsonWriter, object.getUnselectedExtraText());
			}
			jsonWriter.endObject();
		}

		@Override
		public Product read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}

			if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
				// Built with the no-argument constructor so the product has its Gson ready before
				// setPricing is called.
				final Product product = new Product();
				jsonReader.beginObject();

				while (jsonReader.hasNext()) {
					String nextName = jsonReader.nextName();
					// Null values are skipped before dispatch, so boxed null Booleans and Integers
					// never reach the primitive setters, and the field keeps its default and stays
					// out of mValues.
					if (jsonReader.peek() == JsonToken.NULL) {
						jsonReader.skipValue();
						continue;
					}

					// Keys match case-sensitively and must be exactly the names used by write; a
					// key that matches none of them is skipped whole, including nested objects or
					// arrays.
					switch (nextName) {
					case "ID":
						product.setId(mLongAdapter.read(jsonReader));
						break;
					case "IsSubscription":
						product.setIsSubscription(mBooleanAdapter
								.read(jsonReader));
						break;
					case "Name":
						product.setName(mStringAdapter.read(jsonReader));
						break;
					case "ShortName":
						product.setShortName(mStringAdapter.read(jsonReader));
						break;
					case "VariableShippingDescription":
						product.setVariableShippingDescription(mStringAdapter
								.read(jsonReader));
						break;
					case "IsVariableShippingSpeed":
						product.setIsVariableShippingSpeed(mBooleanAdapter
								.read(jsonReader));
						break;
					case "IsDefault":
						product.setIsDefault(mBooleanAdapter.read(jsonReader));
						break;
					case "Frequency":
						product.setFrequency(mStringAdapter.read(jsonReader));
						break;
					case "BookBatchCount":
						product.setBookbatchCount(mIntegerAdapter
								.read(jsonReader));
						break;
					case "Pricing":
						product.setPricing(mPricingAdapter.read(jsonReader));
						break;
					case "Attributes":
						product.setAttributes(mStringAdapter.read(jsonReader));
						break;
					case "IncludesPrints":
						product.setIncludesPrints(mBooleanAdapter
								.read(jsonReader));
						break;
					case "selected":
						product.setSelected(mBooleanAdapter.read(jsonReader));
						break;
					case "selected_extra_text":
						product.setSelectedExtraText(mStringAdapter
								.read(jsonReader));
						break;
					case "unselected_extra_text":
						product.setUnselectedExtraText(mStringAdapter
								.read(jsonReader));
						break;
					default:
						jsonReader.skipValue();
						break;
					}
				}
				// Closes the object that beginObject opened, so the reader is left at the token
				// after it.
				jsonReader.endObject();
				return product;
			}

			return null;
		}

	}

}
