/*
 * Paints its text through a tiling BitmapShader while sinking, shifting it each draw by maskX and
 * maskY so the wave moves and the water rises. ensureShader builds the shader lazily, sizes it
 * from the text size and caches it per text colour. Titanic reads the sizes through getWaveWidth
 * and getWaveHeight and sets the offsets; each setter invalidates the view.
 */
package com.ralrora.stmbuy.view.titanic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView whose letters can fill with water: while sinking, the text is painted with a wave
 * texture, its own colour above the waterline and blue below, and {@link Titanic} moves the wave
 * sideways (maskX) and the waterline up and down (maskY). Not sinking, it is a plain TextView.
 */
public class TitanicTextView extends AppCompatTextView {

    private static final int WATER_COLOR = 0xFF00A4FB;

    private boolean sinking;
    private float maskX;
    private float maskY;
    private BitmapShader shader;
    private final Matrix shaderMatrix = new Matrix();
    private int waveWidth;
    private int waveHeight;
    /** The text colour the wave texture was drawn with. */
    private int shaderTextColor;

    public TitanicTextView(Context context) {
        this(context, null);
    }

    public TitanicTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TitanicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSinking(boolean sinking) {
        this.sinking = sinking;
        invalidate();
    }

    /** Length of one wave, which is how far maskX goes before the wave repeats. */
    int getWaveWidth() {
        ensureShader();
        return waveWidth;
    }

    /** Height of the wave band; the waterline runs through its middle. */
    int getWaveHeight() {
        ensureShader();
        return waveHeight;
    }

    void setMaskX(float maskX) {
        this.maskX = maskX;
        invalidate();
    }

    /** Top of the wave band, measured from the top of the text (inside the padding). */
    void setMaskY(float maskY) {
        this.maskY = maskY;
        invalidate();
    }

    /**
     * One wave length of texture: the text colour above a sine waterline, water below. The
     * shader repeats it sideways and stretches its top and bottom rows beyond it.
     */
    private void ensureShader() {
        // A texture built for another text colour is rebuilt, so the dry part keeps matching the
        // text.
        int textColor = getCurrentTextColor();
        if (shader != null && shaderTextColor == textColor) {
            return;
        }
        float size = getTextSize();
        // At a text size of 30 px the wave is 60 wide and 10 tall; both are at least 2, so
        // createBitmap always gets a usable size.
        waveWidth = Math.max(2, (int) (size * 2));
        waveHeight = Math.max(2, (int) (size / 3));
        Bitmap bitmap = Bitmap.createBitmap(waveWidth, waveHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(textColor);
        Paint water = new Paint(Paint.ANTI_ALIAS_FLAG);
        water.setColor(WATER_COLOR);
        Path path = new Path();
        float middle = waveHeight / 2f;
        float amplitude = waveHeight / 4f;
        path.moveTo(0, waveHeight);
        // Sampling at every pixel, including x = waveWidth, draws one full sine period that starts
        // and ends at the middle, so the tiles join without a step.
        for (int x = 0; x <= waveWidth; x++) {
            double angle = 2 * Math.PI * x / waveWidth;
            path.lineTo(x, (float) (middle + amplitude * Math.sin(angle)));
        }
        // The path starts and ends at the bottom corners, so the filled area is everything below
        // the sine line.
        path.lineTo(waveWidth, waveHeight);
        path.close();
        canvas.drawPath(path, water);
        // REPEAT tiles the wave sideways. CLAMP extends the top row (text colour) upward and the
        // bottom row (water) downward, so the text is dry above the band and full below it.
        shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        shaderTextColor = textColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!sinking) {
            // Cleared in case a shader was left on the paint, so a view that is not sinking draws
            // in its plain colour.
            getPaint().setShader(null);
            super.onDraw(canvas);
            return;
        }
        ensureShader();
        shaderMatrix.setTranslate(maskX, maskY);
        shader.setLocalMatrix(shaderMatrix);
        getPaint().setShader(shader);
        super.onDraw(canvas);
        // Removed after drawing so that nothing drawn with this paint outside onDraw picks up the
        // water texture.
        getPaint().setShader(null);
    }
}
