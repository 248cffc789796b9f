// Stand-in for the kotlin-android-extensions synthetic properties of layout list_item_accessory_images (View receivers) (the Gradle plugin is
// gone): one property per view id that AccessoryImagesRowViewHolder.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.list_item_accessory_images.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bratevex.core.R
import com.google.android.material.tabs.TabLayout

val View.indicator: TabLayout get() = findViewById(R.id.indicator)
val View.viewPager: ViewPager get() = findViewById(R.id.viewPager)
