/*
 * Replaces every stored payment method row with the list from one network call, while keeping the
 * stored default. update() enqueues the request, and onResponse builds one batch that deletes all
 * rows and then inserts each received method. The current default is read before that batch runs,
 * so it survives the delete. Nothing changes when the reply is missing or not successful.
 */
package com.bratevex.model.payment;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.PaymentMethodsClient;
import com.bratevex.models.enums.PaymentMethodType;
import com.bratevex.models.room.model.ModelAdapterFactory;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.utils.provider.BratevexProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import retrofit2.Call;
import retrofit2.Response;
import com.bratevex.models.room.model.payment.PaymentMethod;

/**
 * The legacy sync of PaymentMethod: it fills the legacy content provider from the legacy API client.
 * It stands apart from PaymentMethod because the provider and that client are not part of the
 * program; it stays out of the build with the legacy version.
 */
final class PaymentMethodUpdate {
    /**
     * Returns at once and sends one request per call; all the work happens later in onResponse,
     * which still needs the given context.
     */
    public static void update(final Context context, final PaymentMethodsClient client) {
        client.getPaymentMethods().enqueue(new Callback<PaymentMethodsResponse>() {
            @Override
            public void onResponse(Call<PaymentMethodsResponse> call, final Response<PaymentMethodsResponse> response) {
                // A null response and a null body both end as null data, which the next check
                // treats like a failed reply.
                PaymentMethodsResponse data = response != null ? response.body() : null;

                if (data != null && data.getSuccess()) {
                    ArrayList<ContentProviderOperation> operations = new ArrayList<>();

                    // The delete goes first in the batch, so the inserts below replace the whole
                    // table instead of adding to it.
                    operations.add(ContentProviderOperation
                            .newDelete(BratevexProvider.PAYMENTMETHOD_CONTENT_URI)
                            .build());

                    PaymentMethod defaultPaymentMethod = null;

                    Cursor cursor = null;
                    try {
                        // Runs now, before applyBatch, so it still sees the old rows; only the
                        // first row with is_default 1 is kept.
                        cursor = context.getContentResolver().query(BratevexProvider.PAYMENTMETHOD_CONTENT_URI, null,
                                "is_default=?", new String[]{"1"}, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            defaultPaymentMethod = new PaymentMethod(cursor);
                        }
                    } finally {
                        // Closing in finally releases the cursor even if building the
                        // PaymentMethod throws.
                        if (cursor != null)
                            cursor.close();
                    }

                    // Keep the stored default; without one, the first received method becomes the default
                    for (PaymentMethod paymentMethod : data.getPaymentMethods()) {
                        // Example: with no stored default and methods [A, B], A becomes the
                        // default and B does not. With stored default id B and [A, B, C], only B
                        // is marked. If the stored id is not in the list, no method is marked, and
                        // a duplicate id marks each copy.
                        if (defaultPaymentMethod == null) {
                            paymentMethod.setIsDefault(true);
                            defaultPaymentMethod = paymentMethod;
                        } else if (paymentMethod.getId().equals(defaultPaymentMethod.getId())) {
                            paymentMethod.setIsDefault(true);
                        }

                        operations.add(ContentProviderOperation
                                .newInsert(BratevexProvider.PAYMENTMETHOD_CONTENT_URI)
                                .withValues(paymentMethod.getContentValues())
                                .build());
                    }

                    try {
                        // Exceptions are printed and not rethrown, so the caller gets no signal
                        // either way.
                        context.getContentResolver().applyBatch("com.bratevex.utils.provider.bratevex", operations);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
