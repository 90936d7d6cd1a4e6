// Stand-in for AndroidAutoSize (me.jessyan.autosize): re-applies the adapted density to a
// Resources. Adapting needs a design size (the design_width_in_dp meta-data), which this app does
// not declare, so the resources keep the device's density.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
