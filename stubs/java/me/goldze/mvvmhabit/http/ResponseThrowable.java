// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): the error that
// RxUtils.exceptionTransformer hands to the error consumers.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    /**
     * The HTTP status for an HTTP error, else UNKNOWN.
     */
    public int code;

    public static final int UNKNOWN = 1000;

    public ResponseThrowable(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
