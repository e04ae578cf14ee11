package com.nordador.kaminshenghuo.myinterface;

import android.graphics.Bitmap;

/**
 * Single-method callback that hands a Bitmap to its implementer.
 */
public interface CacheResult {

    void result(Bitmap bitmap);
}
