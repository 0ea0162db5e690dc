// Stand-in for Huawei's task API: called with the exception a task failed with.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
