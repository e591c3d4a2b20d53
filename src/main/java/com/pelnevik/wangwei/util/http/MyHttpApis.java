/*
 * Declares the app's REST endpoints as a Retrofit interface whose methods all return an RxJava 1
 * Observable, so a request is sent only when something subscribes. Reads mostly use GET with a
 * caller-built query map, writes mostly POST a prebuilt RequestBody, and two multipart uploads and
 * one streaming download use their own forms. Relative paths resolve against the base URL of the
 * Retrofit instance that creates the implementation, and that instance needs converters able to
 * produce both String and the bean types.
 */
package com.pelnevik.wangwei.util.http;

import com.pelnevik.wangwei.choujiang.CjBean;
import com.pelnevik.wangwei.choujiang.JiangPinBean;
import com.pelnevik.wangwei.choujiang.PrizeRecordBean;
import com.pelnevik.wangwei.fragments.community.bean.PlBean;
import com.pelnevik.wangwei.fragments.community.bean.TieZiBean;
import com.pelnevik.wangwei.fragments.community.bean.TieZiTypeBean;
import com.pelnevik.wangwei.fragments.community.bean.WdPlBean;
import com.pelnevik.wangwei.fragments.jfsc.bean.DhBean;
import com.pelnevik.wangwei.fragments.jfsc.bean.JfscSpBean;
import com.pelnevik.wangwei.fragments.jfsc.bean.JfscTypeBean;
import com.pelnevik.wangwei.fragments.main.bean.BaseBean;
import com.pelnevik.wangwei.fragments.main.bean.LbBaan;
import com.pelnevik.wangwei.fragments.main.bean.QdBean;
import com.pelnevik.wangwei.fragments.main.bean.SqhdBean;
import com.pelnevik.wangwei.fragments.main.bean.TouPiaoBean;
import com.pelnevik.wangwei.fragments.main.bean.TouPiaoXuanXiangBean;
import com.pelnevik.wangwei.fragments.main.bean.XwzxBean;
import com.pelnevik.wangwei.fragments.mine.bean.Jfgz;
import com.pelnevik.wangwei.fragments.mine.bean.JfmxBean;
import com.pelnevik.wangwei.fragments.mine.bean.MineMsgBean;
import com.pelnevik.wangwei.fragments.mine.bean.WdwxBean;
import com.pelnevik.wangwei.fragments.supermarket.bean.BmfwBean;
import com.pelnevik.wangwei.fragments.supermarket.bean.BmfwTypeBean;
import com.pelnevik.wangwei.login.bean.AddressBean;
import com.pelnevik.wangwei.login.bean.Community;
import com.pelnevik.wangwei.login.bean.RoomBean;
import com.pelnevik.wangwei.login.bean.UnReadMsg;
import com.pelnevik.wangwei.login.bean.UserInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Methods use one of three parameter styles: a QueryMap whose entries become query parameters, a
 * Body sent unchanged, or multipart parts. The order of annotations on a method does not matter to
 * Retrofit.
 */
public interface MyHttpApis {

    /**
     * The map's entries become query parameters, and Retrofit rejects a null key or value with an
     * exception, so callers must leave absent fields out rather than put null. Example: {a=1, b=x}
     * gives lguser?a=1&b=x.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("lguser")
    Observable<UserInfo> getUserInfo(
            @QueryMap Map<String, Object> map);

    /**
     * Returns a list, so the converter must turn the response into a List of Community.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("getcommunity")
    Observable<List<Community>> getcommunity(
            @QueryMap Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("gethomeImg")
    Observable<List<LbBaan>> gethomeimg(
            @QueryMap Map<String, Object> map);

    /**
     * Unlike its neighbours, this list is fetched by POST, so its filters travel in the request
     * body rather than the query string.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("getupost")
    Observable<List<TieZiBean>> getupost(
            @Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("applistpost")
    Observable<List<PlBean>> applistpost(
            @QueryMap Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("applistReply")
    Observable<List<WdPlBean>> applistReply(
            @QueryMap Map<String, Object> map);
    /**
     * Returns one TieZiBean, not a list, so the converter must see a single object for this
     * response.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("postbyid")
    Observable<TieZiBean> postbyid(
            @QueryMap Map<String, Object> map);

    /**
     * Returns the raw String result, which the caller has to interpret, since no bean is parsed
     * here.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appupost")
    Observable<String> appupost(
            @Body RequestBody requestBody);

    /**
     * Same shape as appupost: a caller-built body goes in and a String comes out, with the body's
     * bytes sent as they are.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("valiuser")
    Observable<String> valiuser(
            @Body RequestBody requestBody);
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("eduser")
    Observable<String> eduser(
            @Body RequestBody requestBody);
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("comment")
    Observable<String> comment(
            @Body RequestBody requestBody);
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("reply")
    Observable<String> reply(
            @Body RequestBody requestBody);
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("repaircomment")
    Observable<String> repaircomment(
            @Body RequestBody requestBody);
    /**
     * Multipart upload where pid goes in the query string and is left out if null. The file part
     * must carry its own form name, because a MultipartBody.Part parameter cannot be named in the
     * annotation. No JSON headers are set, so the multipart content type applies.
     */
    @Multipart
    @POST("appfiles")
    Observable<Object> appfiles(@Query("pid") String  pid ,@Part MultipartBody.Part file);
    /**
     * Same upload form as appfiles, with id in the query instead of pid; the Object result leaves
     * parsing of the response to the caller.
     */
    @Multipart
    @POST("addhimg")
    Observable<Object> addhimg(@Query("id") String  id ,@Part MultipartBody.Part file);

    /**
     * The relative path carries its own query string, so action=listDistrict is sent on every call
     * alongside the POSTed body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("publics.do?action=listDistrict")
    Observable<String> getDistrict(
            @Body RequestBody requestBody);
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);


    /**
     * Deletion calls follow the body-in, String-out form, where the String is whatever the
     * converter yields for the response.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("delReplycomment")
    Observable<String> delReplycomment(
            @Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("delMail")
    Observable<String> delMail(
            @Body RequestBody requestBody);

    /**
     * From here on, most reads are GETs with a QueryMap that return a typed list; an empty map
     * sends the bare path with no query string.
     */
    @GET("MailAddressList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<AddressBean>> MailAddressList(@QueryMap Map<String, Object> map);
    @GET("MallList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<JfscTypeBean>> MallList(@QueryMap Map<String, Object> map);
    @GET("MallGoodsList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<JfscSpBean>> MallGoodsList(@QueryMap Map<String, Object> map);
    @GET("pointsdetailslist")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<JfmxBean>> pointsdetailslist(@QueryMap Map<String, Object> map);
    /**
     * Returns the same JfmxBean list type as pointsdetailslist, so both responses must share that
     * shape.
     */
    @GET("pointsexlist")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<JfmxBean>> pointsexlist(@QueryMap Map<String, Object> map);
    @GET("posttype")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<TieZiTypeBean>> posttype(@QueryMap Map<String, Object> map);
    @GET("SearchinfoList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<TieZiBean>> SearchinfoList(@QueryMap Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("InitInvita")
    Observable<String> InitInvita(
            @Body RequestBody requestBody);

    @GET("ActivityinfoList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<SqhdBean>> ActivityinfoList(@QueryMap Map<String, Object> map);

    /**
     * GetHome and ConvenientList both yield BmfwTypeBean lists, while UnitList below returns
     * BmfwBean items instead.
     */
    @GET("GetHome")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<BmfwTypeBean>> GetHome(@QueryMap Map<String, Object> map);

    @GET("ConvenientList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<BmfwTypeBean>> ConvenientList(@QueryMap Map<String, Object> map);

    @GET("UnitList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<BmfwBean>> UnitList(@QueryMap Map<String, Object> map);

    @GET("InquiryList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<XwzxBean>> InquiryList(@QueryMap Map<String, Object> map);

    /**
     * Shares the XwzxBean list type with InquiryList.
     */
    @GET("GetHomeinfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<XwzxBean>> GetHomeinfo(@QueryMap Map<String, Object> map);

    //投票 start
    @GET("getVote")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<TouPiaoBean>> getVote(@QueryMap Map<String, Object> map);

    /**
     * Part of the block marked above; its items are TouPiaoXuanXiangBean, while getVote returns
     * TouPiaoBean.
     */
    @GET("getVotePartner")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<TouPiaoXuanXiangBean>> getVotePartner(@QueryMap Map<String, Object> map);

    /**
     * Takes the body as its only parameter, so callers must build the RequestBody, including its
     * media type, before calling.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("InitVoter")
    Observable<String> InitVoter(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("InitMail")
    Observable<String> InitMail(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("EditMail")
    Observable<String> EditMail(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("Repair")
    Observable<String> Repair(@Body RequestBody requestBody);

    /**
     * The Java name RepairById differs in case from the path RepairByid; only the annotation's
     * string reaches the server.
     */
    @GET("RepairByid")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<WdwxBean>> RepairById(@QueryMap Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("InitWinning")
    Observable<String> InitWinning(@Body RequestBody requestBody);

    @GET("GetPrizeinfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<JiangPinBean>> GetPrizeinfo(@QueryMap Map<String, Object> map);

    @GET("WinningList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<PrizeRecordBean>> WinningList(@QueryMap Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("Attention")
    Observable<String> Attention(@Body RequestBody requestBody);

    @GET("GetLotteryInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<CjBean>> GetLotteryInfo(@QueryMap Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("Initcheckin")
    Observable<String> Initcheckin(@Body RequestBody requestBody);

    /**
     * Returns a single QdBean rather than a list.
     */
    @GET("checkintime")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<QdBean> checkintime(@QueryMap Map<String, Object> map);

    /**
     * A GET that returns String, so the query map carries every input, since there is no body.
     */
    @GET("AddIntegral")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<String> AddIntegral(@QueryMap Map<String, Object> map);

    @GET("pointbyuser")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<DhBean>> pointbyuser(@QueryMap Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("Initpoint")
    Observable<String> Initpoint(@Body RequestBody requestBody);
    /**
     * Single MineMsgBean result, so the response must be one object.
     */
    @GET("Integralsum")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<MineMsgBean> Integralsum(@QueryMap Map<String, Object> map);
    @GET("Integralruleslist")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<Jfgz>> Integralruleslist(@QueryMap Map<String, Object> map);

    @GET("GetMessage")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<UnReadMsg>> GetMessage(@QueryMap Map<String, Object> map);

    /**
     * GET with a String result, the same form as AddIntegral.
     */
    @GET("clearmessage")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<String> clearmessage(@QueryMap Map<String, Object> map);

    /**
     * Unlike the other POSTs, which return a String, a list or an Object, this one yields a single
     * BaseBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("InitRegistration")
    Observable<BaseBean> InitRegistration(@Body RequestBody requestBody);
    /**
     * The map fills the getroom query, and the result is a RoomBean list.
     */
    @GET("getroom")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<List<RoomBean>> getroom(
            @QueryMap Map<String, Object> map);



}
