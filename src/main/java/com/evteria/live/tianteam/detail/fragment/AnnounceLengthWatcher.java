/*
 * Length watcher for the announcement field. After the base handling it shows how many of 30
 * characters remain and marks the hint selected once none remain. Past 30 it shows the over-limit
 * message; for example, 25 characters shows 5 remaining.
 */
package com.evteria.live.tianteam.detail.fragment;

import com.evteria.live.main.R;
import com.evteria.live.tianteam.utils.TextLengthWatcher;

class AnnounceLengthWatcher extends TextLengthWatcher {
    final TianTeamNotifyFragment fragment;

    AnnounceLengthWatcher(TianTeamNotifyFragment fragment, int maxLength, boolean isCorrectSelection, boolean useblen, boolean isChinese) {
        super(maxLength, isCorrectSelection, useblen, isChinese);
        this.fragment = fragment;
    }

    @Override
    public void onLengthChanged(int currentLength) {
        super.onLengthChanged(currentLength);

        int remain = 30 - currentLength;
        fragment.charHint.setSelected(remain <= 0);
        fragment.charHint.setText(remain < 0 ? fragment.getString(R.string.exceed_max_anno_length) : String.format("%d字以内", remain));
    }
}
