/*
 * End-of-game dialog made through a nested Builder. The caller passes whether the player won and
 * an optional OK listener, and build inflates the result layout into a dialog with the custom
 * theme. A win shows the won smiley with "You Win!", a loss shows the lost smiley with "Try
 * Again!". The OK button is wired to ResultOkClickListener, which reads the builder's listener and
 * dialog fields, so those fields stay package-visible and are set before the button can be
 * clicked.
 */
package com.belvetia.crackthecode.free;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ResultDialog extends Dialog {

	/**
	 * The constructor is private, so instances come only from Builder.build.
	 */
	private ResultDialog(Context context, int theme) {
		super(context, theme);
	}
	
	public static class Builder 
    {
        private boolean won;
        private Context context;
        DialogInterface.OnClickListener listener;
        ResultDialog dialog;
        
        public Builder(Context context, boolean won) {
        	
        	this.context = context;
            this.won = won;
        }
        
        public ResultDialog.Builder setOkListener(DialogInterface.OnClickListener listener)
        {
        	this.listener = listener;
        	return this;
        }
        
        public ResultDialog build() {
    	    
    	    LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	    // Kept on the builder so ResultOkClickListener can pass this dialog to the listener.
    	    dialog = new ResultDialog(context, R.style.Theme_CustomDialog);

    	    View layout = inflater.inflate(R.layout.result, null);
    	    dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    	    
    	    // Check to see if the player won
    	    if (this.won)
    	    {
    	    	ImageView smiley = (ImageView)layout.findViewById(R.id.winningSmiley);
    	    	smiley.setBackgroundResource(R.drawable.smiley_won);
    	    	TextView text = (TextView)layout.findViewById(R.id.winningText);
    	    	text.setText("You Win!");
    	    }
    	    else
    	    {
    	    	ImageView smiley = (ImageView)layout.findViewById(R.id.winningSmiley);
    	    	smiley.setBackgroundResource(R.drawable.smiley_lost);
    	    	TextView text = (TextView)layout.findViewById(R.id.winningText);
    	    	text.setText("Try Again!");
    	    }

    	    // Without a listener, the OK button gets no click handler from this builder.
    	    if (this.listener != null)
    	    {
    	    	Button dismissButton = (Button)layout.findViewById(R.id.resukt_ok);
    	    	if (dismissButton != null && this.listener != null)
    	    	{
    	    		dismissButton.setOnClickListener(new ResultOkClickListener(this));
    	    	}
    	    }

    	    return this.dialog;  
    	}
    }
}
