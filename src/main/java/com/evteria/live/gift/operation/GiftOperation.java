package com.evteria.live.gift.operation;

import android.app.Activity;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.exception.GiftException;
import com.evteria.live.gift.model.entity.GiftInfo;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.gift.view.GiftMallView;
import com.evteria.live.proto.Gift.BuyGiftReq;
import com.evteria.live.proto.Gift.BuyGiftRsp;
import com.evteria.live.proto.Gift.GetRecommendCardC2sReq;
import com.evteria.live.proto.Gift.GetRecommendCardC2sRsp;
import com.evteria.live.proto.Gift.RecommendAnchorC2sReq;
import com.evteria.live.proto.Gift.RecommendAnchorC2sRsp;
import com.evteria.live.proto.Gift.VGiftCard;
import com.evteria.live.proto.GiftWireError.GiftProto;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.utils.OnGiftBuySuccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The gift mall's presenter: it builds the mall's gift lists (stored gifts, gift cards, operation
 * entries made from room widgets), buys gifts, keeps the user's assets and the discount period,
 * and reports back to the {@link GiftMallView}.
 */
public class GiftOperation {
    public static final String TAG = "GiftOperation";

    /** Gifts shown on one page of the portrait mall. */
    public static final int PAGE_SIZE = 8;

    /** The main gift tab; operation entries are merged only into it. */
    public static final int TAB_TYPE_GIFT = 1;

    private static final String COMMAND_BUY_GIFT = "zhibo.gift.buy";
    private static final String COMMAND_RECOMMEND_CARD = "zhibo.scoremall.getrecommendcardstatus";
    private static final String COMMAND_RECOMMEND_ANCHOR = "zhibo.scoremall.recommendanchor";

    /**
     * One cell of the mall: the gift, and the gift card or bag stock it is sent from, if any.
     */
    public static class GiftItem {
        /** Ids of the gifts that carry a tip page, noted once each while the cells are bound. */
        public static final Set<Integer> tipGiftIds = new HashSet<>();

        public GiftInfo gift;
        /** The gift card the gift is sent with; null when it is bought with diamonds. */
        public GiftCard ticket;
        /** Stock of the gift in the user's bag; null when there is none. */
        public GiftCard bagInfo;
        /** A label shown on the cell instead of the default one; null for the default. */
        public String extra;

        @Override
        public String toString() {
            return "GiftItem{gift=" + (gift == null ? "null" : gift.getGiftId())
                    + ", ticket=" + ticket + ", bag=" + bagInfo + "}";
        }
    }

    /**
     * A number of free sends of one gift, from a gift card or the bag.
     */
    public static class GiftCard {
        private long cardId;
        private int giftId;
        private int count;
        private long endTime;

        public long getCardId() {
            return cardId;
        }

        public int getGiftId() {
            return giftId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public long getEndTime() {
            return endTime;
        }

        void set(long cardId, int giftId, int count, long endTime) {
            this.cardId = cardId;
            this.giftId = giftId;
            this.count = count;
            this.endTime = endTime;
        }

        @Override
        public String toString() {
            return "GiftCard{id=" + cardId + ", gift=" + giftId + ", count=" + count + "}";
        }
    }

    /**
     * Keeps used gift card objects for reuse, so refreshing the card list does not allocate anew.
     */
    static class GiftCardPool {
        private final List<GiftCard> free = new ArrayList<>();

        GiftCard obtain(long cardId, int giftId, int count, long endTime) {
            GiftCard card = free.isEmpty() ? new GiftCard() : free.remove(free.size() - 1);
            card.set(cardId, giftId, count, endTime);
            return card;
        }

        void recycle(GiftCard card) {
            if (card != null) {
                card.set(0, 0, 0, 0);
                free.add(card);
            }
        }
    }

    /**
     * The user's gift cards, by card id, and the card that is in use for sending.
     */
    static class GiftCardManager {
        private final Map<Long, GiftCard> cards = new HashMap<>();
        /** Id of the card the next sends use; 0 when none is chosen. */
        private long ownerId;

        long getOwnerId() {
            return ownerId;
        }

        void setOwnerId(long ownerId) {
            this.ownerId = ownerId;
        }

        int getRemainCount(long cardId) {
            GiftCard card = cards.get(cardId);
            return card == null ? 0 : card.getCount();
        }

        GiftCard get(long cardId) {
            return cards.get(cardId);
        }

        void put(GiftCard card) {
            cards.put(card.getCardId(), card);
        }

        GiftCard findByGift(int giftId) {
            for (GiftCard card : cards.values()) {
                if (card.getGiftId() == giftId && card.getCount() > 0) {
                    return card;
                }
            }
            return null;
        }

        List<GiftCard> all() {
            return new ArrayList<>(cards.values());
        }

        void clear() {
            cards.clear();
            ownerId = 0;
        }

        /**
         * Drops the chosen card and the cards that are used up.
         */
        void reset() {
            ownerId = 0;
            List<Long> empty = new ArrayList<>();
            for (GiftCard card : cards.values()) {
                if (card.getCount() <= 0) {
                    empty.add(card.getCardId());
                }
            }
            for (Long id : empty) {
                cards.remove(id);
            }
        }
    }

    /**
     * The lists the mall shows, for the mall tab and the gift card tab, in both orientations.
     */
    public static class GiftLists {
        private List mallPages = new ArrayList();
        private List cardPages = new ArrayList();
        private List<GiftItem> landscapeMallGifts = new ArrayList<>();
        private List<GiftItem> landscapeCardGifts = new ArrayList<>();

        public void setMallGiftList(List pages) {
            mallPages = pages;
        }

        public void setCardGiftList(List pages) {
            cardPages = pages;
        }

        public void setLandscapeMallGiftList(List<GiftItem> gifts) {
            landscapeMallGifts = gifts;
        }

        public void setLandscapeCardGiftList(List<GiftItem> gifts) {
            landscapeCardGifts = gifts;
        }

        public List getMallGiftList() {
            return mallPages;
        }

        public List getCardGiftList() {
            return cardPages;
        }

        public List<GiftItem> getLandscapeMallGiftList() {
            return landscapeMallGifts;
        }

        public List<GiftItem> getLandscapeCardGiftList() {
            return landscapeCardGifts;
        }

        /**
         * Takes the gift out of every list that holds it (a used-up card, for example).
         */
        public void removeGift(GiftItem item) {
            removeFromPages(mallPages, item);
            removeFromPages(cardPages, item);
            landscapeMallGifts.remove(item);
            landscapeCardGifts.remove(item);
        }

        private static void removeFromPages(List pages, GiftItem item) {
            for (Object page : pages) {
                if (page instanceof List) {
                    ((List) page).remove(item);
                }
            }
        }
    }

    public interface TabCallback {
        void onTabLoaded(GiftProto.GetGiftTabRsp rsp);

        void onError(Throwable t);
    }

    public interface ListCallback {
        void onResult(boolean hasGifts);
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(Throwable e);
    }

    public interface VisibilityCallback {
        void onVisibilityChanged(boolean hasShow);
    }

    public interface SendResultCallback {
        /**
         * @param result 0 when the gift was bought, otherwise the error code
         * @param type   1 for a plain send
         * @param count  how many were sent
         */
        void onSendResult(int result, int type, int count);
    }

    final Activity activity;
    final RoomBaseDataModel liveInfo;
    GiftMallView giftView;
    final GiftCardManager cardManager = new GiftCardManager();
    final GiftCardPool cardPool = new GiftCardPool();
    final GiftLists giftAdapter = new GiftLists();

    /** Diamonds spent in this room since the mall was opened. */
    int spendTicket;
    long gcoinTimestamp;
    long assetTimestamp;
    int continueSendCount;
    boolean isLandscape;
    boolean pkMode;
    boolean operationGiftAdded;

    /** The flat mall list of the last load (stored gifts and operation entries). */
    List<GiftItem> giftItems;
    /** The last portrait pages handed to the view; dropped when the orientation changed. */
    List cachedGifts;
    /** Operation entries built from room widgets, placed at their own positions. */
    final List<GiftInfo> newGifts = new ArrayList<>();
    final List<GiftInfo> discountGifts = new ArrayList<>();
    final Set<Integer> discountGiftIds = new HashSet<>();

    /** Start of the current continuous-send streak, sent as its id. */
    private long continueId;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Disposable discountTimer;

    public GiftOperation(Activity activity, RoomBaseDataModel liveInfo) {
        this.activity = activity;
        this.liveInfo = liveInfo;
    }

    public void attachView(GiftMallView giftView) {
        this.giftView = giftView;
    }

    public void setLandscape(boolean landscape) {
        if (isLandscape != landscape) {
            isLandscape = landscape;
            cachedGifts = null;
        }
    }

    public void setPkMode(boolean pkMode) {
        this.pkMode = pkMode;
    }

    public boolean isPkMode() {
        return pkMode;
    }

    public RoomBaseDataModel getRoomDataModel() {
        return liveInfo;
    }

    public GiftLists getGiftLists() {
        return giftAdapter;
    }

    /**
     * Diamonds the user can spend: real ones and virtual ones.
     */
    public int getDiamondBalance() {
        return MyUserInfoManager.getInstance().getDiamondNum() + MyUserInfoManager.getInstance().getVirtualDiamondNum();
    }

    /**
     * Loads the mall's tabs for the anchor {@code zuid}.
     */
    public void loadGiftTabs(long zuid, TabCallback callback) {
        Observable.create(new GiftTabFetcher(this, zuid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftTabObserver(this, callback));
    }

    /**
     * Loads the user's recommend cards; the view gets them through its observer.
     */
    public void loadRecommendCard(io.reactivex.Observer<GetRecommendCardC2sRsp> observer) {
        Observable.fromCallable(() -> {
            GetRecommendCardC2sReq req = new GetRecommendCardC2sReq.Builder()
                    .setUuid(AccountManager2.getInstance().getUuidAsLong()).setOffset(0).setLimit(20).build();
            PacketData data = new PacketData();
            data.setCommand(COMMAND_RECOMMEND_CARD);
            data.setData(req.toByteArray());
            PacketData response = PacketSender.getInstance().sendSync(data);
            if (response == null) {
                throw new GiftException("recommend card no response");
            }
            return GetRecommendCardC2sRsp.parseFrom(response.getData());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Spends a recommend card on the room's anchor.
     */
    public void useRecommendCard(RoomBaseDataModel roomData, ActionCallback callback) {
        Observable.fromCallable(() -> {
            RecommendAnchorC2sReq req = new RecommendAnchorC2sReq.Builder()
                    .setUuid(AccountManager2.getInstance().getUuidAsLong())
                    .setAnchor(roomData.getUid())
                    .setRoomId(roomData.getRoomId() == null ? "" : roomData.getRoomId())
                    .build();
            PacketData data = new PacketData();
            data.setCommand(COMMAND_RECOMMEND_ANCHOR);
            data.setData(req.toByteArray());
            PacketData response = PacketSender.getInstance().sendSync(data);
            if (response == null) {
                throw new GiftException("recommend anchor no response");
            }
            RecommendAnchorC2sRsp rsp = RecommendAnchorC2sRsp.parseFrom(response.getData());
            if (rsp.retCode != null && rsp.retCode != 0) {
                throw new GiftException(rsp.retCode, "recommend anchor failed");
            }
            return rsp;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecommendAnchorObserver(this, callback));
    }

    /**
     * Tells whether coupons are to be shown: they are while the user holds gift cards.
     */
    public void checkCouponVisibility(VisibilityCallback callback) {
        boolean hasCards = false;
        for (GiftCard card : cardManager.all()) {
            if (card.getCount() > 0) {
                hasCards = true;
                break;
            }
        }
        callback.onVisibilityChanged(hasCards);
    }

    public void trackEvent(String key) {
        StatisticsManager.getInstance().recordEvent(key, 1);
    }

    /**
     * Sends the selected gift {@code count} times.
     */
    public void sendSelectedGift(int count) {
        sendSelectedGiftWithCoupon(count, 0, null);
    }

    /**
     * Sends the selected gift {@code count} times, paying part of it with the coupon
     * {@code couponId} (0 for none); the callback hears the result.
     */
    public void sendSelectedGiftWithCoupon(int count, long couponId, SendResultCallback callback) {
        GiftItem item = giftView == null ? null : giftView.getSelectedGiftItem();
        if (item == null || item.gift == null) {
            return;
        }
        buyGift(item, count, couponId, giftView.getSendTarget(), callback == null ? null
                : (card, giftCount, price) -> callback.onSendResult(0, 1, giftCount), callback);
    }

    /**
     * Buys {@code count} of the item's gift for {@code anchorId}; with a gift card on the item the
     * card pays. The result reaches the view through {@link BuyGiftObserver}.
     */
    public void buyGift(GiftItem item, int count, long couponId, long anchorId, OnGiftBuySuccess listener,
                        SendResultCallback failure) {
        if (continueId == 0) {
            continueId = System.currentTimeMillis();
        }
        final long streak = continueId;
        final Long[] ticketIds = {item.ticket == null ? 0L : item.ticket.getCardId()};
        final Boolean[] flags = {item.ticket != null};
        if (item.ticket != null) {
            cardManager.setOwnerId(item.ticket.getCardId());
        }
        final boolean backpack = item.bagInfo != null && item.bagInfo.getCount() > 0;
        Observable.fromCallable(() -> {
            BuyGiftRsp rsp = couponId == 0
                    ? GiftManager.buyGift(item.gift, anchorId, liveInfo.getRoomId(), count,
                    System.currentTimeMillis(), streak, null, liveInfo.getLiveType(), flags[0], backpack)
                    : buyGiftWithCoupon(item.gift, anchorId, count, streak, couponId);
            if (rsp == null) {
                throw new GiftException("buy gift no response");
            }
            if (rsp.getRetCode() != null && rsp.getRetCode() != 0) {
                throw new GiftException(rsp.getRetCode(), rsp.getRetMsg());
            }
            return rsp;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(rsp -> onCardsBought(item, count, rsp))
                .doOnError(e -> {
                    if (failure != null) {
                        failure.onSendResult(e instanceof GiftException ? ((GiftException) e).errCode : -1, 1, count);
                    }
                })
                .subscribe(new BuyGiftObserver(this, item, count, ticketIds, flags, anchorId, listener));
    }

    /**
     * Buys the gift on zhibo.gift.buy with part of the price paid by the coupon; waits for the
     * answer, so it runs off the main thread. Null when no answer came.
     */
    private BuyGiftRsp buyGiftWithCoupon(Gift gift, long anchorId, int count, long streak, long couponId)
            throws java.io.IOException {
        BuyGiftReq req = new BuyGiftReq.Builder()
                .setUserId(MyUserInfoManager.getInstance().getUid())
                .setReceiverId(anchorId)
                .setRoomId(liveInfo.getRoomId() == null ? "" : liveInfo.getRoomId())
                .setGiftId(gift.getGiftId())
                .setTimestamp(System.currentTimeMillis())
                .setCount(Math.max(1, count))
                .setGiftCount(Math.max(1, count))
                .setContinueId(streak)
                .setRoomType(liveInfo.getLiveType())
                .setUseGiftCard(false)
                .setCouponId(couponId)
                .build();
        PacketData data = new PacketData();
        data.setCommand(COMMAND_BUY_GIFT);
        data.setData(req.toByteArray());
        PacketData response = PacketSender.getInstance().sendSync(data);
        return response == null ? null : BuyGiftRsp.parseFrom(response.getData());
    }

    /**
     * Takes the sent gifts off the card or bag they came from and refreshes the user's cards.
     */
    private void onCardsBought(GiftItem item, int count, BuyGiftRsp rsp) {
        if (item.ticket != null) {
            item.ticket.setCount(item.ticket.getCount() - count);
        } else if (item.bagInfo != null && item.bagInfo.getCount() > 0) {
            item.bagInfo.setCount(Math.max(0, item.bagInfo.getCount() - count));
        }
        if (rsp.getGiftCardListList() != null && !rsp.getGiftCardListList().isEmpty()) {
            updateGiftCards(rsp.getGiftCardListList());
        }
    }

    /**
     * Brings the known gift cards to the counts the server sent; a card the list no longer names
     * is used up. Cards are keyed by their gift.
     */
    void updateGiftCards(List<VGiftCard> cards) {
        Set<Long> seen = new HashSet<>();
        for (VGiftCard card : cards) {
            int giftId = card.getGiftId() == null ? 0 : card.getGiftId();
            int cnt = card.getGiftCardCnt() == null ? 0 : card.getGiftCardCnt();
            long end = card.getEndTime() == null ? 0 : card.getEndTime();
            GiftCard known = cardManager.get(giftId);
            if (known == null) {
                cardManager.put(cardPool.obtain(giftId, giftId, cnt, end));
            } else {
                known.set(giftId, giftId, cnt, end);
            }
            seen.add((long) giftId);
        }
        for (GiftCard card : cardManager.all()) {
            if (!seen.contains(card.getCardId())) {
                card.setCount(0);
            }
        }
    }

    /**
     * Ends a continuous-send streak: the next send starts a new one.
     */
    public void resetSendState() {
        continueId = 0;
        continueSendCount = 0;
    }

    /**
     * Called when the continue-send countdown ran out: the streak is over and the mall shows the
     * assets the streak left.
     */
    public void finishContinueSend() {
        continueId = 0;
        if (giftView != null) {
            giftView.setIsContinueSendFlag(false);
        }
        updateAssets();
    }

    /**
     * Stores the user's new diamond counts when they are newer than the ones known.
     */
    void updateUserAssets(int gemCnt, int virtualGemCnt, Integer goldCoin, long timestamp) {
        if (timestamp < assetTimestamp) {
            return;
        }
        assetTimestamp = timestamp;
        MyUserInfoManager.getInstance().setDiamondAndVirtualDiamond(gemCnt, virtualGemCnt);
        if (goldCoin != null) {
            MyUserInfoManager.getInstance().setGoldCoinNum(goldCoin);
        }
    }

    void updateAssets() {
        if (giftView != null) {
            giftView.updateBalance(getDiamondBalance());
        }
    }

    /**
     * Opens the gift card tab of the mall.
     */
    void jumpToGiftCard() {
        if (giftView != null) {
            giftView.showGiftCardTab();
        }
    }

    /**
     * Pushes the follow state of the gift receiver into the view.
     */
    public void queryFollowState(RadioUser receiver, Observable<User> user) {
        disposables.add(user.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FocusUpdateConsumer(this, receiver), new ErrorLogConsumer(this)));
    }

    /**
     * Sets the discount period end and the discounted gifts; when the period is running the gifts
     * are reloaded and a timer ends it.
     */
    public void setDiscountGifts(long endTs, List<Integer> giftIds) {
        liveInfo.setDiscountGiftEndTs(endTs);
        discountGiftIds.clear();
        discountGifts.clear();
        if (giftIds != null) {
            discountGiftIds.addAll(giftIds);
        }
        disposables.add(Observable.fromCallable(() -> {
            for (Gift gift : GiftManager.getGiftList()) {
                if (discountGiftIds.contains(gift.getGiftId())) {
                    discountGifts.add(new GiftInfo(gift));
                }
            }
            return !discountGifts.isEmpty();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscountSyncConsumer(this), new SilentErrorConsumer(this)));
        if (discountTimer != null) {
            discountTimer.dispose();
            discountTimer = null;
        }
        long left = endTs - System.currentTimeMillis();
        if (left > 0) {
            DiscountGiftEndRunnable end = new DiscountGiftEndRunnable(this);
            discountTimer = Observable.timer(left, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> end.run(), new SilentErrorConsumer(this));
            disposables.add(discountTimer);
        }
    }

    /**
     * Whether the mall has to be rebuilt for the discount state: true while the view is open.
     */
    boolean checkDiscount() {
        cachedGifts = null;
        return giftView != null && giftView.isShown();
    }

    /**
     * Turns room widgets into operation entries of the mall and reloads it.
     */
    public void switchOperationGift(List<NewWidgetItem> widgets) {
        newGifts.clear();
        Observable.fromIterable(widgets).subscribe(new OperationGiftSwitchObserver(this));
    }

    /**
     * Collects room widgets; they become operation entries once all have arrived.
     */
    public void collectWidgetItems(Observable<NewWidgetItem> widgets) {
        widgets.subscribe(new WidgetItemCollectObserver(this, new ArrayList<>()));
    }

    void addWidgetItems(List<NewWidgetItem> items) {
        switchOperationGift(items);
    }

    /**
     * Refreshes the stored data of a gift that was sent from the bag, after its stock changed.
     */
    public void refreshLocalGift(Gift gift, Observable<Integer> status) {
        disposables.add(status.subscribe(new LocalGiftRefreshConsumer(this, gift), new ErrorLogConsumer(this)));
    }

    /**
     * Asks for the stored gift list to be brought up to date; nothing waits for the answer.
     */
    public void syncGifts() {
        disposables.add(Observable.fromCallable(() -> {
            GiftManager.syncGiftList();
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(new NoopConsumer(this), new SilentErrorConsumer(this)));
    }

    /**
     * Tells whether the mall has any gift for the current tab.
     */
    public void checkHasGifts(ListCallback callback) {
        Observable.fromCallable(() -> buildGiftItems(giftView == null || giftView.getClickedMallType(),
                currentTabType(), TAG))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResultObserver(this, callback));
    }

    private int currentTabType() {
        return giftView == null || giftView.getCurrentTab() == null ? TAB_TYPE_GIFT : giftView.getCurrentTab().getTabId();
    }

    /**
     * Rebuilds the mall's lists for the current tab and hands them to the view.
     */
    public void reloadGifts(String reason) {
        Logger.logVerboseTagged(TAG, "reloadGifts from " + reason);
        if (giftView == null) {
            return;
        }
        final boolean mallFlag = giftView.getClickedMallType();
        final int tabType = currentTabType();
        operationGiftAdded = false;
        List<GiftItem> items = buildGiftItems(mallFlag, tabType, reason);
        giftItems = items;
        if (isLandscape) {
            RxUtils.fromIterable(new ArrayList<>(items))
                    .subscribe(new LandscapeGiftObserver(this, new ArrayList<>(), mallFlag, tabType));
        } else {
            List pages = new ArrayList();
            RxUtils.fromIterable(toPages(items))
                    .subscribe(new OperationGiftListObserver(this, pages, mallFlag, tabType));
            cachedGifts = pages;
        }
    }

    /**
     * The mall's gifts for a tab: stored gifts on the mall tab, gifts with a card on the card tab.
     */
    List<GiftItem> buildGiftItems(boolean mallFlag, int tabType, String tabName) {
        List<GiftItem> items = new ArrayList<>();
        Long[] giftIds = {0L};
        Long[] giftTypes = {(long) tabType};
        Boolean[] flags = {mallFlag};
        long now = System.currentTimeMillis();
        GiftQueryFunction query = new GiftQueryFunction(this, giftIds, giftTypes, liveInfo.getUid(), tabName, now,
                flags, tabType, mallFlag ? 1 : 0, liveInfo.getDiscountGiftEndTs(), PAGE_SIZE);
        for (Gift gift : GiftManager.getGiftList()) {
            try {
                Object item = query.apply(gift);
                if (item instanceof GiftItem) {
                    items.add((GiftItem) item);
                }
            } catch (Exception e) {
                Logger.logVerboseThrowable(TAG, e);
            }
        }
        GiftItem recommendCard = giftView == null ? null : giftView.getRecommendCardItem();
        if (!mallFlag && recommendCard != null && recommendCard.bagInfo != null && recommendCard.bagInfo.getCount() > 0) {
            items.add(0, recommendCard);
        }
        return items;
    }

    /**
     * Makes the mall entry for one stored gift, or returns an empty marker when the gift does not
     * belong to the tab.
     */
    Object queryGifts(Long[] giftIds, Long[] giftTypes, long zuid, String tabName, long timestamp, Boolean[] flags,
                      int tabType, int mallType, long ts, int pageSize, Gift gift) {
        if (Boolean.TRUE.equals(gift.getHideFlag()) || Boolean.FALSE.equals(gift.getDisplayInGiftArea())) {
            return Boolean.FALSE;
        }
        GiftItem item = new GiftItem();
        item.gift = new GiftInfo(gift);
        item.gift.setUid(zuid);
        GiftCard card = cardManager.findByGift(gift.getGiftId());
        if (mallType != 1) {
            if (card == null) {
                return Boolean.FALSE;
            }
            item.ticket = card;
        }
        giftIds[0] = (long) gift.getGiftId();
        return item;
    }

    /**
     * The mall's flat list with the operation entries at their own positions.
     */
    public List<GiftItem> getSortedGiftItems() {
        ArrayList<GiftItem> sorted = new ArrayList<>();
        List<GiftItem> buffer = new ArrayList<>();
        if (giftItems != null) {
            buffer.addAll(giftItems);
        }
        RxUtils.fromIterable(new ArrayList<>(buffer)).subscribe(new SortGiftsObserver(this, buffer, sorted));
        return sorted;
    }

    /**
     * Splits the list into portrait pages.
     */
    private static List<List<GiftItem>> toPages(List<GiftItem> items) {
        List<List<GiftItem>> pages = new ArrayList<>();
        for (int i = 0; i < items.size(); i += PAGE_SIZE) {
            pages.add(new ArrayList<>(items.subList(i, Math.min(items.size(), i + PAGE_SIZE))));
        }
        return pages;
    }

    /**
     * Puts the operation entries into the portrait pages at their positions, then evens the pages
     * out again.
     */
    void addOperationGifts(List pages) {
        if (newGifts.isEmpty()) {
            return;
        }
        List<GiftItem> flat = new ArrayList<>();
        for (Object page : pages) {
            flat.addAll((List<GiftItem>) page);
        }
        addLandscapeGifts(flat);
        pages.clear();
        RxUtils.fromIterable(toPages(flat)).subscribe(new ListCollectObserver(this, pages));
    }

    /**
     * Puts the operation entries into the flat list at their positions.
     */
    void addLandscapeGifts(List<GiftItem> gifts) {
        List<GiftInfo> entries = new ArrayList<>(newGifts);
        Collections.sort(entries, new GiftOrderComparator(this));
        RxUtils.fromIterable(entries).subscribe(new GiftListInsertConsumer(this, gifts), new ErrorLogConsumer(this));
    }

    /**
     * Drops the work in flight; called when the mall goes away.
     */
    public void destroy() {
        disposables.clear();
        discountTimer = null;
        giftView = null;
    }
}
