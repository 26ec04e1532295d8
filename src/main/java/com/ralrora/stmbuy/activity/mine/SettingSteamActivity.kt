/*
 * Shows and edits the user's Steam bindings for the market account: Steam id, trade link and API
 * key. getUserInfo fetches the member record, keeps it in userInfo and fills the three rows
 * through showData; the state view switches between content and error, and the error view's retry
 * runs the fetch again. Each button handler first calls getUserInfoIfNot so that userInfo is never
 * read before a fetch has filled it. It then opens BrowserActivity on a Steam page with a request
 * code. onActivityResult sends each code back to a refetch, a trade-link submit or an API-key
 * bind, and rebinding an existing Steam id first passes a password check.
 */
package com.ralrora.stmbuy.activity.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.SpanUtils
import com.ralrora.core.utils.ToastUtil
import com.ralrora.shadowsocks.core.LocalVpnService
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.click.SettingSteamClick
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivitySteamsettingBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.ExplainDialog
import com.ralrora.stmbuy.dialog.PasswordPopupWindow
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.Code
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.LoadingDialog

class SettingSteamActivity : BaseActivity<ActivitySteamsettingBinding>() {
    private lateinit var userService: UserService
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Set only by a successful getUserInfo. Until then it is uninitialized, which getUserInfoIfNot
     * checks with isInitialized before any handler reads its fields.
     */
    private lateinit var userInfo:UserInfoBean

    override fun initApiService() {
        super.initApiService()
        // Every request in this class goes through this service. It has to exist before fetchData
        // calls getUserInfo.
        userService= UserService(apiHelper)
    }

    override fun fetchData() {
        getUserInfo()
    }

    override fun createView() {
        viewBinding.settingToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.settingToolbar?.toolbarTitle?.text="steam设置"
        viewBinding.settingTvKeyIntroduce.text = SpanUtils()
            .append(getString(R.string.use_introduce))
            .setUnderline()
            .create()
        viewBinding.settingClick= SettingSteamClick(this)
        // One dialog is shared by all requests. showPasswordPopupWindow later replaces this text
        // with the verifying message.
        loadingDialog= LoadingDialog(this).also { it.setText("正在加载...") }
        initError()
    }

    fun initError(){
        // The retry puts the view back into its loading state and repeats the same fetch that
        // fetchData starts.
        viewBinding.settingMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            viewBinding.settingMsvStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            getUserInfo()
        }
    }


    fun getUserInfo() {
        loadingDialog.showDialog()
        HttpUtils.request(userService.getMemberInfo(),object :Subscriber<BaseResponse<UserInfoBean>>(){
            override fun onNext(value: BaseResponse<UserInfoBean>) {
                super.onNext(value)
                // An errno that is null or empty counts as success. Any other errno shows the
                // error view and leaves userInfo as it was, so an earlier record stays usable by
                // the handlers.
                if (value.errno == null || value.errno.isEmpty()){
                    this@SettingSteamActivity.userInfo= value.data
                    if(!StringUtils.isEmpty(userInfo.steamId)){
                        sharePro.putValue("steam_id",userInfo.steamId)
                    }
                    showData()
                    viewBinding.settingMsvStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                }else{
                    viewBinding.settingMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                }
                if(loadingDialog.isShowing){
                    loadingDialog.dismiss()
                }
            }

            override fun onError(e: RequestException) {
                viewBinding.settingMsvStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                if(loadingDialog.isShowing){
                    loadingDialog.dismiss()
                }
                // The failure is handed to AppUtils.dealLoginTimeout together with this activity,
                // after the error view and dialog are settled.
                AppUtils.dealLoginTimeout(this@SettingSteamActivity,e)
            }

        },provider)
    }

    /**
     * Each row shows its value plus an action label: a filled value gives a change/rebind label
     * and an empty one a bind/get label. getSteamApiKey later compares settingTvKey's text with
     * 去获取 to pick its branch, so that label also carries state.
     */
    fun showData(){
        sharePro.putValue("steam_id",userInfo.steamId)
      if(!StringUtils.isEmpty(userInfo.steamId)){
          viewBinding.settingEtSteamid.text=userInfo.steamId
          viewBinding.settingTvAccount.text="换绑"
      }else{
          viewBinding.settingEtSteamid.text=""
          viewBinding.settingTvAccount.text="去绑定"
      }

        if(!StringUtils.isEmpty(userInfo.tradeLink)){
            viewBinding.settingEtLink.text=userInfo.tradeLink
            viewBinding.settingTvLink.text="修改"
        }else{
            viewBinding.settingEtLink.text=""
            viewBinding.settingTvLink.text="去获取"
        }

            // The key row displays hasApiKey itself, so the text shown is whatever the server
            // returns in that field.
            if(!StringUtils.isEmpty(userInfo.hasApiKey)){
                viewBinding.settingEtKey.text=userInfo.hasApiKey
                viewBinding.settingTvKey.text="换绑"
            }else{
                viewBinding.settingEtKey.text=""
                viewBinding.settingTvKey.text="去获取"
            }

    }

    /**
     * With a Steam id already bound, confirming the dialog leads only to the password popup;
     * steamDialog(1) is reached later from validPassword on success. With no id, the login page
     * opens at once.
     */
    fun bindSteamId(){
        if(getUserInfoIfNot()){
            return
        }
        if(!StringUtils.isEmpty(userInfo.steamId)){
            val customDialog=CustomDialog(this)
            customDialog.setTitleTxet("温馨提示")
            customDialog.setMessageTxet("您已绑定steam，确认重新绑定吗")
            customDialog.setConfirmTxet("确认换绑")
            customDialog.setOnConfirmClickListeners(View.OnClickListener {
                customDialog.dismiss()
                showPasswordPopupWindow()
            })
            customDialog.setCancelTxet("再想想")
            customDialog.setOnCancelClickListener(View.OnClickListener {

                customDialog.dismiss()
            })
            customDialog.show()
        }else{
            steamDialog(1)
        }

    }


    /**
     * Returns true after starting a fetch when no record was ever loaded, and the caller then
     * drops the tap; the user taps again once the data arrives. Returns false whenever any record
     * exists.
     */
    private fun getUserInfoIfNot(): Boolean {
        if(!this::userInfo.isInitialized){
            getUserInfo()
            return true
        }
        return false
    }

    fun bindTradeLink(){
        if(getUserInfoIfNot()){
            return
        }
        // The trade-link page URL is built from steamId, so without a bound id the user only gets
        // a toast.
        if(!StringUtils.isEmpty(userInfo.steamId )){
            steamDialog(2)
        }else{
            ToastUtil.toast(this,"请先设置steam账号")
        }
    }

    fun settingInventory(){
        if(getUserInfoIfNot()){
            return
        }
        // The inventory settings URL also needs steamId, which gives the same guard as
        // bindTradeLink.
        if(!StringUtils.isEmpty(userInfo.steamId )){
            steamDialog(3)
        }else{
            ToastUtil.toast(this,"请先设置steam账号")
        }
    }


    //type 1 steam登录  2.交易链接  3.打开steam库存设置
    fun  steamDialog(type:Int){
        skip(type)
    }


      fun skip(type: Int){
        // Any type other than 1, 2 or 3 does nothing.
        if(type ==1){
            skipSteamLogin()
        }else if(type ==2){
            skipSteamLink()
        }else if(type ==3) {
            skipSteamInventory()
        }
    }

    fun startOrCloseVPN(){
        // When prepare returns an Intent, the system still needs the user's consent and the Intent
        // is launched with VPN_REQUEST_CODE. A null result means consent was already given, so the
        // service starts directly. The closing branch only clears the IsRunning flag.
        if(!LocalVpnService.IsRunning){
            val intent = LocalVpnService.prepare(this)
            if (intent == null) startVPNService() else startActivityForResult(intent, Code.VPN_REQUEST_CODE)
        }else{
            LocalVpnService.IsRunning = false
        }
    }

    fun startVPNService(){
     // The service reads its target from the static ProxyUrl and activityClass, so both are
     // assigned before startService launches it. The address ends with Variables.VPN_LINK.
     val proxyUrl="ss://rc4-md5:PROXY_PASSWORD@bwg"+Variables.VPN_LINK
        LocalVpnService.ProxyUrl = proxyUrl
        LocalVpnService.activityClass = SettingSteamActivity::class.java
        startService(Intent(this, LocalVpnService::class.java))
    }

    fun skipSteamLogin(){

       var url:String="https://api2.market.example/member/login/thirdbs.html?type=steam&redirect_url=stmbuy://type=bindSuccess"
        val bundle = Bundle()
        bundle.putString("intent_title_name", "绑定steam")
        bundle.putString("intent_weburl", url)
        // This flag marks the browser session as a Steam bind. Its result returns under
        // STEAM_BIND_REQUEST_CODE, where onActivityResult reads the hasBind extra.
        bundle.putBoolean("intent_steam_bind", true)

        skipActivityForResult(BrowserActivity::class.java,bundle,Code.STEAM_BIND_REQUEST_CODE)
    }

    fun skipSteamLink(){
        // For steamId 123 this opens steamcommunity.com/profiles/123/tradeoffers/privacy. The link
        // comes back as the steamLink extra under STEAM_LINK_REQUEST_CODE.
        val url="https://steamcommunity.com/profiles/"+userInfo.steamId+ "/tradeoffers/privacy"
        val bundle = Bundle()
        bundle.putString("intent_title_name", "获取交易链接")
        bundle.putString("intent_weburl", url)
        skipActivityForResult(BrowserActivity::class.java,bundle, Code.STEAM_LINK_REQUEST_CODE)
    }

    fun skipSteamInventory(){
        val url="https://steamcommunity.com/profiles/"+userInfo.steamId+ "/edit/settings"
        val bundle = Bundle()
        bundle.putString("intent_title_name", "设置库存")
        bundle.putString("intent_weburl", url)
        skipActivityForResult(BrowserActivity::class.java,bundle, Code.STEAM_INVENTORY_REQUEST_CODE)
    }

    /**
     * Sends whatever settingEtLink currently shows, which onActivityResult has just set from the
     * browser result.
     */
    fun submitTradeLink(){
        loadingDialog.showDialog()
        val link: String = viewBinding.settingEtLink.text.toString()
        HttpUtils.request(userService.submitTradeLink(link),object :Subscriber<BaseResponse<Any>>(){
            // The success toast and dialog dismissal happen in onComplete rather than onNext.
            override fun onComplete() {
                super.onComplete()
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                ToastUtil.toast(this@SettingSteamActivity, "绑定成功")
            }
            override fun onError(e: RequestException) {
                ToastUtil.toast(this@SettingSteamActivity, e.message)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // On failure the record is fetched again, so showData puts the server's trade link
                // back into the row.
                getUserInfo()
            }
        },provider)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result from the bind page always refetches the record. The hasBind extra only
        // decides which toast appears: true means the Steam account is already tied to another
        // member.
        if(requestCode == Code.STEAM_BIND_REQUEST_CODE && resultCode == Activity.RESULT_OK ){
            loadingDialog.showDialog()
            getUserInfo()
            if(data!=null&& data!!.getBooleanExtra("hasBind",false)){
                ToastUtil.toast(this, "该STEAM账号已被其他账号绑定")
            }else{
                ToastUtil.toast(this, "绑定成功")
            }

        }else   if( requestCode == Code.STEAM_LINK_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            // The returned link is shown and labelled as changeable before submitTradeLink reads
            // it back from the same view.
            if(data!=null ){
                val link :String?=data!!.getStringExtra("steamLink")
                viewBinding.settingEtLink.text=link
                viewBinding.settingTvLink.text="修改"
                submitTradeLink()
            }

        }else if( requestCode == Code.STEAM_APIKEY_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            if(data!=null ){
                // The key comes from the steam_apikey extra set by the API-key browser page.
                val apiKey :String=data!!.getStringExtra("steam_apikey")
                doBindSteamApiKey(apiKey)
            }

        }
    }

    /**
     * On success the key row shows the submitted key and the dialog switches to its success state
     * rather than being dismissed. The record is not fetched again, so settingTvKey keeps its
     * earlier label.
     */
    private fun doBindSteamApiKey(apiKey: String) {
        loadingDialog.showDialog()
        HttpUtils.request(userService.bindSteamApiKey(apiKey), object :
            Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                viewBinding.settingEtKey.text=apiKey
                loadingDialog.setSuccess("绑定成功")
            }

            override fun onError(e: RequestException?) {
                if(loadingDialog.isShowing){
                    loadingDialog.dismiss()
                }
                AppUtils.dealLoginTimeout(this@SettingSteamActivity,e)
            }

        },provider)
    }

    fun submitData(){

    }

    /*------------验证密码相关-----------*/
    private var passwordPopupWindow:PasswordPopupWindow? =null

    fun showPasswordPopupWindow(){
        if (passwordPopupWindow == null) {
            passwordPopupWindow = PasswordPopupWindow(this)
            passwordPopupWindow?.setSubmitPasswordListener(object :PasswordPopupWindow.SubmitPasswordListener{
                override fun submitPassword(password: String) {
                    // Verification can start while the dialog is already up, so it is shown only
                    // if hidden.
                    loadingDialog.setText("正在验证...")
                    if(!loadingDialog.isShowing){
                        loadingDialog.showDialog()
                    }
                    getLoginKey(password)
                }
            })

        }
        if (passwordPopupWindow!=null){
            passwordPopupWindow!!.show(viewBinding.settingMsvStateView)
        }
    }


    /**
     * This is the first of two requests. It fetches a LoginKeyBean, and only on success is the
     * password hashed against it in validPassword; the loading dialog stays up between the two
     * calls.
     */
    fun getLoginKey(password: String){
        HttpUtils.request(userService.getLoginKey(),object :Subscriber<BaseResponse<LoginKeyBean>>(){
            override fun onNext(value: BaseResponse<LoginKeyBean>) {
                super.onNext(value)
                validPassword(value.data,password)
            }

            override fun onError(e: RequestException) {
                if(loadingDialog.isShowing){
                    loadingDialog.dismiss()
                }
                ToastUtil.toast(this@SettingSteamActivity,e.message)
            }
        },provider)
    }

    fun validPassword(loginKey: LoginKeyBean,  password: String){
        // Three chained MD5 steps, and only the last digest is sent. With username u, id i and key
        // k: h1 = MD5(u+password), h2 = MD5(i+h1), sent value = MD5(h2+k).
        val md5Str=MD5Util.encode(loginKey.username+password,true)
        val md5Str2=MD5Util.encode(loginKey.id+md5Str,true)
        val md5Str3=MD5Util.encode(md5Str2+loginKey.key,true)
        HttpUtils.request(userService.memberValidPasswordForSteam(md5Str3),object :Subscriber<BaseResponse<Any>>(){
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                if(loadingDialog.isShowing){
                    loadingDialog.dismiss()
                }
                // A passed check opens the Steam login page, the same one used for a first bind.
                steamDialog(1)

            }

            override fun onError(e: RequestException) {
                if(loadingDialog.isShowing){
                    loadingDialog.dismiss()
                }

                ToastUtil.toast(this@SettingSteamActivity,e.message)
            }
        },provider)
    }

    override fun onDestroy() {
        // A running VPN is switched off before the activity goes away. In that state
        // startOrCloseVPN only clears IsRunning.
        if (LocalVpnService.IsRunning) {
            startOrCloseVPN()
        }
        super.onDestroy()
    }

    /**
     * 点击steam apikey 设置按钮
     */
    fun getSteamApiKey(){
        if(getUserInfoIfNot()){
            return
        }

        // 去获取 is the label showData sets when no key is stored. In that case the API-key page
        // opens once a Steam id exists, and any other label asks for confirmation first.
        if (viewBinding.settingTvKey.text=="去获取"){
            if(StringUtils.isEmpty(userInfo.steamId)){
                ToastUtil.toast(this,"请先设置steam账号")
            }else{
                val bundle = Bundle()
                bundle.putString("intent_title_name", "设置APIKEY")
                bundle.putString("intent_weburl", "https://steamcommunity.com/dev/apikey")
                skipActivityForResult(BrowserActivity::class.java,bundle, Code.STEAM_APIKEY_REQUEST_CODE)
            }
        }else{
            showChangeApiKeyDialog()
        }
    }

    /**
     * 显示apikey说明
     */
    fun showApiKeyUseDialog(){
        val tipsDialog = ExplainDialog(this)
        tipsDialog.setTitleText(getString(R.string.use_introduce))
        tipsDialog.setContentText(getString(R.string.apikey_expliain))
        tipsDialog.setConfirmText(getString(R.string.know_it))
        // Confirming only closes the dialog. A new dialog is built on every call.
        tipsDialog.setOnConfirmClickListeners(View.OnClickListener {
            tipsDialog.dismiss()
           })
        tipsDialog.show()
    }

    /**
     * 显示修改APIKEY弹窗
     */
    private fun showChangeApiKeyDialog() {
        val dialog = CustomDialog(this)
        dialog.setTitleTxet(getString(R.string.friendly_tips))
        dialog.setMessageTxet(getString(R.string.change_api_key_remind))
        dialog.setConfirmTxet(getString(R.string.confirm_modify))
        dialog.setCancelTxet(getString(R.string.cancel), Color.GRAY)
        // Confirming opens the same API-key page as the first-time path, so both routes come back
        // through STEAM_APIKEY_REQUEST_CODE into doBindSteamApiKey.
        dialog.setOnConfirmClickListeners(View.OnClickListener {
            dialog.dismiss()
            val bundle = Bundle()
            bundle.putString("intent_title_name", "设置APIKEY")
            bundle.putString("intent_weburl", "https://steamcommunity.com/dev/apikey")
            skipActivityForResult(BrowserActivity::class.java, bundle, Code.STEAM_APIKEY_REQUEST_CODE)
         })

        dialog.setOnCancelClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.show()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_steamsetting
    }
}
