/*
 * Builds and drives the header at the top of a user's own profile page: it inflates the layout,
 * wires click handlers, and fills the avatar, nickname, id, gender, badges, level icons,
 * sent-diamond count, fan count and top-three fan avatars. Setting the user or the charm level
 * runs one refresh routine, which also hands the user to a BannerPresenter and asks it to load the
 * upcoming-live preview. Preview results come back through setForNotice or showForNoticeArea. The
 * preview area may only show while the feeds tab is selected, so selectTab, setForNotice and
 * showForNoticeArea all check currentTab and hasForNotice. Clicks switch tabs and notify the
 * listener, copy the id, or open the preview list.
 */
package com.evteria.live.infomation.view;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.UriRequest;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.AlwaysMarqueeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fornotice.adapter.ForecastAdapter;
import com.evteria.live.fornotice.activity.FornoticeListActivity;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.presenter.BannerPresenter;
import com.evteria.live.fornotice.view2.FornoticeListView;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.recharge.wallet.ReceiptValidator;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自己个人资料的标题栏
 */

public class PersonInfoHeader extends BasePersonInfoHeader {

    /**
     * Log tag shared by every log call in this class, so these lines can be filtered together with
     * the fragment's own logs.
     */
    private static final String TAG = "PersonInformationFragment PersonInfoHeader";

    /**
     * 头像相关
     */
    protected SimpleDraweeView avatar;

    /**
     * 昵称和ID相关
     */
    protected ImageView weiboVerifyIcon;
    // 贵族徽章
    protected ImageView nobleGoldenIcon;
    protected AlwaysMarqueeTextView nickText;

    protected TextView idText;

    /**
     * 送出钻石数量
     */
    protected TextView sentDiamondCountText;
    protected ImageView genderIcon;
    ImageView medalIcon;

    /**
     * for notice 相关
     */
    // 整个布局
    protected LinearLayout forNoticeArea;
    // for notice 右边更多布局
    protected RelativeLayout forNoticeMoreArea;
    // for notice 图标以外的面积
    protected RelativeLayout forNoticeBody;
    // for notice banner主图片
    protected SimpleDraweeView forNoticeAvatar;
    // for notice 细分界线
    protected View xiLine;
    // for notice banner主时间
    protected TextView forNoticeTimeText;
    // for notice banner主题
    protected TextView forNoticeText;
    // for notice banner主用户头像
    protected SimpleDraweeView forNoticeUserAvatar;
    // for notice banner用户名字
    protected TextView forNoticeUserNameText;
    // for notice 粗分界线
    protected View cuLine;
    // for notice banner文字提示
    protected TextView forNoticeMoreText;

    // 用户for notice 预告
    protected FornoticeItem forNotice;
    /**
     * Created in initViews with this header's preview listener; updateHeader2 and the feeds-tab
     * click feed it the current user and ask it to load the banner.
     */
    private BannerPresenter forNoticePresenter;

    /**
     * Tab相关
     */
    // 作品那一栏
    protected RelativeLayout worksTab;

    // feeds
    protected RelativeLayout feedsTab;

    // 个人信息
    protected RelativeLayout personalInfoTab;

    // 作品文字
    protected TextView worksText;

    // 文章文字
    protected TextView feedsText;

    // 个人信息
    protected TextView infoText;


    protected ImageView badgeView;

    protected TextView verifyInfoText;

    /**
     * 粉丝，星推榜相关
     */
    // 粉丝数
    protected TextView fansNumberText;

    protected LinearLayout verifyLayout;

    protected RelativeLayout starRankLayout;

    SimpleDraweeView topFirstFansAvatar;
    SimpleDraweeView topSecondFansAvatar;
    SimpleDraweeView topThirdFansAvatar;

    /**
     * Tab视图
     */
    View tabLineBelow;
    LevelIconsLayout levelIconsLayout;
    private int charmLevel;

    /**
     * Holds the view id of the selected tab. The starting value 0 matches none of the tab ids, so
     * no tab is highlighted and the preview area stays hidden until selectTab runs.
     */
    private int currentTab = 0;
    /**
     * Filled from a dimension resource in initViews and returned unchanged by
     * getHeaderOriginWallPaperHeight.
     */
    private float headerWallPaperHeight;
    private float tabHeight;
    User user;
    private WeakReference<MyRxFragment> fragmentRef;
    /**
     * Set to true by setForNotice with a non-null item and by showForNoticeArea. selectTab reads
     * it to decide whether switching to the feeds tab reveals the preview area.
     */
    private boolean hasForNotice = false;
    /**
     * Used in initViews to load an avatar before any User object has arrived.
     */
    private long userId;
    boolean isHeaderReady = false;

    /**
     * Inflation and view lookup happen right after the base constructor, so every view field is
     * set before any setter can be called.
     */
    public PersonInfoHeader(MyRxFragment fragment, long userId) {
        super(fragment);
        initViews(fragment, userId);
    }

    /**
     * Shows the fan count in the my_fans string. A negative count is clamped to 0 first, so an
     * input of -5 displays as 0 and 42 displays as 42.
     */
    @Override
    public void scrollToTab(int fansNum) {
        int fans = fansNum;
        if (fans < 0) {
            fans = 0;
        }
        if (fans >= 0) {
            String fansText = String.valueOf(fans > 0 ? fans : 0);
            fansNumberText.setText(String.format(getResources().getString(R.string.my_fans), fansText));
        } else {
            double fansK = fans / 1000 / 10.0;
            fansNumberText.setText(String.format(getResources().getString(R.string.my_fans_many), String.valueOf(fansK)));
        }
    }

    /**
     * Resets all three tab labels to the dark colour and then turns only the chosen one red, so
     * exactly one label is highlighted. An id that matches no tab leaves all three dark and still
     * hides the preview area.
     */
    public void selectTab(int id) {
        currentTab = id;
        int redColor = ServiceLocator.getApplication().getResources().getColor(R.color.color_red_ff2966);
        int blackColor = ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_90);
        worksText.setTextColor(blackColor);
        feedsText.setTextColor(blackColor);
        infoText.setTextColor(blackColor);

        if (currentTab == R.id.tab_my_works) {
            worksText.setTextColor(redColor);
        } else if (currentTab == R.id.tab_my_feeds) {
            feedsText.setTextColor(redColor);
        } else if (currentTab == R.id.tab_my_personal_info) {
            infoText.setTextColor(redColor);
        }

        // The preview area belongs to the feeds tab. It appears only if a preview has been
        // reported and the feeds tab is selected; any other tab hides it.
        if (hasForNotice && currentTab == R.id.tab_my_feeds) {
            forNoticeArea.setVisibility(View.VISIBLE);
        } else {
            forNoticeArea.setVisibility(View.GONE);
        }

        // On the works tab the line below the tabs is hidden, because setLineVisiable inverts its
        // flag. On every other tab the line is shown.
        setLineVisiable(currentTab == R.id.tab_my_works);
    }


    @Override
    public void updateHeader() {

    }

    /**
     * Storing the user and refreshing at once means each call reloads the avatar, posts
     * UserInfoRefreshEvent and asks the presenter for the banner again.
     */
    @Override
    public void setUser(User user) {
        this.user = user;
        updateHeader2();
    }

    /**
     * Goes through the same full refresh as setUser. The new charm level only affects the
     * level-icon row, and only once a user has been set.
     */
    public void setCharmLevel(int cLevel){
        this.charmLevel = cLevel;
        updateHeader2();
    }

    /**
     * Fills at most three avatar slots in rank order; the loop stops at the smaller of the list
     * size and 3. With two entries only the first and second slots load, and the third keeps
     * whatever it showed before. Each element must be a UserListData, because it is cast without a
     * check.
     */
    @Override
    public void setTopThreeFans(List<Object> topThree) {
        SimpleDraweeView[] topThreeImage = new SimpleDraweeView[3];
        topThreeImage[0] = topFirstFansAvatar;
        topThreeImage[1] = topSecondFansAvatar;
        topThreeImage[2] = topThirdFansAvatar;

        for (int i = 0; i < topThree.size() && i != topThreeImage.length; i++) {
            AvatarLoader.loadAvatar(topThreeImage[i],
                    ((UserListData) topThree.get(i)).userId,
                    ((UserListData) topThree.get(i)).avatar, true);
        }
    }

    private Drawable userCardMedal;

    /**
     * The drawable is stored even when no user is set yet, so the later refresh in
     * updateCertificationIcon and updateCertificationInfo can apply it. When a user exists and the
     * drawable is non-null, it replaces the verification corner icon right away.
     */
    public void setUserCardMedal(Drawable medalDrawable) {
        userCardMedal = medalDrawable;
        if (user == null) {
            return;
        }

        if (userCardMedal != null) {
            weiboVerifyIcon.setVisibility(View.GONE);
            medalIcon.setVisibility(View.VISIBLE);
            medalIcon.setImageDrawable(userCardMedal);
        }
    }


    @Override
    public float getHeaderOriginWallPaperHeight() {
        return headerWallPaperHeight;
    }

    @Override
    public float getHeaderGroupEntryHeight() {
        return 0f;
    }

    @Override
    public float getTabHeight() {
        return tabHeight;
    }

    @Override
    public int getPullDisMax() {
        return 330;
    }

    /**
     * The view lookups must follow the inflate call, because they search the views it just added
     * under this header.
     */
    protected void initViews(MyRxFragment fragment, long userId) {
        inflate(fragment.getContext(), R.layout.person_info_header, this);
        avatar = (SimpleDraweeView) findViewById(R.id.main_avatar);

        weiboVerifyIcon = (ImageView) findViewById(R.id.weibo_verify_conner);
        nobleGoldenIcon = (ImageView) findViewById(R.id.id_noble_golden);
        nickText = (AlwaysMarqueeTextView) findViewById(R.id.my_nick);
        idText = (TextView) findViewById(R.id.my_id_tv);
        sentDiamondCountText = (TextView) findViewById(R.id.hint_sent_diamond_count_tv);
        genderIcon = (ImageView) findViewById(R.id.gender_iv);
        medalIcon = (ImageView) findViewById(R.id.id_medal0);

        forNoticeArea = (LinearLayout) findViewById(R.id.fornotice_area);
        forNoticeMoreArea = (RelativeLayout) findViewById(R.id.fornotice_more_area);
        forNoticeBody = (RelativeLayout) findViewById(R.id.fornotice_body);
        forNoticeAvatar = (SimpleDraweeView) findViewById(R.id.pgc_fornotice_avatar);
        xiLine = findViewById(R.id.xi_line_3);
        forNoticeTimeText = (TextView) findViewById(R.id.pgc_time_stamp_tv);
        forNoticeText = (TextView) findViewById(R.id.pgc_fornotice_txt);
        forNoticeUserAvatar = (SimpleDraweeView) findViewById(R.id.pgc_fornotice_user_avatar_iv);
        forNoticeUserNameText = (TextView) findViewById(R.id.pgc_fornotice_user_name_tv);
        cuLine = findViewById(R.id.cu_line_3);
        forNoticeMoreText = (TextView) findViewById(R.id.fornotice_more_tv);

        worksTab = (RelativeLayout) findViewById(R.id.tab_my_works);
        feedsTab = (RelativeLayout) findViewById(R.id.tab_my_feeds);
        personalInfoTab = (RelativeLayout) findViewById(R.id.tab_my_personal_info);
        worksText = (TextView) findViewById(R.id.my_works_tv);
        feedsText = (TextView) findViewById(R.id.my_feeds_tv);
        infoText = (TextView) findViewById(R.id.my_info_tv);

        badgeView = (ImageView) findViewById(R.id.badge_iv);
        verifyInfoText = (TextView) findViewById(R.id.tv_verify_info);
        fansNumberText = (TextView) findViewById(R.id.tv_fans_number);
        verifyLayout = (LinearLayout) findViewById(R.id.layout_verify);
        starRankLayout = (RelativeLayout) findViewById(R.id.layout_star_rank);
        topFirstFansAvatar = (SimpleDraweeView) findViewById(R.id.img_rank_fans_avatar_first);
        topSecondFansAvatar = (SimpleDraweeView) findViewById(R.id.img_rank_fans_avatar_second);
        topThirdFansAvatar = (SimpleDraweeView) findViewById(R.id.img_rank_fans_avatar_third);

        tabLineBelow = findViewById(R.id.line_below_tab_zone);
        levelIconsLayout = (LevelIconsLayout) findViewById(R.id.level_icons_container);

        // Each tappable view gets its own delegate object built with this header.
        findViewById(R.id.main_avatar).setOnClickListener(new AnchorIconClickListener(this));
        findViewById(R.id.my_info_area).setOnClickListener(new HeaderClickDelegateD(this));
        findViewById(R.id.my_id_tv).setOnClickListener(new HeaderClickDelegateE(this));
        findViewById(R.id.tab_my_works).setOnClickListener(new HeaderClickDelegateG(this));
        findViewById(R.id.tab_my_feeds).setOnClickListener(new HeaderClickDelegateH(this));
        findViewById(R.id.tab_my_personal_info).setOnClickListener(new HeaderClickDelegateI(this));
        findViewById(R.id.tv_fans_number).setOnClickListener(new HeaderClickDelegateJ(this));
        findViewById(R.id.layout_star_rank).setOnClickListener(new HeaderClickDelegateK(this));
        findViewById(R.id.fornotice_more_area).setOnClickListener(new HeaderClickDelegateL(this));
        findViewById(R.id.fornotice_more_tv).setOnClickListener(new HeaderClickDelegateM(this));

        this.userId = userId;
        // Loads the avatar by user id with timestamp 0 before the User object is known.
        // updateHeader2 loads it again later with the user's real avatar timestamp.
        AvatarLoader.loadAvatar(avatar, this.userId, 0L, true);
        weiboVerifyIcon.setVisibility(View.GONE);// 先隐藏，判断后再显示
        nickText.setText("");

        headerWallPaperHeight = getResources().getDimension(R.dimen.my_info_head_cover_height);
        tabHeight = getResources().getDimension(R.dimen.my_info_tab_zone_height);

        // A weak reference, so this header does not keep the fragment alive. getActivity checks
        // for a cleared reference before each use.
        fragmentRef = new WeakReference<>(fragment);
        forNoticeArea.setVisibility(View.GONE);
        // forNoticeListener is declared below this method, but Java runs field initialisers before
        // the constructor body that calls initViews, so the presenter gets a non-null listener.
        forNoticePresenter = new BannerPresenter(fragment, forNoticeListener);
    }

    private FornoticeListView forNoticeListener = new FornoticeHeaderListener(this);

    /**
     * A non-null item fills the whole preview card: time label, owner name, title, cover image and
     * owner avatar. It then posts ForNoticeUpdatedEvent. A null item only hides the area.
     */
    public void setForNotice(FornoticeItem forNotice) {
        this.forNotice = forNotice;
        Logger.logWarnTagged(TAG, (forNotice == null ? " fornotice null" : "fornotice  not null"));
        if (forNotice != null) {
            hasForNotice = true;
            // The card is filled even when another tab is selected, so switching to feeds later
            // shows it already populated.
            if (currentTab == R.id.tab_my_feeds) {
                forNoticeArea.setVisibility(View.VISIBLE);
            } else {
                forNoticeArea.setVisibility(View.GONE);
            }
            cuLine.setVisibility(View.VISIBLE);
            xiLine.setVisibility(View.VISIBLE);
            forNoticeMoreArea.setVisibility(View.VISIBLE);
            forNoticeBody.setVisibility(View.VISIBLE);

            // Milliseconds until the preview starts; a negative value means the start time has
            // passed.
            long delta = forNotice.getBeginTime() - System.currentTimeMillis();
            // Starts within the next hour: shows whole minutes, rounded down and raised to at
            // least 1. For example, 150000 ms gives 2, and 30000 ms gives 0, which becomes 1.
            if (delta > 0 && delta < 1000 * 60 * 60) {
                long minute = delta / (60 * 1000);
                if (minute < 1) {
                    minute = 1;
                }
                forNoticeTimeText.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.zhibo_incoming), minute));
                forNoticeTimeText.setTextColor(Color.parseColor("#e5aa1e"));
            } else {
                // An hour or more away, or already started: the time is shown as HH:mm, with
                // today, tomorrow or the day after as a prefix when daysBetween returns 0, 1 or 2.
                // Any other distance shows the bare time.
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                long distDays = ForecastAdapter.daysBetween(System.currentTimeMillis(), forNotice.getBeginTime());
                if (distDays == 0) {
                    forNoticeTimeText.setText(ServiceLocator.getApplication().getString(R.string.date_today) + " " + formatter.format(new Date(forNotice.getBeginTime())));
                } else if (distDays == 1) {
                    forNoticeTimeText.setText(ServiceLocator.getApplication().getString(R.string.date_tomorrow) + " " + formatter.format(new Date(forNotice.getBeginTime())));
                } else if (distDays == 2) {
                    forNoticeTimeText.setText(ServiceLocator.getApplication().getString(R.string.date_after_tomorrow) + " " + formatter.format(new Date(forNotice.getBeginTime())));
                } else {
                    forNoticeTimeText.setText(formatter.format(new Date(forNotice.getBeginTime())));
                }
                forNoticeTimeText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_50));
            }

            // Prefers the loaded user's nickname. It falls back to the nickname carried by the
            // preview when no user is set or the nickname is empty.
            if (user == null || TextUtils.isEmpty(user.getNickname())) {
                forNoticeUserNameText.setText(forNotice.getUserNickname());
            } else {
                forNoticeUserNameText.setText(user.getNickname());
            }
            forNoticeText.setText(forNotice.getTitle());

            // Avatar timestamp for the owner's avatar URL. If the owner is the signed-in user, the
            // local account timestamp is used. Otherwise the embedded user info's avatar value is
            // used when present, else 0.
            long timestamp = 0;
            if (forNotice.getUserInfo() == null) {
                if (forNotice.getOwnerId() == MyUserInfoManager.getInstance().getUid()) {
                    timestamp = MyUserInfoManager.getInstance().getAvatarTimestamp();
                }
            } else {
                if (forNotice.getOwnerId() == MyUserInfoManager.getInstance().getUid()) {
                    timestamp = MyUserInfoManager.getInstance().getAvatarTimestamp();
                } else {
                    timestamp = forNotice.getUserInfo().getAvatar();
                }
            }
            // The preview's own image URL wins. Only an empty one falls back to the owner's avatar
            // URL built from the timestamp above.
            String url = TextUtils.isEmpty(forNotice.getImgUrl()) ? AvatarLoader.getAvatarUrl(forNotice.getOwnerId(), timestamp) : forNotice.getImgUrl();

            UriRequest request = new UriRequest(url);
            request.setErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default_a));
            request.setPlaceholderDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.avatar_default_a));
            request.setWidth(300);
            request.setHeight(300);
            request.setCornerRadius(8);
            FrescoImageLoader.loadImage(forNoticeAvatar, request);
            AvatarLoader.loadAvatarByUid(forNoticeUserAvatar, forNotice.getOwnerId(), true);
            // Asks for a new layout pass, since the card's contents and the visibility of its
            // parts may have changed.
            forNoticeBody.requestLayout();

            EventBus.getDefault().post(new EventClass.ForNoticeUpdatedEvent());
        } else {
            forNoticeArea.setVisibility(GONE);
        }
    }

    // 只显示预告区域，不显示预告内容
    public void showForNoticeArea() {
        // Marks a preview as present, shows the thick divider, and hides the thin divider and the
        // card body. The final visibility of the area still depends on whether the feeds tab is
        // selected, which overrides the earlier VISIBLE.
        hasForNotice = true;
        forNoticeArea.setVisibility(View.VISIBLE);
        cuLine.setVisibility(View.VISIBLE);
        xiLine.setVisibility(View.GONE);
        forNoticeBody.setVisibility(View.GONE);
        if (currentTab == R.id.tab_my_feeds) {
            forNoticeArea.setVisibility(View.VISIBLE);
        } else {
            forNoticeArea.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the golden noble icon only for noble levels above 200 that NobleLevelUtils maps to a
     * positive resource id. Other cases leave the icon's visibility unchanged.
     */
    private void updateNobleIcon() {
        if (user != null) {
            int nobleLevel = user.getNobleLevel();
            Logger.logVerboseTagged(TAG, "nobleLevel=" + nobleLevel);
            if (nobleLevel > 200) {
                int nobleIconId = NobleLevelUtils.getNobleGoldenIcon(nobleLevel);
                if (nobleIconId > 0) {
                    nobleGoldenIcon.setVisibility(View.VISIBLE);
                    nobleGoldenIcon.setBackground(nobleGoldenIcon.getContext().getResources().getDrawable(nobleIconId));
                }
            }
        }
    }

    /**
     * A user-card medal takes priority: it hides the verification corner icon and shows the medal.
     * Without one, certification type 0 hides the corner icon, and any other type shows the
     * matching drawable.
     */
    private void updateCertificationIcon() {
        if (user != null) {
            if (userCardMedal != null) {
                weiboVerifyIcon.setVisibility(View.GONE);
                medalIcon.setVisibility(View.VISIBLE);
                medalIcon.setImageDrawable(userCardMedal);
            } else {
                if (user.getCertificationType() == 0) {
                    weiboVerifyIcon.setVisibility(View.GONE);
                } else {
                    weiboVerifyIcon.setVisibility(View.VISIBLE);
                    weiboVerifyIcon.setImageDrawable(UserLevelUtils.getCertificationDrawable(user.getCertificationType()));
                }
            }
        }
    }

    /**
     * The medal again wins and replaces the badge image, leaving the verify row's visibility as it
     * was. Without a medal, type 0 hides the row. Otherwise the row appears only when
     * ReceiptValidator.isEmpty reports the certification text as non-empty.
     */
    private void updateCertificationInfo() {
        if (user != null) {
            if (userCardMedal != null) {
                badgeView.setImageDrawable(userCardMedal);
            } else {
                if (user.getCertificationType() == 0) {
                    verifyLayout.setVisibility(View.GONE);
                } else {
                    badgeView.setImageDrawable(UserLevelUtils.getCertificationDrawable(user.getCertificationType()));
                    if (ReceiptValidator.isEmpty(user.getCertification())) {
                        verifyLayout.setVisibility(View.GONE);
                    } else {
                        verifyLayout.setVisibility(View.VISIBLE);
                        verifyInfoText.setText(user.getCertification());
                    }
                }
            }
        }
    }


    /**
     * Does nothing until a user is set. The steps then run in a fixed order: avatar, refresh
     * event, noble icon, medal or certification, nickname, id, gender, level icons, diamond total,
     * and finally the banner request that depends on the user.
     */
    private void updateHeader2() {
        if (user != null) {
            AvatarLoader.loadAvatar(avatar, user.getUid(), user.getAvatar(), true);

            EventBus.getDefault().post(new EventClass.UserInfoRefreshEvent());

            updateNobleIcon();

            updateCertificationIcon();

            updateCertificationInfo();

            // 设置名字
            if (TextUtils.isEmpty(user.getNickname())) {
                // An empty nickname falls back to the numeric uid, so uid 12345 shows as 12345.
                nickText.setText(String.valueOf(user.getUid()));
            } else {
                Logger.logInfo(TAG + " updateHeader mUser.getNickname() : " + user.getNickname());
                nickText.setText(user.getNickname());
            }

            // 设置id
            long uid = user.getUid();
            String tail;
            // Special ids show the display id after the special-id hint in a gold colour. Ordinary
            // ids show the uid after the plain hint.
            if (user.isGoodNumber()) {
                tail = getResources().getString(R.string.default_goodid_hint) + user.getDisplayId();
                idText.setTextColor(getResources().getColor(R.color.color_ffd183));
            } else {
                tail = getResources().getString(R.string.default_id_hint) + String.valueOf(uid);
            }
            idText.setText(tail);

            // 设置用户性别
            if (user.getGender() == 1) {
                genderIcon.setVisibility(View.VISIBLE);
                genderIcon.setBackgroundResource(R.drawable.all_man);
            } else if (user.getGender() == 2) {
                genderIcon.setVisibility(View.VISIBLE);
                genderIcon.setBackgroundResource(R.drawable.all_women);
            } else {
                genderIcon.setVisibility(View.GONE);
            }

            // Called only inside the user null check, which updateLevelIcons relies on because it
            // reads user without checking.
            updateLevelIcons();
            //设置钻石数量，钻石与虚拟钻石汇总
            int diamondCount = 0;

            // Each count is clamped at 0 before adding, so 5 real diamonds and -1 virtual diamonds
            // give a total of 5.
            if (user.getSendDiamondNum() <= 0) {
                diamondCount = 0;
            } else {
                diamondCount = user.getSendDiamondNum();
            }

            int virtualDiamondCount = 0;
            if (user.getSentVirtualDiamondNum() <= 0) {
                virtualDiamondCount = 0;
            } else {
                virtualDiamondCount = user.getSentVirtualDiamondNum();
            }

            int sum = diamondCount + virtualDiamondCount;
            // The total picks the plural form and is also the format argument.
            sentDiamondCountText.setText(getResources().getQuantityString(R.plurals.sent_diamond_text, sum, sum));
            sentDiamondCountText.setCompoundDrawables(null, null, null, null);

            // 用户信息得到后，去获取预告信息
            if (forNoticePresenter != null) {
                forNoticePresenter.setUser(user);
                forNoticePresenter.loadBanner();
            }
        }
    }

    /**
     * Returns the hosting activity cast to BaseActivity. It returns null when the fragment
     * reference is cleared, the fragment is detached, or the activity is finishing, so callers
     * must fall back to another context.
     */
    @Nullable
    private BaseActivity getActivity() {
        if (fragmentRef != null && fragmentRef.get() != null) {
            FragmentActivity fragmentActivity = fragmentRef.get().getActivity();
            if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                return ((BaseActivity) fragmentActivity);
            }
        }
        return null;
    }

    /**
     * Dispatches on the clicked view's id. Listener calls are skipped while no listener is set,
     * but tab switches and preview navigation still happen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.main_avatar) {
            if (listener != null) {
                listener.onAvatarClick(user);
            }
        } else if (id == R.id.my_info_area) {
            if (listener != null) {
                listener.onMyInfoClick();
            }
        } else if (id == R.id.my_id_tv) {
            showCopyMenu(idText);
        } else if (id == R.id.tab_my_works) {
            selectTab(R.id.tab_my_works);
            if (listener != null) {
                listener.onWorksTabClick();
            }
        } else if (id == R.id.tab_my_feeds) {
            selectTab(R.id.tab_my_feeds);
            if (listener != null) {
                listener.onFeedsTabClick();
            }//进入到 feeds
            // Entering the feeds tab asks for the preview again, but only once a user is known,
            // because the presenter needs one.
            if (forNoticePresenter != null && user != null) {
                forNoticePresenter.setUser(user);
                forNoticePresenter.loadBanner();
            }
        } else if (id == R.id.tab_my_personal_info) {
            selectTab(R.id.tab_my_personal_info);
            if (listener != null) {
                listener.onPersonalInfoTabClick();
            }
        } else if (id == R.id.tv_fans_number) {
            if (listener != null) {
                listener.onFansClick();
            }
        } else if (id == R.id.layout_star_rank) {
            if (listener != null) {
                listener.onStarRankClick();
            }
        } else if (id == R.id.fornotice_more_area) {
            // Both the preview's more area and its more text open the preview list for the current
            // user and record the same statistics event.
            FornoticeListActivity.start(context, user);
            StatisticsManager.getInstance().recordEvent("ml_app", "key", "personalpage-advance-click", "times", "1");
        } else if (id == R.id.fornotice_more_tv) {
            FornoticeListActivity.start(context, user);
            StatisticsManager.getInstance().recordEvent("ml_app", "key", "personalpage-advance-click", "times", "1");
        }
    }

    /**
     * The flag is inverted: true hides the line below the tabs, and false shows it.
     */
    public void setLineVisiable(boolean isVisible) {
        tabLineBelow.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the badge row in a fixed order. The noble badge comes first if the user is noble,
     * then the VIP badge if LevelBadgeUtils marks it as shown, then the live level, which is
     * always added and labelled with its number, then the charm badge when charmLevel is above 0.
     */
    private void updateLevelIcons() {
        List<View> icons = new ArrayList<>();
        //贵族等级
        if (user.isNoble()) {
            TextView iv = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            iv.setBackgroundResource(NobleLevelUtils.getNobleBadge(user.getNobleLevel()));
            icons.add(iv);
        }

        //VIP等级
        Pair<Boolean, Integer> levelItem = LevelBadgeUtils.getVipBadge(
                user.getVipLevel(), user.isVipFrozen(), false);
        // Prefers the live activity as the context for the new icon views and falls back to the
        // application when getActivity returns null.
        ContextWrapper context = getActivity();
        if (levelItem.first) {
            TextView iv = LevelIconsLayout.createIconView(context == null ? ServiceLocator.getApplication() : context);
            iv.setBackgroundResource(levelItem.second);
            icons.add(iv);
        }

        //直播等级
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(user.getLevel());
        TextView iv = LevelIconsLayout.createIconView(context == null ? ServiceLocator.getApplication() : context);
        iv.setText(String.valueOf(user.getLevel()));
        iv.setBackgroundDrawable(levelInfo.levelDrawable);
        // For a VIP level above 4 that is not frozen, the live-level icon gets a left margin of 3
        // dp and a top margin of 2 dp. A level of exactly 4 gets no margins.
        if (user.getVipLevel() > 4 && !user.isVipFrozen()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iv.getLayoutParams());
            params.setMargins(ServiceLocator.getDisplayInfo().dpToPx(3.0F), ServiceLocator.getDisplayInfo().dpToPx(2.0F), 0, 0);
            iv.setLayoutParams(params);
        }
        icons.add(iv);

        // vfans 等级
        if (charmLevel > 0){
            TextView textView = LevelIconsLayout.createIconView(context == null ? ServiceLocator.getApplication() : context);
            textView.setBackgroundResource(VfansInfoUtils.getLevelIcon(charmLevel));
            if (user.getVipLevel() > 4 && !user.isVipFrozen()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(textView.getLayoutParams());
                params.setMargins(ServiceLocator.getDisplayInfo().dpToPx(3.0F), ServiceLocator.getDisplayInfo().dpToPx(2.0F), 0, 0);
                textView.setLayoutParams(params);
            }
            icons.add(textView);
        }

        // Hands over the whole list at once, so the row is rebuilt on every refresh.
        levelIconsLayout.setIconViews(icons);
    }

    /**
     * Hides the newer tab zone and the line below the tabs together.
     */
    public void hideTabZoneNew() {
        findViewById(R.id.my_info_tab_zone_new).setVisibility(View.GONE);
        tabLineBelow.setVisibility(View.GONE);
    }
}
