/*
 * Retrofit endpoints for stored payment methods. They add a PayPal method from a key or a Stripe
 * method from a token, list the methods, fetch a PayPal pre-approval URL, delete one, and set
 * which method an order uses. Both add calls return PaymentMethodResponse.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.payment.OrderPaymentMethod;
import com.bratevex.model.payment.PaymentMethodResponse;
import com.bratevex.model.payment.PaymentMethodsResponse;
import com.bratevex.models.room.model.payment.PaypalKey;
import com.bratevex.model.payment.PaypalPreApproval;
import com.bratevex.models.room.model.payment.StripeToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentMethodsClient {
    @POST("/paymentmethods/addpaypal")
    Call<PaymentMethodResponse> addPaypal(@Body PaypalKey paypalKey);

    @POST("/paymentmethods/addstripe")
    Call<PaymentMethodResponse> addStripe(@Body StripeToken stripeToken);

    @GET("/paymentmethods")
    Call<PaymentMethodsResponse> getPaymentMethods();

    @GET("/paymentmethods/paypalpreapprovalurl")
    Call<PaypalPreApproval> getPaypalPreApprovalUrl();

    /**
     * Sends an HTTP DELETE with no body, with the id as a URL-encoded path segment. The id is a
     * String here, unlike the long ids in the other clients.
     */
    @DELETE("/paymentmethods/{paymentMethodId}")
    Call<SimpleResponse> remove(@Path("paymentMethodId") String paymentId);

    @POST("/paymentmethods/updateorderpaymentmethod")
    Call<SimpleResponse> updateOrderPaymentMethod(@Body OrderPaymentMethod orderPaymentMethod);
}
