/*
 * Puts the anchor's turntable panel over the activity's content and drives it through a presenter.
 * show() packs the room and anchor ids into the fragment arguments, createView builds the
 * container view, and bindView reads the ids back, wires the presenter and the view to callback
 * objects that hold this fragment, then starts the config load. On teardown the view's watcher and
 * the presenter are released before the view itself goes.
 */
package com.evteria.live.video.bigturntable.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.bigturntable.presenter.BigTurnTablePresenter;
import com.evteria.live.video.bigturntable.view.BigTurnTableContainerView;

/**
 * The anchor's big-turntable page over the live room: pick the 128 or 500 turntable, name the own
 * prize and open or stop it.
 */
public class BigTurnTableFragment extends MyRxFragment {
    private static final String EXTRA_ROOM_ID = "extra_room_id";
    private static final String EXTRA_ANCHOR_ID = "extra_anchor_id";

    BigTurnTableContainerView containerView;
    BigTurnTablePresenter presenter;
    String roomId;
    long anchorId;

    /**
     * The ids travel as arguments, so Android can hand them back if it recreates the fragment.
     */
    public static BigTurnTableFragment show(FragmentActivity activity, String roomId, long anchorId) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ROOM_ID, roomId);
        bundle.putLong(EXTRA_ANCHOR_ID, anchorId);
        return FragmentUtils.addFragment(activity, android.R.id.content, BigTurnTableFragment.class, bundle,
                true, false, false);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        containerView = new BigTurnTableContainerView(inflater.getContext());
        return containerView;
    }

    @Override
    protected void bindView() {
        // Without arguments, the room id falls back to "" and the anchor id to 0.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        roomId = args.getString(EXTRA_ROOM_ID, "");
        anchorId = args.getLong(EXTRA_ANCHOR_ID, 0);
        // The page takes the touches so the room underneath does not react.
        containerView.setOnTouchListener((v, event) -> true);
        presenter = new BigTurnTablePresenter(new PresenterCallbackImpl(this));
        containerView.setOnLiveTurnTableListener(new ContainerCallbackImpl(this));
        // Loading runs last, so the presenter's callback and the view's listener are in place
        // before any result comes back.
        presenter.loadConfigs(roomId, anchorId);
    }

    @Override
    public void onDestroyView() {
        // The null checks cover the case where bindView never set these fields.
        if (containerView != null) {
            containerView.releaseWatcher();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }
}
