/*
 * Small parcelable model of a book page that carries an id and a preview image string. It moves
 * through a Parcel, with the id written before the preview, and through JSON via its nested
 * GsonTypeAdapter. Unlike Book, it keeps no ContentValues mirror and has no database mapping.
 */
package com.bratevex.model.books;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// when adding another property, also add it to GsonTypeAdapter
public class BookPage implements Parcelable {
    public static final Creator<BookPage> CREATOR = new Creator<BookPage>() {
        public BookPage createFromParcel(Parcel in) {return new BookPage(in);}
        public BookPage[] newArray(int size) {return new BookPage[size];}
    };

    // API PROPERTIES
    @SerializedName("ID")
    private String mId;
    @SerializedName("PreviewImage")
    private String mPreviewImage;

    // INITIALIZERS
    public BookPage() {}

    public BookPage(String previewImage) {
        // The id stays null; only the preview image is set.
        setPreviewImage(previewImage);
    }

    public BookPage(Parcel parcel) {
        // Reads in the same order writeToParcel writes: the id first, then the preview image.
        setId(parcel.readString());
        setPreviewImage(parcel.readString());
    }

    // PARCELABLE METHODS
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getId());
        out.writeString(getPreviewImage());
    }

    // HELPER METHODS
    public final void setId(String id) {
        mId = id;
    }

    public final void setPreviewImage(String previewImage) {
        mPreviewImage = previewImage;
    }

    // PUBLIC GETTERS
    public String getId() {
        return mId;
    }

    public String getPreviewImage() {
        return mPreviewImage;
    }

    /**
     * Streaming JSON adapter mapping the "ID" and "PreviewImage" keys to the setters, using one
     * String adapter fetched from the supplied Gson.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BookPage> {
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public BookPage read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                return null;
            }

            BookPage model = null;

            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                model = new BookPage();

                reader.beginObject();
                for (; reader.hasNext(); ) {
                    String name = reader.nextName();
                    // Null values are skipped, so the matching field stays null.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }
                    switch (name) {
                        case "ID":
                            model.setId(mStringAdapter.read(reader));
                            break;
                        case "PreviewImage":
                            model.setPreviewImage(mStringAdapter.read(reader));
                            break;
                        // Unknown keys are consumed and ignored.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            } else {
                // A non-object token such as a string or array is consumed so the reader moves
                // past it, and null is returned.
                reader.skipValue();
            }

            return model;
        }

        @Override
        public void write(JsonWriter writer, BookPage object) throws IOException {
            writer.beginObject();
            // Null fields are left out, so a page with neither value is written as {}.
            if (object.getId() != null) {
                writer.name("ID");
                mStringAdapter.write(writer, object.getId());
            }
            if (object.getPreviewImage() != null) {
                writer.name("PreviewImage");
                mStringAdapter.write(writer, object.getPreviewImage());
            }
            writer.endObject();
        }
    }
}
