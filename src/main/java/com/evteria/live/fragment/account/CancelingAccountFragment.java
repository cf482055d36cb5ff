/*
 * Full-screen notice for an account being cancelled. The exit action logs the account out, and the
 * confirm action opens a fixed web page in WebViewActivity. Back presses are swallowed, so the
 * back key does not close this page.
 */
package com.evteria.live.fragment.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.AccountLogout;

 /**
 * 正在注销帐号
 */
public class CancelingAccountFragment extends MyRxFragment {

     private View rootLayout;
     private TextView exitView;
     private TextView confirmView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_cancelingaccount, container, false);
    }

    @Override
    protected void bindView() {
        rootLayout = rootView.findViewById(R.id.ll_bg);
        exitView = (TextView) rootView.findViewById(R.id.tv_exit);
        confirmView = (TextView) rootView.findViewById(R.id.tv_yes);
        exitView.setOnClickListener(v -> {
            AccountLogout.logout();
        });
        confirmView.setOnClickListener(v -> {
            // Confirm only opens the hosted page and performs no account change in the app itself.
            WebViewActivity.openWithUrl(getActivity(), "https://static.app.example/live/actv4/app-accountLogout/index.html#/nologout");
        });
    }

     @Override
     public boolean onBackPressed() {
         // Returning true marks the back press as handled, so the host does not pop this fragment.
         return true;
     }
 }
