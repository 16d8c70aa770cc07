package com.galtedex.clothing.model.request

/**
 * EventBus event posted by SearchEditText when a search is started.
 */
class SearchEvent(val content: String)
