package com.bratevex.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.bratevex.core.R
import com.bratevex.duplos.databinding.DuploCtaBinding
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The layouts inflate through their binding classes under the app theme: every id a binding looks up is in
 * its layout with a view of the binding's class (bind() throws otherwise), and the root has the binding's
 * root type.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /** Every public field of the binding is set, and views that are not includes sit under the root. */
    private fun assertBound(binding: ViewBinding) {
        val root = binding.root
        for (field in binding.javaClass.fields) {
            val value = field.get(binding)
            assertNotNull("${binding.javaClass.simpleName}.${field.name}", value)
            if (value is View) assertTrue(field.name, generateSequence(value) { it.parent as? View }.any { it === root })
        }
    }

    @Test
    fun screenLayoutsBindTheirViews() {
        assertBound(ActivityAccountBinding.inflate(inflater))
        assertBound(ActivityCheckoutBinding.inflate(inflater))
        assertBound(ActivityOrderConfirmationBinding.inflate(inflater))
        assertBound(DuploCtaBinding.inflate(inflater, null, false))
    }

    /** An included layout is bound as its own binding, found under the id the include gives it. */
    @Test
    fun includedLayoutsBindUnderTheIncludeId() {
        val settings = ActivityCustomBookSettingsBinding.inflate(inflater)
        assertBound(settings)
        assertBound(settings.progressToolbar)
        assertEquals(R.id.progressToolbar, settings.progressToolbar.root.id)

        val compare = ActivityProductCompareBinding.inflate(inflater)
        assertBound(compare)
    }

    /** Rows inflate into a parent list and attach when asked; a spinner row is a bare TextView. */
    @Test
    fun rowLayoutsInflateIntoTheirParent() {
        val parent = LinearLayout(inflater.context)
        val row = ListItemOrderConfirmationThankYouBinding.inflate(inflater, parent, true)
        assertBound(row)
        assertSame(parent, row.root.parent)

        val bullet = DialogBulletBinding.inflate(inflater, parent, false)
        assertBound(bullet)
        assertTrue(bullet.root is ViewGroup)

        val spinnerItem = ChatfeedReactionSpinnerItemBinding.inflate(inflater, parent, false)
        assertTrue(spinnerItem.root is TextView)
        assertEquals(android.R.id.text1, spinnerItem.text1.id)
    }

    /**
     * Each text field is its TextInputLayout's own field, so the label the layout shows (the hint that
     * the code or the layout gives it), its error and its helper text show with the field; where a
     * TextView above labels the field instead, the TextView names it.
     */
    @Test
    fun textFieldsSitInTheirLabelledLayouts() {
        val parent = LinearLayout(inflater.context)
        fun view(layout: Int): View = inflater.inflate(layout, parent, false)
        fun inside(field: EditText, layout: TextInputLayout) = assertSame(layout.resources.getResourceEntryName(layout.id), field, layout.editText)

        FragmentBookTitleBottomSheetBinding.bind(view(R.layout.fragment_book_title_bottom_sheet)).run {
            inside(bookTitle, bookTitleLabel)
            inside(spineDateRange, spineDateRangeLabel)
        }
        FragmentEmailAddressBottomSheetBinding.bind(view(R.layout.fragment_email_address_bottom_sheet)).run { inside(emailEditText, emailLayout) }
        view(R.layout.fragment_forgot_password).run { inside(findViewById(R.id.email_address), findViewById(R.id.email_address_layout)) }
        FragmentProfileBinding.bind(view(R.layout.fragment_profile)).run { inside(nameEditText, nameLayout) }
        FragmentSsoAddPasswordBinding.bind(view(R.layout.fragment_sso_add_password)).run { inside(passwordEditText, passwordLayout) }
        ListItemOrderConfirmationSmsNotificationsBinding.bind(view(R.layout.list_item_order_confirmation_sms_notifications)).run {
            inside(countryText, root.findViewById(R.id.country_spinner_layout))
            inside(smsEditText, root.findViewById(R.id.sms_layout))
        }
        // The gift sheets' layouts give their own labels.
        FragmentGiftCardBottomSheetBinding.bind(view(R.layout.fragment_gift_card_bottom_sheet)).run {
            inside(codeEditText, codeLayout)
            assertEquals(root.context.getString(R.string.gift_card_bottom_sheet_code_hint), codeEditText.hint?.toString())
        }
        FragmentGiftNoteBottomSheetBinding.bind(view(R.layout.fragment_gift_note_bottom_sheet)).run {
            inside(noteEditText, noteLayout)
            assertEquals(root.context.getString(R.string.gift_note_bottom_sheet_note_hint), noteEditText.hint?.toString())
        }
        FragmentCrSeriesTitleStepBinding.bind(view(R.layout.fragment_cr_series_title_step)).run {
            inside(titleEditText, titleLayout)
            assertEquals(titleEditText.id, titleLabel.labelFor)
        }
        ViewBreakfastTextInputBinding.bind(view(R.layout.view_breakfast_text_input)).run {
            inside(nameEditText, nameLayout)
            assertEquals(nameEditText.id, hintText.labelFor)
        }
    }
}
