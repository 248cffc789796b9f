/*
 * Shows a test screen that mixes a view-binding layout with Compose content. onCreate sets the
 * inflated layout as content and builds the FlutterSubsForAllActivity intent once, so every tap on
 * the launch view starts that same intent. It then composes TestBedCompose into the compose view.
 * TestBedCompose stacks buttons and text samples in a themed column, and only its first button
 * opens another screen.
 */
package com.bratevex.core.activity

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.databinding.ActivityTestBedBinding
import com.bratevex.core.checkout.subs.SubCheckoutActivity
import com.bratevex.core.flutter.FlutterSubsForAllActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrimaryButton
import unnamed.SecondaryButton

@AndroidEntryPoint
class TestBedActivity : Hilt_TestBedActivity() {

    companion object {}

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the launch and
     * compose views used afterwards belong to the displayed layout.
     */
    private val binding: ActivityTestBedBinding by lazy {
        ActivityTestBedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val intent = FlutterSubsForAllActivity.newIntentWithEngine(this)
        binding.launch.setOnClickListener {
            startActivity(intent)
        }

        // BreakfastTheme is applied inside TestBedCompose, so everything composed here gets its
        // typography and styles.
        binding.compose.setContent { TestBedCompose() }
    }

    @Composable
    fun TestBedCompose() {
        BreakfastTheme {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Inside Column's content lambda, `this` is the column scope, so the activity must
                // be named explicitly as the Context for the intent.
                Button(
                    onClick = { startActivity(SubCheckoutActivity.newIntent(this@TestBedActivity)) },
                ) {
                    Text("Text")
                }

                Button(
                    onClick = { },
                ) {
                    Text("Text 2")
                }

                PrimaryButton(text = "Primary Button") { }
                SecondaryButton(text = "Secondary Button") { }

                Text("Default style")

                // Keeps the default text style and overrides only the font size, unlike the
                // samples below, which take a whole style from the theme's circular typography.
                Text(text = "Default style 28sp", fontSize = 28.sp)

                Text(
                    text = "Circular Title Large",
                    style = BreakfastTheme.typography.circular.titleLarge
                )

                Text(
                    text = "Circular Title 1",
                    style = BreakfastTheme.typography.circular.title1
                )

                Text(
                    text = "Circular Title 2",
                    style = BreakfastTheme.typography.circular.title2
                )

                Text(
                    text = "Circular Title 3",
                    style = BreakfastTheme.typography.circular.title3
                )

                Text(
                    text = "Circular Headline 1",
                    style = BreakfastTheme.typography.circular.headline1
                )
            }
        }
    }
}
