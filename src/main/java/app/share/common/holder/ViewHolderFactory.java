/*
 * Inflates a data-binding layout and wraps it in a BaseViewHolder subclass that has a
 * (ViewDataBinding) constructor.
 */
package app.share.common.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;

public class ViewHolderFactory {

    /**
     * getConstructor finds only a public constructor whose single parameter is declared exactly as
     * ViewDataBinding. A narrower binding type, a missing constructor or a constructor that throws
     * all end in IllegalArgumentException. Inflation uses attachToRoot false, so the parent's
     * adapter attaches the view.
     */
    public static <T extends BaseViewHolder> T create(ViewGroup parent, int layoutRes, Class<T> holderClass) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        try {
            return holderClass.getConstructor(ViewDataBinding.class).newInstance(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + holderClass.getName(), e);
        }
    }
}
