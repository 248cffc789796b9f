/*
 * Models one moment of a book, a text or media item placed on a page, and keeps it in three forms
 * in step: fields, a ContentValues map for the database, and the server's JSON. The constructors
 * and the adapter's read fill fields mostly through the setters. The setters for stored columns
 * also copy each value into the map, so getContentValues shows whatever was set, with Long,
 * Integer, Double, Person, Date and Media held as Gson JSON text. The cursor constructor parses
 * that same text back column by column, the Parcel constructor mirrors writeToParcel field for
 * field, and the nested GsonTypeAdapter maps JSON keys to the setters and back. Equality and
 * hashing follow the id when there is one.
 */
package com.bratevex.models.room.model.moments;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.LocalFileMediaState;
import com.bratevex.models.enums.MediaSourceType;
import com.bratevex.models.enums.InteractiveMomentState;
import com.bratevex.models.enums.MomentItemType;
import com.bratevex.models.enums.PageLayoutType;
import com.bratevex.models.enums.CaptionType;
import com.bratevex.models.room.model.media.Rect;
import com.google.gson.reflect.TypeToken;
import com.bratevex.models.room.model.ModelAdapterFactory;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.media.Media;
import com.bratevex.models.room.model.users.Person;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Entity(tableName = "moment")
public class Moment implements Parcelable {

    /**
     * Set from the _id column or from a parcel; transient, so Gson's reflection skips it, and
     * setRowId also records it under _id in mValues.
     */
    private transient long mRowId;
    /**
     * Column name to value map filled by the setters of stored fields; getContentValues returns
     * this same map, so callers see later changes and can alter it.
     */
    private transient ContentValues mValues;

    /**
     * Primary key and the value equals and hashCode compare on; the server key is ID in capitals,
     * and mValues holds it as JSON text, so 42 is kept as "42".
     */
    @SerializedName("ID")
    @PrimaryKey
    @ColumnInfo(name = "id") private Long mId;

    /** The page a moment sits on (a load sets it to the position; MomentDao.getMomentForVolumeAsync starts from it); the server JSON does not carry it. */
    @ColumnInfo(name = "page_number") public int mPageNumber;

    /**
     * Nullable; setGroupId stores it as JSON text, and a null becomes the text null, which the
     * cursor constructor parses back to a null Long.
     */
    @SerializedName("group_id")
    @ColumnInfo(name = "group_id") private Long mGroupId;

    /**
     * Plain text in both the column and mValues, with no JSON step.
     */
    @SerializedName("book_id")
    @ColumnInfo(name = "book_id") private String mBookId;

    /**
     * Boxed so it can be absent; kept in mValues as JSON text, so 3 becomes "3".
     */
    @SerializedName("volume_number")
    @ColumnInfo(name = "volume_number") private Integer mVolumeNumber;

    /**
     * Kept in mValues and read from the cursor under item_type, as the constant's name().
     */
    @SerializedName("ItemType")
    private MomentItemType mItemType;

    /**
     * The whole person is kept as one JSON string in the person column; in a parcel it travels as
     * a Parcelable.
     */
    @SerializedName("Person")
    @ColumnInfo(name = "person") private Person mPerson;

    /**
     * Kept as JSON text in the date column, like Person.
     */
    @SerializedName("Date")
    @ColumnInfo(name = "date") private Date mDate;

    @SerializedName("Text")
    @ColumnInfo(name = "text") private String mText;

    /**
     * The JSON key is camel case, unlike the snake case keys around it; the adapter's switch and
     * write must use the same spelling.
     */
    @SerializedName("mediaId")
    @ColumnInfo(name = "media_id") private Long mMediaId;

    /**
     * getFullUrl and getFeedUrl read the photo inside this media; stored as JSON text in the media
     * column.
     */
    @SerializedName("Media")
    @ColumnInfo(name = "media") private Media mMedia;

    @SerializedName("media_photo_uri")
    @ColumnInfo(name = "media_photo_uri") private String mMediaPhotoUri;

    @SerializedName("media_file_name")
    @ColumnInfo(name = "media_file_name") private String mMediaFileName;

    /**
     * Kept in mValues and the parcel as the constant's name().
     */
    @SerializedName("media_source")
    @ColumnInfo(name = "media_source") private MediaSourceType mMediaSource;

    /**
     * The cursor constructor reads this flag from an is_in_auto_book column.
     */
    @SerializedName("IsInAutoBook")
    private boolean mIsInAutoBook;

    @SerializedName("AutoPageID")
    @ColumnInfo(name = "auto_page_id") private String mAutoPageId;

    /**
     * Read both by getIsLocked and by isLocked.
     */
    @SerializedName("IsLocked")
    @ColumnInfo(name = "is_locked") private boolean mIsLocked;

    @SerializedName("IsNote")
    @ColumnInfo(name = "is_note") private boolean mIsNote;

    /**
     * Read both by getIsContinuation and by isContinuation.
     */
    @SerializedName("IsContinuation")
    @ColumnInfo(name = "is_continuation") private boolean mIsContinuation;

    @SerializedName("IsCover")
    @ColumnInfo(name = "is_cover") private boolean mIsCover;

    /**
     * Set only from JSON or through setFullBleed, which leaves mValues alone; always written to
     * JSON.
     */
    @SerializedName("FullBleed")
    private boolean mFullBleed;

    /**
     * setLatitude keeps it in mValues as JSON text, so 51.5 becomes "51.5" and null becomes
     * "null".
     */
    @SerializedName("latitude")
    private Double mLatitude;

    @SerializedName("longitude")
    @ColumnInfo(name = "longitude") private Double mLongitude;

    @SerializedName("localTime")
    @ColumnInfo(name = "local_time") private String mLocalTime;

    /**
     * Kept in mValues and the parcel as the constant's name().
     */
    @SerializedName("LocalFileMediaState")
    @ColumnInfo(name = "local_file_media_state") private LocalFileMediaState mLocalFileMediaState;

    @SerializedName("LocalFileMediaID")
    @ColumnInfo(name = "local_file_media_id") private Long mLocalFileMediaId;

    @SerializedName("IsPrint")
    @ColumnInfo(name = "is_print") private boolean mIsPrint;

    @SerializedName("SkewyPrintUrl")
    @ColumnInfo(name = "skewy_print_url") private String mSkewyPrintUrl;

    /**
     * Always written to JSON, even when 0.
     */
    @SerializedName("Quantity")
    @ColumnInfo(name = "quantity") private int mQuantity;

    /**
     * Always written to JSON; the cursor reads it as a non-zero integer test.
     */
    @SerializedName("selected")
    @ColumnInfo(name = "selected") private boolean mSelected;

    @SerializedName("excluded")
    @ColumnInfo(name = "excluded") private boolean mExcluded;

    /**
     * Read as a plain int from the cursor and always written to JSON.
     */
    @SerializedName("position")
    @ColumnInfo(name = "position") private int mPosition;

    /**
     * Starts at NORMAL; a JSON null or a null written to a parcel leaves this value, and its
     * setter never touches mValues.
     */
    @SerializedName("PageLayoutType")
    @ColumnInfo(name = "page_layout_type") private PageLayoutType mPageLayoutType = PageLayoutType.NORMAL;

    @SerializedName("SkewyPageUrl")
    private String mSkewyPageUrl;

    @SerializedName("IsSpread")
    private boolean mIsSpread;

    /**
     * Three states: null means no value came in, and write then leaves the key out.
     */
    @SerializedName("IsCopiedToCdn")
    private Boolean mIsCopiedToCdn;

    /**
     * Cells are found by each item's own index, not by list position; see getCollageMediaAtIndex.
     */
    @SerializedName("CollageMediaItems")
    private List<CollageMedia> mCollageMediaItems;

    /**
     * Set from JSON or a parcel; its setter leaves mValues alone.
     */
    @SerializedName("ContinuationMomentId")
    private Long mContinuationMomentId;

    @SerializedName("PreviousMomentId")
    private Long mPreviousMomentId;

    @SerializedName("LowResWarning")
    private boolean mLowResWarning;

    /**
     * hasCaptionPage compares this field with CAPTION_PAGE.
     */
    @SerializedName("CaptionType")
    private CaptionType mCaptionType;

    /**
     * Read from JSON through the List<Long> adapter.
     */
    @SerializedName("SimilarMomentIds")
    private List<Long> mSimilarMomentIds;

    /** Drop markers of the page grid while a page is dragged; not stored or sent. */
    private transient boolean mHighlightLeft;
    /**
     * Right-side counterpart of mHighlightLeft.
     */
    private transient boolean mHighlightRight;

    /**
     * Carried in a parcel as a Parcelable and in JSON through its own adapter.
     */
    @SerializedName("PhotoSpreadPositionalData")
    private SpreadPositionalData mPhotoSpreadPositionalData;

    /**
     * Crosses a parcel through writeSerializable and readSerializable, not by name.
     */
    @SerializedName("InteractiveMomentState")
    private InteractiveMomentState mInteractiveMomentState;

    @SerializedName("CaptionHidden")
    private boolean mCaptionHidden;

    /** The collage page's layout, loaded on its own (PageTemplateLayoutResponse); stored, not sent. */
    @ColumnInfo(name = "page_layout_template") private MomentLayout mPageLayoutTemplate;

    /**
     * Built per instance by getGson and used by the setters and the cursor constructor to turn
     * values into JSON text and back; transient so Gson does not serialize it.
     */
    private transient Gson mGson;

    /**
     * Used by the adapter's read; mValues and mGson must exist before any setter runs, because
     * every stored setter writes to both.
     */
    public Moment() {
        mValues = new ContentValues();
        mGson = getGson();
    }

    /**
     * Reads the row the cursor currently points at, without moving it; each column is taken only
     * when shouldSet passes, so an absent or NULL column leaves its field at its default.
     */
    public Moment(Cursor cursor, boolean withTableName, Set<String> projection) {
        mValues = new ContentValues();
        mGson = getGson();

        // With withTableName the backticks are stripped and the prefix is moment_, so id is looked
        // up as moment_id and the row id as moment__id, with two underscores; the projection must
        // then hold prefixed names.
        String tablePrefix = "";
        if (withTableName) {
            tablePrefix = "`moment`".replace("`", "") + "_";
        }

        // Row id check
        if (shouldSet(cursor, projection, tablePrefix + "_id")) {
            // The row id is a plain integer column, so no JSON parsing is needed.
            long rowId = cursor.getLong(cursor.getColumnIndex(tablePrefix + "_id"));
            setRowId(rowId);
        }

        // ID check
        if (shouldSet(cursor, projection, tablePrefix + "id")) {
            // Numbers that may be null are stored as JSON text, so the string is parsed with Gson:
            // "42" gives 42, and the text null, which is not SQL NULL and so passes shouldSet,
            // gives a null id.
            Long id = mGson.fromJson(cursor.getString(cursor.getColumnIndex(tablePrefix + "id")), Long.class);
            setId(id);
        }

        // Group ID check
        if (shouldSet(cursor, projection, tablePrefix + "group_id")) {
            Long groupId = mGson.fromJson(cursor.getString(cursor.getColumnIndex(tablePrefix + "group_id")), Long.class);
            setGroupId(groupId);
        }

        // Book ID check
        if (shouldSet(cursor, projection, tablePrefix + "book_id")) {
            // Text columns are read as they are.
            String bookId = cursor.getString(cursor.getColumnIndex(tablePrefix + "book_id"));
            setBookId(bookId);
        }

        // Volume number check
        if (shouldSet(cursor, projection, tablePrefix + "volume_number")) {
            Integer volumeNumber = mGson.fromJson(cursor.getString(cursor.getColumnIndex(tablePrefix + "volume_number")), Integer.class);
            setVolumeNumber(volumeNumber);
        }

        // Item type check
        if (shouldSet(cursor, projection, tablePrefix + "item_type")) {
            // The stored text is matched against each constant's toString before valueOf; text
            // that matches none leaves mItemType null instead of throwing.
            String itemTypeString = cursor.getString(cursor.getColumnIndex(tablePrefix + "item_type"));
            for (MomentItemType value : MomentItemType.values()) {
                if (value.toString().equals(itemTypeString)) {
                    setItemType(MomentItemType.valueOf(itemTypeString));
                    break;
                }
            }
        }

        // Person check
        if (shouldSet(cursor, projection, tablePrefix + "person")) {
            // The column holds the person as JSON, built by setPerson.
            Person person = mGson.fromJson(cursor.getString(cursor.getColumnIndex(tablePrefix + "person")), Person.class);
            setPerson(person);
        }

        // Date check
        if (shouldSet(cursor, projection, tablePrefix + "date")) {
            Date date = mGson.fromJson(cursor.getString(cursor.getColumnIndex(tablePrefix + "date")), Date.class);
            setDate(date);
        }

        // Text check
        if (shouldSet(cursor, projection, tablePrefix + "text")) {
            String text = cursor.getString(cursor.getColumnIndex(tablePrefix + "text"));
            setText(text);
        }

        // Media ID check
        if (shouldSet(cursor, projection, tablePrefix + "media_id")) {
            Long mediaId = mGson.fromJson(cursor.getString(cursor.getColumnIndex(tablePrefix + "media_id")), Long.class);
            setMediaId(mediaId);
        }

        // Media check
        if (shouldSet(cursor, projection, tablePrefix + "media")) {
            // Parsed from the JSON text that setMedia stored.
            Media media = mGson.fromJson(cursor.getString(cursor.getColumnIndex(tablePrefix + "media")), Media.class);
            setMedia(media);
        }

        // Media photo uri check
        if (shouldSet(cursor, projection, tablePrefix + "media_photo_uri")) {
            String mediaPhotoUri = cursor.getString(cursor.getColumnIndex(tablePrefix + "media_photo_uri"));
            setMediaPhotoUri(mediaPhotoUri);
        }

        // Media file name check
        if (shouldSet(cursor, projection, tablePrefix + "media_file_name")) {
            String mediaFileName = cursor.getString(cursor.getColumnIndex(tablePrefix + "media_file_name"));
            setMediaFileName(mediaFileName);
        }

        // Media source check
        if (shouldSet(cursor, projection, tablePrefix + "media_source")) {
            // Same matching as the item type: no match leaves the media source null.
            String mediaSourceString = cursor.getString(cursor.getColumnIndex(tablePrefix + "media_source"));
            for (MediaSourceType value : MediaSourceType.values()) {
                if (value.toString().equals(mediaSourceString)) {
                    setMediaSource(MediaSourceType.valueOf(mediaSourceString));
                    break;
                }
            }
        }

        // Is in auto book check
        if (shouldSet(cursor, projection, tablePrefix + "is_in_auto_book")) {
            // The flag is held as an integer; any non-zero value counts as true, so 1 and 2 both
            // give true.
            boolean isInAutoBook = cursor.getInt(cursor.getColumnIndex(tablePrefix + "is_in_auto_book")) != 0;
            setIsInAutoBook(isInAutoBook);
        }

        // Auto page ID check
        if (shouldSet(cursor, projection, tablePrefix + "auto_page_id")) {
            String autoPageId = cursor.getString(cursor.getColumnIndex(tablePrefix + "auto_page_id"));
            setAutoPageId(autoPageId);
        }

        // Is locked check
        if (shouldSet(cursor, projection, tablePrefix + "is_locked")) {
            boolean isLocked = cursor.getInt(cursor.getColumnIndex(tablePrefix + "is_locked")) != 0;
            setIsLocked(isLocked);
        }

        // Is note check
        if (shouldSet(cursor, projection, tablePrefix + "is_note")) {
            boolean isNote = cursor.getInt(cursor.getColumnIndex(tablePrefix + "is_note")) != 0;
            setIsNote(isNote);
        }

        // Is continuation
        if (shouldSet(cursor, projection, tablePrefix + "is_continuation")) {
            boolean isContinuation = cursor.getInt(cursor.getColumnIndex(tablePrefix + "is_continuation")) != 0;
            setIsContinuation(isContinuation);
        }

        // Is cover check
        if (shouldSet(cursor, projection, tablePrefix + "is_cover")) {
            boolean isCover = cursor.getInt(cursor.getColumnIndex(tablePrefix + "is_cover")) != 0;
            setIsCover(isCover);
        }
        // Latitude check
        if (shouldSet(cursor, projection, tablePrefix + "latitude")) {
            // Parsed back from JSON text, so "51.5" gives 51.5.
            Double latitude = mGson.fromJson(cursor.getString(cursor.getColumnIndex(tablePrefix + "latitude")), Double.class);
            setLatitude(latitude);
        }

        // Longitude check
        if (shouldSet(cursor, projection, tablePrefix + "longitude")) {
            Double longitude = mGson.fromJson(cursor.getString(cursor.getColumnIndex(tablePrefix + "longitude")), Double.class);
            setLongitude(longitude);
        }

        // Local time check
        if (shouldSet(cursor, projection, tablePrefix + "local_time")) {
            String localTime = cursor.getString(cursor.getColumnIndex(tablePrefix + "local_time"));
            setLocalTime(localTime);
        }

        // Local file media state check
        if (shouldSet(cursor, projection, tablePrefix + "local_file_media_state")) {
            // Same toString match as the other enums; unknown text leaves the state null.
            String localFileMediaStateString = cursor.getString(cursor.getColumnIndex(tablePrefix + "local_file_media_state"));
            for (LocalFileMediaState value : LocalFileMediaState.values()) {
                if (value.toString().equals(localFileMediaStateString)) {
                    setLocalFileMediaState(LocalFileMediaState.valueOf(localFileMediaStateString));
                    break;
                }
            }
        }

        // Local file media Id check
        if (shouldSet(cursor, projection, tablePrefix + "local_file_media_id")) {
            // Parsed from JSON text like the other nullable ids.
            Long localFileMediaId = mGson.fromJson(cursor.getString(cursor.getColumnIndex(tablePrefix + "local_file_media_id")), Long.class);
            setLocalFileMediaId(localFileMediaId);
        }

        // Is print check
        if (shouldSet(cursor, projection, tablePrefix + "is_print")) {
            boolean isPrint = cursor.getInt(cursor.getColumnIndex(tablePrefix + "is_print")) != 0;
            setIsPrint(isPrint);
        }

        // Skewy print url check
        if (shouldSet(cursor, projection, tablePrefix + "skewy_print_url")) {
            String skewyPrintUrl = cursor.getString(cursor.getColumnIndex(tablePrefix + "skewy_print_url"));
            setSkewyPrintUrl(skewyPrintUrl);
        }

        // Quantity check
        if (shouldSet(cursor, projection, tablePrefix + "quantity")) {
            // Read as a plain int.
            int quantity = cursor.getInt(cursor.getColumnIndex(tablePrefix + "quantity"));
            setQuantity(quantity);
        }

        // Selected check
        if (shouldSet(cursor, projection, tablePrefix + "selected")) {
            boolean selected = cursor.getInt(cursor.getColumnIndex(tablePrefix + "selected")) != 0;
            setSelected(selected);
        }

        // Excluded check
        if (shouldSet(cursor, projection, tablePrefix + "excluded")) {
            boolean excluded = cursor.getInt(cursor.getColumnIndex(tablePrefix + "excluded")) != 0;
            setExcluded(excluded);
        }

        // Position check
        if (shouldSet(cursor, projection, tablePrefix + "position")) {
            // Last column read here; fields after it keep their initial values, so mPageLayoutType
            // stays NORMAL after a cursor load.
            int position = cursor.getInt(cursor.getColumnIndex(tablePrefix + "position"));
            setPosition(position);
        }


    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one must go in
     * at the same place in the other, or every later read gets the wrong value.
     */
    public Moment(Parcel in) {
        mValues = new ContentValues();
        mGson = getGson();

        // Written straight into the field, so unlike setRowId this leaves _id out of mValues.
        mRowId = in.readLong();
        // Boxed numbers travel as Serializable, so a null id comes back as null.
        setId((Long) in.readSerializable());
        setGroupId((Long) in.readSerializable());
        setBookId(in.readString());
        setVolumeNumber((Integer) in.readSerializable());
        // Enums travel by name(); a null was written as a null string, so the setter is skipped
        // and the field stays null.
        String itemTypeString = in.readString();
        if (itemTypeString != null) {
            setItemType(MomentItemType.valueOf(itemTypeString));
        }
        // Nested Parcelables need their class loader to be rebuilt.
        setPerson((Person) in.readParcelable(Person.class.getClassLoader()));
        setDate((Date) in.readParcelable(Date.class.getClassLoader()));
        setText(in.readString());
        setMediaId((Long) in.readSerializable());
        setMedia((Media) in.readParcelable(Media.class.getClassLoader()));
        setMediaPhotoUri(in.readString());
        setMediaFileName(in.readString());
        String mediaSourceString = in.readString();
        if (mediaSourceString != null) {
            setMediaSource(MediaSourceType.valueOf(mediaSourceString));
        }
        // Flags were written as 1 or 0.
        setIsInAutoBook(in.readInt() == 1);
        setAutoPageId(in.readString());
        setIsLocked(in.readInt() == 1);
        setIsNote(in.readInt() == 1);
        setIsContinuation(in.readInt() == 1);
        setIsCover(in.readInt() == 1);
        setLatitude((Double) in.readSerializable());
        setLongitude((Double) in.readSerializable());
        setLocalTime(in.readString());
        String localFileMediaStateString = in.readString();
        if (localFileMediaStateString != null) {
            setLocalFileMediaState(LocalFileMediaState.valueOf(localFileMediaStateString));
        }
        setLocalFileMediaId((Long) in.readSerializable());
        setIsPrint(in.readInt() == 1);
        setSkewyPrintUrl(in.readString());
        setQuantity(in.readInt());
        setSelected(in.readInt() == 1);
        setExcluded(in.readInt() == 1);
        setPosition(in.readInt());
        {
            // A null type was written as a null string; skipping the setter leaves the NORMAL
            // initializer, so a null PageLayoutType comes back as NORMAL.
            String temp = in.readString();
            if (temp != null) setPageLayoutType(PageLayoutType.valueOf(temp));
        }
        setSkewyPageUrl(in.readString());
        setIsSpread(in.readInt() == 1);
        setIsCopiedToCdn((Boolean) in.readSerializable());
        // Entries are rebuilt with CollageMedia.CREATOR; a list written as null comes back as
        // null.
        setCollageMediaItems(in.createTypedArrayList(CollageMedia.CREATOR));
        setPageLayoutTemplate(in.readParcelable(MomentLayout.class.getClassLoader()));
        setContinuationMomentId((Long) in.readSerializable());
        setPhotoSpreadPositionalData(in.readParcelable(SpreadPositionalData.class.getClassLoader()));
        // Matches the writeSerializable of the enum in writeToParcel.
        setInteractiveMomentState((InteractiveMomentState) in.readSerializable());
        setCaptionHidden(in.readInt() == 1);
    }

    /**
     * Builds a moment for new content; the setters record each argument in mValues, a null number
     * as the JSON text null and a null string as a null value, while id, date and media stay
     * unset.
     */
    public Moment(Long mediaId, String text, Person person, Double latitude, Double longitude, String localTime, MomentItemType itemType) {
        mValues = new ContentValues();
        mGson = getGson();

        setMediaId(mediaId);
        setText(text);
        setPerson(person);
        setLatitude(latitude);
        setLongitude(longitude);
        setLocalTime(localTime);
        setItemType(itemType);
    }

    /**
     * With no projection, every column that exists and is not NULL is read.
     */
    public Moment(Cursor cursor) {
        this(cursor, false, null);
    }

    /**
     * Projection names must match the unprefixed column names, such as text or media_id.
     */
    public Moment(Cursor cursor, Set<String> projection) {
        this(cursor, false, projection);
    }

    /**
     * True only when the column exists, is not NULL and is allowed by the projection, where a null
     * projection allows all. The -1 check runs first, so isNull is never called with a missing
     * index; for example a projection of {"text"} reads only text even if id is present.
     */
    private boolean shouldSet(Cursor cursor, Set<String> projection, String columnName) {
        return cursor.getColumnIndex(columnName) != -1 &&
               !cursor.isNull(cursor.getColumnIndex(columnName)) &&
                (projection == null || projection.contains(columnName));
    }

    /**
     * Zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the order the Parcel constructor reads; flags are passed on to the nested
     * Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Row id first, matching the first read in the Parcel constructor.
        dest.writeLong(mRowId);
        // writeSerializable keeps the boxed Long, null included.
        dest.writeSerializable(getId());
        dest.writeSerializable(getGroupId());
        dest.writeString(getBookId());
        dest.writeSerializable(getVolumeNumber());
        // Enums are written by name() or as a null string, which the reader checks before valueOf.
        dest.writeString(getItemType() != null ? getItemType().name() : null);
        dest.writeParcelable(getPerson(), flags);
        dest.writeParcelable(getDate(), flags);
        dest.writeString(getText());
        dest.writeSerializable(getMediaId());
        dest.writeParcelable(getMedia(), flags);
        dest.writeString(getMediaPhotoUri());
        dest.writeString(getMediaFileName());
        dest.writeString(getMediaSource() != null ? getMediaSource().name() : null);
        // Flags as 1 or 0, read back with == 1.
        dest.writeInt(getIsInAutoBook() ? 1 : 0);
        dest.writeString(getAutoPageId());
        dest.writeInt(getIsLocked() ? 1 : 0);
        dest.writeInt(getIsNote() ? 1 : 0);
        dest.writeInt(getIsContinuation() ? 1 : 0);
        dest.writeInt(getIsCover() ? 1 : 0);
        dest.writeSerializable(getLatitude());
        dest.writeSerializable(getLongitude());
        dest.writeString(getLocalTime());
        dest.writeString(getLocalFileMediaState() != null ? getLocalFileMediaState().name() : null);
        dest.writeSerializable(getLocalFileMediaId());
        dest.writeInt(getIsPrint() ? 1 : 0);
        dest.writeString(getSkewyPrintUrl());
        dest.writeInt(getQuantity());
        dest.writeInt(getSelected() ? 1 : 0);
        dest.writeInt(getExcluded() ? 1 : 0);
        dest.writeInt(getPosition());
        // A null here comes back as NORMAL because the reader skips null.
        dest.writeString(getPageLayoutType() != null ? getPageLayoutType().name() : null);
        dest.writeString(getSkewyPageUrl());
        dest.writeInt(getIsSpread() ? 1 : 0);
        dest.writeSerializable(getIsCopiedToCdn());
        // A null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(getCollageMediaItems());
        dest.writeParcelable(getPageLayoutTemplate(), flags);
        dest.writeSerializable(getContinuationMomentId());
        dest.writeParcelable(getPhotoSpreadPositionalData(), flags);
        dest.writeSerializable(getInteractiveMomentState());
        dest.writeInt(getCaptionHidden() ? 1 : 0);
    }

    /**
     * Keeps the field and the _id entry of mValues in step.
     */
    public final void setRowId(long rowId) {
        mRowId = rowId;
        mValues.put("_id", rowId);
    }

    /**
     * Stores the id as JSON text, 42 as "42" and null as "null", the form the cursor constructor
     * parses.
     */
    public final void setId(Long id) {
        mId = id;
        mValues.put("id", mGson.toJson(id));
    }

    public final void setGroupId(Long groupId) {
        mGroupId = groupId;
        mValues.put("group_id", mGson.toJson(groupId));
    }

    public final void setBookId(String bookId) {
        mBookId = bookId;
        mValues.put("book_id", bookId);
    }

    public final void setVolumeNumber(Integer volumeNumber) {
        mVolumeNumber = volumeNumber;
        mValues.put("volume_number", mGson.toJson(volumeNumber));
    }

    /**
     * Puts the name or a null value; a null reaches the table as SQL NULL, which shouldSet later
     * skips.
     */
    public final void setItemType(MomentItemType itemType) {
        mItemType = itemType;
        mValues.put("item_type", itemType != null ? itemType.name() : null);
    }

    /**
     * The whole person becomes one JSON string in mValues.
     */
    public final void setPerson(Person person) {
        mPerson = person;
        mValues.put("person", mGson.toJson(person));
    }

    public final void setDate(Date date) {
        mDate = date;
        mValues.put("date", mGson.toJson(date));
    }

    public final void setText(String text) {
        mText = text;
        mValues.put("text", text);
    }

    /**
     * Same JSON text form as setId, so a null media id is kept as "null".
     */
    public final void setMediaId(Long mediaId) {
        mMediaId = mediaId;
        mValues.put("media_id", mGson.toJson(mediaId));
    }

    /**
     * The media is stored as one JSON string, which the cursor constructor turns back into a
     * Media.
     */
    public final void setMedia(Media media) {
        mMedia = media;
        mValues.put("media", mGson.toJson(media));
    }

    public final void setMediaPhotoUri(String mediaPhotoUri) {
        mMediaPhotoUri = mediaPhotoUri;
        mValues.put("media_photo_uri", mediaPhotoUri);
    }

    public final void setMediaFileName(String mediaFileName) {
        mMediaFileName = mediaFileName;
        mValues.put("media_file_name", mediaFileName);
    }

    /**
     * Stored by name(), the form the cursor constructor compares against toString.
     */
    public final void setMediaSource(MediaSourceType mediaSource) {
        mMediaSource = mediaSource;
        mValues.put("media_source", mediaSource != null ? mediaSource.name() : null);
    }

    /**
     * Put as a Boolean, which the table holds as an integer.
     */
    public final void setIsInAutoBook(boolean isInAutoBook) {
        mIsInAutoBook = isInAutoBook;
        mValues.put("is_in_auto_book", isInAutoBook);
    }

    public final void setAutoPageId(String autoPageId) {
        mAutoPageId = autoPageId;
        mValues.put("auto_page_id", autoPageId);
    }

    public final void setIsLocked(boolean isLocked) {
        mIsLocked = isLocked;
        mValues.put("is_locked", isLocked);
    }

    public final void setIsNote(boolean isNote) {
        mIsNote = isNote;
        mValues.put("is_note", isNote);
    }

    public final void setIsContinuation(boolean isContinuation) {
        mIsContinuation = isContinuation;
        mValues.put("is_continuation", isContinuation);
    }

    public final void setIsCover(boolean isCover) {
        mIsCover = isCover;
        mValues.put("is_cover", isCover);
    }

    /**
     * JSON text, so 51.5 becomes "51.5".
     */
    public final void setLatitude(Double latitude) {
        mLatitude = latitude;
        mValues.put("latitude", mGson.toJson(latitude));
    }

    public final void setLongitude(Double longitude) {
        mLongitude = longitude;
        mValues.put("longitude", mGson.toJson(longitude));
    }

    public final void setLocalTime(String localTime) {
        mLocalTime = localTime;
        mValues.put("local_time", localTime);
    }

    public final void setLocalFileMediaState(LocalFileMediaState localFileMediaState) {
        mLocalFileMediaState = localFileMediaState;
        mValues.put("local_file_media_state", localFileMediaState != null ? localFileMediaState.name() : null);
    }

    public final void setLocalFileMediaId(Long localFileMediaId) {
        mLocalFileMediaId = localFileMediaId;
        mValues.put("local_file_media_id", mGson.toJson(localFileMediaId));
    }

    public final void setIsPrint(boolean isPrint) {
        mIsPrint = isPrint;
        mValues.put("is_print", isPrint);
    }

    public final void setSkewyPrintUrl(String skewyPrintUrl) {
        mSkewyPrintUrl = skewyPrintUrl;
        mValues.put("skewy_print_url", skewyPrintUrl);
    }

    /**
     * Put as a plain int with no JSON step.
     */
    public final void setQuantity(int quantity) {
        mQuantity = quantity;
        mValues.put("quantity", quantity);
    }

    public final void setSelected(boolean selected) {
        mSelected = selected;
        mValues.put("selected", selected);
    }

    public final void setExcluded(boolean excluded) {
        mExcluded = excluded;
        mValues.put("excluded", excluded);
    }

    /**
     * Put as a plain int.
     */
    public final void setPosition(int position) {
        mPosition = position;
        mValues.put("position", position);
    }

    public long getRowId() {
        return mRowId;
    }

    public Long getId() {
        return mId;
    }

    public Long getGroupId() {
        return mGroupId;
    }

    public String getBookId() {
        return mBookId;
    }

    public Integer getVolumeNumber() {
        return mVolumeNumber;
    }

    public MomentItemType getItemType() {
        return mItemType;
    }

    public Person getPerson() {
        return mPerson;
    }

    public Date getDate() {
        return mDate;
    }

    public String getText() {
        return mText;
    }

    public Long getMediaId() {
        return mMediaId;
    }

    public Media getMedia() {
        return mMedia;
    }

    public String getMediaPhotoUri() {
        return mMediaPhotoUri;
    }

    public String getMediaFileName() {
        return mMediaFileName;
    }

    public MediaSourceType getMediaSource() {
        return mMediaSource;
    }

    public boolean getIsInAutoBook() {
        return mIsInAutoBook;
    }

    public String getAutoPageId() {
        return mAutoPageId;
    }

    public boolean getIsLocked() {
        return mIsLocked;
    }

    public boolean getIsNote() {
        return mIsNote;
    }

    public boolean getIsContinuation() {
        return mIsContinuation;
    }

    // The flags as calls, the form the page screens use.
    @Ignore
    public boolean isLocked() {
        return mIsLocked;
    }

    @Ignore
    public boolean isNote() {
        return mIsNote;
    }

    @Ignore
    public boolean isContinuation() {
        return mIsContinuation;
    }

    /**
     * This setter and all the setters below change only the field; their values never reach
     * mValues or getContentValues.
     */
    public final void setPageLayoutType(PageLayoutType pageLayoutType) {
        mPageLayoutType = pageLayoutType;
    }

    public PageLayoutType getPageLayoutType() {
        return mPageLayoutType;
    }

    public final void setSkewyPageUrl(String skewyPageUrl) {
        mSkewyPageUrl = skewyPageUrl;
    }

    public String getSkewyPageUrl() {
        return mSkewyPageUrl;
    }

    public final void setIsSpread(boolean isSpread) {
        mIsSpread = isSpread;
    }

    public boolean getIsSpread() {
        return mIsSpread;
    }

    public final void setIsCopiedToCdn(Boolean isCopiedToCdn) {
        mIsCopiedToCdn = isCopiedToCdn;
    }

    public Boolean getIsCopiedToCdn() {
        return mIsCopiedToCdn;
    }

    /**
     * The list is kept as given, so later changes the caller makes to it show here.
     */
    public final void setCollageMediaItems(List<CollageMedia> collageMediaItems) {
        mCollageMediaItems = collageMediaItems;
    }

    public List<CollageMedia> getCollageMediaItems() {
        return mCollageMediaItems;
    }

    /**
     * getPageLayoutImageItemRectAtIndex reads its image rects from this template.
     */
    public final void setPageLayoutTemplate(MomentLayout pageLayoutTemplate) {
        mPageLayoutTemplate = pageLayoutTemplate;
    }

    public MomentLayout getPageLayoutTemplate() {
        return mPageLayoutTemplate;
    }

    public final void setContinuationMomentId(Long continuationMomentId) {
        mContinuationMomentId = continuationMomentId;
    }

    public Long getContinuationMomentId() {
        return mContinuationMomentId;
    }

    public final void setPhotoSpreadPositionalData(SpreadPositionalData photoSpreadPositionalData) {
        mPhotoSpreadPositionalData = photoSpreadPositionalData;
    }

    public SpreadPositionalData getPhotoSpreadPositionalData() {
        return mPhotoSpreadPositionalData;
    }

    public final void setInteractiveMomentState(InteractiveMomentState interactiveMomentState) {
        mInteractiveMomentState = interactiveMomentState;
    }

    public InteractiveMomentState getInteractiveMomentState() {
        return mInteractiveMomentState;
    }

    public final void setCaptionHidden(boolean captionHidden) {
        mCaptionHidden = captionHidden;
    }

    public boolean getCaptionHidden() {
        return mCaptionHidden;
    }

    /** The full-size URL of the moment's photo, or null without one. */
    public String getFullUrl() {
        return mMedia != null && mMedia.getPhoto() != null ? mMedia.getPhoto().getFullUrl() : null;
    }

    public final void setPreviousMomentId(Long previousMomentId) {
        mPreviousMomentId = previousMomentId;
    }

    public Long getPreviousMomentId() {
        return mPreviousMomentId;
    }

    public final void setLowResWarning(boolean lowResWarning) {
        mLowResWarning = lowResWarning;
    }

    public boolean getLowResWarning() {
        return mLowResWarning;
    }

    public final void setCaptionType(CaptionType captionType) {
        mCaptionType = captionType;
    }

    public CaptionType getCaptionType() {
        return mCaptionType;
    }

    public final void setSimilarMomentIds(List<Long> similarMomentIds) {
        mSimilarMomentIds = similarMomentIds;
    }

    public List<Long> getSimilarMomentIds() {
        return mSimilarMomentIds;
    }

    /**
     * Changes only the transient field; nothing else stores it.
     */
    public final void setHighlightLeft(boolean highlightLeft) {
        mHighlightLeft = highlightLeft;
    }

    public boolean getHighlightLeft() {
        return mHighlightLeft;
    }

    public final void setHighlightRight(boolean highlightRight) {
        mHighlightRight = highlightRight;
    }

    public boolean getHighlightRight() {
        return mHighlightRight;
    }

    /** The feed-size URL of the moment's photo, or null without one. */
    public String getFeedUrl() {
        return mMedia != null && mMedia.getPhoto() != null ? mMedia.getPhoto().getFeedUrl() : null;
    }

    /** The collage cell at this layout index; null when the cell is empty. */
    public CollageMedia getCollageMediaAtIndex(int index) {
        if (mCollageMediaItems == null) return null;
        // Searches by each item's own index, not by list position; items with a null index are
        // passed over and the first match wins, so with indexes 2 and 0, index 0 returns the
        // second item.
        for (CollageMedia item : mCollageMediaItems) {
            if (item.getIndex() != null && item.getIndex() == index) return item;
        }
        return null;
    }

    /** The media id of the collage cell at this layout index; null when the cell is empty. */
    public Long getCollageMediaIdAtIndex(int index) {
        if (mCollageMediaItems == null) return null;
        for (CollageMedia item : mCollageMediaItems) {
            // Same search as getCollageMediaAtIndex; a matched item whose media id is null also
            // yields null.
            if (item.getIndex() != null && item.getIndex() == index) return item.getMediaId();
        }
        return null;
    }

    /** The rect of the layout's image item at this index; null without a layout or such an item. */
    public Rect getPageLayoutImageItemRectAtIndex(int index) {
        return mPageLayoutTemplate != null ? mPageLayoutTemplate.getImageItemRectAtIndex(index) : null;
    }

    public boolean getIsCover() {
        return mIsCover;
    }

    public boolean getFullBleed() {
        return mFullBleed;
    }

    public final void setFullBleed(boolean fullBleed) {
        mFullBleed = fullBleed;
    }

    /**
     * True when the caption goes on its own page (the continuation moment).
     */
    public boolean hasCaptionPage() {
        return mCaptionType == CaptionType.CAPTION_PAGE;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public String getLocalTime() {
        return mLocalTime;
    }

    public LocalFileMediaState getLocalFileMediaState() {
        return mLocalFileMediaState;
    }

    public Long getLocalFileMediaId() {
        return mLocalFileMediaId;
    }

    public boolean getIsPrint() {
        return mIsPrint;
    }

    public String getSkewyPrintUrl() {
        return mSkewyPrintUrl;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public boolean getSelected() {
        return mSelected;
    }

    public boolean getExcluded() {
        return mExcluded;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Holds only keys whose setters ran; a fresh Moment() gives an empty map.
     */
    public ContentValues getContentValues() {
        return mValues;
    }

    /**
     * One Moment per row, starting from the first; a null or empty cursor gives an empty list, and
     * the cursor is left past its last row and stays open.
     */
    public static List<Moment> listFromCursor(Cursor cursor, Set<String> projection) {
        List<Moment> itemList = new ArrayList<>();

        if (cursor != null && cursor.moveToFirst()) {
            do {
                itemList.add(new Moment(cursor, projection));
            } while (cursor.moveToNext());
        }

        return itemList;
    }

    public static List<Moment> listFromCursor(Cursor cursor) {
        return listFromCursor(cursor, null);
    }

    /**
     * The Android parcel machinery finds this public static CREATOR to rebuild moments and arrays
     * of them.
     */
    public static final Creator<Moment> CREATOR = new Creator<Moment>() {
        @Override
        public Moment createFromParcel(Parcel source) {
            return new Moment(source);
        }

        @Override
        public Moment[] newArray(int size) {
            return new Moment[size];
        }
    };

    /**
     * A new Gson on every call with ModelAdapterFactory's adapters registered; each Moment builds
     * its own.
     */
    private Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create())
                .create();
    }

    /**
     * Moments with ids are equal when the ids match, whatever their other fields; if either id is
     * null only the same instance is equal. So ids 5 and 5 match, while id 5 and null match only
     * for one object.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Moment) {
            if (mId != null && ((Moment) o).getId() != null) {
                return mId.longValue() == ((Moment) o).getId().longValue();
            } else {
                return this == o;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return mId != null ? mId.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the id, so moments without one print as ID: null.
        return "Moment (ID: " + mId + ")";
    }

    /**
     * Reads and writes a moment as JSON by hand under the server's key names; each field goes
     * through a delegate adapter taken from the Gson passed in.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Moment> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<MomentItemType> mMomentItemTypeAdapter;
        private final TypeAdapter<Person> mPersonAdapter;
        private final TypeAdapter<Date> mDateAdapter;
        private final TypeAdapter<Media> mMediaAdapter;
        private final TypeAdapter<MediaSourceType> mMediaSourceTypeAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<Double> mDoubleAdapter;
        private final TypeAdapter<LocalFileMediaState> mLocalFileMediaStateAdapter;
        private final TypeAdapter<PageLayoutType> mPageLayoutTypeAdapter;
        private final TypeAdapter<List<CollageMedia>> mCollageMediaListAdapter;
        private final TypeAdapter<SpreadPositionalData> mSpreadPositionalDataAdapter;
        private final TypeAdapter<InteractiveMomentState> mInteractiveMomentStateAdapter;
        private final TypeAdapter<CaptionType> mCaptionTypeAdapter;
        private final TypeAdapter<List<Long>> mLongListAdapter;

        /**
         * The lists need TypeTokens so their element types survive erasure, which List.class alone
         * would lose.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
            mMomentItemTypeAdapter = gson.getAdapter(MomentItemType.class);
            mPersonAdapter = gson.getAdapter(Person.class);
            mDateAdapter = gson.getAdapter(Date.class);
            mMediaAdapter = gson.getAdapter(Media.class);
            mMediaSourceTypeAdapter = gson.getAdapter(MediaSourceType.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mDoubleAdapter = gson.getAdapter(Double.class);
            mLocalFileMediaStateAdapter = gson.getAdapter(LocalFileMediaState.class);
            mPageLayoutTypeAdapter = gson.getAdapter(PageLayoutType.class);
            mCollageMediaListAdapter = gson.getAdapter(new TypeToken<List<CollageMedia>>() {});
            mSpreadPositionalDataAdapter = gson.getAdapter(SpreadPositionalData.class);
            mInteractiveMomentStateAdapter = gson.getAdapter(InteractiveMomentState.class);
            mCaptionTypeAdapter = gson.getAdapter(CaptionType.class);
            mLongListAdapter = gson.getAdapter(new TypeToken<List<Long>>() {});
        }

        @Override
        public Moment read(JsonReader in) throws IOException {
            Moment item = null;

            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    // Built with the plain constructor so each setter below also fills mValues.
                    item = new Moment();

                    in.beginObject();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // Null values are skipped before the switch: setters taking int or boolean
                        // would throw when unboxing null, and nullable fields keep their defaults,
                        // so "PageLayoutType": null leaves NORMAL.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        // Keys must match the @SerializedName spellings, mixed case included; any
                        // other key falls to default and is skipped.
                        switch (name) {
                            case "ID":
                                item.setId(mLongAdapter.read(in));
                                break;

                            case "group_id":
                                item.setGroupId(mLongAdapter.read(in));
                                break;

                            case "book_id":
                                item.setBookId(mStringAdapter.read(in));
                                break;

                            case "volume_number":
                                item.setVolumeNumber(mIntegerAdapter.read(in));
                                break;

                            case "ItemType":
                                item.setItemType(mMomentItemTypeAdapter.read(in));
                                break;

                            case "Person":
                                item.setPerson(mPersonAdapter.read(in));
                                break;

                            case "Date":
                                item.setDate(mDateAdapter.read(in));
                                break;

                            case "Text":
                                item.setText(mStringAdapter.read(in));
                                break;

                            case "mediaId":
                                item.setMediaId(mLongAdapter.read(in));
                                break;

                            case "Media":
                                item.setMedia(mMediaAdapter.read(in));
                                break;

                            case "media_photo_uri":
                                item.setMediaPhotoUri(mStringAdapter.read(in));
                                break;

                            case "media_file_name":
                                item.setMediaFileName(mStringAdapter.read(in));
                                break;

                            case "media_source":
                                item.setMediaSource(mMediaSourceTypeAdapter.read(in));
                                break;

                            case "IsInAutoBook":
                                // The Boolean is unboxed into the setter; null never gets here
                                // because of the skip above.
                                item.setIsInAutoBook(mBooleanAdapter.read(in));
                                break;

                            case "AutoPageID":
                                item.setAutoPageId(mStringAdapter.read(in));
                                break;

                            case "IsLocked":
                                item.setIsLocked(mBooleanAdapter.read(in));
                                break;

                            case "IsNote":
                                item.setIsNote(mBooleanAdapter.read(in));
                                break;

                            case "IsContinuation":
                                item.setIsContinuation(mBooleanAdapter.read(in));
                                break;

                            case "IsCover":
                                item.setIsCover(mBooleanAdapter.read(in));
                                break;

                            case "FullBleed":
                                item.setFullBleed(mBooleanAdapter.read(in));
                                break;

                            case "latitude":
                                item.setLatitude(mDoubleAdapter.read(in));
                                break;

                            case "longitude":
                                item.setLongitude(mDoubleAdapter.read(in));
                                break;

                            case "localTime":
                                item.setLocalTime(mStringAdapter.read(in));
                                break;

                            case "LocalFileMediaState":
                                item.setLocalFileMediaState(mLocalFileMediaStateAdapter.read(in));
                                break;

                            case "LocalFileMediaID":
                                item.setLocalFileMediaId(mLongAdapter.read(in));
                                break;

                            case "IsPrint":
                                item.setIsPrint(mBooleanAdapter.read(in));
                                break;

                            case "SkewyPrintUrl":
                                item.setSkewyPrintUrl(mStringAdapter.read(in));
                                break;

                            case "Quantity":
                                // Unboxed into an int; an explicit null was skipped earlier, so
                                // the quantity stays 0.
                                item.setQuantity(mIntegerAdapter.read(in));
                                break;

                            case "selected":
                                item.setSelected(mBooleanAdapter.read(in));
                                break;

                            case "excluded":
                                item.setExcluded(mBooleanAdapter.read(in));
                                break;

                            case "position":
                                item.setPosition(mIntegerAdapter.read(in));
                                break;
                            case "PageLayoutType":
                                item.setPageLayoutType(mPageLayoutTypeAdapter.read(in));
                                break;
                            case "SkewyPageUrl":
                                item.setSkewyPageUrl(mStringAdapter.read(in));
                                break;
                            case "IsSpread":
                                item.setIsSpread(mBooleanAdapter.read(in));
                                break;
                            case "IsCopiedToCdn":
                                item.setIsCopiedToCdn(mBooleanAdapter.read(in));
                                break;
                            case "ContinuationMomentId":
                                item.setContinuationMomentId(mLongAdapter.read(in));
                                break;
                            case "PhotoSpreadPositionalData":
                                item.setPhotoSpreadPositionalData(mSpreadPositionalDataAdapter.read(in));
                                break;
                            case "InteractiveMomentState":
                                item.setInteractiveMomentState(mInteractiveMomentStateAdapter.read(in));
                                break;
                            case "CaptionHidden":
                                item.setCaptionHidden(mBooleanAdapter.read(in));
                                break;
                            case "CollageMediaItems":
                                item.setCollageMediaItems(mCollageMediaListAdapter.read(in));
                                break;
                            case "PreviousMomentId":
                                item.setPreviousMomentId(mLongAdapter.read(in));
                                break;
                            case "LowResWarning":
                                item.setLowResWarning(mBooleanAdapter.read(in));
                                break;
                            case "CaptionType":
                                item.setCaptionType(mCaptionTypeAdapter.read(in));
                                break;
                            case "SimilarMomentIds":
                                item.setSimilarMomentIds(mLongListAdapter.read(in));
                                break;

                            default:
                                // Skips the whole value, nested objects and arrays included.
                                in.skipValue();
                        }
                    }
                    in.endObject();
                }
            } else {
                // Consumes the null so the reader moves on to the next token.
                in.nextNull();
            }

            return item;
        }

        @Override
        public void write(JsonWriter out, Moment value) throws IOException {
            out.beginObject();

            if (value.getId() != null) {
                out.name("ID");
                mLongAdapter.write(out, value.getId());
            }
            if (value.getGroupId() != null) {
                out.name("group_id");
                mLongAdapter.write(out, value.getGroupId());
            }
            if (value.getBookId() != null) {
                out.name("book_id");
                mStringAdapter.write(out, value.getBookId());
            }
            if (value.getVolumeNumber() != null) {
                out.name("volume_number");
                mIntegerAdapter.write(out, value.getVolumeNumber());
            }
            if (value.getItemType() != null) {
                out.name("ItemType");
                mMomentItemTypeAdapter.write(out, value.getItemType());
            }
            if (value.getPerson() != null) {
                out.name("Person");
                mPersonAdapter.write(out, value.getPerson());
            }
            if (value.getDate() != null) {
                out.name("Date");
                mDateAdapter.write(out, value.getDate());
            }
            if (value.getText() != null) {
                out.name("Text");
                mStringAdapter.write(out, value.getText());
            }
            if (value.getMediaId() != null) {
                out.name("mediaId");
                mLongAdapter.write(out, value.getMediaId());
            }
            if (value.getMedia() != null) {
                out.name("Media");
                mMediaAdapter.write(out, value.getMedia());
            }
            if (value.getMediaPhotoUri() != null) {
                out.name("media_photo_uri");
                mStringAdapter.write(out, value.getMediaPhotoUri());
            }
            if (value.getMediaFileName() != null) {
                out.name("media_file_name");
                mStringAdapter.write(out, value.getMediaFileName());
            }
            if (value.getMediaSource() != null) {
                out.name("media_source");
                mMediaSourceTypeAdapter.write(out, value.getMediaSource());
            }

            // Always written, since the field is a primitive.
            out.name("IsInAutoBook");
            mBooleanAdapter.write(out, value.getIsInAutoBook());

            if (value.getAutoPageId() != null) {
                out.name("AutoPageID");
                mStringAdapter.write(out, value.getAutoPageId());
            }

            out.name("IsLocked");
            mBooleanAdapter.write(out, value.getIsLocked());

            out.name("IsNote");
            mBooleanAdapter.write(out, value.getIsNote());

            out.name("IsContinuation");
            mBooleanAdapter.write(out, value.getIsContinuation());

            out.name("IsCover");
            mBooleanAdapter.write(out, value.getIsCover());

            out.name("FullBleed");
            mBooleanAdapter.write(out, value.getFullBleed());

            if (value.getLatitude() != null) {
                out.name("latitude");
                mDoubleAdapter.write(out, value.getLatitude());
            }
            if (value.getLongitude() != null) {
                out.name("longitude");
                mDoubleAdapter.write(out, value.getLongitude());
            }
            if (value.getLocalTime() != null) {
                out.name("localTime");
                mStringAdapter.write(out, value.getLocalTime());
            }
            if (value.getLocalFileMediaState() != null) {
                out.name("LocalFileMediaState");
                mLocalFileMediaStateAdapter.write(out, value.getLocalFileMediaState());
            }
            if (value.getLocalFileMediaId() != null) {
                out.name("LocalFileMediaID");
                mLongAdapter.write(out, value.getLocalFileMediaId());
            }

            out.name("IsPrint");
            mBooleanAdapter.write(out, value.getIsPrint());

            if (value.getSkewyPrintUrl() != null) {
                out.name("SkewyPrintUrl");
                mStringAdapter.write(out, value.getSkewyPrintUrl());
            }

            out.name("Quantity");
            // Written even when 0; the int is boxed for the Integer adapter.
            mIntegerAdapter.write(out, value.getQuantity());

            out.name("selected");
            mBooleanAdapter.write(out, value.getSelected());

            out.name("excluded");
            mBooleanAdapter.write(out, value.getExcluded());

            out.name("position");
            mIntegerAdapter.write(out, value.getPosition());

            // Usually written, since the field starts at NORMAL.
            if (value.getPageLayoutType() != null) {
                out.name("PageLayoutType");
                mPageLayoutTypeAdapter.write(out, value.getPageLayoutType());
            }
            if (value.getSkewyPageUrl() != null) {
                out.name("SkewyPageUrl");
                mStringAdapter.write(out, value.getSkewyPageUrl());
            }
            out.name("IsSpread");
            mBooleanAdapter.write(out, value.getIsSpread());
            // A null leaves the key out, which read treats the same as an explicit null.
            if (value.getIsCopiedToCdn() != null) {
                out.name("IsCopiedToCdn");
                mBooleanAdapter.write(out, value.getIsCopiedToCdn());
            }
            if (value.getContinuationMomentId() != null) {
                out.name("ContinuationMomentId");
                mLongAdapter.write(out, value.getContinuationMomentId());
            }
            if (value.getPhotoSpreadPositionalData() != null) {
                out.name("PhotoSpreadPositionalData");
                mSpreadPositionalDataAdapter.write(out, value.getPhotoSpreadPositionalData());
            }
            if (value.getInteractiveMomentState() != null) {
                out.name("InteractiveMomentState");
                mInteractiveMomentStateAdapter.write(out, value.getInteractiveMomentState());
            }
            out.name("CaptionHidden");
            mBooleanAdapter.write(out, value.getCaptionHidden());
            // A null list leaves the key out; an empty list is written as [].
            if (value.getCollageMediaItems() != null) {
                out.name("CollageMediaItems");
                mCollageMediaListAdapter.write(out, value.getCollageMediaItems());
            }

            // Closes the object opened at the start of write.
            out.endObject();
        }
    }
}
