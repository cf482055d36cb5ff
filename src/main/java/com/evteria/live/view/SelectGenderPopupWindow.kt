/*
 * Pop-up gender filter that offers all, female and male as three rows mapping to the values 0, 2
 * and 1. A click on a row updates the highlight through setNumber, passes the value to
 * selectGenderListener and closes the window. A click on the bottom container only closes it.
 * IShowListener is told when the one-argument showAsDropDown shows the window and when dismiss
 * closes it.
 */
package com.evteria.live.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.common.utils.ServiceLocator
import com.evteria.live.main.R

class SelectGenderPopupWindow : PopupWindow {
    val TAG = "SelectGenderPopupWindow"
    var maleTv: TextView? = null
    var femaleTv: TextView? = null
    var allTv: TextView? = null
    /**
     * Gender value for each position in idList: all is 0, female is 2 and male is 1.
     */
    private val genderList = arrayListOf(0, 2, 1)
    var showlistener: IShowListener? = null
    var selectGenderListener: SelectGenderListener? = null
    /**
     * Current gender value, starting at 0 (all).
     */
    var selectNumber: Int? = 0
    private val idList: List<Int> = arrayListOf<Int>(R.id.all_rl, R.id.female_rl, R.id.male_rl)
    private val viewList: List<RelativeLayout>

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.select_gener_popup_view_bg, null)
        maleTv = view.findViewById(R.id.male_tv)
        femaleTv = view.findViewById(R.id.female_tv)
        allTv = view.findViewById(R.id.all_tv)
        contentView = view
        val di = ServiceLocator.getDisplayInfo()
        // Width is the shorter screen side, and height fills the parent.
        width = di.screenMinSide
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // The background drawable, together with isOutsideTouchable and isFocusable, lets a touch
        // outside the window or the back key close it.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // The !! throws if the layout lacks one of the ids. The result keeps idList order, which
        // genderList is indexed by.
        viewList = idList.asSequence().map {
            view.findViewById<RelativeLayout>(it)!!
        }.toList()
        viewList.forEachIndexed { index, relativeLayout ->
            relativeLayout.setOnClickListener {
                // option positions map to gender values through genderList
                setNumber(genderList[index])
                // The listener receives the gender value, not the row index.
                selectGenderListener?.onGenderSelect(genderList[index])
                dismiss()
            }
        }
        // selectNumber is still 0 here, so the all option starts highlighted.
        if (selectNumber == 0) {
            allTv?.isSelected = true
        } else if (selectNumber == 1) {
            femaleTv?.isSelected = true
        } else {
            maleTv?.isSelected = true
        }
        view.findViewById<RelativeLayout>(R.id.bottom_container)!!.setOnClickListener { dismiss() }
    }


    /**
     * Highlights exactly one option: 0 selects all, 2 selects female and any other value, such as
     * 1, selects male.
     */
    fun setNumber(num: Int) {
        selectNumber = num
        if (selectNumber == 0) {
            allTv?.isSelected = true
            femaleTv?.isSelected = false
            maleTv?.isSelected = false
        } else if (selectNumber == 2) {
            femaleTv?.isSelected = true
            allTv?.isSelected = false
            maleTv?.isSelected = false
        } else {
            maleTv?.isSelected = true
            femaleTv?.isSelected = false
            allTv?.isSelected = false
        }
    }

    /**
     * Only this overload notifies showlistener; the other show methods do not.
     */
    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        showlistener?.show()
    }

    override fun dismiss() {
        super.dismiss()
        showlistener?.dismiss()
    }

    interface SelectGenderListener {
        fun onGenderSelect(gender: Int)
    }

    interface IShowListener {
        fun show()

        fun dismiss()
    }

    companion object {
        /**
         * Hands Java callers the window's private list of gender values.
         */
        @JvmStatic
        fun getGenderList(window: SelectGenderPopupWindow): List<Int> = window.genderList
    }
}
