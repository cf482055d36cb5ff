/*
 * Keeps the avatar-upload fragment's description at most 60 characters: after each edit it stores
 * the length on the fragment, has the fragment cut longer text, and shows how many characters
 * remain.
 */
package com.evteria.live.sixingroup.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class AvatarTextWatcher implements TextWatcher {
    final UploadGroupAvatarFragment fragment;

    AvatarTextWatcher(UploadGroupAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) {
            fragment.textCount = 0;
        } else {
            fragment.textCount = s.length();
        }

        // Cutting calls setText, which re-enters this watcher with 60 characters, so textCount is
        // already 60 when the label below is set and it shows 0.
        if (fragment.textCount > 60) {
            UploadGroupAvatarFragment.truncateInput(fragment, s);
        }

        fragment.leftCountText.setText(String.valueOf(60 - fragment.textCount));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
