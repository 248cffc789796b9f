/*
 * Builds an InstagramPhoto from a JSON element. A plain Gson maps the fields, non-null fields go
 * back through their setters, and the source text is kept as the raw JSON. The tags are then
 * lowercased and joined into one string with a pipe before, between and after them.
 */
package com.bratevex.gson;

import android.text.TextUtils;

import com.bratevex.model.instagram.InstagramPhoto;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InstagramPhotoDeserializer implements JsonDeserializer<InstagramPhoto> {

    /**
     * Separate from the context, because requesting InstagramPhoto there would call this
     * deserializer again.
     */
    private static Gson sGson = new Gson();

    @Override
    public InstagramPhoto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Set initial values
        InstagramPhoto instagramPhoto = sGson.fromJson(json, InstagramPhoto.class);

        if (instagramPhoto.getId() != null) {
            instagramPhoto.setId(instagramPhoto.getId());
        }

        if (instagramPhoto.getAccessToken() != null) {
            instagramPhoto.setAccessToken(instagramPhoto.getAccessToken());
        }

        if (instagramPhoto.getClientId() != null) {
            instagramPhoto.setClientId(instagramPhoto.getClientId());
        }

        if (instagramPhoto.getNextMaxId() != null) {
            instagramPhoto.setNextMaxId(instagramPhoto.getNextMaxId());
        }

        if (instagramPhoto.getTags() != null) {
            instagramPhoto.setTags(instagramPhoto.getTags());
        }

        if (instagramPhoto.getImage() != null) {
            instagramPhoto.setImage(instagramPhoto.getImage());
        }

        // Unlike the fields around it, the created time goes to its setter even when null.
        instagramPhoto.setCreatedTime(instagramPhoto.getCreatedTime());

        if (instagramPhoto.getImageUrl() != null) {
            instagramPhoto.setImageUrl(instagramPhoto.getImageUrl());
        }

        instagramPhoto.setRawJson(json.toString());

        // For tags ["Sun", "Beach"] the string becomes "|sun|beach|", and with no tags it is "||",
        // so a search for "|sun|" matches only the whole tag.
        List<String> cookedTags = new ArrayList<String>();
        // A photo with no tags array has no tags list, so this loop is skipped for it.
        if (instagramPhoto.getTags() != null) {
            for (String tag : instagramPhoto.getTags()) {
                cookedTags.add(tag.toLowerCase()); // Lowercase tags
            }
        }

        instagramPhoto.setTagsString("|" + TextUtils.join("|", cookedTags) + "|"); // Delimit with |

        return instagramPhoto;
    }
}
