/*
 * List rows of catch records: each row shows an avatar or doll picture, a name and a time. Rows
 * are old-module UserInfo (who caught) or DollInfo (what was caught). Collapsed, at most five rows
 * are shown.
 */
package app.core.shared.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.common.R;
import com.module.old.bean.DollInfo;
import com.module.old.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.base.common.image.ImageBindingAdapter;

/**
 * Rows are built in code rather than inflated: a horizontal LinearLayout holding an image, a name
 * and a time, in that fixed child order. getView reads these children back by index when a row is
 * recycled.
 */
public class DollRecordAdapter extends BaseAdapter {

    private static final int COLLAPSED_ROWS = 5;

    private final Context context;
    private List<?> data;
    /**
     * Starts expanded, so every item shows until setExpanded(false) is called.
     */
    private boolean expanded = true;

    public DollRecordAdapter(Context context, List<?> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Neither setter calls notifyDataSetChanged, so the list reflects the change only after the
     * caller does; null becomes an empty list.
     */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getCount() {
        // Collapsed count: with eight items the list shows five, and with three it shows all
        // three.
        return expanded ? data.size() : Math.min(COLLAPSED_ROWS, data.size());
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Converts dp to pixels for this screen; at density 2, dp(12) gives 24.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        // Any recycled LinearLayout is taken to be one built below, since its three children are
        // cast by position.
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
        } else {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(12), 0, dp(12), 0);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(60)));
            ImageView image = new ImageView(context);
            row.addView(image, new LinearLayout.LayoutParams(dp(40), dp(40)));
            TextView name = new TextView(context);
            name.setPadding(dp(10), 0, dp(10), 0);
            name.setSingleLine(true);
            // Width 0 with weight 1 gives the name all the space left over, which keeps the time
            // at the row's end. Single-line text keeps rows at the 60 dp height.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView time = new TextView(context);
            row.addView(time);
        }
        ImageView image = (ImageView) row.getChildAt(0);
        TextView name = (TextView) row.getChildAt(1);
        TextView time = (TextView) row.getChildAt(2);
        Object item = data.get(position);
        // UserInfo rows show a rounded avatar with a default picture, and DollInfo rows show a
        // plain doll image. Items of any other type leave the row's views as they were.
        if (item instanceof UserInfo) {
            UserInfo u = (UserInfo) item;
            ImageBindingAdapter.loadImageRound(image, u.getHead(), R.mipmap.pic_avatar_round);
            name.setText(u.getName());
            time.setText(u.getTime());
        } else if (item instanceof DollInfo) {
            DollInfo d = (DollInfo) item;
            ImageBindingAdapter.loadImage(image, d.getDollImg());
            name.setText(d.getDollName());
            time.setText(d.getTime());
        }
        return row;
    }
}
