/*
 * Keeps a list of reminder amounts and one marked index, where -1 means none. Each row shows its
 * amount followed by "元" in a checked text view. A tap on a row marks it through
 * setSelectedPosition, which rebinds every row so only that row is checked.
 */
package com.evteria.live.main.fragment

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.evteria.live.main.R

/**
 * The reminder amounts (in yuan) as a single-choice list; a tap marks the row, and
 * getSelectedPosition gives the marked one (-1 for none).
 */
class ChoiceAdapter(options: List<Int>?) : RecyclerView.Adapter<ChoiceAdapter.ChoiceViewHolder>() {
    private var data: List<Int> = options ?: emptyList()
    private var selectedPosition = -1

    fun setData(options: List<Int>?) {
        data = options ?: emptyList()
        // The mark is an index, so it survives a new list when still in range. For example, mark 3
        // with a new list of 2 gives -1.
        if (selectedPosition >= data.size) {
            selectedPosition = -1
        }
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        // Any index outside the list clears the mark to -1.
        selectedPosition = if (position in data.indices) position else -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.my_select_dialog_singlechoice, parent, false)
        return ChoiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        holder.text.text = "${data[position]}元"
        holder.text.isChecked = position == selectedPosition
        holder.itemView.setOnClickListener {
            // The holder's position is read at tap time, since the bound position may be stale by
            // then.
            setSelectedPosition(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = data.size

    class ChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: CheckedTextView = view.findViewById(R.id.text1)!!
    }
}
