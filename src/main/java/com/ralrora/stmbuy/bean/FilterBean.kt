/*
 * Selectable filter entry with a mutable isChecked; by default the id and name are empty and it is
 * unchecked.
 */
package com.ralrora.stmbuy.bean

data class FilterBean(val id: String = "", val name: String = "", var isChecked: Boolean = false)
