/*
 * Bottom sheet listing options; a tap reports the position to the item click listener. The
 * current value, when given, is marked.
 */
package app.form.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * The layout, a title above a list, is built in code once in the constructor. show refills it, so
 * one instance can be reused for several option sets.
 */
public class ActionSheetDialog extends Dialog {

    private AdapterView.OnItemClickListener itemClickListener;
    private final TextView titleView;
    private final ListView listView;

    public ActionSheetDialog(Context context) {
        super(context);
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // 12 dp in pixels from the screen density, for example 24 px at density 2.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        root.addView(titleView);
        listView = new ListView(context);
        root.addView(listView);
        setContentView(root);
        // The list forwards to the field rather than to a fixed listener. A listener set after
        // construction, by either setter, therefore still receives taps with the tapped position.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        // Pins the sheet to the bottom edge at full width, sized to its content.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Both setters write the same field, so the last call wins.
     */
    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Shows the options under the title (a string resource, or 0 for none), each row tagged with its text under that key; current is marked. */
    public void show(String[] items, int titleRes, String current) {
        // A titleRes of 0 hides the title view instead of looking up a string.
        titleView.setText(titleRes == 0 ? "" : getContext().getString(titleRes));
        titleView.setVisibility(titleRes == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        // A null items array gives an empty list rather than failing.
        List<String> list = Arrays.asList(items == null ? new String[0] : items);
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice, list) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
                // each row carries its text under the key the callers read (titleRes) to know a row was picked
                android.view.View row = super.getView(position, convertView, parent);
                if (titleRes != 0) {
                    row.setTag(titleRes, getItem(position));
                }
                return row;
            }
        });
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The current value is matched by equals on the whole text, and the first match wins. An
        // empty or null value, or one not among the items, leaves no row checked.
        if (!TextUtils.isEmpty(current)) {
            int index = list.indexOf(current);
            if (index >= 0) {
                listView.setItemChecked(index, true);
            }
        }
        show();
    }

    public void showItems(String[] items, int titleRes, String current) {
        show(items, titleRes, current);
    }
}
