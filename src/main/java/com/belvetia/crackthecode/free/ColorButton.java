/*
 * Image button that stores its color as a drawable resource id; setColor records the id and also
 * shows it as the background.
 */
package com.belvetia.crackthecode.free;

import android.content.Context;

public class ColorButton extends OPImageButton {

	int color = 0;
	
	public ColorButton(Context context) {
		super(context);
	}
	
	public int getColor()
	{
		return color;
	}

	public void setColor(int color)
	{
		this.color = color;
		this.setBackgroundResource(color);
	}
}
