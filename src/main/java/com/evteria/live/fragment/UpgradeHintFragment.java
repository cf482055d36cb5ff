/*
 * A version-upgrade card built from a VersionUpgradeEntity passed under the argument key "entity".
 * newInstance adds the fragment over android.R.id.content. bindView first checks the entity: if it
 * is absent, the fragment pops itself and stops. Otherwise it fills the version, size and update
 * message, hides the close button for forced updates, attaches the close and confirm listeners,
 * and plays a zoom-in animation on the card.
 */
package com.evteria.live.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.main.update.UpgradeUtils;
import com.evteria.live.main.update.VersionUpgradeEntity;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.StringUtils;
import com.evteria.live.utils.span.SpanLinkMovementMethod;

public class UpgradeHintFragment extends BaseFragment {

    /**
     * 版本升级提示框
     */
    LinearLayout cardRoot;
    ImageView closeButton;
    TextView upgradeButton;
    TextView contentText;
    TextView sizeText;
    TextView versionText;
    View.OnClickListener clickListener;

    @Override
    public boolean canLoadMore(){
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.upgrage_dialog_layout, container, false);
    }

    @Override
    protected void bindView() {
        cardRoot = (LinearLayout) rootView.findViewById(R.id.card_root);
        closeButton = (ImageView) rootView.findViewById(R.id.close);
        upgradeButton = (TextView) rootView.findViewById(R.id.upgrade);
        contentText = (TextView) rootView.findViewById(R.id.update_content);
        sizeText = (TextView) rootView.findViewById(R.id.size);
        versionText = (TextView) rootView.findViewById(R.id.version);

        // Missing arguments and a missing key lead to the same thing: entity stays null and the
        // hint is dismissed.
        Bundle bundle = getArguments();
        VersionUpgradeEntity entity = null;
        if (bundle != null) {
            entity = (VersionUpgradeEntity) bundle.getSerializable("entity");
        }
        if (entity == null) {
            // The early return leaves all the views unfilled and skips the animation, because the
            // fragment is already being popped.
            dismissHint();
            Logger.logVerbose("UpgradeHintFragment bindView ENTITY is null finish");
            return;
        } else {
            Logger.logVerbose("UpgradeHintFragment bindView ENTITY : isForceUpdate: " + entity.isForceUpdate()
                    + " size: " + entity.getSize() + " message: " + entity.getUpdateMessage() + "version: " + entity.getRemoteAppVersion());
        }

        if (entity.isForceUpdate()) {
            // The close listener is still attached below, but the button is GONE, so it cannot be
            // tapped.
            closeButton.setVisibility(View.GONE);
        }
        closeButton.setOnClickListener(new UpgradeHintCloseListener(this));

        // Uses the remote version name if it is non-empty; otherwise it shows
        // UpgradeUtils.getApkVersionCode applied to the remote app version number.
        versionText.setText(StringUtils.getString4(R.string.app_version, TextUtils.isEmpty(entity.getRemoteAppVersionName()) ? UpgradeUtils.getApkVersionCode(entity.getRemoteAppVersion()) : entity.getRemoteAppVersionName()));
        // The size is inserted as String.valueOf(entity.getSize()), so no unit conversion is done
        // here.
        sizeText.setText(StringUtils.getString4(R.string.apksize, String.valueOf(entity.getSize())));
        contentText.setText(entity.getUpdateMessage());
        contentText.setMovementMethod(SpanLinkMovementMethod.getInstance());
        upgradeButton.setOnClickListener(new UpgradeHintConfirmListener(this));

        playEntryAnimation();
    }

    private void playEntryAnimation() {
        // Loaded against getActivity() and run on cardRoot, so only the card animates, not the
        // whole root view.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.login_zoom_in);
        cardRoot.startAnimation(anim);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    final void dismissHint() {
        // Closing goes through popBackStack2, unlike the other pickers, which use popFragment or
        // removeFragment.
        FragmentUtils.popBackStack2(getActivity());
    }



    public static UpgradeHintFragment newInstance(FragmentActivity activity, VersionUpgradeEntity entity) {
        // Returns null without adding anything, so callers must handle null.
        if (entity == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);

        // The fragment goes into android.R.id.content with the entity bundle as its arguments,
        // which is where bindView reads it back.
        UpgradeHintFragment fragment = FragmentUtils.addFragment(activity, android.R.id.content, UpgradeHintFragment.class, bundle, true, false, true);

        return fragment;
    }

    @Override
    public int getPageCode() {
        // Returns a fixed 0 instead of a code from ServiceLocator.nextRequestId.
        return 0;
    }

}
