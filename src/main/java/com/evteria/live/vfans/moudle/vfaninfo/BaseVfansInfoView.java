/*
 * Shows a fans group's profile: the owner's avatar and name, the group name, charm level and
 * progress, member count and group ranking, and, for anyone other than the owner, the viewer's own
 * medal, pet value and rank. initViews binds the views, reads the join flag and GroupDetailModel
 * from the VfansCallback, creates and starts a MemberRankPresenter for the owner id, and fills the
 * fields through setData; later updates arrive through setGroupDetail and setTopThreeMember. Taps
 * on the rank, recommend, member and group rank areas are handled in onClick, which opens the
 * matching page in the callback fragment's activity. The pause, resume and destroy methods forward
 * to the presenter once it exists.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ResourceRequest;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.repository.model.MemberModel;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.vfans.IVfansView;
import com.evteria.live.vfans.VfansCallback;
import com.evteria.live.vfans.moudle.member.VFansMemberManagerFragment;
import com.evteria.live.vfans.moudle.member.VFansRankFragment;
import com.evteria.live.vfans.moudle.vfaninfo.presenter.MemberRankPresenter;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;
import com.evteria.live.view.EmptyView;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class BaseVfansInfoView extends IVfansView implements View.OnClickListener, TopThreeMemberView {

    /**
     * 40dp in pixels, the size requested for the owner avatar in setData.
     */
    public static final int avatarSize = ServiceLocator.getDisplayInfo().dpToPx(40.0F);
    /**
     * Heights scale with screen width against a 1080-pixel reference, multiplying before the
     * integer division: on a 720-pixel-wide screen coverHeight is 720 * 242 / 1080 = 161 and
     * contentHeight is 720 * 664 / 1080 = 442. Being static, they are computed once when the class
     * loads.
     */
    public static final int coverHeight = ServiceLocator.getDisplayInfo().getScreenWidth() * 242 / 1080;
    public static final int contentHeight = ServiceLocator.getDisplayInfo().getScreenWidth() * 664 / 1080;
    public static final int listHeight = ServiceLocator.getDisplayInfo().getScreenWidth() * 514 / 1080;
    public static final int titleHeight = ServiceLocator.getDisplayInfo().dpToPx(223.33f);
    /**
     * Sum of the cover, content and title heights, all in pixels.
     */
    public static final int headerHeight = coverHeight + contentHeight + titleHeight;

    protected View rootView;
    protected Context context;
    protected MemberRankPresenter presenter;
    protected TextView vfanNameText;
    protected ImageView charmTitleImage;
    protected TextView levelText;
    protected VfansProgressView charmProgress;
    // 人数
    protected TextView memberCountText;
    // 庄园排行
    protected TextView groupRankText;
    // 我的温宠等级
    protected TextView myMedalText;
    // 我的温宠值
    protected TextView vfanValueText;
    // 我的排行
    protected TextView vfanRankText;
    protected TextView recommendText;
    protected TextView ownerTitle;
    protected EmptyView emptyView;
    /**
     * Taken from the callback in initViews and overwritten by setJoinVfansStatus.
     */
    protected boolean isJoined;
    protected int viewType = -1;
    protected GroupDetailModel groupDetail;
    protected LinearLayout topMemberLayout;
    protected RelativeLayout memberArea;
    protected ImageView unjoinIcon;
    // 庄园主banner封面
    protected BaseImageView coverImage;
    protected RelativeLayout myInfoArea;
    protected RelativeLayout joinMyInfoArea;
    protected RelativeLayout myInfoView;
    protected ScrollView allArea;

    public BaseVfansInfoView(Context context, VfansCallback callback, int viewType) {
        super(context, callback);
        this.context = context;
        this.viewType = viewType;
    }

    /**
     * rootView must already be set, since myInfoView is looked up through it.
     */
    protected void initViews() {
        isJoined = vfansCallBack.isJoinedVfans();
        groupDetail = vfansCallBack.getGroupDetail();
        recommendText = (TextView) findViewById(R.id.vfan_recommend);
        coverImage = (BaseImageView) findViewById(R.id.cover_iv);
        vfanNameText = (TextView) findViewById(R.id.vfan_name_tv);
        charmTitleImage = (ImageView) findViewById(R.id.charm_title_iv);
        levelText = (TextView) findViewById(R.id.level_tv);
        charmProgress = (VfansProgressView) findViewById(R.id.charm_progress);
        memberCountText = (TextView) findViewById(R.id.member_count_tv);
        topMemberLayout = (LinearLayout) findViewById(R.id.vfans_list_area);
        groupRankText = (TextView) findViewById(R.id.group_rank_tv);
        unjoinIcon = (ImageView) findViewById(R.id.unjoingroup_iv);
        myMedalText = (TextView) findViewById(R.id.my_medal_tv);
        myInfoArea = (RelativeLayout) findViewById(R.id.my_info_area);
        joinMyInfoArea = (RelativeLayout) findViewById(R.id.join_vfan_my_info_area);
        vfanValueText = (TextView) findViewById(R.id.vfan_value_tv);
        vfanRankText = (TextView) findViewById(R.id.vfan_rank_tv);
        // Tablets and fold screens get bold rank and value text.
        if (ServiceLocator.getDeviceInfo().isTablet() || ServiceLocator.getDeviceInfo().isFoldScreen()) {
            vfanRankText.setTypeface(null, Typeface.BOLD);
            vfanValueText.setTypeface(null, Typeface.BOLD);
        }
        memberArea = (RelativeLayout) findViewById(R.id.group_member_area);
        allArea = (ScrollView) findViewById(R.id.all_area);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        ownerTitle = (TextView) findViewById(R.id.vfan_owner_title);
        recommendText = (TextView) findViewById(R.id.vfan_recommend);
        myInfoView = (RelativeLayout) rootView.findViewById(R.id.vfan_myinfo);

        // Each clickable area gets a relay object holding this view, rather than this view itself
        // as listener.
        findViewById(R.id.vfans_rank_area).setOnClickListener(new InfoViewClickRelay(this));
        findViewById(R.id.vfan_recommend).setOnClickListener(new InfoViewClickRelayTwo(this));
        findViewById(R.id.group_member_area).setOnClickListener(new InfoViewClickRelayThree(this));
        findViewById(R.id.group_rank_area).setOnClickListener(new InfoViewClickRelayFour(this));
        // When the viewer is the group owner the personal info block is hidden; otherwise it is
        // shown and its height set to coverHeight.
        if(vfansCallBack.getZuid() == MyUserInfoManager.getInstance().getUid()){
            myInfoView.setVisibility(View.GONE);
        }else {
            myInfoView.setVisibility(View.VISIBLE);
            myInfoView.getLayoutParams().height = coverHeight;
        }
        presenter = new MemberRankPresenter(this, vfansCallBack.getZuid());
        // Started right away, before the fields are filled from the group detail.
        presenter.onStart();
        // With no group detail the empty view stays up, since setData returns early on null.
        if (groupDetail == null) {
            emptyView.setVisibility(View.VISIBLE);
            allArea.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            allArea.setVisibility(View.VISIBLE);
        }
        setData(groupDetail);
    }

    protected void setData(GroupDetailModel model) {
        // Does nothing when the model or rootView is null; otherwise it reveals the content area,
        // so a later setGroupDetail with data replaces the empty view.
        if (model == null || rootView == null) {
            return;
        }
        allArea.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        String anchorName = vfansCallBack.getAnchorName();
        if (!TextUtils.isEmpty(anchorName)) {
            // Names longer than 20 characters are cut: a 25-character name keeps its first 20
            // before being formatted into the owner title.
            if(anchorName.length() > 20){
                anchorName = anchorName.substring(0, 20);
            }
            ownerTitle.setText(String.format(ServiceLocator.getApplication().getResources()
                    .getString(R.string.vfans_owner_name), anchorName));
        }
        // The cover image shows the owner's avatar as a 40dp circle, with the default avatar as
        // placeholder and on error.
        UriRequest uriRequest = new UriRequest(AvatarLoader.getAvatarUrl(model.getZuid(), 0));
        uriRequest.setCircle(true);
        uriRequest.setWidth(avatarSize);
        uriRequest.setHeight(avatarSize);
        uriRequest.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
        uriRequest.setPlaceholderDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
        FrescoImageLoader.load(coverImage, uriRequest);

        vfanNameText.setText(model.getGroupName());

        charmTitleImage.setImageResource(VfansInfoUtils.getLevelIcon(model.getCharmLevel()));

        // For charm level 3 this reads "Lv.3".
        levelText.setText("Lv." + model.getCharmLevel());
        levelText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        charmProgress.setProgressValue(model.getCharmExp(), model.getNextCharmExp());

        memberCountText.setText(String.valueOf(model.getCurrentMember()));
        groupRankText.setText(String.valueOf(model.getRanking()));

        // The personal stats are filled only for viewers who are not the owner.
        if (vfansCallBack.getZuid() != MyUserInfoManager.getInstance().getUid()) {
            // A memType of 5 hides the personal stats and shows the unjoin icon; any other value
            // fills them.
            if (model.getMemType() == 5) {
                myInfoArea.setVisibility(View.GONE);
                unjoinIcon.setVisibility(View.VISIBLE);
            } else {
                myInfoArea.setVisibility(View.VISIBLE);
                unjoinIcon.setVisibility(View.GONE);
                myMedalText.setText(model.getMedalValue());
                // Any vipLevel above 0 selects the VIP variant of the medal background.
                myMedalText.setBackgroundResource(VfansInfoUtils.getMemberLevelIcon(model.getMyPetLevel(), model.getVipLevel() > 0 ? true
                        : false));
                vfanValueText.setText(String.valueOf(model.getMyPetExp()));
                // Shows rank over member count, e.g. a pet ranking of 12 in a group of 300 reads
                // "12/300".
                vfanRankText.setText(model.getPetRanking() + "/" + model.getCurrentMember());
            }
        }
    }

    /**
     * Runs initViews on every call and always returns false.
     */
    public boolean initViewsOnce() {
        initViews();
        return false;
    }

    public void pausePresenter() {
        // presenter is null until initViews runs, so these forwards are skipped before then.
        if (presenter != null) {
            presenter.onPause4();
        }
    }

    public void resumePresenter() {
        if (presenter != null) {
            presenter.onResume();
        }
    }

    public void destroyPresenter() {
        if (presenter != null) {
            presenter.onDestroy3();
        }
    }

    @Override
    public boolean onBackPressedConsumed() {

        return false;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        return vfansCallBack.getFragment().bindUntilEvent();
    }

    @Override
    public boolean hasPendingUpdate() {
        return false;
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void setJoinVfansStatus(boolean status) {
        this.isJoined = status;
    }

    @Override
    public void setGroupDetail(GroupDetailModel model) {
        // Stores the new detail and redraws; a null model is stored but leaves the current fields
        // as they are.
        groupDetail = model;
        setData(groupDetail);
    }

    @Override
    public void setTopThreeMember(List<MemberModel> memberModels) {
        int emptySize = 3 - (memberModels == null ? 0 : memberModels.size());
        topMemberLayout.removeAllViews();

        if (memberModels != null) {
            if (memberModels.size() != 0) {
                for (int i = 0; i < memberModels.size(); i++) {
                    BaseImageView child = new BaseImageView(context);
                    // Adding the view first lets the LinearLayout attach default
                    // LinearLayout.LayoutParams, which the cast below relies on.
                    topMemberLayout.addView(child);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                    layoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(18.0F);
                    layoutParams.height = ServiceLocator.getDisplayInfo().dpToPx(18.0F);
                    // Every slot but the first gets an 8dp gap on its left.
                    if (i > 0) {
                        layoutParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(8.0F);
                    }
                    UriRequest uriRequest = new UriRequest(AvatarLoader.getAvatarUrl(memberModels.get(i).getUuid(), 0));
                    uriRequest.setHeight(ServiceLocator.getDisplayInfo().dpToPx(18.0F));
                    uriRequest.setWidth(ServiceLocator.getDisplayInfo().dpToPx(18.0F));
                    uriRequest.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
                    uriRequest.setPlaceholderDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default));
                    uriRequest.setCircle(true);

                    FrescoImageLoader.load(child, uriRequest);
                }
            }
        }

        // Placeholder indices continue after the member avatars, so the gap rule uses each slot's
        // overall position.
        int puzzleSize = memberModels == null ? 0 : memberModels.size();
        if (emptySize > 0) {
            for (int i = puzzleSize; i < emptySize + puzzleSize; i++) {
                BaseImageView child = new BaseImageView(getContext());
                topMemberLayout.addView(child);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                layoutParams.width = ServiceLocator.getDisplayInfo().dpToPx(18.0F);
                layoutParams.height = ServiceLocator.getDisplayInfo().dpToPx(18.0F);
                if (i > 0) {
                    layoutParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(8.0F);
                }
                ResourceRequest emptyRequest = new ResourceRequest(R.drawable.pet_group_placeholder);
                emptyRequest.setHeight(ServiceLocator.getDisplayInfo().dpToPx(18.0F));
                emptyRequest.setWidth(ServiceLocator.getDisplayInfo().dpToPx(18.0F));
                emptyRequest.setCircle(true);

                FrescoImageLoader.load(child, emptyRequest);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.vfan_recommend) {
            // Opens a fixed recommendation web page; the callback fragment's activity must be a
            // BaseAppActivity for the cast.
            WebViewActivity.openWithUrl(((BaseAppActivity) vfansCallBack.getFragment().getActivity()), "https://live.example/chongai/index.html");
        } else if (id == R.id.vfans_rank_area) {
            // The member rank area and the group rank area open the same rank page for the owner
            // id, differing only in the last argument, false here and true below.
            VFansRankFragment.start((BaseAppActivity) vfansCallBack.getFragment().getActivity(), vfansCallBack.getZuid(), false);
        } else if (id == R.id.group_member_area) {
            // The member manager page gets the callback's current group detail; this path casts
            // the activity to BaseActivity instead.
            VFansMemberManagerFragment.start((BaseActivity) vfansCallBack.getFragment().getActivity(), vfansCallBack.getGroupDetail());
        } else if (id == R.id.group_rank_area) {
            VFansRankFragment.start((BaseAppActivity) vfansCallBack.getFragment().getActivity(), vfansCallBack.getZuid(), true);
        }
    }
}
