/*
 * Runs one acquisition session on the native TelsaTo library, printing the device name and each
 * data block until none remain.
 */
package telsato;

public class Example {
    
    public static void main(String[] args) {
        // A real caller runs jni4net's Bridge.init() instead.
        System.loadLibrary("TelsaTo");
        TelsaTo amp = new TelsaTo();
        amp.open();
        System.out.println(amp.getDeviceName());
        amp.start(1, 1, 4, 50);
        // The loop stops as soon as readAvailable reports zero.
        while (amp.readAvailable() > 0) {
            System.out.println(java.util.Arrays.toString(amp.getData()));
        }
        amp.close();
    }
}
