/*
 * Validates and applies a manually entered server address from the config dialog. The ip is
 * trimmed and checked with isValidIp, and the port is checked with isPositiveInteger; an invalid
 * ip or port shows a toast and leaves the dialog open. An empty ip clears the stored address. An
 * unchanged pair is just saved again. A new pair is saved, passed to PacketSender and shown
 * through refreshIpText.
 */
package com.evteria.live.fragment;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.main.R;

class ManualAddressConfirmListener implements View.OnClickListener {
    final ConfigFragment fragment;
    final AlertDialog dialog;
    final EditText ipEdit;
    final EditText portEdit;

    ManualAddressConfirmListener(ConfigFragment fragment, AlertDialog dialog, EditText ipEdit, EditText portEdit) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.ipEdit = ipEdit;
        this.portEdit = portEdit;
    }

    @Override
    public void onClick(View view) {
        // With a null dialog the whole click does nothing, which keeps every path below able to
        // dismiss it.
        if (this.dialog != null) {
            String ip = this.ipEdit.getText().toString();
            if (!TextUtils.isEmpty(ip)) {
                ip = ip.trim();
            }
            String port = this.portEdit.getText().toString();
            TextUtils.isEmpty(port);
            // Empty input passes here: an empty ip passes this check and an empty port passes the
            // next one, and the branches below decide what empty means.
            if (!(TextUtils.isEmpty(ip) || ConfigFragment.isValidIp(ip))) {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.input_ip_illegal);
                return;
            } else if (TextUtils.isEmpty(port) || ConfigFragment.isPositiveInteger(port)) {
                Logger.logInfo(ConfigFragment.TAG + " confirmButton ip == " + ip + " port == " + port);
                if (TextUtils.isEmpty(ip)) {
                    // an empty ip clears the manual address; switch back only if one was in use
                    if (TextUtils.isEmpty(this.fragment.ipManual)) {
                        PreferenceUtils.putString("spKeyIpManual", "");
                        PreferenceUtils.putString("spKeyPortManual", "");
                        this.dialog.dismiss();
                    } else {
                        PreferenceUtils.putString("spKeyIpManual", "");
                        PreferenceUtils.putString("spKeyPortManual", "");
                        this.dialog.dismiss();
                        PacketSender.getInstance().setUseManualAddress(false);
                        this.fragment.refreshIpText();
                    }
                } else if (ip.equals(this.fragment.ipManual) && port.equals(this.fragment.portManual)) {
                    PreferenceUtils.putString("spKeyIpManual", ip);
                    PreferenceUtils.putString("spKeyPortManual", port);
                    this.dialog.dismiss();
                } else if (TextUtils.isEmpty(port)) {
                    ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.input_port_illegal);
                } else {
                    PreferenceUtils.putString("spKeyIpManual", ip);
                    PreferenceUtils.putString("spKeyPortManual", port);
                    this.dialog.dismiss();
                    // Manual mode is switched on before the address is set, and the label is
                    // refreshed last so it shows the new pair.
                    PacketSender.getInstance().setUseManualAddress(true);
                    PacketSender.getInstance().setManualAddress(ip, Integer.valueOf(port).intValue());
                    this.fragment.refreshIpText();
                }
            } else {
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.input_port_illegal);
            }
        }
    }
}
