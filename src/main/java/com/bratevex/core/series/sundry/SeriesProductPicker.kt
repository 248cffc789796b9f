/*
 * Shows an alert listing only the variable-shipping-speed products, ordered by ascending batch
 * count, and reports the tapped product, or null on cancel, through the completion callback.
 */
package com.bratevex.core.series.sundry

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.R
import com.bratevex.models.room.model.products.Product
import com.bratevex.utils.strings.AppStringer

class SeriesProductPicker {
    companion object {
        fun pick(context: Context, products: List<Product>, product: Product?, app: AppStringer, completion: (product: Product?) -> Unit) {
            // This filtered, sorted list is kept because the dialog's item positions index
            // straight back into it.
            val variableProducts = products
                .filter { it.isVariableShippingSpeed }
                .sortedBy { it.bookbatchCount }

            val productTitles = variableProducts
                .map {
                    // Each title is the plural-aware label for the product's batch count, so
                    // products with equal counts get identical titles.
                    app.strPlural(
                        R.string.series_catch_up_bruce_books_label_singular,
                        R.string.series_catch_up_bruce_books_label_multiple,
                        it.bookbatchCount
                    )
                }

            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(app.str(R.string.series_product_picker_alert_title))
                .setItems(productTitles.toTypedArray(), DialogInterface.OnClickListener { _, which ->
                    completion(variableProducts[which])
                })
                .setNegativeButton(app.cancel()) {_, _ ->
                    completion(null)
                }
                .show()

        }
    }
}
