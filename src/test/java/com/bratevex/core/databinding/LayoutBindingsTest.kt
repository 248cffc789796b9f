package com.bratevex.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.bratevex.core.R
import com.bratevex.duplos.databinding.DuploCtaBinding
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
}
