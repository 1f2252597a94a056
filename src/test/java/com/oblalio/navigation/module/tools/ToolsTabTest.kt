/*
 * Checks the Tools tab end to end under Robolectric. The first test checks that the list shows the
 * nine tools in order, each with a top icon, and that clicking each one starts an activity holding
 * the expected fragment. It then checks that the two camera cards both open the mirror, one on the
 * back camera and one on the front. The second test renders the ruler into a bitmap and probes
 * pixels at the 1 cm mark.
 */
package com.oblalio.navigation.module.tools

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.ralveza.ceju.module.measure.compass.CompassFragment
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment
import com.ralveza.ceju.module.measure.flashlight.FlashLightFragment
import com.ralveza.ceju.module.measure.level.LevelMeasureFragment
import com.ralveza.ceju.module.measure.light.LightSensorFragment
import com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment
import com.ralveza.ceju.module.mirror.MirrorFragment
import com.ralveza.ceju.module.warning.WarningFragment
import com.ralveza.ceju.widget.RulerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ToolsTabTest {

    @Test
    fun toolListShowsEveryToolAndEachOpensItsScreen() {
        val screens = listOf(
            "水平仪" to LevelMeasureFragment::class.java, "指南针" to CompassFragment::class.java,
            "光照计" to LightSensorFragment::class.java, "分贝仪" to DecibelMeasureFragment::class.java,
            "镜子" to MirrorFragment::class.java, "警报" to WarningFragment::class.java,
            "尺子" to RulerMeasureFragment::class.java, "量角器" to AngleMeasureFragment::class.java,
            "手电筒" to FlashLightFragment::class.java
        )
        val page = ToolScreens.toolsPage()
        val entries = ToolScreens.toolEntries(page)
        // Names are compared in layout order, so this also fixes the pairing the zip below relies
        // on.
        assertEquals(screens.map { it.first }, entries.map { it.text.toString() })
        // Index 1 of a TextView's compound drawables is the top one; the entry text is the failure
        // message.
        entries.forEach { assertNotNull(it.text.toString(), it.compoundDrawables[1]) }
        for ((entry, screen) in entries.zip(screens.map { it.second })) {
            val activity = ToolScreens.open(entry).get() as FragmentActivity
            // Each tool activity must host exactly one fragment, of the class paired with its
            // entry.
            assertEquals(screen, activity.supportFragmentManager.fragments.single().javaClass)
        }
        // the camera cards: the magnifier and the mirror
        val cards = ToolScreens.cameraTools(page)
        // The camera RecyclerView must have exactly two cards, and both open the mirror.
        assertEquals(2, cards.adapter!!.itemCount)
        for (position in 0..1) {
            val activity = ToolScreens.open(cards.getChildAt(position)).get() as FragmentActivity
            val mirror = activity.supportFragmentManager.fragments.single() as MirrorFragment
            // Card 0 must select the back camera and card 1 the front one.
            assertEquals(position == 0, mirror.viewModel.isBackCamera)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun rulerShowsItsScale() {
        val (_, ruler) = ToolScreens.openTool("尺子", RulerMeasureFragment::class.java)
        val view = findRuler(ruler.requireView())
        // Exact 480×800 specs give the ruler a fixed size independent of the test device
        // configuration.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // the long tick of the 1 cm mark crosses the left edge; just above it the scale is blank
        val y = (16 * view.resources.displayMetrics.density + Resources.getSystem().displayMetrics.densityDpi / 25.4f * 10).toInt()
        // A ±1 pixel window absorbs rounding, and x = 2 sits just inside the left edge where the
        // long tick is drawn.
        assertTrue((y - 1..y + 1).any { Color.alpha(bitmap.getPixel(2, it)) > 0 })
        assertEquals(0, Color.alpha(bitmap.getPixel(2, y - 3)))
    }

    /**
     * Depth-first search for the first RulerView. A plain non-ruler view fails the ViewGroup cast,
     * and runCatching turns that into null. firstNotNullOf throws if no branch holds a ruler.
     */
    private fun findRuler(root: View): RulerView =
        if (root is RulerView) root else (root as android.view.ViewGroup).let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOf { runCatching { findRuler(it) }.getOrNull() }
        }
}
