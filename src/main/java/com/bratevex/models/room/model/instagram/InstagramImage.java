/*
 * Wraps the standard-resolution image of an item, stored as an InstagramImageUrl under the JSON
 * key "standard_resolution". It carries that image through an Android Parcel or a JSON stream.
 * Parceling writes only the nested Parcelable, and the Parcel constructor reads it back using that
 * class's loader. On JSON input, every other key is skipped.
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
 * InstagramImage model
 */
public class InstagramImage implements Parcelable {

    @SerializedName("standard_resolution")
    private InstagramImageUrl mImageUrl;

    public InstagramImage() {}

    /**
     * Reads the single nested Parcelable that writeToParcel writes. Passing the InstagramImageUrl
     * class loader lets the Parcel find that type's CREATOR.
     */
    public InstagramImage(Parcel parcel) {
        setImageUrl((InstagramImageUrl) parcel.readParcelable(InstagramImageUrl.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null image URL is written as a null marker and read back as null.
        dest.writeParcelable(getImageUrl() ,flags);
    }

    /**
     * Required by the Parcelable contract; Android uses it to recreate instances and arrays.
     */
    public static final Creator<InstagramImage> CREATOR = new Creator<InstagramImage>() {
        @Override
        public InstagramImage createFromParcel(Parcel p) {
            return new InstagramImage(p);
        }

        @Override
        public InstagramImage[] newArray(int i) {
            return new InstagramImage[i];
        }
    };

    public final void setImageUrl(InstagramImageUrl jsonInstagramImageUrl) {
        mImageUrl = jsonInstagramImageUrl;
    }

    public InstagramImageUrl getImageUrl() {
        return mImageUrl;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<InstagramImage> {

        private final TypeAdapter<InstagramImageUrl> mInstagramImageUrlAdapter;

        public GsonTypeAdapter(Gson gson) {
            mInstagramImageUrlAdapter = gson.getAdapter(InstagramImageUrl.class);
        }

        @Override
        public InstagramImage read(com.google.gson.stream.JsonReader in) throws IOException {
            InstagramImage jsonInstagramImage = null;
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonInstagramImage = new InstagramImage();
                    in.beginObject();
                    while (in.hasNext()) {
                        final String nextName = in.nextName();
                        // Avoid NullPointerException
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        // Keeps only "standard_resolution", whose object is parsed by the
                        // InstagramImageUrl adapter taken from Gson. Every other key's value is
                        // skipped whole.
                        switch (nextName) {
                            case "standard_resolution":
                                jsonInstagramImage.setImageUrl(mInstagramImageUrlAdapter.read(in));
                                break;
                            default:
                                in.skipValue();
                        }
                    }
                    in.endObject();
                } else {
                    // Consumes a value that is neither null nor an object and leaves the result
                    // null.
                    in.skipValue();
                }
            } else {
                in.nextNull();
            }
            return jsonInstagramImage;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, InstagramImage object) throws IOException {
            out.beginObject();
            // With no image URL, the output is the empty object {}.
            if (object.getImageUrl() != null) {
                out.name("standard_resolution");
                mInstagramImageUrlAdapter.write(out, object.getImageUrl());
            }
            out.endObject();
        }
    }
}
