/*
 * Two-level makeup panel. The top row shows categories (the BeautyItem keys), and each category
 * has its own MakeupListAdapter holding makeup styles. selectedMakeups records the chosen style
 * per category. MakeupSeekBarListener writes the seek value into that style and all its siblings,
 * then tells the host. setSubPanelVisible shows one row at a time, and selectedItem must name a
 * category with a sub adapter before setSubItemValue runs.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;
import com.evteria.live.tianteam.utils.CollectionUtils;
import com.evteria.live.video.view.BeautySeekBar;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyListenerAdapter;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupItem;
import com.evteria.live.video.view.bottom.beauty.menu.adapter.BeautyItemAdapter;
import com.evteria.live.video.view.bottom.beauty.menu.adapter.MakeupItemAdapter;
import com.evteria.live.video.view.bottom.beauty.menu.adapter.MakeupListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.drakeet.multitype.MultiTypeAdapter;

public class MakeupMenu {
    private Context context;
    private RelativeLayout rootView;
    BeautySeekBar seekBar;

    RecyclerView recyclerView;

    private RelativeLayout subContainer;
    private ImageView backButton;
    RecyclerView subRecyclerView;
    /**
     * Taken from the layout's own manager, so the layout must give the sub list a
     * LinearLayoutManager.
     */
    LinearLayoutManager subLayoutManager;

    /**
     * Category whose sub-list is open; it is the key into subAdapters and selectedMakeups.
     */
    BeautyItem selectedItem;
    String lastValueKey;

    MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * One sub-list adapter per category, built from setMakeupItems.
     */
    HashMap<BeautyItem, MakeupListAdapter> subAdapters = new HashMap<>();

    /**
     * Chosen style per category; it feeds the seek bar listener and getSelectionSummary.
     */
    HashMap<BeautyItem, MakeupItem> selectedMakeups = new HashMap<>();

    BeautyListenerAdapter host;

    private BeautyItemAdapter.BeautyCallback itemListener = new BeautyItemSelectListener(this);

    private MakeupItemAdapter.MakeupCallback subItemListener = new MakeupItemSelectListener(this);

    public MakeupMenu(Context context, BeautyListenerAdapter host) {
        this.context = context;
        this.host = host;
        initViews();
    }

    private void initViews() {
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_beauty_menu_popview_makeup_item, null);
        seekBar = (BeautySeekBar) rootView.findViewById(R.id.beauty_seek_bar);
        seekBar.setOnRotatedSeekBarChangeListener(new MakeupSeekBarListener(this));

        adapter.register(BeautyItem.class, new BeautyItemAdapter(context, itemListener));

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // 48 px gaps in the category row, with 12 px (a quarter) at the outer edges.
        recyclerView.addItemDecoration(new MakeupItemDecoration(48, false));
        recyclerView.setAdapter(adapter);

        subContainer = (RelativeLayout) rootView.findViewById(R.id.rl_makeup_part);
        backButton = (ImageView) rootView.findViewById(R.id.iv_back_makeup);
        subRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_sub);
        // 21 px gaps in the sub row, with no left inset on the first item and 21 px after the
        // last.
        subRecyclerView.addItemDecoration(new MakeupItemDecoration(21, true));
        // Passing false lets the parent intercept touch events again.
        subRecyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        subLayoutManager = (LinearLayoutManager) subRecyclerView.getLayoutManager();

        backButton.setOnClickListener(new MenuClickListener(this));
    }

    /**
     * Gives every style of the open category the same value. A null or empty list is skipped, and
     * selectedItem must be a key in subAdapters, since the get result is used directly.
     */
    void setSubItemValue(float value) {
        List<MakeupItem> makeupItems = subAdapters.get(selectedItem).getItems();
        if (CollectionUtils.isNullOrEmpty(makeupItems)) return;
        for (MakeupItem makeupItem : makeupItems)
            makeupItem.value = value;
    }

    /**
     * -1 shows the bar disabled at 0. 0 keeps it enabled but hidden while still taking up space. 1
     * shows it enabled. Other values change nothing.
     */
    void setSeekBarState(int type) {
        switch (type) {
            case -1:
                seekBar.setEnabled(false);
                seekBar.setVisibility(View.VISIBLE);
                seekBar.setPercent(0);
                break;
            case 0:
                seekBar.setEnabled(true);
                seekBar.setVisibility(View.INVISIBLE);
                break;
            case 1:
                seekBar.setEnabled(true);
                seekBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The two rows are exclusive: showing the sub panel hides the category row, and the reverse.
     */
    void setSubPanelVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        subContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Category order comes from the HashMap key set, so it is not fixed.
     */
    public void setMakeupItems(HashMap<BeautyItem, ArrayList<MakeupItem>> itemsMap) {
        Set<BeautyItem> keySet = itemsMap.keySet();
        adapter.setItems(new ArrayList<>(keySet));
        adapter.notifyDataSetChanged();
        buildSubAdapters(itemsMap);
    }

    public void refreshAdapters() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // When the open sub-list's first style is checked and the seek bar is on screen, the bar
        // is disabled and reset to 0. The sub-list must be non-empty here.
        if (subRecyclerView.getAdapter() != null) {
            subRecyclerView.getAdapter().notifyDataSetChanged();
            List<?> items = ((MultiTypeAdapter) subRecyclerView.getAdapter()).getItems();
            if (((MakeupItem) items.get(0)).check && seekBar.isShown()) {
                setSeekBarState(-1);
            }
        }
    }

    /**
     * Adapters are put per key. Keys already present are replaced, and keys missing from the new
     * map keep their old adapters.
     */
    private void buildSubAdapters(HashMap<BeautyItem, ArrayList<MakeupItem>> itemsMap) {
        Set<Map.Entry<BeautyItem, ArrayList<MakeupItem>>> entrySet = itemsMap.entrySet();
        for (Map.Entry<BeautyItem, ArrayList<MakeupItem>> entry : entrySet) {
            BeautyItem beautyItem = entry.getKey();
            ArrayList<MakeupItem> makeupItems = entry.getValue();
            MakeupListAdapter adapter = new MakeupListAdapter(context, makeupItems, subItemListener);
            subAdapters.put(beautyItem, adapter);
        }
    }

    /**
     * Works on whichever adapter is attached to the sub list, which must be a non-empty
     * MakeupListAdapter.
     */
    void setFirstItemChecked(boolean isChecked) {
        MakeupListAdapter adapter = (MakeupListAdapter) subRecyclerView.getAdapter();
        adapter.getItems().get(0).check = isChecked;
    }

    /**
     * Each entry gives the category hash followed by the style hash, with entries joined by ":",
     * for example "AB:CD". Order follows the HashMap, and an empty map gives "".
     */
    public String getSelectionSummary() {
        StringBuilder result = new StringBuilder();
        Set<Map.Entry<BeautyItem, MakeupItem>> entrySet = selectedMakeups.entrySet();
        for (Map.Entry<BeautyItem, MakeupItem> entry : entrySet) {
            BeautyItem beautyItem = entry.getKey();
            MakeupItem makeupItem = entry.getValue();
            if (result.length() > 0) {
                result.append(":");
            }
            result.append(beautyItem.hashCodePlus());
            result.append(makeupItem.hashCodePlus());
        }
        return result.toString();
    }

    public HashMap<BeautyItem, MakeupItem> getSelectedMakeups() {
        return selectedMakeups;
    }

    public void selectMakeup(BeautyItem beautyItem, MakeupItem makeupItem) {
        selectedMakeups.put(beautyItem, makeupItem);
    }

    public View getView() {
        return rootView;
    }


    /**
     * With (48, false), the first item gets left 12, middle items left 48, and the last item left
     * 48 and right 12. With (21, true), the first item gets left 0 and every later item left 21,
     * plus right 21 on the last.
     */
    class MakeupItemDecoration extends RecyclerView.ItemDecoration {
        private int itemSpacing;
        private boolean includeEdges;

        public MakeupItemDecoration(int itemSpacing, boolean includeEdges) {
            this.itemSpacing = itemSpacing;
            this.includeEdges = includeEdges;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = includeEdges? 0 : itemSpacing >> 2;
            } else {
                outRect.left = itemSpacing;
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1)
                    outRect.right = includeEdges? itemSpacing : itemSpacing >> 2;
            }
        }
    }
}
