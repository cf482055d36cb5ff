/*
 * Handles a tap on a city row of SelectCityPopupWindow by highlighting it and committing the
 * province being browsed plus the tapped city as the selection. It then reports that city and
 * closes the popup.
 */
package com.evteria.live.view

import android.view.View
import android.widget.AdapterView

// 实现城市点击监听
class CityItemClickListener(private val popupWindow: SelectCityPopupWindow) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        popupWindow.cityAdapter!!.setSelectedIndex(position)
        popupWindow.cityAdapter!!.notifyDataSetChanged()

        popupWindow.selectedProvince = popupWindow.currentProvince
        popupWindow.selectedCity = position
        // The listener, province list and adapter must already be set, or the non-null assertions
        // throw.
        popupWindow.citySelectListener!!.onCitySelected(
                popupWindow.provinceList!![popupWindow.selectedProvince].cities[popupWindow.selectedCity])
        popupWindow.onProvinceConfirmed(popupWindow.selectedProvince)
        popupWindow.dismiss()
    }
}
