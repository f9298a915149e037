/*
 * Every call goes the same way: the public method cleans its map with m, calls the matching
 * MyServer method obtained from api, and hands the resulting Observable to go. go runs the request
 * on the io scheduler and calls back on the main thread. A body goes to onSuccess, an HTTP error
 * status goes to onFail with the server's msg when it can be read, and any other error goes to
 * onNetWordFail. All requests share one OkHttpClient, which adds the signed-in user's id as a
 * header, and one MyServer service that is rebuilt when MyApp.BaseUrl changes.
 */
package com.velmelia.yaofun.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.base.UserdetailBean;
import com.velmelia.yaofun.bean.*;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.httpUtils.ResultCallBack;
import com.velmelia.yaofun.util.MyServer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// One static method per server call; each wraps its MyServer method and answers through a ResultCallBack.
public class ApiModel {
    /**
     * MyApp.user is read on every request, so signing in or out affects the next call without
     * rebuilding the client; with no user the header is left off.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request.Builder b = chain.request().newBuilder();
        if (MyApp.user != null) b.header("user_id", MyApp.user.get_id());
        return chain.proceed(b.build());
    }).build();
    /**
     * The cached service and the base url it was built for; api is the only place that changes
     * either one.
     */
    private static MyServer server;
    private static String serverUrl;

    /**
     * Synchronized, so concurrent callers share one build of the service. When MyApp.BaseUrl
     * differs from the url the cache was built with, the next call builds a new Retrofit with the
     * shared client, the Gson converter and the RxJava2 call adapter.
     */
    private static synchronized MyServer api() {
        if (server == null || !MyApp.BaseUrl.equals(serverUrl)) {
            serverUrl = MyApp.BaseUrl;
            server = new Retrofit.Builder().baseUrl(serverUrl).client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(MyServer.class);
        }
        return server;
    }

    /**
     * Works on a copy, so the caller's map is left untouched, and drops every entry whose value is
     * null; a null map becomes an empty one. For {page=1, tab=null} the MyServer method gets
     * {page=1}.
     */
    private static Map<String, Object> m(Map<String, ?> map) {
        Map<String, Object> r = map == null ? new HashMap<String, Object>() : new HashMap<String, Object>(map);
        r.values().removeAll(java.util.Collections.singleton(null));
        return r;
    }

    private static MultipartBody.Part part(File f) {
        return MultipartBody.Part.createFormData("file", f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
    }

    private static <T> void go(Observable<T> o, final ResultCallBack<T> cb) {
        // The request starts when subscribed here; io keeps it off the main thread, and every
        // callback below runs on the main thread.
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T t) {
                // onSuccess may throw IOException, for instance while reading a raw ResponseBody;
                // that is reported the same way as a network error.
                try {
                    cb.onSuccess(t);
                } catch (IOException e) {
                    cb.onNetWordFail(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors without an HTTP status, such as no connection or a body Gson cannot
                // convert, go to onNetWordFail, whose default shows a generic toast.
                if (!(e instanceof HttpException)) {
                    cb.onNetWordFail(e);
                    return;
                }
                HttpException he = (HttpException) e;
                // The default text is the HTTP reason phrase, used when the error body has no
                // usable msg.
                String msg = he.message();
                try {
                    // Reads the error body as a JSON object and takes its msg field: for
                    // {"code":1,"msg":"x"} the callback gets x. A missing or JSON null msg keeps
                    // the reason phrase, and a body that is not a JSON object throws and is caught
                    // below.
                    JsonElement j = JsonParser.parseString(he.response().errorBody().string()).getAsJsonObject().get("msg");
                    if (j != null && !j.isJsonNull()) msg = j.getAsString();
                } catch (Exception ignored) {
                    // not a JSON envelope: keep the HTTP message
                }
                // Each error reaches exactly one of onFail or onNetWordFail.
                cb.onFail(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // ---- account and user ----
    public static void phonePwdLogin(Map<String, ?> map, ResultCallBack<BaseBean<UserBean>> cb) { go(api().phonePwdLogin(m(map)), cb); }
    /**
     * Each wrapper sends one request and types the answer through its callback; nothing here
     * checks the answer's success flag, so that is left to the caller.
     */
    public static void goRegist(Map<String, ?> map, ResultCallBack<BaseBean<UserBean>> cb) { go(api().goRegist(m(map)), cb); }
    public static void goChangePassword(Map<String, ?> map, ResultCallBack<BaseBean<UserBean>> cb) { go(api().goChangePassword(m(map)), cb); }
    /**
     * Several methods take a Context first; it is not read, and the call is the same as it would
     * be without it.
     */
    public static void wxLoginOrRegist(Context c, Map<String, ?> map, ResultCallBack<BaseBean<UserBean>> cb) { go(api().wxLoginOrRegist(m(map)), cb); }
    public static void bindWechat(Context c, Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().bindWechat(m(map)), cb); }
    public static void getVerificationCode(Map<String, ?> map, ResultCallBack<BaseBean<CodeBean>> cb) { go(api().getVerificationCode(m(map)), cb); }
    public static void getVerifyCode(Map<String, ?> map, ResultCallBack<BaseBean<Object>> cb) { go(api().getVerifyCode(m(map)), cb); }
    /**
     * Methods that take an id pass it to MyServer as a separate argument, while the map still goes
     * through m.
     */
    public static void getUserDetail(String id, Map<String, ?> map, ResultCallBack<BaseBean<UserBean>> cb) { go(api().getUserDetail(id, m(map)), cb); }
    public static void getApiuserdetailData(String id, Map<String, ?> map, ResultCallBack<UserdetailBean> cb) { go(api().getapiuserdetailData(id, m(map)), cb); }
    public static void upUserDate(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().upUserDate(m(map)), cb); }
    public static void getUserinformationData(Map<String, ?> map, ResultCallBack<UserBean> cb) { go(api().getUserinformationData(m(map)), cb); }
    public static void getUserupdatanicknameData(Map<String, ?> map, ResultCallBack<NicknameBean> cb) { go(api().getuserupdatanicknameData(m(map)), cb); }
    public static void fixPassword(Context c, Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().fixPassword(m(map)), cb); }
    /**
     * A prebuilt RequestBody is sent as given, without passing through m.
     */
    public static void realName(RequestBody body, ResultCallBack<BaseBean> cb) { go(api().realName(body), cb); }
    public static void autonymtailsdata(Map<String, ?> map, ResultCallBack<AutonyBean> cb) { go(api().getAutonymData(m(map)), cb); }
    public static void userSearchdata(Context c, Map<String, ?> map, ResultCallBack<UserSearchBean> cb) { go(api().getUserSearchData(m(map)), cb); }
    public static void getAdoneData(Map<String, ?> map, ResultCallBack<AdoneBean> cb) { go(api().getAdoneData(m(map)), cb); }

    // ---- uploads ----
    public static void upImage(File file, ResultCallBack<UploadPickBean> cb) { go(api().upImage(part(file)), cb); }
    /**
     * The path overloads only wrap the path in a File; the path is not checked for an existing
     * file here.
     */
    public static void upImage(String path, ResultCallBack<UploadPickBean> cb) { upImage(new File(path), cb); }
    /**
     * The Context is not used; this is the same as the path-only overload.
     */
    public static void upImage(Context c, String path, ResultCallBack<UploadPickBean> cb) { upImage(new File(path), cb); }

    /**
     * Sends all files in one request, one part each, and every part uses the same form field name,
     * file.
     */
    public static void upImages(List<String> paths, ResultCallBack<BaseBean<List<String>>> cb) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String p : paths) parts.add(part(new File(p)));
        go(api().upImages(parts), cb);
    }

    // ---- wallet and payment ----
    public static void getBills(Map<String, ?> map, ResultCallBack<BaseBean<List<BillBean>>> cb) { go(api().getBills(m(map)), cb); }
    /**
     * Payment and withdrawal answers are typed as a bare BaseBean, so any payload is left for the
     * caller to read.
     */
    public static void aliPayWithdraw(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().aliPayWithdraw(m(map)), cb); }
    public static void wechat_pay(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().wechat_pay(m(map)), cb); }
    public static void alipay_pay(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().alipay_pay(m(map)), cb); }
    /**
     * The public orderCreate calls MyServer.orderCreat and sends the order body as given.
     */
    public static void orderCreate(RequestBody body, ResultCallBack<BaseBean> cb) { go(api().orderCreat(body), cb); }

    // ---- activities ----
    public static void activitySearchdata(Context c, Map<String, ?> map, ResultCallBack<ActivitySearchBean> cb) { go(api().getActivitySearchData(m(map)), cb); }
    public static void getRecommendactivityData(Map<String, ?> map, ResultCallBack<RecommendactivityBean> cb) { go(api().getrecommendactivityData(m(map)), cb); }
    public static void getactivityallbyuserGroupData(String id, Map<String, ?> map, ResultCallBack<BaseBean<List<QuanziBean.DataBean.GrooupsBean.ActivitysBean>>> cb) { go(api().getactivityallbyusergroupData(id, m(map)), cb); }
    /**
     * This and the next five calls all answer with ActivityMyinnotBegin and differ only in the
     * MyServer endpoint they call.
     */
    public static void getnotgroupbygroupData(Context c, Map<String, ?> map, ResultCallBack<ActivityMyinnotBegin> cb) { go(api().getnotgroupbygroupData(m(map)), cb); }
    public static void getCommentActvitys(Map<String, ?> map, ResultCallBack<ActivityMyinnotBegin> cb) { go(api().getCommentActivity(m(map)), cb); }
    public static void getInActvitys(Map<String, ?> map, ResultCallBack<ActivityMyinnotBegin> cb) { go(api().getInActivity(m(map)), cb); }
    public static void getPublishActvitys(Map<String, ?> map, ResultCallBack<ActivityMyinnotBegin> cb) { go(api().getPublishActivity(m(map)), cb); }
    public static void getAllActvitys(Map<String, ?> map, ResultCallBack<ActivityMyinnotBegin> cb) { go(api().getAllActivity(m(map)), cb); }
    public static void getActivityMyinnotbeginData(Map<String, ?> map, ResultCallBack<ActivityMyinnotBegin> cb) { go(api().getActivitymyinnotbeginData(m(map)), cb); }
    public static void homedetailsdata(String id, Map<String, ?> map, ResultCallBack<BaseBean<HomedetailsBean.DataBean>> cb) { go(api().getHomedetailsData(id, m(map)), cb); }
    /**
     * The same request as homedetailsdata(id, map, cb); the Context is dropped.
     */
    public static void homedetailsdata(Context c, String id, Map<String, ?> map, ResultCallBack<BaseBean<HomedetailsBean.DataBean>> cb) { homedetailsdata(id, map, cb); }
    /**
     * Shares the answer type of homedetailsdata but calls a different endpoint,
     * newActivityDetails.
     */
    public static void newActivityDetails(Context c, String id, Map<String, ?> map, ResultCallBack<BaseBean<HomedetailsBean.DataBean>> cb) { go(api().newActivityDetails(id, m(map)), cb); }
    public static void getActivityOrders(Map<String, ?> map, ResultCallBack<BaseBean<HomedetailsBean.DataBean>> cb) { go(api().getActivityOrders(m(map)), cb); }
    public static void getActivityallplannedData(String id, Map<String, ?> map, ResultCallBack<HomeDetailsusericonBean> cb) { go(api().getactivityallplannedData(id, m(map)), cb); }
    /**
     * Unlike the map calls, this sends one JSON body: the cleaned map with the three lists added
     * under pictures, info_pictures and partner_paylist, which replace any keys of the same name
     * in map. For map {title=a} and pictures [p1], the body holds title a and pictures [p1] next
     * to the other two lists.
     */
    public static void activityUpLoad(Map<String, ?> map, List<String> pictures, List<String> infoPictures, List<String> partnerPaylist, ResultCallBack<BaseBean<ActivityBean>> cb) {
        Map<String, Object> json = m(map);
        json.put("pictures", pictures);
        json.put("info_pictures", infoPictures);
        json.put("partner_paylist", partnerPaylist);
        // Serialized with a default Gson and sent as application/json in UTF-8.
        go(api().activityUpload(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(json))), cb);
    }
    public static void activityAuditing(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().activityAuditing(m(map)), cb); }
    public static void signupActivity(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().signupActivity(m(map)), cb); }
    public static void cancelSignUp(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().cancelSignUp(m(map)), cb); }
    public static void canceSignUpApply(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().canceSignUpApply(m(map)), cb); }
    /**
     * The answer is typed directly as InspectticketsBean.DataBean, without a BaseBean wrapper.
     */
    public static void getCheckticketData(Map<String, ?> map, ResultCallBack<InspectticketsBean.DataBean> cb) { go(api().getCheckticketData(m(map)), cb); }
    public static void deleteActivity(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().deleteActivity(m(map)), cb); }
    public static void closeApply(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().closeApply(m(map)), cb); }
    public static void startApply(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().startApply(m(map)), cb); }
    public static void addIntention(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().addIntention(m(map)), cb); }
    public static void deleteIntention(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().deleteIntention(m(map)), cb); }
    /**
     * getActivityWangPerson and getActivityWantToPerson call two separate MyServer methods that
     * share one answer type.
     */
    public static void getActivityWangPerson(Map<String, ?> map, ResultCallBack<HomeDetailsusericonBean> cb) { go(api().getActivityWangPerson(m(map)), cb); }
    public static void getActivityWantToPerson(Map<String, ?> map, ResultCallBack<HomeDetailsusericonBean> cb) { go(api().getActivityWantToPerson(m(map)), cb); }
    public static void getIntentionActivity(Map<String, ?> map, ResultCallBack<BaseBean<List<WantActivityBean>>> cb) { go(api().getIntentionActivity(m(map)), cb); }

    // ---- comments ----
    public static void getActivitycommentsallData(String id, Map<String, ?> map, ResultCallBack<ActivityCommentBean> cb) { go(api().getactivitycommentsallData(id, m(map)), cb); }
    /**
     * A ResponseBody answer is handed over raw; reading it is left to onSuccess, and an
     * IOException thrown there is reported as a network error by go.
     */
    public static void getActivityactivitycommentsData(String id, Map<String, ?> map, ResultCallBack<ResponseBody> cb) { go(api().getactivityactivitycommentsData(id, m(map)), cb); }
    public static void getActivitycommentaddData(Map<String, ?> map, ResultCallBack<ActivitycommentaddBean> cb) { go(api().getActivitycommentaddData(m(map)), cb); }
    /**
     * This is also a raw ResponseBody answer, handled the same way as the call above.
     */
    public static void getusergroupaddData(Map<String, ?> map, ResultCallBack<ResponseBody> cb) { go(api().getusergroupaddData(m(map)), cb); }
    public static void getActivityCommentReplys(String id, Map<String, ?> map, ResultCallBack<ActivityCommentBean> cb) { go(api().getActivityCommentReplys(id, m(map)), cb); }
    public static void activityCommentDelete(Context c, Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().activityCommentDelete(m(map)), cb); }
    /**
     * Album comments use their own answer type, AlbumCommentBean, unlike the activity comments
     * above.
     */
    public static void getComments(String id, Map<String, ?> map, ResultCallBack<AlbumCommentBean> cb) { go(api().getComments(id, m(map)), cb); }
    public static void addComments(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().addComments(m(map)), cb); }
    public static void deleteComments(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().deleteComments(m(map)), cb); }
    public static void userGood(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().userGood(m(map)), cb); }

    // ---- albums ----
    public static void addGroupAlbum(RequestBody body, ResultCallBack<BaseBean> cb) { go(api().addGroupAlbum(body), cb); }
    public static void addMyselfAlbum(RequestBody body, ResultCallBack<BaseBean> cb) { go(api().addMyselfAlbum(body), cb); }
    /**
     * The group id travels as its own argument beside the cleaned map.
     */
    public static void getactivitymomentallbyGroupData(String id, Map<String, ?> map, ResultCallBack<BaseBean<List<AlbumBean>>> cb) { go(api().getactivitymomentallbygroupData(id, m(map)), cb); }
    public static void getGroupAlbum(Map<String, ?> map, ResultCallBack<GroupAlbumBean> cb) { go(api().getGroupAlbum(m(map)), cb); }
    public static void getPersonAlbum(Map<String, ?> map, ResultCallBack<PersonAlbumBean> cb) { go(api().getPersonAlbum(m(map)), cb); }
    /**
     * The id is passed to getPengYouQuan separately from the map.
     */
    public static void getPengYouQuan(String id, Map<String, ?> map, ResultCallBack<PengYouQuanBean> cb) { go(api().getPengYouQuan(id, m(map)), cb); }
    public static void deleteAlbum(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().deleteAlbum(m(map)), cb); }
    public static void getAlbumDetails(String id, Map<String, ?> map, ResultCallBack<AlbumDetailBean> cb) { go(api().getAlbumDetails(id, m(map)), cb); }
    public static void albumLike(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().albumLike(m(map)), cb); }

    // ---- articles ----
    public static void writeArticle(Context c, RequestBody body, ResultCallBack<BaseBean> cb) { go(api().writeArticle(body), cb); }
    public static void editArticle(Context c, RequestBody body, ResultCallBack<BaseBean> cb) { go(api().editArticle(body), cb); }
    public static void articleReport(Context c, RequestBody body, ResultCallBack<BaseBean> cb) { go(api().articleReport(body), cb); }
    /**
     * The three article list calls share one answer type but hit three different endpoints.
     */
    public static void getGroupArticleList(Map<String, ?> map, ResultCallBack<BaseBean<List<ArticleBean>>> cb) { go(api().getGroupArticleList(m(map)), cb); }
    public static void getMyArticleList(Map<String, ?> map, ResultCallBack<BaseBean<List<ArticleBean>>> cb) { go(api().getMyArticleList(m(map)), cb); }
    public static void getMyArticle(Map<String, ?> map, ResultCallBack<BaseBean<List<ArticleBean>>> cb) { go(api().getMyArticle(m(map)), cb); }
    public static void getArticleDes(Context c, Map<String, ?> map, ResultCallBack<BaseBean<ArticleDesBean>> cb) { go(api().getArticleDes(m(map)), cb); }
    public static void getArticleComment(Context c, Map<String, ?> map, ResultCallBack<BaseBean<List<ArticleCommentBean>>> cb) { go(api().getArticleComment(m(map)), cb); }
    public static void sendCommentArticle(Context c, Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().sendCommentArticle(m(map)), cb); }
    public static void articleLike(Context c, Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().articleLike(m(map)), cb); }
    public static void acticleTop(Context c, Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().acticleTop(m(map)), cb); }
    public static void articleDelete(Context c, Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().articleDelete(m(map)), cb); }
    public static void articleCommentDelete(Context c, Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().articleCommentDelete(m(map)), cb); }
    public static void articleCommentLike(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().articleCommentLike(m(map)), cb); }

    // ---- interests, banners, places ----
    public static void getInterestTabs(Map<String, ?> map, ResultCallBack<BaseBean<List<TabBean>>> cb) { go(api().getInterestTabs(m(map)), cb); }
    public static void getRecommendIntentData(Map<String, ?> map, ResultCallBack<InterestBean> cb) { go(api().getrecommendIntersetData(m(map)), cb); }
    public static void getAllHobbys(Map<String, ?> map, ResultCallBack<BaseBean<List<HobbyBean>>> cb) { go(api().getallHobbys(m(map)), cb); }
    public static void getbannermapData(Map<String, ?> map, ResultCallBack<FristBannerBean> cb) { go(api().getbannermapData(m(map)), cb); }
    public static void getNotices(Map<String, ?> map, ResultCallBack<AuditNoticeBean> cb) { go(api().getNotices(m(map)), cb); }
    /**
     * Adding and deleting a stronghold answer with a bare BaseBean; the two calls below return
     * MeetingPlaceBean lists.
     */
    public static void addStronghold(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().addStronghold(m(map)), cb); }
    public static void deleteStronghold(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().deleteStronghold(m(map)), cb); }
    public static void getAllStrongholds(Map<String, ?> map, ResultCallBack<BaseBean<List<MeetingPlaceBean>>> cb) { go(api().getAllStronghold(m(map)), cb); }
    /**
     * Calls getstrongholdallGroupData, a different endpoint from getAllStronghold, though both
     * answer with MeetingPlaceBean lists.
     */
    public static void getStrongholdallGroupDataData(Map<String, ?> map, ResultCallBack<BaseBean<List<MeetingPlaceBean>>> cb) { go(api().getstrongholdallGroupData(m(map)), cb); }

    // ---- contacts and follows ----
    public static void getuserMaillistuserData(Map<String, ?> map, ResultCallBack<UsermaillistuserBean> cb) { go(api().getusermaillistuserData(m(map)), cb); }
    public static void getAdressList(Map<String, ?> map, ResultCallBack<BaseBean<List<MemberBean>>> cb) { go(api().getAdressList(m(map)), cb); }
    public static void getMyselfmaillistData(Map<String, ?> map, ResultCallBack<BaseBean<List<MailListBean>>> cb) { go(api().getmyselfmaillistData(m(map)), cb); }
    public static void getAddressAndGroup(Map<String, ?> map, ResultCallBack<BaseBean<List<MemberBean>>> cb) { go(api().getAddressAndGroup(m(map)), cb); }
    /**
     * Follow and unfollow take only the map, while the fans and follows lists below also take a
     * user id.
     */
    public static void addFollows(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().addFollows(m(map)), cb); }
    public static void deleteFollows(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().deleteFollows(m(map)), cb); }
    public static void getFans(String id, Map<String, ?> map, ResultCallBack<FollowBean> cb) { go(api().getFans(id, m(map)), cb); }
    public static void getFollows(String id, Map<String, ?> map, ResultCallBack<FollowBean> cb) { go(api().getFollows(id, m(map)), cb); }

    // ---- groups ----
    public static void groupAuditing(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().groupAuditing(m(map)), cb); }
    public static void checkGroupName(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().checkGroupName(m(map)), cb); }
    /**
     * createFuns calls MyServer.createFun and answers with UpGroupBean; the Context is not used.
     */
    public static void createFuns(Context c, Map<String, ?> map, ResultCallBack<UpGroupBean> cb) { go(api().createFun(m(map)), cb); }
    public static void getGroupDetailData(Map<String, ?> map, ResultCallBack<NewFundetailsBean> cb) { go(api().getGroupdetailData(m(map)), cb); }
    /**
     * Delegates to the map-only overload and drops the Context.
     */
    public static void getGroupDetailData(Context c, Map<String, ?> map, ResultCallBack<NewFundetailsBean> cb) { getGroupDetailData(map, cb); }
    public static void getEasyGroupDetails(String id, Map<String, ?> map, ResultCallBack<GroupDetailsEasyBean> cb) { go(api().getEasyGroupDetails(id, m(map)), cb); }
    public static void getJoinusergroupData(Map<String, ?> map, ResultCallBack<JoinFunRecommendBean> cb) { go(api().getJoinusergroupData(m(map)), cb); }
    public static void quitGroup(Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().quitGroup(m(map)), cb); }
    public static void getmyjoinandcreateData(Map<String, ?> map, ResultCallBack<MyjoinandcreateBean> cb) { go(api().getmyjoinandcreateData(m(map)), cb); }
    public static void getusergroupothergroupAllData(String id, Map<String, ?> map, ResultCallBack<usergroupothergroupAllBean> cb) { go(api().getusergroupothergroupallData(id, m(map)), cb); }
    public static void getUsergrouppthergroupallIdData(String id, Map<String, ?> map, ResultCallBack<BaseBean<List<GroupBean>>> cb) { go(api().getusergrouppthergroupallIdData(id, m(map)), cb); }
    public static void getUsergrouppthergroupCreateIdData(String id, Map<String, ?> map, ResultCallBack<BaseBean<List<GroupBean>>> cb) { go(api().getusergrouppthergroupcreateIdData(id, m(map)), cb); }
    /**
     * joinGroup answers with a GroupBean list, the same type as the two lookups above.
     */
    public static void joinGroup(String id, Map<String, ?> map, ResultCallBack<BaseBean<List<GroupBean>>> cb) { go(api().joinGroup(id, m(map)), cb); }
    /**
     * Answers with FunhomeData.DataBean wrapped in BaseBean.
     */
    public static void funhomedata(Map<String, ?> map, ResultCallBack<BaseBean<FunhomeData.DataBean>> cb) { go(api().getFunhomeData(m(map)), cb); }
    public static void groupSearchdata(Context c, Map<String, ?> map, ResultCallBack<GruopSearchBean> cb) { go(api().getGruopSearchData(m(map)), cb); }
    /**
     * updataGroup sends the cleaned map, while updataGroupCover sends a prebuilt body to
     * updataGroupInfo.
     */
    public static void updataGroup(String id, Map<String, ?> map, ResultCallBack<BaseBean> cb) { go(api().updateGroup(id, m(map)), cb); }
    public static void updataGroupCover(String id, RequestBody body, ResultCallBack<BaseBean> cb) { go(api().updataGroupInfo(id, body), cb); }
    public static void getGroupMembers(Map<String, ?> map, ResultCallBack<BaseBean<List<MemberBean>>> cb) { go(api().getGroupMembers(m(map)), cb); }
    public static void getSearchGroupMembers(Map<String, ?> map, ResultCallBack<BaseBean<List<MemberBean>>> cb) { go(api().getSearchGroupMembers(m(map)), cb); }
    public static void getUsergroupuserallnormalData(Map<String, ?> map, ResultCallBack<GroupUserersimgBean> cb) { go(api().getusergroupuserallnormalData(m(map)), cb); }
    public static void getregisterrecommendgroupData(Map<String, ?> map, ResultCallBack<RegisterrecommendBean> cb) { go(api().getregisterrecommendgroupData(m(map)), cb); }
    /**
     * The two recommend-by-tab calls share the QuanziBean answer but call different endpoints.
     */
    public static void getUsergrouprecommendbytabData(Map<String, ?> map, ResultCallBack<QuanziBean> cb) { go(api().getusergrouprecommendbytabData(m(map)), cb); }
    public static void getByTabGroup(Context c, Map<String, ?> map, ResultCallBack<BaseBean<List<GroupByTabBean>>> cb) { go(api().getByTabGroup(m(map)), cb); }
    /**
     * Like every method here, this returns at once; the answer arrives later on the main thread.
     */
    public static void getUsergrouprecommendbytabssonsData(Map<String, ?> map, ResultCallBack<QuanziBean> cb) { go(api().getusergrouprecommendbytabssonsData(m(map)), cb); }
}
