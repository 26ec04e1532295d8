/*
 * Generic over T, the payload type inside the BaseResponse that doRequestSuccess receives.
 * Failures arrive as RequestException.
 */
package com.ralrora.stmbuy.interfaces;

import com.ralrora.core.net.utils.RequestException;
import com.ralrora.stmbuy.api.bean.BaseResponse;

/**
 * 一次请求的三个阶段回调：发请求前、成功（整个响应）、失败。
 * Java 接口：Kotlin 实现方写参数时可空、非空两种都可以。
 */
public interface IRequestDeal<T> {
    void doRequestBefore();

    void doRequestSuccess(BaseResponse<T> response);

    void doRequestError(RequestException e);
}
