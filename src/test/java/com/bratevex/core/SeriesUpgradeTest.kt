package com.bratevex.core

import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.flutter.FlutterSeriesToSubsUpgradeActivity
import com.bratevex.core.series.activity.SeriesActivity
import com.bratevex.models.enums.BookCreationModelType
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J20 (series to subscription upgrade, Flutter): the upgrade screen hands its series to the Dart
 * side, and when Dart asks to open the series (the upgrade done) the series screen opens in its
 * place. The test plays the Dart side on the engine's channels.
 */
@RunWith(RobolectricTestRunner::class)
class SeriesUpgradeTest {

    @Test
    fun theUpgradeGetsTheSeriesAndOpensItWhenDartAsks() {
        signUp()
        val seriesId = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val intent = FlutterSeriesToSubsUpgradeActivity.newIntentWithEngine(app, seriesId)
        settle()
        val dart = FlutterEngineCache.getInstance().get("mainSeriesToSub")!!.dartExecutor
        val setUp = mutableListOf<Any?>()
        BasicMessageChannel(dart, "dev.flutter.pigeon.data.FlutterSeriesToSubApi.setupSeriesToSub", StandardMessageCodec())
            .setMessageHandler { message, reply -> setUp.add(message); reply.reply(null) }

        val upgrade = launch<FlutterSeriesToSubsUpgradeActivity>(intent)
        assertEquals(seriesId, ((setUp.single() as List<*>).single() as Number).toLong())

        var answer: Any? = "none"
        BasicMessageChannel(dart, "dev.flutter.pigeon.data.HostSeriesToSubApi.openSeries", StandardMessageCodec())
            .send(listOf(seriesId)) { answer = it }
        settle()

        assertEquals(listOf(null), answer)
        assertEquals(seriesId, started(SeriesActivity::class.java, upgrade).getLongExtra("EXTRA_GROUP_ID", -1))
        assertTrue(upgrade.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = JobTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = JobTests.stopServer()
    }
}
