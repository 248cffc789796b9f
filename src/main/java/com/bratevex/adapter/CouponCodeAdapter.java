/*
 * Lists coupon codes from a cursor as cards, inflating each row once in newView and caching its
 * views in a holder on the row's tag, so bindView only reads the cursor and sets text and colour.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.model.codes.CouponCode;

public class CouponCodeAdapter extends CursorAdapter {

    private final LayoutInflater mInflater;

    public CouponCodeAdapter(Context context) {
        super(context, null, 0);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.listitem_coupon_code, parent, false);

        CouponCodeHolder holder = new CouponCodeHolder();
        holder.card = (CardView) view.findViewById(R.id.card_view);
        holder.code = (TextView) view.findViewById(R.id.code);

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CouponCode couponCode = new CouponCode(cursor);
        CouponCodeHolder holder = (CouponCodeHolder) view.getTag();

        holder.code.setText(couponCode.getCode());
        // Both branches set a colour because recycled rows keep their last one; a selected code
        // gets theme_light, any other white.
        holder.card.setCardBackgroundColor(context.getResources().getColor(
                couponCode.getSelected() ? R.color.theme_light : R.color.white));
    }

    /**
     * Holds the row's card and text views so bindView needs no findViewById on each bind.
     */
    private static class CouponCodeHolder {

        CardView card;
        TextView code;
    }
}
