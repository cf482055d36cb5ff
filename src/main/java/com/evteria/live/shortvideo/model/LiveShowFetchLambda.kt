/*
 * Suspend function that queries the live show for the parent's author id, which must be non-null
 * here.
 */
package com.evteria.live.shortvideo.model

import com.evteria.live.api.LiveRoomApi
import com.evteria.live.data.LiveShow

class LiveShowFetchLambda(val parent: AuthorLivingStateLambda) : suspend () -> LiveShow {
    override suspend fun invoke(): LiveShow {
        return LiveRoomApi.queryLiveShow(parent.authorId!!)
    }
}
