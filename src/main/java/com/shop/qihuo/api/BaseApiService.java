/*
 * Declares the shop server's REST endpoints for Retrofit, which BaseApiEngine turns into a proxy.
 * Each method returns an Observable of HttpResponse wrapping the payload type, and is meant to go
 * through getApiObservable to unwrap it. Paths have no leading slash, so they resolve under the
 * base URL's path. POST methods send form-encoded fields, except uploadAvatar, which sends
 * multipart parts; GET methods put their arguments in the query string.
 */
package com.shop.qihuo.api;

import com.shop.qihuo.api.response.HttpResponse;
import com.shop.qihuo.bean.AddressBean;
import com.shop.qihuo.bean.CreateOrder;
import com.shop.qihuo.bean.Goods;
import com.shop.qihuo.bean.Order;
import com.shop.qihuo.bean.StudyBean;
import com.shop.qihuo.bean.User;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface BaseApiService {

    /**
     * The User comes back in the response data; phone and password go as form fields in the
     * request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("Shop/doLogin")
    Observable<HttpResponse<User>> login(@Field("phone") String phone,
                                         @Field("password") String password);


    @FormUrlEncoded
    @POST("Shop/doRegist")
    Observable<HttpResponse<String>> doRegist(@Field("phone") String phone,
                                              @Field("password") String password);

    /*
    获取商品数据
     */
    @GET("Api/getGoodsList")
    Observable<HttpResponse<List<Goods>>> getGoodsList(@Query("keyword") String keyword
            );

    /**
     * Each PartMap entry becomes its own part, named by its map key, alongside the shipperId part;
     * the caller sets each RequestBody's media type.
     */
    @Multipart
    @POST("Shipper/uploadAvatar")
    Observable<HttpResponse<String>> uploadAvatar(
            @Part("shipperId") RequestBody shipperId,
            @PartMap Map<String, RequestBody> params
    );

    @GET("Api/getMSGoodsList")
    Observable<HttpResponse<List<Goods>>> getMSGoodsList(
    );
    @GET("Api/getCaiGoodsData")
    Observable<HttpResponse<List<Goods>>> getCaiGoodsData(
    );
    /**
     * Retrofit leaves a null userId out of the query string rather than sending it empty.
     */
    @GET("Api/getMyCare")
    Observable<HttpResponse<List<StudyBean>>> getMyCare(
            @Query("userId") Integer userId
    );
    @GET("Api/getGoodsInfo")
    Observable<HttpResponse<Goods>> getGoodsInfo(
            @Query("goodsId") Integer  goodsId,
            @Query("userId") Integer  userId

    );
    @GET("Api/getRMGoodsList")
    Observable<HttpResponse<List<Goods>>> getRMGoodsList(
    );

    @GET("Shop/doCheckCarGoods")
    Observable<HttpResponse<String>> doCheckCarGoods(
            @Query("goodsId") Integer  goodsId,
            @Query("userId") Integer  userId
    );

    /**
     * goodsId and userId are primitives and are always sent; supplierId is an Integer, so null
     * omits the field, and FragmentCar passes -1.
     */
    @FormUrlEncoded
    @POST("Shop/doAddOne")
    Observable<HttpResponse<String>> doAddOne(@Field("goodsId") int goodsId,
                                         @Field("userId") int userId,
                                         @Field("supplierId") Integer supplierId
    );

    @FormUrlEncoded
    @POST("Shop/doCutOne")
    Observable<HttpResponse<String>> doCutOne(@Field("goodsId") int goodsId,
                                              @Field("userId") int userId,
                                              @Field("supplierId") Integer supplierId
    );
    /**
     * Both this and getCarOrderData return a CreateOrder; FragmentCar hands the cart version to
     * ActivityConfirmOrder.
     */
    @GET("Api/getBuyNowData")
    Observable<HttpResponse<CreateOrder>> getBuyNowData(
            @Query("goodsId") Integer  goodsId,
            @Query("userId") Integer  userId
    );
    @GET("Api/getCarOrderData")
    Observable<HttpResponse<CreateOrder>> getCarOrderData(
            @Query("userId") Integer  userId
    );

    @GET("Api/getCarGoodsList")
    Observable<HttpResponse<List<Goods>>> getCarGoodsList(
            @Query("userId") Integer  userId
    );
    /**
     * Any null among type, page and userId is dropped from the URL.
     */
    @GET("Api/getOrderList")
    Observable<HttpResponse<List<Order>>> getOrderList(
            @Query("type") Integer  type,
            @Query("page") Integer  page,
            @Query("userId") Integer  userId
    );
    @FormUrlEncoded
    @POST("Api/addUserAddress")
    Observable<HttpResponse<String>> addUserAddress(@Field("userId") Integer userId,
                                                    @Field("name") String name,
                                                    @Field("phone") String phone,
                                                    @Field("province") String province,
                                                    @Field("address") String address
    );

    @FormUrlEncoded
    @POST("Api/deleteAddressById")
    Observable<HttpResponse<String>> deleteAddressById(@Field("addressId") Integer addressId
    );

    /**
     * money is sent as a String, so the caller controls its decimal format.
     */
    @FormUrlEncoded
    @POST("Api/doOrderOne")
    Observable<HttpResponse<String>> doOrderOne(@Field("goodsId") int goodsId,
                                              @Field("userId") int userId,
                                              @Field("num") int num,
                                              @Field("money") String money
    );
    @FormUrlEncoded
    @POST("Api/doOrderCar")
    Observable<HttpResponse<String>> doOrderCar(@Field("userId") int userId,
                                                @Field("num") int num,
                                                @Field("money") String money
    );


    /**
     * This call and cancelOrder both identify the order by its orderNum string plus the user id.
     */
    @FormUrlEncoded
    @POST("Api/ensureOrder")
    Observable<HttpResponse<String>> ensureOrder(@Field("orderNum") String orderNum,
                                                 @Field("userId") int userId
    );
    @FormUrlEncoded
    @POST("Api/cancelOrder")
    Observable<HttpResponse<String>> cancelOrder(@Field("orderNum") String orderNum,
                                                 @Field("userId") int userId
    );

    @GET("Api/getUserAddressList")
    Observable<HttpResponse<List<AddressBean>>> getUserAddressList(
            @Query("userId") Integer  userId
);


    /**
     * Identifies the address by addressId; the other fields use the same names as in
     * addUserAddress.
     */
    @FormUrlEncoded
    @POST("Api/editUserAddress")
    Observable<HttpResponse<String>> editUserAddress(
            @Field("addressId") Integer addressId,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("address") String address
    );
    /**
     * Sent as a GET, so goodsId and userId travel in the URL query string rather than in a form
     * body.
     */
    @GET("Api/doAddOrRemoveLove")
    Observable<HttpResponse<String>> doAddOrRemoveLove(
            @Query("goodsId") Integer  goodsId,
            @Query("userId") Integer  userId
    );

}
