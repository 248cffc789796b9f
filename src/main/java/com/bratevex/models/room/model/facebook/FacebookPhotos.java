/*
 * Wraps one page of a photo list response: the photo entries under "data" and a paging object
 * under "paging". Its Gson adapter takes the two keys in any order, skips nulls and unknown keys,
 * and hands both values to the adapters Gson supplies for their types.
 */
package com.bratevex.models.room.model.facebook;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class FacebookPhotos {

  @SerializedName("paging") private Paging mPaging;
  @SerializedName("data") private List<FacebookPhoto> mPhotos;

  public FacebookPhotos() {}

  public final void setPaging(Paging paging) {
    this.mPaging = paging;
  }

  public final void setPhotos(List<FacebookPhoto> photos) {
    this.mPhotos = photos;
  }

  public Paging getPaging() {
    return mPaging;
  }

  public List<FacebookPhoto> getPhotos() {
    return mPhotos;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FacebookPhotos> {
    private final TypeAdapter<Paging> mPagingAdapter;
    private final TypeAdapter<List<FacebookPhoto>> mFacebookPhotoListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.mPagingAdapter = gson.getAdapter(Paging.class);
      // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson returns a
      // list adapter that reads each element with its adapter for FacebookPhoto.
      this.mFacebookPhotoListAdapter = gson.getAdapter(new TypeToken<List<FacebookPhoto>>() {});
    }

    @Override
    public FacebookPhotos read(JsonReader jsonReader) throws IOException {
      FacebookPhotos photos = null;
      // Only a JSON object yields a result; for any other token, null included, this returns null.
      if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
        photos = new FacebookPhotos();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // A JSON null leaves the field null, the same as a missing key.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            continue;
          }
          switch (name) {
            case "paging":
              photos.setPaging(mPagingAdapter.read(jsonReader));
              continue;
            case "data":
              photos.setPhotos(mFacebookPhotoListAdapter.read(jsonReader));
              continue;
            default:
              jsonReader.skipValue();
              continue;
          }
        }
        jsonReader.endObject();
      }
      return photos;
    }

    @Override
    public void write(JsonWriter jsonWriter, FacebookPhotos object) throws IOException {
      jsonWriter.beginObject();
      // Null fields are left out rather than written as JSON null, and reading that output back
      // gives the same nulls.
      if (object.getPaging() != null) {
        jsonWriter.name("paging");
        mPagingAdapter.write(jsonWriter, object.getPaging());
      }
      if (object.getPhotos() != null) {
        jsonWriter.name("data");
        mFacebookPhotoListAdapter.write(jsonWriter, object.getPhotos());
      }
      jsonWriter.endObject();
    }
  }
}
