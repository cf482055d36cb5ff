/*
 * Base row holder for channel list cards. bindData routes the bound model to one typed bind hook,
 * which subclasses override to fill their views. Shared helpers hide empty text, load images
 * through FrescoImageLoader, record exposure once per item and route clicks. jumpTo always reports
 * the click, then picks a jumpListener method from the item's type and flags, or opens the scheme
 * URI directly when no listener is set. bindMarkText and UrlClickSpan turn the first mark text
 * into a tappable link colored by linkColor, and StrokeStyle gives text a slightly heavier
 * outline.
 */
package com.evteria.live.michannel.holder;

import android.graphics.Paint;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.ImageCallback;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.level.AccountInfo.LevelInfo;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.viewmodel.BaseJumpItem;
import com.evteria.live.michannel.viewmodel.ChannelLiveGroupViewModel;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;
import com.evteria.live.michannel.viewmodel.ChannelRankingViewModel;
import com.evteria.live.michannel.viewmodel.ChannelShowViewModel;
import com.evteria.live.michannel.viewmodel.ChannelTwoTextViewModel;
import com.evteria.live.michannel.viewmodel.ChannelUserViewModel;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.utils.ByteCodec;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.utils.UserLevelUtils;

import java.util.List;

public abstract class BaseChannelHolder extends BaseChannelCard {

    /**
     * These are static, so every instance shares them. cornerRadius feeds only the static
     * loadRoundedImage, and borderWidth feeds both loadRoundedImage overloads, so changing either
     * restyles rounded images in all holders.
     */
    protected static int cornerRadius = 8;
    protected static int borderWidth = 0;

    /**
     * This is a color resource id, not a color value. UrlClickSpan resolves it through getColor
     * each time it draws, so a subclass can point linkColor at another resource id.
     */
    public static final int DEFAULT_LINK_COLOR = R.color.color_ff2966;
    protected int linkColor = DEFAULT_LINK_COLOR;

    /**
     * The line at the bottom of the row (null when the layout has none) and the row's bottom
     * margin. Set in initViews, before bindContent, so they have no initializers; a subclass may
     * change bottomMargin in bindContent, and it is applied right after.
     */
    protected View bottomLine;
    protected int bottomMargin;

    public BaseChannelHolder(View itemView) {
        super(itemView);
    }

    /**
     * The original bottom margin is read before super.initViews and written back after it, so a
     * value assigned to bottomMargin in between replaces the layout's margin. Both steps run only
     * when the layout params carry margins; otherwise bottomMargin stays 0 and nothing is written.
     */
    @Override
    protected void initViews() {
        bottomLine = findViewById(R.id.bottom_line);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            bottomMargin = ((ViewGroup.MarginLayoutParams) lp).bottomMargin;
        }
        super.initViews();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin = bottomMargin;
        }
    }

    /**
     * Hides the area under the row.
     */
    protected void hideFooter() {
        // splitArea may be absent from a layout, so the null check lets any subclass call
        // hideFooter.
        if (splitArea != null) {
            splitArea.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindData() {
        // super.bindData runs first. After that the first matching instanceof branch wins, so a
        // model matching several checks reaches only the earliest hook, and a model of none of
        // these types gets no typed binding here.
        super.bindData();
        if (model instanceof ChannelShowViewModel) {
            bindShow((ChannelShowViewModel) model.get());
        } else if (model instanceof ChannelTwoTextViewModel) {
            bindTwoText((ChannelTwoTextViewModel) model.get());
        } else if (model instanceof ChannelUserViewModel) {
            bindUser((ChannelUserViewModel) model.get());
        } else if (model instanceof ChannelLiveViewModel) {
            bindLive((ChannelLiveViewModel) model.get());
        } else if (model instanceof ChannelNavigateViewModel) {
            bindNavigate((ChannelNavigateViewModel) model.get());
        } else if (model instanceof ChannelRankingViewModel) {
            bindRanking((ChannelRankingViewModel) model.get());
        } else if ((model instanceof ChannelLiveGroupViewModel)) {
            bindLiveGroup((ChannelLiveGroupViewModel) model.get());
        }
    }

    /**
     * Logs the current flag, and sends the exposure event only the first time. Marking the item
     * afterwards keeps a rebind of the same item from reporting it again.
     */
    protected void exposeItem(BaseJumpItem item) {
        Logger.logInfoTagged(tag,
                "exposureItem=" + item.isExposured());
        if (!item.isExposured()) {
            JumpUtils.sendExposure(item);
            item.setIsExposured(true);
        }
    }

    /**
     * These hooks are empty; a subclass overrides only the ones for the models it shows.
     */
    protected void bindShow(ChannelShowViewModel model) {

    }

    protected void bindTwoText(ChannelTwoTextViewModel model) {

    }

    protected void bindUser(ChannelUserViewModel model) {

    }

    protected void bindLive(ChannelLiveViewModel model) {

    }

    protected void bindNavigate(ChannelNavigateViewModel model) {

    }

    protected void bindRanking(ChannelRankingViewModel model) {

    }

    protected void bindLiveGroup(ChannelLiveGroupViewModel model) {

    }

    /**
     * Shows the first non-empty string among texts and returns. If all are null or empty, or none
     * are given, the view is set GONE. Example: (tv, null, "", "Bob", "Al") shows "Bob".
     */
    protected void setTextOrHide(TextView tv, String... texts) {
        if (tv == null) {
            return;
        }
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(text);
                return;
            }
        }

        tv.setVisibility(View.GONE);
    }

    /**
     * Writes the user's numeric level as text and uses that level's drawable from UserLevelUtils
     * as the background. Does nothing when the view or the item's user is null.
     */
    protected void setLevel(TextView levelTv, ChannelLiveViewModel.BaseItem item) {
        if (levelTv == null || item.getUser() == null) {
            return;
        }

        int level = item.getUser().getLevel();
        LevelInfo levelInfo = UserLevelUtils.getLevelInfo(level);
        levelTv.setText(String.valueOf(level));
        levelTv.setBackgroundDrawable(levelInfo.levelDrawable);
    }

    /**
     * Same as loadImageWithListener, but with no load listener.
     */
    protected void loadImage(BaseImageView baseImageView, String url, boolean isRect, int longSideLen, int shortSizeLen, com.facebook.drawee.drawable.ScalingUtils.ScaleType resizeOption) {
        loadImageWithListener(baseImageView, url, isRect, longSideLen, shortSizeLen, resizeOption, null);
    }

    protected void loadImageWithListener(BaseImageView baseImageView, String url,
                                         boolean isRect, int longSideLen, int shortSizeLen,
                                         com.facebook.drawee.drawable.ScalingUtils.ScaleType resizeOption, ImageCallback listener) {
        if (baseImageView == null) {
            return;
        }
        // Builds one request with a fixed corner radius of 12, the given size and scale type, and
        // animation autoplay. A flat color_f2f2f2 drawable serves as both placeholder and error
        // image, and the listener, if any, receives load callbacks.
        FrescoImageLoader.load(baseImageView,
                RequestFactory.fromUrl(url)
                        .withCircle(isRect)
                        .withCornerRadius(12)
                        .withWidth(longSideLen)
                        .withHeight(shortSizeLen)
                        .withActualScaleType(resizeOption)
                        .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                        .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                        .withControllerListener(listener)
                        .withAutoPlayAnimations(true)
                        .build());
    }

    /**
     * Same as loadImageWithListener, except that the corner radius is 10 and the shared static
     * borderWidth is applied.
     */
    protected void loadRoundedImage(BaseImageView baseImageView, String url, boolean isRect, int longSideLen, int shortSizeLen,
                                    com.facebook.drawee.drawable.ScalingUtils.ScaleType resizeOption, ImageCallback listener) {
        if (baseImageView == null) {
            return;
        }
        FrescoImageLoader.load(baseImageView,
                RequestFactory.fromUrl(url)
                        .withCircle(isRect)
                        .withWidth(longSideLen)
                        .withHeight(shortSizeLen)
                        .withActualScaleType(resizeOption)
                        .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                        .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                        .withCornerRadius(10)
                        .withBorderWidth(borderWidth)
                        .withControllerListener(listener)
                        .withAutoPlayAnimations(true)
                        .build());
    }

    /**
     * Static variant that needs no holder instance. It takes its radius from the static
     * cornerRadius (8 unless changed), adds a color_e5e5e5 border of borderWidth, and registers no
     * listener.
     */
    public static void loadRoundedImage(BaseImageView baseImageView, String url, boolean isRect, int longSideLen, int shortSizeLen,
                                        com.facebook.drawee.drawable.ScalingUtils.ScaleType resizeOption) {
        if (baseImageView == null) {
            return;
        }
        FrescoImageLoader.load(baseImageView,
                RequestFactory.fromUrl(url)
                        .withCircle(isRect)
                        .withWidth(longSideLen)
                        .withHeight(shortSizeLen)
                        .withActualScaleType(resizeOption)
                        .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                        .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                        .withCornerRadius(cornerRadius)
                        .withBorderWidth(borderWidth)
                        .withBorderColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_e5e5e5))
                        .withAutoPlayAnimations(true)
                        .build());
    }

    /**
     * The click event is always sent first. Without a jumpListener the scheme URI opens directly
     * from the row's context; with one, the checks below run in order, and the first that applies
     * handles the jump.
     */
    protected void jumpTo(BaseJumpItem item) {
        JumpUtils.sendClick(item);

        if (jumpListener != null) {
            // A LiveItem whose app id is 1 goes to the video chat list before any other live
            // check.
            if (item instanceof ChannelLiveViewModel.LiveItem && ((ChannelLiveViewModel.LiveItem) item).getAppId() == 1) {
                jumpListener.jumpWithVideoChatList(item.getSchemeUri(), model.getSectionId());
                return;
            }

            if (item instanceof ChannelLiveViewModel.LiveItem) {
                ChannelLiveViewModel.BaseLiveItem liveItem = (ChannelLiveViewModel.BaseLiveItem) item;
                // Only items that enter a room take the room paths below; a LiveItem without that
                // flag falls through to the type checks after this block.
                if (liveItem.isEnterRoom()) {
                    // Contest rooms open by scheme instead of by the live room path.
                    if (((ChannelLiveViewModel.BaseLiveItem) item).isContestRoom()) {
                        jumpListener.jumpToScheme(item.getSchemeUri(), model.getSectionId());
                        return;
                    }
                    ChannelLiveViewModel.LiveItem liveItem1 = (ChannelLiveViewModel.LiveItem) item;
                    // 直播类型2需要先校验直播口令
                    if (liveItem1.getLiveType() == 2) {
                        // The token check runs on the top activity, which the cast requires to be
                        // a BaseAppActivity. queryCachedToken starts it and
                        // LiveTokenVerifyCallback receives the result, so this method makes no
                        // jump itself.
                        PasswordVerifier
                                .VerifierBuilder.newBuilder()
                                .setActivity((BaseAppActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                                .setOwnerUserId(liveItem1.getUser().getUid())
                                .setRoomId(liveItem1.getId())
                                .setVerifyType(PasswordVerifier.VerifyType.Live)
                                .setTokenFragmentContainerId(R.id.main_act_container)
                                .setResultListener(new LiveTokenVerifyCallback(this, liveItem1))
                                .build()
                                .queryCachedToken();
                        return;
                    }

                    // Any other room-entering live item opens the live room with the section id
                    // and this row's position.
                    jumpListener.jumpToLiveItem(item, model.getSectionId(), position);
                    return;
                }
            }

            if (item instanceof ChannelLiveViewModel.VideoItem) {
                // Opens as a small video only when the URI is non-empty and its integer feed_type
                // parameter is 6. When the parameter is absent it reads as 0, so those items open
                // by scheme with the section id.
                if (!TextUtils.isEmpty(item.getSchemeUri())
                        && SchemeUtils.getIntParam(Uri.parse(item.getSchemeUri()),
                        "feed_type", 0) == 6) {
                    // feed_type为6的单独跳转
                    jumpListener.jumpToSmallVideo(item.getSchemeUri());
                } else {
                    jumpListener.jumpToScheme(item.getSchemeUri(), model.getSectionId());
                }

            } else if (item instanceof ChannelLiveViewModel.TVItem) {
                // TV items also pass their line-one text, turned into bytes with the platform
                // default charset and encoded by ByteCodec.
                jumpListener.jumpToSchemeWithText(item.getSchemeUri(),
                        model.getSectionId(),
                        ByteCodec.encode(((ChannelLiveViewModel.TVItem) item).getLineOneText().getBytes()));

            } else if (item instanceof ChannelLiveViewModel.VideoChatItem) {
                jumpListener.jumpWithLiveList(item.getSchemeUri(), model.getSectionId());

            } else {
                // Any item not matched above opens its scheme URI with the section id.
                jumpListener.jumpToScheme(item.getSchemeUri(), model.getSectionId());
            }
        } else {
            JumpUtils.openUri(itemView.getContext(), item.getSchemeUri());
        }
    }

    /**
     * Opens the user's profile through the listener; without a listener the click is only logged.
     */
    protected void onAvatarClick(long uid) {
        if (jumpListener != null) {
            jumpListener.openPersonInfo(uid);
        } else {
            Logger.logWarnTagged(tag, "mAvatarIv click mJumpListener is null");
        }
    }

    /**
     * Returns true only when a link was applied. With at least one mark text, only the first is
     * used: its text is prefixed to defaultText, and that prefix gets a UrlClickSpan. Example:
     * mark "Top" and default " live" give "Top live", with the span on 0 to 3. Otherwise the view
     * shows defaultText alone, and a null defaultText shows as empty.
     */
    protected boolean bindMarkText(List<ChannelLiveViewModel.ChannelMarkText> markTexts, String defaultText, TextView textView) {
        if (textView == null) {
            return false;
        }

        if (defaultText == null) {
            defaultText = "";
        }

        if (markTexts != null && !markTexts.isEmpty()) {
            ChannelLiveViewModel.ChannelMarkText markText = markTexts.get(0);
            String text = markText.getText();
            String schemeUri = markText.getSchemeUri();

            String textToShow = text + defaultText;

            SpannableString spannableString = new SpannableString(textToShow);
            UrlClickSpan urlClickSpan = new UrlClickSpan(schemeUri);
            spannableString.setSpan(urlClickSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
            // LinkMovementMethod lets the span receive taps, and the long-click listener returns
            // true to consume long presses on the view.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnLongClickListener(v -> true);
            return true;
        } else {
            textView.setText(defaultText);
            return false;
        }
    }

    /**
     * This class is inner rather than static because it reads the holder's itemView and linkColor.
     * The color is looked up at draw time, so it follows linkColor's current value.
     */
    public class UrlClickSpan extends ClickableSpan {
        String url;

        public UrlClickSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // A null or empty url makes the tap do nothing.
            if (!TextUtils.isEmpty(url)) {
                JumpUtils.openUri(itemView.getContext(), url);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(itemView.getContext().getResources()
                    .getColor(linkColor));
        }
    }

    /**
     * Draws text with both fill and a 0.5 px stroke, which thickens the glyphs a little without a
     * bold typeface.
     */
    public static class StrokeStyle extends CharacterStyle {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setStyle(Paint.Style.FILL_AND_STROKE);
            ds.setStrokeWidth(0.5f);
        }
    }
}
