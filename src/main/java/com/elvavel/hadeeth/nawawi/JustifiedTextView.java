package com.elvavel.hadeeth.nawawi;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that shows its text justified, right to left for "ar" and left to right otherwise.
 */
public class JustifiedTextView extends TextView {

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }

    /**
     * A justified paragraph fills the width that it is offered, so that a right-to-left one starts
     * at the right.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setText(String text, String lang) {
        setTextDirection(lang.equals("ar") ? TEXT_DIRECTION_RTL : TEXT_DIRECTION_LTR);
        setText(text);
    }
}
