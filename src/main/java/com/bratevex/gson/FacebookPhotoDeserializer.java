/*
 * Builds a FacebookPhoto from a JSON element. A plain Gson maps the fields first, and then each
 * non-null field is handed back to its own setter. Last, the element's full text is stored on the
 * result as its raw JSON.
 */
package com.bratevex.gson;

import com.bratevex.models.room.model.facebook.FacebookPhoto;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FacebookPhotoDeserializer implements JsonDeserializer<FacebookPhoto> {

    /**
     * Kept apart from the deserialization context, because asking the context for FacebookPhoto
     * would call this deserializer again wherever it is registered for that type.
     */
    private static Gson sGson = new Gson();

    @Override
    public FacebookPhoto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        FacebookPhoto facebookPhoto = sGson.fromJson(json, FacebookPhoto.class);

        // Null fields are skipped; each non-null one is passed to its setter with the value the
        // parse gave it.
        if (facebookPhoto.getId() != null) {
            facebookPhoto.setId(facebookPhoto.getId());
        }

        if (facebookPhoto.getAlbumId() != null) {
            facebookPhoto.setAlbumId(facebookPhoto.getAlbumId());
        }

        if (facebookPhoto.getAfterCursor() != null) {
            facebookPhoto.setAfterCursor(facebookPhoto.getAfterCursor());
        }

        if (facebookPhoto.getImages() != null) {
            facebookPhoto.setImages(facebookPhoto.getImages());
        }

        if (facebookPhoto.getCreatedTime() != null) {
            facebookPhoto.setCreatedTime(facebookPhoto.getCreatedTime());
        }

        if (facebookPhoto.getImageUrl() != null) {
            facebookPhoto.setImageUrl(facebookPhoto.getImageUrl());
        }

        // Keeps the whole element text, including keys the model does not map.
        facebookPhoto.setRawJson(json.toString());

        return facebookPhoto;
    }
}
