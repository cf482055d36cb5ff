/*
 * Lays out a row of login buttons from two maps keyed by integer login codes, one giving each
 * button's icon and the other its label, filled at construction according to whether the device is
 * in the China region. Collapsed, only the first visibleCount buttons show and the next position
 * becomes a more button, whose MoreClickListener sets expanded, scrolls and rebinds every row so
 * all buttons show. The button at position 0 gets no left margin and every other gets the gap from
 * getItemWidth. Each button carries its login code as a tag and shares one click listener passed
 * in by the caller.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.main.R;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoginAreaAdapter extends RecyclerView.Adapter {

    /**
     * 登录列表显示个数
     */
    private final int visibleCount = 3;

    private Map<Integer, Integer> iconMap;
    private Map<Integer, Integer> textMap;
    //展开更多登录列表
    boolean expanded = false;

    private View.OnClickListener clickListener;
    private int itemMargin;
    /**
     * Read by MoreClickListener to scroll after expanding.
     */
    volatile RecyclerView recyclerView;
    private static final String TAG = "aq";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((LoginAreaViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLoginViewHolder(parent, viewType);
    }

    public LoginAreaAdapter() {
    }

    public LoginAreaAdapter(View.OnClickListener l, RecyclerView view) {
        this.clickListener = l;
        this.recyclerView = view;
        initItems();
    }

    private void initItems() {
        Locale l = Locale.getDefault();
        String language = null;
        if (l != null && !TextUtils.isEmpty(l.toString())) {
            language = l.toString();
        }
        iconMap = new ConcurrentHashMap<>();
        textMap = new ConcurrentHashMap<>();
        // Each code goes into both maps so bindItem's textMap lookup finds a label for every icon
        // key; the non-China branch adds 5006 to the five codes both branches share. Rows follow
        // the map's iteration order, not the order of these put calls.
        if (!ServiceLocator.getIntentUtils().isChinaRegion()) {
            iconMap.put(5006, R.drawable.bg_instagram);
            textMap.put(5006, R.string.login_instagram);

            iconMap.put(5003, R.drawable.bg_mi);
            textMap.put(5003, R.string.login_mi);

            iconMap.put(5005, R.drawable.bg_google);
            textMap.put(5005, R.string.login_google);

            iconMap.put(5000, R.drawable.bg_weixin);
            textMap.put(5000, R.string.login_wx);

            iconMap.put(5001, R.drawable.bg_qq);
            textMap.put(5001, R.string.login_QQ);

            iconMap.put(5002, R.drawable.bg_weibo);
            textMap.put(5002, R.string.login_weibo);
        } else {
            iconMap.put(5000, R.drawable.bg_weixin);
            textMap.put(5000, R.string.login_wx);

            iconMap.put(5001, R.drawable.bg_qq);
            textMap.put(5001, R.string.login_QQ);

            iconMap.put(5003, R.drawable.bg_mi);
            textMap.put(5003, R.string.login_mi);

            iconMap.put(5002, R.drawable.bg_weibo);
            textMap.put(5002, R.string.login_weibo);

            iconMap.put(5005, R.drawable.bg_google);
            textMap.put(5005, R.string.login_google);
        }
        // getItemWidth's result is used as the left margin between buttons, not as a button width.
        itemMargin = getItemWidth();
    }

    public LoginAreaViewHolder createLoginViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.login_area_item, parent, false);
        return new LoginAreaViewHolder(view);
    }

    /**
     * position indexes a fresh array of the icon map's keys, so a row's code comes from the map's
     * iteration order; the same key picks the label and becomes the tag.
     */
    public void bindItem(LoginAreaViewHolder holder, int position) {
        Logger.logWarnTagged(TAG, String.valueOf(position) + "," + System.currentTimeMillis());
        Object key = iconMap.keySet().toArray()[position];
        Integer value = iconMap.get(key);
        // Expanded: every position is bound as a real button and made visible, undoing any GONE
        // set while collapsed.
        if (expanded) {
            holder.labelView.setCompoundDrawablesWithIntrinsicBounds(0, value.intValue(), 0, 0);
            holder.labelView.setCompoundDrawablePadding(ServiceLocator.getDisplayInfo().dpToPx(6.67f));
            holder.labelView.setText(textMap.get(key).intValue());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.labelView.getLayoutParams();
            if (position != 0) {
                params.setMargins(itemMargin, 0, 0, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            holder.labelView.setTag(key);
            holder.labelView.setOnClickListener(clickListener);
            holder.labelView.setVisibility(View.VISIBLE);
        } else {
            // Collapsed: positions 0 to 2 are buttons, 3 is the more button and later ones hide
            // their label. With six codes positions 4 and 5 are hidden; with five, only position
            // 4.
            if (position < visibleCount) {
                holder.labelView.setCompoundDrawablesWithIntrinsicBounds(0, value.intValue(), 0, 0);
                holder.labelView.setCompoundDrawablePadding(ServiceLocator.getDisplayInfo().dpToPx(6.67f));
                holder.labelView.setText(textMap.get(key).intValue());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.labelView.getLayoutParams();
                if (position != 0) {
                    params.setMargins(itemMargin, 0, 0, 0);
                } else {
                    params.setMargins(0, 0, 0, 0);
                }
                holder.labelView.setTag(key);
                holder.labelView.setOnClickListener(clickListener);
            } else if (position > visibleCount) {
                holder.labelView.setVisibility(View.GONE);
            } else {
                bindMoreItem(holder);
            }
        }
        // Runs in both modes: the row for code 5001 is hidden whenever TencentShareHelper.appId is
        // empty, and every other row is set visible again because holders are reused.
        if (key.equals(5001)) {
            if (TextUtils.isEmpty(TencentShareHelper.appId)) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tag 5007 is not one of the map's codes, and the shared click listener is replaced by
     * MoreClickListener for this holder.
     */
    private void bindMoreItem(LoginAreaViewHolder holder) {
        holder.labelView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bg_login_more, 0, 0);
        holder.labelView.setCompoundDrawablePadding(ServiceLocator.getDisplayInfo().dpToPx(6.67f));
        holder.labelView.setText(R.string.more);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.labelView.getLayoutParams();
        params.setMargins(itemMargin, 0, 0, 0);
        holder.labelView.setTag(Integer.valueOf(5007));
        holder.labelView.setOnClickListener(new MoreClickListener(this));
    }

    /**
     * Counts every code, including those hidden while collapsed; the more button takes one of
     * these positions instead of adding one.
     */
    @Override
    public int getItemCount() {
        return iconMap.size();
    }

    /**
     * Splits the width left after both side margins and visibleCount+1 button sizes into
     * visibleCount gaps. With a 1080px screen, 30px margins and 150px buttons: (1080 - 60 - 600) /
     * 3 = 140px. Each dimension is truncated to int before multiplying.
     */
    public int getItemWidth() {
        int line = visibleCount + 1;
        return (ServiceLocator.getDisplayInfo().getScreenWidth()
                - (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.login_area_margin) * 2
                - (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.login_btn_size) * line) / (line - 1);
    }

    /**
     * A single view type, so any holder can be rebound to any position.
     */
    @Override
    public int getItemViewType(int position) {
        return 100;
    }

    public class LoginAreaViewHolder extends RecyclerView.ViewHolder {

        public TextView labelView;

        public LoginAreaViewHolder(View itemView) {
            super(itemView);
            this.labelView = (TextView) itemView.findViewById(R.id.login_btn_item);
        }
    }


}
