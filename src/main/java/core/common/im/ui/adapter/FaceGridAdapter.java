/*
 * One page of the face panel: the faces of the page followed by one delete cell. Each cell is
 * width/7 square; a width of 0 falls back to the screen width.
 */
package core.common.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.module.im.R;

import java.util.List;

/**
 * Feeds an AbsListView with cells built from list_item_messageface: positions below the face count
 * show a face drawable, and the last position shows im_face_delete. Views are recycled through
 * convertView, and sizing happens only when a cell is first inflated.
 */
public class FaceGridAdapter extends BaseAdapter {
    private final List<Integer> faces;
    private final Context context;
    private final int cellSize;

    public FaceGridAdapter(List<Integer> faces, Context context, int width) {
        this.faces = faces;
        this.context = context;
        // Any width not above 0, negative included, falls back to the screen width.
        int w = width > 0 ? width : context.getResources().getDisplayMetrics().widthPixels;
        // Integer division: 1080 px gives cells of 154 px, leaving 2 px unused.
        this.cellSize = w / 7;
    }

    @Override
    public int getCount() {
        // An empty face list still yields one cell, the delete cell.
        return faces.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < faces.size() ? faces.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_messageface, parent, false);
            // Recycled views keep the size set here, since this only runs on inflation.
            view.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
        }
        ImageView iv = view.findViewById(R.id.face_imageview);
        iv.setImageResource(position < faces.size() ? faces.get(position) : R.drawable.im_face_delete);
        return view;
    }
}
