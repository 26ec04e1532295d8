/*
 * Binds a RecyclerView list of GoodsBean sell offers into data-bound rows, each showing the item
 * image, trade type, price, cooldown or availability note, quantity, seller avatar and nickname,
 * wear value and up to one sticker per sticker slot. The base adapter calls getItemView to inflate
 * a row and the ViewHolder's onBindViewHolder to fill it from the shared data list at the holder's
 * position. Taps on a row's buy button go to buyClick, which subclasses override. Rows are
 * separated by a light grey divider whose width is converted from dp once, at construction.
 */
package com.ralrora.stmbuy.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.api.bean.StickerBean
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewDetailsellItemBinding
import com.ralrora.stmbuy.utils.DateUtils
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables

import java.util.ArrayList

open class GoodsDetailSellAdapter(
    context: Context,
    data: ArrayList<GoodsBean>,
) : BaseListRecyclerAdapter<GoodsBean, ViewDetailsellItemBinding, GoodsDetailSellAdapter.ViewHolder>(context, data) {

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun getItemView(parent: ViewGroup): ViewHolder {
        val mBinding = DataBindingUtil.inflate<ViewDetailsellItemBinding>(
            mLayoutInflater,
            R.layout.view_detailsell_item,
            parent,
            false
        )
        return ViewHolder(mBinding.root, mBinding)
    }

    /**
     * Does nothing here; subclasses override it to handle a purchase for the given adapter
     * position.
     */
    open fun buyClick(position: Int){

    }

    inner class ViewHolder(view: View, binding: ViewDetailsellItemBinding) :
        BaseViewHolder<GoodsBean, ViewDetailsellItemBinding>(view, binding) {
        var view: View = view

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(data: ArrayList<GoodsBean>?) {
            super.onBindViewHolder(data)
            // With a null list no field is filled, but the buy listener below is still set.
            data?.let{
                val itemData: GoodsBean = it[adapterPosition]
                binding.itemIvIcon.let { img ->
                    var lp: FrameLayout.LayoutParams =
                        img.layoutParams as FrameLayout.LayoutParams
                    // The picture URL wins and iconUrl is only the fallback when picture is empty.
                    var imgUrl: String? =
                        if (!StringUtils.isEmpty(itemData.picture)) itemData.picture else itemData.iconUrl
                    // The layout params are changed in place: rows with this appid get a 10-radius
                    // rounded image and no margins, all others get a plain image with 10-pixel
                    // margins on every side.
                    if (itemData.appid == "570") {
                        StmbuyApplication.loadRadiusImage(context, img, imgUrl, 10f)
                        lp.setMargins(0, 0, 0, 0)
                    } else {
                        StmbuyApplication.loadNormalImage(context, img, imgUrl)
                        lp.setMargins(10, 10, 10, 10)
                    }
                }
                // Only the value 1 counts as self trade; any other value, including 0, gets the
                // yellow style.
                if (itemData.isSelfTrade == 1) {
                    binding.itemTvState.setBackgroundResource(R.drawable.shape_state_blue)
                    binding.itemTvState.text = "自售"
                } else {
                    binding.itemTvState.setBackgroundResource(R.drawable.shape_state_yellow)
                    binding.itemTvState.text = "寄售"
                }
                // A missing price is shown as a formatted 0.
                var price = if (itemData.priceCny == null) 0 else itemData.priceCny!!
                binding.itemTvPrice.text = PriceUtils.formatPrice(price, "¥")
                // This branch takes precedence, so such items show the fixed note even when
                // coolingTime is set.
                if (itemData.appid == "578080" && !Variables.pubgState){
                    binding.itemTvDate.text = "暂时不可取回"
                    binding.itemTvDate.visibility = View.VISIBLE
                }else if (itemData.coolingTime != null) {
                    // currentTimeMillis is divided by 1000 to get epoch seconds before both values
                    // go to getCSGOTimeDifference.
                    val newTime: Long = System.currentTimeMillis() / 1000
                    val csgoCooldownTime: Long = itemData.coolingTime!!.toLong()
                    binding.itemTvDate.text =
                        DateUtils.getCSGOTimeDifference(newTime, csgoCooldownTime)
                    binding.itemTvDate.visibility = View.VISIBLE
                } else binding.itemTvDate.visibility = View.GONE
                binding.itemTvNumber.text = "x" + itemData.number.toString() + "件"
                val itemHeadUrl: String? = itemData.memberAvatar
                if (itemHeadUrl != null) {
                    StmbuyApplication.loadCircularImage(context, binding.itemIvHead, itemHeadUrl)
                } else {
                    // Clearing cancels any pending load, so a recycled row cannot later receive
                    // the previous seller's avatar over the default image.
                    GlideApp.with(context).clear(binding.itemIvHead)
                    binding.itemIvHead.setImageResource(R.drawable.ic_default_hander)
                }
                // The nickname is parsed as HTML, and a null nickname becomes empty text.
                binding.itemTvName.text = Html.fromHtml(itemData.memberNickname ?: "")
                // Wear shows only for a non-empty value above zero, for example "0.15"; text that
                // is not a number makes toFloat throw.
                if (!StringUtils.isEmpty(itemData.floatValue) && itemData.floatValue!!.toFloat() > 0f) {
                    binding.itemTvAbrasion.text = "磨损：" + itemData.floatValue
                    binding.itemTvAbrasion.visibility = View.VISIBLE
                } else {
                    binding.itemTvAbrasion.visibility = View.GONE
                }
                // Hidden first so a recycled row without stickers does not keep old icons. Each
                // child ImageView is matched to the sticker at the same index: with 3 children and
                // 2 stickers, two are loaded and the third becomes INVISIBLE, keeping its space.
                // Stickers beyond the child count are not shown.
                binding.itemLlIcons.visibility = View.GONE
                itemData.sticker?.let{stickers->
                    val ll = binding.itemLlIcons;
                    for (j in 0 until ll.childCount) {
                        val img = ll.getChildAt(j) as ImageView
                        if (j < stickers.size) {
                            var stickerBean: StickerBean = stickers.get(j)
                            StmbuyApplication.loadNormalImage(context, img, stickerBean.pic)
                            img.visibility = View.VISIBLE
                        } else {
                            img.visibility = View.INVISIBLE
                        }
                    }
                    ll.visibility = View.VISIBLE
                }

            }

            // adapterPosition is read when the click happens, not when the row is bound.
            binding.itemTvBuy.setOnClickListener(View.OnClickListener {
                buyClick(adapterPosition)
            })
        }
    }

    /**
     * Every position gets the same light grey paint, and a new Paint is built on each call.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView): Paint? {
        val p = Paint()
        p.color = Color.parseColor("#f0f0f0")
        p.strokeWidth = strokeWidth
        return p
    }

    private var strokeWidth = 5f

    /**
     * This runs after the 5f initializer above, so the dp value is converted to pixels exactly
     * once; placed before that declaration, the initializer would overwrite the converted width.
     */
    init {
        strokeWidth = SystemUtil.dip2px(context, strokeWidth).toFloat()
    }
}
