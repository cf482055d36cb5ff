/*
 * Shows a comment and its replies in one RecyclerView list: row 0 binds the replied-to comment
 * with its header area, and each later row binds replyList at its position minus one. Callers
 * change the data through totalCnt, deleteComment and appendData, each of which changes the count
 * or list before notifying the affected rows. Each ReplyHolder sets up its click streams once and
 * reads the comment last bound to it, passing events on to the OnItemClickListener.
 */
package com.evteria.live.feeds.adapter

import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.common.log.Logger
import com.common.utils.rx.RxUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.evteria.live.common.smiley.SmileyManager
import com.evteria.live.feeds.model.FeedsCommentModel.CommentInfo
import com.evteria.live.main.R
import com.evteria.live.utils.AvatarLoader
import com.evteria.live.utils.TimeUtils

import java.util.concurrent.TimeUnit

class FeedReplyAdapter(var replyTo: CommentInfo, var replyList: ArrayList<CommentInfo>, var itemClickListener: OnItemClickListener) : RecyclerView.Adapter<FeedReplyAdapter.ReplyHolder>() {

    private val TAG = "FeedReplyAdapter"
    /**
     * Setting it notifies only row 0; other rows show the new value only when they are rebound for
     * some other reason.
     */
    var totalCnt = 0
        set(value) {
            field = value
            notifyItemChanged(0)
        }
    override fun getItemCount(): Int {
        // The extra row holds the replied-to comment, so three replies give four rows.
        return replyList.size + 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.feed_reply_detail_layout, parent, false)
        return ReplyHolder(itemView)
    }

    override fun onBindViewHolder(holder: ReplyHolder, position: Int) {
        // position 0 shows the comment being replied to; replies follow
        if (position == 0) {
            holder.bindReply(replyTo, true, totalCnt)
        } else {
            holder.bindReply(replyList[position - 1], false, totalCnt)
        }
    }

    fun deleteComment(comment: CommentInfo) {
        // Matches by id, so a different instance with the same id is still found; an unknown id
        // leaves the list and rows untouched.
        val index = replyList.indexOfFirst { it.id == comment.id }
        if (index >= 0) {
            replyList.removeAt(index)
            notifyItemChanged(0)
            // Adapter positions are list index plus one because of the header row: a reply at
            // index 2 sits at position 3.
            notifyItemRemoved(index + 1)
        }
    }

    fun appendData(list: ArrayList<CommentInfo>) {
        Logger.logWarnTagged(TAG, "appendData list.size=${list.size}")
        // Read before addAll so it marks the first new position: with 3 replies it is 4, and
        // appending 2 notifies positions 4 and 5.
        val oriItemCount = itemCount
        replyList.addAll(list)
        notifyItemRangeChanged(oriItemCount, list.size)
    }

    inner class ReplyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null until the first bind, in which case every listener below does nothing; the
         * listeners read it when an event arrives, so they act on the comment bound most recently.
         */
        var commentInfo: CommentInfo? = null
        val avatarIv = itemView.findViewById<SimpleDraweeView>(R.id.avatar_iv)!!
        val nicknameTv = itemView.findViewById<TextView>(R.id.nickname_tv)!!
        val contentTv = itemView.findViewById<TextView>(R.id.content_tv)!!
        val timeTv = itemView.findViewById<TextView>(R.id.time_tv)!!
        val headAreaLl = itemView.findViewById<LinearLayout>(R.id.head_area_ll)!!
        val numTv = itemView.findViewById<TextView>(R.id.num_tv)!!
        val splitLine = itemView.findViewById<View>(R.id.bottom_split_line)!!


        init {
            // throttleFirst passes the first click and drops further clicks for 300 ms; clicks on
            // a row bound to replyTo are ignored.
            RxUtils.clicks(itemView)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .subscribe {
                        commentInfo?.let {
                            if(it != replyTo) {
                                itemClickListener.onItemClick(it)
                            }
                        }
                    }
            // Long clicks are not throttled and also fire for the header row.
            RxUtils.longClicks(itemView)
                    .subscribe {
                        commentInfo?.let {
                            itemClickListener.onItemLongClick(it)
                        }
                    }
            RxUtils.clicks(avatarIv)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .subscribe {
                        commentInfo?.let {
                            itemClickListener.onAvatarClick(it)
                        }
                    }
        }

        fun bindReply(reply: CommentInfo, isHead: Boolean, size:Int) {
            this.commentInfo = reply
            // The header row shows the head area and hides the split line; reply rows do the
            // opposite.
            headAreaLl.visibility = if (isHead) View.VISIBLE else View.GONE
            splitLine.visibility = if(isHead) View.GONE else View.VISIBLE

            // Every row formats the count, whether or not its head area is visible.
            numTv.text = itemView.context.resources.getString(R.string.feeds_second_reply_num, size.toString())

            AvatarLoader.loadAvatar(avatarIv, reply.fromId, reply.reviewTime, 1, true)
            nicknameTv.text = reply.fromNickName
            timeTv.text = TimeUtils.formatRelativeTime(reply.reviewTime, System.currentTimeMillis())
            val replyContent = SmileyManager.getInstance().addSmileySpans(itemView.context, reply.reviewText, contentTv.textSize)
            // A prefix naming toNickName is added only when replyReviewId is positive and differs
            // from the head comment's fromId; otherwise the content is shown alone.
            if (reply.replyReviewId > 0 && reply.replyReviewId != replyTo.fromId) {
                val prefix =  itemView.context.resources.getString(R.string.feeds_reply_comment_prefix, reply.toNickName)
                // The string template keeps only the characters of replyContent, so the smiley
                // pass runs again on the joined text below.
                val totalText ="$prefix $replyContent"
                val totalTextSS = SpannableString(totalText)
                val colorSpan = ForegroundColorSpan(itemView.context.resources.getColor(R.color.color_black_trans_70))
                val styleSpan = StyleSpan(Typeface.BOLD)
                // style the prefix from its fourth character on
                totalTextSS.setSpan(colorSpan, 3, prefix.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Both spans cover the same range: a 10-character prefix gets indices 3 to 9, and
                // INCLUSIVE_EXCLUSIVE stretches a span over text inserted at its start but not at
                // its end.
                totalTextSS.setSpan(styleSpan, 3, prefix.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                contentTv.text = SmileyManager.getInstance().addSmileySpans(itemView.context, totalTextSS, contentTv.textSize, true)
            } else {
                contentTv.text = SmileyManager.getInstance().addSmileySpans(itemView.context, replyContent, contentTv.textSize, true)
            }
        }
    }

    /**
     * Callbacks for row click, long click and avatar click, each given the comment bound to the
     * row.
     */
    interface OnItemClickListener {
        fun onItemClick(info: CommentInfo)
        fun onItemLongClick(info: CommentInfo)
        fun onAvatarClick(info: CommentInfo)
    }
}
