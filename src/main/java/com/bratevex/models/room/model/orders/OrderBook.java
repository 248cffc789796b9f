/*
 * Carries an order request as a plain JSON object, built field by field or from a GroupCheckout,
 * and serialized by its own Gson TypeAdapter. The product id and payment method id are primitives
 * and always appear in the output. Group, book, coupon, address, both shipping option ids and
 * quantity are boxed or String and are written only when non-null. Reading reverses this, skipping
 * null and unknown members so absent fields keep 0 or null.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"unchecked", "WeakerAccess", "unused"})
public class OrderBook {
	// Primitive, so it reads 0 when never set and is always serialized.
	@SerializedName("productId") private long mProductId;

	// Boxed, so null can mean "not given" and the key is then left out of the JSON.
	@SerializedName("groupId") private Long mGroupId;
	@SerializedName("bookId") private String mBookId;

	@SerializedName("couponCode") private String mCouponCode;

	@SerializedName("paymentMethodId") private long mPaymentMethodId;

	@SerializedName("shippingAddressId") private Long mShippingAddressId;
	@SerializedName("initialShippingOptionId") private Long mInitialShippingOptionId;
	@SerializedName("shippingOptionId") private Long mShippingOptionId;

	@SerializedName("quantity") private Integer mQuantity;

	public OrderBook() {
	}

	// Routes every value through its setter, in the same order as the parameters.
	public OrderBook(long productId, Long groupId, String bookId, long paymentMethodId, Long shippingAddressId, Long initialShippingOptionId, Long shippingOptionId, Integer quantity, String couponCode) {
		setProductId(productId);
		setGroupId(groupId);
		setBookId(bookId);
		setPaymentMethodId(paymentMethodId);
		setShippingAddressId(shippingAddressId);
		setInitialShippingOptionId(initialShippingOptionId);
		setShippingOptionId(shippingOptionId);
		setQuantity(quantity);
		setCouponCode(couponCode);
	}

	/**
	 * The order of the stored checkout: its product, group (the checkout's groupId, else its
	 * group's id), book, address, shipping option, quantity and coupon, paid with paymentItemId
	 * (0 when null).
	 */
	public OrderBook(com.bratevex.models.room.model.checkout.GroupCheckout checkout, Long paymentItemId) {
		// initialShippingOptionId is always null on this path. checkout.getGroup() is consulted
		// only when checkout.getGroupId() is null, and checkout.getProduct() must be non-null
		// because its id is read with no check.
		this(checkout.getProduct().getId(),
				checkout.getGroupId() != null ? checkout.getGroupId() : Long.valueOf(checkout.getGroup().getId()),
				checkout.getBookId(),
				paymentItemId != null ? paymentItemId : 0L,
				checkout.getShippingAddress() != null ? Long.valueOf(checkout.getShippingAddress().getId()) : null,
				null,
				checkout.getShippingOption() != null && checkout.getShippingOption().getShippingOption() != null
						? Long.valueOf(checkout.getShippingOption().getShippingOption().getId()) : null,
				checkout.getQuantity(),
				checkout.getCouponCode() != null ? checkout.getCouponCode().getCode() : null);
	}

	public final void setProductId(long productId) {
		mProductId = productId;
	}

	public final void setGroupId(Long groupId) {
		mGroupId = groupId;
	}

	public final void setBookId(String bookId) {
		mBookId = bookId;
	}

	public final void setCouponCode(String couponCode) {
		mCouponCode = couponCode;
	}

	public final void setPaymentMethodId(long paymentMethodId) {
		mPaymentMethodId = paymentMethodId;
	}

	public final void setShippingAddressId(Long shippingAddressId) {
		mShippingAddressId = shippingAddressId;
	}

	public final void setInitialShippingOptionId(Long initialShippingOptionId) {
		mInitialShippingOptionId = initialShippingOptionId;
	}

	public final void setShippingOptionId(Long shippingOptionId) {
		mShippingOptionId = shippingOptionId;
	}

	public final void setQuantity(Integer quantity) {
		mQuantity = quantity;
	}

	public long getProductId() {
		return mProductId;
	}

	public Long getGroupId() {
		return mGroupId;
	}

	public String getBookId() {
		return mBookId;
	}

	public String getCouponCode() {
		return mCouponCode;
	}

	public long getPaymentMethodId() {
		return mPaymentMethodId;
	}

	public Long getShippingAddressId() {
		return mShippingAddressId;
	}

	public Long getInitialShippingOptionId() {
		return mInitialShippingOptionId;
	}

	public Long getShippingOptionId() {
		return mShippingOptionId;
	}

	public Integer getQuantity() {
		return mQuantity;
	}

	public static final class GsonTypeAdapter extends TypeAdapter<OrderBook> {
		private final TypeAdapter<Long> mLongAdapter;
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<Integer> mIntegerAdapter;

		public GsonTypeAdapter(Gson gson) {
			mLongAdapter = gson.getAdapter(Long.class);
			mStringAdapter = gson.getAdapter(String.class);
			mIntegerAdapter = gson.getAdapter(Integer.class);
		}

		@Override
		public void write(JsonWriter writer, OrderBook object) throws IOException {
			writer.beginObject();

			writer.name("productId");
			mLongAdapter.write(writer, object.getProductId());

			if (object.getGroupId() != null) {
				writer.name("groupId");
				mLongAdapter.write(writer, object.getGroupId());
			}

			if (object.getBookId() != null) {
				writer.name("bookId");
				mStringAdapter.write(writer, object.getBookId());
			}

			if (object.getCouponCode() != null) {
				writer.name("couponCode");
				mStringAdapter.write(writer, object.getCouponCode());
			}

			writer.name("paymentMethodId");
			mLongAdapter.write(writer, object.getPaymentMethodId());

			if (object.getShippingAddressId() != null) {
				writer.name("shippingAddressId");
				mLongAdapter.write(writer, object.getShippingAddressId());
			}

			if (object.getInitialShippingOptionId() != null) {
				writer.name("initialShippingOptionId");
				mLongAdapter.write(writer, object.getInitialShippingOptionId());
			}

			if (object.getShippingOptionId() != null) {
				writer.name("shippingOptionId");
				mLongAdapter.write(writer, object.getShippingOptionId());
			}

			if (object.getQuantity() != null) {
				writer.name("quantity");
				mIntegerAdapter.write(writer, object.getQuantity());
			}

			writer.endObject();
		}

		@SuppressWarnings("ConstantConditions")
		@Override
		public OrderBook read(JsonReader reader) throws IOException {
			OrderBook result = null;

			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return result;
			}

			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				result = new OrderBook();
				reader.beginObject();

				while (reader.hasNext()) {
					String name = reader.nextName();

					// Null members are skipped, so for example "groupId": null leaves mGroupId
					// null and "productId": null leaves mProductId at 0.
					if (reader.peek() == JsonToken.NULL) {
						reader.skipValue();
						continue;
					}

					switch (name) {
						case "productId":
							// The Long from the adapter is unboxed into the primitive setter, so a
							// JSON number such as 42 becomes 42L.
							result.setProductId(mLongAdapter.read(reader));
							break;
						case "groupId":
							result.setGroupId(mLongAdapter.read(reader));
							break;
						case "bookId":
							result.setBookId(mStringAdapter.read(reader));
							break;
						case "couponCode":
							result.setCouponCode(mStringAdapter.read(reader));
							break;
						case "paymentMethodId":
							result.setPaymentMethodId(mLongAdapter.read(reader));
							break;
						case "shippingAddressId":
							result.setShippingAddressId(mLongAdapter.read(reader));
							break;
						case "initialShippingOptionId":
							result.setInitialShippingOptionId(mLongAdapter.read(reader));
							break;
						case "shippingOptionId":
							result.setShippingOptionId(mLongAdapter.read(reader));
							break;
						case "quantity":
							result.setQuantity(mIntegerAdapter.read(reader));
							break;
						default:
							reader.skipValue();
							break;
					}
				}

				reader.endObject();
			} else {
				reader.skipValue();
			}

			return result;
		}
	}
}
