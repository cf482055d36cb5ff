/*
 * Lists the apprentice-recruiting ranking in a RecyclerView, one row per MaaRankInfo in the order
 * given, all with a single view type. The first three positions show a rank icon instead of a
 * number. Each row shows the nickname, apprentice count and contributed coins, and every row but
 * the last shows a divider. setRankList swaps the whole list and refreshes all rows.
 */
package com.evteria.live.goldcoin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.proto.Apprentice.MaaRankInfo;

import java.util.List;

/**
 * Description : 收徒排行榜列表适配器
 */
public class MaaRankAdapter extends RecyclerView.Adapter {

    /**
     * Null until setRankList is first called, which getItemCount reports as zero rows.
     */
    private List<MaaRankInfo> rankList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.maa_rank_list_item_layout, parent, false);
        return new RankViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RankViewHolder) {
            ((RankViewHolder) holder).bind(rankList.get(position), position, rankList.size());
        }
    }

    /**
     * Notifies directly without posting, so it must be called on the main thread, as RecyclerView
     * requires for adapter notifications.
     */
    public void setRankList(List<MaaRankInfo> list) {
        rankList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (rankList != null) {
            return rankList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    class RankViewHolder extends RecyclerView.ViewHolder {

        private TextView rankText;
        private ImageView rankImage;
        private TextView nameText;
        private TextView countText;
        private TextView coinText;
        private View divider;

        public RankViewHolder(View itemView) {
            super(itemView);

            rankText = (TextView) itemView.findViewById(R.id.rank_tv);
            rankImage = (ImageView) itemView.findViewById(R.id.rank_iv);
            nameText = (TextView) itemView.findViewById(R.id.name);
            countText = (TextView) itemView.findViewById(R.id.cnt);
            coinText = (TextView) itemView.findViewById(R.id.coin);
            divider = itemView.findViewById(R.id.line);
        }

        public void bind(MaaRankInfo info, int position, int itemCount) {
            // Both the text and the icon visibility are set in every branch because holders are
            // recycled. A holder used at position 0 and reused at position 5 must hide the icon
            // and show the text again.
            switch (position) {
                case 0:
                    rankText.setVisibility(View.GONE);
                    rankImage.setVisibility(View.VISIBLE);
                    rankImage.setImageResource(R.drawable.goldsystem_getapprentice_icon_first);
                    break;
                case 1:
                    rankText.setVisibility(View.GONE);
                    rankImage.setVisibility(View.VISIBLE);
                    rankImage.setImageResource(R.drawable.goldsystem_getapprentice_icon_second);
                    break;
                case 2:
                    rankText.setVisibility(View.GONE);
                    rankImage.setVisibility(View.VISIBLE);
                    rankImage.setImageResource(R.drawable.goldsystem_getapprentice_icon_third);
                    break;
                default:
                    rankText.setVisibility(View.VISIBLE);
                    rankImage.setVisibility(View.GONE);
                    // Ranks shown are one-based: position 3 displays "4".
                    rankText.setText(position + 1 + "");
                    break;
            }

            nameText.setText(info.getUserinfo().getNickname());
            countText.setText(String.valueOf(info.getACnt()));
            coinText.setText(String.valueOf(info.getContributeCoin()));

            // With 5 items, positions 0 to 3 show the divider and position 4 hides it. The else
            // branch also resets a recycled holder that had it visible.
            if (position < itemCount - 1) { // 最后一个不需要
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }
    }
}
