/*
 * Wraps a list of coupons with a success flag and an error message, and converts that wrapper to
 * and from JSON through its nested adapter. The adapter always writes success and writes the other
 * two keys only when they are not null. Reading skips null values and unknown keys, and hands the
 * couponCodes array to a list adapter taken from the given Gson, which converts each element.
 */
package com.bratevex.model.codes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class CouponCodes {

	@SerializedName( "success" )
	private boolean mSuccess;

	@SerializedName( "error" )
	private String mError;

	@SerializedName( "couponCodes" )
	private List<CouponCode> mCouponCodes;

	// construct an empty model
	public CouponCodes() {
	}

	public final void setSuccess( boolean success ) {
		mSuccess = success;
	}

	public final void setError( String error ) {
		mError = error;
	}

	public final void setCouponCodes( List<CouponCode> couponCodes ) {
		mCouponCodes = couponCodes;
	}

	public boolean getSuccess() {
		return mSuccess;
	}

	public String getError() {
		return mError;
	}

	public List<CouponCode> getCouponCodes() {
		return mCouponCodes;
	}

	public static final class GsonTypeAdapter extends TypeAdapter<CouponCodes> {

		private final TypeAdapter<Boolean> mBooleanAdapter;
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<List<CouponCode>> mCouponCodeListAdapter;

		public GsonTypeAdapter( Gson gson ) {
			mBooleanAdapter = gson.getAdapter(Boolean.class);
			mStringAdapter = gson.getAdapter(String.class);
			// The TypeToken keeps the element type, so the list adapter converts each element as
			// CouponCode rather than as a generic map.
			mCouponCodeListAdapter = gson.getAdapter( new TypeToken<List<CouponCode>>(){} );
		}

		@Override
		public void write( JsonWriter out, CouponCodes model ) throws IOException {
			out.beginObject();
			out.name( "success" );
			mBooleanAdapter.write( out, model.getSuccess() );
			if ( model.getError() != null ) {
				out.name( "error" );
				mStringAdapter.write( out, model.getError() );
			}
			if ( model.getCouponCodes() != null ) {
				out.name( "couponCodes" );
				mCouponCodeListAdapter.write( out, model.getCouponCodes() );
			}
			out.endObject();
		}

		@Override
		public CouponCodes read( JsonReader in ) throws IOException {
			// A JSON null or a non-object value yields null rather than an empty wrapper.
			CouponCodes model = null;
			if ( in.peek() != JsonToken.NULL ) {
				if ( in.peek() == JsonToken.BEGIN_OBJECT ) {
					model = new CouponCodes();
					in.beginObject();
					while ( in.hasNext() ) {
						String name = in.nextName();
						// Skipping nulls leaves success false instead of unboxing null into
						// setSuccess.
						if ( in.peek() == JsonToken.NULL ) {
							in.skipValue();
							continue;
						}
						switch ( name ) {
						case "success":
							model.setSuccess( mBooleanAdapter.read( in ) );
							break;

						case "error":
							model.setError( mStringAdapter.read( in ) );
							break;

						case "couponCodes":
							model.setCouponCodes( mCouponCodeListAdapter.read( in ) );
							break;

						default:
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
