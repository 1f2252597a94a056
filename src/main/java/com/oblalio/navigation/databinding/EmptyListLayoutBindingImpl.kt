package com.oblalio.navigation.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds empty_list_layout. */
class EmptyListLayoutBindingImpl(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root)
