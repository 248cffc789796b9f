package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploBulletSimpleBinding
import com.bratevex.models.room.model.duplo.BulletOrBadge

/**
 * One bullet of a duplo bullet list in its plain form: the bullet's text only.
 */
class SimpleBulletView(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        BaseDuploView(ctx, attrs, defStyle) {
    private val binding = DuploBulletSimpleBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(bullet: BulletOrBadge) {
        binding.bulletText.text = bullet.text
    }
}
