/*
 * Checks two pieces of app plumbing under Robolectric. The first test writes values to the shared
 * stores and calls initialise(app) on each store again, then checks that the same values come
 * back. The second test logs through the tressence trees and checks which messages reach
 * ShadowLog, and in what form.
 */
package com.ixvimex

import android.util.Log
import com.ixvimex.store.AppAuthStore
import com.ixvimex.store.EngineStore
import com.ixvimex.store.OdooAuthStore
import com.ixvimex.store.SettingsStore
import com.ixvimex.store.model.OdooSessionToken
import com.ixvimex.ui.select_engine.model.Engine
import com.ixvimex.ui.select_engine.model.MfgAccount
import fr.draretor.tressence.base.FormatterPriorityTree
import fr.draretor.tressence.base.PriorityTree
import fr.draretor.tressence.common.filters.Filter
import fr.draretor.tressence.common.formatter.Formatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import stubserver.ShopServer
import java.util.Date

/** Issue 3 (J41 trees too): the stores keep their values across new instances; the tressence trees filter (per message too) and format. */
class PlumbingTest : AppTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun storesKeepTheirValuesAcrossNewInstances() {
        val engine = Engine(MfgAccount.YAMAHA, ShopServer.GROUP_NEW_STYLE, "yamaha", "outboard", "2005", "f150",
            ShopServer.MODEL_NEW_STYLE, "Yamaha", "Outboard", "2005", "F150", ShopServer.MODEL_NEW_STYLE, null)
        SettingsStore.shared.lastSkippedUpdate = "2.4.0"
        SettingsStore.shared.diagramGroupIsGrid = false
        EngineStore.shared.engine = engine
        // The token expires one hour (3_600_000 ms) from now, so isExpired must still be false
        // after the stores are initialised again.
        OdooAuthStore.shared.userSessionToken = OdooSessionToken("abc123", Date(System.currentTimeMillis() + 3_600_000))
        AppAuthStore.shared.setAccessToken("app.token")
        // Writing null after a value checks that null clears the stored token rather than leaving
        // "app.token" behind.
        AppAuthStore.shared.setAccessToken(null)

        // These calls come after the writes, so the assertions below pass only if each store reads
        // back what was written before it was initialised again.
        SettingsStore.initialise(app)
        EngineStore.initialise(app)
        OdooAuthStore.initialise(app)
        AppAuthStore.initialise(app)

        assertEquals("2.4.0", SettingsStore.shared.lastSkippedUpdate)
        assertFalse(SettingsStore.shared.diagramGroupIsGrid)
        assertEquals(engine, EngineStore.shared.engine)
        assertEquals("abc123", OdooAuthStore.shared.userSessionToken?.sessionId)
        assertFalse(OdooAuthStore.shared.userSessionToken!!.isExpired)
        assertNull(AppAuthStore.shared.getAccessToken())
    }

    @Test
    fun priorityTreeDropsLowerLogsAndFormatterTreeFormatsWhatItLogs() {
        // Clears messages logged at start-up and by earlier tests, so only this test's messages
        // are matched.
        ShadowLog.clear()
        PriorityTree(Log.WARN).apply {
            // DEBUG is below the WARN threshold, so only the warn line is logged.
            d("debug line")
            w("warn line")
        }
        FormatterPriorityTree(Log.INFO, object : Filter {
            override fun isLoggable(priority: Int, tag: String?) = true
            override fun skipLog(priority: Int, tag: String?, message: String, t: Throwable?) = "secret" in message
        }, object : Formatter {
            override fun format(priority: Int, tag: String?, message: String) = "<$priority> $message"
        }).apply {
            d("formatted debug")
            e("formatted error")
            // "formatted debug" is dropped for being below INFO. This ERROR message passes the
            // priority check, but skipLog rejects any message containing "secret", so it is not
            // logged.
            e("formatted secret")
        }
        val logged = ShadowLog.getLogs().map { it.msg }
        // Log.ERROR is 6, so the formatter gives "<6> formatted error". The contains filter
        // ignores unrelated app logs and keeps the logging order.
        assertEquals(listOf("warn line", "<${Log.ERROR}> formatted error"),
            logged.filter { it.contains("line") || it.contains("formatted") })
    }
}
