/*
 * Lists filter types by name in a RecyclerView and shows a check mark on the row whose id matches
 * the current selection. Calling setSelectedItem stores a new id and rebinds every row so the mark
 * moves. Rows are separated by light grey 1dp dividers.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.databinding.ViewFiltertypeTextviewNormalBinding
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class NormalFilterTypeAdapter(context: Context, data: ArrayList<FilterTypeBean>?) : BaseListRecyclerAdapter<FilterTypeBean, ViewFiltertypeTextviewNormalBinding, NormalFilterTypeAdapter.ViewHolder>(context, data) {
    private var strokeWidth = 1f;
    /**
     * Empty by default, which marks every row whose id is also empty.
     */
    private var selectedItem = ""


    private var margin = SystemUtil.dip2px(context, 15f)

    init {
        // Converts 1dp to pixels for the divider thickness.
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    inner class ViewHolder(var view: View, binding: ViewFiltertypeTextviewNormalBinding) : BaseViewHolder<FilterTypeBean, ViewFiltertypeTextviewNormalBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<FilterTypeBean>?) {
            super.onBindViewHolder(data)
            data ?: return
            val dataBean = data[adapterPosition]
            var name = dataBean.name
            binding.itemTvName.text = name
            // Plain equality covers normal ids; the second test treats an empty id and an empty
            // selection as a match.
            if(dataBean.id == selectedItem || (StringUtils.isEmpty(dataBean.id) && StringUtils.isEmpty(selectedItem))){
                binding.itemIvSelect.visibility = View.VISIBLE
            }else{
                binding.itemIvSelect.visibility = View.GONE
            }
        }
    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        // Inflates the row against parent for its layout params without attaching it.
        val binding: ViewFiltertypeTextviewNormalBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_filtertype_textview_normal, parent, false)
        return ViewHolder(binding.root, binding)
    }

    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }

    /**
     * notifyDataSetChanged rebinds every row so each one re-checks its id against the new
     * selection.
     */
    fun setSelectedItem(selectedItem:String){
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }


}
