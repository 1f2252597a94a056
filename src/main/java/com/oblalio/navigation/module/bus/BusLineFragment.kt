/*
 * Shows bus lines in a list, filled either from the view model's query or from a single line
 * returned in an activity result. On creation it binds itself and the Koin-provided
 * BusLineViewModel to the layout, registers as the view model's callback, and may show an
 * interstitial ad. Query results come back through onSuccess or onFailure, and a result for
 * request 1101 comes through onActivityResult. Both paths switch between the search-result layout
 * and the main list, then feed the shared adapter through updateAdapter, which creates it on first
 * use.
 */
package com.oblalio.navigation.module.bus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.UserState
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AdSwitchUtil
import com.oblalio.navigation.R
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianBusRes
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianRes
import com.oblalio.navigation.databinding.FragmentBusLineBinding
import com.oblalio.navigation.module.base.MYBaseFragment
import com.oblalio.navigation.module.bus.viewModel.BusLineViewModel
import com.oblalio.navigation.util.FloatActionLambda
import listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import params.ArgumentsUtil
import statusbar.WindowUtil
import toast.ToastUtil

class BusLineFragment : MYBaseFragment<FragmentBusLineBinding, BusLineViewModel>(), BusLineViewModel.BusLineCallback {

    var adapter: BusLineAdapter? = null

    init {
        // Allocated but never used
        ArrayList<Any>()
        ArrayList<Any>()
    }

    /**
     * Resolved lazily on first access through getViewModel, with Koin parameters built by
     * ArgumentsUtil.parse from the fragment arguments.
     */
    private val viewModelLazy = viewModel<BusLineViewModel> { ArgumentsUtil.parse(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowUtil.setup(requireActivity())
        // Lets the view model's query results reach onSuccess and onFailure.
        viewModel.callback = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // 广告
        val activity = requireActivity()
        // Empty, so neither branch below does anything beyond the ad itself.
        val action = {}
        // Action runs directly when ads are off, the user is ad-free, or the switch is off;
        // otherwise it runs when the interstitial closes.
        if (AdSwitchUtil.isAdEnabled() && !UserState.isAdFree(activity)) {
            if (AdSwitchUtil.isSwitchOn("bus_inter_ad")) {
                TopOnAdHelper.showInterstitial(
                    activity,
                    "TOPON_PLACEMENT_ID_1",
                    "TOPON_PLACEMENT_ID_2",
                    "bus_inter_ad", null, null, true, null, FloatActionLambda(action)
                )
            } else {
                action.invoke()
            }
        } else {
            action.invoke()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 1101 is handled; without extras nothing changes.
        if (resultCode == Activity.RESULT_OK && requestCode == 1101) {
            data?.extras?.let { extras ->
                val luXianBusRes = extras.getParcelable<LuXianBusRes>("intent_out_rt_bus")
                    ?: LuXianBusRes(null, null, null, null, null)
                // The list always holds exactly one line here, so the check below always picks the
                // search-result layout and hides the main list.
                val dataList = mutableListOf(luXianBusRes)
                mViewBinding.searchBusLineRv.let {
                    if (dataList.size > 0) {
                        mViewBinding.searchBusLineLl.visibility = View.VISIBLE
                        mViewBinding.recyclerView.visibility = View.GONE
                    } else {
                        mViewBinding.searchBusLineLl.visibility = View.GONE
                        mViewBinding.recyclerView.visibility = View.VISIBLE
                    }
                    updateAdapter(it, dataList)
                }
            }
        }
    }

    override fun onSuccess(luXianRes: LuXianRes) {
        // Results from a query switch back from the search-result layout to the main list.
        if (mViewBinding.recyclerView.visibility == View.GONE) {
            mViewBinding.recyclerView.visibility = View.VISIBLE
            mViewBinding.searchBusLineLl.visibility = View.GONE
        }

        mViewBinding.recyclerView.let {
            // A null returl_list throws a NullPointerException here.
            updateAdapter(it, luXianRes.returl_list!!)
        }
    }

    override fun onFailure() {

        ToastUtil.show(this, "查询失败，请重新查询")
    }

    fun updateAdapter(view: RecyclerView, z: List<LuXianBusRes>) {
        // Built once with the first list and bound to whichever RecyclerView is passed; later
        // calls reuse it, so the search-result list and the main list share one adapter.
        if (adapter == null) {
            adapter = BusLineAdapter(this, view, z, mViewModel = viewModel)
        }
        adapter?.let {
            // items holds the same list that is submitted for display.
            it.items = z
            view.adapter = it
            it.submitList(z)
        }
    }

    override fun getViewModel(): BusLineViewModel = viewModelLazy.value

    // 23 is the data binding variable id of the item layout
    inner class BusLineAdapter(val busLineFragment: BusLineFragment, recyclerView: RecyclerView, val initialItems: List<LuXianBusRes>?, val mViewModel: BusLineViewModel) : CommonAdapter<LuXianBusRes>(23, ListHelper.getSimpleItemCallback()) {
        var items: List<LuXianBusRes>? = null

        /**
         * A new click listener is created on each call, holding both the fragment and this
         * adapter.
         */
        override fun getItemClickListener(): OnItemClickListener<LuXianBusRes>? = BusLineAdClickListener(this@BusLineFragment, this)

        override fun getLayoutId() = R.layout.item_bus_line

        // Opens the bus route map for the given line
        fun openMapAction(item: LuXianBusRes): () -> Unit = {
            BusAmapFragment.openBusAmapFragment(
                busLineFragment,
                item,
                mViewModel.cityInfo,
                mViewModel.startPoint
            )
        }

    }
}
