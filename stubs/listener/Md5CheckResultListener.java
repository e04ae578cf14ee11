// Stand-in for UpdateAppUtils 2.x (not served by any registry): listener of the apk signature md5 check (the check is the device's part; not done here).
package listener;

public interface Md5CheckResultListener {

    void onResult(boolean result);
}
