/*
 * Stands in for MMKV's native library "mmkv" (com.tencent:mmkv, served, but its .so only runs on a
 * phone). Not rebuilt: a plain stand-in for the natives of com.tencent.mmkv.MMKV that the app calls
 * through PersistUtil. Each MMKV id is one file <root>/<id> of records
 * (key length, key, type, value length, value); the file is read when the id is opened and written
 * again after every change. Handles are pointers to the opened stores.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

enum { T_BOOL = 1, T_INT = 2, T_STRING = 3 };

struct entry {
    char *key;
    int type;
    int len;
    char *val;
};

struct store {
    char path[1024];
    int n, cap;
    struct entry *e;
};

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static char root[1024];
static struct store **stores;
static int nstores;

static void save(struct store *s) {
    FILE *f = fopen(s->path, "wb");
    if (!f) return;
    for (int i = 0; i < s->n; i++) {
        int kl = (int) strlen(s->e[i].key);
        fwrite(&kl, sizeof kl, 1, f);
        fwrite(s->e[i].key, 1, kl, f);
        fwrite(&s->e[i].type, sizeof(int), 1, f);
        fwrite(&s->e[i].len, sizeof(int), 1, f);
        fwrite(s->e[i].val, 1, s->e[i].len, f);
    }
    fclose(f);
}

static struct entry *find(struct store *s, const char *key) {
    for (int i = 0; i < s->n; i++)
        if (strcmp(s->e[i].key, key) == 0) return &s->e[i];
    return NULL;
}

static void put(struct store *s, const char *key, int type, const char *val, int len) {
    struct entry *e = find(s, key);
    if (!e) {
        if (s->n == s->cap) {
            s->cap = s->cap ? s->cap * 2 : 16;
            s->e = realloc(s->e, s->cap * sizeof(struct entry));
        }
        e = &s->e[s->n++];
        e->key = strdup(key);
    } else {
        free(e->val);
    }
    e->type = type;
    e->len = len;
    e->val = malloc(len + 1);
    memcpy(e->val, val, len);
    e->val[len] = 0;
}

static void load(struct store *s) {
    FILE *f = fopen(s->path, "rb");
    if (!f) return;
    int kl, type, len;
    while (fread(&kl, sizeof kl, 1, f) == 1) {
        char *key = malloc(kl + 1);
        if (fread(key, 1, kl, f) != (size_t) kl || fread(&type, sizeof type, 1, f) != 1 ||
            fread(&len, sizeof len, 1, f) != 1) { free(key); break; }
        key[kl] = 0;
        char *val = malloc(len + 1);
        if (fread(val, 1, len, f) != (size_t) len) { free(key); free(val); break; }
        put(s, key, type, val, len);
        free(key);
        free(val);
    }
    fclose(f);
}

static jlong open_store(JNIEnv *env, jstring id, jstring rootPath) {
    const char *cid = (*env)->GetStringUTFChars(env, id, NULL);
    const char *dir = root;
    const char *croot = rootPath ? (*env)->GetStringUTFChars(env, rootPath, NULL) : NULL;
    if (croot) dir = croot;
    char path[1024];
    snprintf(path, sizeof path, "%s/%s", dir, cid);
    if (croot) (*env)->ReleaseStringUTFChars(env, rootPath, croot);
    (*env)->ReleaseStringUTFChars(env, id, cid);
    pthread_mutex_lock(&lock);
    for (int i = 0; i < nstores; i++)
        if (strcmp(stores[i]->path, path) == 0) {
            pthread_mutex_unlock(&lock);
            return (jlong) (intptr_t) stores[i];
        }
    struct store *s = calloc(1, sizeof *s);
    snprintf(s->path, sizeof s->path, "%s", path);
    load(s);
    stores = realloc(stores, (nstores + 1) * sizeof *stores);
    stores[nstores++] = s;
    pthread_mutex_unlock(&lock);
    return (jlong) (intptr_t) s;
}

JNIEXPORT void JNICALL Java_com_tencent_mmkv_MMKV_jniInitialize(JNIEnv *env, jclass c, jstring rootDir,
                                                                 jstring cacheDir, jint level, jboolean redirect) {
    const char *r = (*env)->GetStringUTFChars(env, rootDir, NULL);
    snprintf(root, sizeof root, "%s", r);
    (*env)->ReleaseStringUTFChars(env, rootDir, r);
    mkdir(root, 0700);
}

JNIEXPORT void JNICALL Java_com_tencent_mmkv_MMKV_setCallbackHandler(JNIEnv *env, jclass c, jboolean log, jboolean error) {
}

JNIEXPORT void JNICALL Java_com_tencent_mmkv_MMKV_setLogLevel(JNIEnv *env, jclass c, jint level) {
}

JNIEXPORT jboolean JNICALL Java_com_tencent_mmkv_MMKV_checkProcessMode(JNIEnv *env, jclass c, jlong handle) {
    return JNI_TRUE;
}

JNIEXPORT jlong JNICALL Java_com_tencent_mmkv_MMKV_getMMKVWithID(JNIEnv *env, jclass c, jstring id, jint mode,
                                                                  jstring cryptKey, jstring rootPath, jlong capacity) {
    return open_store(env, id, rootPath);
}

JNIEXPORT jlong JNICALL Java_com_tencent_mmkv_MMKV_getDefaultMMKV(JNIEnv *env, jclass c, jint mode, jstring cryptKey) {
    jstring id = (*env)->NewStringUTF(env, "mmkv.default");
    return open_store(env, id, NULL);
}

static jboolean set(JNIEnv *env, jlong handle, jstring key, int type, const char *val, int len) {
    struct store *s = (struct store *) (intptr_t) handle;
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    pthread_mutex_lock(&lock);
    put(s, k, type, val, len);
    save(s);
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, key, k);
    return JNI_TRUE;
}

/* the stored value of key if it has that type, else NULL */
static struct entry *get(JNIEnv *env, jlong handle, jstring key, int type) {
    struct store *s = (struct store *) (intptr_t) handle;
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    pthread_mutex_lock(&lock);
    struct entry *e = find(s, k);
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, key, k);
    return e && e->type == type ? e : NULL;
}

JNIEXPORT jboolean JNICALL Java_com_tencent_mmkv_MMKV_encodeBool(JNIEnv *env, jobject o, jlong h, jstring key, jboolean v) {
    int i = v;
    return set(env, h, key, T_BOOL, (const char *) &i, sizeof i);
}

JNIEXPORT jboolean JNICALL Java_com_tencent_mmkv_MMKV_decodeBool(JNIEnv *env, jobject o, jlong h, jstring key, jboolean def) {
    struct entry *e = get(env, h, key, T_BOOL);
    return e ? (jboolean) (*(int *) e->val != 0) : def;
}

JNIEXPORT jboolean JNICALL Java_com_tencent_mmkv_MMKV_encodeInt(JNIEnv *env, jobject o, jlong h, jstring key, jint v) {
    int i = v;
    return set(env, h, key, T_INT, (const char *) &i, sizeof i);
}

JNIEXPORT jint JNICALL Java_com_tencent_mmkv_MMKV_decodeInt(JNIEnv *env, jobject o, jlong h, jstring key, jint def) {
    struct entry *e = get(env, h, key, T_INT);
    return e ? *(int *) e->val : def;
}

JNIEXPORT jboolean JNICALL Java_com_tencent_mmkv_MMKV_encodeString(JNIEnv *env, jobject o, jlong h, jstring key, jstring v) {
    if (!v) {
        struct store *s = (struct store *) (intptr_t) h;
        const char *k = (*env)->GetStringUTFChars(env, key, NULL);
        pthread_mutex_lock(&lock);
        struct entry *e = find(s, k);
        if (e) {
            free(e->key);
            free(e->val);
            *e = s->e[--s->n];
            save(s);
        }
        pthread_mutex_unlock(&lock);
        (*env)->ReleaseStringUTFChars(env, key, k);
        return JNI_TRUE;
    }
    const char *cv = (*env)->GetStringUTFChars(env, v, NULL);
    jboolean r = set(env, h, key, T_STRING, cv, (int) strlen(cv));
    (*env)->ReleaseStringUTFChars(env, v, cv);
    return r;
}

JNIEXPORT jstring JNICALL Java_com_tencent_mmkv_MMKV_decodeString(JNIEnv *env, jobject o, jlong h, jstring key, jstring def) {
    struct entry *e = get(env, h, key, T_STRING);
    return e ? (*env)->NewStringUTF(env, e->val) : def;
}

JNIEXPORT void JNICALL Java_com_tencent_mmkv_MMKV_removeValueForKey(JNIEnv *env, jobject o, jlong h, jstring key) {
    Java_com_tencent_mmkv_MMKV_encodeString(env, o, h, key, NULL);
}
