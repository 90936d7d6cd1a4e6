// Stand-in for jsc.kit.wheel (customised fork): up to five independent wheels; a column given no
// items (null) is hidden and answers null.
package jsc.kit.wheel.dialog;

import android.content.Context;
import android.view.View;

import jsc.kit.wheel.base.IWheel;
import jsc.kit.wheel.base.WheelItemView;

@SuppressWarnings("unchecked")
public class ColumnWheelDialog<T0 extends IWheel, T1 extends IWheel, T2 extends IWheel, T3 extends IWheel, T4 extends IWheel>
        extends WheelDialog {

    private final WheelItemView[] wheels = new WheelItemView[5];
    private OnClickCallBack<T0, T1, T2, T3, T4> okCallBack;
    private OnClickCallBack<T0, T1, T2, T3, T4> cancelCallBack;

    public ColumnWheelDialog(Context context, int itemSpacing, int primaryColor, int trimColor) {
        super(context, itemSpacing, primaryColor, trimColor);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel();
        }
    }

    public void setItems(T0[] items0, T1[] items1, T2[] items2, T3[] items3, T4[] items4) {
        IWheel[][] columns = {items0, items1, items2, items3, items4};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setItems(columns[i]);
            wheels[i].setVisibility(columns[i] == null ? View.GONE : View.VISIBLE);
        }
    }

    public void setSelected(int index0, int index1, int index2, int index3, int index4) {
        int[] indexes = {index0, index1, index2, index3, index4};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setSelectedIndex(indexes[i], false);
        }
    }

    public void setOkAndCancelCallBack(OnClickCallBack<T0, T1, T2, T3, T4> okCallBack,
                                       OnClickCallBack<T0, T1, T2, T3, T4> cancelCallBack) {
        this.okCallBack = okCallBack;
        this.cancelCallBack = cancelCallBack;
    }

    @Override
    boolean answer(boolean ok, View v) {
        OnClickCallBack<T0, T1, T2, T3, T4> callBack = ok ? okCallBack : cancelCallBack;
        return callBack != null && callBack.callBack(v, (T0) wheels[0].getSelectedItem(), (T1) wheels[1].getSelectedItem(),
                (T2) wheels[2].getSelectedItem(), (T3) wheels[3].getSelectedItem(), (T4) wheels[4].getSelectedItem());
    }

    /** Returns true to keep the dialog open. */
    public interface OnClickCallBack<D0, D1, D2, D3, D4> {
        boolean callBack(View v, D0 item0, D1 item1, D2 item2, D3 item3, D4 item4);
    }
}
