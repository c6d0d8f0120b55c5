package com.fentador.android.views;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import java.util.ArrayDeque;

/**
 * The auto erase pass: from the picture before the pass (maskBitmap), clears the pixels joined to
 * the touched point whose colour is within the view's threshold of color.
 */
public final class DripEraseTask extends AsyncTask<Void, Void, Bitmap> {
    public final BrushCanvasView view;
    public final int color;
    public final int kind;

    public DripEraseTask(BrushCanvasView view, int color, int kind) {
        this.view = view;
        this.color = color;
        this.kind = kind;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Bitmap out = view.maskBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(view.touchY * w + view.touchX);
        seen[view.touchY * w + view.touchX] = true;
        while (!queue.isEmpty()) {
            int p = queue.poll();
            pixels[p] = Color.TRANSPARENT;
            int x = p % w, y = p / w;
            int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
            for (int n : next) {
                if (n >= 0 && !seen[n] && close(pixels[n])) {
                    seen[n] = true;
                    queue.add(n);
                }
            }
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private boolean close(int c) {
        return Color.alpha(c) != 0
                && Math.abs(Color.red(c) - Color.red(color)) <= view.threshold
                && Math.abs(Color.green(c) - Color.green(color)) <= view.threshold
                && Math.abs(Color.blue(c) - Color.blue(color)) <= view.threshold;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        view.setAutoResult(result);
    }
}
