/*
 * Turns a Gson tree element into an org.json JSONObject by reparsing the element's text, and
 * returns null when that text is not a JSON object.
 */
package com.bratevex.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class JSONObjectDeserializer implements JsonDeserializer<JSONObject> {

    @Override
    public JSONObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JSONObject jsonObject = null;
        try {
            // Arrays, primitives and JSON null all make the constructor throw, and the catch then
            // leaves the result null.
            jsonObject = new JSONObject(json.toString());
        } catch (Exception e) {
            // Fail silently
        }

        return jsonObject;
    }
}
