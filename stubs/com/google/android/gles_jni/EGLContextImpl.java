// Stand-in for the framework's EGL context (com.google.android.gles_jni.EGLContextImpl), part of
// the GL device stand-in (see EGLImpl): the real one makes a GLImpl, whose natives can't load on
// this JVM. Nothing is drawn through GL10 here (GPUImage draws with GLES20), so it has none.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    @Override
    public GL getGL() {
        return null;
    }
}
