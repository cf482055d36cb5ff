/*
 * Face-shape panel with two tabs, "base" and "exquisite", which share one RecyclerView and one
 * seek bar. Each tab has its own item list, current selection and spacing decoration.
 * FaceItemListener changes the tab's selection, and FaceSeekBarListener writes the seek value into
 * the current item, keeps selectedItems in step and tells the host. setItems must run before any
 * tab switch, since the visible list is always read from the cached map by tab key.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.video.view.BeautySeekBar;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyListenerAdapter;
import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.menu.adapter.BeautyItemAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.MultiTypeAdapter;

public class FaceMenu {
    private Context context;
    private RelativeLayout rootView;
    private TextView baseTab;   //美型
    private TextView exquisiteTab;  //精修
    BeautyListenerAdapter host;

    BeautySeekBar seekBar;
    private RecyclerView recyclerView;
    private LinearLayout tabContent;

    BeautyItem baseSelected;
    BeautyItem exquisiteSelected;

    MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * Keyed "base" and "exquisite"; both keys must map to non-null lists.
     */
    private HashMap<String, List<BeautyItem>> itemsByTab;

    boolean isBaseTab = true;   //是否是第一个TAB 即 美型
    /**
     * When true, the next onItemUnselected call also moves the seek bar's default point. It is set
     * on a tab change, an item change and refresh.
     */
    boolean needsSeekReset = true;
    /**
     * Last "type:percent" key reported to the host; used to skip repeated seek-bar events.
     */
    String lastValueKey;
    /**
     * Items whose strength is nonzero, plus any added through addSelectedItem. This set drives the
     * checked look and the summary.
     */
    Set<BeautyItem> selectedItems = new HashSet<>();
    private BeautyItemAdapter.BeautyCallback itemListener = new FaceItemListener(this);

    private RecyclerView.ItemDecoration baseSpacing = new FaceSpacingDecoration(this);
    private RecyclerView.ItemDecoration exquisiteSpacing = new FaceExquisiteDecoration(this);

    public FaceMenu(Context context, BeautyListenerAdapter host) {
        this.context = context;
        this.host = host;
        initViews();
    }

    private void initViews() {
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_beauty_menu_popview_face_item, null);

        tabContent = (LinearLayout) rootView.findViewById(R.id.ll_tab_content);
        tabContent.setVisibility(View.VISIBLE);
        baseTab = (TextView) rootView.findViewById(R.id.tv_beauty_base);
        exquisiteTab = (TextView) rootView.findViewById(R.id.tv_beauty_exquisite);
        baseTab.setOnClickListener(v -> onTabClick(v));
        exquisiteTab.setOnClickListener(v -> onTabClick(v));

        seekBar = (BeautySeekBar) rootView.findViewById(R.id.beauty_seek_bar);
        seekBar.setOnRotatedSeekBarChangeListener(new FaceSeekBarListener(this));

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // The base tab is active at start. updateTabStyle removes this decoration and re-adds it,
        // so it ends up attached once.
        recyclerView.addItemDecoration(baseSpacing);
        adapter.register(BeautyItem.class, new BeautyItemAdapter(context, itemListener));
        recyclerView.setAdapter(adapter);
        setSeekBarVisible(true);
        updateTabStyle();
    }

    /**
     * Joins hashCodePlus of every selected item with ":", so two items give "a:b". Order follows
     * the HashSet and is not fixed; an empty set gives "".
     */
    public String getSelectedSummary() {
        StringBuilder result = new StringBuilder();
        for (BeautyItem item : selectedItems) {
            if (result.length() > 0) {
                result.append(":");
            }
            result.append(item.hashCodePlus());
        }
        return result.toString();
    }

    private void updateTabStyle() {
        // Both decorations are removed first so exactly one is attached, whichever tab was active
        // before.
        recyclerView.removeItemDecoration(baseSpacing);
        recyclerView.removeItemDecoration(exquisiteSpacing);
        if (isBaseTab) {
            baseTab.setSelected(true);
            baseTab.setTypeface(Typeface.DEFAULT_BOLD);
            exquisiteTab.setSelected(false);
            exquisiteTab.setTypeface(Typeface.DEFAULT);
            recyclerView.addItemDecoration(baseSpacing);
        } else {
            baseTab.setSelected(false);
            baseTab.setTypeface(Typeface.DEFAULT);
            exquisiteTab.setSelected(true);
            exquisiteTab.setTypeface(Typeface.DEFAULT_BOLD);
            recyclerView.addItemDecoration(exquisiteSpacing);
        }
    }


    /**
     * Replaces the map and checks the first item of each tab before showing the active tab's list.
     */
    public void setItems(HashMap<String, List<BeautyItem>> items) {
        cacheItems(items);
        adapter.setItems(currentItems());
        adapter.notifyDataSetChanged();
    }

    /**
     * Tapping the tab that is already active returns early. A real switch flags a seek reset and
     * swaps both the decoration and the list.
     */
    private void onTabClick(View v) {
        if (v.getId() == R.id.tv_beauty_base) {
            if (isBaseTab) return;
            isBaseTab = true;
        } else if (v.getId() == R.id.tv_beauty_exquisite) {
            if (!isBaseTab) return;
            isBaseTab = false;
        }
        needsSeekReset = true;
        updateTabStyle();
        adapter.setItems(currentItems());
        adapter.notifyDataSetChanged();
    }

    /**
     * The first item of each non-empty list becomes that tab's selection and is checked. An empty
     * list leaves the tab's earlier selection in place.
     */
    private void cacheItems(HashMap<String, List<BeautyItem>> items) {
        itemsByTab = items;
        List<BeautyItem> baseItems = itemsByTab.get("base");
        if (baseItems.size() > 0) {
            baseSelected = baseItems.get(0);
            baseSelected.check = true;
        }
        List<BeautyItem> exquisiteItems = itemsByTab.get("exquisite");
        if (exquisiteItems.size() > 0) {
            exquisiteSelected = exquisiteItems.get(0);
            exquisiteSelected.check = true;
        }
    }

    void setSeekBarVisible(boolean visible) {
        seekBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private List<BeautyItem> currentItems() {
        return itemsByTab.get(isBaseTab ? "base" : "exquisite");
    }

    /**
     * Current item of the active tab; the seek bar writes into it.
     */
    final BeautyItem currentItem() {
        return isBaseTab ? baseSelected : exquisiteSelected;
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // Flags a seek reset so the next item callback also reapplies the default point.
            needsSeekReset = true;
        }
    }

    public Set<BeautyItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Adds without any strength check; a later zero from the seek bar removes the item again.
     */
    public void addSelectedItem(BeautyItem item) {
        selectedItems.add(item);
    }

    public View getView() {
        return rootView;
    }
}
