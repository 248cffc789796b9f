/*
 * Shows seven full-width drawable images stacked in a vertically scrolling Compose column under a
 * fixed status bar colour. OneHundredClubActivity sets that colour and hosts
 * OneHundredClubContent, which places each OneHundredClubImage by number. Each image finds its
 * drawable by building a resource name from its number. Only the sixth image has a click action,
 * which opens a survey link taken from a string resource. Callers open the screen through
 * newIntent.
 */
package com.bratevex.core.onehundredclub

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.google.accompanist.drawablepainter.rememberDrawablePainter

class OneHundredClubActivity : BratevexActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.parseColor("#FFA3E6")
        setContent {
            // The activity itself is passed as the context, so the survey link is started from an
            // Activity and needs no new-task flag.
            OneHundredClubContent(context = this@OneHundredClubActivity)
        }
    }

    companion object {
        /**
         * The intent carries no extras because the screen reads no input.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, OneHundredClubActivity::class.java)
        }
    }
}

@Composable
fun OneHundredClubContent(context: Context) {
    BreakfastTheme {
        // verticalScroll lets the column grow past the screen height, so all seven images can be
        // reached.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Call order sets the top-to-bottom order on screen; each number must have a matching
            // drawable.
            OneHundredClubImage(number = 1)
            OneHundredClubImage(number = 2)
            OneHundredClubImage(number = 3)
            OneHundredClubImage(number = 4)
            OneHundredClubImage(number = 5)
            // ACTION_VIEW with the parsed survey URI lets the system choose an app that handles
            // the link.
            OneHundredClubImage(number = 6, onClick = {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(Bratevex.app.str(R.string.one_hundred_club_survey))
                context.startActivity(intent)
            })
            OneHundredClubImage(number = 7)
        }
    }
}

@Composable
fun OneHundredClubImage(
    number: Int,
    onClick: (() -> Unit)? = null,
) {
    // getIdentifier returns 0 for a name with no matching drawable, so a number outside the
    // existing set has no resource to load.
    val context = LocalContext.current

    // clickable is applied even when onClick is null, so every image reacts to taps but only one
    // with a callback does anything.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable { onClick?.invoke() }

    // Drawables are looked up by name: one_hundred_club_1 .. one_hundred_club_7
    Image(
        painter = rememberDrawablePainter(
            drawable = AppCompatResources.getDrawable(
                context, context.resources.getIdentifier(
                    "one_hundred_club_$number",
                    "drawable",
                    context.packageName
                )
            )
        ),
        contentDescription = "One hundred club image $number",
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}
