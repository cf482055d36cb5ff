package com.evteria.live.dialog

/**
 * Creates a new adapter bound to the dialog on every invocation.
 */
class AdapterProvider(val dialog: RecommendFollowDialog) : () -> RecommendFollowAdapter {
    override fun invoke(): RecommendFollowAdapter = createAdapter()

    fun createAdapter(): RecommendFollowAdapter {
        return RecommendFollowAdapter(dialog)
    }
}
