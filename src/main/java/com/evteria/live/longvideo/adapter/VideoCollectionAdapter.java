/*
 * Lists the user's collected long videos and lets each one be opened or removed. A tap on a row
 * opens LongVideoDetailActivity for that feed. A long press opens a dialog, and confirming it
 * cancels the collection off the main thread. On success the entry is removed from the shared
 * list, the view is refreshed, and OnEmptyListener is told once the list becomes empty. Toasts
 * report success or failure, and stream errors are only logged.
 */
package com.evteria.live.longvideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ksyun.ks3.util.ThrowableUtils;
import com.evteria.live.longvideo.ArticleInfoStore;
import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.longvideo.model.CollectionModel;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoCollectionAdapter extends RecyclerView.Adapter {

    public interface OnEmptyListener {
        void onEmptied();
    }

    private Context context;

    /**
     * Kept by reference rather than copied: deleteItem removes entries from this same list, so the
     * caller's list shrinks as well.
     */
    private List<CollectionModel> items;

    private OnEmptyListener callback;

    /**
     * Used to post notifyDataSetChanged onto the main looper after a deletion.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public VideoCollectionAdapter(Context context, List<CollectionModel> items, OnEmptyListener callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_collection_video_item_layout, parent, false);
        return new VideoCollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VideoCollectionViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return items != null ? items.size() : 0;
    }

    /**
     * The dialog offers delete at index 0 and cancel at index 1; only index 0 calls deleteItem, so
     * any other choice just closes the dialog.
     */
    private void showDeleteDialog(CollectionModel item) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setItems(new String[]{
                ServiceLocator.getApplication().getResources().getString(R.string.video_collection_delete),
                ServiceLocator.getApplication().getResources().getString(R.string.cancel)}, (dialog, which) -> {
            if (which == 0) {
                deleteItem(item);
            }
        });
        builder.create().show();
    }

    private void deleteItem(CollectionModel item) {
        // cancelCollection runs on the IO scheduler and its boolean result arrives on the main
        // thread; bindToLifecycle ties the subscription to the activity, so context must be a
        // BaseActivity or the cast fails.
        Observable.fromCallable(() -> ArticleInfoStore.cancelCollection(item.getFeedId()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(((BaseActivity) context).bindToLifecycle())
                .subscribe(aBoolean -> {
                    // Only a true result removes the row; false leaves the list untouched and
                    // shows the failure toast.
                    if (aBoolean) {
                        items.remove(item);
                        mainHandler.post(this::notifyDataSetChanged);

                        // Checked right after the removal, so onEmptied fires once, for example
                        // when the last of 1 remaining entries is deleted; the callback given to
                        // the constructor must not be null when that happens.
                        if (items.size() == 0) {
                            callback.onEmptied();
                        }

                        ServiceLocator.getToastUtil().showToast(R.string.video_collection_delete_success);
                    } else {
                        ServiceLocator.getToastUtil().showToast(R.string.video_collection_delete_failed);
                    }
                }, throwable -> Logger.logErrorTagged("VideoCollectionAdapter", ThrowableUtils.getStackTraceString(throwable)));
    }

    public class VideoCollectionViewHolder extends RecyclerView.ViewHolder {

        protected View itemView;

        protected TextView titleView;
        protected SimpleDraweeView avatarView;
        protected TextView ownerView;
        protected TextView commentView;
        protected SimpleDraweeView coverView;
        protected TextView playView;
        protected TextView timeView;

        public VideoCollectionViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            findViews();
        }

        protected void findViews() {
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            ownerView = (TextView) itemView.findViewById(R.id.owner_tv);
            commentView = (TextView) itemView.findViewById(R.id.comment_tv);
            coverView = (SimpleDraweeView) itemView.findViewById(R.id.cover_iv);
            playView = (TextView) itemView.findViewById(R.id.play_tv);
            timeView = (TextView) itemView.findViewById(R.id.time_tv);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar_iv);
        }

        protected void bind(CollectionModel item) {
            titleView.setText(item.getTitle());
            ownerView.setText(item.getNickname());
            // Both counts are numbers, turned into text by concatenating them with an empty
            // string.
            commentView.setText(item.getCommentCnt() + "");
            playView.setText(item.getPlayTimes() + "");
            timeView.setText(UserLevelUtils.formatDuration(item.getDuration()));
            AvatarLoader.loadImage(coverView, item.getCoverUrl(), 6);
            AvatarLoader.loadAvatar(avatarView, item.getUid(), item.getAvatar(), true);

            // throttleFirst lets one tap through per 300 ms, so a quick double tap opens the
            // detail screen once; context must be an Activity for the cast in the handler.
            RxUtils.clicks(itemView)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .subscribe(dummy -> {
                        LongVideoDetailActivity.start((Activity)context, item.getFeedId(), "");
                    }, throwable -> Logger.logErrorTagged("VideoCollectionAdapter", ThrowableUtils.getStackTraceString(throwable)));

            // a long press offers to delete the entry
            RxUtils.longClicks(itemView).subscribe(dummy -> showDeleteDialog(item),
                    throwable -> Logger.logErrorTagged("VideoCollectionAdapter", ThrowableUtils.getStackTraceString(throwable)));
        }
    }
}
