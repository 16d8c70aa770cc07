/*
 * Holds a project info record as a data object that data binding can observe.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable

data class ProjectInfoEntity(

    var projectInfoId: String,

    var project: String,

    var type: String,

    var info: String,

    ) : BaseObservable()
