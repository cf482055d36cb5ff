/*
 * Shows a welfare pop-up as an activity. Its image, title and description come from a
 * UserFirstRechargeViewModel, and its button text and dismissal side effects depend on the "from"
 * extra passed to show. The view model is fetched with LiveApplication.getImpl() as the store
 * owner rather than this activity, so the toast info is read from state held outside this screen.
 * Confirming goes through WelfareClickListener and going back through onBackPressed. Both store a
 * per-user timestamp for FROM_WATCH or show a success toast for FROM_LIVE_MAIN. The activity also
 * closes itself when a WatchEvent.LiveEnd event is delivered on the main thread.
 */
package com.evteria.live.dialog

import android.arch.lifecycle.ViewModelProvider
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.widget.TextView
import com.common.image.fresco.FrescoImageLoader
import com.common.image.request.RequestFactory
import com.common.utils.PreferenceUtils
import com.common.utils.ServiceLocator
import com.facebook.drawee.view.SimpleDraweeView
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.base.LiveApplication
import com.evteria.live.data.UserFirstRechargeViewModel
import com.evteria.live.main.R
import com.evteria.live.video.presenter.WatchEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GetWelfareActivity : BaseAppActivity() {

    @Subscribe(threadMode =  ThreadMode.MAIN)
    fun onEvent(event: WatchEvent.LiveEnd) {
        // Closes the pop-up as soon as the live show ends, so it does not stay over an ended room.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_act_get_welfare)

        val model = ViewModelProvider(LiveApplication.getImpl(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(ServiceLocator.getApplication())).get(
                UserFirstRechargeViewModel::class.java)
        // Any other value of the extra, including a missing one, selects the in-room info.
        val data = if (intent?.getStringExtra(KEY_FROM) == FROM_LIVE_MAIN) {
            model.afterRechargeToastInfo
        } else {
            model.inRoomToastInfo
        }
        // With no info, the layout's default image and texts are left as they are; only the button
        // below is still set up.
        if (data != null) {
            FrescoImageLoader.display(findViewById<SimpleDraweeView>(R.id.sdv_dialog_img), RequestFactory.fromUrl(data.icon).build())
            findViewById<TextView>(R.id.tv_dialog_title)!!.text = data.title
            findViewById<TextView>(R.id.tv_dialog_desc)!!.text = data.desc
        }

        val sure = findViewById<TextView>(R.id.tv_dialog_sure)!!
        val tag = intent?.getStringExtra(KEY_FROM)
        // The same extra picks the label: the get-now text for FROM_LIVE_MAIN and the use-now text
        // for everything else.
        sure.setText(if (tag == FROM_LIVE_MAIN) R.string.getwelfare_get_immediately else R.string.getwelfare_use_immediately)
        sure.setOnClickListener(WelfareClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Back has the same side effects as the confirm button, except that no event is posted;
        // other or missing extras do nothing here.
        when (intent?.getStringExtra(KEY_FROM)) {
            FROM_WATCH -> {
                // remembers per user when the dialog was last dismissed
                PreferenceUtils.setLong("GetWelfareFragment_Show_Time" + MyUserInfoManager.getInstance().uid, System.currentTimeMillis())
            }
            FROM_LIVE_MAIN -> {
                ServiceLocator.getToastUtil().showToast(R.string.getwelfare_success)
            }
        }
    }

    companion object {
        const val FROM_LIVE_MAIN = "from_live_main"
        const val FROM_WATCH = "from_watch"
        /**
         * WelfareClickListener reads the literal "from" directly, so this value and that literal
         * must stay equal.
         */
        private const val KEY_FROM = "from"

        @JvmStatic
        fun show(act: FragmentActivity?, from: String) {
            // A null activity makes the call a no-op.
            if (act == null) {
                return
            }
            act.startActivity(Intent(act, GetWelfareActivity::class.java).putExtra(KEY_FROM, from))
        }
    }
}
