/*
 * Holds a read-only index, type, childType and appId, compared field by field.
 */
package com.ralrora.stmbuy.event

data class TabEvent(val index: Int,val type:Int,val childType:Int,val appId:String) {

}
