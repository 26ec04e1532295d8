/*
 * Wraps one mutable integer index in a data class compared by value.
 */
package com.ralrora.stmbuy.event

data class RefreshEvent(var index:Int){

}
