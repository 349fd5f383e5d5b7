/*
 * Text view that, on its first measure, enlarges its text in proportion to the screen's shorter
 * side over 320 pixels, then measures normally.
 */
package com.belvetia.crackthecode.free;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

public class OPAutoScaleTextView extends TextView {

  public OPAutoScaleTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
  }

  public OPAutoScaleTextView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
  }
  
  /**
   * Keeps repeated onMeasure calls from compounding the scale.
   */
  private boolean autoScaled = false;

	@Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (!autoScaled) {
      DisplayMetrics dm = getResources().getDisplayMetrics();
      int minres = 0;
  
      if (dm.widthPixels > dm.heightPixels) {
        minres = dm.heightPixels;
      } else {
        minres = dm.widthPixels;
      }
  		
  		// Only grows: a 480 px shorter side turns 20 px text into 30 px; 320 or smaller keeps it.
  		if (minres > 320) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() * (minres / 320f));
  		}
  		
    	autoScaled = true;
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
  
  
  
};
