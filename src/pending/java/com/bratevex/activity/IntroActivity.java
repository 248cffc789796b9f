/*
 * Welcome screen that shows IntroFragment full screen and listens on the default EventBus for
 * permission results. On Lollipop and later, onCreate lays the content out behind a transparent
 * status bar. It adds the intro fragment only when none is tagged "intro" yet, and it drops the
 * local database tables. A granted storage permission event drops the tables again, and a denied
 * one closes the screen.
 */
package com.bratevex.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.bratevex.R;
import com.bratevex.database.BratevexDatabase;
import com.bratevex.fragment.IntroFragment;
import com.bratevex.utility.Analytics;
import com.bratevex.utility.ImageUtils;

import de.greenrobot.event.EventBus;

public class IntroActivity extends BratevexActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout extend under the system bars while keeping the insets stable.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // After recreation the fragment manager already holds the tagged fragment, so only the
        // keyboard mode is set again instead of adding a second copy.
        if (getSupportFragmentManager().findFragmentByTag("intro") == null) {
            showIntroFragment();
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        Analytics.screenAndTrack(this, "Welcome");

        // Registration lets EventBus deliver PermissionEvent to onEvent. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this);

        BratevexDatabase database = new BratevexDatabase(this);
        database.dropTables();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showIntroFragment() {
        // Hide keyboard
        View view = this.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Keeps the soft keyboard hidden while the intro is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        IntroFragment introSlideFragment = IntroFragment.newInstance();

        getSupportFragmentManager().beginTransaction().add(
                R.id.content,
                introSlideFragment,
                "intro"
        ).commit();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImageUtils sees every result before the superclass passes it on, for example to
        // fragments.
        ImageUtils.onActivityResult(requestCode, resultCode, data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onEvent(PermissionEvent event) {
        // Only the event with this identifier is handled; others are ignored.
        if (event.getIdentifer().equals("INTRO_ACTIVITY_PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE")) {
            if (event.isGranted()) {
                // Reset database
                BratevexDatabase database = new BratevexDatabase(this);
                database.dropTables();
            } else {
                // On this screen, nothing to do but exit the app
                finish();
            }
        }
    }
}
