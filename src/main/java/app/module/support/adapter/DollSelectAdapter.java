/*
 * Binds each DollInfo to a reused row binding kept in the row view's tag. Selection is read from
 * the screen's map by row position and never written here, so the screen must call
 * notifyDataSetChanged after changing it for the ticks to update.
 */
package app.module.support.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.module.old.R;
import com.module.old.bean.DollInfo;
import com.module.old.databinding.ShippedDollItemBinding;

import java.util.List;
import java.util.Map;

/**
 * Rows of the ship-apply list: doll picture, name, count and a tick when the row is in the
 * selection map (row -> row) the screen keeps. Dolls that may not ship alone show a notice.
 */
public class DollSelectAdapter extends BaseAdapter {

    private final Context context;
    private final List<DollInfo> dolls;
    /**
     * Only the keys count: a row is ticked when its position is a key.
     */
    private final Map<Integer, Integer> selected;

    public DollSelectAdapter(Context context, List<DollInfo> dolls, Map<Integer, Integer> selected) {
        this.context = context;
        this.dolls = dolls;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and getItem are never asked for one.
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
        ShippedDollItemBinding binding;
        // A recycled row reuses the binding stored in its tag and skips inflation.
        if (convertView == null) {
            binding = ShippedDollItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ShippedDollItemBinding) convertView.getTag();
        }
        DollInfo doll = dolls.get(position);
        binding.dollName.setText(doll.getDollName());
        // The count appears twice, as "x3" in dollNum and "3" in num.
        binding.dollNum.setText("x" + doll.getNum());
        binding.num.setText(String.valueOf(doll.getNum()));
        // The notice shows only when goodsType is 0 and specType is 1.
        binding.noAlone.setVisibility(doll.getGoodsType() == 0 && doll.getSpecType() == 1 ? View.VISIBLE : View.GONE);
        binding.selectImg.setImageResource(selected.containsKey(position) ? R.drawable.icon_ticked_orange : R.drawable.icon_untick);
        // The last row hides its divider.
        binding.line.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        Glide.with(context).load(doll.getDollImg()).into(binding.dollImg);
        return convertView;
    }
}
