/*
 * Holds a reply with a success flag, an error text and a list of Notification objects, and
 * converts it to and from JSON through the nested Gson adapter. The adapter's constructor gets its
 * member adapters from one Gson instance. Its read then fills a new object key by key through the
 * setters. Its write emits the getters under the same keys and leaves out null references.
 */
package com.bratevex.model.groups;

import com.bratevex.models.room.model.groups.Notification;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class Notifications
{
	@SerializedName("success")
	private boolean mSuccess;

	@SerializedName("error")
	private String mError;

	@SerializedName("notifications")
	private List<Notification> mNotifications;

	public final void setSuccess(boolean success )
	{
		this.mSuccess = success;
	}

	public final void setError( String error )
	{
		this.mError = error;
	}

	public final void setNotifications( List<Notification> notifications )
	{
		this.mNotifications = notifications;
	}

	public boolean getSuccess()
	{
		return mSuccess;
	}

	public String getError()
	{
		return mError;
	}

	public List<Notification> getNotifications()
	{
		return mNotifications;
	}

	public static final class GsonTypeAdapter extends TypeAdapter<Notifications>
	{
		private final TypeAdapter<Boolean> mBooleanAdapter;

		private final TypeAdapter<String> mStringAdapter;

		private final TypeAdapter<List<Notification>> mNotificationListAdapter;

		public GsonTypeAdapter( Gson gson )
		{
			this.mBooleanAdapter = gson.getAdapter( Boolean.class );

			this.mStringAdapter = gson.getAdapter( String.class );

			// The anonymous TypeToken subclass keeps the List<Notification> type argument at
			// runtime, so Gson supplies an adapter that reads each element as a Notification
			// rather than building a list of untyped values.
			this.mNotificationListAdapter = gson.getAdapter( new TypeToken<List<Notification>>()
			{
			} );
		}

		@Override
		public Notifications read( JsonReader in ) throws IOException
		{
			Notifications jsonNotifications = null;
			if( in.peek() != JsonToken.NULL )
			{
				if( in.peek() == JsonToken.BEGIN_OBJECT )
				{
					jsonNotifications = new Notifications();
					in.beginObject();

					while( in.hasNext() )
					{
						String name = in.nextName();

						// Skipping explicit nulls keeps a null Boolean from being unboxed into
						// setSuccess; a null list key therefore leaves mNotifications unset, the
						// same as a missing key.
						if( in.peek() == JsonToken.NULL )
						{
							in.skipValue();
							continue; // if the value is null, we just skip it
						}

						switch( name )
						{
							case "success":
								jsonNotifications.setSuccess( mBooleanAdapter.read( in ) );
								break;
							case "error":
								jsonNotifications.setError( mStringAdapter.read( in ) );
								break;
							case "notifications":
								// The list is whatever the list adapter builds; an empty JSON
								// array gives an empty list, not null.
								jsonNotifications.setNotifications( mNotificationListAdapter.read( in ) );
								break;
							default:
								in.skipValue(); // Useful if there is a value we currently aren't cataloging
						}
					}

					in.endObject();
				}
			}

			return jsonNotifications;
		}

		@Override
		public void write( JsonWriter out, Notifications value ) throws IOException
		{
			out.beginObject();

			// success is always written; error and notifications are omitted when null, and an
			// empty list is still written as [].
			out.name( "success" );
			mBooleanAdapter.write( out, value.getSuccess() );

			if( value.getError() != null )
			{
				out.name( "error" );
				mStringAdapter.write( out, value.getError() );
			}

			if( value.getNotifications() != null )
			{
				out.name( "notifications" );
				mNotificationListAdapter.write( out, value.getNotifications() );
			}

			out.endObject();
		}
	}
}
