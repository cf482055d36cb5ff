/*
 * Shows expression effects in a five-column grid and turns taps into presenter downloads or host
 * listener changes. Incoming lists are buffered in pendingExpressions and drawn 100 ms later by a
 * handler message. At that point a "none" entry is prepended and the last tapped, or host-given,
 * item is reselected by name. loadExpressions and downloads do nothing until setPresenter has been
 * called. selectedItem outlives list updates, so a selection survives reloads.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.dao.Expression;
import com.evteria.live.editor.recorder.presenter.ExpressionContract;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.utils.CollectionUtils;
import com.evteria.live.video.view.bottom.beauty.listener.BeautyListenerAdapter;
import com.evteria.live.video.view.bottom.beauty.menu.adapter.ExpressionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExpressionWrapper {
    public static String TAG = "LiveBeautyExpressionWrapper";

    private Context context;
    private ExpressionContract.Presenter presenter;

    /**
     * Last tapped item; its name is used to reselect after each redraw.
     */
    private ExpressionEx selectedItem;

    private BeautyListenerAdapter beautyMenuHost;

    private RelativeLayout rootView;
    private TextView emptyTipView;
    private RecyclerView recyclerView;
    private ExpressionAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and never replaced.
     */
    private List<ExpressionEx> expressions = new ArrayList<>();

    /**
     * Latest list received; it is read only when the delayed redraw message is handled.
     */
    private List<ExpressionEx> pendingExpressions = new ArrayList<>();

    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so redraws run
     * on that thread. Message 1000 is the delayed redraw.
     */
    private Handler handler = new Handler(msg ->{
        if (msg.what == 1000) {
            Logger.logVerboseTagged(TAG, "update expression size:" + pendingExpressions.size());
            showExpressions(pendingExpressions);
        }
        return true;
    });

    public ExpressionWrapper(Context context, BeautyListenerAdapter beautyMenuHost) {
        this.context = context;
        this.beautyMenuHost = beautyMenuHost;
        initViews();
    }

    public void setPresenter(ExpressionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void initViews() {
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_beauty_menu_popview_expression_item, null);
        emptyTipView = (TextView) rootView.findViewById(R.id.tv_tip);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.addItemDecoration(new ExpressionItemDecoration(44));   //params  此值即为item之间的间据

        adapter = new ExpressionAdapter(expressions, context);
        adapter.setOnItemClickListener(this::onExpressionClick);
        adapter.setOnItemViewClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Spacing for the five-column grid. Every cell gets 25 px on both sides, and only cells in the
     * second row onward get the top gap. For example, position 4 (last of row one) gets no top
     * gap, while position 5 gets 44 px.
     */
    class ExpressionItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public ExpressionItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
                state) {
            super.getItemOffsets(outRect, view, parent, state);
            // rows after the first one get a top spacing
            if (parent.getChildAdapterPosition(view) > 4) {
                outRect.top = spacing;
            }
            outRect.left = 25;
            outRect.right = 25;
        }
    }

    public void loadExpressions() {
        if (presenter != null) {
            presenter.loadExpressions();
        }
    }

    private void onExpressionClick(ExpressionEx expression) {
        if (presenter != null) {
            presenter.downloadExpression(expression);
        }
    }

    public void showLoadFailed() {
        emptyTipView.setText("表情数据加载失败");
        emptyTipView.setVisibility(View.VISIBLE);
    }

    /**
     * The caller's elements are copied into pendingExpressions, so changes to the caller's list
     * after this call don't reach the redraw.
     */
    public void setExpressionList(List<ExpressionEx> expressionExList) {
        Logger.logWarnTagged(TAG, "init expression size:" + (expressionExList != null ? expressionExList.size() : 0));

        pendingExpressions.clear();
        if (expressionExList != null) {
            pendingExpressions.addAll(expressionExList);
        }
        // A queued redraw is cancelled first only when a list is already shown. Either way the
        // redraw reads pendingExpressions when it runs, so it draws the latest list received.
        if (!CollectionUtils.isNullOrEmpty(expressions)) {
            handler.removeMessages(1000);
        }
        handler.sendEmptyMessageDelayed(1000, 100);
    }

    private void showExpressions(List<ExpressionEx> list) {
        // A null or empty list shows the no-data tip and leaves whatever was drawn before.
        if (list == null || list.size() <= 0) {
            emptyTipView.setText("暂无表情数据");
            emptyTipView.setVisibility(View.VISIBLE);
            return;
        }
        emptyTipView.setVisibility(View.GONE);
        expressions.clear();
        expressions.addAll(list);
        // A "none" entry with emoticon id -1 is inserted at index 0, so real items start at
        // position 1.
        Expression expression = new Expression();
        expression.setName("无");
        expression.setEmoticonId(-1);
        expressions.add(0, new ExpressionEx(expression, -1, 5));
        adapter.notifyDataSetChanged();
        // Selection is restored against the new list, because positions shift after each redraw.
        selectDefaultItem();
    }

    /**
     * Chooses the name of the last tapped item, or else the host's current item name. The first
     * entry with that name is selected, and an empty name leaves the adapter selection untouched.
     * For example, if selectedItem is the "none" entry, position 0 is selected.
     */
    private void selectDefaultItem() {
        String name;
        if (selectedItem != null) {
            name = selectedItem.getExpression().getName();
        } else {
            name = beautyMenuHost.getItemName();
        }
        Logger.logWarnTagged(TAG, "setDefaultItem name:" + name + " status:" + (selectedItem != null ? selectedItem.getSortId() : " is null"));

        if (TextUtils.isEmpty(name)) {
            return;
        }
        for (int i = 0; i < expressions.size(); i++) {
            ExpressionEx item = expressions.get(i);
            if (item.getExpression().getName().equals(name)) {
                selectExpression(i, item);
                break;
            }
        }
    }

    public void onItemClick(View view) {
        // The view tag holds the cell's position as text; it indexes expressions, including the
        // "none" entry at 0.
        int position = Integer.parseInt(view.getTag().toString());
        ExpressionEx item = expressions.get(position);
        if (item == null) {
            return;
        }
        int selectedIndex = adapter.getSelectedPosition();

        // Tapping the selected cell again, or any cell with slot -1, moves the selection back to
        // position 0. It also removes the tapped item from the host's listeners.
        if (selectedIndex == position || item.slot == -1) {
            adapter.setSelectedPosition(0);
            adapter.notifyDataSetChanged();
            beautyMenuHost.removeListener(item);
            selectedItem = expressions.get(0);
            return;
        }
        // Stored before the outcome is known, so a later redraw reselects this item by name.
        selectedItem = item;
        // Sort ids 0, 4 and 6 go to the presenter for download, and 5 is selected at once. Any
        // other id only updates selectedItem.
        switch (item.getSortId()) {
            case 0:
            case 4:
            case 6:
                onExpressionClick(item);    //下载
                break;
            case 5:
                selectExpression(position, item);   //点击本地资源位
                break;
        }
    }

    private void selectExpression(int position, ExpressionEx item) {
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        // Only entries with sort id 5 and a slot other than -1 are handed to the host.
        if (item.getSortId() == 5 && item.slot != -1) {
            beautyMenuHost.addListener(item);
        }
    }

    public View getView() {
        return rootView;
    }

    public void release() {
        // Drops a pending redraw so it can't run after the menu is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
