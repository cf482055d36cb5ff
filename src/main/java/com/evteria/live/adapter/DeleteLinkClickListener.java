/*
 * Clears a link row and removes its entry from LinkListAdapter when the row's delete button is
 * tapped.
 */
package com.evteria.live.adapter;

import android.text.TextUtils;
import android.view.View;

import com.evteria.live.main.R;

class DeleteLinkClickListener implements View.OnClickListener {
    final LinkListAdapter This;
    final LinkListAdapter.LinkViewHolder holder;
    final int position;

    DeleteLinkClickListener(LinkListAdapter adapter, LinkListAdapter.LinkViewHolder _holder, int _position) {
        This = adapter;
        holder = _holder;
        position = _position;
    }


    @Override
    public void onClick(View v) {
        // setText runs the row's LinkTextWatcher, which writes the empty string into links at the
        // holder's bound position before the check below.
        holder.editText.setText("");
        holder.editText.setHint(R.string.identification_link_hint);
        if (!TextUtils.isEmpty(This.links.get(position))) {
            This.removeLink(This.links.get(position));
        } else {
            This.removeLinkAt(position);
        }
    }
}
