/*
 * Bottom-sheet share dialog with two modes. In invite mode it shows an invite code with a tappable
 * copy link. In title mode it hides the invite views and shows a plain heading. Both constructors
 * store the share data first and then call initView, which inflates the layout, wires the copy
 * span and share view, and then applies the mode. Share item taps reach the optional ShareListener
 * through ShareItemClickListener.
 */
package com.evteria.live.goldcoin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.dialog.FullScreenBottomSheet;
import com.evteria.live.main.R;
import com.evteria.live.utils.span.LinkSpanUtils;
import com.evteria.live.video.view.bottom.ShareHelper;

public class ApprenticeShareDialog extends FullScreenBottomSheet {

    /**
     * May be null. ShareItemClickListener checks it before each call, so taps made before
     * setShareListener is called are ignored.
     */
    ShareListener mShareListener;

    /**
     * True only when built by the three-argument constructor. It decides the visibility in
     * setupViews and picks mode 2 over mode 1 in configureShareView.
     */
    private boolean mTittleMode = false;
    /**
     * CopyInviteClickListener reads this view at click time, so the copied text is whatever the
     * view shows at that moment.
     */
    TextView mInviteNumTV;

    ShareView mShareView;
    TextView mCopyInviteTV;
    String mInviteNum;
    String mShareTittle;
    String mShareDes;
    String mShareUrl;
    String mShareImgUrl;
    int mShareType;

    @SuppressLint("ResourceAsColor")
    private void setupViews(View rootView) {
        // 标题模式下只显示标题和分享项
        if (mTittleMode) {
            TextView tittle = (TextView) rootView.findViewById(R.id.share_title);
            tittle.setText("分享到");
            tittle.setTextColor(R.color.black);
            tittle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 42);
        }
        // In title mode all five hint and invite views are hidden, since that mode has no invite
        // code to show.
        rootView.findViewById(R.id.share_hint1_layout).setVisibility(mTittleMode ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.share_hint2_layout).setVisibility(mTittleMode ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.share_hint).setVisibility(mTittleMode ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.share_invite_num).setVisibility(mTittleMode ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.copy_invite_num).setVisibility(mTittleMode ? View.GONE : View.VISIBLE);
    }

    public interface ShareListener {
        void onNormalShare();

        void onSpecialShare();
    }

    /**
     * 带邀请码的分享弹窗
     */
    public ApprenticeShareDialog(Context context, String inviteNum, String shareTitle, String shareDes, String shareUrl, String shareImageUrl, int shareType) {
        super(context);
        this.mInviteNum = inviteNum;
        this.mShareTittle = shareTitle;
        this.mShareDes = shareDes;
        this.mShareUrl = shareUrl;
        this.mShareImgUrl = shareImageUrl;
        this.mShareType = shareType;
        // initView reads every field above, so it must run after they are all assigned.
        initView(context);
    }


    /**
     * 不带邀请码、只显示标题的分享弹框
     * @param shareUrl 分享的具体url
     * @param shareType 分享类型
     */
    public ApprenticeShareDialog(Context context, String shareUrl, int shareType) {
        super(context);
        this.mTittleMode = true;
        // Empty strings rather than null, so setText and setShareData always get non-null values.
        this.mInviteNum = "";
        this.mShareTittle = context.getResources().getString(R.string.gold_coin_share_title);
        this.mShareDes = context.getResources().getString(R.string.gold_coin_share_desc);
        this.mShareUrl = shareUrl;
        this.mShareImgUrl = "";
        this.mShareType = shareType;
        initView(context);
    }

    public void setShareListener(ShareListener shareListener) {
        this.mShareListener = shareListener;
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.fast_apprentice_dialog_layout, null);
        setContentView(rootView);
        ((View)rootView.getParent()).setBackgroundColor(ServiceLocator.getApplication().getResources().getColor(android.R.color.transparent));
        mInviteNumTV = (TextView) rootView.findViewById(R.id.share_invite_num);
        mInviteNumTV.setText(mInviteNum);
        mCopyInviteTV = (TextView) rootView.findViewById(R.id.copy_invite_num);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Starts from the trimmed link text defined in the layout.
        spannableStringBuilder.append(mCopyInviteTV.getText().toString().trim());
        // Colours the last five characters. The text must be at least five characters long, or the
        // start index goes negative.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_5191d2)), spannableStringBuilder.length() - 5, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same five characters become clickable and copy the invite code. Span clicks are only
        // delivered because of the LinkMovementMethod set below.
        spannableStringBuilder.setSpan(
                new LinkSpanUtils.ClickListenerSpan(new CopyInviteClickListener(this, context)),
                spannableStringBuilder.length() - 5,
                spannableStringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCopyInviteTV.setText(spannableStringBuilder);
        mCopyInviteTV.setMovementMethod(LinkMovementMethod.getInstance());
        mShareView = (ShareView) rootView.findViewById(R.id.share);
        mShareView.setShareItemClickListener(new ShareItemClickListener(this));
        // Runs after the copy view is wired, so in title mode the view is hidden but still fully
        // set up.
        setupViews(rootView);
        configureShareView();
    }

    private void configureShareView() {
        // Colour 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mShareView.setShareData(mTittleMode ? 2 : 1, mShareTittle, mShareDes, mShareUrl, mShareImgUrl, mShareType);
    }

    /**
     * Valid only after construction, because mShareView is bound in initView.
     */
    public ShareHelper getShareHelper() {
        return mShareView.getSnsShareHelper();
    }
}
