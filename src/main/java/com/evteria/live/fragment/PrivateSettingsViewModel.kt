package com.evteria.live.fragment

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.common.utils.ServiceLocator

/**
 * State of the private settings screen: whether ad recommendation is on, and whether its row is
 * shown (only where the system offers the setting). A change of the switch is sent to the
 * system's ad settings.
 */
class PrivateSettingsViewModel : ViewModel() {
    private val adRecommendSwitch = MutableLiveData<Boolean>()
    private val adRecommendLayout = MutableLiveData<Boolean>()

    fun adRecommendSwitch(): LiveData<Boolean> = adRecommendSwitch

    fun adRecommendLayout(): LiveData<Boolean> = adRecommendLayout

    /**
     * The user set the switch: a new value is shown (and saved by the screen's observer) and
     * sent to the system's ad settings.
     */
    fun adRecommendSwitch(isChecked: Boolean) {
        if (adRecommendSwitch.value == isChecked) {
            return
        }
        adRecommendSwitch.value = isChecked
        PrivateSettingsFragment.syncToMsa(ServiceLocator.getApplication(), isChecked)
    }

    fun onSwitchCheckedChanged(isChecked: Boolean) {
        adRecommendSwitch(isChecked)
    }

    /**
     * Reads the saved setting and whether the device offers it.
     */
    fun refresh() {
        adRecommendSwitch.value = PrivateSettingsFragment.getPrivateAdSetting()
        adRecommendLayout.value = ServiceLocator.getIntentUtils().isAdRecommendSupported
    }
}
