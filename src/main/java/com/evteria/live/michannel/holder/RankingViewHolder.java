/*
 * Binds a ranking card that shows up to three top user avatars and a title, and makes the whole
 * card open the ranking page. bindData reads the ranking model, loads one avatar per slot in list
 * order, sets the title, and installs a fresh RankingClickListener bound to that model.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelRankingViewModel;
import com.evteria.live.utils.AvatarLoader;

import java.util.List;

public class RankingViewHolder extends BaseChannelHolder {
    private BaseImageView avatarFirst;
    private BaseImageView avatarSecond;
    private BaseImageView avatarThird;
    /**
     * initViews runs inside the super constructor before this initialiser, so the array picks up
     * the three views already found there.
     */
    private BaseImageView[] avatarViews = {avatarFirst, avatarSecond, avatarThird};
    private TextView titleText;

    public View rootView;

    public RankingViewHolder(View itemView) {
        super(itemView);
        // RankingClickListener takes its launch context from this view.
        rootView = itemView;
    }

    @Override
    protected void initViews() {
        avatarFirst = findViewById(R.id.user_avatar_iv_first);
        avatarSecond = findViewById(R.id.user_avatar_iv_second);
        avatarThird = findViewById(R.id.user_avatar_iv_third);
        titleText = findViewById(R.id.anchor_rank_title);

    }

    @Override
    protected void bindRanking(ChannelRankingViewModel model) {

    }

    @Override
    protected void bindContent() {

    }

    @Override
    protected void bindData() {
        ChannelRankingViewModel model = (ChannelRankingViewModel) this.model.get();

        List<ChannelRankingViewModel.UserItemData> itemDatas = model.getItemDatas();
        // Items beyond the third are skipped. With fewer than three items, the remaining avatars
        // keep what they showed before.
        for (int i = 0; i < itemDatas.size(); i++) {
            if (i < avatarViews.length) {
                AvatarLoader.loadAvatarWithMode(avatarViews[i], itemDatas.get(i).getUser().getUid(), itemDatas.get(i).getUser().getAvatar(), 1, true);
            }
        }
        titleText.setText(model.getTitle());
        // A new listener is created on each bind, so a click always uses the current model.
        rootView.setOnClickListener(new RankingClickListener(this, model));

    }

}
