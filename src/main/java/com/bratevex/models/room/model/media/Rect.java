/*
 * Describes a rectangle as x, y, width and height floats plus an original width and height, and
 * carries it through Android parcels and through JSON via a Gson TypeAdapter. Both routes go
 * through the same setters and getters. The parcel form is six bare floats in a fixed order, which
 * the Parcel constructor must read back exactly as writeToParcel writes them. The JSON form uses
 * the keys x, y, width, height, origWidth and origHeight. getRatio derives width over height from
 * the stored values.
 */
package com.bratevex.models.room.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Model for Rect data.
 *
 */
public class Rect implements Parcelable {
    //region Fields
    @SerializedName("height")
    private float mHeight;
    /**
     * JSON uses the shortened keys origHeight and origWidth for the original size, and the adapter
     * below repeats those same key names by hand.
     */
    @SerializedName("origHeight")
    private float mOriginalHeight;
    @SerializedName("origWidth")
    private float mOriginalWidth;
    @SerializedName("width")
    private float mWidth;
    @SerializedName("x")
    private float mX;
    @SerializedName("y")
    private float mY;
    //endregion

    //region Constructors
    public Rect() {

    }

    /**
     * Arguments come as x, y, width, height and then the original width and height, which is not
     * the field declaration order, so callers must follow the parameter list.
     */
    public Rect(final float pX, final float pY, final float pWidth, final float pHeight,
                final float pOriginalWidth, final float pOriginalHeight) {
        setX(pX);
        setY(pY);
        setWidth(pWidth);
        setHeight(pHeight);
        setOriginalWidth(pOriginalWidth);
        setOriginalHeight(pOriginalHeight);
    }

    /**
     * This constructor is used when reading from a parcel. Reading should be done in the
     * same order as writeToParcel(Parcel, int).
     *
     * @param pParcel The parcel constructed with data
     */
    public Rect(final Parcel pParcel) {
        // Parcel values carry no names, so swapping two of these lines silently exchanges those
        // values rather than throwing.
        setX(pParcel.readFloat());
        setY(pParcel.readFloat());
        setWidth(pParcel.readFloat());
        setHeight(pParcel.readFloat());
        setOriginalWidth(pParcel.readFloat());
        setOriginalHeight(pParcel.readFloat());
    }
    //endregion

    //region Parcelable methods
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pParcel, final int pFlags) {
        // x, y, width, height, original width, original height is the order the Parcel constructor
        // expects; pFlags is not used.
        pParcel.writeFloat(getX());
        pParcel.writeFloat(getY());
        pParcel.writeFloat(getWidth());
        pParcel.writeFloat(getHeight());
        pParcel.writeFloat(getOriginalWidth());
        pParcel.writeFloat(getOriginalHeight());
    }

    /**
     * Parcelable Creator for reading from parcel
     */
    public static final Parcelable.Creator<Rect> CREATOR = new Parcelable.Creator<Rect>() {
        @Override
        public Rect createFromParcel(final Parcel pParcel) {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return new Rect(pParcel);
        }

        @Override
        public Rect[] newArray(final int pSize) {
            // Only allocates the array; every slot starts as null.
            return new Rect[pSize];
        }
    };
    //endregion

    //region Getters and Setters
    public final void setX(final float pX) {
        mX = pX;
    }

    public final void setY(final float pY) {
        mY = pY;
    }

    public final void setWidth(final float pWidth) {
        mWidth = pWidth;
    }

    public final void setHeight(final float pHeight) {
        mHeight = pHeight;
    }

    public final void setOriginalWidth(final float pOriginalWidth) {
        mOriginalWidth = pOriginalWidth;
    }

    public final void setOriginalHeight(final float pOriginalHeight) {
        mOriginalHeight = pOriginalHeight;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getWidth() {
        return mWidth;
    }

    /** Width over height. */
    public float getRatio() {
        // Plain float division, e.g. width 1920 and height 1080 give about 1.778; a height of 0
        // gives an infinite value, or NaN when width is also 0, instead of an exception.
        return mWidth / mHeight;
    }

    public float getHeight() {
        return mHeight;
    }

    public float getOriginalWidth() {
        return mOriginalWidth;
    }

    public float getOriginalHeight() {
        return mOriginalHeight;
    }
    //endregion

    /**
     * Gson type adapter for Rect objects.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Rect> {
        //region Fields
        private final TypeAdapter<Float> mFloatAdapter;
        //endregion

        //region Constructors
        public GsonTypeAdapter(final Gson pGson) {
            // One Float adapter serves all six fields, since every field is a float.
            mFloatAdapter = pGson.getAdapter(Float.class);
        }
        //endregion

        //region TypeAdapter<Rect> methods
        @Override
        public void write(final JsonWriter pWriter, final Rect pRect) throws IOException {
            pWriter.beginObject();
            // All six values are always written because primitives have no null state; a default
            // Rect writes every key with 0.0.
            pWriter.name("x");
            mFloatAdapter.write(pWriter, pRect.getX());
            pWriter.name("y");
            mFloatAdapter.write(pWriter, pRect.getY());
            pWriter.name("width");
            mFloatAdapter.write(pWriter, pRect.getWidth());
            pWriter.name("height");
            mFloatAdapter.write(pWriter, pRect.getHeight());
            pWriter.name("origWidth");
            mFloatAdapter.write(pWriter, pRect.getOriginalWidth());
            pWriter.name("origHeight");
            mFloatAdapter.write(pWriter, pRect.getOriginalHeight());
            pWriter.endObject();
        }

        @Override
        public Rect read(final JsonReader pReader) throws IOException {
            Rect rect = null;
            // A JSON null is consumed with nextNull and a non-object value with skipValue, so the
            // reader always ends past the value even when null is returned.
            if (pReader.peek() != JsonToken.NULL) {
                if (pReader.peek() == JsonToken.BEGIN_OBJECT) {
                    rect = new Rect();
                    pReader.beginObject();
                    while (pReader.hasNext()) {
                        final String name = pReader.nextName();
                        // A null-valued key leaves that field at 0 and keeps null away from the
                        // float unboxing in the setters.
                        if (pReader.peek() == JsonToken.NULL) {
                            pReader.skipValue();
                            continue;
                        }

                        // Unknown keys are skipped, and a repeated key overwrites the earlier
                        // value.
                        switch (name) {
                            case "x":
                                rect.setX(mFloatAdapter.read(pReader));
                                break;
                            case "y":
                                rect.setY(mFloatAdapter.read(pReader));
                                break;
                            case "width":
                                rect.setWidth(mFloatAdapter.read(pReader));
                                break;
                            case "height":
                                rect.setHeight(mFloatAdapter.read(pReader));
                                break;
                            case "origWidth":
                                rect.setOriginalWidth(mFloatAdapter.read(pReader));
                                break;
                            case "origHeight":
                                rect.setOriginalHeight(mFloatAdapter.read(pReader));
                                break;
                            default:
                                pReader.skipValue();
                                break;
                        }

                    }
                    pReader.endObject();
                } else {
                    pReader.skipValue();
                }
            } else {
                pReader.nextNull();
            }
            return rect;
        }
        //endregion
    }
}
