/*
 * Acts as the central event registry for the recording screen. It holds the recorder presenter, an
 * expression cache session and a record state helper, and passes them to the views and presenters
 * that register or dispatch codes on it. The constructor starts both helpers, and clear() must run
 * at teardown to release them.
 */
package com.evteria.live.editor.recorder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.common.utils.ServiceLocator;
import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.recorder.engine.RecordEnginePresenter;
import com.evteria.live.editor.recorder.engine.RecordStateHelper;
import com.evteria.live.event.EventActionRegistry;
import com.evteria.live.expression.cache.ExpressionCacheManager;

public class RecordComponentController extends EventActionRegistry {

    @NonNull
    protected RecordEnginePresenter recorder;
    @Nullable
    protected ExpressionCacheManager streamSession;

    @Nullable
    protected RecordStateHelper cameraController;
    public EditorData editorCallback;


    /**
     * The recorder is stored before the state helper is created, because the helper receives this
     * controller.
     */
    public RecordComponentController(@NonNull RecordEnginePresenter recorder, EditorData data) {
        this.recorder = recorder;

        streamSession = new ExpressionCacheManager(1);
        streamSession.startSync(false);

        cameraController = new RecordStateHelper(this, ServiceLocator.getApplication());
        cameraController.init();

        editorCallback = data;
    }



    @Override
    public void clear() {
        super.clear();
        // The constructor always assigns both helpers, so no null check is done here despite the
        // annotations.
        streamSession.release();
        cameraController.onDestroy();
    }


    @Nullable
    @Override
    protected String createTag() {
        return "RecordComponentController";
    }

}
