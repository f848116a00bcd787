// Stand-in for the waps ad banner: shows a plain placeholder banner.
package com.waps;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Puts a placeholder banner (the word 广告 on a solid background) into the given layout.
 */
public class AdView {
	private final Context mContext;
	private final LinearLayout mLayout;

	public AdView(Context context, LinearLayout layout) {
		mContext = context;
		mLayout = layout;
	}

	public void DisplayAd(int seconds) {
		TextView banner = new TextView(mContext);
		banner.setText("广告");
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.rgb(0x30, 0x60, 0xA0));
		banner.setGravity(Gravity.CENTER);
		mLayout.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50));
	}
}
