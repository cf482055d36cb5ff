/*
 * Sizes a row's follower-count and nickname views once the name container has been laid out and
 * its width is known. The fans text gets its measured width first and the nickname takes what is
 * left, so a long nickname is narrowed before the follower count. RecommendViewHolder.bind
 * registers a new instance each time a row is bound.
 */
package com.evteria.live.feeds_recommend.holder;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds_recommend.RecommendUser;
import com.evteria.live.main.R;

class NameWidthPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final RecommendViewHolder holder;
    final String fansTxt;
    final RecommendUser user;

    NameWidthPreDrawListener(RecommendViewHolder holder, String fansTxt, RecommendUser user) {
        this.holder = holder;
        this.fansTxt = fansTxt;
        this.user = user;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first makes it run once per registration, so the requestLayout
        // below does not start another pass.
        holder.nameContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        // 计算名字，认证，等级控件的大小
        float totalWidth = holder.nameContainer.getWidth() -
                ServiceLocator.getApplication().getResources().getDimension(R.dimen.lvl_tv_height) -
                ServiceLocator.getDisplayInfo().dpToPx(3.33f) -
                ServiceLocator.getDisplayInfo().dpToPx(1.33f) -
                ServiceLocator.getApplication().getResources()
                        .getDimension(R.dimen.lvl_tv_width) -
                ServiceLocator.getDisplayInfo().dpToPx(1.33f) -
                ServiceLocator.getDisplayInfo().dpToPx(3.33f);

        // 计算粉丝数TV大小
        int fansWidth = (int) holder.measureTextWidth(fansTxt +"",
                ServiceLocator.getDisplayInfo().dpToPx(9.33f));
        // Each width is capped by the space left. E.g. a 300px container less 80px of fixed
        // deductions leaves 220px; fans text of 60px keeps 60px, leaving 160px, so a 200px
        // nickname is cut to 160px.
        fansWidth = (int) Math.min(totalWidth, fansWidth);
        LinearLayout.LayoutParams lpFans = (LinearLayout.LayoutParams) holder.fansView
                .getLayoutParams();
        if (lpFans == null) {
            lpFans = new LinearLayout.LayoutParams(fansWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            lpFans.width = fansWidth;
        }
        holder.fansView.setLayoutParams(lpFans);

        // 计算名字TV的大小
        totalWidth -= fansWidth;
        // Clamped at 0 so a fans text that fills the space gives the name zero width instead of a
        // negative one.
        totalWidth = totalWidth < 0 ? 0 : totalWidth;
        int nameWidth = (int) holder.measureTextWidth(user.getNickname() + "",
                ServiceLocator.getDisplayInfo().dpToPx(14.67f));
        nameWidth = (int) Math.min(totalWidth, nameWidth);
        LinearLayout.LayoutParams lpName = (LinearLayout.LayoutParams) holder.nameView
                .getLayoutParams();
        if (lpName == null) {
            lpName = new LinearLayout.LayoutParams(nameWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            lpName.width = nameWidth;
        }
        holder.nameView.setLayoutParams(lpName);
        holder.nameContainer.requestLayout();
        // Returning true lets the current frame draw; the new widths take effect on the layout
        // requested above.
        return true;
    }
}
