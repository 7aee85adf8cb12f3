// Stand-in for the CarouselView library's listener: fills a carousel page for a position.
package com.jama.carouselview;

import android.view.View;

public interface CarouselViewListener {
    void onBindView(View view, int position);
}
