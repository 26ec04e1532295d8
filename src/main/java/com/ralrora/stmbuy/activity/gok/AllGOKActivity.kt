/*
 * Shows a paged, two-column grid of one category's items, fetched through
 * UserService.getCdkeyAreaList. The query is held in fields: categoryId, filter, keyWords, pageNo,
 * row and sort. Search, a returned filter result, pull-to-refresh and the error retry all go
 * through refreshData, which resets pageNo to 1. Load-more raises pageNo before calling getData.
 * On page 1 getData's onNext replaces the list, and on later pages it appends. It then sets the
 * state view and finishes the refresh indicators. Filter choices are edited in GOKFilterActivity
 * under request code 1016, and the returned map is turned into a JSON filter string.
 */
package com.ralrora.stmbuy.activity.gok

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.adapter.AllGoodsGridAdapter
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityAllGokGoodsBinding
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StatusBarUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog
import com.ralrora.stmbuy.view.refresh.MaterialHeader

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * 卡密库
 */
class AllGOKActivity : BaseActivity<ActivityAllGokGoodsBinding>() {
    /**
     * Created once in initAdapter around dataList itself, so every change to dataList must be
     * followed by a notify call.
     */
    private var adapter: AllGoodsGridAdapter? = null

    /**
     * A 1-based page index; a value of 1 tells onNext to replace the list instead of appending.
     */
    private var pageNo = 1
    /**
     * The adapter's backing list, changed only in onNext.
     */
    private val dataList = ArrayList<CdkeyRecommendBean>()
    /**
     * Set at the end of createView; it is shown only when a filter result triggers a reload.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Stays "" when the intent carries no bundle, and getData then leaves category_id out of the
     * request.
     */
    private var categoryId: String = ""    // id

    /**
     * A JSON object string built in onActivityResult, or "" when no filter is applied.
     */
    private var filter: String = ""     // 筛选属性

    private var keyWords: String = ""
    /**
     * Page size, sent as "row".
     */
    private var row: Int = 20
    private var sort: String = ""

    /**
     * The last selection from GOKFilterActivity, passed back to it by filter(); search() clears
     * it.
     */
    private var selectedFilterMap: HashMap<String, SpecificationBean>? = null     // 筛选选中的字典

    override fun getLayoutResId() : Int = R.layout.activity_all_gok_goods

    override fun setStatusBarParams() {
        StatusBarUtil.setDarkMode(this)
    }

    override fun initApiService() {
        super.initApiService()
        // getData uses userService, so it must be assigned here before fetchData runs.
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
        refreshData()
    }

    override fun createView() {
        val bun = intent.getBundleExtra("intent_data")
        if (bun != null) {
            // The fallback id is used only when the bundle exists but has no category_id.
            categoryId = bun.getString("category_id") ?: "22o000001"
        }

        // mutate() keeps the tint from affecting other users of the same drawable resource; !!
        // throws if the resource can't be loaded.
        val drawable = ContextCompat.getDrawable(this@AllGOKActivity, R.drawable.ic_filter_normal)?.mutate()!!
        val wrapDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapDrawable, Color.parseColor("#ffffffff"))
        // The tinted icon is placed at the end of the filter label.
        getViewBinding().gokTvFilter.setCompoundDrawablesWithIntrinsicBounds(null,null,wrapDrawable,null)

        initAdapter()
        initRefresh()
        initError()
        initListener()

        loadingDialog = LoadingDialog(this@AllGOKActivity)
    }

    private fun initAdapter() {
        val rv = getViewBinding().gokRvList
        rv.setHasFixedSize(false)
        // 1.给recyclerView设置适配器
        if (adapter == null) {
            adapter = AllGoodsGridAdapter(this@AllGOKActivity, dataList)
            rv.layoutManager = SNQUGridLayoutManager(this@AllGOKActivity, 2)
            adapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun itemClick(position: Int) {
                    val bun = Bundle()
                    // The position indexes dataList, and the item's _id is passed to the detail
                    // screen as "id".
                    bun.putString("id", dataList[position]._id)
                    skipActivity(GameDetailActivity::class.java, bun)
                }
            })
        }
        rv.adapter = adapter
    }

    private fun initListener() {
        getViewBinding().gokIbBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        getViewBinding().gokTvFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                filter()
            }
        })
        getViewBinding().gokIbSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                search()
            }
        })
        getViewBinding().gokEtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                // Returning false lets the default editor-action handling run as well.
                return false
            }
        })
    }

    /**
     * A search drops any filter so that only the typed keywords narrow the query; an empty box
     * lists the whole category.
     */
    private fun search() {
        filter = ""
        selectedFilterMap = null

        keyWords = getViewBinding().gokEtSearch.text.toString()

        refreshData()
    }

    fun filter(){
        val bun = Bundle()
        bun.putString("category_id",categoryId)
        // The current selection is sent only when one exists; the result comes back in
        // onActivityResult under 1016.
        if(selectedFilterMap != null){
            bun.putSerializable("filter",selectedFilterMap as Serializable)
        }
        skipActivityForResult(GOKFilterActivity::class.java,bun,1016)
    }

    ///
    /// 刷新数据
    ///
    private fun refreshData() {
        // onNext reads pageNo == 1 as "replace", so every fresh query must pass through here.
        pageNo = 1
        getData()
    }

    ///
    /// 获取数据
    ///
    private fun getData() {
        val paramMap = ArrayMap<String, Any>()
        if (!StringUtils.isEmpty(categoryId)) {
            paramMap["category_id"] = categoryId
        }

        // filter, keywords and sort are always sent, even as empty strings.
        paramMap["filter"] = filter
        paramMap["keywords"] = keyWords
        paramMap["page"] = pageNo
        paramMap["row"] = row
        paramMap["sort"] = sort
        val getRequest = userService.getCdkeyAreaList(paramMap)

        HttpUtil.request(getRequest, object : SimpleSubscriber<BaseResponse<ArrayList<CdkeyRecommendBean>>>(this@AllGOKActivity) {
            override fun onNext(t: BaseResponse<ArrayList<CdkeyRecommendBean>>) {
                super.onNext(t)
                // The list is cleared before previousSize is read, so previousSize is 0 on page 1.
                // On page 2 with 20 items already shown and 20 returned, it is 20, giving
                // notifyItemRangeInserted(20, 20).
                if (pageNo == 1) {
                    dataList.clear()
                }
                val previousSize = dataList.size
                dataList.addAll(t.data)

                if (pageNo == 1) {
                    // A full refresh is used because the old rows were removed.
                    getViewBinding().gokRvList.adapter?.notifyDataSetChanged()
                } else {
                    getViewBinding().gokRvList.adapter?.notifyItemRangeInserted(previousSize, t.data.size)
                }
                // The list checked here holds all pages. A later page that returns nothing keeps
                // the content state while earlier items exist.
                if (dataList.isEmpty()) {
                    getViewBinding().gokMsvStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    getViewBinding().gokMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
                getViewBinding().gokCrlRefresh.finishRefresh()
                getViewBinding().gokCrlRefresh.finishLoadMore()
                // The dialog is shown only on the filter-result path, so dismissal is guarded.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss()
                }
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // This undoes the increment done in onLoadMore; page 1 is never decremented.
                if (pageNo > 1) {
                    pageNo--
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss()
                }
                // On error the refresh and load-more indicators are finished here, and the
                // list is left unchanged behind the error state.
                getViewBinding().gokCrlRefresh.finishRefresh()
                getViewBinding().gokCrlRefresh.finishLoadMore()
                getViewBinding().gokMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
            }
        }, provider)
    }

    ///
    /// 刷新控件
    ///
    fun initRefresh() {
        getViewBinding().gokRvList.isNestedScrollingEnabled = false
        getViewBinding().gokCrlRefresh.setRefreshHeader(MaterialHeader(this@AllGOKActivity))
        getViewBinding().gokCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout?) {
                refreshData()
            }
        })
        getViewBinding().gokCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo is advanced before the request and is rolled back in onError. A failed
                // load-more therefore asks for the same page on the next try.
                pageNo++
                getData()
            }
        })
    }

    ///
    /// 错误控件
    ///
    fun initError() {
        // The retry button in the error layout shows the loading state and then reloads from page
        // 1.
        getViewBinding().gokMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            getViewBinding().gokMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            refreshData()
        }
    }

    /**
     * Assigned in initApiService.
     */
    private lateinit var userService: UserService

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1016 -> {
                // A cancelled or empty result leaves the current filter and keywords untouched.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getSerializableExtra("filter")
                    // A filter result replaces any keyword search, because both are reset before
                    // the new filter is built.
                    filter = ""
                    keyWords = ""
                    if(result != null) {
                        // The extra must be a HashMap<String, SpecificationBean>; the cast throws
                        // otherwise.
                        var temp = result as HashMap<String, SpecificationBean>
                        selectedFilterMap = temp

                        val json = JSONObject()
                        var iterator = temp.entries.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            val key = next.key
                            val value = next.value
                            if (value is SpecificationBean) {
                                // Entries named "不限" add no key. For example, {"a": X, "b": "不限"}
                                // becomes {"a":["X"]}.
                                if (value.name.equals("不限")) {
                                    continue
                                }
                                var array = JSONArray()
                                array.put(value.name)
                                // Each key maps to a one-element array holding the chosen name.
                                json.put(key, array)
                            }

                        }
                        // If the map is empty or every entry was skipped, filter becomes "{}"
                        // rather than "".
                        filter = json.toString()

                        Timber.i("filter ================ ${filter}")
                    }

                    // This is the only place the dialog is shown; onNext or onError dismisses it.
                    loadingDialog.showDialog()
                    refreshData()
                }
            }
        }
    }

}
