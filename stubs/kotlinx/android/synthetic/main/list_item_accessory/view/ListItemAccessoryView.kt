// Stand-in for the kotlin-android-extensions synthetic properties of layout list_item_accessory (View receivers) (the Gradle plugin is
// gone): one property per view id that AccessoryRowViewHolder.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.list_item_accessory.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bratevex.core.R

val View.colors: ImageView get() = findViewById(R.id.colors)
val View.image: ImageView get() = findViewById(R.id.image)
val View.name: TextView get() = findViewById(R.id.name)
val View.price: TextView get() = findViewById(R.id.price)
