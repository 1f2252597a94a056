/*
 * Shows the saved common addresses as a list with no load-more, and keeps it in step with
 * AddressEvent messages handled on the main thread. The row listeners store the tapped record and
 * position in editingRecord and clickedPosition. A later type 1 event writes the new place into
 * that record and redraws that row, while any other type inserts a fresh record and reloads the
 * list.
 */
package com.oblalio.navigation.module.address

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.PageNavigator
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.databinding.FragmentAddressBinding
import com.oblalio.navigation.module.base.MYBaseListFragment
import com.oblalio.navigation.module.home.SearchResultFragment
import com.oblalio.navigation.util.showInterAdIfNeeded
import event.AddressEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pageadapter.PageAdapterUtils
import toast.ToastUtil

class AddressFragment : MYBaseListFragment<FragmentAddressBinding, AddressViewmodel, CommonAddressRecord>() {

    companion object {
        val INITIAL_INDEX = 0
    }

    /**
     * Record picked in the edit dialog, set by the click listeners; while it is null, a type 1
     * event is ignored.
     */
    var editingRecord: CommonAddressRecord? = null
    /**
     * Row redrawn after a successful update, written by the listeners before their dialog opens.
     */
    var clickedPosition = 0

    /**
     * Hands the fragment arguments to the view model, which reads locationInfo from them.
     */
    private val viewModelLazy = viewModel<AddressViewmodel> { parametersOf(arguments) }

    override fun getViewModel(): AddressViewmodel = viewModelLazy.value

    private val mAdapter = PageAdapterUtils.createPageAdapter<CommonAddressRecord>(this, R.layout.item_common_address)

    override fun getAdapter(): CommonAdapter<CommonAddressRecord> = mAdapter

    override fun onItemClick(itemView: View, view: View, item: CommonAddressRecord, position: Int) {
        // Each listener captures this row's position and record, so the dialogs and the later
        // event act on the tapped row.
        itemView.findViewById<TextView>(R.id.llInfo)!!.setOnClickListener(AddressItemClickListener(position, item, this))
        itemView.findViewById<ImageView>(R.id.tv_address_info)!!.setOnClickListener(AddressRemoveClickListener(position, item,  this))

    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(info: AddressEvent) {
        when (info.type) {
            1 -> {
                val record = editingRecord ?: return
                record.address = info.addressBean.address
                record.latitude = info.addressBean.lat
                record.longitude = info.addressBean.lng
                // Only the raw address is saved. After the update succeeds, the label prefix is
                // added to the in-memory record for display. For example, address X on a type 1
                // record is stored as X and shown as 家  X.
                if (record.type == 1 || record.type == 2) {
                    viewModel.update(record) {
                        if (record.type == 1) {
                            record.address = "家  ${info.addressBean.address}"
                        } else {
                            record.address = "公司 ${info.addressBean.address}"
                        }
                        adapter.notifyItemChanged(clickedPosition)
                    }
                } else {
                    viewModel.update(record) {
                        adapter.notifyItemChanged(clickedPosition)
                    }
                }
            }
            else -> {
                // 新增
                val record = CommonAddressRecord(info.addressBean.address, info.addressBean.lat, info.addressBean.lng, 0, R.drawable.ic_address_normal)
                // The insert runs through the view model's execute. On success, refresh reloads
                // everything through loadItems so the new row appears.
                viewModel.execute { viewModel.addressDao.insert(record) }
                    .onSuccess {
                        ToastUtil.show(this@AddressFragment, "添加成功")
                        viewModel.refresh()
                    }
            }
        }
    }


    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)
        (binding as FragmentAddressBinding).setPage(this)
        binding.setLifecycleOwner(this)
        viewModel.initialize()
        viewModel.refresh()
        // 新增: the search hands the picked place back as an AddressEvent of type 2
        view.findViewById<View>(R.id.tv_add_address)!!.setOnClickListener {
            // The !! throws unless the page was opened with a locationInfo argument.
            SearchResultFragment.SearchLauncher.start(this, viewModel.location!!, "", 2)
        }

        //加载插屏广告
        showInterAdIfNeeded(requireActivity(), "address_manager_inter_ad") {}
    }

    /**
     * Puts the start location under the key the view model reads it from.
     */
    object LocationNavigator {
        fun pushLocation(any: BaseVMFragment<*, *>, locationBean: LocationBean) {
            PageNavigator.withArguments(any)
                .putExtra("locationInfo", locationBean)
                .andPushTo(AddressFragment::class.java)
        }
    }
}
