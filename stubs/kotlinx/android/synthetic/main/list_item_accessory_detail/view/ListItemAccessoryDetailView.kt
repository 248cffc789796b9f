// Stand-in for the kotlin-android-extensions synthetic properties of layout list_item_accessory_detail (View receivers) (the Gradle plugin is
// gone): one property per view id that AccessoryDetailRowViewHolder.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.list_item_accessory_detail.view

import android.view.View
import android.widget.LinearLayout
import com.bratevex.core.R

val View.container: LinearLayout get() = findViewById(R.id.container)
