/*
 * A size change runs update, which allocates a bitmap, canvas and rect matching the view and
 * starts a fresh colour animator. Each animator tick blends three colour stops, rebuilds a centred
 * RadialGradient from them and asks for a redraw. Each repeat turns the target colours into start
 * colours and picks new targets. dispatchDraw renders the children into the bitmap, overlays them
 * with the gradient through mXfermode and copies the bitmap to the screen.
 */
package com.gardazo.fonts.theme;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws its children into an offscreen bitmap, then blends that with a radial gradient whose
 * colours cycle once a second, for as long as it is in a window.
 */
public class ThemeFrameLayout extends FrameLayout {
    private ArgbEvaluator mArgbEvaluator;
    private Bitmap mBitmap;
    private BitmapShader mBitmapShader;
    private Canvas mCanvas;
    /**
     * Per colour stop, the position in mOriginColors of its last target; init overwrites these
     * values with 0, 1, 2.
     */
    private int[] mColorIndex = {2, 1, 0};
    private int[] mColors;
    private ComposeShader mComposeShader;
    /**
     * Index into mPorterDuffMode that picks mXfermode; init sets 5, which selects SRC_IN.
     */
    private int mIndex;
    /**
     * Red, green and blue; every colour array here has this length.
     */
    private int[] mOriginColors = {Color.RED, Color.GREEN, Color.BLUE};
    /**
     * Start colours of the current one-second step; mNextColors holds its end colours.
     */
    private int[] mLastColors = new int[this.mOriginColors.length];
    private int[] mNextColors = new int[this.mOriginColors.length];
    private Paint mPaint;
    private Paint mPaintCovert;
    private PorterDuffXfermode[] mPorterDuffMode;
    private Rect mRect;
    private Shader mShader;
    private ValueAnimator mValueAnimator;
    private PorterDuffXfermode mXfermode;

    public ThemeFrameLayout(Context context) {
        super(context);
        init();
    }

    public ThemeFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public ThemeFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        this.mIndex = 5;
        this.mArgbEvaluator = new ArgbEvaluator();
        this.mPorterDuffMode = new PorterDuffXfermode[]{new PorterDuffXfermode(PorterDuff.Mode.CLEAR), new PorterDuffXfermode(PorterDuff.Mode.SRC), new PorterDuffXfermode(PorterDuff.Mode.DST), new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER), new PorterDuffXfermode(PorterDuff.Mode.DST_OVER), new PorterDuffXfermode(PorterDuff.Mode.SRC_IN), new PorterDuffXfermode(PorterDuff.Mode.DST_IN), new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT), new PorterDuffXfermode(PorterDuff.Mode.DST_OUT), new PorterDuffXfermode(PorterDuff.Mode.XOR), new PorterDuffXfermode(PorterDuff.Mode.DARKEN), new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN), new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY), new PorterDuffXfermode(PorterDuff.Mode.SCREEN), new PorterDuffXfermode(PorterDuff.Mode.ADD), new PorterDuffXfermode(PorterDuff.Mode.OVERLAY)};
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPaint.setDither(true);
        this.mPaint.setAntiAlias(true);
        this.mPaint.setColor(Color.WHITE);
        this.mPaintCovert = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPaintCovert.setDither(true);
        this.mPaintCovert.setAntiAlias(true);
        // setColor(Color.WHITE) below also sets alpha to 255, so this alpha does not last.
        this.mPaintCovert.setAlpha(1);
        this.mPaintCovert.setColor(Color.WHITE);
        this.mColors = new int[this.mOriginColors.length];
        // With SRC_IN the gradient, as source, is kept only where the children's bitmap, as
        // destination, has alpha, so the colours fill the drawn shapes.
        this.mXfermode = this.mPorterDuffMode[this.mIndex];
        for (int i = 0; i < this.mColorIndex.length; i++) {
            this.mColorIndex[i] = i;
        }
        setWillNotDraw(false);
        sLayout = this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sLayout = this;
        // Back in a window after a size was known: the colours cycle again.
        if (this.mCanvas != null) {
            startAnimator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Out of a window nothing is drawn: the endless animator stops and the static field lets
        // the view go.
        if (this.mValueAnimator != null) {
            this.mValueAnimator.cancel();
        }
        if (sLayout == this) {
            sLayout = null;
        }
    }

    public static void changedMode() {
    }

    /**
     * Copies arrDist.length items, so the source must be at least that long; every array here has
     * three.
     */
    private void copyIntArr(int[] arrDist, int[] arrSour) {
        for (int i = 0; i < arrDist.length; i++) {
            arrDist[i] = arrSour[i];
        }
    }

    /**
     * Moves stop i one place back through red, green, blue, wrapping from first to last. From
     * indices 0, 1, 2 the targets become blue, red, green and the indices 2, 0, 1.
     */
    private int nextColor(int i) {
        int index = this.mColorIndex[i] - 1;
        if (index < 0) {
            index = this.mOriginColors.length - 1;
        }
        int result = this.mOriginColors[index];
        this.mColorIndex[i] = index;
        return result;
    }

    /**
     * Cancelling first keeps one animator, with one set of listeners, per view. mLastColors is
     * reset to red, green, blue but mColorIndex is not, so later targets continue from earlier
     * steps.
     */
    private void startAnimator() {
        if (this.mValueAnimator != null) {
            this.mValueAnimator.cancel();
        }
        copyIntArr(this.mLastColors, this.mOriginColors);
        updateNextColor();
        // Runs 0 to 1 over 1000 ms and restarts endlessly until onDetachedFromWindow or a later
        // startAnimator cancels it.
        this.mValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.mValueAnimator.setDuration(1000L);
        this.mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        this.mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Each cycle starts where the last one ended, so colours change without jumps.
                copyIntArr(mLastColors, mNextColors);
                updateNextColor();
            }
        });
        this.mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                for (int i = 0; i < mNextColors.length; i++) {
                    // ArgbEvaluator blends each stop by the fraction f, which goes from 0 at the
                    // start of a cycle to 1 at its end.
                    mColors[i] = (int) mArgbEvaluator.evaluate(f, mLastColors[i], mNextColors[i]);
                }
                // Centred, with radius width / 1.5, so 200 px for a 300 px wide view; null
                // positions space the three colours evenly, and CLAMP extends the edge colour.
                mShader = new RadialGradient(getWidth() / 2.0f, getHeight() / 2.0f, getWidth() / 1.5f, mColors, null, Shader.TileMode.CLAMP);
                postInvalidate();
            }
        });
        this.mValueAnimator.start();
    }

    private void updateNextColor() {
        for (int i = 0; i < this.mNextColors.length; i++) {
            this.mNextColors[i] = nextColor(i);
        }
    }

    private void update() {
        // A zero width or height cannot back a bitmap, so the old bitmap and animator stay as they
        // are.
        if (getWidth() != 0 && getHeight() != 0) {
            if (this.mBitmap != null) {
                this.mBitmap.recycle();
                this.mBitmap = null;
            }
            this.mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            this.mCanvas = new Canvas(this.mBitmap);
            this.mRect = new Rect(0, 0, getWidth(), getHeight());
            startAnimator();
        }
    }

    // Children are drawn offscreen, then composed with the animated gradient
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Until a non-zero size has produced the bitmap, nothing is drawn, children included.
        if (this.mCanvas == null) {
            return;
        }
        int sc = canvas.save();
        this.mPaint.setXfermode(null);
        // Each frame starts from a fully transparent bitmap; otherwise earlier frames' children
        // and gradient would pile up.
        this.mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        super.dispatchDraw(this.mCanvas);
        this.mBitmapShader = new BitmapShader(this.mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        this.mComposeShader = new ComposeShader(this.mBitmapShader, this.mShader, this.mXfermode);
        this.mPaintCovert.setShader(this.mComposeShader);
        // Drawn over the whole bitmap with the default SRC_OVER, the composed result lays gradient
        // colours over the children's pixels.
        this.mCanvas.drawRect(this.mRect, this.mPaintCovert);
        this.mPaintCovert.setXfermode(null);
        canvas.drawBitmap(this.mBitmap, 0.0f, 0.0f, this.mPaint);
        canvas.restoreToCount(sc);
    }

    /**
     * Set in init and on attach, and cleared on detach only when it still refers to this view.
     */
    static ThemeFrameLayout sLayout;

}
