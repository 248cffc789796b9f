/*
 * Models a user profile in three forms at once: a Room table named person keyed by the string id,
 * a Gson JSON object, and an Android Parcel. Each setter except the guest ones stores the value in
 * its field and also mirrors it into a ContentValues map under a column-style key, with Long and
 * Image values first turned into JSON text by a private Gson. The nested adapter reads JSON
 * through those setters, so parsing fills the map too, and the Parcel constructor uses the setters
 * for the fields it carries. getContentValues exposes that map as filled so far.
 */
package com.bratevex.models.room.model.users;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.room.model.ModelAdapterFactory;
import com.bratevex.models.room.model.media.Image;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Entity(tableName = "person")
public class Person implements Parcelable {

    /**
     * Transient, so reflective Gson skips these three; mGson and mValues are set in both
     * constructors because every mirrored setter writes to mValues and the Long and Image setters
     * also call mGson.
     */
    private transient Gson mGson;
    /**
     * Assigned only from the Parcel, so it is 0 for a Person built with the no-argument
     * constructor.
     */
    private transient long mRowId;
    private transient ContentValues mValues;

    @SerializedName("group_id")
    @ColumnInfo(name = "group_id") private Long mGroupId;
    /**
     * Name, ProfileImage and IsGuest carry no ColumnInfo, so Room uses its default column name,
     * the field name, for them.
     */
    @SerializedName("Name")
    private String mName;
    @SerializedName("FirstName")
    @ColumnInfo(name = "first_name") private String mFirstName;
    @SerializedName("LastName")
    @ColumnInfo(name = "last_name") private String mLastName;
    @SerializedName("Email")
    @ColumnInfo(name = "email") private String mEmail;
    @SerializedName("ProfileImage")
    private Image mProfileImage;
    /**
     * The string id is the Room primary key and is marked NonNull; the numeric LongId is a
     * separate column and not part of the key.
     */
    @SerializedName("ID")
    @PrimaryKey @NonNull
    @ColumnInfo(name = "id") private String mId;
    @SerializedName("LongId")
    @ColumnInfo(name = "long_id") private Long mLongId;
    @SerializedName("Phone")
    @ColumnInfo(name = "phone") private String mPhone;
    @SerializedName("Password")
    @ColumnInfo(name = "password") private String mPassword;
    @SerializedName("ReferralCode")
    @ColumnInfo(name = "referral_code") private String mReferralCode;
    @SerializedName("IsAllStar")
    @ColumnInfo(name = "is_allstar") private boolean mIsAllstar;
    @SerializedName("IsFullUser")
    @ColumnInfo(name = "is_full_user") private boolean mIsFullUser;
    @SerializedName("IsGuest")
    private boolean mIsGuest;

    public Person() {
        mValues = new ContentValues();
        mGson = getGson();
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value. Group id and long id are not in the parcel, so they come
     * back null. Flags arrive as ints, where 1 means true and any other value false.
     */
    public Person(Parcel in) {
        mValues = new ContentValues();
        mGson = getGson();
        mRowId = in.readLong();
        setName(in.readString());
        setFirstName(in.readString());
        setLastName(in.readString());
        setEmail(in.readString());
        // The Image class loader is passed so the nested Parcelable can be rebuilt.
        setProfileImage((Image) in.readParcelable(Image.class.getClassLoader()));
        setId(in.readString());
        setPhone(in.readString());
        setPassword(in.readString());
        setReferralCode(in.readString());
        setIsAllstar(in.readInt() == 1);
        setIsFullUser(in.readInt() == 1);
        setIsGuest(in.readInt() == 1);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mRowId);
        dest.writeString(getName());
        dest.writeString(getFirstName());
        dest.writeString(getLastName());
        dest.writeString(getEmail());
        // A null image is allowed here and reads back as null.
        dest.writeParcelable(getProfileImage(), flags);
        dest.writeString(getId());
        dest.writeString(getPhone());
        dest.writeString(getPassword());
        dest.writeString(getReferralCode());
        dest.writeInt(getIsAllstar() ? 1 : 0);
        dest.writeInt(getIsFullUser() ? 1 : 0);
        dest.writeInt(getIsGuest() ? 1 : 0);
    }

    /**
     * Android's Parcelable contract requires this static CREATOR field; it rebuilds a Person
     * through the Parcel constructor.
     */
    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    public final void setGroupId(Long value) {
        mGroupId = value;
        // The value is stored as JSON text, so 5L becomes the string 5 and a null Long becomes the
        // string null, not an absent entry.
        mValues.put("group_id", mGson.toJson(value));
    }

    public final void setName(String value) {
        mName = value;
        mValues.put("name", value);
    }

    public final void setFirstName(String value) {
        mFirstName = value;
        mValues.put("first_name", value);
    }

    public final void setLastName(String value) {
        mLastName = value;
        mValues.put("last_name", value);
    }

    public final void setEmail(String value) {
        mEmail = value;
        mValues.put("email", value);
    }

    public final void setProfileImage(Image value) {
        mProfileImage = value;
        // Same JSON-text rule as the group id: the whole Image is kept as one string under
        // profile_image.
        mValues.put("profile_image", mGson.toJson(value));
    }

    public final void setId(String value) {
        mId = value;
        mValues.put("id", value);
    }

    public final void setLongId(Long value) {
        mLongId = value;
        mValues.put("long_id", mGson.toJson(value));
    }

    public final void setPhone(String value) {
        mPhone = value;
        mValues.put("phone", value);
    }

    public final void setPassword(String value) {
        mPassword = value;
        mValues.put("password", value);
    }

    public final void setReferralCode(String value) {
        mReferralCode = value;
        mValues.put("referral_code", value);
    }

    public final void setIsAllstar(boolean value) {
        mIsAllstar = value;
        // Booleans go into the map as Boolean values, not as 1 or 0.
        mValues.put("is_allstar", value);
    }

    public final void setIsFullUser(boolean value) {
        mIsFullUser = value;
        mValues.put("is_full_user", value);
    }

    public Long getGroupId() {
        return mGroupId;
    }

    public String getName() {
        return mName;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public Image getProfileImage() {
        return mProfileImage;
    }

    public String getId() {
        return mId;
    }

    public Long getLongId() {
        return mLongId;
    }

    public String getPhone() {
        return mPhone;
    }

    /** What the account signs in with, as the profile shows it: the email, or the phone when there is no email. */
    public String getAccountIdentifier() {
        // Example: email "" and phone "x" gives "x"; email null and phone null gives null.
        return mEmail != null && !mEmail.isEmpty() ? mEmail : mPhone;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getReferralCode() {
        return mReferralCode;
    }

    public boolean getIsAllstar() {
        return mIsAllstar;
    }

    public boolean getIsFullUser() {
        return mIsFullUser;
    }

    /**
     * Neither guest setter writes to mValues, so getContentValues never holds the guest flag.
     */
    public final void setIsGuest(boolean value) {
        mIsGuest = value;
    }

    public boolean getIsGuest() {
        return mIsGuest;
    }

    /**
     * Same effect as setIsGuest.
     */
    public void setGuest(boolean value) {
        mIsGuest = value;
    }

    /**
     * Returns the live map, not a copy; later setter calls keep changing what a caller holds.
     */
    public ContentValues getContentValues() {
        return mValues;
    }

    /**
     * Assigns fields directly rather than through the setters, so the content values keep whatever
     * was there before; group id, long id, referral code and the three flags keep their current
     * values.
     */
    public void init() {
        mName = "";
        mFirstName = "";
        mLastName = "";
        mEmail = "";
        mProfileImage = new Image();
        mId = "";
        mPhone = "";
        mPassword = "";
    }

    private Gson getGson() {
        // A new Gson with ModelAdapterFactory's adapters is built for every Person, including each
        // one the JSON adapter creates.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create()).create();
        return gson;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Person> {

        /**
         * Fetched once per adapter instance from the supplied Gson, which may differ from the
         * per-Person Gson used for the content values.
         */
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Image> mImageAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mImageAdapter = gson.getAdapter(Image.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public Person read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                return null;
            }

            Person target = null;
            // Anything other than an object gives null. Inside an object a null value is skipped,
            // keeping the field's default; for the boolean flags this keeps null from being
            // unboxed into a boolean setter.
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                target = new Person();
                reader.beginObject();
                while (reader.hasNext()) {
                    String fieldName = reader.nextName();
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }
                    switch (fieldName) {
                        case "group_id": {
                            target.setGroupId(mLongAdapter.read(reader));
                            break;
                        }
                        case "Name": {
                            target.setName(mStringAdapter.read(reader));
                            break;
                        }
                        case "FirstName": {
                            target.setFirstName(mStringAdapter.read(reader));
                            break;
                        }
                        case "LastName": {
                            target.setLastName(mStringAdapter.read(reader));
                            break;
                        }
                        case "Email": {
                            target.setEmail(mStringAdapter.read(reader));
                            break;
                        }
                        case "ProfileImage": {
                            target.setProfileImage(mImageAdapter.read(reader));
                            break;
                        }
                        case "ID": {
                            target.setId(mStringAdapter.read(reader));
                            break;
                        }
                        case "LongId": {
                            target.setLongId(mLongAdapter.read(reader));
                            break;
                        }
                        case "Phone": {
                            target.setPhone(mStringAdapter.read(reader));
                            break;
                        }
                        case "Password": {
                            target.setPassword(mStringAdapter.read(reader));
                            break;
                        }
                        case "ReferralCode": {
                            target.setReferralCode(mStringAdapter.read(reader));
                            break;
                        }
                        case "IsAllStar": {
                            target.setIsAllstar(mBooleanAdapter.read(reader));
                            break;
                        }
                        case "IsFullUser": {
                            target.setIsFullUser(mBooleanAdapter.read(reader));
                            break;
                        }
                        case "IsGuest": {
                            target.setIsGuest(mBooleanAdapter.read(reader));
                            break;
                        }
                        default: {
                            reader.skipValue();
                        }
                    }
                }
                reader.endObject();
            }
            return target;
        }

        @Override
        public void write(JsonWriter writer, Person object) throws IOException {
            // Null fields are omitted while the three flags are always written; a new Person with
            // nothing set writes {"IsAllStar":false,"IsFullUser":false,"IsGuest":false}.
            writer.beginObject();

            if (object.getGroupId() != null) {
                writer.name("group_id");
                mLongAdapter.write(writer, object.getGroupId());
            }
            if (object.getName() != null) {
                writer.name("Name");
                mStringAdapter.write(writer, object.getName());
            }
            if (object.getFirstName() != null) {
                writer.name("FirstName");
                mStringAdapter.write(writer, object.getFirstName());
            }
            if (object.getLastName() != null) {
                writer.name("LastName");
                mStringAdapter.write(writer, object.getLastName());
            }
            if (object.getEmail() != null) {
                writer.name("Email");
                mStringAdapter.write(writer, object.getEmail());
            }
            if (object.getProfileImage() != null) {
                writer.name("ProfileImage");
                mImageAdapter.write(writer, object.getProfileImage());
            }
            if (object.getId() != null) {
                writer.name("ID");
                mStringAdapter.write(writer, object.getId());
            }
            if (object.getLongId() != null) {
                writer.name("LongId");
                mLongAdapter.write(writer, object.getLongId());
            }
            if (object.getPhone() != null) {
                writer.name("Phone");
                mStringAdapter.write(writer, object.getPhone());
            }
            if (object.getPassword() != null) {
                writer.name("Password");
                mStringAdapter.write(writer, object.getPassword());
            }
            if (object.getReferralCode() != null) {
                writer.name("ReferralCode");
                mStringAdapter.write(writer, object.getReferralCode());
            }
            writer.name("IsAllStar");
            mBooleanAdapter.write(writer, object.getIsAllstar());
            writer.name("IsFullUser");
            mBooleanAdapter.write(writer, object.getIsFullUser());
            writer.name("IsGuest");
            mBooleanAdapter.write(writer, object.getIsGuest());

            writer.endObject();
        }
    }
}
