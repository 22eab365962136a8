/*
 * Builds the rows of a store list, one StoreInfo per row, each showing a machine's cover, name,
 * number, price and status tag beside up to three ranked users with their avatars and reward
 * texts. The constructor turns the container width into layout params once. getView applies those
 * params only when it inflates a new row, and stores a ViewHolder as the row's tag so recycled
 * rows skip the view lookups. Every call to getView then rebinds all text and images from the
 * StoreInfo at that position. Images reach their views through the Glide.with call chain,
 * built on the application instance rather than the adapter's context.
 */
package app.velvania.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.StoreInfo;

import java.util.List;

import app.core.feature.util.CircleTransform;
import core.app.common.util.DensityUtil;
import app.core.common.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

//娃娃店铺的适配器
public class StoreAdapter extends BaseAdapter {

    /**
     * The caller's list itself, not a copy. It must be non-null because getCount and getView read
     * it without a check, and every StoreInfo needs a non-null getStoreUserInfos list.
     */
    private List<StoreInfo> storeInfos;
    private Context context;
    /**
     * Built once in the constructor and shared by every row. rankLayoutParams is also shared by
     * both the second and third rank blocks of each row, so changing one of these objects resizes
     * all of them.
     */
    private LinearLayout.LayoutParams itemLayoutParams, imageLayoutParams, rankLayoutParams, firstLayoutParams;

    /**
     * width is the pixel width the rows are sized against. All column widths scale from a 375-unit
     * design, so a width of 375 gives an item of 116, rank blocks of 76 and a first-place block of
     * 78.
     */
    public StoreAdapter(Context context, int width, List<StoreInfo> storeInfos) {
        this.context = context;
        this.storeInfos = storeInfos;
        // Multiplying before dividing keeps the integer result close: with width 1080 this gives
        // 1080 * 116 / 375 = 334 after truncation.
        int itemWidth = width * 116 / 375;
        itemLayoutParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.topMargin = DensityUtil.dp2px(context, 6f);
        itemLayoutParams.leftMargin = DensityUtil.dp2px(context, 6f);
        // Square image area, as tall as the item is wide.
        imageLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        // With width 1080 this is 218 and the first-place width below is 224. The first-place
        // block is therefore a little wider, and its 21 dp top margin against 37 dp sets it higher
        // than the other two.
        int rankWidth = width * 76 / 375;
        rankLayoutParams = new LinearLayout.LayoutParams(rankWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        rankLayoutParams.topMargin = DensityUtil.dp2px(context, 37f);
        int firstWidth = width * 78 / 375;
        firstLayoutParams = new LinearLayout.LayoutParams(firstWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        firstLayoutParams.topMargin = DensityUtil.dp2px(context, 21f);
    }

    @Override
    public int getCount() {
        // The row count follows the list's size at the moment the list view asks, so items added
        // to the shared list show only after notifyDataSetChanged.
        return storeInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return storeInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Lookups and layout params are applied only to freshly inflated rows. A recycled row
        // already carries both, which is why the params must be the same for every position.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.store_item, null);
            viewHolder.setDefaultImg((ImageView) convertView.findViewById(R.id.defaultImg));
            viewHolder.setDollImg((ImageView) convertView.findViewById(R.id.dollImg));
            viewHolder.setSmallImg((ImageView) convertView.findViewById(R.id.smallImg));
            viewHolder.setBusTv((TextView) convertView.findViewById(R.id.busTv));
            viewHolder.setUserName((TextView) convertView.findViewById(R.id.userName));
            viewHolder.setMoneyTv((TextView) convertView.findViewById(R.id.money));
            viewHolder.setFlagTv((TextView) convertView.findViewById(R.id.dollFlag));
            viewHolder.setSecondPhoto((ImageView) convertView.findViewById(R.id.userPhoto_second));
            viewHolder.setSecondRankTv((TextView) convertView.findViewById(R.id.rankTv_second));
            viewHolder.setSecondRewardTv((TextView) convertView.findViewById(R.id.rewardTv_second));
            viewHolder.setFirstPhoto((ImageView) convertView.findViewById(R.id.userPhoto_first));
            viewHolder.setFirstRankTv((TextView) convertView.findViewById(R.id.rankTv_first));
            viewHolder.setFirstRewardTv((TextView) convertView.findViewById(R.id.rewardTv_first));
            viewHolder.setThirdPhoto((ImageView) convertView.findViewById(R.id.userPhoto_three));
            viewHolder.setThirdRankTv((TextView) convertView.findViewById(R.id.rankTv_three));
            viewHolder.setThirdRewardTv((TextView) convertView.findViewById(R.id.rewardTv_three));
            viewHolder.setTagTv((TextView) convertView.findViewById(R.id.tagTv));
            viewHolder.setItemLayout((LinearLayout) convertView.findViewById(R.id.itemLL));
            viewHolder.setImageLayout((RelativeLayout) convertView.findViewById(R.id.imgRL));
            viewHolder.setSecondLayout((LinearLayout) convertView.findViewById(R.id.secondLL));
            viewHolder.setFirstLayout((LinearLayout) convertView.findViewById(R.id.firstLL));
            viewHolder.setThreeLayout((LinearLayout) convertView.findViewById(R.id.threeLL));
            viewHolder.getItemLayout().setLayoutParams(itemLayoutParams);
            viewHolder.getImageLayout().setLayoutParams(imageLayoutParams);
            viewHolder.getSecondLayout().setLayoutParams(rankLayoutParams);
            viewHolder.getFirstLayout().setLayoutParams(firstLayoutParams);
            viewHolder.getThreeLayout().setLayoutParams(rankLayoutParams);
            // The holder travels with the view as its tag and the else branch casts it back, so
            // nothing else may set a tag on these rows.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Everything below runs for new and recycled rows alike, overwriting the values left by
        // whichever item the view showed before.
        StoreInfo storeInfo = storeInfos.get(position);
        // When the item has no device info, the machine part of the row is cleared.
        if (storeInfo.getDollDeviceInfo() != null) {
            Glide.with(CommonApplication.getInstance())
                    .load(storeInfo.getDollDeviceInfo().getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.getDollImg());
            // The default image always gets the pic_avatar drawable resource rather than a URL.
            Glide.with(CommonApplication.getInstance())
                    .load(R.drawable.pic_avatar).into(viewHolder.getDefaultImg());
            viewHolder.getUserName().setText(storeInfo.getDollDeviceInfo().getName());
            // The bus id is shown with a 号机 suffix, so bus id 5 reads 5号机.
            viewHolder.getBusTv().setText(storeInfo.getDollDeviceInfo().getBusId() + "号机");
            // A missing small picture hides its view with GONE so it takes no space. A present one
            // makes the view visible again, which a recycled row that had hidden it needs.
            if (StringUtil.isEmpty(storeInfo.getDollDeviceInfo().getSmallPic())) {
                viewHolder.getSmallImg().setVisibility(View.GONE);
            } else {
                viewHolder.getSmallImg().setVisibility(View.VISIBLE);
                Glide.with(CommonApplication.getInstance())
                        .load(storeInfo.getDollDeviceInfo().getSmallPic()).into(viewHolder.getSmallImg());
            }
            // prize type 0 is paid in coins, otherwise in diamonds; type 3 is charged per minute
            viewHolder.getMoneyTv().setText(storeInfo.getDollDeviceInfo().getPrizeType() == 0
                    ? (storeInfo.getDollDeviceInfo().getType() == 3
                    ? storeInfo.getDollDeviceInfo().getPrice() + "币/分"
                    : storeInfo.getDollDeviceInfo().getPrice() + "币/次")
                    : (storeInfo.getDollDeviceInfo().getType() == 3
                    ? storeInfo.getDollDeviceInfo().getPrice() + "钻/分"
                    : storeInfo.getDollDeviceInfo().getPrice() + "钻/次"));
            // Status picks the text, color and background together: 0 gets the free color and
            // green tag, 1 the busy color and yellow tag, and 2 white text on the fixing
            // background.
            if (storeInfo.getDollDeviceInfo().getStatus() == 0) {
                viewHolder.getFlagTv().setText("有空闲");
                viewHolder.getFlagTv().setTextColor(context.getResources().getColor(R.color.free_color));
                viewHolder.getFlagTv().setBackgroundResource(R.drawable.bg_tag_green);
            } else if (storeInfo.getDollDeviceInfo().getStatus() == 1) {
                // For status 1 the text depends on the device type: types 0, 1 and 2 each have
                // their own text, and any other type, such as 3, falls to the last one.
                viewHolder.getFlagTv().setText(storeInfo.getDollDeviceInfo().getType() == 0 ? "热抓中"
                        : (storeInfo.getDollDeviceInfo().getType() == 1) ? "热推中" : (storeInfo.getDollDeviceInfo().getType() == 2 ? "热玩中" : "热弹中"));
                viewHolder.getFlagTv().setTextColor(context.getResources().getColor(R.color.busy_color));
                viewHolder.getFlagTv().setBackgroundResource(R.drawable.bg_tag_yellow);
            } else if (storeInfo.getDollDeviceInfo().getStatus() == 2) {
                viewHolder.getFlagTv().setText("维护中");
                viewHolder.getFlagTv().setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.getFlagTv().setBackgroundResource(R.drawable.bg_tag_fixing);
            }
        } else {
            Glide.with(CommonApplication.getInstance()).load((String) null).into(viewHolder.getDollImg());
            viewHolder.getUserName().setText("");
            viewHolder.getBusTv().setText("");
            viewHolder.getSmallImg().setVisibility(View.GONE);
            viewHolder.getMoneyTv().setText("");
            viewHolder.getFlagTv().setText("");
            viewHolder.getFlagTv().setBackgroundResource(0);
        }
        // The users list is read by index in rank order: index 0 fills the first-place block
        // labelled 萌主, index 1 the No.2 block and index 2 the No.3 block. Each block is filled
        // only when the list is long enough, so a list of two users fills first and second and
        // clears the third block.
        if (storeInfo.getStoreUserInfos().size() > 1) {
            // Each avatar is requested from the user's uhead, passed through a CircleTransform,
            // with the pic_avatar_round mipmap handed to placeholder.
            Glide.with(CommonApplication.getInstance())
                    .load(storeInfo.getStoreUserInfos().get(1).getUhead())
                    .transform(new CircleTransform(CommonApplication.getInstance())).placeholder(R.mipmap.pic_avatar_round)
                    .into(viewHolder.getSecondPhoto());
            viewHolder.getSecondRankTv().setText("No.2");
            viewHolder.getSecondRewardTv().setText(storeInfo.getStoreUserInfos().get(1).getRewardDesc());
        } else {
            Glide.with(CommonApplication.getInstance()).load((String) null)
                    .placeholder(R.mipmap.pic_avatar_round).into(viewHolder.getSecondPhoto());
            viewHolder.getSecondRankTv().setText("");
            viewHolder.getSecondRewardTv().setText("");
        }
        if (storeInfo.getStoreUserInfos().size() > 0) {
            Glide.with(CommonApplication.getInstance())
                    .load(storeInfo.getStoreUserInfos().get(0).getUhead())
                    .transform(new CircleTransform(CommonApplication.getInstance())).placeholder(R.mipmap.pic_avatar_round)
                    .into(viewHolder.getFirstPhoto());
            viewHolder.getFirstRankTv().setText("萌主");
            viewHolder.getFirstRewardTv().setText(storeInfo.getStoreUserInfos().get(0).getRewardDesc());
        } else {
            Glide.with(CommonApplication.getInstance()).load((String) null)
                    .placeholder(R.mipmap.pic_avatar_round).into(viewHolder.getFirstPhoto());
            viewHolder.getFirstRankTv().setText("");
            viewHolder.getFirstRewardTv().setText("");
        }
        if (storeInfo.getStoreUserInfos().size() > 2) {
            Glide.with(CommonApplication.getInstance())
                    .load(storeInfo.getStoreUserInfos().get(2).getUhead())
                    .transform(new CircleTransform(CommonApplication.getInstance())).placeholder(R.mipmap.pic_avatar_round)
                    .into(viewHolder.getThirdPhoto());
            viewHolder.getThirdRankTv().setText("No.3");
            viewHolder.getThirdRewardTv().setText(storeInfo.getStoreUserInfos().get(2).getRewardDesc());
        } else {
            Glide.with(CommonApplication.getInstance()).load((String) null)
                    .placeholder(R.mipmap.pic_avatar_round).into(viewHolder.getThirdPhoto());
            viewHolder.getThirdRankTv().setText("");
            viewHolder.getThirdRewardTv().setText("");
        }
        // The ranking description is set for every row, outside the device-info check.
        viewHolder.getTagTv().setText(storeInfo.getRankingDesc());

        // the first item also gets top padding
        if (position == 0) {
            // Every row gets 12 dp of bottom padding and the first row also gets 12 dp on top. The
            // else branch resets the top padding to 0, which a recycled former first row needs.
            convertView.setPadding(0, DensityUtil.dp2px(context, 12f), 0, DensityUtil.dp2px(context, 12f));
        } else {
            convertView.setPadding(0, 0, 0, DensityUtil.dp2px(context, 12f));
        }
        return convertView;
    }

    /**
     * Holds the views found once per inflated row so getView can rebind them without repeated
     * findViewById calls. Each field is set right after inflation and read on every later bind.
     */
    public class ViewHolder {
        private LinearLayout itemLayout, secondLayout, firstLayout, threeLayout;
        private RelativeLayout imageLayout;
        private ImageView dollImg, smallImg, defaultImg, secondPhoto, firstPhoto, thirdPhoto;
        private TextView busTv, userName, moneyTv, flagTv, secondRankTv, secondRewardTv,
                firstRankTv, firstRewardTv, thirdRankTv, thirdRewardTv, tagTv;

        public LinearLayout getItemLayout() {
            return itemLayout;
        }

        public void setItemLayout(LinearLayout itemLayout) {
            this.itemLayout = itemLayout;
        }

        public LinearLayout getSecondLayout() {
            return secondLayout;
        }

        public void setSecondLayout(LinearLayout secondLayout) {
            this.secondLayout = secondLayout;
        }

        public LinearLayout getFirstLayout() {
            return firstLayout;
        }

        public void setFirstLayout(LinearLayout firstLayout) {
            this.firstLayout = firstLayout;
        }

        public LinearLayout getThreeLayout() {
            return threeLayout;
        }

        public void setThreeLayout(LinearLayout threeLayout) {
            this.threeLayout = threeLayout;
        }

        public RelativeLayout getImageLayout() {
            return imageLayout;
        }

        public void setImageLayout(RelativeLayout imageLayout) {
            this.imageLayout = imageLayout;
        }

        public ImageView getDollImg() {
            return dollImg;
        }

        public void setDollImg(ImageView dollImg) {
            this.dollImg = dollImg;
        }

        public ImageView getSmallImg() {
            return smallImg;
        }

        public void setSmallImg(ImageView smallImg) {
            this.smallImg = smallImg;
        }

        public ImageView getDefaultImg() {
            return defaultImg;
        }

        public void setDefaultImg(ImageView defaultImg) {
            this.defaultImg = defaultImg;
        }

        public ImageView getSecondPhoto() {
            return secondPhoto;
        }

        public void setSecondPhoto(ImageView secondPhoto) {
            this.secondPhoto = secondPhoto;
        }

        public ImageView getFirstPhoto() {
            return firstPhoto;
        }

        public void setFirstPhoto(ImageView firstPhoto) {
            this.firstPhoto = firstPhoto;
        }

        public ImageView getThirdPhoto() {
            return thirdPhoto;
        }

        public void setThirdPhoto(ImageView thirdPhoto) {
            this.thirdPhoto = thirdPhoto;
        }

        public TextView getBusTv() {
            return busTv;
        }

        public void setBusTv(TextView busTv) {
            this.busTv = busTv;
        }

        public TextView getUserName() {
            return userName;
        }

        public void setUserName(TextView userName) {
            this.userName = userName;
        }

        public TextView getMoneyTv() {
            return moneyTv;
        }

        public void setMoneyTv(TextView moneyTv) {
            this.moneyTv = moneyTv;
        }

        public TextView getFlagTv() {
            return flagTv;
        }

        public void setFlagTv(TextView flagTv) {
            this.flagTv = flagTv;
        }

        public TextView getSecondRankTv() {
            return secondRankTv;
        }

        public void setSecondRankTv(TextView secondRankTv) {
            this.secondRankTv = secondRankTv;
        }

        public TextView getSecondRewardTv() {
            return secondRewardTv;
        }

        public void setSecondRewardTv(TextView secondRewardTv) {
            this.secondRewardTv = secondRewardTv;
        }

        public TextView getFirstRankTv() {
            return firstRankTv;
        }

        public void setFirstRankTv(TextView firstRankTv) {
            this.firstRankTv = firstRankTv;
        }

        public TextView getFirstRewardTv() {
            return firstRewardTv;
        }

        public void setFirstRewardTv(TextView firstRewardTv) {
            this.firstRewardTv = firstRewardTv;
        }

        public TextView getThirdRankTv() {
            return thirdRankTv;
        }

        public void setThirdRankTv(TextView thirdRankTv) {
            this.thirdRankTv = thirdRankTv;
        }

        public TextView getThirdRewardTv() {
            return thirdRewardTv;
        }

        public void setThirdRewardTv(TextView thirdRewardTv) {
            this.thirdRewardTv = thirdRewardTv;
        }

        public TextView getTagTv() {
            return tagTv;
        }

        public void setTagTv(TextView tagTv) {
            this.tagTv = tagTv;
        }
    }
}
