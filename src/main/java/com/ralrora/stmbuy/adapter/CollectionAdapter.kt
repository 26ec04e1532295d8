/*
 * Binds CollectionBean rows inside swipeable rows, showing an icon, the item name, a reference
 * market price and a line with the price change since the item was collected. The adapter keeps
 * one shared field, itemSwipeLayout, which holds the row whose menu was last opened. While it is
 * set, a tap on any row only closes that menu and does not count as an item click. The delete
 * button closes the remembered row before calling itemDelete. itemClick and itemDelete do nothing
 * unless a subclass overrides them. Dividers are 1dp grey lines inset 15dp from the left.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CollectionBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewCollectionItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.SwipeLayout

import java.util.ArrayList

/**
 * 收藏适配器
 */
open class CollectionAdapter(context: Context, data: ArrayList<CollectionBean>?) : BaseListRecyclerAdapter<CollectionBean, ViewCollectionItemBinding, CollectionAdapter.ViewHolder>(context, data) {

    private var strokeWidth = 1F//分割线粗细
    /**
     * This is converted to pixels once, at construction, and returned for every position.
     */
    private var marginLeft = SystemUtil.dip2px(context, 15F)//分割线左侧间距
    /**
     * Only one open row is remembered at a time; a later onMenuIsOpen overwrites it.
     */
    private var itemSwipeLayout: SwipeLayout? = null

    init {
        strokeWidth = SystemUtil.dip2px(context, 1F).toFloat()
    }

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewCollectionItemBinding>(mLayoutInflater, R.layout.view_collection_item, parent, false)
        return ViewHolder(binding!!.root, binding)
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft;
    }

    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }

    open fun itemClick(position: Int) {}

    open fun itemDelete(position: Int) {

    }

    inner class ViewHolder(var view: View, binding: ViewCollectionItemBinding) : BaseViewHolder<CollectionBean, ViewCollectionItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<CollectionBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                val bean = it[adapterPosition];
                // The cast requires the icon's parent in the layout to be a FrameLayout; otherwise
                // it throws.
                val params = binding.itemIvIcon.layoutParams as FrameLayout.LayoutParams
                // When picture is null or empty, the row falls back to iconUrl.
                val picture = if (StringUtils.isEmpty(bean.picture)) bean.iconUrl else bean.picture!!

                // This appid gets a rounded image with no margins. Any other appid gets a plain
                // image with 10px margins, in raw pixels rather than dp.
                if ("570" == bean.appid) {
                    StmbuyApplication.loadRadiusImage(context, binding.itemIvIcon, picture, 10f);
                    params.setMargins(0, 0, 0, 0);
                } else {
                    StmbuyApplication.loadNormalImage(context, binding.itemIvIcon, picture);
                    // Margins are set in both branches, so a recycled holder does not keep the
                    // previous row's margins.
                    params.setMargins(10, 10, 10, 10);
                }

                binding.itemTvName.text = bean.itemName;
                // A null price is shown as 0.
                val price = if (bean.marketPrice == null) 0 else bean.marketPrice!!;
                binding.itemTvPrice.text = "参考价：¥" + PriceUtils.getStringPrice(price);

                // The sign of change picks the text. 0 hides the line. A positive value shows a
                // red 涨价 with the up icon. A negative value shows its absolute value in blue as 降价
                // with the down icon, so -150 is formatted as 150.
                val change = if (bean.marketPriceChange == null) 0 else bean.marketPriceChange!!
                // The up icon is the default and is replaced only in the negative branch; when
                // change is 0 the hidden view still receives it.
                var unit = context.resources.getDrawable(R.drawable.ic_collection_up)
                if (change == 0) {
                    binding.itemTvState.visibility = View.GONE
                } else if (change > 0) {
                    binding.itemTvState.text = Html.fromHtml("比收藏时<font color='#ec2c2c'>涨价" + "¥" + PriceUtils.getStringPrice(change) + "</font>")
                    binding.itemTvState.visibility = View.VISIBLE
                } else {
                    val temp = Math.abs(change)
                    binding.itemTvState.text = Html.fromHtml("比收藏时<font color='#2e6fe4'>降价" + "¥" + PriceUtils.getStringPrice(temp) + "</font>")
                    binding.itemTvState.visibility = View.VISIBLE
                    unit = context.resources.getDrawable(R.drawable.ic_collection_down)
                }
                // setCompoundDrawables draws nothing unless the drawable already has bounds, so
                // they are set here from its intrinsic minimum size.
                unit.setBounds(0, 0, unit.getMinimumWidth(), unit.getMinimumHeight());
                binding.itemTvState.setCompoundDrawables(unit, null, null, null);
            }

            binding.itemSlContent.setOnSlide(object : SwipeLayout.onSlideListener {
                // 记住当前展开的条目，删除时收起
                override fun onMenuIsOpen(view: View) {
                    itemSwipeLayout = view as SwipeLayout
                }

                // The tap is consumed to close an open menu, even one on another row; only with no
                // open menu does it reach itemClick.
                override fun onClick(swipeLayout: SwipeLayout) {
                    if (itemSwipeLayout != null) {
                        itemSwipeLayout?.revert()
                        itemSwipeLayout = null
                    } else {
                        itemClick(adapterPosition)
                    }
                }
            });

            binding.itemTvDelete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The remembered open row, which may be a different row, is closed first. The
                    // position is then read at click time.
                    itemSwipeLayout?.revert()
                    itemDelete(adapterPosition)
                }
            })
        }
    }

}
