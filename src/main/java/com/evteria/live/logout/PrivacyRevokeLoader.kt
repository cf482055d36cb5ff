/*
 * Runnable that reads the saved privacy_revoke_content preference and posts it to the given
 * LiveData, or posts null when it is absent. postValue lets this run off the main thread.
 */
package com.evteria.live.logout

import android.arch.lifecycle.MutableLiveData
import com.common.utils.PreferenceUtils
import com.common.utils.ServiceLocator

internal class PrivacyRevokeLoader(val liveData: MutableLiveData<String>) : Runnable {
    override fun run() {
        val txt = PreferenceUtils.getString(
                ServiceLocator.getApplication(),
                "privacy_revoke_content", null)
        liveData.postValue(txt)
    }
}
