/*
 * Lists the lottery rounds returned for one lottery id and reports which room the user taps.
 * refresh sends a request through LotteryManager, and MyLiveObserver replaces liveList with the
 * reply; once the request completes with rows present, it tells the DataReadyListener. Each row
 * shows the room cover or an avatar found from the room id, the room title, round, winner count
 * and date. A tap passes the room id to the LiveSelectListener set by setLiveSelectListener.
 */
package com.evteria.live.lottery.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.utils.GlobalData;
import com.evteria.live.lottery.manager.LotteryManager;
import com.evteria.live.lottery.model.LotteryListItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "e";
    /**
     * Replaced as a whole by MyLiveObserver on each reply, not appended to; it stays null until
     * the first reply, which getItemCount treats as empty.
     */
    List<LotteryListItem> liveList;
    private Context context;
    /**
     * True while a request is out; it is reset when the request ends, so a later refresh sends
     * another.
     */
    private boolean loading =false;
    private long lotteryId;

    /**
     * Told by MyLiveObserver when a request completes and the list is not empty.
     */
    DataReadyListener detailAdapter;
    /**
     * Read by MyLiveClickListener at tap time, so it must be set before any row is tapped.
     */
    LiveSelectListener listener;

    public interface DataReadyListener {
        void onDataReady();
    }

    public MyLiveAdapter(Context context, DataReadyListener detailAdapter) {
        this.context = context;
        this.detailAdapter = detailAdapter;
    }

    /**
     * Read by requestData when the request is built, so set it before refresh.
     */
    public void setLotteryId(long id){
        this.lotteryId = id;
    }

    public void refresh(){
        requestData();
    }

    private void requestData() {
        if(loading == false){
            loading = true;
            // doFinally clears loading after completion, error or disposal; because it follows
            // observeOn, it runs on the main thread like the observer.
            LotteryManager.requestLotteryList(lotteryId).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> loading = false).subscribe(new MyLiveObserver(this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(GlobalData.app()).inflate(R.layout.lottery_my_live_layout, parent, false);
        MyLiveViewHolder viewHolder = new MyLiveViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyLiveViewHolder viewHolder = (MyLiveViewHolder) holder;
        LotteryListItem item = liveList.get(position);
        Resources res = context.getResources();

        // With no cover, the avatar is loaded for the id parsed from the leading part of the room
        // id.
        if(TextUtils.isEmpty(item.getRoomCover())){
            long uuid = parseLeadingId(item.getRoomId());
            AvatarLoader.load(viewHolder.avatar, uuid, item.getLotteryTime(), false);
        } else {
            // The "http" prefix also matches "https"; any other non-empty cover string is loaded
            // as a local file path.
            if(item.getRoomCover().startsWith("http")){
                ImageRequest2 request2 = RequestFactory.fromUrl(item.getRoomCover()).build();
                FrescoImageLoader.load(viewHolder.avatar,request2);
            }else {
                ImageRequest2 request2 = RequestFactory.fromFile(item.getRoomCover()).build();
                FrescoImageLoader.load(viewHolder.avatar,request2);
            }
        }

        // Visibility is set in both branches because a recycled holder may have hidden the title
        // for an earlier row.
        if(TextUtils.isEmpty(item.getRoomTitle())){
            viewHolder.userName.setVisibility(View.GONE);
        }else{
            viewHolder.userName.setVisibility(View.VISIBLE);
            viewHolder.userName.setText(item.getRoomTitle());
        }

        // The round number comes before the label, and the trailing " - " leads into the winner
        // count shown next to it.
        viewHolder.roundNum.setText(item.getLotteryRound()+ res.getString(R.string.lottery_live_round)+" - ");
        // The count both picks the plural form and fills the number, so 1 and 3 winners get
        // different wording.
        viewHolder.luckyUserNum.setText(res.getQuantityString(R.plurals.lottery_live_lucky_user_num,item.getLuckyNumber(),item.getLuckyNumber()));

        // The lottery time is read as epoch milliseconds and shown as month and day only, using
        // the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
        String dateString = formatter.format(new Date(item.getLotteryTime()));
        viewHolder.timeText.setText(dateString);

        viewHolder.itemView.setOnClickListener(new MyLiveClickListener(this,item));
    }

    @Override
    public int getItemCount() {
        return  liveList == null ? 0 : liveList.size();
    }

    // The uuid is the part of the key before the first '_'.
    private long parseLeadingId(String key) {
        // For example, "12345_678" gives 12345. A key with no '_' makes indexOf return -1 and
        // substring throw, and a non-numeric prefix makes parseLong throw NumberFormatException.
        String strId = key.substring(0, key.indexOf('_'));
        return Long.parseLong(strId);
    }

    public class MyLiveViewHolder extends RecyclerView.ViewHolder {
        BaseImageView avatar;
        TextView userName;
        TextView roundNum;
        TextView luckyUserNum;
        TextView timeText;

        public MyLiveViewHolder(View itemView) {
            super(itemView);
            avatar = (BaseImageView) itemView.findViewById(R.id.lottery_avatar);
            userName = (TextView) itemView.findViewById(R.id.lottery_user_name);
            roundNum = (TextView) itemView.findViewById(R.id.lottery_round_num);
            luckyUserNum = (TextView) itemView.findViewById(R.id.lottery_lucky_user_num);
            timeText = (TextView) itemView.findViewById(R.id.lottery_time);
        }
    }

    public interface LiveSelectListener {
        void onLiveSelected(String roomId);
    }

    public void setLiveSelectListener(LiveSelectListener listener){
        this.listener = listener;
    }

}
