/*
 * Binds each InviteRewardInfo to a reused row whose binding is kept in the view's tag. State 0
 * shows btnGet and hides tvGet, and any other state does the reverse. The button passes the row's
 * reward to the listener given to setOnRewardClickListener. The avatar is loaded by Glide and
 * cropped to a circle.
 */
package app.core.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.module.old.bean.InviteRewardInfo;
import com.module.old.databinding.GetInviteRewardItemBinding;

import java.util.List;

/**
 * Rows of invite rewards: friend's avatar and name, description, reward, and a claim button while
 * the reward is unclaimed (state 0); claimed rows show 已领取.
 */
public class InviteRewardAdapter extends BaseAdapter {

    public interface OnRewardClickListener {
        void onRewardClick(InviteRewardInfo reward);
    }

    private final Context context;
    private final List<InviteRewardInfo> rewards;
    /**
     * May stay null, in which case button taps do nothing.
     */
    private OnRewardClickListener listener;

    public InviteRewardAdapter(Context context, List<InviteRewardInfo> rewards) {
        this.context = context;
        this.rewards = rewards;
    }

    public void setOnRewardClickListener(OnRewardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view rather than an error.
        return rewards == null ? 0 : rewards.size();
    }

    @Override
    public Object getItem(int position) {
        return rewards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GetInviteRewardItemBinding binding;
        // A fresh row stores its binding in the tag so that recycled rows skip the view lookups.
        if (convertView == null) {
            binding = GetInviteRewardItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (GetInviteRewardItemBinding) convertView.getTag();
        }
        final InviteRewardInfo reward = rewards.get(position);
        binding.titleTv.setText(reward.getName());
        // Remark and reward are joined with " +", so remark "Invite" and reward 5 show as "Invite
        // +5".
        binding.detailTv.setText(reward.getRemark() + " +" + reward.getReward());
        boolean claimable = reward.getState() == 0;
        binding.btnGet.setVisibility(claimable ? View.VISIBLE : View.GONE);
        binding.tvGet.setVisibility(claimable ? View.GONE : View.VISIBLE);
        // The text is set on every bind, even though it is only visible on claimed rows.
        binding.tvGet.setText("已领取");
        // The listener is rebuilt on each bind and captures this row's reward, so a recycled view
        // never reports the reward it showed before.
        binding.btnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRewardClick(reward);
                }
            }
        });
        Glide.with(context).load(reward.getHead()).apply(RequestOptions.circleCropTransform()).into(binding.userPhoto);
        return convertView;
    }
}
