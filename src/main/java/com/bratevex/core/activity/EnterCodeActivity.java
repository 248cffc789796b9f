/*
 * Hosts an EnterCodeFragment and passes it the coupon code and two flags from the launch intent.
 */
package com.bratevex.core.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bratevex.core.R;
import com.bratevex.core.fragment.EnterCodeFragment;

public class EnterCodeActivity extends Hilt_EnterCodeActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_code);
        // On recreation the fragment manager restores the existing fragment, so returning here
        // avoids adding a second copy.
        if (savedInstanceState != null) {
            return;
        }

        // A missing coupon code passes null, and missing EXTRA_COUPON_CODES_ONLY or
        // EXTRA_EXECUTE_CODE extras pass false. The other arguments are fixed.
        EnterCodeFragment fragment = EnterCodeFragment
                .newInstance(getIntent().getStringExtra("EXTRA_COUPON_CODE"), null, getIntent().getBooleanExtra("EXTRA_COUPON_CODES_ONLY", false), false, getIntent().getBooleanExtra("EXTRA_EXECUTE_CODE", false), false);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_layout, fragment, "enter_code");
        ft.commit();
    }

}
