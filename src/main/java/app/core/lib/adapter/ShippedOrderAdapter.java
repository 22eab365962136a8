/*
 * Binds each order to a reused row that keeps its binding in the tag, with a nested adapter for
 * the order's dolls. An unpaid order runs a CountDownTimer up to its invalid time, which writes
 * the time left into operationTv once a second and calls onShipped(position) when it ends. An
 * unpaid row already past that time calls onShipped while it is being bound. Timers are tracked by
 * position, for the screen through getCountDownTimers, and by row binding, so that a recycled row
 * drops the timer of the order it showed before.
 */
package app.core.lib.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.module.old.bean.DollInfo;
import com.module.old.bean.DollOrderInfo;
import com.module.old.databinding.ShippedOrderDollItemBinding;
import com.module.old.databinding.ShippedOrderItemBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Rows of the shipped-order page: receiver, address, remark, time, the order's dolls and its
 * state. An unpaid order (payStatus 0) shows the time left to pay and a cancel button; when the
 * time runs out the listener's onShipped(row) is told. The running timers are kept by row so the
 * screen can cancel them.
 */
public class ShippedOrderAdapter extends BaseAdapter {

    public interface OnOrderActionListener {
        void onItemClick(int position);

        void onCancelClick(int position);

        void onShipped(int position);
    }

    private final Context context;
    private final List<DollOrderInfo> orders;
    private OnOrderActionListener listener;
    /**
     * Maps each position to the timer running for it. The live map is handed out, so the screen
     * can cancel every timer.
     */
    private final Map<Integer, CountDownTimer> countDownTimers = new HashMap<>();
    /**
     * Maps each row binding to the timer writing into it, so that timer is still found after the
     * row is reused for another position.
     */
    private final Map<ShippedOrderItemBinding, CountDownTimer> rowTimers = new HashMap<>();

    public ShippedOrderAdapter(Context context, List<DollOrderInfo> orders) {
        this.context = context;
        this.orders = orders;
    }

    public void setActionListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    public Map<Integer, CountDownTimer> getCountDownTimers() {
        return countDownTimers;
    }

    @Override
    public int getCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ShippedOrderItemBinding binding;
        if (convertView == null) {
            binding = ShippedOrderItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ShippedOrderItemBinding) convertView.getTag();
        }
        DollOrderInfo order = orders.get(position);
        // This check runs on every bind of an expired unpaid order, so onShipped can arrive more
        // than once for the same position.
        if (order.getPayStatus() == 0 && order.getInvalidTime() <= System.currentTimeMillis() && listener != null) {
            listener.onShipped(position);
        }
        binding.contactsTv.setText(order.getReceiver() + "  " + order.getPhone());
        binding.addressTv.setText(order.getAddress());
        binding.remarkTv.setText(order.getUserRemark() == null ? "" : order.getUserRemark());
        // createTime is read as epoch milliseconds and shown as year-month-day hour:minute.
        binding.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(order.getCreateTime())));
        List<DollInfo> dolls = order.getDollInfos();
        // A null doll list counts as 0 items.
        binding.dollNum.setText("共" + (dolls == null ? 0 : dolls.size()) + "件");
        binding.dollLsView.setAdapter(new OrderDollAdapter(dolls));
        binding.orderStatus.setText(statusText(order));

        // The reused row's earlier timer is cancelled and its position entry removed; without this
        // it would keep writing another order's countdown into this row and later call onShipped
        // for that other position.
        CountDownTimer stale = rowTimers.remove(binding);
        if (stale != null) {
            stale.cancel();
            countDownTimers.values().remove(stale);
        }
        // Also cancels any timer this position started on a different row, so each order has at
        // most one timer running.
        CountDownTimer old = countDownTimers.remove(position);
        if (old != null) {
            old.cancel();
        }
        boolean unpaid = order.getPayStatus() == 0;
        binding.operationLL.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        binding.continueLL.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        if (unpaid) {
            // An invalid time 90 s ahead gives left = 90000 ms and a 90 s countdown.
            long left = order.getInvalidTime() - System.currentTimeMillis();
            if (left > 0) {
                CountDownTimer timer = new CountDownTimer(left, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Seconds are floored, so 125000 ms gives s = 125, shown as "02:05".
                        long s = millisUntilFinished / 1000;
                        binding.operationTv.setText(String.format(Locale.CHINA, "剩余支付时间 %02d:%02d", s / 60, s % 60));
                    }

                    @Override
                    public void onFinish() {
                        // The timer removes its own position entry before notifying; its rowTimers
                        // entry stays until that row is bound again.
                        countDownTimers.remove(position);
                        if (listener != null) {
                            listener.onShipped(position);
                        }
                    }
                };
                countDownTimers.put(position, timer);
                rowTimers.put(binding, timer);
                timer.start();
            } else {
                // With no time left, no timer is started and the text is cleared; onShipped was
                // already sent above if a listener is set.
                binding.operationTv.setText("");
            }
        }
        // Both click listeners are rebuilt on each bind so they report this row's current
        // position.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClick(position);
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * payStatus 0 gives 待支付 and 2 gives 已失效. Any other payStatus falls to status, where 0 gives
     * 待发货 and anything else 已发货.
     */
    private String statusText(DollOrderInfo order) {
        if (order.getPayStatus() == 0) {
            return "待支付";
        }
        if (order.getPayStatus() == 2) {
            return "已失效";
        }
        return order.getStatus() == 0 ? "待发货" : "已发货";
    }

    /**
     * Lists one order's dolls; a fresh instance is made on every bind of the outer row.
     */
    private class OrderDollAdapter extends BaseAdapter {
        private final List<DollInfo> dolls;

        OrderDollAdapter(List<DollInfo> dolls) {
            this.dolls = dolls;
        }

        @Override
        public int getCount() {
            return dolls == null ? 0 : dolls.size();
        }

        @Override
        public Object getItem(int position) {
            return dolls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShippedOrderDollItemBinding binding;
            if (convertView == null) {
                binding = ShippedOrderDollItemBinding.inflate(LayoutInflater.from(context), parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ShippedOrderDollItemBinding) convertView.getTag();
            }
            DollInfo doll = dolls.get(position);
            // The count is appended to the name, so a quantity of 2 shows as name " x2".
            binding.dollName.setText(doll.getDollName() + " x" + doll.getNum());
            binding.noAlone.setVisibility(doll.getGoodsType() == 0 && doll.getSpecType() == 1 ? View.VISIBLE : View.GONE);
            binding.shippedStatus.setText(doll.getExpressName() == null ? "" : doll.getExpressName());
            // A null or empty tracking number hides the whole express status row.
            binding.statusLL.setVisibility(doll.getTrackingNum() == null || doll.getTrackingNum().isEmpty() ? View.GONE : View.VISIBLE);
            Glide.with(context).load(doll.getDollImg()).into(binding.dollImg);
            return convertView;
        }
    }
}
