/*
 * Reacts to actions inside the long-text editor list. A cover click marks the next media result as
 * the cover, then opens the cover dialog. A remove click deletes an item, first joining the text
 * items on either side of it into one.
 */
package com.evteria.live.feeds.activity;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.common.log.Logger;
import com.evteria.live.feeds.adapter.LongTextEditorAdapter;
import com.evteria.live.feeds.model.BaseEditorItemModel;
import com.evteria.live.feeds.model.TextItemModel;

class LongTextEditorItemListener implements LongTextEditorAdapter.EditorActionListener {
    final LongTextEditorActivity activity;

    LongTextEditorItemListener(LongTextEditorActivity activity) {
        this.activity = activity;
    }

    public void onCoverClick() {
        // LongTextEditorMediaObserver reads mediaPending: it routes the next draft media item to
        // setCoverModel and clears the flag.
        this.activity.mediaPending = true;
        this.activity.showCoverDialog();
    }

    public void onRemoveClick(int position) {
        Logger.logInfoTagged(this.activity.TAG, "onDeleteBtnClick position: " + position + "count: " + this.activity.mEditorAdapter.getItemCount());
        // Only positions past 1 that have an item after them are merge candidates. For example,
        // with 6 items, positions 2 to 4 qualify, while 0, 1 and 5 are deleted without merging.
        if (position > 1 && position < this.activity.mEditorAdapter.getItemCount() - 1) {
            BaseEditorItemModel textItemPrev = this.activity.mEditorAdapter.getModel(position + 1);
            BaseEditorItemModel baseItemModel = this.activity.mEditorAdapter.getModel(position - 1);
            // Text items on both sides of the removed item are merged into the one before it
            if (textItemPrev instanceof TextItemModel && baseItemModel instanceof TextItemModel && baseItemModel.getUiType() != 2) {
                SpannableStringBuilder builder = null;
                TextItemModel textItemModelPrev = (TextItemModel) baseItemModel;
                // If the content before the removed item is null, builder stays null, and the
                // following item's content is moved over unchanged, even if it is null too.
                if (textItemModelPrev.getContent() != null) {
                    builder = new SpannableStringBuilder(textItemModelPrev.getContent());
                }
                SpannableString content = ((TextItemModel) textItemPrev).getContent();
                if (builder != null) {
                    // Example: "ab" and "cd" become "ab\ncd". A null following content still
                    // leaves "ab\n".
                    builder.append("\n");
                    if (content != null) {
                        builder.append(content);
                    }
                    textItemModelPrev.setContent(new SpannableString(builder));
                } else {
                    textItemModelPrev.setContent(content);
                }
                // These merge steps run before deleteItem(position), so both neighbour indices
                // refer to the list as it was at the click.
                this.activity.mEditorAdapter.mergeEditText(position + 1);
                Logger.logInfoTagged(this.activity.TAG, "onDeleteBtnClick need merge  position: " + position + " text: " + builder);
            }
        }
        this.activity.mEditorAdapter.deleteItem(position);
    }
}
