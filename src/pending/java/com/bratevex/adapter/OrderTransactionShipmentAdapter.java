/*
 * Feeds a RecyclerView that shows one order's details as rows of three kinds, chosen per item: a
 * null entry becomes a blank separator, an entry without a shipment becomes the order summary, and
 * an entry with a shipment becomes a shipment card. getItemViewType turns that choice into an enum
 * ordinal, and onCreateViewHolder turns the ordinal back into a holder whose bind fills the row
 * from the item. The holders are inner classes and share the adapter's string lookup, context,
 * order, currency format and click listener. Rows appear only after setItems supplies a list.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratevex.R;
import com.bratevex.extension.Context_ExtKt;
import com.bratevex.extension.View_ExtKt;
import com.bratevex.extension.bratevex.Date_ExtKt;
import com.bratevex.models.enums.NotificationDisplayType;
import com.bratevex.models.room.model.books.Book;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.models.room.model.orders.Order;
import com.bratevex.models.room.model.orders.Shipment;
import com.bratevex.models.room.model.orders.Transaction;
import com.bratevex.strings.AppStringer;
import com.bratevex.utility.Analytics;
import com.bratevex.utility.GlideApp;
import com.bratevex.utils.ExceptionUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class OrderTransactionShipmentAdapter extends RecyclerView.Adapter<OrderTransactionShipmentAdapter.OrderShipmentHolder> {
    /**
     * The ordinals of these constants are the int view types passed from getItemViewType to
     * onCreateViewHolder; both sides agree because they use this same enum.
     */
    public enum ViewType {
        SEPARATOR,
        ORDER,
        SHIPMENT
    }

    /**
     * Only shipment rows call this, passing the item last bound to the tapped row.
     */
    public interface OnClick {
        void onClick(OrderTransactionShipment orderTransactionShipment);
    }

    /**
     * Data for one row. Whether the shipment is present decides the row kind, and the section flag
     * controls the shipments header on a shipment row.
     */
    public static class OrderTransactionShipment {
        private final Order mOrder;
        private final Transaction mTransaction;
        private final Shipment mShipment;
        private final boolean mShowSectionLabel;

        public OrderTransactionShipment(Order order, Transaction transaction, Shipment shipment, boolean showSectionLabel) {
            mOrder = order;
            mTransaction = transaction;
            mShipment = shipment;
            mShowSectionLabel = showSectionLabel;
        }

        public boolean showSectionLabel() {
            return mShowSectionLabel;
        }

        public Order getOrder() {
            return mOrder;
        }

        public Transaction getTransaction() {
            return mTransaction;
        }

        public Shipment getShipment() {
            return mShipment;
        }
    }

    /**
     * Starts empty and is replaced whole by setItems. Entries may be null, and a null entry marks
     * a separator row.
     */
    private List<OrderTransactionShipment> mItems;
    private final LayoutInflater mInflater;
    /**
     * Looked up once from the context. Every holder label is fetched through it, using a string
     * key together with a resource id.
     */
    private AppStringer mAppStringer;
    private final Context mContext;
    /**
     * The order given at construction. Holders use it for the subscription and accessory checks,
     * the header image and analytics, next to each item's own order.
     */
    private final Order mOrder;
    private final NumberFormat mNumberFormat;
    private final OnClick mListener;

    public OrderTransactionShipmentAdapter(Context context, final Order order, OnClick listener) {
        mAppStringer = Context_ExtKt.app(context);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mOrder = order;
        mItems = new ArrayList<>();
        // Fixed to the US locale, so amounts show in dollars whatever the device locale is; for
        // example, 12.5 formats as $12.50.
        mNumberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        mListener = listener;
    }

    @Override
    public OrderShipmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes back the values that getItemViewType returned, so this index is a
        // valid ordinal of the same enum.
        ViewType type = ViewType.values()[viewType];
        switch (type) {
            case SEPARATOR:
                return new SeparatorHolder(mInflater.inflate(R.layout.list_item_separator, parent, false));
            case ORDER:
                return new OrderHolder(mInflater.inflate(R.layout.list_item_shipments_order, parent, false));
            case SHIPMENT:
                return new ShipmentHolder(mInflater.inflate(R.layout.list_item_shipment, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(OrderShipmentHolder holder, int position) {
        // The item is passed without a check; for a separator it is null, and SeparatorHolder
        // ignores it.
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // A null item is a separator; otherwise a missing shipment means the order summary. For
        // example, [orderItem, null, shipmentItem] gives ORDER, SEPARATOR, SHIPMENT.
        OrderTransactionShipmentAdapter.OrderTransactionShipment item = mItems.get(position);

        if (item == null) {
            return ViewType.SEPARATOR.ordinal();
        } else if (item.getShipment() == null) {
            return ViewType.ORDER.ordinal();
        } else {
            return ViewType.SHIPMENT.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * The list is stored as passed. notifyDataSetChanged makes every visible row rebind, because
     * no finer change information is given.
     */
    public void setItems(List<OrderTransactionShipment> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Common base for the three row kinds, so that onBindViewHolder can call bind without knowing
     * which kind it holds.
     */
    public abstract class OrderShipmentHolder extends RecyclerView.ViewHolder {
        public OrderShipmentHolder(View itemView) {
            super(itemView);
        }
        public abstract void bind(OrderTransactionShipment orderTransactionShipment);
    }

    /**
     * Separator rows show only their layout, so bind ignores its argument.
     */
    public class SeparatorHolder extends OrderShipmentHolder {
        public SeparatorHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(OrderTransactionShipment orderTransactionShipment) {
        }
    }

    public class ShipmentHolder extends OrderShipmentHolder {
        @BindView(R.id.shipmentsLabel) TextView mShipmentsLabel;
        @BindView(R.id.deliveryLabel) TextView mDeliveryLabel;
        @BindView(R.id.delivery) TextView mDelivery;
        @BindView(R.id.statusLabel) TextView mStatusLabel;
        @BindView(R.id.status) TextView mStatus;
        @BindView(R.id.shipping_idLabel) TextView mShippingIdLabel;
        @BindView(R.id.shipping_id) TextView mShippingId;
        @BindView(R.id.date_rangeLabel) TextView mDateRangeLabel;
        @BindView(R.id.date_range) TextView mDateRange;
        @BindView(R.id.contentsLabel) TextView mContentsLabel;
        @BindView(R.id.contents) TextView mContents;
        @BindView(R.id.totalLabel) TextView mTotalLabel;
        @BindView(R.id.total) TextView mTotal;
        @BindView(R.id.image) ImageView mImage;
        @BindView(R.id.trackButton) TextView mTrackButton;

        /**
         * Remembered so that a row click reports the item bound most recently, because recycled
         * holders receive new items.
         */
        private OrderTransactionShipment mOrderTransactionShipment;

        public ShipmentHolder(View itemView) {
            super(itemView);
            // The fields stay null until this call, so it must come before the label setup below.
            // These labels are fixed text, set once per holder rather than on every bind.
            ButterKnife.bind(this, itemView);
            // localized strings
            mShipmentsLabel.setText(mAppStringer.str("shipments", R.string.shipments));
            mDeliveryLabel.setText(mAppStringer.str("est_delivery_", R.string.est_delivery_));
            mStatusLabel.setText(mAppStringer.str("status", R.string.status));
            mShippingIdLabel.setText(mAppStringer.str("Shipping ID:", R.string.shipping_id_));
            mDateRangeLabel.setText(mAppStringer.str("date_range_", R.string.date_range_));
            mContentsLabel.setText(mAppStringer.str("contents_", R.string.contents_));
            mTotalLabel.setText(mAppStringer.str("total_", R.string.total_));
        }

        @Override
        public void bind(OrderTransactionShipment orderTransactionShipment) {
            mOrderTransactionShipment = orderTransactionShipment;
            final Transaction transaction = orderTransactionShipment.getTransaction();
            final Shipment shipment = orderTransactionShipment.getShipment();
            // The listener is replaced on every bind and reads the field at click time rather than
            // the captured parameter.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClick(mOrderTransactionShipment);
                }
            });
            mShipmentsLabel.setVisibility(orderTransactionShipment.showSectionLabel() ? View.VISIBLE : View.GONE);
            // This branch fills a shipment's details; the else branch hides every detail view and
            // leaves only the header label and the total.
            if ( shipment != null) {
                mImage.setVisibility(View.VISIBLE);
                Date estimatedArrivalStart = shipment.getEstimatedArrivalStart();
                Date estimatedArrivalEnd = shipment.getEstimatedArrivalEnd();
                // Delivery shows only when both ends are known, as the start and end short dates
                // joined by " - "; if either end is missing, the label and value are hidden.
                if (estimatedArrivalStart != null && estimatedArrivalEnd != null) {
                    mDeliveryLabel.setVisibility(View.VISIBLE);
                    mDelivery.setVisibility(View.VISIBLE);
                    StringBuilder dateRange = new StringBuilder();
                    dateRange.append(estimatedArrivalStart.getShortDate()).append(" - ").append(estimatedArrivalEnd.getShortDate());
                    mDelivery.setText(dateRange);
                } else {
                    mDeliveryLabel.setVisibility(View.GONE);
                    mDelivery.setVisibility(View.GONE);
                }
                // Status starts hidden. It is shown only for the one-line display types that have
                // at least one line, so other display types and empty line lists keep it hidden.
                mStatusLabel.setVisibility(View.GONE);
                mStatus.setVisibility(View.GONE);
                Notification notification = shipment.getLastNotification();
                if (notification != null) {
                    switch (notification.getDisplayType()) {
                        case ONE_LINE:
                        case ONE_LINE_AND_DATE:
                            if (notification.getLines().size() > 0) {
                                mStatusLabel.setVisibility(View.VISIBLE);
                                mStatus.setVisibility(View.VISIBLE);
                                // With ONE_LINE_AND_DATE, the first line is followed by " - " and
                                // the notification date; ONE_LINE shows the first line alone.
                                if (notification.getDisplayType() == NotificationDisplayType.ONE_LINE_AND_DATE) {
                                    String notificationDateString = com.bratevex.extension.bratevex.Date_ExtKt.toSimpleString(notification.getDate());
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(notification.getLines().get(0)).append(" - ").append(notificationDateString);
                                    mStatus.setText(builder);
                                } else {
                                    mStatus.setText(notification.getLines().get(0));
                                }
                            }
                            break;
                    }
                }
                // %d needs an integer id; an id of 42 shows as #42.
                mShippingId.setText(String.format("#%d", shipment.getId()));

                List<Book> bookItems = shipment.getBooks();
                // Books set the date range, cover and item count only for subscription orders with
                // at least one book; otherwise the cover is cleared and the contents read as one
                // item.
                if (bookItems != null && bookItems.size() > 0 && mOrder.getProduct().isSubscription()) {
                    mDateRangeLabel.setVisibility(View.VISIBLE);
                    mDateRange.setVisibility(View.VISIBLE);
                    Book first = bookItems.get(0);
                    // The range runs from the first book's start date to the last book's end date,
                    // in list order.
                    Book last = bookItems.get(bookItems.size() - 1);
                    GlideApp.with(mContext).load(first.getCover()).into(mImage);
                    if (first.getStartDate() != null && last.getEndDate() != null) {
                        // Equal short dates collapse into one: start A and end B give "A - B",
                        // while A and A give just "A".
                        if (!first.getStartDate().getShortDate().equals(last.getEndDate().getShortDate())) {
                            mDateRange.setText(String.format("%s", first.getStartDate().getShortDate() + " - " + last.getEndDate().getShortDate()));
                        } else {
                            mDateRange.setText(first.getStartDate().getShortDate());
                        }
                    } else {
                        // When either book date is missing, the transaction's date is shown
                        // instead, so shipment rows need a non-null transaction here and again for
                        // the total.
                        mDateRange.setText(transaction.getDate().getShortDate());
                    }
                    // The book count of the shipment is passed as the format argument of the items
                    // string.
                    mContents.setText(mAppStringer.str("_items", R.string._items, shipment.getBooks().size()));
                } else {
                    mDateRangeLabel.setVisibility(View.GONE);
                    mDateRange.setVisibility(View.GONE);
                    GlideApp.with(mContext).clear(mImage);
                    mContents.setText(mAppStringer.str("_items", R.string._items, 1));
                }
                // The tracking URL is kept in the tag and read back on click, so the button opens
                // the URL from the latest bind. A null URL hides the button.
                mTrackButton.setVisibility(shipment.getShippingTrackingUrl() == null ? View.GONE : View.VISIBLE);
                mTrackButton.setTag(shipment.getShippingTrackingUrl());
                mTrackButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs the order id and the shipment id, then opens the URL through
                        // ACTION_VIEW in whichever app handles it.
                        Analytics.logEventWithScreen(mContext, "OrderInfo", "TrackShipment", new Analytics.Map() {{
                            addAttribute(String.valueOf(mOrder.getId()));
                            addAttribute(String.valueOf(shipment.getId()));
                        }});
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(v.getTag().toString()));
                        mContext.startActivity(intent);
                    }
                });
            } else {
                mImage.setVisibility(View.GONE);
                mDeliveryLabel.setVisibility(View.GONE);
                mDelivery.setVisibility(View.GONE);
                mStatusLabel.setVisibility(View.GONE);
                mStatus.setVisibility(View.GONE);
                mShippingIdLabel.setVisibility(View.GONE);
                mShippingId.setVisibility(View.GONE);
                mDateRangeLabel.setVisibility(View.GONE);
                mDateRange.setVisibility(View.GONE);
                mContentsLabel.setVisibility(View.GONE);
                mContents.setVisibility(View.GONE);
                mTrackButton.setVisibility(View.GONE);
            }
            // The charged amount is shown in US currency on every shipment row, whether or not a
            // shipment is present.
            mTotal.setText(mNumberFormat.format(transaction.getAmountCharged()));
        }
    }

    public class OrderHolder extends OrderShipmentHolder {
        @BindView(R.id.orderInfoLabel) TextView mOrderInfoLabel;
        @BindView(R.id.typeLabel) TextView mTypeLabel;
        @BindView(R.id.name) TextView mName;
        @BindView(R.id.type) TextView mType;
        @BindView(R.id.formatLabel) TextView mFormatLabel;
        @BindView(R.id.format) TextView mFormat;
        @BindView(R.id.coverUpgradeSeparator) View mCoverUpgradeSeparator;
        @BindView(R.id.deliveryAddressLabel) TextView mDeliveryAddressLabel;
        @BindView(R.id.deliveryAddress) TextView mDeliveryAddress;
        @BindView(R.id.deliveryMethodLabel) TextView mDeliveryMethodLabel;
        @BindView(R.id.deliveryMethod) TextView mDeliveryMethod;
        @BindView(R.id.deliveryMethodSeparator) View mDeliveryMethodSeparator;
        @BindView(R.id.paymentMethodLabel) TextView mPaymentMethodLabel;
        @BindView(R.id.paymentMethod) TextView mPaymentMethod;
        @BindView(R.id.orderTotalLabel) TextView mOrderTotalLabel;
        @BindView(R.id.orderTotal) TextView mOrderTotal;
        @BindView(R.id.orderImage) ImageView mOrderImage;

        public OrderHolder(View itemView) {
            super(itemView);
            // The binding must come before the label text below; these labels do not change from
            // item to item.
            ButterKnife.bind(this, itemView);
            // localized strings
            mTypeLabel.setText(mAppStringer.str("type", R.string.type));
            mFormatLabel.setText(mAppStringer.str("format", R.string.format));
            mDeliveryAddressLabel.setText(mAppStringer.str("delivery_address", R.string.delivery_address));
            mDeliveryMethodLabel.setText(mAppStringer.str("delivery_method", R.string.delivery_method));
            mPaymentMethodLabel.setText(mAppStringer.str("payment_method", R.string.payment_method));
            mOrderTotalLabel.setText(mAppStringer.str("total_", R.string.total_));
        }

        @Override
        public void bind(OrderTransactionShipment orderTransactionShipment) {
            // Most fields come from the item's order, while the header label and the image come
            // from the adapter's order.
            final Order order = orderTransactionShipment.getOrder();

            // Subscription products get the subscription header and all others the order summary
            // header; the key and the resource id are chosen together.
            String orderInfo = mOrder.getProduct().isSubscription() ? "subscription_info" : "order_summary";
            int orderInfoId = mOrder.getProduct().isSubscription() ? R.string.subscription_info : R.string.order_summary;
            mOrderInfoLabel.setText(mAppStringer.str(orderInfo, orderInfoId));

            // Accessories show their first product image, so their image URL list must not be
            // empty; other products show the group image URL.
            if (mOrder.getProduct().isAccessory()) {
                GlideApp.with(mContext).load(mOrder.getProductProperties().getImageUrls().get(0)).into(mOrderImage);
            } else {
                GlideApp.with(mContext).load(mOrder.getGroupSkewyUrl()).into(mOrderImage);
            }

            mName.setText(order.getGroupTitle());
            if (order.getProduct().isAccessory()) {
                mType.setText(mAppStringer.str(R.string.order_accessory_type));
            } else {
                mType.setText(order.getProduct().getName());
            }

            try {
                JSONObject attributes;
                // A null attribute string is treated as an empty object, so every flag below reads
                // as absent.
                if (order.getProduct().getAttributes() != null) {
                    attributes = new JSONObject(order.getProduct().getAttributes());
                } else {
                    attributes = new JSONObject();
                }

                // Format is shown only for non-accessory products without a true card flag.
                // Accessories and cards hide the format label, value and separator instead.
                if (!order.getProduct().isAccessory() && !(attributes.has("card") && attributes.getBoolean("card"))) {
                    String format;

                    // The cover is hardcover only when the hardcover flag is true, and softcover
                    // otherwise; the size is then added after a comma.
                    if (attributes.has("hardcover") && attributes.getBoolean("hardcover")) {
                        format = mAppStringer.str("hardcover", R.string.hardcover);
                    } else {
                        format = mAppStringer.str("softcover", R.string.softcover);
                    }

                    // Monthly minis, or the bare presence of an is5x5 key whatever its value, give
                    // 5x5; a true is8x8 gives 8x8; anything else gives 6x6. For example,
                    // {"hardcover":true,"is8x8":true} yields the hardcover text, a comma and the
                    // 8x8 text.
                    boolean hasSquareSize = order.getProduct().isMonthlyMinis() || attributes.has("is5x5");
                    if (hasSquareSize) {
                        format += ", " + mAppStringer.str("five_x_five_in", R.string.five_x_five_in);
                    } else if (attributes.has("is8x8") && attributes.getBoolean("is8x8")) {
                        format += ", " + mAppStringer.str("eight_x_eight_in", R.string.eight_x_eight_in);
                    } else {
                        format += ", " + mAppStringer.str("six_x_six_in", R.string.six_x_six_in);
                    }
                    mFormat.setText(format);
                } else {
                    View_ExtKt.gone(mFormatLabel);
                    View_ExtKt.gone(mFormat);
                    View_ExtKt.gone(mCoverUpgradeSeparator);
                }
            } catch (Exception e) {
                // Unparseable JSON or a non-boolean flag ends up here. The error is logged, and
                // the format rows keep their earlier text and visibility.
                ExceptionUtils.logException(e);
            }

            if (order.getShippingAddress() != null) {
                mDeliveryAddressLabel.setVisibility(View.VISIBLE);
                mDeliveryAddress.setVisibility(View.VISIBLE);

                // A gift code with a non-empty email switches the label to deliver-to wording;
                // otherwise the standard delivery address label is used.
                if ((order.getGiftCode() != null) && (order.getGiftCode().getSendToEmail() != null) && (order.getGiftCode().getSendToEmail().length() > 0)) {
                    mDeliveryAddressLabel.setText(mAppStringer.str("deliver_to", R.string.deliver_to));
                } else {
                    mDeliveryAddressLabel.setText(mAppStringer.str("delivery_address", R.string.delivery_address));
                }

                mDeliveryAddress.setText(order.getShippingAddress().getAbbreviatedName());
            } else {
                mDeliveryAddressLabel.setVisibility(View.GONE);
                mDeliveryAddress.setVisibility(View.GONE);
            }
            // Needs a non-null shipping option. The gift block further down may overwrite this
            // text.
            mDeliveryMethod.setText(order.getShippingOption().getTitle());
            if (order.getPaymentMethod() != null) {
                mDeliveryMethodSeparator.setVisibility(View.VISIBLE);
                mPaymentMethodLabel.setVisibility(View.VISIBLE);
                mPaymentMethod.setVisibility(View.VISIBLE);
                // PayPal shows its own name; the three card processors show the card type and last
                // four digits through the abbreviation string.
                switch(order.getPaymentMethod().getType()) {
                    case PAYPAL:
                        mPaymentMethod.setText(mAppStringer.str("paypal", R.string.paypal));
                        break;
                    case STRIPE:
                    case BRAINTREE_CREDIT_CARD:
                    case CYBER_SOURCE:
                        mPaymentMethod.setText(mAppStringer.str("payment_method_abbvreviation", R.string.payment_method_abbvreviation, order.getPaymentMethod().getStripeCardType(), order.getPaymentMethod().getStripeCardLast4()));
                        break;
                }
            } else {
                mDeliveryMethodSeparator.setVisibility(View.GONE);
                mPaymentMethodLabel.setVisibility(View.GONE);
                mPaymentMethod.setVisibility(View.GONE);
            }

            // price
            if (order.getProduct().isSubscription() || (orderTransactionShipment.getTransaction() == null)) {
                // Subscription orders and items without a transaction hide the total; all other
                // orders show the charged amount in US currency.
                mOrderTotalLabel.setVisibility(View.GONE);
                mOrderTotal.setVisibility(View.GONE);
            } else {
                mOrderTotalLabel.setVisibility(View.VISIBLE);
                mOrderTotal.setVisibility(View.VISIBLE);
                Transaction transaction = orderTransactionShipment.getTransaction();
                mOrderTotal.setText(mNumberFormat.format(transaction.getAmountCharged()));
            }

            // gift
            if (order.getGiftCode() != null) {
                // A gift order hides the format rows even when they were shown above. It runs
                // last, so its delivery text overrides the shipping option title.
                mFormat.setVisibility(View.GONE);
                mFormatLabel.setVisibility(View.GONE);
                mCoverUpgradeSeparator.setVisibility(View.GONE);
                // Email delivery needs a non-null, non-empty email; otherwise the method reads
                // PDF.
                boolean viaEmail = order.getGiftCode().getSendToEmail() == null || TextUtils.isEmpty(order.getGiftCode().getSendToEmail()) ? false : true;
                mDeliveryMethod.setText(viaEmail ? "Email" : "PDF");
                // For email gifts, the address rows show the recipient email in place of the
                // shipping address set earlier.
                if (viaEmail) {
                    mDeliveryAddressLabel.setVisibility(View.VISIBLE);
                    mDeliveryAddress.setVisibility(View.VISIBLE);
                    mDeliveryAddress.setText(order.getGiftCode().getSendToEmail());
                }
            }
        }
    }
}
