/*
 * Detail-page ViewModel that fetches nothing: on refresh it reads the video list handed over in
 * the fragment arguments and posts it as a single page. Load-more requests post nothing.
 */
package com.evteria.live.shortvideo.model

import com.common.log.Logger
import com.evteria.live.shortvideo.ShortVideoPagerFragment

class ShortVideoDetailVM : ShortVideoBaseViewModel() {

    override fun requestVideoPage(owner: ShortVideoPagerFragment, isRefresh: Boolean, feedsId: String?, excluded: Int) {
        var dataList: ArrayList<VideoPagerItemModel>? = null

        // Missing arguments or a failed cast are logged, and a wrapper with a null list is still
        // posted.
        try {
            dataList = owner.arguments!!.getSerializable("key_data_list") as ArrayList<VideoPagerItemModel>
        } catch (e: Exception) {
            Logger.logMiLiveThrowable(e)
        }

        if (isRefresh) {
            pagerListLiveData.postValue(PagerListWrapper(true, false, dataList))
        }
    }

    override fun getPagerType(): String {
        return 2.toString()
    }

}
