/*
 * Loads the message categories through UserService and lists them, each with an icon picked from
 * its type number; tapping a row opens MessageDetailActivity with that category's type number and
 * name. initApiService must run before any request because userService is set only there.
 * getMessageType is the single loading path, reached from fetchData, onResume and the error view's
 * retry. A success replaces dataList, assigns icons, hands the list to the adapter and shows the
 * content state; a failure shows the error state and a toast, or opens the login screen.
 */
package com.ralrora.stmbuy.activity.mine

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.ui.widgets.divider.HorizontalDividerItemDecoration
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.MessageAdapter
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.MessageTypeBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityMessageBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.utils.StringUtils

/**
 * @describe 消息中心
 */
class MessageActivity :BaseActivity<ActivityMessageBinding>(){
    /**
     * Set in initApiService; reading it before that throws because it is lateinit.
     */
    private lateinit var userService: UserService
    /**
     * Shared by the loader and the click handler: a clicked position is used as an index into this
     * list, so it must hold rows in the same order the adapter shows them.
     */
    private val dataList=ArrayList<MessageTypeBean>()
    private lateinit var adapter: MessageAdapter
    override fun getLayoutResId(): Int {
        return R.layout.activity_message
    }

    override fun initApiService() {
        super.initApiService()
        userService= UserService(apiHelper)
    }

    override fun fetchData() {
        getMessageType()
    }

    override fun createView() {
        viewBinding.messageToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.messageToolbar?.toolbarTitle?.text = "消息中心"

        adapter = MessageAdapter(this, arrayListOf())
        viewBinding.messageRvContent.adapter = adapter
        viewBinding.messageRvContent.setHasFixedSize(true)
        viewBinding.messageRvContent.layoutManager= SNQULinearLayoutManager(this)
        viewBinding.messageRvContent.itemAnimator= DefaultItemAnimator()

        // The adapter serves as paint, visibility and margin provider, so it decides for each row
        // how its divider is drawn.
        var divider= HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .marginProvider(adapter)
                .build()
        viewBinding.messageRvContent!!.addItemDecoration(divider)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                // Reads the bean at the clicked position, e.g. position 1 sends the second
                // category's typeNo and name.
                val typeBean=dataList[position]
                val bundle = Bundle()
                bundle.putString("type",typeBean.typeNo)
                bundle.putString("name",typeBean.name)
                skipActivity(MessageDetailActivity::class.java,bundle)
            }
        })
        initError()
    }

    fun initError(){
        // Retry first shows the loading state; it leaves that state only when onNext or onError
        // runs.
        viewBinding.messageMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.messageMsvStateView.viewState=MultiStateView.VIEW_STATE_LOADING
            getMessageType()
        }
    }

    fun getMessageType(){
        HttpUtils.request(userService.getMessageType(),object : Subscriber<BaseResponse<ArrayList<MessageTypeBean>>>() {
            override fun onNext(value: BaseResponse<ArrayList<MessageTypeBean>>) {
                super.onNext(value)
                // A response with null data keeps the previous list, yet the content state is
                // still shown below.
                if(value.data!=null){
                    dataList.clear()
                    dataList.addAll(value.data)
                    setMessageData()
                }
                viewBinding.messageMsvStateView.viewState=MultiStateView.VIEW_STATE_CONTENT

            }

            override fun onError(error: RequestException) {
                viewBinding.messageMsvStateView.viewState=MultiStateView.VIEW_STATE_ERROR
                // A missing or empty message becomes "", which never matches the pattern and gives
                // an empty toast. The pattern must match the whole text, so a message with 登录
                // anywhere in a single line counts as an expired login.
                var msg=if(StringUtils.isEmpty(error.message)) ""
                else{error.message!!}
                //提示中含“登录”时视为登录失效，跳转登录页
                if(Regex(".*登录.*").matches(msg)){
                    ToastUtil.toast(this@MessageActivity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                }else{
                    ToastUtil.toast(this@MessageActivity,msg)
                }
            }
        },provider)

    }

    fun setMessageData(){
        for(bean in dataList){
            // Icons are written into each bean in place, before the adapter receives the list.
            bean.icon=getMessageTypeIcon(bean.typeNo)
        }
        adapter.setData(dataList)
    }

    /**
     * Any type number not listed, such as "4", falls back to the notice icon.
     */
    fun getMessageTypeIcon(typeNo:String):Int{
        return when(typeNo){
            "1" ->R.drawable.ic_message_notice
            "2" ->R.drawable.ic_message_trade
            "3" ->R.drawable.ic_message_system
            "5" ->R.drawable.ic_message_event
            "6" ->R.drawable.ic_message_increase
            else ->R.drawable.ic_message_notice
        }
    }
    /**
     * Reloads each time the screen returns to the foreground, e.g. after coming back from a detail
     * screen.
     */
    override fun onResume() {
        super.onResume()
        getMessageType()
    }
}
