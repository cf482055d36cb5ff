package com.evteria.live.pay.model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.evteria.live.pay.adapter.BalanceListViewItemModel
import com.evteria.live.proto.Gift.GetRecommendCardC2sRsp

/**
 * Shared by the pages of the package detail screen (one per activity): the balance detail gives
 * the gift card and virtual diamond page, the recommend card answer gives the paged hot card
 * lists and the single-page coupon lists, each for usable and for expired or used items.
 */
class BalanceDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val balanceDetail = MutableLiveData<BalanceDetail>()

    private val usablePagedItems = MutableLiveData<ArrayList<BalanceListViewItemModel>>()
    private val unusablePagedItems = MutableLiveData<ArrayList<BalanceListViewItemModel>>()
    private val usableSinglePageItems = MutableLiveData<ArrayList<BalanceListViewItemModel>>()
    private val unusableSinglePageItems = MutableLiveData<ArrayList<BalanceListViewItemModel>>()

    // Where the screen was opened from
    var from: String? = null

    fun setBalanceDetail(detail: BalanceDetail) {
        balanceDetail.value = detail
    }

    fun getBalanceDetail(): LiveData<BalanceDetail> = balanceDetail

    /**
     * Looks the gift names up again (the gift cache has changed) and hands the detail to the
     * observers; may run off the main thread.
     */
    fun refresh() {
        val detail = balanceDetail.value ?: return
        detail.refereshGiftCardList()
        balanceDetail.postValue(detail)
    }

    fun getGiftItemList(usable: Boolean): ArrayList<BalanceListViewItemModel> {
        val itemList = ArrayList<BalanceListViewItemModel>()
        val detail = balanceDetail.value ?: return itemList
        val diamonds = if (usable) detail.virtualDiamondList else detail.expiredVirtualDiamondList
        diamonds.mapTo(itemList) { BalanceListViewItemModel(BalanceListViewItemModel.TYPE_VIRTUAL_DIAMOND, it) }
        val giftCards = if (usable) detail.giftCardList else detail.expiredGiftCardList
        giftCards.mapTo(itemList) { BalanceListViewItemModel(BalanceListViewItemModel.TYPE_GIFT_CARD, it) }
        return itemList
    }

    /**
     * The total value of the gift cards as text, or null when there is none.
     */
    fun getTicketStr(): String? {
        val totalValue = balanceDetail.value?.giftTotalValue ?: 0L
        return if (totalValue > 0L) totalValue.toString() else null
    }

    fun getPagedItemList(usable: Boolean): ArrayList<BalanceListViewItemModel> =
            ArrayList((if (usable) usablePagedItems else unusablePagedItems).value ?: emptyList<BalanceListViewItemModel>())

    fun getUsablePagedItems(): LiveData<ArrayList<BalanceListViewItemModel>> = usablePagedItems

    fun getUnusablePagedItems(): LiveData<ArrayList<BalanceListViewItemModel>> = unusablePagedItems

    fun getSinglePageItemList(usable: Boolean): ArrayList<BalanceListViewItemModel> =
            ArrayList((if (usable) usableSinglePageItems else unusableSinglePageItems).value ?: emptyList<BalanceListViewItemModel>())

    fun getUsableSinglePageItems(): LiveData<ArrayList<BalanceListViewItemModel>> = usableSinglePageItems

    fun getUnusableSinglePageItems(): LiveData<ArrayList<BalanceListViewItemModel>> = unusableSinglePageItems

    /**
     * A page at offset 0 replaces the hot card lists, a later page is appended to them; the
     * coupons come whole with every answer.
     */
    fun onRecommendCardReceived(rsp: GetRecommendCardC2sRsp, offset: Int) {
        val workingCards = rsp.workingsList + rsp.inlinesList
        usablePagedItems.value = appendPage(usablePagedItems.value, workingCards.map { toHotCardItem(rsp, it) }, offset)
        unusablePagedItems.value = appendPage(unusablePagedItems.value, rsp.expiresList.map { toHotCardItem(rsp, it) }, offset)

        usableSinglePageItems.value = ArrayList(rsp.inUseCouponList.map { BalanceListViewItemModel(BalanceListViewItemModel.TYPE_COUPON, it) })
        val pastCoupons = rsp.expireCouponList + rsp.usedCouponList
        unusableSinglePageItems.value = ArrayList(pastCoupons.map { BalanceListViewItemModel(BalanceListViewItemModel.TYPE_COUPON, it) })
    }

    private fun toHotCardItem(rsp: GetRecommendCardC2sRsp, card: Any) =
            BalanceListViewItemModel(BalanceListViewItemModel.TYPE_HOT_CARD, card, rsp.showName, rsp.picUlr)

    private fun appendPage(current: ArrayList<BalanceListViewItemModel>?,
                           page: List<BalanceListViewItemModel>,
                           offset: Int): ArrayList<BalanceListViewItemModel> {
        val itemList = if (offset == 0 || current == null) ArrayList() else ArrayList(current)
        itemList.addAll(page)
        return itemList
    }
}
