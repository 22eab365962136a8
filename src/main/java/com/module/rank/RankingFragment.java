/*
 * Hosts four ranking categories as RankTabFragment pages in a ViewPager, each created with its
 * index as the "type" argument, plus four title tabs above them. Tapping a title switches pages.
 * While a page change settles, the outgoing and incoming titles are resized between 14 and 24 by
 * the scroll offset, and the root background is swapped for the target page. The page-change
 * callbacks share currentPage and lastPage to know which two titles to resize.
 */
package com.module.rank;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.BaseFragment;
import com.module.rank.databinding.FragmentRankingBinding;

import java.util.ArrayList;

import core.app.common.util.DensityUtil;

public class RankingFragment extends BaseFragment {
    private FragmentRankingBinding binding;

    private int tabWidth = 0;

    private View headerView;

    private ArrayList<TextView> tabViews;

    /**
     * currentPage is the last page reported as selected; lastPage holds the previous one until the
     * pager goes idle, when the two become equal.
     */
    private int currentPage = 0;
    private int lastPage = 0;

    private void initPager() {
        tabViews = new ArrayList<>();
        tabViews.add(binding.tabOne);
        tabViews.add(binding.tabTwo);
        tabViews.add(binding.tabThree);
        tabViews.add(binding.tabFour);

        tabWidth = DensityUtil.dp2px(getContext(), 60);

        final ArrayList<Fragment> pages = new ArrayList<>();

        RankTabFragment fragment = null;
        Bundle bundle = null;
        // Each page is created once and kept in this list, and getItem returns the same instance,
        // so a category keeps its state across swipes.
        for (int i = 0; i < 4; ++i) {
            fragment = new RankTabFragment();
            bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            pages.add(fragment);
        }

        final FragmentManager fragmentManager = getChildFragmentManager();
        // Only the current page is resumed. destroyItem hides the page instead of detaching it,
        // and instantiateItem shows it again, so pages leaving the offscreen range keep their
        // views.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                Fragment fragment = pages.get(position);
                fragmentManager.beginTransaction().hide(fragment).commit();
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragmentManager.beginTransaction().show(fragment).commit();
                return fragment;
            }
        };
        binding.rankingViewPager.setAdapter(pagerAdapter);
        binding.rankingViewPager.setCurrentItem(0);

        binding.rankingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int settledPage = 0;
            private int state = -1;

            private void scaleTabs(int from, int to, float rate) {
                TextView tvFrom = tabViews.get(from);
                TextView tvTo = tabViews.get(to);

                // The offset becomes 0 to 10 size steps; for example, a rate of 0.35 gives 3, so a
                // forward move from tab 1 to tab 2 sets sizes 21 and 17.
                int tmp = (int) (rate * 10);
                if (tmp > 10) {
                    tmp = 10;
                }
                int textSize1, textSize2;
                // When moving to a lower index the offset falls from 1 toward 0 as the pager
                // settles, so the formulas are swapped to keep the outgoing title shrinking toward
                // 14 and the incoming one growing toward 24.
                if (from > to) {
                    textSize1 = 14 + tmp;
                    textSize2 = 24 - tmp;
                } else {
                    textSize1 = 24 - tmp;
                    textSize2 = 14 + tmp;
                }
                tvFrom.setTextSize(textSize1);
                tvTo.setTextSize(textSize2);
            }

            /**
             *  -1为初始值，0表示空闲，1表示正在拖动，2表示自动滑向目标页
             * */
            @Override
            public void onPageScrollStateChanged(int state) {
                this.state = state;
                // The background follows the target page as soon as settling starts, not after it
                // ends.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    updateBackground();
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Once idle, lastPage equals currentPage, which stops scaleTabs in
                    // onPageScrolled until the next selection.
                    lastPage = currentPage;
                    highlightTab(currentPage);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only settling scrolls resize titles; a finger drag before release does not.
                if (positionOffset > 0 && state == ViewPager.SCROLL_STATE_SETTLING) {
                    if (lastPage != currentPage) {
                        // position is the page on the left: it equals currentPage minus one when
                        // moving forward and currentPage when moving back. Other positions, met
                        // while passing pages on a jump of several pages, are skipped.
                        if ((lastPage > currentPage && position == currentPage) ||
                                (lastPage < currentPage && position == currentPage - 1)) {
                            scaleTabs(lastPage, currentPage, positionOffset);
                        }
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {
                // The previously current title is set to 24 and the rest to 14, which is the start
                // state that scaleTabs shrinks from.
                lastPage = currentPage;
                highlightTab(lastPage);
                currentPage = position;
            }
        });
    }

    private void updateBackground() {
        Drawable drawable = null;
        // At the start of settling the pager already reports the target page; an index outside 0
        // to 3 sets a null background.
        switch (binding.rankingViewPager.getCurrentItem()) {
            case 0:
                drawable = getResources().getDrawable(R.drawable.shape_rank_header_bg1);
                break;
            case 1:
                drawable = getResources().getDrawable(R.drawable.shape_rank_header_bg2);
                break;
            case 2:
                drawable = getResources().getDrawable(R.drawable.shape_rank_header_bg3);
                break;
            case 3:
                drawable = getResources().getDrawable(R.drawable.shape_rank_header_bg4);
                break;
        }
        binding.getRoot().setBackground(drawable);
    }

    private void highlightTab(int curIndex) {
        // tabViews must already be filled by initPager before this runs.
        for (int i = 0; i < tabViews.size(); ++i) {
            if (i == curIndex) {
                tabViews.get(i).setTextSize(24);

            } else {
                tabViews.get(i).setTextSize(14);
            }
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tab_one) {
            // Each branch skips setCurrentItem when that page is already shown.
            if (binding.rankingViewPager.getCurrentItem() != 0) {
                binding.rankingViewPager.setCurrentItem(0);
            }
        } else if (id == R.id.tab_two) {
            if (binding.rankingViewPager.getCurrentItem() != 1) {
                binding.rankingViewPager.setCurrentItem(1);
            }
        } else if (id == R.id.tab_three) {
            if (binding.rankingViewPager.getCurrentItem() != 2) {
                binding.rankingViewPager.setCurrentItem(2);
            }
        } else if (id == R.id.tab_four) {
            if (binding.rankingViewPager.getCurrentItem() != 3) {
                binding.rankingViewPager.setCurrentItem(3);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentRankingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, container, false);
        binding.setTarget(this);
        initPager();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
