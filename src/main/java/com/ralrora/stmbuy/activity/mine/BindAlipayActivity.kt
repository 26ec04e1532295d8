/*
 * Binds or changes the user's Alipay account in two requests. getLoginKey checks the form and
 * fetches a login key. submit then hashes the password with that key and sends the bind request,
 * and both requests need the UserService created in initApiService. showLoading and hideLoading
 * lock the form around the calls, and a successful bind posts a UserEvent, returns RESULT_OK and
 * finishes the screen.
 */
package com.ralrora.stmbuy.activity.mine

import android.app.Activity
import android.view.WindowManager

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.activity.mine.click.BindAlipayClick
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityBindalipayBinding
import com.ralrora.stmbuy.event.UserEvent
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.ProgressButton

import org.greenrobot.eventbus.EventBus

class BindAlipayActivity: BaseActivity<ActivityBindalipayBinding>() {

    private var userService: UserService? = null

    /**
     * Also sets the window's soft input mode as a side effect, so the pan behaviour is in place
     * whenever the base class asks for the layout.
     */
    override fun getLayoutResId(): Int {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)//软键盘弹出时平移布局
        return R.layout.activity_bindalipay
    }

    override fun createView() {
        viewBinding.bindToolbar?.toolbarClick = ToolbarClick(this)
        viewBinding.bindClick = BindAlipayClick(this)
        // A missing "intent_data" bundle means a first binding and gives the bind title. Any
        // bundle, even an empty one, switches the title to the modify title.
        if (intent.getBundleExtra("intent_data") == null)
            viewBinding.bindToolbar?.toolbarTitle?.text = "绑定支付宝"
        else
            viewBinding.bindToolbar?.toolbarTitle?.text = "修改支付宝"
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun fetchData() {
    }

    /**
     * Checks the fields in order: account, real name, ID card, ID length, then password. It stops
     * at the first failure with a toast, so no request is sent; a 15-character ID number, for
     * example, fails the length check.
     */
    fun getLoginKey(){
        val account = viewBinding.bindEtAccount.text.toString()
        val userName = viewBinding.bindEtUserName.text.toString()
        val IDCard = viewBinding.bindEtIdCard.text.toString()
        val password = viewBinding.bindEtPassword.text.toString()
        if (StringUtils.isEmpty(account)){
            ToastUtil.toast(applicationContext, "支付宝账号不能为空")
            return
        }
        if (StringUtils.isEmpty(userName)){
            ToastUtil.toast(applicationContext, "真实姓名不能为空")
            return
        }
        if (StringUtils.isEmpty(IDCard)){
            ToastUtil.toast(applicationContext, "身份证号码不能为空")
            return
        }
        if (IDCard.length != 18){
            ToastUtil.toast(applicationContext, "请输入正确的身份证号码")
            return
        }
        if (StringUtils.isEmpty(password)){
            ToastUtil.toast(applicationContext, "密码不能为空")
            return
        }
        showLoading()
        HttpUtils.request(userService!!.getLoginKey(),
                object :Subscriber<BaseResponse<LoginKeyBean>>(){
                    override fun onError(error: RequestException) {
                        ToastUtil.toast(this@BindAlipayActivity, "获取相关配置失败，请稍后再试")
                        hideLoading()
                    }

                    override fun onNext(value: BaseResponse<LoginKeyBean>) {
                        super.onNext(value)
                        // A null or empty errno list counts as success. Loading stays on here
                        // because submit immediately continues with the bind request.
                        if (value.errno==null || (value.errno!=null && value.errno.size==0)){
                            submit(value.data, IDCard)
                        }else{
                            ToastUtil.toast(this@BindAlipayActivity, value.message)
                            hideLoading()
                        }
                    }
                },
                provider)
    }

    /**
     * Hashes the password in three chained MD5 rounds: p from the key's username plus the
     * password, then p1 from the key's id plus p, then p2 from p1 plus the key's key. With
     * username "u" and password "pw", the first round hashes "upw". Only p2 is sent, with the
     * account field passed as mobile.
     */
    fun submit(loginKey: LoginKeyBean, IDCard: String) {
        val mobile = viewBinding.bindEtAccount.text.toString()
        val username = viewBinding.bindEtUserName.text.toString()
        val password = viewBinding.bindEtPassword.text.toString()
        val p = MD5Util.encode("${loginKey.username}$password", true)
        val p1 = MD5Util.encode("${loginKey.id}$p", true)
        val p2 = MD5Util.encode("$p1${loginKey.key}", true)

        showLoading()
        HttpUtils.request(userService!!.userBindAlipay(mobile, username, p2, IDCard),
                object :Subscriber<BaseResponse<Any>>(){

                    override fun onError(e: RequestException) {
                        ToastUtil.toast(this@BindAlipayActivity, e.message)
                        hideLoading()
                    }

                    override fun onNext(value: BaseResponse<Any>) {
                        super.onNext(value)
                        // On success, the UserEvent tells subscribers the new account, RESULT_OK
                        // informs the caller, and the screen closes. The hideLoading call below
                        // runs on both branches.
                        if (value.errno==null || (value.errno!=null && value.errno.size==0)){
                            ToastUtil.toast(this@BindAlipayActivity, "绑定成功")
                            EventBus.getDefault().post(UserEvent("alipay", mobile))
                            setResult(Activity.RESULT_OK)
                            finish()
                        }else{
                            ToastUtil.toast(this@BindAlipayActivity, value.message)
                        }
                        hideLoading()
                    }

                },
                provider)
    }

    /**
     * Disables back navigation, the account, name and password fields and the submit button, shows
     * the progress state and sets isLoading. Calling it twice, as getLoginKey and then submit do,
     * only repeats the same settings.
     */
    fun showLoading(){
        viewBinding.bindToolbar?.toolbarBack?.isEnabled = false
        viewBinding.bindEtAccount.isEnabled = false
        viewBinding.bindEtUserName.isEnabled = false
        viewBinding.bindEtPassword.isEnabled = false
        viewBinding.bindTvSubmit.isEnabled = false
        viewBinding.bindTvSubmit.setState(ProgressButton.State.PROGRESS)
        isLoading = true
    }

    /**
     * Undoes showLoading, restoring the enabled state, the button's content state and isLoading
     * false.
     */
    fun hideLoading(){
        viewBinding.bindToolbar?.toolbarBack?.isEnabled = true
        viewBinding.bindEtAccount.isEnabled = true
        viewBinding.bindEtUserName.isEnabled = true
        viewBinding.bindEtPassword.isEnabled = true
        viewBinding.bindTvSubmit.isEnabled = true
        viewBinding.bindTvSubmit.setState(ProgressButton.State.CONTENT)
        isLoading = false
    }

}
