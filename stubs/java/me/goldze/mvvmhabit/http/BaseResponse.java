// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): the envelope
// of the server's replies, read by Gson from its fields.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private String message;
    private T data;
    private T result;

    /**
     * 100001 is the server's success code.
     */
    public boolean isOk() {
        return code == 100001;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
