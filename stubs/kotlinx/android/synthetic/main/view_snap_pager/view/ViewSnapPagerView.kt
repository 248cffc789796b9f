// Stand-in for the kotlin-android-extensions synthetic properties of layout view_snap_pager (View receivers) (the Gradle plugin is
// gone): one property per view id that ThisOrThatPager.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.view_snap_pager.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R

val View.pageIndicator: LinearLayout get() = findViewById(R.id.pageIndicator)
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
