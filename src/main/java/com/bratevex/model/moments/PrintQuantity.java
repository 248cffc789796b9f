/*
 * Carries how many prints to make of one moment within a group, and converts that to and from
 * Parcels and Gson JSON. The Parcel constructor and writeToParcel share one fixed order: group id,
 * then moment id, then quantity. GsonTypeAdapter uses the keys "groupId", "id" and "quantity", and
 * "id" holds the moment id.
 */
package com.bratevex.model.moments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PrintQuantity implements Parcelable {
  public static final Creator<PrintQuantity> CREATOR = new Creator<PrintQuantity>() {
    @Override
    public PrintQuantity createFromParcel(Parcel in) {
      return new PrintQuantity(in);
    }

    @Override
    public PrintQuantity[] newArray(int size) {
      return new PrintQuantity[size];
    }
  };

  @SerializedName("groupId")
  private long mGroupId;
  /**
   * The JSON key "id" holds the moment id, not an id of this record.
   */
  @SerializedName("id")
  private long mMomentId;
  @SerializedName("quantity")
  private int mQuantity;

  public PrintQuantity () {}

  public PrintQuantity(long groupId, long momentId, int quantity) {
    setGroupId(groupId);
    setMomentId(momentId);
    setQuantity(quantity);
  }

  /**
   * Must read in the same order that writeToParcel writes: two longs, then one int.
   */
  public PrintQuantity(Parcel parcel) {
    setGroupId(parcel.readLong());
    setMomentId(parcel.readLong());
    setQuantity(parcel.readInt());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(getGroupId());
    parcel.writeLong(getMomentId());
    parcel.writeInt(getQuantity());
  }

  public final void setGroupId(long groupId) {
    mGroupId = groupId;
  }

  public final void setMomentId(long momentId) {
    mMomentId = momentId;
  }

  public final void setQuantity(int quantity) {
    mQuantity = quantity;
  }

  public long getGroupId() {
    return mGroupId;
  }

  public long getMomentId() {
    return mMomentId;
  }

  public int getQuantity() {
    return mQuantity;
  }

  /**
   * All three fields are primitives, so write always emits every key, and read leaves any missing
   * or null key at 0.
   */
  public final static class GsonTypeAdapter extends TypeAdapter<PrintQuantity> {
    private final TypeAdapter<Long> mLongAdapter;
    private final TypeAdapter<Integer> mIntegerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.mLongAdapter = gson.getAdapter(Long.class);
      this.mIntegerAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public PrintQuantity read(JsonReader in) throws IOException {
      PrintQuantity jsonPrintQuantity = null;
      // A null or non-object token is skipped and null is returned. Inside an object, unknown keys
      // are skipped.
      if (in.peek() != JsonToken.NULL) {
        if (in.peek() == JsonToken.BEGIN_OBJECT) {
          jsonPrintQuantity = new PrintQuantity();
          in.beginObject();
          while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() != JsonToken.NULL) {
              switch (nextName) {
                case "groupId":
                  // The Long from the adapter unboxes into the long setter. A null cannot reach
                  // this point because of the peek check above.
                  jsonPrintQuantity.setGroupId(mLongAdapter.read(in));
                  break;
                case "id":
                  jsonPrintQuantity.setMomentId(mLongAdapter.read(in));
                  break;
                case "quantity":
                  jsonPrintQuantity.setQuantity(mIntegerAdapter.read(in));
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

      return jsonPrintQuantity;
    }

    @Override
    public void write(JsonWriter out, PrintQuantity value) throws IOException {
      // For example, new PrintQuantity(3, 42, 2) writes {"groupId":3,"id":42,"quantity":2}.
      out.beginObject();
      out.name("groupId");
      mLongAdapter.write(out, value.getGroupId());
      out.name("id");
      mLongAdapter.write(out, value.getMomentId());
      out.name("quantity");
      mIntegerAdapter.write(out, value.getQuantity());
      out.endObject();
    }
  }
}
