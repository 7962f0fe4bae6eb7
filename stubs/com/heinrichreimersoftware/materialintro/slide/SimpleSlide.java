/*
 * Stand-in for material-intro (not served by the registries here): a slide of a title, a
 * description, an optional image and an optional call-to-action button on a background colour.
 */
package com.heinrichreimersoftware.materialintro.slide;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class SimpleSlide {
    private int title, description, image, background, buttonCtaLabel;
    private boolean scrollable;
    private View.OnClickListener buttonCtaClickListener;

    /** The slide's page, as the intro shows it. */
    public View createView(Context context) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setPadding(48, 48, 48, 48);
        if (image != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(image);
            page.addView(imageView);
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(24);
        page.addView(titleView);
        TextView descriptionView = new TextView(context);
        descriptionView.setText(description);
        page.addView(descriptionView);
        if (buttonCtaLabel != 0) {
            Button cta = new Button(context);
            cta.setText(buttonCtaLabel);
            cta.setOnClickListener(buttonCtaClickListener);
            page.addView(cta);
        }
        View root = page;
        if (scrollable) {
            ScrollView scroll = new ScrollView(context);
            scroll.addView(page);
            root = scroll;
        }
        root.setBackgroundColor(context.getColor(background));
        return root;
    }

    public static class Builder {
        private final SimpleSlide slide = new SimpleSlide();

        public Builder title(int title) {
            slide.title = title;
            return this;
        }

        public Builder description(int description) {
            slide.description = description;
            return this;
        }

        public Builder image(int image) {
            slide.image = image;
            return this;
        }

        public Builder background(int background) {
            slide.background = background;
            return this;
        }

        public Builder scrollable(boolean scrollable) {
            slide.scrollable = scrollable;
            return this;
        }

        public Builder buttonCtaLabel(int buttonCtaLabel) {
            slide.buttonCtaLabel = buttonCtaLabel;
            return this;
        }

        public Builder buttonCtaClickListener(View.OnClickListener listener) {
            slide.buttonCtaClickListener = listener;
            return this;
        }

        /**
         * Returns the slide without checking that a background was set, unlike material-intro's
         * builder, which throws when it is missing; here a slide without one fails later, at
         * createView's getColor.
         */
        public SimpleSlide build() {
            return slide;
        }
    }
}
