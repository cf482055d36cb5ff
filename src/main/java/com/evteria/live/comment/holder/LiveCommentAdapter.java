/*
 * Turns a list of BarrageItem comments into RecyclerView rows. setItems and clear replace the
 * whole list and redraw every row. onCreateViewHolder builds each row in code as a RelativeLayout
 * holding a noble icon, a level label, the comment text and a gift icon. onBindViewHolder fills a
 * recycled holder from one item in a fixed order: badges, sender name, message, then bindContent.
 * The holder is given the adapter's listener and weak context on each bind, so a listener set
 * later reaches a row only when that row is bound again.
 */
package com.evteria.live.comment.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.common.barrage.BarrageItem;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the room's comment list: each comment shows its badges, the sender's name and the text.
 * Clicks on a name or a link go to the OnCommentClickListener.
 */
public class LiveCommentAdapter extends RecyclerView.Adapter<LiveCommentHolder> {

    public interface OnCommentClickListener {
        void onUserClick(long uid, boolean highlighted, boolean system, String subText, String text);

        void onSchemaClick(String schemaUrl);
    }

    private final List<BarrageItem> items = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the context alive; the same reference is handed to
     * every holder on bind.
     */
    private final WeakReference<Context> contextRef;
    private OnCommentClickListener listener;

    public LiveCommentAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void setListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show. A null list leaves the adapter empty, and every row is redrawn.
     */
    public void setItems(List<BarrageItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LiveCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        RelativeLayout row = new RelativeLayout(context);
        row.setId(R.id.comment_rl);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Three dp, converted to pixels for the screen density, on all four sides.
        int padding = ServiceLocator.getDisplayInfo().dpToPx(3.0f);
        row.setPadding(padding, padding, padding, padding);

        ImageView nobleIcon = new ImageView(context);
        nobleIcon.setId(R.id.noble_tv);
        nobleIcon.setVisibility(View.GONE);
        row.addView(nobleIcon, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView levelText = new TextView(context);
        levelText.setId(R.id.level_tv);
        levelText.setVisibility(View.GONE);
        row.addView(levelText, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView barrageText = new TextView(context);
        barrageText.setId(R.id.barrage_tv);
        barrageText.setTextColor(Color.WHITE);
        barrageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The comment text is placed to the right of the noble icon's id.
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.RIGHT_OF, R.id.noble_tv);
        row.addView(barrageText, textParams);

        BaseImageView giftIcon = new BaseImageView(context);
        giftIcon.setId(R.id.gift_iv);
        giftIcon.setVisibility(View.GONE);
        // A fixed 20 dp square placed to the right of the comment text.
        RelativeLayout.LayoutParams giftParams = new RelativeLayout.LayoutParams(
                ServiceLocator.getDisplayInfo().dpToPx(20.0f), ServiceLocator.getDisplayInfo().dpToPx(20.0f));
        giftParams.addRule(RelativeLayout.RIGHT_OF, R.id.barrage_tv);
        row.addView(giftIcon, giftParams);
        return new LiveCommentHolder(row);
    }

    @Override
    public void onBindViewHolder(LiveCommentHolder holder, int position) {
        BarrageItem item = items.get(position);
        // Rows are recycled, so the holder and its text are cleared before anything is appended;
        // otherwise pieces of the previous comment would stay.
        holder.reset();
        holder.barrageText.setText("");
        holder.setCommentInfo(item);
        holder.setContextRef(contextRef);
        holder.setListener(listener);

        // Badges come first so they lead the line, ahead of the name and the message.
        holder.appendNobleIcon();
        holder.appendLevelIcon();
        holder.appendVfanIcon();
        holder.appendAdminIcon();
        // A click on the sender's name goes to onUserClick, one on the text to its link (if any).
        if (!item.getSystem() && !TextUtils.isEmpty(item.getDisplayName())) {
            // The span provider built with true marks the name; the one built with false marks the
            // message.
            holder.appendText(null, null, item.getDisplayName(), item.getNickColor(), 0, false, false,
                    holder.getSpanProvider(true), false);
        }
        CharSequence content = item.getContent();
        // Falls back to the plain text when there is no content; if both are empty, the row shows
        // only the badges and the name.
        if (TextUtils.isEmpty(content)) {
            content = item.getText();
        }
        if (!TextUtils.isEmpty(content)) {
            holder.appendCharSequence(null, null, content, item.getTextColor(), holder.getSpanProvider(false));
        }
        // Runs last, after every piece has been appended.
        holder.bindContent();
    }
}
