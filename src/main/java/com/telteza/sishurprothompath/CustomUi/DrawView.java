package com.telteza.sishurprothompath.CustomUi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.telteza.sishurprothompath.R;

/**
 * Finger-drawing view. The current stroke builds up in path and is copied into the offscreen
 * bitmap when the finger lifts.
 */
public class DrawView extends View {
	//drawing path
	private Path path;
	//drawing and canvas paint
	private Paint paint, bitmapPaint;
	//initial color
	private int paintColor = 0xFF660000;
	//canvas
	private Canvas canvas;
	//canvas bitmap
	private Bitmap bitmap;
	//brush sizes
	private float brushSize, lastBrushSize;
	//erase flag
	private boolean erasing = false;
	/**
	 * Stored as 0–255; the getter and setter use a 0–100 percentage.
	 */
	private int paintAlpha = 255;

	public DrawView(Context context, AttributeSet attrs){
		super(context, attrs);
		initialize();
	}

	/**
	 * The medium_size value is used as a pixel width as it is, while setBrushSize converts from
	 * dp.
	 */
	private void initialize(){
		//get drawing area setup for interaction 
	    brushSize = getResources().getInteger(R.integer.medium_size);
	    lastBrushSize = brushSize;
	    path = new Path();
	    paint = new Paint();
	    paint.setColor(paintColor);
	    paint.setAntiAlias(true);
	    paint.setStrokeWidth(brushSize);
	    paint.setStyle(Paint.Style.STROKE);
	    paint.setStrokeJoin(Paint.Join.ROUND);
	    paint.setStrokeCap(Paint.Cap.ROUND);
	    bitmapPaint = new Paint(Paint.DITHER_FLAG);
	}
	
	//clear the painting
	public void clear(){
	    // Sets every bitmap pixel to transparent. This needs onSizeChanged to have run, since that
	    // is where canvas is created.
	    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
	    invalidate();
	}
	
	//gets the last used brush size
	public float getLastBrushSize(){return lastBrushSize;}

	public int getPaintAlpha(){
		// Example: 255 gives 100 and 128 gives 50 (50.2 rounded).
		return Math.round((float) paintAlpha / 255 * 100);	}
	  
	@Override
    protected void onDraw(Canvas canvas) {
		//draw view
		canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
		// The unfinished stroke is drawn over the committed bitmap but is not stored until
		// ACTION_UP.
		canvas.drawPath(path, paint);
	}

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //view given size
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        //respond to down, move and up events
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            path.moveTo(touchX, touchY);
            break;
        case MotionEvent.ACTION_MOVE:
            path.lineTo(touchX, touchY);
            break;
        case MotionEvent.ACTION_UP:
            path.lineTo(touchX, touchY);
            // The stroke is committed to the bitmap, then reset so the next stroke starts from an
            // empty path.
            canvas.drawPath(path, paint);
            path.reset();
            break;
        default:
            // Other actions are not consumed and leave the current path as it is.
            return false;
        }

        //redraw
        invalidate();
        return true;
    }
	
	public void setBrushSize(float newSize){
//		before changing the size, get the right pixel size for drawing area
	    float pixelAmount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 
	    	newSize, getResources().getDisplayMetrics());
	    brushSize = pixelAmount;
	    paint.setStrokeWidth(brushSize);
	}
	
	/**
	 * 
	 * @param newColor
	 * new color ("#" hex) or drawable name of a texture to set to paint brush
	 */
	public void setColor(String newColor){
//		set color
		invalidate();
		Bitmap drawBitmap;
		BitmapShader shader = null;
		// Strings starting with "#" go through Color.parseColor, which throws
		// IllegalArgumentException if malformed. Any other string is treated as a drawable name
		// and tiled as a texture.
		if(newColor.startsWith("#"))
		{
			paintColor = Color.parseColor(newColor);
			paint.setColor(paintColor);
 			paint.setShader(null);
		}
		else{
			int id = getResources().getIdentifier(newColor, "drawable", getContext().getPackageName());
			drawBitmap = BitmapFactory.decodeResource(getResources(),id);
			shader = new BitmapShader(drawBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			// use paint with white color
			paint.setColor(Color.WHITE);
			paint.setShader(shader);
		}
		// setColor resets the alpha, so the chosen opacity is applied again.
		paint.setAlpha(paintAlpha);
	}

	public void setErase(boolean newErase){
//		set erase true or false
		erasing = newErase;
//		change brush properties
		if(erasing) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		else paint.setXfermode(null);
	}
	
	/**
	 * 
	 * @param lastSize  last used brush size to remember
	 */
	public void setLastBrushSize(float lastSize){
		lastBrushSize=lastSize;
	}

	public void setPaintAlpha(int newAlpha){
	  // Example: 50 gives 128 (127.5 rounded). setColor runs before setAlpha because setColor also
	  // resets the alpha.
	  paintAlpha = Math.round((float) newAlpha / 100 * 255);
      paint.setColor(paintColor);
      paint.setAlpha(paintAlpha);
    }
	  
}
