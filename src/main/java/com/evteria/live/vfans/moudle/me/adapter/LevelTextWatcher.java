package com.evteria.live.vfans.moudle.me.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes what the user types for one row back into the adapter's level list. Rows run from the
 * highest level down, so row position maps to levels[size - position - 1].
 */
class LevelTextWatcher implements TextWatcher {
    final VfansLevelAdapter adapter;
    final int position;

    LevelTextWatcher(VfansLevelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        adapter.levels.set(adapter.levels.size() - position - 1, s.toString());
    }
}
