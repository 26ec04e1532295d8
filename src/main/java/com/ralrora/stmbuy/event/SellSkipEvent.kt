/*
 * Holds a read-only integer type and an app id string, the same shape as InventorySkipEnevt.
 */
package com.ralrora.stmbuy.event

data class SellSkipEvent(val type:Int,val appId:String) {

}
