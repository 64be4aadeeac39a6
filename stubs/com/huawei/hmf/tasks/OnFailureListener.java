// Stands in for HMS Core's task API (com.huawei.hmf.tasks, not served here): a listener for a task's failure.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
