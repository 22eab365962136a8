/*
 * Shows the current delivery address above a list of the user's other saved addresses, and lets
 * the user edit the current one. The caller passes the current address and the full list as intent
 * extras, and setupViews fills the header and the list from them. Editing opens
 * AddAddressActivity. When it returns result code 102, two requests reload the current address and
 * the list, and their replies are posted to messageHandler, which updates the views. Leaving by
 * the back key or the title bar's left button hands both values back with result code 101.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.UserAddressInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.base.patch.AppConfig;
import alsaZa.IY1.il.display.ToastUtil;
import app.core.shared.adapter.AddressListAdapter;
import app.share.db.UserPrefs;
import app.net.codes.ApiUrls;
import app.net.codes.RequestCallback;
import app.net.request.BaseRequestTask;
import app.net.request.ApiRequestTask;

/**
 * 修改地址界面
 */
public class UpdateAddressActivity extends BaseActivity implements RequestCallback {

    /**
     * Kept as one instance and changed only in place, never reassigned, so the adapter built on it
     * stays in step after notifyDataSetChanged, and the Serializable cast on return always sees an
     * ArrayList.
     */
    private List<UserAddressInfo> addressList = new ArrayList<UserAddressInfo>();
    /**
     * The address shown in the header. A 1511 reply replaces it, it is used to hide the matching
     * row from the list, and it is returned to the caller.
     */
    private UserAddressInfo addressInfo;
    private TextView addressTv;
    private TextView nameAndPhoneTv;
    private ImageView updateImage;
    private ListView addressListView;

    private AddressListAdapter addressAdapter;

    /**
     * Requests the current address. The handler's case 1511 matches the number given to the
     * request here.
     */
    private void loadAddressInfo(){
        showLoading(R.string.loading_data,null);
        AppConfig appCnf= UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request=new ApiRequestTask(CommonApplication.getInstance(),this,appCnf.getBaseUrl()+ ApiUrls.USER_ADDRESS,
                1511);
        Map<String,Object> params=new HashMap<>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),"uid",0L));
        params.put("loginKey",UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
        request.send(params,0,null);

    }

    @Override
    public void setupViews() {
        super.setupViews();
        titleTv.setText("修改地址");
        leftImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the same result as onBackPressed, so both exits return identical data and
                // the two must be kept in step.
                Intent intent=new Intent();
                intent.putExtra("userAddressInfos", (Serializable) addressList);
                intent.putExtra("useraddressinfo",addressInfo);
                setResult(101,intent);
                finish();
            }
        });
        // Both extras are required. A missing list makes addAll throw a NullPointerException, and
        // a missing address fails on the next line.
        addressInfo= (UserAddressInfo) getIntent().getSerializableExtra("useraddressinfo");
         addressList.addAll((List)getIntent().getSerializableExtra("userAddressInfos"));
        // The parts are joined with no separator, so province "A", city "B", district "C" and full
        // address "D" show as "ABCD".
        addressTv.setText(addressInfo.getProvince()+addressInfo.getCity()+addressInfo.getDistrict()+addressInfo.getFullAddress());
        nameAndPhoneTv.setText(addressInfo.getReceiver()+"  "+addressInfo.getPhone());
        addressAdapter=new AddressListAdapter(this,addressList);
        addressListView.setAdapter(addressAdapter);
        updateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(UpdateAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("useraddressinfo",addressInfo);
                // Only the result code is checked on return, in onActivityResult. The request code
                // 102 sent here is not checked.
                startActivityForResult(intent,102);

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_address_layout);
        // The handler must exist before any request can reply, and findViews must run before
        // setupViews, which uses the fields it sets.
        initHandler();
        findViews();
        setupViews();

    }

    @Override
    public void onRequestError(String error_msg, String tag, int error_code, int tell, int arg1, int arg2) {
        Message msg=new Message();
        // 100000 lies outside the request numbers, so errors never reach a data case. Only obj is
        // read later, as the toast text.
        msg.what=100000;
        msg.obj=error_msg;
        msg.arg1=error_code;
        msg.arg2=tell;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onRequestSuccess(Object data, Object data1, Object data2, Object data3, int tell, int arg1, int arg2, int arg3) {
        Message msg=new Message();
        // what carries tell, which the handler matches against the numbers passed to the request
        // constructors. Only data is forwarded.
        msg.what=tell;
        msg.obj=data;
        msg.arg1=arg1;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        messageHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops replies that arrive after finish() so no views are touched on a closing
                // screen.
                if (isFinishing())return;
                // Runs for every message. When both reloads are pending, the first reply hides the
                // loading view while the other request is still running.
                hideLoading();
                switch (msg.what){
                    case 1511://获取地址成功
                        // A null reply keeps the previous address on screen.
                        if(msg.obj!=null) {
                            addressInfo = (UserAddressInfo) msg.obj;
                            addressTv.setText(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getDistrict() + addressInfo.getFullAddress());
                            nameAndPhoneTv.setText(addressInfo.getReceiver() + "  " + addressInfo.getPhone());
                        }
                        break;
                    case 1515://地址列表
                        addressList.clear();
                        addressList.removeAll(addressList);
                        addressList.addAll((List<UserAddressInfo>)msg.obj);
                        // 列表中不显示当前地址
                        for (int i=0;i<addressList.size();i++){
                            if(addressInfo!=null&&addressInfo.getId()==addressList.get(i).getId()){
                                addressList.remove(i);
                                break;
                            }
                        }
                        addressAdapter.notifyDataSetChanged();
                        break;
                    case 100000://请求失败
                        ToastUtil.show((String)msg.obj);
                        break;
                }
            }
        };
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        addressTv= (TextView) findViewById(R.id.addressTv);
        nameAndPhoneTv= (TextView) findViewById(R.id.name_phone_tv);
        updateImage= (ImageView) findViewById(R.id.update_img);
        addressListView= (ListView) findViewById(R.id.listview);
    }
    /**
     * Requests the full address list, matched by case 1515 in the handler.
     */
    private void loadAddressList(){
        showLoading(R.string.loading_data,null);
        AppConfig appCnf= UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request=new ApiRequestTask(CommonApplication.getInstance(),this,appCnf.getBaseUrl()+ ApiUrls.USER_ADDRESS_LIST,
                1515);
        Map<String,Object> params=new HashMap<>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),"uid",0L));
        params.put("loginKey",UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
        request.send(params,0,null);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any launched activity that finishes with code 102 triggers both reloads.
        if(resultCode==102){
            loadAddressInfo();
            loadAddressList();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the list and address as they stand now, including any reloaded data.
        Intent intent=new Intent();
        intent.putExtra("userAddressInfos", (Serializable) addressList);
        intent.putExtra("useraddressinfo",addressInfo);
        setResult(101,intent);
        finish();
    }
}
