package com.evteria.live.vfans.moudle.me;

import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

/**
 * 看自己的粉丝团: the owner's fan group page. It shows the same detail page as
 * OtherVfansDetailFragment, opened for the owner's own uid.
 */
public class MyVfansDetailFragment extends OtherVfansDetailFragment {

    public static MyVfansDetailFragment open(BaseActivity activity, long zuid) {
        //增加服务断开的判定
        if (!PacketSender.getInstance().isConnected()) {
            ServiceLocator.getToastUtil().showToast(R.string.network_disconnect);
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("extra_zuid", zuid);
        return FragmentUtils.addUniqueFragment(activity, R.id.main_act_container, MyVfansDetailFragment.class,
                bundle, true, R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
