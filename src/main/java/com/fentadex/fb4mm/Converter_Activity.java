/*
 * Screen that converts text between Unicode and Zawgyi encodings of Myanmar script. The radio
 * button's listener sets the uni flag and swaps the fonts of the input and output views. The
 * convert button reads that flag to choose Rabbit.uni2zg or Rabbit.zg2uni. Copy puts the result on
 * the clipboard, and clear empties both views. onCreate calls the listener once itself, so uni is
 * set before any button can read it.
 */
package com.fentadex.fb4mm;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fentadex.fb4mm.utils.Rabbit;
import com.fentadex.fb4mm.utils.Utilities;

public class Converter_Activity extends AppCompatActivity {

	
	private EditText sourceText;
	private TextView resultText;
	private ImageButton btnCopy, btnConvert, btnClear;
	/**
	 * Boxed flag that stays null until the direction listener first runs; the convert handler
	 * unboxes it, which is why the listener is invoked during onCreate.
	 */
	private Boolean uni;
	
	private ActionBar ab;
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // The toolbar's home/up arrow just finishes this screen; every other item falls through to
	    // the superclass.
	    switch (item.getItemId()) {
	        case android.R.id.home: {
	            finish();
	            return true;
	        }
	    }
	    return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_converter);
		
		sourceText = findViewById(R.id.edtSource);
		resultText = findViewById(R.id.tvResult);
		
		// Toolbar
		Toolbar toolbar = findViewById(R.id.toolbarCon);
		toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
		setSupportActionBar(toolbar);
		ab = getSupportActionBar();
		ab.setHomeButtonEnabled(true);
	    ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
	    ab.setTitle("Font Converter");
		
		// Radio Button
		final RadioButton rbtn = findViewById(R.id.rdbZ);
		CompoundButton.OnCheckedChangeListener direction = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The conversion direction follows the radio button's state, now and whenever it
				// changes; true means Unicode is typed in and Zawgyi comes out.
				if (rbtn.isChecked()) uni = true;
				else uni = false;
				
				// Each view gets the font of the encoding it holds, so both source and result
				// render correctly; the two branches are mirror images.
				if (uni){
					sourceText.setTypeface(Utilities.getUnicode(Converter_Activity.this));
					resultText.setTypeface(Utilities.getZawgyi(Converter_Activity.this));
				}
				else {
					resultText.setTypeface(Utilities.getUnicode(Converter_Activity.this));
					sourceText.setTypeface(Utilities.getZawgyi(Converter_Activity.this));
				}
			}
		};
		// Registering the listener does not fire it, so the next line runs it once with the
		// layout's initial check state to set uni and the fonts.
		rbtn.setOnCheckedChangeListener(direction);
		direction.onCheckedChanged(rbtn, rbtn.isChecked());
		
		
		btnCopy = findViewById(R.id.imgCopy);
		btnCopy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setClipboard(Converter_Activity.this, resultText.getText().toString());
			}
		});
		btnClear = findViewById(R.id.imgDelete);
		btnClear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				resultText.setText("");
				sourceText.setText("");
			}
		});
		btnConvert = findViewById(R.id.imgConvert);
		btnConvert.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String source = sourceText.getText().toString();
				// Direction comes from uni, e.g. with the radio button checked uni is true and the
				// typed Unicode goes through uni2zg; an empty source is simply passed through to
				// the converter.
				if (uni)
					resultText.setText(Rabbit.uni2zg(source));
				else
					resultText.setText(Rabbit.zg2uni(source));
			}
		});
	}
	
	@SuppressWarnings("deprecation")
	private void setClipboard(Context context, String text) {
	    // Devices below Honeycomb only offer the older text-based ClipboardManager; newer ones
	    // take a ClipData item.
	    if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
	        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.
	        getSystemService(Context.CLIPBOARD_SERVICE);
	        clipboard.setText(text);
	    } else {
	        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
	        context.getSystemService(Context.CLIPBOARD_SERVICE);
	        // "Copied Text" is only the clip's user-visible label; the content placed on the
	        // clipboard is the plain result text.
	        android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
	        clipboard.setPrimaryClip(clip);
	    }
	}
	

}
