/*
 * Models a generic reply carrying a success flag, optional error and message strings and an
 * optional call to action. It moves between Android components through Parcel, where the call to
 * action is flattened into its display text and action URI. It moves to and from JSON through the
 * nested Gson adapter, which hands the call to action to the Gson adapter for CallToAction.
 * Subclasses extend the Parcel form through the protected constructor.
 */
package com.bratevex.models.room.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SimpleResponse implements Parcelable {

	@SerializedName("success")
	private boolean mSuccess;
	@SerializedName("error")
	private String mError;
	@SerializedName("message")
	private String mMessage;
	@SerializedName("callToAction")
	private CallToAction mCallToAction;

	public SimpleResponse() {
	}

	/**
	 * Reads success, error, message and call to action in the order writeToParcel writes them.
	 * Subclasses read their own fields after this.
	 */
	protected SimpleResponse(Parcel in) {
		// The boolean travels as an int: 1 means true and any other value means false.
		mSuccess = in.readInt() == 1;
		mError = in.readString();
		mMessage = in.readString();
		// The call to action is not Parcelable: its fields travel behind a presence flag.
		if (in.readInt() == 1) {
			mCallToAction = new CallToAction();
			mCallToAction.setDisplayText(in.readString());
			mCallToAction.setActionUri(in.readString());
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the fields in the order the Parcel constructor reads them, so adding a field
		// means changing both places in step.
		dest.writeInt(mSuccess ? 1 : 0);
		dest.writeString(mError);
		dest.writeString(mMessage);
		// The flag tells the reader whether two more strings follow. Without it, a null call to
		// action could not be told apart from one whose fields are null.
		dest.writeInt(mCallToAction != null ? 1 : 0);
		if (mCallToAction != null) {
			dest.writeString(mCallToAction.getDisplayText());
			dest.writeString(mCallToAction.getActionUri());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * createFromParcel always builds the base class, so a subclass needs its own creator to get
	 * its fields back.
	 */
	public static final Creator<SimpleResponse> CREATOR = new Creator<SimpleResponse>() {
		@Override
		public SimpleResponse createFromParcel(Parcel in) {
			return new SimpleResponse(in);
		}

		@Override
		public SimpleResponse[] newArray(int size) {
			return new SimpleResponse[size];
		}
	};

	public boolean getSuccess() {
		return mSuccess;
	}

	public final void setSuccess(boolean value) {
		mSuccess = value;
	}

	public String getError() {
		return mError;
	}

	public final void setError(String value) {
		mError = value;
	}

	public String getMessage() {
		return mMessage;
	}

	public final void setMessage(String value) {
		mMessage = value;
	}

	public CallToAction getCallToAction() {
		return mCallToAction;
	}

	public final void setCallToAction(CallToAction value) {
		mCallToAction = value;
	}

	/**
	 * Converts the reply to and from a JSON object, matching property names to the SerializedName
	 * keys.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<SimpleResponse> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<CallToAction> mCallToActionAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mCallToActionAdapter = gson.getAdapter(CallToAction.class);
        }

        @Override
        public SimpleResponse read(JsonReader in) throws IOException {
            SimpleResponse jsonSimpleResponse = null;
            // A JSON null or a non-object value leaves the result null.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonSimpleResponse = new SimpleResponse();
                    in.beginObject();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        switch (name) {
                            case "success":
                                // Explicit nulls are skipped. For success this keeps the default
                                // false rather than unboxing a null Boolean into the primitive
                                // setter.
                                if (in.peek() == JsonToken.NULL) {
                                    in.skipValue();
                                    continue;
                                }
                                jsonSimpleResponse.setSuccess(mBooleanAdapter.read(in));
                                continue;
                            case "error":
                                if (in.peek() == JsonToken.NULL) {
                                    in.skipValue();
                                    continue;
                                }
                                jsonSimpleResponse.setError(mStringAdapter.read(in));
                                continue;
                            case "message":
                                if (in.peek() == JsonToken.NULL) {
                                    in.skipValue();
                                    continue;
                                }
                                jsonSimpleResponse.setMessage(mStringAdapter.read(in));
                                continue;
                            // The nested object is parsed by the CallToAction adapter taken from
                            // the same Gson instance.
                            case "callToAction":
                                if (in.peek() == JsonToken.NULL) {
                                    in.skipValue();
                                    continue;
                                }
                                jsonSimpleResponse.setCallToAction(mCallToActionAdapter.read(in));
                                continue;
                            // Unknown properties are skipped so extra fields in the payload do not
                            // stop parsing.
                            default:
                                in.skipValue();
                        }
                    }
                    in.endObject();
                }
            }
            return jsonSimpleResponse;
        }

        @Override
        public void write(JsonWriter out, SimpleResponse value) throws IOException {
            out.beginObject();
            // success is always written because a primitive has no null, while the optional fields
            // that follow are omitted when null.
            out.name("success");
            mBooleanAdapter.write(out, value.getSuccess());
            if (value.getError() != null) {
                out.name("error");
                mStringAdapter.write(out, value.getError());
            }
            if (value.getMessage() != null) {
                out.name("message");
                mStringAdapter.write(out, value.getMessage());
            }
            if (value.getCallToAction() != null) {
                out.name("callToAction");
                mCallToActionAdapter.write(out, value.getCallToAction());
            }
            out.endObject();
        }
    }
}
