/*
 * Lists coupon codes in a RecyclerView with one text row per code. When a callback was given,
 * tapping a row passes that row's code to the callback's updateCodeUi.
 */
package com.bratevex.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratevex.core.R;
import com.bratevex.core.fragment.MyCodesFragment;
import com.bratevex.models.room.model.codes.CouponCode;

import java.util.List;

public class CouponCodeAdapterV2 extends RecyclerView.Adapter<CouponCodeAdapterV2.CouponCodeViewHolder> {

	private final List<CouponCode> mCodeList;
	private final MyCodesFragment.OrderCodeCallback listener;

	public CouponCodeAdapterV2(Context context, List<CouponCode> codeList, MyCodesFragment.OrderCodeCallback listener) {
		mCodeList = codeList;
		this.listener = listener;
	}

	@NonNull
	@Override
	public CouponCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View v = inflater.inflate(R.layout.list_item_coupon_code_v2, parent, false);
		return new CouponCodeViewHolder(v);
	}

	@Override
	public void onBindViewHolder(@NonNull CouponCodeViewHolder holder, int position) {
		// Binding is delegated to the holder, which reads the list entry at this position.
		holder.bind(position);
	}

	@Override
	public int getItemCount() {
		return mCodeList.size();
	}

	class CouponCodeViewHolder extends RecyclerView.ViewHolder {
		TextView mCodeField;

		public CouponCodeViewHolder(@NonNull View itemView) {
			super(itemView);
			mCodeField = itemView.findViewById(R.id.code_field);
		}

		void bind(int position) {
			final CouponCode couponCode = mCodeList.get(position);
			mCodeField.setText(couponCode.getCode());

			// With a null listener, rows are bound without a click handler.
			if (listener != null) {
				// Captures this row's CouponCode, so the click reports the code shown at bind
				// time.
				mCodeField.setOnClickListener(v -> listener.updateCodeUi(couponCode.getCode()));
			}
		}
	}

}
