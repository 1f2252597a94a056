package pageadapter

import com.oblalio.navigation.BR
import com.welsalia.base.arch.list.adapter.CommonAdapter

object PageAdapterUtils {
    /** A list adapter whose rows (layoutId) get their item as the variable viewModel. */
    @JvmStatic
    fun <T> createPageAdapter(fragment: Any?, layoutId: Int): CommonAdapter<T> =
        CommonAdapter<T>(0, BR.viewModel).apply { setLayoutId(layoutId) }
}
