/*
 * Lists video income details by date and puts a year heading string before the first detail of
 * each new year. onReceiveData reads the year of the last detail already in the adapter, walks the
 * new page adding a heading whenever the year changes, appends the mixed list, and then passes
 * control to the base class. DateViewBinder renders the heading strings and is registered next to
 * the base binders.
 */
package com.evteria.live.recharge.shortvideo

import com.common.utils.TimeUtils
import com.evteria.live.proto.shortvideos.GetVideoIncomeDetailRsp
import com.evteria.live.proto.shortvideos.VideoIncomeDetail
import me.drakeet.multitype.MultiTypeAdapter

import java.util.Calendar

class VideosByDateFragment : VideosFragment() {

    companion object {
        fun create(): VideosByDateFragment {
            return VideosByDateFragment()
        }
    }

    override fun registerForAdapter(adapter: MultiTypeAdapter) {
        super.registerForAdapter(adapter)
        adapter.register(String::class.java, DateViewBinder())
    }

    /**
     * When TimeUtils.isSeconds reports seconds, the value is multiplied by 1000; otherwise it is
     * treated as milliseconds already.
     */
    private fun convertTimeSecondToMSecond(time: Long): Long {
        if (TimeUtils.isSeconds(time)) {
            return time * 1000
        } else {
            return time
        }
    }

    override fun onReceiveData(incomeData: GetVideoIncomeDetailRsp) {
        val adapter = videoDetailItems ?: return
        // 0 means no earlier detail was found, so the first detail of the first page always gets a
        // heading.
        var preYear = 0
        val calendar = Calendar.getInstance()

        // 获取上次最晚那条数据的时间
        adapter.datas?.let {
            videoDetailItems?.let {
                if (adapter.datas.size > 0) {
                    val lateData = adapter.datas[adapter.datas.size - 1]
                    if (lateData is VideoIncomeDetail) {
                        calendar.timeInMillis = convertTimeSecondToMSecond(lateData.info.createTime)
                        preYear = calendar.get(Calendar.YEAR)
                    } else {
                        // When the last entry is not a detail, the one before it supplies the
                        // year.
                        if (adapter.datas.size >= 2) {
                            adapter.datas[adapter.datas.size - 2].let {
                                if (it is VideoIncomeDetail) {
                                    calendar.timeInMillis = convertTimeSecondToMSecond(it.info.createTime)
                                    preYear = calendar.get(Calendar.YEAR)
                                }
                            }
                        }
                    }
                }
            }
        }

        val items = mutableListOf<Any>()
        incomeData.details.forEach {
            calendar.timeInMillis = convertTimeSecondToMSecond(it.info.createTime)
            val curYear = calendar.get(Calendar.YEAR)
            // If the adapter ended in year Y and this page holds Y, Y, Y+1, the items become
            // detail, detail, heading Y+1, detail.
            if (curYear != preYear) {
                items.add("${curYear.toString()}年")
                items.add(it)
                preYear = curYear
            } else {
                items.add(it)
            }
        }

        videoDetailItems!!.addDatas(items)
        super.onReceiveData(incomeData)
    }

    /**
     * Returns 1 for this page; the vote page returns 2.
     */
    override fun getType(): Int {
        return 1
    }
}
