/*
 * Draws text in the typeface from SishurProthomPath.getTypeface() and can add an outline around
 * the glyphs. Each constructor passes its attribute set to applyAttributes, which sets the
 * typeface and, when XML attributes are given, reads the stroke settings that setStroke stores.
 * onDraw paints the normal text, then, if a stroke colour is set, paints the same text a second
 * time with the paint switched to stroke style.
 */
package com.telteza.sishurprothompath.CustomUi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telteza.sishurprothompath.R;
import com.telteza.sishurprothompath.SishurProthomPath;

public class BengaliFontTextView extends TextView {
    /**
     * Boxed so that null can mean no outline; onDraw skips the stroke pass while it is null, and
     * only setStroke assigns it.
     */
    private Integer strokeColor;
    private float strokeWidth;
    private Paint.Join strokeJoin;
    private float strokeMiter;

    public BengaliFontTextView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public BengaliFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public BengaliFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public void setStroke(float width, int color, Paint.Join join, float miter) {
        strokeWidth = width;
        strokeColor = color;
        strokeJoin = join;
        strokeMiter = miter;
    }

    public void applyAttributes(AttributeSet attrs) {
        // isInEditMode is true in the layout editor preview, so the typeface lookup is skipped
        // there.
        if (!isInEditMode()){
            setTypeface(SishurProthomPath.getTypeface());
        }

        if (null != attrs) {
            TypedArray typedArray = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.BengaliFontTextView);
            // the stroke is only configured when a stroke colour is given
            if (typedArray.hasValue(R.styleable.BengaliFontTextView_textStrokeColor)) {
                int defaultSize = 1;
                int defaultColor = Color.BLACK;
                int defaultJoinInt = 0;
                int defaultMiter = 10;
                // getDimensionPixelSize gives whole pixels; when the attribute is absent the width
                // falls back to 1 pixel and the miter to 10.
                float strokeWidth = typedArray.getDimensionPixelSize(R.styleable.BengaliFontTextView_textStrokeWidth, defaultSize);
                int strokeColor = typedArray.getColor(R.styleable.BengaliFontTextView_textStrokeColor, defaultColor);
                float strokeMiter = typedArray.getDimensionPixelSize(R.styleable.BengaliFontTextView_textStrokeMiter, defaultMiter);
                int join = typedArray.getInt(R.styleable.BengaliFontTextView_textStrokeJoin, defaultJoinInt);
                Paint.Join strokeJoin = null;

                // Maps the attribute index 0, 1, 2 to MITER, BEVEL, ROUND; any other value leaves
                // the join null, and that null is passed on to setStroke unchanged.
                switch (join) {
                    case 0:
                        strokeJoin = Paint.Join.MITER;
                        break;
                    case 1:
                        strokeJoin = Paint.Join.BEVEL;
                        break;
                    case 2:
                        strokeJoin = Paint.Join.ROUND;
                        break;
                }
                setStroke(strokeWidth, strokeColor, strokeJoin, strokeMiter);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read before the stroke pass so the fill colour can be put back after setTextColor swaps
        // in the stroke colour.
        int pureTextColor = getCurrentTextColor();

        // draw the outline over the text, then restore the fill style and colour
        if (strokeColor != null) {
            TextPaint tp = getPaint();
            tp.setStyle(Paint.Style.STROKE);
            tp.setStrokeJoin(strokeJoin);
            tp.setStrokeMiter(strokeMiter);
            setTextColor(strokeColor);
            tp.setStrokeWidth(strokeWidth);
            // This second pass draws the same text with the stroke paint on top of the fill drawn
            // by the first call.
            super.onDraw(canvas);
            tp.setStyle(Paint.Style.FILL);
            setTextColor(pureTextColor);
        }
    }
}
