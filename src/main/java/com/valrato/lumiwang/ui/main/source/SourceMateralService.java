package com.valrato.lumiwang.ui.main.source;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service behind the promotion material list. Both fields go as form-encoded strings, not
 * integers.
 */
public interface SourceMateralService {
    /**
     * 微信推广接口
     * @param types  1 字素材 2图素材 3图文素材
     * @param p num
     */
    @FormUrlEncoded
    @POST("/index.php?g=Api&m=Lmw&a=circle_friends_list")
    Observable<SourceMateralBean> getSourceMateral(@Field("type")String types, @Field("p")String p);
}
