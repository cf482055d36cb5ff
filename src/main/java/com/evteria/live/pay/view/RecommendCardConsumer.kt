/*
 * Passes each recommend-card response to the view's view model with the offset fixed at
 * construction, which should match the offset of the request.
 */
package com.evteria.live.pay.view

import com.evteria.live.proto.Gift.GetRecommendCardC2sRsp
import io.reactivex.functions.Consumer

class RecommendCardConsumer(
        private val view: BalanceListView,
        private val offset: Int)
    : Consumer<GetRecommendCardC2sRsp> {
    override fun accept(rsp: GetRecommendCardC2sRsp) = onRecommendCardRsp(rsp)

    private fun onRecommendCardRsp(rsp: GetRecommendCardC2sRsp) {
        view.viewModel.onRecommendCardReceived(rsp, offset)
    }
}
