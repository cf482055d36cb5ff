/*
 * Rx consumer that writes a User's nickname into the top view's name text view. The view lookup is
 * asserted non-null, so a missing view throws.
 */
package com.evteria.live.video.view

import android.widget.TextView
import com.mi.live.data.user.User
import com.evteria.live.main.R
import io.reactivex.functions.Consumer

class UserNameBinder(private val topView: CommonTopInfoView) : Consumer<User> {

    override fun accept(user: User) {
        bindUserName(user)
    }

    private fun bindUserName(user: User) {
        val nameTextView = topView.findViewById<TextView>(R.id.name_tv)!!
        nameTextView.text = user.nickname
    }
}
