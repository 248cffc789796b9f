/*
 * A row that carries an already built view for display.
 */
package com.bratevex.core.accessories.adapter

import android.view.View

data class AccessoryDetailRow(val detailView: View)
    : AccessoryRow(AccessoryRowType.DETAIL)
