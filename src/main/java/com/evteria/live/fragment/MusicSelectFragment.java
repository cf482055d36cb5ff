/*
 * Lists the local music files. bindView sets up the title bar, empty view and list. It then loads
 * the music list on an io thread through RadioMusicManager and hands the result, on the main
 * thread, to MusicListConsumer. Leaving through back or finishSelection pops the back stack,
 * removes the fragment and posts a MusicSelectResultEvent carrying sendFlag.
 */
package com.evteria.live.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.adapter.MusicAdapter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.radio.control.RadioMusicManager;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/*
*  本地音乐列表
* */
public class MusicSelectFragment extends BaseEventBusFragment {
    BackTitleBar titleBar;
    RecyclerView musicList;
    MusicAdapter musicAdapter;
    EmptyView emptyView;

    /**
     * Starts false and is posted unchanged in the result event.
     */
    boolean sendFlag = false;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.select_music_layout, container, false);
    }

    @Override
    protected void bindView() {
        this.titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        this.titleBar.getBackBtn().setOnClickListener(new MusicSelectClickListener(this));
        this.titleBar.getBackBtn().setText(getString(R.string.music_local));
        emptyView = (EmptyView) rootView.findViewById(R.id.select_music_layout_empty);
        musicList = (RecyclerView) rootView.findViewById(R.id.select_music_layout_rylvMusic);
        musicList.setLayoutManager(new SpecialLinearLayoutManager(getContext()));
        emptyView.setEmptyTips(getString(R.string.music_empty));
        // loadLocalMusic must finish before getLocalMusicList is read. Both calls run on the io
        // thread.
        Observable
                .create(emiter -> {
                    RadioMusicManager.getInstance().loadLocalMusic(getContext());
                    emiter.onNext(RadioMusicManager.getInstance().getLocalMusicList());
                    emiter.onComplete();
                })
                .compose(((BaseActivity)getContext()).bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MusicListConsumer(this));
    }

    @Override
    public boolean handleBack() {
        // finishSelection runs before the base handling, so a back press also posts the result
        // event.
        finishSelection();
        return super.handleBack();
    }

    public void finishSelection() {
        FragmentUtils.popBackStackSafe(getActivity());
        FragmentUtils.removeFragment(getActivity(), this);
        EventBus.getDefault().post(new EventClass.MusicSelectResultEvent(sendFlag));
    }

    @Override
    public int getFragmentType() {
        // Returns a fixed 0 instead of an id from the request counter.
        return 0;
    }

    @Override
    public boolean isNeedBackTitle() {
        return true;
    }

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }

    public static void show(BaseActivity activity){
        Bundle bundle = new Bundle();
        // Adds the fragment into main_act_container with an empty bundle and the right-slide
        // animation.
        FragmentUtils.addFragmentWithRightAnim(activity,
                R.id.main_act_container,
                MusicSelectFragment.class,
                bundle,
                true,
                true,
                true);

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
