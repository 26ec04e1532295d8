/*
 * Shows the details of one inventory record handed in through the launching intent, with the
 * record's items in a list and a way to copy its record number. createView sets up the toolbar,
 * the click handler, the adapter and the divider decoration. It then reads an InventoryRecordBean
 * from the "intent_data" bundle to fill the list and the type, time and id labels. The id is kept
 * in recordNumber so copyRecordNumber can put it on the clipboard later. The API and fetch hooks
 * do nothing, so nothing is loaded beyond the intent data.
 */
package com.ralrora.stmbuy.activity.warehouse

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.v7.widget.DefaultItemAnimator
import com.kennyc.view.MultiStateView
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.warehouse.click.InventoryRecordClick
import com.ralrora.stmbuy.adapter.InventoryRecordDetailAdapter
import com.ralrora.stmbuy.api.bean.InventoryRecordBean
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityInventoryrecordBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager

class InventoryRecordActivity : BaseActivity<ActivityInventoryrecordBinding>() {

    private lateinit var adapter: InventoryRecordDetailAdapter
    /**
     * Stays null until a record is read from the intent bundle.
     */
    private var recordNumber: String? = null
    override fun createView() {
        viewBinding.inventoryToolbar?.toolbarClick = ToolbarClick(this@InventoryRecordActivity)
        viewBinding.inventoryToolbar?.toolbarTitle?.text = "记录详情"
        viewBinding.inventoryClick = InventoryRecordClick(this)
        adapter = InventoryRecordDetailAdapter(this, null)
        viewBinding.inventoryRvContent.adapter = adapter
        viewBinding.inventoryRvContent.setHasFixedSize(true)
        viewBinding.inventoryRvContent.isNestedScrollingEnabled = false
        viewBinding.inventoryRvContent.layoutManager = SNQULinearLayoutManager(this@InventoryRecordActivity)
        viewBinding.inventoryRvContent.itemAnimator = DefaultItemAnimator()
        // The adapter supplies the paint, visibility and margins, so each divider's look is
        // decided per item by the adapter.
        viewBinding.inventoryRvContent.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@InventoryRecordActivity)
                        .paintProvider(adapter)
                        .visibilityProvider(adapter)
                        .marginProvider(adapter)
                        .build()
        )
        // With no "intent_data" bundle, the list stays empty and the state view is never switched
        // to content.
        intent.getBundleExtra("intent_data")?.let {
            val recordBean: InventoryRecordBean = it.getParcelable("recordBean")
            adapter.setData(recordBean.items)
            // Turns the numeric record type, from -1 to 11, into a label; any other code shows an
            // empty string.
            val typeString = when (recordBean.type) {
                -1 -> "系统删除"
                0 -> "系统赠送"
                1 -> "存入"
                2 -> "取出"
                3 -> "上架"
                4 -> "下架"
                5 -> "购买"
                6 -> "求购"
                7 -> "供应求购"
                8 -> "积分兑换"
                9->"私密上架"
                10->"私密下架"
                11->"私密购买"
                else -> ""
            }
            viewBinding.inventoryTvType.text = typeString
            viewBinding.inventoryTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss",recordBean.itime)
            viewBinding.inventoryTvRecordNumber.text = recordBean.id
            recordNumber = recordBean.id
            // Content is shown only after every field above has been filled.
            viewBinding.inventoryMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        }
    }

    override fun initApiService() {

    }

    override fun fetchData() {

    }

    /**
     * Copies the stored id as plain text, so it copies only what createView read from the intent.
     */
    fun copyRecordNumber(){
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", recordNumber)
        ToastUtil.toast(this@InventoryRecordActivity,"复制成功")
        cmb.primaryClip = clipData
    }

    override fun getLayoutResId(): Int = R.layout.activity_inventoryrecord

}
