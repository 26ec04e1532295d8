/*
 * Lets the user pick filter values across several categories and returns them to the caller as a
 * map. createView reads earlier choices, appId, type and category id from the launching bundle.
 * Data then loads from one of two sources: a goods filter list when type is "cdkey", or otherwise
 * a zip of game category and specification requests. Loaded data fills typeList (the left column
 * of names), filterDataList (rows for the csgo, dota or other grid) and contentMap (a
 * specification list per name), and a left-column click swaps which adapter the right grid shows.
 * Choices collect in selectedMap, keyed by class name; setClassData copies them into each class
 * entry's nickName, and submitSelected hands the map back.
 */
package com.ralrora.stmbuy.activity.goods

import android.content.Intent
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.kennyc.view.MultiStateView
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.goods.click.FilterClick
import com.ralrora.stmbuy.adapter.FilterClassAdapter
import com.ralrora.stmbuy.adapter.FilterContentAdapter
import com.ralrora.stmbuy.adapter.FilterCsgoAdapter
import com.ralrora.stmbuy.adapter.FilterDotaAdapter
import com.ralrora.stmbuy.adapter.FilterOtherAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.GoodsFilterBean
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.FilterCategoryBean
import com.ralrora.stmbuy.bean.FilterClassBean
import com.ralrora.stmbuy.bean.FilterDataBean
import com.ralrora.stmbuy.databinding.ActivityFilterBinding
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.StringUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import timber.log.Timber

class FilterActivity : BaseActivity<ActivityFilterBinding>() {
    /**
     * appId chooses the csgo, dota or other branch in createView, setData and the category
     * requests; it is unused when type is "cdkey".
     */
    private var appId: String? = null
    private var type: String? = null
    private var categoryId: String? = null
    private lateinit var goodsService: GoodsService
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Rows shared by the csgo, dota and other adapters and by the span lookup, so a clicked
     * position in those grids indexes straight into this list.
     */
    private val filterDataList = ArrayList<FilterCategoryBean>()
    /**
     * Left-column entries; their names are the keys of selectedMap and contentMap, and index 0 is
     * the entry selected once data arrives.
     */
    private val typeList = ArrayList<FilterClassBean>()
    /**
     * Per class name, that class's specification list with a "不限" entry put in front at index 0.
     */
    private val contentMap = HashMap<String, ArrayList<SpecificationBean>>()

    private lateinit var classAdapter: FilterClassAdapter
    private var dotaAdapter: FilterDotaAdapter? = null
    private var csgoAdapter: FilterCsgoAdapter? = null
    private var otherAdapter: FilterOtherAdapter? = null
    private var contentAdapter: FilterContentAdapter? = null

    /**
     * Replaced wholesale by the "filter" extra in createView, so choices from an earlier visit are
     * highlighted again after loading.
     */
    private var selectedMap = HashMap<String, Any>()

    private val gameTypeName = "游戏类型"
    private val csgoName = "武器"
    private val dotaName = "英雄"
    private val otherName = "分类"

    /**
     * Key that content-grid clicks store under; it changes on each left-column click and, on the
     * cdkey path, starts as the first class name.
     */
    private var categoryName = ""

    /**
     * goodsService is lateinit, so any request made before this runs throws instead of loading.
     */
    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
    }

    /**
     * Also run by the error view's retry, so both paths must work when called more than once.
     */
    override fun fetchData() {
        if (type == "cdkey") {
            getGoodsFilterData()
        } else {
            getData()
        }
    }

    override fun createView() {
        getViewBinding()
            .filterToolbar
            ?.setToolbarClick(ToolbarClick(this))
        getViewBinding()
            .filterToolbar
            ?.toolbarTitle
            ?.text = "筛选"
        getViewBinding()
            .setFilterClick(FilterClick(this))
        val filterBundle = intent.getBundleExtra("intent_data")
        filterBundle?.let {
            val filterData = it.getSerializable("filter")
            filterData?.let {
                // The extra is cast unchecked to the map type; from here on, its entries drive the
                // restored highlights.
                selectedMap = filterData as HashMap<String, Any>
            }
            appId = it.getString("appId")
            type = it.getString("type")
            categoryId = it.getString("category_id")
        }
        // Non-cdkey screens get one leading class whose name is later matched in the class click
        // to pick the csgo, dota or other grid; being index 0, it is also the entry selected
        // first.
        if (type != "cdkey") {
            when (appId) {
                "730" -> typeList.add(FilterClassBean(csgoName, ""))
                "570" -> typeList.add(FilterClassBean(dotaName, ""))
                else -> typeList.add(FilterClassBean(otherName, ""))
            }
        }
        // Both adapters must exist before any response arrives, because setGoodsFilterData and
        // setData call classAdapter and contentAdapter directly.
        initClassAdapter()
        initContentAdapter()
        initError()
    }

    fun initError() {
        // Retry repeats the request that fetchData picks for this screen's type.
        getViewBinding().filterMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            getViewBinding().filterMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            fetchData()
        }
    }

    /**
     * Loads the cdkey filter list for categoryId and switches the state view to empty, content or
     * error depending on the outcome.
     */
    private fun getGoodsFilterData() {
        goodsService
            .getGoodsFilterInfo(categoryId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(provider.bindToLifecycle())
            .let {
                it.subscribe(object : DisposableObserver<BaseResponse<ArrayList<GoodsFilterBean>>>() {
                    override fun onNext(t: BaseResponse<ArrayList<GoodsFilterBean>>) {
                        // An empty list shows the empty state and leaves typeList and the grids
                        // untouched.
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
    }

    /**
     * Each GoodsFilterBean becomes a class entry; when it has a specific list, "不限" is inserted at
     * its front in place and the list is stored under its name. For example, A with [x, y] gives
     * typeList [A] and contentMap[A] = [不限, x, y]. The first class is then selected, the content
     * grid shows its list, and any stored SpecificationBean for it is highlighted by name.
     */
    private fun setGoodsFilterData(data: ArrayList<GoodsFilterBean>?) {
        data?.forEach {
            typeList.add(FilterClassBean(it.name, ""))
            val specific = it.specific
            specific?.let { specificList ->
                specific.add(0, SpecificationBean("-1", "", "不限", "", null, "", ""))
                contentMap.put(it.name, specificList)
            }
        }
        classAdapter.setData(typeList)
        val selectedName = typeList[0].name
        classAdapter.setSelectedItem(selectedName)
        setClassData()
        getViewBinding().filterRvContent.adapter = contentAdapter
        contentAdapter?.setData(contentMap[selectedName])
        val selectedData = selectedMap[selectedName]
        selectedData?.let {
            when (it) {
                is SpecificationBean -> contentAdapter?.setSelectedItem(it.name)
                else -> {}
            }
        }
        // Without this, content clicks made before any left-column click would be stored under an
        // empty key.
        if (categoryName == "") {
            categoryName = typeList[0].name
        }
    }

    /**
     * zip emits only after both the category and the specification responses arrive, and an error
     * in either one shows the error state.
     */
    fun getData() {
        val ob = Observable.zip(goodsService
            .getGameCategory(appId),
            goodsService
                .getGameSpecification(appId),
            BiFunction<BaseResponse<ArrayList<GameCategoryBean>>, BaseResponse<ArrayList<SpecificationBean>>, FilterDataBean> { t1, t2 ->
                FilterDataBean(t1, t2)
            })

        mCompositeDisposable.add(
            ob
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribeWith(object : DisposableObserver<FilterDataBean>() {
                    override fun onNext(filterData: FilterDataBean) {
                        setData(filterData)
                        getViewBinding().filterMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    }

                    override fun onError(e: Throwable) {
                        getViewBinding().filterMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    }

                    override fun onComplete() {
                    }
                })
        )
    }

    /**
     * Each branch fills filterDataList and typeList and then installs its grid adapter on
     * filterRvContent. That makes the first class (the leading entry added in createView) line up
     * with the grid on screen. The stored choice for that class is then re-highlighted according
     * to its type and the current adapter: csgo and other grids match a GameCategoryBean by id,
     * the dota grid matches a SpecificationBean by id, and the content grid matches by name.
     */
    fun setData(filterData: FilterDataBean) {
        when {
            appId == "730" -> {
                showCsgoGategory(filterData.categoryData?.data)
                showCsgoSpecification(filterData.specificationData?.data)
                initCsgoAdapter()
            }
            appId == "570" -> {
                showDotaSpecification(filterData.specificationData?.data)
                initDotaAdapter()
            }
            else -> {
                showOtherGategory(filterData.categoryData?.data)
                initOtherAdapter()
            }
        }
        classAdapter.setData(typeList)
        val selectedName = typeList[0].name
        classAdapter.setSelectedItem(selectedName)
        setClassData()

        val selectedData = selectedMap[selectedName]
        val adapter = getViewBinding().filterRvContent.adapter
        selectedData?.let {
            when (it) {
                is GameCategoryBean -> {
                    when (adapter) {
                        is FilterCsgoAdapter -> adapter.setSelectedItem(it.id)
                        is FilterOtherAdapter -> adapter.setSelectedItem(it.id)
                    }
                }
                is SpecificationBean -> {
                    when (adapter) {
                        is FilterContentAdapter -> adapter.setSelectedItem(it.name)
                        is FilterDotaAdapter -> adapter.setSelectedItem(it.id)
                    }
                }
            }
        }
    }

    /**
     * Built once around the shared filterDataList; later calls only push the list again and
     * reattach the adapter to the grid.
     */
    fun initCsgoAdapter() {
        if (csgoAdapter == null) {
            csgoAdapter = FilterCsgoAdapter(this, filterDataList)
            csgoAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun itemClick(position: Int) {
                    val itemData = filterDataList[position]
                    setClassData()
                    // Title rows carry no children, so clicking a section header stores nothing.
                    itemData.children?.let {
                        csgoAdapter?.setSelectedItem(it.id)
                        selectedMap[csgoName] = it
                    }
                }
            })
        } else {
            csgoAdapter?.setData(filterDataList)
        }

        getViewBinding()
            .filterRvContent
            .adapter = this.csgoAdapter
    }

    /**
     * Dota rows hold their value in specific rather than children, so this click stores a
     * SpecificationBean under dotaName.
     */
    fun initDotaAdapter() {
        if (dotaAdapter == null) {
            dotaAdapter = FilterDotaAdapter(this, filterDataList)
            dotaAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun itemClick(position: Int) {
                    val specification = filterDataList[position].specific
                    specification?.let {
                        dotaAdapter?.setSelectedItem(it.id)
                        selectedMap[dotaName] = it
                    }
                    setClassData()
                }
            })
        } else {
            dotaAdapter?.setData(filterDataList)
        }

        getViewBinding()
            .filterRvContent
            .adapter = this.dotaAdapter
    }

    /**
     * Same pattern as the csgo grid: a row's children is stored under otherName and highlighted by
     * id.
     */
    fun initOtherAdapter() {
        if (otherAdapter == null) {
            otherAdapter = FilterOtherAdapter(this, filterDataList)
            otherAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun itemClick(position: Int) {
                    val category = filterDataList[position].children
                    category?.let {
                        otherAdapter?.setSelectedItem(it.id)
                        selectedMap[otherName] = it
                    }
                    setClassData()
                }

            })
        } else {
            otherAdapter?.setData(filterDataList)
        }

        getViewBinding()
            .filterRvContent
            .adapter = this.otherAdapter
    }

    /**
     * Left column list; the divider decoration takes its paint, visibility and margins from the
     * class adapter itself.
     */
    fun initClassAdapter() {
        getViewBinding()
            .filterRvType.apply {
                classAdapter = FilterClassAdapter(this@FilterActivity, ArrayList())
                adapter = classAdapter
                setHasFixedSize(true)
                layoutManager = SNQULinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context)
                        .paintProvider(classAdapter)
                        .visibilityProvider(classAdapter)
                        .marginProvider(classAdapter)
                        .build()
                )
            }

        classAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                // The three fixed names switch to their prebuilt grids; any other name is a
                // contentMap key, so the content grid is reloaded with that list and its stored
                // SpecificationBean is highlighted by name.
                val selectedName = typeList[position].name
                categoryName = selectedName
                classAdapter.setSelectedItem(selectedName)
                if (csgoName == selectedName) {
                    getViewBinding().filterRvContent.adapter = csgoAdapter
                } else if (dotaName == selectedName) {
                    getViewBinding().filterRvContent.adapter = dotaAdapter
                } else if (otherName == selectedName) {
                    getViewBinding().filterRvContent.adapter = otherAdapter
                } else {
                    getViewBinding().filterRvContent.adapter = contentAdapter
                    contentAdapter?.setData(contentMap[selectedName])
                    val selectedData = selectedMap[selectedName]
                    selectedData?.let {
                        when (it) {
                            is SpecificationBean -> contentAdapter?.setSelectedItem(it.name)
                            else -> {}
                        }
                    }
                }
            }
        })
    }

    /**
     * Right-hand grid with three columns, first holding the content adapter; the class click later
     * swaps other adapters onto this same view.
     */
    fun initContentAdapter() {
        getViewBinding()
            .filterRvContent.apply {
                contentAdapter = FilterContentAdapter(this@FilterActivity, ArrayList())
                adapter = contentAdapter
                setHasFixedSize(true)
                val gridLayoutManager = SNQUGridLayoutManager(context, 3)
                layoutManager = gridLayoutManager
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Titled category rows take the whole line in the category lists
                        if (adapter == csgoAdapter || adapter == dotaAdapter || adapter == otherAdapter) {
                            // The position is read from filterDataList because those three
                            // adapters are built from it; for the content adapter every cell spans
                            // one column.
                            val itemCateroryBean = filterDataList[position]
                            if (!StringUtils.isEmpty(itemCateroryBean.title)) {
                                return 3
                            }
                        }
                        return 1
                    }
                }
                itemAnimator = DefaultItemAnimator()
            }
        contentAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                val data = contentAdapter?.getData()?.get(position)
                data?.let {
                    // Choosing "全部" drops the class's entry so the class counts as unfiltered; any
                    // other item, "不限" included, is stored as the choice.
                    if ("全部" == it.name) {
                        selectedMap.remove(categoryName)
                    } else {
                        selectedMap[categoryName] = it
                    }
                    setClassData()
                    contentAdapter?.setSelectedItem(it.name)
                }
            }
        })
    }

    /**
     * For each class with a stored choice, works out the nickName shown in the left column.
     * FilterCategoryBean values use their specific (where "不限" blanks the nickName) or their
     * children; a children or GameCategoryBean named "全部" shows its pinyin field instead of the
     * name. Classes without a stored choice keep their current nickName, which only resetSelected
     * clears.
     */
    fun setClassData() {
        typeList.forEach { classBean ->
            val selectedData = selectedMap[classBean.name]
            selectedData?.let {
                when (selectedData) {
                    is FilterCategoryBean -> {
                        selectedData.specific?.let {
                            if ("不限" != it.name) {
                                classBean.nickName = it.name
                            } else {
                                classBean.nickName = ""
                            }
                        }
                        selectedData.children?.let {
                            if ("全部" == it.name) {
                                classBean.nickName = it.pinyin
                            } else {
                                classBean.nickName = it.name
                            }
                        }

                    }
                    is SpecificationBean -> classBean.nickName = selectedData.name
                    is GameCategoryBean -> {
                        if ("全部" == selectedData.name) {
                            classBean.nickName = selectedData.pinyin
                        } else {
                            classBean.nickName = selectedData.name
                        }
                    }
                }
            }
        }
        classAdapter.notifyDataSetChanged()
    }

    /**
     * Same flattening as showCsgoSpecification: every specification becomes a class, with "不限" put
     * in front of its list.
     */
    fun showOtherSpecification(data: ArrayList<SpecificationBean>?) {
        data?.forEach {
            typeList.add(FilterClassBean(it.name, ""))
            val specific = it.specific
            specific
                ?.let { specificList ->
                    specific.add(0, SpecificationBean("-1", "", "不限", "", null, "", ""))
                    contentMap.put(it.name, specificList)
                }
        }
    }

    /**
     * Puts a "不限" row first. Specifications named "力量", "敏捷" or "智力" become titled sections in the
     * dota grid, and each of their items gets superior set to the section name. Every other
     * specification becomes a left-column class with its own content list. So [力量 with [h1], S
     * with [s1]] gives rows [不限, 力量 title, h1], typeList gets S, and contentMap[S] = [不限, s1].
     */
    fun showDotaSpecification(data: ArrayList<SpecificationBean>?) {
        data?.let {
            filterDataList.add(FilterCategoryBean("", null, SpecificationBean("-1", "", "不限", "", null, "", "")))
            it.forEach {
                if (it.name == "力量" || it.name == "敏捷" || it.name == "智力") {
                    filterDataList.add(FilterCategoryBean(it.name, null, null))
                    it.specific?.let { specificList ->
                        specificList.forEach { specificBean ->
                            specificBean.superior = it.name
                            filterDataList.add(FilterCategoryBean("", null, specificBean))
                        }
                    }
                } else {
                    typeList.add(FilterClassBean(it.name, ""))
                    val specific = it.specific
                    specific?.let { specificList ->
                        specific.add(0, SpecificationBean("-1", "", "不限", "", null, "", ""))
                        contentMap.put(it.name, specificList)
                    }
                }
            }
        }
    }

    /**
     * Only the first top-level category is read. Each of its children adds a title row, then a
     * synthetic "全部" row carrying the child's id, then its own children as rows.
     */
    fun showOtherGategory(data: ArrayList<GameCategoryBean>?) {
        data?.let {
            filterDataList.add(FilterCategoryBean("", GameCategoryBean("-1", 0, "不限", "", "", "", 0, 0, null), null))
            if (it.size > 0) {
                it[0].children?.forEach {
                    filterDataList.add(FilterCategoryBean(it.name, null, null))
                    filterDataList.add(FilterCategoryBean("", GameCategoryBean(it.id, 0, "全部", "", it.name, "", 0, 0, null), null))
                    it.children?.forEach {
                        filterDataList.add(FilterCategoryBean("", it, null))
                    }
                }
            }
        }
    }

    /**
     * Like showOtherGategory, except that only children with position above 50 get their own
     * titled section. The rest are gathered under a closing "其他" title with no "全部" row. For
     * children a (position 60, kids [k]) and b (position 10), the rows are 不限, a title, 全部 with
     * a's id, k, 其他 title, b.
     */
    fun showCsgoGategory(data: ArrayList<GameCategoryBean>?) {
        data?.let {
            filterDataList.add(FilterCategoryBean("", GameCategoryBean("-1", 0, "不限", "", "", "", 0, 0, null), null))
            val otherList = ArrayList<GameCategoryBean>()
            if (it.size > 0) {
                it[0].children?.let { children ->
                    children.forEach {
                        if (it.position > 50) {
                            filterDataList.add(FilterCategoryBean(it.name, null, null))
                            filterDataList.add(FilterCategoryBean("", GameCategoryBean(it.id, 0, "全部", "", it.name, "", 0, 0, null), null))
                            it.children?.forEach {
                                filterDataList.add(FilterCategoryBean("", it, null))
                            }
                        } else {
                            otherList.add(it)
                        }
                    }

                    filterDataList.add(FilterCategoryBean("其他", null, null))
                    otherList.forEach {
                        filterDataList.add(FilterCategoryBean("", it, null))
                    }
                }
            }
        }
    }

    /**
     * Each specification becomes a left-column class; its specific list gets "不限" inserted in
     * place at the front and is stored in contentMap.
     */
    fun showCsgoSpecification(data: ArrayList<SpecificationBean>?) {
        data?.forEach {
            typeList.add(FilterClassBean(it.name, ""))
            val specific = it.specific
            specific
                ?.let { specificList ->
                    specific.add(0, SpecificationBean("-1", "", "不限", "", null, "", ""))
                    contentMap.put(it.name, specificList)
                }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_filter
    }

    /**
     * Clears every choice, every adapter highlight and every class nickName.
     */
    fun resetSelected() {
        selectedMap.clear()
        typeList.forEach { it.nickName = "" }
        classAdapter.notifyDataSetChanged()
        csgoAdapter?.setSelectedItem("")
        dotaAdapter?.setSelectedItem("")
        contentAdapter?.setSelectedItem("")
        otherAdapter?.setSelectedItem("")
    }

    /**
     * Returns the map under the same "filter" key that createView reads from its bundle, then
     * closes the screen.
     */
    fun submitSelected() {
        Timber.i(" selected filter data is %s", selectedMap.toString())
        val intent = Intent()
        intent.putExtra("filter", selectedMap as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }
}
