/*
 * Shows a swipeable carousel of six keyboard previews, with the keyboard's name, a free or VIP
 * label and a try or buy button. The names array, the adapter's imageResIds and the pager
 * positions share one index. Selecting a page updates the name, label and button text. Tapping the
 * button stores the current page's name in DashboardActivity.selectedkeyboard and opens the trial
 * fragment, which reads that name.
 */
package com.gardazo.fonts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

public class IntroFragment extends Fragment {

    DashboardActivity dashboardActivity;
    private ViewPager pager;
    private LinearLayout layGuide1;
    private RelativeLayout layGuide2;
    private TextView tvName, tvTryit;
    private ImageView ivLable;
    /**
     * Indexed by pager position and kept in step with imageResIds. Position 2, "Robot Eva", is the
     * one the listener marks VIP and FreeTrialFragment treats as an instant purchase.
     */
    String names[]={"The One","Fantasy","Robot Eva", "Amazing", "Panda", "Mona Lisa"};
    public static IntroFragment newInstance(String param1, String param2) {
        IntroFragment fragment = new IntroFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardActivity = (DashboardActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    private void initView(View view) {
        pager = view.findViewById(R.id.pager);
        tvName = view.findViewById(R.id.tv_name);
        ivLable = view.findViewById(R.id.iv_lable);
        pager.setAdapter(new CustomPagerAdapter(getActivity()));
        layGuide1 = view.findViewById(R.id.lay_guide_1);
        tvTryit = view.findViewById(R.id.tv_tryit);
        layGuide2 = view.findViewById(R.id.lay_guide_2);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tvName.setText(""+names[i]);
                if (i != 0) {
                    layGuide1.setVisibility(View.GONE);
                    layGuide2.setVisibility(View.VISIBLE);
                }
                // Page 2 matches names[2], so the VIP label and "Buy Now" line up with the
                // instant-buy path in the trial fragment.
                if(i==2){
                    ivLable.setImageResource(R.mipmap.img_vip);
                    tvTryit.setText("Buy Now");
                }
                else {
                    ivLable.setImageResource(R.mipmap.img_free);
                    tvTryit.setText("Try For free");
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tvTryit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the pager's current position when tapped, so the stored name always
                // matches the visible page.
                dashboardActivity.selectedkeyboard = names[pager.getCurrentItem()];
                dashboardActivity.openTrialFragment();
            }
        });
        // Sets the guide for the first page shown, since onPageSelected does not fire for the
        // starting page after the adapter is set.
        if(   pager.getCurrentItem() == 0){
            layGuide1.setVisibility(View.VISIBLE);
        }else {
            layGuide1.setVisibility(View.GONE);
        }

    }
    public class CustomPagerAdapter extends PagerAdapter {


        private Context context;


        /**
         * Order follows names. Positions 0, 1 and 4 are mipmap images, and 2, 3 and 5 are raw GIFs
         * loaded through Glide.
         */
        int[] imageResIds = new int[]{
                R.mipmap.demo_keyboard_1,
                R.mipmap.keyboard_5,
                R.raw.gif_3,
                R.raw.gif_2,
                R.mipmap.keyboard_4,
                R.raw.gif_1
        };

        public CustomPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.item_pager, collection, false);
            ImageView imageView = layout.findViewById(R.id.iv_item);
            // Pages 0, 1 and 4 are static images, the rest are animated GIFs
            if(position == 0 || position == 1 || position == 4) {
                imageView.setImageResource(imageResIds[position]);
            }
            else
            Glide.with(getActivity()).asGif().load(imageResIds[position]).into(imageView);

            // The page must be added to the container here. The returned layout serves as the page
            // key that isViewFromObject compares by identity.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }


        @Override
        public int getCount() {
            // Sets the page count to 6. names must have at least as many entries, or names[i] in
            // onPageSelected throws.
            return imageResIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }

}
