// Stand-in for the kotlin-android-extensions synthetic properties of layout list_item_accessory_size (View receivers) (the Gradle plugin is
// gone): one property per view id that AccessorySizeRowViewHolder.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.list_item_accessory_size.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.core.R

val View.label: TextView get() = findViewById(R.id.label)
val View.sizes: ConstraintLayout get() = findViewById(R.id.sizes)
