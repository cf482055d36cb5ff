/*
 * Binds a row holding one live or video entry with its cover, text, view count and uploader.
 * initIds fills each id array with a single slot. initViews, after the base views are found, turns
 * those ids into views and records the content area's default margins. bindLive sets the split
 * lines and margins from the row's place in the list, while bindItem, bindLiveItem and
 * bindVideoItem fill slot i with text, counts and user details.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.utils.AvatarLoader;

import java.util.Arrays;

/**
 * 单列显示的直播holder
 */
public class ChannelLiveGridHolder extends ChannelBaseHolder {
    /**
     * Per-slot ids, one entry for each of itemCount slots; initViews fills the view arrays below
     * from them.
     */
    protected int[] typeIds;
    protected int[] countIds;
    private int[] avatarIds;
    private int[] nameIds;
    private int[] containerIds;
    protected TextView[] typeViews;
    protected TextView[] countViews;
    private BaseImageView[] avatarViews;
    private TextView[] nameViews;
    private View[] containerViews;
    private View contentView;
    private View listSplitLine;
    /**
     * These margins are read once from the layout in initViews, so bindLive can restore them after
     * an earlier bind as a middle or last row set them to zero.
     */
    private int defaultTopMargin;
    private int defaultBottomMargin;

    public ChannelLiveGridHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        // itemCount sizes every id and view array here, so it is set before any of them is
        // allocated.
        itemCount = 1;
        circleIds = new int[]{
                R.id.content_area
        };
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.single_iv);

        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.single_tv);

        typeIds = new int[itemCount];
        Arrays.fill(typeIds, R.id.type_tv);

        countIds = new int[itemCount];
        Arrays.fill(countIds, R.id.count_tv);

        avatarIds = new int[itemCount];
        Arrays.fill(avatarIds, R.id.avatar_iv);

        nameIds = new int[itemCount];
        Arrays.fill(nameIds, R.id.name_tv);

        containerIds = new int[itemCount];
        Arrays.fill(containerIds, R.id.user_container);
    }

    @Override
    protected void initViews() {
        // The loop below indexes by itemCount and reads the id arrays from initIds, so initIds
        // must already have run.
        super.initViews();
        typeViews = new TextView[itemCount];
        countViews = new TextView[itemCount];
        avatarViews = new BaseImageView[itemCount];
        nameViews = new TextView[itemCount];
        containerViews = new View[itemCount];
        for (int i = 0; i < itemCount; ++i) {
            avatarViews[i] = findViewById(avatarIds[i]);
            typeViews[i] = findViewById(typeIds[i]);
            countViews[i] = findViewById(countIds[i]);
            avatarViews[i] = findViewById(avatarIds[i]);
            nameViews[i] = findViewById(nameIds[i]);
            containerViews[i] = findViewById(containerIds[i]);
        }
        contentView = findViewById(R.id.content_area);
        listSplitLine = findViewById(R.id.list_split_line);
        ViewGroup.MarginLayoutParams defaultParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        defaultTopMargin = defaultParams.topMargin;
        defaultBottomMargin = defaultParams.bottomMargin;
    }

    @Override
    protected int getItemWidth() {
        return ServiceLocator.getDisplayInfo().dpToPx(101.33F);
    }

    @Override
    protected int getItemHeight() {
        // Height is three quarters of the width; for example, a width of 304 px gives (int) (304 *
        // 0.75) = 228.
        return (int) (getItemWidth() * 0.75F);
    }


    @Override
    protected void bindLive(ChannelLiveViewModel model) {
        super.bindLive(model);

        // 首项、末项和中间项的分割线与边距各不相同
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Each branch sets both lines and both margins, so nothing from an earlier bind is kept. A
        // row that is both first and last takes this branch: both lines show, the top margin is
        // the default and the bottom margin is zero.
        if (this.model.isFirst()) {
            splitLine.setVisibility(View.VISIBLE);
            listSplitLine.setVisibility(View.VISIBLE);
            layoutParams.topMargin = defaultTopMargin;
            layoutParams.bottomMargin = 0;
        } else if (this.model.isLast()) {
            splitLine.setVisibility(View.GONE);
            listSplitLine.setVisibility(View.GONE);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = defaultBottomMargin;
        } else {
            splitLine.setVisibility(View.GONE);
            listSplitLine.setVisibility(View.VISIBLE);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
        }
    }

    @Override
    protected void bindItem(final ChannelLiveViewModel.BaseItem item, final int i) {
        super.bindItem(item, i);
        // typeViews[i] shows the upper-right text or is hidden, and the single text view gets the
        // two line texts.
        setTextOrHide(typeViews[i], item.getUpRightText());
        setTwoLineText(singleTvs[i], item.getLineOneText(), item.getLineTwoText());

        // With one slot, a tap anywhere on the row jumps to this item; the listener is replaced on
        // every bind.
        itemView.setOnClickListener(v -> jumpTo(item));

        // Without a user, the whole avatar and name container is hidden. With one, a tap on it
        // opens that user by uid.
        if (item.getUser() != null) {
            AvatarLoader.loadAvatar(avatarViews[i], item.getUser().getUid(), item.getUser().getAvatar(), 1, true);
            nameViews[i].setText(item.getUser().getNickname());
            containerViews[i].setOnClickListener(v -> onAvatarClick(item.getUser().getUid()));
            containerViews[i].setVisibility(View.VISIBLE);
        } else {
            containerViews[i].setVisibility(View.GONE);
        }

    }

    @Override
    protected void hideItemViews(int i) {
        // Hides the count for slot i; in this class, only bindLiveItem and bindVideoItem make it
        // visible again.
        countViews[i].setVisibility(View.GONE);
    }

    @Override
    protected void bindLiveItem(ChannelLiveViewModel.BaseLiveItem item, final int i) {
        super.bindLiveItem(item, i);
        // Live entries format their viewer count into the read_count string.
        countViews[i].setText(ServiceLocator.getApplication().getResources().getString(R.string.read_count, item.getViewerCnt()));
        countViews[i].setVisibility(View.VISIBLE);
    }

    @Override
    public void bindVideoItem(ChannelLiveViewModel.VideoItem item, final int i) {
        super.bindVideoItem(item, i);
        // Video entries put their view count into the same read_count string.
        countViews[i].setText(ServiceLocator.getApplication().getResources().getString(R.string.read_count, item.getViewCount()));
        countViews[i].setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean showsUserInfo() {
        return true;
    }

    @Override
    protected boolean isDividerEnabled() {
        return false;
    }
}
