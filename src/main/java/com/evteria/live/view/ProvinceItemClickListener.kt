/*
 * Handles a tap on a province row: it marks that province as the one being browsed and highlights
 * it. It then loads its cities from cityMap, keyed by province name.
 */
package com.evteria.live.view

import android.view.View
import android.widget.AdapterView

class ProvinceItemClickListener(private val popupWindow: SelectCityPopupWindow) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // A province other than the committed one shows no highlighted city; for example, with
        // selectedProvince 2, tapping 5 clears the city highlight.
        if (popupWindow.selectedProvince != position) {
            popupWindow.cityAdapter!!.setSelectedIndex(-1)
            popupWindow.cityAdapter?.notifyDataSetChanged()
        }
        // Re-tapping the province already shown restores the highlight at selectedCity.
        if (popupWindow.currentProvince == position) {
            popupWindow.cityAdapter!!.setSelectedIndex(popupWindow.selectedCity)
            popupWindow.cityAdapter?.notifyDataSetChanged()
        }
        // Only currentProvince changes here; the selection is committed when a city is tapped.
        popupWindow.currentProvince = position
        popupWindow.provinceAdapter!!.setSelectedIndex(position)
        popupWindow.provinceAdapter!!.notifyDataSetChanged()
        popupWindow.cityAdapter!!.setItems(popupWindow.cityMap!![popupWindow.provinceList!![position].name])
    }
}
