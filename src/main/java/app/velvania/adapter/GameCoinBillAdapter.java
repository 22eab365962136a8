/*
 * Shows a list of game-coin bill records, one row per GameCoinBillInfo with its remark, optional
 * description, time and a signed, colored amount. getView inflates a row only when no recycled
 * view is given, keeps the four text views in a ViewHolder tag, and rebinds them from the record
 * at that position on every call. setBillInfos swaps the whole backing list.
 */
package app.velvania.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.GameCoinBillInfo;

import java.util.List;

import core.app.common.util.DensityUtil;
import app.core.common.util.StringUtil;

public class GameCoinBillAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference and read without a null check, so it must be non-null before the list view
     * first asks for the count.
     */
    private List<GameCoinBillInfo> billInfos;

    public GameCoinBillAdapter(Context context, List<GameCoinBillInfo> billInfos) {
        this.context = context;
        this.billInfos = billInfos;
    }

    @Override
    public int getCount() {
        return billInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return billInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.gamecoin_item, null);
            viewHolder.setContentTv((TextView) convertView.findViewById(R.id.billContent));
            viewHolder.setChargingTv((TextView) convertView.findViewById(R.id.charging));
            viewHolder.setTimeTv((TextView) convertView.findViewById(R.id.time));
            viewHolder.setMoneyTv((TextView) convertView.findViewById(R.id.moneyDetail));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GameCoinBillInfo gameCoinBillInfo = billInfos.get(position);
        viewHolder.getContentTv().setText(gameCoinBillInfo.getRemark());
        // a positive record type is income, otherwise an expense
        if (gameCoinBillInfo.getRecordType() > 0) {
            viewHolder.getMoneyTv().setText("+" + gameCoinBillInfo.getCost());
            viewHolder.getMoneyTv().setTextColor(context.getResources().getColor(R.color.add_coin_color));
        } else {
            viewHolder.getMoneyTv().setText("-" + gameCoinBillInfo.getCost());
            viewHolder.getMoneyTv().setTextColor(context.getResources().getColor(R.color.reduce_coin_color));
        }
        // An empty description hides the view with GONE, and a present one makes it visible again,
        // which recycled rows need.
        if (!StringUtil.isEmpty(gameCoinBillInfo.getDesc())) {
            viewHolder.getChargingTv().setVisibility(View.VISIBLE);
            viewHolder.getChargingTv().setText(gameCoinBillInfo.getDesc());
        } else {
            viewHolder.getChargingTv().setVisibility(View.GONE);
        }
        viewHolder.getTimeTv().setText(gameCoinBillInfo.getTime());
        // The first row gets 91 dp on top and the rest 16 dp, all with 16 dp at the bottom. Sizes
        // are converted with the application instance, not the adapter's context.
        if (position == 0) {
            convertView.setPadding(0, DensityUtil.dp2px(CommonApplication.getInstance(), 91f), 0, DensityUtil.dp2px(CommonApplication.getInstance(), 16f));
        } else {
            convertView.setPadding(0, DensityUtil.dp2px(CommonApplication.getInstance(), 16f), 0, DensityUtil.dp2px(CommonApplication.getInstance(), 16f));
        }
        return convertView;
    }

    /**
     * Only replaces the reference; the list shows the new records after notifyDataSetChanged is
     * called.
     */
    public void setBillInfos(List<GameCoinBillInfo> gameCoinBillInfos) {
        this.billInfos = gameCoinBillInfos;
    }

    /**
     * Holds the row's four text views, set once after inflation and stored as the row's tag.
     */
    public class ViewHolder {

        private TextView contentTv;
        private TextView chargingTv;
        private TextView timeTv;
        private TextView moneyTv;

        public TextView getContentTv() {
            return contentTv;
        }

        public void setContentTv(TextView contentTv) {
            this.contentTv = contentTv;
        }

        public TextView getChargingTv() {
            return chargingTv;
        }

        public void setChargingTv(TextView chargingTv) {
            this.chargingTv = chargingTv;
        }

        public TextView getTimeTv() {
            return timeTv;
        }

        public void setTimeTv(TextView timeTv) {
            this.timeTv = timeTv;
        }

        public TextView getMoneyTv() {
            return moneyTv;
        }

        public void setMoneyTv(TextView moneyTv) {
            this.moneyTv = moneyTv;
        }
    }
}
