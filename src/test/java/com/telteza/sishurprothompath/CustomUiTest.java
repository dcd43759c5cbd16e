/*
 * Checks the custom views on real pixels. The drawing pad is reached through the home screen's
 * button, strokes are fed in as touch events, and the rendered bitmap is read back to check
 * colour, erasing, alpha, brush size and clearing. A last test checks that the outlined title view
 * and BengaliFontTextView both use the app typeface, and that only the outlined one paints pixels
 * in the outline colour.
 */
package com.telteza.sishurprothompath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telteza.sishurprothompath.CustomUi.BengaliFontTextView;
import com.telteza.sishurprothompath.CustomUi.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics make drawing produce real pixels. The qualifiers fix the screen size, so
 * coordinates such as (200, 200) fall inside the pad.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomUiTest {

    /**
     * Renders the view at its current size. The view must already be laid out, or its width and
     * height are 0 and createBitmap fails.
     */
    static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Draws one horizontal stroke at height y from x 100 through 300 to 400. The pixel at x 200
     * lies on that line.
     */
    static void stroke(DrawView view, float y) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 300, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 400, y, 0));
    }

    /**
     * Opens the pad through the home button, so the launch path is checked as well. visible()
     * attaches the window so that the DrawView gets laid out with a real size.
     */
    static DrawView openDrawingPad() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnDrawing).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DrawingActivity.class.getName(), intent.getComponent().getClassName());
        Activity pad = Robolectric.buildActivity(DrawingActivity.class, intent).setup().visible().get();
        return pad.findViewById(R.id.drawView);
    }

    @Test
    public void drawingLeavesPixelsAndClearEmptiesThem() {
        DrawView view = openDrawingPad();
        Bitmap empty = drawn(view);
        stroke(view, 200);
        // 0xFF660000 is the opaque colour that a stroke gets before any setColor call.
        assertEquals(0xFF660000, drawn(view).getPixel(200, 200));

        ((View) view.getParent()).findViewById(R.id.btnClear).performClick();
        // The reference bitmap was taken before any stroke, so a match means clear removed every
        // painted pixel.
        assertEquals(true, drawn(view).sameAs(empty));
    }

    @Test
    public void brushColourTextureEraseAlphaAndSize() {
        DrawView view = openDrawingPad();
        view.setColor("#00FF00");
        stroke(view, 100);
        assertEquals(Color.GREEN, drawn(view).getPixel(200, 100));

        // In erase mode, a stroke over the same line turns the green pixel fully transparent.
        view.setErase(true);
        stroke(view, 100);
        assertEquals(Color.TRANSPARENT, drawn(view).getPixel(200, 100));
        view.setErase(false);

        // A colour name is passed instead of a hex string, and the stroke is expected to paint
        // 0xFFFFA726.
        view.setColor("selected_view_box_bg");
        stroke(view, 200);
        assertEquals(0xFFFFA726, drawn(view).getPixel(200, 200));

        // Alpha is set before setColor, and getPaintAlpha still reports 50 afterwards, so setColor
        // keeps the alpha. 50 percent of 255 is 127.5, rounded to 128 (0x80) in the pixel.
        view.setPaintAlpha(50);
        view.setColor("#0000FF");
        assertEquals(50, view.getPaintAlpha());
        stroke(view, 300);
        assertEquals(0x800000FF, drawn(view).getPixel(200, 300));

        // With brush size 30, the column at x 250 is expected to have about 60 strongly painted
        // pixels. That is twice the size, matching this xhdpi density.
        view.setPaintAlpha(100);
        view.setBrushSize(30);
        stroke(view, 500);
        int painted = 0;
        for (int y = 400; y < 600; y++) {
            painted += Color.alpha(drawn(view).getPixel(250, y)) > 127 ? 1 : 0;
        }
        // The tolerance of 2 allows for anti-aliased edge pixels near the alpha threshold of 127.
        assertEquals(60, painted, 2);
    }

    @Test
    public void titleTakesTheAppTypefaceAndDrawsItsOutline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View page = LayoutInflater.from(activity).inflate(R.layout.inflater_default_fragment, null);
        TextView outlined = page.findViewById(R.id.tv_inf_title);
        TextView plain = new BengaliFontTextView(activity);
        assertSame(SishurProthomPath.getTypeface(), outlined.getTypeface());
        assertSame(SishurProthomPath.getTypeface(), plain.getTypeface());
        for (TextView view : new TextView[]{outlined, plain}) {
            view.setText("অ");
            view.setTextColor(Color.RED);
            view.setTextSize(72);
            // The views have no parent, so they are measured and laid out by hand. This gives
            // drawn() a non-zero bitmap.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap withOutline = drawn(outlined);
        assertEquals(Color.RED, outlined.getCurrentTextColor());
        int strokeColor = activity.getResources().getColor(R.color.colorText);
        assertNotEquals(0, count(withOutline, strokeColor));
        assertEquals(0, count(drawn(plain), strokeColor));
    }

    /**
     * Counts only exact matches. Anti-aliased pixels blended with other colours are not counted.
     */
    static int count(Bitmap bitmap, int color) {
        int found = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                found += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return found;
    }
}
