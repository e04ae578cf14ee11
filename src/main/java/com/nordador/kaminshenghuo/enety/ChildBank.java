/*
 * Mutable bank sub-branch entry pairing the interbank code with the branch name.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 支行
 */
public class ChildBank {

    private String cnapsCode;//联行号
    private String subBranch;//支行名称

    public String getCnapsCode() {
        return cnapsCode;
    }

    public void setCnapsCode(String cnapsCode) {
        this.cnapsCode = cnapsCode;
    }

    public String getSubBranch() {
        return subBranch;
    }

    public void setSubBranch(String subBranch) {
        this.subBranch = subBranch;
    }
}
