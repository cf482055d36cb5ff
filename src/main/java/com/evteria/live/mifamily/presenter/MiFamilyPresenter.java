/*
 * Builds the list a MiFamilyView shows. loadData asks LocationHelper for a location and stores it,
 * or null, in the location field. It then calls requestData, which fetches from MiFamilyRepository
 * on the io scheduler and delivers results on the main thread. ResponseConsumer passes each
 * response to handleResponse, while ErrorConsumer and CompleteAction only hide loading.
 * handleResponse lays out a header text item and a banner item, then nearby entries sorted by
 * distance, then the remaining entries sorted by nickname with letter-group markers. The location
 * field is shared between the callback and handleResponse, so the grouping uses whatever location
 * the latest callback stored.
 */
package com.evteria.live.mifamily.presenter;

import com.common.utils.ServiceLocator;
import com.mi.live.data.location.LocationData;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.SimpleTextViewModel;
import com.evteria.live.mifamily.repository.MiFamilyRepository;
import com.evteria.live.mifamily.viewmodel.MFBannerViewModel;
import com.evteria.live.mifamily.viewmodel.MFInfoViewModel;
import com.evteria.live.proto.MiChannel.GetMjRsp;
import com.evteria.live.proto.MiChannel.MjInfo;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.LocationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MiFamilyPresenter {
    public static final String TAG = "b";

    MiFamilyView view;
    private MiFamilyRepository dataManager;
    private LocationData location;
    private io.reactivex.disposables.Disposable subscription;

    public MiFamilyPresenter(MiFamilyView view) {
        this.view = view;
        this.dataManager = new MiFamilyRepository();
    }

    public void loadData() {
        final LocationHelper helper = LocationHelper.getInstance();
        helper.requestLocation(loc -> {
            if (loc != null)
                location = new LocationData(loc);
            else
                location = null;

            // The fetch starts only after location is assigned, so the request and handleResponse
            // both see the same location, or null when none was obtained.
            requestData();
        });
    }

    private void requestData() {
        // Work runs on the io scheduler, and results, errors and completion arrive on the Android
        // main thread, where the view may be updated.
        subscription = dataManager.fetchMiFamily(location)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this), new ErrorConsumer(this), new CompleteAction(this));
    }

    final void handleResponse(GetMjRsp response) {
        List<BaseViewModel> items = new ArrayList<>();

        items.add(new SimpleTextViewModel(ServiceLocator.getApplication().getString(R.string.mifamily_search_hint)));
        items.add(new MFBannerViewModel(response.getMjBannerList()));

        List<MFInfoViewModel> infos = new ArrayList<>();

        for (MjInfo info : response.getMjInfosList()) {
            infos.add(new MFInfoViewModel(info));
        }

        // With no entries, only the header text and the banner item are shown, and
        // setSectionCounts is not called.
        if (infos.size() > 0) {
            if (location != null) {
                view.showCityName(location.getCity());

                // Entries in the current location go first, ordered by distance
                List<MFInfoViewModel> nearby = new ArrayList<>();
                Iterator<MFInfoViewModel> it = infos.iterator();
                // Each entry is prepared with the location before its membership test. Matching
                // entries move to nearby and are removed through the iterator, so they do not
                // appear again in the alphabetical part.
                while (it.hasNext()) {
                    MFInfoViewModel vm = it.next();
                    vm.prepare(location);
                    if (vm.isInCurrentLocation()) {
                        nearby.add(vm);
                        it.remove();
                    }
                }
                for (MFInfoViewModel vm : nearby) {
                    vm.setNear();
                }
                // Equal distances fall back to nickname order. For example, distances 2, 1, 1 sort
                // as the two entries at 1, ordered by nickname, followed by the entry at 2.
                Collections.sort(nearby, (l, r) -> {
                    if (l.getDistance() < r.getDistance())
                        return -1;
                    else if (l.getDistance() > r.getDistance())
                        return 1;
                    else
                        return AppCommonUtils.compareSectionKeys(l.getMFUser().getNickname(), r.getMFUser().getNickname());
                });

                if (!nearby.isEmpty()) {
                    // Only the first nearby entry gets the near index marker.
                    nearby.get(0).generateNearIndex();
                }
                items.addAll(nearby);
                // The view receives 0 as nearCount and the nearby size as cityCount. This happens
                // only when a location is present.
                view.setSectionCounts(0, nearby.size());
            }

            // This is checked again because moving nearby entries out can empty infos. If every
            // entry is local, nothing is left to sort, and get(0) would have no element.
            if (infos.size() > 0) {
                Collections.sort(infos, (l, r) -> {
                    return AppCommonUtils.compareSectionKeys(l.getMFUser().getNickname(), r.getMFUser().getNickname());
                });

                infos.get(0).generateAlphabetIndex();
                // Marks the first entry, and each entry whose first letter differs from the one
                // before it, as the start of a letter group. For example, first letters A, A, B
                // get markers at indexes 0 and 2.
                for (int i = 1; i < infos.size(); i++) {
                    if (infos.get(i).getFirstLetter() != infos.get(i - 1).getFirstLetter()) {
                        infos.get(i).generateAlphabetIndex();
                    }
                }

                items.addAll(infos);
            }
        }

        view.showItems(items);
    }

    /**
     * Disposes the current fetch so its callbacks no longer reach the view. Calling this before
     * loadData, or calling it twice, does nothing further.
     */
    public void release() {
        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();
    }
}
