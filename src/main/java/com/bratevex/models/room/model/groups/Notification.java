/*
 * Holds one notification record and converts it between a database row, an Android Parcel and Gson
 * JSON. Every setter stores its value in the field and also mirrors it into a ContentValues map
 * keyed by column name: nested model objects become JSON text through a per-instance Gson built
 * around ModelAdapterFactory, and enums become their names. The Cursor constructor, the Parcel
 * constructor (except for the row id) and the nested JSON adapter all fill the object through
 * those setters, so the map reflects whatever was read, and getContentValues hands that map out.
 * writeToParcel and the Parcel constructor must keep exactly the same field order.
 */
package com.bratevex.models.room.model.groups;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.NotificationDisplayType;
import com.bratevex.models.enums.NotificationIconType;
import com.bratevex.models.enums.NotificationType;
import com.bratevex.models.enums.PillColor;
import com.bratevex.models.room.model.ModelAdapterFactory;
import com.bratevex.models.room.model.books.Book;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.orders.Order;
import com.bratevex.models.room.model.orders.Shipment;
import com.bratevex.models.room.model.orders.Transaction;
import com.bratevex.models.room.model.sources.DataSource;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.Set;

/**
 * Room table notification; the ColumnInfo names used here are the same keys the setters write into
 * mValues and the Cursor constructor looks up.
 */
@Entity(tableName = "notification")
public class Notification implements Parcelable {
	
	/**
	 * Primary key, read from JSON key ID and stored in column id.
	 */
	@SerializedName("ID")
	@PrimaryKey
	@ColumnInfo(name = "id") private long mId;
	@SerializedName("shipment_id")
	@ColumnInfo(name = "shipment_id") private long mShipmentId;

	/**
	 * Has no column annotation; the Cursor constructor and setDisplayType use the key display_type
	 * for it.
	 */
	@SerializedName("DisplayType")
	private NotificationDisplayType mDisplayType;
	@SerializedName("Icon")
	@ColumnInfo(name = "icon") private NotificationIconType mIcon;
	/**
	 * Has no column annotation; the Cursor constructor and setDate use the key date, holding the
	 * value as JSON text.
	 */
	@SerializedName("Date")
	private Date mDate;
	@SerializedName("date_milliseconds")
	@ColumnInfo(name = "date_milliseconds") private long mDateMilliseconds;
	/**
	 * Kept in the database as one JSON array string, and in a Parcel as a count followed by the
	 * elements.
	 */
	@SerializedName("Lines")
	@ColumnInfo(name = "lines") private List<String> mLines;
	@SerializedName("Order")
	@ColumnInfo(name = "notification_order") private Order mNotificationOrder;
	@SerializedName("Shipment")
	@ColumnInfo(name = "shipment") private Shipment mShipment;
	@SerializedName("Transaction")
	@ColumnInfo(name = "transaction") private Transaction mTransaction;
	@SerializedName("Book")
	@ColumnInfo(name = "book") private Book mBook;
	@SerializedName("Group")
	@ColumnInfo(name = "notification_group") private Group mNotificationGroup;
	@SerializedName("Offer")
	@ColumnInfo(name = "offer") private Offer mOffer;
	@SerializedName("Data")
	@ColumnInfo(name = "data") private String mData;

	@SerializedName("Text")
	@ColumnInfo(name = "text") private String mText;
	@SerializedName("Html")
	@ColumnInfo(name = "html") private String mHtml;
	@SerializedName("ImageUrl")
	@ColumnInfo(name = "image_url") private String mImageUrl;
	@SerializedName("LinkUrl")
	@ColumnInfo(name = "link_url") private String mLinkUrl;
	@SerializedName("Type")
	@ColumnInfo(name = "type") private NotificationType mType;
	@SerializedName("DataSource")
	@ColumnInfo(name = "data_source") private DataSource mDataSource;
	/**
	 * The JSON key AlertLevel and the column pill_color both land in this one field.
	 */
	@SerializedName("AlertLevel")
	@ColumnInfo(name = "pill_color") private PillColor mPillColor;

	// Column values mirrored by the setters
	private transient ContentValues mValues = new ContentValues();
	/**
	 * Row id under the _id key; transient keeps it out of reflective Gson and Java serialization,
	 * and the JSON adapter below never touches it, but the Parcel carries it first.
	 */
	private transient long mRowId;
	/**
	 * Field initializers run before any constructor body, so mValues and mGson already exist when
	 * the constructors call the setters; each instance builds its own Gson.
	 */
	private transient Gson mGson = getGson();

	/**
	 * Leaves every field at its default and mValues empty; the JSON adapter starts from this and
	 * calls setters only for the keys it finds.
	 */
	public Notification() {

	}

	/**
	 * Reads every unprefixed column that the cursor has and that is not null.
	 */
	public Notification(Cursor cursor) {
		this(cursor, false, null);
	}
	
	/**
	 * Reads only the unprefixed columns whose names are in fields; anything else keeps its
	 * default.
	 */
	public Notification(Cursor cursor, Set<String> fields) {
		this(cursor, false, fields);
	}
	
	public Notification(Cursor cursor, boolean isPrefixed, Set<String> fields) {
		// With isPrefixed true the prefix is notification_, so the icon column is looked up as
		// notification_icon and the row id as notification__id; otherwise keys are bare.
		String prefix = isPrefixed ? "`notification`".replace("`", "") + "_" : "";
				
		// Each column is copied only when shouldSet agrees, so a missing or SQL NULL column leaves
		// the field at its default and keeps its key out of mValues.
		if (shouldSet(cursor, fields, prefix + "_id")) {
			setRowId(cursor.getLong(cursor.getColumnIndex(prefix + "_id")));
		}
		if (shouldSet(cursor, fields, prefix + "id")) {
			setId(cursor.getLong(cursor.getColumnIndex(prefix + "id")));
		}
		if (shouldSet(cursor, fields, prefix + "shipment_id")) {
			setShipmentId(cursor.getLong(cursor.getColumnIndex(prefix + "shipment_id")));
		}
		if (shouldSet(cursor, fields, prefix + "display_type")) {
			// Enum columns hold constant names; the loop calls valueOf only after a match, so a
			// value that matches no constant's toString leaves the field unset instead of
			// throwing.
			String value = cursor.getString(cursor.getColumnIndex(prefix + "display_type"));
			for (NotificationDisplayType definedValue : NotificationDisplayType.values()) {
				if (definedValue.toString().equals(value)) {
					setDisplayType(NotificationDisplayType.valueOf(value));
					break;
				}
			}
		}
		if (shouldSet(cursor, fields, prefix + "icon")) {
			String value = cursor.getString(cursor.getColumnIndex(prefix + "icon"));
			for (NotificationIconType definedValue : NotificationIconType.values()) {
				if (definedValue.toString().equals(value)) {
					setIcon(NotificationIconType.valueOf(value));
					break;
				}
			}
		}
		if (shouldSet(cursor, fields, prefix + "date")) {
			// Nested objects are stored as JSON text and parsed back with the same Gson the
			// setters use to write them.
			setDate(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "date")), Date.class));
		}
		if (shouldSet(cursor, fields, prefix + "date_milliseconds")) {
			setDateMilliseconds(cursor.getLong(cursor.getColumnIndex(prefix + "date_milliseconds")));
		}
		if (shouldSet(cursor, fields, prefix + "lines")) {
			// The TypeToken carries the generic element type, so Gson rebuilds a List of String
			// rather than a raw list.
			setLines(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "lines")), new TypeToken<List<String>>(){}.getType()));
		}
		if (shouldSet(cursor, fields, prefix + "notification_order")) {
			setNotificationOrder(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "notification_order")), Order.class));
		}
		if (shouldSet(cursor, fields, prefix + "shipment")) {
			setShipment(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "shipment")), Shipment.class));
		}
		if (shouldSet(cursor, fields, prefix + "transaction")) {
			setTransaction(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "transaction")), Transaction.class));
		}
		if (shouldSet(cursor, fields, prefix + "book")) {
			setBook(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "book")), Book.class));
		}
		if (shouldSet(cursor, fields, prefix + "notification_group")) {
			setNotificationGroup(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "notification_group")), Group.class));
		}
		if (shouldSet(cursor, fields, prefix + "offer")) {
			setOffer(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "offer")), Offer.class));
		}
		if (shouldSet(cursor, fields, prefix + "data")) {
			// Plain string columns are copied unchanged.
			setData(cursor.getString(cursor.getColumnIndex(prefix + "data")));
		}
		if (shouldSet(cursor, fields, prefix + "text")) {
			setText(cursor.getString(cursor.getColumnIndex(prefix + "text")));
		}
		if (shouldSet(cursor, fields, prefix + "html")) {
			setHtml(cursor.getString(cursor.getColumnIndex(prefix + "html")));
		}
		if (shouldSet(cursor, fields, prefix + "image_url")) {
			setImageUrl(cursor.getString(cursor.getColumnIndex(prefix + "image_url")));
		}
		if (shouldSet(cursor, fields, prefix + "link_url")) {
			setLinkUrl(cursor.getString(cursor.getColumnIndex(prefix + "link_url")));
		}
		if (shouldSet(cursor, fields, prefix + "type")) {
			String value = cursor.getString(cursor.getColumnIndex(prefix + "type"));
			for (NotificationType definedValue : NotificationType.values()) {
				if (definedValue.toString().equals(value)) {
					setType(NotificationType.valueOf(value));
					break;
				}
			}
		}
		if (shouldSet(cursor, fields, prefix + "data_source")) {
			// Parsed from JSON text like the other nested models.
			setDataSource(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "data_source")), DataSource.class));
		}
		if (shouldSet(cursor, fields, prefix + "pill_color")) {
			String value = cursor.getString(cursor.getColumnIndex(prefix + "pill_color"));
			for (PillColor definedValue : PillColor.values()) {
				if (definedValue.toString().equals(value)) {
					setPillColor(PillColor.valueOf(value));
					break;
				}
			}
		}

	}

	public Notification(Parcel parcel) {
		// Reads must follow writeToParcel field by field; mRowId is assigned directly rather than
		// through setRowId, so _id is not added to mValues here.
		mRowId = parcel.readLong();
		setId(parcel.readLong());
		setShipmentId(parcel.readLong());
		// Enums travel as their name or null; null is checked before valueOf, which would throw on
		// it.
		String displayTypeString = parcel.readString();
		if (displayTypeString != null) {
			setDisplayType(NotificationDisplayType.valueOf(displayTypeString));
		}
		String iconString = parcel.readString();
		if (iconString != null) {
			setIcon(NotificationIconType.valueOf(iconString));
		}
		// A null written by writeParcelable comes back as null, so setDate receives it unchanged.
		Date date = parcel.readParcelable(Date.class.getClassLoader());
		setDate(date);
		setDateMilliseconds(parcel.readLong());
		// A count of -1 marks a null list and leaves mLines unset; 0 restores an empty list, so
		// null and empty stay distinct.
		int linesCount = parcel.readInt();
		if (linesCount >= 0) {
			List<String> lines = new ArrayList<>();
			for (int i=0; i<linesCount; i++) {
				lines.add((String) parcel.readSerializable());
			}
			setLines(lines);
		}
		// Nested Parcelables are read in the same order they were written, each with its own class
		// loader.
		Order notificationOrder = parcel.readParcelable(Order.class.getClassLoader());
		setNotificationOrder(notificationOrder);
		Shipment shipment = parcel.readParcelable(Shipment.class.getClassLoader());
		setShipment(shipment);
		Transaction transaction = parcel.readParcelable(Transaction.class.getClassLoader());
		setTransaction(transaction);
		Book book = parcel.readParcelable(Book.class.getClassLoader());
		setBook(book);
		Group notificationGroup = parcel.readParcelable(Group.class.getClassLoader());
		setNotificationGroup(notificationGroup);
		Offer offer = parcel.readParcelable(Offer.class.getClassLoader());
		setOffer(offer);
		// Five strings in write order: data, text, html, image url, link url.
		setData(parcel.readString());
		setText(parcel.readString());
		setHtml(parcel.readString());
		setImageUrl(parcel.readString());
		setLinkUrl(parcel.readString());
		String typeString = parcel.readString();
		if (typeString != null) {
			setType(NotificationType.valueOf(typeString));
		}
		DataSource dataSource = parcel.readParcelable(DataSource.class.getClassLoader());
		setDataSource(dataSource);
		String pillColorString = parcel.readString();
		if (pillColorString != null) {
			setPillColor(PillColor.valueOf(pillColorString));
		}
	}

	/**
	 * True only when the column exists (getColumnIndex is -1 otherwise), its value is not SQL
	 * NULL, and fields is null or holds the key; the key is matched with its prefix.
	 */
	private boolean shouldSet(Cursor cursor, Set<String> fields, String key) {
		return (cursor.getColumnIndex(key) != -1
				&& !cursor.isNull(cursor.getColumnIndex(key))
				&& (fields == null || fields.contains(key)));
	}

	/**
	 * No file descriptors are written, so the flag bitmask is 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Row id first; the Parcel constructor reads in this exact order.
		parcel.writeLong(mRowId);
		parcel.writeLong(getId());
		parcel.writeLong(getShipmentId());
		// Enums are written by name, with null kept as a null string.
		parcel.writeString(getDisplayType() != null ? getDisplayType().name() : null);
		parcel.writeString(getIcon() != null ? getIcon().name() : null);
		parcel.writeParcelable(getDate(), flags);
		parcel.writeLong(getDateMilliseconds());
		// A list of "a" and "b" is written as 2, then two serializables; a null list is written as
		// -1 with no elements.
		if (getLines() == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(getLines().size());
			for (Serializable line : getLines()) {
				parcel.writeSerializable(line);
			}
		}
		// Null nested objects are allowed; writeParcelable records a null marker for them.
		parcel.writeParcelable(getNotificationOrder(), flags);
		parcel.writeParcelable(getShipment(), flags);
		parcel.writeParcelable(getTransaction(), flags);
		parcel.writeParcelable(getBook(), flags);
		parcel.writeParcelable(getNotificationGroup(), flags);
		parcel.writeParcelable(getOffer(), flags);
		parcel.writeString(getData());
		parcel.writeString(getText());
		parcel.writeString(getHtml());
		parcel.writeString(getImageUrl());
		parcel.writeString(getLinkUrl());
		parcel.writeString(getType() != null ? getType().name() : null);
		parcel.writeParcelable(getDataSource(), flags);
		parcel.writeString(getPillColor() != null ? getPillColor().name() : null);
	}

	// SETTERS

	public final void setRowId(long mRowId) {
		// Setters are final, so the constructors that call them cannot reach a subclass override.
		this.mRowId = mRowId;
		// The row id goes into the map under _id, separate from the id column.
		this.mValues.put("_id", mRowId);
	}

	public final void setId(long mId) {
		this.mId = mId;
		this.mValues.put("id", mId);
	}

	public final void setShipmentId(long mShipmentId) {
		this.mShipmentId = mShipmentId;
		this.mValues.put("shipment_id", mShipmentId);
	}

	public final void setDisplayType(NotificationDisplayType mDisplayType) {
		this.mDisplayType = mDisplayType;
		// A null enum is stored as a null value in the map, not as text.
		this.mValues.put("display_type", mDisplayType != null ? mDisplayType.name() : null);
	}

	public final void setIcon(NotificationIconType mIcon) {
		this.mIcon = mIcon;
		this.mValues.put("icon", mIcon != null ? mIcon.name() : null);
	}

	public final void setDate(Date mDate) {
		this.mDate = mDate;
		// Gson turns a null Date into the text null, so the map holds that string rather than a
		// null value.
		this.mValues.put("date", mGson.toJson(mDate));
	}

	public final void setDateMilliseconds(long mDateMilliseconds) {
		this.mDateMilliseconds = mDateMilliseconds;
		this.mValues.put("date_milliseconds", mDateMilliseconds);
	}

	public final void setLines(List<String> mLines) {
		this.mLines = mLines;
		// Stored as one JSON string; a list of "a" and "b" becomes ["a","b"].
		this.mValues.put("lines", mGson.toJson(mLines));
	}

	public final void setNotificationOrder(Order mNotificationOrder) {
		this.mNotificationOrder = mNotificationOrder;
		// Nested models are serialized with the Gson that carries ModelAdapterFactory's adapters.
		this.mValues.put("notification_order", mGson.toJson(mNotificationOrder));
	}

	public final void setShipment(Shipment mShipment) {
		this.mShipment = mShipment;
		this.mValues.put("shipment", mGson.toJson(mShipment));
	}

	public final void setTransaction(Transaction mTransaction) {
		this.mTransaction = mTransaction;
		this.mValues.put("transaction", mGson.toJson(mTransaction));
	}

	public final void setBook(Book mBook) {
		this.mBook = mBook;
		this.mValues.put("book", mGson.toJson(mBook));
	}

	public final void setNotificationGroup(Group mNotificationGroup) {
		this.mNotificationGroup = mNotificationGroup;
		this.mValues.put("notification_group", mGson.toJson(mNotificationGroup));
	}

	public final void setOffer(Offer mOffer) {
		this.mOffer = mOffer;
		this.mValues.put("offer", mGson.toJson(mOffer));
	}

	public final void setData(String mData) {
		this.mData = mData;
		// Plain strings, null included, go into the map as given.
		this.mValues.put("data", mData);
	}

	public final void setText(String mText) {
		this.mText = mText;
		this.mValues.put("text", mText);
	}

	public final void setHtml(String mHtml) {
		this.mHtml = mHtml;
		this.mValues.put("html", mHtml);
	}

	public final void setImageUrl(String mImageUrl) {
		this.mImageUrl = mImageUrl;
		this.mValues.put("image_url", mImageUrl);
	}

	public final void setLinkUrl(String mLinkUrl) {
		this.mLinkUrl = mLinkUrl;
		this.mValues.put("link_url", mLinkUrl);
	}

	public final void setType(NotificationType mType) {
		this.mType = mType;
		this.mValues.put("type", mType != null ? mType.name() : null);
	}

	public final void setDataSource(DataSource mDataSource) {
		this.mDataSource = mDataSource;
		// Same JSON storage as the other nested models.
		this.mValues.put("data_source", mGson.toJson(mDataSource));
	}

	public final void setPillColor(PillColor mPillColor) {
		this.mPillColor = mPillColor;
		// Stored under pill_color by name, or null when unset.
		this.mValues.put("pill_color", mPillColor != null ? mPillColor.name() : null);
	}

	// GETTERS

	public long getId() {
		return mId;
	}

	public long getShipmentId() {
		return mShipmentId;
	}

	public NotificationDisplayType getDisplayType() {
		return mDisplayType;
	}

	public NotificationIconType getIcon() {
		return mIcon;
	}

	public Date getDate() {
		return mDate;
	}

	public long getDateMilliseconds() {
		return mDateMilliseconds;
	}

	public List<String> getLines() {
		return mLines;
	}

	public Order getNotificationOrder() {
		return mNotificationOrder;
	}

	public Shipment getShipment() {
		return mShipment;
	}

	public Transaction getTransaction() {
		return mTransaction;
	}

	public Book getBook() {
		return mBook;
	}

	public Group getNotificationGroup() {
		return mNotificationGroup;
	}

	public Offer getOffer() {
		return mOffer;
	}

	public String getData() {
		return mData;
	}

	public String getText() {
		return mText;
	}

	public String getHtml() {
		return mHtml;
	}

	public String getImageUrl() {
		return mImageUrl;
	}

	public String getLinkUrl() {
		return mLinkUrl;
	}

	public NotificationType getType() {
		return mType;
	}

	public DataSource getDataSource() {
		return mDataSource;
	}

	public PillColor getPillColor() {
		return mPillColor;
	}

	// DATABASE SECTION

	public ContentValues getContentValues() {
		// Returns the live map, not a copy, so later setter calls show up in it; it holds only
		// keys whose setters have run.
		return mValues;
	}

	/**
	 * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
	 */
	public static final Creator<Notification> CREATOR = new Creator<Notification>() {
		@Override
		public Notification createFromParcel(Parcel parcel) {
			return new Notification(parcel);
		}

		@Override
		public Notification[] newArray(int size) {
			return new Notification[size];
		}
	};

	// MODEL ADAPTER

	private Gson getGson() {
		// The builder registers the adapter factory from ModelAdapterFactory so nested model types
		// use their own adapters.
		return new GsonBuilder()
				.registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create())
				.create();
	}

	// GSON TYPE ADAPTER

	public static final class GsonTypeAdapter extends TypeAdapter<Notification> {

		/**
		 * Delegate adapters are fetched once per GsonTypeAdapter and reused for every read and
		 * write.
		 */
		private final TypeAdapter<Long> mLongAdapter;
		private final TypeAdapter<NotificationDisplayType> mNotificationDisplayTypeAdapter;
		private final TypeAdapter<NotificationIconType> mNotificationIconTypeAdapter;
		private final TypeAdapter<Date> mDateAdapter;
		private final TypeAdapter<List<String>> mStringListAdapter;
		private final TypeAdapter<Order> mOrderAdapter;
		private final TypeAdapter<Shipment> mShipmentAdapter;
		private final TypeAdapter<Transaction> mTransactionAdapter;
		private final TypeAdapter<Book> mBookAdapter;
		private final TypeAdapter<Group> mGroupAdapter;
		private final TypeAdapter<Offer> mOfferAdapter;
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<NotificationType> mNotificationTypeAdapter;
		private final TypeAdapter<DataSource> mDataSourceAdapter;
		private final TypeAdapter<PillColor> mPillColorAdapter;

		/**
		 * The given Gson supplies every delegate, so nested models use whatever adapters it has
		 * registered.
		 */
		public GsonTypeAdapter(Gson gson) {
			mLongAdapter = gson.getAdapter(Long.class);
			mNotificationDisplayTypeAdapter = gson.getAdapter(NotificationDisplayType.class);
			mNotificationIconTypeAdapter = gson.getAdapter(NotificationIconType.class);
			mDateAdapter = gson.getAdapter(Date.class);
			mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
			mOrderAdapter = gson.getAdapter(Order.class);
			mShipmentAdapter = gson.getAdapter(Shipment.class);
			mTransactionAdapter = gson.getAdapter(Transaction.class);
			mBookAdapter = gson.getAdapter(Book.class);
			mGroupAdapter = gson.getAdapter(Group.class);
			mOfferAdapter = gson.getAdapter(Offer.class);
			mStringAdapter = gson.getAdapter(String.class);
			mNotificationTypeAdapter = gson.getAdapter(NotificationType.class);
			mDataSourceAdapter = gson.getAdapter(DataSource.class);
			mPillColorAdapter = gson.getAdapter(PillColor.class);
		}

		@Override
		public Notification read(JsonReader in) throws IOException {
			// A JSON null is consumed and gives null; a token that is neither null nor an object
			// is not read and also gives null.
			Notification result = null;
			if (in.peek() != JsonToken.NULL) {
				if (in.peek() == JsonToken.BEGIN_OBJECT) {
					result = new Notification();
					in.beginObject();
					while (in.hasNext()) {
						String name = in.nextName();
						// A null value is skipped without calling a setter, so that field keeps
						// its default and its key stays out of mValues.
						if (in.peek() == JsonToken.NULL) {
							in.skipValue();
						} else {
							switch(name) {
								case "ID":
									// The boxed Long is unboxed into the long setter.
									result.setId(mLongAdapter.read(in));
									break;
								case "shipment_id":
									result.setShipmentId(mLongAdapter.read(in));
									break;
								case "DisplayType":
									result.setDisplayType(mNotificationDisplayTypeAdapter.read(in));
									break;
								case "Icon":
									result.setIcon(mNotificationIconTypeAdapter.read(in));
									break;
								case "Date":
									result.setDate(mDateAdapter.read(in));
									break;
								case "date_milliseconds":
									result.setDateMilliseconds(mLongAdapter.read(in));
									break;
								case "Lines":
									result.setLines(mStringListAdapter.read(in));
									break;
								case "Order":
									result.setNotificationOrder(mOrderAdapter.read(in));
									break;
								case "Shipment":
									result.setShipment(mShipmentAdapter.read(in));
									break;
								case "Transaction":
									result.setTransaction(mTransactionAdapter.read(in));
									break;
								case "Book":
									result.setBook(mBookAdapter.read(in));
									break;
								case "Group":
									result.setNotificationGroup(mGroupAdapter.read(in));
									break;
								case "Offer":
									result.setOffer(mOfferAdapter.read(in));
									break;
								case "Data":
									result.setData(mStringAdapter.read(in));
									break;
								case "Text":
									result.setText(mStringAdapter.read(in));
									break;
								case "Html":
									result.setHtml(mStringAdapter.read(in));
									break;
								case "ImageUrl":
									result.setImageUrl(mStringAdapter.read(in));
									break;
								case "LinkUrl":
									result.setLinkUrl(mStringAdapter.read(in));
									break;
								case "Type":
									result.setType(mNotificationTypeAdapter.read(in));
									break;
								case "DataSource":
									result.setDataSource(mDataSourceAdapter.read(in));
									break;
								case "AlertLevel":
									result.setPillColor(mPillColorAdapter.read(in));
									break;
								// Unknown keys are skipped, so extra properties in the input do
								// not fail the read.
								default:
									in.skipValue();
									break;
							}
						}
					}
					in.endObject();
				}
			} else {
				// Consumes the null token so the reader moves past it.
				in.nextNull();
			}
			return result;
		}

		@Override
		public void write(JsonWriter out, Notification value) throws IOException {
			// ID, shipment_id and date_milliseconds are primitives and always written; every other
			// key is written only when non-null, so output omits null fields.
			out.beginObject();
			out.name("ID");
			mLongAdapter.write(out, value.getId());
			out.name("shipment_id");
			mLongAdapter.write(out, value.getShipmentId());
			if (value.getDisplayType() != null) {
				out.name("DisplayType");
				mNotificationDisplayTypeAdapter.write(out, value.getDisplayType());
			}
			if (value.getIcon() != null) {
				out.name("Icon");
				mNotificationIconTypeAdapter.write(out, value.getIcon());
			}
			if (value.getDate() != null) {
				out.name("Date");
				mDateAdapter.write(out, value.getDate());
			}
			// Written even when zero, since it is a primitive.
			out.name("date_milliseconds");
			mLongAdapter.write(out, value.getDateMilliseconds());
			if (value.getLines() != null) {
				out.name("Lines");
				mStringListAdapter.write(out, value.getLines());
			}
			if (value.getNotificationOrder() != null) {
				out.name("Order");
				mOrderAdapter.write(out, value.getNotificationOrder());
			}
			if (value.getShipment() != null) {
				out.name("Shipment");
				mShipmentAdapter.write(out, value.getShipment());
			}
			if (value.getTransaction() != null) {
				out.name("Transaction");
				mTransactionAdapter.write(out, value.getTransaction());
			}
			if (value.getBook() != null) {
				out.name("Book");
				mBookAdapter.write(out, value.getBook());
			}
			if (value.getNotificationGroup() != null) {
				out.name("Group");
				mGroupAdapter.write(out, value.getNotificationGroup());
			}
			if (value.getOffer() != null) {
				out.name("Offer");
				mOfferAdapter.write(out, value.getOffer());
			}
			if (value.getData() != null) {
				out.name("Data");
				mStringAdapter.write(out, value.getData());
			}
			if (value.getText() != null) {
				out.name("Text");
				mStringAdapter.write(out, value.getText());
			}
			if (value.getHtml() != null) {
				out.name("Html");
				mStringAdapter.write(out, value.getHtml());
			}
			if (value.getImageUrl() != null) {
				out.name("ImageUrl");
				mStringAdapter.write(out, value.getImageUrl());
			}
			if (value.getLinkUrl() != null) {
				out.name("LinkUrl");
				mStringAdapter.write(out, value.getLinkUrl());
			}
			if (value.getType() != null) {
				out.name("Type");
				mNotificationTypeAdapter.write(out, value.getType());
			}
			if (value.getDataSource() != null) {
				out.name("DataSource");
				mDataSourceAdapter.write(out, value.getDataSource());
			}
			if (value.getPillColor() != null) {
				// The pill colour goes out under AlertLevel, the same key read maps back to
				// setPillColor.
				out.name("AlertLevel");
				mPillColorAdapter.write(out, value.getPillColor());
			}
			// Closes the object opened at the start; the row id and mValues are never part of the
			// JSON.
			out.endObject();
		}
	};

}
