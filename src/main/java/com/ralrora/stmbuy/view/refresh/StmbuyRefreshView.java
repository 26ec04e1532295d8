/*
 * Pull-to-refresh header view that inflates a layout holding a TitanicTextView and a
 * LoadingProgressBar and hosts it as its only child. Of the CanRefresh callbacks, only release and
 * completion act. Release starts the Titanic animation on the text with the progress bar attached.
 * Completion stops both and redraws the text in its non-sinking state.
 */
package com.ralrora.stmbuy.view.refresh;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.canyinghao.canrefresh.CanRefresh;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.LoadingProgressBar;
import com.ralrora.stmbuy.view.titanic.Titanic;
import com.ralrora.stmbuy.view.titanic.TitanicTextView;

public class StmbuyRefreshView extends FrameLayout implements CanRefresh {
    protected TitanicTextView textView;
    protected LoadingProgressBar progressBar;
    private Titanic titanic;
    public StmbuyRefreshView(Context context) {
        this(context, null);
    }

    public StmbuyRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StmbuyRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        // The layout is inflated with no parent, so the root's own layout_ attributes are not
        // applied. addView below gives it this FrameLayout's default parameters instead.
        View pullView = LayoutInflater.from(context).inflate(R.layout.view_refreash_header, null);
        textView = (TitanicTextView) pullView.findViewById(R.id.refreshheader_rh_text);
        progressBar = (LoadingProgressBar) pullView.findViewById(R.id.refreshheader_rh_progress);
        if(titanic == null){
            titanic = new Titanic();
        }
        addView(pullView);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onPositionChange(float v) {

    }

    @Override
    public void onReleaseNoEnough(float v) {

    }

    /**
     * Unlike onReleaseNoEnough, which does nothing, this hands the progress bar to the animation
     * and then starts it on the header text.
     */
    @Override
    public void onRelease() {
        if(titanic!=null) {
            titanic.setProgressBar(progressBar);
            titanic.start(textView);
        }
    }

    @Override
    public void onComplete() {
        if (titanic!=null){
            titanic.cancel();
        }
        if(textView!=null) {
            // Sinking is cleared and a redraw is scheduled so the text is drawn in its reset
            // state. postInvalidateOnAnimation exists only from API 16, so older versions fall
            // back to postInvalidate.
            textView.setSinking(false);
            if (Build.VERSION.SDK_INT < 16) {
                textView.postInvalidate();
            } else {
                textView.postInvalidateOnAnimation();
            }
        }
        if(progressBar!=null){
            progressBar.stop();
        }
    }

    @Override
    public void setIsHeaderOrFooter(boolean b) {

    }
}
