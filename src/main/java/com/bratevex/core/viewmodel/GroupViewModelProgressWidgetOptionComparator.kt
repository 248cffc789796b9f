/*
 * Orders widget options by type ordinal, then by group title. Null types count as ordinal 0 and
 * null titles as empty. Ordinals 2 and 0 return 2.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.widgets.BratevexWidgetConfigureActivity.WidgetOption
import java.util.Comparator

internal class GroupViewModelProgressWidgetOptionComparator : Comparator<WidgetOption> {
  override fun compare(option1: WidgetOption?, option2: WidgetOption?): Int {
    return if (option1?.type != option2?.type) { (option1?.type?.ordinal ?: 0) - (option2?.type?.ordinal ?: 0) }
           else(option1?.groupTitle ?: "").compareTo(option2?.groupTitle ?: "")
  }
}
