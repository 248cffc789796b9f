// Stand-in for the kotlin-android-extensions synthetic properties of layout list_item_accessory_colors (View receivers) (the Gradle plugin is
// gone): one property per view id that AccessoryColorsRowViewHolder.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.list_item_accessory_colors.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.core.R

val View.colors: ConstraintLayout get() = findViewById(R.id.colors)
val View.label: TextView get() = findViewById(R.id.label)
