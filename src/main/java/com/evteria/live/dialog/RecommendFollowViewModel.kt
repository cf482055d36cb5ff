package com.evteria.live.dialog

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import java.util.ArrayList

/**
 * Holds the recommended anchors of the follow dialog, with their selection, across configuration
 * changes.
 */
class RecommendFollowViewModel(application: Application) : AndroidViewModel(application) {
    val userList = MutableLiveData<ArrayList<RecommendFollowUserInfo>>()
}
