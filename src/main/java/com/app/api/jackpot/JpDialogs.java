/*
 * Jackpot dialog of a linked coin room (layout game_dialog_tips): the last winners' avatars;
 * "all" (game_jp_dialog_all) posts JpEvent(1) to start playing, close just dismisses.
 */
package com.app.api.jackpot;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.module.game.R;
import com.module.game.databinding.GameDialogTipsBinding;
import com.module.game.dialog.JpDataBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds and shows a dialog in one static call, then returns it already showing so the caller can
 * keep it and dismiss it later. The three avatar slots are filled from the jackpot data's player
 * list in order, and any slot past the list's end gets the default round avatar. The same default
 * is used for every slot when the data or its player list is null.
 */
public class JpDialogs {

    public static Dialog show(Context context, int busId, JpDataBean data) {
        final Dialog dialog = new Dialog(context);
        GameDialogTipsBinding binding = GameDialogTipsBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // The window is checked before use. A transparent window background lets the inflated
        // layout's own shape show instead of the platform dialog frame.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ImageView[] heads = {binding.gameJpHeader1, binding.gameJpHeader2, binding.gameJpHeader3};
        for (int i = 0; i < heads.length; i++) {
            // Example: with two players, slots 0 and 1 load their head URLs through Glide with the
            // round avatar as placeholder, and slot 2 is set to the round avatar directly.
            if (data != null && data.player != null && i < data.player.size()) {
                Glide.with(context).load(data.player.get(i).head).placeholder(R.mipmap.pic_avatar_round).into(heads[i]);
            } else {
                heads[i].setImageResource(R.mipmap.pic_avatar_round);
            }
        }
        binding.gameTipClose.setOnClickListener(v -> dialog.dismiss());
        binding.gameJpDialogAll.setOnClickListener(v -> {
            // Dismissing before posting means any JpEvent(1) subscriber already sees the dialog
            // closed.
            dialog.dismiss();
            EventBus.getDefault().post(new JpEvent(1));
        });
        dialog.show();
        return dialog;
    }
}
