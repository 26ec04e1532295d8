/*
 * Callback that hands a chosen FilterTypeBean back to its listener.
 */
package com.ralrora.stmbuy.listener

import com.ralrora.stmbuy.bean.FilterTypeBean

interface FilterTypeLinstener {
    fun selectItem(value : FilterTypeBean)
}
