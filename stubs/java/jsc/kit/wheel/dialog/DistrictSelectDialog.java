// Stand-in for jsc.kit.wheel (customised fork): province, city and district wheels over a district
// tree; turning a wheel fills the wheels after it with the children of its pick.
package jsc.kit.wheel.dialog;

import android.content.Context;
import android.view.View;

import java.util.List;

import jsc.kit.wheel.base.IWheel;
import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelItemView;
import jsc.kit.wheel.entity.DistrictSelectEntity;

@SuppressWarnings("unchecked")
public class DistrictSelectDialog<T0 extends IWheel, T1 extends IWheel, T2 extends IWheel> extends WheelDialog {

    private final List<DistrictSelectEntity> districts;
    private final WheelItemView[] wheels = new WheelItemView[3];
    private OnClickCallBack<T0, T1, T2> okCallBack;
    private OnClickCallBack<T0, T1, T2> cancelCallBack;

    public DistrictSelectDialog(Context context, int itemSpacing, int primaryColor, int trimColor,
                                List<DistrictSelectEntity> districts) {
        super(context, itemSpacing, primaryColor, trimColor);
        this.districts = districts;
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel();
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fill(1));
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fill(2));
    }

    public void setItems(T0[] items0, T1[] items1, T2[] items2) {
        wheels[0].setItems(items0);
        wheels[1].setItems(items1);
        wheels[2].setItems(items2);
    }

    public void setSelected(int index0, int index1, int index2) {
        wheels[0].setSelectedIndex(index0, false);
        fill(1);
        wheels[1].setSelectedIndex(index1, false);
        fill(2);
        wheels[2].setSelectedIndex(index2, false);
    }

    /** Fills the wheel at column with the children of the picks before it. */
    private void fill(int column) {
        List<DistrictSelectEntity> list = districts;
        for (int c = 0; c < column && list != null; c++) {
            int index = wheels[c].getSelectedIndex();
            list = index < 0 || index >= list.size() ? null : list.get(index).getChildren();
        }
        WheelItem[] items = new WheelItem[list == null ? 0 : list.size()];
        for (int i = 0; i < items.length; i++) {
            DistrictSelectEntity entity = list.get(i);
            items[i] = new WheelItem(entity.getId(), entity.getCode(), entity.getName());
        }
        wheels[column].setItems(items);
        if (column == 1) {
            fill(2);
        }
    }

    public void setOkAndCancelCallBack(OnClickCallBack<T0, T1, T2> okCallBack, OnClickCallBack<T0, T1, T2> cancelCallBack) {
        this.okCallBack = okCallBack;
        this.cancelCallBack = cancelCallBack;
    }

    @Override
    boolean answer(boolean ok, View v) {
        OnClickCallBack<T0, T1, T2> callBack = ok ? okCallBack : cancelCallBack;
        return callBack != null && callBack.callBack(v, (T0) wheels[0].getSelectedItem(),
                (T1) wheels[1].getSelectedItem(), (T2) wheels[2].getSelectedItem());
    }

    /** Returns true to keep the dialog open; a column with nothing to pick answers null. */
    public interface OnClickCallBack<D0, D1, D2> {
        boolean callBack(View v, D0 item0, D1 item1, D2 item2);
    }
}
