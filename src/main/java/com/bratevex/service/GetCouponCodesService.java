/*
 * Replaces every stored coupon code with the list returned by the codes client's savedForUser
 * call, which is made with two null arguments. A successful response becomes one provider batch: a
 * delete of all coupon-code rows, followed by one insert per code. A null body or an unsuccessful
 * response leaves the stored codes untouched. Any exception, including one from the batch, is only
 * logged.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.Intent;

import com.bratevex.core.Bratevex;
import com.bratevex.api.CodesClient;
import com.bratevex.model.codes.CouponCode;
import com.bratevex.model.codes.CouponCodes;
import com.bratevex.utils.provider.BratevexProvider;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;

public class GetCouponCodesService extends IntentService {
    @Inject CodesClient mCodesClient;

    public GetCouponCodesService() {
        super("GetCouponCodesService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ((Bratevex) getApplication()).getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Response<CouponCodes> couponCodesResponse = mCodesClient.savedForUser(null, null).execute();

            CouponCodes couponCodes = couponCodesResponse.body();

            if (couponCodes != null && couponCodes.getSuccess()) {
                ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                // The delete has no selection, so it clears the whole table. It comes first in the
                // batch, so the inserts that follow go into an empty table.
                operations.add(ContentProviderOperation
                        .newDelete(BratevexProvider.COUPONCODE_CONTENT_URI)
                        .build());

                for (CouponCode couponCode : couponCodes.getCouponCodes()) {
                    // A code without a product family keeps its product family type unset.
                    if (couponCode.getProductFamily() != null) {
                        couponCode.setProductFamilyType(couponCode.getProductFamily().getType());
                    }
                    operations.add(ContentProviderOperation
                            .newInsert(BratevexProvider.COUPONCODE_CONTENT_URI)
                            .withValues(couponCode.getContentValues())
                            .build());
                }
                getContentResolver().applyBatch("com.bratevex.provider.bratevex", operations);
            }

        } catch (Exception e) {
            Bratevex.logException(e);
        }
    }
}
