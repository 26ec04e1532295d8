/*
 * Holds a tab title and its selected and unselected icon resource values, and returns them through
 * the CustomTabEntity getters that the tab layout library calls.
 */
package com.ralrora.stmbuy.entity

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity : CustomTabEntity {
    internal var title: String
    internal var selectedIcon: Int = 0
    internal var unSelectedIcon: Int = 0

    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    /**
     * Leaves both icon fields at 0, so tabs built with only a title report 0 for each icon.
     */
    constructor(title: String) {
        this.title = title
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
