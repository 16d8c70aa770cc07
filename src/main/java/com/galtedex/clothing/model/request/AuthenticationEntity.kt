/*
 * Carries nullable identity and company fields on an observable base, with no change notifications
 * of its own.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable

data class AuthenticationEntity(
        var userName: String?,
        var phone: String?,
        var address: String?,
        var idCard: String?,
        var idCardNum: String?,
        var license: String?,
        var companyImg: String?
): BaseObservable()
