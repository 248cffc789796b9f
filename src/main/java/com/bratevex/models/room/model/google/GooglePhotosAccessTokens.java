/*
 * Carries the access and refresh token pair, read from a JSON token response by the nested
 * GsonTypeAdapter and passed between Android components as a Parcelable. JSON and the parcel carry
 * only the two strings. The time the access token was obtained lives only in memory, so it must be
 * set again after either round trip.
 */
package com.bratevex.models.room.model.google;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"unused", "WeakerAccess"})
public class GooglePhotosAccessTokens implements Parcelable {
    // These JSON keys are the standard OAuth 2.0 token response member names.
    @SerializedName("access_token")
    private String mAccessToken;
    @SerializedName("refresh_token")
    private String mRefreshToken;

    public GooglePhotosAccessTokens() {

    }

    // Reads in the same order writeToParcel writes, access token first and then refresh token;
    // changing either order swaps the two values.
    public GooglePhotosAccessTokens(final Parcel parcel) {
        setAccessToken(parcel.readString());
        setRefreshToken(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Parcel.writeString accepts null, so either token may be missing and comes back as null.
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(getAccessToken());
        parcel.writeString(getRefreshToken());
    }

    // Parcelable requires this exact field name; createFromParcel hands the parcel to the Parcel
    // constructor.
    public static final Creator<GooglePhotosAccessTokens> CREATOR = new Creator<GooglePhotosAccessTokens>() {
        @Override
        public GooglePhotosAccessTokens createFromParcel(final Parcel parcel) {
            return new GooglePhotosAccessTokens(parcel);
        }

        @Override
        public GooglePhotosAccessTokens[] newArray(final int size) {
            return new GooglePhotosAccessTokens[size];
        }
    };

    public final void setAccessToken(final String value) {
        mAccessToken = value;
    }

    public final void setRefreshToken(final String value) {
        mRefreshToken = value;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    /** When the access token was obtained, in epoch millis; kept in memory only (not in JSON or a parcel). */
    private transient long mAccessTokenTime;

    // The caller supplies the timestamp; the JSON adapter and the parcel constructor never set it.
    public final void setAccessTokenTime(final long value) {
        mAccessTokenTime = value;
    }

    // Returns 0 until setAccessTokenTime is called, since a long field defaults to zero.
    public long getAccessTokenTime() {
        return mAccessTokenTime;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GooglePhotosAccessTokens> {
        private final TypeAdapter<String> mStringAdapter;

        /**
         * The String adapter is looked up once and shared by both token fields.
         */
        public GsonTypeAdapter(final Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public GooglePhotosAccessTokens read(final JsonReader in) throws IOException {
            GooglePhotosAccessTokens jsonGooglePhotosAccessTokens = null;

            // The null token is consumed before returning, so the enclosing reader stays in step.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return jsonGooglePhotosAccessTokens;
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                jsonGooglePhotosAccessTokens = new GooglePhotosAccessTokens();
                in.beginObject();

                while (in.hasNext()) {
                    final String name = in.nextName();

                    // A null token member is consumed and ignored, which leaves that token null.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }

                    switch (name) {
                        case "access_token" :
                            jsonGooglePhotosAccessTokens.setAccessToken(mStringAdapter.read(in));
                            break;
                        case "refresh_token" :
                            jsonGooglePhotosAccessTokens.setRefreshToken(mStringAdapter.read(in));
                            break;
                        // Other response keys, such as expiry or token type, are skipped.
                        default :
                            in.skipValue();
                            break;
                    }
                }
                in.endObject();
            }
            return jsonGooglePhotosAccessTokens;
        }

        @Override
        public void write(final JsonWriter out, final GooglePhotosAccessTokens value) throws IOException {
            // value must not be null; a token that is null is left out of the JSON.
            out.beginObject();

            if (value.getAccessToken() != null) {
                out.name("access_token");
                mStringAdapter.write(out, value.getAccessToken());
            }
            if (value.getRefreshToken() != null) {
                out.name("refresh_token");
                mStringAdapter.write(out, value.getRefreshToken());
            }

            out.endObject();
        }
    }
}
