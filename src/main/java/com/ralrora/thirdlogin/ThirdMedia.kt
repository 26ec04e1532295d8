/*
 * Login platforms that ThirdLoginService.login accepts.
 */
package com.ralrora.thirdlogin

enum class ThirdMedia {
    MEDIA_QQ,
    MEDIA_WX
}
