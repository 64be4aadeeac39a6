package com.daldero.library.net.entity.base

/** One page of a list reply: its items and the count of all items. */
class ApiEncryptPageResponse<T>(val list: List<T>? = null, val total: Int = 0)
