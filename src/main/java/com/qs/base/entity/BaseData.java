package com.qs.base.entity;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The server's reply envelope as the modules read it: code, msg/message and data. It is a
 * BaseResponse, so subscribers that take either type read the same reply.
 */
public class BaseData<T> extends BaseResponse<T> {
}
