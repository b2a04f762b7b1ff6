/*
 * Java proxy for a CLR type, bridged through jni4net: each native method carries a @ClrMethod
 * signature and forwards its call to the matching CLR member on the bound object. Instances come
 * either from the public constructor, which creates a new CLR object, or from the protected handle
 * constructor. The static type is recorded by InitJNI and read back by typeof().
 */
package telsato;

import net.sf.jni4net.Ref;
import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class TelsaTo extends system.Object {
    
    protected TelsaTo(INJEnv __env, long __handle) {
        super(__env, __handle);
    }
    
    /**
     * Assigned only in InitJNI, so typeof() returns null until that runs.
     */
    private static Type staticType;
    
    @ClrConstructor("()V")
    public TelsaTo() {
        // Starts with a null environment and a zero handle, so no CLR object exists yet; the
        // native call below creates one and binds it to this proxy.
        super(((INJEnv)(null)), 0);
        __ctorTelsaTo0(this);
    }
    
    @ClrMethod("()V")
    private static native void __ctorTelsaTo0(IClrProxy __this);
    
    @ClrMethod("(Z)V")
    public native void setDebug(boolean value);
    
    @ClrMethod("()LSystem/String;")
    public native String open();
    
    @ClrMethod("()I")
    public native int getSampleRate();
    
    @ClrMethod("()I")
    public native int getChannelCount();
    
    @ClrMethod("()LSystem/String;")
    public native String getDeviceName();
    
    @ClrMethod("()LSystem/String;")
    public native String getSerialNumber();
    
    @ClrMethod("()I")
    public native int getBytesPerTick();
    
    @ClrMethod("(IIID)LSystem/String;")
    public native String start(int recordingLength, int pollingFrequency, int sampleRate, double notch);
    
    @ClrMethod("()V")
    public native void stop();
    
    @ClrMethod("()V")
    public native void close();
    
    /**
     * Delivers its result through the Ref, not a return value; the descriptor declares an int
     * array parameter.
     */
    @ClrMethod("([I)V")
    public native void getData(Ref<system.Object> data);
    
    @ClrMethod("(I)D")
    public native double getUnitsPerSample(int channel);
    
    /**
     * Takes a channel index and returns a double, unlike the no-argument int overload above.
     */
    @ClrMethod("(I)D")
    public native double getSampleRate(int channel);
    
    @ClrMethod("(I)LSystem/String;")
    public native String getChannelName(int channel);
    
    @ClrMethod("(I)D")
    public native double getHardNotch(int channel);
    
    @ClrMethod("(ID)V")
    public native void setHardNotch(int channel, double notch);
    
    @ClrMethod("()I")
    public native int readAvailable();
    
    @ClrMethod("()[I")
    public native int[] getData();
    
    @ClrMethod("([LSystem/String;)V")
    public static native void Main(String[] args);
    
    public static Type typeof() {
        return staticType;
    }
    
    private static void InitJNI(INJEnv __global_env, Type __type) {
        staticType = __type;
    }
}
