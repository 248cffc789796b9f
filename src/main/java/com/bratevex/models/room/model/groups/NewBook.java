/*
 * Carries a reply made of a success flag, an error text, a Group and a Downloads object, which can
 * be converted both through an Android Parcel and through JSON. The Parcel constructor reads the
 * fields back in writeToParcel's order, with the flag stored as an int, and CREATOR sends
 * unparcelling into that constructor. The nested Gson adapter fills a new instance key by key
 * through the setters. It writes the getters back under the same lowercase keys and leaves out
 * null references.
 */
package com.bratevex.models.room.model.groups;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NewBook implements Parcelable
{
	@SerializedName("success")
	private boolean mSuccess;

	@SerializedName("error")
	private String mError;

	@SerializedName("group")
	private Group mGroup;

	@SerializedName("download")
	private Downloads mDownload;

	public NewBook()
	{

	}

	/**
	 * Must mirror writeToParcel field for field: the int flag, the error string, then the two
	 * parcelables, each loaded with its own class's loader.
	 */
	public NewBook( Parcel in )
	{
		// Only 1 maps to true; writeToParcel stores true as 1 and false as 0.
		setSuccess( in.readInt() == 1 );

		setError( in.readString() );

		Group tmpGroup = in.readParcelable( Group.class.getClassLoader() );
		setGroup( tmpGroup );

		Downloads tmpDownload = in.readParcelable( Downloads.class.getClassLoader() );
		setDownload( tmpDownload );
	}

	public final void setSuccess( boolean success )
	{
		this.mSuccess = success;
	}

	public final void setError( String error )
	{
		this.mError = error;
	}

	public final void setGroup( Group group )
	{
		this.mGroup = group;
	}

	public final void setDownload( Downloads download )
	{
		this.mDownload = download;
	}

	public boolean getSuccess()
	{
		return mSuccess;
	}

	public String getError()
	{
		return mError;
	}

	public Group getGroup()
	{
		return mGroup;
	}

	public Downloads getDownload()
	{
		return mDownload;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flag )
	{
		dest.writeInt( getSuccess() ? 1 : 0 );

		dest.writeString( getError() );

		// writeParcelable accepts null, and readParcelable then returns null, so a missing group
		// or download survives the round trip.
		dest.writeParcelable( getGroup(), flag );

		dest.writeParcelable( getDownload(), flag );
	}

	@SuppressWarnings( "unchecked" )
	public static final Creator<NewBook> CREATOR = new Creator()
	{
		public NewBook createFromParcel( Parcel in )
		{
			return new NewBook( in );
		}

		public NewBook[] newArray( int size )
		{
			return new NewBook[size];
		}
	};

	public static final class GsonTypeAdapter extends TypeAdapter<NewBook>
	{
		private final TypeAdapter<Boolean> mBooleanAdapter;

		private final TypeAdapter<String> mStringAdapter;

		private final TypeAdapter<Group> mGroupAdapter;

		private final TypeAdapter<Downloads> mDownloadsAdapter;


		/**
		 * Looks up each member adapter once from the given Gson, so nested Group and Downloads
		 * values are read and written by whatever adapters that Gson has for them.
		 */
		public GsonTypeAdapter( Gson gson )
		{
			this.mBooleanAdapter = gson.getAdapter( Boolean.class );

			this.mStringAdapter = gson.getAdapter( String.class );

			this.mGroupAdapter = gson.getAdapter( Group.class );

			this.mDownloadsAdapter = gson.getAdapter( Downloads.class );
		}

		@Override
		public NewBook read( JsonReader in ) throws IOException
		{
			NewBook jsonNewBook = null;
			if( in.peek() != JsonToken.NULL )
			{
				if( in.peek() == JsonToken.BEGIN_OBJECT )
				{
					jsonNewBook = new NewBook();
					in.beginObject();

					while( in.hasNext() )
					{
						String name = in.nextName();

						// Skipping nulls keeps a null Boolean from being unboxed into setSuccess;
						// skipped keys keep their defaults, false or null.
						if( in.peek() == JsonToken.NULL )
						{
							in.skipValue();
							continue; // if the value is null, we just skip it
						}

						switch( name )
						{
							case "success":
								jsonNewBook.setSuccess( mBooleanAdapter.read( in ) );
								break;
							case "error":
								jsonNewBook.setError( mStringAdapter.read( in ) );
								break;
							case "group":
								jsonNewBook.setGroup( mGroupAdapter.read( in ));
								break;
							case "download":
								jsonNewBook.setDownload( mDownloadsAdapter.read( in ) );
								break;
							default:
								in.skipValue(); // Useful if there is a value we currently aren't cataloging
						}

					}

					in.endObject();
				}
				else
				{
					// Anything other than an object or null is consumed and yields null, keeping
					// the reader positioned after the value.
					in.skipValue();
				}
			}
			else
			{
				// skipValue also consumes a JSON null, so null input returns null with the token
				// used up.
				in.skipValue();
			}

			return jsonNewBook;
		}

		@Override
		public void write( JsonWriter out, NewBook value ) throws IOException
		{
			out.beginObject();

			// success is always written, even when false; error, group and download are omitted
			// when null.
			out.name( "success" );
			mBooleanAdapter.write( out, value.getSuccess() );

			if( value.getError() != null )
			{
				out.name( "error" );
				mStringAdapter.write( out, value.getError() );
			}

			if( value.getGroup() != null )
			{
				out.name( "group" );
				mGroupAdapter.write( out, value.getGroup() );
			}

			if( value.getDownload() != null )
			{
				out.name( "download" );
				mDownloadsAdapter.write( out, value.getDownload() );
			}

			out.endObject();
		}
	}

}
