/*
 * Loads the items of one subject through SubjectRequest, which fills the shared subjectData;
 * prepareRequest builds the request from subjectId only once.
 */
package com.evteria.live.game.loader;

import android.content.Context;

import com.evteria.live.game.model.GameDataLoader;
import com.evteria.live.game.model.RequestParams;
import com.evteria.live.game.model.RequestType;

public class SubjectLoader extends AbstractGameLoader<SubjectData> {
    public SubjectLoader(Context context) {
        super(context);
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    protected AbstractGameLoader<SubjectData>.LoadTask createTask() {
        return new SubjectTask();
    }

    @Override
    protected void prepareRequest() {
        if (params != null) {
            return;
        }
        params = new RequestParams(RequestType.Subject, subjectId, null, -1, false);

        dataLoader = new SubjectRequest(this, params, getContext());
    }

    @Override
    public void reload() {
        // The data loader is reset before the base reload; before the first load it is still null,
        // so only the base reload runs.
        if (dataLoader != null) {
            dataLoader.reset();
        }
        super.reload();
    }

    private class SubjectTask extends LoadTask {
        @Override
        protected SubjectData doInBackground(Void... voids) {
            // onForceLoad calls prepareRequest before it creates the task, so dataLoader is
            // already set here.
            dataLoader.load();
            return subjectData;
        }
    }

    SubjectData subjectData = new SubjectData();
    private GameDataLoader dataLoader;
    private RequestParams params;
    private String subjectId;
}
