/*
 * Holds the reminder threshold choices and the selected one as LiveData for a consumption reminder
 * screen. restoreSelection reads a saved position from preferences and either fills the label and
 * selection or clears hasSelection. launchInit and launchSelect run their steps inside launchUI
 * jobs.
 */
package com.evteria.live.main.fragment

import android.arch.lifecycle.MutableLiveData

import com.common.log.MyLog
import com.common.utils.PreferenceUtils
import com.evteria.live.shortvideo.model.CoroutineScopeViewModel

import kotlinx.coroutines.Job

class CRViewModel : CoroutineScopeViewModel() {
     /**
      * A position indexes this list, so position 2 means 5000 and yields the label "达5000元提醒".
      */
     var amountOptions = MutableLiveData<List<Int>>().apply {
        value = listOf(1000, 2000, 5000, 10000, 20000, 50000)
    }
        private set
     val selectedPos = MutableLiveData<Int>().apply {
        value = 0
    }
     val posText = MutableLiveData<String>()
     val hasSelection = MutableLiveData<Boolean>().apply {
        value = false
    }
    private fun updateSelection(pos: Int) {
        // An out-of-range position, such as 6 against six options, throws inside the try and is
        // only logged, but selectedPos and hasSelection are still set below.
        try {
            posText.value = "达${amountOptions.value?.get(pos)}元提醒"
        } catch (e: Exception) {
            MyLog.d(ConsumptionReminderFragment.tag, "setPosTxt:" + amountOptions.value?.size + ",p:" + pos)
        }
        selectedPos.value = pos
        hasSelection.value = true
    }
    fun launchInit(): Job = launchUI {
        restoreSelection()
    }
    fun launchSelect(pos: Int): Job = launchUI {
        // Unlike updateSelection, this does not refresh posText or save the position.
        selectedPos.value = pos
        hasSelection.value = true
    }
    fun restoreSelection(): Int {
        // -1 is the default and means no position has been saved.
        val p = PreferenceUtils.getInt("key_selected_pos", -1)
        if (p != -1) {
            updateSelection(p)
        } else {
            hasSelection.value = false
        }
        return p
    }
}
