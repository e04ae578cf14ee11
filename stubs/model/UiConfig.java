// Stand-in for UpdateAppUtils 2.x (not served by any registry): ui settings; this stand-in shows one plain dialog whatever the ui type.
package model;

public class UiConfig {

    private String uiType = "SIMPLE";

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}
