/*
 * Holds one group record and moves it between four forms: JSON through the nested Gson adapter, an
 * Android Parcel, a database Cursor row, and a ContentValues map for writing rows. Every setter
 * stores its value in the field and also records it in one shared ContentValues under the column
 * name. Whichever path fills the object (JSON read, Parcel, Cursor or direct calls) therefore
 * leaves the values ready to write to the database. Objects, lists and boxed numbers or flags go
 * to columns as Gson JSON text, enums as their constant name, and strings and primitives as they
 * are. The Parcel constructor and writeToParcel must handle the fields in exactly the same order,
 * and the JSON adapter covers only the non-transient fields.
 */
package com.bratevex.model.groups;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.PillColor;
import com.bratevex.models.enums.PillType;
import com.bratevex.models.room.model.ModelAdapterFactory;
import com.bratevex.models.room.model.books.Book;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.media.Media;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.models.room.model.users.Person;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class Group implements Parcelable {

    /**
     * JSON key "ID". The setter stores it in the "id" column as Gson JSON text. It is separate
     * from mRowId, the local row key kept under "_id".
     */
    @SerializedName("ID")
    private Long mId;

    @SerializedName("Title")
    private String mTitle;

    /**
     * Nested objects like this go to their column as Gson JSON text and are decoded by the same
     * kind of Gson instance, built in getGson with ModelAdapterFactory registered.
     */
    @SerializedName("Owner")
    private Person mOwner;

    /**
     * In the Parcel this list is written with writeTypedList and read with createTypedArrayList,
     * so a null list comes back null rather than empty.
     */
    @SerializedName("People")
    private List<Person> mPeople;

    /**
     * Boxed, so it has three states. Null means the value was never given, and the JSON writer
     * omits the key in that case instead of writing false.
     */
    @SerializedName("IsPushOn")
    private Boolean mIsPushOn;

    /**
     * Travels in the Parcel as a typed list of Moment and in its column as a JSON array, decoded
     * through a TypeToken of List of Moment.
     */
    @SerializedName("RecentMoments")
    private List<Moment> mRecentMoments;

    /**
     * Read by getMomentCount, which prefers this book's moment count for custom prints.
     */
    @SerializedName("Book")
    private Book mBook;

    @SerializedName("CoverMedia")
    private Media mCoverMedia;

    /**
     * This JSON key is lowercase snake case, unlike its neighbours. The annotation, the adapter's
     * write and its read all use the same string, so all three must change together.
     */
    @SerializedName("cover_url")
    private String mCoverUrl;

    @SerializedName("SkewyUrl")
    private String mSkewyUrl;

    @SerializedName("LoadingSkewyUrl")
    private String mLoadingSkewyUrl;

    @SerializedName("BookInfoLoadingSkewyUrl")
    private String mBookInfoLoadingSkewyUrl;

    /**
     * Stored as Gson JSON text in "date_created" and carried as a Parcelable in the Parcel.
     */
    @SerializedName("DateCreated")
    private Date mDateCreated;

    /**
     * Serialized under "BookCreationModelType". In the column and the Parcel it is the constant's
     * name(). It decides isSeries, isCustom, isPrints and the volume count.
     */
    @SerializedName("BookCreationModelType")
    private BookCreationModelType mType;

    /**
     * Used by getVolumeCount, where null counts as no pages, and returned as is by getMomentCount
     * for most types.
     */
    @SerializedName("TotalPageCount")
    private Integer mTotalPageCount;

    /**
     * Divisor for getVolumeCount on non-custom types; null or zero makes the volume count 0.
     */
    @SerializedName("PagesPerVolume")
    private Integer mPagesPerVolume;

    @SerializedName("IsSubscribed")
    private Boolean mIsSubscribed;

    @SerializedName("IsSingleOrdered")
    private Boolean mIsSingleOrdered;

    @SerializedName("ExcludedPageCount")
    private Integer mExcludedPageCount;

    @SerializedName("IsDisplayNameAndProfileImageOn")
    private Boolean mIsDisplayNameAndProfileImageOn;

    @SerializedName("PublicUrl")
    private String mPublicUrl;

    @SerializedName("ShareUrl")
    private String mShareUrl;

    @SerializedName("IsDisplayCaptionOn")
    private Boolean mIsDisplayCaptionOn;

    @SerializedName("IsDisplayDateOn")
    private Boolean mIsDisplayDateOn;

    @SerializedName("IsDisplayTimeOn")
    private Boolean mIsDisplayTimeOn;

    @SerializedName("IsInstagramTagOn")
    private Boolean mIsInstagramTagOn;

    @SerializedName("IsDisplayFrontTitleOn")
    private Boolean mIsDisplayFrontTitleOn;

    @SerializedName("IsDisplayLocationOn")
    private Boolean mIsDisplayLocationOn;

    @SerializedName("ShowOrderHistory")
    private Boolean mShowOrderHistory;

    /**
     * In the Parcel this is written as a count followed by each string, with -1 marking a null
     * list. In the column it is a JSON array of strings.
     */
    @SerializedName("Tags")
    private List<String> mTags;

    @SerializedName("InviteLink")
    private String mInviteLink;

    @SerializedName("LastNotification")
    private Notification mLastNotification;

    @SerializedName("CustomBookPageLimit")
    private Integer mCustomBookPageLimit;

    @SerializedName("MinimumPageCount")
    private Integer mMinimumPageCount;

    @SerializedName("InstagramToken")
    private String mInstagramToken;

    /**
     * Primitive, so it is 0 when the JSON lacks the key, and the adapter always writes it. Its
     * JSON key is "UnredCount" exactly as spelled here, in the annotation and in the adapter.
     */
    @SerializedName("UnredCount")
    private int mUnreadCount;

    /**
     * Primitive count stored in its column as a plain integer, not as JSON, and always written to
     * JSON.
     */
    @SerializedName("NumberPhotosSyncing")
    private int mNumberPhotosSyncing;

    @SerializedName("NumberPhotosErrored")
    private int mNumberPhotosErrored;

    /**
     * Written to JSON only when present, unlike the primitive counts around it.
     */
    @SerializedName("LastMoment")
    private Moment mLastMoment;

    /**
     * Primitive flag. The Parcel carries it as 1 or 0, the column holds it as an integer, and JSON
     * always includes it.
     */
    @SerializedName("IsSyncing")
    private boolean mIsSyncing;

    /**
     * Carried in the Parcel and the column as JSON text produced by this instance's mGson, and
     * read back with the same Gson.
     */
    @SerializedName("Properties")
    private JSONObject mProperties;

    @SerializedName("IsHardcoverPreviewOn")
    private boolean mIsHardcoverPreviewOn;

    /**
     * Filled from the JSON key "StatusText" and stored in the "locked_status_text" column. The
     * transient mStatusText is a different value with its own "status_text" column and never
     * reaches JSON.
     */
    @SerializedName("StatusText")
    private String mLockedStatusText;

    /**
     * Primitive flag that the adapter always writes and that is read from the column as an
     * integer.
     */
    @SerializedName("HasPrintPack")
    private boolean mHasPrintPack;

    /**
     * The fields from here to mPillColor are transient. The adapter neither writes nor reads them,
     * yet their setters still record columns and the Parcel carries them. They survive Parcel and
     * database round trips but not JSON.
     */
    private transient boolean mSelected;

    private transient int mPosition;

    private transient boolean mBooksRequested;

    private transient int mPageIndex;

    private transient String mNotificationText;

    private transient String mNotificationDate;

    private transient String mStatusText;

    /**
     * Like the other enums, stored by name() in the Parcel and the column.
     */
    private transient PillType mPillType;

    private transient int mPillImageResource;

    private transient String mPillText;

    private transient String mPillPrice;

    private transient PillColor mPillColor;

    // Private 'cached' values

    private transient ContentValues mValues;
    /**
     * Built per instance by getGson. Setters encode values with it and the Parcel and Cursor
     * constructors decode with it, so every constructor assigns it before calling any setter.
     */
    private transient Gson mGson;
    /**
     * Local row key from the "_id" column. It is not part of JSON but is the first value in the
     * Parcel.
     */
    private transient long mRowId;

    // Public constructor

    public Group() {
        // Init
        mValues = new ContentValues();
        // mValues and mGson must exist before any setter runs, because every setter writes to
        // mValues and most encode through mGson. The adapter's read relies on this when it builds
        // a group here and then calls setters.
        mGson = getGson();
    }

    /**
     * Only the four setters below run, so the ContentValues holds just title, is_push_on, type and
     * instagram_token. A null isPushOn becomes the JSON text null, while a null title or type is
     * stored as a real null.
     */
    public Group(String title, Boolean isPushOn, BookCreationModelType type, String instagramToken) {
        // Init
        mValues = new ContentValues();
        mGson = getGson();

        // optional param
        setTitle(title);
        setIsPushOn(isPushOn);
        setType(type);
        setInstagramToken(instagramToken);
    }

    /**
     * Rebuilds a group from a Parcel written by writeToParcel. Parcel values carry no names, so
     * each read must sit at the same position as its write. One missing or reordered read shifts
     * every later field.
     */
    public Group (Parcel in) {
        // Init
        mValues = new ContentValues();
        mGson = getGson();

        // Assigned directly rather than through setRowId, so unlike the Cursor path this leaves no
        // "_id" entry in the ContentValues.
        mRowId = in.readLong();
        // readSerializable returns the boxed value, or null when null was written. This keeps the
        // three states of the Boolean and nullable Integer fields.
        setId((Long) in.readSerializable());
        setTitle(in.readString());
        // Parcelables are read with their own class loader. A null written by writeParcelable
        // comes back null.
        setOwner((Person) in.readParcelable(Person.class.getClassLoader()));
        setPeople(in.createTypedArrayList(Person.CREATOR));
        setIsPushOn((Boolean) in.readSerializable());
        setRecentMoments(in.createTypedArrayList(Moment.CREATOR));
        setBook((Book) in.readParcelable(Book.class.getClassLoader()));
        setCoverMedia((Media) in.readParcelable(Media.class.getClassLoader()));
        setCoverUrl(in.readString());
        setSkewyUrl(in.readString());
        setLoadingSkewyUrl(in.readString());
        setBookInfoLoadingSkewyUrl(in.readString());
        setDateCreated((Date) in.readParcelable(Date.class.getClassLoader()));
        // Enums travel as name() text. A null string means no type was set, and no setter runs.
        // Any other string must match a constant exactly, or valueOf throws
        // IllegalArgumentException.
        String type = in.readString();
        if (type != null) {
            setType(BookCreationModelType.valueOf(type));
        }
        setTotalPageCount((Integer) in.readSerializable());
        setPagesPerVolume((Integer) in.readSerializable());
        setIsSubscribed((Boolean) in.readSerializable());
        setIsSingleOrdered((Boolean) in.readSerializable());
        setExcludedPageCount((Integer) in.readSerializable());
        setIsDisplayNameAndProfileImageOn((Boolean) in.readSerializable());
        setPublicUrl(in.readString());
        setShareUrl(in.readString());
        setIsDisplayCaptionOn((Boolean) in.readSerializable());
        setIsDisplayDateOn((Boolean) in.readSerializable());
        setIsDisplayTimeOn((Boolean) in.readSerializable());
        setIsInstagramTagOn((Boolean) in.readSerializable());
        setIsDisplayFrontTitleOn((Boolean) in.readSerializable());
        setIsDisplayLocationOn((Boolean) in.readSerializable());
        setShowOrderHistory((Boolean) in.readSerializable());
        // The count -1 stands for a null list, and the tags stay unset. A count of 0 gives an
        // empty list, so null and empty stay distinct across the Parcel.
        int tagsCount = in.readInt();
        if (tagsCount >= 0){
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < tagsCount; i++) {
                // Each tag was written with writeSerializable, so it is read the same way and cast
                // back to String.
                tags.add((String) in.readSerializable());
            }
            setTags(tags);
        }
        setInviteLink(in.readString());
        setLastNotification((Notification) in.readParcelable(Notification.class.getClassLoader()));
        setCustomBookPageLimit((Integer) in.readSerializable());
        setMinimumPageCount((Integer) in.readSerializable());
        setInstagramToken(in.readString());
        setUnreadCount(in.readInt());
        setNumberPhotosSyncing(in.readInt());
        setNumberPhotosErrored(in.readInt());
        setLastMoment((Moment) in.readParcelable(Moment.class.getClassLoader()));
        // Primitive flags travel as ints, and only the value 1 reads as true.
        setIsSyncing(in.readInt() == 1);
        setIsHardcoverPreviewOn(in.readInt() == 1);
        setLockedStatusText(in.readString());
        setHasPrintPack(in.readInt() == 1);
        // The transient fields follow the persisted ones, in the order writeToParcel writes them.
        setSelected(in.readInt() == 1);
        setPosition(in.readInt());
        setBooksRequested(in.readInt() == 1);
        setPageIndex(in.readInt());
        setNotificationText(in.readString());
        setNotificationDate(in.readString());
        setStatusText(in.readString());

        // Same rule as the book type: null skips the setter, and any other string must name a
        // PillType constant.
        String pillType = in.readString();
        if (pillType != null) {
            setPillType(PillType.valueOf(pillType));
        }

        setPillImageResource(in.readInt());
        setPillText(in.readString());
        setPillPrice(in.readString());

        // Same null check and valueOf rule, applied to PillColor.
        String pillColor = in.readString();
        if (pillColor != null) {
            setPillColor(PillColor.valueOf(pillColor));
        }
        // The last value in the Parcel. A null JSONObject was written as the text null, and
        // fromJson turns that back into null.
        setProperties(mGson.fromJson(in.readString(), JSONObject.class));
    }

    /**
     * Reads every recognized column that exists and is not SQL NULL, with no filter set.
     */
    public Group(Cursor cursor) {
        this(cursor, null);
    }

    /**
     * available limits which columns are copied; null means every recognized column present in the
     * cursor.
     */
    public Group (Cursor cursor, Set<String> available) {
        this(cursor, false, available);
    }

    /**
     * Fills a group from the cursor's current row, so the caller must already have moved the
     * cursor onto a row. With fromJoin every column name gets a table prefix so a joined row can
     * be read. The setters still record unprefixed keys in ContentValues.
     */
    public Group(Cursor cursor, boolean fromJoin, Set<String> available) {
        // Init
        mValues = new ContentValues();
        mGson = getGson();

        // Setup prefix
        String prefix = "";
        if (fromJoin) {
            // Removing the backquotes from the quoted table name leaves "group", so the prefix is
            // "group_". The title, for example, is then read from "group_title".
            prefix = "`group`".replace("`", "") + "_";
        }

        // Each field is read only when shouldSet passes. A missing, NULL or filtered-out column
        // leaves the field at its default and adds no ContentValues entry.
        if (shouldSet(cursor, available, prefix + "_id")) {
            setRowId(cursor.getLong(cursor.getColumnIndex(prefix + "_id")));
        }

        if (shouldSet(cursor, available, prefix + "id")) {
            // Columns written by Gson-encoding setters hold JSON text, so they are decoded with
            // the same Gson. Stored text null decodes to null.
            setId(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "id")), Long.class));
        }

        if (shouldSet(cursor, available, prefix + "title")) {
            setTitle(cursor.getString(cursor.getColumnIndex(prefix + "title")));
        }

        if (shouldSet(cursor, available, prefix + "owner")) {
            setOwner(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "owner")), Person.class));
        }

        if (shouldSet(cursor, available, prefix + "people")) {
            // Generic lists need a TypeToken so Gson knows the element type. The cast is unchecked
            // because fromJson with a Type returns a plain generic result.
            setPeople((List<Person>) mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "people")), new TypeToken<List<Person>>(){}.getType()));
        }

        if (shouldSet(cursor, available, prefix + "is_push_on")) {
            setIsPushOn(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "is_push_on")), Boolean.class));
        }

        if (shouldSet(cursor, available, prefix + "recent_moments")) {
            setRecentMoments((List<Moment>) mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "recent_moments")), new TypeToken<List<Moment>>(){}.getType()));
        }

        if (shouldSet(cursor, available, prefix + "book")) {
            setBook(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "book")), Book.class));
        }

        if (shouldSet(cursor, available, prefix + "cover_media")) {
            setCoverMedia(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "cover_media")), Media.class));
        }

        if (shouldSet(cursor, available, prefix + "cover_url")) {
            setCoverUrl(cursor.getString(cursor.getColumnIndex(prefix + "cover_url")));
        }

        if (shouldSet(cursor, available, prefix + "skewy_url")) {
            setSkewyUrl(cursor.getString(cursor.getColumnIndex(prefix + "skewy_url")));
        }

        if (shouldSet(cursor, available, prefix + "loading_skewy_url")) {
            setLoadingSkewyUrl(cursor.getString(cursor.getColumnIndex(prefix + "loading_skewy_url")));
        }

        if (shouldSet(cursor, available, prefix + "book_info_loading_skewy_url")) {
            setBookInfoLoadingSkewyUrl(cursor.getString(cursor.getColumnIndex(prefix + "book_info_loading_skewy_url")));
        }

        if (shouldSet(cursor, available, prefix + "date_created")) {
            setDateCreated(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "date_created")), Date.class));
        }

        if (shouldSet(cursor, available, prefix + "type")) {
            // The stored string is compared with each constant's toString, and valueOf is called
            // only on a match. A string that matches nothing leaves the type unset instead of
            // throwing.
            String type = cursor.getString(cursor.getColumnIndex(prefix + "type"));
            for (BookCreationModelType creationType : BookCreationModelType.values()) {
                if (creationType.toString().equals(type)) {
                    setType(BookCreationModelType.valueOf(type));
                    break;
                }
            }
        }

        if (shouldSet(cursor, available, prefix + "total_page_count")) {
            setTotalPageCount(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "total_page_count")), Integer.class));
        }

        if (shouldSet(cursor, available, prefix + "pages_per_volume")) {
            setPagesPerVolume(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "pages_per_volume")), Integer.class));
        }

        if (shouldSet(cursor, available, prefix + "is_subscribed")) {
            setIsSubscribed(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "is_subscribed")), Boolean.class));
        }

        if (shouldSet(cursor, available, prefix + "is_single_ordered")) {
            setIsSingleOrdered(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "is_single_ordered")), Boolean.class));
        }

        if (shouldSet(cursor, available, prefix + "excluded_page_count")) {
            setExcludedPageCount(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "excluded_page_count")), Integer.class));
        }

        if (shouldSet(cursor, available, prefix + "is_display_name_and_profile_image_on")) {
            setIsDisplayNameAndProfileImageOn(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "is_display_name_and_profile_image_on")), Boolean.class));
        }

        if (shouldSet(cursor, available, prefix + "public_url")) {
            setPublicUrl(cursor.getString(cursor.getColumnIndex(prefix + "public_url")));
        }

        if (shouldSet(cursor, available, prefix + "share_url")) {
            setShareUrl(cursor.getString(cursor.getColumnIndex(prefix + "share_url")));
        }

        if (shouldSet(cursor, available, prefix + "is_display_caption_on")) {
            setIsDisplayCaptionOn(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "is_display_caption_on")), Boolean.class));
        }

        if (shouldSet(cursor, available, prefix + "is_display_date_on")) {
            setIsDisplayDateOn(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "is_display_date_on")), Boolean.class));
        }

        if (shouldSet(cursor, available, prefix + "is_display_time_on")) {
            setIsDisplayTimeOn(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "is_display_time_on")), Boolean.class));
        }

        if (shouldSet(cursor, available, prefix + "is_instagram_tag_on")) {
            setIsInstagramTagOn(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "is_instagram_tag_on")), Boolean.class));
        }

        if (shouldSet(cursor, available, prefix + "is_display_front_title_on")) {
            setIsDisplayFrontTitleOn(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "is_display_front_title_on")), Boolean.class));
        }

        if (shouldSet(cursor, available, prefix + "is_display_location_on")) {
            setIsDisplayLocationOn(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "is_display_location_on")), Boolean.class));
        }

        if (shouldSet(cursor, available, prefix + "show_order_history")) {
            setShowOrderHistory(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "show_order_history")), Boolean.class));
        }

        if (shouldSet(cursor, available, prefix + "tags")) {
            setTags((List<String>) mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "tags")), new TypeToken<List<String>>(){}.getType()));
        }

        if (shouldSet(cursor, available, prefix + "invite_link")) {
            setInviteLink(cursor.getString(cursor.getColumnIndex(prefix + "invite_link")));
        }

        if (shouldSet(cursor, available, prefix + "last_notification")) {
            setLastNotification(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "last_notification")), Notification.class));
        }

        if (shouldSet(cursor, available, prefix + "custom_book_page_limit")) {
            setCustomBookPageLimit(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "custom_book_page_limit")), Integer.class));
        }

        if (shouldSet(cursor, available, prefix + "minimum_page_count")) {
            setMinimumPageCount(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "minimum_page_count")), Integer.class));
        }

        if (shouldSet(cursor, available, prefix + "instagram_token")) {
            setInstagramToken(cursor.getString(cursor.getColumnIndex(prefix + "instagram_token")));
        }

        // Primitive counts were put into ContentValues as plain integers, not JSON, so they are
        // read with getInt.
        if (shouldSet(cursor, available, prefix + "unread_count")) {
            setUnreadCount(cursor.getInt(cursor.getColumnIndex(prefix + "unread_count")));
        }

        if (shouldSet(cursor, available, prefix + "number_photos_syncing")) {
            setNumberPhotosSyncing(cursor.getInt(cursor.getColumnIndex(prefix + "number_photos_syncing")));
        }

        if (shouldSet(cursor, available, prefix + "number_photos_errored")) {
            setNumberPhotosErrored(cursor.getInt(cursor.getColumnIndex(prefix + "number_photos_errored")));
        }

        if (shouldSet(cursor, available, prefix + "last_moment")) {
            setLastMoment(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "last_moment")), Moment.class));
        }

        if (shouldSet(cursor, available, prefix + "is_syncing")) {
            // Primitive booleans were put into ContentValues directly and come back from the
            // database as integers. Any non-zero value reads as true.
            setIsSyncing(cursor.getInt(cursor.getColumnIndex(prefix + "is_syncing")) != 0);
        }

        // Properties are stored as JSON text and decoded with mGson, as in the Parcel constructor.
        if (shouldSet(cursor, available, prefix + "properties")) {
            setProperties(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "properties")), JSONObject.class));
        }

        if (shouldSet(cursor, available, prefix + "is_hardcover_preview_on")) {
            setIsHardcoverPreviewOn(cursor.getInt(cursor.getColumnIndex(prefix + "is_hardcover_preview_on")) != 0);
        }

        if (shouldSet(cursor, available, prefix + "locked_status_text")) {
            setLockedStatusText(cursor.getString(cursor.getColumnIndex(prefix + "locked_status_text")));
        }

        if (shouldSet(cursor, available, prefix + "has_print_pack")) {
            setHasPrintPack(cursor.getInt(cursor.getColumnIndex(prefix + "has_print_pack")) != 0);
        }

        // Transient fields have columns too, so UI state read from a row is restored here even
        // though JSON never carries it.
        if (shouldSet(cursor, available, prefix + "selected")) {
            setSelected(cursor.getInt(cursor.getColumnIndex(prefix + "selected")) != 0);
        }

        if (shouldSet(cursor, available, prefix + "position")) {
            setPosition(cursor.getInt(cursor.getColumnIndex(prefix + "position")));
        }

        if (shouldSet(cursor, available, prefix + "books_requested")) {
            setBooksRequested(cursor.getInt(cursor.getColumnIndex(prefix + "books_requested")) != 0);
        }

        if (shouldSet(cursor, available, prefix + "page_index")) {
            setPageIndex(cursor.getInt(cursor.getColumnIndex(prefix + "page_index")));
        }

        if (shouldSet(cursor, available, prefix + "notification_text")) {
            setNotificationText(cursor.getString(cursor.getColumnIndex(prefix + "notification_text")));
        }

        if (shouldSet(cursor, available, prefix + "notification_date")) {
            setNotificationDate(cursor.getString(cursor.getColumnIndex(prefix + "notification_date")));
        }

        if (shouldSet(cursor, available, prefix + "status_text")) {
            setStatusText(cursor.getString(cursor.getColumnIndex(prefix + "status_text")));
        }

        if (shouldSet(cursor, available, prefix + "pill_type")) {
            // Same guarded lookup as the book type: valueOf runs only after a constant's toString
            // equals the stored text.
            String type = cursor.getString(cursor.getColumnIndex(prefix + "pill_type"));
            for (PillType pillType : PillType.values()) {
                if (pillType.toString().equals(type)) {
                    setPillType(PillType.valueOf(type));
                    break;
                }
            }
        }

        if (shouldSet(cursor, available, prefix + "pill_image_resource")) {
            setPillImageResource(cursor.getInt(cursor.getColumnIndex(prefix + "pill_image_resource")));
        }

        if (shouldSet(cursor, available, prefix + "pill_text")) {
            setPillText(cursor.getString(cursor.getColumnIndex(prefix + "pill_text")));
        }

        if (shouldSet(cursor, available, prefix + "pill_price")) {
            setPillPrice(cursor.getString(cursor.getColumnIndex(prefix + "pill_price")));
        }

        if (shouldSet(cursor, available, prefix + "pill_color")) {
            // Same guarded lookup for PillColor, so unknown text leaves the colour unset.
            String pillColor = cursor.getString(cursor.getColumnIndex(prefix + "pill_color"));
            for (PillColor color : PillColor.values()) {
                if (color.toString().equals(pillColor)) {
                    setPillColor(PillColor.valueOf(pillColor));
                    break;
                }
            }
        }
    }

    // Private methods

    private boolean shouldSet(Cursor cursor, Set<String> available, String key) {
        // True only when the column exists (getColumnIndex returns -1 when it does not), its value
        // is not SQL NULL, and either no filter was given or the filter names the key. The key
        // includes any join prefix, so a filter for a joined read must list names such as
        // "group_title".
        return cursor.getColumnIndex(key) != -1 &&
                !cursor.isNull(cursor.getColumnIndex(key)) &&
                (available == null || available.contains(key));
    }

    // Override parcelable methods

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no content flags are reported.
        return 0;
    }

    /**
     * Writes in exactly the order the Parcel constructor reads. A new field must be added at the
     * matching position in both methods, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mRowId);
        // writeSerializable is used for boxed values because it keeps null, which writeInt or
        // writeLong could not represent.
        dest.writeSerializable(getId());
        dest.writeString(getTitle());
        dest.writeParcelable(getOwner(), flags);
        // writeTypedList also accepts a null list, which createTypedArrayList on the reading side
        // returns as null.
        dest.writeTypedList(getPeople());
        dest.writeSerializable(getIsPushOn());
        dest.writeTypedList(getRecentMoments());
        dest.writeParcelable(getBook(), flags);
        dest.writeParcelable(getCoverMedia(), flags);
        dest.writeString(getCoverUrl());
        dest.writeString(getSkewyUrl());
        dest.writeString(getLoadingSkewyUrl());
        dest.writeString(getBookInfoLoadingSkewyUrl());
        dest.writeParcelable(getDateCreated(), flags);
        // Enums are written by name(), which is what valueOf in the reader expects; null stays
        // null.
        dest.writeString(getType() != null ? getType().name() : null);
        dest.writeSerializable(getTotalPageCount());
        dest.writeSerializable(getPagesPerVolume());
        dest.writeSerializable(getIsSubscribed());
        dest.writeSerializable(getIsSingleOrdered());
        dest.writeSerializable(getExcludedPageCount());
        dest.writeSerializable(getIsDisplayNameAndProfileImageOn());
        dest.writeString(getPublicUrl());
        dest.writeString(getShareUrl());
        dest.writeSerializable(getIsDisplayCaptionOn());
        dest.writeSerializable(getIsDisplayDateOn());
        dest.writeSerializable(getIsDisplayTimeOn());
        dest.writeSerializable(getIsInstagramTagOn());
        dest.writeSerializable(getIsDisplayFrontTitleOn());
        dest.writeSerializable(getIsDisplayLocationOn());
        dest.writeSerializable(getShowOrderHistory());
        // -1 marks a null tag list so the reader can tell it from an empty one. Each tag is then
        // written as a Serializable string to match readSerializable on the other side.
        if (getTags() == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(getTags().size());
            for (Serializable tag : getTags()) {
                dest.writeSerializable(tag);
            }
        }
        dest.writeString(getInviteLink());
        dest.writeParcelable(getLastNotification(), flags);
        dest.writeSerializable(getCustomBookPageLimit());
        dest.writeSerializable(getMinimumPageCount());
        dest.writeString(getInstagramToken());
        dest.writeInt(getUnreadCount());
        dest.writeInt(getNumberPhotosSyncing());
        dest.writeInt(getNumberPhotosErrored());
        dest.writeParcelable(getLastMoment(), flags);
        // Primitive flags are written as 1 or 0 to match the reader's test for 1.
        dest.writeInt(getIsSyncing() ? 1 : 0);
        dest.writeInt(getIsHardcoverPreviewOn() ? 1 : 0);
        dest.writeString(getLockedStatusText());
        dest.writeInt(getHasPrintPack() ? 1 : 0);
        // The transient fields are written from here on, so a Parcel carries UI state that JSON
        // drops.
        dest.writeInt(getSelected() ? 1 : 0);
        dest.writeInt(getPosition());
        dest.writeInt(getBooksRequested() ? 1 : 0);
        dest.writeInt(getPageIndex());
        dest.writeString(getNotificationText());
        dest.writeString(getNotificationDate());
        dest.writeString(getStatusText());
        dest.writeString(getPillType() != null ? getPillType().name() : null);
        dest.writeInt(getPillImageResource());
        dest.writeString(getPillText());
        dest.writeString(getPillPrice());
        dest.writeString(getPillColor() != null ? getPillColor().name() : null);
        // Properties go last as JSON text from this instance's mGson; a null JSONObject becomes
        // the text null.
        dest.writeString(mGson.toJson(getProperties()));
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, which owns the
     * reading order.
     */
    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    // Public setters

    public final void setRowId(long _id) {
        // Unlike the other setters, this one stores a primitive long directly under "_id". The
        // Parcel constructor skips it and assigns the field itself.
        mRowId = _id;
        mValues.put("_id", _id);
    }

    public final void setId(Long id) {
        mId = id;
        // Pattern for objects, lists and boxed values: the field keeps the value and the column
        // gets Gson JSON text. A null becomes the text null rather than SQL NULL, and the Cursor
        // constructor decodes it back with fromJson.
        mValues.put("id", mGson.toJson(id));
    }

    public final void setTitle(String title) {
        mTitle = title;
        // Strings go into ContentValues as they are, so a null here becomes SQL NULL, which
        // shouldSet later skips when reading.
        mValues.put("title", title);
    }

    public final void setOwner(Person owner) {
        mOwner = owner;
        mValues.put("owner", mGson.toJson(owner));
    }

    public final void setPeople(List<Person> people) {
        mPeople = people;
        // The list is stored in the field as passed and serialized to a JSON array for the column
        // at this moment. Later changes to the list are not reflected in the ContentValues until
        // the setter runs again.
        mValues.put("people", mGson.toJson(people));
    }

    public final void setIsPushOn(Boolean isPushOn) {
        mIsPushOn = isPushOn;
        mValues.put("is_push_on", mGson.toJson(isPushOn));
    }

    public final void setRecentMoments(List<Moment> recentMoments) {
        mRecentMoments = recentMoments;
        mValues.put("recent_moments", mGson.toJson(recentMoments));
    }

    public final void setBook(Book book) {
        mBook = book;
        mValues.put("book", mGson.toJson(book));
    }

    public final void setCoverMedia(Media coverMedia) {
        mCoverMedia = coverMedia;
        mValues.put("cover_media", mGson.toJson(coverMedia));
    }

    public final void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
        mValues.put("cover_url", coverUrl);
    }

    public final void setSkewyUrl(String skewyUrl) {
        mSkewyUrl = skewyUrl;
        mValues.put("skewy_url", skewyUrl);
    }

    public final void setLoadingSkewyUrl(String loadingSkewyUrl) {
        mLoadingSkewyUrl = loadingSkewyUrl;
        mValues.put("loading_skewy_url", loadingSkewyUrl);
    }

    public final void setBookInfoLoadingSkewyUrl(String bookInfoLoadingSkewyUrl) {
        mBookInfoLoadingSkewyUrl = bookInfoLoadingSkewyUrl;
        mValues.put("book_info_loading_skewy_url", bookInfoLoadingSkewyUrl);
    }

    public final void setDateCreated(Date dateCreated) {
        mDateCreated = dateCreated;
        mValues.put("date_created", mGson.toJson(dateCreated));
    }

    public final void setType(BookCreationModelType type) {
        mType = type;
        // Stored by name(). The Cursor constructor checks it against the constants before calling
        // valueOf, and null stays null.
        mValues.put("type", type != null ? type.name() : null);
    }

    public final void setTotalPageCount(Integer totalPageCount) {
        mTotalPageCount = totalPageCount;
        mValues.put("total_page_count", mGson.toJson(totalPageCount));
    }

    public final void setPagesPerVolume(Integer pagesPerVolume) {
        mPagesPerVolume = pagesPerVolume;
        mValues.put("pages_per_volume", mGson.toJson(pagesPerVolume));
    }

    public final void setIsSubscribed(Boolean isSubscribed) {
        mIsSubscribed = isSubscribed;
        mValues.put("is_subscribed", mGson.toJson(isSubscribed));
    }

    public final void setIsSingleOrdered(Boolean isSingleOrdered) {
        mIsSingleOrdered = isSingleOrdered;
        mValues.put("is_single_ordered", mGson.toJson(isSingleOrdered));
    }

    public final void setExcludedPageCount(Integer excludedPageCount) {
        mExcludedPageCount = excludedPageCount;
        mValues.put("excluded_page_count", mGson.toJson(excludedPageCount));
    }

    public final void setIsDisplayNameAndProfileImageOn(Boolean isDisplayNameAndProfileImageOn) {
        mIsDisplayNameAndProfileImageOn = isDisplayNameAndProfileImageOn;
        mValues.put("is_display_name_and_profile_image_on", mGson.toJson(isDisplayNameAndProfileImageOn));
    }

    public final void setPublicUrl(String publicUrl) {
        mPublicUrl = publicUrl;
        mValues.put("public_url", publicUrl);
    }

    public final void setShareUrl(String shareUrl) {
        mShareUrl = shareUrl;
        mValues.put("share_url", shareUrl);
    }

    public final void setIsDisplayCaptionOn(Boolean isDisplayCaptionOn) {
        mIsDisplayCaptionOn = isDisplayCaptionOn;
        mValues.put("is_display_caption_on", mGson.toJson(isDisplayCaptionOn));
    }

    public final void setIsDisplayDateOn(Boolean isDisplayDateOn) {
        mIsDisplayDateOn = isDisplayDateOn;
        mValues.put("is_display_date_on", mGson.toJson(isDisplayDateOn));
    }

    public final void setIsDisplayTimeOn(Boolean isDisplayTimeOn) {
        mIsDisplayTimeOn = isDisplayTimeOn;
        mValues.put("is_display_time_on", mGson.toJson(isDisplayTimeOn));
    }

    public final void setIsInstagramTagOn(Boolean isInstagramTagOn) {
        mIsInstagramTagOn = isInstagramTagOn;
        mValues.put("is_instagram_tag_on", mGson.toJson(isInstagramTagOn));
    }

    public final void setIsDisplayFrontTitleOn(Boolean isDisplayFrontTitleOn) {
        mIsDisplayFrontTitleOn = isDisplayFrontTitleOn;
        mValues.put("is_display_front_title_on", mGson.toJson(isDisplayFrontTitleOn));
    }

    public final void setIsDisplayLocationOn(Boolean isDisplayLocationOn) {
        mIsDisplayLocationOn = isDisplayLocationOn;
        mValues.put("is_display_location_on", mGson.toJson(isDisplayLocationOn));
    }

    public final void setShowOrderHistory(Boolean showOrderHistory) {
        mShowOrderHistory = showOrderHistory;
        mValues.put("show_order_history", mGson.toJson(showOrderHistory));
    }

    public final void setTags(List<String> tags) {
        mTags = tags;
        // Serialized as a JSON array of strings, which the Cursor constructor reads back with a
        // TypeToken of List of String.
        mValues.put("tags", mGson.toJson(tags));
    }

    public final void setInviteLink(String inviteLink) {
        mInviteLink = inviteLink;
        mValues.put("invite_link", inviteLink);
    }

    public final void setLastNotification(Notification lastNotification) {
        mLastNotification = lastNotification;
        mValues.put("last_notification", mGson.toJson(lastNotification));
    }

    public final void setCustomBookPageLimit(Integer customBookPageLimit) {
        mCustomBookPageLimit = customBookPageLimit;
        mValues.put("custom_book_page_limit", mGson.toJson(customBookPageLimit));
    }

    public final void setMinimumPageCount(Integer minimumPageCount) {
        mMinimumPageCount = minimumPageCount;
        mValues.put("minimum_page_count", mGson.toJson(minimumPageCount));
    }

    public final void setInstagramToken(String instagramToken) {
        mInstagramToken = instagramToken;
        mValues.put("instagram_token", instagramToken);
    }

    public final void setUnreadCount(int unreadCount) {
        mUnreadCount = unreadCount;
        // Primitives are put directly, with no JSON encoding, and the Cursor constructor reads
        // them with getInt.
        mValues.put("unread_count", unreadCount);
    }

    public final void setNumberPhotosSyncing(int numberPhotosSyncing) {
        mNumberPhotosSyncing = numberPhotosSyncing;
        mValues.put("number_photos_syncing", numberPhotosSyncing);
    }

    public final void setNumberPhotosErrored(int numberPhotosErrored) {
        mNumberPhotosErrored = numberPhotosErrored;
        mValues.put("number_photos_errored", numberPhotosErrored);
    }

    public final void setLastMoment(Moment lastMoment) {
        mLastMoment = lastMoment;
        mValues.put("last_moment", mGson.toJson(lastMoment));
    }

    public final void setIsSyncing(boolean isSyncing) {
        mIsSyncing = isSyncing;
        // The boolean is put directly, so the column holds a number that the Cursor constructor
        // tests for non-zero.
        mValues.put("is_syncing", isSyncing);
    }

    public final void setProperties(JSONObject properties) {
        mProperties = properties;
        // Encoded with mGson like the other objects. The Parcel and Cursor constructors decode it
        // with the same Gson setup.
        mValues.put("properties", mGson.toJson(properties));
    }

    public final void setIsHardcoverPreviewOn(boolean isHardcoverPreviewOn) {
        mIsHardcoverPreviewOn = isHardcoverPreviewOn;
        mValues.put("is_hardcover_preview_on", isHardcoverPreviewOn);
    }

    public final void setLockedStatusText(String lockedStatusText) {
        mLockedStatusText = lockedStatusText;
        mValues.put("locked_status_text", lockedStatusText);
    }

    public final void setHasPrintPack(boolean hasPrintPack) {
        mHasPrintPack = hasPrintPack;
        mValues.put("has_print_pack", hasPrintPack);
    }

    public final void setSelected(boolean isSelected) {
        mSelected = isSelected;
        // Transient fields still write their columns, so a stored row can hold UI state that JSON
        // never carries.
        mValues.put("selected", isSelected);
    }

    public final void setPosition(int position) {
        mPosition = position;
        mValues.put("position", position);
    }

    public final void setBooksRequested(boolean booksRequested) {
        mBooksRequested = booksRequested;
        mValues.put("books_requested", booksRequested);
    }

    public final void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
        mValues.put("page_index", pageIndex);
    }

    public final void setNotificationText(String notificationText) {
        mNotificationText = notificationText;
        mValues.put("notification_text", notificationText);
    }

    public final void setNotificationDate(String notificationDate) {
        mNotificationDate = notificationDate;
        mValues.put("notification_date", notificationDate);
    }

    public final void setStatusText(String statusText) {
        mStatusText = statusText;
        mValues.put("status_text", statusText);
    }

    public final void setPillType(PillType pillType) {
        mPillType = pillType;
        // Stored by name() like the book type, and matched against the constants when read back
        // from a cursor.
        mValues.put("pill_type", pillType != null ? pillType.name() : null);
    }

    public final void setPillImageResource(int pillImageResource) {
        mPillImageResource = pillImageResource;
        mValues.put("pill_image_resource", pillImageResource);
    }

    public final void setPillText(String pillText) {
        mPillText = pillText;
        mValues.put("pill_text", pillText);
    }

    public final void setPillPrice(String pillPrice) {
        mPillPrice = pillPrice;
        mValues.put("pill_price", pillPrice);
    }

    public final void setPillColor(PillColor pillColor) {
        mPillColor = pillColor;
        // Same name() storage as the other enums; null leaves the column null.
        mValues.put("pill_color", pillColor != null ? pillColor.name() : null);
    }

    // Public getters

    public long getRowId() {return mRowId;}

    public Long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public Person getOwner() {
        return mOwner;
    }

    public List<Person> getPeople() {
        return mPeople;
    }

    public Boolean getIsPushOn() {
        return mIsPushOn;
    }

    public List<Moment> getRecentMoments() {
        return mRecentMoments;
    }

    public Book getBook() {
        return mBook;
    }

    public Media getCoverMedia() {
        return mCoverMedia;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public String getSkewyUrl() {
        return mSkewyUrl;
    }

    public String getLoadingSkewyUrl() {
        return mLoadingSkewyUrl;
    }

    public String getBookInfoLoadingSkewyUrl() {
        return mBookInfoLoadingSkewyUrl;
    }

    public Date getDateCreated() {
        return mDateCreated;
    }

    /**
     * Null until a type is set. The is* checks below then all return false, and getVolumeCount
     * uses the pagesPerVolume branch.
     */
    public BookCreationModelType getType() {
        return mType;
    }

    public Integer getTotalPageCount() {
        return mTotalPageCount;
    }

    public Integer getPagesPerVolume() {
        return mPagesPerVolume;
    }

    public Boolean getIsSubscribed() {
        return mIsSubscribed;
    }

    public Boolean getIsSingleOrdered() {
        return mIsSingleOrdered;
    }

    public Integer getExcludedPageCount() {
        return mExcludedPageCount;
    }

    public Boolean getIsDisplayNameAndProfileImageOn() {
        return mIsDisplayNameAndProfileImageOn;
    }

    public String getPublicUrl() {
        return mPublicUrl;
    }

    public String getShareUrl() { return mShareUrl; }

    public Boolean getIsDisplayCaptionOn() {
        return mIsDisplayCaptionOn;
    }

    public Boolean getIsDisplayDateOn() {
        return mIsDisplayDateOn;
    }

    public Boolean getIsDisplayTimeOn() {
        return mIsDisplayTimeOn;
    }

    public Boolean getIsInstagramTagOn() {
        return mIsInstagramTagOn;
    }

    public Boolean getIsDisplayFrontTitleOn() {
        return mIsDisplayFrontTitleOn;
    }

    public Boolean getIsDisplayLocationOn() {
        return mIsDisplayLocationOn;
    }

    public Boolean getShowOrderHistory() {
        return mShowOrderHistory;
    }

    public List<String> getTags() {
        return mTags;
    }

    public String getInviteLink() {
        return mInviteLink;
    }

    public Notification getLastNotification() {
        return mLastNotification;
    }

    public Integer getCustomBookPageLimit() {
        return mCustomBookPageLimit;
    }

    public Integer getMinimumPageCount() {
        return mMinimumPageCount;
    }

    public String getInstagramToken() {
        return mInstagramToken;
    }

    public int getUnreadCount() {
        return mUnreadCount;
    }

    public int getNumberPhotosSyncing() {
        return mNumberPhotosSyncing;
    }

    public int getNumberPhotosErrored() {
        return mNumberPhotosErrored;
    }

    public Moment getLastMoment() {
        return mLastMoment;
    }

    public boolean getIsSyncing() {
        return mIsSyncing;
    }

    public JSONObject getProperties() {
        // Read from JSON, the Parcel or the "properties" column, and null until then.
        return mProperties;
    }

    public boolean getIsHardcoverPreviewOn() {
        return mIsHardcoverPreviewOn;
    }

    public String getLockedStatusText() {
        return mLockedStatusText;
    }

    public boolean getHasPrintPack() {
        return mHasPrintPack;
    }

    public boolean getSelected() {
        return mSelected;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean getBooksRequested() {
        return mBooksRequested;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public String getNotificationText() {
        return mNotificationText;
    }

    public String getNotificationDate() {
        return mNotificationDate;
    }

    public String getStatusText() {
        return mStatusText;
    }

    public PillType getPillType() {
        return mPillType;
    }

    public int getPillImageResource() {
        return mPillImageResource;
    }

    public String getPillText() {
        return mPillText;
    }

    public String getPillPrice() {
        return mPillPrice;
    }

    public PillColor getPillColor() {
        return mPillColor;
    }

    // Public helper methods

    public ContentValues getContentValues() {
        // Returns the same map the setters write to, not a copy. Changes made by the caller, or by
        // later setter calls, show up in it.
        return mValues;
    }

    /**
     * Builds one group per row, starting at the first row, and a null or empty cursor yields an
     * empty list. The cursor is left open and positioned past the last row, so the caller still
     * owns closing it.
     */
    public static List<Group> listFromCursor(Cursor cursor, Set<String> available) {
        List<Group> groups = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                groups.add(new Group(cursor, available));
            } while(cursor.moveToNext());
        }
        return groups;
    }

    public static List<Group> listFromCursor(Cursor cursor) {
        // Passing null as the filter copies every recognized column present in each row.
        return listFromCursor(cursor, null);
    }

    private Gson getGson() {
        // Each call builds a new Gson with ModelAdapterFactory registered. Every Group calls it
        // once in its constructor, so creating many groups builds as many Gson instances.
        return new GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create();
    }

    public boolean isSeries() {
        // Either of the two series types counts. A null type compares unequal to both, so it gives
        // false here and in the other type checks.
        return mType == BookCreationModelType.INSTAGRAM_SIXTY_PAGE_SERIES || mType == BookCreationModelType.SIXTY_PAGE_SERIES;
    }

    public boolean isCustom() {
        return mType == BookCreationModelType.CUSTOM_BOOK;
    }

    public boolean isPrints() {
        // True for both print types, series or custom; other types and null give false.
        return isSeriesPrints() || isCustomPrints();
    }

    public boolean isSeriesPrints() {
        return mType == BookCreationModelType.SERIES_PRINTS;
    }

    public boolean isCustomPrints() {
        return mType == BookCreationModelType.CUSTOM_PRINTS;
    }

    public boolean isHighlights() {
        return mType == BookCreationModelType.HIGHLIGHT_BOOK;
    }

    /**
     * For a custom book the whole page count forms one volume, so the result is 1 whenever there
     * are pages. Other types divide the total by pagesPerVolume, where null counts as 0.
     */
    public int getVolumeCount() {
        // Volumes
        int pagesPerVolume = isCustom() ? getTotalPageCount() != null ? getTotalPageCount() : 0 : getPagesPerVolume() != null ? getPagesPerVolume() : 0;
        // The result is 0 when the divisor is not positive or the total is null. Example: 130
        // pages at 60 per volume gives ceil(130 / 60f) = ceil(2.17) = 3. Exactly 120 pages gives
        // 2, and a custom book with 130 pages gives 130 / 130 = 1.
        return pagesPerVolume > 0 && getTotalPageCount() != null ? (int) Math.ceil((float) getTotalPageCount() / pagesPerVolume) : 0;
    }

    public Integer getMomentCount() {
        // Custom prints take the count from the book when one is set. Every other case, including
        // custom prints without a book, returns the total page count, which may be null.
        return isCustomPrints() && mBook != null ? mBook.getMomentCount() : mTotalPageCount;
    }

    // Gson adapter as a public static inner class with a Gson constructor
    public static final class GsonTypeAdapter extends TypeAdapter<Group> {

        /**
         * One delegate adapter per field type, each fetched once from the Gson given to the
         * constructor, so nested values are encoded the way that Gson encodes them elsewhere.
         */
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Person> mPersonAdapter;
        private final TypeAdapter<List<Person>> mPersonListAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<List<Moment>> mMomentListAdapter;
        private final TypeAdapter<Book> mBookAdapter;
        private final TypeAdapter<Media> mMediaAdapter;
        private final TypeAdapter<Date> mDateAdapter;
        private final TypeAdapter<BookCreationModelType> mBookCreationModelTypeAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<List<String>> mStringListAdapter;
        private final TypeAdapter<Notification> mNotificationAdapter;
        private final TypeAdapter<Moment> mMomentAdapter;
        private final TypeAdapter<JSONObject> mJSONObjectAdapter;

        /**
         * The delegates are looked up here once rather than on each write or read. The Gson passed
         * in must be able to supply an adapter for every type listed.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mPersonAdapter = gson.getAdapter(Person.class);
            mPersonListAdapter = gson.getAdapter(new TypeToken<List<Person>>(){});
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mMomentListAdapter = gson.getAdapter(new TypeToken<List<Moment>>(){});
            mBookAdapter = gson.getAdapter(Book.class);
            mMediaAdapter = gson.getAdapter(Media.class);
            mDateAdapter = gson.getAdapter(Date.class);
            mBookCreationModelTypeAdapter = gson.getAdapter(BookCreationModelType.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
            mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
            mNotificationAdapter = gson.getAdapter(Notification.class);
            mMomentAdapter = gson.getAdapter(Moment.class);
            mJSONObjectAdapter = gson.getAdapter(JSONObject.class);
        }

        /**
         * Writes only the non-transient fields, under the same keys as the SerializedName
         * annotations, so the output matches what read expects.
         */
        @Override
        public void write(JsonWriter out, Group value) throws IOException {
            // Object and boxed fields are written only when non-null, so absent values are left
            // out rather than written as JSON null.
            out.beginObject();
            if (value.getId() != null) {
                out.name("ID");
                mLongAdapter.write(out, value.getId());
            }
            if (value.getTitle() != null) {
                out.name("Title");
                mStringAdapter.write(out, value.getTitle());
            }
            if (value.getOwner() != null) {
                out.name("Owner");
                mPersonAdapter.write(out, value.getOwner());
            }
            if (value.getPeople() != null) {
                out.name("People");
                mPersonListAdapter.write(out, value.getPeople());
            }
            if (value.getIsPushOn() != null) {
                out.name("IsPushOn");
                mBooleanAdapter.write(out, value.getIsPushOn());
            }
            if (value.getRecentMoments() != null) {
                out.name("RecentMoments");
                mMomentListAdapter.write(out, value.getRecentMoments());
            }
            if (value.getBook() != null) {
                out.name("Book");
                mBookAdapter.write(out, value.getBook());
            }
            if (value.getCoverMedia() != null) {
                out.name("CoverMedia");
                mMediaAdapter.write(out, value.getCoverMedia());
            }
            if (value.getCoverUrl() != null) {
                // Same key as the annotation on mCoverUrl; read below matches on this exact
                // string.
                out.name("cover_url");
                mStringAdapter.write(out, value.getCoverUrl());
            }
            if (value.getSkewyUrl() != null) {
                out.name("SkewyUrl");
                mStringAdapter.write(out, value.getSkewyUrl());
            }
            if (value.getLoadingSkewyUrl() != null) {
                out.name("LoadingSkewyUrl");
                mStringAdapter.write(out, value.getLoadingSkewyUrl());
            }
            if (value.getBookInfoLoadingSkewyUrl() != null) {
                out.name("BookInfoLoadingSkewyUrl");
                mStringAdapter.write(out, value.getBookInfoLoadingSkewyUrl());
            }
            if (value.getDateCreated() != null) {
                out.name("DateCreated");
                mDateAdapter.write(out, value.getDateCreated());
            }
            // The enum is written through the delegate that the Gson supplies for
            // BookCreationModelType, and read uses the same delegate.
            if (value.getType() != null) {
                out.name("BookCreationModelType");
                mBookCreationModelTypeAdapter.write(out, value.getType());
            }
            if (value.getTotalPageCount() != null) {
                out.name("TotalPageCount");
                mIntegerAdapter.write(out, value.getTotalPageCount());
            }
            if (value.getPagesPerVolume() != null) {
                out.name("PagesPerVolume");
                mIntegerAdapter.write(out, value.getPagesPerVolume());
            }
            if (value.getIsSubscribed() != null) {
                out.name("IsSubscribed");
                mBooleanAdapter.write(out, value.getIsSubscribed());
            }
            if (value.getIsSingleOrdered() != null) {
                out.name("IsSingleOrdered");
                mBooleanAdapter.write(out, value.getIsSingleOrdered());
            }
            if (value.getExcludedPageCount() != null) {
                out.name("ExcludedPageCount");
                mIntegerAdapter.write(out, value.getExcludedPageCount());
            }
            if (value.getIsDisplayNameAndProfileImageOn() != null) {
                out.name("IsDisplayNameAndProfileImageOn");
                mBooleanAdapter.write(out, value.getIsDisplayNameAndProfileImageOn());
            }
            if (value.getPublicUrl() != null) {
                out.name("PublicUrl");
                mStringAdapter.write(out, value.getPublicUrl());
            }
            if (value.getShareUrl() != null) {
                out.name("ShareUrl");
                mStringAdapter.write(out, value.getShareUrl());
            }
            if (value.getIsDisplayCaptionOn() != null) {
                out.name("IsDisplayCaptionOn");
                mBooleanAdapter.write(out, value.getIsDisplayCaptionOn());
            }
            if (value.getIsDisplayDateOn() != null) {
                out.name("IsDisplayDateOn");
                mBooleanAdapter.write(out, value.getIsDisplayDateOn());
            }
            if (value.getIsDisplayTimeOn() != null) {
                out.name("IsDisplayTimeOn");
                mBooleanAdapter.write(out, value.getIsDisplayTimeOn());
            }
            if (value.getIsInstagramTagOn() != null) {
                out.name("IsInstagramTagOn");
                mBooleanAdapter.write(out, value.getIsInstagramTagOn());
            }
            if (value.getIsDisplayFrontTitleOn() != null) {
                out.name("IsDisplayFrontTitleOn");
                mBooleanAdapter.write(out, value.getIsDisplayFrontTitleOn());
            }
            if (value.getIsDisplayLocationOn() != null) {
                out.name("IsDisplayLocationOn");
                mBooleanAdapter.write(out, value.getIsDisplayLocationOn());
            }
            if (value.getShowOrderHistory() != null) {
                out.name("ShowOrderHistory");
                mBooleanAdapter.write(out, value.getShowOrderHistory());
            }
            if (value.getTags() != null) {
                out.name("Tags");
                mStringListAdapter.write(out, value.getTags());
            }
            if (value.getInviteLink() != null) {
                out.name("InviteLink");
                mStringAdapter.write(out, value.getInviteLink());
            }
            if (value.getLastNotification() != null) {
                out.name("LastNotification");
                mNotificationAdapter.write(out, value.getLastNotification());
            }
            if (value.getCustomBookPageLimit() != null) {
                out.name("CustomBookPageLimit");
                mIntegerAdapter.write(out, value.getCustomBookPageLimit());
            }
            if (value.getMinimumPageCount() != null) {
                out.name("MinimumPageCount");
                mIntegerAdapter.write(out, value.getMinimumPageCount());
            }
            if (value.getInstagramToken() != null) {
                out.name("InstagramToken");
                mStringAdapter.write(out, value.getInstagramToken());
            }
            // Primitive fields have no null, so they are always written. The int values are boxed
            // for the Integer adapter.
            out.name("UnredCount");
            mIntegerAdapter.write(out, value.getUnreadCount());
            out.name("NumberPhotosSyncing");
            mIntegerAdapter.write(out, value.getNumberPhotosSyncing());
            out.name("NumberPhotosErrored");
            mIntegerAdapter.write(out, value.getNumberPhotosErrored());
            if (value.getLastMoment() != null) {
                out.name("LastMoment");
                mMomentAdapter.write(out, value.getLastMoment());
            }
            // Primitive flags are always written as well, so a reader always sees them even when
            // false.
            out.name("IsSyncing");
            mBooleanAdapter.write(out, value.getIsSyncing());
            if (value.getProperties() != null) {
                out.name("Properties");
                mJSONObjectAdapter.write(out, value.getProperties());
            }
            out.name("IsHardcoverPreviewOn");
            mBooleanAdapter.write(out, value.getIsHardcoverPreviewOn());
            if (value.getLockedStatusText() != null) {
                // Written under "StatusText", the key that read maps back to the locked status
                // text.
                out.name("StatusText");
                mStringAdapter.write(out, value.getLockedStatusText());
            }
            out.name("HasPrintPack");
            // Last key written. No transient field follows, since JSON does not carry them.
            mBooleanAdapter.write(out, value.getHasPrintPack());
            out.endObject();
        }

        /**
         * Returns a group for a JSON object, and null for anything else.
         */
        @Override
        public Group read(JsonReader in) throws IOException {
            // Stays null for a JSON null and for any non-object value. A non-object value is
            // skipped whole so the reader stays aligned for its caller.
            Group group = null;
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    // Built with the no-argument constructor so mValues and mGson exist before the
                    // setters below run. Each setter also records its column, so a parsed group is
                    // ready to be written with getContentValues.
                    group = new Group();
                    in.beginObject();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // A null value is skipped before the switch, so the field keeps its
                        // default. This also keeps null away from the setters that take int or
                        // boolean, whose unboxing would otherwise throw NullPointerException.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        // Keys are matched exactly, case included, against the names that write
                        // emits. A key that appears twice takes its last value.
                        switch (name) {
                            case "ID":
                                group.setId(mLongAdapter.read(in));
                                break;
                            case "Title":
                                group.setTitle(mStringAdapter.read(in));
                                break;
                            case "Owner":
                                group.setOwner(mPersonAdapter.read(in));
                                break;
                            case "People":
                                group.setPeople(mPersonListAdapter.read(in));
                                break;
                            case "IsPushOn":
                                group.setIsPushOn(mBooleanAdapter.read(in));
                                break;
                            case "RecentMoments":
                                group.setRecentMoments(mMomentListAdapter.read(in));
                                break;
                            case "Book":
                                group.setBook(mBookAdapter.read(in));
                                break;
                            case "CoverMedia":
                                group.setCoverMedia(mMediaAdapter.read(in));
                                break;
                            case "cover_url":
                                group.setCoverUrl(mStringAdapter.read(in));
                                break;
                            case "SkewyUrl":
                                group.setSkewyUrl(mStringAdapter.read(in));
                                break;
                            case "LoadingSkewyUrl":
                                group.setLoadingSkewyUrl(mStringAdapter.read(in));
                                break;
                            case "BookInfoLoadingSkewyUrl":
                                group.setBookInfoLoadingSkewyUrl(mStringAdapter.read(in));
                                break;
                            case "DateCreated":
                                group.setDateCreated(mDateAdapter.read(in));
                                break;
                            case "BookCreationModelType":
                                group.setType(mBookCreationModelTypeAdapter.read(in));
                                break;
                            case "TotalPageCount":
                                group.setTotalPageCount(mIntegerAdapter.read(in));
                                break;
                            case "PagesPerVolume":
                                group.setPagesPerVolume(mIntegerAdapter.read(in));
                                break;
                            case "IsSubscribed":
                                group.setIsSubscribed(mBooleanAdapter.read(in));
                                break;
                            case "IsSingleOrdered":
                                group.setIsSingleOrdered(mBooleanAdapter.read(in));
                                break;
                            case "ExcludedPageCount":
                                group.setExcludedPageCount(mIntegerAdapter.read(in));
                                break;
                            case "IsDisplayNameAndProfileImageOn":
                                group.setIsDisplayNameAndProfileImageOn(mBooleanAdapter.read(in));
                                break;
                            case "PublicUrl":
                                group.setPublicUrl(mStringAdapter.read(in));
                                break;
                            case "ShareUrl":
                                group.setShareUrl(mStringAdapter.read(in));
                                break;
                            case "IsDisplayCaptionOn":
                                group.setIsDisplayCaptionOn(mBooleanAdapter.read(in));
                                break;
                            case "IsDisplayDateOn":
                                group.setIsDisplayDateOn(mBooleanAdapter.read(in));
                                break;
                            case "IsDisplayTimeOn":
                                group.setIsDisplayTimeOn(mBooleanAdapter.read(in));
                                break;
                            case "IsInstagramTagOn":
                                group.setIsInstagramTagOn(mBooleanAdapter.read(in));
                                break;
                            case "IsDisplayFrontTitleOn":
                                group.setIsDisplayFrontTitleOn(mBooleanAdapter.read(in));
                                break;
                            case "IsDisplayLocationOn":
                                group.setIsDisplayLocationOn(mBooleanAdapter.read(in));
                                break;
                            case "ShowOrderHistory":
                                group.setShowOrderHistory(mBooleanAdapter.read(in));
                                break;
                            case "Tags":
                                group.setTags(mStringListAdapter.read(in));
                                break;
                            case "InviteLink":
                                group.setInviteLink(mStringAdapter.read(in));
                                break;
                            case "LastNotification":
                                group.setLastNotification(mNotificationAdapter.read(in));
                                break;
                            case "CustomBookPageLimit":
                                group.setCustomBookPageLimit(mIntegerAdapter.read(in));
                                break;
                            case "MinimumPageCount":
                                group.setMinimumPageCount(mIntegerAdapter.read(in));
                                break;
                            case "InstagramToken":
                                group.setInstagramToken(mStringAdapter.read(in));
                                break;
                            case "UnredCount":
                                // The number is read as Integer and unboxed for the int setter.
                                // The null check above keeps a null from reaching it.
                                group.setUnreadCount(mIntegerAdapter.read(in));
                                break;
                            case "NumberPhotosSyncing":
                                group.setNumberPhotosSyncing(mIntegerAdapter.read(in));
                                break;
                            case "NumberPhotosErrored":
                                group.setNumberPhotosErrored(mIntegerAdapter.read(in));
                                break;
                            case "LastMoment":
                                group.setLastMoment(mMomentAdapter.read(in));
                                break;
                            case "IsSyncing":
                                // The Boolean from the adapter is unboxed for the primitive
                                // setter. It is non-null here because JSON nulls were skipped
                                // earlier.
                                group.setIsSyncing(mBooleanAdapter.read(in));
                                break;
                            case "Properties":
                                // Decoded by the JSONObject delegate from the Gson given to this
                                // adapter, then recorded in the column through setProperties.
                                group.setProperties(mJSONObjectAdapter.read(in));
                                break;
                            case "IsHardcoverPreviewOn":
                                group.setIsHardcoverPreviewOn(mBooleanAdapter.read(in));
                                break;
                            // StatusText maps to LockedStatusText
                            case "StatusText":
                                group.setLockedStatusText(mStringAdapter.read(in));
                                break;
                            case "HasPrintPack":
                                group.setHasPrintPack(mBooleanAdapter.read(in));
                                break;
                            default:
                                // Unknown keys are skipped whole, nested objects or arrays
                                // included, so extra keys do not break parsing.
                                in.skipValue();
                                break;
                        }
                    }
                    // Closes the object so the reader is positioned after it for whatever reads
                    // next.
                    in.endObject();
                } else {
                    // Consumes the unexpected value, such as a string or an array, so the caller's
                    // reader is left just past it.
                    in.skipValue();
                }
            } else {
                // Consumes the null token so the reader moves past it.
                in.nextNull();
            }
            return group;
        }

    }

}
