/*
 * Shows a TitlePicElement's description as one link spanning the whole text, coloured and without
 * underline. A tap on it goes to a SpanUserInfoClickListener built with this holder and the text.
 * An empty description hides the view and skips the styling, any other element type is only
 * logged, and long presses on the view are consumed.
 */
package com.evteria.live.feeds.ui.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.mi.milink.sdk.base.Global;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.TitlePicElement;
import com.evteria.live.main.R;

public class UserLinkFeedsHolder extends RecyclerView.ViewHolder {

    public TextView linkView;

    Activity activity;

    public UserLinkFeedsHolder(View view, Activity activity) {
        super(view);
        this.activity = activity;
        linkView = (TextView) view.findViewById(R.id.link);
    }

    public void bind(FeedsElement element) {
        if (element == null || !(element instanceof TitlePicElement)) {
            Logger.logVerbose("LongTextUserlinkElementViewHolder onBindViewHolder element instanceof HyperlinkFeedsJournalElement : " + element);
            return;
        }
        TitlePicElement urlElement = (TitlePicElement) element;

        if (!TextUtils.isEmpty(urlElement.desc)) {
            linkView.setVisibility(View.VISIBLE);
            // Plain text is set first and then replaced with the styled text below.
            linkView.setText(urlElement.desc);
        } else {
            linkView.setVisibility(View.GONE);
            return;
        }
        // Runs only when the text is non-empty.
        SpannableStringBuilder SpannableString = new SpannableStringBuilder(urlElement.desc);
        // The size is in raw pixels, so it does not follow the user's font scale.
        linkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 46.0F);
        linkView.setText(linkify(SpannableString, 0, urlElement.desc.length()));
        // Needed so the ClickableSpan receives taps.
        linkView.setMovementMethod(LinkMovementMethod.getInstance());
        linkView.setOnLongClickListener(view -> true);
    }


    private SpannableStringBuilder linkify(SpannableStringBuilder ssb, int start, int end) {
        // With EXCLUSIVE_INCLUSIVE, text inserted at the end of the range would extend both spans.
        ssb.setSpan(new LinkSpan(new SpanUserInfoClickListener(this, ssb)), start,
                end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Global.getContext().getResources().getColor(
                R.color.color_5191D2)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * Adapts a plain OnClickListener to a ClickableSpan. The listener must be non-null, since
     * onClick calls it directly.
     */
    class LinkSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener clickListener;

        public LinkSpan(View.OnClickListener listener) {
            clickListener = listener;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            // Keeps the link colour from the base class but removes its underline.
            textPaint.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            clickListener.onClick(view);
        }
    }

}
