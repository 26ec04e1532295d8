/*
 * An Html.ImageGetter for TextView HTML that hands back an empty drawable at once and fills it
 * when Glide finishes loading the image. When the bitmap arrives, the callback stores it on that
 * drawable, sizes its bounds to the TextView width at the bitmap's aspect ratio, and sets the same
 * text again so the layout picks up the new height. URLDrawable.draw then paints the bitmap into
 * that same rectangle, and the optional listener is told after each image is ready.
 */
package com.ralrora.stmbuy.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrora.stmbuy.app.GlideApp;

public class ImageGetterUtil implements Html.ImageGetter {

    private TextView textView;
    private Context context;
    /**
     * Overwritten on every getDrawable call, so it only refers to the most recent image.
     */
    private URLDrawable urlDrawable = null;
    private OnLoadedListener onLoadedListener;

    public ImageGetterUtil(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
    }

    public ImageGetterUtil(TextView textView, OnLoadedListener onLoadedListener) {
        this.textView = textView;
        this.context = textView.getContext();
        this.onLoadedListener = onLoadedListener;
    }

    @Override
    public Drawable getDrawable(String url) {
        urlDrawable = new URLDrawable();
        // 回调中使用本次创建的drawable，每张图片各自一个
        final URLDrawable drawable = urlDrawable;
        // Returning null here means no load starts and no drawable is shown for this image.
        if (context == null){
            return null;
        }
        // Skips starting a Glide request for an Activity that has already been destroyed.
        if (context instanceof Activity && ((Activity) context).isDestroyed()){
            return null;
        }
        // get the actual source
            GlideApp.with(context)
                    .asBitmap()
                    .placeholder(com.ralrora.stmbuy.R.drawable.ic_default_image)
                    .error(com.ralrora.stmbuy.R.drawable.ic_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .load(url)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            drawable.bitmap = resource;
                            // Worked example: a 400x200 bitmap in a 1000px-wide TextView gives
                            // bounds of 1000 by 500; a TextView that has not been laid out yet
                            // (width 0) gives zero-size bounds.
                            double height = resource.getHeight();
                            double width = resource.getWidth();
                            drawable.setBounds(0, 0, textView.getWidth(),(int) ((height/width)*textView.getWidth()));
                            // Setting the same text again makes the TextView lay out the spans
                            // once more, so the image span takes the height set just above.
                            textView.setText(textView.getText());
                            textView.invalidate();
                            if (onLoadedListener != null){
                                onLoadedListener.onLoad();
                            }
                        }
                    });
        return urlDrawable;

    }

    /**
     * Starts without a bitmap, so until the load completes only the base BitmapDrawable drawing
     * runs.
     */
    public class URLDrawable extends BitmapDrawable {
        public Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            // 按TextView宽度等比绘制图片
            if (bitmap != null) {
                // Recomputes the rectangle from the current TextView width on each draw, using the
                // same formula as the bounds in the load callback.
                double height = bitmap.getHeight();
                double width = bitmap.getWidth();
                canvas.drawBitmap(bitmap, null, new Rect(0, 0, textView.getWidth(),(int) ((height/width)*textView.getWidth())), getPaint());
            }
        }
    }

    /**
     * Called once per image, after its drawable has been updated.
     */
    public interface OnLoadedListener {
        void onLoad();
    }

}
