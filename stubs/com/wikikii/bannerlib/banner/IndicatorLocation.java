// Stand-in for wikikii bannerlib (not served by any registry): where LoopLayout puts its dots.
package com.wikikii.bannerlib.banner;

public enum IndicatorLocation {
    Left, Center, Right
}
