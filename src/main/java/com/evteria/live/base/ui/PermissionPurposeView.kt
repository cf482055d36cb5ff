/*
 * Shows a banner at the top of an activity that explains why a permission is requested. showView
 * maps a PermissionType to a title, a purpose text and an icon. On first use it inflates the
 * banner and adds it to the activity's content frame, then fills it in and makes it visible.
 * hideView only hides the banner, so later calls reuse the same attached view.
 */
package com.evteria.live.base.ui

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.common.permission.PermissionUtils.PermissionType
import com.common.utils.ServiceLocator
import com.evteria.live.main.R

/**
 * 在页面顶部展示权限用途的浮层视图
 */
class PermissionPurposeView(private val context: Activity) {
    /**
     * The banner root and its child views stay null until addPermissionView runs, which is why
     * they are filled in through safe calls.
     */
    private var contentView: View? = null
    private var icon: ImageView? = null
    private var titleView: TextView? = null
    private var purposeView: TextView? = null

    /**
     * The host activity's content frame, which the banner is added to.
     */
    private var activityContentView: ViewGroup? = null

    private fun getString(stringId: Int): String = context.getString(stringId)

    fun showView(permissionType: PermissionType) {
        // Each branch sets all three values, so CAMERA yields the camera title, camera purpose and
        // camera icon. Both location types share one text and one icon, and the else branch leaves
        // title null so nothing is shown.
        val title: String?
        val purpose: String?
        val icon: Int
        when (permissionType) {
            PermissionType.CAMERA -> {
                title = getString(R.string.permission_camera1)
                purpose = getString(R.string.permission_settings_camera_purpose)
                icon = R.drawable.ic_per_camera
            }
            PermissionType.RECORD_AUDIO -> {
                title = getString(R.string.permission_record)
                purpose = getString(R.string.permission_settings_audio_purpose)
                icon = R.drawable.ic_per_record
            }
            PermissionType.READ_PHONE_STATE -> {
                title = getString(R.string.permission_phone)
                purpose = getString(R.string.permission_settings_phone_purpose)
                icon = R.drawable.ic_per_phone
            }
            PermissionType.ACCESS_FINE_LOCATION -> {
                title = getString(R.string.permission_location)
                purpose = getString(R.string.permission_settings_location_purpose)
                icon = R.drawable.ic_per_location
            }
            PermissionType.ACCESS_COARSE_LOCATION -> {
                title = getString(R.string.permission_location)
                purpose = getString(R.string.permission_settings_location_purpose)
                icon = R.drawable.ic_per_location
            }

            PermissionType.WRITE_EXTERNAL_STORAGE -> {
                title = getString(R.string.permission_storage)
                purpose = getString(R.string.permission_settings_storage_purpose)
                icon = R.drawable.ic_per_storage
            }

            else -> {
                icon = -1
                title = null
                purpose = null
            }
        }

        // A type without a title returns without touching the banner, so a banner that is already
        // showing keeps its previous content and visibility.
        if (!TextUtils.isEmpty(title)) {
            // The banner is inflated and attached only once; later calls just update the existing
            // views.
            if (contentView == null) {
                addPermissionView()
            }
            // The field is qualified with this because the local icon holds the drawable id, and
            // the drawable is set as the background rather than the image source.
            this.icon?.setBackgroundResource(icon)
            titleView?.setText(title)
            purposeView?.setText(purpose)

            contentView?.visibility = View.VISIBLE
        }
    }

    fun addPermissionView() {
        // With no parent given to inflate, the root's XML layout params are not applied, so
        // initContentView supplies them.
        contentView = LayoutInflater.from(context).inflate(R.layout.float_permission_purpose_view, null)

        contentView?.let {
            this.icon = it.findViewById(R.id.icon)
            this.titleView = it.findViewById(R.id.title)
            this.purposeView = it.findViewById(R.id.purpose)
        }

        // android.R.id.content is the frame that holds the activity's own layout.
        this.activityContentView = context.window.decorView.findViewById<ViewGroup>(android.R.id.content)

        initContentView()
    }

    fun initContentView() {
        val content = activityContentView
        if (content != null) {
            val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = content.top
            val displayUtils = ServiceLocator.getDisplayInfo()

            // The top margin equals the status bar height so the banner starts below the status
            // bar, and the start and end margins use the same dimension.
            layoutParams.topMargin = displayUtils.statusBarHeight
            layoutParams.marginStart = content.context.resources.getDimensionPixelSize(R.dimen.view_dimen_30)
            layoutParams.marginEnd = content.context.resources.getDimensionPixelSize(R.dimen.view_dimen_30)
            content.addView(contentView, layoutParams)

        }
    }

    /**
     * The view is hidden but not detached, so a later showView reuses it; before any show this
     * does nothing.
     */
    fun hideView() {
        contentView?.visibility = View.GONE
    }
}
