/*
 * Pairs a mutable type string with an integer number that cannot be null.
 */
package com.ralrora.stmbuy.event

data class TabNumberEvent(var type: String, var number: Int) {

}
