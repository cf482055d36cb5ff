/*
 * Combines a horizontal, smoothly scrolling tag strip with a wrapping TagSelectView panel that the
 * more arrow toggles over a shadow view. setData pushes one shared string list into both the
 * strip's TagAdapter and the panel, and selects the first tag in the panel. The small listener
 * classes created in initViews receive this layout and work through its package-level fields, such
 * as adapter, tagSelectView, splitLine, isTagSelectVisible, selectedIndex and changeListener.
 * Those fields must therefore stay visible to this package.
 */
package com.evteria.live.michannel.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;
import com.evteria.live.michannel.adapter.TagAdapter;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * tag选择层,可以横向滚动的
 */
public class TagSelectLayout extends RelativeLayout {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    TagAdapter adapter;
    private RecyclerView.SmoothScroller smoothScroller;
    private View shadowView;
    TagSelectView tagSelectView;
    private ImageView moreImageView;
    View splitLine;

    /**
     * The layout's own copy of the tags. setData replaces its contents rather than the list
     * object, so the reference returned by getStrList stays the same.
     */
    private List<String> strList = new ArrayList<>();

    /**
     * True while the panel is open; set at the end of setTagSelectViewIsVisible after the views
     * have changed.
     */
    boolean isTagSelectVisible = false;
    int selectedIndex = 0;

    OnTagChangedListener changeListener;

    public TagSelectLayout(Context context) {
        super(context);
        initViews();
    }

    public TagSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TagSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Inflates the layout into this view and wires each child. Every constructor calls it, so the
     * children exist before setData or any visibility change.
     */
    public void initViews() {
        inflate(getContext(), R.layout.michannel_tag_select_view, this);
        recyclerView = (RecyclerView) findViewById(R.id.horizontal_select_rv);
        shadowView = findViewById(R.id.shadow_view);
        tagSelectView = (TagSelectView) findViewById(R.id.tag_select_view);
        moreImageView = (ImageView) findViewById(R.id.more_iv);
        splitLine = findViewById(R.id.split_line);

        // The shade, the panel items, the strip and the arrow are each handled by a small class
        // that holds this layout.
        shadowView.setOnClickListener(new TagSelectCloseClickListener(this));

        tagSelectView.setOnItemSelectedListener(new TagItemSelectListener(this));

        moreImageView.setOnClickListener(new TagSelectToggleClickListener(this));

        // The strip scrolls horizontally in normal order, and one TagSnapScroller instance is kept
        // for reuse by scrollToPosition.
        layoutManager = new SpecialLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        smoothScroller = new TagSnapScroller(this, getContext());

        recyclerView.setHasFixedSize(true);
        adapter = new TagAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnTagSelectListener(new TagSelectedChangeListener(this));

        new LinearSmoothScroller(getContext()).setTargetPosition(-1);
    }

    /**
     * The caller's list is copied, so later changes to it do not reach the tags.
     */
    public void setData(List<String> strList) {
        this.strList.clear();
        this.strList.addAll(strList);
        // Both views receive the same internal list, so the strip and the panel show the same tags
        // in the same order.
        adapter.setTags(this.strList);

        tagSelectView.setData(this.strList);
        tagSelectView.setSelectedView(0);
    }

    public List<String> getStrList() {
        return strList;
    }


    /**
     * Opening makes the panel, split line and shade visible and fades the panel and line in.
     * Closing hides only the shade directly. The panel and line stay visible while the out
     * animation plays, and the animation's listener is given this layout.
     */
    public void setTagSelectViewIsVisible(boolean isTagSelectVisible) {
        if (isTagSelectVisible) {
            tagSelectView.setVisibility(View.VISIBLE);
            splitLine.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            moreImageView.setImageResource(R.drawable.label_arrow_up);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_alpha_in);
            tagSelectView.startAnimation(animation);
            splitLine.startAnimation(animation);
        } else {
            shadowView.setVisibility(View.GONE);
            moreImageView.setImageResource(R.drawable.label_arrow_down);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_alpha_out);
            tagSelectView.startAnimation(animation);
            splitLine.startAnimation(animation);
            // Attaching the listener after startAnimation still works, because a view animation
            // only begins on the following draw pass.
            animation.setAnimationListener(new TagSelectLayoutAnimationListener(this));
        }

        this.isTagSelectVisible = isTagSelectVisible;
    }

    /**
     * Reuses the single snap scroller: it sets the scroller's target first and then hands it to
     * the layout manager.
     */
    public void scrollToPosition(int position) {
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    public void setOnSelectItemChangedListener(OnTagChangedListener l) {
        this.changeListener = l;
    }

    /**
     * Receives the position of a newly selected tag.
     */
    public interface OnTagChangedListener {
        void onSelectItemChanged(int position);
    }

}
