/*
 * Text editor that keeps user and hyperlink spans as single units. insertRichItem splices a span
 * in at the cursor, onSelectionChanged snaps the cursor and selections to span edges, and onKey
 * handles backspace at a span's end and posts a RichSpanDeleteEvent on the EventBus for each span
 * being removed. The static parseRichItems and buildSpannable convert between a SpannableString
 * and a list of text, user-link and hyperlink models, in text order.
 */
package com.evteria.live.view.richtext;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.view.widget.NoLeakEditText;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.view.richtext.model.BaseItemInRichText;
import com.evteria.live.view.richtext.model.HyperLinkModel;
import com.evteria.live.view.richtext.model.TextModel;
import com.evteria.live.view.richtext.model.UserLinkModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RichEditText extends NoLeakEditText implements View.OnKeyListener {
    private static final String TAG = RichEditText.class.getSimpleName();

    public RichEditText(Context context) {
        this(context, null);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The highlight is made transparent so that tapping a span shows no highlight background,
        // and the editor listens to its own keys to catch backspace.
        this.setFocusableInTouchMode(true);
        this.setHighlightColor(getResources().getColor(android.R.color.transparent));
        this.setOnKeyListener(this);
    }

    @Override
    public boolean performLongClick() {
        // Returning false without calling super skips the default long-press handling as well as
        // any long-click listeners.
        return false;   // 禁止长按操作
    }

    public void insertRichItem(String text, RichSpanFactory richSpanFactory, Object data) {
        MyLog.w(TAG, "insertRichItem " + text);
        MyLog.w(TAG, "insertRichItem " + text);
        int selection = getSelectionStart();

        CharSequence front = selection != 0 ? this.getText().subSequence(0, selection) : "";
        CharSequence end = this.getText().length() != 0 ? this.getText().subSequence(selection, this.getText().length()) : "";

        SpannableStringBuilder builder = new SpannableStringBuilder(front);
        SpannableString textSpan = richSpanFactory.createSpan(ServiceLocator.getApplication(), text, data);

        SpannableString endStr = new SpannableString(end);
        builder.append(textSpan);
        builder.append(endStr);
        setText(builder);
        setSelection(selection + text.length());
    }

    /**
     * Returns the first span, in getSpans order, whose end equals pos, or null if there is none;
     * onKey uses it to detect a backspace right after a span.
     */
    private RichClickableSpan findSpanEndingAt(int pos) {
        RichClickableSpan[] spans = getText().getSpans(0, getText().length(), RichClickableSpan.class);
        for (RichClickableSpan richClickableSpan : spans) {
            if (getText().getSpanEnd(richClickableSpan) == pos) {
                return richClickableSpan;
            }
        }
        return null;
    }

    /**
     * The comparison is strict, so a position on a span's edge is not inside it; this is what
     * stops onSelectionChanged from snapping again after it has moved the cursor to an edge.
     */
    private RichClickableSpan findSpanContaining(int pos) {
        RichClickableSpan[] spans = getText().getSpans(0, getText().length(), RichClickableSpan.class);
        for (RichClickableSpan richClickableSpan : spans) {
            int start = getText().getSpanStart(richClickableSpan);
            int end = getText().getSpanEnd(richClickableSpan);
            if (start < pos && pos < end) {
                return richClickableSpan;
            }
        }
        return null;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // setSelection calls back into this method, and the second call ends because the cursor
        // now sits on an edge. Example: for a span at 3..7, a tap at 5 gives 2 >= 2 and goes to 7,
        // while a tap at 4 gives 1 < 3 and goes to 3.
        if (getSelectionEnd() == getSelectionStart()) {
            // 单击
            RichClickableSpan richClickableSpan = findSpanContaining(selStart);
            if (richClickableSpan != null) {
                int start = getText().getSpanStart(richClickableSpan);
                int end = getText().getSpanEnd(richClickableSpan);
                if (selStart - start >= end - selStart) {
                    // 如果右边，则选中最右边
                    setSelection(end);
                } else {
                    // 如果左边，则住最左边选
                    setSelection(start);
                }
            }
        } else {
            // 选中范围
            RichClickableSpan richClickableSpanL = findSpanContaining(selStart);
            // Only one side is adjusted per call: after the start is moved out of a span, the
            // re-entrant call finds the left side clear and then widens the right side, so both
            // ends end up covering whole spans.
            RichClickableSpan richClickableSpanR = findSpanContaining(selEnd);
            if (richClickableSpanL != null) {
                int start = getText().getSpanStart(richClickableSpanL);
                setSelection(start, selEnd);
            } else if (richClickableSpanR != null) {
                int end = getText().getSpanEnd(richClickableSpanR);
                setSelection(selStart, end);
            }
        }
    }

    /**
     * User links post type 1 with the uid (0 when the span has no user), hyperlinks post type 2,
     * and any other span subclass posts nothing.
     */
    private void postSpanEvent(RichClickableSpan span) {
        if (span instanceof UserLinkSpanFactory.UserLinkSpan) {
            long uid = ((UserLinkSpanFactory.UserLinkSpan) span).getUid();
            EventBus.getDefault().post(new EventClass.RichSpanDeleteEvent(1, uid));
        } else if (span instanceof HyperLinkSpanFactory.HyperLinkSpan) {
            EventBus.getDefault().post(new EventClass.RichSpanDeleteEvent(2));
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only the press of backspace is handled, and returning false lets the editor apply its
        // normal deletion.
        if (keyCode == KeyEvent.KEYCODE_DEL
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            int selection = getSelectionStart();
            if (getSelectionStart() == getSelectionEnd()) {
                RichClickableSpan richClickableSpan = findSpanEndingAt(selection);
                String text = null;
                if (richClickableSpan != null && !TextUtils.isEmpty(text = richClickableSpan.getText())) {
                    MyLog.w(TAG, " onKey DELETE AT richItem " + text);
                    // 通知该项已被删除
                    postSpanEvent(richClickableSpan);
                    // The event has already been posted here, and if the span's text is longer
                    // than the text before the cursor the key is consumed with no edit.
                    if (getSelectionStart() - text.length() < 0) {
                        return true;
                    }
                    // The span's text is replaced with plain text minus its last character.
                    // Example: "hi @bob x" with the caret at 7 becomes "hi @bo x" with the caret
                    // at 6, so the link is no longer a span.
                    SpannableStringBuilder builder = new SpannableStringBuilder(getText().subSequence(0, getSelectionStart() - text.length()));
                    SpannableString endStr = new SpannableString(getText().subSequence(getSelectionStart(), getText().length()));
                    builder.append(text.substring(0, text.length() - 1));
                    builder.append(endStr);
                    setText(builder);
                    setSelection(selection - 1);
                    return true;
                }
            } else {
                // selection
                int start = selection;
                int end = getSelectionEnd();
                RichClickableSpan[] spans = getText().getSpans(0, getText().length(), RichClickableSpan.class);
                for (RichClickableSpan richClickableSpan : spans) {
                    int spanStart = getText().getSpanStart(richClickableSpan);
                    int spanEnd = getText().getSpanEnd(richClickableSpan);
                    // Only spans lying wholly inside the selection are announced, then false lets
                    // the normal deletion remove the text; onSelectionChanged has already widened
                    // any selection that cut into a span.
                    if (spanStart >= start && spanEnd <= end) {
                        // 发出通知删除
                        postSpanEvent(richClickableSpan);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns null for null or empty content. Spans are sorted by start; for each one, the plain
     * text since the previous span is emitted first, then the span's model, and from moves to the
     * span's end. A span of any other subclass yields no model, but its text is still skipped.
     */
    public static List<BaseItemInRichText> parseRichItems(SpannableString content, boolean isTrim) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        List<BaseItemInRichText> richItemList = new ArrayList<>();
        int from = 0;
        RichClickableSpan[] spans = content.getSpans(0, content.length(), RichClickableSpan.class);
        List<RichClickableSpan> spanList = Arrays.asList(spans);
        Collections.sort(spanList, new SpanStartComparator(content));

        for (RichClickableSpan span : spanList) {
            int start = content.getSpanStart(span);
            // isInner is true when the span does not start the content and the character before it
            // is not a newline.
            boolean isInner = isPrecededByText(content, start);
            addTextModels(content, from, start, richItemList, isTrim);
            if (span instanceof UserLinkSpanFactory.UserLinkSpan) {
                UserLinkModel userLinkModel = new UserLinkModel(isInner,
                        ((UserLinkSpanFactory.UserLinkSpan) span).getUser(),
                        span.getText());
                richItemList.add(userLinkModel);

                MyLog.w(TAG, " UserLinkModel " + ((UserLinkSpanFactory.UserLinkSpan) span).getUid() + " inner: " + isInner);
            } else if (span instanceof HyperLinkSpanFactory.HyperLinkSpan) {
                HyperLinkModel hyperlinkModel = new HyperLinkModel(isInner,
                        span.getText(),
                        ((HyperLinkSpanFactory.HyperLinkSpan) span).getUrl());
                richItemList.add(hyperlinkModel);

                MyLog.w(TAG, " HyperLinkModel " + span.getText() + " inner: " + isInner);
            }
            from = content.getSpanEnd(span);
        }
        // Text after the last span is emitted separately, because the loop only emits text that
        // comes before each span.
        if (from < content.length()) {
            addTextModels(content, from, content.length(), richItemList, isTrim);
        }
        return richItemList;
    }

    /**
     * 将RichItem拼装成SpannableString
     */
    public static SpannableString buildSpannable(Context context, List<BaseItemInRichText> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (BaseItemInRichText richItem : list) {
            if (richItem instanceof TextModel) {
                builder.append(((TextModel) richItem).getContent());
            } else if (richItem instanceof UserLinkModel) {
                UserLinkModel userLinkModel = (UserLinkModel) richItem;
                String text = userLinkModel.getText();
                builder.append(new UserLinkSpanFactory().createSpan(context, text, userLinkModel.getUser()));

            } else if (richItem instanceof HyperLinkModel) {
                HyperLinkModel hyperLinkModel = (HyperLinkModel) richItem;
                String title = hyperLinkModel.getDesc();
                String url = hyperLinkModel.getUrl();
                builder.append(new HyperLinkSpanFactory().createSpan(context, title, url));
            }
        }
        return new SpannableString(builder);
    }

    /**
     * start位置在文本中间且前一个字符不是换行时返回true
     */
    private static boolean isPrecededByText(CharSequence str, int start) {
        // Returns false at position 0, where nothing precedes, and at the very end of the string.
        if (start > 0 && start < str.length()) {
            int n = str.charAt(start - 1); // 前一个字符
            if (n != '\n') {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing unless to > from. The whole run is always trimmed; needTrim only controls
     * whether each line is trimmed again. Lines that are blank after trimming are dropped. Only
     * the first line can be inner, since every later line follows a newline.
     */
    private static void addTextModels(SpannableString spannableString, int from, int to, List<BaseItemInRichText> list, boolean needTrim) {
        if (to > from) {
            boolean isInner = isPrecededByText(spannableString, from);
            String textContent = spannableString.subSequence(from, to).toString().trim();
            String[] lines = textContent.split("\n");
            for (int i = 0; i < lines.length; i++) {
                if (!TextUtils.isEmpty(lines[i].trim())) {
                    TextModel textModel;
                    if (i == 0) {
                        textModel = new TextModel(needTrim?lines[i].trim():lines[i], isInner);
                    } else {
                        textModel = new TextModel(needTrim?lines[i].trim():lines[i], false);
                    }
                    MyLog.w(TAG, " TextModel " + lines[i] + " inner: " + isInner);
                    MyLog.w(TAG, " TextModel " + lines[i] + " inner: " + isInner);
                    list.add(textModel);
                }
            }
        }
    }
}
