// Device stand-in (test class path only): the phone's GL binding, which EGL10's constants build.
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/**
 * Implements no GL calls, unlike Android's GLImpl.
 */
public class GLImpl implements GL {
}
