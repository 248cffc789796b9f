/*
 * Holds one order in three matching forms: Java fields, a ContentValues map of database columns,
 * and a Parcel or JSON encoding. Every setter updates both the field and its column in mValues, so
 * an object built from a Cursor, a Parcel or JSON through GsonTypeAdapter carries ContentValues
 * with exactly the columns that were set. Nested objects are stored in the database as JSON text,
 * produced and parsed by a per-instance Gson built with ModelAdapterFactory. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order.
 */
package com.bratevex.model.orders;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.model.ModelAdapterFactory;
import com.bratevex.models.room.model.books.Address;
import com.bratevex.model.common.Date;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.models.room.model.payment.PaymentMethod;
import com.bratevex.model.products.Product;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

@SuppressWarnings({"WeakerAccess", "unused"})
public class Order implements Parcelable {
	// JSON key names are set here and in GsonTypeAdapter. The database column names used by the
	// setters and the Cursor constructor are different, for example "GroupTitle" in JSON but
	// "group_title" in the table.
	@SerializedName("ID") private long mId;

	@SerializedName("Product") private Product mProduct;
	@SerializedName("PaymentMethod") private PaymentMethod mPaymentMethod;

	@SerializedName("book_id") private String mBookId;

	@SerializedName("group_id") private long mGroupId;
	@SerializedName("GroupTitle") private String mGroupTitle;

	@SerializedName("ShippingAddress") private Address mShippingAddress;

	@SerializedName("Date") private Date mDate;
	// Kept as a raw long in its own "order_date" column and JSON key, separate from the Date
	// object held in mDate.
	@SerializedName("order_date") private long mOrderDate;
	@SerializedName("StatusText") private String mStatusText;
	@SerializedName("ShortStatusText") private String mShortStatusText;

	@SerializedName("GiftCode") private GiftCode mGiftCode;

	@SerializedName("CouponCode") private String mCouponCode;

	@SerializedName("LastNotification") private Notification mLastNotification;

	@SerializedName("ShippingOption") private ShippingOption mShippingOption;

	// Transient, so Gson's reflective serialization skips it and it is rebuilt by every
	// constructor.
	private transient Gson mGson;
	// Gathers one entry per setter call, keyed by column name, so only columns that were actually
	// assigned appear in it.
	private transient ContentValues mValues;
	// Database row id in the "_id" column. It travels through the Parcel but is never written to
	// or read from JSON.
	private transient long mRowId;

	// mValues and mGson must exist before any setter runs, because every setter writes to mValues
	// and the object setters call mGson.toJson.
	public Order() {
		mValues = new ContentValues();
		mGson = getGson();
	}

	// Fills the order from the current cursor row. With withLeftOuterJoin every column name gets
	// the "order_" prefix, as in a joined query. A non-null columns set acts as a whitelist of
	// prefixed names. Columns that are missing, SQL NULL or not whitelisted leave the field at its
	// default and add no ContentValues entry.
	public Order(Cursor cursor, boolean withLeftOuterJoin, Set<String> columns) {
		mValues = new ContentValues();
		mGson = getGson();

		String leftOuterJoinPrefix = "";

		if (withLeftOuterJoin) {
			// Stripping the backticks gives "order_", so the row id is read from "order__id" and
			// the group id from "order_group_id".
			leftOuterJoinPrefix = "`order`".replace("`", "") + "_";
		}

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "_id"))
			setRowId(cursor.getLong(cursor.getColumnIndex(leftOuterJoinPrefix + "_id")));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "id"))
			setId(cursor.getLong(cursor.getColumnIndex(leftOuterJoinPrefix + "id")));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "group_id"))
			setGroupId(cursor.getLong(cursor.getColumnIndex(leftOuterJoinPrefix + "group_id")));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "book_id"))
			setBookId(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "book_id")));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "group_title"))
			setGroupTitle(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "group_title")));

		// JSON text columns are parsed back with the same Gson that wrote them. Malformed text
		// makes fromJson throw, and construction then fails.
		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "shipping_address"))
			setShippingAddress(mGson.fromJson(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "shipping_address")), Address.class));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "product"))
			setProduct(mGson.fromJson(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "product")), Product.class));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "payment_method"))
			setPaymentMethod(mGson.fromJson(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "payment_method")), PaymentMethod.class));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "status_text"))
			setStatusText(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "status_text")));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "short_status_text"))
			setShortStatusText(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "short_status_text")));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "date"))
			setDate(mGson.fromJson(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "date")), Date.class));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "gift_code"))
			setGiftCode(mGson.fromJson(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "gift_code")), GiftCode.class));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "coupon_code"))
			setCouponCode(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "coupon_code")));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "last_notification"))
			setLastNotification(mGson.fromJson(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "last_notification")), Notification.class));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "shipping_option"))
			setShippingOption(mGson.fromJson(cursor.getString(cursor.getColumnIndex(leftOuterJoinPrefix + "shipping_option")), ShippingOption.class));

		if (shouldSet(cursor, columns, leftOuterJoinPrefix + "order_date"))
			setOrderDate(cursor.getLong(cursor.getColumnIndex(leftOuterJoinPrefix + "order_date")));
	}

	// Must read in exactly the order writeToParcel writes: row id, id, group id, book id, group
	// title, address, product, payment method, both status texts, date, gift code, coupon,
	// notification, shipping option, order date.
	public Order(Parcel parcel) {
		mValues = new ContentValues();
		mGson = getGson();
		// Assigned directly rather than through setRowId, so a copy made from a Parcel has no
		// "_id" entry in its ContentValues.
		mRowId = parcel.readLong();
		setId(parcel.readLong());

		setGroupId(parcel.readLong());
		setBookId(parcel.readString());
		setGroupTitle(parcel.readString());

		setShippingAddress((Address) parcel.readParcelable(Address.class.getClassLoader()));

		setProduct((Product) parcel.readParcelable(Product.class.getClassLoader()));

		setPaymentMethod((PaymentMethod) parcel.readParcelable(PaymentMethod.class.getClassLoader()));

		setStatusText(parcel.readString());
		setShortStatusText(parcel.readString());

		// The Date arrives as a JSON string, matching the toJson call in writeToParcel, rather
		// than as a Parcelable.
		setDate(mGson.fromJson(parcel.readString(), Date.class));

		setGiftCode((GiftCode) parcel.readParcelable(GiftCode.class.getClassLoader()));

		setCouponCode(parcel.readString());

		setLastNotification((Notification) parcel.readParcelable(Notification.class.getClassLoader()));

		setShippingOption((ShippingOption) parcel.readParcelable(ShippingOption.class.getClassLoader()));

		setOrderDate(parcel.readLong());
	}

	// Same as the main Cursor constructor with no column prefix and no column whitelist.
	public Order(Cursor cursor) {
		this(cursor, false, null);
	}

	// True only when the column exists in the cursor, holds a non-NULL value, and either no
	// whitelist was given or the whitelist names it. For example, with strings = {"id"},
	// "group_id" is skipped even when present.
	private boolean shouldSet(Cursor cursor, Set<String> strings, String column) {
		return cursor.getColumnIndex(column) != -1 && !cursor.isNull(cursor.getColumnIndex(column)) && (strings == null || strings.contains(column));
	}

	@Override
	public int describeContents() {
		// No special objects such as file descriptors are written, so the flags are zero.
		return 0;
	}

	// writeParcelable accepts null fields and readParcelable returns them as null, so nested
	// objects may be absent.
	@Override
	public void writeToParcel(Parcel dest, int flag) {
		dest.writeLong(mRowId);
		dest.writeLong(getId());

		dest.writeLong(getGroupId());
		dest.writeString(getBookId());
		dest.writeString(getGroupTitle());

		dest.writeParcelable(getShippingAddress(), flag);

		dest.writeParcelable(getProduct(), flag);

		dest.writeParcelable(getPaymentMethod(), flag);

		dest.writeString(getStatusText());
		dest.writeString(getShortStatusText());

		// Gson writes a null Date as the text "null", which fromJson turns back into null on the
		// reading side.
		dest.writeString(mGson.toJson(getDate()));

		dest.writeParcelable(getGiftCode(), flag);

		dest.writeString(getCouponCode());

		dest.writeParcelable(getLastNotification(), flag);

		dest.writeParcelable(getShippingOption(), flag);

		dest.writeLong(getOrderDate());
	}

	// Row id setter. Unlike the other setters, its column "_id" has no JSON counterpart.
	public final void setRowId(long rowId) {
		mRowId = rowId;
		mValues.put("_id", rowId);
	}

	public final void setId(long id) {
		mId = id;
		mValues.put("id", id);
	}

	public final void setGroupId(long groupId) {
		mGroupId = groupId;
		mValues.put("group_id", groupId);
	}

	public final void setBookId(String bookId) {
		mBookId = bookId;
		mValues.put("book_id", bookId);
	}

	public final void setGroupTitle(String groupTitle) {
		mGroupTitle = groupTitle;
		mValues.put("group_title", groupTitle);
	}

	// Stores the address as JSON text. A null address becomes the string "null" rather than SQL
	// NULL, so shouldSet will accept the column and fromJson will return null again.
	public final void setShippingAddress(Address shippingAddress) {
		mShippingAddress = shippingAddress;
		mValues.put("shipping_address", mGson.toJson(shippingAddress));
	}

	public final void setProduct(Product product) {
		mProduct = product;
		mValues.put("product", mGson.toJson(product));
	}

	public final void setPaymentMethod(PaymentMethod paymentMethod) {
		mPaymentMethod = paymentMethod;
		mValues.put("payment_method", mGson.toJson(paymentMethod));
	}

	public final void setStatusText(String statusText) {
		mStatusText = statusText;
		mValues.put("status_text", statusText);
	}

	public final void setShortStatusText(String shortStatusText) {
		mShortStatusText = shortStatusText;
		mValues.put("short_status_text", shortStatusText);
	}

	public final void setDate(Date date) {
		mDate = date;
		mValues.put("date", mGson.toJson(date));
	}

	public final void setGiftCode(GiftCode giftCode) {
		mGiftCode = giftCode;
		mValues.put("gift_code", mGson.toJson(giftCode));
	}

	public final void setCouponCode(String couponCode) {
		mCouponCode = couponCode;
		mValues.put("coupon_code", couponCode);
	}

	public final void setLastNotification(Notification lastNotification) {
		mLastNotification = lastNotification;
		mValues.put("last_notification", mGson.toJson(lastNotification));
	}

	public final void setShippingOption(ShippingOption shippingOption) {
		mShippingOption = shippingOption;
		mValues.put("shipping_option", mGson.toJson(shippingOption));
	}

	public final void setOrderDate(long orderDate) {
		mOrderDate = orderDate;
		mValues.put("order_date", orderDate);
	}

	public long getRowId() {
		return mRowId;
	}

	public long getId() {
		return mId;
	}

	public long getGroupId() {
		return mGroupId;
	}

	public String getBookId() {
		return mBookId;
	}

	public String getGroupTitle() {
		return mGroupTitle;
	}

	public Address getShippingAddress() {
		return mShippingAddress;
	}

	public Product getProduct() {
		return mProduct;
	}

	public PaymentMethod getPaymentMethod() {
		return mPaymentMethod;
	}

	public String getStatusText() {
		return mStatusText;
	}

	public String getShortStatusText() {
		return mShortStatusText;
	}

	public Date getDate() {
		return mDate;
	}

	public GiftCode getGiftCode() {
		return mGiftCode;
	}

	public String getCouponCode() {
		return mCouponCode;
	}

	public Notification getLastNotification() {
		return mLastNotification;
	}

	public ShippingOption getShippingOption() {
		return mShippingOption;
	}

	public long getOrderDate() {
		return mOrderDate;
	}

	// Returns the live map, not a copy, so later setter calls and caller edits both show up in it.
	public ContentValues getContentValues() {
		return mValues;
	}

	// Builds a new Gson on each call, so each Order instance creates its own.
	private Gson getGson() {
		return new GsonBuilder()
				.registerTypeAdapterFactory(ModelAdapterFactory.create())
				.create();
	}

	// Reads and writes an Order using the @SerializedName keys, delegating nested values to
	// adapters fetched once from the supplied Gson.
	public static final class GsonTypeAdapter extends TypeAdapter<Order> {
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<Long> mLongAdapter;
		private final TypeAdapter<Address> mAddressAdapter;
		private final TypeAdapter<Product> mProductAdapter;
		private final TypeAdapter<PaymentMethod> mPaymentMethodAdapter;
		private final TypeAdapter<Date> mDateAdapter;
		private final TypeAdapter<GiftCode> mGiftCodeAdapter;
		private final TypeAdapter<Notification> mNotificationAdapter;
		private final TypeAdapter<ShippingOption> mShippingOptionAdapter;

		public GsonTypeAdapter(Gson gson) {
			mStringAdapter = gson.getAdapter(String.class);
			mLongAdapter = gson.getAdapter(Long.class);
			mAddressAdapter = gson.getAdapter(Address.class);
			mProductAdapter = gson.getAdapter(Product.class);
			mPaymentMethodAdapter = gson.getAdapter(PaymentMethod.class);
			mDateAdapter = gson.getAdapter(Date.class);
			mGiftCodeAdapter = gson.getAdapter(GiftCode.class);
			mNotificationAdapter = gson.getAdapter(Notification.class);
			mShippingOptionAdapter = gson.getAdapter(ShippingOption.class);
		}

		@Override
		public void write(JsonWriter writer, Order object) throws IOException {
			writer.beginObject();

			writer.name("ID");
			mLongAdapter.write(writer, object.getId());

			writer.name("group_id");
			mLongAdapter.write(writer, object.getGroupId());

			if (object.getBookId() != null) {
				writer.name("book_id");
				mStringAdapter.write(writer, object.getBookId());
			}

			if (object.getGroupTitle() != null) {
				writer.name("GroupTitle");
				mStringAdapter.write(writer, object.getGroupTitle());
			}

			if (object.getShippingAddress() != null) {
				writer.name("ShippingAddress");
				mAddressAdapter.write(writer, object.getShippingAddress());
			}

			if (object.getProduct() != null) {
				writer.name("Product");
				mProductAdapter.write(writer, object.getProduct());
			}

			if (object.getPaymentMethod() != null) {
				writer.name("PaymentMethod");
				mPaymentMethodAdapter.write(writer, object.getPaymentMethod());
			}

			if (object.getStatusText() != null) {
				writer.name("StatusText");
				mStringAdapter.write(writer, object.getStatusText());
			}

			if (object.getShortStatusText() != null) {
				writer.name("ShortStatusText");
				mStringAdapter.write(writer, object.getShortStatusText());
			}

			if (object.getDate() != null) {
				writer.name("Date");
				mDateAdapter.write(writer, object.getDate());
			}

			if (object.getGiftCode() != null) {
				writer.name("GiftCode");
				mGiftCodeAdapter.write(writer, object.getGiftCode());
			}

			if (object.getCouponCode() != null) {
				writer.name("CouponCode");
				mStringAdapter.write(writer, object.getCouponCode());
			}

			if (object.getLastNotification() != null) {
				writer.name("LastNotification");
				mNotificationAdapter.write(writer, object.getLastNotification());
			}

			if (object.getShippingOption() != null) {
				writer.name("ShippingOption");
				mShippingOptionAdapter.write(writer, object.getShippingOption());
			}

			writer.name("order_date");
			mLongAdapter.write(writer, object.getOrderDate());

			writer.endObject();
		}

		@SuppressWarnings("ConstantConditions")
		@Override
		public Order read(JsonReader reader) throws IOException {
			Order result = null;

			if (reader.peek() == JsonToken.NULL) {
				return result;
			}

			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				result = new Order();
				reader.beginObject();

				while (reader.hasNext()) {
					String name = reader.nextName();

					// A null member is skipped, leaving that field at its default and its column
					// out of ContentValues.
					if (reader.peek() == JsonToken.NULL) {
						reader.skipValue();
						continue;
					}

					switch (name) {
						case "ID":
							// The Long read here is unboxed into setId's long parameter.
							result.setId(mLongAdapter.read(reader));
							break;
						case "group_id":
							result.setGroupId(mLongAdapter.read(reader));
							break;
						case "book_id":
							result.setBookId(mStringAdapter.read(reader));
							break;
						case "GroupTitle":
							result.setGroupTitle(mStringAdapter.read(reader));
							break;
						case "ShippingAddress":
							result.setShippingAddress(mAddressAdapter.read(reader));
							break;
						case "Product":
							result.setProduct(mProductAdapter.read(reader));
							break;
						case "PaymentMethod":
							result.setPaymentMethod(mPaymentMethodAdapter.read(reader));
							break;
						case "StatusText":
							result.setStatusText(mStringAdapter.read(reader));
							break;
						case "ShortStatusText":
							result.setShortStatusText(mStringAdapter.read(reader));
							break;
						case "Date":
							result.setDate(mDateAdapter.read(reader));
							break;
						case "GiftCode":
							result.setGiftCode(mGiftCodeAdapter.read(reader));
							break;
						case "CouponCode":
							result.setCouponCode(mStringAdapter.read(reader));
							break;
						case "LastNotification":
							result.setLastNotification(mNotificationAdapter.read(reader));
							break;
						case "ShippingOption":
							result.setShippingOption(mShippingOptionAdapter.read(reader));
							break;
						case "order_date":
							result.setOrderDate(mLongAdapter.read(reader));
							break;
						// Unknown keys are consumed and ignored, so extra fields in the input do
						// not break parsing.
						default:
							reader.skipValue();
							break;
					}
				}

				reader.endObject();
			}

			return result;
		}
	}

	// Parcelable factory that rebuilds an Order through the Parcel constructor.
	public static final Creator<Order> CREATOR = new Creator<Order>() {
		@Override
		public Order createFromParcel(Parcel parcel) {
			return new Order(parcel);
		}

		@Override
		public Order[] newArray(int size) {
			return new Order[size];
		}
	};
}
