/*
 * Takes the anchor profile response and fills the watch screen's operation view and the shared
 * room data from it. It then either joins a live chat or sets up auto-play of the anchor's video,
 * using the anchor uid fixed at construction. When the chat status is 2, it enters the room and
 * sets up the gift panel. Otherwise it hides the panel, and after one second on the main thread it
 * clicks the play button, which WatchClickListener turns into playback. A null response only shows
 * a toast, but camera switching and the self/visitor mode still run afterwards.
 */
package com.evteria.live.videochat.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.BuyGiftSource;
import com.evteria.live.proto.VideoChat.GetP2pLiveUserCenterRsp;
import com.evteria.live.proto.VideoChat.P2pLiveUserProfile;
import com.evteria.live.video.view.LivePanel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 主播详情更新响应
 */
class WatchProfileConsumer implements Consumer
{
    final VideoChatWatchActivity activity;

    final long uuid;

    WatchProfileConsumer(VideoChatWatchActivity activity, long uuid)
    {
        this.activity = activity;
        this.uuid = uuid;
    }

    @Override
    public void accept(Object value) throws Exception
    {
        GetP2pLiveUserCenterRsp userCenterRsp = (GetP2pLiveUserCenterRsp) value;
        onUserCenterRsp(userCenterRsp);
    }

    public void onUserCenterRsp(GetP2pLiveUserCenterRsp rsp) throws Exception
    {
        if (rsp != null)
        {
            activity.operationView.updateAvatar(uuid, rsp.getZhiboAvatar());
            //更新评论个数
            if (rsp.getCommentNum() != null)
            {
                activity.operationView.setCommentCnt(rsp.getCommentNum());
            }
            //更新主播标签
            if (rsp.getTagList() != null && rsp.getTagList().size() > 0)
            {
                activity.operationView.setLabels(rsp.getTagList());
            }
            else
            {
                // Passing an empty list instead of skipping the call means every response updates
                // the labels, even one with no tags.
                activity.operationView.setLabels(new ArrayList<>());
            }
            //更新主播昵称
            if (!TextUtils.isEmpty(rsp.getNick()))
            {
                activity.operationView.setAnchorName(rsp.getNick());
                activity.operationView.setName(rsp.getNick());
            }
            // 更新主播状态（是否在线）
            activity.operationView.updateOnlineStatus(rsp.getIsOnline(), rsp.getChatStatus(), rsp.getMinuteFromLastOnline());
            //更新评价
            if (rsp.getScore() != null)
            {
                // The score is divided by ten as a double, so 45 becomes "4.5" and 40 becomes
                // "4.0".
                activity.operationView.setScore((rsp.getScore() * 1.0 / 10) + "");
            }
            //更新主播定位城市
            if (rsp.getCity() != null)
            {
                activity.operationView.setLocation(rsp.getCity());
            } else{
                activity.operationView.hideLocation();
            }
            // 更新主播接单数
            if (rsp.hasOrderNum())
            {
                activity.operationView.setOrderNum(rsp.getOrderNum());
            } else
            {
                activity.operationView.setOrderNum(0);
            }
            // 更新价格
            activity.feeInfo = rsp.getFeeInfo();
            if (activity.feeInfo != null)
            {
                activity.operationView.setFeeInfo(activity.feeInfo);
                activity.operationView.setUuid(uuid);
                activity.roomData.setFeeInfo(activity.feeInfo);
                // The duration is divided by 60 with integer math. A gem count of 30 with a
                // duration of 600 gives "30/10分钟", and a duration of 90 rounds down to 1 minute.
                activity.operationView.setPrice(activity.feeInfo.getGemCnt() + "/" + activity.feeInfo.getDuration() / 60 + "分钟");
            }
            P2pLiveUserProfile profile = rsp.getProfile();
            // Room id, uid and gift source are set before the refresh event is posted, but the
            // video URL is only set after it.
            activity.roomData.setRoomId(rsp.getRoomId());
            activity.roomData.setUid(uuid);
            activity.roomData.setGiftType(BuyGiftSource.ZHIBO_PPL_ROOM);
            EventBus.getDefault().post(new EventClass.FreshVideoChatRoomEvent());
            if (profile != null)
            {
                activity.roomData.setVideoUrl(profile.getVideo());
            }
            // The null check comes first so that comparing with 2 never unboxes a null chat
            // status.
            if (rsp.getChatStatus() != null && rsp.getChatStatus() == 2)
            {
                activity.enterLiveToServer(uuid, rsp.getRoomId());
                activity.operationView.showInChatState();
                LivePanel pannel = (LivePanel) activity.findViewById(R.id.pannel);
                pannel.initGift();
            } else
            {
                activity.findViewById(R.id.pannel).setVisibility(View.GONE);
                if (profile != null)
                {
                    activity.dnsHelper.preResolve(profile.getVideo());
                }
                // Disposing the previous timer leaves at most one pending auto-click, so switching
                // anchors quickly does not fire an older one.
                if (activity.subscription != null)
                {
                    activity.subscription.dispose();
                }
                activity.loadingView.setVisibility(View.VISIBLE);
                activity.loadingView.startAnimation(activity.rotateAnimation);
                // The button stays hidden until the timer clicks it; performClick still runs its
                // click listener while the button is gone.
                activity.playButton.setVisibility(View.GONE);
                // 1秒后自动点击播放
                activity.subscription = Observable.timer(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(tick -> activity.playButton.performClick(), Logger::logMiLiveThrowable);
            }
            activity.loadWidgetItems();

            activity.operationView.setRoomData(activity.roomData);

        } else
        {
            Log.w(VideoChatWatchActivity.TAG, "GetP2pLiveUserCenterRsp = null");
            ServiceLocator.getToastUtil().showToast("获取主播信息失败,请稍后再试!");
        }
        // Only a response that finds isReconnecting false calls onSwitchCamera, and the flag is
        // set to true before that call.
        if (!activity.isReconnecting)
        {
            activity.isReconnecting = true;
            activity.onSwitchCamera();
        }
        // Comparing the anchor uid with the current user's uid chooses the owner layout when users
        // view their own page.
        if (uuid == MyUserInfoManager.getInstance().getUid())
        {
            activity.operationView.showAsSelf();
        } else
        {
            activity.operationView.showAsVisitor();
        }
    }
}
