/*
 * Shows a list of games, each with a logo chosen by GameUtil from its appId, its name with an
 * optional count in brackets, and a select marker on the row whose appId equals selectedItem. The
 * counts come from numberMap, keyed by appId. setNumberMap only stores the map, so new counts
 * appear on the next rebind, such as the full refresh done by setSelectedItem. Dividers use the
 * same 1dp light grey paint as the filter type list.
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
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.ViewGameselectTextviewBinding
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.StringUtils
import java.util.ArrayList
import java.util.HashMap

class GameSelectAdapter(context: Context, data: ArrayList<GameSelectBean>) : BaseListRecyclerAdapter<GameSelectBean, ViewGameselectTextviewBinding, GameSelectAdapter.ViewHolder>(context, data) {
    private var strokeWidth = 1f
    private lateinit var selectedItem: String
    /**
     * Null until setNumberMap is called; while it is null, names are shown without a count.
     */
    private var numberMap: HashMap<String, String>? = null

    init {
        selectedItem = ""
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    inner class ViewHolder(var view: View, binding: ViewGameselectTextviewBinding) : BaseViewHolder<GameSelectBean, ViewGameselectTextviewBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<GameSelectBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                val bean = data[position]
                binding.itemIvIcon.setImageResource(GameUtil.getGameSelectedLogo(bean.appId))
                var name = bean.name
                numberMap?.let {
                   // A missing or empty count is shown as 0: a row named Name with count 12 reads
                   // Name( 12 ), and with no entry it reads Name( 0 ).
                   name+="( "+  (if (StringUtils.isEmpty(numberMap!!.get(bean.appId)))"0" else numberMap!!.get(bean.appId)) +" )"
                }
                binding.itemTvName.text = name
                // Only an exact appId match is marked; unlike FilterTypeAdapter, empty values get
                // no special case.
                if (bean.appId == selectedItem) {
                    //选中
                    binding.itemIvSelect.visibility = View.VISIBLE
                } else {
                    binding.itemIvSelect.visibility = View.GONE
                }


            }
        }
    }

    fun setNumberMap(numberMap: HashMap<String, String>) {
        // Does not notify the adapter, so visible rows keep their old counts until they are
        // rebound.
        this.numberMap = numberMap
    }

    fun setSelectedItem(selectedItem: String) {
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewGameselectTextviewBinding>(mLayoutInflater, R.layout.view_gameselect_textview, parent, false)
        return ViewHolder(binding.root, binding)
    }

    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint? {
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }

    private var margin = SystemUtil.dip2px(context, 15f)
}
