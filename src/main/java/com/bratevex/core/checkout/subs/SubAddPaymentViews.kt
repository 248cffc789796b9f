package com.bratevex.core.checkout.subs

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratevex.core.viewmodel.PaymentMethodViewModel
import com.bratevex.models.room.model.payment.PaymentMethod
import unnamed.SecondaryButton

// Pieces SubAddPaymentActivity calls that the tree has nowhere else; each does only what its
// caller asks of it.

/**
 * Corner radius used by [bordered].
 */
internal class Corners(val radius: Dp = 0.dp)

/**
 * Which sides [bordered] draws.
 */
internal class Borders(
    val left: Boolean = false,
    val top: Boolean = false,
    val right: Boolean = false,
    val bottom: Boolean = false
)

/**
 * With all four sides the border follows the rounded corners; otherwise only the chosen sides are
 * drawn as straight lines.
 */
internal fun Modifier.bordered(
    color: Color,
    width: Dp,
    corners: Corners = Corners(),
    borders: Borders = Borders(left = true, top = true, right = true, bottom = true)
): Modifier =
    if (borders.left && borders.top && borders.right && borders.bottom) {
        border(width = width, color = color, shape = RoundedCornerShape(corners.radius))
    } else {
        drawBehind {
            val stroke = width.toPx()
            if (borders.left) drawLine(color, Offset(0f, 0f), Offset(0f, size.height), stroke)
            if (borders.top) drawLine(color, Offset(0f, 0f), Offset(size.width, 0f), stroke)
            if (borders.right) drawLine(color, Offset(size.width, 0f), Offset(size.width, size.height), stroke)
            if (borders.bottom) drawLine(color, Offset(0f, size.height), Offset(size.width, size.height), stroke)
        }
    }

/**
 * Text style of a [KeywordStringBuilder]: the colour, when given, overrides the typography's.
 */
internal object Style {
    class Build(
        val color: Color = Color.Unspecified,
        val typographyStyle: TextStyle = TextStyle.Default
    )
}

/**
 * Collects normal and bold runs of text and shows them as one Text.
 */
internal class KeywordStringBuilder {
    private val parts = ArrayList<Pair<String, Boolean>>()

    fun add(text: String = "", bold: Boolean = false) {
        parts.add(text to bold)
    }

    fun normal(text: String) = add(text, false)

    fun bold(text: String) = add(text, true)

    @Composable
    fun build(modifier: Modifier = Modifier, style: Style.Build = Style.Build()) {
        val text = buildAnnotatedString {
            parts.forEach { (part, bold) ->
                if (bold) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(part) } else append(part)
            }
        }
        Text(
            text = text,
            modifier = modifier,
            style = if (style.color != Color.Unspecified) style.typographyStyle.copy(color = style.color) else style.typographyStyle
        )
    }
}

/**
 * The secondary button at its content's width.
 */
@Composable
internal fun SecondarySmallButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    SecondaryButton(text = text, modifier = modifier, fillMaxWidth = false, onClick = onClick)
}

/**
 * Adds a PayPal method through the activity's PayPal client and stores it as the selected method.
 */
internal open class PaymentMethodAdapter(
    protected val activity: SubAddPaymentActivity,
    protected val paymentMethodViewModel: PaymentMethodViewModel
) {
    var email: String? = null
        private set
    var enableGuestEmail: Boolean = false
        private set

    fun setAddressEmail(email: String?, enableGuestEmail: Boolean) {
        this.email = email
        this.enableGuestEmail = enableGuestEmail
    }

    /**
     * The added method arrives through the activity's PayPal listener.
     */
    fun startAddBraintreePaypal(onMethodAdded: (PaymentMethod?) -> Unit) {
        activity.startAddPaypal(onMethodAdded)
    }

    fun startCreatePaymentMethodRequest(paymentMethod: PaymentMethod, email: String, onComplete: () -> Unit) {
        paymentMethod.setEmail(email)
        paymentMethodViewModel.selectMethod(paymentMethod).invokeOnCompletion {
            activity.runOnUiThread { onComplete() }
        }
    }
}

/**
 * The same flow, used where the billing address is collected with the method.
 */
internal class PaymentMethodWithBillingAddressAdapter(
    activity: SubAddPaymentActivity,
    paymentMethodViewModel: PaymentMethodViewModel
) : PaymentMethodAdapter(activity, paymentMethodViewModel)
