/*
 * Holds a read-only type, childType and appId, the fields of TabEvent without its index.
 */
package com.ralrora.stmbuy.event

data class TypeEvent(val type: Int,val childType:Int,val appId:String) {

}
