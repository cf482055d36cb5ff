/*
 * Lists the user's recharge records page by page and lets a long press delete one. bindView sets
 * up the list and fetches the first page; onScroll fetches the next page, keyed by the last item
 * id, once the end of the list is visible. Each fetch runs RechargeRecordTask on an io thread and
 * hands the result on the main thread to RecordResponseObserver, which calls handleRecords.
 * appendRecords then adds the records, caps the list at PAGE_SIZE and decides whether more may be
 * requested. The loading and hasMore flags, shared with the observer, allow one fetch at a time
 * and stop paging once the end is reached.
 */
package com.evteria.live.pay.fragment;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RefuseRetryExeption;
import com.common.utils.rx.RetryWithDelay;
import com.common.view.dialog.TimedDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.proto.Pay.DelRechargeRecordRequest;
import com.evteria.live.proto.Pay.DelRechargeRecordResponse;
import com.evteria.live.proto.Pay.PayType;
import com.evteria.live.proto.Pay.RechargeRecord;
import com.evteria.live.proto.Pay.RechargeRecordResponse;
import com.evteria.live.recharge.request.RechargeRecordTask;
import com.evteria.live.recharge.util.PriceScale;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RechargeRecordFragment extends MyRxFragment implements AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener {

    /**
     * Set by fetchRecords and cleared by RecordResponseObserver on completion or error; while it
     * is true, further fetches are dropped.
     */
    boolean loading;
    RecordAdapter recordAdapter;
    private ListView listView;
    private LayoutInflater inflater;
    private BackTitleBar titleBar;
    /**
     * Item id of the last record in the latest non-empty response; onScroll passes it as the
     * cursor and pages only once it is non-empty.
     */
    private String lastItemId;
    /**
     * Package-visible so the delete listener and observer can read and change it; trimToPageSize
     * replaces it with a subList view of the old list.
     */
    List<RecordItem> records = new ArrayList<>();
    /**
     * Starts true and becomes false once a short, empty or over-cap page shows that nothing more
     * should be requested.
     */
    private boolean hasMore = true;
    /**
     * First visible index at the last scroll-triggered fetch, so repeated onScroll calls at the
     * same position do not request again.
     */
    private int lastLoadPosition = -1;
    /**
     * Cap on the number of records kept: 20 on low-end devices, otherwise 100.
     */
    private static final int PAGE_SIZE = AppConstants.isLowEnd ? 20 : 100;
    private TimedDialog loadingDialog;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        return inflater.inflate(R.layout.recharge_record_fragment, container, false);
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) findView(R.id.title_bar);
        titleBar.setTitle(ServiceLocator.getApplication().getString(R.string.record_recharge_title));
        titleBar.getBackBtn().setOnClickListener(view -> goBack());

        listView = (ListView) findView(R.id.record_list);
        recordAdapter = new RecordAdapter();
        listView.setAdapter(recordAdapter);
        listView.setOnScrollListener(this);
        listView.setOnItemLongClickListener(this);
        // The first page is requested with a null cursor.
        fetchRecords((String) null);


    }

    final void goBack() {
        FragmentUtils.popBackStackSafe(getActivity());
    }


    @Override
    public int getFragmentId() {
        return 0;
    }

    @MainThread
    private void fetchRecords(@Nullable String lastItemId) {
        // loading is set before the asynchronous work starts, so a second call made before the
        // response arrives returns here.
        if (!hasMore || loading) {
            return;
        }
        loading = true;
        // Shows the dialog for at most 6000 ms; the observer hides it one second after a result or
        // an error.
        showLoading(6000L, R.string.loading);
        MyLog.w(TAG, "fetch more recharge record, item_id:" + lastItemId);

        // The task runs only when the chain is subscribed, on the io scheduler, and emits its
        // single response followed by completion.
        Observable.<RechargeRecordResponse>create(emit -> {
            RechargeRecordTask task = new RechargeRecordTask(lastItemId);

            RechargeRecordResponse recordRsp = task.execute();
            emit.onNext(recordRsp);
            emit.onComplete();
        }).flatMap(recordRsp -> {
            // A null response or a non-zero return code becomes a RefuseRetryExeption carrying the
            // network-error text, which reaches the observer's onError; only a valid response
            // passes on.
            if (recordRsp == null) {
                MyLog.e(TAG, "RechargeRecordRequest response:recordRsp is null");
                return Observable.error(new RefuseRetryExeption(ServiceLocator.getApplication().getString(R.string.net_error_return)));
            } else if (recordRsp.getRetCode() != 0) {
                MyLog.e(TAG, "RechargeRecordRequest response retCode:" + recordRsp.getRetCode());
                return Observable.error(new RefuseRetryExeption(ServiceLocator.getApplication().getString(R.string.net_error_return)));
            }
            return Observable.just(recordRsp);
        }).retryWhen(new RetryWithDelay(1, 5, true)).compose(bindUntilEvent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordResponseObserver(this));
    }

    /**
     * Sends a delete request for the record's order id, with the user's uid, as a synchronous
     * packet with a 10-second timeout, and parses the reply on an io thread. The parsed reply is
     * delivered on the main thread to DeleteResponseObserver, which captures the record at
     * position when it is built here and removes that record on success.
     */
    void deleteRecord(RecordItem recordItem, int position) {
        Observable.<DelRechargeRecordResponse>create(emt -> {
            DelRechargeRecordRequest temp = new DelRechargeRecordRequest.Builder()
                    .setUuid(MyUserInfoManager.getInstance().getUid())
                    .setOrderId(recordItem.orderId)
                    .build();

            PacketData packetData = new PacketData();
            packetData.setData(temp.toByteArray());
            packetData.setCommand("zhibo.bank.delRechargeRecord");

            PacketData response = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            // A parse IOException is logged and passed to onError; a parsed response goes to
            // onNext.
            try {
                DelRechargeRecordResponse resp = DelRechargeRecordResponse.parseFrom(response.getData());
                emt.onNext(resp);
            } catch (IOException e) {
                e.printStackTrace();
                emt.onError(e);
                MyLog.e(TAG, e.getMessage() + " DelRechargeRecordResponse parse error");
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(((BaseAppActivity) getActivity()).bindUntilEvent())
                .subscribe(new DeleteResponseObserver(this, position));

    }


    @MainThread
    final void handleRecords(@NonNull RechargeRecordResponse response) {
        if (records.isEmpty()) {
            if (response.getRechargeRecordsList().size() > 0) {
                // True means appendRecords has already set hasMore to false, so it is left as is.
                if (appendRecords(response)) {
                    return;
                }
                // a full page arrived, more may follow
                hasMore = true;
                return;
            }
            // The empty-state layout is added to the list's parent rather than to the list.
            inflater.inflate(R.layout.empty_diamond_layout, (ViewGroup) listView.getParent());
            hasMore = false;
            return;
        }

        if (response.getRechargeRecordsList().size() <= 0) {
            // no more records
            hasMore = false;
            return;
        }
        appendRecords(response);
    }

    @MainThread
    private boolean appendRecords(@NonNull RechargeRecordResponse response) {
        lastItemId = response.getRechargeRecordsList().get(response.getRechargeRecordsList().size() - 1).getItemId();
        // A list already at the cap drops the new page entirely and is trimmed.
        if (records.size() >= PAGE_SIZE) {
            trimToPageSize();
            return true;
        }
        for (RechargeRecord rr : response.getRechargeRecordsList()) {
            records.add(new RecordItem(rr));
        }

        if (records.size() > PAGE_SIZE) {
            trimToPageSize();
            return true;
        }
        recordAdapter.notifyDataSetChanged();
        // A page shorter than 50 records is taken as the last one; this threshold does not depend
        // on PAGE_SIZE.
        if (response.getRechargeRecordsList().size() < 50) {
            // fetched all, won't request more
            hasMore = false;
            return true;
        }
        return false;
    }

    /**
     * Stops paging, keeps the first PAGE_SIZE records, refreshes the list and adds the bottom
     * footer; the footer-count check means repeated trims add only one footer.
     */
    private void trimToPageSize() {
        hasMore = false;
        // records now refers to a view over the first PAGE_SIZE entries of the old list, so
        // removing from it writes through to that list.
        records = records.subList(0, PAGE_SIZE);
        recordAdapter.notifyDataSetChanged();
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(inflater.inflate(R.layout.list_recharge_bottom_item, null));
        }
    }

    private void showLoading(long timeOut, @StringRes int message) {
        // No dialog appears when the fragment has no activity, is detached or is not the top
        // fragment, so a fetch finishing behind another screen stays silent.
        if (getActivity() == null || isDetached()) {
            return;
        }
        if (!(FragmentUtils.getTopFragment(getActivity()) instanceof RechargeRecordFragment)) {
            return;
        }
        // One dialog is created lazily and reused for every later fetch.
        if (loadingDialog == null) {
            loadingDialog = TimedDialog.create(getActivity());
        }
        loadingDialog.setMessage(ServiceLocator.getApplication().getString(message));
        loadingDialog.show(timeOut);
    }

    /**
     * Does nothing if no dialog was ever created; otherwise dismisses it after duration
     * milliseconds.
     */
    public void hideLoading(long duration) {
        if (loadingDialog != null) {
            loadingDialog.dismissAfter(duration);
        }
    }

    @Override
    public boolean onBackPressed() {
        goBack();
        return true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fetches when the last item is visible, more pages may exist, a cursor is known and the
        // first visible index differs from the last trigger. For example, with 100 items and 10
        // visible, index 90 triggers once, and further calls at 90 are ignored.
        if (totalItemCount > 0
                && firstVisibleItem + visibleItemCount == totalItemCount
                && hasMore
                && !TextUtils.isEmpty(lastItemId) && lastLoadPosition != firstVisibleItem) {
            lastLoadPosition = firstVisibleItem;
            fetchRecords(lastItemId);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Asks for confirmation first; confirm deletes the record at position through
        // DeleteClickListener, and cancel only closes the dialog. Returning true consumes the long
        // press.
        AlertDialog.Builder build = new AlertDialog.Builder(getContext());
        build.setTitle(R.string.forbbiden_title);
        build.setMessage(R.string.del_recharge);
        build.setPositiveButton(R.string.confirm, new DeleteClickListener(this, position));
        build.setNegativeButton(R.string.cancel, null);
        build.show();
        return true;
    }

    /**
     * A copy of one RechargeRecord holding the values the list and the delete request use.
     */
    public static class RecordItem {
        public int amount;
        public String timeText;
        public String orderId;
        public String itemId;
        public PayType payType;
        public int gemCount;
        public int status;
        /**
         * getView shows STATUS_FAILED as failed in red and any other status as done in green.
         */
        public static int STATUS_FAILED = 1;
        public static int STATUS_SUCCESS = 2;


        RecordItem(RechargeRecord rr) {
            bindRecord(rr);
        }

        private void bindRecord(RechargeRecord rr) {
            this.itemId = rr.getItemId();
            this.gemCount = rr.getGemCnt();
            this.amount = rr.getAmount();
            // The timestamp is taken as seconds and multiplied by 1000 before formatting.
            this.timeText = TimeUtils.format(rr.getTimestamp() * 1000L, "yyyy.MM.dd HH:mm:ss");
            this.status = rr.getStatus();
            this.orderId = rr.getOrderId();
            this.payType = rr.getPayType();
        }
    }

    /**
     * Caches a row's three text views so recycled rows skip the lookups.
     */
    public static class RecordViewHolder {
        public TextView goldBalanceView;
        public TextView timeView;
        public TextView statusView;

        RecordViewHolder(View root) {
            goldBalanceView = (TextView) root.findViewById(R.id.gold_balance);
            timeView = (TextView) root.findViewById(R.id.time_tv);
            statusView = (TextView) root.findViewById(R.id.recharge_status);
        }
    }

    /**
     * Reads the fragment's records field on each call, so the list built by trimToPageSize is
     * picked up at the next notifyDataSetChanged.
     */
    final class RecordAdapter extends BaseAdapter {

        private RecordAdapter() {
        }

        @Override
        public int getCount() {
            return records == null ? 0 : records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids shift when a record is removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            RecordViewHolder holder;
            // Reuses convertView and its tagged holder, so only new rows inflate the layout.
            if (convertView == null) {
                view = inflater.inflate(R.layout.recharge_record_item_layout, null);
                holder = new RecordViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (RecordViewHolder) view.getTag();
            }
            // Shows gemCount converted by PriceScale.divideByScaleA and truncated to an int,
            // followed by the diamond_yuan text.
            holder.goldBalanceView.setText(String.valueOf((int) PriceScale.divideByScaleA(records.get(position).gemCount))
                    + view.getContext().getString(R.string.diamond_yuan));
            holder.timeView.setText(records.get(position).timeText);
            if (records.get(position).status == RecordItem.STATUS_FAILED) {
                holder.statusView.setText(R.string.recharge_failed);
                holder.statusView.setTextColor(getResources().getColor(R.color.color_f35e4c));
            } else {
                holder.statusView.setText(R.string.recharge_done_tv);
                holder.statusView.setTextColor(getResources().getColor(R.color.color_7abc5c));
            }
            return view;
        }


    }

}
