/*
 * Shows one consult item as two tabbed pages, details and comments, and lets the user post a
 * comment or share the item. createView reads the id and a parcelable bean from the "intent_data"
 * bundle, gives both fragments the same id argument and links tab clicks to the view pager.
 * Posting a comment locks the input, sends it through ConsultService via HttpUtils, and on success
 * clears the box, refreshes the comment page and switches to it. The activity registers with
 * EventBus in createView and unregisters in onDestroy, so a LoginEvent in between restores the
 * normal comment prompt.
 */
package com.ralrora.stmbuy.activity.consult

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.view.WindowManager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.consult.click.ConsultDetailClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.api.bean.ConsultContentBean
import com.ralrora.stmbuy.api.service.ConsultService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityConsultdetailBinding
import com.ralrora.stmbuy.dialog.SharePopupWindow
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.fragment.consult.CommentFragment
import com.ralrora.stmbuy.fragment.consult.ContentFragment
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.umeng.socialize.UMShareAPI

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConsultDetailActivity : BaseActivity<ActivityConsultdetailBinding>() {

    private var sharePopup: SharePopupWindow? = null
    private lateinit var consultService: ConsultService
    private var fragmentArray: Array<Fragment>? = null
    private var commentFragment: CommentFragment? = null
    private var consultBean: ConsultContentBean? = null

    /**
     * Besides returning the layout, this sets the soft input mode to pan the window rather than
     * resize it when the keyboard opens.
     */
    override fun getLayoutResId(): Int {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.activity_consultdetail
    }

    /**
     * Stays empty when the bundle or its "id" entry is missing; the same value goes to both
     * fragments, the comment request and the share link.
     */
    private var consultId: String = ""

    override fun createView() {
        viewBinding.detailClick = ConsultDetailClick(this)
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            consultId = bundle.getString("id") ?: ""
            consultBean = bundle.getParcelable<ConsultContentBean>("consult")
        }
        // With no stored user_id, the hint and send button show login wording until onEventUser
        // puts the normal text back.
        if (StringUtils.isEmpty(sharePro?.getStringValue("user_id"))) {
            viewBinding.consultEtContent.hint = "登录后即可评价"
            viewBinding.consultTvContentSend.text = "登录"
        }
        setTabLayoutView()
        EventBus.getDefault().register(this)
    }

    private fun setTabLayoutView() {
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well.
        viewBinding.consultVpViewpager.offscreenPageLimit = 1
        val consultFragment = ContentFragment()
        commentFragment = CommentFragment()
        val bundle = Bundle()
        bundle.putString("id", consultId)
        consultFragment.arguments = bundle
        commentFragment?.arguments = bundle
        // Index 0 is details and index 1 is comments, matching the tab titles below.
        // commentFragment is also kept in its own field so consultComment can refresh it after a
        // post.
        this.fragmentArray = arrayOf(consultFragment, commentFragment!!)
        val tabs = arrayOf("详情", "评论")
        val tabList = ArrayList<CustomTabEntity>()
        for (tab in tabs) {
            tabList.add(TabEntity(tab))
        }
        viewBinding.toolbarTablayout.setTabData(tabList)
        // Only clicks on a tab move the pager; nothing here moves the tab indicator when the pager
        // is swiped.
        viewBinding.toolbarTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewBinding.consultVpViewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // getItem and getCount read fragmentArray, so it has to be assigned before this adapter is
        // set.
        viewBinding.consultVpViewpager.adapter =
                object : FragmentPagerAdapter(supportFragmentManager) {
                    override fun getItem(position: Int): Fragment {
                        return fragmentArray!![position]
                    }

                    override fun getCount(): Int {
                        return fragmentArray!!.size
                    }
                }
    }

    override fun initApiService() {
        super.initApiService()
        // consultService is lateinit and is built from apiHelper here, so this must run before
        // consultComment sends anything.
        consultService = ConsultService(apiHelper)
    }

    fun consultComment() {
        // A user who is not logged in is sent to LoginActivity and nothing is posted; empty text
        // only shows a toast.
        if (!AppUtils.getInstance().checkLogin(this)) {
            skipActivity(LoginActivity::class.java)
            return
        }

        val desc = viewBinding.consultEtContent.text.toString()
        if (StringUtils.isEmpty(desc)) {
            ToastUtil.toast(this, "请输入评论内容")
            return
        }
        // Disabling the button and the field while the request is in flight blocks a second
        // submit; both callbacks enable them again.
        viewBinding.consultTvContentSend.text = "发表中"
        viewBinding.consultTvContentSend.isEnabled = false
        viewBinding.consultEtContent.isEnabled = false
        HttpUtils.request(
            consultService.submitConsultComment(consultId, desc),
            object : Subscriber<Any>() {
                override fun onNext(value: Any) {
                    super.onNext(value)
                    viewBinding.consultTvContentSend.text = "发表"
                    viewBinding.consultEtContent.setText("")
                    viewBinding.consultTvContentSend.isEnabled = true
                    viewBinding.consultEtContent.isEnabled = true
                    ToastUtil.toast(this@ConsultDetailActivity, "评论成功")
                    commentFragment?.refreshData()
                    // The tab layout and the pager are both set to index 1, because setting the
                    // pager alone would leave the tab indicator where it was.
                    viewBinding.toolbarTablayout.currentTab = 1
                    viewBinding.consultVpViewpager.currentItem = 1
                }

                // Login timeouts go to AppUtils; the typed text is kept so the same comment can be
                // sent again.
                override fun onError(e: RequestException) {
                    AppUtils.dealLoginTimeout(this@ConsultDetailActivity, e)
                    viewBinding.consultTvContentSend.text = "发表"
                    viewBinding.consultTvContentSend.isEnabled = true
                    viewBinding.consultEtContent.isEnabled = true
                }
            }, provider
        )
    }

    fun shareConsult() {
        // The popup is created on first use and reused after that.
        if (null == sharePopup) {
            sharePopup = SharePopupWindow(this)
        }
        // Nothing is shown when no bean was passed in; a null or empty description becomes "".
        if (consultBean != null) {
            val title = consultBean!!.title
            val desc = if (StringUtils.isEmpty(consultBean!!.description)) "" else consultBean!!.description!!
            val targetUrl = "http://www.newsportal.example/news/item-" + consultId
            sharePopup?.let {
                it.show(viewBinding.consultVpViewpager, "", title, desc, targetUrl)
            }
        }
    }

    override fun fetchData() {
    }

    /**
     * Runs on the main thread, so it can change the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(loginEvent: LoginEvent) {
        viewBinding.consultEtContent.hint = "输入评论内容"
        viewBinding.consultTvContentSend.text = "发表"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to UMShareAPI so the share SDK can finish a share started from the
        // popup.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
