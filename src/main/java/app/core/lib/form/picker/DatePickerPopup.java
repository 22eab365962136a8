/*
 * Finds the three WheelViews in the given view and fills the year wheel from 1900 to the current
 * year and the month wheel from 1 to 12. Each wheel index maps to a value: the year is START_YEAR
 * plus the index, the month is the index as a zero-based Calendar month, and the day is the index
 * plus one. Changing the year or month rebuilds the day list for that month's length and keeps the
 * chosen day, clamped.
 */
package app.core.lib.form.picker;

import android.app.Activity;
import android.view.View;

import com.module.old.R;
import com.module.old.widget.pickerview.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year / month / day wheels of pop_select_birthday. setDate takes a zero-based month like
 * Calendar; getDate gives "y-M-d" with a one-based month, without zero padding.
 */
public class DatePickerPopup {

    public static final int START_YEAR = 1900;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    /**
     * Read once in the constructor, so the newest year offered stays fixed for this picker's life.
     */
    private final int endYear;

    public DatePickerPopup(View view, Activity activity) {
        yearWheel = (WheelView) view.findViewById(R.id.year);
        monthWheel = (WheelView) view.findViewById(R.id.month);
        dayWheel = (WheelView) view.findViewById(R.id.day);
        endYear = Calendar.getInstance().get(Calendar.YEAR);
        yearWheel.setItems(range(START_YEAR, endYear));
        monthWheel.setItems(range(1, 12));
        monthWheel.setCyclic(true);
        dayWheel.setCyclic(true);
        WheelView.OnItemSelectedListener refreshDays = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // If day 31 is chosen and the month moves to April, the list shrinks to 30 days
                // and day 30 is selected.
                fillDays(dayWheel.getCurrentItem() + 1);
            }
        };
        yearWheel.setOnItemSelectedListener(refreshDays);
        monthWheel.setOnItemSelectedListener(refreshDays);
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private void fillDays(int day) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day set next count.
        c.clear();
        c.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setItems(range(1, max));
        // The day is clamped to 1..max and turned back into a zero-based index.
        dayWheel.setCurrentItem(Math.min(Math.max(day, 1), max) - 1);
    }

    public void setDate(int year, int month, int day) {
        // Out-of-range years are clamped, so 1850 selects index 0, which is 1900.
        yearWheel.setCurrentItem(Math.min(Math.max(year, START_YEAR), endYear) - START_YEAR);
        monthWheel.setCurrentItem(Math.min(Math.max(month, 0), 11));
        // setDate(2000, 1, 30) selects February 2000, which has 29 days, so day 29 is selected and
        // getDate returns "2000-2-29".
        fillDays(day);
    }

    public String getDate() {
        return (START_YEAR + yearWheel.getCurrentItem()) + "-" + (monthWheel.getCurrentItem() + 1) + "-"
                + (dayWheel.getCurrentItem() + 1);
    }
}
