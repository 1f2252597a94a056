/*
 * Opens the Mine and VIP fragments inside ContainerActivity, each built from an intent naming the
 * fragment class. Buttons are found by their visible text through a depth-first search of the view
 * tree, then clicked. The tests check the activity a click starts, the latest toast, or the
 * purchase flag. UserState.loggedIn is static state shared by the process; it is set only around
 * one click and reset in finally.
 */
package com.oblalio.navigation.module.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.oblalio.navigation.R
import com.oblalio.navigation.module.mine.vip.VipFragment
import com.welsalia.base.util.ContainerActivity
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.UserState
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineVipTest {

    private fun open(intent: Intent): ContainerActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }

    /**
     * The fragment is named by its class name in EXTRA_FRAGMENT; open also serves intents captured
     * from a click.
     */
    private fun page(cls: Class<*>): ContainerActivity =
        open(Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java).putExtra(ContainerActivity.EXTRA_FRAGMENT, cls.name))

    /**
     * Searches depth-first in child order. The first TextView whose whole text equals the string
     * wins, and the result is null when none matches.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** The Mine tab's VIP row opens the VIP page; paying asks for a login, and a logged-in payment stays unpaid. */
    @Test
    fun mineOpensVipAndAPurchaseAnswersUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val mine = page(MineFragment::class.java)
        withText(mine.window.decorView, "开通会员")!!.performClick()
        // nextStartedActivity takes the intent the click started, which targets ContainerActivity
        // with VipFragment as its extra.
        val vipIntent = shadowOf(mine).nextStartedActivity
        assertEquals(VipFragment::class.java.name, vipIntent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))

        val vip = open(vipIntent)
        // The click goes to the label's parent, the whole pay button, not to the text itself.
        val pay = withText(vip.window.decorView, "立即支付")!!.parent as View
        pay.performClick()
        // Logged out, paying only starts the login activity, and the purchase flag stays false.
        assertEquals(AhzyLoginActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)
        assertFalse(AppCommonHelper.isPurchased(app))

        // Reset in finally so a throwing click cannot leave later tests logged in.
        UserState.loggedIn = true
        try {
            pay.performClick()
        } finally {
            UserState.loggedIn = false
        }
        // Logged in, the payment ends with the unfinished-payment toast, and nothing is recorded
        // as purchased.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AppCommonHelper.isPurchased(app))
    }

    /** The Mine page's version line reads the manifest's version name. */
    @Test
    fun mineShowsTheVersionName() {
        val app = RuntimeEnvironment.getApplication()
        val mine = page(MineFragment::class.java)
        // The expected text comes from the package info, so the test follows the manifest rather
        // than a fixed string.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals(version, mine.findViewById<TextView>(R.id.tvVersion)!!.text.toString())
    }

    /** 恢复购买 asks the store again and finds nothing; 会员服务协议 shows the agreement. */
    @Test
    fun vipRecheckFindsNoPurchaseAndTheProtocolShowsTheAgreement() {
        val vip = page(VipFragment::class.java)
        withText(vip.window.decorView, "恢复购买")!!.performClick()
        // The recheck answers with the toast saying no purchase record was found.
        assertEquals("未找到购买记录", ShadowToast.getTextOfLatestToast())

        withText(vip.window.decorView, "会员服务协议")!!.performClick()
        // The container holds exactly one fragment, the VIP page; single() fails for any other
        // count.
        val page = vip.supportFragmentManager.fragments.single()
        // The agreement dialog is added to the page's child fragment manager as a pending
        // transaction. Running it now creates the dialog's view, so requireView doesn't throw.
        page.childFragmentManager.executePendingTransactions()
        val agreement = (page.childFragmentManager.fragments.single() as DialogFragment).requireView()
        // The agreement view must contain the whole vip_protocol_content string as one TextView.
        assertNotNull(withText(agreement, vip.getString(R.string.vip_protocol_content)))
    }
}
