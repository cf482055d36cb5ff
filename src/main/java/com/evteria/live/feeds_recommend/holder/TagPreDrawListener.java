/*
 * Fills a row's tag container with rounded tag chips once the container has a laid-out width,
 * adding tags in order while they fit. RecommendViewHolder.bind registers it only for users with
 * at least one tag. It removes itself on its first run, so each bind lays out the chips once.
 */
package com.evteria.live.feeds_recommend.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds_recommend.RecommendManager;
import com.evteria.live.feeds_recommend.RecommendUser;
import com.evteria.live.main.R;
import com.evteria.live.video.view.RndRectBgTextView;

class TagPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final RecommendViewHolder holder;
    final RecommendUser user;

    TagPreDrawListener(RecommendViewHolder holder, RecommendUser user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public boolean onPreDraw() {
        holder.tagContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        holder.tagContainer.removeAllViews();

        float containerWidth = holder.tagContainer.getWidth();

        int totalWidth = 0;
        for (int index = 0; index < user.getTags().length; index++) {
            String one = user.getTags()[index];
            // The estimate matches the chip built below: the text measured at 9.33dp, plus 6.67dp
            // of padding on each side, plus the 3.33dp right margin.
            float tagWidth = holder.measureTextWidth(one,
                    ServiceLocator.getDisplayInfo().dpToPx(9.33f))
                    + ServiceLocator.getDisplayInfo().dpToPx(6.67f) * 2
                    + ServiceLocator.getDisplayInfo().dpToPx(3.33f);
            // The first tag is always added, even when it is wider than the container, and is then
            // ellipsized. The loop stops at the first tag that does not fit, so shorter tags after
            // it are not tried. E.g. in a 200px container, tags of 120px and 90px keep only the
            // first, since 120 + 90 exceeds 200. totalWidth is an int, so each added width drops
            // its fraction.
            if (totalWidth == 0 || containerWidth > totalWidth + tagWidth) {
                totalWidth += tagWidth;
                // item
                RndRectBgTextView rndItem = new RndRectBgTextView(holder.tagContainer.getContext());
                rndItem.setText(one);
                rndItem.setEllipsize(TextUtils.TruncateAt.END);
                rndItem.setMaxLines(1);
                rndItem.setPadding(ServiceLocator.getDisplayInfo().dpToPx(6.67f), 0,
                        ServiceLocator.getDisplayInfo().dpToPx(6.67f), 0);
                rndItem.setTextSize(9.33f);
                rndItem.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_50));
                rndItem.setGravity(Gravity.CENTER);
                // Colors cycle through the manager's four entries, so the fifth tag reuses the
                // first color.
                rndItem.setRectStyle(RecommendManager.getInstance().colors[index % RecommendManager.getInstance().colors.length], ServiceLocator.getDisplayInfo().dpToPx(2.67f));
                holder.tagContainer.addView(rndItem);
                // addView gives the chip default layout params when it has none, so the else
                // branch is the one normally taken.
                LinearLayout.LayoutParams lpItem = (LinearLayout.LayoutParams) rndItem.getLayoutParams();
                if (lpItem == null) {
                    lpItem = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ServiceLocator.getDisplayInfo().dpToPx(15));
                } else {
                    lpItem.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    lpItem.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                lpItem.setMargins(0, 0, ServiceLocator.getDisplayInfo().dpToPx(3.33f), 0);
                rndItem.setLayoutParams(lpItem);
            } else {
                // 装不下直接break掉
                break;
            }
        }
        holder.tagContainer.requestLayout();
        return true;
    }
}
