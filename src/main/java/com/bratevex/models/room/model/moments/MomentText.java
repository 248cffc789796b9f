/*
 * Holds one text string and lets it move both as an Android Parcel and as JSON. The Parcelable
 * side writes and reads that single string in the same position, and CREATOR rebuilds instances
 * from a Parcel. The Gson adapter maps the field to the key "Text" with a capital T. The switch is
 * case-sensitive, so a key spelled "text" is skipped.
 */
package com.bratevex.models.room.model.moments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MomentText implements Parcelable {
    @SerializedName("Text")
    private String mText;

    public String getText() {
        return mText;
    }

    public final void setText(String text) {
        this.mText = text;
    }

    public MomentText() {
        super();
    }

    public MomentText(String text) {
        super();
        setText(text);
    }

    // Parcelable Methods
    public MomentText(Parcel in) {
        // Parcel fields are positional, so this read must mirror writeToParcel in order and count.
        setText(in.readString());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getText());
    }

    /**
     * Android's unmarshalling looks up this static CREATOR field. newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<MomentText> CREATOR = new Creator<MomentText>() {

        @Override
        public MomentText createFromParcel(Parcel source) {
            return new MomentText(source);
        }

        @Override
        public MomentText[] newArray(int size) {
            return new MomentText[size];
        }
    };

    public static final class GsonTypeAdapter extends TypeAdapter<MomentText> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            super();
            this.mStringAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns null for a JSON null or a non-object token. Reading {"Text":"hi"} gives text
         * "hi", while {"text":"hi"} gives an instance whose text is null.
         */
        @Override
        public MomentText read(JsonReader jsonReader) throws IOException {
            MomentText jsonMomentText = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonMomentText = new MomentText();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "Text": {
                                jsonMomentText.setText(mStringAdapter.read(jsonReader));
                                continue;
                            }
                            default: {
                                jsonReader.skipValue();
                                continue;
                            }
                        }
                    }
                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.nextNull();
            }
            return jsonMomentText;
        }

        @Override
        public void write(JsonWriter jsonWriter, MomentText object) throws IOException {
            jsonWriter.beginObject();
            // A null text yields {}, which reads back as an instance with null text.
            if (object.getText() != null) {
                jsonWriter.name("Text");
                mStringAdapter.write(jsonWriter, object.getText());
            }
            jsonWriter.endObject();
        }
    }
}
