/*
 * Drives the app's home, search, result, route-planning, navigation and saved-address pages under
 * Robolectric, each opened the way the app opens it: a fragment class name put in an intent for
 * ContainerActivity. Every test first opens a page, then pumps the main looper with waitFor until
 * background work lands, then reads views, the map, the database or the intent the page started.
 * started() pops the next intent a page launched, and open() turns that intent into a live
 * activity, so a test can walk from page to page. State shared across a test is the database
 * singleton, cleared before each test; the simulated GPS fix; and the AMapNavi singleton.
 */
package com.oblalio.navigation.module.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.navi.AMapNavi
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.AddressBean
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.data.dao.MyDatabase
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.data.dao.HistoryRecord
import com.oblalio.navigation.module.address.AddressFragment
import com.oblalio.navigation.module.guide.GuideFragment
import com.oblalio.navigation.module.home_tab.HomeTabActivity
import com.oblalio.navigation.module.home_tab.HomeTabViewModel
import com.oblalio.navigation.module.home_tab.insertDefaultAddresses
import com.oblalio.navigation.module.guide.NaviFragment
import com.oblalio.navigation.module.huawei.HomeHwPageFragment
import com.oblalio.navigation.module.huawei.SearchHwResultFragment
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The home map, search, results, route planning and navigation, each from its page as the program opens it. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * A getter, so each use fetches the application Robolectric built for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Tiananmen, where the device and the searcher stand. */
    private val here = LocationBean("北京市", 39.9087, 116.3975)

    @Before
    fun deviceAtTiananmen() {
        MyDatabase.instance = null
        // Both location permissions and an enabled GPS provider are set before any page opens, so
        // the pages' location requests are not refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is reported before any page opens, so the provider already holds a location when
        // a page asks for one.
        reportFix()
    }

    /** The device reports where it stands. */
    private fun reportFix() {
        // The fix carries the current clock as its time, not zero, so it looks like a fresh
        // reading.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = here.lat
            longitude = here.lng
            time = System.currentTimeMillis()
        })
    }

    /**
     * Each extra is written into one Bundle through ContainerActivity.put and merged into the
     * intent, e.g. page(SearchFragment::class.java, "locationInfo" to here).
     */
    private fun page(cls: Class<out Fragment>, vararg extras: Pair<String, Any>): FragmentActivity {
        val intent = Intent(app, ContainerActivity::class.java).putExtra(ContainerActivity.EXTRA_FRAGMENT, cls.name)
        val bundle = Bundle()
        extras.forEach { (key, value) -> ContainerActivity.put(bundle, key, value) }
        return open(intent.putExtras(bundle))
    }

    /**
     * The activity class comes from the intent's explicit component, so intents popped by
     * started() open the same way. An implicit intent fails on the `!!`.
     */
    private fun open(intent: Intent): FragmentActivity {
        val cls = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        // setup() carries the activity through create, start, resume and visible. Idling then runs
        // whatever the page posted while starting.
        return Robolectric.buildActivity(cls, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /** Runs the main looper until the background work the page started has come back. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Deadline of 10 seconds. If it passes, check throws an IllegalStateException naming what
        // was awaited.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each round runs the callbacks that worker threads have posted back to the main
            // looper. The short sleep gives those threads time to finish their work.
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * single() throws if the activity holds none, or more than one, fragment of that type.
     */
    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Depth-first search in child order for a TextView whose whole text equals the given string.
     * It returns null when nothing matches.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    private fun <V : View> Activity.view(id: Int): V = findViewById<V>(id)!!

    /**
     * The click lands on the matching TextView itself, and the `!!` fails if no view shows exactly
     * that text.
     */
    private fun Activity.click(text: String) = withText(window.decorView, text)!!.performClick()

    /**
     * Every call takes one intent off the shadow's queue, so two calls return two different
     * launches. The `!!` fails when nothing was started.
     */
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity!!

    /**
     * Needs the database singleton to exist already. A null query result becomes an empty list.
     */
    private fun history(): List<String> = runBlocking { MyDatabase.instance!!.historyDao().queryAll() }.orEmpty().map { it.name }

    @Test
    fun locateMePutsTheMarkerAtTheDevice() {
        val home = page(HomePageFragment::class.java)
        val map = home.view<MapView>(R.id.map_view).map
        // The marker appears only after the page has received the fix, so the test waits for it
        // before reading positions.
        waitFor("the fix") { map.markers.isNotEmpty() }

        assertEquals(here.lat, map.markers.single().position.latitude, 1e-9)
        assertEquals(here.lng, map.markers.single().position.longitude, 1e-9)
        assertEquals(here.lat, map.cameraPosition.target.latitude, 1e-9)
        // The camera should sit on the fix at zoom 14.
        assertEquals(14f, map.cameraPosition.zoom)

        home.click(app.getString(R.string.home_search_hint))
        // Tapping the search hint should launch the search page inside ContainerActivity.
        assertEquals(SearchFragment::class.java.name, home.started().getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun aKeywordListsMatchingPlacesNearestFirstAndIsRecorded() {
        val search = page(SearchFragment::class.java, "locationInfo" to here)
        search.view<EditText>(R.id.et_keyword).setText("北京")
        search.click(app.getString(R.string.home_search))
        val resultsIntent = search.started()
        assertEquals(SearchResultFragment::class.java.name, resultsIntent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        // The null check comes first because history() dereferences the singleton. The search page
        // writes the keyword on its own thread.
        waitFor("the keyword in the history") { MyDatabase.instance != null && history() == listOf("北京") }

        // The results page is opened from the very intent the search page built, so it gets the
        // extras the app put there.
        val results = open(resultsIntent)
        val list = results.view<RecyclerView>(R.id.rv_result)
        waitFor("the results") { list.adapter!!.itemCount > 1 }
        val places = results.fragment<SearchResultFragment>().adapter.currentList
        assertEquals(listOf("北京站", "北京南站", "北京西站", "北京大学", "北京首都国际机场"), places.map { it.name })
        // sortedBy is stable, so this equality holds only when the list is already in
        // non-decreasing distance order.
        assertEquals(places.sortedBy { it.distance }, places)

        // back on the search page the keyword stands among the history chips
        waitFor("the chip") { withText(search.window.decorView, "北京") != null }
    }

    @Test
    fun aNewKeywordReplacesTheLastOfFiveHistoryChips() {
        runBlocking {
            val dao = MyDatabase.getInstance(app).historyDao()
            // Seeds five history rows. The second argument runs from 1 to 5 by list index.
            listOf("故宫", "天坛", "前门", "王府井", "西单").forEachIndexed { i, name -> dao.insert(HistoryRecord(name, i + 1L)) }
        }
        val search = page(SearchFragment::class.java, "locationInfo" to here)
        val chips = search.view<ViewGroup>(R.id.floatlayout)
        // The chips are filled from the database asynchronously, so the test waits for the first
        // seeded name before searching.
        waitFor("the five chips") { withText(chips, "故宫") != null }
        search.view<EditText>(R.id.et_keyword).setText("北京")
        search.click(app.getString(R.string.home_search))

        waitFor("the new chip") { withText(chips, "北京") != null }
    }

    @Test
    fun anEmptyKeywordIsAskedFor() {
        val search = page(SearchFragment::class.java, "locationInfo" to here)
        search.click(app.getString(R.string.home_search))
        // The toast text asks the user to enter a search keyword.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast())
        // An empty keyword must launch nothing.
        assertEquals(null, shadowOf(search).nextStartedActivity)
    }

    @Test
    fun aResultOpensOnTheMapAndLeadsToRoutePlanning() {
        val results = page(SearchResultFragment::class.java, "locationInfo" to here, "keyword" to "故宫", "addressType" to 0)
        val list = results.view<RecyclerView>(R.id.rv_result)
        // Row 0 exists only once the adapter has bound results, so the test waits for that before
        // clicking it.
        waitFor("the results") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val map = open(results.started())
        // The clicked result should open MapActivity with the route-planning fragment.
        assertTrue(map is MapActivity)
        val guide = map.fragment<GuideFragment>()
        assertEquals("故宫博物院", guide.getViewModel().addressBean!!.name)
        waitFor("the routes") { guide.mMapView.map.polylines.isNotEmpty() }
        assertTrue(map.view<View>(R.id.route_line_one).tag is Int)
    }

    private fun planning(): FragmentActivity {
        val palace = AddressBean("故宫博物院", "景山前街4号", 1, "1公里", 39.916345, 116.397155, here.lat, here.lng)
        return page(GuideFragment::class.java, "addressBean" to palace)
    }

    @Test
    fun driveRideAndWalkShowRoutesAndOneIsSelected() {
        val planning = planning()
        val guide = planning.fragment<GuideFragment>()
        val navi = AMapNavi.getInstance(app)
        // Driving should draw three route polylines. Riding and walking each draw one.
        waitFor("the drive routes") { guide.mMapView.map.polylines.size == 3 }
        val driveTime = planning.view<TextView>(R.id.route_line_one_time).text.toString()

        planning.view<View>(R.id.iv_guide2_layout).performClick()
        waitFor("the ride route") { guide.mMapView.map.polylines.size == 1 }
        val rideTime = planning.view<TextView>(R.id.route_line_one_time).text.toString()
        // Each travel mode should show its own time on the first route line, so the three texts
        // must differ.
        assertTrue(rideTime != driveTime)

        planning.view<View>(R.id.iv_guide3_layout).performClick()
        // For walking, the test also waits until AMapNavi holds a current path.
        waitFor("the walk route") { guide.mMapView.map.polylines.size == 1 && navi.naviPath != null }
        assertTrue(planning.view<TextView>(R.id.route_line_one_time).text.toString() != rideTime)

        planning.view<View>(R.id.iv_guide1_layout).performClick()
        waitFor("the drive routes again") { guide.mMapView.map.polylines.size == 3 }
        planning.view<View>(R.id.route_line_two).performClick()
        // Selecting the second route should make AMapNavi's current path the one whose key equals
        // that row's tag.
        assertEquals(planning.view<View>(R.id.route_line_two).tag, navi.naviPaths.entries.single { it.value == navi.naviPath }.key)
    }

    @Test
    fun startingNavigationOpensTheNavigationScreen() {
        val planning = planning()
        val guide = planning.fragment<GuideFragment>()
        waitFor("the routes") { guide.mMapView.map.polylines.isNotEmpty() }

        (withText(planning.window.decorView, app.getString(R.string.home_start_navi))!!.parent as View).performClick()
        val naviIntent = planning.started()
        assertEquals(NaviFragment::class.java.name, naviIntent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertNotNull(open(naviIntent).fragment<NaviFragment>().view)
        // Starting navigation should leave AMapNavi in GPS navigation mode.
        assertEquals(NaviFragment.GPS_NAVI, AMapNavi.getInstance(app).naviType)
    }

    @Test
    fun theVendorChannelPagesLocateAndShowTheirResults() {
        // The two system properties are set only while the tab activity is created. The finally
        // block clears them even if open throws, so later tests see neither.
        val home = try {
            System.setProperty("review", "true")
            System.setProperty("channel", "huawei")
            open(Intent(app, HomeTabActivity::class.java))
        } finally {
            System.clearProperty("review")
            System.clearProperty("channel")
        }
        val map = home.fragment<HomeHwPageFragment>().map!!
        // A second fix is reported once the page is up. The wait then watches for the toast saying
        // location succeeded.
        reportFix()
        waitFor("the fix") { ShadowToast.getTextOfLatestToast() == "定位成功" }
        assertEquals(here.lat, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(here.lng, map.cameraPosition.target.longitude, 1e-9)

        home.click(app.getString(R.string.home_search_hint))
        val search = open(home.started())
        search.view<EditText>(R.id.et_keyword).setText("北京")
        search.click(app.getString(R.string.home_search))
        val results = open(search.started())
        assertEquals(SearchHwResultFragment::class.java.name, results.intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        // The history check has no null guard here: earlier steps of this flow already ran.
        waitFor("the keyword in the history") { history() == listOf("北京") }

        val list = results.view<RecyclerView>(R.id.search_result)
        waitFor("the results") { list.adapter!!.itemCount > 0 }
        val places = results.fragment<SearchHwResultFragment>().adapter.currentList
        assertEquals("北京站", places.first().name)
        assertEquals(places.sortedBy { it.distance }, places)
    }

    @Test
    fun theVendorResultsHoldWhatTheKeywordNames() {
        val results = page(SearchHwResultFragment::class.java, "locationInfo" to here, "keyword" to "故宫", "addressType" to 0)
        val list = results.view<RecyclerView>(R.id.search_result)
        waitFor("the results") { list.adapter!!.itemCount > 0 }
        // A precise keyword should yield exactly one place.
        assertEquals(listOf("故宫博物院"), results.fragment<SearchHwResultFragment>().adapter.currentList.map { it.name })
    }

    /** The dialog the address page shows last. */
    private fun AddressFragment.dialog(): View {
        // Pending transactions are flushed and the looper idled, so a dialog just shown is
        // attached and has its view.
        childFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        // last() takes the most recently added dialog, and requireView throws if it has no view
        // yet.
        return childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
    }

    /** Through the row's listener (opener), the address centre and its sheet: a search for keyword, whose first place is taken. */
    private fun FragmentActivity.chooseAddress(row: View, opener: Int, keyword: String) {
        // The row is clicked first, then the control inside it that opens the address dialogs.
        row.performClick()
        row.findViewById<View>(opener)!!.performClick()
        val addresses = fragment<AddressFragment>()
        // 地址管理 is the address-management entry. It leads to a second dialog holding the modify and
        // delete actions.
        withText(addresses.dialog(), "地址管理")!!.performClick()
        addresses.dialog().findViewById<View>(R.id.tv_modify)!!.performClick()
        takeFirstPlace(keyword)
    }

    /** On the search the address page opened: a search for keyword, whose first place is taken. */
    private fun FragmentActivity.takeFirstPlace(keyword: String) {
        val search = open(started())
        // On this search page the keyword is typed into the field whose id is tv_btn_clear.
        search.view<EditText>(R.id.tv_btn_clear).setText(keyword)
        search.click(app.getString(R.string.home_search))
        val places = search.view<RecyclerView>(R.id.rv_result)
        waitFor("the places") { places.findViewHolderForAdapterPosition(0) != null }
        places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The page started by taking a place should finish at once, which returns the chosen place
        // to the address page.
        assertTrue(open(search.started()).isFinishing)
    }

    @Test
    fun savedAddressesAreSetEditedDeletedAndPicked() {
        val dao = MyDatabase.getInstance(app).commonAddressDao()
        runBlocking {
            // Loads the default addresses, then adds one extra record, so the list holds at least
            // the three rows awaited below.
            insertDefaultAddresses(HomeTabViewModel(app))
            dao.insert(CommonAddressRecord("前门大街", 39.8995, 116.398))
        }
        val page = page(AddressFragment::class.java, "locationInfo" to here)
        val list = page.view<RecyclerView>(R.id.recycler_view)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Reads the one type-1 record. single() fails if none exists or more than one does.
        fun home() = runBlocking { dao.queryByType(1) }!!.single()
        // Position 2 has a holder only after three rows are bound.
        waitFor("the rows") { list.findViewHolderForAdapterPosition(2) != null }

        page.chooseAddress(row(0), R.id.llInfo, "故宫")
        waitFor("home set") { "故宫博物院" in home().address }
        page.chooseAddress(row(0), R.id.tv_address_info, "天坛")
        waitFor("home changed") { "天坛公园" in home().address }
        // After the change, home should carry the latitude of the first 天坛 result.
        assertEquals(39.882242, home().latitude, 1e-9)

        row(2).performClick()
        row(2).findViewById<View>(R.id.tv_address_info)!!.performClick()
        val addresses = page.fragment<AddressFragment>()
        withText(addresses.dialog(), "地址管理")!!.performClick()
        addresses.dialog().findViewById<View>(R.id.tv_delete)!!.performClick()
        // Deleting the third row should leave two rows, the records of types 1 and 2.
        waitFor("the row deleted") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf(1, 2), addresses.adapter.currentList.map { it.type })

        row(0).performClick()
        row(0).findViewById<View>(R.id.llInfo)!!.performClick()
        val guide = page.started()
        assertEquals(GuideFragment::class.java.name, guide.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        // Picking the saved home should launch route planning. The destination is the stored home,
        // and the current position is the device fix.
        val picked = guide.getParcelableExtra<AddressBean>("addressBean")!!
        assertEquals(39.882242, picked.lat, 1e-9)
        assertEquals(here.lat, picked.nowLat, 1e-9)
    }

    @Test
    fun theTopBarAddsAnAddress() {
        val page = page(AddressFragment::class.java, "locationInfo" to here)
        // Tapping the add label in the top bar leads to the same search-and-take flow, with no row
        // to click first.
        page.click(app.getString(R.string.address_add))
        page.takeFirstPlace("天安门")
        val list = page.view<RecyclerView>(R.id.recycler_view)
        waitFor("the row added") { list.adapter!!.itemCount == 1 }
        // The toast text means the address was added successfully.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // The new record is stored with type 0. single() also proves it is the only one.
        val added = runBlocking { MyDatabase.getInstance(app).commonAddressDao().queryByType(0) }!!.single()
        assertEquals(39.908823, added.latitude, 1e-9)
        assertEquals(added.address, page.fragment<AddressFragment>().adapter.currentList.single().address)
    }
}
