/*
 * Gives each SeekBar callback an empty body, so subclasses override only the events they need.
 */
package com.calnodor.art.dorreto.free.base.listener

import android.widget.SeekBar

abstract class SimpleSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(sei: SeekBar?, progress: Int, byTouch: Boolean) {}
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
