package com.bratevex.utils

import android.app.Application
import android.content.ContentValues
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bratevex.utils.provider.BratevexProvider
import com.bratevex.utils.strings.AppStringer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStringerTest {

    private lateinit var context: Context
    private lateinit var app: AppStringer

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        Robolectric.setupContentProvider(BratevexProvider::class.java, "com.bratevex.utils.provider.bratevex")
        app = AppStringer(context)
    }

    /** With no string from the server, the bundled resource is shown. */
    @Test
    fun fallsBackToTheBundledString() {
        assertEquals(context.getString(R.string.ok), app.ok())
    }

    /** A string the server sent (stored under "android.<key>") wins over the bundled one. */
    @Test
    fun serverStringWins() {
        context.contentResolver.insert(BratevexProvider.STRINGVALUE_CONTENT_URI, ContentValues().apply {
            put("key", "android.ok")
            put("value", "Sounds good")
        })

        assertEquals("Sounds good", app.ok())
    }

    /** A key with neither a server string nor a bundled one gives null. */
    @Test
    fun unknownKeyWithoutFallbackIsNull() {
        assertNull(app.str("no.such.key"))
    }
}
