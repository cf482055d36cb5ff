/*
 * Main-thread result handler for mergeEditVideo, which emits a pair: whether the converter
 * returned zero, and the output file path.
 */
package com.evteria.live.editor.poster.video;

import android.util.Pair;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class MergeSuccessConsumer implements Consumer<Pair<Boolean, String>> {

    final PostVideoMergePresenter presenter;

    MergeSuccessConsumer(PostVideoMergePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Pair<Boolean, String> booleanStringPair) throws Exception {
        onMergeResult(booleanStringPair);
    }

    public void onMergeResult(final Pair<Boolean, String> pair) {
        Logger.logVerboseTagged(PostVideoMergePresenter.TAG, "mergeEditVideo " + pair.first + ", outfile=" + pair.second);
        if (this.presenter.view != null) {
            // On success the view gets the merged file's path; on a nonzero return code it gets
            // onPostStart, matching what MergeErrorConsumer does for a thrown error.
            if (pair.first) {
                this.presenter.view.onVideoPathChanged(pair.second);
            } else {
                this.presenter.view.onPostStart();
            }
        }
    }
}
