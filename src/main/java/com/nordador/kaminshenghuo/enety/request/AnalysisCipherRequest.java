/*
 * Holds only an analysisCode string and does not extend KMSHrequest, so it carries no location,
 * device or user fields.
 */
package com.nordador.kaminshenghuo.enety.request;

public class AnalysisCipherRequest {

    private String analysisCode;

    public AnalysisCipherRequest(String analysisCode) {
        this.analysisCode = analysisCode;
    }

    public String getAnalysisCode() {
        return analysisCode;
    }

    public void setAnalysisCode(String analysisCode) {
        this.analysisCode = analysisCode;
    }
}
