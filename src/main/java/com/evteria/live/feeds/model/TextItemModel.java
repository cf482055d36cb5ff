/*
 * Editor text row holding its text as a display SpannableString, a parsed rich-text item list and
 * proto MultiMedia entries. initItemList parses content into the item list and
 * buildContentFromModelList rebuilds content from it; only the item list is not transient, so it
 * alone survives serialization.
 */
package com.evteria.live.feeds.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.evteria.live.proto.Feeds.MultiMedia;
import com.evteria.live.view.richtext.RichEditText;
import com.evteria.live.view.richtext.model.BaseItemInRichText;

import java.util.List;

public class TextItemModel extends BaseEditorItemModel {
    //转emoji成文字
    protected transient SpannableString content;
    //转成emoji图标，显示输入框
    protected List<BaseItemInRichText> itemList;
    //proto content
    protected transient List<MultiMedia> feedContent;


    public SpannableString getContent() {
        return content;
    }

    public void setContent(SpannableString content) {
        this.content = content;
    }

    public TextItemModel(int type) {
        super(type);
    }

    public TextItemModel(int type, SpannableString content) {
        super(type);
        this.content = content;
    }

    /**
     * Call after content is set, since the list is parsed from it.
     */
    public void initItemList() {
        itemList = RichEditText.parseRichItems(content, false);
    }

    public List<BaseItemInRichText> getItemList() {
        return itemList;
    }

    public List<MultiMedia> getFeedContent() {
        return feedContent;
    }

    public void setFeedContent(List<MultiMedia> feedContent) {
        this.feedContent = feedContent;
    }

    /**
     * Does nothing when initItemList has not run, leaving content as it was.
     */
    public void buildContentFromModelList(Context context) {
        if (itemList != null) {
            content = RichEditText.buildSpannable(context, itemList);
        }
    }

    /**
     * Collapses each run of newlines to its last newline, e.g. "a\n\nb" becomes "a\nb" and "a\n\n"
     * becomes "a\n"; empty or one-character input comes back as the same object, and the loop
     * starts at index 1, so a newline at index 0 is never collapsed.
     */
    public static SpannableString trimInnerLineSeparator(SpannableString str) {
        if (TextUtils.isEmpty(str) || str.length() == 1) {
            return str;
        }
        SpannableStringBuilder res = new SpannableStringBuilder();
        boolean isLastBr = false;
        int lastSep = 0;
        for (int i = 1; i < str.length(); i++) {
            if (str.charAt(i) == '\n') {
                if (!isLastBr) {
                    // Each piece starts at the last newline of the previous run, or at 0, so that
                    // newline is kept at its front.
                    res.append(new SpannableString(str.subSequence(lastSep, i)));
                    if (lastSep >= str.length() - 1) {
                        break;
                    }
                }
                lastSep = i;
            }
            isLastBr = str.charAt(i) == '\n';
        }
        if (lastSep <= str.length() - 1) {
            res.append(new SpannableString(str.subSequence(lastSep, str.length())));
        }
        return new SpannableString(res);
    }
}
