/*
 * Stand-in for the Mono runtime's native side (not served). mono.android.Runtime.register hands
 * each listed native method to registerNatives below, which binds it through JNI RegisterNatives
 * to a libffi closure of that method's signature. A call boxes its arguments and hands them,
 * with the handler name, to mono.android.TypeManager.deliver; where the method overrides a base
 * class method, the base method then runs with the same arguments, as the managed override's
 * base call does.
 */
#include <jni.h>
#include <ffi.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    ffi_cif cif;
    ffi_type **types;
    char *params;           /* one JNI type code a parameter, 'L' for any reference */
    int count;
    jstring managedType;
    jstring handler;
    jclass base;            /* the class whose method an override calls, or NULL */
    jmethodID baseMethod;
} Binding;

static const char primitives[] = "ZBCSIJFD";
static const char *const boxNames[] = {
    "java/lang/Boolean", "java/lang/Byte", "java/lang/Character", "java/lang/Short",
    "java/lang/Integer", "java/lang/Long", "java/lang/Float", "java/lang/Double",
};
static ffi_type *const primitiveTypes[] = {
    &ffi_type_uint8, &ffi_type_sint8, &ffi_type_uint16, &ffi_type_sint16,
    &ffi_type_sint32, &ffi_type_sint64, &ffi_type_float, &ffi_type_double,
};
static jclass boxClasses[8];
static jmethodID boxMethods[8];
static jclass objectClass, typeManager;
static jmethodID deliver;

static jclass globalClass(JNIEnv *env, const char *name)
{
    jclass local = (*env)->FindClass(env, name);
    return local ? (*env)->NewGlobalRef(env, local) : NULL;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    JNIEnv *env;
    char signature[64];
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK)
        return JNI_ERR;
    for (int i = 0; i < 8; i++) {
        snprintf(signature, sizeof signature, "(%c)L%s;", primitives[i], boxNames[i]);
        if (!(boxClasses[i] = globalClass(env, boxNames[i])))
            return JNI_ERR;
        boxMethods[i] = (*env)->GetStaticMethodID(env, boxClasses[i], "valueOf", signature);
    }
    objectClass = globalClass(env, "java/lang/Object");
    if (!(typeManager = globalClass(env, "mono/android/TypeManager")))
        return JNI_ERR;
    deliver = (*env)->GetStaticMethodID(env, typeManager, "deliver",
            "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V");
    return deliver ? JNI_VERSION_1_6 : JNI_ERR;
}

static void invoke(ffi_cif *cif, void *result, void **args, void *data)
{
    Binding *b = data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobject self = *(jobject *) args[1];
    jvalue values[b->count + 1];
    jobjectArray boxed = (*env)->NewObjectArray(env, b->count, objectClass, NULL);
    if (!boxed)
        return;
    for (int i = 0; i < b->count; i++) {
        void *arg = args[i + 2];
        switch (b->params[i]) {
        case 'Z': values[i].z = *(jboolean *) arg; break;
        case 'B': values[i].b = *(jbyte *) arg; break;
        case 'C': values[i].c = *(jchar *) arg; break;
        case 'S': values[i].s = *(jshort *) arg; break;
        case 'I': values[i].i = *(jint *) arg; break;
        case 'J': values[i].j = *(jlong *) arg; break;
        case 'F': values[i].f = *(jfloat *) arg; break;
        case 'D': values[i].d = *(jdouble *) arg; break;
        default: values[i].l = *(jobject *) arg; break;
        }
        if (b->params[i] == 'L') {
            (*env)->SetObjectArrayElement(env, boxed, i, values[i].l);
        } else {
            int box = strchr(primitives, b->params[i]) - primitives;
            jobject item = (*env)->CallStaticObjectMethodA(env, boxClasses[box], boxMethods[box], &values[i]);
            (*env)->SetObjectArrayElement(env, boxed, i, item);
            (*env)->DeleteLocalRef(env, item);
        }
    }
    (*env)->CallStaticVoidMethod(env, typeManager, deliver, self, b->managedType, b->handler, boxed);
    (*env)->DeleteLocalRef(env, boxed);
    if (b->base && !(*env)->ExceptionCheck(env))
        (*env)->CallNonvirtualVoidMethodA(env, self, b->base, b->baseMethod, values);
}

/* Fills b->params and b->types from a JNI signature; fails unless it is a void method. */
static int parseSignature(Binding *b, const char *signature)
{
    const char *p = signature + 1;
    size_t length = strlen(signature);
    b->params = malloc(length + 1);
    b->types = malloc((length + 2) * sizeof *b->types);
    b->types[0] = b->types[1] = &ffi_type_pointer;
    b->count = 0;
    if (signature[0] != '(')
        return 0;
    while (*p && *p != ')') {
        const char *primitive = strchr(primitives, *p);
        if (*p == '[' || *p == 'L') {
            while (*p == '[')
                p++;
            if (*p == 'L')
                p = strchr(p, ';');
            if (!p || !*p)
                return 0;
            b->types[b->count + 2] = &ffi_type_pointer;
            b->params[b->count++] = 'L';
        } else if (primitive && *primitive) {
            b->types[b->count + 2] = primitiveTypes[primitive - primitives];
            b->params[b->count++] = *p;
        } else {
            return 0;
        }
        p++;
    }
    return *p == ')' && strcmp(p + 1, "V") == 0;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_registerNatives(JNIEnv *env, jclass runtime,
        jclass type, jstring managedType, jobjectArray names, jobjectArray signatures,
        jobjectArray handlers, jbooleanArray overrides)
{
    jsize count = (*env)->GetArrayLength(env, names);
    JNINativeMethod methods[count + 1];
    jstring nameStrings[count + 1], signatureStrings[count + 1];
    jboolean *overriding = (*env)->GetBooleanArrayElements(env, overrides, NULL);
    jclass superclass = (*env)->GetSuperclass(env, type);
    jsize done = 0;
    for (; done < count; done++) {
        Binding *b = calloc(1, sizeof *b);
        void *code;
        ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
        nameStrings[done] = (*env)->GetObjectArrayElement(env, names, done);
        signatureStrings[done] = (*env)->GetObjectArrayElement(env, signatures, done);
        methods[done].name = (char *) (*env)->GetStringUTFChars(env, nameStrings[done], NULL);
        methods[done].signature = (char *) (*env)->GetStringUTFChars(env, signatureStrings[done], NULL);
        methods[done].fnPtr = code;
        if (!parseSignature(b, methods[done].signature)) {
            (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"),
                    methods[done].signature);
            done++;
            break;
        }
        b->managedType = (*env)->NewGlobalRef(env, managedType);
        b->handler = (*env)->NewGlobalRef(env, (*env)->GetObjectArrayElement(env, handlers, done));
        if (overriding[done]) {
            const char *baseName = methods[done].name;
            if (strncmp(baseName, "n_", 2) == 0)
                baseName += 2;
            b->base = (*env)->NewGlobalRef(env, superclass);
            b->baseMethod = (*env)->GetMethodID(env, superclass, baseName, methods[done].signature);
            if (!b->baseMethod) {
                done++;
                break;
            }
        }
        if (ffi_prep_cif(&b->cif, FFI_DEFAULT_ABI, b->count + 2, &ffi_type_void, b->types) != FFI_OK
                || ffi_prep_closure_loc(closure, &b->cif, invoke, b, code) != FFI_OK) {
            (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"),
                    "libffi could not prepare a closure");
            done++;
            break;
        }
    }
    if (count > 0 && !(*env)->ExceptionCheck(env))
        (*env)->RegisterNatives(env, type, methods, count);
    for (jsize i = 0; i < done; i++) {
        (*env)->ReleaseStringUTFChars(env, nameStrings[i], methods[i].name);
        (*env)->ReleaseStringUTFChars(env, signatureStrings[i], methods[i].signature);
    }
    (*env)->ReleaseBooleanArrayElements(env, overrides, overriding, JNI_ABORT);
}
