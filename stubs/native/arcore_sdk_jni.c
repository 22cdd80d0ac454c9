/*
 * Stands in for ARCore's native library "arcore_sdk_jni" (com.google.ar.core.Session and the
 * objects it hands out). Not rebuilt: it keeps the handles it creates and the values it is
 * given (configuration modes, the chosen camera configuration, the camera texture, the display
 * geometry) and gives them back; there is no camera, so the camera never tracks (PAUSED) and
 * each camera image it hands out is a dark YUV_420_888 picture of the chosen camera configuration's size.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

#define PAUSED 1

typedef struct { int focus, update, placement, planes, light; } Config;
typedef struct { Config config; jlong cameraConfig; int texture, rotation, width, height, geometryChanged, resumed; } Session;
typedef struct { Session *session; int geometryChanged; } Frame;
typedef struct { int width, height; } CameraConfig;
/* YUV_420_888 as a phone's camera gives it: the Y plane, then V and U interleaved (pixel stride 2) */
typedef struct { int width, height; unsigned char *pixels; } CameraImage;

static jlong handle(void) { return (jlong) (intptr_t) calloc(1, sizeof(jlong)); }
static void release(jlong h) { free((void *) (intptr_t) h); }

/* Session */
JNIEXPORT jlong JNICALL Java_com_google_ar_core_Session_nativeCreateSessionAndWrapperWithFeatures(JNIEnv *env, jclass c, jobject context, jintArray features) {
    return (jlong) (intptr_t) calloc(1, sizeof(Session));
}
JNIEXPORT jlong JNICALL Java_com_google_ar_core_Session_nativeGetSymbolTable(JNIEnv *env, jobject o, jlong s) { return s; }
JNIEXPORT void JNICALL Java_com_google_ar_core_Session_nativeDestroySessionWrapper(JNIEnv *env, jobject o, jlong s) { release(s); }
JNIEXPORT void JNICALL Java_com_google_ar_core_Session_nativeCloseSession(JNIEnv *env, jobject o, jlong s) { ((Session *) (intptr_t) s)->resumed = 0; }
JNIEXPORT void JNICALL Java_com_google_ar_core_Session_nativeGetConfig(JNIEnv *env, jobject o, jlong s, jlong c) {
    *(Config *) (intptr_t) c = ((Session *) (intptr_t) s)->config;
}
JNIEXPORT void JNICALL Java_com_google_ar_core_Session_nativeConfigure(JNIEnv *env, jobject o, jlong s, jlong c) {
    ((Session *) (intptr_t) s)->config = *(Config *) (intptr_t) c;
}
/* two camera configurations, as a phone's back camera offers at least a low and a high one */
JNIEXPORT jlongArray JNICALL Java_com_google_ar_core_Session_nativeGetSupportedCameraConfigsWithFilter(JNIEnv *env, jobject o, jlong s, jlong f) {
    CameraConfig *low = calloc(1, sizeof(CameraConfig)), *high = calloc(1, sizeof(CameraConfig));
    low->width = 640; low->height = 480; high->width = 1280; high->height = 720;
    jlong configs[2] = { (jlong) (intptr_t) low, (jlong) (intptr_t) high };
    jlongArray a = (*env)->NewLongArray(env, 2);
    (*env)->SetLongArrayRegion(env, a, 0, 2, configs);
    return a;
}
JNIEXPORT jint JNICALL Java_com_google_ar_core_Session_nativeSetCameraConfig(JNIEnv *env, jobject o, jlong s, jlong c) {
    ((Session *) (intptr_t) s)->cameraConfig = c;
    return 0;
}
JNIEXPORT void JNICALL Java_com_google_ar_core_Session_nativeResume(JNIEnv *env, jobject o, jlong s) { ((Session *) (intptr_t) s)->resumed = 1; }
JNIEXPORT void JNICALL Java_com_google_ar_core_Session_nativePause(JNIEnv *env, jobject o, jlong s) { ((Session *) (intptr_t) s)->resumed = 0; }
JNIEXPORT void JNICALL Java_com_google_ar_core_Session_nativeSetCameraTextureName(JNIEnv *env, jobject o, jlong s, jint t) { ((Session *) (intptr_t) s)->texture = t; }
JNIEXPORT void JNICALL Java_com_google_ar_core_Session_nativeSetDisplayGeometry(JNIEnv *env, jobject o, jlong s, jint r, jint w, jint h) {
    Session *session = (Session *) (intptr_t) s;
    session->rotation = r; session->width = w; session->height = h; session->geometryChanged = 1;
}
JNIEXPORT void JNICALL Java_com_google_ar_core_Session_nativeUpdate(JNIEnv *env, jobject o, jlong s, jlong f) {
    Session *session = (Session *) (intptr_t) s;
    Frame *frame = (Frame *) (intptr_t) f;
    frame->session = session;
    frame->geometryChanged = session->geometryChanged;
    session->geometryChanged = 0;
}
JNIEXPORT void JNICALL Java_com_google_ar_core_ArImage_nativeLoadSymbols(JNIEnv *env, jclass c) {}
JNIEXPORT void JNICALL Java_com_google_ar_core_ImageMetadata_nativeLoadSymbols(JNIEnv *env, jclass c) {}

/* Config */
JNIEXPORT jlong JNICALL Java_com_google_ar_core_Config_nativeCreate(JNIEnv *env, jclass c, jlong s) { return (jlong) (intptr_t) calloc(1, sizeof(Config)); }
JNIEXPORT void JNICALL Java_com_google_ar_core_Config_nativeDestroy(JNIEnv *env, jclass c, jlong t, jlong h) { release(h); }
JNIEXPORT void JNICALL Java_com_google_ar_core_Config_nativeSetFocusMode(JNIEnv *env, jobject o, jlong s, jlong c, jint v) { ((Config *) (intptr_t) c)->focus = v; }
JNIEXPORT void JNICALL Java_com_google_ar_core_Config_nativeSetUpdateMode(JNIEnv *env, jobject o, jlong s, jlong c, jint v) { ((Config *) (intptr_t) c)->update = v; }
JNIEXPORT void JNICALL Java_com_google_ar_core_Config_nativeSetInstantPlacementMode(JNIEnv *env, jobject o, jlong s, jlong c, jint v) { ((Config *) (intptr_t) c)->placement = v; }
JNIEXPORT void JNICALL Java_com_google_ar_core_Config_nativeSetPlaneFindingMode(JNIEnv *env, jobject o, jlong s, jlong c, jint v) { ((Config *) (intptr_t) c)->planes = v; }
JNIEXPORT void JNICALL Java_com_google_ar_core_Config_nativeSetLightEstimationMode(JNIEnv *env, jobject o, jlong s, jlong c, jint v) { ((Config *) (intptr_t) c)->light = v; }

/* CameraConfigFilter, CameraConfig */
JNIEXPORT jlong JNICALL Java_com_google_ar_core_CameraConfigFilter_nativeCreateCameraConfigFilter(JNIEnv *env, jclass c, jlong s) { return handle(); }
JNIEXPORT void JNICALL Java_com_google_ar_core_CameraConfigFilter_nativeDestroyCameraConfigFilter(JNIEnv *env, jclass c, jlong t, jlong h) { release(h); }
JNIEXPORT void JNICALL Java_com_google_ar_core_CameraConfig_nativeDestroyCameraConfig(JNIEnv *env, jclass c, jlong t, jlong h) {}

/* Frame, Camera, camera image */
JNIEXPORT jlong JNICALL Java_com_google_ar_core_Frame_nativeCreateFrame(JNIEnv *env, jclass c, jlong s) { return (jlong) (intptr_t) calloc(1, sizeof(Frame)); }
JNIEXPORT void JNICALL Java_com_google_ar_core_Frame_nativeDestroyFrame(JNIEnv *env, jclass c, jlong t, jlong f) { release(f); }
JNIEXPORT jboolean JNICALL Java_com_google_ar_core_Frame_nativeHasDisplayGeometryChanged(JNIEnv *env, jobject o, jlong t, jlong f) {
    return ((Frame *) (intptr_t) f)->geometryChanged ? JNI_TRUE : JNI_FALSE;
}
JNIEXPORT jlong JNICALL Java_com_google_ar_core_Frame_nativeAcquireCameraImage(JNIEnv *env, jobject o, jlong t, jlong f) {
    CameraConfig *config = (CameraConfig *) (intptr_t) ((Frame *) (intptr_t) f)->session->cameraConfig;
    CameraImage *image = calloc(1, sizeof(CameraImage));
    image->width = config->width; image->height = config->height;
    image->pixels = calloc((size_t) image->width * image->height * 3 / 2, 1);
    return (jlong) (intptr_t) image;
}
JNIEXPORT void JNICALL Java_com_google_ar_core_ArImage_nativeClose(JNIEnv *env, jobject o, jlong t, jlong i) {
    free(((CameraImage *) (intptr_t) i)->pixels);
    release(i);
}
JNIEXPORT jint JNICALL Java_com_google_ar_core_ArImage_nativeGetFormat(JNIEnv *env, jobject o, jlong t, jlong i) { return 35; /* YUV_420_888 */ }
JNIEXPORT jint JNICALL Java_com_google_ar_core_ArImage_nativeGetWidth(JNIEnv *env, jobject o, jlong t, jlong i) { return ((CameraImage *) (intptr_t) i)->width; }
JNIEXPORT jint JNICALL Java_com_google_ar_core_ArImage_nativeGetHeight(JNIEnv *env, jobject o, jlong t, jlong i) { return ((CameraImage *) (intptr_t) i)->height; }
JNIEXPORT jint JNICALL Java_com_google_ar_core_ArImage_nativeGetNumberOfPlanes(JNIEnv *env, jobject o, jlong t, jlong i) { return 3; }
JNIEXPORT jint JNICALL Java_com_google_ar_core_ArImage_nativeGetRowStride(JNIEnv *env, jobject o, jlong t, jlong i, jint plane) { return ((CameraImage *) (intptr_t) i)->width; }
JNIEXPORT jint JNICALL Java_com_google_ar_core_ArImage_nativeGetPixelStride(JNIEnv *env, jobject o, jlong t, jlong i, jint plane) { return plane == 0 ? 1 : 2; }
JNIEXPORT jobject JNICALL Java_com_google_ar_core_ArImage_nativeGetBuffer(JNIEnv *env, jobject o, jlong t, jlong i, jint plane) {
    CameraImage *image = (CameraImage *) (intptr_t) i;
    jlong luma = (jlong) image->width * image->height;
    /* plane 1 (U) starts one byte after plane 2 (V) in the interleaved chroma */
    return plane == 0 ? (*env)->NewDirectByteBuffer(env, image->pixels, luma)
        : (*env)->NewDirectByteBuffer(env, image->pixels + luma + (plane == 1 ? 1 : 0), luma / 2 - 1);
}
JNIEXPORT jlong JNICALL Java_com_google_ar_core_Camera_nativeAcquireCamera(JNIEnv *env, jclass c, jlong s, jlong f) { return handle(); }
JNIEXPORT void JNICALL Java_com_google_ar_core_Camera_nativeReleaseCamera(JNIEnv *env, jclass c, jlong t, jlong h) { release(h); }
JNIEXPORT jint JNICALL Java_com_google_ar_core_Camera_nativeGetTrackingState(JNIEnv *env, jobject o, jlong t, jlong h) { return PAUSED; }
