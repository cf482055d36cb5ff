/*
 * Lists five runtime permissions (storage, phone, camera, audio, location) as switches whose
 * checked state is read from the system in onResume. A touch on a switch acts on ACTION_UP. A
 * checked switch opens the system permission manager, and an unchecked one asks for its permission
 * through PermissionUtils' request dialog. The touch listeners consume every event, so the
 * switches never flip on their own. Their state changes only when setViewsByPermissionState runs
 * again, for example on returning from system settings.
 */
package com.evteria.live.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import com.common.permission.PermissionUtils
import com.common.view.widget.BackTitleBar
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.main.R
import com.evteria.live.view.SwitchButton

/**
 * Each switch is looked up by id both when the listeners are set and on each resume.
 */
class PermissionSettingsActivity : BaseAppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_permission_settings)
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // 已开启的开关跳转系统权限设置，未开启的弹窗申请权限
        val swSto = findViewById<SwitchButton>(R.id.sw_storage)!!
        // Returning true consumes every event, including ACTION_UP, so SwitchButton does not
        // toggle itself. isChecked still reflects the last permission check.
        swSto.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (swSto.isChecked) {
                    toSettingView(view)
                } else {
                    requirePermission(PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, view)
                }
            }
            true
        }
        val swPho = findViewById<SwitchButton>(R.id.sw_phone)!!
        swPho.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (swPho.isChecked) {
                    toSettingView(view)
                } else {
                    requirePermission(PermissionUtils.PermissionType.READ_PHONE_STATE, view)
                }
            }
            true
        }
        val swCam = findViewById<SwitchButton>(R.id.sw_camera)!!
        swCam.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (swCam.isChecked) {
                    toSettingView(view)
                } else {
                    requirePermission(PermissionUtils.PermissionType.CAMERA, view)
                }
            }
            true
        }
        val swAud = findViewById<SwitchButton>(R.id.sw_audio)!!
        swAud.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (swAud.isChecked) {
                    toSettingView(view)
                } else {
                    requirePermission(PermissionUtils.PermissionType.RECORD_AUDIO, view)
                }
            }
            true
        }
        val swLoc = findViewById<SwitchButton>(R.id.sw_location)!!
        // This switch asks for coarse location, while its checked state counts either fine or
        // coarse location as granted.
        swLoc.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (swLoc.isChecked) {
                    toSettingView(view)
                } else {
                    requirePermission(PermissionUtils.PermissionType.ACCESS_COARSE_LOCATION, view)
                }
            }
            true
        }

        val titleBar = findViewById<BackTitleBar>(R.id.title_bar)!!
        titleBar.setTitle(R.string.permission_settings)
        // The back arrow inside the title bar gets a listener that holds this activity.
        titleBar.findViewById<View>(R.id.back_iv)!!.setOnClickListener(BackClickListener(this))
    }

    /**
     * Re-reading grants here makes changes made in the system permission screen show up when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        setViewsByPermissionState()
    }

    /**
     * One variable is reused for all five switches, and each is set straight from
     * checkPermissionWithType.
     */
    private fun setViewsByPermissionState() {
        val ctx = this@PermissionSettingsActivity
        var swt = findViewById<SwitchButton>(R.id.sw_storage)!!
        swt.isChecked = PermissionUtils.checkPermissionWithType(ctx, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE)

        swt = findViewById<SwitchButton>(R.id.sw_phone)!!
        swt.isChecked = PermissionUtils.checkPermissionWithType(ctx, PermissionUtils.PermissionType.READ_PHONE_STATE)

        swt = findViewById<SwitchButton>(R.id.sw_camera)!!
        swt.isChecked = PermissionUtils.checkPermissionWithType(ctx, PermissionUtils.PermissionType.CAMERA)

        swt = findViewById<SwitchButton>(R.id.sw_audio)!!
        swt.isChecked = PermissionUtils.checkPermissionWithType(ctx, PermissionUtils.PermissionType.RECORD_AUDIO)

        swt = findViewById<SwitchButton>(R.id.sw_location)!!
        // Either location level being granted shows the switch as on.
        swt.isChecked = PermissionUtils.checkPermissionWithType(ctx, PermissionUtils.PermissionType.ACCESS_FINE_LOCATION) ||
                PermissionUtils.checkPermissionWithType(ctx, PermissionUtils.PermissionType.ACCESS_COARSE_LOCATION)
    }

    /** 通过弹窗申请权限 */
    internal fun requirePermission(permissionType: PermissionUtils.PermissionType, view: View) {
        // The callback gets both the activity and the touched view.
        PermissionUtils.requestPermissionDialog(
                this, permissionType, PermissionSettingsActivityPermissionCallback(this, view))
    }

    /**
     * Opens the system screen where the app's permissions are managed.
     */
    private fun toSettingView(view: View) {
        PermissionUtils.startPermissionManager(this)
    }

    /**
     * Returns true unconditionally.
     */
    fun isSetTouristModeForMilinkClientAdapter(): Boolean {
        return true
    }

    companion object {
        /** Asks for the permission with the request dialog (used by the switch touch listeners). */
        @JvmStatic
        fun onRequestPermissionClick(activity: PermissionSettingsActivity, permissionType: PermissionUtils.PermissionType, view: View) {
            activity.requirePermission(permissionType, view)
        }

        /** Opens the system screen where the app's permissions are managed. */
        @JvmStatic
        fun onPermissionManagerClick(activity: PermissionSettingsActivity, view: View?) {
            // Does the same as toSettingView, taking the activity explicitly.
            PermissionUtils.startPermissionManager(activity)
        }
    }

}
