/*
 * Settings "about" screen that inflates its layout, shows the app version name, and routes clicks
 * from the back button, the update row and four document rows through one onClick. The update row
 * asks UpgradeManager for an upgrade check, casting the host activity to BaseActivity. Document
 * rows go through openPageById, which derives an India mode from the locale string or the account
 * region and opens the matching page in WebViewActivity. launch adds the fragment in single-task
 * mode over the activity's content view.
 */
package com.evteria.live.fragment;

import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.utils.LocaleUtil;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.region.Region;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.update.UpgradeManager;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AppVersionUtils;
import com.evteria.live.utils.FragmentUtils;

/**
 * "关于"界面
 */
public class AboutAppFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Allocated once when the class loads and returned by getFragmentId to identify this fragment.
     */
    public static final int fragmentId = ServiceLocator.nextRequestId();
    BackTitleBar titleBar;
    View updateView;
    View communityView;
    View privacyView;
    View termsView;
    View callUsView;
    TextView versionNameView;

    @Override
    public int getFragmentId() {
        return fragmentId;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        // The view is stored in rootView because bindView looks up every child through it.
        rootView = inflater.inflate(R.layout.app_about, viewGroup, false);
        return rootView;
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        updateView = rootView.findViewById(R.id.setting_version_update);
        communityView = rootView.findViewById(R.id.setting_community_convention);
        privacyView = rootView.findViewById(R.id.privacy_policy);
        termsView = rootView.findViewById(R.id.setting_service_terms);
        callUsView = rootView.findViewById(R.id.setting_call_us);
        versionNameView = (TextView) rootView.findViewById(R.id.about_version_name);

        titleBar.setTitle(R.string.setting_about);
        titleBar.getBackBtn().setOnClickListener(this);
        updateView.setOnClickListener(this);
        communityView.setOnClickListener(this);
        privacyView.setOnClickListener(this);
        termsView.setOnClickListener(this);
        callUsView.setOnClickListener(this);
        // The version name read from the activity is formatted into the about_version_name string
        // resource.
        versionNameView.setText(getResources().getString(R.string.about_version_name, AppVersionUtils.getVersionName(getActivity())));
    }

    private void finishActivity() {
        FragmentUtils.popFragment(getActivity());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Matches the title bar's back button, which bindView registered with this listener.
        if (id == R.id.back_iv) {
            finishActivity();
        } else if (id == R.id.setting_version_update) {
            UpgradeManager.getInstance().checkUpgrade(true, (BaseActivity) getActivity());
        } else  if (id == R.id.setting_community_convention ||
                    id == R.id.privacy_policy ||
                    id == R.id.setting_service_terms ||
                    id == R.id.setting_call_us) {
            // Only the four document rows reach this call, so openPageById never sees another id.
            openPageById(v.getId());
        }
    }

    private void openPageById(@IdRes int id) {
        // India mode is true when the locale string is exactly en_IN. Otherwise it is true only
        // when the account has a region whose country code is IN; a null region leaves it false.
        boolean isInIndiaMode = false;
        if (!"en_IN".equals(ServiceLocator.getDataUtils().getLocaleString())) {
            Region region = MyUserInfoManager.getInstance().getRegion();
            if (region != null && "IN".equals(region.getCountryCode())) {
                isInIndiaMode = true;
            }
        } else { //印度版
            isInIndiaMode = true;
        }

        if (id == R.id.setting_community_convention) {
            // The community and terms pages are formatted with the India flag, while the contact
            // page uses formatWithCountry, which takes no flag.
            WebViewActivity.openWithUrl(this,
                    AppCommonUtils.formatWithCountryFlag(isInIndiaMode, "https://app.example/lang/%s/privacy/gongyue/gongyue.html"));
        } else if (id == R.id.privacy_policy) {
            // The privacy page uses a fixed URL from LocaleUtil and does not depend on India mode.
            WebViewActivity.openWithUrl(this, LocaleUtil.privacyUrl);
        } else if (id == R.id.setting_service_terms) {
            WebViewActivity.openWithUrl(this,
                    AppCommonUtils.formatWithCountryFlag(isInIndiaMode, "https://app.example/lang/%s/privacy/xieyi/xieyi.html"));
        } else if (id == R.id.setting_call_us) {
            WebViewActivity.openWithUrl(this,
                    AppCommonUtils.formatWithCountry("https://app.example/lang/%s/privacy/guanyu/guanyu.html"));
        }
    }

    public static void launch(BaseAppActivity activity) {
        // Adds the fragment over the activity's content view in single-task mode, with the three
        // flags passed as true.
        FragmentUtils.addFragmentSingleTask(activity, android.R.id.content, AboutAppFragment.class, null, true, true, true);
    }
}
