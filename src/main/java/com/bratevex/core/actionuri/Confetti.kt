/*
 * Plays a confetti burst over the activity's content view and closes the activity 2.5 seconds
 * later. A KonfettiView is added to the content view, and the burst is placed using that view's
 * size. It fires at once if the view is already laid out, or from a one-shot layout listener
 * otherwise. Both paths build the same burst.
 */
package com.bratevex.core.actionuri

import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class Confetti : ActionUri() {

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)

        val viewGroup = activity.findViewById<ViewGroup>(android.R.id.content)

        // If the content view is not found, no confetti is shown and the activity is never
        // finished by this method.
        if (viewGroup != null) {

            val konfetti = KonfettiView(activity)
            viewGroup.addView(konfetti)

            // The burst position depends on the view's size, so wait for layout if needed
            if (!ViewCompat.isLaidOut(konfetti) || konfetti.isLayoutRequested) {
                konfetti.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so later layout passes cannot fire
                        // another burst.
                        v.removeOnLayoutChangeListener(this)

                        // Three colors, any direction from 0 to 359 degrees, speeds from 5 to 15,
                        // 100 particles that fade over a 2000 ms life. The burst starts at the
                        // horizontal centre, one third of the way down. For example, a view at
                        // x=0, y=0 that is 1080 by 1920 gives (540, 640).
                        konfetti.build()
                            .addColors(
                                ContextCompat.getColor(activity, R.color.blue_primary),
                                ContextCompat.getColor(activity, R.color.brand_primary),
                                ContextCompat.getColor(activity, R.color.yellow_400)
                            )
                            .setDirection(0.0, 359.0)
                            .setSpeed(5f, 15f)
                            .setFadeOutEnabled(true)
                            .setTimeToLive(2000L)
                            .addShapes(Shape.Square, Shape.Circle)
                            .addSizes(Size(12), Size(16, 6f))
                            .setPosition((konfetti.x + konfetti.width / 2), (konfetti.y + konfetti.height / 3))
                            .burst(100)
                    }
                })
            } else {
                // Same configuration as the listener path; a change to one should be made to both.
                konfetti.build()
                    .addColors(
                        ContextCompat.getColor(activity, R.color.blue_primary),
                        ContextCompat.getColor(activity, R.color.brand_primary),
                        ContextCompat.getColor(activity, R.color.yellow_400)
                    )
                    .setDirection(0.0, 359.0)
                    .setSpeed(5f, 15f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.Square, Shape.Circle)
                    .addSizes(Size(12), Size(16, 6f))
                    .setPosition((konfetti.x + konfetti.width / 2), (konfetti.y + konfetti.height / 3))
                    .burst(100)
            }

            // 2500 ms is longer than the 2000 ms particle lifetime, so the burst has faded before
            // the activity closes.
            Handler().postDelayed({
                activity.finish()
            }, 2500L)
        }
    }

    companion object
}
