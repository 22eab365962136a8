/*
 * Binds each DollInfo to a grid cell that is reused through its view tag. Name and time are set as
 * given. A non-empty image address hides defaultImg and starts a Glide load into img; an empty or
 * null one shows defaultImg instead. When a cell is first inflated, the height of its image area
 * is set to half of screenWidth.
 */
package app.core.lib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.module.old.bean.DollInfo;
import com.module.old.databinding.HisDollItemBinding;

import java.util.List;

/**
 * Grid cells of another user's caught dolls: picture (a default picture until loaded), name and
 * date. Cells are square, half of the screen width.
 */
public class DollAdapter extends BaseAdapter {

    private final Context context;
    private final List<DollInfo> dolls;
    /**
     * Pixel width as passed in; a value of zero or less leaves the layout's own height.
     */
    private final int screenWidth;

    public DollAdapter(Context context, List<DollInfo> dolls, int screenWidth) {
        this.context = context;
        this.dolls = dolls;
        this.screenWidth = screenWidth;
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
        HisDollItemBinding binding;
        if (convertView == null) {
            binding = HisDollItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            // This runs only on a fresh inflate, because recycled cells keep their params. A width
            // of 1080 gives a height of 540.
            ViewGroup.LayoutParams lp = binding.imgRl.getLayoutParams();
            if (lp != null && screenWidth > 0) {
                lp.height = screenWidth / 2;
                binding.imgRl.setLayoutParams(lp);
            }
        } else {
            binding = (HisDollItemBinding) convertView.getTag();
        }
        DollInfo doll = dolls.get(position);
        binding.dollName.setText(doll.getDollName());
        binding.time.setText(doll.getTime());
        // TextUtils.isEmpty treats null and "" the same, so neither starts a Glide request.
        boolean hasImage = !TextUtils.isEmpty(doll.getDollImg());
        binding.defaultImg.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        if (hasImage) {
            Glide.with(context).load(doll.getDollImg()).into(binding.img);
        }
        return convertView;
    }
}
