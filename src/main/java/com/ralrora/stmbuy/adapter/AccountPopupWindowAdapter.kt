/*
 * Shows a list of stored strings in a popup, one row per entry. Each row displays the text before
 * the first comma and always shows a delete icon. Taps on the name or the icon call onSelect or
 * onDelete, which do nothing here until a subclass overrides them.
 */
package com.ralrora.stmbuy.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.databinding.ViewAccountPopupwindowItemBinding

/**
 * 弹框适配器
 */
open class AccountPopupWindowAdapter(private var data: List<String>): RecyclerView.Adapter<AccountPopupWindowAdapter.AccountViewHolder>() {
    inner class AccountViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * The binding is null if the view is not a data-binding layout, so every use below is
         * null-safe.
         */
        var binding: ViewAccountPopupwindowItemBinding?= DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_account_popupwindow_item, parent, false)
        return AccountViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.binding?.itemIvDelete?.visibility = View.VISIBLE

        // An entry without a comma displays in full, and an empty entry displays as empty text.
        val split = data[position].split(",")
        holder.binding?.itemTvName?.text = split[0]
        // adapterPosition is read at click time, so it follows later moves. It can be
        // RecyclerView.NO_POSITION once the row has been removed.
        holder.binding?.itemTvName?.setOnClickListener { onSelect(holder.adapterPosition) }
        holder.binding?.itemIvDelete?.setOnClickListener { onDelete(holder.adapterPosition) }
    }

    open fun onSelect(position: Int) {

    }

    open fun onDelete(position: Int) {

    }
}
