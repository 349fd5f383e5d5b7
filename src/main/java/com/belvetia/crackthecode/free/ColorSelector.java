/*
 * Button that remembers the background resource id passed to setBackgroundResourceId so callers
 * can read it back.
 */
package com.belvetia.crackthecode.free;

import android.content.Context;
import android.util.AttributeSet;

public class ColorSelector extends OPImageButton {
  /**
   * Stays 0 until setBackgroundResourceId runs; other background setters leave it unchanged.
   */
  int backgroundResourceId = 0; 
  
	public ColorSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

  public ColorSelector(Context context) {
    super(context);
  }

  public final void setBackgroundResourceId(int resId) {
    backgroundResourceId = resId;
    this.setBackgroundResource(resId);
  }
  
  public final int getBackgroundResourceId() {
    return backgroundResourceId;
  }
}
