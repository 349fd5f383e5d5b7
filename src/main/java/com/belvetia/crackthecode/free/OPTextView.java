package com.belvetia.crackthecode.free;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class OPTextView extends TextView {

    public OPTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OPTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    private static float getFontHeight(Paint.FontMetrics fm) {
      return fm.bottom - fm.top;
    }
    
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);              
      
      // set text size to the same of the height
      this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getMeasuredHeight());
      
      // now make sure it's not too tall either
      int currFontSizePix = this.getMeasuredHeight();
      // Shrinks in 2 px steps until the font's full top-to-bottom height fits the measured height.
      while ((currFontSizePix > 0) && (getFontHeight(this.getPaint().getFontMetrics()) > this.getMeasuredHeight())) {
        currFontSizePix -= 2;
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, currFontSizePix);
      }
      
      // now make sure it's not too wide either
      final String str = this.getText().toString();
      float strWidthPix = this.getPaint().measureText(str);
      // Shrinks further in 2 px steps until the text width fits. The measured size from
      // super.onMeasure is kept, so only the font changes, never the view bounds.
      while ((currFontSizePix > 0) && (strWidthPix > this.getMeasuredWidth())) {
        currFontSizePix -= 2;
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, currFontSizePix);
        strWidthPix = this.getPaint().measureText(str);
      }
    }        
};
