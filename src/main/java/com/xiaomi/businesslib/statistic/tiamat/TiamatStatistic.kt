/*
 * Turns named analytics events into JSON payloads and queues them with a batching stat manager.
 * bindVariableConfiguration fills the debug flag, channel and batch size, and init later reads
 * them to build the EventConfig it hands to StatisticsHelper. track assembles three parts on
 * StatisticsHelper's executor: a cached "common" block, the caller's params as "ext", and a
 * per-event "variable" block. logIn, logOut and the lazy lookup in userId() all route through
 * resetUserId, which keeps the stored user id, StatisticsHelper's uid and token, and the cached
 * common "mid" in step.
 */
package com.xiaomi.businesslib.statistic.tiamat

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.common.log.Logger
import com.common.utils.DeviceUtils
import com.common.utils.ServiceLocator
import com.mi.live.data.account.MyUserInfoManager
import com.mi.live.data.account.AccountManager2
import com.mi.live.data.event.CodeEvent
import com.mi.live.data.milink.PacketSender
import com.mi.milink.sdk.base.os.info.DeviceDash
import com.evteria.live.pack.CurrentPack
import com.evteria.live.statistics.MiitIdentifierHelper
import com.evteria.live.statistics.event.EventConfig
import com.evteria.live.statistics.event.StatisticsHelper
import com.evteria.live.statistics.event.params.TrackParams
import com.lanmera.baseutil.DeviceInfo
import com.lanmera.baseutil.NetworkUtil2
import com.lanmera.baseutil.app.PackageUtil
import com.lanmera.statistic.StatEvent
import com.lanmera.statistic.StatManager
import com.xiaomi.businesslib.statistic.TrackDataGetter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * A singleton whose mutable fields are shared by callers and executor tasks; only the payload
 * assembly inside track runs under a lock on StatisticsHelper's class.
 */
object TiamatStatistic : TrackDataGetter {
    private const val TAG = "TiamatStatistic"
    /**
     * In init these go to setPosition and setDuration, and the merge size goes to setType.
     */
    private const val DATABASE_MAX_DATA_SIZE = 2000
    private const val DATABASE_RESET_DATA_SIZE = 1000
    private const val MERGE_REQUEST_SIZE = 5

    private const val COMMON = "common"

    private const val VARIABLE = "variable"
    private const val EXT = "ext"

    private const val KEY_APP_ID = "app_id"

    const val ENABLE = "1"

    private const val STATISTIC_APP_ID = "YOUR_STATISTIC_APP_ID"
    private const val ZHONGTAI_LOG_TEST_URL = "http://203.0.113.10:47170/collect"
    private const val ZHONGTAI_LOG_TEST_APPID = "YOUR_TEST_APP_ID"
    const val TRACK_PATH = "report/app"

    /**
     * Copied from configuration.isEnabled; it gates the info logs and is passed on through
     * setEnabled.
     */
    private var isDebug = false

    private var isEnable = true
    private var isLogin = false

    private var refValue = ""
    private var channel = ""
    private var mergeRequestSize = MERGE_REQUEST_SIZE

    private var userId = ""
    private var url = ""

    private var configuration: EventConfig? = null
    private var commnDataJson: JSONObject? = null

    /**
     * Only these three fields are read, and init reads them when it builds its config, so this
     * must run before init to take effect.
     */
    fun bindVariableConfiguration(configuration: EventConfig) {
        this.isDebug = configuration.isEnabled
        this.channel = configuration.itemName
        this.mergeRequestSize = configuration.type
    }

    override fun init(context: Context) {
        if (isDebug) {
            Logger.logInfoTagged(TAG, "init")
        }

        // The cast means init needs the Application context; any other Context throws
        // ClassCastException.
        StatisticsHelper.init(context as Application)

        configuration = EventConfig.EventConfigBuilder()
                .setSource(url)
                .setType(mergeRequestSize)
                .setVersion(2)
                .setPosition(DATABASE_MAX_DATA_SIZE)
                .setDuration(DATABASE_RESET_DATA_SIZE)
                .setAppId(STATISTIC_APP_ID)
                .setSubcategory(ZHONGTAI_LOG_TEST_APPID)
                .setEnabled(isDebug)
                .setEventType(ZHONGTAI_LOG_TEST_URL)
                .setBatchMode(true)
                .setItemName(channel)
                .setItemCode(PackageUtil.getCachedVersionName())
                .build()

        StatisticsHelper.configure(context, configuration)

        // This path runs only if logIn ran before init, and it re-sends the uid and pass token
        // that were set before the helper was configured.
        if (isLogin) {
            StatisticsHelper.setUid(userId)
            StatisticsHelper.setToken(token)
        }
    }

    fun setRefValue(value: String?) {
        refValue = value ?: ""
        if (refValue.isNullOrEmpty()) {
            refValue = ""
        }
    }

    val token: String?
        get() = AccountManager2.getInstance().getPassToken()

    /**
     * A disabled tracker drops the event. The name is written into the caller's params before
     * queueing, so it also appears in the ext block.
     */
    override fun track(event: String, trackParams: TrackParams) {
        if (!isEnable) {
            return
        }
        trackParams.putString("event", event)
        StatisticsHelper.getExecutor().execute {
            val builder: String
            // This lock keeps concurrent tasks from interleaving while they fill the shared common
            // cache and userId.
            synchronized(StatisticsHelper::class.java) {
                val commJSONData = getStableCommonData(event)
                val extJSONObject = getExtData(trackParams)
                val variableJSONData = getVariableData()
                builder = buildJsonString(commJSONData, extJSONObject, variableJSONData)
                if (isDebug) {
                    Logger.logInfoTagged(TAG, builder)
                }
            }

            // Only the finished string leaves the lock; addEvent is called outside it.
            StatManager.getInstance(StatisticsHelper.getApplication()).addEvent(StatEvent(builder))
        }
    }

    fun openId(): String {
        val user = MyUserInfoManager.getInstance().getUser()
        return if (user != null) {
            user.openId ?: ""
        } else {
            ""
        }
    }

    /**
     * A logged-in non-guest user gets the profile uid, fetched once and pushed together with the
     * pass token. Everyone else gets the anonymous uuid, which is pushed with an empty token. Once
     * userId is non-empty, both branches return it unchanged.
     */
    fun userId(): String {
        val isTouristMode = PacketSender.getInstance().isGuestMode()
        Logger.logVerboseTagged(TAG, "userId isSignIn: $isLogin , touristMode:$isTouristMode ")
        return if (isLogin && !isTouristMode) {
            if (TextUtils.isEmpty(userId)) {
                // If no profile is loaded yet, this returns the current, still empty, id without
                // caching anything.
                val userU = MyUserInfoManager.getInstance().getUser() ?: return userId
                Logger.logVerboseTagged(TAG, "MyUserInfoManager uid: " + userU.getUid())
                userId = userU.getUid().toString()
                resetUserId(userId, token)
            }
            userId
        } else {
            if (TextUtils.isEmpty(userId)) {
                val userU2 = AccountManager2.getInstance().getUuidAsLong()
                // A uuid of 0 is treated as absent, so userId stays "" and the lookup repeats on
                // the next call.
                if (userU2 != 0L) {
                    userId = userU2.toString()
                    resetUserId(userId, "")
                }
                Logger.logVerboseTagged(TAG, "UserAccountManager anonymousId: $userU2")
            }
            userId
        }
    }

    /**
     * The OAID is used when it is non-empty. Otherwise the two device ids are joined with "-", for
     * example "a" and "b" give "a-b".
     */
    fun devicesId(): String {
        var oaId = MiitIdentifierHelper.getOaid()
        return if (TextUtils.isEmpty(oaId)) {
            DeviceDash.getInstance().getMIUIDeviceId() + "-" + DeviceUtils.getDeviceId2()
        } else {
            oaId
        }
    }

    /**
     * The block is built on the first call and then reused. Later calls only retry oaid and
     * odeviceid when they are empty and replace ref when refValue is non-empty. The cached mid is
     * kept current by resetUserId, not here.
     */
    internal fun getStableCommonData(event: String): JSONObject {
        var common = commnDataJson
        if (common == null) {
            common = JSONObject()
            common.put("app_ver", PackageUtil.getCachedVersionName())
            common.put("pkg", CurrentPack.curPackageName)
            common.put("channel", channel)
            common.put("platform", "ANDROID")
            common.put("oaid", MiitIdentifierHelper.getOaid())
            common.put("os_ver", android.os.Build.VERSION.RELEASE)
            common.put("model", DeviceInfo.getModel())
            common.put("mfrs", DeviceInfo.getRomType())
            common.put("ref", refValue)
            var mid = userId()
            // An AppStart event with no id posts CodeEvent(1), but the empty mid is still stored.
            if (TextUtils.isEmpty(mid) && "AppStart" == event) {
                Logger.logVerboseTagged(TAG, "UserAccountManager mid = 0 invalid, Rerecord");
                EventBus.getDefault().post(CodeEvent(1))
            }
            common.put("mid", mid)
            common.put("oid", openId())
            var deviceId = devicesId()
            common.put("mdeviceid", deviceId)
            // The same value fills both device id keys, and only odeviceid is retried on later
            // calls.
            common.put("odeviceid", deviceId)

            if (ServiceLocator.getIntentUtils().isMiui()) {
                common.put("miui_ver", ServiceLocator.getIntentUtils().getMiuiVersion())
            }

            commnDataJson = common
        } else {
            if (TextUtils.isEmpty(common.getString("oaid"))) {
                common.put("oaid", MiitIdentifierHelper.getOaid())
            }
            if (TextUtils.isEmpty(common.getString("odeviceid"))) {
                common.put("odeviceid", devicesId())
            }
            // An empty refValue never clears a ref that was stored earlier.
            if (refValue.isNotEmpty()) {
                common.put("ref", refValue)
            }
        }
        return common!!
    }

    internal fun getExtData(trackParams: TrackParams): JSONObject {
        val ext = JSONObject()
        // Every param is copied, including the "event" entry added by track.
        for ((k, v) in trackParams.params) {
            ext.put(k, v)
        }
        return ext
    }

    internal fun getVariableData(): JSONObject {
        val variable = JSONObject()
        // mid is read again for each event, so this block follows the current user while the
        // common block stays cached.
        variable.put("mid", userId())
        variable.put("ts", System.currentTimeMillis())
        variable.put("net", NetworkUtil2.getCurrentNetworkName().toString().lowercase())
        return variable
    }

    /**
     * Produces one object with the keys "common", "variable" and "ext".
     */
    internal fun buildJsonString(common: JSONObject, ext: JSONObject, variable: JSONObject): String {
        val eventRaw = JSONObject()
        eventRaw.put(COMMON, common)
        eventRaw.put(VARIABLE, variable)
        eventRaw.put(EXT, ext)
        return eventRaw.toString()
    }

    fun setEnable(enable: Boolean) {
        isEnable = enable
    }

    /**
     * An id of "0" counts as no user, so userId is cleared. The next userId() call, with isLogin
     * now true, then loads the id from the user profile.
     */
    override fun logIn(userId: String, mode: Int) {
        super.logIn(userId, mode)
        Logger.logVerboseTagged(TAG, "logIn, userId: $userId")
        isLogin = true
        if (TextUtils.equals(userId, "0")) {
            resetUserId("", "")
        } else {
            resetUserId(userId, "")
        }
    }

    /**
     * After this, userId() falls back to the anonymous uuid on its next call.
     */
    override fun logOut() {
        super.logOut()
        isLogin = false
        resetUserId("", "")
    }

    fun checkUserId(): Boolean {
        return !TextUtils.isEmpty(userId());
    }

    /**
     * Updates the stored id, the helper's uid and token, and the cached common mid together. If
     * the cache is not built yet, getStableCommonData later reads the id through userId().
     */
    private fun resetUserId(userId2: String, token: String?) {
        userId = userId2
        StatisticsHelper.setUid(userId2)
        StatisticsHelper.setToken(token)
        commnDataJson?.put("mid", userId)
    }

    override fun getInstanceId(): String {
        return ""
    }
}
