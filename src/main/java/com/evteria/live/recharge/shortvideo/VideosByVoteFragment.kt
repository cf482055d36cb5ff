/*
 * Lists video income details by vote count in the order received, without year headings, and
 * switches off the year in the shown dates.
 */
package com.evteria.live.recharge.shortvideo

import com.evteria.live.proto.shortvideos.GetVideoIncomeDetailRsp

class VideosByVoteFragment : VideosFragment() {

    companion object {
        fun create(): VideosByVoteFragment {
            return VideosByVoteFragment()
        }
    }

    override fun videoDateShowYear(): Boolean {
        return false
    }

    override fun onReceiveData(datas: GetVideoIncomeDetailRsp) {
        // Details are appended unchanged, unlike the date page, which interleaves year headings.
        videoDetailItems?.addDatas(datas.details)
        super.onReceiveData(datas)
    }

    override fun getType(): Int {
        return 2
    }
}
