/*
 * Edit adapter that reuses EditMiniAdapter unchanged except for flagging itself as a monthbook.
 */
package com.bratevex.core.editbook

import android.content.Context

class EditMonthAdapter(context1: Context, spanCount: Int, listener1: Callbacks) :
    EditMiniAdapter(context1, spanCount, listener1) {

    override val isMonthbook = true
}
