/*
 * Drives the account tab of a launched MainActivity through its tool entries and checks what each
 * one shows, starts or stores. Each test launches through AppTestBase.launch, switches to the
 * account tab, picks an entry with clickText and then polls with waitUntil for content served by
 * the shared ShopServer. The assertions cover view texts, the WebView shadow's last load, intents
 * the activity started, and shared singletons such as SettingsStore, EngineStore and
 * RemoteConfigurationService. Values kept in those singletons outlive a single launch, and the
 * layout setting test depends on that when it launches a second activity.
 */
package com.ixvimex

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.materialswitch.MaterialSwitch
import com.ixvimex.services.remote_config.RemoteConfigurationService
import com.ixvimex.services.remote_config.RemoteConfigurationService.RemoteConfigKey
import com.ixvimex.store.EngineStore
import com.ixvimex.store.SettingsStore
import com.ixvimex.ui.account.AccountFragment
import com.ixvimex.ui.document.DocumentFragment
import com.ixvimex.ui.help.HelpFragment
import com.ixvimex.ui.home.HomeFragment
import com.ixvimex.ui.maintenance.MaintenanceFragment
import com.ixvimex.ui.remote_config.RemoteConfigOverrideFragment
import com.ixvimex.ui.select_engine.model.Engine
import com.ixvimex.ui.select_engine.model.MfgAccount
import com.ixvimex.ui.tech_articles_list.TechArticlesFragment
import com.ixvimex.ui.tech_articles_list.adapter.TechArticlePagingAdapter
import com.ixvimex.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import zendesk.classic.messaging.MessagingActivity
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/** Account tab tools: help documents, tech articles, settings, debug feature flags, live chat. */
@Config(qualifiers = "w411dp-h891dp")
class AccountToolsTest : AppTestBase() {

    /**
     * The exact list mixes group headers and document titles because texts() flattens every shown
     * non-blank TextView in layout order; opening a document then fills its WebView and adds
     * browser and share actions to the toolbar menu.
     */
    @Test
    fun helpGroupsDocumentsByTagAndOpensOneInTheViewer() {
        val a = launch().get()
        a.tab(R.id.account_navigation)
        clickText(a, a.getString(R.string.menu_help))
        val help = on<HelpFragment>(a)
        // Waiting for the last title means both groups are loaded before the exact list is
        // compared; comparing earlier could see a partial list.
        waitUntil("the documents") { "Shipping times and returns" in texts(help.requireView()) }
        assertEquals(
            listOf("ORDERING", "How to place an order", "Using gift cards", "SHIPPING & RETURNS", "Shipping times and returns"),
            texts(help.requireView())
        )
        clickText(a, "Using gift cards")
        val doc = on<DocumentFragment>(a)
        val title = doc.requireView().findViewById<TextView>(R.id.tech_article_title)
        // The title check waits for the DocumentFragment to bind and also proves it opened the
        // tapped document.
        waitUntil("the document") { title.isShown && title.text.toString() == "Using gift cards" }
        val web = doc.requireView().findViewById<WebView>(R.id.tech_article_content)
        // The Robolectric WebView shadow records the last loadDataWithBaseURL call, so the body
        // HTML can be checked without any rendering.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Tap Add gift card on the checkout screen"))
        // The manufacturer row stays hidden for this help document, while the tech article in the
        // next test shows its maker.
        assertFalse(doc.requireView().findViewById<View>(R.id.manufacturer_view).isShown)

        // The document actions live in the activity toolbar's menu, so they are fired by item id
        // instead of being tapped.
        val menu = a.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(DocumentFragment.OPEN_IN_BROWSER_ID, 0)
        // nextStartedActivity removes the oldest recorded intent, so each action's intent is read
        // right after that action fires.
        assertEquals("https://www.shop.example/docs/2002/using-gift-cards", shadowOf(a).nextStartedActivity.dataString)
        menu.performIdentifierAction(DocumentFragment.SHARE_ID, 0)
        // Sharing starts a chooser, and the intent it wraps under EXTRA_INTENT carries the
        // document link as EXTRA_TEXT.
        val shared = shadowOf(a).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://www.shop.example/docs/2002/using-gift-cards", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Sixty extra articles for one maker make the list load further pages, so the test scrolls
     * until the last one arrives, then checks the brand filter and search.
     */
    @Test
    fun techArticlesPageFilterByBrandAndSearch() {
        // Each call adds one article to ShopServer before launch, numbered 1 to 60 through it + 1.
        repeat(60) { server.publishArticle("Suzuki service bulletin ${it + 1}", MfgAccount.SUZUKI.id) }
        val a = launch().get()
        a.tab(R.id.account_navigation)
        clickText(a, a.getString(R.string.menu_support))
        val page = on<TechArticlesFragment>(a)
        val list = page.requireView().findViewById<RecyclerView>(R.id.tech_articles_list)
        // single() requires exactly one TechArticlePagingAdapter among the adapters joined in the
        // ConcatAdapter.
        val articles = (list.adapter as ConcatAdapter).adapters.filterIsInstance<TechArticlePagingAdapter>().single()
        // snapshot() holds only the items loaded so far, so titles() grows as each page arrives.
        fun titles() = articles.snapshot().items.map { it.title }
        // Each pass scrolls to the current last row, which makes paging ask for the next page, and
        // stops once article 60 is present.
        waitUntil("the last page") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "Suzuki service bulletin 60" in titles()
        }
        // Equal lists mean distinct() dropped nothing, so no page was appended twice.
        assertEquals("each article once", titles().distinct(), titles())

        page.click(R.id.documents_filter_mercury)
        val mercury = listOf("Mercury power trim motor testing", "Mercury trim sender adjustment", "Mercury 115 water pump replacement",
            "Mercury anode kit install", "Mercury fuel system flush", "Troubleshooting a no-start")
        // Exact equality fails if any of the 60 added articles or another maker's article is still
        // listed.
        waitUntil("the Mercury articles") { titles() == mercury }

        page.click(R.id.documents_filter_all)
        val search = a.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_search).actionView as SearchView
        search.setQuery("carburetor", true)
        // A query with no match must show the no-results text, and the loading indicator must be
        // hidden along with it.
        waitUntil("the no-results text") { a.getString(R.string.search_no_results) in texts(page.requireView()) }
        assertFalse(page.requireView().findViewById<View>(R.id.tech_articles_loading).isShown)
        search.setQuery("thermostat", true)
        // Both matches are expected in this order, and the all filter chosen before searching lets
        // articles of different makers appear together.
        waitUntil("the search results") { titles() == listOf("Checking the thermostat on a Yamaha F115", "Suzuki thermostat replacement") }
        clickText(a, "Suzuki thermostat replacement")
        val doc = on<DocumentFragment>(a)
        // The maker's localized name appears only once the article detail has loaded.
        waitUntil("the article's maker") { MfgAccount.SUZUKI.localizedName() in texts(doc.requireView()) }
        // its update time comes with milliseconds and a zone offset (-0700), shown in the local zone
        val updated = SimpleDateFormat("MMM dd, yyyy, HH:mm", Locale.getDefault()).format(Date.from(Instant.parse("2023-03-28T17:00:00Z")))
        // Only the last line of the dates text is compared, so lines above it are not checked
        // here.
        assertEquals("UPDATED ${updated.uppercase()}", doc.requireView().findViewById<TextView>(R.id.tech_article_dates).text.lines().last())
    }

    /**
     * The grid setting lives in SettingsStore.shared, so one tap flips whatever value earlier
     * tests left, and a fresh launch must show the flipped value on its switch.
     */
    @Test
    fun theDiagramLayoutSettingIsKept() {
        // Reading the value first keeps the test independent of its starting state.
        val before = SettingsStore.shared.diagramGroupIsGrid
        val a = launch().get()
        a.tab(R.id.account_navigation)
        clickText(a, a.getString(R.string.menu_grid))
        assertEquals(!before, SettingsStore.shared.diagramGroupIsGrid)
        a.finish()

        val again = launch().get()
        again.tab(R.id.account_navigation)
        val account = on<AccountFragment>(again)
        // "gridList" is the key of the switch preference on the account screen that reflects the
        // setting.
        assertEquals(!before, account.findPreference<SwitchPreference>("gridList")!!.isChecked)
    }

    @Test
    fun debugFeatureFlagsSendASuzukiEngineToTheMaintenanceScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Utils.isDebug starts out matching the FLAG_DEBUGGABLE bit of the application info.
        assertEquals((app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0, Utils.isDebug)
        Utils.isDebug = true // as in a debuggable build
        // The engine stored before launch is the one the home screen's garage button opens, and
        // its MfgAccount.SUZUKI maker is what the DISABLE_SUZUKI flag turns away to the
        // maintenance screen.
        EngineStore.shared.engine = Engine(MfgAccount.SUZUKI, "parts", "Suzuki", "outboard", "2012", "140 hp", "DF140",
            "Suzuki", "Outboard", "2012", "140 HP", "DF140", null)
        val a = launch().get()
        a.tab(R.id.account_navigation)
        clickText(a, "🚩 Feature Flags")
        val flags = on<RemoteConfigOverrideFragment>(a)
        // Overrides are switched on first, then a single flag row's switch is toggled.
        flags.click(R.id.override_remote_config_switch)
        // The flag row is found by its key text, and its switch is a sibling under the same parent
        // view.
        val row = findView(flags.requireView()) { it is TextView && it.text.toString() == RemoteConfigKey.DISABLE_SUZUKI.value }!!
        (row.parent as View).findViewById<MaterialSwitch>(R.id.item_switch).performClick()
        // Reading through the shared service shows the override applies at once, without a
        // relaunch.
        assertTrue(RemoteConfigurationService.shared.getBoolean(RemoteConfigKey.DISABLE_SUZUKI))

        a.tab(R.id.home_navigation)
        val home = on<HomeFragment>(a)
        // The garage button only shows once the home screen has bound the stored engine.
        waitUntil("the engine card") { home.requireView().findViewById<View>(R.id.garageButton).isShown }
        home.click(R.id.garageButton)
        val maintenance = on<MaintenanceFragment>(a)
        assertTrue(a.getString(R.string.maintenance_text_suzuki) in texts(maintenance.requireView()))
        // The back-to-app button must return to the home screen.
        maintenance.click(R.id.back_to_app_button)
        on<HomeFragment>(a)
    }

    /**
     * Live chat leaves the app's navigation and starts MessagingActivity, checked by the class
     * name of the started intent's component.
     */
    @Test
    fun liveChatOpensTheMessagingScreen() {
        val a = launch().get()
        a.tab(R.id.account_navigation)
        clickText(a, a.getString(R.string.menu_chat))
        assertEquals(MessagingActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }
}
