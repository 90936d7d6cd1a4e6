// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): the image
// binding adapters, loading a URL through Glide with a placeholder and an error image.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ViewAdapter {

    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int errorRes) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    public static void setCircleImageUri(ImageView imageView, String url, int placeholderRes, int errorRes) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(errorRes).circleCrop().into(imageView);
    }
}
