/*
 * Wraps a single mutable integer state in a data class compared by value.
 */
package com.ralrora.stmbuy.event

data class InventoryEvent(var state: Int) {

}
