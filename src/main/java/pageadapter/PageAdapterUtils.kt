package pageadapter

import androidx.fragment.app.Fragment
import com.oblalio.navigation.BR
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter

/** The adapter of a page's list: each row is the layout, bound with its item as the viewModel variable. */
object PageAdapterUtils {
    /**
     * Rows are bound through BR.viewModel, so each row layout must declare a variable named
     * viewModel.
     */
    @JvmStatic
    fun <T> createPageAdapter(fragment: Fragment, layoutId: Int): CommonAdapter<T> =
        CommonAdapter<T>(BR.viewModel, ListHelper.getSimpleItemCallback()).apply { setLayoutId(layoutId) }
}
