/*
 * Wraps a Retrofit-generated HTTP API behind one object whose methods each start one asynchronous
 * request and report back through a caller-supplied RxJava 1 Subscriber. Every endpoint method
 * builds an Observable from the static myApis proxy and hands it, with the subscriber, to
 * setSubscribe. setSubscribe records the subscriber in a shared static list, runs the request on
 * the io scheduler and delivers results on the Android main thread. Write-style calls first turn
 * their argument into a RequestBody through getResquestBody, while most read-style calls pass the
 * map to the API method unchanged. cancelSubscriber unsubscribes everything recorded so far, and
 * the Retrofit and OkHttp instances are built lazily once and shared by all calls.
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
import com.pelnevik.wangwei.util.normal.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Declares no instance fields; all state is static, so the object returned by init is only a
 * handle for calling the endpoint methods.
 */
public class MyRequestManager {
    // the server is a setting: the system properties wangwei.api and wangwei.images, these by default
    public static final String API_SERVER = System.getProperty("wangwei.api", "http://203.0.113.10:8080/api/App/");
    public static final String API_SERVER_BASE = System.getProperty("wangwei.images", "http://203.0.113.10:9090");

    /**
     * Passed with the JSON text to L.e in the map overload of getResquestBody.
     */
    public static String TAG = "MyRequestManager";
    /**
     * Created on the first call to init and then returned to every later caller.
     */
    private static MyRequestManager instance;
    /**
     * Stays null until getRetrofit first runs; that run happens while myApis is initialized.
     */
    private static Retrofit mRetrofit;
    /**
     * Initialized during class loading and calls getRetrofit at once. This only works because
     * API_SERVER is declared above it: static initializers run in textual order, and a base URL
     * declared below would still be null here. The client field declared further down has no
     * initializer, so the value getRetrofit stores there is not overwritten afterwards.
     */
    protected static final MyHttpApis myApis =getRetrofit().create(MyHttpApis.class);
    /**
     * Gains one entry per setSubscribe call and is emptied only by cancelSubscriber; entries are
     * not removed when a request finishes.
     */
    private static List<Subscriber> subscribers = new ArrayList<>();

    /**
     * 创建 创建请求的方法
     */
    public static MyRequestManager init() {
        // The outer check skips the lock once the instance exists.
        if (instance == null) {
            synchronized (MyRequestManager.class) {
                // Rechecked while holding the class lock, so that two threads that both saw null
                // do not each create an instance.
                if (instance == null) {
                    instance = new MyRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 拿到 短信验证码
     * @param map
     * @param subscriber
     */
    public void valiuser(Map<String, Object> map, Subscriber<String> subscriber){

        // Like the other write calls, this serializes the map to JSON through getResquestBody. The
        // reply reaches the subscriber as a plain String because ScalarsConverterFactory, added
        // first in getRetrofit, claims String response types before Gson is consulted.
        setSubscribe(
                myApis.valiuser(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 设置 用户数据
     * @param map
     * @param subscriber
     */
    public void eduser(Map<String, Object> map, Subscriber<String> subscriber){
        setSubscribe(
                myApis.eduser(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 关注
     * @param map
     * @param subscriber
     */

    public void Attention(Map<String, Object> map,Subscriber<String> subscriber){
        setSubscribe(
                myApis.Attention(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 发布送修订单
     * @param map
     * @param subscriber
     */

    public void Repair(Map<String, Object> map,Subscriber<String> subscriber){
        setSubscribe(
                myApis.Repair(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 发布贴子
     * @param map
     * @param subscriber
     */
    public void appupost(Map<String, Object> map, Subscriber<String> subscriber){
        setSubscribe(
                myApis.appupost(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 发布评论
     * @param map
     * @param subscriber
     */
    public void comment(Map<String, Object> map, Subscriber<String> subscriber){
        setSubscribe(
                myApis.comment(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 回复评论
     * @param map
     * @param subscriber
     */
    public void reply(Map<String, Object> map, Subscriber<String> subscriber){
        setSubscribe(
                myApis.reply(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 拿到 用户信息
     * @param map
     * @param subscriber
     */
    public void getUserInfo(Map<String, Object> map, Subscriber<UserInfo> subscriber){
        // Unlike the write calls, the map goes to the API method as it is rather than wrapped in a
        // JSON body. The UserInfo result comes from the Gson converter, since Scalars only handles
        // String and primitive or boxed types.
        setSubscribe(
                myApis.getUserInfo(map),
                subscriber
        );
    }

    /**
     * 拿到 社区
     * @param map
     * @param subscriber
     */
    public void getcommunity(Map<String, Object> map, Subscriber<List<Community>> subscriber){
        setSubscribe(
                myApis.getcommunity(map),
                subscriber
        );
    }

    /**
     * 拿到首页轮播
     * @param map
     * @param subscriber
     */
    public void gethomeimg(Map<String, Object> map, Subscriber<List<LbBaan>> subscriber){
        setSubscribe(
                myApis.gethomeimg(map),
                subscriber
        );
    }

    /**
     * 拿到贴子
     * @param map
     * @param subscriber
     */
    public  void getupost(Map<String, Object> map, Subscriber<List<TieZiBean>> subscriber){
        // Reads a list but still sends its map as a JSON body, unlike the other list readers here,
        // which pass the map directly.
        setSubscribe(
                myApis.getupost(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 抽奖
     * @param map
     * @param subscriber
     */
    public void InitWinning(Map<String, Object> map, Subscriber<String> subscriber){
        setSubscribe(
                myApis.InitWinning(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 拿到 积分明细list
     * @param map
     * @param subscriber
     */
    public void pointsdetailslist(Map<String, Object> map, Subscriber<List<JfmxBean>> subscriber){
        setSubscribe(
                myApis.pointsdetailslist(map),
                subscriber
        );
    }

    /**
     * 拿到 积分兑换list
     * @param map
     * @param subscriber
     */
    public void pointsexlist(Map<String, Object> map, Subscriber<List<JfmxBean>> subscriber){
        // Shares the JfmxBean element type with pointsdetailslist, so both replies are parsed by
        // the same Gson mapping.
        setSubscribe(
                myApis.pointsexlist(map),
                subscriber
        );
    }

    /**
     * 拿到积分总和
     * @param map
     * @param subscriber
     */
    public void Integralsum(Map<String, Object> map, Subscriber<MineMsgBean> subscriber){
        // Expects a single object rather than a list, so a JSON array reply would fail in Gson and
        // arrive in onError.
        setSubscribe(
                myApis.Integralsum(map),
                subscriber
        );
    }

    /**
     * 积分规则
     * @param map
     * @param subscriber
     */

    public void Integralruleslist(Map<String, Object> map, Subscriber<List<Jfgz>> subscriber){
        setSubscribe(
                myApis.Integralruleslist(map),
                subscriber
        );
    }
    /**
     * 拿到 社区帖子
     * @param map
     * @param subscriber
     */
    public void applistpost(Map<String, Object> map, Subscriber<List<PlBean>> subscriber){
        setSubscribe(
                myApis.applistpost(map),
                subscriber
        );
    }

    /**
     * 拿到 社区社区活动
     * @param map
     * @param subscriber
     */
    public void ActivityinfoList(Map<String, Object> map, Subscriber<List<SqhdBean>> subscriber){
        setSubscribe(
                myApis.ActivityinfoList(map),
                subscriber
        );
    }

    /**
     * 拿到 评论帖子
     * @param map
     * @param subscriber
     */
    public void applistReply(Map<String, Object> map, Subscriber<List<WdPlBean>> subscriber){
        setSubscribe(
                myApis.applistReply(map),
                subscriber
        );
    }

    /**
     * 拿到 便民超市 分类
     * @param map
     * @param subscriber
     */
    public void ConvenientList(Map<String, Object> map, Subscriber<List<BmfwTypeBean>> subscriber){
        setSubscribe(
                myApis.ConvenientList(map),
                subscriber
        );
    }

    /**
     * 拿到 积分商城 分类
     * @param map
     * @param subscriber
     */
    public void MallList(Map<String, Object> map, Subscriber<List<JfscTypeBean>> subscriber){
        setSubscribe(
                myApis.MallList(map),
                subscriber
        );
    }

    /**
     * 拿到 积分商城 商品
     * @param map
     * @param subscriber
     */
    public void MallGoodsList(Map<String, Object> map, Subscriber<List<JfscSpBean>> subscriber){
        setSubscribe(
                myApis.MallGoodsList(map),
                subscriber
        );
    }

    /**
     * 拿到 邮寄地址
     * @param map
     * @param subscriber
     */
    public void MailAddressList(Map<String, Object> map, Subscriber<List<AddressBean>> subscriber){
        setSubscribe(
                myApis.MailAddressList(map),
                subscriber
        );
    }

    /**
     * 签到
     * @param map
     * @param subscriber
     */
    public void Initcheckin(Map<String, Object> map,Subscriber<String> subscriber){
        setSubscribe(
                myApis.Initcheckin(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 投票
     * @param map
     * @param subscriber
     */
    public void InitVoter(Map<String, Object> map,Subscriber<String> subscriber){
        setSubscribe(
                myApis.InitVoter(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 通过id 拿到贴子内容
     * @param map
     * @param subscriber
     */
    public void postbyid(Map<String, Object> map,Subscriber<TieZiBean> subscriber){
        // Returns a single TieZiBean, whereas getupost and SearchinfoList return lists of the same
        // bean.
        setSubscribe(
                myApis.postbyid(map),
                subscriber
        );
    }

    /**
     * 通过userid 拿到兑换记录
     * @param map
     * @param subscriber
     */
    public void pointbyuser(Map<String, Object> map,Subscriber<List<DhBean>> subscriber){
        setSubscribe(
                myApis.pointbyuser(map),
                subscriber
        );
    }

    /**
     * 拿到 便民服务
     * @param map
     * @param subscriber
     */
    public void GetHome(Map<String, Object> map,Subscriber<List<BmfwTypeBean>> subscriber){
        setSubscribe(
                myApis.GetHome(map),
                subscriber
        );
    }

    /**
     * 拿到 new 里的帖子
     * @param map
     * @param subscriber
     */
    public void GetHomeinfo(Map<String, Object> map,Subscriber<List<XwzxBean>> subscriber){
        setSubscribe(
                myApis.GetHomeinfo(map),
                subscriber
        );
    }

    /**
     * 拿到 抽奖信息
     * @param map
     * @param subscriber
     */
    public void GetLotteryInfo(Map<String, Object> map,Subscriber<List<CjBean>> subscriber){
        setSubscribe(
                myApis.GetLotteryInfo(map),
                subscriber
        );
    }

    /**
     * 拿到 奖品
     * @param map
     * @param subscriber
     */
    public void GetPrizeinfo(Map<String , Object> map , Subscriber<List<JiangPinBean>> subscriber){
        setSubscribe(
                myApis.GetPrizeinfo(map) , subscriber
        );
    }

    /**
     * 拿到消息
     * @param map
     * @param subscriber
     */
    public void GetMessage(Map<String , Object> map , Subscriber<List<UnReadMsg>> subscriber){
        setSubscribe(
                myApis.GetMessage(map) , subscriber
        );
    }

    /**
     * 拿到房屋
     * @param map
     * @param subscriber
     */
    public void getroom(Map<String , Object> map , Subscriber<List<RoomBean>> subscriber){
        setSubscribe(
                myApis.getroom(map) , subscriber
        );
    }

    /**
     * 拿到中奖记录
     * @param map
     * @param subscriber
     */
    public void WinningList(Map<String , Object> map , Subscriber<List<PrizeRecordBean>> subscriber){
        setSubscribe(
                myApis.WinningList(map) , subscriber
        );
    }

    /**
     * 清除 消息
     * @param map
     * @param subscriber
     */
    public void clearmessage(Map<String, Object> map,Subscriber<String> subscriber){
        // Together with AddIntegral, this is a String-returning call that passes its map directly
        // instead of building a JSON body.
        setSubscribe(
                myApis.clearmessage(map),
                subscriber
        );
    }

    /**
     * 拿到签到信息
     * @param map
     * @param subscriber
     */
    public void checkintime(Map<String, Object> map,Subscriber<QdBean> subscriber){
        setSubscribe(
                myApis.checkintime(map),
                subscriber
        );
    }

    /**
     * 拿到帖子分类
     * @param map
     * @param subscriber
     */
    public void posttype(Map<String, Object> map,Subscriber<List<TieZiTypeBean>> subscriber){
        setSubscribe(
                myApis.posttype(map),
                subscriber
        );
    }

    /**
     * 添加积分
     * @param map
     * @param subscriber
     */
    public void AddIntegral(Map<String, Object> map,Subscriber<String> subscriber){
        setSubscribe(
                myApis.AddIntegral(map),
                subscriber
        );
    }

    /**
     * 拿到投票信息
     * @param map
     * @param subscriber
     */
    public void getVote(Map<String, Object> map,Subscriber<List<TouPiaoBean>> subscriber){
        setSubscribe(
                myApis.getVote(map),
                subscriber
        );
    }

    /**
     * 拿到投票选项
     * @param map
     * @param subscriber
     */
    public void getVotePartner(Map<String, Object> map,Subscriber<List<TouPiaoXuanXiangBean>> subscriber){
        setSubscribe(
                myApis.getVotePartner(map),
                subscriber
        );
    }

    /**
     * 发表邀请
     * @param map
     * @param subscriber
     */
    public void InitInvita(Map<String, Object> map,Subscriber<String> subscriber){
        setSubscribe(
                myApis.InitInvita(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 添加邮寄地址
     * @param map
     * @param subscriber
     */
    public void InitMail(Map<String, Object> map,Subscriber<String> subscriber){
        setSubscribe(
                myApis.InitMail(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 删除邮寄地址
     * @param content
     * @param subscriber
     */
    public void delMail(String content, Subscriber<String> subscriber){
        // Takes a prebuilt String instead of a map. It goes through the String overload of
        // getResquestBody, so the content is sent verbatim with the application/txt media type and
        // no JSON encoding.
        setSubscribe(
                myApis.delMail(getResquestBody(content)),
                subscriber
        );
    }

    /**
     * 删除 评论
     * @param content
     * @param subscriber
     */
    public void delReplycomment(String  content, Subscriber<String> subscriber){
        // Same raw-text path as delMail: the caller must already have formatted content the way
        // the endpoint reads it.
        setSubscribe(
                myApis.delReplycomment(getResquestBody(content)),
                subscriber
        );
    }

    /**
     * 更新邮寄地址
     * @param map
     * @param subscriber
     */
    public void EditMail(Map<String, Object> map,Subscriber<String> subscriber){
        setSubscribe(
                myApis.EditMail(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 兑换奖品
     * @param map
     * @param subscriber
     */
    public void Initpoint(Map<String, Object> map,Subscriber<String> subscriber){
        setSubscribe(
                myApis.Initpoint(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 报名活动
     * @param map
     * @param subscriber
     */
    public void InitRegistration(Map<String, Object> map, Subscriber<BaseBean> subscriber){
        // Apart from getupost, the only body-sending call whose reply is parsed by Gson into a
        // bean (BaseBean) instead of being delivered as a String.
        setSubscribe(
                myApis.InitRegistration(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 添加评价
     * @param map
     * @param subscriber
     */
    public void repaircomment(Map<String, Object> map, Subscriber<String> subscriber){
        setSubscribe(
                myApis.repaircomment(getResquestBody(map)),
                subscriber
        );
    }

    /**
     * 通过 id 查询维修单
     * @param map
     * @param subscriber
     */
    public void RepairById(Map<String, Object> map, Subscriber<List<WdwxBean>> subscriber){
        setSubscribe(
                myApis.RepairById(map),
                subscriber
        );
    }

    /**
     * 业主服务 那个通过id 取服务
     * @param map
     * @param subscriber
     */
    public void UnitList(Map<String, Object> map, Subscriber<List<BmfwBean>> subscriber){
        setSubscribe(
                myApis.UnitList(map),
                subscriber
        );
    }

    /**
     * 做搜索
     * @param map
     * @param subscriber
     */
    public void SearchinfoList(Map<String, Object> map, Subscriber<List<TieZiBean>> subscriber){
        setSubscribe(
                myApis.SearchinfoList(map),
                subscriber
        );
    }

    /**
     * 拿到 消息
     * @param map
     * @param subscriber
     */
    public void InquiryList(Map<String, Object> map, Subscriber<List<XwzxBean>> subscriber){
        setSubscribe(
                myApis.InquiryList(map),
                subscriber
        );
    }
    /**
     * Hands the url to the API method and delivers a raw ResponseBody, which Retrofit returns
     * without any converter. The subscriber reads the bytes itself in onNext, which runs on the
     * main thread.
     */
    public void download(String url, Subscriber<ResponseBody> subscriber){
        setSubscribe(
                myApis.download(url),
                subscriber
        );
    }

    /**
     * 上传图片
     * @param id
     * @param file
     * @param subscriber
     */
    public void addhimg(String id, MultipartBody.Part file, Subscriber<Object> subscriber){
        // Sends an already-built multipart part with the id. Because the subscriber expects
        // Object, Gson converts the reply into maps, lists, strings or numbers that mirror the
        // JSON.
        setSubscribe(
                myApis.addhimg(id,file),
                subscriber
        );
    }

    /**
     * Same multipart path as addhimg, keyed by pid instead of id.
     */
    public void appfiles(String pid,MultipartBody.Part file,Subscriber<Object> subsriber){
        setSubscribe(
                myApis.appfiles(pid,file),
                subsriber
        );
    }

    /**
     * 设置 请求
     * @param observable
     * @param subscriber
     * @param <T>
     */
    public static <T> void setSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        // Recorded before subscribing, so a cancelSubscriber call made while the request is still
        // running can reach this subscriber.
        MyRequestManager.addSubscriber(subscriber);

        // subscribeOn moves the network call onto the io thread pool. observeOn switches onNext,
        // onError and onCompleted to the Android main thread, so the subscriber may update views
        // directly. Network failures, timeouts and conversion errors all arrive through onError.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 设置 请求体
     * @param map
     * @return
     */
    public static RequestBody getResquestBody(Map<String, Object> map) {
        // A new Gson is made per call. An empty map becomes {}, and a null map becomes the text
        // null. Map entries whose value is null are left out, because Gson does not serialize
        // nulls by default; for example {"a":1,"b":null} is sent as {"a":1}.
        String json = new Gson().toJson(map);
        // Receives TAG and the exact JSON text about to be sent.
        L.e(TAG, json);
        // The media type carries charset UTF-8, so OkHttp encodes the string in UTF-8. The body is
        // built from the finished string, so changing the map afterwards does not alter what is
        // sent.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }


    /**
     * Used by delMail and delReplycomment. The content is sent exactly as given, encoded in UTF-8,
     * with no escaping or JSON quoting, and labeled application/txt rather than text/plain.
     */
    public static RequestBody getResquestBody(String content) {
        return RequestBody.create(MediaType.parse("application/txt;charset=UTF-8"), content);
    }

    /**
     * 添加 Subscriber
     * @param subscriber
     */
    public static void addSubscriber(Subscriber subscriber) {
        // No duplicate or null check. A subscriber recorded twice is harmless, because the
        // isUnsubscribed test in cancelSubscriber skips the second copy.
        subscribers.add(subscriber);
    }

    /**
     * 取消 Subscriber
     */
    public static void cancelSubscriber() {
        // With an empty list nothing happens. Otherwise every recorded subscriber that is still
        // live is unsubscribed, across all callers at once. This stops delivery of any pending
        // result, and through the RxJava call adapter it cancels the underlying HTTP call.
        if (subscribers.size() >= 1) {
            for (Subscriber subscriber : subscribers) {
                // The list may hold nulls, because addSubscriber runs before subscribe and does
                // not reject them; entries that already completed report isUnsubscribed and are
                // skipped.
                if (subscriber != null && !subscriber.isUnsubscribed()) {
                    subscriber.unsubscribe();
                }
            }
            // Cleared after the loop rather than inside it, because removing from an ArrayList
            // during a for-each throws ConcurrentModificationException.
            subscribers.clear();
        }
    }

    /**
     * Shared by getOkHttpClient and getRetrofit. It is set during class initialization through
     * myApis, so it is already non-null by the time other code can call these methods.
     */
    private static OkHttpClient client;

    /**
     * 拿到 okhttp client
     * @return
     */
    public static OkHttpClient getOkHttpClient() {
        // Built once with 10-second connect, write and read timeouts. A connection attempt, write
        // or read that stalls longer fails the request, and the failure reaches the subscriber's
        // onError.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * 设置 retrofit
     * @return
     */
    public static Retrofit getRetrofit() {
        // Built once; later calls return the same instance, so the base URL stays whatever
        // API_SERVER held at class initialization.
        if (mRetrofit == null) {
            if (client == null) {
                client = getOkHttpClient();
            }
            // Converter order matters because Retrofit asks the factories in the order they were
            // added. Scalars takes String and primitive or boxed types, and everything else falls
            // to Gson; swapping the two would send String replies through Gson's JSON parsing
            // instead. RxJavaCallAdapterFactory is what lets the API methods return Observable.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(API_SERVER)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        return mRetrofit;
    }
}
