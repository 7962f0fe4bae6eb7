/*
 * Stand-in for material-intro (not served by the registries here): the intro screen. Its slides
 * are pages of a pager, moved by the back and next buttons as the navigation policy allows; next
 * on the last slide finishes the intro with RESULT_OK.
 */
package com.heinrichreimersoftware.materialintro.app;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity {
    private final List<SimpleSlide> slides = new ArrayList<>();
    private NavigationPolicy navigationPolicy;
    private ViewPager pager;
    private ImageButton buttonBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // moved by the buttons only, so the policy holds for every move
        pager = new ViewPager(this) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // No touch is ever taken, so in this stub slides cannot be swiped and move only
                // through the buttons, whereas material-intro's own pager lets the user swipe
                // between slides.
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = slides.get(position).createView(IntroActivity.this);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        buttonBack = button(android.R.drawable.ic_media_previous, "back");
        buttonBack.setOnClickListener(v -> previousSlide());
        ImageButton buttonNext = button(android.R.drawable.ic_media_next, "next");
        buttonNext.setOnClickListener(v -> nextSlide());
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(buttonBack);
        buttons.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1));
        buttons.addView(buttonNext);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private ImageButton button(int icon, String description) {
        ImageButton button = new ImageButton(this);
        button.setImageResource(icon);
        button.setContentDescription(description);
        return button;
    }

    public void addSlide(SimpleSlide slide) {
        slides.add(slide);
        pager.getAdapter().notifyDataSetChanged();
    }

    public List<SimpleSlide> getSlides() {
        return slides;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public void setNavigationPolicy(NavigationPolicy navigationPolicy) {
        this.navigationPolicy = navigationPolicy;
    }

    public void setButtonBackVisible(boolean visible) {
        buttonBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void nextSlide() {
        int position = pager.getCurrentItem();
        if (navigationPolicy != null && !navigationPolicy.canGoForward(position)) return;
        if (position < slides.size() - 1) {
            pager.setCurrentItem(position + 1);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void previousSlide() {
        int position = pager.getCurrentItem();
        if (position > 0 && (navigationPolicy == null || navigationPolicy.canGoBackward(position))) {
            pager.setCurrentItem(position - 1);
        }
    }
}
