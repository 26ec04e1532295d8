/*
 * Carries a single mutable integer bottomVisibility in a data class.
 */
package com.ralrora.stmbuy.event

data class MainEvent(var bottomVisibility:Int) {

}
