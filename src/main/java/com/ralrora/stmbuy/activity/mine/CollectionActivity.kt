/*
 * Shows the user's collected items as a paged RecyclerView with pull to refresh, load more, delete
 * and tap-to-open. getData is the one loading path. It asks for page pageNo of appId with a page
 * size of 20, clears dataList when pageNo is 1 and appends otherwise, then shows the empty or
 * content state, ends both refresh animations and dismisses the loading dialog. Refresh, the error
 * retry, game selection, onResume and a successful delete all set pageNo to 1 before calling
 * getData, while load more increments it. The activity registers with EventBus in createView and
 * unregisters in onDestroy, and any TabEvent finishes it.
 */
package com.ralrora.stmbuy.activity.mine

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.View

import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity
import com.ralrora.stmbuy.activity.mine.click.CollectionClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.CollectionAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CollectionBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.ActivityCollectionBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.event.TabEvent
import com.ralrora.stmbuy.listener.SelectGameLinstener
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectionActivity : BaseActivity<ActivityCollectionBinding>() {

    /**
     * Built near the end of createView; the callbacks that show or dismiss it run only after that.
     */
    private lateinit var loadingDialog:LoadingDialog

    /**
     * 1-based page for the next list request: 1 replaces the list, higher values append to it.
     */
    private var pageNo = 1
    /**
     * App id sent with every list request; it keeps this starting value until a game is picked in
     * the selector.
     */
    private var appId = "570"
    /**
     * The adapter is given this same list, so positions from its delete and click callbacks index
     * it directly.
     */
    private val dataList = ArrayList<CollectionBean>()
    private  lateinit var adapter:CollectionAdapter

    private lateinit var userService : UserService

    /**
     * userService is lateinit, so this must have run before any getData or deleteCollecation call.
     */
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun createView() {
        EventBus.getDefault().register(this)
        viewBinding.collectionToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.collectionToolbar?.toolbarTitle?.text = "我的收藏"

        // CollectionClick gets the type TextView; the listener below updates that view's text and
        // icons when a game is chosen.
        val click = CollectionClick(this,viewBinding.collectionTvType)
        click.setSelectGameLinstener(object :SelectGameLinstener{
            override fun selectGame(game: GameSelectBean) {
                click.setGameSelectBean(game)
                viewBinding.collectionTvType.text = game.name
                val leftDrawableName = resources.getDrawable(GameUtil.getGameSelectedLogo(game.appId))
                // setCompoundDrawables draws with the drawable's own bounds, so each bounds is set
                // to the intrinsic minimum size first.
                leftDrawableName.setBounds(0, 0, leftDrawableName.getMinimumWidth(), leftDrawableName.getMinimumHeight())
                val rightDrawableName = resources.getDrawable(R.drawable.ic_more_black)
                rightDrawableName.setBounds(0, 0, rightDrawableName.getMinimumWidth(), rightDrawableName.getMinimumHeight())
                //使用setCompoundDrawables这个方法添加图片
                viewBinding.collectionTvType.setCompoundDrawables(leftDrawableName, null, rightDrawableName, null)

                // Changing the game starts again from page 1, so the new game's items replace the
                // old game's items.
                appId = game.appId
                pageNo = 1
                loadingDialog.showDialog()
                getData()

            }
        })
        viewBinding.collectionClick = click
        // Anonymous adapter subclass that sends delete and tap back to this activity; apply stores
        // the same instance in the adapter field, which onNext and the divider builder use.
        viewBinding.canContentView.adapter =  object :CollectionAdapter(this,dataList){
            override fun itemDelete(position: Int) {
                super.itemDelete(position)
                // The item's id goes to deleteCollecation, which reloads from page 1 on success
                // instead of removing the row locally.
                val bean = dataList.get(position)
                deleteCollecation(bean.id)
            }

            override fun itemClick(position: Int) {
                super.itemClick(position)
                val bean = dataList.get(position)
                // GoodsDetailActivity receives the goods id, the item's app id and a type of 0
                // through these bundle keys.
                val bundle = Bundle()
                bundle.putString("goodsId",bean.extId)
                bundle.putString("appId",bean.appid)
                bundle.putInt("type",0)
                skipActivity(GoodsDetailActivity::class.java,bundle)
            }
        }.apply { adapter = this }
        viewBinding.canContentView.setHasFixedSize(true)
        viewBinding.canContentView.layoutManager = SNQULinearLayoutManager(this)
        viewBinding.canContentView.setItemAnimator(DefaultItemAnimator())
        // The adapter supplies paint, visibility and margins for each divider, so the item look
        // and the dividers come from one place.
        val divider = HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build()

        viewBinding.canContentView.addItemDecoration(divider)

        loadingDialog  = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
        initRefresh()
        initError()
    }

    fun initRefresh(){
        viewBinding.collectionCrlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull to refresh restarts at page 1, so onNext clears dataList before adding the
                // new page.
                pageNo = 1
                getData()
            }
        })

        viewBinding.collectionCrlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request and is rolled back in onError, so a
                // failed load more asks for the same page on the next attempt.
                pageNo += 1
                getData()
            }
        })
    }

    fun initError(){
        viewBinding.collectionMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // The retry tap on the error view shows the loading state and reloads from page 1.
                viewBinding.collectionMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
                pageNo = 1
                getData()
            }

        })
    }

    fun getData(){
        // Page size 20: with pageNo 3 the request asks for items 41 to 60 of the current appId's
        // list.
        val detailCall = this.userService.getCollecationList(appId,pageNo,20)
        HttpUtils.request(detailCall,
                object : Subscriber<BaseResponse<ArrayList<CollectionBean>>>() {
                    override fun onNext(value: BaseResponse<ArrayList<CollectionBean>>) {
                        super.onNext(value)
                        // Example: pageNo 1 with 20 items leaves 20 rows; a following pageNo 2
                        // with 5 items leaves 25.
                        if (pageNo == 1) dataList.clear()
                        dataList.addAll(value.data!!)

                        // Empty state appears only when the whole list is empty, such as a first
                        // page with no items; an empty later page keeps the content shown.
                        if (dataList == null || dataList.size == 0) {
                            viewBinding.collectionMsvStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                        } else {
                            adapter.setData(dataList)
                            viewBinding.collectionMsvStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                        }

                        // Both completion calls run whichever gesture started the request, so
                        // neither animation is left spinning.
                        viewBinding.collectionCrlRefresh.refreshComplete()
                        viewBinding.collectionCrlRefresh.loadMoreComplete()
                        if (loadingDialog.isShowing){
                            loadingDialog.dismiss()
                        }
                    }

                    override fun onError(e: RequestException) {
                        if (pageNo > 1) pageNo -= 1
                        // The error state replaces the list for any failed page, including a
                        // failed load more while rows are already shown.
                        viewBinding.collectionMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)

                        viewBinding.collectionCrlRefresh.refreshComplete()
                        viewBinding.collectionCrlRefresh.loadMoreComplete()

                        if (loadingDialog.isShowing){
                            loadingDialog.dismiss()
                        }
                        AppUtils.dealLoginTimeout(this@CollectionActivity,e)
                    }
                }, provider)
    }
    /**
     * Left empty; onResume triggers the first load instead.
     */
    override fun fetchData() {}
    override fun getLayoutResId(): Int {
        return R.layout.activity_collection
    }


    /**
     * On success it reloads from page 1 with the dialog up; on failure it shows the error message,
     * or sends the user to login when the message mentions login.
     */
    fun deleteCollecation(id:String){
        val detailCall = this.userService.deleteCollecationById(id)
        HttpUtils.request(detailCall,
                object : Subscriber<BaseResponse<Any>>() {
                    override fun onNext(value: BaseResponse<Any>) {
                        super.onNext(value)
                        pageNo = 1
                        getData()
                        // The dialog stays up until getData's onNext or onError dismisses it.
                        if(!loadingDialog.isShowing){
                            loadingDialog.showDialog()
                        }
                    }

                    override fun onError(e: RequestException) {
                        if (loadingDialog.isShowing){
                            loadingDialog.dismiss()
                        }
                        // A null or empty message becomes an empty string, so the match and the
                        // toast below always get a non-null value.
                        val message = if (StringUtils.isEmpty(e.message)) {
                            ""
                        } else {
                            e.message!!
                        }
                        // Any message containing the word for login is treated as a session
                        // timeout: a fixed toast, then LoginActivity; other messages are shown as
                        // they are.
                        if (message matches Regex(".*登录.*")) {
                            ToastUtil.toast(this@CollectionActivity, "登录超时，请重新登录")
                            skipActivity(LoginActivity::class.java)
                        } else {
                            ToastUtil.toast(this@CollectionActivity, message)
                        }

                    }
                }, provider)
    }

    /**
     * Reloads page 1 each time the screen comes back, including its first showing, so the list
     * always reflects the latest server state.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; any TabEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkipStmbuyInventory(event: TabEvent) {
        finish()
    }
}
