/*
 * Static holder of the device's gift catalogue and client of the gift server commands. giftList is
 * filled from the gift table by loadGifts and preload, or from the server by refreshGiftList, and
 * every lookup walks it, reading the table first when it is empty. Gift resources are downloaded
 * as a zip into the cache dir and unpacked into files/gift/<id>, where getLocalResourcePath finds
 * them. Server calls go through the blocking send; the Observable methods wrap it in create on the
 * io scheduler, while buyGift and refreshGiftList block the caller. Buy answers, room entry and
 * the user's own gift messages update accumulativeCntItems and the stored diamonds.
 */
package com.evteria.live.gift.play;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.api.request2.RoomInfoRequest;
import com.evteria.live.dao.Gift;
import com.evteria.live.data.LiveShow;
import com.evteria.live.db.adapter.GiftDaoAdapter;
import com.evteria.live.expression.cache.ExpressionCacheManager;
import com.evteria.live.gift.data.RoomAttachmentInfo;
import com.evteria.live.gift.result.GiftResult;
import com.evteria.live.proto.Effect.GiftAccumulativeCntItem;
import com.evteria.live.proto.Effect.GetRoomEffectsRequest;
import com.evteria.live.proto.Effect.GetRoomEffectsResponse;
import com.evteria.live.proto.Effect.GiftObj;
import com.evteria.live.proto.Effect.Location;
import com.evteria.live.proto.Effect.Platform;
import com.evteria.live.proto.Effect.RoomEffects;
import com.evteria.live.proto.Gift.GetGiftListReq;
import com.evteria.live.proto.Gift.GetGiftListRsp;
import com.evteria.live.proto.Gift.GiftListItem;
import com.evteria.live.proto.Gift.BuyGiftReq;
import com.evteria.live.proto.Gift.BuyGiftRsp;
import com.evteria.live.proto.Gift.GetConsumeTaskListReq;
import com.evteria.live.proto.Gift.GetConsumeTaskListRsp;
import com.evteria.live.proto.Gift.GetConsumeTaskRewardReq;
import com.evteria.live.proto.Gift.GetConsumeTaskRewardRsp;
import com.evteria.live.proto.Live.GetRoomAttachmentReq;
import com.evteria.live.proto.Live.GetRoomAttachmentRsp;
import com.evteria.live.proto.Live.GetRoomWidgetReq;
import com.evteria.live.proto.Live.GetRoomWidgetRsp;
import com.evteria.live.proto.Live.RoomInfoRsp;
import com.evteria.live.proto.Live.WidgetClickReq;
import com.evteria.live.proto.Live.WidgetClickRsp;
import com.evteria.live.utils.DownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 礼物管理：本地礼物列表（数据库缓存）、礼物资源下载、买礼物（zhibo.gift.buy）、
 * 房间附件与挂件、消费任务，以及收到礼物消息后的本地处理。
 */
public class GiftManager {
    public static final String TAG = "GiftManager";

    /** 门票礼物的分类 */
    public static final int CATEGORY_TICKET = 13;

    /** 付费弹幕礼物的 id，也用作默认的礼物记录 id */
    private static final int BARRAGE_GIFT_ID = 1;
    /** 喇叭礼物的 id */
    private static final int HORN_GIFT_ID = 2;

    /**
     * Command names of the server calls; each is sent as the PacketData command with the request's
     * serialized bytes as data.
     */
    private static final String CMD_BUY_GIFT = "zhibo.gift.buy";
    private static final String CMD_GIFT_LIST = "zhibo.mall.getgiftlist";
    private static final String CMD_ROOM_ATTACHMENT = "zhibo.live.getroomattachment";
    private static final String CMD_ROOM_WIDGET = "zhibo.live.getroomwidget";
    private static final String CMD_WIDGET_CLICK = "zhibo.live.widgetclick";
    private static final String CMD_ROOM_EFFECTS = "zhibo.gift.getroomeffects";
    private static final String CMD_CONSUME_TASK_LIST = "zhibo.gift.getconsumetasklist";
    private static final String CMD_CONSUME_TASK_REWARD = "zhibo.gift.getconsumetaskreward";

    /**
     * Milliseconds every synchronous send waits for an answer; no answer in that time gives null,
     * which every caller checks.
     */
    private static final int TIMEOUT = 10000;

    /**
     * All gifts known on this device; loaded from the gift table, replaced by a refresh. Readers
     * iterate it from other threads, hence the copy-on-write list.
     */
    public static List<Gift> giftList = new CopyOnWriteArrayList<>();

    /**
     * Set while a preload is running; ClearFlagRunnable clears it again, so a second preload
     * right after the first is skipped.
     */
    public static volatile boolean flag = false;

    /** Accumulated counts of level gifts, by gift id. */
    private static final Map<Integer, GiftAccumulativeCntItem> accumulativeCntItems = new ConcurrentHashMap<>();

    /** Gift ids whose resources are being downloaded, so a gift is fetched once at a time. */
    private static final Map<Integer, Boolean> downloading = new ConcurrentHashMap<>();

    /** The expression manager of the current room; gifts with expression animations go there. */
    private static ExpressionCacheManager expressionManager;

    /** The gift currently chosen for paid barrage. */
    private static int currentGiftId = BARRAGE_GIFT_ID;

    /**
     * Only static members; no instances are made.
     */
    private GiftManager() {
    }

    /**
     * ==========================================================================
     *                     local gift list
     * ==========================================================================
     */

    /**
     * Reads the gift table once per run; a second call while the flag is still set does nothing.
     * After loading, the resources of every gift are checked again in the background.
     */
    public static void preload() {
        if (flag) {
            return;
        }
        // The table is read on the calling thread right away; only the resource check of every
        // gift waits.
        flag = true;
        loadGifts();
        // After 3 s GiftDbConsumer receives the timer tick on an io thread; a failure there is
        // only logged.
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new GiftDbConsumer(), throwable -> Logger.logErrorTagged(TAG, "check gifts error " + throwable));
        // Allows the next preload once this one had time to run.
        Observable.timer(10, TimeUnit.SECONDS)
                .subscribe(tick -> new ClearFlagRunnable().run(), throwable -> flag = false);
    }

    /**
     * Loads the gift table into giftList; the list keeps what it had when the table is empty.
     */
    public static synchronized List<Gift> loadGifts() {
        // The read sits inside the class lock shared with refreshGiftList, so it can't read the
        // table while that method is rewriting it.
        List<Gift> gifts = GiftDaoAdapter.getInstance().loadGifts();
        if (gifts != null && !gifts.isEmpty()) {
            // Readers already iterating keep the snapshot they started with, because the list is
            // copy-on-write.
            giftList.clear();
            giftList.addAll(gifts);
        }
        Logger.logVerboseTagged(TAG, "loadGifts size:" + giftList.size());
        return giftList;
    }

    /**
     * Asks the server for the gift catalogue (zhibo.mall.getgiftlist) and stores it in the gift
     * table and the local list; without an answer the local list stays as it is. Blocks: call it
     * off the main thread.
     */
    public static void refreshGiftList() {
        // Runs on the caller's thread and may block up to TIMEOUT ms while waiting for the answer.
        PacketData rspData = send(CMD_GIFT_LIST, new GetGiftListReq.Builder()
                .setUuid(MyUserInfoManager.getInstance().getUid()).build().toByteArray());
        GetGiftListRsp rsp;
        try {
            // No answer leaves rsp null and falls through to the warning below; only a parse
            // failure returns here.
            rsp = rspData == null ? null : GetGiftListRsp.parseFrom(rspData.getData());
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "refreshGiftList parse error " + e);
            return;
        }
        // A non-zero retCode or an empty gift list leaves both the table and the list as they are.
        if (rsp == null || rsp.getRetCode() != 0 || rsp.getGiftListList().isEmpty()) {
            Logger.logWarnTagged(TAG, "refreshGiftList no gifts " + (rsp == null ? "(no answer)" : rsp.getRetCode()));
            return;
        }
        List<Gift> gifts = new ArrayList<>();
        for (GiftListItem item : rsp.getGiftListList()) {
            Gift gift = new Gift();
            // The record id mirrors the gift id, so getGiftByRecordId(5) and findGiftById(5) find
            // the same gift for server-loaded gifts.
            gift.setRecordId((long) item.getGiftId());
            gift.setGiftId(item.getGiftId());
            gift.setSortId(item.getSortId());
            gift.setName(item.getName());
            gift.setPrice(item.getPrice());
            // The answer carries one price, so original price and empiric value both take it; buy
            // type and VIP level are reset to 0 and every gift is shown in the gift area.
            gift.setOriginalPrice(item.getPrice());
            gift.setEmpiricValue(item.getPrice());
            gift.setCategory(item.getCategory());
            gift.setPicture(item.getPicture());
            gift.setCanContinuous(item.getCanContinuous());
            gift.setCanSale(item.getCanSale());
            gift.setBuyType(0);
            gift.setVipLevel(0);
            gift.setDisplayInGiftArea(true);
            gifts.add(gift);
        }
        // Table and list are replaced under the class lock that loadGifts holds, so a concurrent
        // load never sees a half-written table.
        synchronized (GiftManager.class) {
            GiftDaoAdapter.getInstance().clearAll();
            GiftDaoAdapter.getInstance().saveAll(gifts);
            giftList.clear();
            giftList.addAll(gifts);
        }
        Logger.logVerboseTagged(TAG, "refreshGiftList size:" + giftList.size());
    }

    /**
     * Same as refreshGiftList, run off the calling thread.
     */
    public static void syncGiftList() {
        // fromCallable runs the blocking refresh on an io thread; the emitted size only feeds the
        // log line.
        Observable.fromCallable(() -> {
            refreshGiftList();
            return giftList.size();
        }).subscribeOn(Schedulers.io())
                .subscribe(size -> Logger.logVerboseTagged(TAG, "syncGiftList size:" + size),
                        throwable -> Logger.logErrorTagged(TAG, "syncGiftList error " + throwable));
    }

    /**
     * Checks one gift again: its resources are downloaded when missing.
     */
    public static void refreshGift(int giftId) {
        Gift gift = findGiftById(giftId);
        if (gift != null) {
            checkGift(gift);
        }
    }

    public static List<Gift> getGiftList() {
        // An empty list triggers a table read on the caller's thread; getGiftListCache below never
        // reads and may return an empty list.
        if (giftList.isEmpty()) {
            loadGifts();
        }
        return giftList;
    }

    public static List<Gift> getGiftListCache() {
        return giftList;
    }

    /**
     * Adds or replaces a gift of the same id in the local list.
     */
    public static void addGift(Gift gift) {
        if (gift == null) {
            return;
        }
        // Removing during the for-each is allowed on a copy-on-write list, since its iterator
        // walks a snapshot; the break stops after the first gift with that id.
        for (Gift g : giftList) {
            if (g.getGiftId() == gift.getGiftId()) {
                giftList.remove(g);
                break;
            }
        }
        // The new gift always goes to the end, so a replaced gift loses its former position in
        // list order.
        giftList.add(gift);
    }

    public static Gift findGiftById(int giftId) {
        // Linear search, first match by id wins; getGiftList may read the table first when the
        // list is empty.
        for (Gift gift : getGiftList()) {
            if (gift.getGiftId() == giftId) {
                return gift;
            }
        }
        return null;
    }

    public static Gift findGiftById(long giftId) {
        // The long id is cast to int, so an id beyond int range wraps before the search.
        return findGiftById((int) giftId);
    }

    /**
     * Same lookup as findGiftById, as are getGift and findGift below.
     */
    public static Gift getGiftById(int giftId) {
        return findGiftById(giftId);
    }

    public static Gift getGift(int giftId) {
        return findGiftById(giftId);
    }

    public static Gift findGift(int giftId) {
        return findGiftById(giftId);
    }

    public static Gift getGiftByRecordId(long recordId) {
        for (Gift gift : getGiftList()) {
            // Gifts without a record id are skipped before the Long is unboxed for the comparison.
            if (gift.getRecordId() != null && gift.getRecordId() == recordId) {
                return gift;
            }
        }
        return null;
    }

    /**
     * The default record id is the barrage gift id, 1.
     */
    public static long getDefaultRecordId() {
        return BARRAGE_GIFT_ID;
    }

    public static long getBarrageGiftId() {
        return BARRAGE_GIFT_ID;
    }

    public static int getHornGiftId() {
        return HORN_GIFT_ID;
    }

    public static int getCurrentGiftId() {
        return currentGiftId;
    }

    /**
     * (gift id, price) of every gift of the category, in list order.
     */
    public static List<Pair<Integer, Integer>> getGiftPairsByType(int category) {
        List<Pair<Integer, Integer>> pairs = new ArrayList<>();
        for (Gift gift : getGiftList()) {
            // Gifts with no category are skipped and a null price counts as 0. Example: two gifts
            // of category 13 priced 10 and null give (id1, 10), (id2, 0).
            if (gift.getCategory() != null && gift.getCategory() == category) {
                pairs.add(new Pair<>(gift.getGiftId(), gift.getPrice() == null ? 0 : gift.getPrice()));
            }
        }
        return pairs;
    }

    /**
     * Same list as getGiftPairsByType.
     */
    public static List<Pair<Integer, Integer>> getPriceList(int category) {
        return getGiftPairsByType(category);
    }

    /**
     * The icon of the sender's VIP level shown before the sender's name with a gift, or empty for
     * no gift or a sender without VIP level.
     */
    public static String getVipIconUrl(Gift gift, int vipLevel) {
        // A level of 0 or below means no VIP, so no icon is shown.
        if (gift == null || vipLevel <= 0) {
            return "";
        }
        String prefix = AccountInfo.getInstance().getVipIconUrlPrefix();
        // The URL is the prefix followed by the level number, e.g. level 3 appends "3"; a missing
        // prefix gives an empty string.
        return TextUtils.isEmpty(prefix) ? "" : prefix + vipLevel;
    }

    /**
     * A level gift has level items; its level grows with the count sent.
     */
    public static boolean isLevelGift(Gift gift) {
        // A null gift or null or empty level items means not a level gift, so findGiftById's null
        // also yields false here.
        return gift != null && gift.getLevelItems() != null && !gift.getLevelItems().isEmpty();
    }

    /**
     * null until a buy, a room entry or the user's own gift message stored a count for this id.
     */
    public static GiftAccumulativeCntItem getAccumulativeCntItem(int giftId) {
        return accumulativeCntItems.get(giftId);
    }

    /**
     * Stores the accumulated count of a level gift; the level is the number of level items whose
     * needed count is reached, at least 1.
     */
    private static void updateAccumulativeCnt(int giftId, int count) {
        Gift gift = findGiftById(giftId);
        // Counts for gifts missing from the list, or without level items, are not stored.
        if (!isLevelGift(gift)) {
            return;
        }
        int level = 0;
        // Each level item whose needed count is reached adds one level. Example: needed counts 1,
        // 10 and 50 with count 12 give level 2; count 0 gives level 0, stored as 1.
        for (Gift.GiftLevelItem item : gift.getLevelItems()) {
            if (count >= item.getNeededCnt()) {
                level++;
            }
        }
        accumulativeCntItems.put(giftId, new GiftAccumulativeCntItem.Builder()
                .setGiftId(giftId)
                .setAccumulativeCnt(count)
                .setLevel(Math.max(1, level))
                .build());
    }

    /**
     * ==========================================================================
     *                     gift resources
     * ==========================================================================
     */

    private static File getGiftDir(Gift gift) {
        // One folder per gift id under the app's files dir, separate from the downloaded zip in
        // the cache dir.
        return new File(ServiceLocator.getApplication().getFilesDir(), "gift/" + gift.getGiftId());
    }

    /**
     * The unpacked resource folder of the gift, or null while it is not on the device.
     */
    public static String getLocalResourcePath(Gift gift) {
        if (gift == null) {
            return null;
        }
        File dir = getGiftDir(gift);
        // list() gives null for a missing path or a non-directory, and an empty folder also counts
        // as not on the device, so checkGift downloads again.
        String[] files = dir.list();
        if (dir.isDirectory() && files != null && files.length > 0) {
            return dir.getAbsolutePath();
        }
        return null;
    }

    public static String getResourcePath(Gift gift) {
        return getLocalResourcePath(gift);
    }

    /**
     * Downloads the gift's resources when it has some and they are not on the device yet.
     */
    public static void checkGift(Gift gift) {
        if (gift == null || TextUtils.isEmpty(gift.getResourceUrl())) {
            return;
        }
        // Only the folder having some entry is checked, not which files it holds.
        if (TextUtils.isEmpty(getLocalResourcePath(gift))) {
            downloadGiftRes(gift);
        }
    }

    /**
     * Downloads the resource zip of the gift on the io thread; DownloadObserver unpacks it.
     */
    public static void downloadGiftRes(Gift gift) {
        // Checked here as well because downloadGiftRes is public and can be called without
        // checkGift.
        if (gift == null || TextUtils.isEmpty(gift.getResourceUrl())) {
            return;
        }
        // put returns the previous value; non-null means a download of this id is already running,
        // so this call returns without starting another.
        if (downloading.put(gift.getGiftId(), true) != null) {
            return;
        }
        Observable.<Gift>create(emitter -> {
            // The zip name depends only on the gift id; handleDownloadedGift rebuilds the same
            // path to find it.
            File zip = new File(ServiceLocator.getApplication().getCacheDir(), "gift_" + gift.getGiftId() + ".zip");
            boolean ok = DownloadUtils.download(gift.getResourceUrl(), zip, null);
            // The mark is removed whether the download worked or not, so a failed download can be
            // tried again by the next checkGift.
            downloading.remove(gift.getGiftId());
            if (ok) {
                emitter.onNext(gift);
                emitter.onComplete();
            } else {
                // A failure reaches DownloadObserver's error path, so nothing is unpacked.
                emitter.onError(new Exception("download gift " + gift.getGiftId() + " failed"));
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new DownloadObserver());
    }

    /**
     * Unpacks a downloaded resource zip into the gift's folder and removes the zip.
     */
    public static void handleDownloadedGift(Gift gift) {
        File zip = new File(ServiceLocator.getApplication().getCacheDir(), "gift_" + gift.getGiftId() + ".zip");
        File dir = getGiftDir(gift);
        // The target folder has to exist before unpacking into it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The unzip result is only logged and the zip is deleted either way; a failed unpack that
        // leaves the folder empty makes the next checkGift download again.
        boolean ok = ServiceLocator.getTimeUtils().unzip(zip.getAbsolutePath(), dir.getAbsolutePath());
        Logger.logVerboseTagged(TAG, "gift " + gift.getGiftId() + " unzip " + ok);
        zip.delete();
    }

    /**
     * Gifts with expression animations are prepared by this manager; null unbinds it.
     */
    public static void bindExpressionManager(ExpressionCacheManager manager) {
        expressionManager = manager;
    }

    /**
     * ==========================================================================
     *                     buying and sending
     * ==========================================================================
     */

    /**
     * Buys a gift for the receiver on zhibo.gift.buy and waits for the answer (call it off the
     * main thread). Returns null when no answer came; the caller reads retCode (11010: not enough
     * diamonds).
     */
    public static BuyGiftRsp buyGift(Gift gift, long receiverId, String roomId, int count, long timestamp,
                                     long continueId, String msgBody, int roomType, boolean useGiftCard,
                                     boolean isBackpack) {
        // A gift id of 0 falls back to the record id, e.g. a gift filled in with only its record
        // id.
        int giftId = gift.getGiftId();
        if (giftId == 0 && gift.getRecordId() != null) {
            giftId = gift.getRecordId().intValue();
        }
        // count and giftCount carry the same value, raised to at least 1, so 0 or a negative count
        // buys one gift; a null room id is sent as an empty string.
        BuyGiftReq.Builder builder = new BuyGiftReq.Builder()
                .setUserId(MyUserInfoManager.getInstance().getUid())
                .setReceiverId(receiverId)
                .setRoomId(roomId == null ? "" : roomId)
                .setGiftId(giftId)
                .setTimestamp(timestamp)
                .setCount(Math.max(1, count))
                .setGiftCount(Math.max(1, count))
                .setContinueId(continueId)
                .setRoomType(roomType)
                .setUseGiftCard(useGiftCard);
        // msgBody is set only when non-empty; otherwise the field stays unset in the request.
        if (!TextUtils.isEmpty(msgBody)) {
            builder.setMsgBody(msgBody);
        }
        PacketData data = new PacketData();
        data.setCommand(CMD_BUY_GIFT);
        data.setData(builder.build().toByteArray());
        Logger.logVerboseTagged(TAG, "buyGift giftId:" + giftId + " receiver:" + receiverId + " room:" + roomId);
        PacketData rspData = PacketSender.getInstance().sendSync(data, TIMEOUT);
        // No answer returns null without touching the stored diamonds or counts.
        if (rspData == null) {
            return null;
        }
        try {
            BuyGiftRsp rsp = BuyGiftRsp.parseFrom(rspData.getData());
            Logger.logVerboseTagged(TAG, "buyGift rsp:" + rsp);
            // Only a successful buy updates the stored diamonds and virtual diamonds, each 0 when
            // the answer leaves it out.
            if (rsp.getRetCode() == 0) {
                MyUserInfoManager.getInstance().setDiamondAndVirtualDiamond(
                        rsp.getUsableGemCnt() == null ? 0 : rsp.getUsableGemCnt(),
                        rsp.getUsableVirtualGemCnt() == null ? 0 : rsp.getUsableVirtualGemCnt());
                if (rsp.getAccumulativeCnt() != null) {
                    // The server's accumulated count replaces the local one and sets the level
                    // from the gift's level items.
                    updateAccumulativeCnt(giftId, rsp.getAccumulativeCnt());
                }
            }
            return rsp;
        } catch (Exception e) {
            // A malformed answer is handled like no answer: the caller gets null.
            Logger.logErrorTagged(TAG, "buyGift parse error " + e);
            return null;
        }
    }

    /**
     * Builds the local barrage of a gift the user just sent, so it shows at once in the room
     * before the server's push arrives.
     */
    public static BarrageMsg createGiftBarrage(int giftId, String giftName, int category, String localizedName,
                                               int comboCount, int receiverTotalTickets, long ticketUpdateTime,
                                               long continueId, String roomId, String anchorId, String redPacketId,
                                               String body, long boxId, boolean anonymous, int giftCount,
                                               String senderName, int popularity, long popularityTimestamp,
                                               int price) {
        BarrageMsg msg = new BarrageMsg();
        // Gifts of category CATEGORY_TICKET get message type 500, all others 302.
        msg.setMsgType(category == CATEGORY_TICKET ? 500 : 302);
        msg.setRoomId(roomId);
        // The anchor id is parsed only when it consists of digits, so an empty or non-numeric id
        // leaves it unset instead of throwing NumberFormatException.
        if (!TextUtils.isEmpty(anchorId) && TextUtils.isDigitsOnly(anchorId)) {
            msg.setAnchorId(Long.parseLong(anchorId));
        }
        msg.setSender(MyUserInfoManager.getInstance().getUid());
        // Anonymous gifts carry an empty sender name; otherwise the given name, falling back to
        // the user's nickname.
        msg.setSenderName(anonymous ? "" : (TextUtils.isEmpty(senderName) ? MyUserInfoManager.getInstance().getNickname() : senderName));
        // Level 0 when no user object is loaded.
        msg.setSenderLevel(MyUserInfoManager.getInstance().getUser() == null ? 0 : MyUserInfoManager.getInstance().getUser().getLevel());
        msg.setSentTime(System.currentTimeMillis());
        msg.setTimestamp(ticketUpdateTime);
        // The body falls back to the localized gift name, then to the plain gift name.
        msg.setBody(TextUtils.isEmpty(body) ? (TextUtils.isEmpty(localizedName) ? giftName : localizedName) : body);

        BarrageMsg.GiftMsgExt ext = new BarrageMsg.GiftMsgExt();
        ext.giftId = giftId;
        ext.giftName = TextUtils.isEmpty(localizedName) ? giftName : localizedName;
        ext.giftCount = giftCount;
        ext.comboCount = comboCount;
        // sendTimes is set to the same value as comboCount.
        ext.sendTimes = comboCount;
        ext.continueId = continueId;
        ext.ticket = receiverTotalTickets;
        // The box id is narrowed from long to int.
        ext.boxId = (int) boxId;
        // Copies the name set above, so an anonymous gift's extension is also empty.
        ext.senderName = msg.getSenderName();
        msg.setMsgExt(ext);
        Logger.logVerboseTagged(TAG, "createGiftBarrage giftId:" + giftId + " combo:" + comboCount
                + " price:" + price + " redPacket:" + redPacketId + " popularity:" + popularity + "@" + popularityTimestamp);
        return msg;
    }

    public static BarrageMsg buildBarrageMsg(int giftId, String giftName, int category, String localizedName,
                                             int comboCount, int receiverTotalTickets, long ticketUpdateTime,
                                             long continueId, String roomId, String anchorId, String redPacketId,
                                             String body, long boxId, boolean anonymous, int giftCount,
                                             String senderName, int popularity, long popularityTimestamp,
                                             int price) {
        // Passes every argument through unchanged.
        return createGiftBarrage(giftId, giftName, category, localizedName, comboCount, receiverTotalTickets,
                ticketUpdateTime, continueId, roomId, anchorId, redPacketId, body, boxId, anonymous, giftCount,
                senderName, popularity, popularityTimestamp, price);
    }

    /**
     * Reads what the room offers when it is entered (zhibo.gift.getroomeffects): its gifts, the
     * anchor's tickets, the room effects and the viewer's gift cards. Gifts of the answer unknown
     * on the device are left out and the local list is synced; the viewer's diamonds and the counts
     * of level gifts are taken over. The request is sent on the io thread.
     */
    public static Observable<GiftResult> getGiftInfoForEnterRoom(String roomId, long uid, long anchorId,
                                                                LocationData location) {
        return Observable.<GiftResult>create(emitter -> {
            // A null room id is sent as an empty string, and the platform is ANDROID.
            GetRoomEffectsRequest.Builder builder = new GetRoomEffectsRequest.Builder()
                    .setRoomId(roomId == null ? "" : roomId)
                    .setUserId(uid)
                    .setAnchorId(anchorId)
                    .setPlatform(Platform.ANDROID);
            // The location is sent only when known, and then only its country and province.
            if (location != null) {
                builder.setLocation(new Location.Builder()
                        .setCountry(location.getCountry())
                        .setProvince(location.getProvince())
                        .build());
            }
            PacketData rspData = send(CMD_ROOM_EFFECTS, builder.build().toByteArray());
            // Missing answer and missing or non-zero retCode both end the stream with an error; a
            // parse exception thrown inside create also reaches onError.
            if (rspData == null) {
                emitter.onError(new Exception(CMD_ROOM_EFFECTS + " no response"));
                return;
            }
            GetRoomEffectsResponse rsp = GetRoomEffectsResponse.parseFrom(rspData.getData());
            if (rsp.getRetCode() == null || rsp.getRetCode() != 0) {
                emitter.onError(new Exception(CMD_ROOM_EFFECTS + " retCode " + rsp.getRetCode()));
                return;
            }
            emitter.onNext(toGiftResult(roomId, anchorId, rsp));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The room's gift info, as getGiftInfoForEnterRoom.
     */
    public static Observable<GiftResult> loadGiftInfo(String roomId, long uid, long anchorId, LocationData location) {
        return getGiftInfoForEnterRoom(roomId, uid, anchorId, location);
    }

    /**
     * The room's gift info, as getGiftInfoForEnterRoom.
     */
    public static Observable<GiftResult> requestRoomGifts(String roomId, long uid, long anchorId, LocationData location) {
        return getGiftInfoForEnterRoom(roomId, uid, anchorId, location);
    }

    /**
     * Turns the answer into a GiftResult and, along the way, fills accumulativeCntItems, updates
     * the diamonds and may start a sync of the gift list.
     */
    private static GiftResult toGiftResult(String roomId, long anchorId, GetRoomEffectsResponse rsp) {
        GiftResult.GiftList gifts = new GiftResult.GiftList();
        boolean unknown = false;
        // Keeps the server's order; gifts without an id or missing from the local list are left
        // out of the result.
        for (GiftObj obj : rsp.getGiftListList()) {
            Gift gift = obj.gift_id == null ? null : findGiftById(obj.gift_id.intValue());
            if (gift != null) {
                gifts.add(gift);
            } else {
                unknown = true;
            }
        }
        // One background sync covers all unknown gifts; this result is still returned without
        // them.
        if (unknown) {
            Logger.logWarnTagged(TAG, "room " + roomId + " offers gifts unknown here");
            syncGiftList();
        }
        // Server counts overwrite the local entries of the same gift id; entries without an id are
        // skipped.
        for (GiftAccumulativeCntItem item : rsp.getAccumulativeCntItemsList()) {
            if (item.gift_id != null) {
                accumulativeCntItems.put(item.gift_id, item);
            }
        }
        // Only the real diamond count comes from the answer; the virtual count keeps its current
        // value.
        if (rsp.getUsableGemCnt() != null) {
            MyUserInfoManager.getInstance().setDiamondAndVirtualDiamond(rsp.getUsableGemCnt(),
                    MyUserInfoManager.getInstance().getVirtualDiamondNum());
        }
        // The room effects carry the room id and the anchor id along with the three effect lists
        // from the answer.
        RoomEffects effects = new RoomEffects.Builder()
                .setRoomId(roomId)
                .setZuid(anchorId)
                .addAllBgEffects(new ArrayList<>(rsp.getBgEffectsList()))
                .addAllLightEffects(new ArrayList<>(rsp.getLightEffectsList()))
                .addAllGlobalEffects(new ArrayList<>(rsp.getGlobalEffectsList()))
                .build();
        List<Integer> usableCardIds = new ArrayList<>();
        // Only the ids of the usable cards are kept, skipping cards without an id.
        for (GiftObj obj : rsp.getUseableGiftCardListList()) {
            if (obj.gift_id != null) {
                usableCardIds.add(obj.gift_id);
            }
        }
        // A missing bullet gift id or gem count becomes 0.
        GiftResult.GiftExtraInfo extra = new GiftResult.GiftExtraInfo(rsp.getGiftCardListList(), usableCardIds,
                rsp.getBulletGiftId() == null ? 0 : rsp.getBulletGiftId(),
                rsp.getUsableGemCnt() == null ? 0 : rsp.getUsableGemCnt(),
                rsp.getAccumulativeCntItemsList());
        // A missing ticket count is 0, and the global gift push is masked only when the answer
        // says true.
        return new GiftResult(roomId, gifts,
                rsp.getRoomOpenedTicketCnt() == null ? 0 : rsp.getRoomOpenedTicketCnt(),
                effects, extra, rsp.getMaskGlobalGiftPush() != null && rsp.getMaskGlobalGiftPush());
    }

    /**
     * Reads the room's attachment (widgets, counters, speedy gift) for the anchor; the request
     * is sent on the io thread.
     */
    public static Observable<RoomAttachmentInfo> sendGift(String roomId, long anchorId, boolean getWidget,
                                                          int roomType, boolean initialized) {
        return Observable.<RoomAttachmentInfo>create(emitter -> {
            // Animation, shop type, icon config, extra controls and turntable are always asked
            // for; only widgets depend on getWidget.
            GetRoomAttachmentReq req = new GetRoomAttachmentReq.Builder()
                    .setZuid(anchorId)
                    .setLiveid(roomId == null ? "" : roomId)
                    .setIsGetWidget(getWidget)
                    .setIsGetAnimation(true)
                    .setIsGetShopType(true)
                    .setIsGetIconConfig(true)
                    .setIsGetRoomExtraCtrl(true)
                    .setIsGetTurntable(true)
                    .setRoomType(roomType)
                    .build();
            PacketData rspData = send(CMD_ROOM_ATTACHMENT, req.toByteArray());
            if (rspData == null) {
                emitter.onError(new Exception(CMD_ROOM_ATTACHMENT + " no response"));
                return;
            }
            // The initialized flag is passed to RoomAttachmentInfo unchanged; a parse exception
            // reaches onError.
            GetRoomAttachmentRsp rsp = GetRoomAttachmentRsp.parseFrom(rspData.getData());
            emitter.onNext(RoomAttachmentInfo.fromAttachmentRsp(rsp, initialized));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The attachment again, without widgets (the periodic pull of counters).
     */
    public static Observable<RoomAttachmentInfo> resendGift(String roomId, long anchorId, int roomType) {
        // Widgets off and initialized set to true.
        return sendGift(roomId, anchorId, false, roomType, true);
    }

    /**
     * Reads the room's widgets for the anchor.
     */
    public static Observable<RoomAttachmentInfo> getRoomWidgets(String roomId, long anchorId, boolean initialized,
                                                                int roomType, boolean unused) {
        return Observable.<RoomAttachmentInfo>create(emitter -> {
            GetRoomWidgetReq req = new GetRoomWidgetReq.Builder()
                    .setZuid(anchorId)
                    .setLiveid(roomId == null ? "" : roomId)
                    .setRoomType(roomType)
                    .build();
            PacketData rspData = send(CMD_ROOM_WIDGET, req.toByteArray());
            if (rspData == null) {
                emitter.onError(new Exception(CMD_ROOM_WIDGET + " no response"));
                return;
            }
            // A parse exception thrown here reaches the subscriber's onError.
            GetRoomWidgetRsp rsp = GetRoomWidgetRsp.parseFrom(rspData.getData());
            emitter.onNext(RoomAttachmentInfo.fromWidgetRsp(rsp, initialized));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Reports a click on a room widget.
     */
    public static Observable<WidgetClickRsp> sendWidgetClick(int widgetId, long anchorId, String roomId) {
        return Observable.<WidgetClickRsp>create(emitter -> {
            WidgetClickReq req = new WidgetClickReq.Builder()
                    .setWidgetID(widgetId)
                    .setZuid(anchorId)
                    .setLiveid(roomId == null ? "" : roomId)
                    .build();
            // The widget id and anchor are sent with the room id, an empty string when null.
            PacketData rspData = send(CMD_WIDGET_CLICK, req.toByteArray());
            if (rspData == null) {
                emitter.onError(new Exception(CMD_WIDGET_CLICK + " no response"));
                return;
            }
            emitter.onNext(WidgetClickRsp.parseFrom(rspData.getData()));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    public static Observable<GetConsumeTaskListRsp> getConsumeTaskList(long uuid) {
        // Errors only when no answer arrives; the answer's retCode is left to the subscriber.
        return Observable.<GetConsumeTaskListRsp>create(emitter -> {
            GetConsumeTaskListReq req = new GetConsumeTaskListReq.Builder().setUuid(uuid).build();
            PacketData rspData = send(CMD_CONSUME_TASK_LIST, req.toByteArray());
            if (rspData == null) {
                emitter.onError(new Exception(CMD_CONSUME_TASK_LIST + " no response"));
                return;
            }
            emitter.onNext(GetConsumeTaskListRsp.parseFrom(rspData.getData()));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    public static Observable<GetConsumeTaskRewardRsp> getConsumeTaskReward(long uuid, int taskId) {
        // Like the task list: errors only on no answer, and the retCode is left to the subscriber.
        return Observable.<GetConsumeTaskRewardRsp>create(emitter -> {
            GetConsumeTaskRewardReq req = new GetConsumeTaskRewardReq.Builder().setUuid(uuid).setTaskId(taskId).build();
            PacketData rspData = send(CMD_CONSUME_TASK_REWARD, req.toByteArray());
            if (rspData == null) {
                emitter.onError(new Exception(CMD_CONSUME_TASK_REWARD + " no response"));
                return;
            }
            emitter.onNext(GetConsumeTaskRewardRsp.parseFrom(rspData.getData()));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Shared blocking send that returns null when no answer arrives within TIMEOUT ms.
     */
    private static PacketData send(String command, byte[] body) {
        PacketData data = new PacketData();
        data.setCommand(command);
        data.setData(body);
        return PacketSender.getInstance().sendSync(data, TIMEOUT);
    }

    /**
     * ==========================================================================
     *                     received gift messages
     * ==========================================================================
     */

    /**
     * A gift message of the room: an unknown gift makes the local list reload; a level gift
     * updates its accumulated count; a gift with an expression animation is prepared.
     */
    public static void processGiftMessage(BarrageMsg msg, BarrageMsg.GiftMsgExt giftMsg, String roomId) {
        if (giftMsg == null) {
            return;
        }
        Gift gift = findGiftById(giftMsg.giftId);
        // An unknown gift starts a background sync of the list and the message is not processed
        // further.
        if (gift == null) {
            Logger.logWarnTagged(TAG, "processGiftMessage unknown gift " + giftMsg.giftId + " in room " + roomId);
            syncGiftList();
            return;
        }
        // Missing resources of a known gift are downloaded as its message arrives.
        checkGift(gift);
        // Only the user's own sends add to the local count; a level gift sent by others changes
        // nothing here.
        if (isLevelGift(gift) && msg != null && msg.getSender() == MyUserInfoManager.getInstance().getUid()) {
            GiftAccumulativeCntItem item = accumulativeCntItems.get(giftMsg.giftId);
            // Adds the message's gift count, at least 1, to the stored count. Example: stored 8
            // and giftCount 3 give 11; no stored item and giftCount 0 give 1.
            int count = (item == null || item.accumulative_cnt == null ? 0 : item.accumulative_cnt) + Math.max(1, giftMsg.giftCount);
            updateAccumulativeCnt(giftMsg.giftId, count);
        }
    }

    /**
     * A guard joined the room; the guard gifts' resources are made ready for the entrance effect.
     */
    public static void processGuardMessage(BarrageMsg.GuardJoinMsgExt guardMsg) {
        Logger.logVerboseTagged(TAG, "processGuardMessage " + guardMsg);
        // Every gift with a VIP level above 0 is checked, whatever the guard message holds; the
        // message itself is only logged.
        for (Gift gift : getGiftList()) {
            if (gift.getVipLevel() != null && gift.getVipLevel() > 0) {
                checkGift(gift);
            }
        }
    }

    /**
     * A gift broadcast from another room: the room is looked up and the jump to it is offered
     * (in a room as a notice, in the background as a notification).
     */
    public static void showBarrageGift(long msgId, BarrageMsg msg, BarrageMsg.GiftMsgExt giftMsg) {
        if (msg == null || giftMsg == null) {
            return;
        }
        Logger.logVerboseTagged(TAG, "showBarrageGift msgId:" + msgId + " gift:" + giftMsg.giftId);
        // Taken when the broadcast arrived, before the room lookup, and handed to the observer.
        final long pushTime = System.currentTimeMillis();
        Observable.<LiveShow>create(emitter -> {
            // The room lookup runs on an io thread and the result goes to GlobalMsgLiveObserver on
            // the main thread; a missing answer or non-zero retCode ends in an error.
            RoomInfoRsp rsp = new RoomInfoRequest(msg.getAnchorId(), msg.getRoomId(), null).execute();
            if (rsp == null || rsp.getRetCode() != 0) {
                emitter.onError(new Exception("room of gift broadcast not found"));
                return;
            }
            LiveShow show = new LiveShow();
            show.setUid(msg.getAnchorId());
            show.setLiveId(msg.getRoomId());
            show.setUrl(rsp.getDownStreamUrl());
            // The show's nickname is the gift sender's name from the extension, not the anchor's.
            show.setNickname(giftMsg.senderName);
            emitter.onNext(show);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GlobalMsgLiveObserver(msg, TAG + msgId, pushTime));
    }
}
