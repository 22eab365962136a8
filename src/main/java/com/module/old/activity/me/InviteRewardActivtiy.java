/*
 * Shows the invite-reward screen: it loads the user's invitation data from the server, fills two
 * tabbed reward lists, lets the user claim a reward and shares a poster image built from the data.
 * onCreate runs initHandler, findViews, setupViews and requestInviteData in that order. Network
 * results come back through the RequestCallback methods, which copy the lists into fields and post
 * a Message to messageHandler. The handler then updates the views according to msg.what: 1522 for
 * invite data, 1523 for a claim and 100000 for an error. An invite code above zero selects the
 * full poster, otherwise the phone poster, and createPosterImage renders whichever was built into
 * a saved image that shareInvite sends.
 */
package com.module.old.activity.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.activity.base.BaseActivity;
import com.module.old.adapter.MyViewPagerAdapter;
import com.module.old.bean.InviteRewardInfo;
import com.module.old.bean.InviteRewardMine;
import com.module.old.widget.AutoScrollTextView;
import com.module.old.widget.MyListview;
import com.module.old.widget.MyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.base.patch.AppConfig;
import alsaZa.IY1.il.patch.RegionFlags;
import alsaZa.IY1.il.display.ToastUtil;
import app.core.feature.adapter.InviteRewardAdapter;
import app.core.feature.dialog.rule.RuleDialog;
import app.net.codes.ApiUrls;
import app.net.codes.RequestCallback;
import app.net.request.ApiRequestTask;
import app.net.request.BaseRequestTask;
import alsaZa.IY1.il.display.PrefsUtil;
import app.share.db.UserPrefs;
import app.core.lib.share.ShareInfoRequest;
import app.core.feature.util.CircleTransform;
import core.app.common.util.DensityUtil;
import app.core.feature.util.ImageUtil;
import app.core.common.util.StringUtil;
import core.image.loader.ImageLoader;

public class InviteRewardActivtiy extends BaseActivity implements RequestCallback,
        View.OnClickListener {


    private ScrollView scrollView;
    private LinearLayout contentLl,inviteCodeLl,shareLl,rewardLl,inviteTabLl,assistsTabLl,posterContentLl;
    private ImageView twoCodeImg;
    private TextView inviteCodeTv,myInviteCodeTv,shareWxTv,shareMomentTv,shareWeiboTv,shareQQTv,shareQzoneTv;
    private TextView inviteTabTv,assistsTabTv,inviteRewardDesTv,shareRewardDesTv,explainTv;
    private MyViewPager viewPager;
    private ImageView inviteBottomImg,assistsBottomImg,qrImg,userPhotoImg,phoneQrImg;
    private MyListview rewardListView,assistsListView;
    private View rewardPageView,assistsPageView,posterView,phonePosterView;
    private TextView assistsHintTv,phoneShareRewardTv;
    private RelativeLayout rewardEmptyLayout,assistsEmptyLayout,scrollTvRl,codeImgRl,posterRootRl,posterPhotoRl;
    private AutoScrollTextView autoScrollTv;
    private RelativeLayout.LayoutParams contentLayoutParams;
    /**
     * Null until the first 1522 message arrives; onClick and createPosterImage both check it
     * before use.
     */
    private InviteRewardMine rewardMine;
    private String shareDesc;
    /**
     * The order of views added here fixes the tab positions: 0 is the reward page and 1 is the
     * assists page.
     */
    private List<View> pageViews = new ArrayList<>();
    private InviteRewardAdapter rewardAdapter,assistsAdapter;
    /**
     * Both lists are handed to their adapters once and are refilled in place by onRequestSuccess,
     * so the adapters keep the same list objects and only need notifyDataSetChanged.
     */
    private List<InviteRewardInfo> rewardList = new ArrayList<>();
    private List<InviteRewardInfo> assistsList = new ArrayList<>();
    private RuleDialog ruleDialog;
    private TextView inviterNameTv;
    private MyViewPagerAdapter pagerAdapter;
    private boolean isPosterReady;
    /**
     * Set by initPosterView or initPhonePosterView and reused by createPosterImage to lay out the
     * off-screen poster at the same size.
     */
    private int posterWidth,posterHeight,phonePosterHeight,phonePosterWidth;
    /**
     * These four defaults are overwritten by the ShareInfoLoader callback and are sent only for
     * share type 5.
     */
    private String shareContent = "娃娃多，远程操控， 一款让人感兴趣的在线抓娃娃APP";
    private String shareImage = "http://app.example/picture/icon-256.png";
    private String shareLink = "https://app.example/app/download/download.html";
    private String shareTitle = "娃娃多App";
    /**
     * Stays empty until createPosterImage saves a bitmap; once set, every later share reuses this
     * path without rebuilding the poster.
     */
    private String shareImagePath = "";

    /**
     * Inflates the poster without attaching it to the window, fills it with the QR code, the
     * avatar and the name from UserPrefs, and sizes it to a 375:667 ratio that fits the screen. It
     * is called again on each 1522 message, which replaces posterView.
     */
    private void initPosterView(){
        posterView = View.inflate(this,R.layout.reward_share_view,null);
        posterRootRl = posterView.findViewById(R.id.parent_rl);
        posterContentLl = posterView.findViewById(R.id.content_ll);
        posterPhotoRl = posterView.findViewById(R.id.photo_rl);
        userPhotoImg = posterView.findViewById(R.id.userPhoto);
        inviterNameTv = posterView.findViewById(R.id.name);
        myInviteCodeTv = posterView.findViewById(R.id.myInviteCode);
        qrImg = posterView.findViewById(R.id.inviteCodeImg);
        shareRewardDesTv = posterView.findViewById(R.id.shareRewardDes);
        // Skips loading when ImageUtil has no QR URL; the handler loads rewardMine's QR into qrImg
        // later in any case.
        if (!StringUtil.isEmpty(ImageUtil.getQrCodeUrl())) {
            ImageLoader.with(CommonApplication.getInstance()).load(ImageUtil.getQrCodeUrl()).into(qrImg);
        }
        ImageLoader.with(CommonApplication.getInstance()).load(UserPrefs.getString(CommonApplication.getInstance(),"head","")).into(userPhotoImg);
        inviterNameTv.setText(UserPrefs.getString(CommonApplication.getInstance(),"name",""));
        // setLetterSpacing exists only from API 21, so older devices keep the default spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            myInviteCodeTv.setLetterSpacing(0.65f);
        }
        // Fit width first, then height. A 1080x1920 screen gives 1080*667/375 = 1920 (integer
        // division), which fits. A 1080x1800 screen overflows, so the height becomes 1800 and the
        // width 1800*375/667 = 1011.
        posterWidth = screenWidth;
        posterHeight = posterWidth * 667 / 375;
        if (posterHeight > screenHeight){
            posterHeight = screenHeight;
            posterWidth = posterHeight * 375 / 667;
        }
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(posterWidth,posterHeight);
        posterRootRl.setLayoutParams(rootParams);
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams)posterContentLl.getLayoutParams();
        // The content block is square, 335/375 of the poster width, and its top margin is 252/667
        // of the height. For a 1080x1920 poster that is 964x964 at a margin of 725.
        contentParams.width = posterWidth * 335 / 375;
        contentParams.height = posterWidth * 335 / 375;
        contentParams.topMargin = posterHeight * 252 / 667;
        posterContentLl.setLayoutParams(contentParams);
        RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams)posterPhotoRl.getLayoutParams();
        // The photo's top margin of 208/667 of the height places it 44/667 of the height above the
        // content block; for 1920 that is 598 against 725.
        photoParams.topMargin = posterHeight * 208 / 667;
        posterPhotoRl.setLayoutParams(photoParams);
    }

    @Override
    public void setupViews() {
        super.setupViews();

        titleTv.setText("邀请奖励");
        rightImgButton.setBackgroundResource(R.drawable.btn_question_22);
        leftImgButton.setOnClickListener(this);
        rightImgButton.setOnClickListener(this);
        shareWxTv.setOnClickListener(this);
        shareMomentTv.setOnClickListener(this);
        shareWeiboTv.setOnClickListener(this);
        shareQQTv.setOnClickListener(this);
        shareQzoneTv.setOnClickListener(this);
        inviteTabLl.setOnClickListener(this);
        assistsTabLl.setOnClickListener(this);
        ruleDialog = new RuleDialog(this);

        rewardListView.setFocusable(false);
        assistsListView.setFocusable(false);
        rewardAdapter = new InviteRewardAdapter(this,rewardList);
        rewardListView.setAdapter(rewardAdapter);
        rewardAdapter.setOnRewardClickListener(new InviteRewardAdapter.OnRewardClickListener() {
            @Override
            public void onRewardClick(InviteRewardInfo reward) {
                requestClaimReward(reward.getId());
            }
        });
        assistsAdapter = new InviteRewardAdapter(this,assistsList);
        assistsListView.setAdapter(assistsAdapter);
        assistsAdapter.setOnRewardClickListener(new InviteRewardAdapter.OnRewardClickListener() {
            @Override
            public void onRewardClick(InviteRewardInfo reward) {
                requestClaimReward(reward.getId());
            }
        });
        // Must match the positions used in onPageSelected and in the tab clicks in onClick.
        pageViews.add(rewardPageView);
        pageViews.add(assistsPageView);
        pagerAdapter = new MyViewPagerAdapter(pageViews);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        // The initial tab styling repeats case 0 by hand because no page-selected event fires for
        // the starting page.
        inviteTabTv.setTextColor(getResources().getColor(R.color.select_text_color));
        inviteBottomImg.setVisibility(View.VISIBLE);
        assistsTabTv.setTextColor(getResources().getColor(R.color.auxi_text_color));
        assistsBottomImg.setVisibility(View.INVISIBLE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sets the pager height to the measured height of the child at the selected index;
                // if that child is null the height is left unchanged.
                View view = viewPager.getChildAt(position);
                if (view != null) {
                    int w = view.getMeasuredHeight();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                    params.height  = w;
                    viewPager.setLayoutParams(params);
                }
                // Swaps the highlight colour and underline between the two tabs; any other
                // position changes nothing.
                switch (position) {
                    case 0 :
                        inviteTabTv.setTextColor(getResources().getColor(R.color.select_text_color));
                        inviteBottomImg.setVisibility(View.VISIBLE);
                        assistsTabTv.setTextColor(getResources().getColor(R.color.auxi_text_color));
                        assistsBottomImg.setVisibility(View.INVISIBLE);
                        break;
                    case 1 :
                        inviteTabTv.setTextColor(getResources().getColor(R.color.auxi_text_color));
                        inviteBottomImg.setVisibility(View.INVISIBLE);
                        assistsTabTv.setTextColor(getResources().getColor(R.color.select_text_color));
                        assistsBottomImg.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Builds the poster used when the user has no invite code, with its own layout and a
     * circle-cropped avatar. Only phoneQrImg and phoneShareRewardTv are kept in fields, because
     * the handler fills them after this returns.
     */
    public void initPhonePosterView(){
        phonePosterView = View.inflate(this,R.layout.reward_share_phone_view,null);
        RelativeLayout phoneRootRl = phonePosterView.findViewById(R.id.parent_rl);
        LinearLayout phoneContentLl = phonePosterView.findViewById(R.id.content_ll);
        RelativeLayout phonePhotoRl =  phonePosterView.findViewById(R.id.photo_rl);
        ImageView phoneUserPhotoImg = phonePosterView.findViewById(R.id.userPhoto);
        TextView phoneUserNameTv = phonePosterView.findViewById(R.id.name);
        phoneQrImg = phonePosterView.findViewById(R.id.invitePhoneCodeImg);
        phoneShareRewardTv = phonePosterView.findViewById(R.id.sharePhoneRewardDes);
        if (!StringUtil.isEmpty(ImageUtil.getQrCodeUrl())) {
            ImageLoader.with(CommonApplication.getInstance()).load(ImageUtil.getQrCodeUrl()).into(phoneQrImg);
        }
        ImageLoader.with(CommonApplication.getInstance()).load(UserPrefs.getString(CommonApplication.getInstance(),"head","")).transform(new CircleTransform(CommonApplication.getInstance())).into(phoneUserPhotoImg);
        phoneUserNameTv.setText(UserPrefs.getString(CommonApplication.getInstance(),"name",""));
        // The same 375:667 fit as initPosterView. On a 1080x1920 screen the content below becomes
        // 964x815 (1080*283/375) with a top margin of 1920*281/667 = 808.
        phonePosterWidth = screenWidth;
        phonePosterHeight = phonePosterWidth * 667 / 375;
        if (phonePosterHeight > screenHeight){
            phonePosterHeight = screenHeight;
            phonePosterWidth = phonePosterHeight * 375 / 667;
        }
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(phonePosterWidth,phonePosterHeight);
        phoneRootRl.setLayoutParams(rootParams);


        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams)phoneContentLl.getLayoutParams();
        contentParams.width = phonePosterWidth * 335 / 375;
        contentParams.height = phonePosterWidth * 283 / 375;
        contentParams.topMargin = phonePosterHeight * 281 / 667;
        phoneContentLl.setLayoutParams(contentParams);

        RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams)phonePhotoRl.getLayoutParams();
        photoParams.topMargin = phonePosterHeight * 237 / 667;
        phonePhotoRl.setLayoutParams(photoParams);
    }

    @Override
    public void onRequestError(String errMsg, String arg1, int msgType, int errType, int arg2, int arg3) {
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = errMsg;
        msg.arg1 = msgType;
        msg.arg2 = errType;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onRequestSuccess(Object obj, Object rewardList, Object assistsListReward, Object arg3, int msgType, int arg1, int arg2, int arg4) {
        Message msg = new Message();
        msg.what = msgType;
        msg.obj = obj;
        // A null argument leaves the previous list untouched. The parameter shadows the field,
        // which is why the field is reached through this.
        if (rewardList != null) {
            this.rewardList.clear();
            this.rewardList.removeAll(this.rewardList);
            this.rewardList.addAll((List)rewardList);
        }
        if (assistsListReward != null) {
            assistsList.clear();
            assistsList.removeAll(assistsList);
            assistsList.addAll((List) assistsListReward);
        }
        // shareDesc is replaced only when a value is supplied; it is later passed to
        // ShareInfoLoader in the 1522 case.
        if (arg3 != null) {
            shareDesc = (String) arg3;
        }
        messageHandler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        messageHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Results that arrive after the activity starts finishing are dropped, so no views
                // of a closing screen are touched.
                if (isFinishing()){
                    return;
                }
                // Closes the dialog opened by showLoading in requestInviteData or
                // requestClaimReward, whichever message arrives.
                hideLoading();
                switch (msg.what){
                    // invite data loaded
                    case 1522:
                        // The loader's callback overwrites the four share fields used by the Qzone
                        // share; until it answers, the defaults remain.
                        rewardMine = (InviteRewardMine) msg.obj;
                        //初始化分享信息
                        new ShareInfoRequest(new ShareInfoRequest.ShareInfoCallback() {
                            @Override
                            public void onShareInfo(int type, String shareId, String title, String summary, String url, String image) {
                                shareTitle = title;
                                shareContent = summary;
                                shareLink = url;
                                shareImage = image;
                            }
                        }).request(UserPrefs.getLong(CommonApplication.getInstance(),"uid",0L), shareDesc);
                        // An invite code above zero shows the code, QR and reward sections and
                        // builds the full poster. Otherwise those sections and the rule button are
                        // hidden, the explanation text is shown and the phone poster is built.
                        if (rewardMine.getInvitedCode() > 0){
                            initPosterView();
                            inviteCodeLl.setVisibility(View.VISIBLE);
                            codeImgRl.setVisibility(View.VISIBLE);
                            rewardLl.setVisibility(View.VISIBLE);
                            rightImgButton.setVisibility(View.VISIBLE);
                            // Sets a fixed 32dp top margin on the content block when the code
                            // section is visible.
                            contentLayoutParams = (RelativeLayout.LayoutParams)contentLl.getLayoutParams();
                            contentLayoutParams.topMargin = DensityUtil.dp2px(CommonApplication.getInstance(),32.0f);
                            contentLl.setLayoutParams(contentLayoutParams);
                            explainTv.setVisibility(View.GONE);
                            ImageLoader.with(CommonApplication.getInstance()).load(rewardMine.getQrcode()).into(twoCodeImg);
                            inviteCodeTv.setText(rewardMine.getInvitedCode() + "");
                            inviteRewardDesTv.setText(Html.fromHtml("" + rewardMine.getInviteRewardDes()));
                            // An empty list is replaced by its page's empty layout; only the
                            // assists page also gets hint text from rewardMine.
                            if (rewardList.size() == 0){
                                rewardListView.setVisibility(View.GONE);
                                rewardEmptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                rewardListView.setVisibility(View.VISIBLE);
                                rewardEmptyLayout.setVisibility(View.GONE);
                            }
                            if (assistsList.size() == 0){
                                assistsListView.setVisibility(View.GONE);
                                assistsEmptyLayout.setVisibility(View.VISIBLE);
                                assistsHintTv.setText(Html.fromHtml(rewardMine.getInvitesuccessDes()));
                            } else {
                                assistsListView.setVisibility(View.VISIBLE);
                                assistsEmptyLayout.setVisibility(View.GONE);
                            }
                            myInviteCodeTv.setText(rewardMine.getInvitedCode() + "");
                            ImageLoader.with(CommonApplication.getInstance()).load(rewardMine.getQrcode()).into(qrImg);
                            shareRewardDesTv.setText(Html.fromHtml(rewardMine.getShareRewardDes()));
                            // Refreshes both lists after onRequestSuccess has refilled them.
                            rewardAdapter.notifyDataSetChanged();
                            assistsAdapter.notifyDataSetChanged();
                        } else {
                            initPhonePosterView();
                            inviteCodeLl.setVisibility(View.GONE);
                            codeImgRl.setVisibility(View.GONE);
                            rewardLl.setVisibility(View.GONE);
                            rightImgButton.setVisibility(View.GONE);
                            explainTv.setVisibility(View.VISIBLE);
                            explainTv.setText(Html.fromHtml(rewardMine.getInvitedHtml()));
                            ImageLoader.with(CommonApplication.getInstance()).load(rewardMine.getQrcode()).into(phoneQrImg);
                            phoneShareRewardTv.setText(Html.fromHtml(rewardMine.getShareRewardDes()));

                        }
                        // Joins the scroll entries, each followed by four spaces. For example,
                        // ["a","b"] gives "a    b    ". A null or empty list leaves the text
                        // empty, which hides the scrolling row.
                        String scrollText = "";
                        if (rewardMine.getSrcollList() != null){
                            for (int i = 0;i < rewardMine.getSrcollList().size();i++) {
                                scrollText += rewardMine.getSrcollList().get(i) + "    ";
                            }
                        }
                        if (StringUtil.isEmpty(scrollText)){
                            scrollTvRl.setVisibility(View.GONE);
                        } else {
                            scrollTvRl.setVisibility(View.VISIBLE);
                            autoScrollTv.setText(scrollText);
                            autoScrollTv.setupScroll(InviteRewardActivtiy.this);
                            autoScrollTv.startScroll();
                        }

                        break;
                    // reward claimed
                    case 1523:
                        // Counts the stored comment_notice value down without going below zero,
                        // then broadcasts when it is zero. A stored 1 becomes 0 and broadcasts; 0
                        // stays 0 and broadcasts again; 3 becomes 2 with no broadcast.
                        int commentNotice = UserPrefs.getInt(CommonApplication.getInstance(), "comment_notice", 0);
                        if (commentNotice > 0) {
                            commentNotice --;
                        }
                        UserPrefs.putInt(CommonApplication.getInstance(), "comment_notice", commentNotice);
                        if (commentNotice == 0) {
                            Intent it = new Intent("com.module.old.action.show_comment_notice");
                            sendBroadcast(it);
                        }
                        // Reloads the invite data so the claimed reward's new state shows, then
                        // toasts the message the server returned as obj.
                        requestInviteData();
                        ToastUtil.show((String) msg.obj);
                        break;
                    // request error
                    case 100000:
                        ToastUtil.show((String) msg.obj);
                        break;
                }
            }
        };
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        scrollView = findViewById(R.id.scrollView);
        contentLl = findViewById(R.id.contentLL);
        inviteCodeLl = findViewById(R.id.inviteCoedLL);
        codeImgRl = findViewById(R.id.codeImgRl);
        twoCodeImg = findViewById(R.id.twoCodeImg);
        inviteCodeTv = findViewById(R.id.inviteCode);
        shareLl = findViewById(R.id.shareLL);
        shareWxTv = findViewById(R.id.shareWx);
        shareMomentTv = findViewById(R.id.sharePyq);
        shareWeiboTv = findViewById(R.id.shareWeiBo);
        shareQQTv = findViewById(R.id.shareQQ);
        shareQzoneTv = findViewById(R.id.shareQzone);
        explainTv = findViewById(R.id.explainTv);
        rewardLl = findViewById(R.id.getRewardLL);
        inviteTabLl = findViewById(R.id.getInviteLL);
        assistsTabLl = findViewById(R.id.getAssistsLL);
        inviteTabTv = findViewById(R.id.getInviteTv);
        inviteBottomImg = findViewById(R.id.getInviteBottomImg);
        assistsTabTv = findViewById(R.id.getAssistsTv);
        assistsBottomImg = findViewById(R.id.getAssistsBottomImg);
        viewPager = findViewById(R.id.viewPager);
        autoScrollTv = findViewById(R.id.autoTv);
        inviteRewardDesTv = findViewById(R.id.inviteRewardDes);
        scrollTvRl = findViewById(R.id.scroll_tv_rl);

        rewardPageView = View.inflate(this,R.layout.get_invite_reward_layout,null);
        rewardListView = rewardPageView.findViewById(R.id.listview);
        rewardEmptyLayout = rewardPageView.findViewById(R.id.assistsTvRl);
        assistsPageView = View.inflate(this,R.layout.get_invite_reward_layout,null);
        assistsListView = assistsPageView.findViewById(R.id.listview);
        assistsEmptyLayout = assistsPageView.findViewById(R.id.assistsTvRl);
        assistsHintTv = assistsPageView.findViewById(R.id.assistsTv);
        if (RegionFlags.shareEnabled) {
            findViewById(R.id.shareLL).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.shareLL).setVisibility(View.GONE);
        }
        ImageUtil.prepare();
    }

    /**
     * 获取抓取邀请信息
     */
    private void requestInviteData(){
        showLoading(R.string.loading_data,null);
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(),this,
                appConfig.getBaseUrl() + ApiUrls.INVITE_DATA, 1522);
        HashMap<String,Object> params = new HashMap<>();
        params.put("uid",UserPrefs.getLong(CommonApplication.getInstance(),"uid",0L));
        params.put("loginKey",UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
        request.execute(params,0,null);
    }

    /**
     * Works like requestInviteData but also sends rewardId and uses code 1523, so the handler
     * reloads data after a successful claim.
     */
    private void requestClaimReward(long rewardId){
        showLoading(R.string.operationing,null);
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(),this,
                appConfig.getBaseUrl() + ApiUrls.CLAIM_REWARD, 1523);
        HashMap<String,Object> params = new HashMap<>();
        params.put("uid",UserPrefs.getLong(CommonApplication.getInstance(),"uid",0L));
        params.put("loginKey",UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
        params.put("rewardId",rewardId);
        request.execute(params,0,null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_reward_activity);
        PrefsUtil.putBoolean("show_get_coin_img", false);
        initHandler();
        findViews();
        setupViews();
        requestInviteData();
    }

    /**
     * Builds the poster lazily on the first share. If still no path exists (no data yet, no
     * bitmap, or no saved file), it toasts and stops. shareTo comes from onClick: 1 WeChat, 2
     * moments, 3 Weibo, 4 QQ, 5 Qzone.
     */
    private void shareInvite(int shareTo){
        if (StringUtil.isEmpty(shareImagePath)) {
            createPosterImage();
        }
        if (StringUtil.isEmpty(shareImagePath)) {
            ToastUtil.show("图片生成失败");
            return;
        }
        Intent shareIt = new Intent(this, CommShareActivity.class);
        shareIt.putExtra("share_type", shareTo);
        // Every target except 5 sends only the local poster image with the share link from the app
        // config; fromInvite is set only for 1 and 2. Type 5 sends the text, title, image and link
        // from ShareInfoLoader instead.
        if (shareTo != 5) {
            shareIt.putExtra("share_content", "娃娃多");
            shareIt.putExtra("share_title", "娃娃多");
            shareIt.putExtra("share_image", shareImagePath);
            shareIt.putExtra("share_link", UserInfoManager.getInstance().getAppCnf().getShareLink());
            if (shareTo == 1) {
                shareIt.putExtra("fromInvite", 1);
            } else if (shareTo == 2) {
                shareIt.putExtra("fromInvite", 2);
            }
            shareIt.putExtra("localImage", true);
            shareIt.putExtra("imageOnly", true);
        } else {
            shareIt.putExtra("share_content", shareContent);
            shareIt.putExtra("share_title", shareTitle);
            shareIt.putExtra("share_image", shareImage);
            shareIt.putExtra("share_link", shareLink);
        }
        startActivity(shareIt);
    }

    /**
     * Does nothing while rewardMine is null. It repeats the handler's invite-code test so that it
     * renders the same poster the handler built; the other poster view was never inflated.
     */
    private void createPosterImage() {
        if (rewardMine == null) {
            return;
        }
        Bitmap bitmap;
        if (rewardMine.getInvitedCode() > 0) {
            posterView.setDrawingCacheEnabled(true);
            // The poster is never attached to a window, so it is measured and laid out by hand at
            // the size computed earlier before its drawing cache can produce a bitmap.
            posterView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            posterView.layout(0, 0, posterWidth, posterHeight);
            posterView.buildDrawingCache();
            bitmap = posterView.getDrawingCache();
        } else {
            phonePosterView.setDrawingCacheEnabled(true);
            phonePosterView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            phonePosterView.layout(0, 0, phonePosterWidth, phonePosterHeight);
            phonePosterView.buildDrawingCache();
            bitmap = phonePosterView.getDrawingCache();
        }

        // Saves only when a bitmap was produced; otherwise shareImagePath stays empty and
        // shareInvite shows its failure toast.
        if (bitmap != null) {
            shareImagePath = ImageUtil.saveBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.right_img) {
            if (rewardMine != null) {
                ruleDialog.show(rewardMine.getInvitedHtml());
            }
        } else if (id == R.id.shareWx) {
            shareInvite(1);
        } else if (id == R.id.sharePyq) {
            shareInvite(2);
        } else if (id == R.id.shareWeiBo) {
            shareInvite(3);
        } else if (id == R.id.shareQQ) {
            shareInvite(4);
        } else if (id == R.id.shareQzone) {
            shareInvite(5);
        } else if (id == R.id.getInviteLL) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.getAssistsLL) {
            viewPager.setCurrentItem(1);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
