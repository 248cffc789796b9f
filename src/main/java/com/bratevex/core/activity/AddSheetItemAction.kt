/*
 * Appends a sheet entry with the menu item's id and the given icon and title, storing the returned
 * builder back in the shared Ref so the caller sees it.
 */
package com.bratevex.core.activity

import android.graphics.drawable.Drawable
import android.view.MenuItem
import com.cocosw.bottomsheet.BottomSheet
import kotlin.jvm.internal.Ref

/**
 * Add an item to the bottom sheet.
 */
internal class AddSheetItemAction(private val builder: Ref.ObjectRef<BottomSheet.Builder>, private val item: MenuItem) :
	(Drawable, CharSequence) -> Unit
{
	override fun invoke(icon: Drawable, title: CharSequence)
	{
		builder.element = builder.element.sheet(item.itemId, icon, title)
	}
}
