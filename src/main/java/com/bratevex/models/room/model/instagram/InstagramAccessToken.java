/*
 * Holds an access token string together with the InstagramUser it belongs to. It carries that pair
 * through two formats: an Android Parcel, and a JSON object with the keys "access_token" and
 * "user". Parceling writes the token first and the user second, and the Parcel constructor reads
 * them back in that same order. The Gson adapter passes the nested user to whatever adapter Gson
 * supplies for InstagramUser.
 */
package com.bratevex.models.room.model.instagram;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * InstagramAccessToken model
 */
public class InstagramAccessToken implements Parcelable {
    @SerializedName("access_token")
    private String mAccessToken;

    @SerializedName("user")
    private InstagramUser mUser;

    public InstagramAccessToken() {
    }

    /**
     * Must read in the order writeToParcel writes: the token string first, then the user. Swapping
     * them would misread the parcel. The InstagramUser class loader is passed so the nested
     * Parcelable's CREATOR can be found.
     */
    public InstagramAccessToken(Parcel p) {
        setAccessToken(p.readString());
        setUser((InstagramUser) p.readParcelable(InstagramUser.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getAccessToken());
        // A null user is written as a null marker, which readParcelable turns back into null.
        dest.writeParcelable(getUser() ,flags);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<InstagramAccessToken> CREATOR = new Creator<InstagramAccessToken>() {
        @Override
        public InstagramAccessToken createFromParcel(Parcel p) {
            return new InstagramAccessToken(p);
        }

        @Override
        public InstagramAccessToken[] newArray(int i) {
            return new InstagramAccessToken[i];
        }
    };

    public final void setAccessToken(String string) {
        mAccessToken = string;
    }

    public final void setUser(InstagramUser jsonInstagramUser) {
        mUser = jsonInstagramUser;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public InstagramUser getUser()  {
        return mUser;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<InstagramAccessToken> {

        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<InstagramUser> mInstagramUserAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
            mInstagramUserAdapter = gson.getAdapter(InstagramUser.class);
        }

        @Override
        public InstagramAccessToken read(com.google.gson.stream.JsonReader in) throws IOException {
            InstagramAccessToken jsonInstagramAccessToken = null;
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonInstagramAccessToken = new InstagramAccessToken();
                    in.beginObject();
                    while (in.hasNext()) {
                        final String nextName = in.nextName();
                        // Avoid NullPointerException
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "access_token":
                                jsonInstagramAccessToken.setAccessToken(mStringAdapter.read(in));
                                break;
                            case "user":
                                jsonInstagramAccessToken.setUser(mInstagramUserAdapter.read(in));
                                break;
                            default:
                                in.skipValue();
                        }
                    }
                    in.endObject();
                } else {
                    // Consumes any non-null value that is not an object, such as a bare string,
                    // and returns null, leaving the reader positioned after that value.
                    in.skipValue();
                }
            } else {
                in.nextNull();
            }
            return jsonInstagramAccessToken;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, InstagramAccessToken object) throws IOException {
            out.beginObject();
            // Omits null fields, so an object with only a token set yields just the "access_token"
            // key.
            if (object.getAccessToken() != null) {
                out.name("access_token");
                mStringAdapter.write(out, object.getAccessToken());
            }
            if (object.getUser() != null) {
                out.name("user");
                mInstagramUserAdapter.write(out, object.getUser());
            }
            out.endObject();
        }
    }
}
