/*
 * Holds a gift code's details and moves them between two forms: Gson reads and writes them as a
 * JSON object through the nested adapter, and Android passes them between components as a Parcel
 * through CREATOR, the Parcel constructor and writeToParcel. The JSON adapter covers all nine
 * fields. The Parcel carries code, message, send-to email, amount, redeemed flag and URL, so id,
 * redeemed date and issuer come back null after unparceling. The adapter builds objects with the
 * no-argument constructor and fills them through the setters, leaving any field whose key is
 * absent or null at its default.
 */
package com.bratevex.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.model.common.Date;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Represents an issued gift code, either to redeem or given by the user to send to another user
 */
public class GiftCode implements Parcelable {

	@SerializedName("ID")
	private Long mId;

	@SerializedName("Code")
	private String mCode;

	@SerializedName("Message")
	private String mMessage;

	@SerializedName("SendToEmail")
	private String mSendToEmail;

	@SerializedName("Amount")
	private int mAmount;

	@SerializedName("IsRedeemed")
	private boolean mIsRedeemed;

	@SerializedName("RedeemedOn")
	private Date mRedeemedOn;

	@SerializedName("Url")
	private String mUrl;

	@SerializedName("IssuesByPersonId")
	private Long mIssuedByPersonId;

	public GiftCode(){

	}

	/**
	 * Creates a new gift code object with no message, initiated with a chosen code
	 *
	 * @param code The gift code
	 */
	public GiftCode( String code ) {
		// Every other field keeps its default: null references, amount 0 and not redeemed.
		setCode( code );
	}

	/**
	 * Creates a gift code from a given Parcel
	 * 
	 * @param pParcel Parcel from which the gift code is created
	 */
	public GiftCode(Parcel pParcel) {
		// Reads must follow the exact order and types that writeToParcel uses; reading out of
		// order would shift each later value into the wrong field.
		setCode(pParcel.readString());
		setMessage(pParcel.readString());
		setSendToEmail(pParcel.readString());
		setAmount(pParcel.readInt());
		// The boolean travels as an int, 1 for redeemed and 0 otherwise, matching writeToParcel;
		// any value other than 1 reads as not redeemed.
		setIsRedeemed(pParcel.readInt() == 1);
		setUrl(pParcel.readString());
	}

	/**
	 * One of the standard Parcelable methods
	 * 
	 * @return description of special objects contained in this Parcelable's marshaled represetnation
	 */
	public int describeContents() {
		// Zero declares that no file descriptors are in the parcelled data.
		return 0;
	}

	/**
	 * One of the standard Parcelable methods to write to Parcel
	 */
	public void writeToParcel(Parcel pDest, int pFlags) {

		// This write order is the contract that the Parcel constructor reads back, so a new field
		// must be added at the same position in both.
		pDest.writeString(getCode());
		pDest.writeString(getMessage());
		pDest.writeString(getSendToEmail() );
		pDest.writeInt( getAmount() );
		pDest.writeInt( getIsRedeemed() ? 1 : 0);
		pDest.writeString(getUrl() );
	}

	/**
	 * The gift card id
	 *
	 * @param pId The card id
	 */
	public final void setId( Long pId ) {
		mId = pId;
	}

	public final void setCode( String pCode ) {
		mCode = pCode;
	}
	public final void setMessage( String pMessage ) {
		mMessage = pMessage;
	}
	public final void setSendToEmail( String pSendToEmail ) {
		mSendToEmail = pSendToEmail;
	}
	public final void setAmount( int pAmount ) {
		mAmount = pAmount;
	}
	public final void setIsRedeemed( boolean pIsRedeemed) {
		mIsRedeemed = pIsRedeemed;
	}

	public final void setRedeemedOn(Date redeemedon)
	{
		mRedeemedOn = redeemedon;
	}

	public final void setUrl(String pUrl)
	{
		mUrl = pUrl;
	}

	public final void setIssuedByPersonId(Long personid)
	{
		mIssuedByPersonId = personid;
	}

	/**
	 * Gift code id
	 *
	 * @return Gift code ID
	 */
	public Long getId() {
		return mId;
	}

	public String getCode() {
		return mCode;
	}

	public String getMessage()
	{ return mMessage; }

	public String getSendToEmail()
	{ return mSendToEmail; }

	public int getAmount()
	{ return mAmount; }

	public boolean getIsRedeemed()
	{ return mIsRedeemed; }

	public Date getRedeemedOn()
	{ return mRedeemedOn; }

	public String getUrl()
	{ return mUrl; }

	public Long getIssuedByPersonId() { return mIssuedByPersonId; }

	/**
	 * Type adapter to transform Gson json to and from a GiftCode
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<GiftCode> {
		/**
		 * Delegate adapters are fetched from the Gson instance once and reused for each field, so
		 * each value is encoded the way that Gson encodes it on its own.
		 */
		private final TypeAdapter<Long> mLongAdapter;
		private final TypeAdapter<String> mStringAdapter;
		private final TypeAdapter<Integer> mIntegerAdapter;
		private final TypeAdapter<Boolean> mBooleanAdapter;
		private final TypeAdapter<Date> mDateAdapter;

		public GsonTypeAdapter(Gson gson) {
			mLongAdapter = gson.getAdapter(Long.class);
			mStringAdapter = gson.getAdapter(String.class);
			mIntegerAdapter = gson.getAdapter( Integer.class );
			mBooleanAdapter = gson.getAdapter( Boolean.class );
			mDateAdapter = gson.getAdapter( Date.class );
		}

		@Override
		public GiftCode read(JsonReader jsonReader) throws IOException {
			// A JSON null is consumed and yields a null GiftCode; any other non-object value is
			// skipped whole and also yields null, leaving the reader after that value.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			} else if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
				jsonReader.skipValue();
				return null;
			}

			GiftCode jsonGiftCode = new GiftCode();
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String propName = jsonReader.nextName();
				// Null values are skipped before the switch, so the Integer and Boolean results
				// are never null when unboxed into the int and boolean setters; the field keeps
				// its default instead.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
				} else {
					switch ( propName ) {
						case "ID":
							jsonGiftCode.setId(mLongAdapter.read(jsonReader));
							break;
						case "Code":
							jsonGiftCode.setCode(mStringAdapter.read(jsonReader));
							break;
						case "Message":
							jsonGiftCode.setMessage(mStringAdapter.read(jsonReader));
							break;
						case "SendToEmail":
							jsonGiftCode.setSendToEmail(mStringAdapter.read(jsonReader));
							break;
						case "Amount":
							jsonGiftCode.setAmount(mIntegerAdapter.read(jsonReader));
							break;
						case "IsRedeemed":
							jsonGiftCode.setIsRedeemed(mBooleanAdapter.read(jsonReader));
							break;
						case "RedeemedOn":
							jsonGiftCode.setRedeemedOn(mDateAdapter.read(jsonReader));
							break;
						case "Url":
							jsonGiftCode.setUrl(mStringAdapter.read(jsonReader));
							break;
						// The key spelled "IssuesByPersonId" has to match the one used in write
						// and in the field's SerializedName.
						case "IssuesByPersonId":
							jsonGiftCode.setIssuedByPersonId(mLongAdapter.read(jsonReader));
							break;
						// Unknown keys are consumed so the loop can move on to the next name.
						default:
							jsonReader.skipValue();
							break;
					}
				}
			}
			jsonReader.endObject();
			return jsonGiftCode;
		}

		@Override
		public void write(JsonWriter jsonWriter, GiftCode object) throws IOException {
			jsonWriter.beginObject();
			// Reference fields that are null are left out entirely rather than written as JSON
			// null.
			if ( object.getId() != null ) {
				jsonWriter.name("ID");
				mLongAdapter.write(jsonWriter, object.getId());
			}
			if ( object.getCode() != null ) {
				jsonWriter.name("Code");
				mStringAdapter.write(jsonWriter, object.getCode());
			}
			if ( object.getMessage() != null ) {
				jsonWriter.name("Message");
				mStringAdapter.write(jsonWriter, object.getMessage());
			}
			if ( object.getSendToEmail() != null ) {
				jsonWriter.name("SendToEmail");
				mStringAdapter.write( jsonWriter, object.getSendToEmail() );
			}
			// Amount and IsRedeemed are primitives and so are always written; for example, new
			// GiftCode("ABC") serializes as {"Code":"ABC","Amount":0,"IsRedeemed":false}.
			jsonWriter.name("Amount");
			mIntegerAdapter.write(jsonWriter, object.getAmount());
			jsonWriter.name("IsRedeemed");
			mBooleanAdapter.write(jsonWriter, object.getIsRedeemed());
			if ( object.getRedeemedOn() != null ) {
				jsonWriter.name("RedeemedOn");
				mDateAdapter.write(jsonWriter, object.getRedeemedOn());
			}
			if ( object.getUrl() != null ) {
				jsonWriter.name("Url");
				mStringAdapter.write(jsonWriter, object.getUrl());
			}
			if ( object.getIssuedByPersonId() != null ) {
				jsonWriter.name("IssuesByPersonId");
				mLongAdapter.write( jsonWriter, object.getIssuedByPersonId() );
			}
			jsonWriter.endObject();
		}
	}

	/**
	 * Android uses this creator to rebuild each instance from a parcel through the Parcel
	 * constructor, and to allocate arrays of them.
	 */
	public static final Parcelable.Creator<GiftCode> CREATOR
	= new Parcelable.Creator<GiftCode>() {
		public GiftCode createFromParcel(Parcel pIn) {
			return new GiftCode(pIn);
		}

		public GiftCode[] newArray(int pSize) {
			return new GiftCode[pSize];
		}
	};

}
