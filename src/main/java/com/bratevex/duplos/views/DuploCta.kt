/*
 * Sets up a call-to-action button with its text, a tap that opens a deep link in a new task,
 * vertical margins taken from a size value and an optional background color. The GenericDuplo in
 * data is set only through initData.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploCtaBinding
import com.bratevex.models.enums.DuploCtaMode
import com.bratevex.models.room.model.duplo.DuploColor
import com.bratevex.models.room.model.duplo.GenericDuplo
import com.bratevex.utils.Px
import com.bratevex.utils.extension.setMargins

class DuploCta(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseDuploView(ctx, attrs, defStyle) {

    private val binding = DuploCtaBinding.inflate(LayoutInflater.from(context), this, true)
    var data: GenericDuplo? = null

    fun init(title: String?, deepLink: String?, fontSize: Double?, color: DuploColor?, actionText: String?, titleBgColor: String?, mode: DuploCtaMode?) {
        binding.button.text = title
        binding.button.setOnClickListener {
            // A null deepLink returns from the listener, so the tap does nothing.
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink ?: return@setOnClickListener)).also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(it)
            }
        }
        // fontSize becomes both the top and bottom margin: 12.0 gives Px.fromDP(12f) on each side,
        // and null gives Px.fromDP(0f).
        val margins = Px.fromDP((fontSize ?: 0.0).toFloat())
        binding.button.setMargins(
            0, margins, 0, margins
        )

        // Color.parseColor throws IllegalArgumentException on a string it cannot read.
        color?.color()?.let {
            binding.button.background = ColorDrawable(Color.parseColor(it))
        }
    }

    fun initData(data: GenericDuplo) {
        this.data = data
    }
}
