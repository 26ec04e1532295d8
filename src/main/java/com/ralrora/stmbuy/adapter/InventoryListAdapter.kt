/*
 * Shows inventory items as recycler rows with name, yuan price, count, rounded icon and a
 * selection checkbox. The `type` passed at construction picks which status rules a row follows.
 * Type 1 shows sale states, type 2 shows retrieval states and cooldowns, and any other value shows
 * only the checkbox. Binds that carry payloads refresh just the checkbox from `bean.check`.
 * Padding alternates between odd and even adapter positions.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SpanUtils
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewInventorylistItemBinding
import com.ralrora.stmbuy.utils.DateUtils
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables

class InventoryListAdapter(context: Context, data: ArrayList<InventoryBean>?, type: Int) :
    BaseListRecyclerAdapter<InventoryBean, ViewInventorylistItemBinding, InventoryListAdapter.ViewHolder>(
        context, data
    ) {
    /**
     * Stays 0 until the init block copies the constructor's `type`. Values other than 1 or 2 reach
     * the final else, which hides the state label and shows the checkbox.
     */
    private var type = 0
    /**
     * Raw pixel defaults. The init block replaces this with 5dp and `paddingTop` with 10dp; it
     * runs after these initializers because it comes later in the class body.
     */
    private var padding = 10
    private var paddingTop = 20

    inner class ViewHolder(var view: View, binding: ViewInventorylistItemBinding) :
        BaseViewHolder<InventoryBean, ViewInventorylistItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<InventoryBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                // Reads the row through `adapterPosition`, so it expects the holder to be attached
                // and the position to be inside `data`.
                val bean = data[adapterPosition]
                binding.itemTvName.text = bean.marketName
                // A non-null `price` overrides `marketPrice`.
                val marketPrice = if (bean.price != null) bean.price!! else bean.marketPrice
                binding.itemTvPrice.text = SpanUtils()
                        .append("¥")
                        .setForegroundColor(Color.parseColor("#f05205"))
                        .append(PriceUtils.getStringPrice(marketPrice))
                        .setForegroundColor(Color.parseColor("#f05205")).create()
                binding.itemTvNumber.text = "共" + bean.number + "件"
                // A non-empty `picture` wins, otherwise `iconUrl` is loaded with a 10f corner
                // radius.
                val picture = if (!StringUtils.isEmpty(bean.picture)) {
                    bean.picture!!
                } else {
                    bean.iconUrl
                }
                StmbuyApplication.loadRadiusImage(this@InventoryListAdapter.context, binding.itemIvIcon, picture, 10f)
                binding.itemCbCheck.isChecked = bean.check
                // Resets the label background on every bind, because the status -1 branch switches
                // it to blue and holders are reused.
                binding.itemTvState.setBackgroundResource(R.drawable.shape_inventory_state)
                if (type == 1) { //可出售
                    binding.itemCbCheck.visibility = View.GONE
                    // Checks run in order, so an untradable item shows that label whatever its
                    // status. Only the last branch makes the checkbox visible.
                    if (bean.tradable != 1) { //不可交易
                        binding.itemRlState.visibility = View.VISIBLE
                        binding.itemTvState.setText("不可交易")
                    } else if (bean.status == 1) {
                        binding.itemRlState.visibility = View.VISIBLE
                        binding.itemTvState.setText("存入中")
                    } else if (bean.status == -1) {
                        binding.itemRlState.visibility = View.VISIBLE
                        binding.itemTvState.setBackgroundResource(R.drawable.shape_state_blue)
                        binding.itemTvState.setText("正在自售")
                    } else {
                        binding.itemRlState.visibility = View.GONE
                        binding.itemCbCheck.visibility = View.VISIBLE
                    }
                } else if (type == 2) { //可取回
                    // Status 1 and 2 hide the checkbox and show a fixed label; other appids fall
                    // through to cooldown checks.
                    if (bean.status == 1 || bean.status == 2) {
                        binding.itemRlState.visibility = View.VISIBLE
                        binding.itemCbCheck.visibility = View.GONE
                        if (bean.status == 1) {
                            binding.itemTvState.setText("取回中")
                        } else {
                            binding.itemTvState.setText("红锁中")
                        }
                    } else if (bean.appid == "730") {
                        //csgo 取回倒计时
                        val l = if (bean.coolingTime != null) bean.coolingTime!!.toLong() else 0L
                        val duration =
                            DateUtils.getCSGOTimeDifference(System.currentTimeMillis() / 1000, l)
                        // An empty duration string means no cooldown to show, so the label is
                        // hidden and cleared.
                        if (TextUtils.isEmpty(duration)) {
                            binding.itemRlState.visibility = View.GONE
                            binding.itemTvState.setText("")
                        } else {
                            binding.itemRlState.visibility = View.VISIBLE
                            binding.itemTvState.setText(duration)
                        }
                    } else if (bean.appid == "578080") {
                        //pubg 判断是否可取回
                        if (!Variables.pubgState) {
                            binding.itemRlState.visibility = View.VISIBLE
                            binding.itemTvState.setText("暂时不可取回")
                        } else {
                            binding.itemRlState.visibility = View.GONE
                        }
                    } else { //其他游戏取回
                        // Shows a countdown only when `coolingTime` is later than now in seconds.
                        // For example, `coolingTime` = now + 3600 shows the label, while now − 10
                        // hides it. The checkbox is visible either way.
                        if (!bean.coolingTime.isNullOrEmpty() && bean.coolingTime != null && bean.coolingTime != "" && bean.coolingTime!!.toLong() > System.currentTimeMillis() / 1000) {
                            binding.itemRlState.visibility = View.VISIBLE
                            binding.itemCbCheck.visibility = View.VISIBLE
                            binding.itemTvState.setText(
                                DateUtils.getCSGOTimeDifference(
                                    System.currentTimeMillis() / 1000, bean.coolingTime!!.toLong()))
                        } else {
                            binding.itemRlState.visibility = View.GONE
                            binding.itemCbCheck.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.itemRlState.visibility = View.GONE
                    binding.itemCbCheck.visibility = View.VISIBLE
                }
            }
            // Odd positions get padding on both sides, even positions only on the left. With
            // `padding` 5dp, position 3 has 5dp left and right, and position 4 has 5dp left and 0
            // right.
            if (adapterPosition % 2 == 1) {
                binding.itemLlContent.setPadding(padding, paddingTop, padding, 0)
            } else {
                binding.itemLlContent.setPadding(padding, paddingTop, 0, 0)
            }
        }
    }

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        // Inflates without attaching to `parent`. The generic binding is then cast to the
        // generated type for this layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            mLayoutInflater, R.layout.view_inventorylist_item, parent, false
        )
        val viewBinding = binding as ViewInventorylistItemBinding
        val view = viewBinding.root
        return ViewHolder(view, viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind. Any payload updates only the checkbox, leaving
        // text, image and padding as they are.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val checkBox = holder.itemView.findViewById<CheckBox>(R.id.item_cb_check)
            checkBox.isChecked = data[position].check
        }
    }

    init {
        this.type = type
        padding = SystemUtil.dip2px(context, 5f)
        paddingTop = SystemUtil.dip2px(context, 10f)
    }
}
