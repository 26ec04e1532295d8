/*
 * Applies an option picked in the filter popup to the fragment. It relabels the filter text,
 * stores the option id as the type, and reloads page one under the loading dialog.
 */
package com.ralrora.stmbuy.fragment.warehouse

import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.listener.FilterTypeLinstener

internal class FilterSelectListener(val owner: FilterClickListener) : FilterTypeLinstener {
    override fun selectItem(data: FilterTypeBean) {
        // The 全部 option has an empty id, so getData then sends no type. Its label falls back to a
        // default chosen by isInventory.
        if ("全部" == (data.name)) {
            if (owner.fragment.isInventory) {
                owner.fragment.viewBinding.inventoryTvFilter.setText("存取分类")
            } else {
                owner.fragment.viewBinding.inventoryTvFilter.setText("出售分类")
            }
        } else {
            owner.fragment.viewBinding.inventoryTvFilter.setText(data.name)
        }

        // A filter change starts again from the first page and replaces the list.
        owner.fragment.type = data.id!!
        owner.fragment.pageNo = 1
        owner.fragment.loadingDialog.showDialog()
        owner.fragment.getData()
    }
}
