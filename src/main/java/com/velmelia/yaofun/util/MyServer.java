/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface; Retrofit generates the
 * implementation at run time and resolves each relative path against its configured base URL.
 * Every method hands back an RxJava Observable that emits the converted response: a bean, a
 * BaseBean envelope around typed data, or a raw ResponseBody. Callers supply parameters as maps.
 * @QueryMap appends the entries to the URL, @FieldMap sends them as a form-encoded body, @Body
 * sends a caller-built RequestBody unchanged, and @Multipart methods send file parts. @Path fills
 * a placeholder in the path, and Retrofit throws IllegalArgumentException for a null key or value
 * in any of these maps or paths.
 */
package com.velmelia.yaofun.util;

import com.velmelia.yaofun.base.UserdetailBean;
import com.velmelia.yaofun.bean.ActivityBean;
import com.velmelia.yaofun.bean.ActivityCommentBean;
import com.velmelia.yaofun.bean.ActivityMyinnotBegin;
import com.velmelia.yaofun.bean.ActivitySearchBean;
import com.velmelia.yaofun.bean.ActivitycommentaddBean;
import com.velmelia.yaofun.bean.AdoneBean;
import com.velmelia.yaofun.bean.AlbumBean;
import com.velmelia.yaofun.bean.AlbumCommentBean;
import com.velmelia.yaofun.bean.AlbumDetailBean;
import com.velmelia.yaofun.bean.ArticleBean;
import com.velmelia.yaofun.bean.ArticleCommentBean;
import com.velmelia.yaofun.bean.ArticleDesBean;
import com.velmelia.yaofun.bean.AuditNoticeBean;
import com.velmelia.yaofun.bean.AutonyBean;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.BillBean;
import com.velmelia.yaofun.bean.CodeBean;
import com.velmelia.yaofun.bean.FollowBean;
import com.velmelia.yaofun.bean.FristBannerBean;
import com.velmelia.yaofun.bean.FunhomeData;
import com.velmelia.yaofun.bean.GroupAlbumBean;
import com.velmelia.yaofun.bean.GroupBean;
import com.velmelia.yaofun.bean.GroupByTabBean;
import com.velmelia.yaofun.bean.GroupDetailsEasyBean;
import com.velmelia.yaofun.bean.GroupUserersimgBean;
import com.velmelia.yaofun.bean.GruopSearchBean;
import com.velmelia.yaofun.bean.HobbyBean;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;
import com.velmelia.yaofun.bean.InspectticketsBean;
import com.velmelia.yaofun.bean.InterestBean;
import com.velmelia.yaofun.bean.JoinFunRecommendBean;
import com.velmelia.yaofun.bean.MailListBean;
import com.velmelia.yaofun.bean.Mecreategroupbean;
import com.velmelia.yaofun.bean.MeetingPlaceBean;
import com.velmelia.yaofun.bean.MemberBean;
import com.velmelia.yaofun.bean.MyjoinandcreateBean;
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.velmelia.yaofun.bean.NicknameBean;
import com.velmelia.yaofun.bean.PengYouQuanBean;
import com.velmelia.yaofun.bean.PersonAlbumBean;
import com.velmelia.yaofun.bean.QuanziBean;
import com.velmelia.yaofun.bean.RecommendactivityBean;
import com.velmelia.yaofun.bean.RecommendgroupBean;
import com.velmelia.yaofun.bean.RegisterrecommendBean;
import com.velmelia.yaofun.bean.TabBean;
import com.velmelia.yaofun.bean.UpGroupBean;
import com.velmelia.yaofun.bean.UploadPickBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.bean.UserSearchBean;
import com.velmelia.yaofun.bean.UsermaillistuserBean;
import com.velmelia.yaofun.bean.WantActivityBean;
import com.velmelia.yaofun.bean.result.DayBeans;
import com.velmelia.yaofun.bean.result.HomeAllBean;
import com.velmelia.yaofun.bean.result.HomeBannerDean;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.bean.usergroupothergroupAllBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

// 接口
//--------------------------------------------------
public interface MyServer {
    // ---------------------------- 登录注册相关_start ---------------------------

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseBean<UserBean>> phonePwdLogin(@FieldMap Map<String, Object> map);

    /**
     * 社交账号登录或注册
     */
    @FormUrlEncoded
    @POST("user/wx_login_regist")
    Observable<BaseBean<UserBean>> wxLoginOrRegist(@FieldMap Map<String, Object> map);


    /**
     * 绑定微信
     */
    @POST("account/wx_bind")
    Observable<BaseBean> bindWechat(@QueryMap Map<String, Object> map);


    /**
     * 注册接口
     */
    @FormUrlEncoded
    @POST("user/regist")
    Observable<BaseBean<UserBean>> goRegist(@FieldMap Map<String, Object> map);


    /**
     * 修改密码接口
     */
    @FormUrlEncoded
    @POST("user/change/password")
    Observable<BaseBean<UserBean>> goChangePassword(@FieldMap Map<String, Object> map);


    /**
     * 验证码接口
     */
    @GET("verification_code/send")
    Observable<BaseBean<CodeBean>> getVerificationCode(@QueryMap Map<String, Object> map);

    /**
     * 验证码验证接口
     */
    @FormUrlEncoded
    @POST("verification_code/verification")
    Observable<BaseBean<Object>> getVerifyCode(@FieldMap Map<String, Object> map);

    /** 融云 token */
    @GET("rong_cloud/getToken")
    Observable<BaseBean<String>> getRCToken(@QueryMap Map<String, Object> map);

    // ---------------------------- 登录注册相关_end ---------------------------

    // ---------------------------- 用户信息相关_start ---------------------------
    /* 获取用户信息*/

    @GET("user/detail/{user_id}")
    Observable<BaseBean<UserBean>> getUserDetail(@Path("user_id") String uid,
                                            @QueryMap Map<String, Object> map);

    /** 修改用户信息 */
    @FormUrlEncoded
    @POST("user/update")
    Observable<BaseBean> upUserDate(@FieldMap Map<String, Object> map);

    /** 修改昵称 */
    @FormUrlEncoded
    @POST("user/update/nick_name")
    Observable<NicknameBean> getuserupdatanicknameData(@FieldMap Map<String, Object> map);

    /**
     * Sends a caller-built RequestBody unchanged as the whole POST body, so its media type is
     * whatever the caller set; the BaseBean reply has no type argument, so its payload type is
     * left unspecified.
     */
    @POST("real_name/add")
    Observable<BaseBean> realName(@Body RequestBody body);

    // --------------------------- 用户信息相关_end --------------------------------



    // ---------------------------- 首页相关_start ---------------------------
    /** 搜索活动 */
        @GET("activity/search")
        Observable<ActivitySearchBean> getActivitySearchData(@QueryMap Map<String, Object> params);

        /** 注册 推荐小队 */
        @GET("user_group/user_group_recommend_by_interest")
        Observable<RegisterrecommendBean> getregisterrecommendgroupData(@QueryMap Map<String, Object> params);

        /** 验票 */
        @FormUrlEncoded
        @POST("activity/check/ticket")
        Observable<InspectticketsBean.DataBean> getCheckticketData(@FieldMap Map<String, Object> params);

        /**购票生成订单ORDER*/
        @POST("order/create")
        Observable<BaseBean> orderCreat(@Body RequestBody body);

    /** 所有兴趣 */
        @GET("interest/all/small")
        Observable<BaseBean<List<HobbyBean>>> getallHobbys(@QueryMap Map<String, Object> params);

    /** 获取兴趣标签 */
    @GET("interest/all")
    Observable<BaseBean<List<TabBean>>> getInterestTabs(@QueryMap Map<String, Object> params);

    /** 按标签推荐部落 */
    @GET("user_group/user_group_recommend_by_tabs")
    Observable<QuanziBean> getusergrouprecommendbytabData(@QueryMap Map<String, Object> params);

    /**
     * Queries the sons sub-path of the tab-based group recommendation. The same path is declared
     * again below with another response type, so the method chosen decides how the same JSON is
     * parsed.
     */
    @GET("user_group/user_group_recommend_by_tabs/sons")
    Observable<QuanziBean> getusergrouprecommendbytabssonsData(@QueryMap Map<String, Object> params);

    /**
     * Same endpoint as the method above, but the reply is read as a BaseBean wrapping a list of
     * GroupByTabBean instead of a QuanziBean.
     */
    @GET("user_group/user_group_recommend_by_tabs/sons")
    Observable<BaseBean<List<GroupByTabBean>>> getByTabGroup(@QueryMap Map<String, Object> params);

        /**
         * Fetches the good_choice activity list, parsed as the DataBean nested in HomeAllBean
         * inside the BaseBean envelope.
         */
        @GET("activity/good_choice/all")
        Observable<BaseBean<HomeAllBean.DataBean>> getDoodchoice(@QueryMap Map<String, Object> params);

        /**
         * GET on the recommend_1_8 group path; the data part of the envelope is parsed into
         * FunhomeData.DataBean.
         */
        @GET("user_group/recommend_1_8")
        Observable<BaseBean<FunhomeData.DataBean>> getFunhomeData(@QueryMap Map<String, Object> params);

    /**
     * Banner list endpoint parsed directly into FristBannerBean, with no BaseBean envelope, unlike
     * the all variant below.
     */
    @GET("rotary_planting_map/list")
    Observable<FristBannerBean> getbannermapData(@QueryMap Map<String, Object> params);

    /**
     * Banner all endpoint; unlike the list variant above, the reply is read as a BaseBean whose
     * data is HomeBannerDean.DataBean.
     */
    @GET("rotary_planting_map/all")
    Observable<BaseBean<HomeBannerDean.DataBean>> getbannerData(@QueryMap Map<String, Object> params);

    /**
     * Fetches one mood entry into DayBeans.DataBean inside BaseBean; every parameter comes from
     * the query map.
     */
    @GET("mood/one")
    Observable<BaseBean<DayBeans.DataBean>> getDayData(@QueryMap Map<String, Object> params);


    /** 获取据点 */
    @GET("stronghold/all")
    Observable<BaseBean<List<MeetingPlaceBean>>> getAllStronghold(@QueryMap Map<String, Object> params);

    /** 根据部落获取据点 */
    @GET("stronghold/all/group")
    Observable<BaseBean<List<MeetingPlaceBean>>> getstrongholdallGroupData(@QueryMap Map<String, Object> params);

    /** 增加据点 */
    @POST("stronghold/add")
    Observable<BaseBean> addStronghold(@QueryMap Map<String, Object> params);

    /** 删除据点 */
    @POST("stronghold/delete")
    Observable<BaseBean> deleteStronghold(@QueryMap Map<String, Object> params);

     /**部落成员 */
    @GET("user_group/user/all")
    Observable<BaseBean<List<MemberBean>>> getGroupMembers(@QueryMap Map<String, Object> params);

    /**
     * Member search within a group; it returns the same BaseBean list of MemberBean as
     * getGroupMembers, so both results share one row type.
     */
    @GET("user_group/user/search")
    Observable<BaseBean<List<MemberBean>>> getSearchGroupMembers(@QueryMap Map<String, Object> params);

    // ---------------------------- 首页相关_end ---------------------------


    // ---------------------------- 搜索相关 _start------------------------

    /** 搜索部落 */
    @GET("user_group/search")
    Observable<GruopSearchBean> getGruopSearchData(@QueryMap Map<String, Object> params);

    /** 搜索用户 */
    @GET("user/search")
    Observable<UserSearchBean> getUserSearchData(@QueryMap Map<String, Object> params);

    //----------------------------搜索相关_end------------------------


    //----------------------账户信息_start-------------------

    /** 账目资金明细列表 */
    @GET("user/bill_list")
    Observable<BaseBean<List<BillBean>>> getBills(@QueryMap Map<String, Object> params);

    /** 发送提款申请 */
    @FormUrlEncoded
    @POST("withdraw/apply")
    Observable<BaseBean> aliPayWithdraw(@FieldMap Map<String, Object> params);

    /** 微信支付*/
    @FormUrlEncoded
    @POST("pay/wechat_pay")
    Observable<BaseBean> wechat_pay(@FieldMap Map<String, Object> params);

    /**支付宝*/
    @FormUrlEncoded
    @POST("pay/alipay")
    Observable<BaseBean> alipay_pay(@FieldMap Map<String, Object> params);


    // ------------------------ 账户信息相关_end---------------------------


    /*----------------------部落内活动_star----------------------------*/
    /* 部落活动列表 */
    @GET("activity/all/by/user_group/{group_id}")
    Observable<BaseBean<List<QuanziBean.DataBean.GrooupsBean.ActivitysBean>>> getactivityallbyusergroupData(@Path("group_id") String group_id, @QueryMap Map<String, Object> params);

    /* 部落项目*/
    @GET("activity/not_begin_by_group")
    Observable<ActivityMyinnotBegin> getnotgroupbygroupData(@QueryMap Map<String, Object> params);

    /* 活动详情*/
    @GET("activity/detail/{id}")
    Observable<BaseBean<HomedetailsBean.DataBean>> getHomedetailsData(@Path("id") String id,
                                                                    @QueryMap Map<String, Object> map);

    /* 临时部落的活动详情 */
    @GET("activity/detail/from_temporary_ug/{id}")
    Observable<BaseBean<HomedetailsBean.DataBean>> newActivityDetails(@Path("id") String id,
                                                                      @QueryMap Map<String, Object> map);

    /* 活动用户头像*/
    @GET("activity/all/planned/{id}")
    Observable<HomeDetailsusericonBean> getactivityallplannedData(@Path("id") String id,
                                                                  @QueryMap Map<String, Object> map);

    /* 人想报名*/
    @GET("intention/all")
    Observable<HomeDetailsusericonBean> getActivityWangPerson(@QueryMap Map<String, Object> devise);

    /* 人想报名*/
    @GET("intention/all")
    Observable<HomeDetailsusericonBean> getActivityWantToPerson(@QueryMap Map<String, Object> params);

    /* 想去的活动 */
    @GET("intention/all/activity")
    Observable<BaseBean<List<WantActivityBean>>> getIntentionActivity(@QueryMap Map<String, Object> params);

    /* 取消报名*/
    @FormUrlEncoded
    @POST("activity/cancel/signup")
    Observable<BaseBean> cancelSignUp(@FieldMap Map<String, Object> devise);

    /* 取消提交报名申请*/
    @FormUrlEncoded
    @POST("activity/cancel_sign_up_apply")
    Observable<BaseBean> canceSignUpApply(@FieldMap Map<String, Object> devise);


    /*   报名 */
    @FormUrlEncoded
    @POST("activity/signup")
    Observable<BaseBean> signupActivity(@FieldMap Map<String, Object> devise);

    /* 添加评论*/
    @FormUrlEncoded
    @POST("activity_comment/add")
    Observable<ActivitycommentaddBean> getActivitycommentaddData(@FieldMap Map<String, Object> devise);

    /* 查找所有评论的回复 */
    @GET("activity_comment/comment/all/{comment_id}")
    Observable<ActivityCommentBean> getActivityCommentReplys(@Path("comment_id") String
                                                              comment_id,
                                                      @QueryMap Map<String, Object> map);

    /* 删除评论活评论回复*/
    @POST("activity_comment/delete")
    Observable<BaseBean> activityCommentDelete(@QueryMap Map<String, Object> params);


    /*----------------------部落内活动_end-------------------------------*/


    /* 密码验证*/
    @FormUrlEncoded
    @POST("user/password_change ")
    Observable<BaseBean> fixPassword(@FieldMap Map<String, Object> parame);


    /* 查看评论活动*/
    @GET("activity/all/my/comment")
    Observable<ActivityMyinnotBegin> getCommentActivity(@QueryMap Map<String, Object> map);

    /**
     * Lists activities under my_in_not_begin, parsed as ActivityMyinnotBegin, the same type
     * several other activity list calls return.
     */
    @GET("activity/my_in_not_begin")
    Observable<ActivityMyinnotBegin> getActivitymyinnotbeginData(@QueryMap Map<String, Object> map);


    /*----------------------随意逛逛_start ------------------------*/
    /* 其他用户创建的部落 */
    @GET("user_group/other/group/create/{user_id}")
    Observable<BaseBean<List<GroupBean>>> getusergrouppthergroupcreateIdData(@Path("user_id") String user_id, @QueryMap Map<String, Object> map);

    /* 探索其他部落 */
    @GET("user_group/other/group/all/{user_id}")
    Observable<BaseBean<List<GroupBean>>> getusergrouppthergroupallIdData(@Path("user_id") String user_id, @QueryMap Map<String, Object> map);

    /**
     * Uses the same other/group/all path as getusergrouppthergroupallIdData, with the placeholder
     * named id, and parses the reply into usergroupothergroupAllBean instead of a BaseBean list of
     * GroupBean.
     */
    @GET("user_group/other/group/all/{id}")
    Observable<usergroupothergroupAllBean> getusergroupothergroupallData(@Path("id") String id, @QueryMap Map<String, Object> map);

    /*----------------------随意逛逛_end ------------------------------*/


    /*----------------------用户申请部落_start ------------------------*/
    @GET("user_group/other/group/join/{user_id}")
    Observable<BaseBean<List<GroupBean>>> joinGroup(@Path("user_id") String user_id, @QueryMap Map<String, Object> map);

    /* 部落审核 */
    @FormUrlEncoded
    @POST("user_group/auditing")
    Observable<BaseBean> groupAuditing(@FieldMap Map<String, Object> map);

    /*----------------------用户申请部落_end ------------------------*/


    /*更新小队*/
    @POST("user_group/update/{id}")
    Observable<BaseBean> updateGroup(@Path("id") String id, @QueryMap Map<String, Object> map);

    /*更新部落*/
    @POST("user_group/update/{id}")
    Observable<BaseBean> updataGroupInfo(@Path("id") String id,
                                         @Body RequestBody body);


    /* 创建部落 */
    @POST("user_group/create")
    Observable<UpGroupBean> createFun(@QueryMap Map<String, Object> map);


    /**
     * Reads activity/all into RecommendactivityBean; any filter or paging value must be in the
     * map, because the method takes no other parameter.
     */
    @GET("activity/all")
    Observable<RecommendactivityBean> getrecommendactivityData(@QueryMap Map<String, Object> map);

    // -------------------------查看我的小队（详情）_start--------------------------
    @GET("activity/all/my/joined")
    Observable<ActivityMyinnotBegin> getInActivity(@QueryMap Map<String, Object> map);


    // -------------------------查看我的小队（详情）_end--------------------------


    @FormUrlEncoded
    @POST("activity_comment/add")
    Observable<ResponseBody> getusergroupaddData(@FieldMap Map<String, Object> map);


    /**
     * Returns the raw ResponseBody, which Retrofit passes on without conversion; the subscriber
     * must read and close it, or the underlying connection is not released.
     */
    @GET("activity_comment/activity/{id}")
    Observable<ResponseBody> getactivityactivitycommentsData(@Path("id") String id,
                                                             @QueryMap Map<String, Object> map);


    /**
     * Group recommendation read into RecommendgroupBean; each map value reaches the query string
     * through its string form.
     */
    @GET("user_group/recommend")
    Observable<RecommendgroupBean> getrecommendgroupData(@QueryMap Map<String, Object> map);


    /**
     * 查询活动
     */
    @GET("activity/all/my/planned_joined")
    Observable<ActivityMyinnotBegin> getAllActivity(@QueryMap Map<String, Object> map);

    /* 查看发布活动*/
    @GET("activity/all/my/planned")
    Observable<ActivityMyinnotBegin> getPublishActivity(@QueryMap Map<String, Object> map);


    // ---------------------------- 关注_start ---------------------------

    /* 发表文章*/
    @POST("activity_moment/add/myself/moment")
    Observable<BaseBean> addMyselfAlbum(@Body RequestBody body);


    /**
     * 发布博文
     */
    @POST("activity_moment/add")
    Observable<BaseBean> addGroupAlbum(@Body RequestBody body);

    /**
     * 上传活动
     */
    @POST("activity/upload")
    Observable<BaseBean<ActivityBean>> activityUpload(@Body RequestBody body);

    /**
     * 查看通知
     */
    @GET("notice/all/join")
    Observable<AuditNoticeBean> getNotices(@QueryMap Map<String, Object> map);

    /**
     * 查询活动详情
     */
    @GET("activity/detail")
    Observable<BaseBean<HomedetailsBean.DataBean>> getActivityOrders(@QueryMap Map<String, Object> map);


    // ------------------------ 关注相关_start -------------------------

    /* 获取关注 */
    @GET("user_follow/all/follow/{id}")
    Observable<FollowBean> getFollows(@Path("id") String uid, @QueryMap Map<String, Object> map);

    /* 获取粉丝信息 */
    @GET("user_follow/all/fans/{id}")
    Observable<FollowBean> getFans(@Path("id") String uid, @QueryMap Map<String, Object> map);

    /* 添加好友-关注 */
    @FormUrlEncoded
    @POST("user_follow/add")
    Observable<BaseBean> addFollows(@FieldMap Map<String, Object> map);

    /* 删除好友 */
    @FormUrlEncoded
    @POST("user_follow/delete")
    Observable<BaseBean> deleteFollows(@FieldMap Map<String, Object> map);

    // ------------------------关注相关_end-------------------------

    // -----------------------报名相关_start-------------------

    /**
     * 添加意向
     */
    @FormUrlEncoded
    @POST("intention/add")
    Observable<BaseBean> addIntention(@FieldMap Map<String, Object> map);

    /**
     * 删除意向
     */

    @FormUrlEncoded
    @POST("intention/delete")
    Observable<BaseBean> deleteIntention(@FieldMap Map<String, Object> map);

    // ------------------------- 报名相关_end-------------------------

    // -----------------------博文相关_start--------------------

    /* 点赞博文 */
    @FormUrlEncoded
    @POST("activity_moment/good")
    Observable<BaseBean> albumLike(@FieldMap Map<String, Object> map);

    /* 获取评论信息 */
    @GET("activity_comment/activity_moment/all/{id}")
    Observable<AlbumCommentBean> getComments(@Path("id") String uid, @QueryMap Map<String, Object> map);

    /* 评论点赞 */
    @FormUrlEncoded
    @POST("activity_comment/good")
    Observable<BaseBean> userGood(@FieldMap Map<String, Object> map);

    /* 添加评论 */
    @FormUrlEncoded
    @POST("activity_comment/add")
    Observable<BaseBean> addComments(@FieldMap Map<String, Object> map);

    /* 删除评论 */
    @FormUrlEncoded
    @POST("activity_comment/delete")
    Observable<BaseBean> deleteComments(@FieldMap Map<String, Object> map);

    /* 批量上传博文照片上传 */
    @Multipart
    @POST("activity/upload/more/image")
    Observable<UploadPickBean> getActivitimgmoreData(@Part("images") RequestBody description,
                                                     @Part MultipartBody.Part file);

    @Multipart
    @POST("activity/upload/more/image")
    Observable<BaseBean<List<String>>> upImages(@Part List<MultipartBody.Part> parts);


    // -----------------------博文相关_end--------------------
    //-----------------------  获取用户的聊天朋友圈内容 ------------------------
    @GET("activity_moment/all/pengyouquan/user/{id}")
    Observable<PengYouQuanBean> getPengYouQuan(@Path("id") String user_id, @QueryMap Map<String, Object> map);


    // ---------------------------- 个人相册 _start ---------------------------
    /* 获取个人相册的内容 */
    @GET("activity_moment/all/by_user_time/pengyouquan")
    Observable<PersonAlbumBean> getPersonAlbum(@QueryMap Map<String, Object> map);
    //----------------------------个人相册_end ---------------------------

    //-----------------------------群相册 _start ----------------------------
    /* 获取群相册内容 */
    @GET("activity_moment/all/by_user_time/group")
    Observable<GroupAlbumBean> getGroupAlbum(@QueryMap Map<String, Object> map);

    /* 上传图片 */
    @Multipart
    @POST("activity/upload/image")
    Observable<UploadPickBean> uploadImgData(@Part("images") RequestBody description,
                                             @Part MultipartBody.Part file);

    /**
     * Single-file variant of the image upload. Unlike uploadImgData, it sends no separate images
     * text part, only the file part the caller built.
     */
    @Multipart
    @POST("activity/upload/image")
    Observable<UploadPickBean> upImage(@Part MultipartBody.Part file);

    //-----------------------------群相册 _end ----------------------------


    @GET("user/mail_list_user")
    Observable<BaseBean<List<MemberBean>>> getAdressList(@QueryMap Map<String, Object> map);

    /**
     * Searches the contact list and returns MemberBean items, like getAdressList, so both screens
     * can share one row type.
     */
    @GET("user/mail_list_user/search")
    Observable<BaseBean<List<MemberBean>>> getSearchAdressList(@QueryMap Map<String, Object> map);

    /**
     * The nojoin variant of the contact list endpoint, also returned as a BaseBean list of
     * MemberBean.
     */
    @GET("user/myself/mail/list/nojoin")
    Observable<BaseBean<List<MemberBean>>> getAddressAndGroup(@QueryMap Map<String, Object> map);

    /**
     * Group members from the normal sub-path, parsed into GroupUserersimgBean rather than the
     * MemberBean list that user_group/user/all returns.
     */
    @GET("user_group/user/all/normal")
    Observable<GroupUserersimgBean> getusergroupuserallnormalData(@QueryMap Map<String, Object> map);

    /**
     * Creates an article from a caller-built RequestBody sent unchanged, so the caller controls
     * its encoding and media type.
     */
    @POST("article/create")
    Observable<BaseBean> writeArticle(@Body RequestBody body);

    // ----------------------- 获取部落的文章列表 --------------
    @GET("article/list/group")
    Observable<BaseBean<List<ArticleBean>>> getGroupArticleList(@QueryMap Map<String, Object> map);

    /* 文章置顶 */
    @FormUrlEncoded
    @POST("article/set_top")
    Observable<BaseBean> acticleTop(@FieldMap Map<String, Object> map);


    //---------------------    好友-----------------------------------------------------------

    @GET("user/myself/mail/list")
    Observable<BaseBean<List<MailListBean>>> getmyselfmaillistData(@QueryMap Map<String, Object> map);

    /**
     * Fetches one ad record into AdoneBean, outside the BaseBean envelope.
     */
    @GET("ad/one")
    Observable<AdoneBean> getAdoneData(@QueryMap Map<String, Object> map);

    /**
     * Group detail selected by query parameters rather than a path id, parsed into
     * NewFundetailsBean.
     */
    @GET("user_group/detail")
    Observable<NewFundetailsBean> getGroupdetailData(@QueryMap Map<String, Object> map);


    /**
     * Album item detail. The id is percent-encoded into the path, so an id like a/b arrives as
     * a%2Fb rather than as two segments, and a null id makes Retrofit throw
     * IllegalArgumentException.
     */
    @GET("activity_moment/detail/{id}")
    Observable<AlbumDetailBean> getAlbumDetails(@Path("id") String uid,
                                                @QueryMap Map<String, Object> map);


    /**
     * Checks a group name with a GET, so the name travels in the query string; the outcome comes
     * back in the untyped BaseBean.
     */
    @GET("user_group/check/group_name")
    Observable<BaseBean> checkGroupName(@QueryMap Map<String, Object> map);


    /**
     * Calls interest/all like getInterestTabs, but parses the reply into InterestBean instead of a
     * BaseBean list of TabBean.
     */
    @GET("interest/all")
    Observable<InterestBean> getrecommendIntersetData(@QueryMap Map<String, Object> map);

    /**
     * Compact group detail keyed by a path id, parsed into GroupDetailsEasyBean.
     */
    @GET("user_group/easy_detail/{id}")
    Observable<GroupDetailsEasyBean> getEasyGroupDetails(@Path("id") String id,
                                                         @QueryMap Map<String, Object> map);


    /**
     * Same user/detail path as getUserDetail, but the reply is parsed into UserdetailBean instead
     * of BaseBean of UserBean; both need a non-null id.
     */
    @GET("user/detail/{id}")
    Observable<UserdetailBean> getapiuserdetailData(@Path("id") String id,
                                                    @QueryMap Map<String, Object> map);

    /**
     * Lists article comments using query parameters only; any selector for the article goes in the
     * map, since there is no path id.
     */
    @GET("article/comment/list")
    Observable<BaseBean<List<ArticleCommentBean>>> getArticleComment(@QueryMap Map<String, Object> map);

    /**
     * Lists articles under article/list/my as a BaseBean list of ArticleBean, the same row type as
     * the group article list.
     */
    @GET("article/list/my")
    Observable<BaseBean<List<ArticleBean>>> getMyArticleList(@QueryMap Map<String, Object> map);

    /**
     * Posts an article comment as a form body built from the map entries' string values; a null
     * key or value makes Retrofit throw before anything is sent.
     */
    @FormUrlEncoded
    @POST("article/comment/create")
    Observable<BaseBean> sendCommentArticle(@FieldMap Map<String, Object> map);

    /**
     * Likes an article through a form-encoded POST; the map supplies every field, because the
     * method has no other parameters.
     */
    @FormUrlEncoded
    @POST("article/like")
    Observable<BaseBean> articleLike(@FieldMap Map<String, Object> map);

    /**
     * Likes an article comment, using the same form-encoded pattern as articleLike.
     */
    @FormUrlEncoded
    @POST("article/comment/like")
    Observable<BaseBean> articleCommentLike(@FieldMap Map<String, Object> map);

    /**
     * Deletes an article comment through a form POST; only the untyped BaseBean envelope comes
     * back.
     */
    @FormUrlEncoded
    @POST("article/comment/delete")
    Observable<BaseBean> articleCommentDelete(@FieldMap Map<String, Object> map);

    /**
     * Deletes an article. Like the other form-encoded methods, an empty map still produces a form
     * POST, just with no fields.
     */
    @FormUrlEncoded
    @POST("article/delete")
    Observable<BaseBean> articleDelete(@FieldMap Map<String, Object> map);

    /**
     * Fetches one article's detail into BaseBean of ArticleDesBean, selected by query parameters.
     */
    @GET("article/get")
    Observable<BaseBean<ArticleDesBean>> getArticleDes(@QueryMap Map<String, Object> map);

    @POST("article/report")
    Observable<BaseBean> articleReport(@Body RequestBody description);

    /**
     * Lists articles under article/my/post, with the same BaseBean list of ArticleBean shape as
     * the other article lists.
     */
    @GET("article/my/post")
    Observable<BaseBean<List<ArticleBean>>> getMyArticle(@QueryMap Map<String, Object> map);

    /**
     * Reads the my/group/no_recommend endpoint into Mecreategroupbean.
     */
    @GET("user_group/my/group/no_recommend")
    Observable<Mecreategroupbean> getmecreateGrouopdata(@QueryMap Map<String, Object> map);

    /**
     * Fetches the my_join_and_create group listing in one call, parsed into MyjoinandcreateBean.
     */
    @GET("user_group/my_join_and_create")
    Observable<MyjoinandcreateBean> getmyjoinandcreateData(@QueryMap Map<String, Object> map);


    /**
     * Edits an article with a caller-built body sent unchanged, the same way writeArticle creates
     * one.
     */
    @POST("article/edit")
    Observable<BaseBean> editArticle(@Body RequestBody description);

    /**
     * Posts form fields to activity/close/signup; startApply further down calls the open/signup
     * path with the same shape.
     */
    @FormUrlEncoded
    @POST("activity/close/signup")
    Observable<BaseBean> closeApply(@FieldMap Map<String, Object> map);


    /**
     * Posts form fields to activity/close/activity; only the BaseBean envelope is returned.
     */
    @FormUrlEncoded
    @POST("activity/close/activity")
    Observable<BaseBean> deleteActivity(@FieldMap Map<String, Object> map);

    /**
     * Posts form fields to activity/auditing, the same form-encoded pattern groupAuditing uses for
     * groups.
     */
    @FormUrlEncoded
    @POST("activity/auditing")
    Observable<BaseBean> activityAuditing(@FieldMap Map<String, Object> map);

    /**
     * All comments of one activity, keyed by a path id and parsed into ActivityCommentBean, the
     * same type the comment-reply lookup returns.
     */
    @GET("activity_comment/activity/all/{activity_id}")
    Observable<ActivityCommentBean> getactivitycommentsallData(@Path("activity_id") String activity_id,
                                                           @QueryMap Map<String, Object> map);

    @GET("activity_moment/all/by_group/{groupId}")
    Observable<BaseBean<List<AlbumBean>>> getactivitymomentallbygroupData(@Path("groupId") String groupId,
                                                                       @QueryMap Map<String, Object> map);


    /**
     * 个人资料修改
     */
    @FormUrlEncoded
    @POST("user/update")
    Observable<UserBean> getUserinformationData(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST("real_name/add")
    Observable<AutonyBean> getAutonymData(@FieldMap Map<String, Object> map);


    /**
     * Reads user/getGroupMember into UsermaillistuserBean, using query parameters only.
     */
    @GET("user/getGroupMember")
    Observable<UsermaillistuserBean> getusermaillistuserData(@QueryMap Map<String, Object> map);

    /**
     * Deletes a moment through a form POST and returns the BaseBean envelope.
     */
    @FormUrlEncoded
    @POST("activity_moment/delete")
    Observable<BaseBean> deleteAlbum(@FieldMap Map<String, Object> map);

    /**
     * Posts form fields to user_group/join; the reply is parsed into JoinFunRecommendBean rather
     * than BaseBean.
     */
    @FormUrlEncoded
    @POST("user_group/join")
    Observable<JoinFunRecommendBean> getJoinusergroupData(@FieldMap Map<String, Object> map);

    /**
     * Same user/mail_list_user path as getAdressList, but parsed as a list of MailListBean instead
     * of MemberBean.
     */
    @GET("user/mail_list_user")
    Observable<BaseBean<List<MailListBean>>> mail_list_user(@QueryMap Map<String, Object> map);

    /**
     * Posts form fields to activity/open/signup, the path paired with closeApply's close/signup.
     */
    @FormUrlEncoded
    @POST("activity/open/signup")
    Observable<BaseBean> startApply(@FieldMap Map<String, Object> map);

    /**
     * Posts form fields to user_group/quit; only the BaseBean envelope is returned.
     */
    @FormUrlEncoded
    @POST("user_group/quit")
    Observable<BaseBean> quitGroup(@FieldMap Map<String, Object> map);


}
