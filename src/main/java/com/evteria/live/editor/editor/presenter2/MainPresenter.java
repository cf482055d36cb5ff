/*
 * Builds the editor main panel's button list after confirmation. onConfirm loads MagicParams on a
 * new thread and delivers them on the main thread. On success the consumer passes them to
 * applyMagicParams; on error the error consumer passes null. The chain is bound to the presenter's
 * DESTROY event.
 */
package com.evteria.live.editor.editor.presenter2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.mvp.PresenterEvent;
import com.common.utils.ServiceLocator;
import com.evteria.live.editor.component.view.BaseEditorPanel;
import com.evteria.live.editor.editor.view.EditorMainPanel;
import com.evteria.live.editor.recorder.panel.model.EditorBtnItem;
import com.evteria.live.editor.recorder.magic.MagicConfig.MagicParams;
import com.evteria.live.event.presenter.BasePresenter;
import com.evteria.live.main.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BasePresenter<BaseEditorPanel.PanelView> implements BaseEditorPanel.PanelListener {

    private EditorMainPanel panel;

    @Nullable
    @Override
    protected EventAction createEventAction() {
        return null;
    }

    public MainPresenter(@NonNull ActionRegistry actionRegistry, EditorMainPanel panel) {
        super(actionRegistry);
        this.panel = panel;
    }

    @Override
    public void onConfirm() {
        // Loading happens off the main thread, and both success and failure end in
        // applyMagicParams, so the panel is rebuilt in either case.
        Observable.just(0).map(integer -> {
            MagicParams result = new MagicParams();
            result.load(ServiceLocator.getApplication());
            return result;
        }).subscribeOn(Schedulers.newThread())
                .compose(bindUntilEvent2(PresenterEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MagicParamsConsumer(this),
                        new MagicParamsErrorConsumer(this));
    }

    /**
     * Rebuilds the items from scratch each time: clip is always present, and filter is present
     * when the params allow it or are absent. For example, params with the filter disabled produce
     * a list holding only clip. Nothing happens without a view.
     */
    void applyMagicParams(MagicParams params) {
        if (view == null) {
            return;
        }

        List<EditorBtnItem> data = new ArrayList<>();
        data.add(new EditorBtnItem(R.id.clip, R.string.editor_clip, R.drawable.video_editor_clip));
        // without params the filter entry is offered anyway
        if( params == null || params.isFilterEnabled() ){
            data.add(new EditorBtnItem(R.id.filter, R.string.filter, R.drawable.video_editor_filter));
        }

        // The new list replaces whatever items the view showed before.
        view.setItems(data);
        if (panel.isClipPressed()) {
            panel.setClipPressed(true);
        }
    }
}
