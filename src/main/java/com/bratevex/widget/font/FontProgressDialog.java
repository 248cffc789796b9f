package com.bratevex.widget.font;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A simple subclass that sets the title and message in the default font.
 */
public class FontProgressDialog extends ProgressDialog {

	public FontProgressDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Views exist only after super.onCreate. A null lookup is tolerated, because setFont
		// returns early.
		FontedView.setFont(findViewById(android.R.id.title), null);
		FontedView.setFont(findViewById(android.R.id.message), null);
	}
	
}
