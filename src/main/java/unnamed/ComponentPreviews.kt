package unnamed

import androidx.compose.ui.tooling.preview.Preview

/** Multipreview annotation of the component previews in Buttons.kt (light and dark). */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
annotation class ComponentPreviews
