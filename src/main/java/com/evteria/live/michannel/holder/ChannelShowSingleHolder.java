/*
 * Binds a row holding one show entry with its uploader's name. initIds sets one slot and fills
 * each id array, and initViews resolves them after the base views. bindShow sets split line
 * visibility by list position, and bindTextItem sets the row jump plus the name and container
 * click for slot i.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelShowViewModel;

import java.util.Arrays;

public class ChannelShowSingleHolder extends ChannelBaseHolder {
    /**
     * Each id and view array holds itemCount entries; initViews fills the view arrays from these
     * ids.
     */
    private int[] avatarIds;

    private int[] nameIds;

    private BaseImageView[] avatarViews;

    private TextView[] nameViews;

    private int[] containerIds;

    private View[] containerViews;

    private View listSplitLine;

    public ChannelShowSingleHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        // itemCount is set first because it sizes each array allocated below.
        itemCount = 1;

        circleIds = new int[]{
                R.id.content_area
        };

        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.single_iv);

        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.single_tv);

        avatarIds = new int[itemCount];
        Arrays.fill(avatarIds, R.id.avatar_iv);

        nameIds = new int[itemCount];
        Arrays.fill(nameIds, R.id.name_tv);

        containerIds = new int[itemCount];
        Arrays.fill(containerIds, R.id.user_container);
    }

    @Override
    protected void initViews() {
        super.initViews();
        avatarViews = new BaseImageView[itemCount];
        nameViews = new TextView[itemCount];
        containerViews = new View[itemCount];
        for (int i = 0; i < itemCount; ++i) {
            avatarViews[i] = findViewById(avatarIds[i]);
            nameViews[i] = findViewById(nameIds[i]);
            containerViews[i] = findViewById(containerIds[i]);
        }
        listSplitLine = findViewById(R.id.list_split_line);
    }

    @Override
    protected int getItemWidth() {
        // Width and height are both 80 dp, so the item area is square.
        return ServiceLocator.getDisplayInfo().dpToPx(80.0F);
    }

    @Override
    protected int getItemHeight() {
        return ServiceLocator.getDisplayInfo().dpToPx(80.0F);
    }

    @Override
    protected void bindShow(ChannelShowViewModel model) {
        super.bindShow(model);
        // A row that is both first and last takes this branch and shows both lines. Each branch
        // sets both lines, so nothing from an earlier bind is kept.
        if (this.model.isFirst()) {
            splitLine.setVisibility(View.VISIBLE);
            listSplitLine.setVisibility(View.VISIBLE);
        } else if (this.model.isLast()) {
            splitLine.setVisibility(View.GONE);
            listSplitLine.setVisibility(View.GONE);
        } else {
            splitLine.setVisibility(View.GONE);
            listSplitLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindTextItem(final ChannelShowViewModel.OneTextItem item, final int i) {
        // A tap anywhere on the row jumps to this item; the listener is replaced on each bind.
        itemView.setOnClickListener(v -> jumpTo(item));
        // Without a user, the name and container listener from a previous bind are cleared.
        if (item.getUser() != null) {
            nameViews[i].setText(item.getUser().getNickname());
            // The lambda reads the uid at click time from the item captured for this bind.
            containerViews[i].setOnClickListener(v -> onAvatarClick(item.getUser().getUid()));
        } else {
            nameViews[i].setText("");
            containerViews[i].setOnClickListener(null);
        }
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
