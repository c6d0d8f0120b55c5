package com.fentador.android.views;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fentador.android.activities.EraseActivity;
import com.fentador.android.listener.TransformGestureHandler;
import com.fentador.android.utils.ImageUtils;
import com.fentador.android.utils.MultiTouchTracker;

import java.util.ArrayList;

/**
 * The eraser canvas. Modes: 0 zoom (no drawing), 1 erase, 2 auto (erase the touched colour),
 * 3 lasso, 4 restore. The brush point sits offset pixels below the finger.
 */
public class BrushCanvasView extends AppCompatImageView implements View.OnTouchListener {
    /** Undo/redo availability, for the undo and redo buttons. */
    public interface UndoRedoListener {
        void enableUndo(boolean enable, int count);

        void enableRedo(boolean enable, int count);
    }

    /** onAction(0) when a stroke starts, onAction(1) when it ends; onActionCompleted(5) when a lasso closes. */
    public interface ActionListener {
        void onAction(int action);

        void onActionCompleted(int mode);
    }

    public static int autoEraseColor;

    public boolean scaleEnabled = true, rotateEnabled = false, translateEnabled = true;
    public float maxScale = 8f, minScale = 0.5f;
    public int brushSize, secondaryBrushSize, scaledMarkerSize;
    public float baseBrushSize, baseSecondaryBrushSize;
    public Context markerContext;
    public float markerSizeValue = 3f;
    public ProgressDialog progressDialog;
    public Bitmap maskBitmap;
    public boolean isProcessing;

    Bitmap bitmap;
    int threshold = 30;
    int touchX, touchY;
    private int mode;
    private int offset;
    private boolean touchEnabled = true;
    private boolean touching;
    private float fingerX, fingerY;
    private final Path path = new Path();
    private final Path lassoPath = new Path();
    private boolean lassoClosed;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Bitmap> undoList = new ArrayList<>();
    private final ArrayList<Bitmap> redoList = new ArrayList<>();
    private UndoRedoListener undoRedoListener;
    private ActionListener actionListener;
    private final MultiTouchTracker tracker = new MultiTouchTracker(new TransformGestureHandler(this, 0));

    public BrushCanvasView(Context context) {
        super(context);
        markerContext = context;
        scaledMarkerSize = ImageUtils.dpToPx(context, markerSizeValue);
        setRadius(20);
        secondaryBrushSize = brushSize;
        baseSecondaryBrushSize = brushSize;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3f);
        markerPaint.setColor(Color.RED);
        setOnTouchListener(this);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm == null ? null : bm.copy(Bitmap.Config.ARGB_8888, true);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (bitmap == null) super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        else setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
        lassoPath.reset();
        lassoClosed = false;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        baseBrushSize = ImageUtils.dpToPx(getContext(), radius);
        brushSize = (int) (baseBrushSize / Math.max(getScaleX(), 0.01f));
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setUndoRedoListener(UndoRedoListener listener) {
        undoRedoListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /** The edited picture. */
    public Bitmap getFinalBitmap() {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Clears outside (inside = true) or inside the closed lasso. */
    public void applyLassoCut(boolean inside) {
        if (bitmap == null || !lassoClosed) return;
        saveUndo();
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        if (inside) canvas.clipOutPath(lassoPath);
        else canvas.clipPath(lassoPath);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.restore();
        lassoPath.reset();
        lassoClosed = false;
        invalidate();
    }

    public void undoChange() {
        if (undoList.isEmpty()) return;
        redoList.add(bitmap);
        bitmap = undoList.remove(undoList.size() - 1);
        changed();
    }

    public void redoChange() {
        if (redoList.isEmpty()) return;
        undoList.add(bitmap);
        bitmap = redoList.remove(redoList.size() - 1);
        changed();
    }

    void setAutoResult(Bitmap result) {
        if (result != null) bitmap = result;
        isProcessing = false;
        invalidate();
    }

    private void saveUndo() {
        undoList.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        if (undoList.size() > 10) undoList.remove(0);
        redoList.clear();
        changed();
    }

    private void changed() {
        if (undoRedoListener != null) {
            undoRedoListener.enableUndo(!undoList.isEmpty(), undoList.size());
            undoRedoListener.enableRedo(!redoList.isEmpty(), redoList.size());
        }
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!touchEnabled || bitmap == null) return false;
        tracker.onTouchEvent(v, event);
        if (event.getPointerCount() > 1 || tracker.inProgress) {
            touching = false;
            path.reset();
            invalidate();
            return true;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        float x = fingerX, y = fingerY + offset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (actionListener != null) actionListener.onAction(0);
                if (mode == 1 || mode == 4) {
                    saveUndo();
                    path.reset();
                    path.moveTo(x, y);
                } else if (mode == 3) {
                    lassoPath.reset();
                    lassoClosed = false;
                    lassoPath.moveTo(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1 || mode == 4) {
                    path.lineTo(x, y);
                    drawStroke();
                } else if (mode == 3) {
                    lassoPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (mode == 1 || mode == 4) {
                    path.lineTo(x, y);
                    drawStroke();
                    path.reset();
                } else if (mode == 2) {
                    autoErase((int) x, (int) y);
                } else if (mode == 3) {
                    lassoPath.close();
                    lassoClosed = true;
                    if (actionListener != null) actionListener.onActionCompleted(5);
                }
                if (actionListener != null) actionListener.onAction(1);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void autoErase(int x, int y) {
        if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight() || isProcessing) return;
        saveUndo();
        touchX = x;
        touchY = y;
        autoEraseColor = bitmap.getPixel(x, y);
        maskBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        isProcessing = true;
        new DripEraseTask(this, autoEraseColor, 0).execute(new Void[0]);
    }

    private void drawStroke() {
        strokePaint.setStrokeWidth(brushSize);
        if (mode == 1) {
            strokePaint.setShader(null);
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            strokePaint.setXfermode(null);
            strokePaint.setShader(EraseActivity.patternShader);
        }
        new Canvas(bitmap).drawPath(path, strokePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (mode == 3 && !lassoPath.isEmpty()) {
            canvas.drawPath(lassoPath, markerPaint);
        }
        if (touching && mode != 0) {
            canvas.drawCircle(fingerX, fingerY + offset, mode == 3 ? scaledMarkerSize : brushSize / 2f, markerPaint);
            canvas.drawCircle(fingerX, fingerY, scaledMarkerSize, markerPaint);
        }
    }
}
