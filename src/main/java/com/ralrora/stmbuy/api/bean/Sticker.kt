/*
 * Holds three nullable strings named name, desc and pic, with no behaviour.
 */
package com.ralrora.stmbuy.api.bean

data class Sticker(val name:String?,val desc:String?,val pic:String?)
