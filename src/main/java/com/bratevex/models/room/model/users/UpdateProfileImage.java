/*
 * Carries a person id under the lowercase key "personid" and a storage key under "s3Key". A
 * streaming Gson adapter converts them to and from a JSON object, with one String adapter from the
 * Gson instance serving both keys. Reading creates an instance only when the next token begins an
 * object, and it skips null values and unknown keys. Writing emits only the non-null fields.
 */
package com.bratevex.models.room.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class UpdateProfileImage {

    /**
     * The JSON key is all lowercase although the Java name is camel case, and the adapter below
     * repeats the same literal; a rename has to change the annotation, read and write together.
     */
    @SerializedName("personid")
    private String mPersonId;
    @SerializedName("s3Key")
    private String mS3Key;

    public final void setPersonId(String value) {mPersonId = value;}

    public final void setS3Key(String value) {mS3Key = value;}

    public String getPersonId() {return mPersonId;}

    public String getS3Key() {return mS3Key;}

    public static final class GsonTypeAdapter extends TypeAdapter<UpdateProfileImage> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }



        @Override
        public UpdateProfileImage read(JsonReader in) throws IOException {
            UpdateProfileImage jsonUpdateProfileImage = null;
            // Any token other than an object start leaves the result null.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonUpdateProfileImage = new UpdateProfileImage();
                    in.beginObject();

                    while (in.hasNext()) {
                        String name = in.nextName();
                        // A key with a null value is passed over, so the field stays null as if
                        // the key were absent.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        switch (name) {
                            // Matching is case-sensitive, so "personId" falls to the default
                            // branch and is ignored.
                            case "personid": {
                                jsonUpdateProfileImage.setPersonId(mStringAdapter.read(in));
                                break;
                            }
                            case "s3Key": {
                                jsonUpdateProfileImage.setS3Key(mStringAdapter.read(in));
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
            return jsonUpdateProfileImage;
        }


        @Override
        public void write(JsonWriter out, UpdateProfileImage value) throws IOException {
            // value must be non-null, because its getters are called without a check.
            out.beginObject();

            // With only s3Key set, the output is {"s3Key":"..."} with no personid key.
            if (value.getPersonId() != null) {
                out.name("personid");
                mStringAdapter.write(out, value.getPersonId());
            }

            if (value.getS3Key() != null) {
                out.name("s3Key");
                mStringAdapter.write(out, value.getS3Key());
            }

            out.endObject();
        }
    }
}
