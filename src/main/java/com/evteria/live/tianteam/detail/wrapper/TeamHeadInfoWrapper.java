/*
 * Shows the team avatar, name, declaration and a live marker at the head of the detail page.
 * bindData fills them from groupInfo, and a tap on the avatar opens the team's scheme URL.
 * onTitleChanged rewrites the declaration line with new text without a full rebind.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.detail.bean.TeamDetailBean;
import com.evteria.live.tianteam.detail.bean.TeamDetailProvider;
import com.evteria.live.tianteam.detail.wrapper.base.TeamLifecyclePresenter;
import com.evteria.live.utils.AvatarLoader;

/*
    * 团头像、团名、团宣言模块
*/
public class TeamHeadInfoWrapper extends TeamLifecyclePresenter<TeamDetailBean> {
    private SimpleDraweeView avatarView;
    private ImageView liveIcon;
    private TextView nameView;
    private TextView introView;

    public TeamHeadInfoWrapper(Context context, View container, TeamDetailProvider teamDetail) {
        super(context, teamDetail);
        initView(container);
    }

    private void initView(View container) {
        // Inflates attached to the container, so the returned view is the container and the
        // lookups search all of it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tian_team_detail_head_module, (LinearLayout) container);

        avatarView = (SimpleDraweeView) view.findViewById(R.id.iv_avatar);
        liveIcon = (ImageView) view.findViewById(R.id.iv_live);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        introView = (TextView) view.findViewById(R.id.tv_intro);

        avatarView.setOnClickListener(this::onAvatarClick);
    }

    @Override
    public void bindData(TeamDetailBean t) {
        TeamInfo teamInfo = t.groupInfo;
        if (teamInfo == null) {
            return;
        }
        AvatarLoader.loadIcon(avatarView, teamInfo.icon, true);

        nameView.setText(teamInfo.name);
        introView.setText(String.format("宣言：%s", teamInfo.announce));

        Glide.with(context).load(R.drawable.icon_tian_team_live).into(liveIcon);
        // The marker is loaded on every bind, and its visibility follows ownerIsLive.
        liveIcon.setVisibility(teamInfo.ownerIsLive ? View.VISIBLE : View.GONE);
    }

    /**
     * 点击头像打开团的scheme
     */
    public void onAvatarClick(View view) {
        // Detail may not be loaded yet when tapped.
        if (teamDetail.getTeamDetail() == null) {
            return;
        }
        // Reads the provider again rather than keeping a bound bean, so a tap always uses the
        // latest detail.
        TeamInfo teamInfo = teamDetail.getTeamDetail().groupInfo;
        if (teamInfo == null) {
            return;
        }
        openScheme(teamInfo.schemeUrl);
    }

    private void openScheme(String url) {
        // Nothing opens when the URL is null or empty.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        SchemeActivity.openScheme(context, Uri.parse(url));
    }

    @Override
    public void onTitleChanged(String newTitle) {
        //更新宣言
        introView.setText(String.format("宣言：%s", newTitle));
    }

    @Override
    public void onDestroy() {
    }

}
