/*
 * Holds a boolean "success" flag and a list of image strings under "images", converting both to
 * and from a JSON object with a streaming Gson adapter. The adapter fetches a Boolean adapter and
 * a List<String> adapter from the Gson instance once, at construction. Reading creates an instance
 * only for an object and skips null values and unknown keys. Writing always emits success and adds
 * images only when the list is non-null.
 */
package com.bratevex.models.room.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class ShareTheLoveImages {

    /**
     * Stays false when "success" is absent or null.
     */
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("images")
    private List<String> mImages;

    public final void setSuccess(boolean value) {mSuccess = value;}

    public final void setImages(List<String> value) {mImages = value;}

    public boolean getSuccess() {return mSuccess;}

    /**
     * Returns the stored list itself, as set by setImages or by the adapter.
     */
    public List<String> getImages() {return mImages;}

    public static final class GsonTypeAdapter extends TypeAdapter<ShareTheLoveImages> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<List<String>> mStringListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            // The anonymous TypeToken subclass keeps the List<String> type argument at runtime,
            // which List.class alone would lose to erasure, so Gson can pick an adapter for a list
            // of strings.
            mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
        }



        @Override
        public ShareTheLoveImages read(JsonReader in) throws IOException {
            ShareTheLoveImages jsonShareTheLoveImages = null;
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonShareTheLoveImages = new ShareTheLoveImages();
                    in.beginObject();

                    while (in.hasNext()) {
                        String name = in.nextName();
                        // Skipping nulls leaves mImages null for {"images":null}, the same as when
                        // the key is absent, and keeps a null Boolean from being unboxed for
                        // "success".
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "success": {
                                jsonShareTheLoveImages.setSuccess(mBooleanAdapter.read(in));
                                break;
                            }
                            case "images": {
                                // The list adapter reads a JSON array of strings; for example,
                                // ["a.png","b.png"] gives a two-element list.
                                jsonShareTheLoveImages.setImages(mStringListAdapter.read(in));
                                break;
                            }
                            default: {
                                in.skipValue();
                                break;
                            }
                        }
                    }
                    in.endObject();
                }
            }
            return jsonShareTheLoveImages;
        }


        @Override
        public void write(JsonWriter out, ShareTheLoveImages value) throws IOException {
            // value must be non-null, because its getters are called without a check.
            out.beginObject();

            out.name("success");
            mBooleanAdapter.write(out, value.getSuccess());


            // A null list is left out rather than written as null, while an empty list is written
            // as [].
            if (value.getImages() != null) {
                out.name("images");
                mStringListAdapter.write(out, value.getImages());
            }

            out.endObject();
        }
    }
}
