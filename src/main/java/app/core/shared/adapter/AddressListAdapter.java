/*
 * Binds user addresses to recycled rows built from the generated item binding, which each row
 * keeps as its tag. fullText joins province, city, district and detail address with no separator
 * and treats each null part as empty. Each row's edit button opens the address editor with that
 * address as an extra, and the result returns to the hosting activity under request code 102.
 */
package app.core.shared.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.module.old.activity.dollpage.AddAddressActivity;
import com.module.old.bean.UserAddressInfo;
import com.module.old.databinding.UpdateAddressItemBinding;

import java.util.List;

/**
 * Rows of the address editor list: receiver and phone, full address and an edit button that opens
 * AddAddressActivity on that address (request 102, like the screen's own edit button).
 */
public class AddressListAdapter extends BaseAdapter {

    private final Context context;
    private final List<UserAddressInfo> addresses;

    public AddressListAdapter(Context context, List<UserAddressInfo> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public static String fullText(UserAddressInfo a) {
        return (a.getProvince() == null ? "" : a.getProvince()) + (a.getCity() == null ? "" : a.getCity())
                + (a.getDistrict() == null ? "" : a.getDistrict()) + (a.getFullAddress() == null ? "" : a.getFullAddress());
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list never calls getView for it.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UpdateAddressItemBinding binding;
        if (convertView == null) {
            binding = UpdateAddressItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (UpdateAddressItemBinding) convertView.getTag();
        }
        final UserAddressInfo address = addresses.get(position);
        binding.namePhoneText.setText(address.getReceiver() + "  " + address.getPhone());
        binding.addressText.setText(fullText(address));
        // The divider is hidden on the last row only, so no line trails the list.
        binding.divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        // The listener is set on every bind, so a recycled row opens the address it now shows
        // rather than the one it was built for.
        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when the adapter was built with a non-Activity context, as only
                // an Activity can receive the result.
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, AddAddressActivity.class);
                    intent.putExtra("useraddressinfo", address);
                    ((Activity) context).startActivityForResult(intent, 102);
                }
            }
        });
        return convertView;
    }
}
