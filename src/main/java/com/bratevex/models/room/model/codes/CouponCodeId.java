/*
 * Wraps a single coupon id as the JSON object {"couponCodeId": n} and converts it both ways
 * through its nested adapter.
 */
package com.bratevex.models.room.model.codes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CouponCodeId {

	@SerializedName( "couponCodeId" )
	private long mCouponCodeId;

	// construct an empty model
	public CouponCodeId() {
	}

	// construct a fully populated model
	public CouponCodeId( long couponCodeId ) {
		setCouponCodeId( couponCodeId );
	}

	public final void setCouponCodeId( long couponCodeId ) {
		mCouponCodeId = couponCodeId;
	}

	public long getCouponCodeId() {
		return mCouponCodeId;
	}

	public static final class GsonTypeAdapter extends TypeAdapter<CouponCodeId> {

		private final TypeAdapter<Long> mLongAdapter;

		public GsonTypeAdapter( Gson gson ) {
			mLongAdapter = gson.getAdapter(Long.class);
		}

		@Override
		public void write( JsonWriter out, CouponCodeId model ) throws IOException {
			out.beginObject();
			out.name( "couponCodeId" );
			// Always written, so an unset model gives {"couponCodeId":0}.
			mLongAdapter.write( out, model.getCouponCodeId() );
			out.endObject();
		}

		@Override
		public CouponCodeId read( JsonReader in ) throws IOException {
			CouponCodeId model = null;
			if ( in.peek() != JsonToken.NULL ) {
				if ( in.peek() == JsonToken.BEGIN_OBJECT ) {
					model = new CouponCodeId();
					in.beginObject();
					while ( in.hasNext() ) {
						String name = in.nextName();
						// Skipping a null keeps it from being unboxed into the long setter, so the
						// id stays 0.
						if ( in.peek() == JsonToken.NULL ) {
							in.skipValue();
							continue;
						}
						switch ( name ) {
						case "couponCodeId":
							model.setCouponCodeId( mLongAdapter.read( in ) );
							break;

						default:
							in.skipValue();
							break;
						}
					}
					in.endObject();
				} else {
					// A non-object value is skipped whole, so the reader still moves past it and
					// the result stays null.
					in.skipValue();
				}
			} else {
				// A JSON null is consumed as well, so in every case the reader ends up after the
				// value.
				in.nextNull();
			}
			return model;
		}
	}
}
