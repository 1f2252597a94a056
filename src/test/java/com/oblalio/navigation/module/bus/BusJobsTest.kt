/*
 * Drives the bus pages end to end under Robolectric. Each page is a fragment hosted in
 * ContainerActivity and named by EXTRA_FRAGMENT. Before every test, a BusApiServer is started,
 * Url.API_PORT is pointed at its port, a GPS fix is simulated and location permissions are
 * granted. Replies arrive off the main thread, so tests poll through waitFor, which keeps idling
 * the main looper. When a page starts another one, the started intent is read from the activity's
 * shadow and built into a new ContainerActivity so the flow can go on.
 */
package com.oblalio.navigation.module.bus

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblalio.navigation.R
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.data.dao.MyDatabase
import busapi.BusApiServer
import com.amap.api.maps.model.LatLng
import com.oblalio.navigation.data.net.Url
import com.oblalio.navigation.data.net.rtbus.BusesRes
import com.oblalio.navigation.data.net.rtbus.CityList
import com.oblalio.navigation.databinding.FragmentBusLineBinding
import com.oblalio.navigation.module.address.AddressFragment
import com.oblalio.navigation.module.guide.GuideFragment
import com.oblalio.navigation.widget.BusView
import com.welsalia.base.util.ContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The Bus tab's jobs, each through its own pages, with the bus API replacement running on this
 * machine and the device placed at 天安门东.
 */
@RunWith(RobolectricTestRunner::class)
class BusJobsTest {

    private lateinit var server: BusApiServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The same point serves as the simulated GPS fix and as the position passed to the line
     * search.
     */
    private val here = LatLng(39.9076, 116.4017)
    private val beijing = CityList("110100", "北京")

    @Before
    fun startServer() {
        // The port is read back from the started server, so the app talks to whichever port that
        // server reports.
        server = BusApiServer(0).start()
        Url.API_PORT = server.port()
        val manager = app.getSystemService(LocationManager::class.java)
        // The provider is enabled, the fix is placed and permissions are granted before any page
        // is built. A page's first location request can therefore already find a position.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = here.latitude
            longitude = here.longitude
            time = System.currentTimeMillis()
        })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is 10 s. Each pass idles the main looper so posted callbacks run, then
        // sleeps 10 ms so server threads can progress. The final assert evaluates the condition
        // once more, and a timeout fails with the given text.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, condition())
    }

    /**
     * setup takes the activity through create, start and resume, so the hosted fragment is
     * attached when the activity is returned. Callers read it as fragments[0].
     */
    private fun page(cls: Class<*>, args: Bundle = Bundle()) = Robolectric.buildActivity(
        ContainerActivity::class.java,
        Intent(app, ContainerActivity::class.java).putExtras(args).putExtra(ContainerActivity.EXTRA_FRAGMENT, cls.name)
    ).setup().get()

    private fun lineSearch(keyword: String): BusLineFragment {
        val args = Bundle().apply {
            putParcelable("intent_city_list_params", beijing)
            putParcelable("intent_lu_xian_bus_lng", here)
        }
        val fragment = page(BusLineFragment::class.java, args).supportFragmentManager.fragments[0] as BusLineFragment
        val binding = fragment.binding as FragmentBusLineBinding
        // The search is triggered but not awaited. Callers wait on the adapter themselves.
        binding.inputContentEt.setText(keyword)
        binding.searchResultBtn.performClick()
        return fragment
    }

    @Test
    fun nearbyStationsAreListedWithTheirLines() {
        val activity = page(BusPageFragment::class.java)
        val fragment = activity.supportFragmentManager.fragments[0] as BusPageFragment
        val list = fragment.binding.nearyStationBusRv
        waitFor("stations listed") { (list.adapter?.itemCount ?: 0) == 5 }

        val stations = (0 until 5).map { (list.adapter as BusPageFragment.MyBaseAdapter).getItem(it) }
        assertEquals("110100", fragment.cityInfo!!.cityid)
        assertEquals(setOf("天安门东", "天安门西", "前门", "王府井", "东单路口北"), stations.map { it.title }.toSet())
        assertEquals("天安门东", stations[0].title)
        // Six entries, each line name appearing twice.
        assertEquals(listOf("1路", "1路", "52路", "52路", "2路", "2路"), stations[0].buslist!!.map { it.stationName })
        // Each line's nearest bus and the next one (0: none), minutes 1 to 3 a station.
        val lines = stations[0].buslist!!
        waitFor("buses shown") { lines.map { it.currentDestStation to it.nextDestStation } == listOf(2 to 4, 2 to 0, 3 to 0, 0 to 0, 1 to 1, 1 to 0) }
        // Each time must lie between 1 and 3 minutes per station. For currentDestStation 2 that is
        // 2..6, and a station count of 0 forces a time of exactly 0.
        assertTrue(lines.all { it.currentDestTime in it.currentDestStation..3 * it.currentDestStation && it.nextDestTime in it.nextDestStation..3 * it.nextDestStation })

        // The first line there (1路 to 西单路口东) opens its real-time map, which finds the station by
        // its name: 天安门东 is the 8th station, and the buses on the way are 6, 4 and 2 stations away.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).findViewById<RecyclerView>(R.id.nearby_bus_collasp)!!.getChildAt(0).performClick()
        // nextStartedActivityForResult removes the recorded start. Its intent is then rebuilt as a
        // new ContainerActivity to open the map page.
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        val map = Robolectric.buildActivity(ContainerActivity::class.java, opened).setup().get()
            .supportFragmentManager.fragments[0] as BusAmapFragment
        waitFor("markers drawn") { map.binding.map.map.markers.size == 13 }
        waitFor("nearest 2, next 4") {
            // startsWith is used because each text goes on after the station count.
            map.binding.busCurrentRealTime.text.startsWith("最近一辆: 2站 ") && map.binding.busNextRealTime.text.startsWith("下一辆: 4站 ")
        }
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun busTimesAreShownWhereTheDecimalSeparatorIsAComma() {
        val fragment = page(BusPageFragment::class.java).supportFragmentManager.fragments[0] as BusPageFragment
        val list = fragment.binding.nearyStationBusRv
        waitFor("stations listed") { (list.adapter?.itemCount ?: 0) == 5 }
        val lines = (list.adapter as BusPageFragment.MyBaseAdapter).getItem(0).buslist!!
        waitFor("buses shown") { lines.map { it.currentDestStation } == listOf(2, 2, 3, 0, 1, 1) && lines[0].currentDestTime > 0 }
    }

    @Test
    fun homeShortcutGuidesToTheSavedHomeAndCompanyAsksForOne() {
        runBlocking {
            // runBlocking finishes the insert on the test thread before the page is built, so the
            // saved home record already exists when the page opens.
            MyDatabase.getInstance(app).commonAddressDao().insert(CommonAddressRecord("家 王府井", 39.9110, 116.4115, 1))
        }
        val activity = page(BusPageFragment::class.java)
        val fragment = activity.supportFragmentManager.fragments[0] as BusPageFragment
        // The shortcuts are clicked only after the fragment holds a position.
        waitFor("located") { fragment.latLng != null }
        val shortcuts = fragment.binding.root.touchables.filterIsInstance<TextView>()

        shortcuts.first { it.text == "回家" }.performClick()
        // peekNextStartedActivity leaves the start recorded, and nextStartedActivity below
        // consumes it. That way the second wait sees only the start caused by the company
        // shortcut.
        waitFor("guide opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(GuideFragment::class.java.name, shadowOf(activity).nextStartedActivity.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))

        shortcuts.first { it.text == "去公司" }.performClick()
        waitFor("address page opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AddressFragment::class.java.name, shadowOf(activity).nextStartedActivity.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun lineSearchListsTheMatchingLines() {
        val fragment = lineSearch("52")
        waitFor("lines listed") { (fragment.adapter?.itemCount ?: 0) > 0 }

        val lines = fragment.adapter!!.currentList
        // The keyword "52" yields exactly two rows, in this order.
        assertEquals(listOf("110100-52-0", "110100-52-1"), lines.map { it.bus_linestrid })
        assertEquals("北京西站", lines[0].bus_stastan)
        assertEquals("王府井", lines[0].bus_endstan)
    }

    @Test
    fun pickingALineOpensItsRealTimeMap() {
        val lineFragment = lineSearch("2路")
        // "2路" also matches 52路; the row of 2路 from 前门 is picked.
        waitFor("lines listed") { (lineFragment.adapter?.itemCount ?: 0) == 4 }
        // indexOfFirst gives -1 when no row matches, and getChildAt(-1) then returns null, so the
        // click below would throw.
        val row = lineFragment.adapter!!.currentList.indexOfFirst { it.bus_linestrid == "110100-2-0" }
        val list = (lineFragment.binding as FragmentBusLineBinding).recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(row).performClick()

        val opened = shadowOf(lineFragment.requireActivity()).nextStartedActivityForResult
        val map = Robolectric.buildActivity(ContainerActivity::class.java, opened.intent).setup().get()
            .supportFragmentManager.fragments[0] as BusAmapFragment
        waitFor("markers drawn") { map.binding.map.map.markers.size == 7 }

        // 2路 前门 → 东单路口北: four stations and three buses, two of them between 前门 and the
        // device's station 天安门东, one station away.
        assertEquals(listOf("前门", "天安门东", "王府井", "东单路口北", "第1站", "第1站", "第3站"),
            map.binding.map.map.markers.map { it.title })
        assertEquals(3, map.binding.busView.buses.size)
        assertEquals("当前站点:天安门东", map.binding.busCurrentStation.text.toString())
        assertEquals("1", map.mViewModel.timeLiveData.value)
        // The index must fall somewhere in 1 to 3, while the time must be exactly "1".
        assertTrue(map.mViewModel.indexLiveData.value!! in 1..3)
        assertEquals(4, map.binding.busStationsRv.adapter!!.itemCount)
    }

    @Test
    fun anEmptyKeywordListsEveryLineOfTheCity() {
        val fragment = lineSearch("")
        waitFor("lines listed") { (fragment.adapter?.itemCount ?: 0) > 0 }
        // With an empty keyword the search returns six rows.
        assertEquals(6, fragment.adapter!!.itemCount)
    }

    @Test
    fun anUnknownLineEndsInTheFailureMessage() {
        lineSearch("999路")
        // The toast text is polled because the failure reply arrives asynchronously.
        waitFor("failure shown") { ShadowToast.getTextOfLatestToast() == "查询失败，请重新查询" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun busesAreDrawnWhenTheBusViewSitsBelowTheTopOfItsParent() {
        val view = BusView(app, null)
        view.setBusesRes(listOf(BusesRes("39.9", "116.4", 500, 1)))
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The view is placed 300 px below its parent's top, but the bitmap has only the view's own
        // size. Bus drawing must therefore land in view-local coordinates, and any pixel with
        // non-zero alpha passes.
        view.layout(0, 300, 800, 300 + view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(view.width * view.height).also { bitmap.getPixels(it, 0, view.width, 0, 0, view.width, view.height) }
        // the bus one station along shows inside the view
        assertTrue(pixels.any { Color.alpha(it) > 0 })
    }
}
