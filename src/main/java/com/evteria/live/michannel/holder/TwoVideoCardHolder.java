/*
 * Shows two video cards side by side with a cover, title, play count, duration, mark icon and left
 * label. initIds sets the shared per-card ids, and findViews resolves them inside each card and
 * fixes the cover height. The bind hooks then fill the counts, the duration and the mark icon for
 * each index.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.longvideo.CountFormatter;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.utils.TimeUtils;

import java.util.Arrays;

/**
 * 含播放量的item
 */
public class TwoVideoCardHolder extends ChannelBaseHolder {
    protected TextView[] timeTexts;
    protected TextView[] playNumTexts;

    protected int[] timeIds;
    protected int[] playNumIds;
    protected int[] tagIds;

    public TwoVideoCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        itemCount = 2;
        circleIds = new int[]{R.id.single_card_1, R.id.single_card_2};
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.cover_iv);
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.video_name_tv);
        timeIds = new int[itemCount];
        Arrays.fill(timeIds, R.id.time_tv);
        tagIds = new int[itemCount];
        Arrays.fill(tagIds, R.id.tag_tv);
        playNumIds = new int[itemCount];
        Arrays.fill(playNumIds, R.id.play_num_tv);
        // The mark icon and the left label use single ids rather than per-card id arrays, and
        // findViews allocates their base-class view arrays itself.
        markIconId = R.id.mark_icon_iv;
        leftLabelId = R.id.left_label_tv;
    }

    @Override
    protected void findViews() {
        super.findViews();
        timeTexts = new TextView[itemCount];
        playNumTexts = new TextView[itemCount];

        markIcons = new BaseImageView[itemCount];
        leftLabelViews = new TextView[itemCount];

        for (int i = 0; i < itemCount; i++) {
            timeTexts[i] = (TextView) findViewIn(cardViews[i], timeIds[i]);
            playNumTexts[i] = (TextView) findViewIn(cardViews[i], playNumIds[i]);
            markIcons[i] = (BaseImageView) findViewIn(cardViews[i], markIconId);
            leftLabelViews[i] = (TextView) findViewIn(cardViews[i], leftLabelId);
            //cover height
            int coverHeight = (int) ((ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(10.0F)) / 2 * 0.59615386f);
            // The cover height is half the screen after a 10 dp gap, scaled by a fixed factor; for
            // example (1080 - 30) / 2 = 525, and 525 * 0.59615386 truncates to 312 px.
            singleIvs[i].getLayoutParams().height = coverHeight;
        }
    }

    @Override
    protected void hideFooter() {
        super.hideFooter();
    }

    @Override
    protected void bindItem(ChannelLiveViewModel.BaseItem item, int i) {
        super.bindItem(item, i);
        // The mark size is set before bindMarkIcon, so that call works with 66.66 x 26.66 dp,
        // about 200 x 80 px at 3x density.
        markIconWidth = ServiceLocator.getDisplayInfo().dpToPx(66.66f);
        markIconHeight = ServiceLocator.getDisplayInfo().dpToPx(26.66f);

        bindMarkIcon(item, i);
    }

    @Override
    protected void bindVideoItem(ChannelLiveViewModel.VideoItem videoItem, int i) {
        super.bindVideoItem(videoItem, i);
        // The view count is narrowed to int before CountFormatter formats it; the duration is
        // formatted by TimeUtils.
        playNumTexts[i].setText(CountFormatter.formatCount((int) videoItem.getViewCount()));
        timeTexts[i].setText(TimeUtils.formatDuration(videoItem.getDuration()));
    }

    @Override
    protected boolean isDividerEnabled() {
        return false;
    }
}
