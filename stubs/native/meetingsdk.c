/* Stands in for the native meeting engine library (libmeetingsdk, not rebuilt): the native methods that the
 * app's own classes declare, as plain functions that accept their arguments and do nothing else. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_cydelix_sdk_manager_TangService_setMeetingLogPath(JNIEnv *env, jobject self, jstring path) {}

JNIEXPORT void JNICALL Java_com_cydelix_sdk_manager_AudioManager_SysAudioSamplesCallBack(JNIEnv *env, jobject self,
    jbyteArray data, jint offset, jint size, jint num_bytes, jint sample_rate) {}

JNIEXPORT void JNICALL Java_com_cydelix_tang_network_NetworkUtils_connectChanged(JNIEnv *env, jclass cls,
    jint carrier, jint network_type, jint online, jint is_double, jint mobile) {}

JNIEXPORT void JNICALL Java_com_cydelix_tang_network_NetworkUtils_initTM(JNIEnv *env, jobject self) {}

JNIEXPORT void JNICALL Java_com_cydelix_tang_network_NetworkUtils_freeTM(JNIEnv *env, jobject self) {}

JNIEXPORT void JNICALL Java_com_tang_meetingsdk_net_AVEngineCore_getContext(JNIEnv *env, jclass cls, jobject context) {}

JNIEXPORT jint JNICALL Java_com_tang_meetingsdk_net_AVEngineCore_tangAVEngineCoreInit(JNIEnv *env, jclass cls) { return 0; }
