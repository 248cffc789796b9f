/*
 * Holds a shared composable lambda that draws the prompt's call-to-action text in a fixed colour
 * and resolves the string through Bratevex.app each time it is composed.
 */
package com.bratevex.core.heyfam

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.bratevex.core.Bratevex
import com.bratevex.core.R

object ComposableSingletonsHeyFamPromptActivityKt {
    // Label of the prompt's call-to-action button
    @JvmField
    val lambda_1: (@Composable RowScope.() -> Unit) = {
        Text(text = Bratevex.app.str(R.string.heyfam_prompt_cta), color = Color(0xFF627AE5))
    }
}
