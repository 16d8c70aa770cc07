/*
 * Holds one page of common-problem entries plus the total page count, with list left null when
 * absent.
 */
package com.galtedex.clothing.model.request

data class CommonProblemEntity(
    var totalPage: Int,
    var list: List<ListDTO>? = null
) {
    /**
     * Each entry nests child entries of this same type in itemList.
     */
    data class ListDTO(
        var note: String,
        var createTime: String,
        var name: String,
        var sort: String,
        var commonProblemId: String,
        var title: String,
        var stateType: Int,
        var numberType: Int,
        var itemList: List<ListDTO>
    )
}
