/*
 * Shows the user's downloaded and queued songs and lets the user practise a song, hand it back to
 * a live room, search for songs, or delete several songs at once. Every source of song data writes
 * into one map keyed by song id, and refreshList copies that map into the sorted adapter list. The
 * sources are the background LoadSongsTask database read, the presenter's waiting list, and
 * EventBus notify and download events. When the map is empty, recommendation tags are fetched and
 * shown, and tapping a tag opens search. onCreate registers for EventBus events and onDestroy
 * unregisters and cancels the load.
 */
package com.evteria.live.video.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event2.NotifySlot;
import com.evteria.live.activity.MusicActivity;
import com.evteria.live.activity.PracticeActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.dao.Song;
import com.evteria.live.db.adapter.SongDaoAdapter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.statistics.DashJoiner;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.adapter.SongListAdapter;
import com.evteria.live.video.presenter.SongDataPresenter;
import com.evteria.live.video.streamer.SongDownloadManager;
import com.evteria.live.video.g.MusicTasks;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播放歌 歌曲管理列表
 */
public class MusicFragment extends BaseFragment implements View.OnClickListener
		, ResultCallback, SongListAdapter.SongSelectionListener, SongDataPresenter.WaitingListView {
	final static String TAG = "MusicFragment";
	/**
	 * Taken once when the class loads, so every instance reports the same id from getPageId.
	 */
	public final static int pageId = ServiceLocator.nextRequestId();

	BackTitleBar titleBar;
	View emptyView;

	RecyclerView recycleView;

	View searchArea;

	RecommendTagAdapter tagAdapter;

	GridView recommendArea;
	View recommendTips;

	private SongListAdapter songAdapter;

	/**
	 * Keyed by song id, so adding a song that is already present replaces the entry instead of
	 * duplicating it. It is written both from LoadSongsTask's background thread and from
	 * main-thread callbacks, which is why a concurrent map is used.
	 */
	private ConcurrentMap<Integer, Song> songMap = new ConcurrentHashMap<>();
	/**
	 * Set in onPreExecute and cleared only in onLoadFinished when the fragment is still attached,
	 * so startLoadTask will not start a second load while one is in flight.
	 */
	private boolean loading;
	private LoadSongsTask loadTask;

	private TextView deleteBtn;

	/**
	 * 0 launches practice and uses the my-music title; 1 returns the tapped song through
	 * resultCallback; any other value only logs a type error on click.
	 */
	private int mode; // 直播放歌或练歌模式

	private boolean selectMode; // 是否多选

	/**
	 * The presenter reports back through this fragment's WaitingListView methods,
	 * onWaitingListLoaded and onSongsRemoved.
	 */
	private SongDataPresenter downloadManager = new SongDataPresenter(this);
	/**
	 * Kept as a strong field because fetchSongs passes it only inside a WeakReference; without
	 * this field the listener could be collected before the recommendation result arrives.
	 */
	private TaskCallback songCallback = new MusicRecommendTagListener(this);

	private void fetchSongs() {
		MusicTasks.startRecommend(new WeakReference<TaskCallback>(songCallback), AccountManager2.getInstance().getUuidAsLong(), 1);
	}

	@Override
	public int getPageId() {
		return pageId;
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.music_fragment, container, false);
	}

	@Override
	protected void bindView() {
		emptyView = rootView.findViewById(R.id.empty_view);
		recycleView = (RecyclerView) rootView.findViewById(R.id.recycle_view);
		recommendArea = (GridView) rootView.findViewById(R.id.recommend_area);
		recommendTips = rootView.findViewById(R.id.recommend_tips);
		searchArea = rootView.findViewById(R.id.search_area);
		titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);

		titleBar.setTitle(mode == 0 ? R.string.my_info_music : R.string.demand_song);
		// In select mode, back only leaves selection. Otherwise it finishes a MusicActivity host,
		// or pops this fragment off any other host's back stack.
		titleBar.getBackBtn().setOnClickListener(v -> {
			if (isSelectionMode()) {
				exitSelectMode();
			} else {
				Activity activity = getActivity();
				if (activity != null && activity instanceof MusicActivity) {
					activity.finish();
				} else {
					hideSelf();
				}
			}
		});
		searchArea.setOnClickListener(this);

		deleteBtn = titleBar.getRightTextBtn();
		deleteBtn.setText(getString(R.string.delete_audio_file));
		deleteBtn.setVisibility(View.GONE);

		tagAdapter = new RecommendTagAdapter(getActivity());
		recommendArea.setAdapter(tagAdapter);
		recommendArea.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
			// The holder is stored on the cell by RecommendTagAdapter.getView, and its text is the
			// tag passed to search.
			RecommendTagAdapter.TagViewHolder holder = (RecommendTagAdapter.TagViewHolder) view.getTag();
			if (holder == null) {
				Logger.logError("onItemClick error, viewHolder is null");
				return;
			}

			if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
				// 防止短时间内连续触发多次，过滤掉其他点击事件
				return;
			}

			String tagName = holder.tagName.getText().toString();
			BaseSongSearchFragment.openSearch((BaseAppActivity) getActivity(), this, mode, tagName);
		});

		recycleView.setItemAnimator(null);
		SpecialLinearLayoutManager layoutManager = new SpecialLinearLayoutManager(getActivity());
		recycleView.setLayoutManager(layoutManager);
		recycleView.setHasFixedSize(true);

		songAdapter = new SongListAdapter(mode);
		recycleView.setAdapter(songAdapter);
		// Behaviour depends on the song's download status: 0 uses the local file, 2 starts a
		// download, 4 does nothing, and other values fall through silently.
		songAdapter.setItemClickListener((View v, int position) -> {
			Song song = (Song) v.getTag();
			if (song == null) {
				Logger.logError("onItemClick error");
				return;
			}

			switch (song.getDownloadStatus()) {
				case 0:
					// With no local path there is nothing to open or re-download, so the click
					// only logs.
					if (TextUtils.isEmpty(song.getLocalPath())) {
						Logger.logErrorTagged(TAG, " error local path = " + song.getLocalPath());
						break;
					}
					// 如果文件存在，进入相应的练歌房，否则重新下载
					if (new File(song.getLocalPath()).exists()) {
						song.setLastUpdateTime(System.currentTimeMillis());
						if (mode == 1) {
							StatisticsManager2.getInstance().recordEvent("ml_app", DashJoiner.join("key_live_song_play",
									song.getSongId(), song.getSongName()), 1L);
							// 把选中的歌曲带回直播间演唱
							Bundle bundle = new Bundle();
							Logger.logDebugTagged(TAG, "live song click song = " + song.toString());
							bundle.putSerializable("EXTRA_DATA_SONG", song);
							// Without a callback set through show(), mode 1 records the statistic
							// but neither returns the song nor closes the fragment.
							if (resultCallback != null) {
								resultCallback.onResult(requestCode, Activity.RESULT_OK, bundle);
								hideSelf();
							}
						} else if (mode == 0) {
							StatisticsManager2.getInstance().recordEvent("ml_app", "key_songlist_practicing", 1L);
							PracticeActivity.launch((BaseAppActivity) getActivity(), song);
						} else {
							Logger.logErrorTagged(TAG, " type error");
						}
						// Runs after either mode branch, including the type-error branch, whenever
						// the file exists.
						MainThreadHandler.getExecutor().execute(new SongDownloadRunnable(this, song));
					} else {
						// The path is set but the file is gone, so the song is downloaded again
						// instead of opened.
						SongDownloadManager.getInstance().download(song);
					}
					break;
				case 2:
					SongDownloadManager.getInstance().download(song);
					break;
				case 4:
					break;
			}
		});

		// Both this database load and the waiting-list fetch fill songMap and call refreshList;
		// for a shared id, whichever arrives last wins.
		startLoadTask();

		downloadManager.fetchWaitingList();
		songAdapter.setSelectionListener(this);
		songAdapter.setLongClickListener(new SongLongClickListener(this));

		// Songs with status 2 are only removed from this list, and every other status goes to the
		// presenter. Example: three selected songs with statuses 0, 2 and 4 give one local removal
		// and two presenter removals.
		deleteBtn.setOnClickListener(v -> {
			Set<Song> songs = songAdapter.getSelectedSongs();
			Logger.logWarnTagged(TAG, "MusicFragment mDeleteBtn onclick,size = " + songs.size());

			List<Song> downloadSongs = new ArrayList<>(); // 交给下载层删除
			List<Song> localSongs = new ArrayList<>(); // 直接从列表移除
			for (Song song : songs) {
				if (song.getDownloadStatus() != 2) {
					downloadSongs.add(song);
				} else {
					localSongs.add(song);
				}
			}

			onSongsRemoved(localSongs);
			downloadManager.removeWaitingList(downloadSongs);
			exitSelectMode();
		});
	}

	@Override
	public boolean shouldShowTitleBar() {
		return true;
	}

	/**
	 * The callback is attached only when non-null, and the mode is set after the fragment has been
	 * added.
	 */
	public static void show(BaseAppActivity activity, int requestCode, ResultCallback callback, int mode, boolean addToBackStack) {
		MusicFragment fragment = FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container,
				MusicFragment.class, null, true, addToBackStack, true);
		if (callback != null) {
			fragment.setResultCallback(requestCode, callback);
		}
		fragment.setMode(mode);
	}

	public static void showWithMode(BaseAppActivity activity, int mode, boolean addToBackStack) {
		MusicFragment fragment = FragmentUtils.addFragmentWithRightAnim(activity, R.id.main_act_container,
				MusicFragment.class, null, true, addToBackStack, true);
		fragment.setMode(mode);
	}

	private void hideSelf() {
		FragmentUtils.popBackStack2(getActivity());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.search_area) {
			// The same double-click filter as the tag grid, so a burst of taps opens search only
			// once.
			if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
				// 防止短时间内连续触发多次，过滤掉其他点击事件
				return;
			}
			// 进入搜索界面
			BaseSongSearchFragment.openSearch((BaseAppActivity) getActivity(), this, mode, null);
			// Stays hidden until a 1000 result or exitSelectMode makes it visible again.
			searchArea.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the list from resizing under the keyboard while this fragment exists; onDestroy
		// restores ADJUST_RESIZE.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		if (loadTask != null) {
			// Cancelling prevents onPostExecute; onLoadFinished separately guards against a
			// detached fragment.
			loadTask.cancel(true);
		}
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResult(int requestCode, int resultCode, Bundle data) {
		// Non-OK results are dropped before the request code is checked.
		if (resultCode != Activity.RESULT_OK) {
			Logger.logWarnTagged(TAG, "resultCode != Activity.RESULT_OK");
			return;
		}
		switch (requestCode) {
			case 1000:
				searchArea.setVisibility(View.VISIBLE);
				break;
			case 1001:
				// Forwards a search-picked song to this fragment's own caller and closes,
				// mirroring the mode 1 click path.
				if (resultCallback != null) {
					resultCallback.onResult(requestCode, Activity.RESULT_OK, data);
					hideSelf();
				}
				break;
		}
	}

	/**
	 * Backs the recommendation grid with tag strings, reusing cells through a holder kept in the
	 * view tag.
	 */
	static class RecommendTagAdapter extends BaseAdapter {
		private List<String> tags = new LinkedList<String>();
		private Context context;

		public RecommendTagAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return tags.size();
		}

		@Override
		public Object getItem(int position) {
			return tags.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TagViewHolder holder = null;
			if (convertView == null) {
				holder = new TagViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.recomment_tag, null);
				holder.tagName = (TextView) convertView.findViewById(R.id.tag_name);
				convertView.setTag(holder);
			} else {
				holder = (TagViewHolder) convertView.getTag();
			}
			holder.tagName.setText(tags.get(position));
			return convertView;
		}

		public void setTags(List<String> tags) {
			// Copies into the adapter's own list, so a null or empty argument just clears the
			// grid.
			this.tags.clear();
			if (tags != null && !tags.isEmpty()) {
				this.tags.addAll(tags);
			}
			notifyDataSetChanged();
		}

		static class TagViewHolder {
			public TextView tagName;
		}
	}

	private void setMode(int mode) {
		this.mode = mode;
	}

	private void startLoadTask() {
		// A call made while a load is running is ignored rather than queued.
		if (!loading) {
			loadTask = new LoadSongsTask();
			AsyncTaskUtils.executeOnFallbackPool(loadTask);
		}
	}

	private void setTagsOrSongs(List<Song> songs) {
		// Sorts the fresh copy built in refreshList, so songMap itself is never reordered.
		Collections.sort(songs, new SongComparator(this));
		songAdapter.setSongs(songs);
	}

	class LoadSongsTask extends AsyncTask<Void, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			loading = true;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			// Only fills songMap here; the UI is updated later on the main thread in
			// onPostExecute.
			List<Song> songList = SongDaoAdapter.getInstance().getAllSongs();
			if (songList != null && !songList.isEmpty()) {
				for (Song song : songList) {
					songMap.put(song.getSongId(), song);
				}
				// Always true at this point, because the empty case was excluded above.
				return songList.size() > 0;
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			onLoadFinished(result);
		}

		/**
		 * The success flag is ignored, so an empty database still refreshes and shows the empty
		 * view and recommendations. If the fragment is detached, loading stays true.
		 */
		protected void onLoadFinished(Boolean success) {
			// 只有仍依附在Activity上时才刷新UI
			if (getActivity() == null || isDetached()) {
				return;
			}
			loading = false;
			refreshList();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(NotifySlot event) {
		// Only position 1 is handled. length picks the operation: 1 puts every song, 2 replaces
		// only ids already present, and 3 removes present ids. Example: with map ids 5 and 7,
		// length 2 data for ids 5 and 9 updates 5 and ignores 9.
		if (event == null || event.position != 1) {
			return;
		}
		Logger.logDebugTagged(TAG, "onEventMainThread loadData");
		List<Song> data = (List<Song>) event.tag;
		if (data != null && !data.isEmpty()) {
			switch (event.length) {
				case 1:
					for (Song song : data) {
						songMap.put(song.getSongId(), song);
					}
					refreshList();
					break;
				case 2:
					for (Song song : data) {
						if (songMap.containsKey(song.getSongId())) {
							songMap.put(song.getSongId(), song);
						}
					}
					refreshList();
					break;
				case 3:
					for (Song song : data) {
						if (songMap.containsKey(song.getSongId())) {
							songMap.remove(song.getSongId());
						}
					}
					refreshList();
					break;
			}
		}
	}

	/**
	 * 歌曲下载相关事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventClass.SongDownloadEvent event) {
		if (event == null) {
			return;
		}
		// Progress events (1) and insert events (5, 6) add missing songs. Status events (2 to 4)
		// only touch songs still listed.
		int eventType = event.position;
		Song song = event.song;
		if (song == null) {
			Logger.logErrorTagged(TAG, "song null");
			return;
		}
		Logger.logWarnTagged(TAG, "DownloadProgressEvent eventType=" + eventType);
		switch (eventType) {
			case 1:
				onDownloadProgress(song);
				break;
			case 2:
			case 3:
			case 4:
				// 这些状态使用共同的处理
				onDownloadStatus(song);
				break;
			case 5:
			case 6:
				onSongInserted(song);
				break;
		}
	}

	@Override
	public boolean isSelectionMode() {
		return selectMode;
	}

	@Override
	public void onSelectionChanged(Set<Song> selected) {
		// The title shows the selected count, and delete is enabled only when at least one song is
		// selected.
		titleBar.setTitle(getString(R.string.checkbox_seleced, selected == null ? 0 : selected.size()));
		if (selected != null && !selected.isEmpty()) {
			deleteBtn.setEnabled(true);
		} else {
			deleteBtn.setEnabled(false);
		}
	}

	// 进入多选模式
	public void enterSelectMode(Song song) {
		selectMode = true;
		deleteBtn.setVisibility(View.VISIBLE);
		titleBar.setTitle(getString(R.string.checkbox_seleced, 1));
		// Drops any selection left over from an earlier session, so the count starts at exactly
		// one, matching the title set above.
		songAdapter.clearSelection();
		songAdapter.selectSong(song);
		songAdapter.notifyDataSetChanged();
		deleteBtn.setEnabled(true);
	}

	private void exitSelectMode() {
		// The adapter's selection is not cleared here; the next enterSelectMode clears it.
		selectMode = false;
		deleteBtn.setVisibility(View.GONE);
		titleBar.setTitle(mode == 0 ? R.string.my_info_music : R.string.demand_song);
		songAdapter.notifyDataSetChanged();
		searchArea.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onBackPressed() {
		if (isSelectionMode()) {
			exitSelectMode();
			return true;
		}

		return super.onBackPressed();
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	private void refreshList() {
		// Rebuilds the whole adapter list from a snapshot of the map on every call.
		setTagsOrSongs(new ArrayList<Song>(songMap.values()));
		songAdapter.notifyDataSetChanged();
		if (songMap.isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
			// Because the area is hidden whenever the list is non-empty, recommendations are
			// fetched once each time the list becomes empty, not on every refresh.
			if (recommendArea.getVisibility() != View.VISIBLE) {    //这样判断防止每次进来都刷
				recommendArea.setVisibility(View.VISIBLE);
				fetchSongs();
			}
		} else {
			emptyView.setVisibility(View.GONE);
			recommendTips.setVisibility(View.GONE);
			recommendArea.setVisibility(View.GONE);
		}
	}

	private void updateSongItem(Song song) {
		// Rebinds a single row without re-sorting. A negative index means the adapter does not
		// hold the song, and it is ignored.
		int index = songAdapter.indexOfSong(song);
		if (index >= 0) {
			songAdapter.notifyItemChanged(index);
		}
	}

	// 以下是异步更新UI

	@Override
	public void onWaitingListLoaded(Object[] values) {
		Logger.logVerboseTagged(TAG, "onSongListFetched");
		if (values != null) {
			for (Object value : values) {
				// Each value is cast to Song; a null array causes no refresh at all.
				Song song = (Song) value;
				songMap.put(song.getSongId(), song);
			}
			refreshList();
		}
	}

	// 更新和插入都在这里处理了
	private void onSongInserted(Song song) {
		Logger.logVerboseTagged(TAG, "onInsertAndUpdate song=" + song.getSongName());
		// A new id needs a full refresh so it is sorted into place, while a known id only rebinds
		// its row.
		if (!songMap.containsKey(song.getSongId())) {
			songMap.put(song.getSongId(), song);
			refreshList();
		} else {
			updateSongItem(song);
		}
	}

	private void onDownloadProgress(Song song) {
		Logger.logWarnTagged(TAG, "onUpdateProgress song=" + song.getSongName() + ", progress=" + song.getDownloadProcess());
		if (!songMap.containsKey(song.getSongId())) {
			songMap.put(song.getSongId(), song);
			refreshList();
		} else {
			updateSongItem(song);
		}
	}

	private void onDownloadStatus(Song song) {
		Logger.logVerboseTagged(TAG, "onUpdateStatus song=" + song.getSongName());
		// Not re-adding here means a status event that arrives after deletion cannot bring the
		// song back.
		if (songMap.containsKey(song.getSongId())) {
			updateSongItem(song);
		} else {
			Logger.logVerboseTagged(TAG, "onUpdateStatus but song has been removed");
		}
	}

	@Override
	public void onSongsRemoved(List<Song> values) {
		// Returns early so an empty removal does not trigger a list rebuild.
		if (values == null || values.isEmpty()) {
			return;
		}

		for (Song song : values) {
			Logger.logVerboseTagged(TAG, "onSongListRemoved " + song.getSongName());
			songMap.remove(song.getSongId());
		}
		refreshList();
	}
}
