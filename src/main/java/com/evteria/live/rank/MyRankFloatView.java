/*
 * Shows the current user's own rank card by inflating one layout into itself and keeping public
 * references to its child views. updateRankInfo first binds the signed-in user's profile, the rank
 * number and the noble icon. It then writes the score and gap texts through a helper that colours
 * the first run of digits, and enlarges that run in the gap text. Name, avatar, level,
 * certification and gender always come from MyUserInfoManager; the caller supplies only rank,
 * texts and noble level.
 */
package com.evteria.live.rank;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.GlobalData;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.main.R;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.utils.AvatarLoader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyRankFloatView extends RelativeLayout {
    //layout
    public RelativeLayout nameGenderLevelLayout;
    /**
     * Every constructor calls initView, so these public child references are set once construction
     * returns.
     */
    public RelativeLayout rootLayout;
    public LinearLayout rankStateRoot;
    public BaseImageView avatar;
    //rank text
    public TextView tvRankState;
    public TextView usernameTxt;
    public TextView voteText;
    public TextView rankNum;

    public TextView tvRankGap;
    public TextView tvRankGapVideochat;
    public TextView tvApplyVideochat;
    public ImageView rankImg;

    //button
    public View btnArea;
    public View liveIcon;
    public TextView tvFollowState;

    //avatar
    public FrameLayout rankAvatarBg;

    //icon
    public ImageView imgBadge;
    public ImageView imgBadgeVip;
    public ImageView imgGender;
    public TextView levelTv;
    public TextView myExpTitle;
    public ImageView currentRankImgVip;

    public MyRankFloatView(android.content.Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public MyRankFloatView(android.content.Context context) {
        super(context);
        initView(context);
    }

    public MyRankFloatView(android.content.Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        // Inflating without a parent drops the layout root's layout_ attributes; addView at the
        // end attaches the tree with this view's default child parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.my_rank_float_view, null);
        rootLayout = (RelativeLayout) view.findViewById(R.id.rankingRootLayout);
        avatar = (BaseImageView) view.findViewById(R.id.rank_avatar);
        rankImg = (ImageView) view.findViewById(R.id.rankImg);

        usernameTxt = (TextView) view.findViewById(R.id.txt_username);

        tvRankState = (TextView) view.findViewById(R.id.tv_rank_state);

        voteText = (TextView) view.findViewById(R.id.voteTv);
        rankNum = (TextView) view.findViewById(R.id.rankNum);
        //follow btn
        btnArea = view.findViewById(R.id.btn_area);
        tvFollowState = (TextView) view.findViewById(R.id.tv_follow_state);
        //icon
        imgBadge = (ImageView) view.findViewById(R.id.img_badge);
        imgBadgeVip = (ImageView) view.findViewById(R.id.img_badge_vip);
        imgGender = (ImageView) view.findViewById(R.id.img_gender);
        levelTv = (TextView) view.findViewById(R.id.level_tv);

        //avatar
        rankAvatarBg = (FrameLayout) view.findViewById(R.id.rank_avatar_bg);

        liveIcon = view.findViewById(R.id.live_icon);

        //rank gap
        tvRankGap = (TextView) view.findViewById(R.id.tv_rank_gap);
        //连麦排行
        tvRankGapVideochat = (TextView) view.findViewById(R.id.tv_rank_gap_videochat);
        tvApplyVideochat = (TextView) view.findViewById(R.id.tv_rank_apply_videochat);
        nameGenderLevelLayout = (RelativeLayout) view.findViewById(R.id.name_gender_level);
        myExpTitle = (TextView) view.findViewById(R.id.my_exp_title);
        rankStateRoot = (LinearLayout) view.findViewById(R.id.tv_rank_state_root);
        currentRankImgVip = (ImageView) view.findViewById(R.id.current_rank_imgVip);
        addView(view);
    }

    /**
     * rankState must be non-null, since equals is called on it. An empty voteCount or rankState
     * leaves that text view's earlier content, because highlightNumbers returns early.
     */
    public void updateRankInfo(int rank, String voteCount, String rankState, int nobleLevel) {
        bindUserInfo(rank, nobleLevel);
        highlightNumbers(voteText, voteCount, false);
        // A gap of "0" means the user leads, so the text becomes a first-place message and the gap
        // line is hidden.
        if (rankState.equals("0")) {
            rankState = "您现在是第一名！";
            tvRankGap.setVisibility(View.GONE);
        }
        highlightNumbers(tvRankState, rankState, true);
    }

    // 高亮数字
    private void highlightNumbers(TextView textView, String str, boolean scalSize) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // First strips every non-digit to collect the digits, then searches the text for that
        // digit string and highlights only its first match.
        String regex = "[^0-9]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        String targetNum = m.replaceAll("");
        SpannableString ss = new SpannableString(str);
        // Example: "gap 120 votes" yields "120", found at 4 to 7 and highlighted. By contrast
        // "rank 3, gap 120" yields "3120", which is not in the text, so no match is found and the
        // plain text is shown.
        regex = targetNum;
        p = Pattern.compile(regex);
        m = p.matcher(str);
        if (m.find()) {
            int start = m.start();
            int end = m.end();
            if (scalSize) { // 是否需要放大字号
                // The scaled case applies an opaque colour and a text size of 44, which
                // TextAppearanceSpan takes in pixels.
                ColorStateList cls = ColorStateList.valueOf(0xFFFF2966);
                SpannableStringBuilder spannable = new SpannableStringBuilder(str);
                spannable.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 44, cls, null), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                textView.setText(spannable);
            } else {
                // The unscaled case keeps the font size and applies only the colour resource.
                ss.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.color_ff2966)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
            }
        } else {
            textView.setText(str);
        }
    }

    private void bindUserInfo(int rank, int nobleLevel) {
        // Profile fields are read from the signed-in user's singleton on every bind, so the card
        // always shows that user.
        MyUserInfoManager myUserInfoManager = MyUserInfoManager.getInstance();
        usernameTxt.setText(myUserInfoManager.getNickname());
        AvatarLoader.loadAvatar(avatar, myUserInfoManager.getUid(), myUserInfoManager.getAvatarId(), true);
        // Each bind attaches a new listener, replacing the previous one.
        avatar.setOnClickListener(new MyRankAvatarClickListener(this, myUserInfoManager));

        liveIcon.setVisibility(View.GONE);

        Resources resources = usernameTxt.getContext().getResources();
        rankAvatarBg.setBackgroundResource(0);
        usernameTxt.setTextColor(resources.getColor(R.color.color_black_trans_90));

        // A rank of 0 or below shows "-"; a rank of 7 shows "7".
        if (rank > 0) {
            rankNum.setText(String.valueOf(rank));
        } else {
            rankNum.setText("-");
        }

        tvFollowState.setVisibility(View.GONE);
        rankStateRoot.setVisibility(View.VISIBLE);

        // The label shows the raw level number over a background chosen by level.
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(myUserInfoManager.getLevel());
        levelTv.setText(String.valueOf("" + myUserInfoManager.getLevel()));
        levelTv.setBackgroundDrawable(levelInfo.levelDrawable);

        // A certification type above 0 shows the certification badge; imgBadge is hidden in both
        // branches.
        if (myUserInfoManager.getCertificationType() > 0) {
            imgBadge.setVisibility(View.GONE);
            imgBadgeVip.setVisibility(View.VISIBLE);
            imgBadgeVip.setImageDrawable(UserLevelUtils.getCertificationDrawable(myUserInfoManager.getCertificationType()));
        } else {
            imgBadge.setVisibility(View.GONE);
            imgBadgeVip.setVisibility(View.GONE);
        }
        imgGender.setVisibility(View.VISIBLE);
        // Gender 1 and 2 pick a man or woman icon; any other value, such as 0, hides the icon.
        if (myUserInfoManager.getGender() == 1) {
            imgGender.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_man));
        } else if (myUserInfoManager.getGender() == 2) {
            imgGender.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_women));
        } else {
            imgGender.setVisibility(View.GONE);
        }

        // With a noble level, the level label sits right of the noble icon, otherwise right of the
        // gender icon; addRule edits the existing layout params in place.
        if (nobleLevel > 0) {
            currentRankImgVip.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) levelTv.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, R.id.current_rank_imgVip);
            // Only 100 through 600 in steps of 100, and 10000, set an image; any other positive
            // level, such as 150, keeps the icon visible with whatever image it last had.
            switch (nobleLevel) {
                case 100:
                    currentRankImgVip.setImageResource(R.drawable.nobleicon_zi);
                    break;
                case 200:
                    currentRankImgVip.setImageResource(R.drawable.nobleicon_bo);
                    break;
                case 300:
                    currentRankImgVip.setImageResource(R.drawable.nobleicon_hou);
                    break;
                case 400:
                    currentRankImgVip.setImageResource(R.drawable.nobleicon_gong);
                    break;
                case 500:
                    currentRankImgVip.setImageResource(R.drawable.nobleicon_wang);
                    break;
                case 600:
                    currentRankImgVip.setImageResource(R.drawable.nobleicon_supreme);
                    break;
                case 10000:
                    currentRankImgVip.setImageResource(R.drawable.nobleicon_mystery);
                    break;
            }
        } else {
            ((RelativeLayout.LayoutParams) levelTv.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, R.id.img_gender);
            currentRankImgVip.setVisibility(View.GONE);
        }
    }
}
