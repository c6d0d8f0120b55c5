// Stand-in for Huawei HMS Core tasks (com.huawei.hmf.tasks), not served here.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
