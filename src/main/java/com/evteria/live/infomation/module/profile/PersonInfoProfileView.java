/*
 * Profile section that shows a single PersonInfoHolder row in a RecyclerView and merges user,
 * group and vfans group detail into it. Each setter updates the holder and, once the adapter
 * exists, replaces the adapter data with a one-item list. initView inflates once, creates the
 * adapter and presenter, seeds the row with the host callback's user and registers on EventBus;
 * unregisterEvents must balance that registration. Row clicks are dispatched by click type to
 * follow and fan lists, group screens or vfans pages, and most of these are gated by a login check
 * or the video-chat flag. EventBus group events release the presenter.
 */
package com.evteria.live.infomation.module.profile;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event2.GroupNotifyState;
import com.mi.live.data.repository.datasource.GroupManagerLocalStore;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;
import com.mi.live.data.user.User;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.infomation.data.PersonInfoHolder;
import com.evteria.live.infomation.fragment.PersonInfoPGCSubListFragment;
import com.evteria.live.infomation.listener.ItemClickListener;
import com.evteria.live.infomation.module.BaseInformationView;
import com.evteria.live.infomation.module.profile.adapter.ProfileInfoAdapter;
import com.evteria.live.infomation.module.profile.presenter.ProfileInfoPresenter;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.activity.CreateFansGroupActivity;
import com.evteria.live.sixingroup.activity.FansGroupDetailActivity;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.vfans.moudle.me.MyVfansDetailFragment;
import com.evteria.live.vfans.moudle.me.OtherVfansDetailFragment;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonInfoProfileView extends BaseInformationView implements ItemClickListener, ProfileHost {
    /**
     * The context is kept because inflation and the layout manager need it after construction.
     */
    private Context context;

    private RecyclerView recyclerView;
    private ProfileInfoAdapter adapter;
    private LinearLayoutManager layoutManager;

    private ProfileInfoPresenter presenter;

    /**
     * One holder is reused for the view's whole life. Every setter mutates this instance, so the
     * row always shows user, group and detail together.
     */
    private PersonInfoHolder infoData = new PersonInfoHolder();

    /**
     * When this is true, FOLLOW, FANS and VFANS clicks are ignored.
     */
    private boolean fromVideoChat;

    public PersonInfoProfileView(Context context) {
        this(context, null);
    }

    public PersonInfoProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonInfoProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setIsFromVideoChat(boolean isFromVideoChat) {
        this.fromVideoChat = isFromVideoChat;
    }

    public void initView() {
        // Checking the RecyclerView makes initView run only once. Later calls, including reload,
        // return early, so the EventBus registration is never repeated.
        if (null == this.recyclerView) {
            inflate(this.context, R.layout.person_information_profile, this);
        } else {
            return;
        }

        this.recyclerView = this.findViewById(R.id.rv);

        this.setBackgroundColor(ServiceLocator.getIntentUtils().getColor(R.color.color_f2f2f2));

        // Row clicks come back to onItemClick because this view is registered as the adapter's
        // primary callback.
        this.adapter = new ProfileInfoAdapter(callback.getHostFragment());
        this.adapter.setPrimaryCallback(this);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.layoutManager = new SpecialLinearLayoutManager(context);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setHasFixedSize(true);

        // The presenter must exist before setData, because setData calls release and loadVfansInfo
        // on it as soon as the adapter is set.
        this.presenter = new ProfileInfoPresenter(this.callback.getUid2(), this);
        this.setData(this.callback.getUser());

        // Registration happens last, after the presenter exists, because the event handlers call
        // presenter.release.
        EventBus.getDefault().register(this);
    }

    public void onHide() {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * Undoes the registration made in initView. Without it, EventBus keeps a reference to this
     * view.
     */
    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUser(User wrappedModel) {
        // A null user or a user with uid 0 is ignored, so the current row stays as it is.
        if (wrappedModel != null && wrappedModel.getUid() != 0) {
            this.setData(wrappedModel);
        }
    }

    /**
     * This only has an effect before the first successful initView, because of the guard there.
     */
    public void reload() {
        initView();
    }

    /**
     * Before initView, the user is stored in the holder but no rows refresh and the presenter is
     * not called. After initView, every user change releases the presenter and then asks it to
     * load vfans info again.
     */
    private void setData(User wrappedModel) {
        if (wrappedModel == null || wrappedModel.getUid() == 0) return;
        this.infoData.setUser(wrappedModel);
        if (this.adapter != null) {
            List<Object> infoList = new ArrayList<>();
            infoList.add(infoData);
            this.adapter.setData(infoList);
            presenter.release();
            presenter.loadVfansInfo();
        }
    }

    @Override
    public MyRxFragment getRxFragment() {
        return callback.getHostFragment();
    }

    /**
     * A null group is ignored. The holder is updated even before init, and the row shows the group
     * on the next refresh.
     */
    public void setGroupInfo(SixinGroup group) {
        if (group != null) {
            infoData.setGroup(group);
            if (this.adapter != null) {
                List<Object> infoList = new ArrayList<>();
                infoList.add(infoData);
                this.adapter.setData(infoList);
            }
        }
    }

    @Override
    public void setVfansInfo(GroupDetailModel groupInfo) {
        if (groupInfo != null) {
            infoData.setGroupDetail(groupInfo);
            if (adapter != null) {
                List<Object> infoList = new ArrayList<>();
                infoList.add(infoData);
                this.adapter.setData(infoList);
            }
        }
    }

    @Override
    public void onItemClick(View view, Object item) {
        if (!(item instanceof PersonInfoHolder)) {
            return;
        }

        PersonInfoHolder holder = (PersonInfoHolder) item;

        SixinGroup group = holder.getGroup();
        User wrappedModel = holder.getUser();

        switch (holder.getClickType()) {
            case FOLLOW:
                // FOLLOW and FANS open the same list fragment for the profile's uid, with 0 for
                // follows and 1 for fans as the last argument.
                if (fromVideoChat) {
                    return;
                }
                PersonInfoPGCSubListFragment.show((BaseActivity) this.callback.getHostFragment().getActivity(), wrappedModel.getUid(), 0);
                break;
            case FANS:
                if (fromVideoChat) {
                    return;
                }
                PersonInfoPGCSubListFragment.show((BaseActivity) this.callback.getHostFragment().getActivity(), wrappedModel.getUid(), 1);
                break;
            case GROUP_COMPOSE_MESSAGE:
                // For tourists this only starts login, and it then returns early when login is
                // needed or the activity is gone. The case then breaks with no further action.
                boolean needLogin = AppCommonUtils.startLoginIfTourist(this.callback.getHostFragment().getActivity(), 0);
                if (needLogin || this.callback.getHostFragment().getActivity() == null) {
                    return;
                }
                break;
            case GROUP_CREATE:
                // The create screen opens only when startLoginIfTourist returns false, meaning no
                // login was needed.
                needLogin = AppCommonUtils.startLoginIfTourist(this.callback.getHostFragment().getActivity(), 0);
                if (!needLogin) {
                    CreateFansGroupActivity.launch(this.callback.getHostFragment().getActivity());
                }
                break;
            case GROUP_SHOW_DETAIL:
                needLogin = AppCommonUtils.startLoginIfTourist(this.callback.getHostFragment().getActivity(), 0);
                if (!needLogin) {
                    // Uses the group stored in the holder through setGroupInfo, together with the
                    // profile user's nickname and follow state.
                    FansGroupDetailActivity.start(
                            this.callback.getHostFragment().getActivity(),
                            group.getGroupId(),
                            wrappedModel.getNickname(),
                            wrappedModel.isFocused());
                }
                break;
            case VFANS:
                // The video-chat check comes first and short-circuits, so no login prompt appears
                // during a video chat.
                if (fromVideoChat || AppCommonUtils.startLoginIfTourist(this.callback.getHostFragment().getActivity(), 0)) {
                    return;
                }

                // The user's own profile opens MyVfansDetailFragment, and any other uid opens
                // OtherVfansDetailFragment.
                if (wrappedModel.getUid() == AccountManager2.getInstance().getUuidAsLong()) {
                    MyVfansDetailFragment.open((BaseActivity) this.callback.getHostFragment().getActivity(), wrappedModel.getUid());
                } else {
                    OtherVfansDetailFragment.newInstance((BaseActivity) this.callback.getHostFragment().getActivity(), wrappedModel.getUid());
                }
                break;
        }

    }

    /**
     * Runs on the posting thread. A null state or an empty history is ignored. The presenter is
     * released at most once, on the first notification of type 111.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GroupNotifyState state) {
        if (state == null || state.history == null || state.history.size() <= 0) {
            return;
        }
        for (GroupNotifyBaseModel model : state.history) {
            if (model.getNotificationType() == 111) {
                this.presenter.release();
                break;
            }
        }
    }

    /**
     * With the ASYNC thread mode, EventBus calls this on a background thread, so presenter.release
     * runs off the main thread. Any non-null event triggers it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(EventClass.SixinGroupEvent event) {
        if (event != null) {
            this.presenter.release();
        }
    }

    /**
     * Runs on a background thread like the handler above. Any non-null group database event
     * releases the presenter.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(GroupManagerLocalStore.SixinGroupDBBaseEvent event) {
        if (event != null) {
            this.presenter.release();
        }
    }
}
