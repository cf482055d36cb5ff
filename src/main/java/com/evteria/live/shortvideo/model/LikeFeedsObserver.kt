package com.evteria.live.shortvideo.model

import android.arch.lifecycle.Observer
import com.xiaomi.http.Resource
import org.greenrobot.eventbus.EventBus

/**
 * Posts a like event once the resource has finished successfully (a Void resource carries no
 * data); null and loading resources post nothing.
 */
class LikeFeedsObserver(private val viewModel: LikeFeedsCoroutine) : Observer<Resource<Void>> {

  override fun onChanged(resource: Resource<Void>?) {
    postLikeEvent(resource)
  }

  private fun postLikeEvent(resource: Resource<Void>?) {
    if (resource == null) return
    if (resource.loading()) {
      return
    }
    if (resource.success()) {
      viewModel.ownerInfo?.let { EventBus.getDefault().post(VideoLikeEvent(true, it.zuid)) }
    }
  }

}
