/*
 * Shows the privacy settings screen, whose one switch controls ad recommendation. The
 * fragment-scoped view model is the source of that state: its values are pushed into the switch
 * and saved to LiveSettings, and the user's toggles are sent back to it. The companion reads the
 * stored value and can send it to a content provider on a background coroutine, for example at app
 * start.
 */
package com.evteria.live.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.common.utils.ServiceLocator
import com.common.view.widget.BackTitleBar
import com.mi.live.data.settings.LiveSettings
import com.evteria.live.main.R
import com.evteria.live.utils.FragmentUtils
import com.evteria.live.view.SwitchButton

import kotlinx.android.synthetic.main.fragment_preivate_settings.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PrivateSettingsFragment : Fragment() {
    /**
     * Created on first access and scoped to this fragment through ViewModelProviders, so the same
     * instance survives configuration changes.
     */
    internal val viewModel: PrivateSettingsViewModel by lazy { ViewModelProviders.of(this).get(PrivateSettingsViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_preivate_settings, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.findViewById<BackTitleBar>(R.id.title_bar)!!.setTitle(R.string.private_settings)
        // Back pops the fragment back stack; the !! throws if the fragment has no fragmentManager.
        view!!.findViewById<BackTitleBar>(R.id.title_bar)!!.findViewById<View>(R.id.back_iv)!!.setOnClickListener { v ->
            fragmentManager!!.popBackStack()
        }

        // Every non-null value is both shown and persisted, so the stored setting follows the view
        // model, including values it emits without a user toggle.
        viewModel.adRecommendSwitch().observe(this, Observer<Boolean> { isSwitchOn ->
            if (isSwitchOn == null) return@Observer
            sw_private_ad_recommend.isChecked = isSwitchOn!!
            savePrivateAdSetting(isSwitchOn!!)
        })

        viewModel.adRecommendLayout().observe(this, Observer<Boolean> { isVisible ->
            if (isVisible == null) return@Observer
            ll_private_ad_recommend.visibility = if (isVisible!!) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })


        view!!.findViewById<SwitchButton>(R.id.sw_private_ad_recommend)!!.setOnCheckedChangeListener { _, isChecked -> viewModel.adRecommendSwitch(isChecked) }

        // resolveActivity returns null when no installed app handles this action, where
        // startActivity would throw ActivityNotFoundException; a tap then does nothing.
        view!!.findViewById<LinearLayout>(R.id.revoke_privacy)!!.setOnClickListener {
            val intent = Intent()
            intent.action = "com.miui.privacyAssistant.action.QUERY_USER_PRIVACY"
            intent.`package` = "com.miui.privacyassistant"
            if (intent.resolveActivity(context!!.packageManager) != null) {
                context!!.startActivity(intent)
            }
        }

        viewModel.refresh()

        // This runs before onStart, while the LiveData observers above are still inactive, so an
        // adRecommendLayout value delivered once the fragment starts overrides this visibility.
        ll_private_ad_recommend.visibility = if (ServiceLocator.getIntentUtils().isAdRecommendSupported) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        val SP_PRIVATE_SETTING_KEY = "sp_private_ad_setting"

        fun savePrivateAdSetting(isSwitchOn: Boolean) {
            LiveSettings.putBoolean(SP_PRIVATE_SETTING_KEY, isSwitchOn)
        }

        fun getPrivateAdSetting(): Boolean {
            // Returns true when nothing has been saved yet, so recommendation counts as enabled by
            // default.
            return LiveSettings.getBoolean(SP_PRIVATE_SETTING_KEY, true)
        }

        @JvmStatic
        fun openFragment(activity: FragmentActivity) = FragmentUtils.addFragmentSingleTask(
                activity,
                android.R.id.content,
                PrivateSettingsFragment::class.java,
                null,
                true,
                true,
                true)

        fun syncToMsa(ctx: Context, adEnable: Boolean) {
            // Runs on the Default dispatcher so the provider call stays off the main thread; the
            // job is not tied to any lifecycle.
            GlobalScope.launch(Dispatchers.Default) {
                val uri = Uri.parse("content://com.miui.precord.privateinfo/privateinfo")

                // When no provider answers this URI the client is null, and the !! throws inside
                // the try, so it ends as a logged error rather than a crash.
                val client = ctx.contentResolver.acquireUnstableContentProviderClient(uri)
                try {
                    val result = client!!.call("updateAdRecommendState", Build.VERSION.SDK_INT.toString(), Bundle().apply { putBoolean("adEnable", adEnable) })
                    // result may be null, and then the log shows null for success.
                    Log.d("PrivateSettings", String.format("notifyAssignedAdAndroidId, success = %s", result?.getBoolean("success")))
                } catch (e: Exception) {
                    Log.e("PrivateSettings", String.format("notifyAssignedAdAndroidId failed by: %s", e))
                }

            }
        }

        /** The view model the fragment holds. */
        fun viewModelOf(fragment: PrivateSettingsFragment): PrivateSettingsViewModel = fragment.viewModel

        @JvmStatic
        fun sendToMSALastSettingWhenAppBoot(ctx: Context) {
            // Sends the stored value, or true if none was ever saved.
            syncToMsa(ctx, getPrivateAdSetting())
        }
    }
}
