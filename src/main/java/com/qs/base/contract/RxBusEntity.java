package com.qs.base.contract;

/**
 * Event posted on the RxBus: a type telling the receivers what happened, and its data.
 */
public class RxBusEntity {
    private int type;
    private Object data;
    private Object data2;
    private Object data3;

    public RxBusEntity(int type, Object data, Object data2, Object data3) {
        this.type = type;
        this.data = data;
        this.data2 = data2;
        this.data3 = data3;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
