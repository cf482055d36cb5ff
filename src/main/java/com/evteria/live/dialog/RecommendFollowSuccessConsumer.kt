/*
 * Runs on a successful batch-follow reply: it shows a success toast and closes the
 * recommend-follow dialog. The contents of the reply are not read.
 */
package com.evteria.live.dialog

import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import com.evteria.live.proto.Relation.BatchFollowRsp
import io.reactivex.functions.Consumer

internal class RecommendFollowSuccessConsumer(private val dialog: RecommendFollowDialog) : Consumer<BatchFollowRsp> {

    override fun accept(batchFollowRsp: BatchFollowRsp) {
        ServiceLocator.getToastUtil().showToast(R.string.follow_recommend_anchors_success)
        dialog.finish()
    }
}
