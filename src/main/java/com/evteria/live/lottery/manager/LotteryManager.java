/*
 * Keeps the lottery whitelist flag in a private SharedPreferences file and wraps each lottery
 * server call as an RxJava Observable. Each of the seven methods returning
 * Observable<LotteryResponse> builds its request message inside Observable.create and wraps the
 * bytes in a PacketData with a command name. It then sends the packet with a blocking sendSync,
 * parses the reply and maps it to a LotteryResponse through the matching factory. Because the work
 * sits inside create, nothing is sent until a caller subscribes, and each subscription sends
 * again. syncWhiteList follows the same steps, but it stores the result and subscribes itself.
 */
package com.evteria.live.lottery.manager;

import android.content.Context;

import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.common.utils.PreferenceUtils;
import com.common.utils.rx.RetryWithDelay;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.lottery.model.LotteryResponse;
import com.evteria.live.lottery.model.LuckyUserInfo;
import com.evteria.live.proto.Lottery.GetIsInWhiteListRequest;
import com.evteria.live.proto.Lottery.GetIsInWhiteListResponse;
import com.evteria.live.proto.Lottery.GetLotteryDetailRequest;
import com.evteria.live.proto.Lottery.GetLotteryDetailResponse;
import com.evteria.live.proto.Lottery.GetLotteryGiftInfoRequest;
import com.evteria.live.proto.Lottery.GetLotteryGiftInfoResponse;
import com.evteria.live.proto.Lottery.GetLotteryListRequest;
import com.evteria.live.proto.Lottery.GetLotteryListResponse;
import com.evteria.live.proto.Lottery.GetLotteryRoundRequest;
import com.evteria.live.proto.Lottery.GetLotteryRoundResponse;
import com.evteria.live.proto.Lottery.GiftLotteryRequest;
import com.evteria.live.proto.Lottery.GiftLotteryResponse;
import com.evteria.live.proto.Lottery.LotteryReportRequest;
import com.evteria.live.proto.Lottery.LotteryReportResponse;
import com.evteria.live.proto.Lottery.LotteryType;
import com.evteria.live.proto.Lottery.SimpleLotteryRequest;
import com.evteria.live.proto.Lottery.SimpleLotteryResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class LotteryManager {

    /**
     * Returns false when nothing has been stored yet or after clearWhiteList. The file name and
     * key must match the ones used by the writers below.
     */
    public static boolean isLotteryAllowed() {
        boolean canLottery = PreferenceUtils.getBoolean(GlobalData.app().
                getSharedPreferences("lotterywhitelist.config", Context.MODE_PRIVATE), "isinwhitelist",
                false);
        Logger.logVerbose("LotteryManager bindView LotteryManager.canLottery() : " + canLottery);
        return canLottery;
    }

    /**
     * Posts LotteryAllowedEvent before writing the preference. A subscriber should therefore act
     * on the event's flag rather than re-reading isLotteryAllowed, which may still return the old
     * value at that moment.
     */
    public static void setLotteryAllowed(boolean flag) {
        EventBus.getDefault().post(new EventClass.LotteryAllowedEvent(flag));
        PreferenceUtils.putBoolean(GlobalData.app().
                getSharedPreferences("lotterywhitelist.config", Context.MODE_PRIVATE), "isinwhitelist", flag);
    }

    /**
     * Resets the flag to false without posting LotteryAllowedEvent, so subscribers are not told.
     * This reset is what lets syncWhiteList ask the server again, since a stored true makes it
     * return immediately.
     */
    public static void clearWhiteList() {
        Logger.logWarnTagged("LotteryManager", "ClearLotteryWhiteListConfig");
        PreferenceUtils.putBoolean(GlobalData.app().
                getSharedPreferences("lotterywhitelist.config", Context.MODE_PRIVATE), "isinwhitelist", false);
    }

    /**
     * 拉取并保存抽奖的白名单
     */
    public static void syncWhiteList() {
        Logger.logWarnTagged("LotteryManager", "syncLotteryWhiteList");
        // Once the flag is stored as true, the server is not asked again; only a stored false,
        // which is the default, goes on to the request.
        if (PreferenceUtils.getBoolean(GlobalData.app().
                getSharedPreferences("lotterywhitelist.config", Context.MODE_PRIVATE), "isinwhitelist",
                false)) {
            return;
        }

        // The lambda runs on an io thread because of subscribeOn. When RetryWithDelay allows a
        // retry, retryWhen re-subscribes, so the whole request is rebuilt with the current user id
        // and sent again.
        Observable.create((ObservableEmitter<GetIsInWhiteListResponse> subscriber) -> {
            GetIsInWhiteListRequest request = new GetIsInWhiteListRequest.Builder()
                    .setAnchorId(MyUserInfoManager.getInstance().getUid())
                    .build();

            PacketData data = new PacketData();
            data.setCommand("zhibo.lottery.isinwhitelist");
            data.setData(request.toByteArray());
            // Unlike all the other requests in this class, this one is marked as not cached.
            data.setNeedCached(false);
            Logger.logVerboseTagged("LotteryManager", "syncLotteryWhiteList request:" + request.toString());
            // Blocks this io thread during the send. The value 10 * 1000 = 10000 is the limit
            // handed to sendSync, and every method here uses the same value.
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
            try {
                GetIsInWhiteListResponse response = GetIsInWhiteListResponse.parseFrom(rspData.getData());
                // Only a reply with ret 0 changes the flag. Any other ret leaves the stored value
                // unchanged, and the stream simply completes.
                if (response != null && response.getRet() == 0) {
                    // A true value lets subscribers such as MyLiveRoomActivity show the lottery
                    // zone, and it makes later syncWhiteList calls return early.
                    setLotteryAllowed(response.getIsInWhiteList());
                }
            } catch (Exception e) {
                // A parse failure reaches the emitter as an error, which is the signal that
                // retryWhen reacts to.
                subscriber.onError(e);
            }
            subscriber.onComplete();
        }).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(5, "拉取白名单失败"))
                .subscribe(new AnchorSignInfoNetworkResource());
    }

    /**
     * Sends roomId and anchorId under zhibo.lottery.getround once subscribed, and turns the parsed
     * reply into a LotteryResponse through fromRoundResponse.
     */
    public static Observable<LotteryResponse> requestLotteryRound(final String roomId,
            final long anchorId) {
        Logger.logWarnTagged("LotteryManager", "requestLotteryRoundFromServe");
        // The map to LotteryResponse comes before subscribeOn in the chain, but subscribeOn still
        // moves both the map and the send onto an io thread. Observers must switch threads
        // themselves before touching views.
        return Observable.create((ObservableEmitter<GetLotteryRoundResponse> subscriber) -> {
            GetLotteryRoundRequest request = new GetLotteryRoundRequest.Builder()
                    .setRoomId(roomId)
                    .setAnchorId(anchorId)
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.lottery.getround");
            packetData.setData(request.toByteArray());
            // Marked as cached, like every request here except the whitelist check.
            packetData.setNeedCached(true);
            PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            GetLotteryRoundResponse response = null;
            try {
                response = GetLotteryRoundResponse.parseFrom(rspData.getData());
            } catch (Exception e) {
                subscriber.onError(e);
            }

            subscriber.onNext(response);
            subscriber.onComplete();
        }).map(pb -> LotteryResponse.fromRoundResponse(pb)).subscribeOn(Schedulers.io());
    }

    /**
     * Reports the outcome of one draw for a room. The single lucky user is converted with
     * LotteryResponse.toProto and wrapped in a one-element list, because addAllLuckyUser takes a
     * collection.
     */
    public static Observable<LotteryResponse> reportGiftLotteryResult(final LotteryType lotteryType,
            final String roomId,
            final long anchorId,
            final long lotteryTime,
            final int lotteryRound,
            final LuckyUserInfo luckyUser,
            final String roomCover,
            final String roomTitle) {
        Logger.logWarnTagged("LotteryManager", "reportGiftLotteryLuckyInfoToServe");
        return Observable.create((ObservableEmitter<LotteryReportResponse> subscriber) -> {
            // All eight arguments are copied into the request as given, and no values are checked
            // here.
            LotteryReportRequest request = new LotteryReportRequest.Builder()
                    .setLotteryType(lotteryType)
                    .setRoomId(roomId)
                    .setAnchorId(anchorId)
                    .setLotteryTime(lotteryTime)
                    .setLotteryRound(lotteryRound)
                    .addAllLuckyUser(Arrays.asList(LotteryResponse.toProto(luckyUser)))
                    .setRoomCover(roomCover)
                    .setRoomTitle(roomTitle)
                    .build();

            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.lottery.report");
            packetData.setData(request.toByteArray());
            packetData.setNeedCached(true);
            PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            LotteryReportResponse response = null;
            try {
                response = LotteryReportResponse.parseFrom(rspData.getData());
            } catch (Exception e) {
                subscriber.onError(e);
            }
            subscriber.onNext(response);
            subscriber.onComplete();
        }).map(pb -> LotteryResponse.fromReportResponse(pb)).subscribeOn(Schedulers.io());
    }

    /**
     * Requests the gift information for roomId and anchorId under zhibo.lottery.getgiftinfo.
     * fromGiftInfoResponse turns the parsed reply into a LotteryResponse on the io thread.
     */
    public static Observable<LotteryResponse> requestGiftLotteryInfo(final String roomId,
            final long anchorId) {
        Logger.logWarnTagged("LotteryManager", "requestGiftLotteryGiftInfoFromServe");
        return Observable.create((ObservableEmitter<GetLotteryGiftInfoResponse> subscriber) -> {
            GetLotteryGiftInfoRequest request = new GetLotteryGiftInfoRequest.Builder()
                    .setRoomId(roomId)
                    .setAnchorId(anchorId)
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.lottery.getgiftinfo");
            packetData.setData(request.toByteArray());
            packetData.setNeedCached(true);
            PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            GetLotteryGiftInfoResponse response = null;
            try {
                response = GetLotteryGiftInfoResponse.parseFrom(rspData.getData());
            } catch (Exception e) {
                subscriber.onError(e);
            }

            subscriber.onNext(response);
            subscriber.onComplete();
        }).map(pb -> LotteryResponse.fromGiftInfoResponse(pb)).subscribeOn(Schedulers.io());
    }

    /**
     * Sends luckyNumber and lotteryRound for roomId as a gift lottery. It has the same shape as
     * sendSimpleLottery and differs only in the request type, the command zhibo.lottery.gift and
     * the fromGiftResponse mapper.
     */
    public static Observable<LotteryResponse> sendGiftLottery(final String roomId,
            final long anchorId, final int luckyNumber, final int lotteryRound) {
        return Observable.create((ObservableEmitter<GiftLotteryResponse> subscriber) -> {
            GiftLotteryRequest request = new GiftLotteryRequest.Builder()
                    .setRoomId(roomId)
                    .setAnchorId(anchorId)
                    .setLuckyNumber(luckyNumber)
                    .setLotteryRound(lotteryRound)
                    .build();

            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.lottery.gift");
            packetData.setData(request.toByteArray());
            packetData.setNeedCached(true);
            PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            GiftLotteryResponse response = null;
            try {
                response = GiftLotteryResponse.parseFrom(rspData.getData());
            } catch (Exception e) {
                subscriber.onError(e);
            }

            subscriber.onNext(response);
            subscriber.onComplete();
        }).map(pb -> LotteryResponse.fromGiftResponse(pb)).subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same fields and flow as sendGiftLottery, but builds a SimpleLotteryRequest, sends
     * it as zhibo.lottery.simple and maps the reply with fromSimpleResponse.
     */
    public static Observable<LotteryResponse> sendSimpleLottery(final String roomId,
            final long anchorId, final int luckyNumber, final int lotteryRound) {
        return Observable.create((ObservableEmitter<SimpleLotteryResponse> subscriber) -> {
            SimpleLotteryRequest request = new SimpleLotteryRequest.Builder()
                    .setRoomId(roomId)
                    .setAnchorId(anchorId)
                    .setLuckyNumber(luckyNumber)
                    .setLotteryRound(lotteryRound)
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.lottery.simple");
            packetData.setData(request.toByteArray());
            packetData.setNeedCached(true);
            PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            SimpleLotteryResponse response = null;
            try {
                response = SimpleLotteryResponse.parseFrom(rspData.getData());
            } catch (Exception e) {
                subscriber.onError(e);
            }

            subscriber.onNext(response);
            subscriber.onComplete();
        }).map(pb -> LotteryResponse.fromSimpleResponse(pb)).subscribeOn(Schedulers.io());
    }

    /**
     * Requests detail for one room and anchor via zhibo.lottery.getdetail. Unlike
     * requestLotteryList, it also needs the roomId.
     */
    public static Observable<LotteryResponse> requestLotteryDetail(final String roomId,
            final long anchorId) {
        return Observable.create((ObservableEmitter<GetLotteryDetailResponse> subscriber) -> {
            GetLotteryDetailRequest request = new GetLotteryDetailRequest.Builder()
                    .setRoomId(roomId)
                    .setAnchorId(anchorId)
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.lottery.getdetail");
            packetData.setData(request.toByteArray());
            packetData.setNeedCached(true);
            PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            GetLotteryDetailResponse response = null;
            try {
                response = GetLotteryDetailResponse.parseFrom(rspData.getData());
            } catch (Exception e) {
                subscriber.onError(e);
            }
            subscriber.onNext(response);
            subscriber.onComplete();
        }).map(pb -> LotteryResponse.fromDetailResponse(pb)).subscribeOn(Schedulers.io());
    }

    /**
     * Takes only the anchor id, with no room, and maps the zhibo.lottery.getlist reply through
     * fromListResponse.
     */
    public static Observable<LotteryResponse> requestLotteryList(final long anchorId) {
        return Observable.create((ObservableEmitter<GetLotteryListResponse> subscriber) -> {
            GetLotteryListRequest request = new GetLotteryListRequest.Builder()
                    .setAnchorId(anchorId)
                    .build();
            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.lottery.getlist");
            packetData.setData(request.toByteArray());
            packetData.setNeedCached(true);
            PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            GetLotteryListResponse response = null;
            try {
                response = GetLotteryListResponse.parseFrom(rspData.getData());
            } catch (Exception e) {
                subscriber.onError(e);
            }
            subscriber.onNext(response);
            subscriber.onComplete();
        }).map(pb -> LotteryResponse.fromListResponse(pb)).subscribeOn(Schedulers.io());
    }

}
