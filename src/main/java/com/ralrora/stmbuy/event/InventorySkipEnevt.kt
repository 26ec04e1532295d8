/*
 * Holds a read-only integer type and an app id string, compared by value.
 */
package com.ralrora.stmbuy.event

data class InventorySkipEnevt(val type: Int,val appId:String) {

}
