// Stand-in for the CarouselView library's indicator animation setting (kept, has no effect here).
package com.jama.carouselview.enums;

public enum IndicatorAnimationType {NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP}
