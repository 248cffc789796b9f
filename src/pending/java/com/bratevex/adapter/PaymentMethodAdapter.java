/*
 * Fills an older ListView-style list of PaymentMethod rows in one of two modes, fixed by the
 * layout id given at construction. Passing list_item_payment_method selects checkout rows; any
 * other id selects account rows, which always inflate list_item_payment_method_v2. Both modes
 * inflate a row only when no recycled view is offered, and keep a holder of looked-up views in the
 * row's tag for reuse. Card types show the last four digits and an expiry state checked against
 * the current month. PayPal and Google Pay rows show labels instead. The action button opens a
 * list dialog: its first item sets the method as default, and any other item deletes it through
 * Callbacks, passing notifyDataSetChanged as the follow-up action.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bratevex.R;
import com.bratevex.extension.Context_ExtKt;
import com.bratevex.extension.bratevex.PaymentMethod_ExtKt;
import com.bratevex.models.enums.PaymentMethodType;
import com.bratevex.models.room.model.payment.PaymentMethod;
import com.bratevex.utils.strings.AppStringer;
import com.bratevex.utility.Action;

import java.util.Calendar;
import java.util.List;

@Deprecated
public class PaymentMethodAdapter extends ArrayAdapter<PaymentMethod> {

    /**
     * Supplies the labels, the expiry text and the dialog items; it is obtained from the context
     * in the constructor.
     */
    AppStringer mAppStringer;

    private final boolean isAccountPaymentFragment;
    private final Callbacks listener;

    public PaymentMethodAdapter(Context context, int layoutId, List<PaymentMethod> items, Callbacks listener) {
        super(context, layoutId, items);
        mAppStringer = Context_ExtKt.app(context);
        // Only the exact checkout layout id selects checkout mode. The id passed in does not
        // control inflation, because getView is overridden.
        isAccountPaymentFragment = (layoutId != R.layout.list_item_payment_method);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isAccountPaymentFragment) {
            return getViewAccount(position, convertView, parent);
        } else {
            return getViewCheckout(position, convertView, parent);
        }
    }

    private View getViewAccount(int position, View convertView, ViewGroup parent) {
        final PaymentMethodAccount viewHolder;

        // A null convertView means a fresh row, so its views are looked up once and cached in the
        // tag. Recycled rows always come from this adapter's single mode, so the cast in the else
        // branch matches.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_payment_method_v2, parent, false);
            viewHolder = new PaymentMethodAccount();

            viewHolder.name = convertView.findViewById(R.id.payLabel);
            viewHolder.detail = convertView.findViewById(R.id.payDetails);
            viewHolder.action = convertView.findViewById(R.id.action);
            viewHolder.defaultMethod = convertView.findViewById(R.id.defaultMethod);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PaymentMethodAccount) convertView.getTag();
        }

        final PaymentMethod item = getItem(position);
        bindViewAccount(convertView.getContext(), viewHolder, item);

        return convertView;
    }

    private void bindViewAccount(Context context, PaymentMethodAccount holder, PaymentMethod method) {
        // A null method or a null type skips this block, leaving the name and detail text as they
        // were on a recycled row.
        if (method != null && method.getType() != null) {
            switch (method.getType()) {
                case STRIPE:
                case BRAINTREE_CREDIT_CARD:
                case CYBER_SOURCE: {
                    holder.name.setText(method.getStripeCardType());

                    Calendar calendar = Calendar.getInstance();
                    int expYear = PaymentMethod_ExtKt.getCardYear(method);
                    int expMonth = PaymentMethod_ExtKt.getCardMonth(method);
                    // The year is reduced to two digits (2025 becomes 25) to compare with the card
                    // year. Calendar.MONTH counts from 0, so 1 is added.
                    int year = calendar.get(Calendar.YEAR) - 2000;
                    int month = calendar.get(Calendar.MONTH) + 1;

                    // A card stays valid through its expiry month. With today in March 2025 (25,
                    // 3), a 3/25 card gets the expiry text, while a 2/25 card fails the month test
                    // and shows "Expired".
                    String expired = (year <= expYear && (year != expYear || month <= expMonth)) ? mAppStringer.str("expires_", R.string.expires_, new Object[]{expMonth, expYear}) : "Expired";
                    String stripeExpiration = " - " + expired;
                    // The detail reads, for example, "**** 4242 - " followed by the expiry text.
                    String stripeCardNumber = "**** " + method.getStripeCardLast4() + stripeExpiration;
                    holder.detail.setText(stripeCardNumber);
                    break;
                }
                case PAYPAL:
                case PAYPAL_BRAINTREE:
                    // Both PayPal types share the label. Only PAYPAL_BRAINTREE supplies an email
                    // for the detail line.
                    holder.name.setText(mAppStringer.str("paypal", R.string.paypal));
                    // Only PAYPAL_BRAINTREE has an email to show. Plain PAYPAL clears the detail
                    // text.
                    if (method.getType() == PaymentMethodType.PAYPAL_BRAINTREE) {
                        holder.detail.setText(method.getEmail());
                    } else {
                        holder.detail.setText("");
                    }
                    break;
                case GOOGLE_PAY:
                    holder.name.setText(mAppStringer.str("google_pay", R.string.google_pay));
                    holder.detail.setText("");
                    break;
            }
        }

        // method can be null on this path, so it is checked before isDefault is read.
        holder.defaultMethod.setVisibility(method != null && method.isDefault() ? View.VISIBLE : View.GONE);
        // A new dialog is built on every tap, with the bound method captured for the callbacks.
        holder.action.setOnClickListener(view -> {

            final PaymentMethod pm = method;

            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            DialogInterface.OnClickListener onClick = (dialog, which) -> {
                // which is the index of the tapped entry in payment_method_actions. Index 0 sets
                // the default, and every other index deletes. The negative button has a null
                // listener, so it only closes the dialog.
                if (which == 0) {
                    listener.setDefaultPaymentMethod(pm);
                } else {
                    // Inside the lambda, this is the adapter, so the callee can refresh the list
                    // once the deletion is done.
                    listener.deletePaymentMethod(pm, this::notifyDataSetChanged);
                }
            };
            builder.setItems(mAppStringer.strArray("payment_method_actions", R.array.payment_method_actions), onClick);
            builder.setNegativeButton(mAppStringer.cancel(), null);
            builder.show();
        });
    }

    /**
     * Same reuse pattern as account mode, but it caches the views of all three payment sections so
     * that binding only toggles their visibility.
     */
    private View getViewCheckout(int position, View convertView, ViewGroup parent) {
        final PaymentMethodCheckout viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_payment_method, parent, false);
            viewHolder = new PaymentMethodCheckout();

            viewHolder.card = convertView.findViewById(R.id.card);
            viewHolder.checkBox = convertView.findViewById(R.id.checkbox);

            viewHolder.stripeCardLayout = convertView.findViewById(R.id.stripeCardLayout);
            viewHolder.type = convertView.findViewById(R.id.type);
            viewHolder.number = convertView.findViewById(R.id.number);
            viewHolder.expiration = convertView.findViewById(R.id.expiration);
            viewHolder.expired = convertView.findViewById(R.id.expired);

            viewHolder.paypalLabel = convertView.findViewById(R.id.paypalLabel);
            viewHolder.paypalLayout = convertView.findViewById(R.id.paypalLayout);
            viewHolder.paypalEmail = convertView.findViewById(R.id.email);

            viewHolder.googlePayLabel = convertView.findViewById(R.id.google_pay_label);
            viewHolder.googlePayLayout = convertView.findViewById(R.id.google_pay_layout);

            viewHolder.defaultMethod = convertView.findViewById(R.id.defaultMethod);
            viewHolder.action = convertView.findViewById(R.id.action);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PaymentMethodCheckout) convertView.getTag();
        }

        final PaymentMethod item = getItem(position);
        bindViewCheckout(convertView.getContext(), viewHolder, item);

        return convertView;
    }

    private void bindViewCheckout(Context context, PaymentMethodCheckout holder, PaymentMethod method) {
        // All three sections are hidden first, so a recycled row shows only the one that matches
        // this method. A null type leaves all three hidden.
        holder.stripeCardLayout.setVisibility(View.GONE);
        holder.paypalLayout.setVisibility(View.GONE);
        holder.googlePayLayout.setVisibility(View.GONE);

        // Unlike account mode, method itself is dereferenced without a null check, so every item
        // must be non-null.
        if (method.getType() != null) {
            switch (method.getType()) {
                case STRIPE:
                case BRAINTREE_CREDIT_CARD:
                case CYBER_SOURCE: {
                    holder.stripeCardLayout.setVisibility(View.VISIBLE);

                    holder.type.setText(method.getStripeCardType());

                    // Shows the full masked form, for example "**** **** **** 4242".
                    holder.number.setText("**** **** **** " + method.getStripeCardLast4());

                    int expYear = PaymentMethod_ExtKt.getCardYear(method);
                    int expMonth = PaymentMethod_ExtKt.getCardMonth(method);

                    holder.expiration.setVisibility(View.VISIBLE);
                    holder.expiration.setText(mAppStringer.str("expires_", R.string.expires_, new Object[]{expMonth, expYear}));

                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR) - 2000;
                    int month = calendar.get(Calendar.MONTH) + 1;

                    // Same expiry rule as account mode. Here it only toggles the expired badge,
                    // and the expiry date text is always shown.
                    if (year <= expYear && (year != expYear || month <= expMonth)) {
                        holder.expired.setVisibility(View.GONE);
                    } else {
                        holder.expired.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case PAYPAL:
                    // Plain PayPal clears the email so a recycled row cannot keep an earlier
                    // address.
                    holder.paypalEmail.setText("");
                    holder.paypalLabel.setText(mAppStringer.str("paypal", R.string.paypal));
                    holder.paypalLayout.setVisibility(View.VISIBLE);
                    break;
                case PAYPAL_BRAINTREE:
                    holder.paypalEmail.setText(method.getEmail());
                    holder.paypalLabel.setText(mAppStringer.str("paypal", R.string.paypal));
                    holder.paypalLayout.setVisibility(View.VISIBLE);
                    break;
                case GOOGLE_PAY:
                    holder.googlePayLabel.setText(mAppStringer.str("google_pay", R.string.google_pay));
                    holder.googlePayLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }

        holder.defaultMethod.setVisibility(method.isDefault() ? View.VISIBLE : View.GONE);
        // The selected flag sets both the card colour and the checkbox, as in the address card
        // row.
        holder.card.setCardBackgroundColor(ContextCompat.getColor(context, method.getSelected() ? R.color.blue : R.color.white));
        holder.checkBox.setChecked(method.getSelected());

        // The action button appears only on the selected row, and never for Google Pay.
        holder.action.setVisibility(method.getType() != PaymentMethodType.GOOGLE_PAY && method.getSelected() ? View.VISIBLE : View.GONE);
        holder.action.setOnClickListener(view -> {

            final PaymentMethod pm = method;

            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            DialogInterface.OnClickListener onClick = (dialog, which) -> {
                if (which == 0) {
                    listener.setDefaultPaymentMethod(pm);
                } else {
                    listener.deletePaymentMethod(pm, this::notifyDataSetChanged);
                }
            };
            builder.setItems(mAppStringer.strArray("payment_method_actions", R.array.payment_method_actions), onClick);
            builder.setNegativeButton(mAppStringer.cancel(), null);
            builder.show();
        });
    }

    /**
     * Each item is inserted at the current count, so the input order is kept. The final call
     * refreshes the list after clear and the inserts.
     */
    public void setItems(List<PaymentMethod> items) {
        this.clear();

        for (PaymentMethod item : items) {
            this.insert(item, this.getCount());
        }

        this.notifyDataSetChanged();
    }

    /**
     * Views that both row kinds share, so the action and default marker are handled the same way
     * in each mode.
     */
    private static class PaymentMethodHolderBase {

        View action;
        View defaultMethod;
    }

    /**
     * Holds the views of all three payment sections; bindViewCheckout shows one and hides the
     * rest.
     */
    private static class PaymentMethodCheckout extends PaymentMethodHolderBase {

        CardView card;
        CheckBox checkBox;

        View stripeCardLayout;
        TextView type;
        TextView number;
        TextView expiration;
        View expired;

        TextView paypalLabel;
        View paypalLayout;
        TextView paypalEmail;

        TextView googlePayLabel;
        View googlePayLayout;
    }

    private static class PaymentMethodAccount extends PaymentMethodHolderBase {
        TextView name;
        TextView detail;
    }

    /**
     * Supplied by the owning screen. deletePaymentMethod receives an Action the adapter expects to
     * be run after the removal, to refresh the list.
     */
    public interface Callbacks {
        void setDefaultPaymentMethod(PaymentMethod paymentMethod);

        void deletePaymentMethod(PaymentMethod paymentMethod, Action callback);
    }

}
