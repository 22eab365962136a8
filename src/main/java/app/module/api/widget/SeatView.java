/*
 * One seat marker of an arcade machine (layout game_seat_tab_view) laid over the video: setSeat
 * places it on its side (pos of sum along that side), bind shows the seat's player (avatar, PK
 * mark) or "free" with the room price, reset clears it, release removes it.
 */
package app.module.api.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.module.game.R;
import com.module.game.databinding.GameSeatTabViewBinding;
import com.module.game.room.arcade.ArcadeModel;
import com.module.game.room.arcade.bean.ArcadeSeatBean;

import app.module.api.seat.view.type.SeatDirection;

public class SeatView {
    private final GameSeatTabViewBinding binding;
    private final ViewGroup parent;

    private SeatView(GameSeatTabViewBinding binding, ViewGroup parent) {
        this.binding = binding;
        this.parent = parent;
    }

    /**
     * The seat view is added to the parent at once. setSeat's ConstraintLayout params only take
     * effect when the parent is a ConstraintLayout.
     */
    public static SeatView create(Context context, ViewGroup parent) {
        // The binding is inflated without attaching so the explicit addView below controls
        // insertion.
        GameSeatTabViewBinding binding = GameSeatTabViewBinding.inflate(LayoutInflater.from(context), parent, false);
        parent.addView(binding.getRoot());
        return new SeatView(binding, parent);
    }

    public void setSeat(SeatDirection direction, int pos, int sum, int index, int videoWidth) {
        // The label is the index followed by P, so index 2 shows "2P".
        binding.gameSeatIndex.setText(index + "P");
        // The bias centres the seat in its slot along the side. With sum 4, pos 0 gives 0.125 and
        // pos 3 gives 0.875. A sum of 0 or less centres it at 0.5; pos is not clamped.
        float bias = sum <= 0 ? 0.5F : (pos + 0.5F) / sum;
        // Fresh params replace any earlier ones, so constraints and margins from a previous call
        // do not carry over.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The view is pinned to all four parent edges so that the two biases place it anywhere
        // inside the parent.
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        switch (direction) {
            case DOWN:
                // On DOWN the view sits at the bottom edge, and the slot bias moves it
                // horizontally.
                lp.verticalBias = 1F;
                lp.horizontalBias = bias;
                break;
            case UP:
                lp.verticalBias = 0F;
                lp.horizontalBias = bias;
                break;
            case RIGHT:
                // On RIGHT the view sits at the right edge, and the slot bias moves it vertically.
                lp.horizontalBias = 1F;
                lp.verticalBias = bias;
                break;
            case LEFT:
            // LEFT and any other direction put the view on the left edge.
            default:
                lp.horizontalBias = 0F;
                lp.verticalBias = bias;
                break;
        }
        binding.getRoot().setLayoutParams(lp);
    }

    public void bind(ArcadeSeatBean.Seat seat, ArcadeModel model) {
        // A null seat or uid 0 counts as free. The marker is cleared, and the price comes from the
        // model's device info when both are present; otherwise the old price text stays.
        if (seat == null || seat.uid == 0L) {
            reset();
            if (model != null && model.getDollDeviceInfo() != null) {
                binding.gameSeatPrice.setText(String.valueOf(model.getDollDeviceInfo().getPrice()));
            }
            return;
        }
        // The state text is "PK" only when pk is 1, and empty otherwise.
        binding.gameSeatState.setText(seat.pk == 1 ? "PK" : "");
        if (seat.head != null && !seat.head.isEmpty()) {
            // Glide is bound to the image view, and the round avatar shows while the image loads.
            // An empty or null head falls back to the same drawable.
            Glide.with(binding.gameImageview4).load(seat.head).placeholder(R.mipmap.pic_avatar_round).into(binding.gameImageview4);
        } else {
            binding.gameImageview4.setImageResource(R.mipmap.pic_avatar_round);
        }
    }

    public void reset() {
        // reset clears only the state text and avatar; the index label and price stay.
        binding.gameSeatState.setText("");
        binding.gameImageview4.setImageDrawable(null);
    }

    public void release() {
        parent.removeView(binding.getRoot());
    }
}
