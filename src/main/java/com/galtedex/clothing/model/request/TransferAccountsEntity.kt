/*
 * Carries one account history id as an observable, serializable request model.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import java.io.Serializable

data class TransferAccountsEntity(var appAccountHistoryId: String) : BaseObservable(), Serializable {


}
