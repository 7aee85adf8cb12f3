// Stand-in for the CarouselView library: a small carousel that shows one page inflated from a
// layout, bound through the listener, and with auto-play moves to the next page every 2 seconds.
package com.jama.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;

public class CarouselView extends FrameLayout {
    private static final long AUTO_PLAY_DELAY = 2000;

    private int size;
    private int resource;
    private boolean autoPlay;
    private boolean indicatorHidden;
    private IndicatorAnimationType indicatorAnimationType = IndicatorAnimationType.SLIDE;
    private OffsetType offsetType = OffsetType.CENTER;
    private CarouselViewListener listener;
    private View page;
    private int position;
    private boolean shown;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (size <= 0) {
                return;
            }
            bind((position + 1) % size);
            postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public CarouselView(Context context) {
        super(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setResource(int layoutId) {
        this.resource = layoutId;
        page = null;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (shown) {
            schedule();
        }
    }

    /**
     * Stored only: this stub draws no indicator and applies no indicator animation or offset,
     * unlike the library.
     */
    public void hideIndicator(boolean hide) {
        this.indicatorHidden = hide;
    }

    public void setIndicatorAnimationType(IndicatorAnimationType type) {
        this.indicatorAnimationType = type;
    }

    public void setCarouselOffset(OffsetType offsetType) {
        this.offsetType = offsetType;
    }

    public void setCarouselViewListener(CarouselViewListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (size <= 0 || resource == 0) {
            return;
        }
        shown = true;
        bind(0);
        schedule();
    }

    private void bind(int newPosition) {
        position = newPosition;
        if (page == null) {
            removeAllViews();
            page = LayoutInflater.from(getContext()).inflate(resource, this, false);
            addView(page);
        }
        if (listener != null) {
            listener.onBindView(page, position);
        }
    }

    private void schedule() {
        removeCallbacks(advance);
        if (autoPlay && size > 1) {
            postDelayed(advance, AUTO_PLAY_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shown) {
            schedule();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
