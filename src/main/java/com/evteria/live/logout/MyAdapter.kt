package com.evteria.live.logout

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evteria.live.main.R

/**
 * Lists [TitleMsgItem]s with the given item layout, which holds a title and a content text view.
 * Items are only added; callers call notifyDataSetChanged once they are done.
 */
class MyAdapter(val context: Context?, private val layoutRes: Int) : RecyclerView.Adapter<MyAdapter.ItemHolder>() {

    private val items = ArrayList<TitleMsgItem>()

    fun addItem(item: TitleMsgItem) {
        items.add(item)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, index: Int) {
        val item = items[index]
        holder.title.text = item.title
        holder.content.text = item.msg
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)!!
        val content: TextView = itemView.findViewById(R.id.content)!!
    }
}
