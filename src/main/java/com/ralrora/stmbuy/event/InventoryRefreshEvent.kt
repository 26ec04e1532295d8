/*
 * Carries no data, and as a plain class its instances compare by identity.
 */
package com.ralrora.stmbuy.event

class InventoryRefreshEvent {

}
