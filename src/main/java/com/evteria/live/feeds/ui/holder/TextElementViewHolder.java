/*
 * Renders a text element whose content may mark user links with #user# markers and web links with
 * #html# markers. bind removes both kinds of marker, finds each marked piece (every second piece
 * of a split) in the stripped text, and puts a ListenerSpan on it. Link spans then lose their
 * '(url)' part from the shown text, while user spans keep theirs. For example, "Hi
 * #user#name(123)#user# see #html#site(host)#html#" shows "Hi name(123) see site", with name(123)
 * and site clickable. The click listeners keep the full piece text and parse the id or URL out of
 * it on tap.
 */
package com.evteria.live.feeds.ui.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.common.log.Logger;
import com.mi.milink.sdk.base.Global;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.TextElement2;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字显示部分
 * <p/>
 * 支持 用户链接和html链接
 */
public class TextElementViewHolder extends RecyclerView.ViewHolder {

    public TextView contentView;
    /**
     * Reset at the start of each text bind and set once any span is added. It decides whether the
     * plain text or the spannable ends up shown.
     */
    boolean hasLinks = false;
    /**
     * Holds the '(url)' parts that addLinkSpan queues during one bind. They are removed from the
     * shown text afterwards, and the list is then cleared.
     */
    List<String> clickableTexts = new ArrayList<>();
    /**
     * Working indexes that addLinkSpan writes for the link piece it is handling.
     */
    int mStart = 0;
    int mEnd = 0;
    /**
     * Both span click listeners use this to start the next screen.
     */
    Activity activity;

    public TextElementViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        contentView = (TextView) itemView.findViewById(R.id.text_content);
    }


    public void bind(FeedsElement element) {
        if (element != null && element instanceof TextElement2) {
            hasLinks = false;
            TextElement2 textElement = (TextElement2) element;
            if (!TextUtils.isEmpty(textElement.textContent)) {
                contentView.setVisibility(View.VISIBLE);
                //用户部分
                String[] userTextArr = textElement.textContent.split("#user#");
                // Joining the pieces drops every #user# marker. The pieces at odd indexes are the
                // ones that sat between a pair of markers.
                StringBuilder temp = new StringBuilder();
                for (int l = 0; l < userTextArr.length; l++) {
                    temp.append(userTextArr[l]);
                }
                // The same split and join for #html# runs on the already stripped text, so temp2
                // ends up with no markers at all.
                String[] linkArr = temp.toString().split("#html#");
                StringBuilder temp2 = new StringBuilder();
                for (int k = 0; k < linkArr.length; k++) {
                    temp2.append(linkArr[k]);
                }
                // Spans are set on a copy of the fully stripped text, so span offsets match
                // positions in temp2.
                SpannableStringBuilder ssb = new SpannableStringBuilder(temp2.toString());
                if (userTextArr.length > 1) {
                    for (int i = 0; i < userTextArr.length; i++) {
                        // The offset comes from the first occurrence in temp2, so a marked piece
                        // whose text also appears earlier gets its span on that earlier
                        // occurrence.
                        int start = temp2.toString().indexOf(userTextArr[i]);
                        if (i % 2 != 0) {
                            hasLinks = true;
                            ssb = addUserSpan(ssb, userTextArr[i], start, start + userTextArr[i].length());
                            // The text is set again after each span. LinkMovementMethod is what
                            // routes taps on the spans to their click handlers.
                            contentView.setText(ssb);
                            contentView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }

                }
                // Link pieces are found the same way, and each one also queues its '(url)' part
                // for removal below.
                if (linkArr.length > 1) {
                    for (int j = 0; j < linkArr.length; j++) {
                        int start = temp2.toString().indexOf(linkArr[j]);
                        if (j % 2 != 0) {
                            hasLinks = true;
                            ssb = addLinkSpan(ssb, linkArr[j], start, start + linkArr[j].length());
                            contentView.setText(ssb);
                            contentView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                }
                // With no marked piece, the plain stripped text is shown and no movement method is
                // set.
                if (!hasLinks) {
                    contentView.setText(temp2.toString());
                }

                //去掉显示的特殊符号
                int size = clickableTexts.size();
                // Deleting the '(url)' text from ssb shrinks the link span that ends on it, so
                // only the link title stays clickable; "see site(host)" becomes "see site". temp2
                // gets the same deletion so later lookups stay aligned with ssb.
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        int start = temp2.indexOf(clickableTexts.get(i));
                        temp2.replace(start, start + clickableTexts.get(i).length(), "");
                        ssb.replace(start, start + clickableTexts.get(i).length(), "");
                    }

                    contentView.setText(ssb);
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());
                    // Clearing the list stops this reused holder from carrying URLs into its next
                    // bind.
                    clickableTexts.clear();
                }

                // The size is 44 raw pixels, so it is not scaled by screen density or by the
                // user's font size setting.
                contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 44.0f);
            } else {
                // Empty or null content hides the text view.
                contentView.setVisibility(View.GONE);
            }
        } else {
            // Null and non-text elements are only logged, and the view keeps what it showed
            // before.
            Logger.logVerbose("TextElementFeedsJournalViewHolder onBindViewHolder element instanceof TextFeedsJournalElement : " + element);
        }
    }

    /**
     * 在目标段添加span
     */
    private SpannableStringBuilder addUserSpan(SpannableStringBuilder ssb, final String userText, final int start, final int end) {
        // The span keeps the full piece, such as "name(123)", so UserInfoSpanClickListener can
        // read the id from between the parentheses.
        ssb.setSpan(new ListenerSpan(new UserInfoSpanClickListener(this, userText)), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);

        return ssb;
    }


    /**
     * 添加链接的
     */
    private SpannableStringBuilder addLinkSpan(SpannableStringBuilder ssb, final String linkText, int start, int end) {
        // The parenthesis positions come from the piece itself, and the '(url)' text rebuilt from
        // them is queued for removal; "site(host)" queues "(host)".
        mStart = linkText.indexOf("(");
        mEnd = linkText.indexOf(")");
        ssb.setSpan(new ListenerSpan(new LinkSpanClickListener(this, linkText)), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        clickableTexts.add("(" + linkText.substring(mStart + 1, mEnd) + ")");
        return ssb;
    }

    /**
     * ClickableSpan that draws its text without an underline, in the color_5191D2 color, and
     * passes taps to the wrapped listener.
     */
    class ListenerSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public ListenerSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(Global.getContext().getResources().getColor(R.color.color_5191D2));
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }
    }

}
