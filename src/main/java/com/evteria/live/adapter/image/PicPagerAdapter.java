/*
 * Pager adapter that shows one BigPicPresenter per attachment and recycles presenters. destroyItem
 * returns a page to a pool, and instantiateItem takes the first pooled one before creating
 * another. Each instantiated page is loaded with the attachment at its position and the adapter's
 * current handlers. getItemPosition always answers POSITION_NONE, so every data change rebuilds
 * the visible pages and loads each one again.
 */
package com.evteria.live.adapter.image;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.mi.live.data.assist.Attachment;

import java.util.ArrayList;
import java.util.List;

public class PicPagerAdapter extends PagerAdapter {
    Context context;
    View.OnClickListener clickListener;
    View.OnLongClickListener longClickListener;
    /**
     * Ordered list that pager positions index into.
     */
    List<Attachment> attachments = new ArrayList<>();
    /**
     * Pool of detached presenters; load binds each one again before it is reused.
     */
    List<BigPicPresenter> pageViews = new ArrayList<>(3);
    private int currentPosition;
    DisplayMetrics displayMetrics = new DisplayMetrics();

    public PicPagerAdapter(Context context, DisplayMetrics displayMetrics) {
        this.context = context;
        this.displayMetrics = displayMetrics;
    }

    /**
     * A null list is ignored; an empty list clears every page.
     */
    public void setAttachments(List<Attachment> datas) {
        if (datas != null) {
            attachments.clear();
            attachments.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Copies the current items aside so the new ones can go in front. Existing items shift by
     * datas.size(), so the caller has to adjust the pager position and currentPosition.
     */
    public void prependAttachments(List<Attachment> datas) {
        if (datas != null) {
            List<Attachment> nodes = new ArrayList<>(attachments.size());
            nodes.addAll(attachments);

            attachments.clear();

            attachments.addAll(datas);
            attachments.addAll(nodes);

            notifyDataSetChanged();
        }
    }

    /**
     * Unlike prepend, an empty list is skipped without a data-change notice.
     */
    public void appendAttachments(List<Attachment> datas) {
        if (datas != null && datas.size() > 0) {
            attachments.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Set by the caller; the adapter does not follow the pager's page by itself.
     */
    public void setCurrentPosition(int pos) {
        this.currentPosition = pos;
    }

    /**
     * Null when the position is outside the list, for example after the list was cleared.
     */
    public Attachment getCurrentAttachment() {
        if (currentPosition >= 0 && currentPosition < attachments.size()) {
            return attachments.get(currentPosition);
        }
        return null;
    }

    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Handlers are copied into a page only when it is instantiated, so pages already on screen
     * keep the earlier ones until they are rebuilt.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by the presenter object, whose root view is the one added to the
        // container.
        boolean isOk = view == ((BigPicPresenter) object).getView();
        Logger.logWarnTagged("PicViewAdapter", "isViewFromObject " + isOk);
        return isOk;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        BigPicPresenter pageView;
        // Reuses the first pooled presenter when there is one; otherwise it inflates a new page.
        if (pageViews.size() > 0 && pageViews.get(0) != null) {
            pageView = pageViews.remove(0);
        } else {
            pageView = new BigPicPresenter(context);
        }
        pageView.load(attachments.get(position), clickListener, longClickListener);

        container.addView(pageView.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        BigPicPresenter pageView = (BigPicPresenter) object;
        container.removeView(pageView.getView());
        pageViews.add(pageView);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
