// Stand-in for wikikii bannerlib (not served by any registry): LoopLayout's page effect; Empty is a plain slide.
package com.wikikii.bannerlib.banner;

public enum LoopStyle {
    Empty
}
