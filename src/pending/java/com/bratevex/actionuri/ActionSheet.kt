/*
 * Shows the children of a block page as a dialog list for the actionsheet action. The page id from
 * the uri is looked up through the block view model, and each child's text becomes a list item.
 * Picking an item opens that child's actionUri with this uri's other query parameters added, then
 * finishes. A missing page parameter, block or child list finishes the activity without showing a
 * dialog.
 */
package com.bratevex.actionuri

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog

import com.bratevex.activity.BratevexActivity
import com.bratevex.extension.bratevex.vm
import com.bratevex.models.room.model.blocks.Block
import com.bratevex.viewmodel.BlockViewModel

/**
actionsheet?page={}
Offers the children of the given block page as actions; the other query parameters are passed on to the chosen one.
 */
class ActionSheet : ActionUri() {
    private var page: String? = null

    override fun parseParameters(uri: Uri) {
        page = uri.getQueryParameter("page")
    }

    override fun execute(activity: BratevexActivity, onComplete: (String) -> Unit) {
        super.execute(activity, onComplete)

        val vm = activity.vm(BlockViewModel::class.java)
        if (page != null) {
            vm.getPageAsync(page!!) { blocks: Block? ->
                if (blocks != null) {
                    val actions = blocks.children
                    if (actions != null) {
                        // Sized to the child count, so a dialog position maps straight to the same
                        // index in actions.
                        val items = arrayOfNulls<CharSequence>(actions.size)
                        for ((idx, it: Block) in actions.withIndex()) {
                            items[idx] = it.text
                        }

                        AlertDialog.Builder(activity)
                            .setTitle(blocks.title)
                            .setItems(items) { dialog, position ->
                                val actionUri = actions[position].actionUri

                                // For example, a child uri ending in ?x=1, with this uri carrying
                                // page=p&ref=a, becomes ...?x=1&ref=a. The page parameter is
                                // dropped because it names this sheet, not the target.
                                val builder = Uri.parse(actionUri).buildUpon()
                                // Names already on the child's uri are not replaced; appending the
                                // same name again adds a second copy.
                                for (name in uri.queryParameterNames) {
                                    if (name != "page") {
                                        builder.appendQueryParameter(name, uri.getQueryParameter(name))
                                    }
                                }

                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        builder.build()
                                    )
                                )
                                // Only a pick finishes the activity; dismissing with the cancel
                                // button leaves it open.
                                activity.finish()
                            }
                            .setNegativeButton(
                                activity.app.cancel(),
                                null
                            )
                            .show()
                    } else {
                        activity.finish()
                    }
                } else {
                    activity.finish()
                }
            }
        } else {
            activity.finish()
        }
    }
}
