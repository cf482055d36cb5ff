/*
 * Shows one switch each for storage, phone state, camera, audio and fine location, and keeps each
 * switch in step with whether that permission is actually granted. onResume reads all five grant
 * states into the switches. Touching a switch either opens the request dialog or, when the
 * permission is already held, forces the switch on. A granted request re-reads the state shortly
 * afterwards, so the switches only mirror PermissionUtils and are never a stored preference. The
 * title bar's back icon opens the permission manager instead of leaving the screen.
 */
package com.evteria.live.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.common.permission.PermissionUtils
import com.common.view.widget.BackTitleBar
import com.evteria.live.main.R
import com.evteria.live.view.SwitchButton

import kotlinx.android.synthetic.main.fragment_permission_settings.*

class PermissionSettingsFragment : Fragment() {

    // Inflates without attaching; the switches are looked up in onViewCreated, and through the
    // synthetic properties once this view exists.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_permission_settings, container, false)
    }

    // Touching a switch asks for the permission instead of toggling it directly
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only ACTION_DOWN is consumed, so the switch's own touch handling never receives the
        // press that would start a toggle; later events of the gesture return false and fall
        // through to the view itself. With the permission already held the switch is forced on, so
        // this screen can turn a switch on but never off.
        view.findViewById<SwitchButton>(R.id.sw_storage)!!.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                if (!PermissionUtils.checkPermissionWithType(context, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE)) {
                    requirePermission(PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, v)
                    return@OnTouchListener true
                } else {
                    (v as SwitchButton).isChecked = true
                    return@OnTouchListener true
                }
            }
            false
        })
        // Same pattern as the storage switch, here for READ_PHONE_STATE; the five listeners differ
        // only in switch id and permission type.
        view.findViewById<SwitchButton>(R.id.sw_phone)!!.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                if (!PermissionUtils.checkPermissionWithType(context, PermissionUtils.PermissionType.READ_PHONE_STATE)) {
                    requirePermission(PermissionUtils.PermissionType.READ_PHONE_STATE, v)
                    return@OnTouchListener true
                } else {
                    (v as SwitchButton).isChecked = true
                    return@OnTouchListener true
                }
            }
            false
        })
        view.findViewById<SwitchButton>(R.id.sw_camera)!!.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                if (!PermissionUtils.checkPermissionWithType(context, PermissionUtils.PermissionType.CAMERA)) {
                    requirePermission(PermissionUtils.PermissionType.CAMERA, v)
                    return@OnTouchListener true
                } else {
                    (v as SwitchButton).isChecked = true
                    return@OnTouchListener true
                }
            }
            false
        })
        view.findViewById<SwitchButton>(R.id.sw_audio)!!.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                if (!PermissionUtils.checkPermissionWithType(context, PermissionUtils.PermissionType.RECORD_AUDIO)) {
                    requirePermission(PermissionUtils.PermissionType.RECORD_AUDIO, v)
                    return@OnTouchListener true
                } else {
                    (v as SwitchButton).isChecked = true
                    return@OnTouchListener true
                }
            }
            false
        })
        // Only ACCESS_FINE_LOCATION is checked and requested; coarse location is not consulted.
        view.findViewById<SwitchButton>(R.id.sw_location)!!.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                if (!PermissionUtils.checkPermissionWithType(context, PermissionUtils.PermissionType.ACCESS_FINE_LOCATION)) {
                    requirePermission(PermissionUtils.PermissionType.ACCESS_FINE_LOCATION, v)
                    return@OnTouchListener true
                } else {
                    (v as SwitchButton).isChecked = true
                    return@OnTouchListener true
                }
            }
            false
        })

        view.findViewById<BackTitleBar>(R.id.title_bar)!!.setTitle(R.string.permission_settings)
        // The back icon does not pop this fragment; its click goes to openPermissionManager.
        view.findViewById<BackTitleBar>(R.id.title_bar)!!.findViewById<View>(R.id.back_iv)!!.setOnClickListener(View.OnClickListener { v ->
            openPermissionManager(v)
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on every resume picks up grants or revocations made elsewhere, such as in the
        // permission manager, while this fragment was paused.
        setViewsByPermissionState()
    }

    // Each switch takes the live check, not a saved value; for example, a camera permission
    // revoked elsewhere shows as off after the next call.
    private fun setViewsByPermissionState() {
        sw_storage.isChecked = PermissionUtils.checkPermissionWithType(context, PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE)
        sw_phone.isChecked = PermissionUtils.checkPermissionWithType(context, PermissionUtils.PermissionType.READ_PHONE_STATE)
        sw_camera.isChecked = PermissionUtils.checkPermissionWithType(context, PermissionUtils.PermissionType.CAMERA)
        sw_audio.isChecked = PermissionUtils.checkPermissionWithType(context, PermissionUtils.PermissionType.RECORD_AUDIO)
        sw_location.isChecked = PermissionUtils.checkPermissionWithType(context, PermissionUtils.PermissionType.ACCESS_FINE_LOCATION)
    }

    // The fragment's context must be an Activity, or the cast throws. On success the refresh runs
    // 50 ms later, posted through the touched view; a denial leaves the switches as they are until
    // the next onResume.
    internal fun requirePermission(type: PermissionUtils.PermissionType?, v: View) {
        PermissionUtils.requestPermissionDialog(
                context as Activity,
                type,
                object : PermissionUtils.IPermissionCallback {
                    override fun okProcess() {
                        run {
                            v.postDelayed({
                                setViewsByPermissionState()
                            }, 50)
                        }
                    }

                    override fun onDenied(showPermisisionPurposeUi: Boolean) {
                    }
                }
        )
    }

    private fun openPermissionManager(v: View) {
        // The view argument is unused; activity is null when the fragment is detached and is
        // passed on as is.
        PermissionUtils.startPermissionManager(activity)
    }

    companion object {
        /** Asks for the permission of a switch that is off (used by the switch touch listeners). */
        @JvmStatic
        fun onSwitchTouch(fragment: PermissionSettingsFragment, type: PermissionUtils.PermissionType, view: View) {
            // Goes through the same requirePermission path as the touch listeners, so a granted
            // request also refreshes all five switches.
            fragment.requirePermission(type, view)
        }

        /** Opens the system permission manager, as the back icon of this screen does. */
        @JvmStatic
        fun onBackClick(fragment: PermissionSettingsFragment, view: View?) {
            // view is ignored, as in openPermissionManager.
            PermissionUtils.startPermissionManager(fragment.activity)
        }
    }
}
