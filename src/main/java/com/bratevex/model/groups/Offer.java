/*
 * Describes an offer with an id, a coupon code, two enum kinds, HTML and image URLs, action text
 * and a title, which can travel both as an Android Parcel and as JSON. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, with enums carried as their name
 * strings, and CREATOR routes unparcelling into that constructor. The nested Gson adapter maps
 * each field to a capitalised JSON key, skipping nulls on the way in and omitting null fields on
 * the way out.
 */
package com.bratevex.model.groups;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.OfferActionType;
import com.bratevex.models.enums.OfferType;
import com.bratevex.model.codes.CouponCode;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Offer implements Parcelable
{
	/**
	 * Primitive, so an offer without an ID key in JSON keeps 0.
	 */
	@SerializedName("ID")
	private long mId;

	@SerializedName("CouponCode")
	private CouponCode mCouponCode;

	@SerializedName("OfferType")
	private OfferType mOfferType;

	@SerializedName("HTML")
	private String mHtml;

	@SerializedName("ExplainerImageUrl")
	private String mExplainerImageUrl;

	@SerializedName("BannerImageUrl")
	private String mBannerImageUrl;

	@SerializedName("ActionType")
	private OfferActionType mActionType;

	@SerializedName("ActionText")
	private String mActionText;

	@SerializedName("Title")
	private String mTitle;

	/**
	 * No-argument constructor used by the Gson adapter, which then fills fields through the
	 * setters.
	 */
	public Offer()
	{

	}

	/**
	 * Reads values in exactly the order writeToParcel wrote them; changing one without the other
	 * shifts every later field.
	 */
	public Offer( Parcel in )
	{
		setId( in.readLong() );

		CouponCode tmpCouponCode = in.readParcelable( CouponCode.class.getClassLoader() );
		setCouponCode( tmpCouponCode );

		String stringOfferType = in.readString();
		// A null name means writeToParcel saw a null enum, so the field stays null; valueOf throws
		// IllegalArgumentException if the stored name matches no OfferType constant.
		if( stringOfferType != null )
		{
			setOfferType( OfferType.valueOf( stringOfferType ) );
		}

		setHtml( in.readString() );

		setExplainerImageUrl( in.readString() );

		setBannerImageUrl( in.readString() );

		String stringOfferActionType = in.readString();
		if( stringOfferActionType != null )
		{
			setActionType( OfferActionType.valueOf( stringOfferActionType ) );
		}

		setActionText( in.readString() );

		setTitle( in.readString() );
	}

	public final void setId( long id )
	{
		this.mId = id;
	}

	public final void setCouponCode( CouponCode couponCode )
	{
		this.mCouponCode = couponCode;
	}

	public final void setOfferType( OfferType offerType )
	{
		this.mOfferType = offerType;
	}

	public final void setHtml( String html )
	{
		this.mHtml = html;
	}

	public final void setExplainerImageUrl( String explainerImageUrl )
	{
		this.mExplainerImageUrl = explainerImageUrl;
	}

	public final void setBannerImageUrl( String bannerImageUrl )
	{
		this.mBannerImageUrl = bannerImageUrl;
	}

	public final void setActionType( OfferActionType actionType )
	{
		this.mActionType = actionType;
	}

	public final void setActionText( String actionText )
	{
		this.mActionText = actionText;
	}

	public final void setTitle( String title )
	{
		this.mTitle = title;
	}

	public long getId()
	{
		return mId;
	}

	public CouponCode getCouponCode()
	{
		return mCouponCode;
	}

	public OfferType getOfferType()
	{
		return mOfferType;
	}

	public String getHtml()
	{
		return mHtml;
	}

	public String getExplainerImageUrl()
	{
		return mExplainerImageUrl;
	}

	public String getBannerImageUrl()
	{
		return mBannerImageUrl;
	}

	public OfferActionType getActionType()
	{
		return mActionType;
	}

	public String getActionText()
	{
		return mActionText;
	}

	public String getTitle()
	{
		return mTitle;
	}

	/**
	 * Returns 0, flagging no special contents such as file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flag )
	{
		dest.writeLong( getId() );

		dest.writeParcelable( getCouponCode(), flag );

		// Enums are written as their name() string and a null enum as a null string, which the
		// Parcel constructor turns back into a constant with valueOf or leaves null.
		dest.writeString( getOfferType() != null ? getOfferType().name() : null );

		dest.writeString( getHtml() );

		dest.writeString( getExplainerImageUrl() );

		dest.writeString( getBannerImageUrl() );

		dest.writeString( getActionType() != null ? getActionType().name() : null );

		dest.writeString( getActionText() );

		dest.writeString( getTitle() );
	}

	/**
	 * The raw Parcelable.Creator needs the unchecked suppression; it rebuilds an Offer through the
	 * Parcel constructor and allocates arrays of the requested size.
	 */
	@SuppressWarnings( "unchecked" )
	public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator()
	{
		public Offer createFromParcel( Parcel in )
		{
			return new Offer( in );
		}

		public Offer[] newArray( int size )
		{
			return new Offer[size];
		}
	};

	/**
	 * One shared mStringAdapter serves all five String fields, and the enum adapters come from the
	 * same Gson, so how OfferType and OfferActionType are spelled in JSON follows that Gson's
	 * configuration.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<Offer>
	{
		private final TypeAdapter<Long> mLongAdapter;

		private final TypeAdapter<CouponCode> mCouponCodeAdapter;

		private final TypeAdapter<OfferType> mOfferTypeAdapter;

		private final TypeAdapter<String> mStringAdapter;

		private final TypeAdapter<OfferActionType> mOfferActionTypeAdapter;


		public GsonTypeAdapter( Gson gson )
		{
			this.mLongAdapter = gson.getAdapter( Long.class );

			this.mCouponCodeAdapter = gson.getAdapter( CouponCode.class );

			this.mOfferTypeAdapter = gson.getAdapter( OfferType.class );

			this.mStringAdapter = gson.getAdapter( String.class );

			this.mOfferActionTypeAdapter = gson.getAdapter( OfferActionType.class );
		}

		@Override
		public Offer read( JsonReader in ) throws IOException
		{
			Offer jsonOffer = null;
			if( in.peek() != JsonToken.NULL )
			{
				if( in.peek() == JsonToken.BEGIN_OBJECT )
				{
					jsonOffer = new Offer();
					in.beginObject();

					while( in.hasNext() )
					{
						String name = in.nextName();

						// Skipping nulls keeps a null Long from being unboxed into setId and
						// leaves each skipped field at its default.
						if( in.peek() == JsonToken.NULL )
						{
							in.skipValue();
							continue; // if the value is null, we just skip it
						}

						switch( name )
						{
							case "ID":
								jsonOffer.setId( mLongAdapter.read( in ) );
								break;
							case "CouponCode":
								jsonOffer.setCouponCode( mCouponCodeAdapter.read( in ) );
								break;
							case "OfferType":
								jsonOffer.setOfferType( mOfferTypeAdapter.read( in ) );
								break;
							case "HTML":
								jsonOffer.setHtml( mStringAdapter.read( in ) );
								break;
							case "ExplainerImageUrl":
								jsonOffer.setExplainerImageUrl( mStringAdapter.read( in ) );
								break;
							case "BannerImageUrl":
								jsonOffer.setBannerImageUrl( mStringAdapter.read( in ) );
								break;
							case "ActionType":
								jsonOffer.setActionType( mOfferActionTypeAdapter.read( in ) );
								break;
							case "ActionText":
								jsonOffer.setActionText( mStringAdapter.read( in ) );
								break;
							case "Title":
								jsonOffer.setTitle( mStringAdapter.read( in ) );
								break;
							default:
								in.skipValue(); // Useful if there is a value we currently aren't cataloging
						}

					}

					in.endObject();
				}
				else
				{
					// A non-object value such as a string or array is consumed and the result is
					// null, so the surrounding reader stays aligned on the next token.
					in.skipValue();
				}
			}
			else
			{
				// Consumes the JSON null so the reader moves past it, and null is returned.
				in.nextNull();
			}

			return jsonOffer;
		}

		@Override
		public void write( JsonWriter out, Offer value ) throws IOException
		{
			// A null Offer writes as JSON null rather than an empty object.
			if( value == null )
			{
				out.nullValue();
				return;
			}

			out.beginObject();

			// ID is always written, so an Offer never given an id writes "ID":0; every other field
			// is omitted when null.
			out.name( "ID" );
			mLongAdapter.write( out, value.getId() );

			if( value.getCouponCode() != null )
			{
				out.name( "CouponCode" );
				mCouponCodeAdapter.write( out, value.getCouponCode() );
			}

			if( value.getOfferType() != null )
			{
				out.name( "OfferType" );
				mOfferTypeAdapter.write( out, value.getOfferType() );
			}

			if( value.getHtml() != null )
			{
				out.name( "HTML" );
				mStringAdapter.write( out, value.getHtml() );
			}

			if( value.getExplainerImageUrl() != null )
			{
				out.name( "ExplainerImageUrl" );
				mStringAdapter.write( out, value.getExplainerImageUrl() );
			}

			if( value.getBannerImageUrl() != null )
			{
				out.name( "BannerImageUrl" );
				mStringAdapter.write( out, value.getBannerImageUrl() );
			}

			if( value.getActionType() != null )
			{
				out.name( "ActionType" );
				mOfferActionTypeAdapter.write( out, value.getActionType() );
			}

			if( value.getActionText() != null )
			{
				out.name( "ActionText" );
				mStringAdapter.write( out, value.getActionText() );
			}

			if( value.getTitle() != null )
			{
				out.name( "Title" );
				mStringAdapter.write( out, value.getTitle() );
			}

			out.endObject();
		}
	}
}
