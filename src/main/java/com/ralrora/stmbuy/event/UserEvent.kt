/*
 * Event payload that pairs a string key with a string value.
 */
package com.ralrora.stmbuy.event

data class UserEvent(var key : String, var value : String){

}
