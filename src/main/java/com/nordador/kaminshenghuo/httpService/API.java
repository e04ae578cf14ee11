/*
 * Builds the full URLs of the older endpoints through a lazily created singleton. Each endpoint
 * method appends one fixed path to host(BASE_URL) and holds no state, so the same instance serves
 * every caller.
 */
package com.nordador.kaminshenghuo.httpService;

/**
 * 旧版接口（OkGo 调用）的地址
 */
public class API {

    /**
     * Default host with no trailing slash; every path below starts with '/', so joining them gives
     * exactly one slash.
     */
    private static final String BASE_URL = "http://api.sample-backend.example";

    /**
     * 后台地址的设置：系统属性 kmsh.backend 给出时，所有接口都指向它（如本机 127.0.0.1 上的测试后台），
     * 否则用代码里的地址
     */
    public static String host(String url) {
        // The property is read again on every call rather than cached, so URLs built after it
        // changes follow the new value, even from an existing instance.
        return System.getProperty("kmsh.backend", url);
    }

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile API instance;

    /**
     * The first call creates the instance under the class lock. The inner null check stops two
     * threads that both passed the outer check from each creating one. Later calls return without
     * locking.
     */
    public static API getInstance() {
        if (instance == null) {
            synchronized (API.class) {
                if (instance == null) {
                    instance = new API();
                }
            }
        }
        return instance;
    }

    /**
     * Every endpoint method has this form. With kmsh.backend unset, this returns BASE_URL followed
     * by /addBillLifeRecord; when it is set, the property value is followed by the same path.
     */
    public String addBillLifeRecord() {
        return host(BASE_URL) + "/addBillLifeRecord";
    }

    public String addCard() {
        return host(BASE_URL) + "/addCard";
    }

    public String addColumntag() {
        return host(BASE_URL) + "/addColumntag";
    }

    public String addCustPayCard() {
        return host(BASE_URL) + "/addCustPayCard";
    }

    public String delCard() {
        return host(BASE_URL) + "/delCard";
    }

    public String delMemberAddressById() {
        return host(BASE_URL) + "/delMemberAddressById";
    }

    public String deleteCustPayCard() {
        return host(BASE_URL) + "/deleteCustPayCard";
    }

    public String dynamicImg() {
        return host(BASE_URL) + "/dynamicImg";
    }

    public String getAppConfig() {
        return host(BASE_URL) + "/getAppConfig";
    }

    public String getBank() {
        return host(BASE_URL) + "/getBank";
    }

    public String getBillLifeRecord() {
        return host(BASE_URL) + "/getBillLifeRecord";
    }

    public String getBillLifeTypeList() {
        return host(BASE_URL) + "/getBillLifeTypeList";
    }

    public String getChildBank() {
        return host(BASE_URL) + "/getChildBank";
    }

    public String getColumnList() {
        return host(BASE_URL) + "/getColumnList";
    }

    public String getCreditBankList() {
        return host(BASE_URL) + "/getCreditBankList";
    }

    public String getCreditBillList() {
        return host(BASE_URL) + "/getCreditBillList";
    }

    public String getCustEshopList() {
        return host(BASE_URL) + "/getCustEshopList";
    }

    public String getCustStoreList() {
        return host(BASE_URL) + "/getCustStoreList";
    }

    public String getMallList() {
        return host(BASE_URL) + "/getMallList";
    }

    public String getPayCardScore() {
        return host(BASE_URL) + "/getPayCardScore";
    }

    public String getRegister() {
        return host(BASE_URL) + "/getRegister";
    }

    public String getSendMsgCode() {
        return host(BASE_URL) + "/getSendMsgCode";
    }

    public String getTopicList() {
        return host(BASE_URL) + "/getTopicList";
    }

    public String getUserBank() {
        return host(BASE_URL) + "/getUserBank";
    }

    public String getUserCerti() {
        return host(BASE_URL) + "/getUserCerti";
    }

    public String getValidate() {
        return host(BASE_URL) + "/getValidate";
    }

    public String modifyBillLifeRecord() {
        return host(BASE_URL) + "/modifyBillLifeRecord";
    }

    public String modifyBillLifeRepayStatus() {
        return host(BASE_URL) + "/modifyBillLifeRepayStatus";
    }

    public String setCreditBillRepayAmt() {
        return host(BASE_URL) + "/setCreditBillRepayAmt";
    }

    public String setCreditBillRepayStatus() {
        return host(BASE_URL) + "/setCreditBillRepayStatus";
    }

    public String setDefMemberAddress() {
        return host(BASE_URL) + "/setDefMemberAddress";
    }

    public String sysCardBillForAllBankByEmail() {
        return host(BASE_URL) + "/sysCardBillForAllBankByEmail";
    }

    public String upDateImage() {
        return host(BASE_URL) + "/upDateImage";
    }

    public String updateBankCd() {
        return host(BASE_URL) + "/updateBankCd";
    }

    public String updateCard() {
        return host(BASE_URL) + "/updateCard";
    }

    public String updateCustPayCard() {
        return host(BASE_URL) + "/updateCustPayCard";
    }

    public String updatePwd() {
        return host(BASE_URL) + "/updatePwd";
    }
}
