// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_product_quiz_question (the Gradle plugin is
// gone): one property per view id that ProductQuizQuestionFragment.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.fragment_product_quiz_question

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bratevex.core.R
import com.bratevex.core.view.ProductQuizAnswerView
import com.bratevex.core.view.ProductQuizLoadingView
import com.bratevex.core.view.ProductQuizProgressView

val Fragment.answer1View: ProductQuizAnswerView get() = requireView().findViewById(R.id.answer1View)
val Fragment.answer2View: ProductQuizAnswerView get() = requireView().findViewById(R.id.answer2View)
val Fragment.header: TextView get() = requireView().findViewById(R.id.header)
val Fragment.loadingView: ProductQuizLoadingView get() = requireView().findViewById(R.id.loadingView)
val Fragment.progressView: ProductQuizProgressView get() = requireView().findViewById(R.id.progressView)
