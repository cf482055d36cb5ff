/*
 * Backs a RecyclerView of editable link rows, kept as a list of strings where an empty string is a
 * row still showing its hint. Each row's EditText writes its text back into the list through
 * LinkTextWatcher, and its delete button goes through DeleteLinkClickListener to removeLink or
 * removeLinkAt. Removing the last row puts a blank one back, addEmptyLink caps the list at five,
 * and the optional container is hidden at five rows and shown again when a removal brings the
 * count to four.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class LinkListAdapter extends RecyclerView.Adapter {
    List<String> links = new ArrayList<>();
    RelativeLayout container;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLinkViewHolder((LinkViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLinkViewHolder(parent, viewType);
    }

    public LinkListAdapter(RelativeLayout container) {
        this.container = container;
        // Seeds one blank row so the list starts with something to type into.
        links.add("");
    }

    public List<String> getLinks() {
        return links;
    }

    /**
     * Keeps the passed list itself, not a copy, so later row edits write into the caller's list;
     * getLinks likewise returns the live list.
     */
    public void setLinks(List<String> links) {
        this.links = links;
        notifyDataSetChanged();
    }

    public void setLinkAt(String link, int position) {
        if (links == null) {
            return;
        }
        // Positions at or past the end are ignored instead of throwing.
        if (links.size() <= position) {
            return;
        }
        links.set(position, link);
    }

    /**
     * Returns false only for a null list or one already holding five entries; if an empty entry
     * exists it returns true without adding, so this method never creates a second blank row.
     */
    public boolean addEmptyLink() {
        if (links == null) {
            return false;
        }
        if (links.size() >= 5) {
            return false;
        }
        if (links.contains("")) {
            return true;
        }
        links.add("");
        notifyDataSetChanged();
        if (container == null) {
            return true;
        }
        // Reaching five rows hides the container; removeLink and removeLinkAt show it again at
        // four.
        if (links.size() == 5) {
            container.setVisibility(View.GONE);
        }
        return true;
    }

    public void removeLink(String link) {
        // Removing the only row puts an empty string back, so the list keeps at least one row.
        if (links.size() == 1) {
            links.remove(link);
            links.add("");
            notifyDataSetChanged();
        } else {
            // List.remove(Object) drops only the first entry equal to link.
            links.remove(link);
            notifyDataSetChanged();
            if (container == null) {
                return;
            }
            if (links.size() == 4) {
                container.setVisibility(View.VISIBLE);
            }
        }
    }

    public void removeLinkAt(int index) {
        if (links.size() == 1) {
            links.remove(index);
            links.add("");
            notifyDataSetChanged();
        } else {
            links.remove(index);
            notifyDataSetChanged();
            if (container == null) {
                return;
            }
            if (links.size() == 4) {
                container.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return links == null ? 0 : links.size();
    }

    public LinkViewHolder createLinkViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_identification_link, parent, false);
        return new LinkViewHolder(view);
    }

    public void bindLinkViewHolder(LinkViewHolder holder, int position) {
        if (links == null) {
            return;
        }
        if (position >= links.size()) {
            return;
        }
        // Set before setText below: setText runs this holder's LinkTextWatcher, which writes to
        // holder.position, so updating it afterwards would copy this row's text into the index the
        // holder showed before.
        holder.position = position;
        if (!TextUtils.isEmpty(links.get(position))) {
            holder.editText.setText(links.get(position));
        } else {
            holder.editText.setText("");
            holder.editText.setHint(R.string.identification_link_hint);
        }
        holder.deleteButton.setOnClickListener(new DeleteLinkClickListener(this, holder, position));
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {
        public int position;
        ImageView deleteButton;
        EditText editText;
        /**
         * Created once per holder and attached once in the constructor, so rebinding never stacks
         * watchers on the same EditText.
         */
        private TextWatcher textWatcher = new LinkTextWatcher(this);

        public LinkViewHolder(View itemView) {
            super(itemView);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.delete_link);
            this.editText = (EditText) itemView.findViewById(R.id.identification_link);
            this.editText.addTextChangedListener(this.textWatcher);
        }
    }

    /**
     * Writes the row's text back into the list at the position last bound to the holder.
     */
    class LinkTextWatcher implements TextWatcher {
        final LinkViewHolder holder;

        LinkTextWatcher(LinkViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            setLinkAt(s.toString(), holder.position);
        }
    }
}
