/*
 * Bundles a nullable captcha and progressId with an isEnabled flag, all of them mutable.
 */
package com.ralrora.stmbuy.event

data class OfferEvent(var captcha: String?, var progressId: String?, var isEnabled:Boolean) {

}
