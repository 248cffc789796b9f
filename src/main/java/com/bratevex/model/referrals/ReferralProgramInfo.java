/*
 * Holds the state of a referral program: its status, deadline, percentage of time remaining,
 * completed count, link and the list of Referral entries, mapped to JSON through its Gson adapter.
 * It is not Parcelable, so unlike Referral it moves only through JSON here. getDaysRemaining works
 * out whole days to the deadline from the deadline date and the current clock. The adapter reads
 * members by name and leaves absent or null ones at their defaults. It always writes the two
 * numeric fields and writes the others only when non-null.
 */
package com.bratevex.model.referrals;

import com.bratevex.models.enums.ReferralProgramStatus;
import com.bratevex.model.common.Date;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class ReferralProgramInfo {

    @SerializedName("ReferralProgramStatus")
    private ReferralProgramStatus mReferralProgramStatus;

    @SerializedName("DeadlineDate")
    private Date mDeadlineDate;

    /**
     * Stays 0 when the member is absent or null in the JSON, because a primitive field has no
     * other default.
     */
    @SerializedName("PercentageTimeRemaining")
    private float mPercentageTimeRemaining;

    @SerializedName("ReferralsCompletedCount")
    private int mReferralsCompletedCount;

    @SerializedName("Link")
    private String mLink;

    /**
     * May stay null when the JSON omits Referrals or sends null, so callers of getReferrals can
     * get null instead of an empty list.
     */
    @SerializedName("Referrals")
    private List<Referral> mReferrals;

    public ReferralProgramInfo() { }

    public final void setReferralProgramStatus(ReferralProgramStatus referralProgramStatus) {
        mReferralProgramStatus = referralProgramStatus;
    }

    public final void setDeadlineDate(Date deadlineDate){
        mDeadlineDate = deadlineDate;
    }

    public final void setPercentageTimeRemaining(float percentageTimeRemaining){
        mPercentageTimeRemaining = percentageTimeRemaining;
    }

    public final void setReferralsCompletedCount(int referralsCompletedCount) {
        mReferralsCompletedCount = referralsCompletedCount;
    }

    public final void setLink(String link){
        mLink = link;
    }

    public final void setReferrals(List<Referral> referrals){
        mReferrals = referrals;
    }

    public ReferralProgramStatus getReferralProgramStatus() {
        return mReferralProgramStatus;
    }

    public Date getDeadlineDate() {
        return mDeadlineDate;
    }

    public float getPercentageTimeRemaining() {
        return mPercentageTimeRemaining;
    }

    public int getReferralsCompletedCount() {
        return mReferralsCompletedCount;
    }

    public String getLink() {
        return mLink;
    }

    public List<Referral> getReferrals() {
        return mReferrals;
    }

    /**
     * Requires a deadline date to be set. The result counts whole days between now and the
     * deadline.
     */
    public int getDaysRemaining() {
        // Both times are epoch milliseconds, so diff is positive before the deadline and negative
        // after it.
        long diff = mDeadlineDate.toDate().getTime() - new java.util.Date().getTime();
        // 1000 * 60 * 60 * 24 is 86,400,000 milliseconds per day, which fits in an int. The long
        // division truncates toward zero, so 36 hours left gives 1, 20 hours gives 0, and 36 hours
        // past the deadline gives -1.
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ReferralProgramInfo> {

        private final TypeAdapter<ReferralProgramStatus> mReferralProgramStatusAdapter;
        private final TypeAdapter<Date> mDateAdapter;
        private final TypeAdapter<Float> mFloatAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<String> mStringAdapter;
        /**
         * The list adapter needs a TypeToken because the Referral element type is erased at
         * runtime; elements go through Gson's adapter for Referral.
         */
        private final TypeAdapter<List<Referral>> mReferralListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mReferralProgramStatusAdapter = gson.getAdapter(ReferralProgramStatus.class);
            mDateAdapter = gson.getAdapter(Date.class);
            mFloatAdapter = gson.getAdapter(Float.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
            mStringAdapter = gson.getAdapter(String.class);
            mReferralListAdapter = gson.getAdapter(new TypeToken<List<Referral>>() {});
        }

        @Override
        public ReferralProgramInfo read(JsonReader in) throws IOException {
            ReferralProgramInfo jsonReferralProgramInfo = null;

            // Anything other than a JSON object makes the method return null.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonReferralProgramInfo = new ReferralProgramInfo();

                    in.beginObject();

                    while (in.hasNext()) {
                        String jsonTag = in.nextName();

                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                        } else {
                            switch (jsonTag) {
                                case "ReferralProgramStatus": {
                                    jsonReferralProgramInfo.setReferralProgramStatus(mReferralProgramStatusAdapter.read(in));

                                    break;
                                }
                                case "DeadlineDate": {
                                    jsonReferralProgramInfo.setDeadlineDate(mDateAdapter.read(in));

                                    break;
                                }
                                case "PercentageTimeRemaining": {
                                    // The primitive setters unbox the Float and Integer results.
                                    // Null cannot reach them because null members were skipped
                                    // above.
                                    jsonReferralProgramInfo.setPercentageTimeRemaining(mFloatAdapter.read(in));

                                    break;
                                }
                                case "ReferralsCompletedCount": {
                                    jsonReferralProgramInfo.setReferralsCompletedCount(mIntegerAdapter.read(in));

                                    break;
                                }
                                case "Link": {
                                    jsonReferralProgramInfo.setLink(mStringAdapter.read(in));

                                    break;
                                }
                                case "Referrals": {
                                    jsonReferralProgramInfo.setReferrals(mReferralListAdapter.read(in));

                                    break;
                                }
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

            return jsonReferralProgramInfo;
        }

        @Override
        public void write(JsonWriter out, ReferralProgramInfo value) throws IOException {
            out.beginObject();

            if (value.getReferralProgramStatus() != null) {
                out.name("ReferralProgramStatus");
                mReferralProgramStatusAdapter.write(out, value.getReferralProgramStatus());
            }

            if (value.getDeadlineDate() != null) {
                out.name("DeadlineDate");
                mDateAdapter.write(out, value.getDeadlineDate());
            }

            out.name("PercentageTimeRemaining");
            mFloatAdapter.write(out, value.getPercentageTimeRemaining());

            out.name("ReferralsCompletedCount");
            mIntegerAdapter.write(out, value.getReferralsCompletedCount());

            if (value.getLink() != null) {
                out.name("Link");
                mStringAdapter.write(out, value.getLink());
            }

            if (value.getReferrals() != null) {
                out.name("Referrals");
                mReferralListAdapter.write(out, value.getReferrals());
            }

            out.endObject();
        }
    }
}
