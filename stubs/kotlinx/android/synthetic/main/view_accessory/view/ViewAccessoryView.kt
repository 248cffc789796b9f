// Stand-in for the kotlin-android-extensions synthetic properties of layout view_accessory (View receivers) (the Gradle plugin is
// gone): one property per view id that AccessoryView.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.view_accessory.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R

val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
