/*
 * Builds the tabs of a fragment tab host from a subclass's parallel arrays. init runs once after
 * construction: it binds the host to the content view found by name, adds one text indicator per
 * tab class and keeps each in labels, then installs a host listener that redraws the icons before
 * passing the change on to any listener given through setTabChangeListener.
 */
package tab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Fills the main screen's tab host: one tab per entry of tabClasses, labelled tabTitles[i] with
 * the icon tabIcons[i] (tabIconsSelected[i] while chosen, tinted tintColor); tab ids are "0", "1", ….
 */
abstract class BaseTabAdapter(
    val host: StableFragmentTabHost,
    val manager: FragmentManager,
    val context: Context,
) {
    /**
     * The other arrays are read at the same positions, so each needs at least as many entries as
     * tabClasses.
     */
    abstract val tabClasses: Array<Class<*>>
    abstract val tintColor: Int
    abstract val tabIcons: Array<Int>
    abstract val tabIconsSelected: Array<Int>
    abstract val tabTitles: Array<Int>

    private var listener: TabHost.OnTabChangeListener? = null
    private val labels = ArrayList<TextView>()

    fun init(): BaseTabAdapter {
        val contentId = context.resources.getIdentifier("tabContent", "id", context.packageName)
        host.setup(context, manager, contentId)
        host.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        for (i in tabClasses.indices) {
            val label = TextView(context).apply {
                id = android.R.id.title
                text = context.getString(tabTitles[i])
                gravity = Gravity.CENTER
                // The selected state is listed before the empty set, which matches any state, so
                // selected tabs take tintColor and all others gray.
                setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(tintColor, Color.GRAY)))
            }
            labels.add(label)
            host.addTab(host.newTabSpec(i.toString()).setIndicator(label), tabClasses[i], null)
        }
        host.setOnTabChangedListener { id ->
            updateIcons()
            listener?.onTabChanged(id)
        }
        updateIcons()
        return this
    }

    private fun updateIcons() {
        for (i in tabClasses.indices) {
            val label = labels[i]
            // With three tabs and currentTab 1, tab 1 gets tabIconsSelected[1] and tabs 0 and 2
            // their plain icons.
            val icon = if (i == host.currentTab) tabIconsSelected[i] else tabIcons[i]
            label.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        }
    }

    fun setTabChangeListener(listener: TabHost.OnTabChangeListener) {
        this.listener = listener
    }
}
