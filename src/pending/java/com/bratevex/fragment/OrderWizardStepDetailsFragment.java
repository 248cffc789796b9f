/*
 * Shows the order review step of a wizard and places the order. update() builds a price request
 * from the shared order state, sends it through the products client, and fills the product,
 * address, payment, shipping and total views from the reply, keeping that reply in mPrice and
 * setting mPriceCurrent. The other steps post selection events that clear mPriceCurrent, so the
 * next onEnter asks for a fresh quote. When the wizard posts a place-order event and the quote is
 * current, the fragment sends a gift card order or a book order, reports the purchase to the
 * tracking services and moves on to a thank-you screen. onCreate must inject the clients before
 * onCreateView calls update(), and the event handlers depend on the EventBus registration made
 * there.
 */
package com.bratevex.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.AllStarsOptInActivity;
import com.bratevex.core.orderhistory.activity.OrderHistoryActivity;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.OrdersClient;
import com.bratevex.api.ProductsClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.room.model.books.Address;
import com.bratevex.models.room.model.orders.OrderBook;
import com.bratevex.models.room.model.orders.OrderBookResponse;
import com.bratevex.models.room.model.orders.OrderGiftCard;
import com.bratevex.models.room.model.orders.OrderGiftCardResponse;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.model.orders.ShippingOption;
import com.bratevex.model.orders.ShippingOptionDetails;
import com.bratevex.models.room.model.payment.PaymentMethod;
import com.bratevex.models.room.model.products.Price;
import com.bratevex.model.products.Product;
import com.bratevex.models.room.model.products.Products;
import com.bratevex.model.products.Summary;
import com.bratevex.core.utility.Action1;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.PreferencesHelper;
import com.bratevex.utils.Px;
import com.bratevex.widget.font.FontProgressDialog;
import com.bratevex.wizard.persistence.ContextVariable;
import com.facebook.appevents.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class OrderWizardStepDetailsFragment extends OrderWizardStepFragment
{
	/**
	 * Order being built across the wizard's steps. The price request, the on-screen summary and
	 * the order request are all read from this object rather than from local copies.
	 */
	@ContextVariable
	protected OrderState mOrderState;
	/**
	 * True only after a successful price response. Every selection event resets it to false. It
	 * decides whether onEnter asks for a new quote and whether a place-order event is acted on at
	 * all.
	 */
	private boolean      mPriceCurrent;
	/**
	 * Last successful quote. Order placement reads its totals, tax and shipping for tracking, so
	 * it must belong to the same state as the order being sent.
	 */
	private Price        mPrice;

	/**
	 * Filled in by the component injection in onCreate. It is null until then.
	 */
	@Inject
	OrdersClient mOrdersClient;

	@Inject
	ProductsClient mProductsClient;

	private TextView mProductName;
	private TextView mProductDescription;

	private View     mLoading;
	private View     mProductLayout;
	private TextView mProductLabel;
	private ImageView mProductImage;

	private View mAddressLayout;
	private TextView mShipToName;
	private TextView mShipToStreet1;
	private TextView mShipToStreet2;
	private TextView mShipToCityStatePostalCode;

	private View mPaymentLayout;
	private TextView    mPaymentLabel;
	private TextView mPayment;
	private TextView mExpiration;

	private View mShippingLayout;
	private View mInitialShippingLayout;
	private ImageView mInitialShippingImage;
	private TextView  mInitialShippingMethod;

	private View mShippingSummaryLayout;
	private TextView mShippingLabel;
	private ImageView	mShippingImage;
	private TextView  mShippingPrice;
	private TextView  mShippingPricePerBook;

	private TextView  mEstimatedDelivery;
	private TextView mInitialTrackingDescription;
	private TextView mInitialPackagingDescription;
	private TextView mInitialPrintingDescription;
	private TextView mInitialShippingDescription;

	private TextView mTrackingDescription;
	private TextView mPrintingDescription;
	private TextView mShippingDescription;

	/**
	 * Rebuilt on every successful quote, from scratch after removeAllViews(), so rows from an
	 * older quote do not pile up.
	 */
	private LinearLayout mOrderDetailsLayout;

	private TextView mSubtotal;
	private View     mTaxLayout;
	private TextView mTax;
	private TextView mSummaryDescription;
	private TextView mSummaryPrice;
	private View     mDiscountLayout;
	private TextView mDiscount;
	private View     mCreditsLayout;
	private TextView mCredits;
	private TextView mTotal;
	private View mDetailsLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.order_wizard_step_details, container, false);

		Analytics.screenAndTrack(getActivity(), "Order_Details");

		// Every view field is bound before update() at the end of this method, because the price
		// callback writes into these fields.
		mLoading = view.findViewById(R.id.loading);

		mProductLayout = view.findViewById(R.id.product_layout);
		mProductLabel = (TextView) view.findViewById(R.id.product_label);
		mProductImage = (ImageView) view.findViewById(R.id.product_image);
		mProductName = (TextView) view.findViewById(R.id.product_name);
		mProductDescription = (TextView) view.findViewById(R.id.product_description);

		mPaymentLayout = view.findViewById(R.id.payment_layout);
		mPaymentLabel = (TextView) view.findViewById(R.id.payment_label);
		mAddressLayout = view.findViewById(R.id.address_layout);

		mShippingLayout = view.findViewById(R.id.shipping_layout);
		mInitialShippingLayout = view.findViewById(R.id.initial_shipping_layout);
		mShippingSummaryLayout = view.findViewById(R.id.shipping_summary_layout);
		mDetailsLayout = view.findViewById(R.id.details_layout);

		mShipToName = (TextView) view.findViewById(R.id.address_name);
		mShipToStreet1 = (TextView) view.findViewById(R.id.address_street_1);
		mShipToStreet2 = (TextView) view.findViewById(R.id.address_street_2);
		mShipToCityStatePostalCode = (TextView) view.findViewById(R.id.address_city_state_postal_code);

		mPayment = (TextView) view.findViewById(R.id.payment_details);
		mExpiration = (TextView) view.findViewById(R.id.payment_expiration);

		mShippingImage = (ImageView) view.findViewById(R.id.shipping_image);
		mInitialShippingImage = (ImageView) view.findViewById(R.id.initial_shipping_image);
		mSummaryDescription = (TextView) view.findViewById(R.id.summary_description);

		mOrderDetailsLayout = (LinearLayout) view.findViewById(R.id.order_summary_layout);
		mSummaryPrice = (TextView) view.findViewById(R.id.summary_price);

		mTaxLayout = view.findViewById(R.id.tax_layout);
		mTax = (TextView) view.findViewById(R.id.tax_price);
		mSubtotal = (TextView) view.findViewById(R.id.subtotal);

		mInitialShippingMethod = (TextView) view.findViewById(R.id.initial_shipping_method);

		mShippingPrice = (TextView) view.findViewById(R.id.shipping_price);
		mShippingPricePerBook = (TextView) view.findViewById(R.id.shipping_price_book);
		mShippingLabel = (TextView) view.findViewById(R.id.shipping_label);

		mTrackingDescription = (TextView) view.findViewById(R.id.tracking_description);
		mPrintingDescription = (TextView) view.findViewById(R.id.printing_description);
		mShippingDescription = (TextView) view.findViewById(R.id.shipping_description);
		mInitialTrackingDescription = (TextView) view.findViewById(R.id.initial_tracking_description);
		mInitialPackagingDescription = (TextView) view.findViewById(R.id.initial_packaging_description);
		mInitialPrintingDescription = (TextView) view.findViewById(R.id.initial_printing_description);
		mInitialShippingDescription = (TextView) view.findViewById(R.id.initial_shipping_description);
		mEstimatedDelivery = (TextView) view.findViewById(R.id.estimated_delivery);

		mDiscountLayout = view.findViewById(R.id.discount_layout);
		mDiscount = (TextView) view.findViewById(R.id.summary_discount);

		mCreditsLayout = view.findViewById(R.id.credits_layout);
		mCredits = (TextView) view.findViewById(R.id.summary_credits);

		mTotal = (TextView) view.findViewById(R.id.summary_total);

		// Starts the first price request as soon as the views exist. The loading view stays
		// visible until the callback replaces it.
		update();

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		((Bratevex) getActivity().getApplication()).getComponent().inject(this);
		// EventBus throws when the same subscriber registers twice, so a fragment that is
		// recreated or already registered skips the call.
		if (!EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Matches the registration in onCreate. The handlers below only flip a flag, so they stay
		// harmless while the view is gone.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();
		// Asks for a new quote only after some selection made the cached one stale. Moving back
		// and forth between steps with nothing changed reuses the screen as it is.
		if (!mPriceCurrent)
		{
			update();
		}
	}

	/**
	 * Requests a price for the current order state and, on success, fills every section of the
	 * summary. On failure it shows a toast, and if the error looks like a coupon problem it posts
	 * a coupon-cleared event and calls itself again.
	 */
	private void update()
	{
		// Amounts are formatted as US dollars whatever the device locale, so a value of 25.5 shows
		// as "$25.50".
		final NumberFormat priceFormatter = NumberFormat.getCurrencyInstance(Locale.US);

		final Address address = mOrderState.getAddress();
		final PaymentMethod paymentMethod = mOrderState.getPaymentMethod();
		final Product product = mOrderState.getProduct();

		final ShippingOptionDetails initialShippingOptionDetails;
		// Picks which initial shipping option to price. The free-upgrade option is used only in
		// the new order flow, for a product without variable shipping speed, and only when such an
		// option exists. Otherwise the regular initial option is used, or none at all.
		if (mOrderState.getUseNewOrderFlow() && product != null && !product.getIsVariableShippingSpeed() && mOrderState
			.getFreeUpgradeForAllBooksInitialShippingOptionDetails() != null)
		{
			initialShippingOptionDetails = mOrderState.getFreeUpgradeForAllBooksInitialShippingOptionDetails();
		}
		else if (mOrderState.getInitialShippingOptionDetails() != null)
		{
			initialShippingOptionDetails = mOrderState.getInitialShippingOptionDetails();
		}
		else
		{
			initialShippingOptionDetails = null;
		}

		// The final shipping option may be missing. The request then sends a null id for it.
		final ShippingOption shippingOption =
			mOrderState.getShippingOptionDetails() != null ? mOrderState.getShippingOptionDetails().getShippingOption() : null;

		// Without an activity or a product nothing is requested, and the views keep their current
		// visibility.
		if (getActivity() != null && product != null)
		{
			// Hides the details until the reply arrives, so stale numbers are not shown next to
			// the spinner.
			mLoading.setVisibility(View.VISIBLE);
			mDetailsLayout.setVisibility(View.GONE);

			// Constructor arguments, in order: product, group, book, address, initial shipping
			// option, final shipping option, quantity, gift card amount and coupon code. The
			// nullable ones are sent as null when the state lacks them.
			mProductsClient.getPrice(new Products(product.getId(),
				mOrderState.getGroup() != null ? mOrderState.getGroup().getId() : null,
				mOrderState.getBookId(),
				address != null ? address.getId() : null,
				initialShippingOptionDetails != null ? initialShippingOptionDetails.getShippingOption().getId() : null,
				shippingOption != null ? shippingOption.getId() : null,
				mOrderState.getQuantity(),
				mOrderState.getGiftCardAmount(),
				mOrderState.getCouponCode() != null ? mOrderState.getCouponCode() : null
			)).enqueue(new Callback<Price>()
			{
				@Override
				public void onResponse(Call<Price> call, Response<Price> response)
				{
					final Price price;
					// A null response is handled like a failed quote: it goes down the same error
					// branch.
					if (response != null)
					{
						price = response.body();
					}
					else
					{
						price = null;
					}

					// The view may have been destroyed while the request was in flight. All screen
					// work is skipped then, mPriceCurrent stays false, and the next onEnter asks
					// again.
					if (getView() != null)
					{
						if (price != null && price.getSuccess())
						{
							mPrice = price;
							mPriceCurrent = true;

							// A failure in building or sending the checkout tracking event is only
							// logged, so it cannot stop the summary from being shown.
							try
							{
								final com.google.android.gms.analytics.ecommerce.Product product =
									new com.google.android.gms.analytics.ecommerce.Product().setId(mOrderState.getProduct() != null ?
									                                                               mOrderState.getProduct().getSku() :
									                                                               null)
										.setQuantity(mOrderState.getQuantity())
										.setVariant(mOrderState.getHardcover() ? "Hardcover" : "Softcover")
										.setPrice(mPrice.getPrice().getSubTotal().floatValue())
										.setCouponCode(mOrderState.getCouponCode())
										;

								// Marks this screen as checkout step 10 in the ecommerce tracking.
								final ProductAction productAction = new ProductAction("checkout")
									.setCheckoutStep(10)
									;

								Analytics.product(getActivity(), "Order_Details", product, productAction);
							}
							catch (Exception e)
							{
								Bratevex.logException(e);
							}

							mLoading.setVisibility(View.GONE);
							mDetailsLayout.setVisibility(View.VISIBLE);

							// The product block is filled here only for a group order. Without a
							// group it keeps the state set by the layout or by an earlier update.
							if (mOrderState.getGroup() != null)
							{
								mProductLayout.setVisibility(View.VISIBLE);

								// Custom books and custom prints get their own label and image,
								// plus a description built from the group's total page count.
								// Other groups use the series or plain label and hide the
								// description.
								if (mOrderState.getGroup().isCustom() || mOrderState.getGroup().isCustomPrints())
								{
									mProductLabel.setText(mOrderState.getGroup().isCustom() ?
									                      R.string.order_wizard_step_group_label_custom :
									                      R.string.order_wizard_step_group_label_prints);
									mProductImage.setImageResource(mOrderState.getGroup().isCustom() ?
									                               R.drawable.order_summary_42 :
									                               R.drawable.order_summary_43);
									mProductName.setText(mOrderState.getGroup().getTitle());

									mProductDescription.setText(getString(
										mOrderState.getGroup().isCustom() ? R.string.order_wizard_step_group_description_custom : R.string
											.order_wizard_step_group_description_prints,
										mOrderState.getGroup().getTotalPageCount()));
								}
								else
								{
									mProductLabel
										.setText(mOrderState.getGroup().isSeries() ? R.string.order_wizard_step_group_label_series : R.string.order_wizard_step_group_label);
									mProductImage.setImageResource(R.drawable.order_summary_27);
									mProductName.setText(mOrderState.getGroup().getTitle());
									mProductDescription.setVisibility(View.GONE);
								}
							}

							// The second street line is shown only when it is non-null and
							// non-empty. Otherwise it is hidden, so no blank line is left.
							if (address != null)
							{
								mAddressLayout.setVisibility(View.VISIBLE);
								mShipToName.setText(address.getName());
								mShipToStreet1.setText(address.getStreet1());

								if (address.getStreet2() != null && address.getStreet2().length() > 0)
								{
									mShipToStreet2.setVisibility(View.VISIBLE);
									mShipToStreet2.setText(address.getStreet2());
								}
								else
								{
									mShipToStreet2.setVisibility(View.GONE);
								}

								mShipToCityStatePostalCode.setText(getString(R.string.address_city_state_postal_code, address.getCity(),
								                                             address.getState(), address.getPostalCode()));
							}

							if (paymentMethod != null)
							{
								mPaymentLayout.setVisibility(View.VISIBLE);
								// Only the card and PayPal types are handled. Any other type
								// leaves the payment text as it was before.
								switch (paymentMethod.getType())
								{
									case STRIPE:
										mPayment.setText(getString(R.string.payment_card_number, paymentMethod.getStripeCardType(), paymentMethod
											.getStripeCardLast4()));
										mExpiration.setText(getActivity().getString(R.string.payment_card_expiration,
										                                            paymentMethod.getStripeCard().getExpirationMonth(),
										                                            paymentMethod.getStripeCard().getExpirationYear()));
										break;

									case PAYPAL:
										mPayment.setText(R.string.payment_type_paypal);
										mExpiration.setVisibility(View.GONE);
										break;
								}
							}

							// A null gift card amount means a book or prints order. A gift card
							// order takes the else branch further down.
							if (mOrderState.getGiftCardAmount() == null)
							{
								if (mOrderState.getGroup().isCustom() || mOrderState.getGroup().isCustomPrints())
								{
									mSummaryDescription.setText(price.getPrice().getSummary().getTitle());

									mOrderDetailsLayout.removeAllViews();
									// Detail lines are listed only when the summary has more than
									// one entry. A single entry shows just the title.
									if (price.getPrice().getSummary() != null && price.getPrice().getSummary()
										.getDetails() != null && price.getPrice().getSummary().getDetails().size() > 1)
									{
										for (int i = 0; i < price.getPrice().getSummary().getDetails().size(); i++)
										{
											final Summary summary = price.getPrice().getSummary().getDetails().get(i);
											final TextView details = new TextView(getActivity());
											details.setPadding(Px.fromDP(3), Px.fromDP(3), Px.fromDP(3), Px.fromDP(3));
											// Each price is rounded to a whole amount before
											// formatting. For example, 12.49 shows as 12 and 12.5
											// shows as 13.
											details.setText(getString(
												R.string.order_wizard_step_summary_image_details,
												getString(R.string.price, Long.toString(Math.round(summary.getPrice().doubleValue()))),
												summary.getTitle(),
												summary.getSubTitle()));
											mOrderDetailsLayout.addView(details);
										}
									}
								}
								else
								{
									mSummaryDescription.setText(price.getPrice().getSummary().getTitle());

									mSummaryPrice.setVisibility(View.VISIBLE);
									// Subscriptions show the subscription price, single books the subtotal
									final float volumePrice =
										mOrderState.getBookId() == null ? price.getPrice().getSubscriptionPrice() : price.getPrice().getSubTotal();
									mSummaryPrice.setText(getString(R.string.order_wizard_step_summary_count_x_price,
									                                getString(R.string.price, Integer.toString(Math.round(volumePrice)))));

									mOrderDetailsLayout.removeAllViews();
									// Builds rows of two numbered columns, one per detail entry.
									// Only the number of entries is used here, not their contents.
									// With 5 entries, i takes 1, 3 and 5, which gives the rows (1,
									// 2), (3, 4) and (5).
									if (price != null && price.getPrice() != null && price.getPrice().getSummary() != null && price.getPrice()
										.getSummary().getDetails() != null && price.getPrice().getSummary().getDetails().size() > 1)
									{
										final int width = getResources().getDimensionPixelSize(R.dimen.order_wizard_step_details_summary_column_width);
										for (int i = 1; i < price.getPrice().getSummary().getDetails().size() + 1; i += 2)
										{
											final LinearLayout row = new LinearLayout(getActivity());
											row.setOrientation(LinearLayout.HORIZONTAL);

											final TextView column1 = new TextView(getActivity());
											column1.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
											column1.setPadding(Px.fromDP(3), Px.fromDP(3), Px.fromDP(3), Px.fromDP(3));
											column1.setText(getString(mOrderState.getGroup().isPrints() ?
											                          R.string.order_wizard_step_summary_book_number_prints :
											                          R.string.order_wizard_step_summary_book_number, Integer.toString(i)));
											row.addView(column1);

											// The second column is added only when entry i + 1
											// exists. That leaves the last row with one column
											// when the count is odd.
											if (i < price.getPrice().getSummary().getDetails().size())
											{
												final TextView column2 = new TextView(getActivity());
												column2
													.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
												column2.setPadding(Px.fromDP(3), Px.fromDP(3), Px.fromDP(3), Px.fromDP(3));
												column2.setText(getString(mOrderState.getGroup().isPrints() ?
												                          R.string.order_wizard_step_summary_book_number_prints :
												                          R.string.order_wizard_step_summary_book_number, Integer.toString(i + 1)));
												row.addView(column2);
											}

											mOrderDetailsLayout.addView(row);
										}
									}
								}
							}
							else
							{
								// Gift card orders replace the product block with a fixed gift
								// card label, image and digital-delivery description.
								mProductLayout.setVisibility(View.VISIBLE);
								mProductLabel.setText(R.string.order_wizard_step_gift_card_label);
								mProductImage.setImageResource(R.drawable.order_summary_50);
								mProductName.setText(R.string.order_wizard_step_gift_card);
								mProductDescription.setVisibility(View.VISIBLE);
								mProductDescription.setText(R.string.order_wizard_step_gift_card_digital);

								mSummaryDescription.setText(R.string.order_wizard_step_gift_card);
							}

							// The tax row appears only for a positive tax. A null or zero tax
							// hides it.
							if (price.getPrice().getTax() != null && price.getPrice().getTax() > 0)
							{
								mTaxLayout.setVisibility(View.VISIBLE);
								mTax.setText(priceFormatter.format(price.getPrice().getTax()));
							}
							else
							{
								mTaxLayout.setVisibility(View.GONE);
							}
							mSubtotal.setText(priceFormatter.format(price.getPrice().getSubTotal()));

							// Shipping details apply only to book and prints orders. Gift cards
							// hide both shipping sections further down.
							if (mOrderState.getGiftCardAmount() == null)
							{
								// With an initial shipping option, the final option's label
								// changes and a separate block describes the initial shipment: its
								// icon, its descriptions and its expected delivery.
								if (initialShippingOptionDetails != null)
								{
									mShippingLabel.setText(R.string.order_wizard_step_shipping_final);
									mInitialShippingLayout.setVisibility(View.VISIBLE);
									final ShippingOption initialShippingOption = initialShippingOptionDetails.getShippingOption();
									// Speeds not listed in this switch leave the image as it was.
									switch (initialShippingOption.getShippingSpeed())
									{
										case FAST:
											mInitialShippingImage.setImageResource(R.drawable.order_progress_9);
											break;
										case MEDIUM:
											mInitialShippingImage.setImageResource(R.drawable.order_progress_20);
											break;
										case SLOW:
											mInitialShippingImage.setImageResource(R.drawable.order_progress_28);
											break;
										case PONY:
										case FREE_PONY:
											mInitialShippingImage.setImageResource(R.drawable.order_progress_4);
											break;
										case INTERNATIONAL:
										case INTERNATIONAL_FAST:
											mInitialShippingImage.setImageResource(R.drawable.order_progress_26);
											break;
									}
									mInitialShippingMethod.setText(initialShippingOptionDetails.getShippingOption().getTitle());
									mInitialTrackingDescription.setText(initialShippingOption.getTrackingDescription());
									mInitialPackagingDescription.setText(initialShippingOption.getPackagingDescription());
									mInitialPrintingDescription.setText(initialShippingOption.getPrintingSpeedDescription());
									mInitialShippingDescription.setText(initialShippingOption.getShippingSpeedDescription());
									getView().findViewById(R.id.expected_delivery_layout).setVisibility(View.VISIBLE);
									((TextView) getView().findViewById(R.id.expected_delivery)).setText(getString(R.string.order_wizard_step_expected_delivery,
									                                                                              initialShippingOptionDetails
										                                                                              .getEstimatedRange()));

								}

								// The final option is read straight from the order state here, not
								// from the shippingOption local computed before the request.
								final ShippingOptionDetails finalShippingOptionDetails = mOrderState.getShippingOptionDetails();
								final ShippingOption finalShippingOption = finalShippingOptionDetails.getShippingOption();
								// When an initial option exists, the expected-delivery text set
								// just above is replaced with the final option's range. The screen
								// therefore ends up showing the final range.
								if (initialShippingOptionDetails != null)
								{
									getView().findViewById(R.id.expected_delivery_layout).setVisibility(View.VISIBLE);
									((TextView) getView().findViewById(R.id.expected_delivery))
										.setText(getString(R.string.order_wizard_step_expected_delivery, finalShippingOptionDetails.getEstimatedRange()));
								}

								if (finalShippingOption != null)
								{
									switch (finalShippingOption.getShippingSpeed())
									{
										case FAST:
											mShippingImage.setImageResource(R.drawable.order_progress_9);
											break;
										case MEDIUM:
											mShippingImage.setImageResource(R.drawable.order_progress_20);
											break;
										case SLOW:
											mShippingImage.setImageResource(R.drawable.order_progress_28);
											break;
										case PONY:
										case FREE_PONY:
											mShippingImage.setImageResource(R.drawable.order_progress_4);
											break;
										case INTERNATIONAL:
										case INTERNATIONAL_FAST:
											mShippingImage.setImageResource(R.drawable.order_progress_26);
											break;
									}
									// Without an initial option, the initial-method field carries
									// the final option's title instead.
									if (initialShippingOptionDetails == null)
									{
										mInitialShippingMethod.setText(finalShippingOptionDetails.getShippingOption().getTitle());
									}
									mTrackingDescription.setText(finalShippingOption.getTrackingDescription());
									mPrintingDescription.setText(finalShippingOption.getPrintingSpeedDescription());
									mShippingDescription.setText(finalShippingOption.getShippingSpeedDescription());
									mShippingPrice.setText(priceFormatter.format(price.getPrice().getShipping()));
									mShippingPricePerBook.setText(finalShippingOptionDetails.getPriceText());
									mEstimatedDelivery.setText(getString(R.string.order_wizard_step_estimated_delivery, finalShippingOptionDetails
										.getEstimatedRange()));
								}
							}
							else
							{
								// Gift card orders relabel the payment section and hide both
								// shipping layouts.
								mPaymentLabel.setText(R.string.order_wizard_step_group_label_for_gift_card);
								mShippingLayout.setVisibility(View.GONE);
								mShippingSummaryLayout.setVisibility(View.GONE);
							}

							// Any non-zero discount is shown, negative values included. A null or
							// zero discount hides the row.
							if (price.getPrice().getCouponDiscount() != null && price.getPrice().getCouponDiscount() != 0)
							{
								mDiscountLayout.setVisibility(View.VISIBLE);
								mDiscount.setText(priceFormatter.format(price.getPrice().getCouponDiscount()));
							}
							else
							{
								mDiscountLayout.setVisibility(View.GONE);
							}

							// The credits row is made visible only when some credit was applied.
							// This branch has no else.
							if (price.getPrice().getCreditApplied() != null && price.getPrice().getCreditApplied() != 0)
							{
								mCreditsLayout.setVisibility(View.VISIBLE);
								mCredits.setText(priceFormatter.format(price.getPrice().getCreditApplied()));
							}

							mTotal.setText(priceFormatter.format(price.getPrice().getTotal()));
						}
						else
						{
							// On failure the spinner is hidden but the details stay hidden. The
							// toast shows the server's error text when there is one, and a generic
							// order error otherwise.
							mLoading.setVisibility(View.GONE);
							Toast.makeText(getActivity(), price != null && price.getError() != null ? price.getError() : getString(R.string.order_error),
							               Toast.LENGTH_SHORT
							              ).show();

							// A case-insensitive "code" in the error, with a coupon set, is
							// treated as a coupon problem. The code then posts an event carrying a
							// null coupon and calls update() again. The retry sends whatever
							// coupon the order state holds by that point.
							if (mOrderState.getCouponCode() != null && price != null && price.getError() != null && price.getError().toLowerCase()
								.contains("code"))
							{
								EventBus.getDefault().post(new CouponCodesFragment.CouponCodeSelectedEvent(null, false));
								update();
							}
						}
					}
				}
			});
		}
	}

	/**
	 * This handler and the ones below only mark the quote as stale. The new price is requested
	 * when the step is next entered, not at the moment of the event.
	 */
	public void onEvent(OrderWizardStepSubscriptionFragment.ProductSelectedEvent event)
	{
		mPriceCurrent = false;
	}

	public void onEvent(OrderWizardStepShipToFragment.AddressSelectedEvent event)
	{
		mPriceCurrent = false;
	}

	public void onEvent(OrderWizardStepShippingOptionsFragment.ShippingOptionSelectedEvent event)
	{
		mPriceCurrent = false;
	}

	public void onEvent(OrderWizardStepPaymentFragment.CardSelectedEvent event)
	{
		mPriceCurrent = false;
	}

	public void onEvent(OrderWizardStepCouponCodeFragment.CouponCodeSelectedEvent event)
	{
		mPriceCurrent = false;
	}

	/**
	 * Places the order only when the cached quote matches the current selections. Otherwise the
	 * event is ignored and nothing is shown.
	 */
	public void onEvent(OrderWizardFragment.PlaceOrderEvent event)
	{
		if (mPriceCurrent)
		{
			// The dialog cannot be cancelled, which blocks repeat taps while the order request
			// runs. Every outcome below dismisses it.
			final ProgressDialog dialog = new FontProgressDialog(getActivity());
			dialog.setMessage(getString(R.string.loader_saving));
			dialog.setCancelable(false);
			dialog.show();

			// Shared failure handler for both order types. It dismisses the progress dialog and
			// offers a way to the order history. Its argument is not read, and every caller passes
			// null.
			final Action1<Throwable> errorAction = new Action1<Throwable>()
			{
				@Override
				public void call(Throwable throwable)
				{
					dialog.dismiss();
					final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setCancelable(true);
					builder.setMessage(R.string.order_error_details);
					builder.setTitle(R.string.dialog_unable_to_create);
					builder.setPositiveButton(R.string.action_order_history, new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							startActivity(new Intent(getActivity(), OrderHistoryActivity.class));
						}
					});
					builder.setNegativeButton(R.string.action_ok, null);
					builder.show();
				}
			};

			final Map<String, String> attributeMap = new HashMap<>();
			// The total in cents for the tracking calls. It stays 0 when there is no cached price.
			long priceLong = 0;
			if (mPrice != null && mPrice.getPrice() != null)
			{
				// Cents for the tracking calls, e.g. a total of 25.5 becomes 2550, rounded to the
				// nearest cent.
				priceLong = Math.round(mPrice.getPrice().getTotal() * 100D);
				// The Float total is stringified as it is, so 25.5 becomes "25.5", not a formatted
				// currency string.
				attributeMap.put("Value", mPrice.getPrice().getTotal().toString());
				attributeMap.put("ValueString", mPrice.getPrice().getTotal().toString());
			}

			Analytics.track(getActivity(), "Purchase", attributeMap);

			// Copied into a final local so the anonymous callbacks below can read it.
			final long finalPriceLong = priceLong;
			if (mOrderState.getGiftCardAmount() != null)
			{
				// Gift card order arguments, in order: amount (cut to an int, so 25.9 becomes 25),
				// recipient email, message, product, payment method and quantity.
				mOrdersClient.orderGiftCard(new OrderGiftCard(
					mOrderState.getGiftCardAmount().intValue(),
					mOrderState.getGiftCardEmailRecipient(),
					mOrderState.getGiftCardMessage(),
					mOrderState.getProduct().getId(),
					mOrderState.getPaymentMethod().getId().longValue(),
					mOrderState.getQuantity().intValue()
				)).enqueue(new Callback<OrderGiftCardResponse>()
				{
					@Override
					public void onResponse(Call<OrderGiftCardResponse> call, Response<OrderGiftCardResponse> response)
					{
						final OrderGiftCardResponse orderResponse;
						if (response != null)
						{
							orderResponse = response.body();
						}
						else
						{
							orderResponse = null;
						}

						// Only a non-null body reporting success counts. A null response, a null
						// body and a failed order all go to errorAction.
						if (orderResponse != null && orderResponse.getSuccess())
						{
							dialog.dismiss();

							Analytics.track(getActivity(), "order_gift_card", attributeMap, finalPriceLong);

							final Bundle parameters = new Bundle();
							parameters.putString("type", "giftcard");
							final AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
							// Logs the cached quote's total as the purchase value in US dollars.
							logger.logPurchase(BigDecimal.valueOf(mPrice.getPrice().getTotal()), Currency.getInstance("USD"), parameters);

							final ThankYouForYourGiftCardOrderFragment thankYouForYourGiftCardOrderFragment = ThankYouForYourGiftCardOrderFragment
								.newInstance(orderResponse.getOrder());

							// Replaces the wizard content with the gift card thank-you screen,
							// built from the order returned by the server.
							getActivity().getSupportFragmentManager().beginTransaction()
								.replace(R.id.content, thankYouForYourGiftCardOrderFragment, "thank_you")
								.commit();
						}
						else
						{
							errorAction.call(null);
						}
					}
				});
			}
			else
			{
				// Unlike update(), this picks the free-upgrade option whenever it exists, without
				// checking the new-flow flag or the product's shipping-speed setting.
				Long initialShippingOptionId = null;
				if (mOrderState.getFreeUpgradeForAllBooksInitialShippingOptionDetails() != null)
				{
					initialShippingOptionId = mOrderState.getFreeUpgradeForAllBooksInitialShippingOptionDetails().getShippingOption().getId();
				}
				else if (mOrderState.getInitialShippingOptionDetails() != null)
				{
					initialShippingOptionId = mOrderState.getInitialShippingOptionDetails().getShippingOption().getId();
				}

				// Book order arguments, in order: product, group, book, payment method, address,
				// initial shipping option, final shipping option, quantity and coupon.
				mOrdersClient.orderBook(new OrderBook(
					mOrderState.getProduct().getId(),
					mOrderState.getGroup().getId(),
					mOrderState.getBookId(),
					mOrderState.getPaymentMethod().getId(),
					mOrderState.getAddress().getId(),
					initialShippingOptionId,
					mOrderState.getShippingOptionDetails() != null ? mOrderState.getShippingOptionDetails().getShippingOption().getId() : null,
					mOrderState.getQuantity(),
					mOrderState.getCouponCode()
				)).enqueue(new Callback<OrderBookResponse>()
				{
					@Override
					public void onResponse(Call<OrderBookResponse> call, Response<OrderBookResponse> response)
					{
						final OrderBookResponse orderResponse;
						if (response != null)
						{
							orderResponse = response.body();
						}
						else
						{
							orderResponse = null;
						}

						if (orderResponse != null)
						{
							if (orderResponse.getSuccess())
							{
								// Clear the pending prints flag for this group
								PreferencesHelper.set(mOrderState.getGroup().getId() + "_has_prints", false, getActivity());

								dialog.dismiss();

								final com.google.android.gms.analytics.ecommerce.Product product = new com.google.android.gms.analytics.ecommerce.Product();
								product.setId(mOrderState.getProduct() != null ? mOrderState.getProduct().getSku() : null);
								product.setName(mOrderState.getProduct().getTrackingName());
								product.setVariant(mOrderState.getHardcover() ? "Hardcover" : "Softcover");
								product.setPrice(mPrice.getPrice().getSubTotal().floatValue());
								// Quantity is derived from the group and product types by
								// getBookQuantity(), not taken from the order quantity alone.
								product.setQuantity(getBookQuantity());

								//Custom 1 = Number of Pages
								product.setCustomDimension(1, Integer.toString(mOrderState.getGroup().getTotalPageCount()));

								final ProductAction transaction = new ProductAction("purchase");
								transaction.setTransactionId(Long.toString(orderResponse.getOrder().getId()));
								transaction.setTransactionRevenue(mPrice.getPrice().getTotal().floatValue());
								// A null tax is reported as 0. Revenue and shipping come from the
								// cached quote and are passed on as they are.
								transaction.setTransactionTax(mPrice.getPrice().getTax() != null ? mPrice.getPrice().getTax().floatValue() : 0f);
								transaction.setTransactionShipping(mPrice.getPrice().getShipping().floatValue());
								transaction.setTransactionCouponCode(mOrderState.getCouponCode());

								// Reports the conversion with the quote's total as a string. The
								// final argument marks it as a repeatable conversion.
								AdWordsConversionReporter.reportWithConversionId(
									getActivity(),
									getString(R.string.conversion_id),
									getString(R.string.conversion_label),
									Float.toString(mPrice.getPrice().getTotal()),
									true
								);

								Analytics.product(getActivity(), "Product_Transaction", product, transaction);

								// Tracking failures in this block are only logged, so the
								// thank-you navigation below still runs.
								try
								{
									final Bundle parameters = new Bundle();
									// Group types not listed here send no order event and leave
									// the type parameter out. The purchase log after the switch
									// still runs.
									switch (mOrderState.getGroup().getType())
									{
										case SIXTY_PAGE_SERIES:
											Analytics.track(getActivity(), mOrderState.getProduct().getIsSubscription() ?
											                               "order_ongoing_series" :
											                               "order_single_volume", attributeMap, finalPriceLong);
											parameters.putString("type", mOrderState.getProduct().getIsSubscription() ? "series" : "series_single");
											break;

										case INSTAGRAM_SIXTY_PAGE_SERIES:
											Analytics.track(getActivity(), mOrderState.getProduct().getIsSubscription() ?
											                               "order_ongoing_series_old" :
											                               "order_single_volume_old", attributeMap, finalPriceLong);
											parameters.putString("type", mOrderState.getProduct().getIsSubscription() ?
											                             "series_grandfather" :
											                             "series_grandfather_single");
											break;

										case CUSTOM_BOOK:
											Analytics.track(getActivity(), "order_custom_book", attributeMap, finalPriceLong);
											parameters.putString("type", "custom");
											break;

										case THIRTY_PAGE_HIGHLIGHT:
											Analytics.track(getActivity(), "order_highlights_book", attributeMap, finalPriceLong);
											parameters.putString("type", "highlights");
											break;
									}

									final AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
									logger.logPurchase(BigDecimal.valueOf(mPrice.getPrice().getTotal()), Currency.getInstance("USD"), parameters);
								}
								catch (Exception e)
								{
									Bratevex.logException(e);
								}

								// When the feature is enabled, the app opens the opt-in activity
								// and finishes the wizard's activity. Otherwise it shows the book
								// thank-you screen inside the current activity.
								if (Preferences.allStarsEnabled(getActivity()))
								{
									final Intent intent = new Intent(getActivity(), AllStarsOptInActivity.class);
									intent.putExtra("EXTRA_ALL_STARS", true);
									startActivity(intent);
									getActivity().finish();
								}
								else
								{
									final ThankYouForYourBookOrderFragment thankYouForYourBookOrderFragment = ThankYouForYourBookOrderFragment
										.newInstance(mOrderState);

									getActivity().getSupportFragmentManager().beginTransaction()
										.replace(R.id.content, thankYouForYourBookOrderFragment, "thank_you")
										.commit();
								}
							}
							else
							{
								// A body that reports failure goes to errorAction.
								errorAction.call(null);
							}
						}
						else
						{
							// A missing body also goes to errorAction.
							errorAction.call(null);
						}
					}
				});
			}
		}
	}

	/**
	 * Number of books reported to tracking. Custom and highlight books use the order quantity, or
	 * 1 when it is null. Other groups use the product's batch count when it is positive, then the
	 * group's volume count for subscriptions, and 1 otherwise. For example, a non-custom
	 * subscription with batch count 0 and 4 volumes reports 4.
	 */
	private int getBookQuantity()
	{
		if (mOrderState.getGroup().isCustom() || mOrderState.getGroup().getType() == BookCreationModelType.THIRTY_PAGE_HIGHLIGHT)
		{
			return mOrderState.getQuantity() != null ? mOrderState.getQuantity() : 1;
		}
		else if (mOrderState.getProduct().getBookbatchCount() > 0)
		{
			return mOrderState.getProduct().getBookbatchCount();
		}
		else if (mOrderState.getProduct().getIsSubscription())
		{
			return mOrderState.getGroup().getVolumeCount();
		}

		return 1;
	}

	/**
	 * The title is the same fixed string whatever the order state.
	 */
	@Override
	public String getStepTitle(Context context, OrderState orderState)
	{
		return context.getString(R.string.order_wizard_step_summary_title);
	}

	@Override
	public void onExit(int result)
	{
		super.onExit(result);
		// An exit result of 1 is tracked as leaving the summary by going back. Other results are
		// passed to the superclass only.
		if (result == 1)
		{
			Analytics.track(getActivity(), "OrderSummary_BackPressed");
		}
	}
}
