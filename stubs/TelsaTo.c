/* Stand-in for .NET's telsato.TelsaTo: a simulated amplifier. */
#include <jni.h>
#include <stdio.h>

#define CHANNELS 8
#define F(type, name, ...) \
    JNIEXPORT type JNICALL Java_telsato_TelsaTo_##name(JNIEnv *env, jobject self, ##__VA_ARGS__)
#define STR(s) (*env)->NewStringUTF(env, s)

static int opened, debug, rate = 256, polling = 1, length, pos;
static double notches[CHANNELS];

F(jint, readAvailable) {
    int samples = length - pos < rate / polling ? length - pos : rate / polling;
    return samples > 0 ? samples * CHANNELS : 0;
}

F(void, _1_1ctorTelsaTo0, jobject proxy) {
    jmethodID init = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, proxy), "initProxy", "(J)V");
    (*env)->CallVoidMethod(env, proxy, init, (jlong) 1);
}

F(void, setDebug, jboolean value) { debug = value; }
F(jstring, open) { opened = 1; return STR(""); }
F(jint, getSampleRate__) { return rate; }
F(jdouble, getSampleRate__I, jint channel) { return rate; }
F(jint, getChannelCount) { return CHANNELS; }
F(jstring, getDeviceName) { return STR("TelsaTo simulator"); }
F(jstring, getSerialNumber) { return STR("SIM-0001"); }
F(jint, getBytesPerTick) { return rate / polling * CHANNELS * 4; }
F(jdouble, getUnitsPerSample, jint channel) { return 0.1; }
F(void, stop) { length = 0; }
F(void, close) { length = opened = 0; }

F(jstring, start, jint recordingLength, jint pollingFrequency, jint sampleRate, jdouble notch) {
    if (!opened) return STR("not open");
    if (pollingFrequency <= 0 || sampleRate < pollingFrequency) return STR("bad rates");
    polling = pollingFrequency; rate = sampleRate;
    for (int c = 0; c < CHANNELS; c++) notches[c] = notch;
    length = recordingLength * sampleRate; pos = 0;
    if (debug) printf("recording %d s at %d Hz\n", recordingLength, sampleRate), fflush(stdout);
    return STR("");
}

F(jintArray, getData__) {
    int n = Java_telsato_TelsaTo_readAvailable(env, self);
    jintArray data = (*env)->NewIntArray(env, n);
    jint *ints = (*env)->GetIntArrayElements(env, data, NULL);
    for (int i = 0; i < n; i++) ints[i] = pos + i / CHANNELS + i % CHANNELS;
    (*env)->ReleaseIntArrayElements(env, data, ints, 0);
    pos += n / CHANNELS;
    return data;
}

F(void, getData__Lnet_sf_jni4net_Ref_2, jobject ref) {
    jfieldID value = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, ref), "value", "Ljava/lang/Object;");
    (*env)->SetObjectField(env, ref, value, Java_telsato_TelsaTo_getData__(env, self));
}

F(jstring, getChannelName, jint channel) {
    char name[16];
    sprintf(name, "Ch%d", channel + 1);
    return STR(name);
}

F(jdouble, getHardNotch, jint channel) { return (unsigned) channel < CHANNELS ? notches[channel] : 0; }
F(void, setHardNotch, jint channel, jdouble notch) { if ((unsigned) channel < CHANNELS) notches[channel] = notch; }

F(void, Main, jobjectArray args) { printf("TelsaTo simulator, %d channels\n", CHANNELS), fflush(stdout); }
