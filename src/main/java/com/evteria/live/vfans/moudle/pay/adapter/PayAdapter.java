/*
 * Shows gifts as fixed-width cards and tracks which one is selected. setGifts replaces the items
 * and selects the first gift. Each PayViewHolder highlights its gift when it equals selectedGift.
 * A row's click listener writes selectedGift and rebinds every row, so the highlight moves. The
 * owner flag goes to each holder for its click statistics.
 */
package com.evteria.live.vfans.moudle.pay.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.dao.Gift;
import com.evteria.live.main.R;
import com.evteria.live.vfans.moudle.pay.holder.PayViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * items
     */
    List<Gift> gifts = new ArrayList<>();

    /**
     * Written directly by PayItemClickListener on a tap and read by each holder when it binds.
     */
    public Gift selectedGift;

    public int itemWidth;

    public boolean isOwnerView;

    public PayAdapter(boolean isOwnerView) {
        this.isOwnerView = isOwnerView;
        // Four items plus five 10dp gaps fill the screen width. For example, 1080px with 10dp =
        // 30px gives (1080 - 150) / 4 = 232px, truncated by integer division.
        itemWidth = (ServiceLocator.getDisplayInfo().getScreenWidth() - (ServiceLocator.getDisplayInfo().dpToPx(10.0F) * 5)) / 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.vfans_pay_list_item, parent, false);
        PayViewHolder payViewHolder = new PayViewHolder(this, view, isOwnerView);
        return payViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayViewHolder bindHolder = (PayViewHolder) holder;
        MyLog.d("testData screenwidth:" + ServiceLocator.getDisplayInfo().getScreenWidth());
        MyLog.d("testData U.getDisplayUtils().dip2px(10):" + ServiceLocator.getDisplayInfo().dpToPx(10.0F));
        MyLog.d("testData width" + itemWidth);

        ViewGroup.LayoutParams layoutParams = bindHolder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        bindHolder.itemView.setLayoutParams(layoutParams);
        // Measured only so the next log line can report the width the item takes with the new
        // layout params.
        bindHolder.itemView.measure(0, 0);
        MyLog.d("testData true width" + bindHolder.itemView.getMeasuredWidth());
        bindHolder.bindGift(gifts.get(position));
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public void setGifts(List<Gift> list) {
        if (list != null) {
            gifts.clear();
            gifts.addAll(list);
            // An empty list clears the rows but leaves the previous selectedGift in place.
            if (list != null && list.size() > 0) {
                selectedGift = list.get(0);
            }
            notifyDataSetChanged();
        }
    }

    public Gift getSelectedGift() {
        return selectedGift;
    }
}
