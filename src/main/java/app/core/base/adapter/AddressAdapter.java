/*
 * Fills the address picker's rows from a list of UserAddressInfo, reusing each row's binding
 * through the view's tag. Each row shows the receiver and phone, the text from
 * AddressListAdapter.fullText, a tick when its id equals the default address's id, and a separator
 * on every row but the last. A null list yields zero rows.
 */
package app.core.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.module.old.bean.UserAddressInfo;
import com.module.old.databinding.SelectAddressItemBinding;

import java.util.List;

/**
 * Rows of the address picker: receiver and phone, full address, and a tick on the default one.
 */
public class AddressAdapter extends BaseAdapter {

    private final Context context;
    private final List<UserAddressInfo> addresses;
    private UserAddressInfo defaultAddress;

    public AddressAdapter(Context context, List<UserAddressInfo> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    /**
     * Only stores the address. Visible rows change on their next getView, for example after
     * notifyDataSetChanged.
     */
    public void setDefaultAddress(UserAddressInfo defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    @Override
    public int getCount() {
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
        SelectAddressItemBinding binding;
        // A fresh row keeps its binding as the tag, so a recycled convertView reuses it instead of
        // inflating again.
        if (convertView == null) {
            binding = SelectAddressItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SelectAddressItemBinding) convertView.getTag();
        }
        UserAddressInfo address = addresses.get(position);
        binding.namePhoneTv.setText(address.getReceiver() + "  " + address.getPhone());
        binding.addressTv.setText(app.core.shared.adapter.AddressListAdapter.fullText(address));
        // Matched by id rather than by object, so an equal address loaded separately still gets
        // the tick. INVISIBLE keeps the tick's space, so row text does not shift.
        binding.selectImg.setVisibility(defaultAddress != null && defaultAddress.getId() == address.getId()
                ? View.VISIBLE : View.INVISIBLE);
        // Hides the divider under the last row only.
        binding.line.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
