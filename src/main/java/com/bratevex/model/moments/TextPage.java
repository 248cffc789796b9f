/*
 * Holds a text page for a group, made of its text and a local date string. It converts to and from
 * JSON through the nested GsonTypeAdapter under the keys "groupId", "text" and "localDate". It has
 * no Parcel support.
 */
package com.bratevex.model.moments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TextPage {
  @SerializedName("groupId")
  private long mGroupId;
  @SerializedName("text")
  private String mText;
  @SerializedName("localDate")
  private String mLocalDate;

  public TextPage () {}

  /**
   * Sets all three fields through the setters. Nothing is checked, so null text or a null date is
   * accepted.
   */
  public TextPage(long groupId, String text, String localDate) {
    setGroupId(groupId);
    setText(text);
    setLocalDate(localDate);
  }

  public final void setGroupId(long groupId) {
    mGroupId = groupId;
  }

  public final void setText(String text) {
    mText = text;
  }

  public final void setLocalDate(String localDate) {
    mLocalDate = localDate;
  }

  public long getGroupId() {
    return mGroupId;
  }

  public String getText() {
    return mText;
  }

  public String getLocalDate() {
    return mLocalDate;
  }

  /**
   * Reads and writes TextPage field by field, using adapters taken once from the given Gson.
   */
  public final static class GsonTypeAdapter extends TypeAdapter<TextPage> {
    private final TypeAdapter<Long> mLongAdapter;
    private final TypeAdapter<String> mStringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.mLongAdapter = gson.getAdapter(Long.class);
      this.mStringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public TextPage read(JsonReader in) throws IOException {
      TextPage jsonTextPage = null;
      // Any non-object input, including null, is skipped and yields null. Inside an object,
      // unknown keys and null values are skipped, so a missing groupId stays 0 and missing strings
      // stay null.
      if (in.peek() != JsonToken.NULL) {
        if (in.peek() == JsonToken.BEGIN_OBJECT) {
          jsonTextPage = new TextPage();
          in.beginObject();
          while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() != JsonToken.NULL) {
              switch (nextName) {
                case "groupId":
                  jsonTextPage.setGroupId(mLongAdapter.read(in));
                  break;
                case "text":
                  jsonTextPage.setText(mStringAdapter.read(in));
                  break;
                case "localDate":
                  jsonTextPage.setLocalDate(mStringAdapter.read(in));
                  break;
                default:
                  in.skipValue();
                  break;
              }
            }
            else
              in.skipValue();
          }
          in.endObject();
        }
        else
          in.skipValue();
      }
      else
        in.skipValue();

      return jsonTextPage;
    }

    @Override
    public void write(JsonWriter out, TextPage value) throws IOException {
      // groupId is a primitive and is always written, while null text or a null date is left out.
      // For example, new TextPage(7, null, null) writes {"groupId":7}.
      out.beginObject();
      out.name("groupId");
      mLongAdapter.write(out, value.getGroupId());
      if (value.getText() != null) {
        out.name("text");
        mStringAdapter.write(out, value.getText());
      }
      if (value.getLocalDate() != null) {
        out.name("localDate");
        mStringAdapter.write(out, value.getLocalDate());
      }
      out.endObject();
    }
  }
}
