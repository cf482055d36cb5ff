/*
 * RecyclerView holder that assembles one chat comment as styled text in a reusable
 * SpannableStringBuilder and then hands it to barrageText. The append methods read commentInfo and
 * contextRef, so setCommentInfo and setContextRef must come first, reset must run before appending
 * so earlier content is gone, and bindContent comes last. Images and badges are inserted as a
 * placeholder character carrying an image span. Text is colored, bolded and made clickable through
 * spans over ranges of the builder. Click and long-click handling live in separate listener
 * classes, which read this holder's fields only when triggered.
 */
package com.evteria.live.comment.holder;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.comment.badge.bitmap.LevelBadgeRenderer;
import com.evteria.live.comment.badge.bitmap.NobleBadgeCache;
import com.evteria.live.comment.badge.bitmap.VfansBadgeCache;
import com.evteria.live.common.barrage.BarrageItem;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.utils.span.LinkSpanUtils.ClickListenerSpan;
import com.evteria.live.utils.span.PaddedImageSpan;
import com.evteria.live.utils.span.LinkSpanUtils.StyledDrawableSpan;
import com.evteria.live.vfans.moudle.vfaninfo.util.VfansInfoUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class LiveCommentHolder extends RecyclerView.ViewHolder {
    public TextView levelText;
    public TextView barrageText;
    public BaseImageView giftIcon;
    public ImageView nobleIcon;

    public RelativeLayout commentLayout;
    /**
     * The comment being shown; the listener classes read it at click time, so it must point at the
     * current item.
     */
    BarrageItem commentInfo;

    private ClickListenerSpan defaultSpanProvider;
    private ClickListenerSpan alternateSpanProvider;

    /**
     * Reused across binds: reset empties its text and spans, and bindContent copies it into
     * barrageText.
     */
    SpannableStringBuilder contentBuilder;

    /**
     * Held weakly. appendLevelIcon falls back to the application context when the reference has
     * been cleared, and appendVfanIcon skips its badge.
     */
    WeakReference<Context> contextRef;
    LiveCommentAdapter.OnCommentClickListener listener;

    /**
     * The size is taken in raw pixels, not sp.
     */
    public void setBarrageTextSize(float textSizeInPixels) {
        barrageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeInPixels);
    }

    public LiveCommentHolder(View itemView) {
        super(itemView);
        levelText = (TextView) itemView.findViewById(R.id.level_tv);
        barrageText = (TextView) itemView.findViewById(R.id.barrage_tv);
        giftIcon = (BaseImageView) itemView.findViewById(R.id.gift_iv);
        commentLayout = (RelativeLayout) itemView.findViewById(R.id.comment_rl);
        nobleIcon = (ImageView) itemView.findViewById(R.id.noble_tv);

        contentBuilder = new SpannableStringBuilder();
        // LinkMovementMethod lets the ClickListenerSpan ranges in the text receive taps.
        barrageText.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * Clears the builder's text and spans and restores the alpha and the noble icon view;
     * barrageText itself is not cleared here.
     */
    public void reset() {
        contentBuilder.clear();
        contentBuilder.clearSpans();
        itemView.setAlpha(1f);
        nobleIcon.setVisibility(View.GONE);
        nobleIcon.setBackground(null);
    }

    public void bindContent() {
        // Appends rather than replaces, so any text already in barrageText stays in front of the
        // new content; each bind attaches a new long-click listener.
        this.barrageText.append(contentBuilder);
        this.barrageText.setOnLongClickListener(new CommentLongClickListener(this));
    }

    public View getCommentLayout() {
        return commentLayout;
    }

    /**
     * Adds head images, the text, an optional level badge, tail images and a separator, then
     * styles everything built so far. Empty or null text adds nothing at all, not even the images.
     */
    void appendText(List<String> hImages, List<String> tImages, String text, @ColorRes int textColorResId, int level, boolean isGiftType, boolean isSpecialBarrage, ClickListenerSpan spanProvider, boolean isImageType) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Only image-type text longer than 15 characters is cut: a 20-character text becomes its
        // first 12 characters plus three dots, 15 characters in total.
        String realText = text.length() > 15 && isImageType ? text.substring(0, 12) + "..." : text;
        appendImages(hImages);
        contentBuilder.append(realText);

        if (level > 0) {
            contentBuilder.append(" ");
            int spanStart = contentBuilder.length();
            contentBuilder.append("a");
            Drawable drawable = UserLevelUtils.getLevelDrawable(level, false);
            double scale = (double) drawable.getIntrinsicWidth() / (double) drawable.getIntrinsicHeight();
            Logger.logInfo("test " + scale + "  " + drawable.getIntrinsicWidth() + "  " + drawable.getIntrinsicHeight() + "   1");
            // The badge is 80% of the line height and centered within it. With a line height of 50
            // pixels, the height is 40, top is 5, and the width is 40 times the drawable's
            // width-to-height ratio.
            int height = (int) (barrageText.getLineHeight() * 0.8);
            int top = (barrageText.getLineHeight() - height) / 2;
            drawable.setBounds(0, top, (int) (height * scale), top + height);
            int padding = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? 0 : ServiceLocator.getDisplayInfo().dpToPx(5.0F);
            PaddedImageSpan span = new PaddedImageSpan(drawable, padding);
            contentBuilder.setSpan(span, spanStart, contentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The bold span covers the whole builder up to this point, including content from earlier
        // append calls in the same bind, but not the tail images added next.
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, contentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        appendImages(tImages);

        if (!isGiftType) {
            // Non-gift text gets the color on the builder's last two characters, or from 0 when it
            // is shorter, before the ': ' separator is added outside that span.
            int startIndex = contentBuilder.length() - 2 > 0 ? contentBuilder.length() - 2 : 0;
            contentBuilder.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(textColorResId)), startIndex, contentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentBuilder.append(": ");
        } else if (tImages == null){
            contentBuilder.append(" ");
        }
        // Special barrages are colored with color_f6b723 over everything so far, and the others
        // with textColorResId; either span also covers the separator just added.
        if (isSpecialBarrage) {
            contentBuilder.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_f6b723)), 0, contentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            contentBuilder.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(textColorResId)), 0, contentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When given, the click span makes everything so far tappable. The span object comes from
        // getSpanProvider and is reused, so setting it again in the same bind moves it to the new
        // range instead of adding a second span.
        if (spanProvider != null) {
            contentBuilder.setSpan(spanProvider, 0, contentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Draws the level badge as a bitmap, rendered from a throwaway icon view whose background
     * comes from LevelBadgeUtils. Nothing is added when the pair's first value is false or the
     * comment is highlighted.
     */
    void appendLevelIcon() {
        if (commentInfo.getHighlighted()) {
            return;
        }
        levelText.setHorizontallyScrolling(false);
        Pair<Boolean, Integer> res = LevelBadgeUtils.getLevelBadge(commentInfo.getPictureCount(), commentInfo.getVip(), false);
        if (res.first) {
            Context context = contextRef.get();
            if (context == null) {
                context = ServiceLocator.getApplication();
            }
            TextView levelTextView = LevelIconsLayout.createIconView(context);
            levelTextView.setBackgroundResource(res.second);

            Bitmap bitmap = LevelBadgeRenderer.createBitmap(commentInfo.getPictureCount(), levelTextView);
            Drawable drawable = new BitmapDrawable(bitmap);
            // The bounds scale the drawable's intrinsic size by the display scale; with a scale of
            // 2, an intrinsic 30 by 12 is drawn at 60 by 24. The other badge and image methods
            // size their drawables the same way.
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * ServiceLocator.getDisplayInfo().getScale()), (int) (drawable.getIntrinsicHeight() * ServiceLocator.getDisplayInfo().getScale()));
            appendDrawable(drawable);
        }
    }

    public void appendVfanIcon() {
        if (commentInfo.getHighlighted()) {
            return;
        }
        // Needs a non-empty source, a positive level and a live context; otherwise no fan badge is
        // added. The badge is created with the inverse of getVisible.
        if (!TextUtils.isEmpty(commentInfo.getSource()) && commentInfo.getLevel() > 0 && contextRef != null && contextRef.get() != null) {
            // The cache is keyed by level, source and visibility, so only matching comments
            // reuse a bitmap.
            String badgeKey = commentInfo.getLevel() + "_" + commentInfo.getSource() + "_" + commentInfo.getVisible();
            Bitmap bitmap = VfansBadgeCache.get(badgeKey);
            if (bitmap == null) {
                bitmap = VfansInfoUtils.createLevelBadge(commentInfo.getLevel(), commentInfo.getSource(), contextRef.get(), !commentInfo.getVisible());
                VfansBadgeCache.put(badgeKey, bitmap);
            }
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * ServiceLocator.getDisplayInfo().getScale()), (int) (drawable.getIntrinsicHeight() * ServiceLocator.getDisplayInfo().getScale()));
            appendDrawable(drawable);
        }
    }

    public void appendAdminIcon() {
        if (commentInfo.getHighlighted()) {
            return;
        }
        // Pinned comments get the administrator icon, which is decoded from resources on every
        // call with no cache.
        if (commentInfo.getPinned()) {
            Bitmap bitmap = BitmapFactory.decodeResource(ServiceLocator.getApplication().getResources(), R.drawable.administrator_icon);
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * ServiceLocator.getDisplayInfo().getScale()), (int) (drawable.getIntrinsicHeight() * ServiceLocator.getDisplayInfo().getScale()));
            appendDrawable(drawable);
        }
    }

    public void appendNobleIcon() {
        Logger.logInfoTagged("LiveCommentHolder", String.format("setNobleMedalInfo nobelLevel:%d  mystery:%b", commentInfo.getStatus(), commentInfo.getHighlighted()));
        // Highlighted comments always use level 10000 whatever their status, and unlike the other
        // badges they are not skipped. The level string is also the cache key, and contextRef must
        // already be set because it is read here without a check.
        int level = this.commentInfo.getHighlighted() ? 10000 : this.commentInfo.getStatus();
        if (level > 0) {
            Bitmap bitmap = NobleBadgeCache.get(String.valueOf(level));
            if (bitmap == null) {
                bitmap = NobleLevelUtils.createMedalBitmap(NobleLevelUtils.getNobleMedal(level), contextRef.get());
                NobleBadgeCache.put(String.valueOf(level), bitmap);
            }
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * ServiceLocator.getDisplayInfo().getScale()), (int) (drawable.getIntrinsicHeight() * ServiceLocator.getDisplayInfo().getScale()));
            appendDrawable(drawable);
        }
    }

    /**
     * Each drawable takes two characters: a placeholder 'a' that carries the image span, and a
     * following space outside the span. The padding is 5 dp below API 22 (LOLLIPOP_MR1) and 0 from
     * API 22 on, the same rule appendText uses.
     */
    private void appendDrawable(Drawable drawable) {
        int padding = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? 0 : ServiceLocator.getDisplayInfo().dpToPx(5.0F);
        PaddedImageSpan span = new PaddedImageSpan(drawable, padding);
        int spanStart = contentBuilder.length();
        contentBuilder.append("a");
        contentBuilder.setSpan(span, spanStart, contentBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.append(" ");
    }

    /**
     * Loads each URL's drawable from AccountInfo and appends it. URLs with no drawable there are
     * skipped without notice, and highlighted comments get no images at all.
     */
    private void appendImages(List<String> url) {
        if (commentInfo.getHighlighted()) {
            return;
        }
        if (url != null && !url.isEmpty()) {
            for (int i = 0; i < url.size(); i++) {
                Drawable drawable = AccountInfo.getInstance().getDrawable(url.get(i));
                if (drawable != null) {
                    drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * ServiceLocator.getDisplayInfo().getScale()), (int) (drawable.getIntrinsicHeight() * ServiceLocator.getDisplayInfo().getScale()));
                    appendDrawable(drawable);
                }
            }
        }
    }

    /**
     * Unlike appendText, the color and click spans cover only the newly appended sequence and the
     * tail images, not the head images or earlier content. TargetApi marks the setBackground call,
     * which needs API 16.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void appendCharSequence(List<String> hImages, List<String> tImages, CharSequence charSequence, @ColorRes int textColorResId, ClickListenerSpan spanProvider) {
        int spanStart;
        appendImages(hImages);
        spanStart = contentBuilder.length();
        contentBuilder.append(charSequence);
        contentBuilder.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(textColorResId)), spanStart, contentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        appendImages(tImages);
        if (spanProvider != null) {
            contentBuilder.setSpan(spanProvider, spanStart, contentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        barrageText.setBackground(null);
    }

    /**
     * Adds a baseline-aligned drawable with no trailing space, unlike appendDrawable.
     */
    public void appendSpanDrawable(Drawable drawable) {
        int spanStart = contentBuilder.length();
        contentBuilder.append("a");
        StyledDrawableSpan span = new StyledDrawableSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE, 0);
        contentBuilder.setSpan(span, spanStart, contentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Creates at most one span of each kind per holder and reuses it across binds. This works
     * because the listeners read holder.commentInfo when clicked, not when created.
     */
    ClickListenerSpan getSpanProvider(boolean isReplay) {
        if (isReplay) {
            if (alternateSpanProvider == null) {
                alternateSpanProvider = new ClickListenerSpan(new ReplayClickListener(this));
            }
            return alternateSpanProvider;
        } else {
            if (defaultSpanProvider == null) {
                defaultSpanProvider = new ClickListenerSpan(new SchemaClickListener(this));
            }
            return defaultSpanProvider;
        }
    }

    public void setCommentInfo(BarrageItem commentInfo) {
        this.commentInfo = commentInfo;
    }

    void setListener(LiveCommentAdapter.OnCommentClickListener listener) {
        this.listener = listener;
    }

    public void setContextRef(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

}
