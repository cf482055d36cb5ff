/*
 * Shows the winners of a lottery in a RecyclerView, fetching them on request and grouping them by
 * round. setLotteryInfo stores the id and key that loadData later sends through LotteryManager.
 * LotteryDetailObserver receives the reply on the main thread, hands the details to
 * onLotteryLoaded, and clears the shared loading flag when the request ends. Each detail is
 * expanded into winner rows appended to items. getItemViewType marks the first row of each round,
 * which is bound with a header of time, round and lottery type, while later rows of that round
 * show only the winner; both kinds open a chat with the winner from the chat button.
 */
package com.evteria.live.lottery.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.lottery.manager.LotteryManager;
import com.evteria.live.lottery.model.LotteryDetail;
import com.evteria.live.lottery.model.LotteryWinnerItem;
import com.evteria.live.main.R;
import com.evteria.live.proto.Lottery.LotteryType;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class LotteryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private so that LotteryDetailObserver and both chat click listeners log under the
     * same tag.
     */
    final static  String TAG = "a";

    /**
     * Winner rows in display order. Rows of one round must sit next to each other for
     * getItemViewType to give each round a single header; rows are only ever appended here.
     */
    private List<LotteryWinnerItem> items;
    private long lotteryId;
    private String lotteryKey;
    /**
     * Used only for string resources while binding; inflation and drawables go through
     * GlobalData.app() instead.
     */
    private Context context;
    /**
     * Package-private so LotteryDetailObserver can clear it. It is set by requestData and cleared
     * when the request completes or fails, and while it is true further loadData calls send
     * nothing.
     */
    boolean loading;

    public LotteryDetailAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
        loading = false;
    }

    /**
     * Call before loadData, because requestData reads both values when it builds the request.
     */
    public void setLotteryInfo(long id, String key){
        this.lotteryId = id;
        this.lotteryKey = key;
    }

    /**
     * Returns at once and rows arrive later through onLotteryLoaded; a call made while a request
     * is still out is dropped, not queued.
     */
    public void loadData(){
        Logger.logWarnTagged(TAG,"loadData");
        requestData();
    }

    /**
     * Holder for the first winner of a round, bound with the title block shown.
     */
    public class TitledItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout  container;
        RelativeLayout  titleLayout;
        TextView timeText;
        TextView roundText;
        TextView typeText;
        RelativeLayout detailLayout;
        BaseImageView avatar;

        LinearLayout nameGenderLayout;
        TextView usernameText;
        ImageView genderIcon;
        TextView levelText;
        TextView ticketsText;
        TextView chatButton;

        public TitledItemViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout)itemView.findViewById(R.id.lottery_item_container);
            titleLayout = (RelativeLayout) itemView.findViewById(R.id.lottery_title);
            timeText = (TextView)itemView.findViewById(R.id.lottery_time);
            roundText = (TextView)itemView.findViewById(R.id.lottery_round);
            typeText = (TextView)itemView.findViewById(R.id.lottery_type);

            detailLayout = (RelativeLayout) itemView.findViewById(R.id.lottery_item_detail);
            avatar = (BaseImageView)itemView.findViewById(R.id.user_list_avatar);
            nameGenderLayout = (LinearLayout)itemView.findViewById(R.id.name_gender_level);
            usernameText = (TextView)itemView.findViewById(R.id.txt_username);
            genderIcon = (ImageView)itemView.findViewById(R.id.img_gender);
            levelText = (TextView)itemView.findViewById(R.id.level_tv);
            ticketsText = (TextView)itemView.findViewById(R.id.lottery_tickets);
            chatButton = (TextView)itemView.findViewById(R.id.lottery_chat);
        }
    }

    /**
     * Same layout and fields as TitledItemViewHolder; the separate class only tells
     * onBindViewHolder to hide the title block and use the plain-row binding.
     */
    public class PlainItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout  container;
        RelativeLayout  titleLayout;
        TextView timeText;
        TextView roundText;
        TextView typeText;
        RelativeLayout detailLayout;
        BaseImageView avatar;

        LinearLayout nameGenderLayout;
        TextView usernameText;
        ImageView genderIcon;
        TextView levelText;
        TextView ticketsText;
        TextView chatButton;

        public PlainItemViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout)itemView.findViewById(R.id.lottery_item_container);
            titleLayout = (RelativeLayout) itemView.findViewById(R.id.lottery_title);
            timeText = (TextView)itemView.findViewById(R.id.lottery_time);
            roundText = (TextView)itemView.findViewById(R.id.lottery_round);
            typeText = (TextView)itemView.findViewById(R.id.lottery_type);

            detailLayout = (RelativeLayout) itemView.findViewById(R.id.lottery_item_detail);
            avatar = (BaseImageView)itemView.findViewById(R.id.user_list_avatar);
            nameGenderLayout = (LinearLayout)itemView.findViewById(R.id.name_gender_level);
            usernameText = (TextView)itemView.findViewById(R.id.txt_username);
            genderIcon = (ImageView)itemView.findViewById(R.id.img_gender);
            levelText = (TextView)itemView.findViewById(R.id.level_tv);
            ticketsText = (TextView)itemView.findViewById(R.id.lottery_tickets);
            chatButton = (TextView)itemView.findViewById(R.id.lottery_chat);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types inflate the same layout. getItemViewType only yields 1 or 2, so the null
        // return is not reached for this adapter's own types.
        if (viewType == 2) {
            View itemView = LayoutInflater.from(GlobalData.app()).inflate(R.layout.lottery_item_detail_layout, parent, false);
            TitledItemViewHolder titledItemViewHolder = new TitledItemViewHolder(itemView);
            return titledItemViewHolder;
        } else if(viewType == 1) {
            View itemView = LayoutInflater.from(GlobalData.app()).inflate(R.layout.lottery_item_detail_layout, parent, false);
            PlainItemViewHolder plainItemViewHolder = new PlainItemViewHolder(itemView);
            return plainItemViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LotteryWinnerItem item = items.get(position);
        Resources res = context.getResources();

        if (holder instanceof TitledItemViewHolder) {
            TitledItemViewHolder viewHolder = (TitledItemViewHolder)holder;
            // The title block is part of the shared layout, so each holder type sets its
            // visibility on every bind.
            viewHolder.titleLayout.setVisibility(View.VISIBLE);

            // The time shows only when it is positive and TimeUtils returns non-empty text; every
            // branch sets visibility because a recycled holder may still carry the previous row's
            // state.
            if(item.getLotteryTime()>0){
                viewHolder.timeText.setVisibility(View.VISIBLE);
                String time = TimeUtils.formatTime(context, item.getLotteryTime());
                if (TextUtils.isEmpty(time)) {
                    viewHolder.timeText.setVisibility(View.GONE);
                } else {
                    viewHolder.timeText.setVisibility(View.VISIBLE);
                    viewHolder.timeText.setText(time);
                }
            }else{
                viewHolder.timeText.setVisibility(View.GONE);
            }

            // The round label is the number placed between two resource strings, e.g. round 3
            // gives lottery_di + "3" + lottery_di1.
            viewHolder.roundText.setText(res.getString(R.string.lottery_di)+item.getLotteryRound()+res.getString(R.string.lottery_di1));
            // Simple lotteries (code 3) show no extra text, code 5 shows the ticket count, and the
            // remaining case (barrage, code 4) shows the winner's comment; the type label follows
            // the same split.
            if(getTypeCode(item.getLotteryType())==3){
                viewHolder.ticketsText.setText("");
                viewHolder.typeText.setText(res.getString(R.string.lottery_type_simple));
            }else if(getTypeCode(item.getLotteryType())==5){
                viewHolder.ticketsText.setText(res.getString(R.string.lottery_ticket)+item.getTickets()+res.getString(R.string.lottery_ticket1));
                viewHolder.typeText.setText(res.getString(R.string.lottery_type_gift));
            }else{
                viewHolder.ticketsText.setText(item.getBarrage());
                viewHolder.typeText.setText(res.getString(R.string.lottery_type_comment));
            }
            AvatarLoader.load(viewHolder.avatar, item.getUid(), item.getAvatar(), true);
            // Falls back to the numeric uid when the nickname is empty, e.g. uid 1001 with
            // nickname "" shows "1001".
            viewHolder.usernameText.setText(!TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : String.valueOf(item.getUid()));
            // Made visible before the branch because a recycled holder may have hidden it for a
            // row with an unknown gender.
            viewHolder.genderIcon.setVisibility(View.VISIBLE);
            // Gender 1 gets the man icon, 2 the woman icon, and any other value hides the icon.
            if (item.getGender() == 1) {
                viewHolder.genderIcon.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_man));
            } else if (item.getGender() == 2) {
                viewHolder.genderIcon.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_women));
            } else {
                viewHolder.genderIcon.setVisibility(View.GONE);
            }
            // The level number is drawn as text over the background drawable looked up for that
            // level.
            AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(item.getLevel());
            viewHolder.levelText.setText(String.valueOf("" + item.getLevel()));
            viewHolder.levelText.setBackgroundDrawable(levelInfo.levelDrawable);

            // Header rows use SixinClickListener, which opens the chat directly; plain rows use
            // WinnerChatClickListener, which also reports a statistics event.
            viewHolder.chatButton.setOnClickListener(new SixinClickListener(this,item));

        } else if (holder instanceof PlainItemViewHolder) {
            PlainItemViewHolder viewHolder = (PlainItemViewHolder)holder;
            viewHolder.titleLayout.setVisibility(View.GONE);

            AvatarLoader.load(viewHolder.avatar, item.getUid(), item.getAvatar(), true);
            viewHolder.usernameText.setText(!TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : String.valueOf(item.getUid()));
            viewHolder.genderIcon.setVisibility(View.VISIBLE);
            if (item.getGender() == 1) {
                viewHolder.genderIcon.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_man));
            } else if (item.getGender() == 2) {
                viewHolder.genderIcon.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_women));
            } else {
                viewHolder.genderIcon.setVisibility(View.GONE);
            }
            AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(item.getLevel());
            viewHolder.levelText.setText(String.valueOf("" + item.getLevel()));
            viewHolder.levelText.setBackgroundDrawable(levelInfo.levelDrawable);

            // Unlike header rows, the branch tests barrage (code 4) first: barrage shows the
            // comment, code 5 the ticket count, and simple lotteries fall through to empty text.
            if(getTypeCode(item.getLotteryType())==4){
                viewHolder.ticketsText.setText(item.getBarrage());
            }else if(getTypeCode(item.getLotteryType())==5){
                viewHolder.ticketsText.setText(res.getString(R.string.lottery_ticket)+item.getTickets()+res.getString(R.string.lottery_ticket1));
            }else{
                viewHolder.ticketsText.setText("");
            }
            viewHolder.chatButton.setOnClickListener(new WinnerChatClickListener(this,item));

        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // The first winner of each round gets the round header (type 2); later winners of the same round don't (type 1).
    @Override
    public int getItemViewType(int position) {
        // Only the previous row is compared, e.g. rounds [3,3,2,2] give types 2,1,2,1; if one
        // round's rows were split by another round, it would get a second header.
        if(position==0 || items.get(position).getLotteryRound()!=items.get(position-1).getLotteryRound()){
            return 2;
        }else{
            return 1;
        }
    }

    /**
     * observeOn moves the observer callbacks to the main thread, so onLotteryLoaded can change
     * items and notify the RecyclerView directly.
     */
    private void requestData(){
        if(loading == false){
            loading = true;
            LotteryManager.requestLotteryDetail(lotteryKey,lotteryId).observeOn(AndroidSchedulers.mainThread()).subscribe(new LotteryDetailObserver(this));
        }
    }

    /**
     * Called by LotteryDetailObserver on the main thread; a null or empty list adds no rows but
     * the view is still refreshed.
     */
    void onLotteryLoaded(List<LotteryDetail> list){
        if(list!=null && !list.isEmpty()){
            List<LotteryDetail> lotteryActivityItems = list;
            addItems(lotteryActivityItems);
            notifyDataSetChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * Maps lottery types to the codes onBindViewHolder branches on: SIMPLE gives 3, BARRAGE gives
     * 4, and any other value, including null, gives 5.
     */
    private int getTypeCode(LotteryType type){
        if(type == LotteryType.SIMPLE){
            return 3;
        }else if(type== LotteryType.BARRAGE){
            return 4;
        }
        return 5;
    }

    /**
     * Each detail may expand into several winners through LotteryWinnerItem.fromDetail. Null
     * details and null or empty expansions are skipped, and the rows are appended in the order
     * received, after any rows loaded earlier.
     */
    private void addItems(List<LotteryDetail> list) {
        for (LotteryDetail lotteryDetailItem : list) {
            if (lotteryDetailItem != null) {
                Logger.logWarnTagged(TAG, " lotteryDetailItem"+lotteryDetailItem.toString());
                List<LotteryWinnerItem> itemsList = LotteryWinnerItem.fromDetail(lotteryDetailItem);
                if (itemsList != null && itemsList.size() > 0) {
                    items.addAll(itemsList);
                }
            }
        }
        notifyDataSetChanged();
    }

}
