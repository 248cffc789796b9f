/*
 * Lets the user pick an order quantity from 1 to 300 and stores it in the order state shared
 * across the wizard. A label shows the current number. Tapping the label swaps in an edit field,
 * and each edit is parsed back into the state; losing focus swaps the label back. The minus and
 * plus buttons share one listener setup: it checks a bound before changing the quantity, and
 * holding a button repeats the change every 100 ms until the finger lifts. On a forward exit the
 * quantity is sent to analytics as checkout step 2.
 */
package com.bratevex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.android.internal.util.Predicate;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.core.utility.Action1;
import com.bratevex.utility.Analytics;
import com.bratevex.core.utility.KeyboardUtils;
import com.bratevex.widget.InputFilterMinMax;
import com.bratevex.core.widget.KeyboardListeningEditText;
import com.bratevex.wizard.persistence.ContextVariable;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

public class OrderWizardStepQuantityFragment extends OrderWizardStepFragment {

    /**
     * Filled by the wizard's ContextVariable persistence; the other steps in this package declare
     * the same field, and this step writes its quantity.
     */
    @ContextVariable
    protected OrderState mOrderState;

    /**
     * Only one of the label and the edit field is visible at a time; the click handler and the
     * focus handler swap them.
     */
    private TextView mQuantityLabel;
    private KeyboardListeningEditText mQuantity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the quantity is reset to 1 whenever the host activity is
        // created, replacing any value an earlier visit stored.
        mOrderState.setQuantity(1);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130968737, container, false);

        Analytics.screenAndTrack(getActivity(), "Order_Quantity");
        TextView addDecorationCopy = (TextView) view.findViewById(R.id.instructions);
        addDecorationCopy.setText(mOrderState.getGroup().isCustomPrints() ?
                2131231234 :
                2131231233);

        mQuantityLabel = (TextView) view.findViewById(R.id.quantity_label);
        // Tapping the label enters edit mode; requestFocus fires the focus listener below, which
        // shows the keyboard.
        mQuantityLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuantityLabel.setVisibility(View.GONE);
                mQuantity.setVisibility(View.VISIBLE);
                mQuantity.requestFocus();
                // Puts the caret after the last digit, for example selection 2 for a quantity of
                // 12.
                mQuantity.setSelection(mOrderState.getQuantity().toString().length());
            }
        });
        mQuantity = (KeyboardListeningEditText) view.findViewById(R.id.quantity);
        // The bounds 1 and 300 are the same ones the remove and add predicates enforce for the
        // buttons.
        mQuantity.setFilters(new InputFilter[]{new InputFilterMinMax(1, 300)});
        mQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label mirrors every edit, including an empty field.
                mQuantityLabel.setText(s.toString());
                // Empty text leaves the stored quantity unchanged, so clearing the field keeps the
                // last value until focus loss restores "1".
                if (s.length() > 0) {
                    mOrderState.setQuantity(Integer.parseInt(s.toString()));
                }
            }
        });
        mQuantity.setOnKeyboardDismissListener(new KeyboardListeningEditText.KeyboardDismissListener() {
            @Override
            public void onKeyboardDismiss() {
                // Clearing focus runs the focus listener, which switches back to the label.
                mQuantity.clearFocus();
            }
        });
        mQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    mQuantityLabel.setVisibility(View.VISIBLE);
                    mQuantity.setVisibility(View.GONE);
                    // On blur a blank field becomes "1"; through the TextWatcher this also sets
                    // the label and the stored quantity to 1.
                    if (mQuantity.length() == 0) {
                        mQuantity.setText("1");
                    }

                } else {
                    mQuantityLabel.setVisibility(View.GONE);
                    mQuantity.setVisibility(View.VISIBLE);

                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mQuantity, InputMethodManager.SHOW_FORCED);

                    // Keeps the soft keyboard visible in this window after forcing it open.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        // Remove is allowed only above 1. For example, at 2 a tap gives 1; a second tap fails the
        // predicate and only rewrites "1".
        setClickListeners(view.findViewById(R.id.remove),
                new Predicate<OrderState>() {
                    @Override
                    public boolean apply(OrderState input) {
                        return input.getQuantity() > 1;
                    }
                },
                new Action1<OrderState>() {
                    @Override
                    public void call(OrderState orderState) {
                        if (orderState != null) {
                            orderState.setQuantity(orderState.getQuantity() - 1);
                        }
                    }
                });
        // Add is allowed only below 300, so 300 is the highest value the buttons can reach.
        setClickListeners(view.findViewById(R.id.add),
                new Predicate<OrderState>() {
                    @Override
                    public boolean apply(OrderState input) {
                        return input.getQuantity() < 300;
                    }
                },
                new Action1<OrderState>() {
                    @Override
                    public void call(OrderState orderState) {
                        if (orderState != null) {
                            orderState.setQuantity(orderState.getQuantity() + 1);
                        }
                    }
                }
        );

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The field is null if onCreateView never ran.
        if (mQuantity != null) {
            mQuantity.clearFocus();
        }
        KeyboardUtils.hideKeyboard(getActivity(), mQuantity);
    }

    /**
     * Wires a button so that a tap applies the action once when the predicate allows it, and a
     * long press repeats the action on a timer while the predicate holds.
     */
    private void setClickListeners(final View view,
                                   final Predicate<OrderState> predicate,
                                   final Action1<OrderState> action) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (predicate.apply(mOrderState)) {
                    action.call(mOrderState);
                }
                // Rewrites the text even when the predicate failed, so the field and label resync
                // with the state through the TextWatcher.
                mQuantity.setText(mOrderState.getQuantity().toString());
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean consumed = false;

                if (predicate.apply(mOrderState)) {
                    // Each message applies the action and schedules the next one 100 ms later,
                    // stopping as soon as the predicate fails. Holding add from 295 reaches 300
                    // after about 500 ms, and the next check (300 < 300) ends the loop.
                    final Handler addQuantityHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            if (predicate.apply(mOrderState)) {
                                action.call(mOrderState);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mQuantity.setText(mOrderState.getQuantity().toString());
                                    }
                                });
                                sendEmptyMessageDelayed(0, 100);
                            }
                        }
                    };
                    // Installed only for this press. ACTION_UP removes the listener and any
                    // pending repeat; other events return false, so the view still handles them.
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            boolean consumed = true;
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                v.setOnTouchListener(null);
                                addQuantityHandler.removeMessages(0);
                            } else {
                                consumed = false;
                            }
                            return consumed;
                        }
                    });
                    addQuantityHandler.sendEmptyMessageDelayed(0, 100);
                    // Returning true consumes the long press so no click follows. When the
                    // predicate already fails, false is returned and the normal click runs
                    // instead.
                    consumed = true;
                }

                return consumed;
            }
        });
    }

    @Override
    public String getStepTitle(Context context, OrderState state) {
        return context.getString(2131231436);
    }

    @Override
    public void onExit(int returnCode) {
        super.onExit(returnCode);
        // A return code of 0 is the forward exit, matching the Next/Back tracking in the ship-to
        // step.
        if (returnCode == 0) {
            // An analytics failure is logged and does not interrupt the exit.
            try {
                Product product = new Product().setQuantity(mOrderState.getQuantity());
                ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                        .setCheckoutStep(2)
                        .setCheckoutOptions(Integer.toString(mOrderState.getQuantity()));
                Analytics.product(getActivity(), "Order_Quantity", product, productAction);
            } catch (Exception e) {
                Bratevex.logException(e);
            }
        }
    }
}
