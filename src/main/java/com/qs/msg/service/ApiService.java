/*
 * Retrofit interface for the message module. Its one call sends the map's entries as URL-encoded
 * form fields in a POST and emits one BaseResponse holding the list of MessageEntity.
 */
package com.qs.msg.service;

import com.qs.base.entity.MessageEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    //消息列表
    @FormUrlEncoded
    @POST("index.php/api/message/index")
    Observable<BaseResponse<List<MessageEntity>>> postMessageInfos(@FieldMap Map<String, String> map);
}
