/*
 * Pairs a type string with a number that may be null.
 */
package com.ralrora.stmbuy.event

data class ExtraEvent (var type:String,var number: Int?){

}
