/*
 * Stand-in for the AppIntro library's slide (com.github.appintro), which no registry here serves:
 * a page showing its title, description, image and backgrounds, given by resource ids or colours
 * (0 leaves one out).
 */
package com.github.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

public class AppIntroFragment extends Fragment {

    public static AppIntroFragment newInstance(CharSequence title, CharSequence description, int imageDrawable,
                                               int backgroundColor, int titleColor, int descriptionColor,
                                               int titleTypefaceFontRes, int descriptionTypefaceFontRes,
                                               int backgroundDrawable) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putCharSequence("description", description);
        args.putIntArray("res", new int[]{imageDrawable, backgroundColor, titleColor, descriptionColor,
                titleTypefaceFontRes, descriptionTypefaceFontRes, backgroundDrawable});
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int[] res = getArguments().getIntArray("res");
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        if (res[1] != 0) page.setBackgroundColor(res[1]);
        if (res[6] != 0) page.setBackgroundResource(res[6]);
        page.addView(text(getArguments().getCharSequence("title"), res[2], res[4]));
        if (res[0] != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(res[0]);
            page.addView(image);
        }
        page.addView(text(getArguments().getCharSequence("description"), res[3], res[5]));
        return page;
    }

    private TextView text(CharSequence value, int color, int fontRes) {
        TextView textView = new TextView(getContext());
        textView.setText(value);
        if (color != 0) textView.setTextColor(color);
        if (fontRes != 0) textView.setTypeface(ResourcesCompat.getFont(getContext(), fontRes));
        return textView;
    }
}
