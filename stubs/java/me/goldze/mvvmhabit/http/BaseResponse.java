// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): the envelope
// of the server's replies, read by Gson from its fields.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private String message;
    private T data;

    /**
     * 100001 is the server's success code.
     */
    public boolean isOk() {
        return code == 100001;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
