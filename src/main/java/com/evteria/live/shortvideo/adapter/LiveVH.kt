/*
 * Shows one live-stream entry in the short-video pager and plays its stream while the entry is
 * attached. onCreateViewHolder finds the child views, onBindViewHolder fills them from a
 * VideoPagerItemBean and sets up the player, and onAttachedToWindow and onDetachedToWindow start
 * and stop playback, EventBus delivery and the delayed messages on mStateChecker. EventBus follow
 * and live-state events change the stored owner info and the matching views. The player callbacks
 * show the blurred cover until the stream is prepared and show it again on error.
 */
package com.evteria.live.shortvideo.adapter

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.common.image.fresco.FrescoImageLoader
import com.common.image.request.UriRequest
import com.common.log.Logger
import com.common.utils.ServiceLocator
import com.common.utils.rx.RxUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.evteria.live.main.R
import com.evteria.live.shortvideo.ShortVideoPagerFragment
import com.evteria.live.shortvideo.model.CheckLiveStateWrapper
import com.evteria.live.shortvideo.model.ShortVideoBaseViewModel
import com.evteria.live.shortvideo.model.ShortVideoFollowState
import com.evteria.live.shortvideo.model.ShortVideoListVM
import com.evteria.live.shortvideo.model.VideoPagerItemBean
import com.evteria.live.shortvideo.view.AnchorIconClickListener
import com.evteria.live.shortvideo.model.getLivingStateText
import com.evteria.live.shortvideo.model.getCoverUrl
import com.evteria.live.video.widget.IPlayerCallBack
import com.evteria.live.video.widget.VideoPlayerTextureView
import com.evteria.live.statistics.event.params.TrackParams
import com.xiaomi.businesslib.statistic.TrackController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class LiveVH(viewGroup: ViewGroup, viewModel: ShortVideoBaseViewModel) : ShortVideoBaseViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.short_video_live_item, viewGroup, false)), IPlayerCallBack {
    private var followStateView: View? = null
    private var livingLabelView: View? = null
    var livingStateView: TextView? = null
    private var livingView: View? = null
    var shortVideoView: VideoPlayerTextureView? = null
    private var videoCover: View? = null
    val viewModel: ShortVideoBaseViewModel
    val giftListVM: ShortVideoListVM by lazy { ShortVideoListVM() }
    /**
     * Built on the main looper, so LiveStateHandler handles its messages on the UI thread; it gets
     * this holder to work on.
     */
    private val mStateChecker = LiveStateHandler(this, ServiceLocator.getApplication().mainLooper)

    override fun onBufferingUpdate(percent: Int) {
    }

    override fun onLoad() {
    }

    override fun onReleased() {
    }

    override fun onInfo(msg: Message?) {
    }

    override fun onInfo(info: Int) {
    }

    override fun onSeekComplete() {
    }

    override fun requestOrientation(playMode: Int) {
    }

    /**
     * viewModel is assigned here rather than in the declaration; its selected flag later decides
     * whether this holder reacts to follow events.
     */
    init {
        this.viewModel = viewModel
    }

    /**
     * Each lookup can give null when the layout lacks the id, so every later use of these fields
     * goes through a null check or ?.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) {
        super.onCreateViewHolder(viewGroup, viewType)
        this.shortVideoView = this.itemView.findViewById(R.id.vptv_short_video_view) as VideoPlayerTextureView?
        this.videoCover = this.itemView.findViewById(R.id.fl_short_video_cover) as View?
        this.livingView = this.itemView.findViewById(R.id.lav_short_video_living)
        this.livingLabelView = this.itemView.findViewById(R.id.tv_short_video_living_label)
        this.followStateView = this.itemView.findViewById<View>(R.id.tv_short_video_follow)
        this.livingStateView = this.itemView.findViewById(R.id.tv_short_video_live_state) as TextView?
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(position: Int, videoPagerItemModel: VideoPagerItemBean) {
        setCurrentItem(videoPagerItemModel)
        val item = currentItem()
        item?.currentSeek = 15L
        val ownerUserInfo = videoPagerItemModel.ownerUserInfo
        // Only the first tap in each 300 ms window passes, and NetworkChecker can still drop it;
        // taps that pass open SchemeClickConsumer for this owner and item, and stream errors go to
        // ErrorConsumer.
        RxUtils.clicks(this.itemView.findViewById<View>(R.id.view_short_video_view)!!).throttleFirst(300, TimeUnit.MILLISECONDS).filter(NetworkChecker(this)).subscribe(SchemeClickConsumer(this, ownerUserInfo, videoPagerItemModel), ErrorConsumer)
        this.itemView.findViewById<TextView>(R.id.tv_short_video_description)!!.text = formatDesc(videoPagerItemModel.desc, videoPagerItemModel.title)
        val followView = this.itemView.findViewById<TextView>(R.id.tv_short_video_title)!!
        // Every bound item must have ownerUserInfo: the !! throws otherwise, and after it the rest
        // of the method uses the owner as non-null.
        followView.text = "@" + ownerUserInfo!!.nickName
        followView.setOnClickListener(AnchorIconClickListener(ownerUserInfo.zuid, ownerUserInfo.nickName))
        this.followStateView?.setOnClickListener(FollowClickListener2(this, videoPagerItemModel))
        // The cover starts visible (0) on each bind and hides only when onPrepared fires.
        this.videoCover?.visibility = 0
        val cover = this.itemView.findViewById<SimpleDraweeView>(R.id.biv_short_video_cover)!!
        val coverRequest = UriRequest(getCoverUrl(videoPagerItemModel.coverUrl, videoPagerItemModel.ownerUserInfo))
        // The cover image is blurred and center-cropped so it can fill the item behind the stream.
        coverRequest.setPostprocessor(com.facebook.imagepipeline.postprocessors.BlurPostProcessor(6, ServiceLocator.getApplication(), 5))
        coverRequest.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP)
        FrescoImageLoader.load(cover, coverRequest)
        // The player is configured only for an owner who is live when bound; if the owner goes
        // live later through onLivingState, nothing here runs again.
        if (this.shortVideoView != null && ownerUserInfo.isLiving) {
            this.shortVideoView!!.setVideoTransMode(0)
            val presenter = this.shortVideoView!!.getVideoPlayerPresenter()
            presenter.setPlayMode(1)
            presenter.setLooping(true)
            presenter.setBufferStrategy(3)
            // If either dimension is missing, the screen is used instead: for a 0×720 item the
            // size becomes the screen's shorter side by the screen height.
            if (videoPagerItemModel.width <= 0 || videoPagerItemModel.height <= 0) {
                presenter.setVideoSize(ServiceLocator.getDisplayInfo().getScreenMinSide(), ServiceLocator.getDisplayInfo().getScreenHeight())
            } else {
                presenter.setVideoSize(videoPagerItemModel.width, videoPagerItemModel.height)
            }
            presenter.setVolume(1.0f, 1.0f)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: ShortVideoFollowState?) {
        // Every attached holder receives the event, but only the one whose viewModel flag is
        // exactly true goes on, so one toast is shown; a null flag does not pass.
        if (event != null && this.viewModel.selectedLiveData.value == java.lang.Boolean.valueOf(true)) {
            val ownerUserInfo = currentItem()?.ownerUserInfo
            // The event must name this item's owner; the stored isFollowed then follows the event,
            // so the next attach uses it.
            if (ownerUserInfo != null && ownerUserInfo.zuid == event.zuid) {
                ServiceLocator.getToastUtil().showToast(if (event.isFollow) "关注成功" else "取消关注成功")
                val currentItem = currentItem()
                if (currentItem != null) {
                    currentItem.ownerUserInfo?.isFollowed = event.isFollow
                }
                if (this.followStateView != null) {
                    val view = this.followStateView as View
                    val set = AnimatorSet()
                    set.setDuration(300)
                    set.setInterpolator(LinearInterpolator())
                    // Over 300 ms the button shrinks to zero, fades out and slides left by half
                    // its width, starting from its current translation; a 200 px wide button ends
                    // at -100.
                    set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.0f), ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.0f), ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f), ObjectAnimator.ofFloat(view, "translationX", -((view.getWidth() shr 1).toFloat())))
                    set.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            set.removeAllListeners()
                            // Collapse the follow button once it has faded out
                            val params = view.layoutParams
                            // Width 0 lets the neighbouring views take the space even though the
                            // view is still VISIBLE.
                            params.width = 0
                            view.layoutParams = params
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    set.start()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLivingState(event: CheckLiveStateWrapper?) {
        // Only events for this item's owner count; a zuid for another anchor is ignored.
        if (event != null && currentItem()?.ownerUserInfo != null && currentItem()?.ownerUserInfo?.zuid == event.zuid) {
            val ownerUserInfo = currentItem()?.ownerUserInfo
            // Views are touched only when the state really changes, so repeated events with the
            // same state do nothing.
            if (ownerUserInfo != null && ownerUserInfo.isLiving != event.isLiving) {
                ownerUserInfo.isLiving = event.isLiving
                // 0 and 8 are View.VISIBLE and View.GONE: the live animation and label appear only
                // while the owner is live.
                this.livingView?.visibility = if (ownerUserInfo.isLiving) 0 else 8
                this.livingLabelView?.visibility = if (ownerUserInfo.isLiving) 0 else 8
                this.livingStateView?.text = ownerUserInfo.isLiving.getLivingStateText()
            }
        }
    }

    override fun onAttachedToWindow(fragment: ShortVideoPagerFragment) {
        // EventBus throws when the same subscriber is registered twice, so registration is guarded
        // for repeated attaches.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (this.followStateView != null) {
            // A followed owner has no follow button (8 = GONE); otherwise it is shown.
            this.followStateView!!.visibility = if (currentItem()?.ownerUserInfo?.isFollowed == true) 8 else 0
        }
        if (this.livingView != null) {
            this.livingView!!.visibility = if (currentItem()?.ownerUserInfo?.isLiving == true) 0 else 8
        }
        if (this.livingLabelView != null) {
            this.livingLabelView!!.visibility = if (currentItem()?.ownerUserInfo?.isLiving == true) 0 else 8
        }
        if (this.shortVideoView != null) {
            val presenter = this.shortVideoView!!.getPlayerPresenter()
            if (presenter != null) {
                // The listener is set before the data source so this holder gets the prepared and
                // error callbacks for this stream.
                presenter.setPlayerListener(this)
                presenter.setDataSource(currentItem()?.contentUrl)
            }
        }
        // Schedule the delayed state checks
        mStateChecker.sendEmptyMessageDelayed(101, 10000)
        // Two messages are queued: 101 after 10000 ms and 100 after 1000 ms, so 100 is handled
        // first. Both are removed on detach.
        mStateChecker.sendEmptyMessageDelayed(100, 1000)
        // When the owner or zuid is null, the anchor_id value becomes the text "null", because
        // toString on a null receiver returns it.
        TrackController.trackCustom("shortvideo_live_type_expose", TrackParams().putString("anchor_id", currentItem()?.ownerUserInfo?.zuid.toString()))
    }

    /**
     * Undoes onAttachedToWindow: no more events, no pending messages, cover shown and player
     * stopped, so a detached page does not keep playing.
     */
    override fun onDetachedToWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (this.livingStateView != null) {
            val userInfo = currentItem()?.ownerUserInfo
            // The state text is refreshed from the stored isLiving, which onLivingState may have
            // changed; with no owner the text is cleared.
            this.livingStateView!!.text = if (userInfo != null) userInfo.isLiving.getLivingStateText() else null
        }
        this.viewModel.stop()
        // Passing null removes every pending message and callback on the handler, which covers
        // both 100 and 101.
        mStateChecker.removeCallbacksAndMessages(null)
        this.videoCover?.visibility = 0
        if (this.shortVideoView != null) {
            val presenter = this.shortVideoView!!.getPlayerPresenter()
            if (presenter != null) {
                // The listener is cleared after stop, so later player callbacks no longer reach
                // this holder.
                presenter.stop()
                presenter.setPlayerListener(null)
            }
        }
    }

    override fun needReleasePlayer() {
        super.needReleasePlayer()
        if (this.shortVideoView != null) {
            val presenter = this.shortVideoView!!.getPlayerPresenter()
            if (presenter != null) {
                // The presenter is started and then stopped right away, after the base class has
                // run its own release step.
                presenter.start()
                presenter.stop()
            }
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        if (this.shortVideoView != null) {
            val presenter = this.shortVideoView!!.getPlayerPresenter()
            if (presenter != null) {
                presenter.start()
                presenter.stop()
                // release comes after start and stop and is the last call on this presenter; the
                // holder is being recycled, so onBindViewHolder must set up playback again.
                presenter.release()
            }
        }
    }

    override fun onCompletion() {
        Logger.logWarnTagged("LiveHolder", "mVideoPlayView onCompleted")
    }

    override fun onError(errCode: Int) {
        // On a player error the blurred cover covers the stream area again.
        this.videoCover?.visibility = 0
    }

    override fun onPrepared() {
        // 4 is View.INVISIBLE: the cover keeps its layout space but stops hiding the video once
        // playback is ready.
        this.videoCover?.visibility = 4
    }

    /**
     * The text under the video: its description, or its title when it has none.
     */
    private fun formatDesc(desc: String?, title: String?): String {
        // A blank description counts as none; with desc "  " and title "Hi" the result is "Hi",
        // and when both are null it is "".
        return if (!desc.isNullOrBlank()) desc else title ?: ""
    }
}
