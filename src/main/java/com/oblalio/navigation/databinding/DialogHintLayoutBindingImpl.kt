package com.oblalio.navigation.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binds dialog_hint_layout. */
class DialogHintLayoutBindingImpl(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root)
