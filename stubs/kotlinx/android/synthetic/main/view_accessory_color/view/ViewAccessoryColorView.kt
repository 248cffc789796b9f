// Stand-in for the kotlin-android-extensions synthetic properties of layout view_accessory_color (View receivers) (the Gradle plugin is
// gone): one property per view id that AccessoryColorView.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.view_accessory_color.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bratevex.core.R

val View.colorImage: ImageView get() = findViewById(R.id.colorImage)
val View.name: TextView get() = findViewById(R.id.name)
