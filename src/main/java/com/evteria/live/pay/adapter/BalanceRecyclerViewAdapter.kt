package com.evteria.live.pay.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

/**
 * Rows of one balance list page; usable tells whether the page lists valid items or expired and
 * used ones.
 */
class BalanceRecyclerViewAdapter(private val usable: Boolean) : RecyclerView.Adapter<BalanceRecyclerViewHolder>() {

    private val itemList = ArrayList<BalanceListViewItemModel>()

    fun setItemList(list: List<BalanceListViewItemModel>?) {
        itemList.clear()
        if (list != null) {
            itemList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int = itemList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceRecyclerViewHolder {
        val context = parent.context
        val holder = when (viewType) {
            BalanceListViewItemModel.TYPE_GIFT_CARD -> BalanceGiftVH(context, parent, usable)
            BalanceListViewItemModel.TYPE_VIRTUAL_DIAMOND -> BalanceVirtualDiamondVH(context, parent, usable)
            BalanceListViewItemModel.TYPE_HOT_CARD -> BalanceHotCardVH(context, parent, usable)
            BalanceListViewItemModel.TYPE_COUPON -> BalanceCouponVH(context, parent, usable)
            else -> BalanceAdapterItemViewHolder(context, context, View(context), this, viewType, parent)
        }
        holder.onCreated()
        return holder
    }

    override fun onBindViewHolder(holder: BalanceRecyclerViewHolder, position: Int) {
        holder.onBindHolder(position, itemList[position])
    }
}
