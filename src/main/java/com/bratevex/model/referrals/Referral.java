/*
 * Records one referral: the referred Person, a ReferralStatus, a Date and a status text, read from
 * and written to JSON by its Gson adapter. The Parcel path carries less. writeToParcel and the
 * Parcel constructor carry only the status, as its enum name, and the status text, so person and
 * date come back null from a Parcel. The JSON reader fills fields by name through adapters taken
 * from the supplied Gson instance and skips null and unknown members. The writer emits only
 * non-null fields.
 */
package com.bratevex.model.referrals;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.enums.ReferralStatus;
import com.bratevex.model.common.Date;
import com.bratevex.models.room.model.users.Person;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Referral implements Parcelable {

    @SerializedName("Person")
    private Person mPerson;

    @SerializedName("Status")
    private ReferralStatus mStatus;

    @SerializedName("Date")
    private Date mDate;

    @SerializedName("StatusString")
    private String mStatusString;

    public static final Creator<Referral> CREATOR = new Creator<Referral>() {
        @Override
        public Referral createFromParcel(Parcel in) {
            return new Referral(in);
        }

        @Override
        public Referral[] newArray(int size) {
            return new Referral[size];
        }
    };

    public Referral() { }

    public Referral(Parcel in) {
        // Status arrives as the enum constant's name, or as null when none was set. valueOf throws
        // IllegalArgumentException if the string matches no ReferralStatus constant.
        String status = in.readString();
        if (status != null) {
            setStatus(ReferralStatus.valueOf(status));
        }
        // The status text is read second to match the order in writeToParcel.
        setStatusString(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing name() keeps the Parcel entry a plain string. Null is written when no status is
        // set, so the reader can tell that case apart and skip valueOf.
        dest.writeString(getStatus() != null ? getStatus().name() : null);
        dest.writeString(getStatusString());
    }

    public final void setPerson(Person person) {
        mPerson = person;
    }

    public final void setStatus(ReferralStatus status) {
        mStatus = status;
    }

    public final void setDate(Date date) {
        mDate = date;
    }

    public final void setStatusString(String statusString) {
        mStatusString = statusString;
    }

    public Person getPerson() {
        return mPerson;
    }

    public ReferralStatus getStatus() {
        return mStatus;
    }

    public Date getDate() {
        return mDate;
    }

    public String getStatusString() {
        return mStatusString;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Referral> {

        private final TypeAdapter<Person> mPersonAdapter;
        private final TypeAdapter<ReferralStatus> mReferralStatusAdapter;
        private final TypeAdapter<Date> mDateAdapter;
        private final TypeAdapter<String> mStringAdapter;

        /**
         * Person, ReferralStatus and Date are converted by whatever adapters this Gson instance
         * holds for those types, so their JSON shape is decided there.
         */
        public GsonTypeAdapter(Gson gson) {
            mPersonAdapter = gson.getAdapter(Person.class);
            mReferralStatusAdapter = gson.getAdapter(ReferralStatus.class);
            mDateAdapter = gson.getAdapter(Date.class);
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public Referral read(JsonReader in) throws IOException {
            Referral jsonReferral = null;

            // A JSON null, or a token that is not an object, makes the method return a null
            // Referral.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonReferral = new Referral();

                    in.beginObject();

                    while (in.hasNext()) {
                        String jsonTag = in.nextName();

                        // A null member leaves that field null and never reaches its adapter.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                        } else {
                            switch (jsonTag) {
                                case "Person": {
                                    jsonReferral.setPerson(mPersonAdapter.read(in));

                                    break;
                                }
                                case "Status": {
                                    jsonReferral.setStatus(mReferralStatusAdapter.read(in));

                                    break;
                                }
                                case "Date": {
                                    jsonReferral.setDate(mDateAdapter.read(in));

                                    break;
                                }
                                case "StatusString": {
                                    jsonReferral.setStatusString(mStringAdapter.read(in));

                                    break;
                                }
                                // Members other than the four known names are skipped together
                                // with any nested content.
                                default: {
                                    in.skipValue();

                                    break;
                                }
                            }
                        }
                    }

                    in.endObject();
                }
            }

            return jsonReferral;
        }

        @Override
        public void write(JsonWriter out, Referral value) throws IOException {
            out.beginObject();

            if (value.getPerson() != null) {
                out.name("Person");
                mPersonAdapter.write(out, value.getPerson());
            }

            if (value.getStatus() != null) {
                out.name("Status");
                mReferralStatusAdapter.write(out, value.getStatus());
            }

            if (value.getDate() != null) {
                out.name("Date");
                mDateAdapter.write(out, value.getDate());
            }

            if (value.getStatusString() != null) {
                out.name("StatusString");
                mStringAdapter.write(out, value.getStatusString());
            }

            out.endObject();
        }
    }
}
