/*
 * Writes the follow state into the locally stored relation for the fragment's user when an Rx
 * stream emits. The relation is looked up by the fragment's userId and saved back as a one-element
 * list.
 */
package com.evteria.live.fragment;

import com.evteria.live.dao.Relation;
import com.evteria.live.db.adapter.RelationAdapter;

import io.reactivex.functions.Consumer;

import java.util.Collections;

class FollowRelationSaver implements Consumer {
    final CallOfFollowFragment fragment;
    // negative: not following, 0 and above: following, 1: following each other
    final int followState;

    FollowRelationSaver(CallOfFollowFragment fragment, int followState) {
        this.fragment = fragment;
        this.followState = followState;
    }

    @Override
    public void accept(Object obj) throws Exception {
        saveFollowRelation((Long) obj);
    }

    public void saveFollowRelation(Long userId) {
        Relation relation = RelationAdapter.getInstance().findRelation(this.fragment.userId);
        // For example, state 0 sets following true and bothway false, state 1 sets both true, and
        // state -1 sets both false.
        relation.setIsFollowing(this.followState >= 0);
        relation.setIsBothway(this.followState == 1);
        RelationAdapter.getInstance().saveRelations(Collections.singletonList(relation));
    }
}
