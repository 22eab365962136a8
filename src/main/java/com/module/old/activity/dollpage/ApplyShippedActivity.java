/*
 * Lets the user pick which dolls to ship, the address to ship to and an optional remark, then
 * submits the shipping request. On creation it sends two requests, one for the default address and
 * one for the shippable doll list. Every network reply comes back through onRequestSuccess or
 * onRequestError, is wrapped in a Message and is handled on the main thread by messageHandler,
 * which switches on the request code. Taps never change the selection directly: updateSelection
 * asks the server for the postage of the would-be selection, and only the 1512 reply commits the
 * change and refreshes totals and buttons. Child screens report back through onActivityResult,
 * keyed on resultCode.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;
import com.module.old.bean.PreOrderInfo;
import com.module.old.bean.UserAddressInfo;
import com.module.old.widget.MyListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.base.patch.AppConfig;
import alsaZa.IY1.il.display.ToastUtil;
import app.share.db.UserPrefs;
import com.app.core.dialog.ConfirmDialog;
import app.net.codes.RequestCallback;
import app.net.codes.ApiUrls;
import app.net.request.ApiRequestTask;
import app.net.request.ApiRequestTask;
import app.module.support.adapter.DollSelectAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *申请发货页面
 */
public class ApplyShippedActivity extends BaseActivity implements RequestCallback,View.OnClickListener{
    private RelativeLayout dollLayout;
    private LinearLayout addressLayout;
    private TextView addressText;
    private TextView namePhoneText;
    private MyListview listView;
    private LinearLayout coinLayout;
    private TextView gameCoinText;
    private Button rechargeButton;
    private TextView postageExplainText;
    private ImageView allSelectImage;
    private TextView totalText;
    private Button commitButton;
    private RelativeLayout noAddressLayout;
    private TextView addAddressButton;
    private LinearLayout selectLayout;
    private TextView postageText;
    private LinearLayout remarkLayout;
    private TextView remarkText;
    private TextView noAloneText;
    private TextView noAloneTipText;
    private RelativeLayout otherEmptyLayout;

    /**
     * Built over the same dollList and selectedPositions objects, so those collections are changed
     * in place and followed by notifyDataSetChanged rather than replaced.
     */
    private DollSelectAdapter adapter;
    private UserAddressInfo address;
    /**
     * Reused for every child screen started from onClick; it holds only the most recent one.
     */
    private Intent intent;
    private List<DollInfo> dollList=new ArrayList<>();
    /**
     * Used as a set of selected row indexes: each key maps to itself, and only the keys are ever
     * read.
     */
    private Map<Integer,Integer> selectedPositions=new HashMap<>();
    /**
     * Doll passed in under the extra "defaultdoll", or null. When present, its id is sent with the
     * list request and its row is preselected once the list arrives.
     */
    private DollInfo doll;
    private ConfirmDialog dialog;
    /**
     * Postage from the latest 1512 reply. The commit button and the 102 result both read it, and
     * zero means free shipping.
     */
    private int postage;
    /**
     * True while a 1512 postage request is waiting for its reply.
     */
    private boolean postagePending;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_shipped_layout);
        // The handler must exist before setupViews starts the first requests, because their
        // callbacks post to messageHandler.
        initHandler();
        findViews();
        setupViews();
    }

    /**
     * 查找控件
     */
    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        dollLayout=(RelativeLayout)findViewById(R.id.doll_rl);
        addressLayout=(LinearLayout)findViewById(R.id.address_ll);
        addressText=(TextView)findViewById(R.id.addressTv);
        namePhoneText=(TextView)findViewById(R.id.name_phone_tv);
        listView=(MyListview)findViewById(R.id.listview);
        coinLayout=(LinearLayout)findViewById(R.id.coinLL);
        gameCoinText=(TextView)findViewById(R.id.gameCoin);
        rechargeButton=(Button)findViewById(R.id.btn_recharge);
        postageExplainText=(TextView)findViewById(R.id.postageExplain);
        allSelectImage=(ImageView)findViewById(R.id.allSelect);
        totalText=(TextView)findViewById(R.id.total);
        commitButton=(Button)findViewById(R.id.btn_commit);
        noAddressLayout=(RelativeLayout)findViewById(R.id.noAddressRl);
        addAddressButton=(TextView)findViewById(R.id.btn_add_address);
        selectLayout=(LinearLayout)findViewById(R.id.select_ll);
        postageText=(TextView)findViewById(R.id.postageTv);
        remarkLayout=(LinearLayout)findViewById(R.id.remark_ll);
        remarkText=(TextView)findViewById(R.id.remark);
        noAloneText=(TextView)findViewById(R.id.noAlone);
        noAloneTipText=(TextView)findViewById(R.id.noAloneTip);
        otherEmptyLayout=(RelativeLayout)findViewById(R.id.otherEmpty);
    }

    /**
     * 初始化视图
     */
    @Override
    public void setupViews() {
        super.setupViews();
        // Read here rather than in loadDollList because loadDollList needs it to add udollId to
        // the request.
        doll=(DollInfo)getIntent().getSerializableExtra("defaultdoll");
        titleTv.setText("申请发货");
        leftImgButton.setOnClickListener(this);
        selectLayout.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        addAddressButton.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        remarkLayout.setOnClickListener(this);
        remarkText.setOnClickListener(this);
        // The adapter receives the selection map so it can draw each row's tick from
        // selectedPositions.
        adapter=new DollSelectAdapter(this,dollList,selectedPositions);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Chooses the selection mode from the state before the tap. Tapping an unselected
                // row that would complete the set uses mode 1 (all), and tapping the only selected
                // row uses mode 2 (none). Anything else toggles that one row with mode 0. Example
                // with 3 rows and {0} selected: tapping row 2 gives 1+1 ≠ 3, so mode 0. With {0,2}
                // selected, tapping row 1 gives 2+1 = 3, so mode 1.
                if(!selectedPositions.containsKey(position)&&selectedPositions.size()+1==dollList.size()){
                    updateSelection(position,1);
                }else if(selectedPositions.containsKey(position)&&selectedPositions.size()==1){
                    updateSelection(position,2);
                }else {
                    updateSelection(position,0);
                }
            }
        });
        // Both requests show the loading indicator. The first message to reach the handler calls
        // hideLoading, whichever request it answers.
        loadDefaultAddress();
        loadDollList();
    }

    /**
     * Requests the shippable doll list with request code 1510, which the handler matches in its
     * switch.
     */
    private void loadDollList(){
        showLoading(R.string.loading_data,null);
        AppConfig configManager=UserInfoManager.getInstance().getAppCnf();
        ApiRequestTask request=new ApiRequestTask(CommonApplication.getInstance(),this,
                configManager.getServerUrl()+ ApiUrls.APPLY_SHIPPED_DOLL_LIST,1510);
        Map<String,Object> map=new HashMap<>();
        // Falls back to uid 0 and an empty loginKey when nothing is stored.
        map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),"uid",0l));
        map.put("loginKey",UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
        if(doll!=null){
            map.put("udollId",doll.getId());
        }
        request.send(map,0,null);
    }

    /**
     * Requests the user's default address with request code 1511.
     */
    private void loadDefaultAddress(){
        showLoading(R.string.loading_data,null);
        AppConfig configManager=UserInfoManager.getInstance().getAppCnf();
        ApiRequestTask request=new ApiRequestTask(CommonApplication.getInstance(),this,
                configManager.getServerUrl()+ ApiUrls.DEFAULT_ADDRESS,1511);
        Map<String,Object> map=new HashMap<>();
        map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),"uid",0l));
        map.put("loginKey",UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
        request.send(map,0,null);
    }

    /**
     * Builds the dolls (id and num) that would be selected after the change and requests their
     * postage with code 1512. mPosition and selectStatus are passed to send so the reply can say
     * which change to apply. selectStatus 0 toggles one row, 1 selects all and 2 clears all. Mode
     * 2 sends an empty array because no branch fills it.
     */
    private void updateSelection(int mPosition,int selectStatus){
        if(postagePending){
            return;
        }
        try {
            JSONArray array=new JSONArray();
            if(selectStatus==0) {
                if (selectedPositions.size() > 0) {
                    // The tapped row is already selected, so the request lists every selected row
                    // except that one, as if it were deselected.
                    if (selectedPositions.containsKey(mPosition)) {
                        for (int i : selectedPositions.keySet()) {
                            if (i != mPosition) {
                                JSONObject object = new JSONObject();
                                object.put("id", dollList.get(i).getId());
                                object.put("num", dollList.get(i).getNum());
                                array.put(object);
                            }
                        }
                    } else {
                        // The tapped row is not selected yet, so the request lists the current
                        // selection plus the tapped row.
                        for (int i : selectedPositions.keySet()) {
                            JSONObject object = new JSONObject();
                            object.put("id", dollList.get(i).getId());
                            object.put("num", dollList.get(i).getNum());
                            array.put(object);
                        }
                        JSONObject object = new JSONObject();
                        object.put("id", dollList.get(mPosition).getId());
                        object.put("num", dollList.get(mPosition).getNum());
                        array.put(object);
                    }
                } else {
                    // Nothing is selected, so the request lists only the tapped row.
                    JSONObject object = new JSONObject();
                    object.put("id", dollList.get(mPosition).getId());
                    object.put("num", dollList.get(mPosition).getNum());
                    array.put(object);
                }
            }else if(selectStatus==1){
                // Select-all sends every row, whatever is selected now.
                for(int i=0;i<dollList.size();i++){
                    JSONObject object = new JSONObject();
                    object.put("id", dollList.get(i).getId());
                    object.put("num", dollList.get(i).getNum());
                    array.put(object);
                }
            }
            AppConfig configManager=UserInfoManager.getInstance().getAppCnf();
            ApiRequestTask request=new ApiRequestTask(CommonApplication.getInstance(),this,
                    configManager.getServerUrl()+ ApiUrls.POSTAGE, 1512);
            Map<String,Object> map=new HashMap<>();
            map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),"uid",0l));
            map.put("loginKey",UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
            map.put("dollList",array);
            // mPosition and selectStatus travel with the request so the 1512 reply can replay the
            // same change. The handler reads the tapped row from arg2 and the mode from the
            // "selectStatus" extra.
            request.send(map,mPosition,selectStatus);
            postagePending=true;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 请求成功回调
     */
    @Override
    public void onRequestSuccess(
            Object obj,
            Object ref,
            Object unUsedOrder,
            Object unUsedCallback,
            int whats,
            int position,
            int positionId,
            int selectStatus) {
        // Copies the callback arguments into a Message. messageHandler was created on the main
        // thread in initHandler, so the UI is only touched from there.
        Message message = new Message();
        message.what = whats;
        message.obj = obj;
        message.arg1=position;
        message.arg2=positionId;
        // The selection mode has no spare arg field, so it goes in the message's data bundle.
        message.getData().putInt("selectStatus",selectStatus);
        messageHandler.sendMessage(message);
    }

    /**
     * 请求异常回调
     */
    @Override
    public void onRequestError(
            String jsonStr,
            String unUsedOrder,
            int errorCode,
            int whats,
            int position,
            int positionId) {
        // All errors share code 100000. The original request code goes in arg2, but the handler
        // only shows the error text.
        Message message = new Message();
        message.what = 100000;
        message.obj = jsonStr;
        message.arg1=errorCode;
        message.arg2=whats;
        messageHandler.sendMessage(message);
    }

    /**
     * 初始化消息处理
     */
    @Override
    public void initHandler() {
        // Created in onCreate on the main thread, so the no-argument Handler binds to the main
        // looper.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                // Drops replies that arrive after the screen has started closing.
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                switch (message.what) {
                    case 100000:
                        if(message.arg2==1512){
                            postagePending=false;
                        }
                        ToastUtil.show((String)message.obj);
                        break;
                    case 1510:
                        // The list is refilled in place because the adapter holds this same list
                        // object.
                        dollList.clear();
                        dollList.removeAll(dollList);
                        dollList.addAll((List)message.obj);
                        if(dollList.size()>0){
                            listView.setVisibility(View.VISIBLE);
                            selectLayout.setVisibility(View.VISIBLE);
                            otherEmptyLayout.setVisibility(View.GONE);
                        }else{
                            listView.setVisibility(View.GONE);
                            selectLayout.setVisibility(View.GONE);
                            otherEmptyLayout.setVisibility(View.VISIBLE);
                        }
                        // Preselects the doll passed in by the caller. Only the first matching id
                        // is used, and the row becomes ticked only when its postage reply arrives.
                        for(int i=0;i<dollList.size();i++){
                            if(doll!=null){
                                if(doll.getId()==dollList.get(i).getId()){
                                    updateSelection(i,0);
                                    break;
                                }
                            }
                        }
                        // A doll with goodsType 0 and specType 1 is counted as "not shipped
                        // alone". If the list contains any such doll, the warning tip is shown.
                        boolean hasNoAlone=false;
                        for(int i=0;i<dollList.size();i++) {
                            if (dollList.get(i).getGoodsType()==0&&dollList.get(i).getSpecType()==1) {
                                hasNoAlone=true;
                            }
                        }
                        if(hasNoAlone){
                            noAloneTipText.setVisibility(View.VISIBLE);
                        }else{
                            noAloneTipText.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case 1511:
                        // A missing address and a null reply both lead to the add-address layout
                        // instead of the doll section.
                        if(message.obj!=null){
                            address=(UserAddressInfo)message.obj;
                            if(address==null){
                                dollLayout.setVisibility(View.GONE);
                                noAddressLayout.setVisibility(View.VISIBLE);
                            }else{
                                addressText.setText(address.getProvince()+address.getCity()+address.getDistrict()+address.getFullAddress());
                                namePhoneText.setText(address.getReceiver()+"  "+address.getPhone());
                                dollLayout.setVisibility(View.VISIBLE);
                                noAddressLayout.setVisibility(View.GONE);
                            }
                        }else{
                            dollLayout.setVisibility(View.GONE);
                            noAddressLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1512:
                        postagePending=false;
                        // The reply object is read as the coin balance, and arg1 (the callback's
                        // position argument) as the postage.
                        int coin=(Integer)message.obj;
                        // Zero postage shows free shipping and hides the explanation text.
                        // Otherwise the amount is shown with the explanation text.
                        postage=message.arg1;
                        if (postage==0) {
                            postageExplainText.setVisibility(View.GONE);
                            postageText.setText("邮费：免邮");
                        } else {
                            if(coin<postage){
                                postageExplainText.setVisibility(View.VISIBLE);
                                postageText.setText("邮费："+postage+"元");
                                postageExplainText.setText("2件起包邮");
                            }else{
                                postageExplainText.setVisibility(View.VISIBLE);
                                postageText.setText("邮费："+postage+"元");
                                postageExplainText.setText("2件起包邮");
                            }
                        }
                        // Applies the change that updateSelection asked for. Mode 1 fills the set
                        // with every index, mode 2 empties it, and mode 0 toggles the row in arg2.
                        if(message.getData().getInt("selectStatus")==1){
                            selectedPositions.clear();
                            for(int i=0;i<dollList.size();i++){
                                selectedPositions.put(i,i);
                            }
                        }else if(message.getData().getInt("selectStatus")==2){
                            selectedPositions.clear();
                        }else{
                            if(selectedPositions.containsKey(message.arg2)){
                                selectedPositions.remove(message.arg2);
                            }else{
                                selectedPositions.put(message.arg2,message.arg2);
                            }
                        }
                        // The tick image is on only when every row is selected. Committing is
                        // enabled whenever at least one row is selected, and the coin section is
                        // hidden when nothing is.
                        if (selectedPositions.size()==dollList.size()) {
                            coinLayout.setVisibility(View.VISIBLE);
                            commitButton.setEnabled(true);
                            allSelectImage.setBackgroundResource(R.drawable.icon_ticked_orange);
                        }else if(selectedPositions.size()==0){
                            allSelectImage.setBackgroundResource(R.drawable.icon_untick);
                            coinLayout.setVisibility(View.GONE);
                            commitButton.setEnabled(false);
                        }else{
                            coinLayout.setVisibility(View.VISIBLE);
                            allSelectImage.setBackgroundResource(R.drawable.icon_untick);
                            commitButton.setEnabled(true);
                        }
                        totalText.setText("合计："+selectedPositions.size()+"个");
                        adapter.notifyDataSetChanged();
                        // If every selected doll is of the not-shipped-alone kind, shows
                        // noAloneText and hides the coin section. The commit button checks
                        // noAloneText's visibility to block the submission. Example: with {1,2}
                        // selected and both rows goodsType 0 and specType 1, the count is 2, equal
                        // to the set size, so the text appears.
                        if(selectedPositions.size()>0) {
                            int noAloneCount = 0;
                            for (int i : selectedPositions.keySet()) {
                                if (dollList.get(i).getGoodsType()==0&&dollList.get(i).getSpecType()==1) {
                                    noAloneCount = noAloneCount + 1;
                                }
                            }
                            if (noAloneCount==selectedPositions.size()) {
                                noAloneText.setVisibility(View.VISIBLE);
                                coinLayout.setVisibility(View.GONE);
                            }else{
                                coinLayout.setVisibility(View.VISIBLE);
                                noAloneText.setVisibility(View.GONE);
                            }
                        }else{
                            coinLayout.setVisibility(View.GONE);
                            noAloneText.setVisibility(View.GONE);
                        }
                        break;
                    // Reply to submitApply. Stores the returned coin balance (arg1) under "coin",
                    // broadcasts the refresh action and closes the screen with result 100.
                    case 1545:
                        ToastUtil.show((String)message.obj);
                        UserPrefs.putInt(CommonApplication.getInstance(),"coin",message.arg1);
                        Intent intent = new Intent("com.module.old.action.refresh_shipped");
                        sendBroadcast(intent);
                        setResult(100);
                        finish();
                        break;
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, not requestCode. Code 100 reloads the default address, for
        // example after an address was added.
        if(resultCode==100){
            loadDefaultAddress();
        }else if(resultCode==101){
            // Code 101 carries the address picked on the selection screen. It replaces the current
            // one, so later submits use its id.
            address=(UserAddressInfo)data.getSerializableExtra("useraddressinfo");
            if(address!=null) {
                addressText.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getFullAddress());
                namePhoneText.setText(address.getReceiver() + "  " + address.getPhone());
            }
        }else if(resultCode==102){
            // Code 102 redraws the postage line from the stored coin balance, using the same rules
            // as the 1512 reply.
            int coin= UserPrefs.getInt(CommonApplication.getInstance(),"coin",0);
            if (postage==0) {
                postageExplainText.setVisibility(View.GONE);
                postageText.setText("邮费：免邮");
            } else {
                if(coin<postage){
                    postageExplainText.setVisibility(View.VISIBLE);
                    postageText.setText("邮费："+postage+"元");
                    postageExplainText.setText("2件起包邮");
                }else{
                    postageExplainText.setVisibility(View.VISIBLE);
                    postageText.setText("邮费："+postage+"元");
                    postageExplainText.setText("2件起包邮");
                }
            }
        }else if(resultCode==103){
            remarkText.setText(data.getStringExtra("remarkTv"));
        }else if(resultCode==104){
            // Code 104 closes this screen the same way a successful submit does.
            Intent intent=new Intent("com.module.old.action.refresh_shipped");
            sendBroadcast(intent);
            setResult(100);
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.select_ll) {
            // The select-all bar clears everything when all rows are ticked and selects all
            // otherwise. Position 0 is only a placeholder for these two modes.
            if(selectedPositions.size()==dollList.size()){
                updateSelection(0,2);
            }else{
                updateSelection(0,1);
            }
        } else if (id == R.id.btn_commit) {
            if(dialog==null){
                dialog=new ConfirmDialog(this);
            }
            // Blocks committing when the selection holds only not-shipped-alone dolls, and
            // explains why in a tip dialog.
            if(noAloneText.getVisibility()==View.VISIBLE){
                dialog.showTip("小主选中的商品“不单独发货”，需与其他正常商品一起申请发货哟",
                        "知道了", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
            }else{
                // With free shipping, the user confirms the address and then submitApply sends the
                // request directly.
                if (postage==0) {
                    dialog.show(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            submitApply();
                            dialog.dismiss();
                        }
                    }, "请确认地址无误，一经申请发货无法修改哦~~", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    }, "取消", "确定", null);
                } else {
                    try {
                        // With postage due, packs the postage, address id, selected doll ids and
                        // remark into a PreOrderInfo. It is passed under the key "preOrderInfo" to
                        // the /user/recharge/pay route instead of being submitted here.
                        PreOrderInfo info=new PreOrderInfo();
                        info.setPostage(postage);
                        info.setAddressId(address.getId());
                        JSONArray array=new JSONArray();
                        for(int i : selectedPositions.keySet()){
                            JSONObject object=new JSONObject();
                            object.put("id",dollList.get(i).getId());
                            array.put(object);
                        }
                        info.setJSONArray(array.toString());
                        info.setRemark(remarkText.getText().toString());
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/recharge/pay")
                                .withSerializable("preOrderInfo", info).navigation(this, 104);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        } else if (id == R.id.btn_add_address) {//添加收件地址
            // Add-address screen. Its result comes back through onActivityResult.
            intent=new Intent(this,AddAddressActivity.class);
            startActivityForResult(intent,100);
        } else if (id == R.id.address_ll) {//选择收件地址
            // The current address goes with the intent so the selection screen can start from it.
            // The screen answers with result code 101.
            intent=new Intent(this,SelectAddressActivity.class);
            intent.putExtra("useraddressinfo",address);
            startActivityForResult(intent,101);
        } else if (id == R.id.remark_ll || id == R.id.remark) {
            // Passes the current remark for editing. Result code 103 returns the new text.
            intent=new Intent(this,DollAddRemarkActivity.class);
            intent.putExtra("remarkTv",remarkText.getText().toString());
            startActivityForResult(intent,103);
        }
    }

    /**
     * Sends the apply request with code 1545. Each doll entry carries only its id, unlike the
     * postage request, which also sends num. The address id and remark go with it, and the 1545
     * case finishes the flow.
     */
    private void submitApply(){
        try {
            JSONArray array=new JSONArray();
            for(int i : selectedPositions.keySet()){
                JSONObject object=new JSONObject();
                object.put("id",dollList.get(i).getId());
                array.put(object);
            }
            showLoading(R.string.loading_data,null);
            AppConfig configManager=UserInfoManager.getInstance().getAppCnf();
            ApiRequestTask request=new ApiRequestTask(CommonApplication.getInstance(),this,
                    configManager.getServerUrl()+ ApiUrls.APPLY_SHIPPED,
                    1545);
            Map<String,Object> map=new HashMap<>();
            map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),"uid",0l));
            map.put("loginKey",UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
            map.put("dollList",array);
            map.put("addressId",address.getId());
            map.put("remark",remarkText.getText());
            request.send(map,0,null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
