/*
 * Base RecyclerView holder for channel cards, generic over the view model it binds. The
 * constructor calls initViews once to look up views. Every later bind, bindWithPosition or refresh
 * stores the model and position and calls bindData to render it. Listeners for jumps, details and
 * more actions are injected after construction and read by subclasses, so they may still be null
 * during a bind. Shared pixel sizes are computed once at class load from the display info and
 * resources.
 */
package com.evteria.live.michannel.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.adapter.ChannelJumper;
import com.evteria.live.michannel.adapter.ItemKey;
import com.evteria.live.michannel.adapter.Task;
import com.evteria.live.michannel.viewmodel.BaseViewModel;

public abstract class GenericChannelViewHolder<VM extends BaseViewModel> extends RecyclerView.ViewHolder {
    /**
     * These constants are evaluated when the class loads, so ServiceLocator must be ready before
     * any holder class is first used.
     */
    protected static final int HAIRLINE_GAP = ServiceLocator.getDisplayInfo().dpToPx(1.33f);
    protected static final int SMALL_GAP = ServiceLocator.getDisplayInfo().dpToPx(5.0f);
    protected static final int SIDE_MARGIN = (int) ServiceLocator.getApplication().getResources().
            getDimension(R.dimen.michannel_side_margin);
    protected static final int MIDDLE_MARGIN_TWO = (int) ServiceLocator.getApplication().getResources().
            getDimension(R.dimen.michannel_middle_margin_two);

    // 卡片在列表中的位置
    protected int position;

    /**
     * Computed during field initialisation, after the ViewHolder constructor but before initViews.
     * An override of createTag therefore runs before any subclass field is set.
     */
    public final String tag = createTag();

    protected String createTag() {
        return this.getClass().getSimpleName();
    }

    public GenericChannelViewHolder(final View itemView) {
        super(itemView);
        // initViews runs inside this constructor, before subclass field initialisers. A subclass
        // field that is assigned in initViews and also has an explicit initialiser would be
        // overwritten afterwards.
        initViews();
    }

    /**
     * 重新绑定当前数据
     */
    public void refresh() {
        // Re-renders with the model from the last bind, so a model must already have been set.
        bindData();
    }

    public void bind(VM m) {
        model = m;
        bindData();
    }

    public void bindWithPosition(VM m, int position) {
        this.position = position;
        bind(m);
    }

    /**
     * Unchecked cast: a wrong target type fails with a ClassCastException where the result is
     * assigned, not here.
     */
    protected <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }

    protected <V extends View> V findViewIn(ViewGroup root, int id) {
        return (V) root.findViewById(id);
    }

    public VM model;

    /**
     * 初始化view,只有在初始化holder时调用
     */
    protected abstract void initViews();

    /**
     * 绑定数据
     */
    protected abstract void bindData();

    protected ChannelJumper jumpListener;

    public void setJumpListener(ChannelJumper jumper) {
        jumpListener = jumper;
    }


    protected ItemKey detailListener;

    public void setDetailListener(ItemKey jumpListener) {
        // The hook runs after the field is assigned, so overrides can read detailListener.
        this.detailListener = jumpListener;
        onDetailAttached();
    }

    protected void onDetailAttached() {

    }

    protected Task moreListener;

    public void setMoreListener(Task moreListener) {
        this.moreListener = moreListener;
    }

    public void onPositionChanged(int position) {

    }

    public VM getModel() {
        return model;
    }

    public boolean canAutoPlay() {
        return false;
    }

    public void onRecycled() {
    }
}
