/*
 * Builds a gift panel in code: a four-column grid of sellable gifts above a row with the balance
 * and a send button. show() reloads the grid from GiftManager and sets the shared isShowing flag,
 * which hide() and release() clear. Tapping a cell stores its position in selectedPosition; the
 * adapter reads it for the highlight and sendSelectedGift() reads it to pick the gift. A purchase
 * runs on an IO thread and reports back on the main thread; it is held in sending so extra taps
 * are ignored until it ends and release() can cancel it.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.dao.Gift;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.BuyGiftRsp;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.room.model.RoomBaseDataModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 礼物面板：列出可送的礼物，选中后送给主播。
 * isShowing tells other parts of the room (pushes, tasks) that the panel is open.
 */
public class GiftSendView extends LinearLayout {
    private static final String TAG = "GiftSendView";
    private static final int SPAN_COUNT = 4;

    /**
     * Static, so every panel instance writes the same flag; volatile so readers on other threads
     * see the latest value.
     */
    public static volatile boolean isShowing;

    private final RoomBaseDataModel roomData;
    private final GiftGridAdapter adapter = new GiftGridAdapter();
    private final TextView balanceView;
    private final Button sendBtn;
    private final List<Gift> gifts = new ArrayList<>();
    /**
     * Index into gifts, or -1 for no selection; getSelectedGift() bounds-checks it, so a stale
     * index reads as none.
     */
    private int selectedPosition = -1;
    /**
     * The purchase in flight, or a finished or null one; it guards against double sends.
     */
    private Disposable sending;

    public GiftSendView(Context context, RoomBaseDataModel roomData) {
        super(context);
        this.roomData = roomData;
        setOrientation(VERTICAL);
        setBackgroundColor(0xE6000000);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        balanceView = new TextView(context);
        balanceView.setTextColor(Color.WHITE);
        bottom.addView(balanceView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendBtn = new Button(context);
        sendBtn.setText(R.string.send);
        sendBtn.setOnClickListener(v -> sendSelectedGift());
        bottom.addView(sendBtn);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Reloads the gifts shown in the gift area from the local catalogue, sorted as the catalogue
     * is, and keeps the selected gift when it is still there.
     */
    public void refreshGifts() {
        // Read before clearing, because the selection is stored as a position into gifts.
        Gift selected = getSelectedGift();
        gifts.clear();
        for (Gift gift : GiftManager.getGiftList()) {
            // A null canSale excludes the gift, while a null displayInGiftArea still shows it.
            if (Boolean.TRUE.equals(gift.getCanSale()) && !Boolean.FALSE.equals(gift.getDisplayInGiftArea())) {
                gifts.add(gift);
            }
        }
        // A gift at position 2 that moves to position 0 stays selected at 0; a gift no longer
        // listed clears the selection to -1.
        selectedPosition = selected == null ? -1 : indexOf(selected.getGiftId());
        adapter.notifyDataSetChanged();
        updateBalance();
    }

    /**
     * Linear scan returning the first match, or -1 when no gift has the id.
     */
    private int indexOf(int giftId) {
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.get(i).getGiftId() == giftId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Selects the gift with the given id; an id not in the panel leaves the selection empty.
     */
    public void selectGift(int giftId) {
        selectedPosition = indexOf(giftId);
        adapter.notifyDataSetChanged();
    }

    public Gift getSelectedGift() {
        return selectedPosition >= 0 && selectedPosition < gifts.size() ? gifts.get(selectedPosition) : null;
    }

    /**
     * Refreshes before becoming visible, so the grid and balance are current when the panel
     * appears.
     */
    public void show() {
        refreshGifts();
        setVisibility(VISIBLE);
        isShowing = true;
    }

    public void hide() {
        setVisibility(GONE);
        isShowing = false;
    }

    /**
     * Disposing stops the result callbacks, so no toast or balance update runs after teardown; the
     * view's visibility is left unchanged.
     */
    public void release() {
        if (sending != null) {
            sending.dispose();
            sending = null;
        }
        isShowing = false;
    }

    private void updateBalance() {
        // The balance shown is the sum of both diamond counts.
        balanceView.setText(String.valueOf(MyUserInfoManager.getInstance().getDiamondNum()
                + MyUserInfoManager.getInstance().getVirtualDiamondNum()));
    }

    /**
     * Buys one of the selected gift for the anchor of the room off the main thread.
     */
    void sendSelectedGift() {
        final Gift gift = getSelectedGift();
        if (gift == null) {
            ServiceLocator.getToastUtil().showToast(R.string.no_gift_selected);
            return;
        }
        // RxJava marks a lambda subscriber disposed once it completes or fails, so taps are
        // dropped only while a purchase is pending.
        if (sending != null && !sending.isDisposed()) {
            return;
        }
        // Read once on the main thread, so both time arguments get the same value.
        final long now = System.currentTimeMillis();
        sending = Observable.fromCallable(() -> {
                    BuyGiftRsp rsp = GiftManager.buyGift(gift, roomData.getUid(), roomData.getRoomId(), 1, now, now,
                            null, roomData.getLiveType(), false, false);
                    // A null response becomes an error, so it reaches the failure toast and is not
                    // passed on as a result.
                    if (rsp == null) {
                        throw new IllegalStateException("buy gift no response");
                    }
                    return rsp;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    Logger.logVerboseTagged(TAG, "send gift " + gift.getGiftId() + " retCode:" + rsp.getRetCode());
                    // Code 0 refreshes the balance, 11010 shows the not-enough-money tip, and any
                    // other code shows the generic failure.
                    if (rsp.getRetCode() == 0) {
                        updateBalance();
                    } else if (rsp.getRetCode() == 11010) {
                        ServiceLocator.getToastUtil().showToast(R.string.money_not_enough_tip);
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.send_gift_failed);
                    }
                }, e -> {
                    // Thrown errors, including the no-response case, are logged and end in the
                    // generic failure toast.
                    Logger.logThrowable(TAG, e);
                    ServiceLocator.getToastUtil().showToast(R.string.send_gift_failed);
                });
    }

    private class GiftGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            int padding = ServiceLocator.getDisplayInfo().dpToPx(8);
            view.setPadding(padding, padding, padding, padding);
            // Empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Gift gift = gifts.get(position);
            TextView view = (TextView) holder.itemView;
            // Shows the name over the price, with a null price shown as 0.
            view.setText(gift.getName() + "\n" + (gift.getPrice() == null ? 0 : gift.getPrice()));
            view.setSelected(position == selectedPosition);
            view.setBackgroundColor(position == selectedPosition ? 0x33FFFFFF : Color.TRANSPARENT);
            view.setOnClickListener(v -> {
                // Reads the live adapter position instead of the bound one, which can be stale; a
                // NO_POSITION of -1 reads as no selection.
                selectedPosition = holder.getAdapterPosition();
                // A full refresh redraws both the old and the new highlighted cells.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }
    }
}
