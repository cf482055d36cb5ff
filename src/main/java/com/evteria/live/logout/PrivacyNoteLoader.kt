/*
 * Reads saved privacy-agreement text from preferences and posts it to the LiveData as a list of
 * sections. postValue lets the result be delivered whatever thread runs this.
 */
package com.evteria.live.logout

import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils
import com.common.utils.PreferenceUtils
import com.common.utils.ServiceLocator

class PrivacyNoteLoader(private val liveData: MutableLiveData<ArrayList<String>>) : Runnable {
    override fun run() {
        val privacyNote = PreferenceUtils.getString(ServiceLocator.getApplication(), "privacy_agree_content", null)
        val notes = PreferenceUtils.getString(ServiceLocator.getApplication(), "privacy_agree_content_note", null)
        if (privacyNote != null) {
            // Splitting on '#' turns "a#b" into [a, b]; a stored empty string gives [""].
            var newList = privacyNote.split(Regex("#")).toList().toCollection(ArrayList())
            if (!TextUtils.isEmpty(notes)) {
                // When notes text exists, it follows a literal "note" marker entry. For example,
                // "a#b" with notes "n" becomes [a, b, note, n].
                newList.add("note")
                newList.add(notes!!)
            }

            liveData.postValue(newList)
        } else {
            // When no text is stored, null is posted instead of an empty list.
            liveData.postValue(null)
        }
    }
}
