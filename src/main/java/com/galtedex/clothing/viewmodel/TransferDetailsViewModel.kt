/*
 * Each call posts amountId in scopeNetLife and acts on the result code. For details, the entity
 * goes into dataDetails before onInfo is called on the screen that matches type, and that screen
 * reads it from there. Refund and accept share onSettle and differ only in path and callback. The
 * context is cast to a specific activity, so each call must come from that screen.
 */
package com.galtedex.clothing.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.engine.base.EngineActivity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.sample.model.BaseResult
import com.drake.tooltip.toast
import com.galtedex.clothing.app.Url
import com.galtedex.clothing.model.request.TransferDetailsEntity
import com.galtedex.clothing.ui.activity.mine.RedEnvelopeDetailsActivity
import com.galtedex.clothing.ui.activity.mine.TransferDetailsActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UpdateAppUtils

/**
 * A transfer (type 0, TransferDetailsActivity) or red envelope (type 1, RedEnvelopeDetailsActivity):
 * its details, and the remind, refund and accept actions on a transfer. Codes as everywhere: 403
 * update, 401 logout, others toast.
 */
class TransferDetailsViewModel : ViewModel() {

    val dataDetails = MutableLiveData<TransferDetailsEntity>()

    fun onTransferDetails(context: Context, amountId: String, type: Int) {
        scopeNetLife {
            val result = Post<BaseResult<TransferDetailsEntity>>(NetConfig.host + Url.GET_TRANSFER_DETAILS) {
                param("amountId", amountId)
                // type goes to the server and also chooses, below, which activity the context is
                // cast to. Any value other than 0 takes the red envelope screen.
                param("type", type)
            }.await()
            when (result.code) {
                0 -> {
                    // Set before onInfo so the screen reads the new details; it is null if the
                    // server sent no data.
                    dataDetails.value = result.data
                    if (type == 0) {
                        (context as TransferDetailsActivity).onInfo()
                    } else {
                        (context as RedEnvelopeDetailsActivity).onInfo()
                    }
                }
                403 -> UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                401 -> {
                    toast(result.msg)
                    Tool.LogOutActivity(context)
                }
                else -> toast(result.msg)
            }
        }
    }

    /**
     * Reminds the receiver of a pending transfer; closes the dialog the screen opened.
     */
    fun onRemind(context: Context, amountId: String) {
        // There is no branch for 0, so a successful remind also toasts the server's msg. The
        // dialog closes in finally after success, an error code or a thrown failure alike.
        scopeNetLife {
            val result = Post<BaseResult<Any>>(NetConfig.host + Url.SERVICE_MESSAGE_REMIND) {
                param("amountId", amountId)
            }.await()
            when (result.code) {
                403 -> UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                401 -> {
                    toast(result.msg)
                    Tool.LogOutActivity(context)
                }
                else -> toast(result.msg)
            }
        }.finally {
            (context as EngineActivity<*>).hideDialog()
        }
    }

    /**
     * Refunds a pending transfer to its sender.
     */
    fun onReturn(context: Context, amountId: String) =
        onSettle(context, Url.UPLOAD_TRANSFER_REFUSE, amountId) { (context as TransferDetailsActivity).onRefundReturn() }

    /**
     * Accepts a pending transfer.
     */
    fun onCollection(context: Context, amountId: String) =
        onSettle(context, Url.UPLOAD_TRANSFER_ACCEPT, amountId) { (context as TransferDetailsActivity).onCollectionReturn() }

    /** Posts [amountId] to [path] (refuse or accept); [done] runs on code 0. */
    private fun onSettle(context: Context, path: String, amountId: String, done: () -> Unit) {
        scopeNetLife {
            val result = Post<BaseResult<Any>>(NetConfig.host + path) {
                param("amountId", amountId)
            }.await()
            when (result.code) {
                // done gets no result data; the screen learns only that the server accepted.
                0 -> done()
                403 -> UpdateAppUtils.updateApp(context as EngineActivity<*>, false)
                401 -> {
                    toast(result.msg)
                    Tool.LogOutActivity(context)
                }
                else -> toast(result.msg)
            }
        }
    }
}
