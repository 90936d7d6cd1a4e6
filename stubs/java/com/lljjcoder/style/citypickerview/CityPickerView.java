// Stand-in for CityPickerView (com.lljjcoder.style.citypickerview): the app only prepares it with
// a context and never shows it, so it keeps the context and nothing more.
package com.lljjcoder.style.citypickerview;

import android.content.Context;

public class CityPickerView {

    private Context context;

    public void init(Context context) {
        this.context = context;
    }
}
