/*
 * Runnable that reads the verify_content preference, trims it and turns each "#" into two
 * newlines, so "a#b" becomes a and b separated by a blank line. It posts the result to the
 * LiveData, or posts null when the preference is unset.
 */
package com.evteria.live.logout

import android.arch.lifecycle.MutableLiveData
import com.common.utils.PreferenceUtils
import com.common.utils.ServiceLocator

internal class VerifyContentLoader(val liveData: MutableLiveData<String>) : Runnable {
    override fun run() {
        var txt: String? = PreferenceUtils.getString(
                ServiceLocator.getApplication(),
                "verify_content", null)
        txt = txt?.trim()?.replace("#", "\n\n")
        liveData.postValue(txt)
    }
}
