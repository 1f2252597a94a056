/*
 * Forwards each observed zoom value to the fragment's cameraControl zoom ratio.
 */
package com.ralveza.ceju.module.mirror

import androidx.lifecycle.Observer

class ZoomObserver(val fragment: MirrorFragment) : Observer<Float> {

    override fun onChanged(value: Float) {
        fragment.cameraControl.setZoomRatio(value)
    }
}
