/*
 * Hosts the profile header view. initHeaderView, run from onShown, builds a PersonInfoHeader once
 * along with the top-fans and medal loaders. setData then pushes a user to it, passes the fans
 * count to scrollToTab and starts both loaders. Medal results return through MedalListener and top
 * fans through setTopThreeFans. Before initialization the header is null, so setUser,
 * setTopThreeFans and setCharmLevel do nothing. Several lifecycle and header callbacks forward to
 * the inherited callback, and the rest are empty.
 */
package com.evteria.live.infomation.module.header;

import android.content.Context;
import android.util.AttributeSet;

import com.mi.live.data.user.User;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.infomation.listener.HeaderListener;
import com.evteria.live.infomation.module.BaseInformationView;
import com.evteria.live.infomation.module.header.topfans.MedalImageLoader;
import com.evteria.live.infomation.module.header.topfans.TopFansLoader;
import com.evteria.live.infomation.view.BasePersonInfoHeader;
import com.evteria.live.infomation.view.PersonInfoHeader;

import java.util.List;

public class MyHeaderView extends BaseInformationView implements HeaderListener, HeaderView {

    BasePersonInfoHeader headerView;
    TopFansLoader topFansLoader;
    MedalImageLoader medalImageLoader;

    public MyHeaderView(Context context) {
        super(context);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initHeaderView() {
        // The null check makes repeated onShown calls add only one header.
        if (headerView == null) {
            // callback is dereferenced here without a check, so it must be set before the first
            // onShown.
            headerView = new PersonInfoHeader(callback.getHostFragment(), callback.getUid2());
            PersonInfoHeader infoHeader = (PersonInfoHeader)headerView;
            infoHeader.hideTabZoneNew();
            addView(headerView);
            infoHeader.setHeaderListener(this);
            // Created before setData so this first call can start it; medalImageLoader is still
            // null then, so medals load only on a later setUser.
            topFansLoader = new TopFansLoader(callback.getUid2(), this);

            if (callback != null && callback.getUser() != null) {
                setData(callback.getUser());
            }

            medalImageLoader = new MedalImageLoader(callback.getHostFragment());
            medalImageLoader.setCallback(new MedalListener(MyHeaderView.this));
        }
    }

    public void release() {
        if (headerView != null) {
            headerView.updateHeader();
        }
    }

    @Override
    public void setUser(User user) {
        // A null user is ignored rather than clearing the header.
        if (user != null) {
            setData(user);
        }
    }

    public void setCharmLevel(int charmLevel) {
        if (headerView instanceof PersonInfoHeader) {
            ((PersonInfoHeader)headerView).setCharmLevel(charmLevel);
        }
    }

    public void onShown() {
        initHeaderView();
    }

    /**
     * Called when the collapsed title bar covers the header; the header keeps its views, so
     * there is nothing to release.
     */
    public void onHidden() {
    }

    @Override
    public MyRxFragment getRxFragment() {
        return callback.getHostFragment();
    }

    @Override
    public void onUserUpdated(User user) {
        if (callback != null) {
            callback.showUser(user);
        }
    }

    @Override
    public void setTopThreeFans(List<Object> data) {
        if (headerView != null) {
            headerView.setTopThreeFans(data);
        }
    }

    private void setData(User user) {
        // No-op until initHeaderView has created the header.
        if (headerView != null && user != null) {
            headerView.setUser(user);
            headerView.scrollToTab(user.getFansNum());

            if (medalImageLoader != null) {
                medalImageLoader.loadMedals(user.getUid());
            }

            if (topFansLoader != null) {
                topFansLoader.startLoading();
            }
        }
    }


    @Override
    public void onNameChanged(String s) {

    }

    @Override
    public void refresh() {
        if (callback != null) {
            // A refresh request is passed on as callback.onStop3.
            callback.onStop3();
        }
    }

    @Override
    public void onCharmClick() {

    }

    @Override
    public void onBadgeClick() {

    }

    @Override
    public void onFollowChanged() {

    }

    @Override
    public void onEmptyStateClick() {

    }

    public void onEditProfile() {

    }

    public void onShareClick() {

    }

    public void onCoverClick() {

    }

    @Override
    public void onResume() {
        if (callback != null) {
            // Resume and stop map to the callback's block and unblock calls, each skipped when
            // callback is null.
            callback.onBlockUser();
        }
    }

    @Override
    public void onStop() {
        if (callback != null) {
            callback.onUnblockUser();
        }
    }

    public void onDetach() {

    }
}
