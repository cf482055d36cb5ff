/*
 * Fills a PayChatNotificationHolder with a score and a single-line tag row taken from the
 * GetP2pLiveUserCenterRsp passed to accept. The hasRootScore flag is fixed at construction. It
 * picks whether the score and tags come from the response's top level or from its pay-user comment
 * data.
 */
package com.evteria.live.videochat.api;

import com.common.utils.ServiceLocator;
import com.evteria.live.proto.VideoChat.GetP2pLiveUserCenterRsp;

import io.reactivex.functions.Consumer;

/**
 * 用户评分和标签信息加载
 */
class UserCenterRspConsumer implements Consumer {

    final boolean hasRootScore;
    final PayChatNotificationHolder holder;

    UserCenterRspConsumer(PayChatNotificationHolder holder, boolean hasRootScore) {
        this.holder = holder;
        this.hasRootScore = hasRootScore;
    }

    @Override
    public void accept(Object o) throws Exception {
        GetP2pLiveUserCenterRsp rsp = (GetP2pLiveUserCenterRsp) o;
        showUserCenter(rsp);
    }

    public void showUserCenter(GetP2pLiveUserCenterRsp rsp) throws Exception {
        // A null response does nothing. In both branches the tag row is one line wide, its width
        // is the screen width minus 160 dp, and setTags gets 5 as its second argument.
        if (rsp != null) {
            if (hasRootScore) {
                holder.setScore(rsp.getScore());
                holder.tagLayout.setMaxLine(1);
                holder.tagLayout.setTotalWidth(ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(160.0f));
                holder.tagLayout.setTags(rsp.getTagList(), 5);
            } else {
                holder.setScore(rsp.getPayUserCommentData().getScore());
                holder.tagLayout.setMaxLine(1);
                holder.tagLayout.setTotalWidth(ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(160.0f));
                holder.tagLayout.setTags(rsp.getPayUserCommentData().getTagList(), 5);
            }
        }
    }

}
