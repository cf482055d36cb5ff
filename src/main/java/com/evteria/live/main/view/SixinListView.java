/*
 * Custom layout that inflates a list layout and shows a LinkListInfo in a RecyclerView: a title
 * header row followed by one row per name. Tapping a row opens SchemeActivity with the URL at the
 * same index, so the name and URL lists must line up. Nothing is listed until setLinkListInfo is
 * called, and each call builds a new adapter.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.LinkListInfo;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

/**
 * <p>
 * 介绍带数字列表的View，控制关联到question_list_msg_layout布局
 */
public class SixinListView extends RelativeLayout {

    RecyclerView recyclerView;
    private Context context;
    private SixinListAdapter adapter;

    public SixinListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.question_list_msg_layout, this);
        ButterKnife.bind(this);
        recyclerView = findViewById(R.id.question_list_recycler);
        // Kept for the adapter, which uses it to start SchemeActivity from row clicks.
        this.context = context;
    }

    public SixinListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SixinListView(Context context) {
        this(context, null);
    }

    public void setLinkListInfo(LinkListInfo linkListInfo) {
        // Null info is ignored, leaving any earlier adapter and its rows in place.
        if (linkListInfo != null) {
            adapter = new SixinListAdapter(linkListInfo, context);
            adapter.setTitle(linkListInfo.getTitle());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
        }
    }

    /**
     * Adapter with one header at position 0 and list rows at positions 1 to length; row position p
     * reads index p - 1 from both the name and URL lists.
     */
    public static class SixinListAdapter extends RecyclerView.Adapter {

        public LinkListInfo info;
        private Context context;
        private String title;


        public void setTitle(String title) {
            this.title = title;
        }

        public SixinListAdapter(LinkListInfo info, Context context) {
            this.info = info;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder = null;
            // viewType comes from getItemViewType: 0 builds the header holder, anything else a
            // numbered row holder.
            switch (viewType) {
                case 0:
                    View headerView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.question_list_header_layout, parent, false);
                    holder = new HeaderViewHolder(headerView);
                    break;
                default:
                    View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.question_list_item_layout, parent, false);
                    holder = new NumberViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof NumberViewHolder) {
                NumberViewHolder realHolder = (NumberViewHolder) holder;
                // Example: position 3 shows name index 2 and, when tapped, opens URL index 2.
                realHolder.numberTv.setText(info.getNameList().get(position - 1));
                // The lambda captures the bound position; NEW_TASK lets the start succeed even
                // when the stored context is not an Activity.
                realHolder.rootView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, SchemeActivity.class);
                    intent.setData(Uri.parse(info.getUrlList().get(position - 1)));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                });
            } else {
                ((HeaderViewHolder) holder).headerTv.setText(title);
            }
        }


        @Override
        public int getItemCount() {
            // One extra item for the header; null info gives an empty list. Example: length 4
            // yields 5 items.
            if (info != null) {
                return info.getLength() + 1;
            } else {
                return 0;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the header; every later position is a link row.
            return position == 0 ? 0 : 1;
        }
    }

    /**
     * Holder for the title row, holding the TextView that receives the adapter's title.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView headerTv;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerTv = itemView.findViewById(R.id.header_tv);
        }
    }

    /**
     * Holder for a link row: the text shows the name and the root layout takes the click.
     */
    public static class NumberViewHolder extends RecyclerView.ViewHolder {

        TextView numberTv;
        RelativeLayout rootView;


        public NumberViewHolder(View itemView) {
            super(itemView);
            numberTv = itemView.findViewById(R.id.number_tv);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }

}
