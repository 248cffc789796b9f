/*
 * Holds one coupon and moves it between four forms: JSON through the nested GsonTypeAdapter, an
 * Android Parcel, SQLite cursor rows, and a ContentValues map for writing rows. Each setter stores
 * its field and also copies the value into mValues under its column name, so getContentValues
 * reflects every value passed through a setter. Nullable Long, Integer and ProductFamily values go
 * into columns as JSON text made by a Gson built with ModelAdapterFactory. Enums go in by name().
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.bratevex.model.codes;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.CouponCodeUse;
import com.bratevex.models.enums.DiscountMethod;
import com.bratevex.models.room.model.codes.ProductFamily;
import com.bratevex.models.room.model.ModelAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CouponCode implements Parcelable {

	/**
	 * Kept apart from mRowId: this id maps to JSON key ID and column id, while the row id maps
	 * only to column _id.
	 */
	@SerializedName( "ID" )
	private long mId;

	@SerializedName( "Code" )
	private String mCode;

	@SerializedName( "Description" )
	private String mDescription;

	@SerializedName( "Amount" )
	private double mAmount;

	/**
	 * Boxed, like mPercentDiscount, so an absent value can stay null; in SQLite both are stored as
	 * JSON text, so 42 becomes "42".
	 */
	@SerializedName( "ProductId" )
	private Long mProductId;

	@SerializedName( "PercentDiscount" )
	private Integer mPercentDiscount;

	@SerializedName( "DiscountMethod" )
	private DiscountMethod mDiscountMethod;

	@SerializedName( "AllowedUse" )
	private CouponCodeUse mAllowedUse;

	@SerializedName( "ProductFamily" )
	private ProductFamily mProductFamily;

	/**
	 * Unlike the capitalised keys above, this key and selected use the same spelling as their
	 * column names.
	 */
	@SerializedName( "product_family_type" )
	private BookCreationModelType mProductFamilyType;

	@SerializedName( "selected" )
	private boolean mSelected;

	// the local row id
	private transient long mRowId;

	// the SQLite values
	private transient ContentValues mValues = new ContentValues();

	// the gson to use for SQL
	private transient Gson mGson = getGson();

	// returns a gson instance with the custom gson type adapter factory.
	private Gson getGson() {
		// mGson and mValues are instance field initialisers, so each object gets its own. They run
		// before any constructor body, which the setters called from the constructors rely on.
		return new GsonBuilder().registerTypeAdapterFactory( ModelAdapterFactory.create() ).create();
	}

	/**
	 * Empty model used by the JSON adapter: references start null, numbers zero, selected false
	 * and mValues empty.
	 */
	public CouponCode() {
	}

	/**
	 * Only columns accepted by shouldSet are read, so absent, NULL or unselected columns keep
	 * their defaults and stay out of mValues. Each accepted value goes through its setter, so the
	 * content values hold exactly the columns read.
	 */
	public CouponCode( Cursor cursor, boolean prependTableName, Set<String> selectedColumns ) {
		// The backticks are stripped from the quoted table name. With prependTableName true the
		// prefix is "couponcode_", so the code column is looked up as "couponcode_code".
		String columnPrefix = prependTableName ? ( "`couponcode`".replace( "`", "" ) + "_" ) : "";
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "_id" ) ) {
			setRowId( cursor.getLong( cursor.getColumnIndex( columnPrefix + "_id" ) ) );
		}
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "id" ) ) {
			setId( cursor.getLong( cursor.getColumnIndex( columnPrefix + "id" ) ) );
		}
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "code" ) ) {
			setCode( cursor.getString( cursor.getColumnIndex( columnPrefix + "code" ) ) );
		}
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "description" ) ) {
			setDescription( cursor.getString( cursor.getColumnIndex( columnPrefix + "description" ) ) );
		}
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "amount" ) ) {
			setAmount( cursor.getDouble( cursor.getColumnIndex( columnPrefix + "amount" ) ) );
		}
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "product_id" ) ) {
			// The column holds JSON text written by setProductId: "42" reads back as 42L and
			// "null" reads back as null.
			setProductId( mGson.fromJson( cursor.getString( cursor.getColumnIndex( columnPrefix + "product_id" ) ), Long.class ) );
		}
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "percent_discount" ) ) {
			setPercentDiscount( mGson.fromJson( cursor.getString( cursor.getColumnIndex( columnPrefix + "percent_discount" ) ), Integer.class ) );
		}
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "discount_method" ) ) {
			String enumValue = cursor.getString( cursor.getColumnIndex( columnPrefix + "discount_method" ) );
			// The constants are scanned first so an unrecognised string leaves the field unset
			// instead of making valueOf throw. For example, if no constant matches a stored "FOO",
			// the discount method stays null.
			for ( DiscountMethod enumValueConstant : DiscountMethod.values() ) {
				if ( enumValueConstant.toString().equals( enumValue ) ) {
					setDiscountMethod( DiscountMethod.valueOf( enumValue ) );
					break;
				}
			}
		}
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "allowed_use" ) ) {
			String enumValue = cursor.getString( cursor.getColumnIndex( columnPrefix + "allowed_use" ) );
			for ( CouponCodeUse enumValueConstant : CouponCodeUse.values() ) {
				if ( enumValueConstant.toString().equals( enumValue ) ) {
					setAllowedUse( CouponCodeUse.valueOf( enumValue ) );
					break;
				}
			}
		}
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "product_family" ) ) {
			// Parsed with the same Gson that setProductFamily used to write the column.
			setProductFamily( mGson.fromJson( cursor.getString( cursor.getColumnIndex( columnPrefix + "product_family" ) ), ProductFamily.class ) );
		}
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "product_family_type" ) ) {
			String enumValue = cursor.getString( cursor.getColumnIndex( columnPrefix + "product_family_type" ) );
			for ( BookCreationModelType enumValueConstant : BookCreationModelType.values() ) {
				if ( enumValueConstant.toString().equals( enumValue ) ) {
					setProductFamilyType( BookCreationModelType.valueOf( enumValue ) );
					break;
				}
			}
		}
		if ( shouldSet( cursor, selectedColumns, columnPrefix + "selected" ) ) {
			// Booleans come back as integers, and any non-zero value counts as true.
			setSelected( cursor.getInt( cursor.getColumnIndex( columnPrefix + "selected" ) ) != 0 );
		}
	}

	/**
	 * Fields are read in the same order writeToParcel writes them. Changing one side without the
	 * other shifts every later read.
	 */
	public CouponCode( Parcel parcel ) {
		// Assigned directly rather than through setRowId, so the parcelled row id does not enter
		// mValues as _id.
		mRowId = parcel.readLong();
		setId( parcel.readLong() );
		setCode( parcel.readString() );
		setDescription( parcel.readString() );
		setAmount( parcel.readDouble() );
		// readSerializable keeps null, so an absent product id or percent discount survives the
		// round trip.
		setProductId((Long) parcel.readSerializable() );
		setPercentDiscount((Integer) parcel.readSerializable() );
		{
			String enumValue = parcel.readString();
			// writeToParcel writes null for an unset enum, so a null here leaves the field unset.
			if ( enumValue != null ) {
				setDiscountMethod( DiscountMethod.valueOf( enumValue ) );
			}
		}
		{
			String enumValue = parcel.readString();
			if ( enumValue != null ) {
				setAllowedUse( CouponCodeUse.valueOf( enumValue ) );
			}
		}
		setProductFamily((ProductFamily) parcel.readParcelable( ProductFamily.class.getClassLoader() ) );
		{
			String enumValue = parcel.readString();
			if ( enumValue != null ) {
				setProductFamilyType( BookCreationModelType.valueOf( enumValue ) );
			}
		}
		// writeToParcel stores selected as 1 or 0.
		setSelected( parcel.readInt() == 1 );
	}

	// convenience wrapper so caller doesn't need to know about prependTableName
	public CouponCode( Cursor cursor, Set<String> selectedColumns ) {
		this( cursor, false, selectedColumns );
	}

	// convenience wrapper so caller doesn't need to know about prependTableName, or selectedColumns
	public CouponCode( Cursor cursor ) {
		this( cursor, false, null );
	}

	// Check various restrictions to determine if a column should be set
	private boolean shouldSet( Cursor cursor, Set<String> selectedColumns, String columnName ) {
		// True only when the column is in the cursor and holds a non-NULL value in the current
		// row. When selectedColumns is given, the name, including any prefix, must also be in it;
		// a null set accepts every present column.
		return cursor.getColumnIndex( columnName ) != -1 && ! cursor.isNull( cursor.getColumnIndex( columnName ) ) &&
				( null == selectedColumns || selectedColumns.contains( columnName ) );
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int i ) {
		// This order is the one the Parcel constructor reads back, field for field.
		parcel.writeLong( mRowId );
		parcel.writeLong( getId() );
		parcel.writeString( getCode() );
		parcel.writeString( getDescription() );
		parcel.writeDouble( getAmount() );
		parcel.writeSerializable( getProductId() );
		parcel.writeSerializable( getPercentDiscount() );
		// Enums travel as name() or null, matching the constructor's null check before valueOf.
		parcel.writeString( ( getDiscountMethod() != null ? getDiscountMethod().name() : null ) );
		parcel.writeString( ( getAllowedUse() != null ? getAllowedUse().name() : null ) );
		parcel.writeParcelable( getProductFamily(), i );
		parcel.writeString( ( getProductFamilyType() != null ? getProductFamilyType().name() : null ) );
		parcel.writeInt( getSelected() ? 1 : 0 );
	}

	/**
	 * Android uses this to rebuild single instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<CouponCode> CREATOR = new Parcelable.Creator<CouponCode>() {
		@Override
		public CouponCode createFromParcel( Parcel parcel ) {
			return new CouponCode( parcel );
		}

		@Override
		public CouponCode[] newArray( int i ) {
			return new CouponCode[ i ];
		}
	};

	public final void setRowId( long rowId ) {
		mRowId = rowId;
		// Each setter puts its value into mValues under the column name the cursor constructor
		// reads, so the map can be written back as a row.
		mValues.put( "_id", rowId );
	}

	public final void setId( long id ) {
		mId = id;
		mValues.put( "id", id );
	}

	public final void setCode( String code ) {
		mCode = code;
		mValues.put( "code", code );
	}

	public final void setDescription( String description ) {
		mDescription = description;
		mValues.put( "description", description );
	}

	public final void setAmount( double amount ) {
		mAmount = amount;
		mValues.put( "amount", amount );
	}

	public final void setProductId( Long productId ) {
		mProductId = productId;
		// Stored as JSON text: Gson turns null into the string "null" and 42 into "42", which the
		// cursor constructor parses back.
		mValues.put( "product_id", mGson.toJson( productId ) );
	}

	public final void setPercentDiscount( Integer percentDiscount ) {
		mPercentDiscount = percentDiscount;
		mValues.put( "percent_discount", mGson.toJson( percentDiscount ) );
	}

	public final void setDiscountMethod( DiscountMethod discountMethod ) {
		mDiscountMethod = discountMethod;
		// A null enum puts a null value, so the column becomes SQL NULL when the map is written.
		mValues.put( "discount_method", ( discountMethod != null ? discountMethod.name() : null ) );
	}

	public final void setAllowedUse( CouponCodeUse allowedUse ) {
		mAllowedUse = allowedUse;
		mValues.put( "allowed_use", ( allowedUse != null ? allowedUse.name() : null ) );
	}

	public final void setProductFamily( ProductFamily productFamily ) {
		mProductFamily = productFamily;
		mValues.put( "product_family", mGson.toJson( productFamily ) );
	}

	public final void setProductFamilyType( BookCreationModelType productFamilyType ) {
		mProductFamilyType = productFamilyType;
		mValues.put( "product_family_type", ( productFamilyType != null ? productFamilyType.name() : null ) );
	}

	public final void setSelected( boolean selected ) {
		mSelected = selected;
		mValues.put( "selected", selected );
	}

	public long getRowId() {
		return mRowId;
	}

	public long getId() {
		return mId;
	}

	public String getCode() {
		return mCode;
	}

	public String getDescription() {
		return mDescription;
	}

	public double getAmount() {
		return mAmount;
	}

	public Long getProductId() {
		return mProductId;
	}

	public Integer getPercentDiscount() {
		return mPercentDiscount;
	}

	public DiscountMethod getDiscountMethod() {
		return mDiscountMethod;
	}

	public CouponCodeUse getAllowedUse() {
		return mAllowedUse;
	}

	public ProductFamily getProductFamily() {
		return mProductFamily;
	}

	public BookCreationModelType getProductFamilyType() {
		return mProductFamilyType;
	}

	public boolean getSelected() {
		return mSelected;
	}

	public ContentValues getContentValues() {
		// Returns the same map the setters keep updating, so later setter calls show up in it.
		return mValues;
	}

	// convenience method to parse an entire cursor seamlessly.
	public static List<CouponCode> listFromCursor( Cursor cursor, Set<String> selectedColumns ) {
		List<CouponCode> list = new ArrayList<CouponCode>();
		if ( cursor != null && cursor.moveToFirst() ) {
			do {
				CouponCode model = new CouponCode( cursor, selectedColumns );
				list.add( model );
			} while ( cursor.moveToNext() );
		}

		return list;
	}

	// convenience wrapper to parse the cursor without needing to know about the full selectedColumn Set.
	public static List<CouponCode> listFromCursor( Cursor cursor ) {
		return listFromCursor( cursor, null );
	}

	/**
	 * Converts coupons to and from JSON using the same keys as the SerializedName annotations. Its
	 * delegate adapters are fetched once from the Gson passed in.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<CouponCode> {

		private final TypeAdapter<Long> mLongAdapter;
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<Double> mDoubleAdapter;
		private final TypeAdapter<Integer> mIntegerAdapter;
		private final TypeAdapter<DiscountMethod> mDiscountMethodAdapter;
		private final TypeAdapter<CouponCodeUse> mCouponCodeUseAdapter;
		private final TypeAdapter<ProductFamily> mProductFamilyAdapter;
		private final TypeAdapter<BookCreationModelType> mBookCreationModelTypeAdapter;
		private final TypeAdapter<Boolean> mBooleanAdapter;

		public GsonTypeAdapter( Gson gson ) {
			mLongAdapter = gson.getAdapter(Long.class);
			mStringAdapter = gson.getAdapter(String.class);
			mDoubleAdapter = gson.getAdapter(Double.class);
			mIntegerAdapter = gson.getAdapter(Integer.class);
			mDiscountMethodAdapter = gson.getAdapter(DiscountMethod.class);
			mCouponCodeUseAdapter = gson.getAdapter(CouponCodeUse.class);
			mProductFamilyAdapter = gson.getAdapter(ProductFamily.class);
			mBookCreationModelTypeAdapter = gson.getAdapter(BookCreationModelType.class);
			mBooleanAdapter = gson.getAdapter(Boolean.class);
		}

		@Override
		public void write( JsonWriter out, CouponCode model ) throws IOException {
			// ID, Amount and selected are primitives and are always written; every other key is
			// left out when its value is null. For example, a coupon with only code "A" set gives
			// {"ID":0,"Code":"A","Amount":0.0,"selected":false}.
			out.beginObject();
			out.name( "ID" );
			mLongAdapter.write( out, model.getId() );
			if ( model.getCode() != null ) {
				out.name( "Code" );
				mStringAdapter.write( out, model.getCode() );
			}
			if ( model.getDescription() != null ) {
				out.name( "Description" );
				mStringAdapter.write( out, model.getDescription() );
			}
			out.name( "Amount" );
			mDoubleAdapter.write( out, model.getAmount() );
			if ( model.getProductId() != null ) {
				out.name( "ProductId" );
				mLongAdapter.write( out, model.getProductId() );
			}
			if ( model.getPercentDiscount() != null ) {
				out.name( "PercentDiscount" );
				mIntegerAdapter.write( out, model.getPercentDiscount() );
			}
			if ( model.getDiscountMethod() != null ) {
				out.name( "DiscountMethod" );
				mDiscountMethodAdapter.write( out, model.getDiscountMethod() );
			}
			if ( model.getAllowedUse() != null ) {
				out.name( "AllowedUse" );
				mCouponCodeUseAdapter.write( out, model.getAllowedUse() );
			}
			if ( model.getProductFamily() != null ) {
				out.name( "ProductFamily" );
				mProductFamilyAdapter.write( out, model.getProductFamily() );
			}
			if ( model.getProductFamilyType() != null ) {
				out.name( "product_family_type" );
				mBookCreationModelTypeAdapter.write( out, model.getProductFamilyType() );
			}
			out.name( "selected" );
			mBooleanAdapter.write( out, model.getSelected() );
			out.endObject();
		}

		@Override
		public CouponCode read( JsonReader in ) throws IOException {
			// Returns null for a JSON null or for any value that is not an object.
			CouponCode model = null;
			if ( in.peek() != JsonToken.NULL ) {
				if ( in.peek() == JsonToken.BEGIN_OBJECT ) {
					model = new CouponCode();
					in.beginObject();
					while ( in.hasNext() ) {
						String name = in.nextName();
						// Null values are skipped, so fields keep their defaults. This also keeps
						// a null Long, Double or Boolean from being unboxed into setId, setAmount
						// or setSelected.
						if ( in.peek() == JsonToken.NULL ) {
							in.skipValue();
							continue;
						}
						switch ( name ) {
						case "ID":
							// Setters are used so parsed values also land in mValues, ready for a
							// database write. mRowId is never set from JSON.
							model.setId( mLongAdapter.read( in ) );
							break;

						case "Code":
							model.setCode( mStringAdapter.read( in ) );
							break;

						case "Description":
							model.setDescription( mStringAdapter.read( in ) );
							break;

						case "Amount":
							model.setAmount( mDoubleAdapter.read( in ) );
							break;

						case "ProductId":
							model.setProductId( mLongAdapter.read( in ) );
							break;

						case "PercentDiscount":
							model.setPercentDiscount( mIntegerAdapter.read( in ) );
							break;

						case "DiscountMethod":
							model.setDiscountMethod( mDiscountMethodAdapter.read( in ) );
							break;

						case "AllowedUse":
							model.setAllowedUse( mCouponCodeUseAdapter.read( in ) );
							break;

						case "ProductFamily":
							model.setProductFamily( mProductFamilyAdapter.read( in ) );
							break;

						case "product_family_type":
							model.setProductFamilyType( mBookCreationModelTypeAdapter.read( in ) );
							break;

						case "selected":
							model.setSelected( mBooleanAdapter.read( in ) );
							break;

						default:
							// Unknown keys are skipped so extra keys in the input do not break
							// parsing.
							in.skipValue();
							break;
						}
					}
					in.endObject();
				}
			}
			return model;
		}
	}
}
