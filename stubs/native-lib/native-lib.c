/*
 * Stand-in for native-lib, the app's JNI library (libnative-lib.so) behind
 * com.bratevex.core.utility.Native.getToken(input), which makes the sign-in token that
 * Bratevex.AppLifecycleListener sends to /account/refreshToken. The real library is not in the tree.
 *
 * This plain stand-in encrypts nothing: it answers "native-lib-stand-in:" followed by the input (the person
 * id), and null for a null input. The build compiles it with the host's gcc into
 * target/native/libnative-lib.so (pom.xml, phase process-classes); the tests and the start put that folder
 * on java.library.path.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char PREFIX[] = "native-lib-stand-in:";

JNIEXPORT jstring JNICALL
Java_com_bratevex_core_utility_Native_getToken(JNIEnv *env, jobject self, jstring input)
{
    (void) self;
    if (input == NULL) {
        return NULL;
    }
    const char *chars = (*env)->GetStringUTFChars(env, input, NULL);
    if (chars == NULL) {
        return NULL; /* OutOfMemoryError is pending */
    }
    size_t length = strlen(PREFIX) + strlen(chars) + 1;
    char *token = malloc(length);
    if (token == NULL) {
        (*env)->ReleaseStringUTFChars(env, input, chars);
        return NULL;
    }
    strcpy(token, PREFIX);
    strcat(token, chars);
    (*env)->ReleaseStringUTFChars(env, input, chars);
    jstring result = (*env)->NewStringUTF(env, token);
    free(token);
    return result;
}
