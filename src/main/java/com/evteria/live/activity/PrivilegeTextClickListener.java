/*
 * On click, shows the privilege description in MyPrivilegeFragment, and does nothing when the
 * description is null or empty.
 */
package com.evteria.live.activity;

import android.text.TextUtils;
import android.view.View;

import com.evteria.live.fragment.MyPrivilegeFragment;

class PrivilegeTextClickListener implements View.OnClickListener {
    final MyPrivilegeActivity activity;

    PrivilegeTextClickListener(MyPrivilegeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!TextUtils.isEmpty(this.activity.description)) {
            // Literal backslash-n pairs become real line breaks, and the result is written back,
            // so later clicks find none left to replace.
            this.activity.description = this.activity.description.replace("\\n", "\n");
            MyPrivilegeFragment.show(this.activity, this.activity.description);
        }
    }
}
