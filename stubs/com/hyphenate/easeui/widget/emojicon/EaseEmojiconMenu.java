// Stand-in for EaseUI's EaseEmojiconMenu (com.hyphenate.easeui.widget.emojicon), the Hyphenate UI
// kit, which no registry serves: the emoji panel. Each group is a page of an emoji grid whose last
// cell deletes; a tab row below switches groups when there is more than one.
package com.hyphenate.easeui.widget.emojicon;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.ArrayList;
import java.util.List;

public class EaseEmojiconMenu extends EaseEmojiconMenuBase {
    private static final int COLUMNS = 7;
    private static final String DELETE_TEXT = "\u232B";

    private final ViewPager pager;
    private final LinearLayout tabBar;
    private final List<EaseEmojiconGroupEntity> groups = new ArrayList<>();

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, dp(180)));
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void init(List<EaseEmojiconGroupEntity> groupEntities) {
        groups.clear();
        if (groupEntities != null) {
            groups.addAll(groupEntities);
        }
        pager.setAdapter(new GroupPagerAdapter());
        tabBar.removeAllViews();
        tabBar.setVisibility(groups.size() > 1 ? VISIBLE : GONE);
        for (int i = 0; i < groups.size(); i++) {
            final int page = i;
            ImageView tab = new ImageView(getContext());
            tab.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (groups.get(i).getIcon() != 0) {
                tab.setImageResource(groups.get(i).getIcon());
            }
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            tabBar.addView(tab, new LinearLayout.LayoutParams(dp(60), LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Each group becomes one scrolling grid with a single delete cell at its end. The library's
     * menu instead splits a group into fixed-size pages, each ending in a delete cell, under a
     * page indicator, and draws each emoji from its icon resource. This stub shows the emoji's
     * text whenever it has one.
     */
    private View createGroupGrid(final EaseEmojiconGroupEntity group) {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(COLUMNS);
        final List<EaseEmojicon> emojicons = group.getEmojiconList() == null
                ? new ArrayList<EaseEmojicon>() : group.getEmojiconList();
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojicons.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                return position < emojicons.size() ? emojicons.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight(dp(40));
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                EaseEmojicon emojicon = (EaseEmojicon) getItem(position);
                if (emojicon == null) {
                    cell.setText(DELETE_TEXT);
                    cell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (emojicon.getEmojiText() != null) {
                    cell.setText(emojicon.getEmojiText());
                    cell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    cell.setText("");
                    cell.setCompoundDrawablesWithIntrinsicBounds(0, emojicon.getIcon(), 0, 0);
                }
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) {
                return;
            }
            if (position < emojicons.size()) {
                listener.onExpressionClicked(emojicons.get(position));
            } else {
                listener.onDeleteImageClicked();
            }
        });
        return grid;
    }

    private class GroupPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View grid = createGroupGrid(groups.get(position));
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
