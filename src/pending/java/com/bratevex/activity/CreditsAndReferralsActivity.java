/*
 * Shows the credits and referrals fragment under a toolbar titled with the coupon codes string. A
 * help menu item posts a CreditsAndReferralsHelpEvent on the default EventBus. Any subscriber
 * registered for that event type at that moment receives it.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.fragment.CreditsAndReferralsFragment;

import de.greenrobot.event.EventBus;

public class CreditsAndReferralsActivity extends BratevexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Bratevex) getApplication()).getComponent().inject(this);

        setContentView(R.layout.activity_coupon_codes);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must become the action bar before getSupportActionBar returns it for the
        // title.
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.coupon_codes);
        }

        final CreditsAndReferralsFragment createFlowProductFragment =
                CreditsAndReferralsFragment.newInstance();
        // The fragment is added on every onCreate call, with no check of savedInstanceState.
        getSupportFragmentManager()
                .beginTransaction()
                .add(
                        R.id.fragment_container,
                        createFlowProductFragment,
                        "credits_and_referrals")
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning super's value lets the base class decide whether the menu is shown.
        getMenuInflater().inflate(R.menu.credit_and_referrals_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            // Posting is synchronous in greenrobot EventBus, so registered subscribers handle the
            // event before this method returns.
            EventBus.getDefault().post(new CreditsAndReferralsFragment.CreditsAndReferralsHelpEvent());
        }
        // Every item still goes to super, including help.
        return super.onOptionsItemSelected(item);
    }
}
