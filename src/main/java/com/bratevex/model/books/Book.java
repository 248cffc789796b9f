/*
 * Holds one book's data and moves it between three forms: JSON from the API through the nested
 * GsonTypeAdapter, an Android Parcel, and a SQLite row read from a Cursor or written from
 * ContentValues. Every setter stores its field and also puts the value into mValues under its
 * column name, so getContentValues holds each column set since construction. Cover media and dates
 * become JSON text for their columns using the per-instance Gson, and the Cursor constructor
 * decodes them with the same kind of Gson. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.bratevex.model.books;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.CropType;
import com.bratevex.model.ModelAdapterFactory;
import com.bratevex.model.common.Date;
import com.bratevex.models.room.model.media.Media;
import com.bratevex.core.widget.CropImageView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

// when adding another property, also add it to GsonTypeAdapter
public class Book implements Parcelable {
    /**
     * Android rebuilds Books from a Parcel through this creator, which hands each parcel to the
     * Parcel constructor.
     */
    public static final Creator<Book> CREATOR = new Creator<Book>() {
        public Book createFromParcel(Parcel in) {return new Book(in);}
        public Book[] newArray(int size) {return new Book[size];}
    };

    // TABLE PROPERTIES
    private transient long mRowId;
    /**
     * Column-name-to-value map filled by every setter; transient, so Gson reflection never
     * serializes it.
     */
    private transient ContentValues mValues;
    /**
     * Turns Media and Date values into JSON text for their columns in the setters, and back again
     * in the Cursor constructor.
     */
    private transient Gson mGson;

    // API PROPERTIES
    @SerializedName("ID")
    private String mId;
    @SerializedName("group_id")
    private long mGroupId;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("Cover")
    private String mCover;
    @SerializedName("SkewyUrl")
    private String mSkewyUrl;
    @SerializedName("LoadingSkewyUrl")
    private String mLoadingSkewyUrl;
    @SerializedName("CoverMediaId")
    private long mCoverMediaId;
    @SerializedName("CoverMedia")
    private Media mCoverMedia;
    @SerializedName("StartDate")
    private Date mStartDate;
    @SerializedName("EndDate")
    private Date mEndDate;
    @SerializedName("OrderStatus")
    private String mOrderStatus;
    @SerializedName("VolumeNumber")
    private int mVolumeNumber;
    @SerializedName("PageCount")
    private int mPageCount;
    @SerializedName("IsLocked")
    private boolean mIsLocked;
    @SerializedName("BookCreationModelType")
    private BookCreationModelType mType;
    @SerializedName("Spine")
    private String mSpine;
    @SerializedName("MomentCount")
    private int mMomentCount;
    /**
     * Transient and absent from GsonTypeAdapter, so the page index moves only through parcels,
     * cursors and ContentValues, never through JSON.
     */
    private transient int mPageIndex;
    @SerializedName("StatusText")
    private String mStatusText;

    // INITIALIZERS
    public Book() {
        // Starts with an empty map, so content values hold only the columns later set.
        mValues = new ContentValues();
        mGson = getGson();
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a field added to one method must
     * be added at the same position in the other.
     */
    public Book(Parcel parcel) {
        mValues = new ContentValues();
        mGson = getGson();

        // The row id is assigned directly rather than through setRowId, so no "_id" entry is put
        // into mValues here.
        mRowId = parcel.readLong();
        setId(parcel.readString());
        setGroupId(parcel.readLong());
        setTitle(parcel.readString());
        setCover(parcel.readString());
        setSkewyUrl(parcel.readString());
        setLoadingSkewyUrl(parcel.readString());
        setCoverMediaId(parcel.readLong());
        setCoverMedia(parcel.readParcelable(Media.class.getClassLoader()));
        setStartDate(parcel.readParcelable(Date.class.getClassLoader()));
        setEndDate(parcel.readParcelable(Date.class.getClassLoader()));
        setOrderStatus(parcel.readString());
        setVolumeNumber(parcel.readInt());
        setPageCount(parcel.readInt());
        // The locked flag travels as an int, 1 for true and 0 for false.
        setIsLocked(parcel.readInt() == 1);
        // The type is written as its enum name or as null; a null leaves mType unset and adds no
        // "type" entry.
        String type = parcel.readString();
        if (type != null) {
            setType(BookCreationModelType.valueOf(type));
        }
        setSpine(parcel.readString());
        setMomentCount(parcel.readInt());
        setPageIndex(parcel.readInt());
        setStatusText(parcel.readString());
    }

    public Book(Cursor cursor) {
        // Plain column names, and every column present in the cursor is read because the
        // projection is null.
        this(cursor, false, null);
    }

    public Book(Cursor cursor, Set<String> projection) {
        // Only columns named in the projection are read, with plain column names.
        this(cursor, false, projection);
    }

    public Book(Cursor cursor, boolean useFullTableName, Set<String> projection) {
        mValues = new ContentValues();
        mGson = getGson();

        // With the flag set, every column name gains the prefix "book_", so the title is looked up
        // as "book_title"; without it the prefix is empty and the lookup is "title".
        String fullTableName = useFullTableName ? "`book`".replace("`", "") + "_" : "";

        // Each field is filled only when shouldSet passes; otherwise it keeps its Java default and
        // no entry is put into mValues.
        if (shouldSet(cursor, projection, fullTableName + "_id"))
        setRowId(cursor.getLong(cursor.getColumnIndex(fullTableName + "_id")));

        if (shouldSet(cursor, projection, fullTableName + "id"))
        setId(cursor.getString(cursor.getColumnIndex(fullTableName + "id")));

        if (shouldSet(cursor, projection, fullTableName + "group_id"))
        setGroupId(cursor.getLong(cursor.getColumnIndex(fullTableName + "group_id")));

        if (shouldSet(cursor, projection, fullTableName + "title"))
        setTitle(cursor.getString(cursor.getColumnIndex(fullTableName + "title")));

        if (shouldSet(cursor, projection, fullTableName + "cover"))
        setCover(cursor.getString(cursor.getColumnIndex(fullTableName + "cover")));

        if (shouldSet(cursor, projection, fullTableName + "skewy_url"))
        setSkewyUrl(cursor.getString(cursor.getColumnIndex(fullTableName + "skewy_url")));

        if (shouldSet(cursor, projection, fullTableName + "loading_skewy_url"))
        setLoadingSkewyUrl(cursor.getString(cursor.getColumnIndex(fullTableName + "loading_skewy_url")));

        if (shouldSet(cursor, projection, fullTableName + "cover_media_id"))
        setCoverMediaId(cursor.getLong(cursor.getColumnIndex(fullTableName + "cover_media_id")));

        // This column holds the JSON text that setCoverMedia stores, decoded back into a Media
        // with this instance's Gson.
        if (shouldSet(cursor, projection, fullTableName + "cover_media"))
        setCoverMedia(mGson.fromJson(cursor.getString(cursor.getColumnIndex(fullTableName + "cover_media")), Media.class));

        // Start and end dates are stored as JSON text by their setters and are decoded the same
        // way here.
        if (shouldSet(cursor, projection, fullTableName + "start_date"))
        setStartDate(mGson.fromJson(cursor.getString(cursor.getColumnIndex(fullTableName + "start_date")), Date.class));

        if (shouldSet(cursor, projection, fullTableName + "end_date"))
        setEndDate(mGson.fromJson(cursor.getString(cursor.getColumnIndex(fullTableName + "end_date")), Date.class));

        if (shouldSet(cursor, projection, fullTableName + "order_status"))
        setOrderStatus(cursor.getString(cursor.getColumnIndex(fullTableName + "order_status")));

        if (shouldSet(cursor, projection, fullTableName + "volume_number"))
        setVolumeNumber(cursor.getInt(cursor.getColumnIndex(fullTableName + "volume_number")));

        if (shouldSet(cursor, projection, fullTableName + "page_count"))
        setPageCount(cursor.getInt(cursor.getColumnIndex(fullTableName + "page_count")));

        // SQLite holds the flag as an integer, and any nonzero value counts as locked.
        if (shouldSet(cursor, projection, fullTableName + "is_locked"))
        setIsLocked(cursor.getInt(cursor.getColumnIndex(fullTableName + "is_locked")) != 0);

        // The stored string is compared with each constant's toString, and the type is set only on
        // a match, so an unrecognised value leaves the type null instead of reaching valueOf.
        if (shouldSet(cursor, projection, fullTableName + "type")) {
            String type = cursor.getString(cursor.getColumnIndex(fullTableName + "type"));
            for (BookCreationModelType modelType : BookCreationModelType.values()) {
                if (modelType.toString().equals(type)) {
                    setType(BookCreationModelType.valueOf(type));
                    break;
                }
            }
        }

        if (shouldSet(cursor, projection, fullTableName + "spine"))
        setSpine(cursor.getString(cursor.getColumnIndex(fullTableName + "spine")));

        if (shouldSet(cursor, projection, fullTableName + "moment_count"))
        setMomentCount(cursor.getInt(cursor.getColumnIndex(fullTableName + "moment_count")));

        if (shouldSet(cursor, projection, fullTableName + "page_index"))
        setPageIndex(cursor.getInt(cursor.getColumnIndex(fullTableName + "page_index")));

        if (shouldSet(cursor, projection, fullTableName + "status_text"))
        setStatusText(cursor.getString(cursor.getColumnIndex(fullTableName + "status_text")));
    }

    /**
     * Requires three things: the column exists in the cursor, its value is not SQL NULL, and the
     * projection is null or contains the full column name. With a projection of {"title"}, a
     * present "cover" column returns false and is skipped.
     */
    private boolean shouldSet(Cursor cursor, Set<String> projection, String column) {
        return cursor.getColumnIndex(column) != -1 && !cursor.isNull(cursor.getColumnIndex(column)) && (projection == null || projection.contains(column));
    }

    // PARCELABLE METHODS
    @Override
    public int describeContents() {
        // No special objects such as file descriptors are in the parcel, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order must match the read order in the Parcel constructor field for field.
        out.writeLong(mRowId);
        out.writeString(getId());
        out.writeLong(getGroupId());
        out.writeString(getTitle());
        out.writeString(getCover());
        out.writeString(getSkewyUrl());
        out.writeString(getLoadingSkewyUrl());
        out.writeLong(getCoverMediaId());
        // Nested parcelables may be null; writeParcelable records the null, and readParcelable
        // gives null back on the reading side.
        out.writeParcelable(getCoverMedia(), flags);
        out.writeParcelable(getStartDate(), flags);
        out.writeParcelable(getEndDate(), flags);
        out.writeString(getOrderStatus());
        out.writeInt(getVolumeNumber());
        out.writeInt(getPageCount());
        out.writeInt(getIsLocked() ? 1 : 0);
        // Writes the enum name or null, which pairs with the null check before valueOf in the
        // Parcel constructor.
        out.writeString(getType() != null ? getType().name() : null);
        out.writeString(getSpine());
        out.writeInt(getMomentCount());
        out.writeInt(getPageIndex());
        out.writeString(getStatusText());
    }

    // HELPER METHODS
    public final void setRowId(long rowId) {
        mRowId = rowId;
        // Column keys here are always unprefixed ("_id"), even when the Book was read from a
        // cursor using "book_"-prefixed names.
        mValues.put("_id", rowId);
    }

    public final void setId(String id) {
        mId = id;
        mValues.put("id", id);
    }

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
        mValues.put("group_id", groupId);
    }

    public final void setTitle(String title) {
        mTitle = title;
        mValues.put("title", title);
    }

    public final void setCover(String cover) {
        mCover = cover;
        mValues.put("cover", cover);
    }

    public final void setSkewyUrl(String skewyUrl) {
        mSkewyUrl = skewyUrl;
        mValues.put("skewy_url", skewyUrl);
    }

    public final void setLoadingSkewyUrl(String loadingSkewyUrl) {
        mLoadingSkewyUrl = loadingSkewyUrl;
        mValues.put("loading_skewy_url", loadingSkewyUrl);
    }

    public final void setCoverMediaId(long coverMediaId) {
        mCoverMediaId = coverMediaId;
        mValues.put("cover_media_id", coverMediaId);
    }

    public final void setCoverMedia(Media coverMedia) {
        mCoverMedia = coverMedia;
        // The media is stored as JSON text rather than as a value ContentValues can hold directly;
        // Gson turns a null argument into the text "null".
        mValues.put("cover_media", mGson.toJson(coverMedia));
    }

    public final void setStartDate(Date startDate) {
        mStartDate = startDate;
        mValues.put("start_date", mGson.toJson(startDate));
    }

    public final void setEndDate(Date endDate) {
        mEndDate = endDate;
        mValues.put("end_date", mGson.toJson(endDate));
    }

    public final void setOrderStatus(String orderStatus) {
        mOrderStatus = orderStatus;
        mValues.put("order_status", orderStatus);
    }

    public final void setVolumeNumber(int volumeNumber) {
        mVolumeNumber = volumeNumber;
        mValues.put("volume_number", volumeNumber);
    }

    public final void setPageCount(int pageCount) {
        mPageCount = pageCount;
        mValues.put("page_count", pageCount);
    }

    public final void setIsLocked(boolean isLocked) {
        mIsLocked = isLocked;
        // ContentValues stores the boolean, which SQLite keeps as 1 or 0 and which the Cursor
        // constructor reads back with getInt != 0.
        mValues.put("is_locked", isLocked);
    }

    public final void setType(BookCreationModelType type) {
        mType = type;
        // Stores the enum name, or null when the type is cleared; the Cursor constructor matches
        // this text against each constant.
        mValues.put("type", type != null ? type.name() : null);
    }

    public final void setSpine(String spine) {
        mSpine = spine;
        mValues.put("spine", spine);
    }

    public final void setMomentCount(int momentCount) {
        mMomentCount = momentCount;
        mValues.put("moment_count", momentCount);
    }

    public final void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
        // The page index has a column and a parcel slot but no JSON name.
        mValues.put("page_index", pageIndex);
    }

    public final void setStatusText(String statusText) {
        mStatusText = statusText;
        mValues.put("status_text", statusText);
    }

    // PUBLIC GETTERS
    public long getRowId() {
        return mRowId;
    }

    public String getId() {
        return mId;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getCover() {
        return mCover;
    }

    public String getSkewyUrl() {
        return mSkewyUrl;
    }

    public String getLoadingSkewyUrl() {
        return mLoadingSkewyUrl;
    }

    public long getCoverMediaId() {
        return mCoverMediaId;
    }

    public Media getCoverMedia() {
        return mCoverMedia;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public String getOrderStatus() {
        return mOrderStatus;
    }

    public int getVolumeNumber() {
        return mVolumeNumber;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public boolean getIsLocked() {
        return mIsLocked;
    }

    public BookCreationModelType getType() {
        return mType;
    }

    public String getSpine() {
        return mSpine;
    }

    public int getMomentCount() {
        return mMomentCount;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public String getStatusText() {
        return mStatusText;
    }

    public ContentValues getContentValues() {
        // Returns the object's own map rather than a copy, so later setter calls show up in a map
        // already handed out.
        return mValues;
    }

    // OTHERS
    private Gson getGson() {
        // A new Gson is built on each call, with ModelAdapterFactory registered so nested models
        // are converted through the adapters that factory supplies.
        return new GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.create())
                .create();
    }

    public boolean isSeriesPrints() {
        // False when the type is null, as it is after JSON input without a "BookCreationModelType"
        // key.
        return mType == BookCreationModelType.SERIES_PRINTS;
    }

    public boolean isCustom() {
        // False when the type is null, just as in isSeriesPrints.
        return mType == BookCreationModelType.CUSTOM_BOOK;
    }

    public CropImageView.CropType getCropType(boolean isHardcover) {
        // Only CUSTOM_BOOK selects the custom family; any other value, including SERIES_PRINTS or
        // null, falls to the series branch. A custom book with isHardcover true gives
        // CUSTOM_HARDCOVER, while a null-typed book with false gives SERIES_SOFTCOVER.
        if (isCustom()) { // Custom book
            if (isHardcover) { // Custom hardcover book
                return CropImageView.CropType.CUSTOM_HARDCOVER;
            } else { // Custom softcover book
                return CropImageView.CropType.CUSTOM_SOFTCOVER;
            }
        } else { // Series book
            if (isHardcover) {
                return CropImageView.CropType.SERIES_HARDCOVER;
            } else {
                return CropImageView.CropType.SERIES_SOFTCOVER;
            }
        }
    }

    public CropType getApiCropType(boolean isHardcover) {
        // Depends only on the argument and not on any state of this book.
        if (isHardcover) {
            return CropType.HARDCOVER;
        } else {
            return CropType.SOFTCOVER;
        }
    }

    /**
     * Streaming JSON adapter that maps each API key to its setter, so a parsed Book also gets its
     * mValues filled. The delegate adapters are fetched once from the supplied Gson in the
     * constructor and reused for every read and write.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Book> {
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Media> mMediaAdapter;
        private final TypeAdapter<Date> mDateAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<BookCreationModelType> mBookCreationModelTypeAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
            mLongAdapter = gson.getAdapter(Long.class);
            mMediaAdapter = gson.getAdapter(Media.class);
            mDateAdapter = gson.getAdapter(Date.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mBookCreationModelTypeAdapter = gson.getAdapter(BookCreationModelType.class);
        }

        @Override
        public Book read(JsonReader reader) throws IOException {
            // A JSON null becomes a null Book.
            if (reader.peek() == JsonToken.NULL) {
                return null;
            }

            Book model = null;

            // Only a JSON object produces a Book; any other non-null token leaves model null and
            // returns it.
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                model = new Book();

                reader.beginObject();
                for (; reader.hasNext(); ) {
                    String name = reader.nextName();
                    // Null values are skipped before the switch, so fields keep their defaults and
                    // get no mValues entry; this also prevents unboxing a null Long, Integer or
                    // Boolean into the primitive setters.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }
                    switch (name) {
                        case "ID":
                            model.setId(mStringAdapter.read(reader));
                            break;
                        case "group_id":
                            // The boxed Long is unboxed into the primitive setter, which is safe
                            // here because nulls were skipped above.
                            model.setGroupId(mLongAdapter.read(reader));
                            break;
                        case "Title":
                            model.setTitle(mStringAdapter.read(reader));
                            break;
                        case "Cover":
                            model.setCover(mStringAdapter.read(reader));
                            break;
                        case "SkewyUrl":
                            model.setSkewyUrl(mStringAdapter.read(reader));
                            break;
                        case "LoadingSkewyUrl":
                            model.setLoadingSkewyUrl(mStringAdapter.read(reader));
                            break;
                        case "CoverMediaId":
                            model.setCoverMediaId(mLongAdapter.read(reader));
                            break;
                        case "CoverMedia":
                            model.setCoverMedia(mMediaAdapter.read(reader));
                            break;
                        case "StartDate":
                            model.setStartDate(mDateAdapter.read(reader));
                            break;
                        case "EndDate":
                            model.setEndDate(mDateAdapter.read(reader));
                            break;
                        case "OrderStatus":
                            model.setOrderStatus(mStringAdapter.read(reader));
                            break;
                        case "VolumeNumber":
                            model.setVolumeNumber(mIntegerAdapter.read(reader));
                            break;
                        case "PageCount":
                            model.setPageCount(mIntegerAdapter.read(reader));
                            break;
                        case "IsLocked":
                            model.setIsLocked(mBooleanAdapter.read(reader));
                            break;
                        case "BookCreationModelType":
                            model.setType(mBookCreationModelTypeAdapter.read(reader));
                            break;
                        case "Spine":
                            model.setSpine(mStringAdapter.read(reader));
                            break;
                        case "MomentCount":
                            model.setMomentCount(mIntegerAdapter.read(reader));
                            break;
                        case "StatusText":
                            model.setStatusText(mStringAdapter.read(reader));
                            break;
                        // Unknown keys are consumed and ignored, so extra fields from the server
                        // do not break parsing.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            }

            return model;
        }

        @Override
        public void write(JsonWriter writer, Book object) throws IOException {
            // Nullable fields are written only when non-null, while primitive fields are always
            // written, so a group id of 0 still appears as "group_id": 0. The row id and page
            // index are never written.
            writer.beginObject();
            if (object.getId() != null) {
                writer.name("ID");
                mStringAdapter.write(writer, object.getId());
            }
            writer.name("group_id");
            mLongAdapter.write(writer, object.getGroupId());
            if (object.getTitle() != null) {
                writer.name("Title");
                mStringAdapter.write(writer, object.getTitle());
            }
            if (object.getCover() != null) {
                writer.name("Cover");
                mStringAdapter.write(writer, object.getCover());
            }
            if (object.getSkewyUrl() != null) {
                writer.name("SkewyUrl");
                mStringAdapter.write(writer, object.getSkewyUrl());
            }
            if (object.getLoadingSkewyUrl() != null) {
                writer.name("LoadingSkewyUrl");
                mStringAdapter.write(writer, object.getLoadingSkewyUrl());
            }
            // The cover media id is primitive and is always written, even when no CoverMedia
            // object follows.
            writer.name("CoverMediaId");
            mLongAdapter.write(writer, object.getCoverMediaId());
            if (object.getCoverMedia() != null) {
                writer.name("CoverMedia");
                mMediaAdapter.write(writer, object.getCoverMedia());
            }
            if (object.getStartDate() != null) {
                writer.name("StartDate");
                mDateAdapter.write(writer, object.getStartDate());
            }
            if (object.getEndDate() != null) {
                writer.name("EndDate");
                mDateAdapter.write(writer, object.getEndDate());
            }
            if (object.getOrderStatus() != null) {
                writer.name("OrderStatus");
                mStringAdapter.write(writer, object.getOrderStatus());
            }
            // Volume number, page count and the locked flag are primitives, so they are written on
            // every call.
            writer.name("VolumeNumber");
            mIntegerAdapter.write(writer, object.getVolumeNumber());
            writer.name("PageCount");
            mIntegerAdapter.write(writer, object.getPageCount());
            writer.name("IsLocked");
            mBooleanAdapter.write(writer, object.getIsLocked());
            // A book with no type omits the key entirely, and reading that output back leaves the
            // type null.
            if (object.getType() != null) {
                writer.name("BookCreationModelType");
                mBookCreationModelTypeAdapter.write(writer, object.getType());
            }
            if (object.getSpine() != null) {
                writer.name("Spine");
                mStringAdapter.write(writer, object.getSpine());
            }
            // The moment count is always written, so reading this output back sets it even when it
            // is 0.
            writer.name("MomentCount");
            mIntegerAdapter.write(writer, object.getMomentCount());
            if (object.getStatusText() != null) {
                writer.name("StatusText");
                mStringAdapter.write(writer, object.getStatusText());
            }
            writer.endObject();
        }
    }
}
