/*
 * Holds the photos of a feed, taken from its "entry" array, and converts them to and from JSON.
 * The nested GsonTypeAdapter reads that one key and hands the array to a Gson list adapter for
 * GooglePhoto, skipping every other key. The class also implements Parcelable, with a CREATOR that
 * builds instances through the Parcel constructor.
 */
package com.bratevex.model.google;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class GooglePhotosFeed implements Parcelable {
    // Filled only by the JSON adapter or by setPhotos; null until then.
    @SerializedName("entry")
    private List<GooglePhoto> mPhotos;

    public GooglePhotosFeed() {

    }

    public GooglePhotosFeed(final Parcel parcel) {

    }

    // Zero means the parceled contents hold no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {

    }

    // Parcelable requires this exact field name; newArray lets the framework build typed arrays of
    // this class.
    public static final Creator<GooglePhotosFeed> CREATOR = new Creator<GooglePhotosFeed>() {
        @Override
        public GooglePhotosFeed createFromParcel(final Parcel parcel) {
            return new GooglePhotosFeed(parcel);
        }

        @Override
        public GooglePhotosFeed[] newArray(final int size) {
            return new GooglePhotosFeed[size];
        }
    };

    public final void setPhotos(final List<GooglePhoto> value) {
        mPhotos = value;
    }

    public List<GooglePhoto> getPhotos() {
        return mPhotos;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GooglePhotosFeed> {
        private final TypeAdapter<List<GooglePhoto>> mGooglePhotoListAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // The anonymous TypeToken keeps the generic type List<GooglePhoto> at runtime so Gson
            // can find an element adapter for it.
            mGooglePhotoListAdapter = gson.getAdapter(new TypeToken<List<GooglePhoto>>() {});
        }

        @Override
        public GooglePhotosFeed read(final JsonReader in) throws IOException {
            GooglePhotosFeed jsonGooglePhotosFeed = null;

            if (in.peek() == JsonToken.NULL) {
                return jsonGooglePhotosFeed;
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                // Created only once a JSON object starts; the object starts with a null photo
                // list.
                jsonGooglePhotosFeed = new GooglePhotosFeed();
                in.beginObject();

                while (in.hasNext()) {
                    final String name = in.nextName();

                    // A JSON null for a member is consumed and ignored, so a null entry leaves the
                    // photo list null.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }

                    switch (name) {
                        case "entry" :
                            jsonGooglePhotosFeed.setPhotos(mGooglePhotoListAdapter.read(in));
                            break;
                        // Other keys are skipped, including any nested structure under them.
                        default :
                            in.skipValue();
                            break;
                    }
                }
                in.endObject();
            }
            return jsonGooglePhotosFeed;
        }

        @Override
        public void write(final JsonWriter out, final GooglePhotosFeed value) throws IOException {
            // value must not be null; the entry key is written only when the photo list is set.
            out.beginObject();

            if (value.getPhotos() != null) {
                out.name("entry");
                mGooglePhotoListAdapter.write(out, value.getPhotos());
            }

            out.endObject();
        }
    }
}
