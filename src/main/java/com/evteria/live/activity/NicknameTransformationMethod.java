package com.evteria.live.activity;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows line breaks of the nickname input as spaces, the way the nickname is saved (submitNickname
 * turns each line break into a space).
 */
class NicknameTransformationMethod extends ReplacementTransformationMethod {
    final ChangeNickNameInputActivity activity;

    NicknameTransformationMethod(ChangeNickNameInputActivity activity) {
        this.activity = activity;
    }

    @Override
    protected char[] getOriginal() {
        return new char[]{'\r', '\n'};
    }

    @Override
    protected char[] getReplacement() {
        return new char[]{' ', ' '};
    }
}
