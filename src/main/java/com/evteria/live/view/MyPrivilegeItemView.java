/*
 * Shows one collapsible section of privilege items: a title row above a RecyclerView that a
 * PrivilegeAdapter fills. setData sets the title from the type, builds a new adapter and registers
 * a layout listener. Tapping the title animates the section between collapsedHeight and
 * expandedHeight. Item and check taps come back from the adapter through this view and go on to
 * the OnItemClickListener when one is set.
 */
package com.evteria.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.adapter.PrivilegeAdapter;
import com.evteria.live.data.DecorationItem;
import com.evteria.live.main.R;

import java.util.List;

public class MyPrivilegeItemView extends RelativeLayout implements View.OnClickListener, PrivilegeAdapter.OnPrivilegeClickListener {

    private static String logTag = "MyPrivilegeItemView";

    private TextView titleView;
    RecyclerView recyclerView;
    private ImageView foldIcon;
    private RelativeLayout titleLayout;
    FrameLayout recyclerLayout;
    private TextView subTitleView;

    private PrivilegeAdapter adapter;

    private OnItemClickListener itemClickListener;

    /**
     * setData and updateTitle read this flag, so setVipHidden must be called before setData for it
     * to take effect.
     */
    private boolean vipHidden;

    private int type;

    /**
     * Both heights start at 0 and toggleExpand animates between them. They must hold real pixel
     * heights before the first title tap, or the animation runs from 0 to 0.
     */
    private boolean expanded = false;
    private int expandedHeight = 0;
    int collapsedHeight = 0;

    public MyPrivilegeItemView(Context context) {
        this(context, null);
    }

    public MyPrivilegeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPrivilegeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        logTag = logTag + hashCode();
        Logger.logVerboseTagged(logTag, "init()");

        inflate(context, R.layout.my_privilege_item_layout, this);
        titleView = (TextView) findViewById(R.id.title_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        foldIcon = (ImageView) findViewById(R.id.fold_iv);
        titleLayout = (RelativeLayout) findViewById(R.id.privilege_title);
        recyclerLayout = (FrameLayout) findViewById(R.id.recycler_layout);
        subTitleView = (TextView) findViewById(R.id.sub_title_tv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        titleLayout.setOnClickListener(this);

        // Starts with the packed-up icon, which matches expanded being false.
        foldIcon.setBackgroundResource(R.drawable.privilege_packup_icon);

    }

    private void observeLayout()  {
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        PrivilegeLayoutListener layoutListener = new PrivilegeLayoutListener(this);
        observer.addOnGlobalLayoutListener(layoutListener);
    }

    public void setVipHidden(boolean vipHidden) {
        this.vipHidden = vipHidden;
    }

    /**
     * Each call replaces the adapter instead of updating it, and it registers another
     * PrivilegeLayoutListener on the recycler's tree observer.
     */
    public void setData(List<DecorationItem> list, int recyclerViewType) {
        type = recyclerViewType;
        //init
        updateTitle();
        adapter = new PrivilegeAdapter(recyclerViewType);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        //set data
        adapter.setSelectable(!vipHidden);
        adapter.setPrivileges(list);

        observeLayout();
    }

    /**
     * Type 1 also shows the subtitle. When VIP is hidden, it sets the title row height to 66.67 dp
     * converted to pixels. Types outside 1 to 4 leave the title text unchanged.
     */
    private void updateTitle() {
        if (type == 1) {
            titleView.setText("进场特效");
            subTitleView.setVisibility(VISIBLE);
            if(vipHidden){
                titleLayout.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(66.67f);
                titleLayout.requestLayout();
            }
        } else if (type == 2) {
            titleView.setText("头像");
        } else if (type == 3) {
            titleView.setText("勋章");
        } else if (type == 4) {
            titleView.setText("弹幕颜色");
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.privilege_title) {
            toggleExpand();
        }
    }

    /**
     * 展开收起特权的控制代码 */
    private void toggleExpand() {
        // expanded is flipped first, so it names the target state. true animates from collapsed to
        // expanded height and shows the open icon; false does the reverse. Each run lasts 300 ms,
        // and its frames go to HeightAnimatorUpdateListener.
        expanded = !expanded;
        ValueAnimator valueAnimator;
        if (expanded) {
            valueAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
            foldIcon.setBackgroundResource(R.drawable.privilege_open_icon);
        }else {
            valueAnimator = ValueAnimator.ofInt(expandedHeight, collapsedHeight);
            foldIcon.setBackgroundResource(R.drawable.privilege_packup_icon);
        }

        valueAnimator.addUpdateListener(new HeightAnimatorUpdateListener(this));
        valueAnimator.setDuration(300);
        valueAnimator.addListener(new PrivilegeExpandListener(this));

        valueAnimator.start();
    }

    @Override
    public void onItemClick(DecorationItem item, int pos) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, pos);
        }
    }

    @Override
    public void onCheckClick(DecorationItem item, ImageView imgView, int pos) {
        adapter.selectPosition(pos);

        if (itemClickListener != null) {
            itemClickListener.onItemImageClick(item, imgView, pos);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DecorationItem item, int pos);

        void onItemImageClick(DecorationItem item, ImageView imgView, int pos);
    }
}
