/*
 * Shows a vertical list of referrals handed in when the fragment is built. newInstance stores the
 * list in the arguments bundle, onCreateView reads it back and gives it to an inner RecyclerView
 * adapter, and the adapter inflates one row per referral and fills its name, date and status text
 * views through a view holder. onCreate records an analytics screen and runs component injection.
 * onResume posts a title event on the default EventBus.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.model.referrals.Referral;
import com.bratevex.utility.Analytics;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ReferralsFragment extends BratevexFragment {
    /**
     * Creates a new {@code ReferralsFragment}.
     *
     * @param referrals the user's referrals
     * @return the new {@code ReferralsFragment}
     */
    public static ReferralsFragment newInstance(ArrayList<Referral> referrals) {
        ReferralsFragment referralsFragment = new ReferralsFragment();

        Bundle args = new Bundle();
        // The list travels in the arguments bundle under "ARG_REFERRALS", which onCreateView reads
        // back with the same key; arguments are kept by the fragment framework when it recreates
        // the fragment, unlike a plain field.
        args.putParcelableArrayList("ARG_REFERRALS", referrals);
        referralsFragment.setArguments(args);

        return referralsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.screenAndTrack(getActivity(), "My_Profile_Referrals");

        ((Bratevex)getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referrals, container, false);

        // Returns null if nothing was stored under the key; the adapter then reports zero rows
        // instead of failing.
        ArrayList<Referral> referrals = getArguments().getParcelableArrayList("ARG_REFERRALS");

        RecyclerView referralsRecyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        referralsRecyclerView.setLayoutManager(layoutManager);
        referralsRecyclerView.setAdapter(new ReferralAdapter(getActivity(), referrals));

        return view;
    }

    @Override
    public void onResume() {
        // Posting on each resume sets the title again every time this fragment returns to the
        // front, not only when it is first shown.
        super.onResume();

        // Set the title
        EventBus.getDefault().post(new HomeActivity.HomeTitleEvent(getString(R.string.title_referrals)));
    }

    /**
     * Keeps the list it was given rather than a copy, so row count and row contents follow that
     * same list object.
     */
    private class ReferralAdapter extends RecyclerView.Adapter<ReferralViewHolder> {
        private LayoutInflater mInflater;
        private List<Referral> mReferrals;

        public ReferralAdapter(Context context, List<Referral> referrals) {
            mInflater = LayoutInflater.from(context);
            mReferrals = referrals;
        }

        @Override
        public ReferralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = mInflater.inflate(R.layout.list_referral, parent, false);
            return new ReferralViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ReferralViewHolder holder, int position) {
            Referral referral = mReferrals.get(position);

            // The name goes through the referrals_name format string with the person's name as its
            // argument, so each referral needs a non-null person and date to bind.
            holder.name.setText(getString(R.string.referrals_name, referral.getPerson().getName()));
            holder.date.setText(referral.getDate().getMonthDayYear());
            holder.status.setText(referral.getStatusString());
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows, so onBindViewHolder is never reached and
            // mReferrals.get never runs on null.
            return mReferrals != null ? mReferrals.size() : 0;
        }
    }

    /**
     * Looks up the three text views once per inflated row, so binding a recycled row only sets
     * text and repeats no findViewById calls.
     */
    private class ReferralViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView date;
        TextView status;

        public ReferralViewHolder(View itemView) {
            super(itemView);

            name = (TextView)itemView.findViewById(R.id.name);
            date = (TextView)itemView.findViewById(R.id.date);
            status = (TextView)itemView.findViewById(R.id.status);
        }
    }
}
