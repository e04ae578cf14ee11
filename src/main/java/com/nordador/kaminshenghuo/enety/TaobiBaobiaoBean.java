/*
 * Holds three text values, jiesuan, duihuan and leiji, without checking or converting them;
 * leiji's field sits below its accessors, which has no effect on behavior.
 */
package com.nordador.kaminshenghuo.enety;

public class TaobiBaobiaoBean {
    private String jiesuan;
    private String duihuan;

    public String getLeiji() {
        return leiji;
    }

    public void setLeiji(String leiji) {
        this.leiji = leiji;
    }

    private String leiji;

    public String getJiesuan() {
        return jiesuan;
    }

    public void setJiesuan(String jiesuan) {
        this.jiesuan = jiesuan;
    }

    public String getDuihuan() {
        return duihuan;
    }

    public void setDuihuan(String duihuan) {
        this.duihuan = duihuan;
    }
}
