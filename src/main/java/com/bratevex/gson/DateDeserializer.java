/*
 * Turns a JSON value into the model Date: an object is mapped field by field, a primitive is read
 * as epoch milliseconds, and anything else yields null.
 */
package com.bratevex.gson;

import com.bratevex.model.common.Date;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class DateDeserializer implements JsonDeserializer<Date> {

    /**
     * A plain Gson with no adapters, so mapping Date.class here cannot loop back into this
     * deserializer.
     */
    private static Gson sGson = new Gson();

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Date d = null;
        if (json.isJsonObject()) {
            d = sGson.fromJson(json, Date.class);
        } else if (json.isJsonPrimitive() && json.getAsString() != null) {
            // Non-digits are stripped first, so "t123" gives 123 ms and a minus sign is lost; a
            // string with no digits makes parseLong throw NumberFormatException.
            d = new Date(new java.util.Date(Long.parseLong(json.getAsString().replaceAll("\\D", ""))));
        }

        return d;
    }
}
