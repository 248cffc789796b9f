/*
 * Wraps a single numeric notification id and maps it to and from the JSON object
 * {"notificationId": n} through a nested Gson adapter.
 */
package com.bratevex.models.room.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NotificationId
{
	/**
	 * Primitive, so a missing or null key leaves the id at 0.
	 */
	@SerializedName( "notificationId" )
	private long mNotificationId;

	public NotificationId()
	{
	}

	public NotificationId( long notificationId )
	{
		setNotificationId( notificationId );
	}

	public final void setNotificationId( long notificationId )
	{
		this.mNotificationId = notificationId;
	}

	public long getNotificationId()
	{
		return mNotificationId;
	}

	public static final class GsonTypeAdapter extends TypeAdapter<NotificationId>
	{
		private final TypeAdapter<Long> mLongAdapter;

		public GsonTypeAdapter( Gson gson )
		{
			this.mLongAdapter = gson.getAdapter( Long.class );
		}

		@Override
		public NotificationId read( JsonReader in ) throws IOException
		{
			NotificationId jsonNotificationId = null;
			if( in.peek() != JsonToken.NULL )
			{
				if( in.peek() == JsonToken.BEGIN_OBJECT )
				{
					jsonNotificationId = new NotificationId();
					in.beginObject();

					while( in.hasNext() )
					{
						String name = in.nextName();

						// Skipping nulls keeps a null Long from being unboxed into
						// setNotificationId.
						if( in.peek() == JsonToken.NULL )
						{
							in.skipValue();
							continue; // if the value is null, we just skip it
						}

						switch( name )
						{
							case "notificationId":
								jsonNotificationId.setNotificationId( mLongAdapter.read( in ) );
								break;
							default:
								in.skipValue(); // Useful if there is a value we currently aren't cataloging
						}
					}

					in.endObject();
				}
				else
				{
					// A non-object value such as a bare number is consumed and yields null, not an
					// id; for example 42 on its own reads as null.
					in.skipValue();
				}
			}
			else
			{
				// Consumes the null token, so null input returns null.
				in.skipValue();
			}

			return jsonNotificationId;
		}

		@Override
		public void write( JsonWriter out, NotificationId value ) throws IOException
		{
			// A null value writes JSON null; otherwise the id is always written, for example id 7
			// gives {"notificationId":7}.
			if( value == null )
			{
				out.nullValue();
				return;
			}

			out.beginObject();

			out.name( "notificationId" );
			mLongAdapter.write( out, value.getNotificationId() );

			out.endObject();
		}
	}
}
