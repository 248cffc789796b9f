// Stand-in for the kotlin-android-extensions synthetic properties of layout view_quiz_loading (View receivers) (the Gradle plugin is
// gone): one property per view id that ProductQuizLoadingView.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.view_quiz_loading.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bratevex.core.R

val View.gif1: ImageView get() = findViewById(R.id.gif1)
val View.gif2: ImageView get() = findViewById(R.id.gif2)
val View.hangTight: TextView get() = findViewById(R.id.hangTight)
