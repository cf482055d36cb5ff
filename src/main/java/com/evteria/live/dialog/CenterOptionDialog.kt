/*
 * Decides whether a floating video starts at once or only after the user is asked. show() reads
 * two preferences and the overlay permission. When the feature is on and the permission is
 * granted, it starts FloatingVideoService directly. Otherwise it opens this activity with the same
 * extras, at most once per calendar day as judged by TimeUtils.isSameDay. The activity copies
 * those extras into serviceIntent in onCreate, so onCreate must run before onActivityResult can
 * start anything. Cancel and the backdrop simply finish.
 */
package com.evteria.live.dialog

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import com.common.permission.PermissionUtils
import com.common.utils.PreferenceUtils
import com.common.utils.TimeUtils
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.eventbus.EventClass
import com.evteria.live.main.R
import com.evteria.live.service.FloatingVideoService

/**
 * Desc: 悬浮视频弹窗
 */
class CenterOptionDialog : BaseAppActivity() {

    /**
     * The cancel button and the full-screen root layout share this listener, so a tap outside the
     * dialog content also closes the activity.
     */
    private val dismissListener = View.OnClickListener { finish() }

    /**
     * Intent aimed at FloatingVideoService, built in onCreate. It stays null until then, which is
     * why onActivityResult checks it before use.
     */
    private var serviceIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_center_option)
        this.overridePendingTransition(0, 0)
        // 不执行进入动画

        val intent = Intent(this, FloatingVideoService::class.java)
        // Every extra is copied under the key it arrived with. Missing ints and longs fall back to
        // 0 and the boolean to false, so the service sees the same keys as the direct-start branch
        // in show.
        intent.putExtra("key_video_url", getIntent().getStringExtra("key_video_url"))
        intent.putExtra("key_jump_url", getIntent().getStringExtra("key_jump_url"))
        intent.putExtra("key_video_height", getIntent().getIntExtra("key_video_height", 0))
        intent.putExtra("key_video_width", getIntent().getIntExtra("key_video_width", 0))
        intent.putExtra("key_room_id", getIntent().getStringExtra("key_room_id"))
        intent.putExtra("key_room_anchor_id", getIntent().getLongExtra("key_room_anchor_id", 0))
        intent.putExtra("key_room_anchor_avatar", getIntent().getStringExtra("key_room_anchor_avatar"))
        intent.putExtra("key_room_anchor_name", getIntent().getStringExtra("key_room_anchor_name"))
        intent.putExtra("key_is_radio", getIntent().getBooleanExtra("key_is_radio", false))
        serviceIntent = intent

        findViewById<TextView>(R.id.tv_dialog_center_sure)!!.setOnClickListener(OverlayPermissionClickListener(this) )

        findViewById<TextView>(R.id.tv_dialog_center_cancel)!!.setOnClickListener(dismissListener)

        findViewById<View>(R.id.fl_center_option_layout)!!.setOnClickListener(dismissListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored; only the overlay permission as it stands now decides whether the
        // service starts.
        if (requestCode == REQUEST_CODE_DIALOG_PERMISSION &&
                PermissionUtils.checkSystemAlertWindow(this)) {
            if (serviceIntent != null) {
                startService(serviceIntent)
            }
        }
        // Runs for every result, including other request codes and a refused permission, so the
        // dialog always closes on return.
        finish()
    }

    companion object {

        /**
         * Request code that onActivityResult matches before it re-checks the overlay permission.
         */
        const val REQUEST_CODE_DIALOG_PERMISSION = 106

        val TAG: String = CenterOptionDialog::class.java.simpleName

        /**
         * The intent that starts the floating video service with the extras this dialog was
         * opened with; null before onCreate has run.
         */
        @JvmStatic
        fun getServiceIntent(dialog: CenterOptionDialog): Intent? = dialog.serviceIntent

        @JvmStatic
        fun show(activity: FragmentActivity?, event: EventClass.ShowFloatVideoEvent) {
            // With no activity, nothing starts and no timestamp is written.
            if (activity == null) {
                return
            }
            // Read before the branch. The default 0 means "never shown", so the first isSameDay
            // check compares the epoch with now and is false.
            val lastShowTime = PreferenceUtils.getLong("sp_float_video_last_show_time", 0)
            // The preference defaults to true, so the direct start happens unless the feature has
            // been switched off.
            if (PreferenceUtils.getBoolean("sp_key_open_float_video", true)
                    && PermissionUtils.checkSystemAlertWindow(activity)) {
                val intent = Intent(activity, FloatingVideoService::class.java)
                intent.putExtra("key_video_url", event.videoUrl)
                intent.putExtra("key_jump_url", event.joinUrl)
                // startY is stored under the height key and startX under the width key, the same
                // mapping the dialog path below uses.
                intent.putExtra("key_video_height", event.startY)
                intent.putExtra("key_video_width", event.startX)
                intent.putExtra("key_room_id", event.roomId)
                intent.putExtra("key_room_anchor_id", event.uid)
                intent.putExtra("key_room_anchor_avatar", event.avatarUrl)
                intent.putExtra("key_room_anchor_name", event.nickName)
                intent.putExtra("key_is_radio", event.isRadio)
                activity.startService(intent)
                return
            } else if (TimeUtils.isSameDay(lastShowTime, System.currentTimeMillis())) {
                return
            }
            // The timestamp is saved before the activity starts, so the day counts as used even if
            // the user then cancels.
            PreferenceUtils.putLong("sp_float_video_last_show_time", System.currentTimeMillis())
            val intent = Intent(activity, CenterOptionDialog::class.java)
            intent.putExtra("key_video_url", event.videoUrl)
            intent.putExtra("key_jump_url", event.joinUrl)
            intent.putExtra("key_video_height", event.startY)
            intent.putExtra("key_video_width", event.startX)
            intent.putExtra("key_room_id", event.roomId)
            intent.putExtra("key_room_anchor_id", event.uid)
            intent.putExtra("key_room_anchor_avatar", event.avatarUrl)
            intent.putExtra("key_room_anchor_name", event.nickName)
            intent.putExtra("key_is_radio", event.isRadio)
            activity.startActivity(intent)
        }
    }
}
