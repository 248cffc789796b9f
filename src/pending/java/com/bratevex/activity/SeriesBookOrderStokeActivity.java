/*
 * Shows a four-image pager that advances on its own every two seconds, with a dot indicator when
 * there is more than one page. A handler message scheduled one second ahead re-schedules itself on
 * every tick, and onDestroy removes it to end the loop. The got-it button closes the screen; when
 * EXTRA_ORDER is set it first passes all intent extras on to OrderActivity.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.View;

import com.bratevex.R;
import com.bratevex.adapter.ImageAdapter;
import com.viewpagerindicator.CirclePageIndicator;

public class SeriesBookOrderStokeActivity extends BratevexActivity {

    private ViewPager mViewPager;

    private int mCount = 0;
    private int mItemIndex = 0;

    private int[] mImageResourceArray = new int[] { R.drawable.img_series_growpromises, R.drawable.img_series_newstage, R.drawable.img_series_purposeinlife, R.drawable.img_series_fillfirstjar };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_book_order_stoke);

        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        ImageAdapter adapter = new ImageAdapter(this, mImageResourceArray);
        mViewPager.setAdapter(adapter);

        CirclePageIndicator circlePageIndicator = (CirclePageIndicator) findViewById(R.id.view_pager_indicator);

        // The indicator is wired and coloured only when the adapter has more than one page.
        if(adapter.getCount() > 1) {
            circlePageIndicator.setViewPager(mViewPager);
            circlePageIndicator.setFillColor(getResources().getColor(R.color.colorPrimary));
            circlePageIndicator.setPageColor(getResources().getColor(R.color.divider));
            circlePageIndicator.setStrokeColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        findViewById(R.id.got_it_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getIntent().getBooleanExtra("EXTRA_ORDER", false)) {
                    Intent intent = new Intent(SeriesBookOrderStokeActivity.this, OrderActivity.class);
                    // All extras are forwarded unchanged, so OrderActivity receives what this
                    // screen was started with.
                    intent.putExtras(getIntent().getExtras());
                    startActivity(intent);
                }

                finish();
            }
        });

        scheduleUpdate();
    }

    @Override
    protected void onDestroy() {
        mCountdownHandler.removeMessages(0);
        super.onDestroy();
    }

    private void scheduleUpdate() {
        // Removing any pending message first keeps at most one tick queued.
        mCountdownHandler.removeMessages(0);
        Message updateMessage = new Message();
        updateMessage.what = 0;
        mCountdownHandler.sendMessageDelayed(updateMessage, DateUtils.SECOND_IN_MILLIS);
    }

    // Ticks every second; advances the pager every second tick.
    private Handler mCountdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(++mCount % 2 == 0) {
                // The index is compared before it is incremented, and the pager is sent to the
                // incremented value. Successive moves therefore request items 1, 2, 3 and 4; after
                // that the index keeps growing but no move is made.
                if (mItemIndex++ < mImageResourceArray.length) {
                    mViewPager.setCurrentItem(mItemIndex, true);
                }
            }

            scheduleUpdate();
            return true;
        }
    });

}
