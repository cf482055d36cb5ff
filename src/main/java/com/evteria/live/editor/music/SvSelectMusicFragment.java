/*
 * Shows the music picker: a titled page of channel tabs over a ViewPager of track lists, with a
 * load-more layout and an empty view. initView wires up the views and the player, then
 * loadChannels fetches the channel list from MusicStore on an IO thread. The result is delivered
 * on the main thread to an observer bound to the activity lifecycle. EventBus events report a
 * failed channel fetch or a collect change; registration starts in onActivityCreated and ends in
 * onDestroy. hasLoaded and loading stop refreshIfNeeded from running before a first load ends or
 * while another refresh is running.
 */
package com.evteria.live.editor.music;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.editor.component.EditorComponent;
import com.evteria.live.editor.music.adapter.MusicPagerAdapter;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.music.model.MusicRecord;
import com.evteria.live.editor.music.presenter.MusicPlayPresenter;
import com.evteria.live.editor.music.view.MusicLoadView;
import com.evteria.live.editor.music.view.MusicSelectLayout;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.SlidingTabLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SvSelectMusicFragment extends MyRxFragment implements EditorComponent {
    MusicPlayPresenter musicPlayer;

    ViewPager viewPager;
    MusicPagerAdapter categoryAdapter;
    SlidingTabLayout tabLayout;
    MusicSelectCallback listener;
    SmartRefreshLayout refreshLayout;
    MusicLoadView loadView;
    MusicSelectLayout musicLayout;

    private View splitArea;
    private EmptyView emptyView;

    List<MusicRecord> musicItems = new ArrayList<>();

    /**
     * refreshIfNeeded does nothing while this is false; the channel-failure handler below sets it.
     */
    boolean hasLoaded = false;
    /**
     * True while a refresh started by refreshIfNeeded is running; it blocks a second refresh.
     */
    boolean loading = false;

    private MusicListener categoryListener = new MusicFragmentListener(this);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.music_select_fragment, viewGroup, false);
    }

    @Override
    protected void initView() {
        BackTitleBar mBackTitleBar = rootView.findViewById(R.id.title_bar);
        mBackTitleBar.setTitle(getString(R.string.choose_music));
        mBackTitleBar.getBackBtn().setOnClickListener(new SelectMusicClickListener(this));
        musicPlayer = new MusicPlayPresenter(getContext());
        musicPlayer.setListener(new MusicChangeListener(this));
        viewPager = rootView.findViewById(R.id.music_category_viewpager);

        categoryAdapter = new MusicPagerAdapter(getContext());
        categoryAdapter.setMusicListener(categoryListener);
        viewPager.setAdapter(categoryAdapter);
        viewPager.addOnPageChangeListener(new MusicPageChangeListener(this));
        tabLayout = rootView.findViewById(R.id.music_category_tab);
        tabLayout.setTabLayoutIds(R.layout.rank_tab_view, R.id.tab_tv);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_ff2966));
        tabLayout.setIndicatorWidth(ServiceLocator.getDisplayInfo().dpToPx(12.0F));
        tabLayout.setIndicatorBottomMargin(ServiceLocator.getDisplayInfo().dpToPx(6.0F));
        tabLayout.setIndicatorAnimationMode(1);

        musicPlayer.setPlayCallback(new MusicPlayerStateListener(this));
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setOnLoadMoreListener(new RefreshLoadMoreListener(this));
        emptyView = (EmptyView) rootView.findViewById(R.id.empty_view);
        splitArea = rootView.findViewById(R.id.spilt_area);
        musicLayout = (MusicSelectLayout) rootView.findViewById(R.id.root_layout);
        // Starts in list mode with the generic empty view, before any data arrives.
        showContent(true, false);
        loadChannels();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (musicPlayer != null) {
            musicPlayer.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (musicPlayer != null) {
            musicPlayer.onPause4();
        }
    }

    final void refreshIfNeeded() {
        if (!hasLoaded) {
            return;
        }
        if (loading) {
            return;
        }
        if (refreshLayout != null) {
            // The header animation starts first. The categories are then cleared so that
            // getCategories rebuilds them from the server instead of returning the cache.
            refreshLayout.autoRefresh();
        }
        loading = true;
        MusicStore.getInstance().clearCategories();

        loadChannels();
    }

    void loadChannels() {
        // getCategories runs on the IO scheduler and its result is handled on the main thread. The
        // context is cast to BaseActivity, so the fragment must be hosted by one, and the
        // subscription ends with that activity's lifecycle.
        Observable.just(0)
                .map(integer -> MusicStore.getInstance().getCategories())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) getContext()).bindToLifecycle())
                .subscribe(new MusicListObserver(this));
    }

    public static void show(BaseActivity activity, MusicSelectCallback listener) {
        // The callback reaches the new fragment through addPresenter.
        FragmentUtils.addFragment(activity,
                SvSelectMusicFragment.class).addPresenter(listener);
    }

    @Override
    public void onTopInStack() {
        Logger.logWarnTagged(TAG, "onTopInStack");

        // Fullscreen is cleared while this picker is on top and set again when the picker moves
        // back in the stack.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackInStack() {
        Logger.logWarnTagged(TAG, "onBackInStack");

        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pager playback is stopped first, then the player is reset and released, and only then
        // are events unsubscribed.
        if (categoryAdapter != null) {
            categoryAdapter.stopPlayback();
        }
        if (musicPlayer != null) {
            musicPlayer.reset();
            musicPlayer.onDestroy3();
        }

        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean onBackPressed() {
        FragmentUtils.popBackStack(getActivity());
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TabSwitchEvent.ChannelListFailedEvent event) {
        Logger.logWarnTagged(TAG, "onEventMainThread-SvSelectMusicFragmengt");
        if (event == null) {
            return;
        }

        // A failure during a refresh only closes the loading header and clears the flag. On a
        // first load, it marks loading as done and shows the network-style empty view.
        if (loading) {
            if (refreshLayout != null) {
                refreshLayout.closeHeaderOrFooter();
                loading = false;
            }
        } else {
            hasLoaded = true;
            showContent(true, true);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TabSwitchEvent.MusicEvent event) {
        Logger.logWarnTagged(TAG, "CollectSongEvent");
        if (event == null) {
            return;
        }

        // A collected track is added to the player's list; an uncollected one has its downloaded
        // file removed in the background.
        if (event.collected) {
            musicPlayer.addToPlaylist(event.music, false);
        } else {
            MusicStore.getInstance().setLocalPath(event.music, null);
            saveMusic(event.music);
        }
    }

    private void saveMusic(final MusicItem music) {

        // subscribeOn applies to the source wherever it is placed, so the delete runs on the IO
        // thread and only completion reaches the main thread.
        Observable.create((ObservableEmitter<Object> emitter) -> {
            MusicStore.getInstance().deleteLocalFile(music);
            emitter.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(((BaseActivity) getContext()).bindToLifecycle())
                .subscribe(new MusicRecordObserver(this));
    }


    public void showContent(boolean showAll, boolean recommend) {

        // showAll shows the list area and hides the split area, while recommend picks the
        // network-error image and tips instead of the empty-feed ones. With showAll false, the
        // split area is shown instead.
        if (showAll) {
            refreshLayout.setVisibility(View.VISIBLE);
            splitArea.setVisibility(View.GONE);
            if (recommend) {
                emptyView.setEmptyDrawable(R.drawable.abnormal_network_empty);
                emptyView.setEmptyTips(R.string.music_recom_empty);
            } else {
                emptyView.setEmptyDrawable(R.drawable.home_empty_icon);
                emptyView.setEmptyTips(R.string.empty_feeds_list_tip);
            }
        } else {
            splitArea.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);

        }

    }

    public void addPresenter(MusicSelectCallback presenter) {
        this.listener = presenter;
    }


    /**
     * Receives the chosen track; it is stored through addPresenter when show adds the fragment.
     */
    public interface MusicSelectCallback {
        void onMusicSelected(MusicItem musicItem);
    }

    /**
     * Implemented by categoryListener, which is handed to the pager adapter so its pages can
     * report preview, pick, position clearing and playback stop.
     */
    public interface MusicListener {
        void onMusicPreview(MusicItem musicItem);

        void onMusicPicked(MusicItem musicItem);

        void onPositionCleared(int position);

        void onPlaybackStopped();
    }


}
