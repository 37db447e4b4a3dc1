// Stand-in for the com.flask.colorpicker Android library (not served by any Maven repository):
// a hue/saturation colour wheel. A touch picks the colour under the finger; lifting the finger
// reports it to the listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    private final List<OnColorSelectedListener> listeners = new ArrayList<>();
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};
    private float lightness = 1f;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to View: this constructor reads none of the library's own XML
     * settings, such as its wheel type, density, sliders or initial colour, which the library's
     * view takes from the layout.
     */
    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(4f);
        markerPaint.setColor(Color.WHITE);
    }

    /** Shows [color] as the selected colour; [updateViews] tells the listeners too. */
    public void setInitialColor(int color, boolean updateViews) {
        Color.colorToHSV(color, hsv);
        lightness = hsv[2];
        invalidate();
        if (updateViews) notifyListeners();
    }

    public void setColor(int color, boolean updateViews) {
        setInitialColor(color, updateViews);
    }

    /**
     * The colour is always opaque here, because colorToHSV keeps no alpha and HSVToColor with
     * three values gives alpha 255: an initial colour of 0x80FF0000 comes back as 0xFFFF0000,
     * unlike the library's view, which keeps alpha and can set it with its alpha slider.
     */
    public int getSelectedColor() {
        return Color.HSVToColor(new float[] {hsv[0], hsv[1], lightness});
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        if (listener != null) listeners.add(listener);
    }

    private void notifyListeners() {
        int color = getSelectedColor();
        for (OnColorSelectedListener listener : listeners) {
            listener.onColorSelected(color);
        }
    }

    private float radius() {
        return Math.max(1f, Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f);
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cx = centerX();
        float cy = centerY();
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[] {(i * 30) % 360, 1f, 1f});
        }
        Shader sweep = new SweepGradient(cx, cy, hues, null);
        Shader radial = new RadialGradient(cx, cy, radius(), Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = centerX();
        float cy = centerY();
        float r = radius();
        canvas.drawCircle(cx, cy, r, wheelPaint);
        double angle = Math.toRadians(hsv[0]);
        float distance = hsv[1] * r;
        float mx = cx + (float) (Math.cos(angle) * distance);
        float my = cy + (float) (Math.sin(angle) * distance);
        canvas.drawCircle(mx, my, r / 16f, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - centerX();
                float dy = event.getY() - centerY();
                double hue = Math.toDegrees(Math.atan2(dy, dx));
                if (hue < 0) hue += 360;
                hsv[0] = (float) hue;
                hsv[1] = (float) Math.min(1.0, Math.hypot(dx, dy) / radius());
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    notifyListeners();
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
