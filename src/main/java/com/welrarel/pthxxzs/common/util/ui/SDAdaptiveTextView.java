package com.welrarel.pthxxzs.common.util.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class SDAdaptiveTextView extends TextView {

    public SDAdaptiveTextView(Context context) {
        super(context);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The first setText is needed because adaptiveText reads the text back from the view; the
     * width is read from getWidth(), so before layout it is 0 and every character after the first
     * on a line gets its own line.
     */
    public void setAdaptiveText(String string) {
        setText(string);
        setText(adaptiveText(this));

    }

    private String adaptiveText(TextView textView) {
        String oldText = textView.getText().toString();
        Paint paint = textView.getPaint();
        float width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        oldText = ToDBC(oldText);
        oldText = oldText.replaceAll("\r", "");
        String[] lines = oldText.split("\n");
        float originalTextWidth = 0;
        char oneWord;
        StringBuilder stringBuilder = new StringBuilder();
        // Each source line is followed by its "\n"; the last one is dropped on return.
        for (String line : lines) {
            if (paint.measureText(line) <= width) {
                stringBuilder.append(line);
            } else {
                originalTextWidth = 0;
                // Breaking steps i back by one so the same character is measured again on the
                // fresh line; a new line always accepts its first character, so the loop cannot
                // stall.
                for (int i = 0; i != line.length(); i++) {
                    oneWord = line.charAt(i);
                    float wordWidth = paint.measureText(String.valueOf(oneWord));
                    originalTextWidth += wordWidth;
                    // a character wider than the whole line still takes a line of its own
                    if (originalTextWidth <= width || originalTextWidth == wordWidth) {
                        stringBuilder.append(oneWord);
                    } else {
                        stringBuilder.append("\n");
                        originalTextWidth = 0;
                        i--;
                    }
                }
            }
            stringBuilder.append("\n");
        }
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    // Converts full-width characters to their half-width forms
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Full-width ASCII forms lie 65248 above their half-width forms, e.g. 65313 becomes
            // 65. The ideographic space 12288 maps to the ordinary space 32 on its own.
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }
}
