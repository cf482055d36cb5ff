/*
 * Handles group notifications and red-envelope pushes for the current account. Pushes arrive
 * through the PushCommandListener held in packetListener. It sends red envelopes to
 * handleRedEnvelop and sends group notifications, via onGroupNotification, to
 * handleGroupNotification, which updates a cached chat thread and posts an update event.
 * fetchGroupNotifications waits on a synchronous request and turns the server list into
 * FeedsNotifyMessageItem rows. handleJoinGroupResult sends an admin's decision inside an
 * io-scheduler Observable, and sendGroupNotifyAck acknowledges notifications without waiting. Each
 * request is a PacketData with a command string, a serialized protobuf body and needCached set to
 * true.
 */
package com.evteria.live.feeds.broadcast;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.activity.JumpActivity;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.gift.model.GiftPushNotification;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.TianGroupNotification.AckGroupNotificationRequest;
import com.evteria.live.proto.TianGroupNotification.ApplyJoinGroupNotify;
import com.evteria.live.proto.TianGroupNotification.CreateGroupNotify;
import com.evteria.live.proto.TianGroupNotification.DismissGroupNotify;
import com.evteria.live.proto.TianGroupNotification.GetGroupNotificationRequest;
import com.evteria.live.proto.TianGroupNotification.GetGroupNotificationResponse;
import com.evteria.live.proto.TianGroupNotification.GroupNotification;
import com.evteria.live.proto.TianGroupNotification.GroupNotifyType;
import com.evteria.live.proto.TianGroupNotification.HandleApplyResultType;
import com.evteria.live.proto.TianGroupNotification.HandleJoinGroupNotify;
import com.evteria.live.proto.TianGroupNotification.HandleJoinGroupReq;
import com.evteria.live.proto.TianGroupNotification.HandleJoinGroupRsp;
import com.evteria.live.proto.TianGroupNotification.QuitGroupNotify;
import com.evteria.live.proto.TianGroupNotification.RedEnvelopNotification;
import com.evteria.live.proto.TianGroupNotification.RemoveGroupMemberNotify;
import com.evteria.live.proto.TianGroupNotification.SponsorInfo;
import com.evteria.live.proto.TianGroupNotification.UpdateGroupMemberNotify;
import com.evteria.live.recharge.wallet.ReceiptValidator;
import com.evteria.live.statistics.action.ActionStatisticItem;
import com.evteria.live.statistics.action.V5MilinkStatisticWorker;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.video.WatchActivity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GroupNotifyHelper {
    /**
     * Shared log tag; PushCommandListener and RedEnvelopImageCallback also log under it.
     */
    public static final String TAG = "am";
    /**
     * Built once, when the class is initialised, as a single PushCommandListener that handles both
     * push commands it lists.
     */
    public static PushRegistry.PacketListener packetListener = createPacketListener();

    /**
     * Package-private entry used by PushCommandListener for group notification pushes; it
     * delegates straight to the private handler.
     */
    static void onGroupNotification(PacketData data) {
        handleGroupNotification(data);
    }

    /**
     * Waits for the sendSync reply on the calling thread. A malformed notification body aborts the
     * whole fetch with its exception instead of skipping that one entry.
     */
    public static List<FeedsNotifyMessageItem> fetchGroupNotifications() throws IOException {
        GetGroupNotificationRequest req = new GetGroupNotificationRequest.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setLastTs(0L)
                .setCid(0L)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.tiantuannotify.get");
        data.setData(req.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged(TAG, "requestGroupNotificationFromServe req:" + req);
        // sendSync may return null on timeout; like handleJoinGroupResult this method checks for
        // it and fails with an IOException.
        PacketData resultData = PacketSender.getInstance().sendSync(data);
        if (resultData == null) {
            throw new IOException("fetchGroupNotifications timeout");
        }
        // An empty notifications list yields an empty result, not null.
        GetGroupNotificationResponse rsp = GetGroupNotificationResponse.parseFrom(resultData.getData());
        ArrayList<FeedsNotifyMessageItem> notifyList = new ArrayList<>();
        // The type checks below are separate ifs, but no type is tested by more than one of them,
        // so each notification yields at most one item, and the server order is kept.
        for (GroupNotification notification : rsp.notifications) {
            // The item is created before its type is checked, so a notification whose type no
            // branch handles is dropped without an entry.
            FeedsNotifyMessageItem feedsNotifyMessageItem = new FeedsNotifyMessageItem(notification.getId().toString());
            if (notification.type == GroupNotifyType.CREATE) {
                CreateGroupNotify m = CreateGroupNotify.parseFrom(notification.getContent().toByteArray());
                feedsNotifyMessageItem.setContent(m.getMsg());
                feedsNotifyMessageItem.setCreateTime(m.getTs());
                feedsNotifyMessageItem.setFeedId(notification.getId().toString());
                // View type codes: 102 for CREATE, 101 for APPLY_JOIN and 100 for every other
                // handled type. CREATE items carry no sponsor data.
                feedsNotifyMessageItem.setType(102);
                notifyList.add(feedsNotifyMessageItem);
            }

            if (notification.type == GroupNotifyType.APPLY_JOIN) {
                ApplyJoinGroupNotify m = ApplyJoinGroupNotify.parseFrom(notification.getContent().toByteArray());
                feedsNotifyMessageItem.setContent(m.getMsg());
                feedsNotifyMessageItem.setCreateTime(m.getTs());
                feedsNotifyMessageItem.setFeedId(notification.getId().toString());
                SponsorInfo sponsor = m.getSponsor();
                feedsNotifyMessageItem.setGender(sponsor.getGender());
                feedsNotifyMessageItem.setFromUserNickName(sponsor.getNickname());
                feedsNotifyMessageItem.setFromUid(sponsor.getUuid());
                feedsNotifyMessageItem.setLevel(sponsor.getLevel());
                // Every sponsor branch builds the avatar URL the same way, from the sponsor's uuid
                // and avatar value with the fixed argument 1.
                feedsNotifyMessageItem.setFromUserAvatarUrl(AvatarLoader.getAvatarUrl(sponsor.getUuid(), 1, sponsor.getAvatar()));
                // Only join requests take their expiry from the server. Agree and deny results
                // below are always marked expired, and the other types leave it unset.
                feedsNotifyMessageItem.setExpire(notification.getExpire());
                feedsNotifyMessageItem.setType(101);
                notifyList.add(feedsNotifyMessageItem);
            }

            if (notification.type == GroupNotifyType.AGREE_JOIN || notification.type == GroupNotifyType.DENY_JOIN) {
                HandleJoinGroupNotify m = HandleJoinGroupNotify.parseFrom(notification.getContent().toByteArray());
                feedsNotifyMessageItem.setContent(m.getMsg());
                feedsNotifyMessageItem.setCreateTime(m.getTs());
                feedsNotifyMessageItem.setFeedId(notification.getId().toString());
                SponsorInfo sponsor = m.getSponsor();
                feedsNotifyMessageItem.setGender(sponsor.getGender());
                feedsNotifyMessageItem.setFromUserNickName(sponsor.getNickname());
                feedsNotifyMessageItem.setFromUid(sponsor.getUuid());
                feedsNotifyMessageItem.setLevel(sponsor.getLevel());
                feedsNotifyMessageItem.setFromUserAvatarUrl(AvatarLoader.getAvatarUrl(sponsor.getUuid(), 1, sponsor.getAvatar()));
                feedsNotifyMessageItem.setType(100);
                feedsNotifyMessageItem.setExpire(true);
                notifyList.add(feedsNotifyMessageItem);
            }

            if (notification.type == GroupNotifyType.REMOVE) {
                RemoveGroupMemberNotify m = RemoveGroupMemberNotify.parseFrom(notification.getContent().toByteArray());
                feedsNotifyMessageItem.setContent(m.getMsg());
                feedsNotifyMessageItem.setCreateTime(m.getTs());
                feedsNotifyMessageItem.setFeedId(notification.getId().toString());
                SponsorInfo sponsor = m.getSponsor();
                feedsNotifyMessageItem.setGender(sponsor.getGender());
                feedsNotifyMessageItem.setFromUserNickName(sponsor.getNickname());
                feedsNotifyMessageItem.setFromUid(sponsor.getUuid());
                feedsNotifyMessageItem.setLevel(sponsor.getLevel());
                feedsNotifyMessageItem.setFromUserAvatarUrl(AvatarLoader.getAvatarUrl(sponsor.getUuid(), 1, sponsor.getAvatar()));
                feedsNotifyMessageItem.setType(100);
                notifyList.add(feedsNotifyMessageItem);
            }

            if (notification.type == GroupNotifyType.QUIT) {
                QuitGroupNotify m = QuitGroupNotify.parseFrom(notification.getContent().toByteArray());
                feedsNotifyMessageItem.setContent(m.getMsg());
                feedsNotifyMessageItem.setCreateTime(m.getTs());
                feedsNotifyMessageItem.setFeedId(notification.getId().toString());
                SponsorInfo sponsor = m.getSponsor();
                feedsNotifyMessageItem.setGender(sponsor.getGender());
                feedsNotifyMessageItem.setFromUserNickName(sponsor.getNickname());
                feedsNotifyMessageItem.setFromUid(sponsor.getUuid());
                feedsNotifyMessageItem.setLevel(sponsor.getLevel());
                feedsNotifyMessageItem.setFromUserAvatarUrl(AvatarLoader.getAvatarUrl(sponsor.getUuid(), 1, sponsor.getAvatar()));
                feedsNotifyMessageItem.setType(100);
                notifyList.add(feedsNotifyMessageItem);
            }

            if (notification.type == GroupNotifyType.DISMISS) {
                DismissGroupNotify m = DismissGroupNotify.parseFrom(notification.getContent().toByteArray());
                feedsNotifyMessageItem.setContent(m.getMsg());
                feedsNotifyMessageItem.setCreateTime(m.getTs());
                feedsNotifyMessageItem.setFeedId(notification.getId().toString());
                SponsorInfo sponsor = m.getSponsor();
                feedsNotifyMessageItem.setGender(sponsor.getGender());
                feedsNotifyMessageItem.setFromUserNickName(sponsor.getNickname());
                feedsNotifyMessageItem.setFromUid(sponsor.getUuid());
                feedsNotifyMessageItem.setLevel(sponsor.getLevel());
                feedsNotifyMessageItem.setFromUserAvatarUrl(AvatarLoader.getAvatarUrl(sponsor.getUuid(), 1, sponsor.getAvatar()));
                feedsNotifyMessageItem.setType(100);
                notifyList.add(feedsNotifyMessageItem);
            }
            // SET_ADMIN and CANCEL_ADMIN share one body type and the same 100 code.
            if (notification.type == GroupNotifyType.SET_ADMIN || notification.type == GroupNotifyType.CANCEL_ADMIN) {
                UpdateGroupMemberNotify m = UpdateGroupMemberNotify.parseFrom(notification.getContent().toByteArray());
                feedsNotifyMessageItem.setContent(m.getMsg());
                feedsNotifyMessageItem.setCreateTime(m.getTs());
                feedsNotifyMessageItem.setFeedId(notification.getId().toString());
                SponsorInfo sponsor = m.getSponsor();
                feedsNotifyMessageItem.setGender(sponsor.getGender());
                feedsNotifyMessageItem.setFromUserNickName(sponsor.getNickname());
                feedsNotifyMessageItem.setFromUid(sponsor.getUuid());
                feedsNotifyMessageItem.setLevel(sponsor.getLevel());
                feedsNotifyMessageItem.setFromUserAvatarUrl(AvatarLoader.getAvatarUrl(sponsor.getUuid(), 1, sponsor.getAvatar()));
                feedsNotifyMessageItem.setType(100);
                notifyList.add(feedsNotifyMessageItem);
            }
        }
        return notifyList;
    }

    /**
     * Called only from the packetListener initialiser in this class.
     */
    private static synchronized PushRegistry.PacketListener createPacketListener() {
        return new PushCommandListener();
    }

    /**
     * Drops envelopes the current user sent and records a statistic. It then builds a JumpActivity
     * intent for the envelope's schema URL and shows it either in the app or as a system
     * notification. Any exception, including a parse failure, is logged and swallowed, so a bad
     * push never reaches the push listener.
     */
    static void handleRedEnvelop(PacketData data) {
        try {
            RedEnvelopNotification notification = RedEnvelopNotification.parseFrom(data.getData());
            if (notification == null) {
                return;
            }
            long selfId = AccountManager2.getInstance().getUuidAsLong();
            if (notification.sender == selfId) {
                return;
            }

            Logger.logVerboseTagged(TAG, "收到：" + notification.getContent());
            // Statistic record of type 22003 that carries the group id, sender, room and gem count
            // as strings.
            ActionStatisticItem follow = new ActionStatisticItem();
            follow.logType = 22003;
            Map<String, String> extStr = new HashMap<>();
            extStr.put("group_id", notification.getGid().toString());
            extStr.put("red_packet_uid", notification.getSender().toString());
            extStr.put("to_room", notification.getRoomId());
            extStr.put("gem_num", notification.getGemCnt().toString());
            follow.extStr = extStr;
            V5MilinkStatisticWorker.getInstance().record(follow);

            // LiveMainActivity.sInstance serves both as the intent's context and for the
            // foreground check below.
            final Intent i = new Intent(LiveMainActivity.sInstance, JumpActivity.class);
            i.setData(Uri.parse(notification.getSchemaUrl()));
            i.setAction("open_watch_activity");
            i.putExtra("extra_from_push", true);
            i.putExtra("extra_live_tian_group_content", notification.sender);
            // Push id and category are attached only as a pair; if either is empty, neither is
            // added.
            if (!TextUtils.isEmpty(notification.getPushId()) && !TextUtils.isEmpty(notification.getPushCategory())) {
                i.putExtra("extra_push_id", notification.getPushId());
                i.putExtra("extra_push_category", notification.getPushCategory());
            }
            JumpActivity.putLiveExtras(i, notification.getZuid(),
                    notification.getSenderAvatar(),
                    notification.getRoomId(),
                    notification.getViewUrl(),
                    ServiceLocator.getApplication().getString(R.string.back_show_default_location),
                    notification.senderNickname,
                    0);
            String avatar = AvatarLoader.getAvatarUrl(notification.sender, 1, 0L);
            // The in-app path runs only when the app is in the foreground and not on a live
            // screen. Otherwise, including while a live screen is showing, the avatar is loaded
            // and RedEnvelopImageCallback posts a system notification.
            if (ServiceLocator.getIntentUtils().isAppForeground(LiveMainActivity.sInstance)
                    && !ServiceLocator.getIntentUtils().isInLiveScreen()) {
                // While broadcasting or watching, the envelope goes out as a RedEnvelopeEvent
                // wrapping a GiftPushNotification. Elsewhere in the app it becomes a ShareEvent
                // with the same intent and avatar.
                if (LiveActivity.sIsLiving || WatchActivity.sIsWatching) {
                    GiftPushNotification giftPush = GiftPushNotification.create(i,
                            notification.getContent(),
                            notification.getSenderAvatar(),
                            notification.getSender(),
                            notification.getRoomId(),
                            1);
                    EventClass.RedEnvelopeEvent redEnvelopeEvent = new EventClass.RedEnvelopeEvent(giftPush, notification);
                    EventBus.getDefault().post(redEnvelopeEvent);
                } else {
                    EventBus.getDefault().post(new EventClass.ShareEvent(notification.getContent(), 6, i, 2, avatar));
                }
            } else {
                // The callback posts the notification whether the image load succeeds or fails, so
                // it appears even without an avatar.
                FrescoImageLoader.loadImage(RequestFactory.fromUrl(avatar).build(), new RedEnvelopImageCallback(notification, i));
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Nothing is sent until subscription. Each subscription sends one request on the io scheduler,
     * carrying the candidate, the current user as admin, the decision and the notification id.
     */
    public static Observable<HandleJoinGroupRsp> handleJoinGroupResult(final long candi,
                                                                       final HandleApplyResultType type,
                                                                       final long notifyId) {
        return Observable.<HandleJoinGroupRsp>create(emitter -> {
            PacketData data = new PacketData();
            HandleJoinGroupReq.Builder builder = new HandleJoinGroupReq.Builder();
            HandleJoinGroupReq info = builder.setCandi(candi)
                    .setAdmin(MyUserInfoManager.getInstance().getUid())
                    .setResult(type)
                    .setNotifyId(notifyId)
                    .build();
            data.setCommand("zhibo.tiantuan.handlejoingroupresult");
            data.setData(info.toByteArray());
            data.setNeedCached(true);
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
            // A null reply within the 10000 timeout ends the stream with an error and no
            // onComplete; a parsed reply is emitted and then followed by onComplete.
            if (rspData == null) {
                emitter.onError(new Exception("handleJoinGroup timeout"));
                return;
            }
            try {
                HandleJoinGroupRsp rsp = HandleJoinGroupRsp.parseFrom(rspData.getData());
                emitter.onNext(rsp);
            } catch (Exception e) {
                Logger.logVerboseThrowable(TAG, e);
                emitter.onError(e);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Fire-and-forget: the result of sendAsync is not checked, so a failed ack is not reported to
     * the caller.
     */
    public static void sendGroupNotifyAck(long id, long cid, long ts) {
        long uuid = AccountManager2.getInstance().getUuidAsLong();
        AckGroupNotificationRequest req = new AckGroupNotificationRequest.Builder()
                .setId(id)
                .setCid(cid)
                .setTs(ts)
                .setUuid(uuid)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.tiantuannotify.ack");
        data.setData(req.toByteArray());
        data.setNeedCached(true);
        Logger.logVerboseTagged(TAG, "sendGroupNotifyAck req:" + req);
        PacketSender.getInstance().sendAsync(data);
    }

    /**
     * Only IOException is caught here, so any other exception thrown while handling the push
     * propagates back to PushCommandListener.
     */
    private static void handleGroupNotification(PacketData data) {
        try {
            GroupNotification notification = GroupNotification.parseFrom(data.getData());
            GroupNotifyType type = notification.getType();
            String content = "";
            // Each branch pulls the display text for its type; a type with no branch leaves
            // content empty.
            if (type == GroupNotifyType.CREATE) {
                CreateGroupNotify msg = CreateGroupNotify.parseFrom(notification.getContent().toByteArray());
                content = msg.getMsg();
            }
            if (type == GroupNotifyType.APPLY_JOIN) {
                ApplyJoinGroupNotify msg = ApplyJoinGroupNotify.parseFrom(notification.getContent().toByteArray());
                content = msg.getMsg();
            }
            if (type == GroupNotifyType.AGREE_JOIN || type == GroupNotifyType.DENY_JOIN) {
                HandleJoinGroupNotify msg = HandleJoinGroupNotify.parseFrom(notification.getContent().toByteArray());
                content = msg.getMsg();
            }
            if (type == GroupNotifyType.REMOVE) {
                RemoveGroupMemberNotify msg = RemoveGroupMemberNotify.parseFrom(notification.getContent().toByteArray());
                content = msg.getMsg();
            }
            if (type == GroupNotifyType.QUIT) {
                QuitGroupNotify msg = QuitGroupNotify.parseFrom(notification.getContent().toByteArray());
                content = msg.getMsg();
            }
            if (type == GroupNotifyType.DISMISS) {
                DismissGroupNotify msg = DismissGroupNotify.parseFrom(notification.getContent().toByteArray());
                content = msg.getMsg();
            }
            if (type == GroupNotifyType.SET_ADMIN || type == GroupNotifyType.CANCEL_ADMIN) {
                UpdateGroupMemberNotify msg = UpdateGroupMemberNotify.parseFrom(notification.getContent().toByteArray());
                content = msg.getMsg();
            }

            // The cached chat thread for target (126, 1) is updated only if it already exists and
            // the text is non-empty. It gets the current time, the new text and one more unread,
            // so an unread count of 2 becomes 3; a missing thread is not created.
            ChatThreadItem chatThreadItem = ChatThreadItemCache.getInstance().getItemByTarget(126, 1);
            if (chatThreadItem != null) {
                if (!ReceiptValidator.isEmpty(content)) {
                    chatThreadItem.setSendTime(System.currentTimeMillis());
                    chatThreadItem.setContent(content);
                    chatThreadItem.setUnreadCount(chatThreadItem.getUnreadCount() + 1);
                    ChatThreadItemCache.getInstance().putItem(chatThreadItem);
                }
            }
            // Posted after every push that parses, even when no thread was updated.
            EventBus.getDefault().post(new EventClass.GroupNotifyUpdateEvent());
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
        }
    }
}
