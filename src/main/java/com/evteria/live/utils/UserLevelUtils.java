package com.evteria.live.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What a user's list entry shows besides the name: the level badge and its background (coloured
 * by tiers of ten levels), the certification badge (by certification type, none for 0), the VIP
 * badge, the red-name badge; and the texts beside them: counts, play times, titles whose #topic#
 * parts open the topic (a TopicClickEvent tagged with the screen that shows the title), comment
 * texts with the replied-to name, and cover picture URLs.
 */
public class UserLevelUtils {
    private static final String TAG = "UserLevelUtils";

    private static final Pattern TOPIC_PATTERN = Pattern.compile("#([^#\\s][^#]*)#");

    /** Colours of the level tiers 0-9, 10-19, ... 60 and up. */
    private static final int[] LEVEL_COLORS = {
            0xFF9CCC65, 0xFF4FC3F7, 0xFF7986CB, 0xFFBA68C8, 0xFFFFB74D, 0xFFFF7043, 0xFFE53935
    };

    /** Colours of the certification types 1 to 4; other types take the first. */
    private static final int[] CERT_COLORS = {0xFFFFA000, 0xFF2196F3, 0xFF43A047, 0xFFE91E63};

    private static final int RED_NAME_COLOR = 0xFFE53935;

    private static final int[] VIP_ICONS = {
            R.drawable.vip_icon_lv_0, R.drawable.vip_icon_lv_1, R.drawable.vip_icon_lv_2,
            R.drawable.vip_icon_lv_3, R.drawable.vip_icon_lv_4, R.drawable.vip_icon_lv_5,
            R.drawable.vip_icon_lv_6, R.drawable.vip_icon_lv_7
    };

    private static final int[] RANK_ICONS = {R.drawable.round_rank1, R.drawable.round_rank2, R.drawable.round_rank3};

    /** Where the image server keeps the covers users uploaded, one path per user id. */
    private static final String COVER_URL_PREFIX = AvatarLoader.AVATAR_URL_PREFIX + "cover/";

    // <editor-fold desc="level">

    private static int levelColor(int level) {
        int tier = Math.max(level, 0) / 10;
        return LEVEL_COLORS[Math.min(tier, LEVEL_COLORS.length - 1)];
    }

    /**
     * levelDrawable is the background of a text showing the level; iconDrawable is a small mark of
     * the level's tier, with its bounds set so it can go beside a text.
     */
    public static AccountInfo.LevelInfo getLevelInfo(int level) {
        int color = levelColor(level);
        Drawable background = new BadgeDrawable(color, null, dp(22), dp(12), dp(6));
        Drawable icon = new BadgeDrawable(color, null, dp(10), dp(10), dp(5));
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        return new AccountInfo.LevelInfo(level, background, icon);
    }

    /** The level badge over an avatar: the level number on its tier's colour. */
    public static Drawable getLevelBadge(int level) {
        return new BadgeDrawable(levelColor(level), String.valueOf(level), dp(16), dp(16), dp(8));
    }

    public static Drawable getLevelBadgeDrawable(int level) {
        return getLevelBadge(level);
    }

    public static Drawable getLevelIcon(int level) {
        return getLevelBadge(level);
    }

    /** The level tag beside a name: "Lv" and the level on its tier's colour. */
    public static Drawable getLevelDrawable(int level) {
        return getLevelDrawable(level, false);
    }

    /**
     * The level tag beside a name; small draws it at the height of a line of small text.
     */
    public static Drawable getLevelDrawable(int level, boolean small) {
        int height = small ? dp(10) : dp(14);
        return new BadgeDrawable(levelColor(level), "Lv" + level, height * 2 + dp(6), height, height / 2f);
    }

    /** The badge of a place in a ranking: the medals for the first three, else the place. */
    public static Drawable getRankLevelDrawable(int rankLevel) {
        if (rankLevel >= 1 && rankLevel <= RANK_ICONS.length) {
            return ServiceLocator.getApplication().getResources().getDrawable(RANK_ICONS[rankLevel - 1]);
        }
        return new BadgeDrawable(LEVEL_COLORS[LEVEL_COLORS.length - 1], String.valueOf(rankLevel), dp(15), dp(15), dp(7.5f));
    }

    /** The badge of a user whose name shows red (under punishment). */
    public static Drawable getRedNameBadge() {
        return new BadgeDrawable(RED_NAME_COLOR, "!", dp(16), dp(16), dp(8));
    }

    // </editor-fold>

    // <editor-fold desc="certification">

    /** The certification badge of a certification type, or null for none (0 or less). */
    public static Drawable getCertificationDrawable(int certificationType) {
        if (certificationType <= 0) {
            return null;
        }
        int color = certificationType <= CERT_COLORS.length ? CERT_COLORS[certificationType - 1] : CERT_COLORS[0];
        return new BadgeDrawable(color, "V", dp(16), dp(16), dp(8));
    }

    public static Drawable getCertificationBadge(int certificationType) {
        return getCertificationDrawable(certificationType);
    }

    public static Drawable getCertificationIcon(int certificationType) {
        return getCertificationDrawable(certificationType);
    }

    public static Drawable getCertificationImg(int certificationType) {
        return getCertificationDrawable(certificationType);
    }

    public static Drawable getCertBadge(int certificationType) {
        return getCertificationDrawable(certificationType);
    }

    public static Drawable getCertTypeBadge(int certificationType) {
        return getCertificationDrawable(certificationType);
    }

    public static Drawable getCertTypeDrawable(int certificationType) {
        return getCertificationDrawable(certificationType);
    }

    // </editor-fold>

    // <editor-fold desc="vip">

    public static Drawable getVipBadgeDrawable(int vipLevel) {
        return getVipBadgeDrawable(vipLevel, false);
    }

    /** The VIP badge of a VIP level (7 and up share the top one); a frozen VIP shows it grey. */
    public static Drawable getVipBadgeDrawable(int vipLevel, boolean frozen) {
        int res = frozen ? R.drawable.vip_icon_lv_disable
                : VIP_ICONS[Math.max(0, Math.min(vipLevel, VIP_ICONS.length - 1))];
        return ServiceLocator.getApplication().getResources().getDrawable(res);
    }

    // </editor-fold>

    // <editor-fold desc="counts and times">

    /** A count as is below ten thousand, else in ten thousands with one decimal. */
    public static String formatCount(long count) {
        if (count < 10000L) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1f", count / 10000.0)
                + ServiceLocator.getApplication().getString(R.string.ten_thousand);
    }

    /** A length in milliseconds as "mm:ss", or "HH:mm:ss" from an hour on. */
    public static String formatDuration(long millis) {
        return TimeUtils.formatDuration(millis);
    }

    /** A play position or length in milliseconds as "mm:ss", or "HH:mm:ss" from an hour on. */
    public static String formatTime(long millis) {
        return TimeUtils.formatDuration(millis);
    }

    /**
     * As formatTime(millis); a total length (isTotal) counts a started second as a whole one, so
     * the end position never shows past it.
     */
    public static String formatTime(long millis, boolean isTotal) {
        if (isTotal && millis % 1000 != 0) {
            millis = (millis / 1000 + 1) * 1000;
        }
        return TimeUtils.formatDuration(millis);
    }

    // </editor-fold>

    // <editor-fold desc="titles with topics">

    /**
     * The title with each #topic# part coloured and clickable: a click posts a TopicClickEvent
     * with the tag (the simple name of the screen that shows the title) and the topic.
     */
    public static CharSequence parseTopicText(String tag, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendTopicText(builder, null, tag, title);
        return builder;
    }

    public static CharSequence buildLinkText(String tag, String title) {
        return parseTopicText(tag, title);
    }

    public static CharSequence buildTitleSpan(String tag, String title) {
        return parseTopicText(tag, title);
    }

    public static CharSequence buildClickableText(String tag, String title) {
        return parseTopicText(tag, title);
    }

    public static CharSequence formatLinkText(String tag, String title) {
        return parseTopicText(tag, title);
    }

    public static CharSequence formatLiveTitle(String tag, String title) {
        return parseTopicText(tag, title);
    }

    public static CharSequence getLinkedTitle(String tag, String title) {
        return parseTopicText(tag, title);
    }

    public static CharSequence formatTitle(String tag, String title) {
        return parseTopicText(tag, title);
    }

    /**
     * As parseTopicText, into a builder the caller keeps (cleared first), the topics coloured with
     * the caller's span.
     */
    public static CharSequence formatTitle(SpannableStringBuilder builder, ForegroundColorSpan highlightSpan,
                                           String tag, String title) {
        builder.clear();
        builder.clearSpans();
        appendTopicText(builder, highlightSpan, tag, title);
        return builder;
    }

    private static void appendTopicText(SpannableStringBuilder builder, ForegroundColorSpan highlightSpan,
                                        String tag, String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        int start = builder.length();
        builder.append(title);
        int topicColor = ServiceLocator.getApplication().getResources().getColor(R.color.color_5da6ff);
        Matcher matcher = TOPIC_PATTERN.matcher(title);
        boolean highlighted = false;
        while (matcher.find()) {
            int spanStart = start + matcher.start();
            int spanEnd = start + matcher.end();
            builder.setSpan(new TopicClickSpan(tag, matcher.group(1), topicColor), spanStart, spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // One span object can mark one range only: the caller's span goes on the first topic.
            if (highlightSpan != null && !highlighted) {
                builder.setSpan(highlightSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                highlighted = true;
            }
        }
    }

    private static class TopicClickSpan extends ClickableSpan {
        private final String tag;
        private final String topic;
        private final int color;

        TopicClickSpan(String tag, String topic, int color) {
            this.tag = tag;
            this.topic = topic;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            Logger.logInfoTagged(TAG, "topic clicked: " + topic + " in " + tag);
            EventBus.getDefault().post(new EventClass.TopicClickEvent(tag, topic));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    // </editor-fold>

    // <editor-fold desc="names and comments">

    /**
     * Shows text with the name in it clickable: a click opens the user page of uid.
     */
    public static void setClickableName(Activity activity, TextView textView, String text, long uid,
                                        String name, User user) {
        SpannableString spannable = new SpannableString(text);
        int start = TextUtils.isEmpty(name) ? -1 : text.indexOf(name);
        if (start >= 0) {
            spannable.setSpan(new UserClickSpan(activity, uid), start, start + name.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /**
     * The text of a comment with its smileys: a reply to someone other than the feed's owner
     * starts with "reply to" and that user's clickable name; withFromName puts the writer's
     * clickable name first.
     */
    public static SpannableStringBuilder buildCommentText(Activity activity, long feedOwnerId,
                                                          FeedsCommentModel.CommentInfo comment,
                                                          boolean withFromName, float textSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (comment == null) {
            return builder;
        }
        if (withFromName && !TextUtils.isEmpty(comment.fromNickName)) {
            appendName(builder, activity, comment.fromNickName, comment.getFromId());
            builder.append(": ");
        }
        if (comment.replyReviewId > 0 && comment.replyReviewId != feedOwnerId
                && !TextUtils.isEmpty(comment.toNickName)) {
            String prefix = activity.getString(R.string.feeds_reply_comment_prefix, comment.toNickName);
            int nameStart = prefix.indexOf(comment.toNickName);
            int start = builder.length();
            builder.append(prefix);
            if (nameStart >= 0) {
                builder.setSpan(new UserClickSpan(activity, comment.replyReviewId), start + nameStart,
                        start + nameStart + comment.toNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!TextUtils.isEmpty(comment.reviewText)) {
            builder.append(SmileyManager.getInstance().addSmileySpans(activity, comment.reviewText, textSize));
        }
        return builder;
    }

    public static CharSequence buildCommentSpan(Activity activity, long feedOwnerId,
                                                FeedsCommentModel.CommentInfo comment,
                                                boolean withFromName, float textSize) {
        return buildCommentText(activity, feedOwnerId, comment, withFromName, textSize);
    }

    private static void appendName(SpannableStringBuilder builder, Activity activity, String name, long uid) {
        int start = builder.length();
        builder.append(name);
        builder.setSpan(new UserClickSpan(activity, uid), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static class UserClickSpan extends ClickableSpan {
        private final Activity activity;
        private final long uid;

        UserClickSpan(Activity activity, long uid) {
            this.activity = activity;
            this.uid = uid;
        }

        @Override
        public void onClick(View widget) {
            if (uid > 0 && activity != null && !activity.isFinishing()) {
                PersonInfoActivity.openUserPage(activity, uid);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_5da6ff));
            ds.setUnderlineText(false);
        }
    }

    // </editor-fold>

    // <editor-fold desc="pictures">

    /**
     * The cover of a user's page from its JSON: {"img":"id"} names one of the configured
     * wallpapers, {"ts":time} the picture the user uploaded at that time. Null when there is none.
     * size is the width in pixels asked of the image server.
     */
    public static String getCoverUrl(long uid, String coverJson, int size) {
        if (TextUtils.isEmpty(coverJson)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(coverJson);
            if (json.has("img")) {
                String id = json.optString("img");
                List<AccountInfo.WallPaper> wallPapers = AccountInfo.getInstance().getLevelInfoList();
                for (AccountInfo.WallPaper wallPaper : wallPapers) {
                    if (String.valueOf(wallPaper.id).equals(id)) {
                        return getResizedImageUrl(wallPaper.url, size);
                    }
                }
                return null;
            }
            if (json.has("ts") && uid > 0) {
                return COVER_URL_PREFIX + uid + "@style@" + size + "?timestamp=" + json.optLong("ts");
            }
        } catch (JSONException e) {
            Logger.logWarnTagged(TAG, "bad cover json: " + coverJson);
        }
        return null;
    }

    /** A picture URL asking the image server for the given width in pixels. */
    public static String getResizedImageUrl(String url, int size) {
        if (TextUtils.isEmpty(url) || url.contains("@style@") || size <= 0) {
            return url;
        }
        return url + "@style@" + size;
    }

    // </editor-fold>

    private static int dp(float dp) {
        return ServiceLocator.getDisplayInfo().dpToPx(dp);
    }

    /**
     * A rounded shape of one colour with an optional short white text in its middle.
     */
    private static final class BadgeDrawable extends Drawable {
        private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final String text;
        private final int width;
        private final int height;
        private final float radius;

        BadgeDrawable(int color, String text, int width, int height, float radius) {
            this.text = text;
            this.width = width;
            this.height = height;
            this.radius = radius;
            backgroundPaint.setColor(color);
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            rect.set(getBounds());
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
            if (!TextUtils.isEmpty(text)) {
                textPaint.setTextSize(rect.height() * 0.7f);
                Paint.FontMetrics metrics = textPaint.getFontMetrics();
                float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(text, rect.centerX(), baseline, textPaint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            backgroundPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            backgroundPaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
