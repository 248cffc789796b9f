package com.bratevex.core.activity

import android.graphics.drawable.Drawable
import android.view.MenuItem
import com.cocosw.bottomsheet.BottomSheet

/**
 * Adds one page_details menu item, with its icon and title, to the overflow sheet. Items without
 * an icon or a title are left out (the Pair let runs only for two values).
 */
internal class MenuEntryAction(private val builder: BottomSheet.Builder, private val item: MenuItem) :
	(Drawable, CharSequence) -> Unit
{
	override fun invoke(icon: Drawable, title: CharSequence)
	{
		builder.sheet(item.itemId, icon, title)
	}
}
