/*
 * Keeps the client's paid video chat orders in step with the server and mirrors each order into
 * local storage. Outgoing actions (invite, renew, accept, decline, close, check, heartbeat) each
 * call PayChatOrderServerApi. On success they write a FastChatOrderModel through
 * FastChatLocalDataStore; on failure they show a toast. Incoming "zhibo.push.paychatmsg" packets
 * arrive through processPacketData, which only works after registerPushListener has been called.
 * syncChatOrders pulls the order history since a stored timestamp, and buildChatThreadItem turns
 * the newest stored order into the summary line of a chat thread. Several paths share preference
 * keys: the server clock offset and the session key of the order paid with a card.
 */
package com.evteria.live.videochat.api;

import android.os.Handler;
import android.os.Looper;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.communication.chat.common.ui.fragment.ChatMessageFragment;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.event.ChatThreadEvents;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.chatthread.common.model.GreetChatThreadItem;
import com.evteria.live.communication.chatmessage.ChatMessageProcessor;
import com.evteria.live.communication.chatmessage.ChatNotificationManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.HisRoomRsp;
import com.evteria.live.proto.VideoChat.CloseType;
import com.evteria.live.proto.VideoChat.InviteType;
import com.evteria.live.proto.VideoChat.PayChatCheckRsp;
import com.evteria.live.proto.VideoChat.PayChatCloseRsp;
import com.evteria.live.proto.VideoChat.PayChatGetChatHistoryRsp;
import com.evteria.live.proto.VideoChat.PayChatHBRsp;
import com.evteria.live.proto.VideoChat.PayChatInvitePushMsgExt;
import com.evteria.live.proto.VideoChat.PayChatInviteRsp;
import com.evteria.live.proto.VideoChat.PayChatNotification;
import com.evteria.live.proto.VideoChat.PayChatOrderType;
import com.evteria.live.proto.VideoChat.PayChatReplyRsp;
import com.evteria.live.proto.VideoChat.PayChatSessionRecordOvert;
import com.evteria.live.videochat.fastchat.FastChatMessageStore;
import com.evteria.live.videochat.fastchat.FastChatThreadStore;
import com.evteria.live.view.FloatNotification;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 约聊订单管理
 * 1.订单收信
 * 2.订单本地存储
 */
public class FastChatOrderManager implements PushRegistry.PacketListener {
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Push packets only reach processPacketData after this call, because the constructor registers
     * only with EventBus and not with PacketSender.
     */
    public void registerPushListener() {
        PacketSender.getInstance().addListener(this);
    }

    /**
     * Private so the holder class creates the only instance; EventBus registration happens once,
     * on first use of getInstance.
     */
    private FastChatOrderManager() {
        EventBus.getDefault().register(this);
    }

    /**
     * The holder class is initialised only on first access, so the singleton is built lazily, and
     * JVM class-initialisation rules make that creation happen once.
     */
    public static final FastChatOrderManager getInstance() {
        return FastChatOrderManager.InstanceHolder.instance;
    }

    /**
     * Returns false after handling, including for commands other than the one declared in
     * getCommands.
     */
    @Override
    public boolean processPacketData(PacketData data) {
        String command = data.getCommand();
        switch (command) {
            case "zhibo.push.paychatmsg":
                try {
                    // The notification is decoded first, then its ext bytes are decoded again as
                    // an invite push. A parse failure in either step throws IOException, which is
                    // caught below, so the packet is dropped after a printed stack trace.
                    PayChatNotification notification = PayChatNotification.parseFrom(data.getData());
                    PayChatInvitePushMsgExt ext = PayChatInvitePushMsgExt.parseFrom(notification.getExt().toByteArray());
                    handleFastChatPush("processPacketData", notification.type, ext);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
        return false;
    }

    /**
     * The one command this listener declares to PacketSender; it matches the single case handled
     * in processPacketData.
     */
    @Override
    public String[] getCommands() {
        return new String[]{"zhibo.push.paychatmsg"};
    }

    /**
     * Sends a first-time invite. Returns 0 on success, the server code on a server error, or -1
     * when the request gives no response. Only the success path stores an order, and it stores it
     * under the session key the server returned.
     */
    public int sendInvite(long receiverUid, int ExpiratTime, int price, int serviceTime, int serviceKey, int receiveTime, String msg, boolean useCard) {
        // The current time in milliseconds serves as the client id, so two invites sent in the
        // same millisecond share an id.
        String clientId = String.valueOf(System.currentTimeMillis());
        PayChatInviteRsp rsp = PayChatOrderServerApi.payChatInvite(MyUserInfoManager.getInstance().getUid(),
                receiverUid, clientId, ExpiratTime, InviteType.FIRST.getValue(), price, receiveTime, null, msg, useCard);

        if (rsp != null) {
            if (rsp.getRetCode() == 0) {
                // The coin balance is refreshed only when the response carries a positive asset
                // timestamp; otherwise the cached balance is kept.
                if (rsp.getUserAssetTimestamp() > 0) {
                    MyUserInfoManager.getInstance().setGoldCoinNum(rsp.getUsableGemCnt());
                }
                FastChatOrderModel order = new FastChatOrderModel();
                order.setOrderId(rsp.getSessionKey());
                order.setFromId(MyUserInfoManager.getInstance().getUid());
                order.setToId(receiverUid);
                order.setBelong(buildSessionKey(MyUserInfoManager.getInstance().getUid(), receiverUid));
                order.setClientId(clientId);
                order.setCreateTime(rsp.getCreateTime());
                order.setDuration(receiveTime);
                order.setPerTime(receiveTime);
                order.setFeedId(ExpiratTime);
                order.setConsumeGemCnt(price);
                order.setCardCnt(serviceTime);
                order.setFee(serviceKey);
                order.setHasRead(false);
                // A session status of 4 is stored as is; any other status is derived from the last
                // UK status and the first UK by resolveUkStatus. The same rule is used in every
                // reply handler below.
                order.setStatus((rsp.getSessionStatus() == 4) ?
                        4 : FastChatOrderModel.resolveUkStatus(rsp.getLastUKStatus(), rsp.getFirstUK()));
                order.setCloseReason(rsp.getCloseType());
                order.setAckTime(rsp.getAckTime());
                order.setOrderType(rsp.getOrderType());

                FastChatLocalDataStore.insertOrUpdate(order);
                // Records which session was paid with a card; sendRenewInvite later clears this
                // key.
                if (useCard) {
                    PreferenceUtils.putString("order_use_card_session_key", rsp.getSessionKey());
                }
                // Booking orders get a different success toast from immediate orders.
                if (rsp.getOrderType() == PayChatOrderType.BOOKING.getValue()) {
                    ServiceLocator.getToastUtil().showToast("预约邀请已发出,主播稍后消息回复哦~");
                } else {
                    ServiceLocator.getToastUtil().showToast("邀请成功");
                }
                return 0;
            } else if (rsp.getRetCode() == 20001) {
                // Code 20001 gets its own toast here and so never reaches showErrorCode from this
                // method.
                ServiceLocator.getToastUtil().showToast("已经邀请过，等待对方处理");
                return rsp.getRetCode();
            } else {
                showErrorCode(rsp.getRetCode());
                return rsp.getRetCode();
            }
        } else {
            ServiceLocator.getToastUtil().showToast("请求失败");
        }
        // Reached only when the response is null, after the "request failed" toast.
        return -1;
    }

    /**
     * 续时
     */
    public int sendRenewInvite(long receiverUid, int ExpiratTime, int price, int serviceTime, int serviceKey, int receiveTime, String sessionKey) {
        // Same flow as sendInvite but with the RENEW invite type, the caller's existing session
        // key, an empty message and no card.
        String clientId = String.valueOf(System.currentTimeMillis());
        PayChatInviteRsp rsp = PayChatOrderServerApi.payChatInvite(MyUserInfoManager.getInstance().getUid(),
                receiverUid, clientId, ExpiratTime, InviteType.RENEW.getValue(), price, receiveTime, sessionKey, "", false);
        if (rsp != null) {
            if (rsp.getRetCode() == 0) {
                if (rsp.getUserAssetTimestamp() > 0) {
                    MyUserInfoManager.getInstance().setGoldCoinNum(rsp.getUsableGemCnt());
                }
                FastChatOrderModel order = new FastChatOrderModel();
                order.setOrderId(rsp.getSessionKey());
                order.setFromId(MyUserInfoManager.getInstance().getUid());
                order.setToId(receiverUid);
                order.setBelong(buildSessionKey(MyUserInfoManager.getInstance().getUid(), receiverUid));
                order.setClientId(clientId);
                // Unlike sendInvite, the create time here is the local clock, not a server value,
                // and no ack time or order type is stored.
                order.setCreateTime(System.currentTimeMillis());
                order.setDuration(receiveTime);
                order.setPerTime(receiveTime);
                order.setFeedId(ExpiratTime);
                order.setConsumeGemCnt(price);
                order.setCardCnt(serviceTime);
                order.setFee(serviceKey);
                order.setHasRead(false);
                order.setStatus((rsp.getSessionStatus() == 4) ?
                        4 : FastChatOrderModel.resolveUkStatus(rsp.getLastUKStatus(), rsp.getFirstUK()));
                order.setCloseReason(rsp.getCloseType());
                FastChatLocalDataStore.insertOrUpdate(order);

                // A renewal always clears the stored card session key, whether or not the first
                // order used a card.
                PreferenceUtils.putString("order_use_card_session_key", null);
                return 0;
            } else if (rsp.getRetCode() == 20001) {
                ServiceLocator.getToastUtil().showToast("已经邀请过，等待对方处理");
                return rsp.getRetCode();
            } else {
                showErrorCode(rsp.getRetCode());
                return rsp.getRetCode();
            }
        } else {
            ServiceLocator.getToastUtil().showToast("请求失败");
        }
        return -1;
    }

    /**
     * Reports that the session is still alive and records the server's view of it. The returned
     * flag only says whether a response arrived, not whether its return code was 0.
     */
    public boolean reportHeartbeat(String sessionId, int callerUid) {
        PayChatHBRsp rsp = PayChatOrderServerApi.payChatHeartBeat(MyUserInfoManager.getInstance().getUid(), callerUid, sessionId);
        if (rsp != null) {
            // The model carries only the session key, heartbeat time, close type, left time,
            // duration and status; other order fields are not set here.
            FastChatOrderModel order = new FastChatOrderModel();
            int status = FastChatOrderModel.resolveUkStatus(rsp.getLastUKStatus(), rsp.getFirstUK());
            order.setOrderId(rsp.getSessionKey());
            order.setHeartbeat(System.currentTimeMillis());
            order.setCloseReason(rsp.getCloseType());
            order.setLeftTime(rsp.getLeftTime());
            order.setDuration(rsp.getDuration());
            order.setStatus(status);
            Logger.logWarnTagged("FastChatOrderManager", " status " + status + " close " + rsp.getCloseType());
            FastChatLocalDataStore.insertOrUpdate(order);
            // Returned for any non-null response, without checking getRetCode.
            return true;
        }
        return false;
    }

    /**
     * 同步订单
     */
    public boolean syncChatOrders() {
        // The last sync point saved below; 0 on the first run, so the request starts from the
        // beginning.
        long timestamp = PreferenceUtils.getLong("pref_key_chat_order-ts", 0l);

        // Asks for the history with Integer.MAX_VALUE as a limit argument, so one call is meant to
        // return all records since the timestamp.
        PayChatGetChatHistoryRsp rsp = PayChatOrderServerApi.getPayChatHistory(MyUserInfoManager.getInstance().getUid(), true,
                0, 0, Integer.MAX_VALUE, true, null, timestamp);

        List<FastChatOrderModel> list = new ArrayList<>();

        if (rsp != null && rsp.getRetCode() == 0) {
            // Stores the server-minus-local clock offset. For example, a server time of 1000500
            // against a local time of 1000000 stores 500.
            PreferenceUtils.putLong("sync_order_timestamp_dif", rsp.getCurrentTimestamp() - System.currentTimeMillis());

            for (PayChatSessionRecordOvert r : rsp.getRecordsList()) {
                FastChatOrderModel m = new FastChatOrderModel();
                m.setOrderId(r.getSessionKey());
                m.setFromId(r.getCallerId());
                m.setToId(r.getCalledId());
                m.setClientId(r.getClientId());
                m.setDuration(r.getDuration());
                m.setCreateTime(r.getCreateTime());
                m.setStartTime(r.getStartTime());
                m.setAcceptTime(r.getAcceptTime());
                m.setOverTime(r.getCloseTime());
                m.setAckTime(r.getAckTime());
                m.setGreet(r.getPostscript());
                m.setBelong(buildSessionKey(r.getCallerId(), r.getCalledId()));
                // The total fee is narrowed to int through intValue before it is stored.
                m.setFee(r.getTotalFee().intValue());
                m.setStatus(r.getStatus() == 4 ?
                        4 : FastChatOrderModel.resolveUkStatus(r.getLastUKStatus(), r.getFirstUK()));
                m.setCloseReason(r.getCloseType());
                m.setRoomId(r.getRoomid());
                m.setUpStreamUrl(r.getUpStreamUrl());
                m.setAudioStreamUrl(r.getAuditStreamUrl());

                // Any record flagged as card-paid overwrites the stored card session key, so after
                // the loop it holds the last such record in list order.
                if (r.getUsecard()) {
                    PreferenceUtils.putString("order_use_card_session_key", r.getSessionKey());
                }
                //如果是主播方, 是否需要缓存订单信息?
                m.setOrderType(r.getOrderType());
                list.add(m);
            }
            // The same list feeds the order store, the chat thread store and the message store, so
            // all three see one batch.
            FastChatLocalDataStore.insertOrUpdateAll(list);
            FastChatThreadStore.insertOrUpdateOrderThreads(list);
            FastChatMessageStore.insertOrUpdateOrderMessages(list);
            // The sync point moves forward only after all three stores are written; a failed or
            // non-zero response leaves it unchanged, so the next call asks for the same range
            // again.
            PreferenceUtils.putLong("pref_key_chat_order-ts", rsp.getTimestamp());
            return true;
        }
        return false;
    }

    /**
     * Accepts an invite as the called side and returns the stored model, or null on any failure.
     */
    public FastChatOrderModel acceptOrder(long callerUid, long calleeUid, String sessionId) {
        // Reply value 1 accepts; declineOrder sends 2 through the same call.
        PayChatReplyRsp rsp = PayChatOrderServerApi.payChatReply(callerUid, calleeUid, sessionId, 1);

        if (rsp != null) {
            if (rsp.getRetCode() == 0) {
                FastChatOrderModel order = new FastChatOrderModel();
                order.setOrderId(sessionId);
                order.setFromId(callerUid);
                order.setToId(calleeUid);
                order.setBelong(buildSessionKey(callerUid, calleeUid));
                order.setDuration(rsp.getDuration());
                order.setLeftTime(rsp.getLeftTime());
                //接单时间
                order.setAcceptTime(rsp.getAcceptTime());
                order.setAckTime(rsp.getAckTime());
                order.setCreateTime(rsp.getCreateTime());
                order.setHasRead(false);
                order.setStatus((rsp.getSessionStatus() == 4) ?
                        4 : FastChatOrderModel.resolveUkStatus(rsp.getLastUKStatus(), rsp.getFirstUK()));
                order.setCloseReason(rsp.getCloseType());
                order.setUpStreamUrl(rsp.getUpStreamUrl());
                order.setAudioStreamUrl(rsp.getAuditStreamUrl());
                FastChatLocalDataStore.insertOrUpdate(order);
                return order;
            } else if (rsp.getRetCode() == 20004) {
                // On code 20004 the order is still stored when the reply carries a session key and
                // a last UK status, so the local state follows the server even though the accept
                // failed.
                if (rsp.hasSessionKey() && rsp.hasLastUKStatus()) {
                    FastChatOrderModel order = new FastChatOrderModel();
                    order.setOrderId(sessionId);
                    order.setFromId(callerUid);
                    order.setToId(calleeUid);
                    order.setBelong(buildSessionKey(callerUid, calleeUid));
                    order.setDuration(rsp.getDuration());
                    order.setLeftTime(rsp.getLeftTime());
                    order.setHasRead(false);
                    order.setStatus((rsp.getSessionStatus() == 4) ?
                            4 : FastChatOrderModel.resolveUkStatus(rsp.getLastUKStatus(), rsp.getFirstUK()));
                    order.setCloseReason(rsp.getCloseType());
                    FastChatLocalDataStore.insertOrUpdate(order);
                    // Status 4 with close reason 4 is shown as cancelled by the other side; any
                    // other combination gets the generic state-error toast.
                    if (order.getStatus() == 4 && order.getCloseReason() == 4) {
                        ServiceLocator.getToastUtil().showToast("订单已被对方取消");
                    } else {
                        ServiceLocator.getToastUtil().showToast("订单状态错误");
                    }
                } else {
                    ServiceLocator.getToastUtil().showToast("订单状态错误");
                }
            } else {
                showErrorCode(rsp.getRetCode());
            }
        }
        // Every non-success path returns null, including a null response, which shows no toast
        // here.
        return null;
    }

    /**
     * Same handling as the success branch of acceptOrder, but returns only a flag and does not
     * store stream URLs.
     */
    public boolean declineOrder(long callerUid, long calleeUid, String sessionId) {
        PayChatReplyRsp rsp = PayChatOrderServerApi.payChatReply(callerUid, calleeUid, sessionId, 2);

        if (rsp != null) {
            if (rsp.getRetCode() == 0) {
                FastChatOrderModel order = new FastChatOrderModel();
                order.setOrderId(sessionId);
                order.setFromId(callerUid);
                order.setToId(calleeUid);
                order.setBelong(buildSessionKey(callerUid, calleeUid));
                order.setDuration(rsp.getDuration());
                order.setLeftTime(rsp.getLeftTime());
                //接单时间
                order.setAcceptTime(rsp.getAcceptTime());
                order.setAckTime(rsp.getAckTime());
                order.setCreateTime(rsp.getCreateTime());
                order.setHasRead(false);
                order.setStatus((rsp.getSessionStatus() == 4) ?
                        4 : FastChatOrderModel.resolveUkStatus(rsp.getLastUKStatus(), rsp.getFirstUK()));
                order.setCloseReason(rsp.getCloseType());
                FastChatLocalDataStore.insertOrUpdate(order);
                return true;
            } else {
                showErrorCode(rsp.getRetCode());
            }
        }
        return false;
    }


    /**
     * Closes a session with the caller's close type and reason; returns true only on return code
     * 0.
     */
    public boolean closeOrder(long callerUid, long calleeUid, String sessionId, int closeType, int closeReason) {
        // The close time sent is the local clock at the moment of the call.
        PayChatCloseRsp rsp = PayChatOrderServerApi.payChatClose(callerUid, calleeUid, sessionId, closeType, closeReason, System.currentTimeMillis());

        if (rsp != null) {
            if (rsp.getRetCode() == 0) {
                FastChatOrderModel order = new FastChatOrderModel();
                int status = (rsp.getSessionStatus() == 4) ?
                        4 : FastChatOrderModel.resolveUkStatus(rsp.getLastUKStatus(), rsp.getFirstUK());
                order.setOrderId(sessionId);
                order.setStatus(status);
                // Here the close type is an enum and is stored as its numeric value, whereas other
                // responses supply it as a number.
                order.setCloseReason(rsp.getCloseType().getValue());
                order.setStartTime(rsp.getStartTime());
                order.setAcceptTime(rsp.getAcceptTime());
                order.setOverTime(rsp.getCloseTime());
                order.setBelong(buildSessionKey(callerUid, calleeUid));
                Logger.logWarnTagged("FastChatOrderManager", "close " + status + " " + rsp.getCloseType());
                FastChatLocalDataStore.insertOrUpdate(order);
                return true;
            } else {
                showErrorCode(rsp.getRetCode());
            }
        } else {
            ServiceLocator.getToastUtil().showToast("请求失败");
        }
        return false;
    }

    /**
     * Queries the current state of a session and returns the raw response on code 0, or null
     * otherwise. Callers below treat null as "cannot proceed".
     */
    public PayChatCheckRsp checkOrder(long callerUid, long calleeUid, String sessionId) {
        PayChatCheckRsp rsp = PayChatOrderServerApi.payChatCheck(callerUid, calleeUid, sessionId);

        if (rsp != null) {
            if (rsp.getRetCode() == 0) {
                FastChatOrderModel order = new FastChatOrderModel();
                order.setFromId(callerUid);
                order.setToId(calleeUid);
                order.setOrderId(rsp.getSessionKey());
                order.setCloseReason(rsp.getCloseType());
                order.setBelong(buildSessionKey(callerUid, calleeUid));
                // The local order is written only when the session is already closed (status 4);
                // open sessions are returned without touching storage.
                if (rsp.getSessionStatus() == 4) {
                    // Both ticket counts are added as long and then narrowed to int. For example,
                    // 300 total plus 50 gift stores 350.
                    order.setConsumeGemCnt((int) ((long) rsp.getTotalTicket() + (long) rsp.getGiftTicket()));
                    order.setStatus(4);
                    FastChatLocalDataStore.insertOrUpdate(order);
                }
                return rsp;
            } else {
                showErrorCode(rsp.getRetCode());
            }
        } else {
            ServiceLocator.getToastUtil().showToast("请求失败");
        }

        return null;
    }

    /**
     * Returns true when the anchor should be treated as busy, showing a toast in that case.
     */
    public boolean checkAnchorBusy(long anchorId) {
        HisRoomRsp hisRoomRsp = PayChatOrderServerApi.getHisRoom(anchorId);
        if (hisRoomRsp != null) {
            if (hisRoomRsp.getRetCode() == 0) {
                Logger.logWarnTagged("FastChatOrderManager", " roomType " + hisRoomRsp.getType());
                // 房间类型 10 为空闲, 其余视为主播忙碌
                if (hisRoomRsp.getType() == 10) {
                    return false;
                }
                ServiceLocator.getToastUtil().showToast("主播正在忙碌中，请稍后再试~");
                return true;
            } else {
                Logger.logWarnTagged("FastChatOrderManager", " sendCheckAnchorStatus " + hisRoomRsp.getRetCode());
                // A non-zero return code is only logged and counts as not busy, so the caller can
                // go ahead.
                return false;
            }
        } else {
            // With no response at all, both toasts are shown and the anchor is treated as busy.
            ServiceLocator.getToastUtil().showToast("请求失败");
            ServiceLocator.getToastUtil().showToast("主播正在忙碌中，请稍后再试~");
            return true;
        }
    }

    /**
     * Returns true when the request failed, when the session has already reached status 4, or when
     * checkAnchorBusy reports busy. It returns false only when the order is open and the anchor's
     * room type is 10.
     */
    public boolean checkOrderAvailable(long callerUid, long calleeUid, String sessionId) {
        PayChatCheckRsp payChatCheckRsp = checkOrder(callerUid, calleeUid, sessionId);
        if (payChatCheckRsp == null) {
            return true;
        }

        if (payChatCheckRsp.getSessionStatus() == 4) {
            ServiceLocator.getToastUtil().showToast("当前订单已超时");
            return true;
        }

        // Reached only with a successful check of an open session; the anchor checked is the
        // called user.
        return checkAnchorBusy(calleeUid);
    }

    /**
     * A failed check counts as closed, so callers stop on network or server errors as well as on
     * real closure.
     */
    public boolean isOrderClosed(long callerUid, long calleeUid, String sessionId) {
        PayChatCheckRsp payChatCheckRsp = checkOrder(callerUid, calleeUid, sessionId);
        if (payChatCheckRsp == null) {
            return true;
        }
        return payChatCheckRsp.getSessionStatus() == 4;
    }

    /**
     * Builds the thread summary from the unread count and the newest stored order; returns null
     * when no order is stored.
     */
    public GreetChatThreadItem buildChatThreadItem() {
        int unreadCount = FastChatLocalDataStore.countUnread();
        FastChatOrderModel o = FastChatLocalDataStore.queryLatestOrder();

        if (o != null) {
            // Reuses the cached thread item for this fixed target so that existing settings on it
            // are kept; a new item is created only when none is cached.
            ChatThreadItem c = ChatThreadItemCache.getInstance().getItemByTarget(102L, 102);
            if (c == null) {
                c = new GreetChatThreadItem();
            }
            // The send time comes from the order's create time, so the thread sorts by when the
            // newest order was created.
            c.setUnreadCount(unreadCount);
            c.setSendTime(o.getCreateTime());

            // The pin flag is added when the per-account preference is true; nothing in this
            // method removes it when the preference is false.
            if (PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "fast_chat_notify_set_top_" + AccountManager2.getInstance().getUuid(), false)) {
                c.addThreadSettingFlag(2L);
            }
            //发送者显示的内容
            if (o.getFromId() == MyUserInfoManager.getInstance().getUid()) {
                // The user sent the order. Status 1 is pending, 2 accepted and 4 closed, and the
                // close reason picks the closed text.
                if (o.getStatus() == 1) {
                    c.setContent("邀请" + o.getToNickName() + "进行1对1视频聊天");

                    // A booking order replaces the invite text just set with the booking wording.
                    if (o.getOrderType() == PayChatOrderType.BOOKING.getValue()) {
                        c.setContent("预约" + o.getToNickName() + "进行1对1视频聊天");
                    }
                } else if (o.getStatus() == 2) {
                    c.setContent(ServiceLocator.getApplication().getString(R.string.video_chat_accept_call_hint));
                } else if (o.getStatus() == 3) {
                    // 状态 3 不更新内容
                } else if (o.getStatus() == 4) {
                    // The close reasons are checked in order, and any reason not listed falls
                    // through to the completed text.
                    if (o.getCloseReason() == CloseType.CALLEDCANCEL.getValue()) {
                        c.setContent(ServiceLocator.getApplication().getString(R.string.video_chat_refuse_order_guest));
                    } else if (o.getCloseReason() == CloseType.CALLEDUNACCEPTED.getValue()) {
                        c.setContent(String.format(ServiceLocator.getApplication().getString(R.string.video_chat_order_anchor_unaccept)));
                    } else if (o.getCloseReason() == CloseType.CALLERUNTEL.getValue()) {
                        c.setContent(String.format(ServiceLocator.getApplication().getString(R.string.video_chat_order_untel)));
                    } else if (o.getCloseReason() == CloseType.CALLERCANCEL.getValue()) {
                        c.setContent(String.format(ServiceLocator.getApplication().getString(R.string.video_chat_order_cancle)));
                    } else if (o.getCloseReason() == CloseType.AUTOREFUND.getValue()) {
                        c.setContent(ServiceLocator.getApplication().getString(R.string.video_chat_order_timeout));
                    } else {
                        c.setContent(ServiceLocator.getApplication().getString(R.string.video_chat_order_complete_guest));
                    }
                }
            } else {
                //接受者显示的内容
                if (o.getStatus() == 1) {
                    // The user received the order; the texts mirror the sender branch but use the
                    // anchor-side strings.
                    c.setContent(o.getFromNickName() + "邀请我约聊,订单待处理");
                    if (o.getOrderType() == PayChatOrderType.BOOKING.getValue()) {
                        c.setContent(o.getFromNickName() + "预约我约聊,订单待处理");
                    }
                } else if (o.getStatus() == 2) {
                    c.setContent(ServiceLocator.getApplication().getString(R.string.video_chat_order_confirm));
                } else if (o.getStatus() == 3) {
                    // 状态 3 不更新内容
                } else if (o.getStatus() == 4) {
                    if (o.getCloseReason() == CloseType.CALLEDCANCEL.getValue()) {
                        c.setContent(ServiceLocator.getApplication().getString(R.string.video_chat_refuse_order));
                    } else if (o.getCloseReason() == CloseType.CALLERCANCEL.getValue()) {
                        c.setContent(ServiceLocator.getApplication().getString(R.string.video_chat_order_cancle_by_other));
                    } else if (o.getCloseReason() == CloseType.CALLEDUNACCEPTED.getValue()) {
                        c.setContent(String.format(ServiceLocator.getApplication().getString(R.string.video_chat_order_unaccept)));
                    } else if (o.getCloseReason() == CloseType.CALLERUNTEL.getValue()) {
                        c.setContent(String.format(ServiceLocator.getApplication().getString(R.string.video_chat_order_untel_anchor)));
                    } else if (o.getCloseReason() == CloseType.AUTOREFUND.getValue()) {
                        c.setContent(ServiceLocator.getApplication().getString(R.string.video_chat_order_timeout_no_dot));
                    } else {
                        c.setContent(ServiceLocator.getApplication().getString(R.string.video_chat_order_completed));
                    }
                }
            }
            // The cast requires any cached item for this target to be a GreetChatThreadItem.
            return (GreetChatThreadItem) c;
        } else {
            return null;
        }
    }

    /**
     * Does not delete stored orders; it only marks them all as read, which brings countUnread back
     * to zero.
     */
    public static void clearCache() {
        FastChatLocalDataStore.markAllRead();
    }

    /**
     * Applies one order push. It updates the clock offset, stores the order, may raise a system
     * notification, and always shows the floating video chat notice. The first argument is used
     * only in the log line.
     */
    public void handleFastChatPush(String m, int type, PayChatInvitePushMsgExt rsp) {
        Logger.logWarnTagged("FastChatOrderManager",
                "receiveFastChatPush from=" + m +
                        " type=" + type +
                        " rsp.getSessionKey=" + rsp.getSessionKey() +
                        " rsp.getFirstUK=" + rsp.getFirstUK() +
                        " rsp.getLastUKStatus=" + rsp.getLastUKStatus() +
                        " rsp.getCloseType =" + rsp.getCloseType());
        // Same offset rule as syncChatOrders, here using the push message's timestamp as the
        // server time.
        PreferenceUtils.putLong("sync_order_timestamp_dif", rsp.getMsgTimestamp() - System.currentTimeMillis());

        // The session key is rebuilt with buildSessionKey so that pushed orders group the same way
        // as orders created locally.
        FastChatOrderModel order = FastChatOrderModel.fromPushMsg(rsp);
        order.setBelong(buildSessionKey(order.getFromId(), order.getToId()));
        FastChatLocalDataStore.insertOrUpdate(order);

        // A new invite (status 1) addressed to this user raises a notification unless the chat
        // screen is in the foreground showing this sender.
        if (order.getStatus() == 1 &&
                order.getToId() == MyUserInfoManager.getInstance().getUid() &&
                (order.getFromId() != ChatMessageProcessor.getInstance().currentTargetId ||
                        !ChatMessageFragment.isForeground)) {
            ChatNotificationManager.showNotification(new ChatThreadItem.ChatThreadItemBuilder()
                    .setTarget(order.getFromId())
                    .setTargetType(3)
                    .setTargetName(order.getFromNickName())
                    .setContent("向你发出了约聊直播邀请")
                    .build());
        }

        // An accepted order (status 2) that this user sent raises a notification unless the chat
        // with the receiver is open in the foreground.
        if (order.getStatus() == 2 &&
                order.getFromId() == MyUserInfoManager.getInstance().getUid() &&
                (order.getToId() != ChatMessageProcessor.getInstance().currentTargetId ||
                        !ChatMessageFragment.isForeground)) {
            ChatNotificationManager.showNotification(new ChatThreadItem.ChatThreadItemBuilder()
                    .setTarget(order.getToId())
                    .setTargetType(3)
                    .setTargetName(order.getToNickName())
                    .setContent("接受了你的邀请")
                    .build());
        }

        // Posted to the main thread because this method runs on the packet listener's thread; it
        // runs for every push, whatever the status.
        MainThreadHandler.getHandler().post(() -> FloatNotification.getInstance().showVideoChat(order, rsp.getAcktime(), rsp.getCalledStatus()));
    }

    @Subscribe
    public void onEventMainThread(ChatThreadEvents.NoDisturbTarget event) {
    }

    /**
     * Maps a server return code to a toast. Codes 3001, 3002 and 11703 are matched first and all
     * other codes go to the inner switch.
     */
    private void showErrorCode(int rsp) {
        switch (rsp) {
            case 11703:
                ServiceLocator.getToastUtil().showToast("不能邀请自己");
                break;
            case 3001:
                ServiceLocator.getToastUtil().showToast("主播没有设置价格");
                break;
            case 3002:
                ServiceLocator.getToastUtil().showToast("请求写冲突错误");
                break;
            default:
                // Inside the inner switch, 20012 is only logged, 20002 is ignored silently, and
                // any code not listed is shown with its number.
                switch (rsp) {
                    case 20001:
                        ServiceLocator.getToastUtil().showToast("已经邀请过，未处理");
                        break;
                    case 20008:
                        ServiceLocator.getToastUtil().showToast("主播不是约聊主播，不允许邀请");
                        break;
                    case 20009:
                        ServiceLocator.getToastUtil().showToast("您已接受邀请,不可再次接受邀请");
                        break;
                    case 20003:
                        ServiceLocator.getToastUtil().showToast("会话状态有误");
                        break;
                    case 20004:
                        ServiceLocator.getToastUtil().showToast("状态转移操作非法");
                        break;
                    case 20005:
                        ServiceLocator.getToastUtil().showToast("会话中，只允许有一个待使用的子订单");
                        break;
                    case 20006:
                        ServiceLocator.getToastUtil().showToast("内部错误码20006");
                        break;
                    case 20007:
                        ServiceLocator.getToastUtil().showToast("内部错误码20007");
                        break;
                    case 20011:
                        ServiceLocator.getToastUtil().showToast("内部错误码20011");
                        break;
                    case 20010:
                        ServiceLocator.getToastUtil().showToast("订单已经因为未在规定时间内处理，由系统自动取消。");
                        break;
                    case 20012:
                        Logger.logWarnTagged("FastChatOrderManager", " rsp 错误码 " + rsp);
                        break;
                    case 20002:
                        break;
                    case 20015:
                        ServiceLocator.getToastUtil().showToast("主播离线时间已超过24小时");
                        break;
                    case 20014:
                        ServiceLocator.getToastUtil().showToast("体验卡不足");
                        break;
                    default:
                        ServiceLocator.getToastUtil().showToast(" rsp 错误码 " + rsp);
                        break;
                }
                break;
        }
    }

    /**
     * Puts the current user's id first so that both sides of a pair give the same key. For
     * example, with own uid 100, both (100, 25) and (25, 100) give "10025". When neither id is the
     * current user, userB comes first.
     */
    public static String buildSessionKey(long userA, long userB) {
        if (userA == MyUserInfoManager.getInstance().getUid()) {
            return String.valueOf(userA) + String.valueOf(userB);
        } else {
            return String.valueOf(userB) + String.valueOf(userA);
        }
    }

    /**
     * Holds the singleton so that it is built when this class is first loaded, not when the outer
     * class loads.
     */
    private static class InstanceHolder {
        private static final FastChatOrderManager instance = new FastChatOrderManager();
    }
}
