/*
 * Lists the text of extracted goods. When the list is empty, it shows a single contact-service row
 * instead. A subclass must supply contactService, which runs when that row's button is tapped.
 * When isAccountType is set, each entry is split into an account and a password on '/'.
 */
package com.ralrora.stmbuy.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrora.stmbuy.R
import kotlinx.android.synthetic.main.itemview_contact_service.view.*
import kotlinx.android.synthetic.main.itemview_extract_account.view.*

abstract class ExtractGoodsAdapter(private val serviceQQ: String, private val dataList: List<String>, private val isAccountType: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // View-type codes that tell the content rows apart from the contact-service row.
    private val TYPE_CONTENT = 100
    private val TYPE_SERVICE = 200
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SERVICE) {
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.itemview_contact_service, parent, false))
        } else {
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.itemview_extract_account, parent, false))
        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row, so the contact-service row has a slot to appear in.
        return if (dataList.isEmpty()) 1 else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, so all rows in one list share a
        // single type.
        return if (dataList.isEmpty()) TYPE_SERVICE else TYPE_CONTENT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_SERVICE) {
            holder.itemView.run {
                // Shows serviceQQ as given.
                tv_contact_content.text = serviceQQ
                tv_contact_now.setOnClickListener {
                    contactService()
                }
            }
        } else {
            if (isAccountType) {
                // For example, "abc/123" shows account abc and password 123, "abc" shows an empty
                // password, and parts after a second '/' are dropped.
                val split = dataList[position].split("/")
                holder.itemView.run {
                    tv_content.text = "账号：${split.getOrNull(0) ?: ""} \t 密码：${split.getOrNull(1) ?: ""}"
                }
            } else {
                holder.itemView.run {
                    tv_content.text = dataList[position]
                }
            }

        }
    }

    abstract fun contactService()


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
