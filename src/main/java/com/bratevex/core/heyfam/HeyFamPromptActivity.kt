/*
 * Presents a full-screen Compose promotion for the HeyFam app and sends the user to its store
 * listing. newIntent launches HeyFamPromptActivity, whose onCreate tints the status bar to match
 * the screen background and sets HeyFamPromptContent as the content. That composable stacks, from
 * top to bottom, a logo header, a screenshot beside two descriptions, an install button, store
 * badges and a footer pinned to the bottom by a weighted spacer. All text comes from
 * Bratevex.app.str, so it follows whatever localized strings that object supplies.
 */
package com.bratevex.core.heyfam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.bratevex.core.activity.BratevexActivity
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratevex.composestyles.theme.BreakfastFontFamilies
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.kiwi
import com.bratevex.composestyles.theme.plum
import com.bratevex.core.Bratevex
import com.bratevex.core.R

class HeyFamPromptActivity : BratevexActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the same value as the Box background in HeyFamPromptContent, so the status bar
        // blends into the screen; change both together.
        this.window.statusBarColor = android.graphics.Color.parseColor("#024A4F")
        setContent {
            // The activity itself is passed as the context, so the install button starts the store
            // intent from an activity context.
            HeyFamPromptContent(context = this@HeyFamPromptActivity)
        }
    }

    companion object {
        /**
         * The intent carries no extras; the screen needs no input.
         */
        fun newIntent(context: Context): Intent = Intent(context, HeyFamPromptActivity::class.java)
    }
}

/**
 * The context is used only to start the store intent from the install button.
 */
@Composable
fun HeyFamPromptContent(context: Context) {
    BreakfastTheme {
        // Fills the whole window with the dark background; TopStart only affects the single child
        // Column, which already fills the width.
        Box(
            modifier = Modifier
                .background(Color(0xff024a4f))
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.size(32.dp))
                // The fixed 256 by 74 dp header is centred on the screen; the 74 dp logo plus the
                // 18 dp gap leaves 164 dp of width for the name and title column, which must fit
                // within the 74 dp height.
                Row(
                    modifier = Modifier
                        .size(width = 256.dp, height = 74.dp)
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.heyfam_logo),
                        contentDescription = "HeyFam logo",
                        modifier = Modifier.size(74.dp)
                    )
                    Spacer(modifier = Modifier.size(18.dp))
                    // Centred vertically against the 74 dp logo; the name image stays at the start
                    // while the title is centred within the column.
                    Column(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The name image is a fixed 113 by 30 dp and sits 8 dp above the title.
                        Image(
                            painter = painterResource(R.drawable.heyfam_name),
                            contentDescription = "HeyFam name",
                            modifier = Modifier
                                .size(width = 113.dp, height = 30.dp)
                                .align(Alignment.Start)
                        )
                        Spacer(modifier = Modifier.size(8.dp))
                        // The 24 dp end padding keeps the title away from the right edge of the
                        // 164 dp left over in the header.
                        Text(
                            text = Bratevex.app.str(R.string.heyfam_prompt_title),
                            modifier = Modifier
                                .padding(end = 24.dp)
                                .align(Alignment.CenterHorizontally),
                            style = BreakfastTheme.typography
                                .circular
                                .headline4Bold
                                .copy(color = Color.White)
                        )
                    }
                }
                Spacer(modifier = Modifier.size(24.dp))
                // Width comes from the content (184 dp of image, a 24 dp gap and the description
                // column), and the row is centred horizontally.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // size is applied before padding, so the 24 dp start inset lies inside the 184
                    // dp box and the screenshot is drawn into 160 by 400 dp.
                    Image(
                        painter = painterResource(R.drawable.heyfam_screenshot),
                        contentDescription = "HeyFam screenshot",
                        modifier = Modifier
                            .size(width = 184.dp, height = 400.dp)
                            .padding(start = 24.dp)
                    )
                    Spacer(modifier = Modifier.size(24.dp))
                    // Centred vertically against the 400 dp screenshot, with 24 dp of padding
                    // above and below the two texts.
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(vertical = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Description 1
                        Text(
                            text = Bratevex.app.str(R.string.heyfam_prompt_details_title),
                            modifier = Modifier
                                .padding(end = 24.dp)
                                .align(Alignment.CenterHorizontally),
                            style = BreakfastTheme.typography
                                .inter
                                .subHeadlineBold.copy(color = Color(0xfff5a2ea)),
                            lineHeight = 24.sp
                        )
                        // Both descriptions pass lineHeight explicitly (24 sp and 22 sp), which
                        // takes precedence over the line height in their theme styles.
                        Spacer(modifier = Modifier.size(24.dp))
                        // Description 2
                        Text(
                            text = Bratevex.app.str(R.string.heyfam_prompt_details_subtitle),
                            modifier = Modifier
                                .padding(end = 24.dp)
                                .align(Alignment.CenterHorizontally),
                            style = BreakfastTheme.typography
                                .inter
                                .caption1Medium
                                .copy(color = Color.White),
                            lineHeight = 22.sp
                        )
                    }
                }

                // Spans the width less 24 dp on each side; its height comes from the theme's large
                // button dimension, and its fill uses the same colour as the first description.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp)
                        .height(BreakfastTheme.dims.buttonHeightLarge),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xfff5a2ea),
                        contentColor = BreakfastTheme.colors.plum
                    ),
                    onClick = {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            // An ACTION_VIEW intent on the listing address, limited by setPackage
                            // to the store app so that no browser or chooser handles it.
                            data = Uri.parse("https://play.google.com/store/apps/details?id=com.bratevex.heyfam")
                            setPackage("com.android.vending")
                        }
                        context.startActivity(intent)
                    },
                    content = {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label and the icon sit 4 dp apart and are centred vertically in
                            // the button's row.
                            Text(
                                text = Bratevex.app.str(R.string.heyfam_prompt_button),
                                style = BreakfastTheme.typography.inter.captionBold
                            )
                            // Padding applied after size takes 3 dp off the icon's drawn area at
                            // the bottom, which lifts it slightly against the centred label.
                            Image(
                                painter = painterResource(R.drawable.ic_bold_plus),
                                contentDescription = "New content",
                                modifier = Modifier
                                    .size(BreakfastTheme.dims.iconSize)
                                    .padding(bottom = 3.dp)
                            )
                        }
                    }
                )

                Spacer(modifier = Modifier.size(24.dp))

                // Two 80 by 24 dp badges with a 16 dp gap make a 176 dp row, centred on screen;
                // they are images only, with no click handling.
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.heyfam_store_apple),
                        contentDescription = "HeyFam in App Store",
                        modifier = Modifier.size(80.dp, 24.dp)
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                    Image(
                        painter = painterResource(R.drawable.heyfam_store_google),
                        contentDescription = "HeyFam in Google Play",
                        modifier = Modifier.size(80.dp, 24.dp)
                    )
                }

                // weight works here because this is the outer Column's scope; the spacer takes all
                // height left after the fixed items, pushing the footer to the bottom, and shrinks
                // to zero when the content already fills the screen.
                Spacer(modifier = Modifier.weight(1f))

                // A 96 dp footer; the text's 24 dp top and bottom padding leaves 48 dp for its
                // lines.
                Box(
                    modifier = Modifier
                        .background(Color(0xff8aa3ed))
                        .fillMaxWidth()
                        .height(96.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Builds one styled string from four resources, alternating white medium and
                    // kiwi bold spans at 13 sp in Inter; the pieces are appended with nothing
                    // between them, so any spacing must live in the strings themselves.
                    val builder = AnnotatedString.Builder()
                        builder.withStyle(
                            SpanStyle(
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = BreakfastFontFamilies.inter
                            )
                        ) {
                            append(Bratevex.app.str(R.string.heyfam_prompt_footer_first))
                        }
                        // The second and fourth pieces use the theme's kiwi colour in bold, so
                        // they stand out as highlighted words.
                        builder.withStyle(
                            SpanStyle(
                                color = BreakfastTheme.colors.kiwi,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = BreakfastFontFamilies.inter
                            )
                        ) {
                            append(Bratevex.app.str(R.string.heyfam_prompt_footer_second))
                        }
                        builder.withStyle(
                            SpanStyle(
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = BreakfastFontFamilies.inter
                            )
                        ) {
                            append(Bratevex.app.str(R.string.heyfam_prompt_footer_third))
                        }
                        builder.withStyle(
                            SpanStyle(
                                color = BreakfastTheme.colors.kiwi,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = BreakfastFontFamilies.inter
                            )
                        ) {
                            append(Bratevex.app.str(R.string.heyfam_prompt_footer_fourth))
                        }
                    // Centred across the full width inside 24 dp of padding on every side.
                    Text(
                        builder.toAnnotatedString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 24.dp,
                                bottom = 24.dp,
                                start = 24.dp,
                                end = 24.dp
                            ),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
