/*
 * Carries one search tag's fields from bindSearchTags. On click it calls the owning adapter's
 * listener, choosing the callback by tag type: 1 passes the topic to onHistoryClick, 2 the user to
 * onUserClick, 3 the keyword to onHistoryDelete, and 4 the url with the item's urlText to
 * onKeywordClick. Any other type, or a null listener at click time, does nothing.
 */
package com.evteria.live.search.adapter;

import android.view.View;

import com.mi.live.data.user.User;
import com.evteria.live.search.model.SearchResponse;

class SearchTagClickListener implements View.OnClickListener {

    final FuzzySearchAdapter owner;
    final int tagType;
    final String topic;
    final User user;
    final String keyword;
    final String extra;
    final SearchResponse.SearchTagItem tagModel;

    SearchTagClickListener(FuzzySearchAdapter owner, int tagType, String topic, User user, String keyword, String extra, SearchResponse.SearchTagItem tagModel) {
        this.owner = owner;
        this.tagType = tagType;
        this.topic = topic;
        this.user = user;
        this.keyword = keyword;
        this.extra = extra;
        this.tagModel = tagModel;
    }

    @Override
    public void onClick(View v) {

        if (owner.listener != null) {
            if (tagType == 1) {
                owner.listener.onHistoryClick(topic);
            } else if (tagType == 2) {
                owner.listener.onUserClick(user);
            } else if (tagType == 3) {
                owner.listener.onHistoryDelete(keyword);
            } else if (tagType == 4) {
                owner.listener.onKeywordClick(extra, tagModel.urlText);
            }
        }
    }
}
