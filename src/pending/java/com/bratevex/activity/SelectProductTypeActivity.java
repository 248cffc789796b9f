/*
 * Hosts a SelectProductTypeFragment, configured from the intent's fast-onboarding flag (false when
 * absent) and its branch create screen string. The fragment is added only on a fresh start.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.fragment.SelectProductTypeFragment;

public class SelectProductTypeActivity extends BratevexActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_select_book_type);

		if (savedInstanceState == null)
		{
			SelectProductTypeFragment selectBookTypeFragment = SelectProductTypeFragment.newInstance(getIntent().getBooleanExtra("EXTRA_FAST_ONBOARDING", false), getIntent().getStringExtra("EXTRA_BRANCH_CREATE_SCREEN"));

			getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, selectBookTypeFragment, "select_product_type").commit();
		}

		// Set on every create, so a caller waiting for a result sees a cancel unless another
		// result is set later.
		setResult(RESULT_CANCELED);
	}
}
