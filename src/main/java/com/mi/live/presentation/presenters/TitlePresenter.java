/*
 * Loads and saves the live-room setup draft for one room type: title suggestions, room tags, the
 * selected tag, mute and quality flags, and a cover URL. Reads run in RxJava Observables on the io
 * scheduler. Results come back on the main thread to the small Consumer classes in this package,
 * which fill the titles and tagList fields or update the view. View, activity and fragment are
 * held weakly, and the loads return early or skip subscribing when they are gone. saveCurrentDraft
 * writes the view's current state back in the background.
 */
package com.mi.live.presentation.presenters;

import android.text.TextUtils;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.repository.LiveSettingsRepository;
import com.mi.live.data.repository.datasource.TitleListDataSource;
import com.mi.live.data.room.model.RoomFlagModel;
import com.mi.live.data.room.model.RoomTitleModel;
import com.mi.live.presentation.view.LiveTitleView;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.video.presenter.RoomTagPresenter;
import com.evteria.live.video.viewmodel.RoomTag;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class TitlePresenter extends RoomTagPresenter {

    /**
     * Used as a prefix for the tag-loading log line in loadTagsFromLocal.
     */
    private static final String TAG = "ai";

    /**
     * Built in the constructor over a TitleListDataSource, and used for every stored title, title
     * list, tag and mute setting this presenter reads or writes.
     */
    LiveSettingsRepository titleRepository;

    /**
     * Weak references keep the presenter from holding the screen alive, so callers check get() for
     * null before using them.
     */
    WeakReference<LiveTitleView> viewRef;
    WeakReference<MyRxFragment> fragmentRef;
    WeakReference<BaseActivity> activityRef;
    /**
     * Title suggestions for this room type. loadTitles and nextTitle fill it on the io thread, and
     * nextTitle rotates it on the main thread. TitleApplier reads it to decide whether title
     * switching is enabled.
     */
    List<String> titles = new ArrayList<>();
    /**
     * The tags last handed to the view; loadTagsAndTitles loads tags only while it is empty.
     */
    List<RoomTag> tagList;
    /** The most tags the room type allows (see setTagLimit). */
    int maxTagCount;
    /**
     * Selects which stored title, tags, selected tag and title list are used. It also decides the
     * tag limit and the extra settings saved with a draft.
     */
    int roomType;

    private int requestCount = 0;


    public TitlePresenter(LiveTitleView view, BaseActivity activity, MyRxFragment fragment, int roomType) {
        super(activity, view);
        this.viewRef = new WeakReference<>(view);
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
        this.roomType = roomType;
        titleRepository = new LiveSettingsRepository(
                new TitleListDataSource()
        );

    }

    /**
     * Loads again whether or not titles is filled, unlike loadTitlesIfEmpty. loadTitles still
     * returns early when the activity or fragment is gone.
     */
    public void refreshTitles() {
        loadTitles();
    }

    /**
     * Does nothing without a live fragment, because the background work is bound to its lifecycle
     * through bindUntilEvent.
     */
    public void loadTagsAndTitles() {
        if (fragmentRef == null
                || fragmentRef.get() == null) {
            return;
        }

        // Skips the background hop when both caches are filled. Inside, each cache is checked
        // again so only the empty one loads. Example: titles has five entries and tagList is null,
        // so only loadTags runs.
        if (titles == null
                || titles.size() == 0
                || tagList == null
                || tagList.size() == 0) {
            // loadTitles and loadTags only build and subscribe their own streams. This outer
            // Observable just moves that setup off the calling thread and completes at once.
            Observable.create(subscriber -> {
                if (titles == null
                        || titles.size() == 0) {
                    loadTitles();
                }
                if (tagList == null
                        || tagList.size() == 0) {
                    loadTags();
                }
                subscriber.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .compose(fragmentRef.get().bindUntilEvent())
                    .subscribe();
        }
    }

    /**
     * Same as the title half of loadTagsAndTitles, but it also needs the view to be alive before
     * starting.
     */
    public void loadTitlesIfEmpty() {
        if (fragmentRef == null
                || fragmentRef.get() == null
                || viewRef.get() == null) {
            return;
        }

        if (titles == null
                || titles.size() == 0) {
            Observable.create(subscriber -> {
                if (titles == null
                        || titles.size() == 0) {
                    loadTitles();
                }
                subscriber.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .compose(fragmentRef.get().bindUntilEvent())
                    .subscribe();
        }
    }

    /**
     * The stored title for the room type wins. When it is empty and data access is available, a
     * random entry of the first returned title list is chosen instead. Example: the stored title
     * is empty and the list is [A, B, C]; nextInt(3) gives 1, so B is emitted and titles becomes
     * [A, B, C].
     */
    private void loadTitles() {
        if (activityRef == null
                || activityRef.get() == null
                || activityRef.get().isFinishing()
                || fragmentRef == null
                || fragmentRef.get() == null) {
            return;
        }

        Observable<String> observable =
                Observable.create(subscriber -> {
                    String result = titleRepository.getTitle(ServiceLocator.getApplication(), roomType);
                    Logger.logInfo("getTitleFromLocal and result :" + result);
                    // Without data access, only the stored title is emitted and titles keeps its
                    // old contents.
                    if (ServiceLocator.getDataUtils().isAvailable()) {
                        List<Integer> roomTypes = new ArrayList<>(1);
                        roomTypes.add(roomType);
                        List<RoomTitleModel> roomTitleModels = titleRepository.getRooms(MyUserInfoManager.getInstance().getUid(), roomTypes);
                        if (TextUtils.isEmpty(result)) {
                            if (roomTitleModels != null
                                    && roomTitleModels.size() > 0) {
                                // Only the first returned model is read, and the request names a
                                // single room type.
                                List<String> list = roomTitleModels.get(0).getTitleList();
                                if (list != null
                                        && list.size() > 0) {
                                    result = list.get(new Random().nextInt(list.size()));
                                    // clear plus addAll refills the same list object that
                                    // TitleApplier and nextTitle read through the titles field.
                                    titles.clear();
                                    titles.addAll(list);
                                }
                            }
                        } else {
                            // A stored title is kept as the result, but the repository list still
                            // replaces titles so nextTitle can rotate through it.
                            if (roomTitleModels != null
                                    && roomTitleModels.size() > 0) {
                                List<String> list = roomTitleModels.get(0).getTitleList();
                                if (list != null
                                        && list.size() > 0) {
                                    titles.clear();
                                    titles.addAll(list);
                                }
                            }
                        }
                    }
                    subscriber.onNext(result);
                    subscriber.onComplete();
                });
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragmentRef.get().bindUntilEvent())
                .subscribe(new TitleApplier(this), new TitleErrorReporter(this));
    }

    /**
     * With cached titles, the head is shown and moved to the tail. Example: [A, B, C] shows A and
     * becomes [B, C, A], and the next call shows B. With no cached titles, the user is told titles
     * are loading and a fresh list is fetched.
     */
    public void nextTitle() {
        if (titles != null
                && titles.size() > 0) {
            String title = titles.get(0);
            titles.remove(0);
            titles.add(title);
            if (viewRef != null
                    && viewRef.get() != null) {
                viewRef.get().setTitle(title);
            }
            return;
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.live_title_is_loading);
        }
        // The fetch needs a live, non-finishing activity and a live view.
        if (activityRef == null
                || activityRef.get() == null
                || activityRef.get().isFinishing()
                || viewRef == null
                || viewRef.get() == null) {
            return;
        }

        // Unlike loadTitles, this ignores the stored title and data availability. It picks a
        // random entry from the repository list when there is one and refills titles with that
        // list.
        Observable<String> observable = Observable.create(subscriber -> {
            List<Integer> roomTypes = new ArrayList<>(1);
            roomTypes.add(roomType);
            List<RoomTitleModel> roomTitleModels = titleRepository.getRooms(MyUserInfoManager.getInstance().getUid(), roomTypes);
            String result = null;
            if (roomTitleModels != null
                    && roomTitleModels.size() > 0) {
                List<String> list = roomTitleModels.get(0).getTitleList();
                if (list != null
                        && list.size() > 0) {
                    result = list.get(new Random().nextInt(list.size()));
                    titles.clear();
                    titles.addAll(list);
                }
            }
            subscriber.onNext(result);
            subscriber.onComplete();
        });
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragmentRef.get().bindUntilEvent())
                .subscribe(new NonEmptyTitleConsumer(this), new TitleLoadErrorLogger(this));
    }

    /**
     * Reads the stored tags on the io thread. In the same step it sets the tag limit and starts
     * loading the selected tag. A null result is emitted as an empty list, which TagListConsumer
     * ignores, so tagList stays empty and a later loadTagsAndTitles tries again.
     */
    public void loadTags() {
        Observable observable = Observable.create(subscriber -> {
            List<RoomTag> tags = loadTagsFromLocal();
            setTagLimit();
            loadSelectedTag();
            subscriber.onNext(tags != null ? tags : new ArrayList<RoomTag>());
            subscriber.onComplete();
        }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());

        // The stream is built first, but it is only subscribed when the activity and fragment are
        // alive and the activity is not finishing.
        if (activityRef != null
                && activityRef.get() != null
                && !activityRef.get().isFinishing()
                && fragmentRef != null
                && fragmentRef.get() != null) {
            // RetryWithDelay(3, 2000): the first and second errors each resubscribe after 2000 ms
            // and run the whole create block again. The third error reaches TagLoadErrorLogger.
            observable
                    .compose(fragmentRef.get().bindUntilEvent())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .subscribe(new TagListConsumer(this), new TagLoadErrorLogger(this));
        }
    }

    /**
     * Restores the stored selected tag for the room type. An empty stored string gives no tag. If
     * parse throws, the RoomTag created before the call is still emitted.
     */
    private void loadSelectedTag() {
        Observable<RoomTag> observable2 = Observable.<RoomTag>create(
                subscriber -> {
                    String temp = titleRepository.getTag(ServiceLocator.getApplication(), roomType);
                    RoomTag tag = null;
                    if (!TextUtils.isEmpty(temp)) {
                        tag = new RoomTag();
                        try {
                            tag.parse(temp);
                        } catch (Exception e) {

                        }
                    }
                    subscriber.onNext(tag);
                    subscriber.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (activityRef != null
                && activityRef.get() != null
                && !activityRef.get().isFinishing()
                && fragmentRef != null
                && fragmentRef.get() != null) {
            observable2
                    .compose(fragmentRef.get().bindUntilEvent());
            observable2.subscribe(new SelectedTagConsumer(this), new SelectedTagErrorLogger(this));
        }
    }

    /**
     * Parses the stored JSON array of tags for this room type, and returns null when nothing is
     * stored. On a parse error, the tags read so far are returned. Example: in a three-element
     * array whose third element fails to parse, the result is a two-element list.
     */
    private List<RoomTag> loadTagsFromLocal() {
        String tagJson = titleRepository.getNewTag(ServiceLocator.getApplication(), roomType);
        Logger.logInfo(TAG + "load tags " + tagJson);
        if (TextUtils.isEmpty(tagJson)) {
            return null;
        }
        List<RoomTag> tags = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(tagJson);
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes back to a string for parse, matching saveTags, which puts
                    // each tag's toJsonString into the array.
                    String json = array.get(i).toString();
                    RoomTag item = new RoomTag();
                    item.parse(json);
                    tags.add(item);
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tags;
    }

    public void setMaxTagCount(int maxTagCount) {
        this.maxTagCount = maxTagCount;
    }

    /**
     * Room type 1 allows four tags, and every other room type keeps the default of three.
     */
    private void setTagLimit() {
        int tagLimit = 3;
        switch (roomType) {
            case 1:
                tagLimit = 4;
                break;
        }
        this.setMaxTagCount(tagLimit);
    }

    /**
     * Reads the saved mute and quality model on the io thread and hands it to SettingsConsumer on
     * the main thread. Nothing is subscribed when the activity or fragment is gone or the activity
     * is finishing.
     */
    public void loadSettings() {
        Observable observable = Observable.create(subscriber -> {
            subscriber.onNext(titleRepository.getMuteVoice(ServiceLocator.getApplication()));
            subscriber.onComplete();
        }).subscribeOn(Schedulers.io());
        if (activityRef != null
                && activityRef.get() != null
                && !activityRef.get().isFinishing()
                && fragmentRef != null
                && fragmentRef.get() != null) {
            observable
                    .compose(fragmentRef.get().bindUntilEvent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SettingsConsumer(this), new TitleErrorLogger(this));
        }
    }

    /**
     * Reads the view's values on the calling thread, then writes them in the background. Title,
     * all tags and the selected tag are saved for every room type. Room type 1 also saves mute and
     * quality, and room type 0 saves a non-empty cover URL.
     */
    public void saveCurrentDraft() {
        if (viewRef == null
                || viewRef.get() == null) {
            return;
        }

        saveDraft(viewRef.get().getTitle(), viewRef.get().getAllTag(), viewRef.get().getSelectedTag(), titleRepository, roomType);
        if (roomType == 1) {
            saveMuteAndQuality(viewRef.get().getIsMute(), viewRef.get().getQuality(), titleRepository);
        } else if (roomType == 0) {
            String url = viewRef.get().getUserUploadCoverUrl();
            // An empty URL is not written, so a cover saved earlier stays in place.
            if (!TextUtils.isEmpty(url)) {
                saveCoverUrl(url);
            }
        }
    }

    private static void saveTitle(String title, LiveSettingsRepository repository, int roomType) {
        if (repository != null) {
            repository.saveTitle(ServiceLocator.getApplication(), title, roomType);
        }
    }

    /**
     * A null or empty list is not written, so the tags stored earlier remain. Each tag is stored
     * as its own JSON string element, which loadTagsFromLocal reads back.
     */
    private static void saveTags(List<RoomTag> tags, LiveSettingsRepository repository, int roomType) {
        if (tags != null
                && tags.size() > 0) {
            JSONArray array = new JSONArray();
            for (RoomTag tag : tags) {
                array.put(tag.toJsonString());
            }
            repository.saveNewTag(ServiceLocator.getApplication(), array.toString(), roomType);
        }
    }

    private static void saveSelectedTag(RoomTag tag, LiveSettingsRepository repository, int roomType) {
        // A null tag is saved as an empty string, which loadSelectedTag reads back as no
        // selection.
        String temp = "";
        if (tag != null) {
            temp = tag.toJsonString();
        }
        repository.saveTag(ServiceLocator.getApplication(), temp, roomType);
    }

    /**
     * The subscription is neither kept nor bound to a lifecycle, so the writes carry on after the
     * screen closes. Being static with captured arguments, it holds no reference to the presenter
     * or view.
     */
    private static void saveDraft(String title, List<RoomTag> tags, RoomTag selectTag, LiveSettingsRepository repository, int roomType) {
        Observable.create(subscriber -> {
            saveTitle(title, repository, roomType);
            saveSelectedTag(selectTag, repository, roomType);
            saveTags(tags, repository, roomType);
            subscriber.onNext("");
            subscriber.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Stores mute as the model's enabled flag and quality as its score, the same mapping
     * SettingsConsumer reads back in loadSettings.
     */
    private static void saveMuteAndQuality(boolean enable, int quality, LiveSettingsRepository repository) {
        Observable.create(subscriber -> {
            RoomFlagModel model = new RoomFlagModel();
            model.setEnabled(enable);
            model.setScore(quality);
            repository.saveMuteVoice(ServiceLocator.getApplication(), model);
            subscriber.onNext("");
            subscriber.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public static void saveCoverUrl(String url) {
        Observable.create(subscriber -> {
            // The key ends with the current user id, so each account on the device has its own
            // cover URL. loadCoverUrl builds the same key.
            PreferenceUtils.putString("pref_key_live_cover_url" + MyUserInfoManager.getInstance().getUid(), url);
            subscriber.onNext("");
            subscriber.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Emits an empty string when nothing is stored, and CoverUrlConsumer passes it to the view
     * unchanged.
     */
    public void loadCoverUrl() {
        if (fragmentRef == null
                || fragmentRef.get() == null) {
            return;
        }

        Observable.create(subscriber -> {
            String url = PreferenceUtils.getString(ServiceLocator.getApplication(), "pref_key_live_cover_url" + MyUserInfoManager.getInstance().getUid(), "");
            subscriber.onNext(url);
            subscriber.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragmentRef.get().bindUntilEvent())
                .subscribe(new CoverUrlConsumer(this));
    }


    /**
     * Resubscribes after a fixed delay until the number of errors reaches maxRetries.
     */
    class RetryWithDelay implements Function {

        private final int maxRetries;
        private final int delayMillis;
        private int retryCount;

        public RetryWithDelay(int maxRetries, int delayMillis) {
            this.maxRetries = maxRetries;
            this.delayMillis = delayMillis;
            this.retryCount = 0;
        }

        @Override
        public Object apply(Object o) throws Exception {
            // retryWhen passes in the stream of upstream errors, and this raw cast adapts it to
            // call.
            return call((Observable) o);
        }

        public Observable<?> call(Observable<? extends Throwable> errors) {
            return errors.flatMap(new Function<Throwable, Observable<?>>() {
                @Override
                public Observable<?> apply(Throwable throwable) {
                    retryCount++;
                    // With maxRetries 3: error one makes the count 1 and retries, and error two
                    // makes it 2 and retries. Error three makes it 3 and passes on, so the source
                    // runs three times in all.
                    if (retryCount < maxRetries) {
                        // An emission from this timer tells retryWhen to resubscribe upstream
                        // after the delay.
                        return Observable.timer(delayMillis,
                                TimeUnit.MILLISECONDS);
                    }
                    // Passing the error through ends the stream and delivers it to the
                    // subscriber's error consumer.
                    return Observable.error(throwable);
                }
            });
        }
    }


}
