/*
 * Fills a list with rows from view_privacysuccess_item. getItemCount always reports 20, however
 * many strings are in data. Binding adds nothing to what BaseViewHolder does, so every row shows
 * its layout unchanged.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.databinding.ViewPrivacysuccessItemBinding

import java.util.ArrayList

class PrivacySuccessAdapter(context: Context,data:ArrayList<String>): BaseListRecyclerAdapter<String,ViewPrivacysuccessItemBinding,PrivacySuccessAdapter.ViewHolder>(context,data) {

    /**
     * Exposes the constructor's context as a public mutable property.
     */
    var context = context
    override fun getItemView(parent: ViewGroup?): ViewHolder {
        // The view is inflated without attaching it to parent; the cast requires the generated
        // binding to be ViewPrivacysuccessItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater,R.layout.view_privacysuccess_item, parent, false) as ViewPrivacysuccessItemBinding
        val inflate = binding.root;
        return ViewHolder(inflate,binding);
    }

    override fun getItemCount(): Int {
        return 20
    }

    inner class ViewHolder(view: View,binding:ViewPrivacysuccessItemBinding) : BaseViewHolder<String,ViewPrivacysuccessItemBinding>(view,binding){
        var view: View

        init {
            this.view = view
        }

        override fun onBindViewHolder(data: ArrayList<String>?) {
            super.onBindViewHolder(data)
        }
    }
}
