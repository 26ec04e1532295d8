/*
 * Wraps one mutable isLogin flag in a data class compared by value.
 */
package com.ralrora.stmbuy.event

data class LoginEvent(var isLogin: Boolean) {

}
