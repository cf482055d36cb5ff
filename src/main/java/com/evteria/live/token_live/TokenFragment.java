/*
 * Hosts a TokenView as a six-digit password sheet and reports the outcome through
 * PasswordInputListener. In LiveActivity, show adds the fragment with slide-from-bottom
 * animations; elsewhere it uses right-side animations, and bindView also slides the sheet up and
 * fades in a dark background. The view's finished callback stores the entry in password, and OK
 * passes that value to onConfirm. Cancel, a tap on the blank area and back each dismiss the sheet
 * and then call onCancel, and dismissing removes the text watcher first.
 */
package com.evteria.live.token_live;

import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.LiveActivity;

public class TokenFragment extends MyRxFragment {

    private View bgView;
    private TokenView tokenView;
    private String password;
    private PasswordInputListener inputListener;

    @CheckResult
    public static @Nullable TokenFragment show(BaseAppActivity activity, @IdRes int container) {
        Bundle bundle = new Bundle();
        BaseFragment fragment;
        if (activity instanceof LiveActivity) {
            fragment = FragmentUtils.addFragmentWithAnimations(activity, container, TokenFragment.class, bundle, true, true,
                    new int[]{R.anim.slide_bottom_in, R.anim.slide_bottom_out, R.anim.slide_bottom_in, R.anim.slide_bottom_out}, true);
        } else {
            fragment = FragmentUtils.addFragmentWithRightAnim(activity, container, TokenFragment.class, bundle, true, false, true);
        }
        if (fragment instanceof TokenFragment) {
            return (TokenFragment) fragment;
        } else {
            return null;
        }
    }

    public void setPasswordInputListener(@NonNull PasswordInputListener listener) {
        inputListener = listener;
    }

    @Override
    public int getFragmentType() {
        return 0;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.token_fragment, container, false);
    }

    @Override
    protected void bindView() {
        tokenView = (TokenView) rootView.findViewById(R.id.pwd_view);
        bgView = rootView.findViewById(R.id.token_bg);
        // The sheet starts one screen height below its place and both animations run for 700 ms,
        // leaving the background black at alpha 0.8.
        if (!(getActivity() instanceof LiveActivity)) {
            bgView.setBackgroundColor(getResources().getColor(R.color.color_black));
            bgView.setAlpha(0f);
            tokenView.setTranslationY(ServiceLocator.getDisplayInfo().getScreenHeight());
            tokenView.animate().translationY(0).setDuration(700).start();
            bgView.animate().alpha(0.8f).setDuration(700).start();
        }

        tokenView.getButton(0).setOnClickListener(v -> {
            dismiss();
            if (inputListener != null) {
                inputListener.onCancel();
            } else {
                Logger.logErrorTagged(TAG, "mPasswordInputListener is null, nothing can notify!");
            }
        });

        // password holds the last completed entry. TokenView keeps OK disabled until the watcher
        // has stored one.
        tokenView.getButton(1).setOnClickListener(v -> {
            if (inputListener != null) {
                inputListener.onConfirm(password);
            } else {
                Logger.logErrorTagged(TAG, "mPasswordInputListener is null, nothing can notify!");
            }
        });

        tokenView.setOnInputFinished(p -> this.password = p);

        tokenView.getBlank().setOnClickListener(v -> {
            dismiss();
            if (inputListener != null) {
                inputListener.onCancel();
            } else {
                Logger.logErrorTagged(TAG, "mPasswordInputListener is null, nothing can notify!");
            }
        });

        if (getActivity() instanceof LiveActivity) {
            ((TextView) tokenView.findViewById(R.id.token_title)).setText(R.string.token_live_give_token_hint);
        }
    }

    /**
     * Removing the watcher first stops further password callbacks during the exit. In LiveActivity
     * the back stack pops at once. Elsewhere the sheet slides down while the background fades out
     * over 700 ms, and PopAnimationListener pops the back stack only when the fade ends.
     */
    public void dismiss() {
        if (tokenView != null) {
            tokenView.unregisterWatcher();
        }
        if (getActivity() instanceof LiveActivity) {
            FragmentUtils.popBackStack2(getActivity());
        } else {
            tokenView.animate().translationY(ServiceLocator.getDisplayInfo().getScreenHeight()).setDuration(700).start();
            bgView.animate().alpha(0f).setDuration(700).setListener(new PopAnimationListener(this)).start();
        }
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        if (inputListener != null) {
            inputListener.onCancel();
        } else {
            Logger.logErrorTagged(TAG, "mPasswordInputListener is null, nothing can notify!");
        }
        return true;
    }

    public interface PasswordInputListener {
        void onConfirm(String str);

        void onCancel();
    }
}
