/*
 * Starts HomeTabActivity through Robolectric and checks its tab bar and its first-start data.
 * start drains the main looper after setup so the tab host and its fragments are in place.
 * addresses reads the common address table on another thread and blocks until the rows arrive. The
 * seeding test compares row counts before and after starting rather than assuming an empty table.
 */
package com.oblalio.navigation.module.home_tab

import android.widget.TextView
import com.oblalio.navigation.R
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.data.dao.MyDatabase
import com.oblalio.navigation.module.bus.BusPageFragment
import com.oblalio.navigation.module.home.HomePageFragment
import com.oblalio.navigation.module.mine.MineFragment
import com.oblalio.navigation.module.tools.ToolsPageFragment
import com.welsalia.base.widget.tab.StableFragmentTabHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executors
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    private fun start(): HomeTabActivity =
        Robolectric.buildActivity(HomeTabActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    /**
     * The query runs on a separate single thread, and get() blocks for its result, so the test
     * thread never queries the database itself.
     */
    private fun addresses(): List<CommonAddressRecord> = Executors.newSingleThreadExecutor().submit<List<CommonAddressRecord>> {
        MyDatabase.getInstance(RuntimeEnvironment.getApplication()).commonAddressDao().getAll()
    }.get()

    @Test
    fun startShowsFourTabsInTheBarAndTappingALabelShowsItsPage() {
        val activity = start()
        val bar = activity.findViewById<StableFragmentTabHost>(R.id.tabhost)!!.tabWidget
        val labels = (0 until bar.childCount).map { bar.getChildAt(it) as TextView }
        assertEquals(listOf("首页", "公交", "工具", "我的"), labels.map { it.text.toString() })
        // The four labels share the bar equally. Integer division of the bar width by 4 can leave
        // each label one pixel off, hence the tolerance of 1.
        assertTrue(bar.width > 0 && labels.all { abs(it.width - bar.width / 4) <= 1 })

        val pages = listOf(HomePageFragment::class.java, BusPageFragment::class.java, ToolsPageFragment::class.java, MineFragment::class.java)
        // Visits tabs 1, 2 and 3, then ends on 0, so switching back to the first page is checked
        // as well. Each page fragment is found by its tab index used as its tag.
        for (tab in listOf(1, 2, 3, 0)) {
            labels[tab].performClick()
            ShadowLooper.idleMainLooper()
            val shown = activity.supportFragmentManager.findFragmentByTag(tab.toString())
            assertTrue("tab $tab shows ${pages[tab].simpleName}", pages[tab].isInstance(shown) && shown!!.isVisible)
        }
    }

    @Test
    fun firstStartSeedsTheTwoDefaultAddressesAndASecondAddsNone() {
        val before = addresses().size
        start()
        var after = addresses()
        // Seeding finishes in the background, so the loop polls up to 50 times at 100 ms, 5 s in
        // all, until two more rows than before exist.
        for (i in 0 until 50) {
            if (after.size >= before + 2) break
            Thread.sleep(100)
            after = addresses()
        }
        // The new rows are those after the earlier count: one of type 1 and one of type 2, in
        // either order.
        assertEquals(listOf(1, 2), after.drop(before).map { it.type }.sorted())

        start()
        Thread.sleep(300)
        // A second start gets 300 ms to add rows, and the count must still be the earlier count
        // plus two.
        assertEquals(before + 2, addresses().size)
    }
}
