/*
 * Shows a filter screen with a list of filter groups and a three-column grid of the options in the
 * chosen group, and returns the chosen option to the caller. createView reads an earlier selection
 * and ids from the intent bundle and builds both lists. fetchData then loads the groups for
 * categoryId and picks which group to show first. Picking an option replaces the whole selection
 * with that one group-to-option pair. Submit sends selectedMap back as the result, and reset
 * clears it.
 */
package com.ralrora.stmbuy.activity.gok

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.DefaultItemAnimator
import android.view.View
import android.widget.LinearLayout

import com.kennyc.view.MultiStateView
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.adapter.FilterClassAdapter
import com.ralrora.stmbuy.adapter.GOKFilterContentAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GoodsFilterBean
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.FilterClassBean
import com.ralrora.stmbuy.databinding.ActivityGokFilterBinding
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import timber.log.Timber

class GOKFilterActivity : BaseActivity<ActivityGokFilterBinding>() {

    /**
     * One entry per group from the response, in response order; nickName holds that group's chosen
     * option name, or "" when it has none.
     */
    private val typeList = arrayListOf<FilterClassBean>()
    /**
     * Group name to its options; a group whose specific list is null gets no entry, so its lookup
     * yields null.
     */
    private val contentMap = hashMapOf<String, ArrayList<SpecificationBean>>()

    private var contentAdapter: GOKFilterContentAdapter? = null


    /**
     * Group name to chosen option; it is replaced by the intent's "filter" map, and after any
     * option click it holds exactly one entry.
     */
    private var selectedMap = hashMapOf<String, SpecificationBean>()

    private lateinit var classAdapter: FilterClassAdapter

    private var appId: String? = null
    private var type: String? = null
    private var categoryId: String? = null
    private var categoryName = ""

    private lateinit var goodsService: GoodsService

    override fun getLayoutResId(): Int = R.layout.activity_gok_filter

    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
    }

    override fun fetchData() {
        getGoodsFilterData()
    }

    override fun createView() {
        getViewBinding().filterToolbar?.toolbarClick = ToolbarClick(this)
        getViewBinding().filterToolbar?.toolbarTitle?.text = "选择英雄"

        // The "filter" value is read back in the same HashMap shape that submitSelected puts into
        // its result.
        intent.getBundleExtra("intent_data")?.also {
            it.getSerializable("filter")?.also { filter ->
                selectedMap = filter as HashMap<String, SpecificationBean>
            }
            appId = it.getString("appId")
            type = it.getString("type")
            categoryId = it.getString("category_id")
        }

        // setGoodsFilterData uses classAdapter, a lateinit assigned only in initClassAdapter, so
        // the adapters have to exist before data arrives.
        initClassAdapter()
        initContentAdapter()
        initListener()
        initError()
    }

    private fun initListener() {

        getViewBinding().filterTvReset.setOnClickListener { resetSelected() }
        getViewBinding().filterTvSubmit.setOnClickListener { submitSelected() }

    }

    /**
     * The error view's refresh control shows the loading state and repeats the same request.
     */
    fun initError() {
        getViewBinding().filterMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            getViewBinding().filterMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            getGoodsFilterData()
        }
    }

    /**
     * The request runs on the io scheduler, and results are handled on the main thread;
     * bindToLifecycle ends the stream with the activity's lifecycle.
     */
    private fun getGoodsFilterData() {
        goodsService.getGoodsFilterInfo(categoryId)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle<BaseResponse<java.util.ArrayList<GoodsFilterBean>>>())
                .subscribe(object : DisposableObserver<BaseResponse<ArrayList<GoodsFilterBean>>>() {
                    override fun onNext(t: BaseResponse<ArrayList<GoodsFilterBean>>) {
                        // An empty list shows the empty state, so setGoodsFilterData only ever
                        // gets at least one group.
                        if (t.data.isEmpty()) {
                            getViewBinding().filterMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                        } else {
                            setGoodsFilterData(t.data)
                            getViewBinding().filterMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                        }
                    }

                    override fun onError(e: Throwable) {
                        getViewBinding().filterMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Example: groups A with options [x, y] and B with null options give typeList [A, B] and
     * contentMap {A: [x, y]}; with no prior selection A is shown with nothing highlighted, and
     * with {B: z} the group shown is B, whose grid gets null.
     */
    private fun setGoodsFilterData(data: ArrayList<GoodsFilterBean>?) {
        data?.forEach {
            typeList.add(FilterClassBean(it.name, ""))
            it.specific?.also { specific ->
                contentMap.put(it.name, specific)
            }
        }

        classAdapter.setData(typeList)
        // typeList[0] exists because of the non-empty check in onNext; with several restored
        // entries, the first HashMap key has no defined order.
        categoryName = if (selectedMap.isEmpty()) {
            typeList[0].name
        } else {
            selectedMap.keys.elementAtOrNull(0) ?: ""
        }
        classAdapter.setSelectedItem(categoryName)
        setClassData()
        contentAdapter?.setData(contentMap[categoryName])
        contentAdapter?.setSelectedItem(selectedMap[categoryName]?.name ?: "")

    }

    private fun initClassAdapter() {
        getViewBinding().filterRvType.also {
            classAdapter = FilterClassAdapter(this, ArrayList())
            it.adapter = classAdapter
            it.setHasFixedSize(true)
            it.layoutManager = SNQULinearLayoutManager(this)
            it.itemAnimator = DefaultItemAnimator()

            it.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).paintProvider(classAdapter).visibilityProvider(classAdapter).marginProvider(classAdapter).build())

            classAdapter.setOnItemClickListener(object : OnItemClickListener {
                // Switching groups leaves the selection alone; it only shows that group's options
                // and highlights the stored choice, or none.
                override fun itemClick(position: Int) {
                    categoryName = typeList[position].name
                    classAdapter.setSelectedItem(categoryName)
                    contentAdapter?.setData(contentMap[categoryName])
                    contentAdapter?.setSelectedItem(selectedMap[categoryName]?.name ?: "")
                }

            })
        }
    }

    private fun initContentAdapter() {

        getViewBinding().filterRvContent.also {

            // The cast needs the grid's parent to be a LinearLayout; setPadding takes pixels, not
            // dp.
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            it.setBackgroundColor(Color.WHITE)
            it.setPadding(15, 15, 15, 0)

            contentAdapter = GOKFilterContentAdapter(this, ArrayList())
            it.adapter = contentAdapter
            it.setHasFixedSize(true)
            it.layoutManager = SNQUGridLayoutManager(this, 3)
            it.itemAnimator = DefaultItemAnimator()

            contentAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun itemClick(position: Int) {
                    // Clearing first keeps the choice single across all groups: picking in B drops
                    // an earlier pick in A, and setClassData then blanks A's nickName.
                    contentAdapter?.data?.get(position)?.also {
                        selectedMap.clear()
                        selectedMap[categoryName] = it

                        setClassData()
                        contentAdapter?.setSelectedItem(it.name)
                    }
                }

            })

        }
    }

    /**
     * Copies each group's chosen option name into nickName, or "" if the group has none, then
     * redraws the whole group list.
     */
    private fun setClassData() {
        typeList.forEach { classBean ->
            selectedMap[classBean.name]?.also {
                classBean.nickName = it.name
            } ?: kotlin.run { classBean.nickName = "" }
        }

        classAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the stored choice and every nickName and passes "" to both adapters' setSelectedItem;
     * the caller gets nothing until submit.
     */
    private fun resetSelected() {
        selectedMap.clear()

        typeList.forEach { it.nickName = "" }
        classAdapter.setSelectedItem("")
        contentAdapter?.setSelectedItem("")
    }

    /**
     * Returns selectedMap under "filter", the key createView reads, with RESULT_OK; after a reset
     * this is an empty map.
     */
    private fun submitSelected() {
        Timber.i(" selected filter data is %s", selectedMap.toString())
        val intent = Intent().apply {
            putExtra("filter", selectedMap as Serializable?)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
