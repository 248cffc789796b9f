// Stand-in for the kotlin-android-extensions synthetic properties of layout dialog_merge_sso (View receivers) (the Gradle plugin is
// gone): one property per view id that SsoFragment.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.dialog_merge_sso.view

import android.view.View
import android.widget.TextView
import com.bratevex.core.R
import com.google.android.material.button.MaterialButton

val View.body: TextView get() = findViewById(R.id.body)
val View.email: TextView get() = findViewById(R.id.email)
val View.primaryCta: MaterialButton get() = findViewById(R.id.primaryCta)
val View.title: TextView get() = findViewById(R.id.title)
