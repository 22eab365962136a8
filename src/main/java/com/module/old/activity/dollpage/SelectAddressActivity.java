/*
 * Lets the user pick a shipping address and returns it to the calling screen. On opening, it shows
 * the address passed in, or else fetches the account's default address, and then loads the rest of
 * the account's addresses into a list. Every network reply arrives through RequestCallback and is
 * reposted to messageHandler, where it is dispatched by the request number passed to ApiRequest
 * (1511, 1515 or 1548, with 100000 for failures). The chosen address goes back through setResult
 * with code 101. Results from the add and update screens either close this screen or trigger a
 * reload.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import app.core.base.adapter.AddressAdapter;
import app.net.codes.ApiUrls;
import app.net.codes.RequestCallback;
import app.net.request.ApiRequestTask;
import app.net.request.BaseRequestTask;
import app.share.db.UserPrefs;
import app.core.base.patch.AppConfig;
import alsaZa.IY1.il.display.ToastUtil;

/**
 * 选择收货地址
 */
public class SelectAddressActivity extends BaseActivity implements
        RequestCallback, View.OnClickListener {

    /**
     * Reused for both the result returned to the caller and the intents that launch the add and
     * update screens; only the latest one matters.
     */
    private Intent resultIntent;
    /**
     * Shown in the top row and kept out of the list. Null until an address is passed in or the
     * default-address reply brings one.
     */
    private UserAddressInfo selectedAddress;// 选择的地址
    /**
     * Backs the adapter directly, so a list click position indexes this list, and changes need
     * notifyDataSetChanged.
     */
    private List<UserAddressInfo> addressList = new ArrayList<>();// 地址列表
    /**
     * Set on a list click and read when the 1548 reply arrives, so it links that click to its
     * reply.
     */
    private int selectedPosition;// 选择的地址位置
    private AddressAdapter addressAdapter;// 地址列表适配器
    /**
     * Only setupViews sets this, when the screen opens without an address. It then stays true,
     * which sends every later selection or added address down the re-fetch path instead of closing
     * the screen.
     */
    private boolean noDefaultAddress;// 默认地址不存在

    private LinearLayout addressLayout;
    private LinearLayout bodyLayout;
    private ImageView selectImage;
    private ListView listView;
    private TextView addressText, namePhoneText, addAddressButton, noAddressText;

    /**
     * 请求地址详情
     *
     * @param addressId 地址id
     */
    private void sendAddressDetailRequest(long addressId) {
        /**
         * 发送地址详情请求
         */
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        // The request object reports back to this activity, and the number given here comes back
        // as msg.what in the handler.
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this, appConfig.getServerUrl()
                + ApiUrls.SET_DEFAULT_ADDRESS, 1548);
        HashMap<String, Object> param = new HashMap<>();
        // Identity comes from stored prefs, falling back to uid 0 and an empty loginKey if none is
        // stored; the other two requests send the same pair.
        param.put("uid",
                UserPrefs.getLong(
                        CommonApplication.getInstance(), "uid", 0L));
        param.put("loginKey",
                UserPrefs.getString(
                        CommonApplication.getInstance(), "loginKey", ""));
        param.put("id", addressId);
        request.send(param, 0, null);
    }

    /**
     * 请求地址列表
     *
     * @param isDialog 是否显示dialog
     */
    private void requestAddressList(boolean isDialog) {
        if (isDialog) {
            showLoading(R.string.loading_data, null);
        }
        /**
         * 发送地址列表请求
         */
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this, appConfig.getServerUrl()
                + ApiUrls.ADDRESS_LIST, 1515);
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid",
                UserPrefs.getLong(
                        CommonApplication.getInstance(), "uid", 0L));
        param.put("loginKey",
                UserPrefs.getString(
                        CommonApplication.getInstance(), "loginKey", ""));
        request.send(param, 0, null);
    }

    /**
     * 请求默认地址
     *
     * @param isDialog 是否显示dialog
     */
    private void requestSelectedAddress(boolean isDialog) {
        if (isDialog) {
            showLoading(R.string.loading_data, null);
        }
        /**
         * 发送默认地址请求
         */
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this, appConfig.getServerUrl()
                + ApiUrls.DEFAULT_ADDRESS, 1511);
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid",
                UserPrefs.getLong(
                        CommonApplication.getInstance(), "uid", 0L));
        param.put("loginKey",
                UserPrefs.getString(
                        CommonApplication.getInstance(), "loginKey", ""));
        request.send(param, 0, null);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        selectedAddress = (UserAddressInfo) getIntent()
                .getSerializableExtra("useraddressinfo");
        titleTv.setText("选择收货地址");
        titleRightTv.setText("修改地址");

        leftImgButton.setOnClickListener(this);
        titleRightTv.setOnClickListener(this);
        addAddressButton.setOnClickListener(this);
        addressLayout.setOnClickListener(this);

        if (selectedAddress != null) {
            bodyLayout.setVisibility(View.VISIBLE);
            titleRightTv.setVisibility(View.VISIBLE);
            noAddressText.setVisibility(View.GONE);
            addressText.setText(selectedAddress.getProvince()
                    + selectedAddress.getCity() + selectedAddress.getDistrict()
                    + selectedAddress.getFullAddress());
            namePhoneText.setText(selectedAddress.getReceiver() + "  "
                    + selectedAddress.getPhone());
            requestAddressList(true);
        } else {
            bodyLayout.setVisibility(View.GONE);
            titleRightTv.setVisibility(View.GONE);
            noAddressText.setVisibility(View.GONE);
            noDefaultAddress = true;
            requestSelectedAddress(true);
        }

        // The adapter is created after the request is sent, but replies are posted to a Handler on
        // this same main thread. They can only run after setupViews returns, so addressAdapter is
        // never null in the handler.
        addressAdapter = new AddressAdapter(this, addressList);
        listView.setAdapter(addressAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // The position is saved first because the reply does not carry it.
                sendAddressDetailRequest(addressList.get(position).getId());
            }
        });
    }

    @Override
    public void onRequestError(String errMsg, String businessType, int errorCode,
                                  int requestCode, int nextRequestPage, int totalPage) {
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = errMsg;
        msg.arg1 = errorCode;
        msg.arg2 = requestCode;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onRequestSuccess(Object result, Object requestCode, Object object2,
                        Object object3, int command, int nextRequestPage,
                        int nextRequestPosition, int totalPage) {

        Message msg = new Message();

        msg.what = command;
        msg.obj = result;
        msg.arg1 = nextRequestPage;

        messageHandler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        messageHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops replies that arrive after finish() so that views and results are not
                // touched on a closing screen.
                if (isFinishing()) {
                    return;
                }

                // Runs for every reply, including ones whose request showed no dialog.
                hideLoading();

                switch (msg.what) {
                    // 默认地址
                    case 1511:
                        // A null result means the account has no default address, which shows the
                        // no-address text and skips the list request.
                        selectedAddress = (UserAddressInfo) msg.obj;
                        if (selectedAddress != null) {
                            bodyLayout.setVisibility(View.VISIBLE);
                            titleRightTv.setVisibility(View.VISIBLE);
                            noAddressText.setVisibility(View.GONE);
                            addressText.setText(selectedAddress.getProvince()
                                    + selectedAddress.getCity() + selectedAddress.getDistrict()
                                    + selectedAddress.getFullAddress());
                            namePhoneText.setText(selectedAddress.getReceiver() + "  "
                                    + selectedAddress.getPhone());
                            addressAdapter.setDefaultAddress(selectedAddress);
                            // Passing false avoids showing a loading dialog again, since the one
                            // just shown was already hidden above.
                            requestAddressList(false);
                        } else {
                            bodyLayout.setVisibility(View.GONE);
                            titleRightTv.setVisibility(View.GONE);
                            noAddressText.setVisibility(View.VISIBLE);
                        }
                        break;
                    // 地址列表，不含当前选择的地址
                    case 1515:
                        bodyLayout.setVisibility(View.VISIBLE);
                        titleRightTv.setVisibility(View.VISIBLE);
                        noAddressText.setVisibility(View.GONE);
                        addressList.clear();
                        addressList.removeAll(addressList);
                        addressList.addAll(((List) msg.obj));
                        // Removes at most the first entry whose id matches the shown address, so
                        // it does not appear twice. For example, ids [3,7,9] with address 7 shown
                        // become [3,9].
                        for (int i = 0; i < addressList.size(); i++) {
                            if (selectedAddress != null
                                    && selectedAddress.getId() == addressList
                                    .get(i).getId()) {
                                addressList.remove(i);
                                break;
                            }
                        }
                        addressAdapter.notifyDataSetChanged();
                        break;
                    // 列表中的地址已选中
                    case 1548:
                        // If the screen opened with an address, it returns the clicked entry with
                        // code 101. Otherwise it re-fetches the default so that the newly set
                        // address fills the top row.
                        if (!noDefaultAddress) {
                            resultIntent = new Intent();
                            resultIntent.putExtra("useraddressinfo", (Serializable) addressList.get(selectedPosition));
                            setResult(101, resultIntent);
                            finish();
                        } else {
                            requestSelectedAddress(true);
                        }
                        break;
                    // 请求失败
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
        addressLayout = (LinearLayout) findViewById(R.id.address_ll);
        addressText = (TextView) findViewById(R.id.addressTv);
        namePhoneText = (TextView) findViewById(R.id.name_phone_tv);
        selectImage = (ImageView) findViewById(R.id.select_img);
        listView = (ListView) findViewById(R.id.listview);
        addAddressButton = (TextView) findViewById(R.id.btn_add_address);
        bodyLayout = (LinearLayout) findViewById(R.id.body_ll);
        noAddressText = (TextView) findViewById(R.id.noAddress);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            if (!noDefaultAddress) {
                setResult(100);
                finish();
            } else {
                requestSelectedAddress(true);
            }
        } else if (resultCode == 101){
            selectedAddress = (UserAddressInfo) data
                    .getSerializableExtra("useraddressinfo");
            addressText.setText(selectedAddress.getProvince()
                    + selectedAddress.getCity() + selectedAddress.getDistrict()
                    + selectedAddress.getFullAddress());
            namePhoneText.setText(selectedAddress.getReceiver() + "  "
                    + selectedAddress.getPhone());
            addressList.clear();
            addressList.removeAll(addressList);
            // The list is taken as-is from the returned data, without the duplicate removal done
            // in case 1515.
            addressList.addAll(((List) data.getSerializableExtra("userAddressInfos")));
            addressAdapter.notifyDataSetChanged();
        }else if (resultCode == 102) {
            requestAddressList(true);
        }

    }

    @Override
    public void onBackPressed() {
        resultIntent = new Intent();
        resultIntent.putExtra("useraddressinfo", selectedAddress);
        setResult(101, resultIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_img) {
            resultIntent = new Intent();
            resultIntent.putExtra("useraddressinfo", selectedAddress);
            setResult(101, resultIntent);
            finish();
        } else if (id == R.id.title_right_tv) {
            // Hands the current list and address to the update screen; its result comes back
            // through onActivityResult.
            resultIntent = new Intent(this, UpdateAddressActivity.class);
            resultIntent.putExtra("userAddressInfos", (Serializable) addressList);
            resultIntent.putExtra("useraddressinfo", selectedAddress);
            startActivityForResult(resultIntent, 102);
        } else if (id == R.id.btn_add_address) {
            resultIntent = new Intent(this, AddAddressActivity.class);
            startActivityForResult(resultIntent, 100);
        } else if (id == R.id.address_ll) {
            // Tapping the top row returns it only when the screen opened with an address;
            // otherwise the tap is ignored.
            if (!noDefaultAddress) {
                resultIntent = new Intent();
                resultIntent.putExtra("useraddressinfo", selectedAddress);
                setResult(101, resultIntent);
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_address_layout);
        initHandler();
        findViews();
        setupViews();
    }
}
