/*
 * Holds a timestamp as strings and turns it into display text or a java.util.Date. toString,
 * toString(boolean) and toDate read the first digit run of the Date string as epoch milliseconds.
 * When there are no digits, or the value can't be parsed, they fall back to the MonthDayYear text
 * or to null. Android Parcel packing and the nested Gson adapter both carry the four string
 * fields, and the adapter uses the same keys as the SerializedName annotations.
 */
package com.bratevex.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Date implements Parcelable {

    /**
     * Short form is day, abbreviated month, then year. SimpleDateFormat uses the default locale
     * and time zone, and every Date shares these static instances.
     */
    private final static SimpleDateFormat sDateFormat = new SimpleDateFormat("d MMM yyyy");
    private static final SimpleDateFormat sLongDateFormat = new SimpleDateFormat("MMMM d, yyyy");
    /**
     * Matches the first run of digits, so any text before or after the millisecond count is
     * ignored.
     */
    private final static Pattern sDatePattern = Pattern.compile("[0-9]+");

    @SerializedName("Date")
    private String mDate;
    @SerializedName("RelativeTime")
    private String mRelativeTime;
    @SerializedName("ShortRelativeTime")
    private String mShortRelativeTime;
    @SerializedName("MonthDayYear")
    private String mMonthDayYear;

    public String getDate() {
        return mDate;
    }

    public final void setDate(String value) {
        mDate = value;
    }

	public String getRelativeTime() {
		return mRelativeTime;
	}

	public final void setRelativeTime(String value) {
		mRelativeTime = value;
	}

	public String getShortRelativeTime() {
		return mShortRelativeTime;
	}

	public final void setShortRelativeTime(String value) {
		mShortRelativeTime = value;
	}

	public String getMonthDayYear() {
		return mMonthDayYear;
	}

	public final void setMonthDayYear(String value) {
		mMonthDayYear = value;
	}

    public Date() {
    }

    /**
     * Stores the instant as its decimal millisecond count, which the digit pattern reads back in
     * toString and toDate, and precomputes the long-form text. The relative-time fields stay null.
     */
    public Date(java.util.Date date) {
        mDate = Long.toString(date.getTime());
        mMonthDayYear = Date.sLongDateFormat.format(date);



	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Date> CREATOR = new Creator<Date>() {
		@Override
		public Date createFromParcel(Parcel source) {
			return new Date(source);
		}

		@Override
		public Date[] newArray(int size) {
			return new Date[size];
		}
	};

    /**
     * With longMonth false this is plain toString. Otherwise the same digit parse is formatted
     * with the long month pattern: for example, a Date string of 1234 becomes the long-form text
     * for 1234 ms after the epoch.
     */
    public String toString(boolean longMonth) {
        if (!longMonth)
            return this.toString();
        String formattedDate = mMonthDayYear;
        // A null Date string makes the matcher throw, and a digit run too long for a long makes
        // parseLong throw. Both are swallowed, so the MonthDayYear fallback is returned instead.
        try {
            Matcher m = Date.sDatePattern.matcher(mDate);
            if (m.find()) {
                long dateLong = Long.parseLong(m.group());
                formattedDate = Date.sLongDateFormat.format(new java.util.Date(dateLong));
            }
        } catch (Exception e) {

        }
        return formattedDate;
	}

    @Override
    public String toString() {
        // Starts from MonthDayYear so that this text is what comes back when Date is null, holds
        // no digits or overflows a long.
        String formattedDate = mMonthDayYear;
        try {
            Matcher m = Date.sDatePattern.matcher(mDate);
            if (m.find()) {
                long dateLong = Long.parseLong(m.group());
                formattedDate = Date.sDateFormat.format(new java.util.Date(dateLong));
            }
        } catch (Exception e) {

        }
        return formattedDate;
	}

	/**
	 * Returns null rather than throwing when Date is null, has no digits or its digits exceed the
	 * long range, so callers must check for null.
	 */
	public java.util.Date toDate(){

        java.util.Date realDate = null;

        try {
            Matcher m = Date.sDatePattern.matcher(mDate);
            if (m.find()) {
                long dateLong = Long.parseLong(m.group());
                realDate =  new java.util.Date(dateLong);
            }
        } catch (Exception e) {

        }
        return realDate;
    }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here must match the Parcel constructor, which reads the four strings back one
		// by one.
		dest.writeString(getDate());
		dest.writeString(getRelativeTime());
		dest.writeString(getShortRelativeTime());
		dest.writeString(getMonthDayYear());
	}

	public Date(Parcel in) {
		setDate(in.readString());
		setRelativeTime(in.readString());
		setShortRelativeTime(in.readString());
		setMonthDayYear(in.readString());
	}

	/**
	 * Reads and writes a flat JSON object with the four string properties, naming each key
	 * directly.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<Date> {
		private final TypeAdapter<String>  mStringAdapter;

		public GsonTypeAdapter(Gson gson) {
			mStringAdapter = gson.getAdapter(String.class);
		}

		@Override
		public Date read(JsonReader in) throws IOException {
			Date jsonDate = null;
			// A JSON null or any value other than an object yields null.
			if (in.peek() != JsonToken.NULL) {
				if (in.peek() == JsonToken.BEGIN_OBJECT) {
					jsonDate = new Date();
					in.beginObject();
					while (in.hasNext()) {
						String name = in.nextName();
						// Each continue jumps to the next property. Explicit JSON nulls are
						// skipped so the field stays null, and unknown names fall to default,
						// where their values are skipped.
						switch (name) {
						case "Date":
							if (in.peek() == JsonToken.NULL) {
								in.skipValue(); continue;
							}
							jsonDate.setDate(mStringAdapter.read(in)); continue;
						case "RelativeTime":
							if (in.peek() == JsonToken.NULL) {
								in.skipValue(); continue;
							}
							jsonDate.setRelativeTime(mStringAdapter.read(in)); continue;
						case "ShortRelativeTime":
							if (in.peek() == JsonToken.NULL) {
								in.skipValue(); continue;
							}
							jsonDate.setShortRelativeTime(mStringAdapter.read(in)); continue;
						case "MonthDayYear":
							if (in.peek() == JsonToken.NULL) {
								in.skipValue(); continue;
							}
							jsonDate.setMonthDayYear(mStringAdapter.read(in)); continue;
						default:
							in.skipValue();
						}
					}
					in.endObject();
				}
			}
			return jsonDate;
		}

		@Override
		public void write(JsonWriter out, Date value) throws IOException {
			// Null fields are left out entirely rather than written as JSON null, so reading the
			// output back restores the same nulls.
			out.beginObject();
			if (value.getDate() != null) {
				out.name("Date");
				mStringAdapter.write(out, value.getDate());
			}
			if (value.getRelativeTime() != null) {
				out.name("RelativeTime");
				mStringAdapter.write(out, value.getRelativeTime());
			}
			if (value.getShortRelativeTime() != null) {
				out.name("ShortRelativeTime");
				mStringAdapter.write(out, value.getShortRelativeTime());
			}
			if (value.getMonthDayYear() != null) {
				out.name("MonthDayYear");
				mStringAdapter.write(out, value.getMonthDayYear());
			}
			out.endObject();
		}
	}
}
