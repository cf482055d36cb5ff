/*
 * Click listener bound to one gender option that reports the entry at its fixed position to the
 * popup's listener, if one is set.
 */
package com.evteria.live.view

import android.view.View

class GenderOptionClickListener(private val position: Int, private val popupWindow: SelectGenderPopupWindow) : View.OnClickListener {
    override fun onClick(view: View) {
        popupWindow.selectGenderListener?.onGenderSelect(SelectGenderPopupWindow.getGenderList(popupWindow)[position])
    }
}
