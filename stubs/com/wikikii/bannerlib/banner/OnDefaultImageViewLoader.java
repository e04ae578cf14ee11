// Stand-in for wikikii bannerlib (not served by any registry): makes each banner page's ImageView; the app loads the picture into it.
package com.wikikii.bannerlib.banner;

import android.content.Context;
import android.widget.ImageView;

public abstract class OnDefaultImageViewLoader {

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void onLoadImageView(ImageView view, Object url);
}
