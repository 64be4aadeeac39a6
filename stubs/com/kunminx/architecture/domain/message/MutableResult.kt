// Stands in for UnPeek-LiveData's MutableResult (com.kunminx.architecture, not in the served 7.2.0-beta1):
// a MutableLiveData, empty or with a first value.
package com.kunminx.architecture.domain.message

import androidx.lifecycle.MutableLiveData

open class MutableResult<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
