/*
 * Stands in for the native library "filetransport" (file server upload/download and P2P transfer
 * behind com.sellelor.uc.base.file.FileTransportFS / FileTransportP2P). Not rebuilt: a plain
 * stand-in that keeps uploaded files in a local folder. An upload copies the file there and
 * reports its file id; fsGetDownloadUrl turns a file id into a file:// URL; a download copies from
 * such a URL (or a plain path) to the save path. Results come back, as from the real library, on a
 * thread of its own through the static callbacks of FileTransportFS (status 0 with percent 100:
 * done; status 1: failed).
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <time.h>

static JavaVM *vm;
static jclass fsClass;
static jclass mgrClass;
static long long nextTaskId = 1;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
#define MAX_TASKS 1024
static volatile int cancelled[MAX_TASKS];

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *javaVm, void *reserved) {
    JNIEnv *env;
    vm = javaVm;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass c = (*env)->FindClass(env, "com/sellelor/uc/base/file/FileTransportFS");
    if (c == NULL) return JNI_ERR;
    fsClass = (*env)->NewGlobalRef(env, c);
    c = (*env)->FindClass(env, "com/sellelor/uc/base/file/FileTransportManager");
    if (c == NULL) return JNI_ERR;
    mgrClass = (*env)->NewGlobalRef(env, c);
    return JNI_VERSION_1_6;
}

static void storeDir(char *out, size_t size) {
    const char *tmp = getenv("TMPDIR");
    snprintf(out, size, "%s/filetransport-standin", tmp && *tmp ? tmp : "/tmp");
    mkdir(out, 0700);
}

static long long newTask(void) {
    pthread_mutex_lock(&lock);
    long long id = nextTaskId++;
    pthread_mutex_unlock(&lock);
    return id;
}

static int copyFile(const char *from, const char *to) {
    FILE *in = fopen(from, "rb");
    if (in == NULL) return -1;
    FILE *out = fopen(to, "wb");
    if (out == NULL) { fclose(in); return -1; }
    char buf[8192];
    size_t n;
    int rc = 0;
    while ((n = fread(buf, 1, sizeof buf, in)) > 0) {
        if (fwrite(buf, 1, n, out) != n) { rc = -1; break; }
    }
    fclose(in);
    if (fclose(out) != 0) rc = -1;
    return rc;
}

static jobject result(JNIEnv *env, int errorCode, long long taskId, const char *key, const char *value) {
    jclass cv = (*env)->FindClass(env, "android/content/ContentValues");
    jmethodID ctor = (*env)->GetMethodID(env, cv, "<init>", "()V");
    jmethodID put = (*env)->GetMethodID(env, cv, "put", "(Ljava/lang/String;Ljava/lang/String;)V");
    jobject values = (*env)->NewObject(env, cv, ctor);
    char num[32];
    snprintf(num, sizeof num, "%d", errorCode);
    (*env)->CallVoidMethod(env, values, put, (*env)->NewStringUTF(env, "error_code"), (*env)->NewStringUTF(env, num));
    if (taskId >= 0) {
        snprintf(num, sizeof num, "%lld", taskId);
        (*env)->CallVoidMethod(env, values, put, (*env)->NewStringUTF(env, "task_id"), (*env)->NewStringUTF(env, num));
    }
    if (key != NULL) {
        (*env)->CallVoidMethod(env, values, put, (*env)->NewStringUTF(env, key), (*env)->NewStringUTF(env, value));
    }
    return values;
}

static char *copyUtf(JNIEnv *env, jstring s) {
    if (s == NULL) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

typedef struct {
    int upload;
    long long taskId;
    char *name;   /* upload: server name; download: url */
    char *path;   /* upload: local file; download: save path */
} Task;

static jstring str(JNIEnv *env, const char *s) {
    return s ? (*env)->NewStringUTF(env, s) : NULL;
}

static void *run(void *arg) {
    Task *t = arg;
    JNIEnv *env;
    (*vm)->AttachCurrentThread(vm, (void **) &env, NULL);
    int rc = -1;
    char target[4096] = "";
    char fid[1024] = "";
    if (t->upload) {
        char dir[2048];
        const char *base = t->path ? strrchr(t->path, '/') : NULL;
        storeDir(dir, sizeof dir);
        snprintf(fid, sizeof fid, "%lld_%s", t->taskId, base ? base + 1 : (t->path ? t->path : ""));
        snprintf(target, sizeof target, "%s/%s", dir, fid);
        if (t->path) rc = copyFile(t->path, target);
    } else if (t->name && t->path) {
        const char *from = strncmp(t->name, "file://", 7) == 0 ? t->name + 7 : t->name;
        rc = copyFile(from, t->path);
    }
    /* the caller registers its callback once this task's id is returned: wait for it (up to 2 s) */
    {
        jmethodID instance = (*env)->GetStaticMethodID(env, mgrClass, "instance", "()Lcom/sellelor/uc/base/file/FileTransportManager;");
        jmethodID lookup = (*env)->GetMethodID(env, mgrClass, t->upload ? "getFsUploadTask" : "getFsDownloadTask",
            t->upload ? "(J)Lcom/sellelor/uc/base/file/FileTransportFS$FSUploadCallBack;"
                      : "(J)Lcom/sellelor/uc/base/file/FileTransportFS$FSDownloadCallBack;");
        for (int i = 0; i < 200; i++) {
            jobject mgr = (*env)->CallStaticObjectMethod(env, mgrClass, instance);
            jobject cb = (*env)->CallObjectMethod(env, mgr, lookup, (jlong) t->taskId);
            if (cb != NULL || cancelled[t->taskId % MAX_TASKS]) break;
            struct timespec ts = {0, 10 * 1000 * 1000};
            nanosleep(&ts, NULL);
        }
    }
    if (!cancelled[t->taskId % MAX_TASKS]) {
        if (t->upload) {
            jmethodID cb = (*env)->GetStaticMethodID(env, fsClass, "fsUploadCallBack",
                "(JLjava/lang/String;Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;)V");
            (*env)->CallStaticVoidMethod(env, fsClass, cb, (jlong) t->taskId, str(env, t->name), str(env, t->path),
                rc == 0 ? 0 : 1, rc == 0 ? 100 : 0, rc == 0 ? str(env, fid) : NULL, str(env, ""));
        } else {
            jmethodID cb = (*env)->GetStaticMethodID(env, fsClass, "fsDownloadCallBack",
                "(JLjava/lang/String;Ljava/lang/String;II)V");
            (*env)->CallStaticVoidMethod(env, fsClass, cb, (jlong) t->taskId, str(env, t->name), str(env, t->path),
                rc == 0 ? 0 : 1, rc == 0 ? 100 : 0);
        }
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    }
    (*vm)->DetachCurrentThread(vm);
    free(t->name);
    free(t->path);
    free(t);
    return NULL;
}

static jobject start(JNIEnv *env, int upload, jstring name, jstring path) {
    Task *t = calloc(1, sizeof(Task));
    t->upload = upload;
    t->taskId = newTask();
    t->name = copyUtf(env, name);
    t->path = copyUtf(env, path);
    cancelled[t->taskId % MAX_TASKS] = 0;
    long long id = t->taskId;
    pthread_t thread;
    if (pthread_create(&thread, NULL, run, t) != 0) {
        free(t->name);
        free(t->path);
        free(t);
        return result(env, 1, -1, NULL, NULL);
    }
    pthread_detach(thread);
    return result(env, 0, id, NULL, NULL);
}

JNIEXPORT jobject JNICALL Java_com_sellelor_uc_base_file_FileTransportFS_fsUpload(JNIEnv *env, jclass c,
        jstring name, jstring localPath, jlong size, jstring extra, jint type, jint flag, jint option) {
    return start(env, 1, name, localPath);
}

JNIEXPORT jobject JNICALL Java_com_sellelor_uc_base_file_FileTransportFS_fsUploadEx(JNIEnv *env, jclass c,
        jstring name, jstring localPath, jlong size, jstring extra, jint type, jint flag, jint option) {
    return start(env, 1, name, localPath);
}

JNIEXPORT jobject JNICALL Java_com_sellelor_uc_base_file_FileTransportFS_fsUploadCdn(JNIEnv *env, jclass c,
        jstring name, jstring localPath, jlong size, jstring extra, jint type, jint flag, jint option,
        jlong cdnParam, jstring cdnExtra) {
    return start(env, 1, name, localPath);
}

JNIEXPORT jobject JNICALL Java_com_sellelor_uc_base_file_FileTransportFS_fsDownload(JNIEnv *env, jclass c,
        jstring downUrl, jstring savePath, jstring extra, jobject callBack) {
    return start(env, 0, downUrl, savePath);
}

JNIEXPORT jobject JNICALL Java_com_sellelor_uc_base_file_FileTransportFS_fsGetDownloadUrl(JNIEnv *env, jclass c,
        jstring url, jstring name, jlong value) {
    char dir[2048], out[4096];
    char *fid = copyUtf(env, name);
    storeDir(dir, sizeof dir);
    snprintf(out, sizeof out, "file://%s/%s", dir, fid ? fid : "");
    free(fid);
    return result(env, 0, -1, "download_url", out);
}

JNIEXPORT jlong JNICALL Java_com_sellelor_uc_base_file_FileTransportFS_cancelDownload(JNIEnv *env, jclass c, jlong taskId) {
    cancelled[taskId % MAX_TASKS] = 1;
    return 0;
}

JNIEXPORT jlong JNICALL Java_com_sellelor_uc_base_file_FileTransportFS_cancelUpload(JNIEnv *env, jclass c, jlong taskId) {
    cancelled[taskId % MAX_TASKS] = 1;
    return 0;
}

JNIEXPORT void JNICALL Java_com_sellelor_uc_base_file_FileTransportP2P_p2pUnInit(JNIEnv *env, jclass c) {
}

JNIEXPORT jlong JNICALL Java_com_sellelor_uc_base_file_FileTransportFS_fsInit(JNIEnv *env, jclass c,
        jint type, jint flag, jint option, jstring path) {
    return 0;
}
