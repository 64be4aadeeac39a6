// Stands in for HMS Core's task API (com.huawei.hmf.tasks, not served here): a listener for a task's result.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
