/*
 * Exposes the logout flow's server calls and text loaders as LiveData for the logout fragments.
 * Each request method builds a new resource object from its arguments and hands back that object's
 * result, so every call starts its own resource rather than sharing one. The three content methods
 * create an empty MutableLiveData and hand it to a loader run through MainThreadHandler's
 * executor. They return it at once, so observers see nothing until the loader sets a value.
 */
package com.evteria.live.logout

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.common.thread.MainThreadHandler
import com.evteria.live.proto.Live.AuthenticationTypeEnum
import com.evteria.live.proto.Live.UserAuthenticationResp
import com.evteria.live.proto.logout.AccountLogoutCheckListRsp
import com.evteria.live.proto.logout.AccountLogoutVerifyRsp
import com.evteria.live.proto.logout.CheckAccountLogoutStatusRsp
import com.evteria.live.proto.logout.RevokeAccountLogoutRsp
import com.evteria.live.tianteam.BaseLifeViewModel
import com.xiaomi.http.Resource

class LogoutViewModel : BaseLifeViewModel() {

    fun getPhoneCode(typeEnum: AuthenticationTypeEnum, phoneNumber: String): LiveData<Resource<UserAuthenticationResp>> {
        // The constructor takes the phone number first and the type second, the reverse of this
        // method's parameter order.
        return PhoneCodeResource(phoneNumber, typeEnum).result
    }

    fun getLogoutStatus(uid: Long): LiveData<Resource<CheckAccountLogoutStatusRsp>> {
        return CheckLogoutStatusResource(uid).result
    }

    fun checkCanLogout(uid: Long): LiveData<Resource<AccountLogoutCheckListRsp>> {
        return CheckCanLogoutResource(uid).result
    }

    fun logout(uid: Long,
               type: Int,
               phoneNumber: String?,
               key: String?): LiveData<Resource<AccountLogoutVerifyRsp>> {
        // uid goes last here although it is this method's first parameter.
        return LogoutVerifyResource(type, phoneNumber, key, uid).result
    }

    fun revokeLogout(uid: Long): LiveData<Resource<RevokeAccountLogoutRsp>> {
        return RevokeLogoutResource(uid).result
    }

    fun getPrivacyContent(): LiveData<ArrayList<String>> {
        // The loader receives the mutable holder, while callers get it typed as read-only
        // LiveData.
        val content = MutableLiveData<ArrayList<String>>()

        MainThreadHandler.getExecutor().execute(PrivacyNoteLoader(content))

        return content
    }

    fun getRevokeContent(): LiveData<String> {
        val content = MutableLiveData<String>()

        MainThreadHandler.getExecutor().execute(PrivacyRevokeLoader(content))
        return content
    }

    fun getVerifiedContent(): LiveData<String> {
        val content = MutableLiveData<String>()

        MainThreadHandler.getExecutor().execute(VerifyContentLoader(content))
        return content
    }
}
