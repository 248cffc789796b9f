/*
 * Binds product rows from a cursor into selectable cards. bindView builds a Product from the
 * current row, then tints and checks the card by the product's selected flag and picks the extra
 * text that matches that flag. The cursor's first row is treated specially: it shows the
 * recommended label and, when the product has selected extra text, the extra block.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.model.products.Product;

public class ProductAdapter extends CursorAdapter {

    private final LayoutInflater mInflater;

    public ProductAdapter(Context pContext) {
        super(pContext, null, 0);
        mInflater = LayoutInflater.from(pContext);
    }

    @Override
    public View newView(Context pContext, Cursor pCursor, ViewGroup pParent) {
        View rowView = mInflater.inflate(R.layout.row_product, pParent, false);

        ProductHolder rowHolder = new ProductHolder();

        // recommended and extraLayout are kept as plain Views because only their visibility is
        // changed.
        rowHolder.recommended = rowView.findViewById(R.id.recommended_text);
        rowHolder.card = (CardView) rowView.findViewById(R.id.card);
        rowHolder.checkBox = (CheckBox) rowView.findViewById(R.id.checkbox);
        rowHolder.name = (TextView) rowView.findViewById(R.id.product_name);
        rowHolder.extraLayout = rowView.findViewById(R.id.extra_layout);
        rowHolder.extraIcon = (ImageView) rowView.findViewById(R.id.extra_icon);
        rowHolder.extraText = (TextView) rowView.findViewById(R.id.extra_text);

        rowView.setTag(rowHolder);

        return rowView;
    }

    @Override
    public void bindView(View pView, Context pContext, Cursor pCursor) {
        Product product = new Product(pCursor);
        ProductHolder rowHolder = (ProductHolder)pView.getTag();

        // Only the cursor's first row shows the recommended label; every other row hides it.
        rowHolder.recommended.setVisibility(pCursor.isFirst() ? View.VISIBLE : View.GONE);

        rowHolder.name.setText(product.getVariableShippingDescription());
        rowHolder.card.setCardBackgroundColor(pContext.getResources().getColor(product.getSelected() ? R.color.approvedGreen : R.color.white));
        rowHolder.checkBox.setChecked(product.getSelected());
        // The extra block shows only on the first row and only when the product has selected extra
        // text; otherwise it is hidden.
        rowHolder.extraLayout.setVisibility(pCursor.isFirst() && product.getSelectedExtraText() != null ? View.VISIBLE : View.GONE);
        rowHolder.extraIcon.setImageResource(product.getSelected() ? 2130837881 : 2130837880);
        // Selected products show their selected extra text and the others their unselected text,
        // even when the block itself is hidden.
        rowHolder.extraText.setText(product.getSelected() ? product.getSelectedExtraText() : product.getUnselectedExtraText());
    }

    private static class ProductHolder {
        View recommended;
        CardView card;
        CheckBox checkBox;
        TextView name;
        View extraLayout;
        ImageView extraIcon;
        TextView extraText;
    }
}
