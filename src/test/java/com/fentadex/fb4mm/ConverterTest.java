/*
 * Drives Converter_Activity through its views under Robolectric. Each check puts text in the
 * source field, clicks the convert image and reads the result view back. The tests cover the
 * default direction, switching direction with the radio buttons, copying the result to the
 * clipboard and clearing both fields.
 */
package com.fentadex.fb4mm;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    // "Myanmar" in each encoding.
    private static final String UNICODE = "\u1019\u103c\u1014\u103a\u1019\u102c";
    /**
     * The two strings differ both in the order of their code points and in one code point, so a
     * converter that returned its input unchanged would fail every comparison.
     */
    private static final String ZAWGYI = "\u103b\u1019\u1014\u1039\u1019\u102c";

    private Converter_Activity activity;
    private TextView source, result;

    @Before
    public void open() {
        // setup runs create, start and resume, so the views looked up below exist.
        activity = Robolectric.buildActivity(Converter_Activity.class).setup().get();
        source = activity.findViewById(R.id.edtSource);
        result = activity.findViewById(R.id.tvResult);
    }

    private String convert(String text) {
        source.setText(text);
        activity.findViewById(R.id.imgConvert).performClick();
        return result.getText().toString();
    }

    @Test
    public void convertsInTheChosenDirection() {
        // No radio button has been clicked yet, so this checks that the default direction is
        // Unicode to Zawgyi.
        assertEquals(ZAWGYI, convert(UNICODE));
        activity.findViewById(R.id.rdbU).performClick();
        assertEquals(UNICODE, convert(ZAWGYI));
        // Clicking rdbZ after rdbU checks that the direction can be switched back, not only away
        // from the default.
        activity.findViewById(R.id.rdbZ).performClick();
        assertEquals(ZAWGYI, convert(UNICODE));
    }

    @Test
    public void copyPutsTheResultOnTheClipboard() {
        convert(UNICODE);
        activity.findViewById(R.id.imgCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ZAWGYI, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void clearEmptiesBothFieldsAndEmptyConvertsToEmpty() {
        convert(UNICODE);
        activity.findViewById(R.id.imgDelete).performClick();
        assertEquals("", source.getText().toString());
        assertEquals("", result.getText().toString());
        // Empty input must give empty output rather than an error.
        assertEquals("", convert(""));
    }
}
