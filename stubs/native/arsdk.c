/*
 * Stands in for the native AR tracking library "arsdk" (com.telverex.arsdk.ARJni). Not rebuilt:
 * the library's start-up keeps the asset manager it is given, and its licence check refuses every
 * key, as the licence server does for a key it does not know, so tracking never starts.
 */
#include <jni.h>

static jobject assets;

JNIEXPORT void JNICALL Java_com_telverex_arsdk_ARJni_JniInit(JNIEnv *env, jclass clazz, jobject obj) {
    if (assets != NULL) (*env)->DeleteGlobalRef(env, assets);
    assets = obj == NULL ? NULL : (*env)->NewGlobalRef(env, obj);
}

/* status 0 means licensed; any other value is a refusal */
JNIEXPORT jint JNICALL Java_com_telverex_arsdk_ARJni_MTinit(JNIEnv *env, jclass clazz, jstring company, jstring key) {
    return -1;
}
