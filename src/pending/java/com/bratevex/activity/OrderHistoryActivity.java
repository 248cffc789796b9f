/*
 * Hosts an OrderHistoryFragment built from the intent's group id (-1 when absent) and book id.
 */
package com.bratevex.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bratevex.R;
import com.bratevex.fragment.OrderHistoryFragment;

public class OrderHistoryActivity extends BratevexActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_order_history);

		// The fragment is built on every create but placed only on a fresh start. After recreation
		// the restored "order_history" fragment stays, and this new instance is never used.
		Fragment historyFragment = OrderHistoryFragment.newInstance(getIntent().getLongExtra("EXTRA_GROUP_ID", -1), getIntent().getStringExtra("EXTRA_BOOK_ID"));

		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, historyFragment, "order_history").commit();
		}
	}
}
