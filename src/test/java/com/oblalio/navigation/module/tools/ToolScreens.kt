package com.oblalio.navigation.module.tools

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.oblalio.navigation.R
import com.oblalio.navigation.module.home_tab.HomeTabActivity
import com.ralveza.ceju.module.main.home.ToolFragment
import com.welsalia.base.widget.tab.StableFragmentTabHost
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Opens the Tools tab of the program and, through its entries, the tool screens, the way a user does.
 */
object ToolScreens {

    /** Starts the program and switches to its Tools tab. */
    fun toolsPage(): ToolsPageFragment {
        // Each call starts a new HomeTabActivity, so callers never share a page.
        val activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.findViewById<StableFragmentTabHost>(R.id.tabhost)!!
        val titles = (0 until host.tabWidget.childCount).map { host.tabWidget.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
        // The tab is found by its title, not a fixed position.
        val tab = titles.indexOf("工具")
        host.currentTab = tab
        ShadowLooper.idleMainLooper()
        // Pages are tagged with their tab index as a string, as HomeTabTest also relies on.
        return activity.supportFragmentManager.findFragmentByTag(tab.toString()) as ToolsPageFragment
    }

    /** The nine entries of the tool list, in layout order. */
    fun toolEntries(page: ToolsPageFragment): List<TextView> {
        val list = page.childFragmentManager.fragments.single { it is ToolFragment }.requireView()
        // views walks parents before children, so the TextViews come back in layout order.
        return views(list).filterIsInstance<TextView>()
    }

    /**
     * Pre-order: the view itself, then each child's subtree in child order.
     */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Clicks a view that opens a tool and starts the screen it asked for. */
    fun open(entry: View): ActivityController<out Activity> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Empties the queue of started activities, so the intent read after the click is the one
        // this click started.
        while (app.nextStartedActivity != null) continue
        entry.performClick()
        val intent = app.nextStartedActivity
        assertNotNull("no screen started", intent)
        // Needs an explicit intent. The component's class name is what gets built and set up.
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(screen, intent).setup()
    }

    /** Opens the tool of the list entry with this name and returns its screen's fragment. */
    fun <T : Fragment> openTool(name: String, type: Class<T>): Pair<ActivityController<out Activity>, T> {
        // Matches the text exactly and requires one match. A missing or repeated name fails here.
        val controller = open(toolEntries(toolsPage()).single { it.text == name })
        val fragment = (controller.get() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance(type).single()
        return controller to fragment
    }

    /** The magnifier and mirror cards at the top of the tab. */
    fun cameraTools(page: ToolsPageFragment): RecyclerView = page.requireView().findViewById(R.id.rg_tools)!!
}
