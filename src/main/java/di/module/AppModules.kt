package di.module

import com.amap.api.col._3nsl.yg
import org.koin.core.module.Module

object AppModules {

    @JvmField
    val viewModelModule: Module = yg.i(ViewModelModule)

    @JvmField
    val networkModule: Module = yg.i(NetworkModule)
}
