/*
 * Pager adapter showing one LargePicItemView per attachment, with item views reused. Pages removed
 * in destroyItem go to a recycled list, and instantiateItem takes from it before creating new
 * ones. It tracks the selected position so items can start or stop their animation. It copies the
 * given list, so a caller's later changes show only after setAttachments runs again.
 */
package com.evteria.live.common.largePicView;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PicViewAdapter extends PagerAdapter {
    private boolean animEnabled;
    private Context context;
    private List<Attachment> attachments;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private int currentPosition;
    private LargePicItemView primaryItem;
    /**
     * Views removed from the pager wait here for reuse; instantiateItem always takes index 0
     * first.
     */
    private List<LargePicItemView> recycledItems;
    /**
     * Item views handed out by instantiateItem; onPageSelect, stopAnimations and releaseItems walk
     * this set.
     */
    private HashSet<LargePicItemView> activeItems;


    public PicViewAdapter(Context context) {
        this.context = context;
        attachments = new ArrayList<>();
        recycledItems = new ArrayList<>(3);
        activeItems = new HashSet<>(3);
        animEnabled = false;
    }

    public void setAnimEnabled(boolean enabled) {
        animEnabled = enabled;
    }

    public void setAttachments(List<Attachment> attachments) {
        // A null list is ignored: the old contents stay and the pager is not notified.
        if (attachments != null) {
            this.attachments.clear();
            this.attachments.addAll(attachments);
            notifyDataSetChanged();
        }
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        onPageSelect(position);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Attachment getCurrentAttachment() {
        // Returns null for any position outside the list, such as position 0 on an empty adapter.
        if (currentPosition >= 0 && currentPosition < attachments.size()) {
            return attachments.get(currentPosition);
        }
        return null;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        return this.attachments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the LargePicItemView itself, and its view is the one added to the
        // container.
        return view == ((LargePicItemView) object).getView();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Logger.logWarnTagged("PicViewAdapter", "setPrimaryItem position=" + position);
        primaryItem = (LargePicItemView) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.logWarnTagged("PicViewAdapter", "instantiateItem position=" + position);
        LargePicItemView itemView;

        // A recycled view has recycle called again here before it is rebound to the new position.
        if (recycledItems.size() > 0 && recycledItems.get(0) != null) {
            itemView = recycledItems.remove(0);
            itemView.recycle();
        } else {
            itemView = new LargePicItemView(context, null);
        }
        activeItems.add(itemView);

        Attachment attachment = attachments.get(position);
        // With animation enabled, each item is set to show the original directly before bind runs.
        if (animEnabled) {
            itemView.setShowOriginDirect();
        }

        itemView.bind(this, attachment, clickListener, longClickListener, position);
        // A null view is not added, but the item is still returned and tracked as active.
        if (itemView.getView() != null) {
            container.addView(itemView.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return itemView;
    }

    /**
     * Starts animation on the item whose position matches and stops it on every other active item.
     */
    public void onPageSelect(int position) {
        Logger.logWarnTagged("PicViewAdapter", "onPageSelect postion=" + position);
        for (LargePicItemView itemView : activeItems) {
            if (itemView.getPosition() == position) {
                itemView.startAnimation();
            } else {
                itemView.stopAnimation();
            }
        }
    }

    /**
     * The primary item hides its original picture before every view in both collections is
     * destroyed.
     */
    public void releaseItems() {
        if (primaryItem != null) {
            primaryItem.hideOriginalPic();
        }
        for (LargePicItemView itemView : activeItems) {
            itemView.destroy();
        }
        for (LargePicItemView itemView : recycledItems) {
            itemView.destroy();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Logger.logWarnTagged("PicViewAdapter", "destroyItem position=" + position);
        LargePicItemView itemView = (LargePicItemView) object;
        container.removeView(itemView.getView());
        itemView.recycle();

        recycledItems.add(itemView);
    }

    public void stopAnimations() {
        Logger.logWarnTagged("PicViewAdapter", "tryStopAnim");
        for (LargePicItemView itemView : activeItems) {
            itemView.stopAnimation();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every object makes notifyDataSetChanged rebuild all pages,
        // so attachments added at the front appear at their new indexes.
        return POSITION_NONE;
    }
}
