/*
 * Reports a third-party login: a LoginResult on success or error, nothing on cancel.
 */
package com.ralrora.thirdlogin

/**
 * 第三方登录结果回调。
 */
interface Callback {
    fun onComplete(result: LoginResult)

    fun onError(result: LoginResult)

    fun onCancel()
}
