/*
 * Shows a loading indicator made of a LoadingView animation and a message TextView, both inflated
 * from view_dialog_confrim. Callers use showDialog to start the Progressing state and open the
 * window, then setSuccess or setFail to switch the animation and the message. Completion is
 * signalled through the lambda stored in confirmView.callBack. The lambda installed by init
 * dismisses the dialog and then runs the caller's DialogCallBack. The two-argument setSuccess and
 * setFail overloads replace it with a lambda that only runs the new callback.
 */
package com.ralrora.stmbuy.view;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

import java.lang.ref.WeakReference;

/**
 * Dialog that shows a LoadingView animation with a message line. The callback passed to the
 * constructor, setFail or setSuccess is also held strongly, so it stays reachable until it runs.
 */
public class LoadingDialog extends Dialog {

    private LoadingView confirmView;
    private Context context;
    private TextView msg_tv;
    private String defultMsg;
    /**
     * Read by the completion lambdas; it stays null when a constructor without a callback is used,
     * so those lambdas then skip the notification.
     */
    private WeakReference<DialogCallBack> dialogCallBackWeakReference;
    private DialogCallBack dialogCallBack;

    public LoadingDialog(Context context, String defultMsg) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.defultMsg = defultMsg;
        initView(context);
    }

    public LoadingDialog(Context context, String defultMsg, DialogCallBack dialogCallBack) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.defultMsg = defultMsg;
        // Also held in a strong field, so the WeakReference is not cleared before completion.
        this.dialogCallBack = dialogCallBack;
        this.dialogCallBackWeakReference = new WeakReference<>(dialogCallBack);
        initView(context);
    }

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.view_dialog_confrim);
        init();
    }

    /**
     * Must run after setContentView, because findViewById only finds views that are already
     * inflated; an alpha of 1 keeps the window fully opaque.
     */
    private void init() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        confirmView = (LoadingView) findViewById(R.id.confirm_view);
        msg_tv = (TextView) findViewById(R.id.dialog_msg);
        msg_tv.setText(defultMsg);
        // Dismisses first and notifies second, so the caller's callback runs after the dialog has
        // closed.
        confirmView.callBack = () -> {
            if(isShowing()){
                dismiss();
            }
            if (dialogCallBackWeakReference != null && dialogCallBackWeakReference.get() != null) {
                dialogCallBackWeakReference.get().callBack();
            }
        };
    }

    public interface DialogCallBack {
        void callBack();
    }

    /**
     * Also stores the text in defultMsg, so the field and the label stay in step.
     */
    public void setText(String text) {
        defultMsg = text;
        if (msg_tv != null) {
            msg_tv.setText(text);
        }
    }

    /**
     * Restarts the Progressing animation even when the dialog is already visible, and calls show
     * only when it is not yet showing.
     */
    public void showDialog() {
        if (confirmView != null) {
            this.confirmView.animatedWithState(LoadingView.State.Progressing);
        }
        if (!this.isShowing()) {
            this.show();
        }
    }

    int state = -1;

    /**
     * Relies on init having run, since confirmView and msg_tv are used without null checks; the
     * completion lambda already installed is kept.
     */
    public void setFail(String failMsg) {
        confirmView.animatedWithState(LoadingView.State.Fail);
        msg_tv.setText(failMsg);
    }

    public void setSuccess(String successMsg) {
        msg_tv.setText(successMsg);
        confirmView.animatedWithState(LoadingView.State.Success);
    }

    /**
     * Replaces the lambda installed by init, so when LoadingView fires it the dialog is not
     * dismissed here; the new callback is kept both strongly and weakly.
     */
    public void setFail(String failMsg, DialogCallBack callBack) {
        msg_tv.setText(failMsg);
        confirmView.animatedWithState(LoadingView.State.Fail);
        this.dialogCallBack = callBack;
        dialogCallBackWeakReference = new WeakReference<>(callBack);
        confirmView.callBack = () -> {
            if (dialogCallBackWeakReference != null && dialogCallBackWeakReference.get() != null) {
                dialogCallBackWeakReference.get().callBack();
            }
        };
    }

    /**
     * Same replacement as the failure overload, but with the Success state; the dialog stays open
     * unless the callback closes it.
     */
    public void setSuccess(String successMsg, DialogCallBack callBack) {
        msg_tv.setText(successMsg);
        confirmView.animatedWithState(LoadingView.State.Success);
        this.dialogCallBack = callBack;
        dialogCallBackWeakReference = new WeakReference<>(callBack);
        confirmView.callBack = () -> {
            if (dialogCallBackWeakReference != null && dialogCallBackWeakReference.get() != null) {
                dialogCallBackWeakReference.get().callBack();
            }
        };
    }
}
