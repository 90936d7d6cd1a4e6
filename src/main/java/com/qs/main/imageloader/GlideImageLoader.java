/*
 * Adapts the banner library's ImageLoader to Glide, so each banner slide loads its path object
 * into the ImageView with default request options.
 */
package com.qs.main.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide binds the request to the ImageView's own context, not to the context argument.
        Glide.with(imageView.getContext())
                .load(path)
                .apply(new RequestOptions())
                .into(imageView);
    }
}
