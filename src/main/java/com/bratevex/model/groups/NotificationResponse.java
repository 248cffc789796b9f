/*
 * Holds a reply carrying a success flag, an error text and one Notification, and converts it to
 * and from JSON through the nested Gson adapter. The adapter gets its member adapters from a Gson
 * instance once. Its read then walks an object key by key into the setters. Its write emits the
 * getters back under the same keys and leaves out null references.
 */
package com.bratevex.model.groups;

import com.bratevex.models.room.model.groups.Notification;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NotificationResponse
{
	/**
	 * Primitive, so a reply that never sends this key reads as false.
	 */
	@SerializedName("success")
	private boolean mSuccess;

	@SerializedName("error")
	private String mError;

	@SerializedName("notification")
	private Notification mNotification;

	public final void setSuccess(boolean success )
	{
		this.mSuccess = success;
	}

	public final void setError( String error )
	{
		this.mError = error;
	}

	public final void setNotification( Notification notification )
	{
		this.mNotification = notification;
	}

	public boolean getSuccess()
	{
		return mSuccess;
	}

	public String getError()
	{
		return mError;
	}

	public Notification getNotification()
	{
		return mNotification;
	}

	/**
	 * The key strings in read and write must match each other for a value to round-trip; they
	 * currently equal the SerializedName values on the fields.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<NotificationResponse>
	{
		private final TypeAdapter<Boolean> mBooleanAdapter;

		private final TypeAdapter<String> mStringAdapter;

		private final TypeAdapter<Notification> mNotificationAdapter;

		public GsonTypeAdapter( Gson gson )
		{
			this.mBooleanAdapter = gson.getAdapter( Boolean.class );

			this.mStringAdapter = gson.getAdapter( String.class );

			this.mNotificationAdapter = gson.getAdapter( Notification.class );
		}

		@Override
		public NotificationResponse read( JsonReader in ) throws IOException
		{
			NotificationResponse jsonNotificationResponse = null;
			if( in.peek() != JsonToken.NULL )
			{
				if( in.peek() == JsonToken.BEGIN_OBJECT )
				{
					jsonNotificationResponse = new NotificationResponse();
					in.beginObject();

					while( in.hasNext() )
					{
						String name = in.nextName();

						// Skipping null here also keeps the Boolean from mBooleanAdapter from
						// being unboxed as null into setSuccess, so an explicit null leaves the
						// field at its default.
						if( in.peek() == JsonToken.NULL )
						{
							in.skipValue();
							continue; // if the value is null, we just skip it
						}

						// A key that appears twice is read twice, and the later value replaces the
						// earlier one.
						switch( name )
						{
							case "success":
								jsonNotificationResponse.setSuccess( mBooleanAdapter.read( in ) );
								break;
							case "error":
								jsonNotificationResponse.setError( mStringAdapter.read( in ) );
								break;
							case "notification":
								jsonNotificationResponse.setNotification( mNotificationAdapter.read( in ) );
								break;
							default:
								in.skipValue(); // Useful if there is a value we currently aren't cataloging
						}
					}

					in.endObject();
				}
			}

			return jsonNotificationResponse;
		}

		@Override
		public void write( JsonWriter out, NotificationResponse value ) throws IOException
		{
			out.beginObject();

			// success is written even when false, while error and notification below are omitted
			// when null, so an empty reply writes as {"success":false}.
			out.name( "success" );
			mBooleanAdapter.write( out, value.getSuccess() );

			if( value.getError() != null )
			{
				out.name( "error" );
				mStringAdapter.write( out, value.getError() );
			}

			if( value.getNotification() != null )
			{
				out.name( "notification" );
				mNotificationAdapter.write( out, value.getNotification() );
			}

			out.endObject();
		}
	}
}
