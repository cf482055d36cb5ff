package com.mi.live.presentation.view;

/**
 * A screen that binds or replaces the user's phone number through PhonePresenter. errno 0 is
 * success; errMsg and phoneNum are null when the request itself failed.
 */
public interface BindPhoneView {
    void onBindResult(int errno, String errMsg, String phoneNum);

    void onReplaceResult(int errno, String errMsg, String phoneNum);
}
