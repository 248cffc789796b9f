// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_product_quiz_landing (the Gradle plugin is
// gone): one property per view id that ProductQuizLandingFragment.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.fragment_product_quiz_landing

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bratevex.core.R
import com.google.android.material.button.MaterialButton

val Fragment.belowHeader: TextView get() = requireView().findViewById(R.id.belowHeader)
val Fragment.body: TextView get() = requireView().findViewById(R.id.body)
val Fragment.cta: MaterialButton get() = requireView().findViewById(R.id.cta)
val Fragment.curvedText: ImageView get() = requireView().findViewById(R.id.curvedText)
val Fragment.header: TextView get() = requireView().findViewById(R.id.header)
val Fragment.image: ImageView get() = requireView().findViewById(R.id.image)
val Fragment.resultExtras: LinearLayout get() = requireView().findViewById(R.id.resultExtras)
val Fragment.secondaryCta: MaterialButton get() = requireView().findViewById(R.id.secondaryCta)
