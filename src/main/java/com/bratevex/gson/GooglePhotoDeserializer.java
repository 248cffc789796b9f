/*
 * Builds a GooglePhoto from a JSON element in three steps. A plain Gson maps the fields, each
 * non-null field is passed back through its setter, and the element's text is saved as the raw
 * JSON. Paging fields such as the start index and max results go through the same steps as the
 * photo data.
 */
package com.bratevex.gson;

import com.bratevex.model.google.GooglePhoto;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GooglePhotoDeserializer implements JsonDeserializer<GooglePhoto> {

    /**
     * A Gson with no custom adapters, so parsing GooglePhoto.class here does not call this
     * deserializer again.
     */
    private static Gson sGson = new Gson();

    @Override
    public GooglePhoto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        GooglePhoto googlePhoto = sGson.fromJson(json, GooglePhoto.class);

        // Each check leaves a null field untouched; a non-null one goes through its setter with
        // the parsed value.
        if (googlePhoto.getPhotoId() != null) {
            googlePhoto.setPhotoId(googlePhoto.getPhotoId());
        }

        if (googlePhoto.getAlbumId() != null) {
            googlePhoto.setAlbumId(googlePhoto.getAlbumId());
        }

        if (googlePhoto.getMedia() != null) {
            googlePhoto.setMedia(googlePhoto.getMedia());
        }

        if (googlePhoto.getTimestampMilliseconds() != null) {
            googlePhoto.setTimestampMilliseconds(googlePhoto.getTimestampMilliseconds());
        }

        if (googlePhoto.getVideoStatus() != null) {
            googlePhoto.setVideoStatus(googlePhoto.getVideoStatus());
        }

        if (googlePhoto.getOriginalVideo() != null) {
            googlePhoto.setOriginalVideo(googlePhoto.getOriginalVideo());
        }

        if (googlePhoto.getStartIndex() != null) {
            googlePhoto.setStartIndex(googlePhoto.getStartIndex());
        }

        if (googlePhoto.getMaxResults() != null) {
            googlePhoto.setMaxResults(googlePhoto.getMaxResults());
        }

        if (googlePhoto.getCreatedTime() != null) {
            googlePhoto.setCreatedTime(googlePhoto.getCreatedTime());
        }

        if (googlePhoto.getImageUrl() != null) {
            googlePhoto.setImageUrl(googlePhoto.getImageUrl());
        }

        // Set after the setters so that the stored text is exactly the element received, with keys
        // the model ignores still included.
        googlePhoto.setRawJson(json.toString());

        return googlePhoto;
    }
}
