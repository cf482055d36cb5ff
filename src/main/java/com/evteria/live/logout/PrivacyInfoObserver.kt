/*
 * Fills the privacy-info list from a flat list of alternating title and message strings, then
 * starts the fragment's countdown. A null list falls back to the logout_private_infos string
 * array, which is read in the same pairs.
 */
package com.evteria.live.logout

import android.arch.lifecycle.Observer
import com.evteria.live.main.R

internal class PrivacyInfoObserver(val fragment: PrivacyInfoFragment) : Observer<ArrayList<String>> {
    override fun onChanged(strs: ArrayList<String>?) {
        fillInfos(strs)
    }


    fun fillInfos(strs: java.util.ArrayList<String>?) {
        if (strs != null) {
            var i = 0
            while (i < strs.size) {
                // A title of "note" is replaced by the special_hint string; for example ["note",
                // "x"] yields one row titled with that hint and with message x.
                if (strs[i] == "note") {
                    fragment.mAdapter?.addItem(TitleMsgItem(fragment.getString(R.string.special_hint), strs[i + 1]))
                } else {
                    fragment.mAdapter?.addItem(TitleMsgItem(strs[i], strs[i + 1]))
                }
                i += 2
            }
            fragment.mAdapter?.notifyDataSetChanged()
        } else {
            fragment.context?.resources?.getStringArray(R.array.logout_private_infos)?.let {
                var i = 0
                while (i < it.size) {
                    fragment.mAdapter?.addItem(TitleMsgItem(it[i], it[i + 1]))
                    i += 2
                }
                fragment.mAdapter?.notifyDataSetChanged()
            }
        }
        // The countdown starts on both paths, even when the adapter is null or the fallback array
        // could not be read.
        fragment.countdown.start()
    }
}
