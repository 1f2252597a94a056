/*
 * Turns the view-model and network declarations into Koin modules, built once when this object
 * initializes.
 */
package di.module

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {

    /**
     * JvmField lets Java code read these as plain static fields without getters.
     */
    @JvmField
    val viewModelModule: Module = module(moduleDeclaration = ViewModelModule)

    @JvmField
    val networkModule: Module = module(moduleDeclaration = NetworkModule)
}
