/*
 * Represents an order shipment: an id, a date, a list of books, a last notification, tracking and
 * book strings, a volume range and an estimated arrival window. It can pass between Android
 * components as a Parcelable and can be converted to and from JSON through a hand-written Gson
 * adapter whose keys are capitalized. The Parcel constructor must read the fields in exactly the
 * order that writeToParcel writes them. Each nested Date, Book and Notification is handled by its
 * own Parcelable or Gson adapter. In JSON only the id is always written; every other field is
 * written only when non-null and stays null when absent on read.
 */
package com.bratevex.models.room.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.room.model.books.Book;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.groups.Notification;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Model for a shipment of an order.
 */
public class Shipment implements Parcelable
{
    // region Parcelable

    public Shipment() {}

    /**
     * Reads the fields back in the order writeToParcel wrote them; adding, removing or reordering
     * a field in one method but not the other would misalign every later read.
     */
    public Shipment(Parcel source)
    {
        setId(source.readLong());
        // Date's class loader is passed so the framework can instantiate the Date parcelable, and
        // readParcelable returns null where a null was written.
        Date date = source.readParcelable(Date.class.getClassLoader());
        setDate(date);
        // Uses Book.CREATOR to rebuild each element; a list written as null comes back as null
        // rather than as an empty list.
        List<Book> books = source.createTypedArrayList(Book.CREATOR);
        setBooks(books);
        Notification lastNotification = source.readParcelable(Notification.class.getClassLoader());
        setLastNotification(lastNotification);
        setShippingTrackingUrl(source.readString());
        setBookUrl(source.readString());
        setBookLabel(source.readString());
        // readValue returns Object, so the cast restores Integer; a null written by writeValue
        // reads back as null, which keeps an unknown volume distinct from 0.
        setVolumeStart((Integer) source.readValue(Integer.class.getClassLoader()));
        setVolumeEnd((Integer) source.readValue(Integer.class.getClassLoader()));
        setEstimatedArrivalStart((Date) source.readParcelable(Date.class.getClassLoader()));
        setEstimatedArrivalEnd((Date) source.readParcelable(Date.class.getClassLoader()));
    }

    /**
     * No file descriptors are written into the parcel, so the content flags are 0.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(getId());
        dest.writeParcelable(getDate(), flags);
        // Pairs with createTypedArrayList in the constructor, and each Book is written through its
        // own writeToParcel.
        dest.writeTypedList(getBooks());
        dest.writeParcelable(getLastNotification(), flags);
        dest.writeString(getShippingTrackingUrl());
        dest.writeString(getBookUrl());
        dest.writeString(getBookLabel());
        // writeValue tags the boxed Integer with its type, which is what lets a null volume
        // survive the round trip.
        dest.writeValue(getVolumeStart());
        dest.writeValue(getVolumeEnd());
        dest.writeParcelable(getEstimatedArrivalStart(), flags);
        dest.writeParcelable(getEstimatedArrivalEnd(), flags);
    }

    /**
     * Required by the Parcelable contract; the framework calls createFromParcel, which delegates
     * to the Parcel constructor above.
     */
    public static final Creator<Shipment> CREATOR = new Creator<Shipment>()
    {
        @Override
        public Shipment createFromParcel(Parcel source) { return new Shipment(source); }

        @Override
        public Shipment[] newArray(int size) { return new Shipment[size]; }
    };

    // endregion

    // region Gson
    
    public static final class GsonTypeAdapter extends TypeAdapter<Shipment>
    {
        public GsonTypeAdapter(Gson gson)
        {
            mLongAdapter = gson.getAdapter(Long.class);
            mDateAdapter = gson.getAdapter(Date.class);
            // An anonymous TypeToken subclass keeps the List<Book> element type, which erasure
            // would drop from a plain List.class lookup, so Gson can build an adapter that parses
            // each element as a Book.
            mBookListAdapter = gson.getAdapter(new TypeToken<List<Book>>(){});
            mNotificationAdapter = gson.getAdapter(Notification.class);
            mStringAdapter = gson.getAdapter(String.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }
        
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Date> mDateAdapter;
        private final TypeAdapter<List<Book>> mBookListAdapter;
        private final TypeAdapter<Notification> mNotificationAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        
        @Override
        public void write(JsonWriter out, Shipment value) throws IOException
        {
            out.beginObject();
            out.name("ID");
            // The id is primitive and always written, so a Shipment whose id was never set is
            // written as "ID":0.
            mLongAdapter.write(out, value.getId());
            if (value.getDate() != null)
            {
                out.name("Date");
                mDateAdapter.write(out, value.getDate());
            }
            if (value.getBooks() != null)
            {
                out.name("Books");
                mBookListAdapter.write(out, value.getBooks());
            }
            if (value.getLastNotification() != null)
            {
                out.name("LastNotification");
                mNotificationAdapter.write(out, value.getLastNotification());
            }
            if (value.getShippingTrackingUrl() != null)
            {
                out.name("ShippingTrackingUrl");
                mStringAdapter.write(out, value.getShippingTrackingUrl());
            }
            // These one-line blocks follow the same rule as the blocks above: a null value leaves
            // its key out entirely instead of writing a JSON null.
            if (value.getBookUrl() != null) { out.name("BookUrl"); mStringAdapter.write(out, value.getBookUrl()); }
            if (value.getBookLabel() != null) { out.name("BookLabel"); mStringAdapter.write(out, value.getBookLabel()); }
            if (value.getVolumeStart() != null) { out.name("VolumeStart"); mIntegerAdapter.write(out, value.getVolumeStart()); }
            if (value.getVolumeEnd() != null) { out.name("VolumeEnd"); mIntegerAdapter.write(out, value.getVolumeEnd()); }
            if (value.getEstimatedArrivalStart() != null) { out.name("EstimatedArrivalStart"); mDateAdapter.write(out, value.getEstimatedArrivalStart()); }
            if (value.getEstimatedArrivalEnd() != null) { out.name("EstimatedArrivalEnd"); mDateAdapter.write(out, value.getEstimatedArrivalEnd()); }
            out.endObject();
        }

        @Override
        public Shipment read(JsonReader in) throws IOException
        {
            if (in.peek() == JsonToken.NULL)
            {
                return null;
            }

            Shipment jsonShipment = null;

            if (in.peek() == JsonToken.BEGIN_OBJECT)
            {
                jsonShipment = new Shipment();
                in.beginObject();
                while (in.hasNext())
                {
                    String name = in.nextName();
                    // Skipping nulls leaves a key sent as null at its default (0 for ID, null for
                    // the rest) and keeps setId from unboxing a null Long.
                    if (in.peek() == JsonToken.NULL)
                    {
                        in.skipValue();
                        continue;
                    }
                    
                    switch (name)
                    {
                        case "ID":
                            jsonShipment.setId(mLongAdapter.read(in));
                            continue;
                        case "Date":
                            jsonShipment.setDate(mDateAdapter.read(in));
                            continue;
                        case "Books":
                            // The list adapter consumes the entire JSON array and builds each
                            // element through whatever adapter the Gson instance uses for Book.
                            jsonShipment.setBooks(mBookListAdapter.read(in));
                            continue;
                        case "LastNotification":
                            jsonShipment.setLastNotification(mNotificationAdapter.read(in));
                            continue;
                        case "ShippingTrackingUrl":
                            jsonShipment.setShippingTrackingUrl(mStringAdapter.read(in));
                            continue;
                        case "BookUrl":
                            jsonShipment.setBookUrl(mStringAdapter.read(in));
                            continue;
                        case "BookLabel":
                            jsonShipment.setBookLabel(mStringAdapter.read(in));
                            continue;
                        case "VolumeStart":
                            // The volume bounds are boxed, so a missing key leaves them null; for
                            // example {"VolumeStart":3} gives start 3 and end null.
                            jsonShipment.setVolumeStart(mIntegerAdapter.read(in));
                            continue;
                        case "VolumeEnd":
                            jsonShipment.setVolumeEnd(mIntegerAdapter.read(in));
                            continue;
                        case "EstimatedArrivalStart":
                            jsonShipment.setEstimatedArrivalStart(mDateAdapter.read(in));
                            continue;
                        case "EstimatedArrivalEnd":
                            jsonShipment.setEstimatedArrivalEnd(mDateAdapter.read(in));
                            continue;
                        default:
                            break;
                    }
                    
                    // Every case ends in continue, so only names matched by no case arrive here,
                    // and unknown keys are skipped without error.
                    in.skipValue();
                }
                in.endObject();
            }
            // A JSON object yields an instance holding whichever fields were present, and a JSON
            // null yields null.
            return jsonShipment;
        }
    }

    // endregion
    
    // region Accessors
    
    public final void setId(long id)
    {
        mId = id;
    }
    
    public final void setDate(Date date)
    {
        mDate = date;
    }
    
    public final void setBooks(List<Book> books)
    {
        mBooks = books;
    }
    
    public final void setLastNotification(Notification lastNotification)
    {
        mLastNotification = lastNotification;
    }
    
    public final void setShippingTrackingUrl(String shippingTrackingUrl)
    {
        mShippingTrackingUrl = shippingTrackingUrl;
    }
    
    public long getId()
    {
        return mId;
    }
    
    public Date getDate()
    {
        return mDate;
    }
    
    public List<Book> getBooks()
    {
        return mBooks;
    }
    
    public Notification getLastNotification()
    {
        return mLastNotification;
    }
    
    public String getShippingTrackingUrl()
    {
        return mShippingTrackingUrl;
    }
    
    // endregion

    @SerializedName("ID")
    private long mId;

    @SerializedName("Date")
    private Date mDate;

    /**
     * Null until it is set, because neither the parcel path nor the JSON path substitutes an empty
     * list.
     */
    @SerializedName("Books")
    private List<Book> mBooks;

    @SerializedName("LastNotification")
    private Notification mLastNotification;

    @SerializedName("ShippingTrackingUrl")
    private String mShippingTrackingUrl;

    // Read by the order history's OrderView (series volumes, book label, cover image, delivery
    // estimate). JSON names follow the capitalized keys above (guessed).
    @SerializedName("BookUrl")
    private String mBookUrl;

    @SerializedName("BookLabel")
    private String mBookLabel;

    /**
     * VolumeStart and VolumeEnd are read and written independently, so one can be set while the
     * other is null.
     */
    @SerializedName("VolumeStart")
    private Integer mVolumeStart;

    @SerializedName("VolumeEnd")
    private Integer mVolumeEnd;

    /**
     * The arrival start and end are likewise carried independently in both the parcel and the
     * JSON.
     */
    @SerializedName("EstimatedArrivalStart")
    private Date mEstimatedArrivalStart;

    @SerializedName("EstimatedArrivalEnd")
    private Date mEstimatedArrivalEnd;


    /**
     * Both the Parcel constructor and the Gson adapter use these accessors, so renaming one means
     * updating it in both paths.
     */
    public final void setBookUrl(String value) { mBookUrl = value; }
    public String getBookUrl() { return mBookUrl; }
    public final void setBookLabel(String value) { mBookLabel = value; }
    public String getBookLabel() { return mBookLabel; }
    public final void setVolumeStart(Integer value) { mVolumeStart = value; }
    public Integer getVolumeStart() { return mVolumeStart; }
    public final void setVolumeEnd(Integer value) { mVolumeEnd = value; }
    public Integer getVolumeEnd() { return mVolumeEnd; }
    public final void setEstimatedArrivalStart(Date value) { mEstimatedArrivalStart = value; }
    public Date getEstimatedArrivalStart() { return mEstimatedArrivalStart; }
    public final void setEstimatedArrivalEnd(Date value) { mEstimatedArrivalEnd = value; }
    public Date getEstimatedArrivalEnd() { return mEstimatedArrivalEnd; }
}
