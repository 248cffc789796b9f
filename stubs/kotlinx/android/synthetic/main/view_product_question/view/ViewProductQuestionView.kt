// Stand-in for the kotlin-android-extensions synthetic properties of layout view_product_question (View receivers) (the Gradle plugin is
// gone): one property per view id that ProductQuizAnswerView.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.view_product_question.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bratevex.core.R

val View.body: TextView get() = findViewById(R.id.body)
val View.image: ImageView get() = findViewById(R.id.image)
val View.title: TextView get() = findViewById(R.id.title)
