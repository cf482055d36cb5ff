/*
 * Looks up, from VeriCodeView's root view, the phone input, the country-code text and the code
 * input using the ids given at construction. It attaches one VeriCodeTextWatcher to the first two,
 * so their edits refresh the view's enabled state. The country-code view goes into a static field
 * of VeriCodeView, so every instance shares it.
 */
package com.evteria.live.view;

import android.widget.EditText;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.view.widget.NoLeakEditText;

class ViewBindTask implements Runnable {
    final VeriCodeView view;
    final int phoneInputId;
    final int tipViewId;
    final int codeInputId;

    ViewBindTask(VeriCodeView outer, int inputId, int tip, int verifyCode) {
        view = outer;
        phoneInputId = inputId;
        tipViewId = tip;
        codeInputId = verifyCode;
    }

    @Override
    public void run() {
        try {
            //获取输入电话号码控件的id
            view.phoneEditText = (NoLeakEditText) view.getRootView().findViewById(phoneInputId);
            view.textWatcher = new VeriCodeTextWatcher(this);
            if (view.phoneEditText != null) {
                view.phoneEditText.addTextChangedListener(view.textWatcher);
            }
            VeriCodeView.countryCodeView = ((TextView) view.getRootView().findViewById(tipViewId));
            if (VeriCodeView.countryCodeView != null) {
                VeriCodeView.countryCodeView.addTextChangedListener(view.textWatcher);
            }
            //获取输入验证码的控件id
            view.veriCodeEditText = ((EditText) view.getRootView().findViewById(codeInputId));
            return;
        }catch(ClassCastException cve) {
            Logger.logError("属性只能绑定特定值！！");
            return;
        }
    }
}
