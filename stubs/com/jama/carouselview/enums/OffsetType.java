// Stand-in for the CarouselView library's page offset setting (kept, has no effect here).
package com.jama.carouselview.enums;

public enum OffsetType {START, CENTER}
