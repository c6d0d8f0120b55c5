/*
 * Applies two-finger gestures reported by MultiTouchTracker to a view, in one of three modes
 * chosen by the constructor. Mode 0 (ZoomTouchListener) pans and zooms within the listener's scale
 * limits. Mode 1 (DragTouchListener) pans, zooms up to 10 and rotates. Mode 2 (BrushCanvasView)
 * applies only the transforms the canvas enables and rescales its brush and marker sizes.
 * onGestureStart records the focus point and span vector, and each onGestureMove measures the
 * current gesture against those stored values.
 */
package com.fentador.android.listener;

import android.util.Log;
import android.view.View;

import com.fentador.android.utils.MultiTouchTracker;
import com.fentador.android.utils.RotationHelper;
import com.fentador.android.views.BrushCanvasView;

public final class TransformGestureHandler extends MultiTouchTracker.Listener {
    /**
     * The object whose settings this mode reads: limits in mode 0, flags, limits and brush sizes
     * in mode 2. Mode 1 uses no fields of target.
     */
    public final View.OnTouchListener target;
    public final RotationHelper transform;
    /**
     * Gesture focus recorded at start; every move computes its translation as the current focus
     * minus this point.
     */
    public float pivotX;
    public float pivotY;
    /**
     * 0 for zoom, 1 for drag, and any other value (2) for the brush canvas.
     */
    public int mode;

    public TransformGestureHandler(ZoomTouchListener zoomTouchListener, int unused) {
        this(zoomTouchListener);
        // The int argument is ignored; this overload gives the same result as the one-argument
        // constructor.
        this.mode = 0;
    }

    public TransformGestureHandler(DragTouchListener dragTouchListener, int unused) {
        this(dragTouchListener);
        this.mode = 1;
    }

    public TransformGestureHandler(BrushCanvasView view, int unused) {
        this(view);
        this.mode = 2;
    }

    public TransformGestureHandler(ZoomTouchListener zoomTouchListener) {
        super(0);
        this.mode = 0;
        this.target = zoomTouchListener;
        this.transform = new RotationHelper();
    }

    public TransformGestureHandler(DragTouchListener dragTouchListener) {
        super(0);
        this.mode = 1;
        this.target = dragTouchListener;
        this.transform = new RotationHelper(0);
    }

    public TransformGestureHandler(BrushCanvasView view) {
        super(0);
        this.mode = 2;
        this.target = view;
        this.transform = new RotationHelper();
    }

    @Override
    public final void onGestureStart(MultiTouchTracker multiTouchTracker) {
        // All three modes do the same thing at the start: store the focus as pivot and keep the
        // span vector, so later moves can compare against them.
        RotationHelper transform = this.transform;
        switch (this.mode) {
            case 0:
                this.pivotX = multiTouchTracker.focusX;
                this.pivotY = multiTouchTracker.focusY;
                transform.set(multiTouchTracker.spanVector);
                break;
            case 1:
                this.pivotX = multiTouchTracker.focusX;
                this.pivotY = multiTouchTracker.focusY;
                transform.set(multiTouchTracker.spanVector);
                break;
            default:
                this.pivotX = multiTouchTracker.focusX;
                this.pivotY = multiTouchTracker.focusY;
                transform.set(multiTouchTracker.spanVector);
        }
    }

    @Override
    public final void onGestureEnd() {
    }

    @Override
    public final void onGestureMove(View view, MultiTouchTracker tracker) {

        switch (this.mode) {
            case 0: {
                ZoomTouchListener zoomListener = (ZoomTouchListener) this.target;
                // Scale factor reported by the tracker for this step; it multiplies the view's
                // current scale below.
                float scaleFactor = tracker.getScaleFactor();
                RotationHelper transform = this.transform;
                // In this mode the returned angle is not applied; only the position and scale
                // change.
                RotationHelper.angleBetween(transform, tracker.spanVector);
                float focusX = tracker.focusX;
                float pivotX = this.pivotX;
                float deltaX = focusX - pivotX;
                float focusY = tracker.focusY;
                float pivotY = this.pivotY;
                float deltaY = focusY - pivotY;
                // Move the pivot to the gesture focus without shifting the view on screen.
                if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                    // Maps the view's origin before and after the pivot change; the difference is
                    // how far the view jumped. Example: at scale 2 with no rotation, moving pivotX
                    // from 0 to 100 moves the origin by 100*(1-2) = -100, so translationX grows by
                    // 100.
                    float[] before = new float[]{0.0F, 0.0F};
                    view.getMatrix().mapPoints(before);
                    view.setPivotX(pivotX);
                    view.setPivotY(pivotY);
                    float[] after = new float[]{0.0F, 0.0F};
                    view.getMatrix().mapPoints(after);
                    float offsetX = after[0] - before[0];
                    float offsetY = after[1] - before[1];
                    view.setTranslationX(view.getTranslationX() - offsetX);
                    view.setTranslationY(view.getTranslationY() - offsetY);
                }

                // The offset is the current focus minus the recorded start, mapped through the
                // view's matrix.
                ZoomTouchListener.translateView(view, deltaX, deltaY);
                float scale = view.getScaleX() * scaleFactor;
                float maxScale = zoomListener.maxScale;
                float cappedScale = Math.min(maxScale, scale);
                float minScale = zoomListener.minScale;
                // Clamps to [minScale, maxScale]: scaleX 7 times factor 1.5 gives 10.5, which is
                // capped to 8 with the listener's default limits.
                float clampedScale = Math.max(minScale, cappedScale);
                view.setScaleX(clampedScale);
                // Both axes get the same value, so the aspect ratio is kept.
                view.setScaleY(clampedScale);
                break;
            }
            case 1: {
                float rotationDelta;
                float focusX;
                float deltaX;
                float pivotX;
                float scaleFactor = tracker.getScaleFactor();
                RotationHelper transform = this.transform;
                // Only this mode adds the returned angle to the view's rotation.
                rotationDelta = RotationHelper.angleBetween(transform, tracker.spanVector);
                focusX = tracker.focusX;
                pivotX = this.pivotX;
                deltaX = focusX - pivotX;
                float focusY = tracker.focusY;
                float pivotY = this.pivotY;
                float deltaY = focusY - pivotY;
                // Move the pivot to the gesture focus without shifting the view on screen.
                if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                    float[] before = new float[]{0.0F, 0.0F};
                    view.getMatrix().mapPoints(before);
                    view.setPivotX(pivotX);
                    view.setPivotY(pivotY);
                    float[] after = new float[]{0.0F, 0.0F};
                    view.getMatrix().mapPoints(after);
                    float offsetX = after[0] - before[0];
                    float offsetY = after[1] - before[1];
                    view.setTranslationX(view.getTranslationX() - offsetX);
                    view.setTranslationY(view.getTranslationY() - offsetY);
                }

                DragTouchListener.translateView(view, deltaX, deltaY);
                float currentScale = view.getScaleX();
                float scale = currentScale * scaleFactor;
                float maxScale = 10.0F;
                float cappedScale = Math.min(maxScale, scale);
                // Caps at 10; the lower bound of 0 keeps the scale from going negative.
                float clampedScale = Math.max(0.0F, cappedScale);
                view.setScaleX(clampedScale);
                view.setScaleY(clampedScale);
                float rotation = view.getRotation() + rotationDelta;
                // Keep the rotation within [-180, 180].
                if (rotation > 180.0F) {
                    // Example: a rotation of 170 plus a delta of 20 gives 190, which wraps to
                    // -170.
                    rotation += -360.0F;
                } else if (rotation < -180.0F) {
                    rotation += 360.0F;
                }

                view.setRotation(rotation);
                break;
            }
            default: {
                BrushCanvasView canvasView = (BrushCanvasView) this.target;
                // When a transform is disabled it stays neutral: the scale factor stays 1 and the
                // offsets stay 0, so the view's scale or position is unchanged.
                float scaleFactor = 1.0F;
                float deltaX = 0.0F;
                if (canvasView.scaleEnabled) {
                    scaleFactor = tracker.getScaleFactor();
                }

                if (canvasView.rotateEnabled) {
                    RotationHelper transform = this.transform;
                    RotationHelper.angleBetween(transform, tracker.spanVector);
                }

                if (canvasView.translateEnabled) {
                    deltaX = tracker.focusX - this.pivotX;
                }

                float deltaY = 0.0F;
                if (canvasView.translateEnabled) {
                    deltaY = tracker.focusY - this.pivotY;
                }

                float pivotX = this.pivotX;
                float pivotY = this.pivotY;
                // Move the pivot to the gesture focus without shifting the view on screen.
                if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                    float[] before = new float[]{0.0F, 0.0F};
                    view.getMatrix().mapPoints(before);
                    view.setPivotX(pivotX);
                    view.setPivotY(pivotY);
                    float[] after = new float[]{0.0F, 0.0F};
                    view.getMatrix().mapPoints(after);
                    float offsetX = after[0] - before[0];
                    float offsetY = after[1] - before[1];
                    view.setTranslationX(view.getTranslationX() - offsetX);
                    view.setTranslationY(view.getTranslationY() - offsetY);
                }

                // Same vector mapping as translateView: the local offset is turned into a
                // parent-space translation.
                float[] translation = new float[]{deltaX, deltaY};
                view.getMatrix().mapVectors(translation);
                view.setTranslationX(view.getTranslationX() + translation[0]);
                view.setTranslationY(view.getTranslationY() + translation[1]);
                float scale = view.getScaleX() * scaleFactor;
                float maxScale = canvasView.maxScale;
                float cappedScale = Math.min(maxScale, scale);
                float minScale = canvasView.minScale;
                float clampedScale = Math.max(minScale, cappedScale);
                view.setScaleX(clampedScale);
                view.setScaleY(clampedScale);
                Log.i("testings", "Scale " + clampedScale + "  Brushsize  " + canvasView.brushSize);
                // Keep the drawn sizes constant on screen regardless of zoom.
                canvasView.brushSize = (int)(canvasView.baseBrushSize / clampedScale);
                canvasView.secondaryBrushSize = (int)(canvasView.baseSecondaryBrushSize / clampedScale);
                float markerSize = com.fentador.android.utils.ImageUtils.dpToPx(canvasView.markerContext, canvasView.markerSizeValue);
                // The marker base comes from ImageUtils.dpToPx with markerContext, then is divided
                // by the scale like the brush sizes.
                canvasView.scaledMarkerSize = (int)(markerSize / clampedScale);
                // invalidate makes the canvas redraw with the new sizes.
                canvasView.invalidate();
            }
        }
    }
}
