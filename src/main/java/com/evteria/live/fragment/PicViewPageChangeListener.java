/*
 * Watches pager scrolling to request more attachments at either edge. onPageScrolled records the
 * page and whether the offset fell since the last callback. When the pager starts settling (state
 * 2), being on page 1 with a falling offset loads an earlier batch and posts a prepend. Being on
 * the second-to-last page otherwise loads a later batch and posts an append.
 */
package com.evteria.live.fragment;

import android.os.Message;

import com.mi.live.data.assist.Attachment;

import java.util.List;

class PicViewPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final PicViewFragment owner;
    float lastOffset;
    boolean scrollingForward;
    int position;

    PicViewPageChangeListener(PicViewFragment picviewfragment) {
        owner = picviewfragment;
        position = 0;
        scrollingForward = false;
        lastOffset = 0.0F;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == 2)
            if (position == 1 && scrollingForward) {
                List<Attachment> list = owner.loadAttachments(true);
                if (list != null && list.size() > 0) {
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = list;
                    // arg1 adds one for page 1 itself: with 3 earlier items, that page moves to
                    // index 4, and PicViewHandler jumps there after prepending.
                    message.arg1 = list.size() + 1;
                    owner.handler.sendMessage(message);
                }
            } else if (position == owner.adapter.getCount() - 2 && !scrollingForward) {
                List<Attachment> list = owner.loadAttachments(false);
                if (list != null && list.size() > 0) {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = list;
                    owner.handler.sendMessage(message);
                }
            }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        boolean flag = false;
        this.position = position;
        if (lastOffset - positionOffset > 0.0F)
            flag = true;
        scrollingForward = flag;
        lastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
        // Resetting lastOffset makes the next scroll direction compare against zero, not against
        // the previous page's last offset.
        lastOffset = 0.0F;
        owner.adapter.setCurrentPosition(position);
    }
}
