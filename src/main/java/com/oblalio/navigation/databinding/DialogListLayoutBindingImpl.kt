package com.oblalio.navigation.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds dialog_list_layout. */
class DialogListLayoutBindingImpl(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root)
