package com.belvetia.crackthecode.free;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Base image button for the board's color slots and the color picker.
 */
public class OPImageButton extends ImageButton {

	public OPImageButton(Context context) {
		super(context);
	}

	/**
	 * Layout inflation uses this constructor for a button declared in XML.
	 */
	public OPImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
