/*
 * Renders a mixed list of ListItem rows in a RecyclerView, where each row's own getViewType picks
 * its holder. ViewItem rows (type 1) host a prebuilt header View. TaskItem rows (type 0) bind
 * their GoldTaskInfo to a GoldTaskView and are told whether their neighbours are also tasks.
 * setItems and refreshTask post their work to the main looper, so they can be called from another
 * thread and take effect in posting order.
 */
package com.evteria.live.goldcoin.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evteria.live.goldcoin.task.GoldTaskInfo;
import com.evteria.live.goldcoin.view.GoldTaskView;
import com.evteria.live.main.R;

import java.util.List;

public class GoldTaskAdapter2 extends RecyclerView.Adapter{

    private List<ListItem> items;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public GoldTaskAdapter2(List<ListItem> itemList) {
        this.items = itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Any type other than 1 gets the task layout and is later cast to GoldTaskInfo, so every
        // non-header row must carry a GoldTaskInfo.
        if (viewType == 1) { // header
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gold_task_header_layout, parent, false);
            holder = new HeaderViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gold_task_item_layout, parent, false);
            holder = new TaskViewHolder(itemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).setHeaderView((View)items.get(position).data);
        } else { // TaskViewHolder
            // For items [header, task, task], position 1 gets previous=false and next=true, and
            // position 2 gets previous=true and next=false. The bounds checks keep the first and
            // last rows from reading outside the list.
            boolean previousViewIsTask = (position > 0 && items.get(position - 1) instanceof TaskItem);
            boolean nextViewIsTask = (position < items.size() - 1 && items.get(position + 1) instanceof TaskItem);
            ((TaskViewHolder) holder).bind((GoldTaskInfo) items.get(position).data, previousViewIsTask, nextViewIsTask);
        }
    }

    public void setItems(final List<ListItem> list) {
        // The list swap and the notify run together on the main thread, so the RecyclerView never
        // reads the new list before it is told the data changed.
        mainHandler.post(() -> {
            items = list;
            notifyDataSetChanged();
        });
    }

    /**
     * 刷新某一项的数据
     *
     * @param changedInfo 刷新请的info
     */
    public void refreshTask(final GoldTaskInfo changedInfo) {
        mainHandler.post(() -> {
            for (int i = 0; i < items.size(); ++i) {
                ListItem listItem = items.get(i);
                // Matches by reference rather than equals, so changedInfo must be the very object
                // held by a TaskItem. Only the first match is refreshed, and no match does
                // nothing.
                if (listItem instanceof TaskItem && listItem.data == changedInfo) {
                    notifyItemChanged(i);
                    break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout container;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(R.id.container_fl);
        }

        public void setHeaderView(View headerView) {
            // A View can have only one parent, so the shared header View is detached from any
            // earlier container before this holder adds it.
            if (headerView.getParent() != null) {
                ((ViewGroup)headerView.getParent()).removeView(headerView);
            }
            container.removeAllViews();
            container.addView(headerView);
        }
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {

        GoldTaskView taskView;

        public TaskViewHolder(View itemView) {
            super(itemView);

            taskView = (GoldTaskView) itemView.findViewById(R.id.gold_task_view);
        }

        public void bind(GoldTaskInfo item, boolean previousViewIsTask, boolean nextViewIsTask) {
            taskView.bindTask(item, previousViewIsTask, nextViewIsTask);
        }
    }
}
