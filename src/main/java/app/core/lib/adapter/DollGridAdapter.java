/*
 * Binds each DollInfo to a grid cell that is reused through its view tag. Each cell shows the
 * picture, the name, a time chosen by type, a state text from statusText and the noAloneText
 * label. When a cell is first inflated, the picture's height is set to half of screenWidth.
 */
package app.core.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.module.old.bean.DollInfo;
import com.module.old.databinding.PackageGridItemBinding;

import java.util.List;

/**
 * Grid cells of the doll bag (type 0 all, 1 stored, 3 exchanged): picture, name, date and state.
 * Cells are square, half of the screen width.
 */
public class DollGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<DollInfo> dolls;
    private final int screenWidth;
    /**
     * Only the value 3 changes the output here: it switches the time shown to the exchange time.
     */
    private final int type;

    public DollGridAdapter(Context context, List<DollInfo> dolls, int screenWidth, int type) {
        this.context = context;
        this.dolls = dolls;
        this.screenWidth = screenWidth;
        this.type = type;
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
        PackageGridItemBinding binding;
        if (convertView == null) {
            binding = PackageGridItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            // Same sizing rule as a fresh inflate elsewhere: a width of 720 gives a height of 360,
            // and a width of zero or less is left alone.
            ViewGroup.LayoutParams lp = binding.dollImage.getLayoutParams();
            if (lp != null && screenWidth > 0) {
                lp.height = screenWidth / 2;
                binding.dollImage.setLayoutParams(lp);
            }
        } else {
            binding = (PackageGridItemBinding) convertView.getTag();
        }
        DollInfo doll = dolls.get(position);
        binding.dollNameText.setText(doll.getDollName());
        binding.timeText.setText(type == 3 ? doll.getExchangeTime() : doll.getTime());
        binding.detailText.setText(statusText(doll));
        // The label shows only when goodsType is 0 and specType is 1 together.
        binding.noAloneText.setVisibility(doll.getGoodsType() == 0 && doll.getSpecType() == 1 ? View.VISIBLE : View.GONE);
        Glide.with(context).load(doll.getDollImg()).into(binding.dollImage);
        return convertView;
    }

    /**
     * payStatus 0 decides first, whatever status holds. Otherwise status 0 gives 寄存中, 3 gives 已兑换
     * and any other value gives 查看详情, so payStatus 1 with status 3 gives 已兑换.
     */
    private String statusText(DollInfo doll) {
        if (doll.getPayStatus() == 0) {
            return "待发货";
        }
        switch (doll.getStatus()) {
            case 0:
                return "寄存中";
            case 3:
                return "已兑换";
            default:
                return "查看详情";
        }
    }
}
