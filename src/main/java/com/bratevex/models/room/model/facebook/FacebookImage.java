/*
 * Describes one rendition of a photo: a source URL with a width and a height. It travels as JSON
 * through its Gson adapter and between components as a Parcelable. The Parcel constructor reads
 * fields in the order writeToParcel writes them. The adapter skips JSON nulls and unknown keys
 * when reading. When writing it always writes both sizes, but writes the source only when it is
 * set.
 */
package com.bratevex.models.room.model.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FacebookImage implements Parcelable {

  @SerializedName("source") private String mSource;
  /**
   * The sizes stay 0 when the JSON has no value for them.
   */
  @SerializedName("width") private int mWidth;
  @SerializedName("height") private int mHeight;

  public FacebookImage() {}

  public FacebookImage(Parcel in) {
    // Reads must keep the order of writeToParcel: source, width, height. Any other order shifts
    // every later value.
    setSource(in.readString());
    setWidth(in.readInt());
    setHeight(in.readInt());
  }

  public static final Creator<FacebookImage> CREATOR = new Creator<FacebookImage>() {
    @Override
    public FacebookImage createFromParcel(Parcel in) {
      return new FacebookImage(in);
    }

    @Override
    public FacebookImage[] newArray(int size) {
      return new FacebookImage[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getSource());
    dest.writeInt(getWidth());
    dest.writeInt(getHeight());
  }

  public final void setSource(String source) {
    this.mSource = source;
  }

  public final void setWidth(int width) {
    this.mWidth = width;
  }

  public final void setHeight(int height) {
    this.mHeight = height;
  }

  public String getSource() {
    return mSource;
  }

  public int getWidth() {
    return mWidth;
  }

  public int getHeight() {
    return mHeight;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FacebookImage> {
    private final TypeAdapter<String> mStringAdapter;
    private final TypeAdapter<Integer> mIntegerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.mStringAdapter = gson.getAdapter(String.class);
      this.mIntegerAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public FacebookImage read(JsonReader jsonReader) throws IOException {
      FacebookImage image = null;
      // Only an object produces an image; any other token is skipped and returns null.
      if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
        image = new FacebookImage();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            continue;
          }
          switch (name) {
            case "source":
              image.setSource(mStringAdapter.read(jsonReader));
              continue;
            case "width":
              // A null width or height is skipped above, so unboxing here never meets null and a
              // missing size stays 0.
              image.setWidth(mIntegerAdapter.read(jsonReader).intValue());
              continue;
            case "height":
              image.setHeight(mIntegerAdapter.read(jsonReader).intValue());
              continue;
            default:
              // Skipping the value keeps the reader positioned on the next name.
              jsonReader.skipValue();
              continue;
          }
        }
        jsonReader.endObject();
      } else {
        jsonReader.skipValue();
      }
      return image;
    }

    @Override
    public void write(JsonWriter jsonWriter, FacebookImage object) throws IOException {
      jsonWriter.beginObject();
      if (object.getSource() != null) {
        jsonWriter.name("source");
        mStringAdapter.write(jsonWriter, object.getSource());
      }
      // The sizes are written even when 0, so every written image carries both keys.
      jsonWriter.name("width");
      mIntegerAdapter.write(jsonWriter, object.getWidth());
      jsonWriter.name("height");
      mIntegerAdapter.write(jsonWriter, object.getHeight());
      jsonWriter.endObject();
    }
  }
}
