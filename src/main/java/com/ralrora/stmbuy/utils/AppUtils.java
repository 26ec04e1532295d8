/*
 * Holds the app's shared UI and account helpers, reached through a lazily created singleton or
 * static methods. It reads the stored "user_id" to decide login state and routes login, network
 * and token errors to a toast and/or LoginActivity. Steam login runs through BrowserActivity for a
 * result, optionally after turning on LocalVpnService through the VPN permission flow in
 * startOrCloseVPN and startVPNService. Other helpers build dialogs for trade bans and missing
 * account setup, open the notification settings screen, install a downloaded update and make
 * random colors. The class keeps no instance state, so the singleton and the static methods behave
 * the same.
 */
package com.ralrora.stmbuy.utils;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralrora.core.net.utils.HttpUtils;
import com.ralrora.core.net.utils.RequestException;
import com.ralrora.core.net.utils.Subscriber;
import com.ralrora.core.utils.DateUtil;
import com.ralrora.core.utils.SpanUtils;
import com.ralrora.core.utils.ToastUtil;
import com.ralrora.shadowsocks.core.LocalVpnService;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.browser.BrowserActivity;
import com.ralrora.stmbuy.activity.mine.SettingSteamActivity;
import com.ralrora.stmbuy.activity.user.BindingPhoneActivity;
import com.ralrora.stmbuy.activity.user.LoginActivity;
import com.ralrora.stmbuy.api.bean.BaseResponse;
import com.ralrora.stmbuy.api.bean.UserInfoBean;
import com.ralrora.stmbuy.api.service.UserService;
import com.ralrora.stmbuy.base.BaseActivity;
import com.ralrora.stmbuy.dialog.CustomDialog;
import com.ralrora.stmbuy.interfaces.IRequestDeal;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.io.File;
import java.util.Random;

public class AppUtils {
    /**
     * volatile makes sure that once another thread sees a non-null instance, the object behind it
     * is fully built; double-checked locking relies on this.
     */
    private static volatile AppUtils instance;

    /**
     * Double-checked lazy init: the outer null check skips locking after the first call, and the
     * inner check stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static AppUtils getInstance(){
        if (instance == null){
            synchronized (AppUtils.class){
                if (instance == null){
                    instance = new AppUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Login state depends only on whether a non-empty "user_id" is stored; the fragment error
     * handler sets it to "" on a 403, which makes this return false.
     */
    public boolean checkLogin(Activity activity) {
        if(TextUtils.isEmpty(ShareProUtil.getInstance(activity).getStringValue("user_id"))){
            return false;
        }
        return true;
    }

    /**
     * 设备是否开启了消息通知
     * @param context
     * @return
     */
    public boolean isPushOpened(Context context){
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * 处理消息推送信息
     * @param context
     * @param isOpen
     * @return
     */
    public static String dealPushInfo(Context context,Boolean isOpen){
        // String concatenation gives for example "<user_id>_true"; a null isOpen becomes the text
        // "null" and does not throw.
        return ShareProUtil.getInstance(context).getStringValue("user_id")+"_"+isOpen;
    }

    /**
     * 处理Token过期
     * @param context
     */
    public static void dealLoginTimeout(Context context, RequestException e){
        // A null message is turned into "" so that matches() below never gets a null receiver.
        String errorMsg = StringUtils.isEmpty(e.getMessage())?"":e.getMessage();
        // matches() must cover the whole string, so the leading and trailing ".*" make this true
        // when the login keyword appears anywhere in the message.
        if(errorMsg.matches(".*登录.*")){
            if(context instanceof BaseActivity){
                ((BaseActivity) context).skipActivity(LoginActivity.class);
            }else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        }
        // The toast is shown in every case, including after the jump to login.
        ToastUtil.toastShort(context, errorMsg);
    }

    public static void dealNetError(BaseActivity activity, com.ralrora.stmbuy.api.net.RequestException e){
        // Only a 403 is handled here; any other error code is ignored without a message.
        if (e.getErrorCode() == 403){
            ToastUtil.toast(activity, e.getErrorMessage());
            activity.skipActivity(LoginActivity.class);
        }
    }

    /**
     * 获取用户信息
     * @param userService
     * @param rxAppCompatActivity
     * @param requestDeal
     */
    public void getUserInfo(final UserService userService, LifecycleProvider<Lifecycle.Event> rxAppCompatActivity, final IRequestDeal requestDeal) {
        // Runs synchronously before the request is subscribed, so callers can show a loading state
        // first.
        requestDeal.doRequestBefore();
        HttpUtils.request(userService.getMemberInfo(), new Subscriber<BaseResponse<UserInfoBean>>() {
            @Override
            public void onNext(BaseResponse<UserInfoBean> baseResponse) {
                super.onNext(baseResponse);
                requestDeal.doRequestSuccess(baseResponse);
            }

            @Override
            public void onError(RequestException e) {
                // Unlike onNext, this does not call super, so the error goes only to requestDeal.
                requestDeal.doRequestError(e);
            }
        }, rxAppCompatActivity);
    }

    public void showSteamLoginDialog(Activity activity){
        // When the VPN is off, the user chooses between logging in directly or turning the VPN on
        // first; when it is already on, the login page opens at once.
        if(!LocalVpnService.IsRunning){
            CustomDialog  customDialog = new CustomDialog(activity);
            customDialog.setTitleTxet("温馨提示");
            customDialog.setMessageTxet("开启steam专用网络访问更快");
            customDialog.setCancelTxet("直接去登录");
            customDialog.setConfirmTxet("开启后登录");
            customDialog.setOnCancelClickListener(view -> {
                customDialog.dismiss();
                skipSteamLogin(activity);
            });
            customDialog.setOnConfirmClickListeners(view -> {
                customDialog.dismiss();
                // startOrCloseVPN may open the system VPN consent screen; the login page is then
                // launched right after it without waiting for that result.
                startOrCloseVPN(activity);
                skipSteamLogin(activity);
            });
            customDialog.show();
        }else {
            skipSteamLogin(activity);
        }
    }

    /**
     * BrowserActivity reads its title and URL from the Bundle stored under "intent_data"; the page
     * redirects to the app's own scheme when it succeeds, and the result comes back to this
     * activity's onActivityResult as STEAM_LOGIN_REQUEST_CODE.
     */
    public void skipSteamLogin(Activity activity){
        Intent intent = new Intent(activity, BrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("intent_title_name","Steam登录");
        bundle.putString("intent_weburl","https://api2.market.example/member/login/thirdbs.html?type=steam&redirect_url=stmbuy://type=loginSuccess");
        intent.putExtra("intent_data",bundle);
        activity.startActivityForResult(intent, Code.STEAM_LOGIN_REQUEST_CODE);
    }

    /**
     * Same flow as the Activity overload, but the fragment must be attached, because the dialog
     * and the VPN start both use getActivity().
     */
    public void showSteamLoginDialog(Fragment fragment){
        if(!LocalVpnService.IsRunning){
            CustomDialog  customDialog = new CustomDialog(fragment.getActivity());
            customDialog.setTitleTxet("温馨提示");
            customDialog.setMessageTxet("开启steam专用网络访问更快");
            customDialog.setCancelTxet("直接去登录");
            customDialog.setConfirmTxet("开启后登录");
            customDialog.setOnCancelClickListener(view -> {
                customDialog.dismiss();
                skipSteamLogin(fragment);
            });
            customDialog.setOnConfirmClickListeners(view -> {
                customDialog.dismiss();
                startOrCloseVPN(fragment.getActivity());
                skipSteamLogin(fragment);
            });
            customDialog.show();
        }else {
            skipSteamLogin(fragment);
        }
    }

    public void skipSteamLogin(Fragment fragment){
        Intent intent = new Intent(fragment.getActivity(), BrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("intent_title_name","Steam登录");
        bundle.putString("intent_weburl","https://api2.market.example/member/login/thirdbs.html?type=steam&redirect_url=stmbuy://type=loginSuccess");
        intent.putExtra("intent_data",bundle);
        // Starting from the fragment sends the result to the fragment's own onActivityResult, not
        // only to its host activity.
        fragment.startActivityForResult(intent, Code.STEAM_LOGIN_REQUEST_CODE);
    }

    /**
     * Toggles the VPN: turning it off only clears the static IsRunning flag and makes no service
     * call here.
     */
    public void startOrCloseVPN(Activity activity){
        if(!LocalVpnService.IsRunning){
            Intent intent = LocalVpnService.prepare(activity);
            // A null intent means no consent screen is needed and the service can start now;
            // otherwise the caller's onActivityResult for VPN_REQUEST_CODE has to call
            // startVPNService after the user agrees.
            if(intent == null){
                startVPNService(activity);
            }else {
                activity.startActivityForResult(intent, Code.VPN_REQUEST_CODE);
            }
        }else {
            LocalVpnService.IsRunning = false;
        }
    }

    public void startVPNService(Activity activity){
        // The static proxy URL and launching activity class are assigned before startService, so
        // they are in place when the service is created.
        LocalVpnService.ProxyUrl = "ss://rc4-md5:PROXY_PASSWORD@bwg"+Variables.VPN_LINK;
        LocalVpnService.activityClass = activity.getClass();
        Intent intent = new Intent(activity, LocalVpnService.class);
        activity.startService(intent);
    }

    public void showSelfTradeLimitDialog(final Activity activity, Long limitTime, boolean isSale){
        CustomDialog customDialog = new CustomDialog(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.view_trade_limit_dialog_content, null);
        TextView dialog_message = dialogView.findViewById(R.id.dialog_message);
        TextView dialog_limit_time = dialogView.findViewById(R.id.dialog_limit_time);
        // The ban end time is formatted with seconds precision; the same string is checked for
        // permanence below and shown to the user.
        String time = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss",limitTime);
        // A formatted time containing the sentinel year marks a permanent ban: the message says
        // permanent and the end-time row is hidden.
        if(time.contains("2099")){
            if(isSale){
                dialog_message.setText("永久封禁您的自售出售功能");
            }else {
                dialog_message.setText("永久封禁您的自售购买功能");
            }
            dialog_limit_time.setVisibility(View.GONE);
        }else {
            if(isSale){
                dialog_message.setText("暂时封禁您的自售出售功能");
            }else {
                dialog_message.setText("暂时封禁您的自售购买功能");
            }
            dialog_limit_time.setVisibility(View.VISIBLE);
            // Temporary bans show the next unlock time in red after a tab.
            dialog_limit_time.setText(new SpanUtils().append("下次开启时间:\t").append(time).setForegroundColor(Color.RED).create());
        }

        TextView dialog_help = dialogView.findViewById(R.id.dialog_help);
        dialog_help.setText(new SpanUtils().append(activity.getText(R.string.look_self_trade_explain)).setUnderline().create());
        dialog_help.setOnClickListener(v -> {
            Intent intent = new Intent(activity, BrowserActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("intent_title_name","帮助中心");
            // The help article depends on the direction of the ban: selling or buying.
            bundle.putString("intent_weburl",isSale?"https://www.market.example/help/1ys000001":"https://www.market.example/help/1ys000002");
            intent.putExtra("intent_data",bundle);
            activity.startActivity(intent);
        });

        customDialog.setTitleTxet("交易限制");
        customDialog.replaceContentView(dialogView);
        customDialog.setConfirmTxet(activity.getString(R.string.know_it));
        customDialog.setOnConfirmClickListeners(view -> {
            customDialog.dismiss();
        });
        // Only the confirm button is shown; it just closes the dialog.
        customDialog.hiddenCancelView();
        customDialog.show();
    }

    /**
     * 检查必要的账号信息是否都已经设置好
     * @param activity
     * @param userInfoBean
     * @return true:必要信息已完善，false：必要信息不完善
     */
    public boolean hasNecessaryAccount(Activity activity, UserInfoBean userInfoBean){
        // Checks run in priority order (phone, then Steam ID or trade link, then API key), and
        // only the first missing item gets a dialog. For example, with a phone set but an empty
        // trade link, the user is sent to SettingSteamActivity with the "未绑定STEAM" text.
        String dialogTitle = "";
        String dialogMessage = "";

        Intent intent = new Intent();
        if(TextUtils.isEmpty(userInfoBean.getMobile())){
            intent.setClass(activity, BindingPhoneActivity.class);
            dialogTitle = "绑定手机号";
            dialogMessage = "为了您的账号安全，请绑定手机号进行交易";
        }else if (TextUtils.isEmpty(userInfoBean.getSteamId())||TextUtils.isEmpty(userInfoBean.getTradeLink())){
            intent.setClass(activity, SettingSteamActivity.class);
            dialogTitle = "未绑定STEAM";
            dialogMessage = "请绑定STEAM ID,设置交易链，并设置APIKEY";
        }else if (TextUtils.isEmpty(userInfoBean.getHasApiKey())){
            intent.setClass(activity, SettingSteamActivity.class);
            dialogTitle = "设置APIKEY";
            dialogMessage = "为便于我们获取您的库存信息，请在Steam上设置您的APIKEY并授权STMBUY使用，APIKEY主要提供您的个人资料和库存信息，不会用于其他用途。";
        }

        // A non-empty title means one of the branches found a gap; the intent was given its target
        // class only in that branch.
        if (!TextUtils.isEmpty(dialogTitle)){
            CustomDialog customDialog = new CustomDialog(activity);
            customDialog.setTitleTxet(dialogTitle);
            customDialog.setMessageTxet(dialogMessage);
            customDialog.setConfirmTxet("去绑定");
            customDialog.setCancelTxet("暂不绑定",0xff888888);
            customDialog.setOnConfirmClickListeners(view -> {
                customDialog.dismiss();
                activity.startActivity(intent);
            });
            customDialog.setOnCancelClickListener(view -> {
                customDialog.dismiss();
            });
            customDialog.show();
            // false means a prompt was shown, and the caller should stop the action it was
            // guarding.
            return false;
        }
        return true;
    }


    public void jumpToPushSetting(Context context){
        try {
            Intent localIntent = new Intent();
            // API 26 and above takes the package through the platform extra; API 19–25 uses the
            // older "app_package"/"app_uid" extras; older versions fall back to the app details
            // screen.
            if (Build.VERSION.SDK_INT >= 26) {
                // android 8.0引导
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                localIntent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // android 4.4
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("app_package", context.getPackageName());
                localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
            } else {
                // 其他
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            }
            context. startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent localIntent = new Intent();
            // 打开应用详情设置页
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(localIntent);
        }
    }

    public void installApk(Context context){
        File file = FileUtils.getUpdateApkFile();
        // 如果文件不存在
        if (!file.exists()) {
            ToastUtil.toast(context, "安装包不存在，请重新下载");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because context may be an application or service context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.ralrora.stmbuy.fileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
    }

    /**
     * Builds a random "#RRGGBB" color: each channel is 0–255 in upper-case hex, left-padded to two
     * digits. For example, nextInt gives 10 → "A" → "0A", so a result might be "#0AFF3C".
     */
    public static String getRandColorCode(){
        String r,g,b;
        Random random = new Random();
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        r = r.length()==1 ? "0" + r : r ;
        g = g.length()==1 ? "0" + g : g ;
        b = b.length()==1 ? "0" + b : b ;

        return "#"+r+g+b;
    }

}
