/*
 * Caches a non-empty tag list from TitlePresenter.loadTags in the presenter's tagList and shows it
 * on the view with the room type. An empty list, which loadTags emits when nothing is stored,
 * leaves tagList as it was, so loadTagsAndTitles tries again later.
 */
package com.mi.live.presentation.presenters;

import com.evteria.live.video.viewmodel.RoomTag;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 标签列表消费者，用于处理标签数据的展示逻辑
 */
class TagListConsumer implements Consumer {
    final TitlePresenter presenter;

    TagListConsumer(TitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        applyTags((List<RoomTag>) o);
    }

    public void applyTags(List<RoomTag> tags) {
        if (tags != null && tags.size() > 0) {
            presenter.tagList = tags;
            if (presenter.viewRef != null && presenter.viewRef.get() != null) {
                presenter.viewRef.get().onRoomTagsLoaded(tags, presenter.roomType);
            }
        }
    }
}
