/*
 * Row click handler: copies the clicked row's model into the chat activity with mAppointType 1
 * before calling onRedTransferAccounts.
 */
package com.galtedex.clothing.ui.activity.message

import com.drake.brv.BindingAdapter

class AppointType1ClickB(private val chatActivity: ChatPageActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        chatActivity.mAppointItemDatas = holder.getModel()
        chatActivity.mAppointType = 1
        chatActivity.onRedTransferAccounts()
    }

}
