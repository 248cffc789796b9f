// Stand-in for the kotlin-android-extensions synthetic properties of layout list_item_accessory_header (View receivers) (the Gradle plugin is
// gone): one property per view id that AccessoryHeaderRowViewHolder.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.list_item_accessory_header.view

import android.view.View
import android.widget.TextView
import com.bratevex.core.R

val View.primary: TextView get() = findViewById(R.id.primary)
val View.secondary: TextView get() = findViewById(R.id.secondary)
