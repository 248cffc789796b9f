// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_story (the Gradle plugin is
// gone): one property per view id that StoryActivity.kt uses, looked up by id like the plugin did.
package kotlinx.android.synthetic.main.activity_story

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bratevex.core.R
import com.bratevex.core.story.view.StoryProgressView
import com.bratevex.core.view.BlurringView

/**
 * Each access calls findViewById again, whereas the plugin's synthetic properties cache every view
 * they have looked up for each activity.
 */
val Activity.bottomBlurringView: BlurringView get() = findViewById(R.id.bottomBlurringView)
val Activity.bottomColorView: View get() = findViewById(R.id.bottomColorView)
val Activity.ctaButton: Button get() = findViewById(R.id.ctaButton)
val Activity.leftView: View get() = findViewById(R.id.leftView)
val Activity.rightView: View get() = findViewById(R.id.rightView)
val Activity.bottomView: LinearLayout get() = findViewById(R.id.bottomView)
val Activity.detailsLayout: LinearLayout get() = findViewById(R.id.detailsLayout)
val Activity.fitImageView: ImageView get() = findViewById(R.id.fitImageView)
val Activity.fullImageView: ImageView get() = findViewById(R.id.fullImageView)
val Activity.halfImageView: ImageView get() = findViewById(R.id.halfImageView)
val Activity.headingTextView: TextView get() = findViewById(R.id.headingTextView)
val Activity.holdToPauseImage: ImageView get() = findViewById(R.id.holdToPauseImage)
val Activity.holdToPauseLabel: TextView get() = findViewById(R.id.holdToPauseLabel)
val Activity.imageBlurringView: BlurringView get() = findViewById(R.id.imageBlurringView)
val Activity.logoImageView: ImageView get() = findViewById(R.id.logoImageView)
val Activity.progressView: StoryProgressView get() = findViewById(R.id.progressView)
val Activity.statusTextView: TextView get() = findViewById(R.id.statusTextView)
val Activity.topGradientView: View get() = findViewById(R.id.topGradientView)
