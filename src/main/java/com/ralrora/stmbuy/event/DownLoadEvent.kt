/*
 * Pairs a type string with an integer progress in a mutable data class.
 */
package com.ralrora.stmbuy.event

data class DownLoadEvent(var type: String, var progress: Int) {

}
