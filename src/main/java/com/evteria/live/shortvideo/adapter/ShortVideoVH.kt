package com.evteria.live.shortvideo.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.common.image.fresco.FrescoImageLoader
import com.common.image.request.UriRequest
import com.common.log.Logger
import com.common.utils.ServiceLocator
import com.facebook.drawee.view.SimpleDraweeView
import com.evteria.live.main.R
import com.evteria.live.shortvideo.ShortVideoPagerFragment
import com.evteria.live.shortvideo.model.ShortVideoBaseViewModel
import com.evteria.live.shortvideo.model.ShortVideoFollowState
import com.evteria.live.shortvideo.model.ShortVideoListVM
import com.evteria.live.shortvideo.model.VideoLikeEvent
import com.evteria.live.shortvideo.model.VideoPagerItemBean
import com.evteria.live.shortvideo.model.getCoverUrl
import com.evteria.live.shortvideo.model.shortVideoCount2Str
import com.evteria.live.shortvideo.view.ShortVideoHeaderView
import com.evteria.live.shortvideo.view.TouchDispatchView
import com.evteria.live.video.widget.IPlayerCallBack
import com.evteria.live.video.widget.VideoPlayerTextureView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holder of one short video in the pager: the player under its cover, the owner's header, the
 * like, comment, share and gift buttons, the progress bar and the gift barrage that replays the
 * gifts sent to the video. Playback runs only while its page is the selected one (onSelect) and
 * stops on pause, detach and recycling; VideoHandler drives the progress, the start report and the
 * cover fade on the main looper.
 */
class ShortVideoVH(val viewGroup: ViewGroup, val viewModel: ShortVideoBaseViewModel) :
        ShortVideoBaseViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.short_video_item, viewGroup, false)),
        ShortVideoPagerViewHolder, IPlayerCallBack, TouchDispatchView.OptionListener {

    val listVM: ShortVideoListVM by lazy { ShortVideoListVM() }
    var playerView: VideoPlayerTextureView? = null
    var coverView: View? = null
    /** The heart shown (zoom 104, reset 105) after a double tap like. */
    var animView: View? = null
    var progressBar: ProgressBar? = null
    var giftButton: View? = null
    /** Container of the gift barrage items. */
    var animContainer: FrameLayout? = null
    /** The like button, shown while the video is not liked. */
    var raiseUpView: LottieAnimationView? = null
    /** The liked button, shown while the video is liked; a tap cancels the like. */
    var cancelRaiseUpView: LottieAnimationView? = null
    val likeAnimView: LottieAnimationView? get() = raiseUpView
    val giftAnimView: LottieAnimationView? get() = cancelRaiseUpView
    private var headerView: ShortVideoHeaderView? = null
    private var touchView: TouchDispatchView? = null
    private var likeCountView: TextView? = null
    private var commentCountView: TextView? = null
    private var shareCountView: TextView? = null

    val currentBean: VideoPagerItemBean? get() = videoItem

    /** When the current play began (ms); also the play id of the tracking events. */
    var startTime = 0L
    /** How many times the looping video came round again in this play. */
    var repeatCount = 0
    /** The pager type the video is played in, sent with the tracking events. */
    val playSource: String get() = viewModel.getPagerType()

    private val videoHandler = VideoHandler(this, ServiceLocator.getApplication().mainLooper)
    private val animPlayControl = AnimPlayControlInHolderImpl(this)
    private var selected = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) {
        super.onCreateViewHolder(viewGroup, viewType)
        playerView = itemView.findViewById(R.id.vptv_short_video_view)
        coverView = itemView.findViewById(R.id.fl_short_video_cover)
        animView = itemView.findViewById(R.id.iv_short_video_like_anim)
        progressBar = itemView.findViewById(R.id.pb_short_video_progress)
        giftButton = itemView.findViewById(R.id.iv_short_video_gift)
        animContainer = itemView.findViewById(R.id.fl_short_video_gift_anim)
        raiseUpView = itemView.findViewById(R.id.lav_short_video_like)
        cancelRaiseUpView = itemView.findViewById(R.id.lav_short_video_cancel_like)
        headerView = itemView.findViewById(R.id.svhv_short_video_header)
        touchView = itemView.findViewById(R.id.tdv_short_video_touch)
        likeCountView = itemView.findViewById(R.id.tv_short_video_like_count)
        commentCountView = itemView.findViewById(R.id.tv_short_video_comment)
        shareCountView = itemView.findViewById(R.id.tv_short_video_share)
        touchView?.setOptionListener(this)
    }

    override fun onBindViewHolder(position: Int, videoPagerItemModel: VideoPagerItemBean) {
        super.onBindViewHolder(position, videoPagerItemModel)
        val item = videoPagerItemModel
        coverView?.visibility = View.VISIBLE
        coverView?.alpha = 1f
        val cover = itemView.findViewById<SimpleDraweeView>(R.id.biv_short_video_cover)
        if (cover != null) {
            val coverRequest = UriRequest(getCoverUrl(item.coverUrl, item.ownerUserInfo))
            coverRequest.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP)
            FrescoImageLoader.load(cover, coverRequest)
        }
        itemView.findViewById<TextView>(R.id.tv_short_video_description)?.text = item.desc
        itemView.findViewById<TextView>(R.id.tv_short_video_title)?.text = item.ownerUserInfo?.nickName?.let { "@$it" }
        headerView?.setOwnerInfo(item.ownerUserInfo, FollowClickListener3(this, item))
        updateLikeState(item.isLiked)
        likeCountView?.text = item.likeCount.shortVideoCount2Str("")
        commentCountView?.text = item.commentCount.shortVideoCount2Str("")
        shareCountView?.text = item.shareCount.shortVideoCount2Str("")
        raiseUpView?.setOnClickListener(FollowClickListener(this, item))
        cancelRaiseUpView?.setOnClickListener(StarClickListener(this, item))
        giftButton?.setOnClickListener(GiftClickListener(this, item))
        commentCountView?.setOnClickListener(CommentClickListener(item))
        shareCountView?.setOnClickListener(ShareClickListener(item))
        progressBar?.progress = 0
    }

    /**
     * Shows the like button when the video is not liked and the liked button when it is.
     */
    private fun updateLikeState(liked: Boolean) {
        raiseUpView?.visibility = if (liked) View.INVISIBLE else View.VISIBLE
        cancelRaiseUpView?.visibility = if (liked) View.VISIBLE else View.INVISIBLE
    }

    override fun onAttachedToWindow(fragment: ShortVideoPagerFragment) {
        super.onAttachedToWindow(fragment)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val presenter = playerView?.playerPresenter
        if (presenter != null) {
            presenter.setPlayerListener(this)
            presenter.setLooping(true)
            presenter.setDataSource(videoItem?.contentUrl)
        }
        // a page swiped in plays at once when its pager is the one shown
        if (fragment.isPageSelected() && fragment.isResumed) {
            onSelect(fragment)
        }
    }

    override fun onDetachedToWindow() {
        super.onDetachedToWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        stopPlay()
        coverView?.visibility = View.VISIBLE
        coverView?.alpha = 1f
        val presenter = playerView?.playerPresenter
        if (presenter != null) {
            presenter.stop()
            presenter.setPlayerListener(null)
        }
    }

    override fun needReleasePlayer() {
        super.needReleasePlayer()
        playerView?.playerPresenter?.stop()
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        stopPlay()
        val presenter = playerView?.playerPresenter
        if (presenter != null) {
            presenter.stop()
            presenter.release()
        }
    }

    /**
     * The page became the selected one: playback starts from the beginning, the progress ticks,
     * the cover fades once the picture moves and the gift barrage begins.
     */
    override fun onSelect(fragment: ShortVideoPagerFragment) {
        if (selected) {
            return
        }
        selected = true
        startTime = System.currentTimeMillis()
        repeatCount = 0
        viewModel.startedEvent = false
        val presenter = playerView?.playerPresenter
        if (presenter != null) {
            presenter.setPlayerListener(this)
            presenter.start()
        }
        videoHandler.removeCallbacksAndMessages(null)
        videoHandler.sendEmptyMessage(100)
        videoHandler.sendEmptyMessageDelayed(103, 200L)
        animPlayControl.play()
    }

    override fun onPause() {
        playerView?.playerPresenter?.pause()
        stopPlay()
    }

    override fun onDestroy() {
        stopPlay()
        playerView?.playerPresenter?.release()
    }

    private fun stopPlay() {
        selected = false
        viewModel.stop()
        videoHandler.removeCallbacksAndMessages(null)
        videoHandler.sendEmptyMessage(105)
        // the gift barrage stops with the video and starts over on the next play
        animPlayControl.onDestroy()
        animContainer?.removeAllViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(event: VideoLikeEvent?) {
        val item = videoItem ?: return
        if (event == null || !selected || item.ownerUserInfo?.zuid != event.zuid || item.isLiked == event.isLike) {
            return
        }
        item.isLiked = event.isLike
        item.likeCount = if (event.isLike) item.likeCount + 1 else Math.max(0L, item.likeCount - 1)
        likeCountView?.text = item.likeCount.shortVideoCount2Str("")
        if (event.isLike) {
            // the like button pops, then gives way to the liked button
            raiseUpView?.let { playPop(it, RaiseUpAnimListenerFactory(this).invoke()) }
            videoHandler.sendEmptyMessage(104)
        } else {
            cancelRaiseUpView?.let { playPop(it, CancelRaiseUpAnimProvider(this).invoke()) }
        }
    }

    private fun playPop(view: View, listener: android.animation.Animator.AnimatorListener) {
        val set = AnimatorSet()
        set.duration = 300L
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.3f, 1.0f),
                ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.3f, 1.0f))
        set.addListener(listener)
        set.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: ShortVideoFollowState?) {
        if (event == null || videoItem?.ownerUserInfo?.zuid != event.zuid) {
            return
        }
        videoItem?.ownerUserInfo?.isFollowed = event.isFollow
        headerView?.setFollowState(event.isFollow)
    }

    // TouchDispatchView.OptionListener

    override val isDoubleTapEnabled: Boolean
        get() = videoItem?.isLiked == false

    /**
     * A double tap on a video not yet liked likes it, as the like button does.
     */
    override fun onDoubleTap(x: Float?, y: Float?) {
        raiseUpView?.performClick()
    }

    /**
     * A single tap pauses a playing video and resumes a paused one.
     */
    override fun onSingleTap() {
        val presenter = playerView?.playerPresenter ?: return
        if (presenter.isPlaying) {
            presenter.pause()
        } else if (selected) {
            presenter.start()
        }
    }

    override fun onLongPress() {
    }

    // IPlayerCallBack

    override fun onPrepared() {
        if (selected) {
            playerView?.playerPresenter?.start()
        }
    }

    override fun onBufferingUpdate(percent: Int) {
    }

    override fun onLoad() {
    }

    override fun onInfo(msg: Message?) {
    }

    /**
     * Reports the play start once the first frame is drawn (info 3).
     */
    override fun onInfo(info: Int) {
        if (info == 3 && selected && !viewModel.startedEvent) {
            videoHandler.sendEmptyMessage(102)
        }
    }

    override fun onCompletion() {
        // the video loops: each completion is one more round
        repeatCount++
    }

    override fun onError(errCode: Int) {
        Logger.logWarnTagged("ShortVideoVH", "player error $errCode")
    }

    override fun requestOrientation(playMode: Int) {
    }

    companion object {
        /**
         * Shows the new follow state of the holder's owner once a follow click went through; the
         * owner info of the holder's item already carries it.
         */
        fun updateFollowStatus(holder: ShortVideoVH, zuid: Long?) {
            val owner = holder.videoItem?.ownerUserInfo ?: return
            if (zuid == null || owner.zuid != zuid) {
                return
            }
            holder.headerView?.setFollowState(owner.isFollowed)
        }
    }
}
